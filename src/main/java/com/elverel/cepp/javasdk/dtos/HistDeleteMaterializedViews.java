/*
 * Models one immutable "hist_delete_materialized_views" event about a workbook, carrying the
 * site-level fields handled by AbstractCeppSiteEvent plus 28 workbook attributes. Each attribute
 * pairs a final field with a static CeppEventAttributeMetadata constant holding its JSON name,
 * schema type, required flag and, for the five luid attributes, a pattern; an instance getter
 * exposes that constant. Outside this package, instances come from the nested builder, either
 * through fluent calls starting at builder() or through Jackson, which deserializes via the
 * builder. build() hands every collected value to the package-private constructor. The constructor
 * checks the workbook attributes against their metadata, unless the outcome is a non-null value
 * other than "success", in which case it stores them as given.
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
 * Representation of the event 'hist_delete_materialized_views'.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteMaterializedViews.HistDeleteMaterializedViewsBuilder.class)
public final class HistDeleteMaterializedViews extends AbstractCeppSiteEvent implements IWorkbookEvent {
    /**
     * The metadata constants are built once when the class loads and are shared by all instances.
     * Each one's name must match the JSON property of the paired field and builder method. Its
     * required flag and validationRegex are what the constructor passes to validateAttribute when
     * the event succeeded. Details is marked required(false).
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Details")
            .name("details")
            .required(false)
            .schemaType("string")
            .comment("Details of the action (why were the materialized views created or deleted).")
            .build();
    /**
     * Holds either the raw constructor argument or the value returned by validateAttribute, and is
     * written to JSON under "details". Being final, it keeps the value assigned in the constructor
     * for the life of the event.
     */
    @JsonProperty("details")
    private final String m_details;

    /**
     * This "eventType" attribute is a free string describing the materialized-view action. It is
     * separate from the event-level type "hist_delete_materialized_views" held in EVENT_METADATA.
     * Its metadata sets no validationRegex, so nothing here limits it to the actions named in its
     * comment.
     */
    private static final CeppEventAttributeMetadata EVENT_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Event Type")
            .name("eventType")
            .required(false)
            .schemaType("string")
            .comment("The type of the event (create, delete, encrypt, decrypt, or rekey materialized views).")
            .build();
    @JsonProperty("eventType")
    private final String m_eventType;

    /**
     * The pattern accepts only hyphenated hex groups of 8, 4, 4, 4 and 12 characters, in either
     * letter case. For example, "0a1b2c3d-0000-4E5F-8a9b-0c1d2e3f4a5b" matches. The same 32 hex
     * digits without hyphens, or wrapped in braces, do not match, because ^ and $ anchor the whole
     * string. The identical pattern is repeated on the other four luid attributes.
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
     * Required and pattern-checked on the success path. On the failure path, any string, including
     * null, is stored unchanged.
     */
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the workbook.")
            .build();
    @JsonProperty("name")
    private final String m_name;

    /**
     * Required with no validationRegex, so unlike the luid attributes its format is not
     * constrained by metadata.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("A unique name for the workbook, derived from the ASCII characters in " +
                    "the name, which can be used in URLs to refer to this workbook.")
            .build();
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;

    /**
     * Revision has schema type "string" and a String field, so a value such as "1.1" is kept as
     * text rather than parsed as a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();
    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Size and the other "integer" attributes are boxed Integer fields. An absent value therefore
     * stays null instead of becoming 0 and can be told apart from a real zero.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the workbook information.")
            .build();
    @JsonProperty("size")
    private final Integer m_size;

    /**
     * Required and carries the shared luid pattern, so on the success path the owner reference is
     * checked for both presence and format.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("A foreign key reference to the user who owns this workbook.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this workbook.")
            .build();
    @JsonProperty("ownerName")
    private final String m_ownerName;

    /**
     * Marked optional yet still carries the luid pattern, so the pattern is the format rule its
     * metadata adds on the success path.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("A foreign key reference to the project in which this workbook exists.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project in which this workbook exists.")
            .build();
    @JsonProperty("projectName")
    private final String m_projectName;

    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Count")
            .name("viewCount")
            .required(false)
            .schemaType("integer")
            .comment("Keeps count of the number of views that are associated with this workbook.")
            .build();
    @JsonProperty("viewCount")
    private final Integer m_viewCount;

    /**
     * Optional and pattern-checked like projectLuid. Its metadata comment describes null as the
     * usual value.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Thumb User Luid")
            .name("thumbUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user to be used when generating the thumbnail image. Null unless specified.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    @JsonProperty("thumbUserLuid")
    private final String m_thumbUserLuid;

    /**
     * The metadata schema type "bool" pairs with a boxed Boolean field, so a value missing from
     * the input stays null rather than defaulting to false.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Refreshable Extracts")
            .name("refreshableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Whether the extracts in the workbook can be refreshed.")
            .build();
    @JsonProperty("refreshableExtracts")
    private final Boolean m_refreshableExtracts;

    /**
     * Timestamps such as this one are held as plain strings. Nothing in this class parses them,
     * and no validationRegex is set, so the ISO 8601 form named in the comment is not checked by
     * metadata.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Extracts Refreshed At")
            .name("extractsRefreshedAt")
            .required(false)
            .schemaType("string")
            .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
            .build();
    @JsonProperty("extractsRefreshedAt")
    private final String m_extractsRefreshedAt;

    /**
     * displayTabs, dataEngineExtracts and incrementableExtracts are all required bool attributes.
     * On the success path, each is handed to validateAttribute with a required flag of true.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Display Tabs")
            .name("displayTabs")
            .required(true)
            .schemaType("bool")
            .comment("If true, then the sheets of the workbook are displayed on tabs.")
            .build();
    @JsonProperty("displayTabs")
    private final Boolean m_displayTabs;

    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Data Engine Extracts")
            .name("dataEngineExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if this workbook has associated data engine extracts.")
            .build();
    @JsonProperty("dataEngineExtracts")
    private final Boolean m_dataEngineExtracts;

    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Incrementable Extracts")
            .name("incrementableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
            .build();
    @JsonProperty("incrementableExtracts")
    private final Boolean m_incrementableExtracts;

    /**
     * Required but, like every timestamp attribute here, without a pattern. Any non-empty text
     * form therefore passes the format side of the metadata.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this workbook was published. " +
                    "This value will not change is the workbook containing this view is later republished.")
            .build();
    @JsonProperty("firstPublishedAt")
    private final String m_firstPublishedAt;

    /**
     * extractsIncrementedAt and extractsRefreshedAt are both marked required(false).
     */
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Extracts Incremented At")
            .name("extractsIncrementedAt")
            .required(false)
            .schemaType("string")
            .comment("The time of the last incremental extract refresh for extracts in this workbook.")
            .build();
    @JsonProperty("extractsIncrementedAt")
    private final String m_extractsIncrementedAt;

    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Default View Index")
            .name("defaultViewIndex")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which view will be shown by default.")
            .build();
    @JsonProperty("defaultViewIndex")
    private final Integer m_defaultViewIndex;

    /**
     * documentVersion is a String while contentVersion is an Integer, so builder callers must
     * supply the matching type for each.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Document Version")
            .name("documentVersion")
            .required(true)
            .schemaType("string")
            .comment("A string that indicates the version of the document description that was used " +
                    "when saving this workbook.")
            .build();
    @JsonProperty("documentVersion")
    private final String m_documentVersion;

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Content Version")
            .name("contentVersion")
            .required(true)
            .schemaType("integer")
            .comment("Version number of the workbook. updated on each publish")
            .build();
    @JsonProperty("contentVersion")
    private final Integer m_contentVersion;

    /**
     * Marked optional, and its metadata comment allows null for workbooks published before the
     * value was recorded.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Last Published At")
            .name("lastPublishedAt")
            .required(false)
            .schemaType("string")
            .comment("Time that the user last published this workbook to server or saved the workbook during " +
                    "web edit. For workbooks that were last published before this column existed, " +
                    "the value will be null.")
            .build();
    @JsonProperty("lastPublishedAt")
    private final String m_lastPublishedAt;

    /**
     * Required bool, one of the 17 attributes flagged required; the other 11 are optional.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Published All Sheets")
            .name("publishedAllSheets")
            .required(true)
            .schemaType("bool")
            .comment("True if user previously published all sheets in the workbook, " +
                    "false if they chose to not publish a sheet")
            .build();
    @JsonProperty("publishedAllSheets")
    private final Boolean m_publishedAllSheets;

    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Private")
            .name("isPrivate")
            .required(true)
            .schemaType("bool")
            .comment("null or false - this is not a private workbook, true - this is a private workbook")
            .build();
    @JsonProperty("isPrivate")
    private final Boolean m_isPrivate;

    /**
     * Optional but pattern-checked, like the other user-reference luids.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Modified By User Luid")
            .name("modifiedByUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user who last modified and published this workbook to server or saved the " +
                    "workbook during web edit. For workbooks that were last published before " +
                    "this column existed, the value will be same as owner_id.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    @JsonProperty("modifiedByUserLuid")
    private final String m_modifiedByUserLuid;

    /**
     * siteName is last in the constructor's parameter list, the field order and the build()
     * argument list. These three sequences line up one to one and must be kept in step when an
     * attribute is added.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the name set later given to EVENT_METADATA as its tolCustomerNonAccessibleAttributes.
     * A fresh HashSet receives "serviceName", which is a field owned by the superclass rather than
     * one of this class's attributes. The set is then wrapped read-only, so add or remove calls on
     * the returned set throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();

        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Static initializers run in textual order, so this line must stay above EVENT_METADATA. If it
     * were moved below, the builder call would read the still-null field, and the metadata would
     * carry null instead of the one-element set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Describes the event as a whole: category "update_content", type
     * "hist_delete_materialized_views" and version "0.1". It sets applicableToOnline true,
     * applicableToServer false, customerAccessible true and internalAccessible false.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_delete_materialized_views")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy event from historical_events which records the " +
                "successful deletion of materialized views on a workbook")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        // Because these getters only read static fields, calling them from the constructor before
        // the instance fields are assigned is harmless. The constants are already initialized by
        // the time any instance exists.
        return DETAILS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEventTypeAttributeMetadata() {
        return EVENT_TYPE_ATTRIBUTE_METADATA;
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
     * Returns the static EVENT_METADATA, so every instance of this class reports the same
     * event-level description.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Package-private, so code outside this package goes through the builder. The twelve leading
     * parameters belong to the superclass, and the remaining 28 are the workbook attributes in
     * field order. Since most parameters are String, swapping two neighbours still compiles and
     * silently mislabels data.
     */
    HistDeleteMaterializedViews(
            Integer actorUserId,
            String eventTime,
            Integer initiatingUserId,
            String serviceName,
            String siteLuid,
            String actorUserLuid,
            String initiatingUserLuid,
            String licensingRoleName,
            Integer siteRoleId,
            Integer systemAdminLevel,
            String eventOutcome,
            String eventOutcomeReason,
            String details,
            String eventType,
            String workbookLuid,
            String name,
            String repositoryUrl,
            String revision,
            Integer size,
            String ownerLuid,
            String ownerName,
            String projectLuid,
            String projectName,
            Integer viewCount,
            String thumbUserLuid,
            Boolean refreshableExtracts,
            String extractsRefreshedAt,
            Boolean displayTabs,
            Boolean dataEngineExtracts,
            Boolean incrementableExtracts,
            String firstPublishedAt,
            String extractsIncrementedAt,
            Integer defaultViewIndex,
            String documentVersion,
            Integer contentVersion,
            String lastPublishedAt,
            Boolean publishedAllSheets,
            Boolean isPrivate,
            String modifiedByUserLuid,
            String siteName)
        throws InvalidCeppEventAttributeException {

        // The superclass receives the twelve common fields first, as Java requires before any
        // field here is assigned. The eventOutcome parameter is still available locally to choose
        // the branch below.
        super(
                actorUserId,
                eventTime,
                initiatingUserId,
                serviceName,
                siteLuid,
                actorUserLuid,
                initiatingUserLuid,
                licensingRoleName,
                siteRoleId,
                systemAdminLevel,
                eventOutcome,
                eventOutcomeReason);

        // The unvalidated branch is chosen only for a non-null outcome other than "success" in any
        // letter case. So "failure" stores values as given, while null, "success" and "SUCCESS"
        // all fall to the else branch and are validated. Every final field must be assigned on
        // both paths, so an attribute added to one branch has to be added to the other or the
        // class will not compile.
        if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")){
            // Attributes of unsuccessful events are kept without validation.
            m_details = details;
            m_eventType = eventType;
            // Nulls, malformed luids and missing required values all pass through here untouched.
            // Readers of a failed event cannot assume the metadata constraints hold.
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
            // Each call hands the raw value and its metadata to validateAttribute and stores what
            // it returns. The calls run top to bottom, so if one throws
            // InvalidCeppEventAttributeException, the later fields are not checked and build()
            // yields no event.
            m_details = ICeppValidatedAttributes.validateAttribute(
                    details, this.getDetailsAttributeMetadata());
            m_eventType = ICeppValidatedAttributes.validateAttribute(
                    eventType, this.getEventTypeAttributeMetadata());
            // Here the luid pattern is applied. With a "success" outcome, a value like "abc" is
            // checked against it, whereas with a "failure" outcome the other branch would have
            // stored "abc" as is.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(
                    workbookLuid, this.getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(
                    name, this.getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(
                    repositoryUrl, this.getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(
                    revision, this.getRevisionAttributeMetadata());
            // validateAttribute is called with Integer, String and Boolean values alike, and its
            // result is stored straight into typed fields. It therefore returns the same type it
            // was given.
            m_size = ICeppValidatedAttributes.validateAttribute(
                    size, this.getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                    ownerLuid, this.getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(
                    ownerName, this.getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                    projectLuid, this.getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(
                    projectName, this.getProjectNameAttributeMetadata());
            m_viewCount = ICeppValidatedAttributes.validateAttribute(
                    viewCount, this.getViewCountAttributeMetadata());
            m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(
                    thumbUserLuid, this.getThumbUserLuidAttributeMetadata());
            m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(
                    refreshableExtracts, this.getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(
                    extractsRefreshedAt, this.getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs = ICeppValidatedAttributes.validateAttribute(
                    displayTabs, this.getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(
                    dataEngineExtracts, this.getDataEngineExtractsAttributeMetadata());
            m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(
                    incrementableExtracts, this.getIncrementableExtractsAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(
                    firstPublishedAt, this.getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(
                    extractsIncrementedAt, this.getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(
                    defaultViewIndex, this.getDefaultViewIndexAttributeMetadata());
            m_documentVersion = ICeppValidatedAttributes.validateAttribute(
                    documentVersion, this.getDocumentVersionAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(
                    contentVersion, this.getContentVersionAttributeMetadata());
            m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(
                    lastPublishedAt, this.getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(
                    publishedAllSheets, this.getPublishedAllSheetsAttributeMetadata());
            m_isPrivate = ICeppValidatedAttributes.validateAttribute(
                    isPrivate, this.getIsPrivateAttributeMetadata());
            m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(
                    modifiedByUserLuid, this.getModifiedByUserLuidAttributeMetadata());
            // Last validated attribute. Keep its position matching the parameter list and the
            // failure branch so that both paths assign all 28 fields.
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName, this.getSiteNameAttributeMetadata());
        }
    }

    /**
     * Returns a fresh, empty builder on each call. All its fields start null, so anything not set
     * reaches the constructor as null.
     */
    public static HistDeleteMaterializedViewsBuilder builder() {
        return new HistDeleteMaterializedViewsBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class HistDeleteMaterializedViewsBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteMaterializedViews>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistDeleteMaterializedViews> {

        /**
         * Package-private, so code outside this package obtains a builder through builder().
         * Jackson creates one through this no-argument constructor when deserializing.
         */
        HistDeleteMaterializedViewsBuilder() { }

        /**
         * These 28 attribute slots mirror the event's fields. The twelve common ones, such as
         * actorUserId, are inherited from AbstractCeppEventBuilder, which is why the setters below
         * assign them through this.
         */
        private String details;
        private String eventType;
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

        @Override
        @JsonProperty("actorUserId")
        public HistDeleteMaterializedViewsBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteMaterializedViewsBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteMaterializedViewsBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * Set like any other common field, even though EVENT_METADATA lists "serviceName" among
         * its tolCustomerNonAccessibleAttributes.
         */
        @Override
        @JsonProperty("serviceName")
        public HistDeleteMaterializedViewsBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteMaterializedViewsBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteMaterializedViewsBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteMaterializedViewsBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteMaterializedViewsBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteMaterializedViewsBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteMaterializedViewsBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome set here decides in the constructor whether the workbook attributes are
         * validated. Leaving it unset (null) selects validation.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteMaterializedViewsBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteMaterializedViewsBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Setters only record the value. Nothing is checked until build() runs the constructor, so
         * an invalid value set here surfaces only then.
         */
        @JsonProperty("details")
        public HistDeleteMaterializedViewsBuilder details(String details) {
            this.details = details;
            return this;
        }

        @JsonProperty("eventType")
        public HistDeleteMaterializedViewsBuilder eventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Repeated calls overwrite the earlier value; the last one before build() wins.
         */
        @Override
        @JsonProperty("workbookLuid")
        public HistDeleteMaterializedViewsBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteMaterializedViewsBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistDeleteMaterializedViewsBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistDeleteMaterializedViewsBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistDeleteMaterializedViewsBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteMaterializedViewsBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteMaterializedViewsBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDeleteMaterializedViewsBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDeleteMaterializedViewsBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistDeleteMaterializedViewsBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistDeleteMaterializedViewsBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistDeleteMaterializedViewsBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistDeleteMaterializedViewsBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistDeleteMaterializedViewsBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistDeleteMaterializedViewsBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistDeleteMaterializedViewsBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistDeleteMaterializedViewsBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistDeleteMaterializedViewsBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistDeleteMaterializedViewsBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistDeleteMaterializedViewsBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistDeleteMaterializedViewsBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistDeleteMaterializedViewsBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistDeleteMaterializedViewsBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistDeleteMaterializedViewsBuilder isPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistDeleteMaterializedViewsBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteMaterializedViewsBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * build() can be called more than once. Each call creates a new event from the builder's
         * current values and leaves the builder unchanged for reuse. Any
         * InvalidCeppEventAttributeException raised by the constructor passes out of this method
         * to the caller.
         */
        @Override
        public HistDeleteMaterializedViews build() {
            // Arguments are passed positionally in exactly the constructor's order. For example,
            // exchanging ownerLuid and ownerName here would still compile, because both are
            // String. On the success path, however, the luid pattern check would then run against
            // the owner's name.
            return new HistDeleteMaterializedViews(
                actorUserId,
                eventTime,
                initiatingUserId,
                serviceName,
                siteLuid,
                actorUserLuid,
                initiatingUserLuid,
                licensingRoleName,
                siteRoleId,
                systemAdminLevel,
                eventOutcome,
                eventOutcomeReason,
                details,
                eventType,
                workbookLuid,
                name,
                repositoryUrl,
                revision,
                size,
                ownerLuid,
                ownerName,
                projectLuid,
                projectName,
                viewCount,
                thumbUserLuid,
                refreshableExtracts,
                extractsRefreshedAt,
                displayTabs,
                dataEngineExtracts,
                incrementableExtracts,
                firstPublishedAt,
                extractsIncrementedAt,
                defaultViewIndex,
                documentVersion,
                contentVersion,
                lastPublishedAt,
                publishedAllSheets,
                isPrivate,
                modifiedByUserLuid,
                siteName);
        }
    }
}
