/*
 * Defines an immutable event that records a paused workbook extract refresh. It carries twelve
 * common site-event values, which go to its parent, and twenty-seven workbook values of its own,
 * each paired with a static CeppEventAttributeMetadata constant. Callers, or Jackson during
 * deserialization, fill the nested builder through chained setters that only store values. build()
 * then passes all thirty-nine values by position to the package-private constructor. That
 * constructor either runs each workbook value through ICeppValidatedAttributes.validateAttribute
 * with its metadata, or stores it unchanged, depending on the event outcome.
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

@ToString(callSuper = true)
@JsonDeserialize(builder = HistPauseWorkbookExtractRefresh.HistPauseWorkbookExtractRefreshBuilder.class)
public final class HistPauseWorkbookExtractRefresh extends AbstractCeppSiteEvent implements IWorkbookEvent {

    // taskLuid
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Task Luid")
                    .name("taskLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The luid of the associated task")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    // workbookLuid
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Workbook Luid")
                    .name("workbookLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("An immutable identifier for the record.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    // name
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the workbook.")
                    .build();

    // repositoryUrl
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
                    .build();

    // revision
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Revision")
                    .name("revision")
                    .required(true)
                    .schemaType("string")
                    .comment("Starts with 1.0 and increments by 0.1 with each republication.")
                    .build();

    // size
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Size")
                    .name("size")
                    .required(true)
                    .schemaType("integer")
                    .comment("The number of bytes used in storing the workbook information.")
                    .build();

    // ownerLuid
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A foreign key reference to the user who owns this workbook.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    // ownerName
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the user who owns this workbook.")
                    .build();

    // projectLuid
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("A foreign key reference to the project in which this workbook exists.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    // projectName
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the project in which this workbook exists.")
                    .build();

    // viewCount
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("View Count")
                    .name("viewCount")
                    .required(false)
                    .schemaType("integer")
                    .comment("Keeps count of the number of views that are associated with this workbook.")
                    .build();

    // thumbUserLuid
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Thumb User Luid")
                    .name("thumbUserLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The user to be used when generating the thumbnail image. Null unless specified.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    // refreshableExtracts
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Refreshable Extracts")
                    .name("refreshableExtracts")
                    .required(true)
                    .schemaType("bool")
                    .comment("Whether the extracts in the workbook can be refreshed.")
                    .build();

    // extractsRefreshedAt
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Extracts Refreshed At")
                    .name("extractsRefreshedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
                    .build();

    // displayTabs
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Display Tabs")
                    .name("displayTabs")
                    .required(true)
                    .schemaType("bool")
                    .comment("If true, then the sheets of the workbook are displayed on tabs.")
                    .build();

    // dataEngineExtracts
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Data Engine Extracts")
                    .name("dataEngineExtracts")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if this workbook has associated data engine extracts.")
                    .build();

    // incrementableExtracts
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Incrementable Extracts")
                    .name("incrementableExtracts")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
                    .build();

    // firstPublishedAt
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("First Published At")
                    .name("firstPublishedAt")
                    .required(true)
                    .schemaType("string")
                    .comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
                    .build();

    // extractsIncrementedAt
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Extracts Incremented At")
                    .name("extractsIncrementedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("The time of the last incremental extract refresh for extracts in this workbook.")
                    .build();

    // defaultViewIndex
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Default View Index")
                    .name("defaultViewIndex")
                    .required(false)
                    .schemaType("integer")
                    .comment("Indicates which view will be shown by default.")
                    .build();

    // documentVersion
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Document Version")
                    .name("documentVersion")
                    .required(true)
                    .schemaType("string")
                    .comment("A string that indicates the version of the document description that was used when saving this workbook.")
                    .build();

    // contentVersion
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content Version")
                    .name("contentVersion")
                    .required(true)
                    .schemaType("integer")
                    .comment("Version number of the workbook. updated on each publish")
                    .build();

    // lastPublishedAt
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Last Published At")
                    .name("lastPublishedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("Time that the user last published this workbook to server or saved the workbook during web edit. " +
                            "For workbooks that were last published before this column existed, the value will be null.")
                    .build();

    // publishedAllSheets
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Published All Sheets")
                    .name("publishedAllSheets")
                    .required(true)
                    .schemaType("bool")
                    .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
                    .build();

    // isPrivate
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Private")
                    .name("isPrivate")
                    .required(true)
                    .schemaType("bool")
                    .comment("null or false - this is not a private workbook, true - this is a private workbook")
                    .build();

    // modifiedByUserLuid
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Modified By User Luid")
                    .name("modifiedByUserLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The user who last modified and published this workbook to server or saved the workbook during web edit. " +
                            "For workbooks that were last published before this column existed, the value will be same as owner_id.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    // siteName
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    /**
     * Java runs static initializers in textual order. This field therefore has to stay above
     * EVENT_METADATA, which passes it to tolCustomerNonAccessibleAttributes; if it were moved
     * below, the builder call would see null. The set is built once when the class loads and is
     * shared by every instance through the one EVENT_METADATA constant.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Fills a local HashSet and returns it wrapped by Collections.unmodifiableSet. The backing
     * HashSet is not kept anywhere else, and the wrapper throws UnsupportedOperationException on
     * add or remove. Through this reference, the contents are fixed once class loading finishes.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        // serviceName is one of the common values this class hands to its parent constructor, not
        // one of its own workbook attributes. It is still stored and passed on like any other
        // value; only the metadata lists it. Adding a name twice has no effect, because a HashSet
        // keeps one copy of each string.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    // Event metadata
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_pause_workbook_extract_refresh")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)  // Disabled for server -- do not generate data
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy pause workbook extract refresh event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty("taskLuid")
    @Getter
    private final String m_taskLuid;

    /**
     * workbookLuid is required and pattern-checked in its metadata. Under a null or success
     * outcome, this field holds whatever the validator returned for it.
     */
    @JsonProperty("workbookLuid")
    @Getter
    private final String m_workbookLuid;

    @JsonProperty("name")
    @Getter
    private final String m_name;

    @JsonProperty("repositoryUrl")
    @Getter
    private final String m_repositoryUrl;

    @JsonProperty("revision")
    @Getter
    private final String m_revision;

    /**
     * Boxed Integer rather than int, so an unset size stays null instead of becoming zero. Its
     * metadata declares schema type integer and marks it required.
     */
    @JsonProperty("size")
    @Getter
    private final Integer m_size;

    @JsonProperty("ownerLuid")
    @Getter
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    @Getter
    private final String m_ownerName;

    /**
     * projectLuid is optional in its metadata but still carries the luid pattern, so the metadata
     * both allows a missing value and constrains a present one.
     */
    @JsonProperty("projectLuid")
    @Getter
    private final String m_projectLuid;

    @JsonProperty("projectName")
    @Getter
    private final String m_projectName;

    @JsonProperty("viewCount")
    @Getter
    private final Integer m_viewCount;

    @JsonProperty("thumbUserLuid")
    @Getter
    private final String m_thumbUserLuid;

    /**
     * Boxed Boolean keeps three states: null, false and true. Its metadata declares schema type
     * bool and marks it required, like the other Boolean attributes except none; all six Boolean
     * fields are required.
     */
    @JsonProperty("refreshableExtracts")
    @Getter
    private final Boolean m_refreshableExtracts;

    @JsonProperty("extractsRefreshedAt")
    @Getter
    private final String m_extractsRefreshedAt;

    @JsonProperty("displayTabs")
    @Getter
    private final Boolean m_displayTabs;

    @JsonProperty("dataEngineExtracts")
    @Getter
    private final Boolean m_dataEngineExtracts;

    @JsonProperty("incrementableExtracts")
    @Getter
    private final Boolean m_incrementableExtracts;

    /**
     * firstPublishedAt and the other time attributes are stored as plain Strings with schema type
     * string. No date parsing happens in this class, so the text is kept exactly as received.
     */
    @JsonProperty("firstPublishedAt")
    @Getter
    private final String m_firstPublishedAt;

    @JsonProperty("extractsIncrementedAt")
    @Getter
    private final String m_extractsIncrementedAt;

    /**
     * Optional Integer in its metadata, so null is an accepted state for the index under either
     * constructor branch.
     */
    @JsonProperty("defaultViewIndex")
    @Getter
    private final Integer m_defaultViewIndex;

    @JsonProperty("documentVersion")
    @Getter
    private final String m_documentVersion;

    /**
     * contentVersion is an Integer with schema type integer, while the separate documentVersion
     * and revision attributes are Strings. Moving a value between them means changing both the
     * Java type and the metadata.
     */
    @JsonProperty("contentVersion")
    @Getter
    private final Integer m_contentVersion;

    @JsonProperty("lastPublishedAt")
    @Getter
    private final String m_lastPublishedAt;

    @JsonProperty("publishedAllSheets")
    @Getter
    private final Boolean m_publishedAllSheets;

    /**
     * The metadata comment treats null and false alike as not private, but this field keeps them
     * distinct. A reader that tests for true gets the same answer either way; a reader that tests
     * for false does not.
     */
    @JsonProperty("isPrivate")
    @Getter
    private final Boolean m_isPrivate;

    @JsonProperty("modifiedByUserLuid")
    @Getter
    private final String m_modifiedByUserLuid;

    /**
     * siteName is the last workbook attribute and the last constructor parameter. New attributes
     * appended after it must also be added at the end of build()'s argument list.
     */
    @JsonProperty("siteName")
    @Getter
    private final String m_siteName;

    /**
     * Package-private, so code outside the package reaches this constructor only through
     * builder(). Parameter order is the contract with build(): the first twelve go to the parent,
     * and the other twenty-seven follow the field declaration order. Many neighbouring parameters
     * share a type, such as the Strings name, repositoryUrl and revision. Swapping two of them
     * still compiles, but silently stores values in the wrong fields.
     */
    HistPauseWorkbookExtractRefresh(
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
            String taskLuid,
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
            String siteName) throws InvalidCeppEventAttributeException {
        // Java requires this call before any field of this class is assigned. The outcome test
        // below reads the eventOutcome parameter directly, not anything stored by the parent.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Strict checking runs when the outcome is null or equals "success" ignoring case. For
        // example, "SUCCESS" and "Success" take this branch, while "failure" or an empty string
        // takes the other. The null test comes first, so equalsIgnoreCase is never called on a
        // null reference.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each call passes the raw value with its metadata and stores the value the validator
            // returns. The calls run top to bottom, so if one throws, construction stops there: no
            // event is created, and later attributes are never looked at. The metadata is fetched
            // through the instance getters, which all return static constants, so calling them
            // from the constructor is already usable.
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            // workbookLuid is required in its metadata. A builder that never set it passes null
            // here whenever the outcome is null or success.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // size is the first Integer value handed to validateAttribute. The same method name is
            // used for String, Integer and Boolean values, with the metadata's schema type going
            // along with each.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            // The first Boolean attribute; refreshableExtracts is required with schema type bool.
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
            // After this line every final field has been assigned on this path. The compiler
            // checks that both branches assign each field exactly once.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // If this is a failure, do not do any strict validation.
            m_taskLuid = taskLuid;
            // No validator call is made on this path. Values are kept exactly as given, including
            // null for required attributes and luid strings that do not match their pattern. A new
            // field has to be assigned here as well as in the branch above, because a final field
            // left unassigned on either path will not compile.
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
        }
    }

    // Attribute metadata methods

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
        // Returns the shared static constant, so every instance reports the same metadata object.
        // @JsonIgnore on these getters keeps Jackson from writing each metadata object as an extra
        // property, such as taskLuidAttributeMetadata, when the event is serialized.
        return TASK_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for workbookLuid: required, schema type string, and the luid pattern. The
     * constructor feeds it to the validator on the strict path only.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
        return WORKBOOK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for repositoryUrl: required, schema type string, no pattern. Any non-null text it
     * receives has no shape recorded here.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for size: required, schema type integer. It is paired with an Integer field and an
     * Integer builder setter.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for ownerLuid: required and carrying the luid pattern. It is one of the six
     * pattern-bearing metadata objects.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for projectLuid: optional, yet carrying the luid pattern, so the pattern matters
     * only when a value is present.
     */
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

    /**
     * Metadata for thumbUserLuid: optional with the luid pattern. Its comment text records that
     * the value is null unless specified.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getThumbUserLuidAttributeMetadata() {
        return THUMB_USER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for refreshableExtracts: required with schema type bool. The same flags apply to
     * the other five Boolean attributes.
     */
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

    /**
     * Metadata for firstPublishedAt: required, schema type string. The timestamp is treated as
     * text with no pattern.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata() {
        return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getExtractsIncrementedAtAttributeMetadata() {
        return EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for defaultViewIndex: optional, schema type integer. No range is recorded, so
     * negative or large values carry no constraint here.
     */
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

    /**
     * Metadata for lastPublishedAt: optional. Its comment is built by joining two string literals
     * with +, which the compiler folds into one constant.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getLastPublishedAtAttributeMetadata() {
        return LAST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAllSheetsAttributeMetadata() {
        return PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for isPrivate: required with schema type bool, even though its comment describes
     * null as a meaningful value.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsPrivateAttributeMetadata() {
        return IS_PRIVATE_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for modifiedByUserLuid: optional and carrying the luid pattern.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getModifiedByUserLuidAttributeMetadata() {
        return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Metadata for siteName: required, schema type string. This is separate from the parent-level
     * siteLuid, which goes to the parent constructor.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    // Event metadata

    @Override
    public CeppEventMetadata getEventMetadata() {
        // Returns the class-wide constant. It declares category update_content, type
        // hist_pause_workbook_extract_refresh and version 0.1. It marks the event applicable to
        // online and not to server, and customer accessible but not internal accessible. It also
        // passes the set built above as tolCustomerNonAccessibleAttributes.
        return EVENT_METADATA;
    }

    /**
     * Public entry point for building an event from outside the package, because both this class's
     * constructor and the builder's constructor are package-private. Each call returns a new
     * builder whose workbook fields all start null.
     */
    public static HistPauseWorkbookExtractRefreshBuilder builder() {
        return new HistPauseWorkbookExtractRefreshBuilder();
    }

    // Creation Builder
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistPauseWorkbookExtractRefreshBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistPauseWorkbookExtractRefresh>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistPauseWorkbookExtractRefresh> {

        /**
         * Builder-side copies of the twenty-seven workbook attributes, matching the event's fields
         * by name and type. They stay null until a setter runs, and nothing is checked before
         * build().
         */
        private String taskLuid;

        private String workbookLuid;

        private String name;

        private String repositoryUrl;

        private String revision;

        /**
         * Boxed Integer, so an unset size reaches the constructor as null, while size(0) stores a
         * real zero.
         */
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

        /**
         * Package-private, so callers outside the package use builder() instead. The constructor
         * does no work; every field relies on Java's default null.
         */
        HistPauseWorkbookExtractRefreshBuilder() {
        }

        /**
         * The twelve overrides from here to eventOutcomeReason set fields declared by the parent
         * builder. Each declares this builder's own type as its return, so a chain of calls can
         * continue with the workbook setters.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistPauseWorkbookExtractRefreshBuilder actorUserId(Integer actorUserId) {
            // Writes straight into the inherited field and returns this for chaining. No checking
            // happens here; calling it again replaces the earlier value.
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistPauseWorkbookExtractRefreshBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistPauseWorkbookExtractRefreshBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistPauseWorkbookExtractRefreshBuilder serviceName(String serviceName) {
            // serviceName is the one name in the event metadata's
            // TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES set. It is still stored here and handed to
            // the parent like every other common value.
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistPauseWorkbookExtractRefreshBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistPauseWorkbookExtractRefreshBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistPauseWorkbookExtractRefreshBuilder initiatingUserLuid(
                String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistPauseWorkbookExtractRefreshBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistPauseWorkbookExtractRefreshBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistPauseWorkbookExtractRefreshBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides, at build time, whether the workbook attributes are validated.
         * Leaving it unset or giving "success" in any letter case selects validation; any other
         * string skips it. Setters can be called in any order, because the choice is made only
         * inside the constructor.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistPauseWorkbookExtractRefreshBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistPauseWorkbookExtractRefreshBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * taskLuid is optional in its metadata, so leaving it unset is accepted by the metadata
         * under a success outcome. Any value that is given still has to match the luid pattern.
         */
        @JsonProperty("taskLuid")
        public HistPauseWorkbookExtractRefreshBuilder taskLuid(String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        /**
         * The workbook setters from here on each override a supertype method. Like the common
         * setters, they only store the value and return this, so repeated calls keep the last
         * value.
         */
        @Override
        @JsonProperty("workbookLuid")
        public HistPauseWorkbookExtractRefreshBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistPauseWorkbookExtractRefreshBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistPauseWorkbookExtractRefreshBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistPauseWorkbookExtractRefreshBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Takes the boxed Integer, so null can be passed on purpose to clear an earlier value
         * before build().
         */
        @Override
        @JsonProperty("size")
        public HistPauseWorkbookExtractRefreshBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistPauseWorkbookExtractRefreshBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistPauseWorkbookExtractRefreshBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistPauseWorkbookExtractRefreshBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistPauseWorkbookExtractRefreshBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistPauseWorkbookExtractRefreshBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistPauseWorkbookExtractRefreshBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        /**
         * Boxed Boolean setter; null, false and true all pass through unchanged to the
         * constructor.
         */
        @Override
        @JsonProperty("refreshableExtracts")
        public HistPauseWorkbookExtractRefreshBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistPauseWorkbookExtractRefreshBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistPauseWorkbookExtractRefreshBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistPauseWorkbookExtractRefreshBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistPauseWorkbookExtractRefreshBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistPauseWorkbookExtractRefreshBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistPauseWorkbookExtractRefreshBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistPauseWorkbookExtractRefreshBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistPauseWorkbookExtractRefreshBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistPauseWorkbookExtractRefreshBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistPauseWorkbookExtractRefreshBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistPauseWorkbookExtractRefreshBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistPauseWorkbookExtractRefreshBuilder isPrivate(Boolean isPrivate) {
            // The three states of the Boolean are stored as given, so a caller that needs "not
            // private" to be explicit should pass false rather than leave the field unset.
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistPauseWorkbookExtractRefreshBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistPauseWorkbookExtractRefreshBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * build() has no throws clause yet calls a constructor that declares
         * InvalidCeppEventAttributeException, so that exception must be unchecked and reaches the
         * caller directly. Builder state is never cleared. Each call creates a new event from the
         * current values, and a setter called afterwards affects only events built later.
         */
        @Override
        public HistPauseWorkbookExtractRefresh build() {
            // Arguments are positional and must match the constructor's order exactly. First come
            // the twelve common values, actorUserId through eventOutcomeReason, then the
            // twenty-seven workbook values from taskLuid to siteName. Fields inherited from the
            // parent builder are read here directly by name.
            return new HistPauseWorkbookExtractRefresh(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, taskLuid, workbookLuid, name, repositoryUrl, revision, size, ownerLuid, ownerName, projectLuid, projectName, viewCount, thumbUserLuid, refreshableExtracts, extractsRefreshedAt, displayTabs, dataEngineExtracts, incrementableExtracts, firstPublishedAt, extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion, lastPublishedAt, publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
        }
    }
}
