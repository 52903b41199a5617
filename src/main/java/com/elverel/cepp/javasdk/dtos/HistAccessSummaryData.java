/*
 * Holds one immutable access-summary event for a workbook. It carries twelve common event values,
 * which go to AbstractCeppSiteEvent, plus 27 workbook attributes kept in final fields of this
 * class. Instances are made through HistAccessSummaryDataBuilder, either by chained calls in code
 * or by Jackson, which the class annotation points at that builder. build() hands every value to
 * the package-private constructor. The constructor first passes the common values to the
 * superclass. It then either stores the workbook attributes as given, when eventOutcome names
 * something other than success, or sends each one through
 * ICeppValidatedAttributes.validateAttribute together with its static metadata constant.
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

@JsonDeserialize(builder = HistAccessSummaryData.HistAccessSummaryDataBuilder.class)
public final class HistAccessSummaryData extends AbstractCeppSiteEvent implements IWorkbookEvent {
    /**
     * The attributes that are not accessible by the customer if the event is marked as
     * 'customerAccessible'.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Runs once, during static initialization, because TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES is
     * initialized from it. The HashSet is local and nothing else keeps a reference to it, so the
     * unmodifiable wrapper returned here is the only way to reach the set, and it cannot be
     * changed. Java runs static initializers in textual order. The constant holding this set must
     * therefore stay above EVENT_METADATA; if it were moved below,
     * tolCustomerNonAccessibleAttributes would receive null.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        // The single entry, serviceName, is one of the common values passed to the superclass, not
        // one of the workbook attributes declared in this class. Entries are attribute keys as
        // they appear in JSON, so a new entry must use the exact @JsonProperty spelling.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The metadata describing this cepp event type.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("access_content")
            .eventType("hist_access_summary_data")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy access summary data event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata SHEET_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Sheet Name")
            .name("sheetName")
            .required(false)
            .schemaType("string")
            .comment("The name of the sheet for which data was accessed.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Workbook Luid")
            .name("workbookLuid")
            .required(true)
            .schemaType("string")
            .comment("An immutable identifier for the record.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the workbook.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the workbook information.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("A foreign key reference to the user who owns this workbook.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this workbook.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("A foreign key reference to the project in which this workbook exists.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project in which this workbook exists.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Count")
            .name("viewCount")
            .required(false)
            .schemaType("integer")
            .comment("Keeps count of the number of views that are associated with this workbook.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Thumb User Luid")
            .name("thumbUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user to be used when generating the thumbnail image. Null unless specified.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Refreshable Extracts")
            .name("refreshableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Whether the extracts in the workbook can be refreshed.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Extracts Refreshed At")
            .name("extractsRefreshedAt")
            .required(false)
            .schemaType("string")
            .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Display Tabs")
            .name("displayTabs")
            .required(true)
            .schemaType("bool")
            .comment("If true, then the sheets of the workbook are displayed on tabs.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Data Engine Extracts")
            .name("dataEngineExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if this workbook has associated data engine extracts.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Incrementable Extracts")
            .name("incrementableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this workbook was published. This value "
                    + "will not change is the workbook containing this view is later republished.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Extracts Incremented At")
            .name("extractsIncrementedAt")
            .required(false)
            .schemaType("string")
            .comment("The time of the last incremental extract refresh for extracts in this workbook.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Default View Index")
            .name("defaultViewIndex")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which view will be shown by default.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Document Version")
            .name("documentVersion")
            .required(true)
            .schemaType("string")
            .comment("A string that indicates the version of the document description that was used when saving this workbook.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Content Version")
            .name("contentVersion")
            .required(true)
            .schemaType("integer")
            .comment("Version number of the workbook. updated on each publish")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Last Published At")
            .name("lastPublishedAt")
            .required(false)
            .schemaType("string")
            .comment("Time that the user last published this workbook to server or saved the workbook during web edit. "
                    + "For workbooks that were last published before this column existed, the value will be null.")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Published All Sheets")
            .name("publishedAllSheets")
            .required(true)
            .schemaType("bool")
            .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Private")
            .name("isPrivate")
            .required(true)
            .schemaType("bool")
            .comment("null or false - this is not a private workbook, true - this is a private workbook")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Modified By User Luid")
            .name("modifiedByUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user who last modified and published this workbook to server or saved the workbook during web edit."
                    + " For workbooks that were last published before this column existed, the value will be same as owner_id.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The event-specific attribute metadata for each event attribute.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    @JsonProperty("sheetName")
    private final String m_sheetName;
    /**
     * The metadata for this attribute marks it required and gives an anchored pattern of
     * hexadecimal groups of 8, 4, 4, 4 and 12 characters, joined by hyphens, in either letter
     * case. For example, 0a1b2c3d-0000-4e5f-8a9b-0c1d2e3f4a5b fits the pattern, while the same
     * text wrapped in braces or with a trailing space does not. The owner, project, thumbnail-user
     * and modified-by LUID attributes carry the same pattern.
     */
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    /**
     * Kept as a String to match the metadata's schemaType string, so a revision such as 1.3 is
     * stored exactly as written rather than as a number.
     */
    @JsonProperty("revision")
    private final String m_revision;
    /**
     * Integer pairs with the metadata's schemaType integer. viewCount, defaultViewIndex and
     * contentVersion follow the same pairing, while attributes with schemaType bool, such as
     * refreshableExtracts, use Boolean. If a schema type changes, the field, the constructor
     * parameter, the builder field and the builder setter must all change with it.
     */
    @JsonProperty("size")
    private final Integer m_size;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    /**
     * Of the four optional LUIDs, this one also has the LUID pattern in its metadata. Its required
     * flag is false, though, unlike ownerLuid and workbookLuid.
     */
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("projectName")
    private final String m_projectName;
    @JsonProperty("viewCount")
    private final Integer m_viewCount;
    @JsonProperty("thumbUserLuid")
    private final String m_thumbUserLuid;
    @JsonProperty("refreshableExtracts")
    private final Boolean m_refreshableExtracts;
    @JsonProperty("extractsRefreshedAt")
    private final String m_extractsRefreshedAt;
    @JsonProperty("displayTabs")
    private final Boolean m_displayTabs;
    @JsonProperty("dataEngineExtracts")
    private final Boolean m_dataEngineExtracts;
    @JsonProperty("incrementableExtracts")
    private final Boolean m_incrementableExtracts;
    /**
     * This timestamp, like extractsRefreshedAt, extractsIncrementedAt and lastPublishedAt, is kept
     * as a plain string with schema type string. Nothing in this class parses or compares them, so
     * their format is left to whatever the validator enforces for successful events.
     */
    @JsonProperty("firstPublishedAt")
    private final String m_firstPublishedAt;
    @JsonProperty("extractsIncrementedAt")
    private final String m_extractsIncrementedAt;
    @JsonProperty("defaultViewIndex")
    private final Integer m_defaultViewIndex;
    @JsonProperty("documentVersion")
    private final String m_documentVersion;
    @JsonProperty("contentVersion")
    private final Integer m_contentVersion;
    @JsonProperty("lastPublishedAt")
    private final String m_lastPublishedAt;
    @JsonProperty("publishedAllSheets")
    private final Boolean m_publishedAllSheets;
    /**
     * The metadata marks isPrivate as required with schema type bool. On the branch that skips
     * validation, a null here is stored as it is.
     */
    @JsonProperty("isPrivate")
    private final Boolean m_isPrivate;
    @JsonProperty("modifiedByUserLuid")
    private final String m_modifiedByUserLuid;
    /**
     * This site name is a workbook attribute stored in this class. siteLuid, by contrast, is a
     * common value held by the superclass.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside the package creates events through builder(). The first
     * twelve parameters are the common event values and the remaining 27 are this class's
     * attributes, in exactly the order build() passes them. Both the superclass constructor and
     * the validation below sit inside a constructor that declares
     * InvalidCeppEventAttributeException. An exception therefore leaves no partly built event for
     * the caller.
     */
    HistAccessSummaryData(
            final Integer actorUserId, final String eventTime,
            final Integer initiatingUserId, final String serviceName,
            final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
            final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel,
            final String eventOutcome, final String eventOutcomeReason,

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
            final String siteName
    ) throws InvalidCeppEventAttributeException {
        // Java requires the superclass constructor to run first. It receives eventOutcome along
        // with the other common values. The branch below tests the eventOutcome parameter
        // directly, so the choice between storing and validating does not depend on anything the
        // superclass does with that value.
        super(
                actorUserId, eventTime, initiatingUserId, serviceName,
                siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason
        );

        // Attribute validation is skipped for outcomes other than success
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Reached when eventOutcome is non-null and differs from success ignoring case, for
            // example failure. Every attribute is stored exactly as passed, including nulls for
            // attributes the metadata marks required and LUIDs that would not fit the pattern.
            // Because all the fields are final, this branch and the validating branch must each
            // assign all 27 of them, and the compiler rejects a field left unassigned on either
            // path.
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
            // Reached when eventOutcome is null or equals success in any letter case, such as
            // SUCCESS or Success. Each value goes to validateAttribute along with its metadata
            // constant, read through the public getter, and the field keeps whatever the call
            // returns. That metadata carries the required flag, the schema type and, for LUIDs,
            // the pattern. The calls run top to bottom, so if one throws, the attributes after it
            // are never passed to the validator.
            m_sheetName = ICeppValidatedAttributes.validateAttribute(sheetName, getSheetNameAttributeMetadata());
            // The constant behind this getter holds both the required flag and the LUID pattern
            // described at the field, so a successful event supplies both to the validator for
            // this attribute.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // The result is assigned to an Integer field, so the call returns a value assignable
            // to the boxed type it was given rather than converting it to text. The Boolean
            // attributes below rely on the same behaviour.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // projectLuid's metadata pairs required false with the LUID pattern. The validator
            // therefore receives both an optional flag and a pattern for this attribute.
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
            // siteName is the last attribute checked. A builder that never called siteName(...)
            // passes null here, together with metadata that marks the attribute required.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSheetNameAttributeMetadata() {return SHEET_NAME_ATTRIBUTE_METADATA;}
    /**
     * Changing the pattern in the constant returned here changes what every successfully built
     * event accepts for workbookLuid. Events with any other outcome are unaffected.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {return WORKBOOK_LUID_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {return NAME_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {return REPOSITORY_URL_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {return REVISION_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {return SIZE_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {return OWNER_LUID_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {return OWNER_NAME_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {return PROJECT_LUID_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {return PROJECT_NAME_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getViewCountAttributeMetadata() {return VIEW_COUNT_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getThumbUserLuidAttributeMetadata() {return THUMB_USER_LUID_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getRefreshableExtractsAttributeMetadata() {return REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getExtractsRefreshedAtAttributeMetadata() {return EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getDisplayTabsAttributeMetadata() {return DISPLAY_TABS_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getDataEngineExtractsAttributeMetadata() {return DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getIncrementableExtractsAttributeMetadata() {return INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata() {return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getExtractsIncrementedAtAttributeMetadata() {return EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getDefaultViewIndexAttributeMetadata() {return DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getDocumentVersionAttributeMetadata() {return DOCUMENT_VERSION_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {return CONTENT_VERSION_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getLastPublishedAtAttributeMetadata() {return LAST_PUBLISHED_AT_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAllSheetsAttributeMetadata() {return PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getIsPrivateAttributeMetadata() {return IS_PRIVATE_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getModifiedByUserLuidAttributeMetadata() {return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;}
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {return SITE_NAME_ATTRIBUTE_METADATA;}

    /**
     * Returns the single EVENT_METADATA constant shared by all instances. It records category
     * access_content, type hist_access_summary_data and version 0.1. It flags the event as
     * applicable online and not on server, customer-accessible and not internal-accessible, and
     * passes the set naming serviceName as the customer-hidden attribute.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Creates a builder for {@link HistAccessSummaryData}.
     *
     * @return a new {@link HistAccessSummaryDataBuilder} instance
     */
    public static HistAccessSummaryDataBuilder builder() {return new HistAccessSummaryDataBuilder();}

    /**
     * Returns the stored reference. For an event whose outcome is not success, the value was never
     * validated and may be null even where the metadata marks the attribute required; this applies
     * to every attribute getter below.
     */
    public String getSheetName() {
        return m_sheetName;
    }

    /**
     * Overrides the IWorkbookEvent method, so code that holds only the interface type reads this
     * same field.
     */
    @Override
    public String getWorkbookLuid() {
        return m_workbookLuid;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getRepositoryUrl() {
        return m_repositoryUrl;
    }

    @Override
    public String getRevision() {
        return m_revision;
    }

    @Override
    public Integer getSize() {
        return m_size;
    }

    @Override
    public String getOwnerLuid() {
        return m_ownerLuid;
    }

    @Override
    public String getOwnerName() {
        return m_ownerName;
    }

    @Override
    public String getProjectLuid() {
        return m_projectLuid;
    }

    @Override
    public String getProjectName() {
        return m_projectName;
    }

    @Override
    public Integer getViewCount() {
        return m_viewCount;
    }

    @Override
    public String getThumbUserLuid() {
        return m_thumbUserLuid;
    }

    @Override
    public Boolean getRefreshableExtracts() {
        return m_refreshableExtracts;
    }

    @Override
    public String getExtractsRefreshedAt() {
        return m_extractsRefreshedAt;
    }

    @Override
    public Boolean getDisplayTabs() {
        return m_displayTabs;
    }

    @Override
    public Boolean getDataEngineExtracts() {
        return m_dataEngineExtracts;
    }

    @Override
    public Boolean getIncrementableExtracts() {
        return m_incrementableExtracts;
    }

    @Override
    public String getFirstPublishedAt() {
        return m_firstPublishedAt;
    }

    @Override
    public String getExtractsIncrementedAt() {
        return m_extractsIncrementedAt;
    }

    @Override
    public Integer getDefaultViewIndex() {
        return m_defaultViewIndex;
    }

    @Override
    public String getDocumentVersion() {
        return m_documentVersion;
    }

    @Override
    public Integer getContentVersion() {
        return m_contentVersion;
    }

    @Override
    public String getLastPublishedAt() {
        return m_lastPublishedAt;
    }

    @Override
    public Boolean getPublishedAllSheets() {
        return m_publishedAllSheets;
    }

    /**
     * The get prefix makes Jackson derive the property name isPrivate, the same key as the
     * annotated field, so the getter and the field describe one property instead of two.
     */
    @Override
    public Boolean getIsPrivate() {
        return m_isPrivate;
    }

    @Override
    public String getModifiedByUserLuid() {
        return m_modifiedByUserLuid;
    }

    @Override
    public String getSiteName() {
        return m_siteName;
    }

    /**
     * Starts with super.toString() for the common values. It then lists each attribute under its
     * m_ field name, reading it through its getter, and unset attributes print as null. The text
     * is built by hand, so a new attribute appears here only if it is added explicitly.
     */
    @Override
    public String toString() {
        return "HistAccessSummaryData(super=" + super.toString() + ", m_sheetName=" + getSheetName()
                + ", m_workbookLuid=" + getWorkbookLuid() + ", m_name=" + getName() + ", m_repositoryUrl="
                + getRepositoryUrl() + ", m_revision=" + getRevision() + ", m_size=" + getSize() + ", m_ownerLuid="
                + getOwnerLuid() + ", m_ownerName=" + getOwnerName() + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName() + ", m_viewCount=" + getViewCount() + ", m_thumbUserLuid="
                + getThumbUserLuid() + ", m_refreshableExtracts=" + getRefreshableExtracts()
                + ", m_extractsRefreshedAt=" + getExtractsRefreshedAt() + ", m_displayTabs=" + getDisplayTabs()
                + ", m_dataEngineExtracts=" + getDataEngineExtracts() + ", m_incrementableExtracts="
                + getIncrementableExtracts() + ", m_firstPublishedAt=" + getFirstPublishedAt()
                + ", m_extractsIncrementedAt=" + getExtractsIncrementedAt() + ", m_defaultViewIndex="
                + getDefaultViewIndex() + ", m_documentVersion=" + getDocumentVersion() + ", m_contentVersion="
                + getContentVersion() + ", m_lastPublishedAt=" + getLastPublishedAt() + ", m_publishedAllSheets="
                + getPublishedAllSheets() + ", m_isPrivate=" + getIsPrivate() + ", m_modifiedByUserLuid="
                + getModifiedByUserLuid() + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistAccessSummaryDataBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistAccessSummaryData>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistAccessSummaryData> {
        /**
         * Package-private, so code outside the package gets a builder from
         * HistAccessSummaryData.builder(). Every field starts as null, and any attribute that is
         * never set reaches the constructor as null.
         */
        HistAccessSummaryDataBuilder() {
        }

        /**
         * The twelve common setters write fields inherited from AbstractCeppEventBuilder. They
         * return this concrete builder type rather than the abstract one, so a chain can continue
         * straight into the workbook setters below without a cast.
         */
        @JsonProperty("actorUserId")
        public HistAccessSummaryDataBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId; return this;
        }

        @JsonProperty("eventTime")
        public HistAccessSummaryDataBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime; return this;
        }

        @JsonProperty("initiatingUserId")
        public HistAccessSummaryDataBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId; return this;
        }

        /**
         * serviceName is the key listed in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES. The builder
         * still accepts it and passes it through like any other common value.
         */
        @JsonProperty("serviceName")
        public HistAccessSummaryDataBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName; return this;
        }

        @JsonProperty("siteLuid")
        public HistAccessSummaryDataBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid; return this;
        }

        @JsonProperty("actorUserLuid")
        public HistAccessSummaryDataBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid; return this;
        }

        @JsonProperty("initiatingUserLuid")
        public HistAccessSummaryDataBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid; return this;
        }

        @JsonProperty("licensingRoleName")
        public HistAccessSummaryDataBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName; return this;
        }

        @JsonProperty("siteRoleId")
        public HistAccessSummaryDataBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId; return this;
        }

        @JsonProperty("systemAdminLevel")
        public HistAccessSummaryDataBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel; return this;
        }

        /**
         * Decides in the constructor whether the workbook attributes are validated. Leaving it
         * unset, or setting success in any letter case, validates them; any other value stores
         * them as given. Setters can be called in any order, because nothing is checked until
         * build() runs.
         */
        @JsonProperty("eventOutcome")
        public HistAccessSummaryDataBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome; return this;
        }

        @JsonProperty("eventOutcomeReason")
        public HistAccessSummaryDataBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason; return this;
        }

        /**
         * Each attribute setter only records the value and returns this. Calling a setter twice
         * keeps the later value, and no checking happens here, so a malformed LUID is only seen at
         * build() time, and then only for successful or unset outcomes.
         */
        @JsonProperty("sheetName")
        public HistAccessSummaryDataBuilder sheetName(final String sheetName) {this.sheetName = sheetName; return this;}
        @JsonProperty("workbookLuid")
        public HistAccessSummaryDataBuilder workbookLuid(final String workbookLuid) {this.workbookLuid = workbookLuid; return this;}
        @JsonProperty("name")
        public HistAccessSummaryDataBuilder name(final String name) {this.name = name; return this;}
        @JsonProperty("repositoryUrl")
        public HistAccessSummaryDataBuilder repositoryUrl(final String repositoryUrl) {this.repositoryUrl = repositoryUrl; return this;}
        @JsonProperty("revision")
        public HistAccessSummaryDataBuilder revision(final String revision) {this.revision = revision; return this;}
        @JsonProperty("size")
        public HistAccessSummaryDataBuilder size(final Integer size) {this.size = size; return this;}
        @JsonProperty("ownerLuid")
        public HistAccessSummaryDataBuilder ownerLuid(final String ownerLuid) {this.ownerLuid = ownerLuid; return this;}
        @JsonProperty("ownerName")
        public HistAccessSummaryDataBuilder ownerName(final String ownerName) {this.ownerName = ownerName; return this;}
        @JsonProperty("projectLuid")
        public HistAccessSummaryDataBuilder projectLuid(final String projectLuid) {this.projectLuid = projectLuid; return this;}
        @JsonProperty("projectName")
        public HistAccessSummaryDataBuilder projectName(final String projectName) {this.projectName = projectName; return this;}
        @JsonProperty("viewCount")
        public HistAccessSummaryDataBuilder viewCount(final Integer viewCount) {this.viewCount = viewCount; return this;}
        @JsonProperty("thumbUserLuid")
        public HistAccessSummaryDataBuilder thumbUserLuid(final String thumbUserLuid) {this.thumbUserLuid = thumbUserLuid; return this;}
        @JsonProperty("refreshableExtracts")
        public HistAccessSummaryDataBuilder refreshableExtracts(final Boolean refreshableExtracts) {this.refreshableExtracts = refreshableExtracts; return this;}
        @JsonProperty("extractsRefreshedAt")
        public HistAccessSummaryDataBuilder extractsRefreshedAt(final String extractsRefreshedAt) {this.extractsRefreshedAt = extractsRefreshedAt; return this;}
        @JsonProperty("displayTabs")
        public HistAccessSummaryDataBuilder displayTabs(final Boolean displayTabs) {this.displayTabs = displayTabs; return this;}
        @JsonProperty("dataEngineExtracts")
        public HistAccessSummaryDataBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {this.dataEngineExtracts = dataEngineExtracts; return this;}
        @JsonProperty("incrementableExtracts")
        public HistAccessSummaryDataBuilder incrementableExtracts(final Boolean incrementableExtracts) {this.incrementableExtracts = incrementableExtracts; return this;}
        @JsonProperty("firstPublishedAt")
        public HistAccessSummaryDataBuilder firstPublishedAt(final String firstPublishedAt) {this.firstPublishedAt = firstPublishedAt; return this;}
        @JsonProperty("extractsIncrementedAt")
        public HistAccessSummaryDataBuilder extractsIncrementedAt(final String extractsIncrementedAt) {this.extractsIncrementedAt = extractsIncrementedAt; return this;}
        @JsonProperty("defaultViewIndex")
        public HistAccessSummaryDataBuilder defaultViewIndex(final Integer defaultViewIndex) {this.defaultViewIndex = defaultViewIndex; return this;}
        @JsonProperty("documentVersion")
        public HistAccessSummaryDataBuilder documentVersion(final String documentVersion) {this.documentVersion = documentVersion; return this;}
        @JsonProperty("contentVersion")
        public HistAccessSummaryDataBuilder contentVersion(final Integer contentVersion) {this.contentVersion = contentVersion; return this;}
        @JsonProperty("lastPublishedAt")
        public HistAccessSummaryDataBuilder lastPublishedAt(final String lastPublishedAt) {this.lastPublishedAt = lastPublishedAt; return this;}
        @JsonProperty("publishedAllSheets")
        public HistAccessSummaryDataBuilder publishedAllSheets(final Boolean publishedAllSheets) {this.publishedAllSheets = publishedAllSheets; return this;}
        @JsonProperty("isPrivate")
        public HistAccessSummaryDataBuilder isPrivate(final Boolean isPrivate) {this.isPrivate = isPrivate; return this;}
        @JsonProperty("modifiedByUserLuid")
        public HistAccessSummaryDataBuilder modifiedByUserLuid(final String modifiedByUserLuid) {this.modifiedByUserLuid = modifiedByUserLuid; return this;}
        @JsonProperty("siteName")
        public HistAccessSummaryDataBuilder siteName(final String siteName) {this.siteName = siteName; return this;}

        /**
         * Every call creates a new event from the builder's current values. The stored values are
         * strings and boxed numbers or booleans, which cannot change, so reusing or altering the
         * builder afterwards never affects events already built.
         */
        @Override
        public HistAccessSummaryData build() {
            // Arguments are positional and many share the String type. Swapping two of them would
            // still compile but would silently store a value under the wrong attribute, so this
            // list must mirror the constructor's parameter order exactly.
            return new HistAccessSummaryData(
                    actorUserId, eventTime, initiatingUserId, serviceName,
                    siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                    siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,

                    sheetName, workbookLuid, name, repositoryUrl, revision, size,
                    ownerLuid, ownerName, projectLuid, projectName, viewCount, thumbUserLuid,
                    refreshableExtracts, extractsRefreshedAt, displayTabs, dataEngineExtracts,
                    incrementableExtracts, firstPublishedAt, extractsIncrementedAt, defaultViewIndex,
                    documentVersion, contentVersion, lastPublishedAt, publishedAllSheets,
                    isPrivate, modifiedByUserLuid, siteName
            );
        }

        /**
         * Per-attribute builder state, one field per workbook attribute with the same name as its
         * JSON key. Each stays null until its setter runs and then holds exactly what the setter
         * received.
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
    }
}
