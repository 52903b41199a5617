/*
 * Models a workbook-rename event as a record that cannot be changed once built: it carries the
 * common site-event fields plus twenty-seven workbook attributes, and each attribute has a static
 * descriptor giving its name, display name, schema type and required flag, and for identifiers a
 * pattern. Instances are assembled through the nested builder, which Jackson also drives when
 * reading JSON, and whose build() hands every collected value to the single constructor. That
 * constructor passes the common fields to the base class. It then either stores the workbook
 * attributes as given, when the outcome is present and not "success", or routes each one through
 * the shared validator with its descriptor. One event-level descriptor, shared by all instances,
 * holds category, type, version and visibility flags, and lists serviceName as its only
 * tol-customer non-accessible attribute.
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
 * Jackson turns JSON into this class by filling a HistRenameWorkbookBuilder and calling its
 * build(), so JSON input goes down the same validating path as code that uses builder() directly;
 * Lombok generates getters for the instance fields and a toString that also prints the base class
 * fields.
 */
@JsonDeserialize(builder = HistRenameWorkbook.HistRenameWorkbookBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistRenameWorkbook extends AbstractCeppSiteEvent implements IWorkbookEvent {

    /**
     * Descriptors below are static and shared by every instance, and the constructor reads them
     * through the matching getters while validating; formerName carries required(false), while the
     * current name further down carries required(true).
     */
    private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Former Name")
        .name("formerName")
        .required(false)
        .schemaType("string")
        .comment("The former name of the workbook")
        .build();
    /**
     * The pattern demands five hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits, anchored
     * at both ends and allowing either letter case: "aaaaaaaa-bbbb-cccc-dddd-eeeeeeeeeeee"
     * matches, while the same text without hyphens, or with a trailing space, does not. The same
     * pattern is repeated on ownerLuid, projectLuid, thumbUserLuid and modifiedByUserLuid, so a
     * change to the identifier format has to be made in all five descriptors.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Workbook Luid")
        .name("workbookLuid")
        .required(true)
        .schemaType("string")
        .comment("An immutable identifier for the record.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    /**
     * name carries required(true) and no validationRegex; it and formerName are the two name
     * attributes, and only this one is flagged as required.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Name")
        .name("name")
        .required(true)
        .schemaType("string")
        .comment("The name of the workbook.")
        .build();
    /**
     * repositoryUrl is required but has no validationRegex, so apart from its string schema type
     * nothing here constrains its characters, even though the descriptor text speaks of ASCII and
     * URL use.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Repository URL")
        .name("repositoryUrl")
        .required(true)
        .schemaType("string")
        .comment("A unique name for the workbook, derived from the ASCII characters in the name, "
            + "which can be used in URLs to refer to this workbook.")
        .build();
    /**
     * revision has schema type "string" rather than a number, so a value such as "1.1" is kept
     * exactly as written and never parsed; the increment rule in the descriptor text is
     * documentation only, and nothing in this class enforces it.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Revision")
        .name("revision")
        .required(true)
        .schemaType("string")
        .comment("Starts with 1.0 and increments by 0.1 with each republication.")
        .build();
    /**
     * size, viewCount, defaultViewIndex and contentVersion are the four attributes with schema
     * type "integer", matching their Integer fields; the boxed type lets an absent value arrive as
     * null rather than as zero.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Size")
        .name("size")
        .required(true)
        .schemaType("integer")
        .comment("The number of bytes used in storing the workbook information.")
        .build();
    /**
     * ownerLuid is required and carries the identifier pattern, while ownerName beside it is
     * required with no pattern; the two are stored independently, so nothing here ties the name to
     * the identifier.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Owner Luid")
        .name("ownerLuid")
        .required(true)
        .schemaType("string")
        .comment("A foreign key reference to the user who owns this workbook.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Owner Name")
        .name("ownerName")
        .required(true)
        .schemaType("string")
        .comment("The name of the user who owns this workbook.")
        .build();
    /**
     * projectLuid has the identifier pattern but required(false), so the pattern describes the
     * form of a value when one is given; projectName is optional as well.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Project Luid")
        .name("projectLuid")
        .required(false)
        .schemaType("string")
        .comment("A foreign key reference to the project in which this workbook exists.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Project Name")
        .name("projectName")
        .required(false)
        .schemaType("string")
        .comment("The name of the project in which this workbook exists.")
        .build();
    /**
     * viewCount is optional and declares no range, so the descriptor sets no lower bound such as
     * zero.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("View Count")
        .name("viewCount")
        .required(false)
        .schemaType("integer")
        .comment("Keeps count of the number of views that are associated with this workbook.")
        .build();
    /**
     * thumbUserLuid is one of the five pattern-carrying identifiers and, like projectLuid and
     * modifiedByUserLuid, one of the optional ones.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Thumb User Luid")
        .name("thumbUserLuid")
        .required(false)
        .schemaType("string")
        .comment("The user to be used when generating the thumbnail image. Null unless specified.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    /**
     * The six attributes with schema type "bool" are refreshableExtracts, displayTabs,
     * dataEngineExtracts, incrementableExtracts, publishedAllSheets and isPrivate, and all six
     * carry required(true); their boxed Boolean fields keep null distinct from false until the
     * constructor runs.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Refreshable Extracts")
        .name("refreshableExtracts")
        .required(true)
        .schemaType("bool")
        .comment("Whether the extracts in the workbook can be refreshed.")
        .build();
    /**
     * Timestamps such as this one, firstPublishedAt, extractsIncrementedAt and lastPublishedAt are
     * declared as plain strings with no pattern, so this class neither parses them nor checks
     * their format against ISO 8601.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Extracts Refreshed At")
        .name("extractsRefreshedAt")
        .required(false)
        .schemaType("string")
        .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
        .build();
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Display Tabs")
        .name("displayTabs")
        .required(true)
        .schemaType("bool")
        .comment("If true, then the sheets of the workbook are displayed on tabs.")
        .build();
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Data Engine Extracts")
        .name("dataEngineExtracts")
        .required(true)
        .schemaType("bool")
        .comment("Indicates if this workbook has associated data engine extracts.")
        .build();
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Incrementable Extracts")
        .name("incrementableExtracts")
        .required(true)
        .schemaType("bool")
        .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
        .build();
    /**
     * firstPublishedAt is the only required one of the four workbook timestamps;
     * extractsRefreshedAt, extractsIncrementedAt and lastPublishedAt all carry required(false).
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("First Published At")
        .name("firstPublishedAt")
        .required(true)
        .schemaType("string")
        .comment("Records the timestamp for the first time this workbook was published. This value will not change"
            + " is the workbook containing this view is later republished.")
        .build();
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Extracts Incremented At")
        .name("extractsIncrementedAt")
        .required(false)
        .schemaType("string")
        .comment("The time of the last incremental extract refresh for extracts in this workbook.")
        .build();
    /**
     * defaultViewIndex is optional and declares no range, so the descriptor does not bound it by
     * zero or by viewCount.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Default View Index")
        .name("defaultViewIndex")
        .required(false)
        .schemaType("integer")
        .comment("Indicates which view will be shown by default.")
        .build();
    /**
     * documentVersion is a required string, while contentVersion below is a required integer; the
     * two version attributes therefore have String and Integer fields respectively and are
     * validated with different schema types.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Document Version")
        .name("documentVersion")
        .required(true)
        .schemaType("string")
        .comment("A string that indicates the version of the document description that was used when "
            + "saving this workbook.")
        .build();
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Content Version")
        .name("contentVersion")
        .required(true)
        .schemaType("integer")
        .comment("Version number of the workbook. updated on each publish")
        .build();
    /**
     * lastPublishedAt is optional; descriptor comment text, including the note on null here, is
     * carried as metadata and does not change how the constructor stores the value.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Last Published At")
        .name("lastPublishedAt")
        .required(false)
        .schemaType("string")
        .comment("Time that the user last published this workbook to server or saved the workbook during web edit."
            + " For workbooks that were last published before this column existed, the value will be null.")
        .build();
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Published All Sheets")
        .name("publishedAllSheets")
        .required(true)
        .schemaType("bool")
        .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a "
            + "sheet")
        .build();
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Is Private")
        .name("isPrivate")
        .required(true)
        .schemaType("bool")
        .comment("null or false - this is not a private workbook, true - this is a private workbook")
        .build();
    /**
     * modifiedByUserLuid is the last of the five descriptors sharing the identifier pattern, and
     * it is optional.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Modified By User Luid")
        .name("modifiedByUserLuid")
        .required(false)
        .schemaType("string")
        .comment("The user who last modified and published this workbook to server or saved the workbook during "
            + "web edit. For workbooks that were last published before this column existed, "
            + "the value will be same as owner_id.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    /**
     * siteName is a required workbook attribute held in this class, separate from the siteLuid
     * that the base class receives.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Site Name")
        .name("siteName")
        .required(true)
        .schemaType("string")
        .comment("The name of the site")
        .build();
    /**
     * This set has to be declared before EVENT_METADATA because static fields are initialized in
     * textual order; placed below it, the event builder call would read null here.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Shared by every instance through getEventMetadata, so any change here alters the metadata
     * reported by all HistRenameWorkbook events at once, whatever their attribute values.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata
        .builder()
        .eventCategory("update_content")
        .eventType("hist_rename_workbook")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy rename workbook event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * Builds the single-entry set {"serviceName"} and wraps it read-only, so a caller that
     * receives it through the event metadata gets UnsupportedOperationException on add or remove;
     * the backing HashSet is referenced only inside this method.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("formerName")
    private final String m_formerName;
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    @JsonProperty("revision")
    private final String m_revision;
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
    @JsonProperty("isPrivate")
    private final Boolean m_isPrivate;
    @JsonProperty("modifiedByUserLuid")
    private final String m_modifiedByUserLuid;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package creates events through builder(). The
     * parameter order must match the argument list in HistRenameWorkbookBuilder.build() exactly;
     * many neighbours share a type, so swapping two String or Boolean parameters would still
     * compile and silently store values in the wrong fields. InvalidCeppEventAttributeException
     * must be unchecked, since build() calls this constructor without declaring it, so a rejected
     * attribute propagates out of build().
     */
    HistRenameWorkbook(Integer actorUserId,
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
            String formerName,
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
        // Java requires the super call before any field assignment, so the base class gets the
        // common fields first; eventOutcome goes to the base class and is also read just below to
        // choose the branch.
        super(actorUserId,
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
        // Attributes of events with a non-success outcome are stored without validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Taken only when eventOutcome is non-null and differs from "success" ignoring case,
            // for example "Failure"; an outcome of "SUCCESS", "success" or null goes to the
            // validating branch instead. Every final field is still assigned in both branches, as
            // Java requires before the constructor returns.
            m_formerName = formerName;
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
            // Each attribute is passed to the shared validator with its own descriptor, and the
            // returned value is what gets stored, so the descriptor supplies the required flag and
            // any pattern applied. Checks run in field order starting with formerName; if the
            // validator throws, construction stops at that attribute and those later in the list
            // are not examined.
            m_formerName = ICeppValidatedAttributes.validateAttribute(formerName, getFormerNameAttributeMetadata());
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid,
                    getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
                    getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // The metadata getters are instance methods called here before construction finishes;
            // they work at this point because they only return static descriptors, which are
            // initialized when the class loads, before any constructor runs.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            m_thumbUserLuid = ICeppValidatedAttributes
                    .validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            m_refreshableExtracts = ICeppValidatedAttributes
                    .validateAttribute(refreshableExtracts, getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt = ICeppValidatedAttributes
                    .validateAttribute(extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts = ICeppValidatedAttributes
                    .validateAttribute(dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
            m_incrementableExtracts = ICeppValidatedAttributes
                    .validateAttribute(incrementableExtracts, getIncrementableExtractsAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes
                    .validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt = ICeppValidatedAttributes
                    .validateAttribute(extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex = ICeppValidatedAttributes
                    .validateAttribute(defaultViewIndex, getDefaultViewIndexAttributeMetadata());
            m_documentVersion = ICeppValidatedAttributes
                    .validateAttribute(documentVersion, getDocumentVersionAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes
                    .validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_lastPublishedAt = ICeppValidatedAttributes
                    .validateAttribute(lastPublishedAt, getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets = ICeppValidatedAttributes
                    .validateAttribute(publishedAllSheets, getPublishedAllSheetsAttributeMetadata());
            m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            m_modifiedByUserLuid = ICeppValidatedAttributes
                    .validateAttribute(modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
            // siteName is validated last. Adding an attribute takes a descriptor, a getter for it,
            // a field, a constructor parameter, an assignment in both branches, a builder field, a
            // setter and an argument in build(), all kept in the same order.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFormerNameAttributeMetadata() {
        return FORMER_NAME_ATTRIBUTE_METADATA;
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
     * Returns the one shared event descriptor, overriding the base declaration, so a caller
     * holding a base-typed reference still gets this event's category, type and flags.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a fresh, empty builder on each call; every field starts as null, and any attribute
     * whose setter is never called is still null when build() runs.
     */
    public static HistRenameWorkbookBuilder builder() {
        return new HistRenameWorkbookBuilder();
    }

    /**
     * withPrefix "" makes Jackson call setters named exactly after the JSON keys, such as
     * formerName(...), and then build(). A "metadata" key in the input is ignored rather than
     * reported as unknown. The base fields, such as actorUserId, belong to
     * AbstractCeppEventBuilder and are assigned through the overridden setters below.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistRenameWorkbookBuilder
            extends AbstractCeppEventBuilder<HistRenameWorkbook>
            implements IWorkbookEventBuilder<HistRenameWorkbook> {

        // Plain mutable fields with no synchronization, so a builder should be filled and built by
        // one thread; they mirror the event's attribute fields one for one and stay null until
        // their setter runs.
        private String formerName;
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

        // Package-private; callers outside the package obtain a builder from
        // HistRenameWorkbook.builder().
        HistRenameWorkbookBuilder() {
        }

        // The base-field setters are overridden to narrow the return type to this builder, so a
        // chain such as builder().actorUserId(5).name("Sales") keeps this builder's type and can
        // go on to the workbook setters; each one writes the inherited field and returns this.
        @Override
        @JsonProperty("actorUserId")
        public HistRenameWorkbookBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistRenameWorkbookBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistRenameWorkbookBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistRenameWorkbookBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistRenameWorkbookBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistRenameWorkbookBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistRenameWorkbookBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistRenameWorkbookBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistRenameWorkbookBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistRenameWorkbookBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The outcome stored here decides, at build time, whether the workbook attributes are
        // validated; because setters only store values, the order of setter calls does not matter,
        // and only the values present when build() runs count.
        @Override
        @JsonProperty("eventOutcome")
        public HistRenameWorkbookBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistRenameWorkbookBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Each attribute setter stores its argument unchanged and returns this; nothing is checked
        // until build(), so an invalid value such as a malformed workbookLuid is reported only
        // there, not at the setter call.
        @JsonProperty("formerName")
        public HistRenameWorkbookBuilder formerName(String formerName) {
            this.formerName = formerName;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistRenameWorkbookBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistRenameWorkbookBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistRenameWorkbookBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistRenameWorkbookBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        // Passing null to this or any other boxed setter clears the attribute, and build() then
        // hands that null to the constructor like any other unset value.
        @Override
        @JsonProperty("size")
        public HistRenameWorkbookBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistRenameWorkbookBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistRenameWorkbookBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistRenameWorkbookBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistRenameWorkbookBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistRenameWorkbookBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistRenameWorkbookBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistRenameWorkbookBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistRenameWorkbookBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistRenameWorkbookBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistRenameWorkbookBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistRenameWorkbookBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistRenameWorkbookBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistRenameWorkbookBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistRenameWorkbookBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistRenameWorkbookBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistRenameWorkbookBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistRenameWorkbookBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistRenameWorkbookBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        // Jackson binds the JSON key "isPrivate" to this method through @JsonProperty and the
        // empty builder prefix, not through bean naming rules for boolean "is" properties.
        @Override
        @JsonProperty("isPrivate")
        public HistRenameWorkbookBuilder isPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistRenameWorkbookBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistRenameWorkbookBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Passes the base fields first and then the attributes, in the constructor's declared
        // order. The builder's state is read and never reset, so calling build() twice yields two
        // separate events with equal values, and setting one more field between calls changes only
        // the second event.
        @Override
        public HistRenameWorkbook build() {
            return new HistRenameWorkbook(actorUserId,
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
                    formerName,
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
