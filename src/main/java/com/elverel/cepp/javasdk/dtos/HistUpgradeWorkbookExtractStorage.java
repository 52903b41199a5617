/*
 * Defines an immutable event record for a legacy workbook extract storage upgrade, carrying twelve
 * common attributes handed to AbstractCeppSiteEvent plus twenty-nine task and workbook attributes
 * of its own. Values arrive either through the nested builder, whose build() forwards everything
 * it collected to the package-private constructor, or through Jackson, which @JsonDeserialize
 * points at that same builder. The constructor runs each own attribute through
 * ICeppValidatedAttributes.validateAttribute with a matching static CeppEventAttributeMetadata
 * constant, but only when the outcome is null or "success"; any other outcome keeps the raw
 * values. All metadata objects, including the event-level CeppEventMetadata, are created once and
 * shared by every instance, and are exposed through getters kept out of serialized JSON.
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The legacy upgrade workbook extract storage event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpgradeWorkbookExtractStorage.HistUpgradeWorkbookExtractStorageBuilder.class)
public final class HistUpgradeWorkbookExtractStorage extends AbstractCeppSiteEvent implements IWorkbookEvent {

    /**
     * Each metadata constant is built once at class load and shared by all instances; the
     * constructor fetches it through its getter and passes it alongside the matching value to
     * validateAttribute. Six of the twenty-nine constants, this one included, carry the same
     * anchored pattern requiring the hyphenated 8-4-4-4-12 hexadecimal layout, with upper or lower
     * case digits allowed: "0a1B2c3D-0000-4fff-8aaa-0123456789ab" matches, while the same text
     * with hyphens removed, braces added or a trailing space does not. This attribute is marked
     * not required.
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the associated task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Declared with schema type "bool" to match the Boolean field it describes; because the field
     * is a Boolean object rather than a primitive, an absent value stays null instead of turning
     * into false. It is the only optional bool attribute here.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Is Failure")
            .name("isFailure")
            .required(false)
            .schemaType("bool")
            .comment("Did the action fail")
            .build();

    /**
     * A free-text message that carries no validationRegex, unlike the LUID attributes; it is
     * marked not required, together with taskLuid and isFailure, the other two attributes that
     * describe the task rather than the workbook.
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Details")
            .name("details")
            .required(false)
            .schemaType("string")
            .comment("A message string")
            .build();

    /**
     * Required and pattern-checked in the same 8-4-4-4-12 layout as taskLuid. It is one of
     * seventeen attributes here marked required; the other twelve are optional, and all
     * twenty-nine are checked in the constructor only on the null or "success" outcome path.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Workbook Luid")
            .name("workbookLuid")
            .required(true)
            .schemaType("string")
            .comment("An immutable identifier for the record.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required string with no pattern, so any non-pattern text the validator accepts can be stored
     * as the workbook name.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the workbook.")
            .build();

    /**
     * Although described as URL-usable, this attribute carries no validationRegex, so the metadata
     * alone does not restrict its characters; only its required flag and "string" schema type are
     * declared.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
            .build();

    /**
     * Held as a string, not a number: a value such as "1.2" is kept as the exact text supplied, so
     * comparisons on it are textual rather than numeric.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();

    /**
     * Declared "integer" and stored in a java.lang.Integer, so the largest size this event can
     * carry is 2,147,483,647 bytes; a byte count above that cannot be represented by the field or
     * by the builder's size(Integer) setter.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the workbook information.")
            .build();

    /**
     * Required and pattern-checked like the workbook LUID; the owner's display name is a separate
     * required attribute defined next, so the two are supplied and validated independently.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("A foreign key reference to the user who owns this workbook.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this workbook.")
            .build();

    /**
     * Both project attributes are marked not required, so a workbook event can be built without
     * any project reference; when present, the LUID is still subject to the same 8-4-4-4-12
     * pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("A foreign key reference to the project in which this workbook exists.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project in which this workbook exists.")
            .build();

    /**
     * Optional integer; like size it is held in an Integer, so a missing count stays null rather
     * than becoming zero.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("View Count")
            .name("viewCount")
            .required(false)
            .schemaType("integer")
            .comment("Keeps count of the number of views that are associated with this workbook.")
            .build();

    /**
     * Optional and pattern-checked; together with taskLuid, workbookLuid, ownerLuid, projectLuid
     * and modifiedByUserLuid it makes up the six attributes that carry a validationRegex.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Thumb User Luid")
            .name("thumbUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user to be used when generating the thumbnail image. Null unless specified.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required bool, one of six required bool attributes alongside displayTabs,
     * dataEngineExtracts, incrementableExtracts, publishedAllSheets and isPrivate.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Refreshable Extracts")
            .name("refreshableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Whether the extracts in the workbook can be refreshed.")
            .build();

    /**
     * Timestamp kept as a string; the ISO 8601 form is only described in the comment text, since
     * this metadata sets no validationRegex, so no timestamp attribute here is pattern-matched.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Extracts Refreshed At")
            .name("extractsRefreshedAt")
            .required(false)
            .schemaType("string")
            .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
            .build();

    /**
     * Required bool; with the two constants after it, these describe display and extract
     * capabilities of the workbook and are all validated as mandatory on the success path.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Display Tabs")
            .name("displayTabs")
            .required(true)
            .schemaType("bool")
            .comment("If true, then the sheets of the workbook are displayed on tabs.")
            .build();

    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Data Engine Extracts")
            .name("dataEngineExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if this workbook has associated data engine extracts.")
            .build();

    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Incrementable Extracts")
            .name("incrementableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
            .build();

    /**
     * The only required timestamp attribute: extractsRefreshedAt, extractsIncrementedAt and
     * lastPublishedAt are all optional strings, while this one is marked required.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
            .build();

    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Extracts Incremented At")
            .name("extractsIncrementedAt")
            .required(false)
            .schemaType("string")
            .comment("The time of the last incremental extract refresh for extracts in this workbook.")
            .build();

    /**
     * Optional integer index; no range is declared, so the metadata does not limit it to
     * non-negative values or to the number of views.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Default View Index")
            .name("defaultViewIndex")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which view will be shown by default.")
            .build();

    /**
     * Two version attributes with different schema types: documentVersion is a required string and
     * contentVersion, defined next, is a required integer, so they are validated against different
     * schema types and cannot be swapped between fields.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Document Version")
            .name("documentVersion")
            .required(true)
            .schemaType("string")
            .comment("A string that indicates the version of the document description that was used when saving this workbook.")
            .build();

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Content Version")
            .name("contentVersion")
            .required(true)
            .schemaType("integer")
            .comment("Version number of the workbook. updated on each publish")
            .build();

    /**
     * Optional string timestamp; its comment allows null for older records, consistent with
     * required being false.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Last Published At")
            .name("lastPublishedAt")
            .required(false)
            .schemaType("string")
            .comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.")
            .build();

    /**
     * Required bool; it and isPrivate below complete the set of six required bool attributes.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Published All Sheets")
            .name("publishedAllSheets")
            .required(true)
            .schemaType("bool")
            .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
            .build();

    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Is Private")
            .name("isPrivate")
            .required(true)
            .schemaType("bool")
            .comment("null or false - this is not a private workbook, true - this is a private workbook")
            .build();

    /**
     * Optional and pattern-checked; its comment states it falls back to the owner for older
     * records, but the code here does not apply that fallback, it stores whatever value is
     * supplied.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Modified By User Luid")
            .name("modifiedByUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required string with no pattern; it is the last of the twenty-nine attributes validated in
     * the constructor.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Builds the attribute names withheld from the customer audience named by the "tol" prefix,
     * currently just "serviceName", and wraps them so callers of the resulting set cannot add or
     * remove entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return (Collections.unmodifiableSet(noAccess));
    }

    /**
     * Static fields are initialized top to bottom, so this set has to be defined above
     * EVENT_METADATA, which reads it; it is built once and shared by every instance.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level description returned by getEventMetadata(): category "update_content", type
     * "hist_upgrade_workbook_extract_storage", version "0.1", marked applicable to online but not
     * server, and accessible to customers but not internally, with the withheld-attribute set
     * attached.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("update_content")
            .eventType("hist_upgrade_workbook_extract_storage")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy upgrade workbook extract storage event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("taskLuid")
    private final String m_taskLuid;

    @JsonProperty("isFailure")
    private final Boolean m_isFailure;

    @JsonProperty("details")
    private final String m_details;

    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;

    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Integer rather than int so that an absent size can be represented as null on the non-success
     * path, where no validation runs.
     */
    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    private final String m_ownerName;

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
     * A Boolean object, so null, false and true are three distinct stored states.
     */
    @JsonProperty("isPrivate")
    private final Boolean m_isPrivate;

    @JsonProperty("modifiedByUserLuid")
    private final String m_modifiedByUserLuid;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package creates instances through builder(); callers
     * inside the package must keep the forty-one arguments in exactly this order, the twelve
     * common ones first.
     */
    HistUpgradeWorkbookExtractStorage(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
                                      final String serviceName, final String siteLuid, final String actorUserLuid,
                                      final String initiatingUserLuid, final String licensingRoleName,
                                      final Integer siteRoleId, final Integer systemAdminLevel,
                                      final String eventOutcome, final String eventOutcomeReason, final String taskLuid,
                                      final Boolean isFailure, final String details, final String workbookLuid,
                                      final String name, final String repositoryUrl, final String revision,
                                      final Integer size, final String ownerLuid, final String ownerName, final String projectLuid,
                                      final String projectName, final Integer viewCount, final String thumbUserLuid,
                                      final Boolean refreshableExtracts, final String extractsRefreshedAt,
                                      final Boolean displayTabs, final Boolean dataEngineExtracts,
                                      final Boolean incrementableExtracts, final String firstPublishedAt,
                                      final String extractsIncrementedAt, final Integer defaultViewIndex,
                                      final String documentVersion, final Integer contentVersion,
                                      final String lastPublishedAt, final Boolean publishedAllSheets,
                                      final Boolean isPrivate, final String modifiedByUserLuid,
                                      final String siteName) throws InvalidCeppEventAttributeException {

        // The superclass handles the twelve common attributes first, before any own attribute is
        // assigned; if it throws, none of the fields below are set.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // The null test comes first so equalsIgnoreCase is never called on null; a null outcome
        // takes the validated path, as does "success" in any letter case, e.g. "SUCCESS", while
        // "failure" or an empty string takes the raw path.
        if ((eventOutcome == null) || (eventOutcome.equalsIgnoreCase("success"))) {
            // Attributes are validated one at a time in declaration order and each field takes
            // whatever validateAttribute returns; if validation of one attribute throws,
            // construction stops there and no instance is produced, so later attributes are not
            // examined.
            this.m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            this.m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            this.m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            this.m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            this.m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            this.m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            this.m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            this.m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts, getRefreshableExtractsAttributeMetadata());
            this.m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
            this.m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            this.m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
            this.m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(incrementableExtracts, getIncrementableExtractsAttributeMetadata());
            this.m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            this.m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata());
            this.m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(defaultViewIndex, getDefaultViewIndexAttributeMetadata());
            this.m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion, getDocumentVersionAttributeMetadata());
            this.m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            this.m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt, getLastPublishedAtAttributeMetadata());
            this.m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets, getPublishedAllSheetsAttributeMetadata());
            this.m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            this.m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // For any outcome other than null or "success", values are stored exactly as given
            // with no metadata check, so required attributes may be null and LUID attributes need
            // not match their pattern.
            this.m_taskLuid = taskLuid;
            this.m_isFailure = isFailure;
            this.m_details = details;
            this.m_workbookLuid = workbookLuid;
            this.m_name = name;
            this.m_repositoryUrl = repositoryUrl;
            this.m_revision = revision;
            this.m_size = size;
            this.m_ownerLuid = ownerLuid;
            this.m_ownerName = ownerName;
            this.m_projectLuid = projectLuid;
            this.m_projectName = projectName;
            this.m_viewCount = viewCount;
            this.m_thumbUserLuid = thumbUserLuid;
            this.m_refreshableExtracts = refreshableExtracts;
            this.m_extractsRefreshedAt = extractsRefreshedAt;
            this.m_displayTabs = displayTabs;
            this.m_dataEngineExtracts = dataEngineExtracts;
            this.m_incrementableExtracts = incrementableExtracts;
            this.m_firstPublishedAt = firstPublishedAt;
            this.m_extractsIncrementedAt = extractsIncrementedAt;
            this.m_defaultViewIndex = defaultViewIndex;
            this.m_documentVersion = documentVersion;
            this.m_contentVersion = contentVersion;
            this.m_lastPublishedAt = lastPublishedAt;
            this.m_publishedAllSheets = publishedAllSheets;
            this.m_isPrivate = isPrivate;
            this.m_modifiedByUserLuid = modifiedByUserLuid;
            this.m_siteName = siteName;
        }

    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
        return TASK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        return DETAILS_ATTRIBUTE_METADATA;
    }

    /**
     * The constructor calls these getters during validation, so any change to a returned constant
     * changes what the success path accepts.
     */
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
     * Returns the single shared EVENT_METADATA object, so all instances report the same category,
     * type, version and accessibility settings.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a fresh, empty builder on each call; builders hold mutable state, so one builder
     * should not be shared between threads while it is being filled.
     */
    public static HistUpgradeWorkbookExtractStorageBuilder builder() {
        return new HistUpgradeWorkbookExtractStorageBuilder();
    }

    /**
     * Jackson reads JSON through this builder: withPrefix "" makes it match setters named exactly
     * after each property, such as siteName(...), instead of withSiteName(...), and a "metadata"
     * key in the input is skipped rather than looked up among these methods.
     */
    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistUpgradeWorkbookExtractStorageBuilder extends AbstractCeppEventBuilder<HistUpgradeWorkbookExtractStorage> implements IWorkbookEvent.IWorkbookEventBuilder<HistUpgradeWorkbookExtractStorage> {

        // Unset fields remain null and are passed as null by build(); on the success path that
        // means required attributes reach validateAttribute as null.
        private String taskLuid;
        private Boolean isFailure;
        private String details;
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

        // The common setters write to fields inherited from AbstractCeppEventBuilder and are
        // overridden only to return this concrete builder type, so a chain such as
        // builder().eventTime(t).workbookLuid(w) keeps access to the workbook setters.
        @Override
        @JsonProperty("actorUserId")
        public HistUpgradeWorkbookExtractStorageBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpgradeWorkbookExtractStorageBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpgradeWorkbookExtractStorageBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is set here like the other common attributes even though it is listed in the
        // withheld-attribute set; withholding is expressed only in the event metadata, not in how
        // the value is stored.
        @Override
        @JsonProperty("serviceName")
        public HistUpgradeWorkbookExtractStorageBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpgradeWorkbookExtractStorageBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpgradeWorkbookExtractStorageBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpgradeWorkbookExtractStorageBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpgradeWorkbookExtractStorageBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpgradeWorkbookExtractStorageBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpgradeWorkbookExtractStorageBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The outcome set here decides in the constructor whether the twenty-nine own attributes
        // are validated or stored raw, so it should be set before build() is called; setter order
        // otherwise does not matter.
        @Override
        @JsonProperty("eventOutcome")
        public HistUpgradeWorkbookExtractStorageBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpgradeWorkbookExtractStorageBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The three task attributes have no @Override, unlike the workbook setters that follow;
        // like every setter here, they only record the value, with all checking deferred to
        // build().
        @JsonProperty("taskLuid")
        public HistUpgradeWorkbookExtractStorageBuilder taskLuid(final String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @JsonProperty("isFailure")
        public HistUpgradeWorkbookExtractStorageBuilder isFailure(final Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistUpgradeWorkbookExtractStorageBuilder details(final String details) {
            this.details = details;
            return this;
        }

        // Setters from here down carry @Override, matching methods of
        // IWorkbookEvent.IWorkbookEventBuilder, so this event can be filled through that interface
        // type.
        @Override
        @JsonProperty("workbookLuid")
        public HistUpgradeWorkbookExtractStorageBuilder workbookLuid(final String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistUpgradeWorkbookExtractStorageBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistUpgradeWorkbookExtractStorageBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistUpgradeWorkbookExtractStorageBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        // Accepts an Integer, so the value may be null; a byte count beyond Integer range has to
        // be handled by the caller before it is passed here.
        @Override
        @JsonProperty("size")
        public HistUpgradeWorkbookExtractStorageBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistUpgradeWorkbookExtractStorageBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistUpgradeWorkbookExtractStorageBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistUpgradeWorkbookExtractStorageBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistUpgradeWorkbookExtractStorageBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistUpgradeWorkbookExtractStorageBuilder viewCount(final Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistUpgradeWorkbookExtractStorageBuilder thumbUserLuid(final String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistUpgradeWorkbookExtractStorageBuilder refreshableExtracts(final Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistUpgradeWorkbookExtractStorageBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistUpgradeWorkbookExtractStorageBuilder displayTabs(final Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistUpgradeWorkbookExtractStorageBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistUpgradeWorkbookExtractStorageBuilder incrementableExtracts(final Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistUpgradeWorkbookExtractStorageBuilder firstPublishedAt(final String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistUpgradeWorkbookExtractStorageBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistUpgradeWorkbookExtractStorageBuilder defaultViewIndex(final Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistUpgradeWorkbookExtractStorageBuilder documentVersion(final String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistUpgradeWorkbookExtractStorageBuilder contentVersion(final Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistUpgradeWorkbookExtractStorageBuilder lastPublishedAt(final String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistUpgradeWorkbookExtractStorageBuilder publishedAllSheets(final Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistUpgradeWorkbookExtractStorageBuilder isPrivate(final Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistUpgradeWorkbookExtractStorageBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpgradeWorkbookExtractStorageBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Hands every collected value to the constructor positionally; many neighbouring
        // parameters share a type, e.g. ownerLuid and ownerName are both String, so a reordering
        // here would not be caught by the types and would silently store values in the wrong
        // fields. Any validation failure in the constructor surfaces directly from this call, and
        // calling it twice produces two independent instances from the same builder state.
        @Override
        public HistUpgradeWorkbookExtractStorage build() {
            return new HistUpgradeWorkbookExtractStorage(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, taskLuid, isFailure, details, workbookLuid, name, repositoryUrl, revision, size,
                    ownerLuid, ownerName, projectLuid, projectName, viewCount, thumbUserLuid, refreshableExtracts,
                    extractsRefreshedAt, displayTabs, dataEngineExtracts, incrementableExtracts,
                    firstPublishedAt, extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion,
                    lastPublishedAt, publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
        }

    }

}
