/*
 * Defines an immutable event record for the creation of materialized views on a workbook. It
 * carries twelve common site-event values, handed to AbstractCeppSiteEvent, and twenty-eight
 * workbook-specific values held in this class. Instances are made through the nested builder, by
 * chained setter calls or by Jackson, which the class-level annotation routes through the
 * builder's setters and build(). build() passes every collected value positionally to the
 * package-private constructor. The constructor forwards the common values to the superclass, then
 * either runs each specific value through ICeppValidatedAttributes.validateAttribute with its
 * static metadata or stores it unchecked, depending on eventOutcome. The per-attribute and
 * event-level metadata are static, shared by every instance, and reached through getters hidden
 * from JSON.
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
 * Lombok generates a read accessor for each instance field and a toString that includes the
 * superclass output. Jackson is told to deserialize through the builder rather than a constructor,
 * so JSON input takes the same path, and passes the same checks, as hand-built events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder.class)
public final class HistCreateMaterializedViews extends AbstractCeppSiteEvent implements IWorkbookEvent {

    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Details")
                    .name("details")
                    .required(false)
                    .schemaType("string")
                    .comment("Details of the action (why were the materialized views created or deleted).")
                    .build();

    /**
     * Optional string, with no pattern. The field it describes shares the name eventType with the
     * event-level eventType in EVENT_METADATA, but the two are separate values: this one is per
     * instance, that one is fixed for the class.
     */
    private static final CeppEventAttributeMetadata EVENT_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Event Type")
                    .name("eventType")
                    .required(false)
                    .schemaType("string")
                    .comment("The type of the event (create, delete, encrypt, decrypt, or rekey materialized views).")
                    .build();

    /**
     * Required string with an anchored pattern of five hyphen-separated hex groups of 8, 4, 4, 4
     * and 12 characters, either case. For example, 123e4567-e89b-12d3-a456-426614174000 matches.
     * The same text wrapped in braces, or written without hyphens, does not match, because ^ and $
     * forbid any extra or missing characters.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Workbook Luid")
                    .name("workbookLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("An immutable identifier for the record.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Required and string-typed, with no pattern, so its metadata carries nothing beyond the
     * required flag to check an empty or odd name against.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the workbook.")
                    .build();

    /**
     * Required string without a pattern. Like the other required flags, the requirement only
     * reaches validateAttribute on the validated branch of the constructor.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
                    .build();

    /**
     * Required and typed as a string, not a number, so a value such as 1.1 is held as text and
     * compared or sorted as text by anything downstream.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Revision")
                    .name("revision")
                    .required(true)
                    .schemaType("string")
                    .comment("Starts with 1.0 and increments by 0.1 with each republication.")
                    .build();

    /**
     * Integer schema type paired with a boxed Integer field, so a missing size stays null rather
     * than becoming zero before validation sees it.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Size")
                    .name("size")
                    .required(true)
                    .schemaType("integer")
                    .comment("The number of bytes used in storing the workbook information.")
                    .build();

    /**
     * Required, with the same anchored hex-group pattern as the workbook identifier. Any value
     * failing the pattern is handed to validateAttribute together with this metadata.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A foreign key reference to the user who owns this workbook.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Required string with no pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the user who owns this workbook.")
                    .build();

    /**
     * Optional, but it still carries the identifier pattern, so the metadata allows null while
     * describing the format any supplied value must have.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("A foreign key reference to the project in which this workbook exists.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Optional string without a pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the project in which this workbook exists.")
                    .build();

    /**
     * Optional integer, kept in a boxed Integer so that absence and zero stay distinguishable.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("View Count")
                    .name("viewCount")
                    .required(false)
                    .schemaType("integer")
                    .comment("Keeps count of the number of views that are associated with this workbook.")
                    .build();

    /**
     * Optional, with the identifier pattern. Its description says it is null unless specified,
     * which matches the optional flag.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Thumb User Luid")
                    .name("thumbUserLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The user to be used when generating the thumbnail image. Null unless specified.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Required with schema type bool, held in a boxed Boolean field, so an unset value reaches
     * validation as null, not false.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Refreshable Extracts")
                    .name("refreshableExtracts")
                    .required(true)
                    .schemaType("bool")
                    .comment("Whether the extracts in the workbook can be refreshed.")
                    .build();

    /**
     * Optional and typed as a string, not a date, so the time value is carried as text. No pattern
     * is attached to check its format.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Extracts Refreshed At")
                    .name("extractsRefreshedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
                    .build();

    /**
     * Required bool, stored as a boxed Boolean.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Display Tabs")
                    .name("displayTabs")
                    .required(true)
                    .schemaType("bool")
                    .comment("If true, then the sheets of the workbook are displayed on tabs.")
                    .build();

    /**
     * Required bool, stored as a boxed Boolean.
     */
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Data Engine Extracts")
                    .name("dataEngineExtracts")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if this workbook has associated data engine extracts.")
                    .build();

    /**
     * Required bool, stored as a boxed Boolean.
     */
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Incrementable Extracts")
                    .name("incrementableExtracts")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
                    .build();

    /**
     * Required string with no pattern, so the timestamp text is not format-checked by this
     * metadata.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("First Published At")
                    .name("firstPublishedAt")
                    .required(true)
                    .schemaType("string")
                    .comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
                    .build();

    /**
     * Optional string with no pattern.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Extracts Incremented At")
                    .name("extractsIncrementedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("The time of the last incremental extract refresh for extracts in this workbook.")
                    .build();

    /**
     * Optional integer, kept boxed so that a missing index is null rather than zero, which would
     * otherwise look like a real first position.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Default View Index")
                    .name("defaultViewIndex")
                    .required(false)
                    .schemaType("integer")
                    .comment("Indicates which view will be shown by default.")
                    .build();

    /**
     * Required string without a pattern.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Document Version")
                    .name("documentVersion")
                    .required(true)
                    .schemaType("string")
                    .comment("A string that indicates the version of the document description that was used when saving this workbook.")
                    .build();

    /**
     * Required integer, in contrast to the string-typed revision above, so this version is carried
     * as a number.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content Version")
                    .name("contentVersion")
                    .required(true)
                    .schemaType("integer")
                    .comment("Version number of the workbook. updated on each publish")
                    .build();

    /**
     * Optional string, so null is an allowed value here.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Last Published At")
                    .name("lastPublishedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.")
                    .build();

    /**
     * Required bool, stored as a boxed Boolean.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Published All Sheets")
                    .name("publishedAllSheets")
                    .required(true)
                    .schemaType("bool")
                    .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
                    .build();

    /**
     * Marked required with schema type bool, while its description text speaks of null as a
     * possible value. Both are passed together in the metadata object.
     */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Private")
                    .name("isPrivate")
                    .required(true)
                    .schemaType("bool")
                    .comment("null or false - this is not a private workbook, true - this is a private workbook")
                    .build();

    /**
     * Optional, but it carries the identifier pattern, like the other optional identifiers.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Modified By User Luid")
                    .name("modifiedByUserLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Required string with no pattern. It is the last of the twenty-eight attribute constants, in
     * the same order as the fields, constructor parameters and builder setters.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();


    /**
     * Names of common attributes that EVENT_METADATA lists as not customer-accessible. It must
     * stay declared above EVENT_METADATA: static initializers run in textual order, and if it came
     * later, EVENT_METADATA would be built while this field was still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the set once during class initialization. Wrapping it makes writes through this
     * reference throw, so the shared static set cannot be changed by whoever reads it from the
     * event metadata.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // A mutable set is filled first, because the unmodifiable wrapper cannot be added to
        // afterwards.
        final Set<String> noAccess = new HashSet<String>();
        // serviceName is one of the common values forwarded to the superclass, not one of this
        // class's own fields.
        noAccess.add("serviceName");
        // The wrapper is a view over noAccess. Since noAccess never escapes this method, the set
        // cannot change after this return.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Event-level metadata shared by all instances and returned by getEventMetadata. It fixes the
     * category, type and version strings, marks the event as applicable to online but not server,
     * customer-accessible but not internal, and attaches the set of attributes hidden from
     * customers.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_create_materialized_views")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy event from historical_events which records the successful creation of materialized views on a workbook")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * Each field's JSON property name drops the m_ prefix, so serialized output uses the same
     * names as the attribute metadata and the builder setters. Keeping the three in step lets a
     * serialized event be read back through the builder.
     */
    @JsonProperty("details")
    private final String m_details;
    @JsonProperty("eventType")
    private final String m_eventType;
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    @JsonProperty("revision")
    private final String m_revision;
    /**
     * Boxed types throughout let any attribute be null. On the unvalidated branch every field can
     * hold null regardless of its required flag.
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
    /**
     * Boolean values are boxed too, so three states exist: true, false and null.
     */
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
    @JsonProperty("isPrivate")
    private final Boolean m_isPrivate;
    @JsonProperty("modifiedByUserLuid")
    private final String m_modifiedByUserLuid;
    /**
     * Every field is final and assigned exactly once in the constructor. Adding an attribute means
     * adding a metadata constant, a field, a constructor parameter, an assignment in both
     * branches, a metadata getter, a builder field, a setter and a build() argument, all in
     * matching positions.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package creates events through builder(). Parameters
     * are positional: the first twelve are the common values for the superclass, and the rest
     * follow field order. Swapping two neighbouring parameters of the same type, such as name and
     * repositoryUrl, still compiles but stores each value in the other's field.
     */
    HistCreateMaterializedViews(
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
            String siteName
    ) throws InvalidCeppEventAttributeException {
        // The superclass receives the common values before anything else, as Java requires. The
        // branch below then reads the same eventOutcome parameter, not any copy held by the
        // superclass.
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
                eventOutcomeReason
        );

        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Validated branch: each raw value goes to validateAttribute with its metadata, and
            // the returned value is what is stored. The comparison ignores case, so "SUCCESS" and
            // "Success" take this branch, and null takes it too. Calling the metadata getters here
            // works because the static constants are already initialized before any instance
            // exists, and the class is final, so no subclass can override them.
            this.m_details = ICeppValidatedAttributes.validateAttribute(
                    details,
                    this.getDetailsAttributeMetadata());
            this.m_eventType = ICeppValidatedAttributes.validateAttribute(
                    eventType,
                    this.getEventTypeAttributeMetadata());
            // The first value whose metadata carries the identifier pattern. Validation runs in
            // field order, so if an earlier value is rejected, later ones are never checked, and
            // no event is created.
            this.m_workbookLuid = ICeppValidatedAttributes.validateAttribute(
                    workbookLuid,
                    this.getWorkbookLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(
                    name,
                    this.getNameAttributeMetadata());
            this.m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(
                    repositoryUrl,
                    this.getRepositoryUrlAttributeMetadata());
            this.m_revision = ICeppValidatedAttributes.validateAttribute(
                    revision,
                    this.getRevisionAttributeMetadata());
            // Integer values go through the same generic call as strings, with the metadata's
            // integer schema type describing them.
            this.m_size = ICeppValidatedAttributes.validateAttribute(
                    size,
                    this.getSizeAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                    ownerLuid,
                    this.getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(
                    ownerName,
                    this.getOwnerNameAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                    projectLuid,
                    this.getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(
                    projectName,
                    this.getProjectNameAttributeMetadata());
            this.m_viewCount = ICeppValidatedAttributes.validateAttribute(
                    viewCount,
                    this.getViewCountAttributeMetadata());
            this.m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(
                    thumbUserLuid,
                    this.getThumbUserLuidAttributeMetadata());
            // Boolean values take the same path, described by schema type bool.
            this.m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(
                    refreshableExtracts,
                    this.getRefreshableExtractsAttributeMetadata());
            this.m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(
                    extractsRefreshedAt,
                    this.getExtractsRefreshedAtAttributeMetadata());
            this.m_displayTabs = ICeppValidatedAttributes.validateAttribute(
                    displayTabs,
                    this.getDisplayTabsAttributeMetadata());
            this.m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(
                    dataEngineExtracts,
                    this.getDataEngineExtractsAttributeMetadata());
            this.m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(
                    incrementableExtracts,
                    this.getIncrementableExtractsAttributeMetadata());
            this.m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(
                    firstPublishedAt,
                    this.getFirstPublishedAtAttributeMetadata());
            this.m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(
                    extractsIncrementedAt,
                    this.getExtractsIncrementedAtAttributeMetadata());
            this.m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(
                    defaultViewIndex,
                    this.getDefaultViewIndexAttributeMetadata());
            this.m_documentVersion = ICeppValidatedAttributes.validateAttribute(
                    documentVersion,
                    this.getDocumentVersionAttributeMetadata());
            this.m_contentVersion = ICeppValidatedAttributes.validateAttribute(
                    contentVersion,
                    this.getContentVersionAttributeMetadata());
            this.m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(
                    lastPublishedAt,
                    this.getLastPublishedAtAttributeMetadata());
            this.m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(
                    publishedAllSheets,
                    this.getPublishedAllSheetsAttributeMetadata());
            this.m_isPrivate = ICeppValidatedAttributes.validateAttribute(
                    isPrivate,
                    this.getIsPrivateAttributeMetadata());
            this.m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(
                    modifiedByUserLuid,
                    this.getModifiedByUserLuidAttributeMetadata());
            // Last validated assignment. Reaching this line means every specific value has passed
            // through validateAttribute, and the constructor returns an event whose fields hold
            // the returned values.
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName,
                    this.getSiteNameAttributeMetadata());
        } else {
            // Any outcome other than success, ignoring case, stores the values exactly as given,
            // without consulting metadata. For example, with eventOutcome "failure", a
            // workbookLuid of "abc" and a null name are both kept unchanged. This branch must
            // assign every field as well, or the final fields would not compile.
            this.m_details = details;
            this.m_eventType = eventType;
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
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        return DETAILS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEventTypeAttributeMetadata() {
        return EVENT_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the metadata whose pattern the constructor applies to workbookLuid on the validated
     * branch.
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

    /**
     * Returns metadata that is optional yet patterned, so callers reading it see both the optional
     * flag and the identifier format.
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

    /**
     * Returns the bool metadata used for displayTabs.
     */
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

    /**
     * Returns the integer metadata used for contentVersion.
     */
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
        // The same static constant backs every call for every instance.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared event-level metadata, including the set that hides serviceName from
     * customers. Like the attribute metadata, it is identical for every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Entry point for building events outside this package, because both the event constructor and
     * the builder constructor are package-private. Each call returns a new builder with every
     * value unset.
     */
    public static HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder builder() {
        return new HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder();
    }

    /**
     * withPrefix "" makes Jackson map each JSON property straight to the setter of the same name,
     * such as "workbookLuid" to workbookLuid(...), and Jackson calls build() by default once all
     * properties are applied. A "metadata" property in the input is ignored, not treated as data,
     * so serialized metadata does not break deserialization.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistCreateMaterializedViewsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateMaterializedViews> implements IWorkbookEvent.IWorkbookEventBuilder<HistCreateMaterializedViews> {

        // Specific values collected before build(). They stay null until set, and the twelve
        // common values live in fields inherited from the abstract builder.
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

        // Package-private and empty. Every value starts null, so an event built without setters
        // has null in every attribute.
        HistCreateMaterializedViewsBuilder() {
        }

        // Each inherited setter is overridden only to return this concrete builder type. Without
        // that, chaining a common setter would yield the abstract type and hide the workbook
        // setters that follow.
        @Override
        @JsonProperty("actorUserId")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is the one attribute that the event metadata marks as not
        // customer-accessible.
        @Override
        @JsonProperty("serviceName")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value decides which constructor branch runs. Setting anything other than success,
        // ignoring case, means none of the specific values are validated at build time.
        @Override
        @JsonProperty("eventOutcome")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Unlike the setters around it, this one and eventType carry no @Override.
        @JsonProperty("details")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder details(String details) {
            this.details = details;
            return this;
        }

        @JsonProperty("eventType")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder eventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        // Setters only store the value; nothing is checked until build() passes it to the
        // constructor. Calling a setter twice keeps the last value.
        @Override
        @JsonProperty("workbookLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder isPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateMaterializedViews.HistCreateMaterializedViewsBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Reads the builder's current values without clearing them, so calling build() again
        // produces a separate event with the same values, or with changed values if setters ran in
        // between. Any InvalidCeppEventAttributeException raised in the constructor passes
        // straight through to the caller of build().
        @Override
        public HistCreateMaterializedViews build() {
            // The argument order here must match the constructor's parameter order exactly. The
            // first twelve are the inherited common values, and the rest follow the field order of
            // this class.
            return new HistCreateMaterializedViews(
                    this.actorUserId,
                    this.eventTime,
                    this.initiatingUserId,
                    this.serviceName,
                    this.siteLuid,
                    this.actorUserLuid,
                    this.initiatingUserLuid,
                    this.licensingRoleName,
                    this.siteRoleId,
                    this.systemAdminLevel,
                    this.eventOutcome,
                    this.eventOutcomeReason,
                    this.details,
                    this.eventType,
                    this.workbookLuid,
                    this.name,
                    this.repositoryUrl,
                    this.revision,
                    this.size,
                    this.ownerLuid,
                    this.ownerName,
                    this.projectLuid,
                    this.projectName,
                    this.viewCount,
                    this.thumbUserLuid,
                    this.refreshableExtracts,
                    this.extractsRefreshedAt,
                    this.displayTabs,
                    this.dataEngineExtracts,
                    this.incrementableExtracts,
                    this.firstPublishedAt,
                    this.extractsIncrementedAt,
                    this.defaultViewIndex,
                    this.documentVersion,
                    this.contentVersion,
                    this.lastPublishedAt,
                    this.publishedAllSheets,
                    this.isPrivate,
                    this.modifiedByUserLuid,
                    this.siteName
            );
        }
    }
}
