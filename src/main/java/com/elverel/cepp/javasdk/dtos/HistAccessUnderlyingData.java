/*
 * Models one immutable access-underlying-data event: twenty-seven workbook and sheet attributes on
 * top of the common site-event fields kept by AbstractCeppSiteEvent. Instances come only from the
 * nested builder, which Jackson also uses for deserialization: each JSON key maps to the builder
 * method of the same name, and build() passes every collected value to the package-private
 * constructor. The constructor checks each attribute against a static CeppEventAttributeMetadata
 * constant, unless the event outcome is present and is not "success"; in that case it stores the
 * values unchecked. The metadata constants and the event-level descriptor are shared by all
 * instances and are exposed through getters that Jackson ignores.
 */
package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.ToString;

/**
 * The legacy Access Underlying Data event, only for legacy historical_events data
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistAccessUnderlyingData.HistAccessUnderlyingDataBuilder.class)
public final class HistAccessUnderlyingData extends AbstractCeppSiteEvent implements IWorkbookEvent {
    /**
     * Each metadata constant is built once at class load and shared by every instance. It pairs
     * the JSON property name with a required flag and a schema type, and the constructor hands it
     * to validateAttribute. sheetName is marked not required, unlike workbookLuid and name.
     */
    private static final CeppEventAttributeMetadata SHEET_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Sheet Name").name("sheetName").required(false).schemaType("string").comment("The name of the sheet for which data was accessed.").build();
    /**
     * The validation regex accepts only a 36-character hyphenated hex string in 8-4-4-4-12 groups,
     * in either case, anchored at both ends. For example, "0a1b2c3d-0000-4e5f-a6b7-c8d9e0f1a2b3"
     * matches, but the same value without hyphens does not. The same pattern is repeated on
     * ownerLuid, projectLuid, thumbUserLuid and modifiedByUserLuid, so a format change must be
     * made in all five places.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Workbook Luid").name("workbookLuid").required(true).schemaType("string").comment("An immutable identifier for the record.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the workbook.").build();
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Repository URL").name("repositoryUrl").required(true).schemaType("string").comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.").build();
    /**
     * revision is carried as a string with no pattern, so text such as "1.10" is stored verbatim.
     * This class does no numeric parsing or ordering of it.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Revision").name("revision").required(true).schemaType("string").comment("Starts with 1.0 and increments by 0.1 with each republication.").build();
    /**
     * size, viewCount, defaultViewIndex and contentVersion declare schema type "integer" and are
     * held as Integer. A JSON number that does not fit an int is therefore rejected by Jackson's
     * own coercion before any metadata check runs.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("integer").comment("The number of bytes used in storing the workbook information.").build();
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string").comment("A foreign key reference to the user who owns this workbook.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Both owner attributes are required, but nothing here checks that ownerName belongs to
     * ownerLuid.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(true).schemaType("string").comment("The name of the user who owns this workbook.").build();
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string").comment("A foreign key reference to the project in which this workbook exists.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Both project attributes are optional, so an event may carry neither, one or both; no check
     * ties projectName to projectLuid.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false).schemaType("string").comment("The name of the project in which this workbook exists.").build();
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("View Count").name("viewCount").required(false).schemaType("integer").comment("Keeps count of the number of views that are associated with this workbook.").build();
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Thumb User Luid").name("thumbUserLuid").required(false).schemaType("string").comment("The user to be used when generating the thumbnail image. Null unless specified.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Six attributes use the "bool" schema type, and all six are marked required:
     * refreshableExtracts, displayTabs, dataEngineExtracts, incrementableExtracts,
     * publishedAllSheets and isPrivate. They are boxed, so a missing JSON value arrives as null
     * rather than false, and acting on the required flag is left to validateAttribute.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Refreshable Extracts").name("refreshableExtracts").required(true).schemaType("bool").comment("Whether the extracts in the workbook can be refreshed.").build();
    /**
     * The timestamp attributes (this one, firstPublishedAt, extractsIncrementedAt and
     * lastPublishedAt) are plain strings with no validation regex, so no pattern constrains their
     * text.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Extracts Refreshed At").name("extractsRefreshedAt").required(false).schemaType("string").comment("The time in ISO 8601 UTC at which the last extract refresh occurred.").build();
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Display Tabs").name("displayTabs").required(true).schemaType("bool").comment("If true, then the sheets of the workbook are displayed on tabs.").build();
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Data Engine Extracts").name("dataEngineExtracts").required(true).schemaType("bool").comment("Indicates if this workbook has associated data engine extracts.").build();
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Incrementable Extracts").name("incrementableExtracts").required(true).schemaType("bool").comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.").build();
    /**
     * firstPublishedAt is the only required timestamp. On a success or null outcome, a missing
     * value reaches validateAttribute flagged as required.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("First Published At").name("firstPublishedAt").required(true).schemaType("string").comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.").build();
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Extracts Incremented At").name("extractsIncrementedAt").required(false).schemaType("string").comment("The time of the last incremental extract refresh for extracts in this workbook.").build();
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Default View Index").name("defaultViewIndex").required(false).schemaType("integer").comment("Indicates which view will be shown by default.").build();
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Document Version").name("documentVersion").required(true).schemaType("string").comment("A string that indicates the version of the document description that was used when saving this workbook.").build();
    /**
     * contentVersion is a required Integer and documentVersion a required string; the two are
     * independent, and nothing here compares either with revision.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Content Version").name("contentVersion").required(true).schemaType("integer").comment("Version number of the workbook. updated on each publish").build();
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Last Published At").name("lastPublishedAt").required(false).schemaType("string").comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.").build();
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Published All Sheets").name("publishedAllSheets").required(true).schemaType("bool").comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet").build();
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Is Private").name("isPrivate").required(true).schemaType("bool").comment("null or false - this is not a private workbook, true - this is a private workbook").build();
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Modified By User Luid").name("modifiedByUserLuid").required(false).schemaType("string").comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * siteName is required and is stored next to the base-class siteLuid with no cross-check
     * between the two.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

    /**
     * This must stay declared above EVENT_METADATA. Static initializers run in textual order, so
     * moving it below would hand null to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds a one-entry set naming the base attribute serviceName and wraps it read-only. Code
     * that receives it through the event metadata cannot add or remove names, and the local
     * HashSet has no other reference that escapes.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.<String>unmodifiableSet(noAccess);
    }

    /**
     * A single descriptor shared by every instance, so changing any flag here changes what every
     * HistAccessUnderlyingData reports through getEventMetadata. The non-accessible attribute set
     * passed in is the unmodifiable one built above.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("access_content").eventType("hist_access_underlying_data").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy access underlying data event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @Getter
    @JsonProperty("sheetName")
    private final String m_sheetName;
    @Getter
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @Getter
    @JsonProperty("name")
    private final String m_name;
    @Getter
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    @Getter
    @JsonProperty("revision")
    private final String m_revision;
    /**
     * Boxed rather than int, so an absent size stays null. On the unchecked path it is stored as
     * given, even though its metadata marks it required.
     */
    @Getter
    @JsonProperty("size")
    private final Integer m_size;
    @Getter
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @Getter
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @Getter
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @Getter
    @JsonProperty("projectName")
    private final String m_projectName;
    @Getter
    @JsonProperty("viewCount")
    private final Integer m_viewCount;
    @Getter
    @JsonProperty("thumbUserLuid")
    private final String m_thumbUserLuid;
    @Getter
    @JsonProperty("refreshableExtracts")
    private final Boolean m_refreshableExtracts;
    @Getter
    @JsonProperty("extractsRefreshedAt")
    private final String m_extractsRefreshedAt;
    @Getter
    @JsonProperty("displayTabs")
    private final Boolean m_displayTabs;
    @Getter
    @JsonProperty("dataEngineExtracts")
    private final Boolean m_dataEngineExtracts;
    @Getter
    @JsonProperty("incrementableExtracts")
    private final Boolean m_incrementableExtracts;
    @Getter
    @JsonProperty("firstPublishedAt")
    private final String m_firstPublishedAt;
    @Getter
    @JsonProperty("extractsIncrementedAt")
    private final String m_extractsIncrementedAt;
    @Getter
    @JsonProperty("defaultViewIndex")
    private final Integer m_defaultViewIndex;
    @Getter
    @JsonProperty("documentVersion")
    private final String m_documentVersion;
    @Getter
    @JsonProperty("contentVersion")
    private final Integer m_contentVersion;
    @Getter
    @JsonProperty("lastPublishedAt")
    private final String m_lastPublishedAt;
    @Getter
    @JsonProperty("publishedAllSheets")
    private final Boolean m_publishedAllSheets;
    /**
     * Boolean rather than boolean, so null, false and true are three distinct stored states. Null
     * can survive construction only if validateAttribute lets it through or the outcome skips the
     * checks.
     */
    @Getter
    @JsonProperty("isPrivate")
    private final Boolean m_isPrivate;
    @Getter
    @JsonProperty("modifiedByUserLuid")
    private final String m_modifiedByUserLuid;
    @Getter
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Constructor for this class. See above for specific field information. Will throw InvalidCeppEventAttributeException if any fields do not pass validation.
     */
    HistAccessUnderlyingData(
            final Integer actorUserId,
            final String eventTime,
            final Integer initiatingUserId,
            final String serviceName,
            final String siteLuid,
            final String actorUserLuid,
            final String initiatingUserLuid,
            final String licensingRoleName,
            final Integer siteRoleId,
            final Integer systemAdminLevel,
            final String eventOutcome,
            final String eventOutcomeReason,
            final String sheetName,
            final String workbookLuid,
            final String name,
            final String repositoryUrl,
            final String revision,
            final Integer size,
            final String ownerLuid,
            final String ownerName,
            final String projectLuid,
            final String projectName,
            final Integer viewCount,
            final String thumbUserLuid,
            final Boolean refreshableExtracts,
            final String extractsRefreshedAt,
            final Boolean displayTabs,
            final Boolean dataEngineExtracts,
            final Boolean incrementableExtracts,
            final String firstPublishedAt,
            final String extractsIncrementedAt,
            final Integer defaultViewIndex,
            final String documentVersion,
            final Integer contentVersion,
            final String lastPublishedAt,
            final Boolean publishedAllSheets,
            final Boolean isPrivate,
            final String modifiedByUserLuid,
            final String siteName) throws InvalidCeppEventAttributeException
    {
        // Java requires the super call first, so the common site-event fields, including
        // eventOutcome, go to AbstractCeppSiteEvent before any attribute here is examined.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Checks are skipped only when eventOutcome is non-null and differs from "success"
        // ignoring case. "FAILURE" or "denied" take the raw branch, while "success", "SUCCESS" and
        // null all take the validating branch. Testing null first keeps equalsIgnoreCase from
        // being called on a null reference.
        if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
            // bypass validation
            m_sheetName = sheetName;
            m_workbookLuid = workbookLuid;
            m_name = name;
            m_repositoryUrl = repositoryUrl;
            m_revision = revision;
            m_size = size;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_viewCount = viewCount;
            m_thumbUserLuid = thumbUserLuid;
            m_refreshableExtracts = refreshableExtracts;
            m_extractsRefreshedAt = extractsRefreshedAt;
            m_displayTabs = displayTabs;
            m_dataEngineExtracts = dataEngineExtracts;
            m_incrementableExtracts = incrementableExtracts;
            m_firstPublishedAt = firstPublishedAt;
            m_extractsIncrementedAt = extractsIncrementedAt;
            m_defaultViewIndex = defaultViewIndex;
            m_documentVersion = documentVersion;
            m_contentVersion = contentVersion;
            m_lastPublishedAt = lastPublishedAt;
            m_publishedAllSheets = publishedAllSheets;
            m_isPrivate = isPrivate;
            m_modifiedByUserLuid = modifiedByUserLuid;
            m_siteName = siteName;
        } else {
            // Each call returns the value to store or may throw
            // InvalidCeppEventAttributeException. The checks run in field order, so the first bad
            // attribute aborts construction, later ones are never examined, and no partly built
            // object reaches the caller.
            m_sheetName = ICeppValidatedAttributes.validateAttribute(sheetName, getSheetNameAttributeMetadata());
            // The metadata is fetched through instance getters while the object is still being
            // constructed. This works because those getters read only static constants and the
            // class is final, so no subclass override can run against unset fields.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts, getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
            m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(incrementableExtracts, getIncrementableExtractsAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(defaultViewIndex, getDefaultViewIndexAttributeMetadata());
            m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion, getDocumentVersionAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt, getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets, getPublishedAllSheetsAttributeMetadata());
            m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
            // An added attribute must be assigned in both branches. Otherwise the compiler rejects
            // the constructor, because a blank final field would be left unassigned on one path.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSheetNameAttributeMetadata() {
        return SHEET_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
        return WORKBOOK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getViewCountAttributeMetadata() {
        return VIEW_COUNT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getThumbUserLuidAttributeMetadata() {
        return THUMB_USER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRefreshableExtractsAttributeMetadata() {
        return REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getExtractsRefreshedAtAttributeMetadata() {
        return EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDisplayTabsAttributeMetadata() {
        return DISPLAY_TABS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDataEngineExtractsAttributeMetadata() {
        return DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIncrementableExtractsAttributeMetadata() {
        return INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata() {
        return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getExtractsIncrementedAtAttributeMetadata() {
        return EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDefaultViewIndexAttributeMetadata() {
        return DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDocumentVersionAttributeMetadata() {
        return DOCUMENT_VERSION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getLastPublishedAtAttributeMetadata() {
        return LAST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAllSheetsAttributeMetadata() {
        return PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsPrivateAttributeMetadata() {
        return IS_PRIVATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getModifiedByUserLuidAttributeMetadata() {
        return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the base-class hook so that shared code reading the event descriptor gets the
     * static EVENT_METADATA, the same object for every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so code outside this package obtains a builder
     * through this factory.
     */
    public static HistAccessUnderlyingDataBuilder builder() {
        return new HistAccessUnderlyingDataBuilder();
    }

    /**
     * An empty prefix makes Jackson map each JSON key directly to the builder method of the same
     * name, for example sheetName to sheetName(...) rather than withSheetName(...). build() is the
     * default finishing method Jackson calls. A top-level "metadata" key in the input is ignored
     * instead of being looked up as a builder method.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistAccessUnderlyingDataBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistAccessUnderlyingData> implements
            IWorkbookEvent.IWorkbookEventBuilder<HistAccessUnderlyingData>
    {
        /**
         * Every attribute starts as null, and nothing is checked while setting, so any combination
         * can be set; problems surface only when build() runs the constructor. The common fields
         * live in the inherited AbstractCeppEventBuilder and are written through this.actorUserId
         * and its siblings.
         */
        private String sheetName;
        private String workbookLuid;
        private String name;
        private String repositoryUrl;
        private String revision;
        private Integer size;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private Integer viewCount;
        private String thumbUserLuid;
        private Boolean refreshableExtracts;
        private String extractsRefreshedAt;
        private Boolean displayTabs;
        private Boolean dataEngineExtracts;
        private Boolean incrementableExtracts;
        private String firstPublishedAt;
        private String extractsIncrementedAt;
        private Integer defaultViewIndex;
        private String documentVersion;
        private Integer contentVersion;
        private String lastPublishedAt;
        private Boolean publishedAllSheets;
        private Boolean isPrivate;
        private String modifiedByUserLuid;
        private String siteName;

        HistAccessUnderlyingDataBuilder() {
        }


        @Override
        @JsonProperty("actorUserId")
        public HistAccessUnderlyingDataBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistAccessUnderlyingDataBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistAccessUnderlyingDataBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is accepted and stored like any other field, even though it is listed in the
         * customer non-accessible set. That set only travels inside the event metadata and is not
         * consulted by this builder.
         */
        @Override
        @JsonProperty("serviceName")
        public HistAccessUnderlyingDataBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistAccessUnderlyingDataBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistAccessUnderlyingDataBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistAccessUnderlyingDataBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistAccessUnderlyingDataBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistAccessUnderlyingDataBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistAccessUnderlyingDataBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // Specifies the outcome of the event.
        @Override
        @JsonProperty("eventOutcome")
        public HistAccessUnderlyingDataBuilder eventOutcome(final String eventOutcome) {
            // Any value other than null or a case-insensitive "success" makes build() skip every
            // attribute check in the constructor, whatever the other setters received.
            this.eventOutcome = eventOutcome;
            return this;
        }

        // This is a supplementary field that specifies the reason for the event outcome.
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistAccessUnderlyingDataBuilder eventOutcomeReason(final String eventOutcomeReason) {
            // Stored only. Whether the attribute checks run depends on eventOutcome alone, never
            // on this reason.
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("sheetName")
        public HistAccessUnderlyingDataBuilder sheetName(final String sheetName) {
            this.sheetName = sheetName;
            return this;
        }

        /**
         * Setters do no trimming or format checking. A LUID in braces or without hyphens is stored
         * here and is rejected, if at all, only by the pattern check in the constructor.
         */
        @Override
        @JsonProperty("workbookLuid")
        public HistAccessUnderlyingDataBuilder workbookLuid(final String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistAccessUnderlyingDataBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistAccessUnderlyingDataBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistAccessUnderlyingDataBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Calling a setter twice keeps only the last value, and passing null clears an earlier
         * one. This holds for every setter in this builder.
         */
        @Override
        @JsonProperty("size")
        public HistAccessUnderlyingDataBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistAccessUnderlyingDataBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistAccessUnderlyingDataBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistAccessUnderlyingDataBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistAccessUnderlyingDataBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistAccessUnderlyingDataBuilder viewCount(final Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistAccessUnderlyingDataBuilder thumbUserLuid(final String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistAccessUnderlyingDataBuilder refreshableExtracts(final Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistAccessUnderlyingDataBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistAccessUnderlyingDataBuilder displayTabs(final Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistAccessUnderlyingDataBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistAccessUnderlyingDataBuilder incrementableExtracts(final Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistAccessUnderlyingDataBuilder firstPublishedAt(final String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistAccessUnderlyingDataBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistAccessUnderlyingDataBuilder defaultViewIndex(final Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistAccessUnderlyingDataBuilder documentVersion(final String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistAccessUnderlyingDataBuilder contentVersion(final Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistAccessUnderlyingDataBuilder lastPublishedAt(final String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistAccessUnderlyingDataBuilder publishedAllSheets(final Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        /**
         * Takes a boxed Boolean, so isPrivate(null) is accepted and differs from isPrivate(false).
         */
        @Override
        @JsonProperty("isPrivate")
        public HistAccessUnderlyingDataBuilder isPrivate(final Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistAccessUnderlyingDataBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistAccessUnderlyingDataBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call builds a new event from the builder's current state. The builder is not reset,
         * so a second build() yields another object with the same values or throws the same
         * exception.
         */
        @Override
        public HistAccessUnderlyingData build() {
            // Passes all thirty-nine values by position, so their order must match the
            // constructor's parameter list exactly. Many neighbours share a type (name,
            // repositoryUrl and revision are all String), so a swap would still compile.
            return new HistAccessUnderlyingData(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, sheetName, workbookLuid, name, repositoryUrl, revision, size, ownerLuid,
                    ownerName, projectLuid, projectName, viewCount, thumbUserLuid, refreshableExtracts,
                    extractsRefreshedAt, displayTabs, dataEngineExtracts, incrementableExtracts, firstPublishedAt,
                    extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion, lastPublishedAt,
                    publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
        }
    }
}
