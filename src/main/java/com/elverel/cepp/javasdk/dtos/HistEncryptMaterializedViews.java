/*
 * Holds one event record describing materialized views on a workbook, built either in code through
 * builder() or by Jackson from JSON through the nested builder, and read back through fields whose
 * JSON keys come from @JsonProperty. Static metadata constants describe each of the 28
 * event-specific attributes (display name, required flag, schema type, and for the five identifier
 * attributes a pattern), and a single event metadata object describes the event as a whole. The
 * builder collects 12 base event values plus the 28 event-specific values, and build() passes all
 * 40 to the constructor in one fixed positional order. The constructor hands the base values to
 * AbstractCeppSiteEvent, then stores each event-specific value either exactly as supplied or as
 * returned by ICeppValidatedAttributes.validateAttribute, depending on the event outcome.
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
 * The legacy event from historical_events which records the successful encrypting of materialized views on a workbook
 */
@JsonDeserialize(builder = HistEncryptMaterializedViews.HistEncryptMaterializedViewsBuilder.class)
@ToString(callSuper = true)
public final class HistEncryptMaterializedViews extends AbstractCeppSiteEvent implements IWorkbookEvent {

    /**
     * Metadata for the free-text details value: optional and without a pattern, so it is the least
     * constrained descriptor here. Each of these constants is built once when the class loads; the
     * same instance is returned by its getter and passed to validateAttribute in the constructor,
     * so every event of this class shares it.
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Details")
        .name("details").required(false).schemaType("string")
        .comment("Details of the action (why were the materialized views created or deleted).").build();
    /**
     * This attribute is also named eventType but is separate from the eventType
     * "hist_encrypt_materialized_views" set on EVENT_METADATA below. This one is a per-event
     * string held in m_eventType, while that one identifies the class of event.
     */
    private static final CeppEventAttributeMetadata EVENT_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Event Type")
        .name("eventType").required(false).schemaType("string")
        .comment("The type of the event (create, delete, encrypt, decrypt, or rekey materialized views).").build();
    /**
     * The pattern is anchored at both ends and accepts five groups of 8, 4, 4, 4 and 12
     * hexadecimal digits joined by hyphens, in either letter case. For example,
     * 0f1e2d3c-4b5a-6978-8a9b-0c1d2e3f4a5b matches, but the same digits without hyphens or wrapped
     * in braces do not. The same literal is repeated for ownerLuid, projectLuid, thumbUserLuid and
     * modifiedByUserLuid, so all five copies must be changed together.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Workbook Luid")
        .name("workbookLuid").required(true).schemaType("string").comment("An immutable identifier for the record.").validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name")
        .name("name").required(true).schemaType("string").comment("The name of the workbook.").build();
    /**
     * Required, with schema type string and no pattern, so this metadata sets no limit on which
     * characters the value may contain.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Repository URL")
        .name("repositoryUrl").required(true).schemaType("string").comment(
            "A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.").build();
    /**
     * Declared as a string although its values look like "1.0" or "1.1". Because the value is kept
     * as a String, "1.10" and "1.1" stay distinct values and are never compared as numbers.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Revision")
        .name("revision").required(true).schemaType("string").comment("Starts with 1.0 and increments by 0.1 with each republication.").build();
    /**
     * The integer schema type matches the boxed Integer field m_size. Because the field is boxed,
     * a missing size can be held as null instead of defaulting to zero.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Size")
        .name("size").required(true).schemaType("integer").comment("The number of bytes used in storing the workbook information.").build();
    /**
     * Required, and carries the same identifier pattern as workbookLuid.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Luid")
        .name("ownerLuid").required(true).schemaType("string").comment("A foreign key reference to the user who owns this workbook.").validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Name")
        .name("ownerName").required(true).schemaType("string").comment("The name of the user who owns this workbook.").build();
    /**
     * Unlike the owner identifier, this one is optional but still carries the identifier pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid")
        .name("projectLuid").required(false).schemaType("string").comment("A foreign key reference to the project in which this workbook exists.").validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name")
        .name("projectName").required(false).schemaType("string").comment("The name of the project in which this workbook exists.").build();
    /**
     * Optional integer, held in a boxed Integer so that an unset count stays null rather than
     * becoming 0.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("View Count")
        .name("viewCount").required(false).schemaType("integer").comment("Keeps count of the number of views that are associated with this workbook.")
        .build();
    /**
     * The fourth of the five attributes that carry the identifier pattern, while being optional.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Thumb User Luid")
        .name("thumbUserLuid").required(false).schemaType("string")
        .comment("The user to be used when generating the thumbnail image. Null unless specified.").validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * The first of six attributes with schema type "bool": refreshableExtracts, displayTabs,
     * dataEngineExtracts, incrementableExtracts, publishedAllSheets and isPrivate. All six are
     * marked required, and each maps to a boxed Boolean field.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Refreshable Extracts").name("refreshableExtracts").required(true).schemaType("bool")
        .comment("Whether the extracts in the workbook can be refreshed.").build();
    /**
     * One of four timestamp attributes kept as plain strings: extractsRefreshedAt,
     * firstPublishedAt, extractsIncrementedAt and lastPublishedAt. None of them carries a
     * validationRegex, so this metadata does not describe the timestamp format. Of the four, only
     * firstPublishedAt is marked required.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Extracts Refreshed At").name("extractsRefreshedAt").required(false).schemaType("string")
        .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.").build();
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Display Tabs")
        .name("displayTabs").required(true).schemaType("bool").comment("If true, then the sheets of the workbook are displayed on tabs.").build();
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Data Engine Extracts").name("dataEngineExtracts").required(true).schemaType("bool")
        .comment("Indicates if this workbook has associated data engine extracts.").build();
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Incrementable Extracts").name("incrementableExtracts").required(true).schemaType("bool")
        .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.").build();
    /**
     * The only required timestamp attribute of the four.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("First Published At").name("firstPublishedAt").required(true).schemaType("string").comment(
            "Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
        .build();
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Extracts Incremented At").name("extractsIncrementedAt").required(false).schemaType("string")
        .comment("The time of the last incremental extract refresh for extracts in this workbook.").build();
    /**
     * Optional integer index, held as a boxed Integer so that an absent index stays null.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Default View Index").name("defaultViewIndex").required(false).schemaType("integer")
        .comment("Indicates which view will be shown by default.").build();
    /**
     * Document version is a required string, while content version just below is a required
     * integer. The two use different types and different Java field types.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Document Version").name("documentVersion").required(true).schemaType("string").comment(
            "A string that indicates the version of the document description that was used when saving this workbook.").build();
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Content Version").name("contentVersion").required(true).schemaType("integer")
        .comment("Version number of the workbook. updated on each publish").build();
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Last Published At").name("lastPublishedAt").required(false).schemaType("string").comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.").build();
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Published All Sheets").name("publishedAllSheets").required(true).schemaType("bool")
        .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet").build();
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Is Private")
        .name("isPrivate").required(true).schemaType("bool").comment(
            "null or false - this is not a private workbook, true - this is a private workbook").build();
    /**
     * The last of the five attributes that carry the identifier pattern; like projectLuid and
     * thumbUserLuid it is optional.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Modified By User Luid").name("modifiedByUserLuid").required(false).schemaType("string").comment(
            "The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.").validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Required site name, the last event-specific attribute and the last constructor parameter.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

    /**
     * Must stay above EVENT_METADATA. Static initializers run in textual order, so if this line
     * were moved below, EVENT_METADATA would be built while this field was still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Describes the event as a whole: category update_content, type
     * hist_encrypt_materialized_views, version 0.1, applicable to online but not to server, and
     * accessible to customers but not internally. getEventMetadata returns this one shared
     * instance for every event of this class.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("update_content")
        .eventType("hist_encrypt_materialized_views").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true)
        .internalAccessible(false).comment("The legacy event from historical_events which records the successful encrypting of materialized views on a "
            + "workbook").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * Builds a one-element set holding "serviceName" and wraps it with
     * Collections.unmodifiableSet. Anyone who reaches it through the event metadata and calls add
     * or remove gets UnsupportedOperationException. The backing HashSet is referenced only inside
     * this method, so the contents cannot change after class loading.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    @Getter
    @JsonProperty("details")
    private final String m_details;

    @Getter
    @JsonProperty("eventType")
    private final String m_eventType;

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
     * Boxed Integer rather than int, so a size the builder never set arrives here as null instead
     * of 0.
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

    /**
     * Boxed Boolean, so there are three possible states: true, false, or null when the builder
     * never set the value.
     */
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

    @Getter
    @JsonProperty("isPrivate")
    private final Boolean m_isPrivate;

    @Getter
    @JsonProperty("modifiedByUserLuid")
    private final String m_modifiedByUserLuid;

    /**
     * Declared last to match the last constructor parameter and the last argument passed by
     * build().
     */
    @Getter
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package creates events through builder(). The
     * suppression covers null-checking warnings, because every parameter is a boxed or reference
     * type that the builder may leave null.
     */
    @SuppressWarnings({"NullAway", "null"})
    HistEncryptMaterializedViews(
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
        final String details,
        final String eventType,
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
        final String siteName)
        throws InvalidCeppEventAttributeException {

        // Java requires the super call to come first. The 12 base values go to
        // AbstractCeppSiteEvent, and the branch below reads the eventOutcome parameter directly,
        // not any state set by the parent.
        super(
            actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
            systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Picks one of two paths. A non-null outcome that does not equal "success", ignoring case,
        // copies every value unchanged. Examples: "failure" takes this copying path, while
        // "Success", "SUCCESS" and null all take the validating path below. On the copying path
        // nothing goes through validateAttribute, so nulls and values that do not fit their
        // metadata are kept as supplied.
        if( eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Plain copies in the same order as the validating branch. Every final field must be
            // assigned here as well.
            m_details = details;
            m_eventType = eventType;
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
            // Each value is passed with its metadata, and the field stores whatever
            // validateAttribute returns, not the argument itself. The getters called here read
            // only static constants, and the class is final so they cannot be overridden, which
            // means they return fully built metadata even before any instance field is assigned.
            m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            m_eventType = ICeppValidatedAttributes.validateAttribute(eventType, getEventTypeAttributeMetadata());
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // Integer and Boolean values go through the same validateAttribute call as the String
            // values, and the result is assigned back to a field of the matching boxed type.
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
            // The constructor declares InvalidCeppEventAttributeException. If any call in this
            // sequence throws it, construction stops at that attribute, no instance is returned,
            // and the exception reaches the caller of build().
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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

    /**
     * Written on one line but behaves like the other metadata getters: it returns its static
     * constant and is hidden from Jackson.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getLastPublishedAtAttributeMetadata() {return LAST_PUBLISHED_AT_ATTRIBUTE_METADATA;}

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
     * Overrides the parent's accessor. It returns the shared EVENT_METADATA, so changing that
     * constant changes the description reported for every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new builder with every value null. Calling build() twice on the same builder
     * yields two separate events with the same values, because build() does not clear any field.
     */
    public static HistEncryptMaterializedViewsBuilder builder() {
        return new HistEncryptMaterializedViewsBuilder();
    }

    /**
     * withPrefix "" lets Jackson bind a JSON key such as "details" directly to the method
     * details(...) instead of looking for withDetails(...). A "metadata" key in incoming JSON is
     * skipped rather than being handled as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistEncryptMaterializedViewsBuilder extends
        AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistEncryptMaterializedViews> implements IWorkbookEvent.IWorkbookEventBuilder<HistEncryptMaterializedViews> {

        /**
         * The builder's own fields start as null. Any attribute that is never set reaches the
         * constructor as null and goes down whichever path the outcome selects.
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

        /**
         * Package-private, so builder() is the entry point from other packages.
         */
        HistEncryptMaterializedViewsBuilder() {}

        /**
         * Each base setter writes a field inherited from AbstractCeppEventBuilder. It overrides in
         * order to return this concrete builder type, so a chain that starts with a base value can
         * still go on to details(...) or other methods declared only here.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistEncryptMaterializedViewsBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistEncryptMaterializedViewsBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistEncryptMaterializedViewsBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is accepted and passed to the parent constructor like any other base value.
         * Its appearance in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES affects only the event
         * metadata, not what is stored here.
         */
        @Override
        @JsonProperty("serviceName")
        public HistEncryptMaterializedViewsBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistEncryptMaterializedViewsBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistEncryptMaterializedViewsBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistEncryptMaterializedViewsBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistEncryptMaterializedViewsBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistEncryptMaterializedViewsBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistEncryptMaterializedViewsBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides in the constructor whether the event-specific values are validated.
         * The decision is made only inside build(), so it does not matter whether eventOutcome is
         * set before or after the other values.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistEncryptMaterializedViewsBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistEncryptMaterializedViewsBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("details")
        public HistEncryptMaterializedViewsBuilder details(final String details) {
            this.details = details;
            return this;
        }

        @JsonProperty("eventType")
        public HistEncryptMaterializedViewsBuilder eventType(final String eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * The value stored here is checked against nothing at this point. It is passed with its
         * patterned metadata to validateAttribute only when build() runs and the outcome is null
         * or "success" in any case.
         */
        @Override
        @JsonProperty("workbookLuid")
        public HistEncryptMaterializedViewsBuilder workbookLuid(final String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistEncryptMaterializedViewsBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistEncryptMaterializedViewsBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistEncryptMaterializedViewsBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Accepts null, which the constructor receives unchanged on either path.
         */
        @Override
        @JsonProperty("size")
        public HistEncryptMaterializedViewsBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistEncryptMaterializedViewsBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistEncryptMaterializedViewsBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistEncryptMaterializedViewsBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistEncryptMaterializedViewsBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistEncryptMaterializedViewsBuilder viewCount(final Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistEncryptMaterializedViewsBuilder thumbUserLuid(final String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        /**
         * The Boolean setters take boxed values, so null can be passed to mean "not supplied" as
         * distinct from false.
         */
        @Override
        @JsonProperty("refreshableExtracts")
        public HistEncryptMaterializedViewsBuilder refreshableExtracts(final Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistEncryptMaterializedViewsBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistEncryptMaterializedViewsBuilder displayTabs(final Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistEncryptMaterializedViewsBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistEncryptMaterializedViewsBuilder incrementableExtracts(final Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistEncryptMaterializedViewsBuilder firstPublishedAt(final String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistEncryptMaterializedViewsBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistEncryptMaterializedViewsBuilder defaultViewIndex(final Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistEncryptMaterializedViewsBuilder documentVersion(final String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistEncryptMaterializedViewsBuilder contentVersion(final Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        /**
         * Stores the value for lastPublishedAt; like the other setters it performs no checking
         * itself and only records the value for build().
         */
        @Override
        @JsonProperty("lastPublishedAt")
        public HistEncryptMaterializedViewsBuilder lastPublishedAt(final String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }


        /**
         * The three setters from here on fill the last required Boolean values and the final
         * identifier before siteName.
         */
        @Override
        @JsonProperty("publishedAllSheets")
        public HistEncryptMaterializedViewsBuilder publishedAllSheets(final Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistEncryptMaterializedViewsBuilder isPrivate(final Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistEncryptMaterializedViewsBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        /**
         * Final setter. It is followed by build(), which reads every value collected so far.
         */
        @Override
        @JsonProperty("siteName")
        public HistEncryptMaterializedViewsBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }
        /**
         * Arguments are positional and must match the constructor's parameter order exactly. Many
         * neighbours share a type, such as name, repositoryUrl and revision, all Strings, so
         * swapping two of them would still compile but store each value in the wrong field. Any
         * InvalidCeppEventAttributeException from the constructor passes out through this method.
         */
        @Override
        public HistEncryptMaterializedViews build() {

            return new HistEncryptMaterializedViews(
                actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                systemAdminLevel, eventOutcome, eventOutcomeReason, details, eventType, workbookLuid, name, repositoryUrl, revision, size, ownerLuid,
                ownerName, projectLuid, projectName, viewCount, thumbUserLuid, refreshableExtracts, extractsRefreshedAt, displayTabs, dataEngineExtracts,
                incrementableExtracts, firstPublishedAt, extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion, lastPublishedAt,
                publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
        }
    }
}
