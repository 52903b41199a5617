/*
 * Defines an immutable workbook event record and the nested builder that creates it, both by hand
 * and when Jackson deserializes it through build(). Each of the 29 own attributes pairs a final
 * field with a static CeppEventAttributeMetadata constant that holds its JSON name, required flag,
 * schema type and, for identifier strings, a validation pattern. build() passes the builder's
 * values in a fixed order to the package-private constructor. The constructor hands the 12 shared
 * site-event values to AbstractCeppSiteEvent, then stores its own values either unchanged or after
 * validation against the matching metadata, depending on eventOutcome. One static event-metadata
 * constant is shared by every instance.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;

/**
 * The legacy upgrade workbook tde extract event from historical_events
 */
@SuppressWarnings("PMD")
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpgradeWorkbookTdeExtract.HistUpgradeWorkbookTdeExtractBuilder.class)
public final class HistUpgradeWorkbookTdeExtract
        extends AbstractCeppSiteEvent
        implements IWorkbookEvent {

    // =================================================================================================================
    // Events attributes metadata
    // =================================================================================================================

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() { return TASK_LUID_ATTRIBUTE_METADATA; }
    /**
     * Static finals are set when the class loads, before any constructor can run, so the
     * constructor's call to this constant's getter gets a built object, not null. The anchored
     * pattern accepts five hyphen-separated hex groups of 8, 4, 4, 4 and 12 characters in either
     * case, such as 0f1e2d3c-aaaa-BBBB-cccc-0123456789ab; a value with a missing group or a
     * non-hex letter does not match.
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the associated task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata() { return IS_FAILURE_ATTRIBUTE_METADATA; }
    /**
     * The "bool" schema type matches the Boolean field m_isFailure. No pattern is set, so only the
     * optional flag and type go with this value to validation.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Failure")
            .name("isFailure")
            .required(false)
            .schemaType("bool")
            .comment("Did the action fail")
            .build();

    /**
     * The getter returns the shared static instance, so every event of this class sees the same
     * metadata object.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() { return DETAILS_ATTRIBUTE_METADATA; }
    /**
     * Free text with no pattern and required(false), so any string, including null, is a legal
     * input shape in this metadata.
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Details")
            .name("details")
            .required(false)
            .schemaType("string")
            .comment("A message string")
            .build();

    /**
     * The constructor reads metadata through these instance getters. The class is final, so no
     * subclass can override one and change what validation receives.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() { return WORKBOOK_LUID_ATTRIBUTE_METADATA; }
    /**
     * A required attribute that also carries the identifier pattern. On the validated path, both
     * the flag and the pattern are passed to validateAttribute with the value.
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
     * The getter is called once for each validated construction and only returns the constant; it
     * builds nothing.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() { return NAME_ATTRIBUTE_METADATA; }
    /**
     * Required with no pattern, so this metadata does not restrict what characters a workbook name
     * may contain.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the workbook.")
            .build();

    /**
     * As with the other getters, this is the only way from an instance to the static constant
     * below.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() { return REPOSITORY_URL_ATTRIBUTE_METADATA; }
    /**
     * No pattern is attached, so nothing in this metadata checks the URL-safe form that its
     * comment text describes.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment(
                    "A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook."
            )
            .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() { return REVISION_ATTRIBUTE_METADATA; }
    /**
     * Declared with schema type "string", so a revision such as "1.0" or "1.1" is kept as text in
     * a String field and never parsed as a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();

    /**
     * Returns the descriptor used to validate m_size when the event outcome is success or null.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() { return SIZE_ATTRIBUTE_METADATA; }
    /**
     * Integer schema held in a java.lang.Integer, so the largest byte count this field can hold is
     * 2147483647. Null is representable because the field is boxed.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the workbook information.")
            .build();

    /**
     * Getter for the owner identifier's metadata, consumed by the constructor's validated branch.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() { return OWNER_LUID_ATTRIBUTE_METADATA; }
    /**
     * The second required identifier with the same anchored 8-4-4-4-12 hex pattern as the workbook
     * identifier.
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
     * Returns a shared constant; callers must not rely on getting a fresh object per call.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() { return OWNER_NAME_ATTRIBUTE_METADATA; }
    /**
     * Required plain string with no pattern, paired with the owner identifier above it.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this workbook.")
            .build();

    /**
     * Getter for the optional project identifier's metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() { return PROJECT_LUID_ATTRIBUTE_METADATA; }
    /**
     * Optional, but it still carries the identifier pattern. A present value is given the pattern
     * together with required(false).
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
     * Returns the descriptor for m_projectName.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() { return PROJECT_NAME_ATTRIBUTE_METADATA; }
    /**
     * Optional plain string with no pattern, the name counterpart of the project identifier.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project in which this workbook exists.")
            .build();

    /**
     * Returns the descriptor for the boxed Integer m_viewCount.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getViewCountAttributeMetadata() { return VIEW_COUNT_ATTRIBUTE_METADATA; }
    /**
     * Optional integer, so the boxed field can hold null when no count was supplied.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Count")
            .name("viewCount")
            .required(false)
            .schemaType("integer")
            .comment("Keeps count of the number of views that are associated with this workbook.")
            .build();

    /**
     * Getter for the thumbnail user identifier's metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getThumbUserLuidAttributeMetadata() { return THUMB_USER_LUID_ATTRIBUTE_METADATA; }
    /**
     * Optional, with the same identifier pattern as the other luid attributes.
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
     * Multi-line form of the same getter shape used above; it differs only in layout.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRefreshableExtractsAttributeMetadata() {
        return REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA;
    }
    /**
     * Required "bool" backed by the Boolean field m_refreshableExtracts. The boxed type lets a
     * missing value arrive as null, and then validation decides.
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
     * Returns the descriptor for the last extract refresh time.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getExtractsRefreshedAtAttributeMetadata() {
        return EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA;
    }
    /**
     * The timestamp is kept as an unparsed string. Nothing here converts it to a time type or
     * checks its format with a pattern.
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
     * Getter for the display-tabs flag's metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDisplayTabsAttributeMetadata() { return DISPLAY_TABS_ATTRIBUTE_METADATA; }
    /**
     * Required boolean with no pattern, stored in the boxed Boolean m_displayTabs.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Display Tabs")
            .name("displayTabs")
            .required(true)
            .schemaType("bool")
            .comment("If true, then the sheets of the workbook are displayed on tabs.")
            .build();

    /**
     * Returns the descriptor for m_dataEngineExtracts.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDataEngineExtractsAttributeMetadata() {
        return DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA;
    }
    /**
     * Required boolean flag for data engine extracts.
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
     * Returns the descriptor for m_incrementableExtracts.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIncrementableExtractsAttributeMetadata() {
        return INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA;
    }
    /**
     * Required boolean, validated like the other extract flags on the success path.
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
     * Returns the descriptor for the first-publication timestamp.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata() {
        return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }
    /**
     * Required timestamp kept as a string with no pattern, so its textual format is not
     * constrained here.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true) // not empty (not nullable)
            .schemaType("string")
            .comment(
                    "Records the timestamp for the first time this workbook was published. " + 
                    "This value will not change is the workbook containing this view is later republished."
            )
            .build();

    /**
     * Returns the descriptor for the last incremental refresh time.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getExtractsIncrementedAtAttributeMetadata() {
        return EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA;
    }
    /**
     * Optional string timestamp, the incremental counterpart of extractsRefreshedAt.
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
     * Returns the descriptor for m_defaultViewIndex.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDefaultViewIndexAttributeMetadata() {
        return DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA;
    }
    /**
     * Optional integer index. No range is set, so negative or out-of-range indexes are not
     * excluded by this metadata.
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
     * Returns the descriptor for m_documentVersion.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDocumentVersionAttributeMetadata() {
        return DOCUMENT_VERSION_ATTRIBUTE_METADATA;
    }
    /**
     * Required string. Here .build() is chained right after .comment(...), which differs only in
     * layout from the other constants.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
            .displayName("Document Version")
            .name("documentVersion")
            .required(true)
            .schemaType("string")
            .comment(
                "A string that indicates the version of the document " + 
                "description that was used when saving this workbook."
            ).build();

    /**
     * Returns the descriptor for m_contentVersion.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
    }
    /**
     * Required integer version, held in a boxed Integer; its "integer" schema type matches that
     * field.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
            .displayName("Content Version")
            .name("contentVersion")
            .required(true) // not empty
            .schemaType("integer")
            .comment("Version number of the workbook. updated on each publish")
            .build();

    /**
     * Returns the descriptor for the last publication time.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getLastPublishedAtAttributeMetadata() {
        return LAST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }
    /**
     * Optional string timestamp; the comment text is joined from three literals when the class
     * initializes.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
            .displayName("Last Published At")
            .name("lastPublishedAt")
            .required(false)
            .schemaType("string")
            .comment("Time that the user last published this workbook to server or saved "
                    + "the workbook during web edit. For workbooks that were last published "
                    + "before this column existed, the value will be null.")
            .build();

    /**
     * Returns the descriptor for m_publishedAllSheets.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAllSheetsAttributeMetadata() {
        return PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA;
    }
    /**
     * Required boolean with no pattern.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
            .displayName("Published All Sheets")
            .name("publishedAllSheets")
            .required(true) // not empty (not nullable)
            .schemaType("bool")
            .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
            .build();

    /**
     * Returns the descriptor for m_isPrivate.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsPrivateAttributeMetadata() { return IS_PRIVATE_ATTRIBUTE_METADATA; }
    /**
     * Marked required(true) with schema type "bool" and backed by the Boolean field m_isPrivate.
     */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Private")
            .name("isPrivate")
            .required(true)
            .schemaType("bool")
            .comment("null or false - this is not a private workbook, true - this is a private workbook")
            .build();

    /**
     * Returns the descriptor for m_modifiedByUserLuid.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getModifiedByUserLuidAttributeMetadata() {
        return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
    }
    /**
     * Optional identifier with the same anchored hex pattern. Its comment string is joined from
     * four literals at class initialization.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
            .displayName("Modified By User Luid")
            .name("modifiedByUserLuid")
            .required(false)
            .schemaType("string")
            .comment(
                    "The user who last modified and published this workbook to server or " + 
                    "saved the workbook during web edit." + 
                    " For workbooks that were last published before" +
                    " this column existed, the value will be same as owner_id."
            )
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Returns the descriptor for m_siteName, the last of the 29 attribute descriptors.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() { return SITE_NAME_ATTRIBUTE_METADATA; }
    /**
     * Required plain string, validated last in the constructor's success branch.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    // =================================================================================================================
    // Event metadata
    // =================================================================================================================
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // A local HashSet whose reference never leaves this method; only the read-only wrapper is
        // returned.
        final Set<String> noAccess = new HashSet<>();
        // Lists "serviceName", an attribute that is set through the AbstractCeppSiteEvent
        // parameters rather than one of this class's own fields.
        noAccess.add("serviceName");
        // The wrapper makes add or remove calls on the returned set throw
        // UnsupportedOperationException. Because the backing HashSet is not kept anywhere else,
        // the set cannot change after this point.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Static initializers run in text order, so this field must stay above EVENT_METADATA. If it
     * were moved below, the builder call there would read it while it is still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Built once at class load. It tags the event with category "update_content", type
     * "hist_upgrade_workbook_tde_extract" and version "0.1", with the online, server, customer and
     * internal flags shown.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_upgrade_workbook_tde_extract")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy upgrade workbook tde extract event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @Override
    @Nonnull
    public CeppEventMetadata getEventMetadata() { return EVENT_METADATA; }

    // =================================================================================================================
    // Event Attributes
    // =================================================================================================================

    @JsonProperty("taskLuid")
    private final String m_taskLuid;
    @JsonProperty("isFailure")
    private final Boolean m_isFailure;
    @JsonProperty("details")
    private final String m_details;
    /**
     * Final fields are assigned exactly once in the constructor, on one of two branches, so an
     * instance never changes after construction.
     */
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    @JsonProperty("revision")
    private final String m_revision;
    /**
     * Boxed types (Integer, Boolean) are used throughout so that an absent JSON value can be held
     * as null instead of being forced to 0 or false.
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
     * Boolean attributes use the same JSON key spelling as their metadata name, for example
     * "refreshableExtracts".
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
    /**
     * Timestamps are plain strings, so the serialized value is written back exactly as it was
     * received.
     */
    @JsonProperty("firstPublishedAt")
    private final String m_firstPublishedAt;
    @JsonProperty("extractsIncrementedAt")
    private final String m_extractsIncrementedAt;
    @JsonProperty("defaultViewIndex")
    private final Integer m_defaultViewIndex;
    @JsonProperty("documentVersion")
    private final String m_documentVersion;
    /**
     * contentVersion is the only required Integer among these fields besides size.
     */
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
     * Last own attribute. It is also the last constructor parameter and the last argument in
     * build(), and those three orders must stay aligned.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    // =================================================================================================================
    // Event constructors
    // =================================================================================================================

    @Nonnull
    public static HistUpgradeWorkbookTdeExtractBuilder builder() {
        // Each call returns a new builder with every own attribute null, so builders are never
        // shared between events.
        return new HistUpgradeWorkbookTdeExtractBuilder();
    }

    /**
     * Package-private, so code outside this package reaches it only through builder() and build().
     * The suppression silences a static-analysis rule for the 41-parameter list: 12 site-event
     * values followed by 29 own values.
     */
    @SuppressWarnings("squid:S00107")
    HistUpgradeWorkbookTdeExtract(
            // AbstractCeppSiteEvent parameter
            @Nullable final Integer actorUserId,
            final String eventTime,
            @Nullable final Integer initiatingUserId,
            final String serviceName,
            // AbstractCeppSiteEvent parameters
            final String siteLuid,
            @Nullable final String actorUserLuid,
            @Nullable final String initiatingUserLuid,
            @Nullable final String licensingRoleName,
            @Nullable final Integer siteRoleId,
            @Nullable final Integer systemAdminLevel,
            final String eventOutcome,
            final String eventOutcomeReason,
            // Own parameters
            final String taskLuid,
            final Boolean isFailure,
            final String details,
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
        // Java requires the superclass constructor to run first, so the shared site-event values
        // are set, and any check the superclass makes is done, before any own field is assigned.
        super(
            // AbstractCeppSiteEvent parameters
            actorUserId,
            eventTime,
            initiatingUserId,
            serviceName,
            // AbstractCeppSiteEvent parameters
            siteLuid,
            actorUserLuid,
            initiatingUserLuid,
            licensingRoleName,
            siteRoleId,
            systemAdminLevel,
            eventOutcome,
            eventOutcomeReason
        );
        // Own parameters; only successful events are validated
        if ((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success"))) {
            // Outcome branch: eventOutcome is non-null and, ignoring case, not "success". For
            // example, "FAILURE" or "error" lands here and every own value, null included, is
            // stored as given with no validation.
            m_taskLuid = taskLuid;
            m_isFailure = isFailure;
            m_details = details;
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
            // Reached when eventOutcome is null or equals "success" in any case, such as
            // "Success". Each value is passed with its metadata to validateAttribute, and the
            // returned value is what gets stored.
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
    
            // Validation runs top to bottom. If one call throws
            // InvalidCeppEventAttributeException, the constructor stops there, no instance is
            // produced, and later attributes are never checked.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // Integer values go through the same generic validateAttribute call as strings and
            // booleans, and the result is assigned back to an Integer field.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            // Each call pairs a value with its own getter; swapping the getters of two same-typed
            // attributes would still compile but validate against the wrong rules.
            m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts, getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
            // Split across lines only for width; the call is the same as the single-line ones.
            m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(
                    incrementableExtracts,
                    getIncrementableExtractsAttributeMetadata());
            // First-publication time is validated with its required(true) metadata here.
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(
                    firstPublishedAt,
                    getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(
                    extractsIncrementedAt,
                    getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(
                    defaultViewIndex,
                    getDefaultViewIndexAttributeMetadata());
            // Document and content versions are validated one after the other, the string first
            // and then the Integer.
            m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion, getDocumentVersionAttributeMetadata());
            // contentVersion is required in its metadata, and that flag goes to validateAttribute
            // with the value.
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt, getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(
                    publishedAllSheets,
                    getPublishedAllSheetsAttributeMetadata());
            // isPrivate is validated against its required(true) boolean metadata.
            m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(
                    modifiedByUserLuid,
                    getModifiedByUserLuidAttributeMetadata());
            // Last validated attribute. Once this returns, all 29 final fields are assigned on
            // this branch.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * withPrefix = "" tells Jackson that setter methods are named after the property itself, for
     * example name(...) rather than withName(...). A JSON "metadata" key is ignored instead of
     * being treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpgradeWorkbookTdeExtractBuilder
            extends AbstractCeppEventBuilder<HistUpgradeWorkbookTdeExtract>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistUpgradeWorkbookTdeExtract> {

        /**
         * Package-private, so code outside this package obtains a builder through
         * HistUpgradeWorkbookTdeExtract.builder().
         */
        HistUpgradeWorkbookTdeExtractBuilder() {}

        // AbstractCeppSiteEvent.AbstractCeppEventBuilder init parameters
        // -> from AbstractCeppSiteEvent

        /**
         * {@inheritDoc}
         */
        @JsonProperty("actorUserId")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder actorUserId(@Nullable final Integer actorUserId) {
            // actorUserId and the other site-event fields assigned in these setters are not
            // declared in this class; they come from the AbstractCeppEventBuilder superclass.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("eventTime")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder eventTime(final String eventTime) {
            // Overrides narrow the return type to this builder, so chained calls keep access to
            // the workbook-specific setters.
            this.eventTime = eventTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("initiatingUserId")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder initiatingUserId(@Nullable final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("serviceName")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder serviceName(final String serviceName) {
            // serviceName is stored like any other site-event value here; its listing in the event
            // metadata's customer non-accessible set has no effect on this setter.
            this.serviceName = serviceName;
            return this;
        }

        // -> from AbstractCeppSiteEvent

        /**
         * {@inheritDoc}
         */
        @JsonProperty("siteLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder siteLuid(final String siteLuid) {
            // The site identifier passes straight to the superclass constructor through build();
            // this class does not validate it.
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("actorUserLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder actorUserLuid(@Nullable final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder initiatingUserLuid(@Nullable final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("licensingRoleName")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder licensingRoleName(@Nullable final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("siteRoleId")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder siteRoleId(@Nullable final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder systemAdminLevel(@Nullable final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder eventOutcome(final String eventOutcome) {
            // This value later decides which constructor branch runs. Set to null or "success" in
            // any case, it triggers validation of every own attribute; any other non-null value
            // skips validation.
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder eventOutcomeReason(final String eventOutcomeReason) {
            // Last of the inherited site-event setters; each one returns this so the builder can
            // be chained.
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
        // Own parameters
        // -> from common attributes
        private String taskLuid;
        
        /**
         * Own builder fields start as null and stay null unless their setter is called; build()
         * passes those nulls through unchanged.
         */
        private Boolean isFailure;
        
        /**
         * Free-text details, optional in the metadata.
         */
        private String details;
        // -> from IWorkbookEvent properties
        private String workbookLuid;
        private String name;
        private String repositoryUrl;
        private String revision;
        /**
         * Boxed Integer, so an unset size reaches the constructor as null.
         */
        private Integer size;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private Integer viewCount;
        private String thumbUserLuid;
        /**
         * Boolean flags are boxed for the same reason, so false and "not set" stay distinct.
         */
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
        /**
         * Last builder field, matching the last constructor parameter.
         */
        private String siteName;

        @JsonProperty("taskLuid")
        public HistUpgradeWorkbookTdeExtractBuilder taskLuid(final String taskLuid) {
            // Plain setter: it stores the raw value. Nothing is checked until build() runs the
            // constructor.
            this.taskLuid = taskLuid;
            return this;
        }

        @JsonProperty("isFailure")
        public HistUpgradeWorkbookTdeExtractBuilder isFailure(final Boolean isFailure) {
            // Calling a setter twice keeps only the last value; there is no check for duplicates.
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistUpgradeWorkbookTdeExtractBuilder details(final String details) {
            // Details are stored as given, including null or an empty string.
            this.details = details;
            return this;
        }

        /**
        * {@inheritDoc}
        */
        @JsonProperty("workbookLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder workbookLuid(final String workbookLuid) {
            // Annotated for Jackson so the JSON key "workbookLuid" is routed to this setter during
            // deserialization.
            this.workbookLuid = workbookLuid;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("name")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder name(final String name) {
            // Same store-and-return shape as every setter in this builder.
            this.name = name;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("repositoryUrl")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder repositoryUrl(final String repositoryUrl) {
            // Stores the repository URL unchanged; any check happens in the constructor.
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("revision")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder revision(final String revision) {
            // Revision text is kept as given, such as "1.1".
            this.revision = revision;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("size")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder size(final Integer size) {
            // Accepts any Integer, including null, negative values or zero.
            this.size = size;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("ownerLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder ownerLuid(final String ownerLuid) {
            // Stores the owner identifier; its pattern is checked only on the validated
            // constructor branch.
            this.ownerLuid = ownerLuid;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("ownerName")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder ownerName(final String ownerName) {
            // Stores the owner name as given.
            this.ownerName = ownerName;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("projectLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder projectLuid(final String projectLuid) {
            // Stores the optional project identifier.
            this.projectLuid = projectLuid;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("projectName")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder projectName(final String projectName) {
            // Stores the optional project name.
            this.projectName = projectName;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("viewCount")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder viewCount(final Integer viewCount) {
            // Accepts null for an absent view count.
            this.viewCount = viewCount;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("thumbUserLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder thumbUserLuid(final String thumbUserLuid) {
            // Stores the thumbnail user identifier.
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("refreshableExtracts")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder refreshableExtracts(final Boolean refreshableExtracts) {
            // Stores the flag; null is kept distinct from false.
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("extractsRefreshedAt")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
            // Stores the timestamp text unparsed.
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("displayTabs")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder displayTabs(final Boolean displayTabs) {
            // Stores the display-tabs flag.
            this.displayTabs = displayTabs;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("dataEngineExtracts")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
            // Stores the data-engine flag.
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("incrementableExtracts")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder incrementableExtracts(final Boolean incrementableExtracts) {
            // Stores the incremental-refresh flag.
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("firstPublishedAt")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder firstPublishedAt(final String firstPublishedAt) {
            // Stores the first-publication time text.
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("extractsIncrementedAt")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
            // Stores the last incremental refresh time text.
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("defaultViewIndex")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder defaultViewIndex(final Integer defaultViewIndex) {
            // Stores the default view index without any range check.
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("documentVersion")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder documentVersion(final String documentVersion) {
            // Stores the document version string.
            this.documentVersion = documentVersion;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("contentVersion")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder contentVersion(final Integer contentVersion) {
            // Stores the content version number.
            this.contentVersion = contentVersion;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("lastPublishedAt")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder lastPublishedAt(final String lastPublishedAt) {
            // Stores the last publication time text.
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("publishedAllSheets")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder publishedAllSheets(final Boolean publishedAllSheets) {
            // Stores the all-sheets flag.
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("isPrivate")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder isPrivate(final Boolean isPrivate) {
            // Stores the private flag; null passes through to the constructor.
            this.isPrivate = isPrivate;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("modifiedByUserLuid")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
            // Stores the modifying user's identifier.
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
        */
        @JsonProperty("siteName")
        @Override
        public HistUpgradeWorkbookTdeExtractBuilder siteName(final String siteName) {
            // Last setter. Like the others, it returns this so build() can follow in the same
            // chain.
            this.siteName = siteName;
            return this;
        }

        /**
         * Jackson calls this after applying every JSON property through the setters, and manual
         * callers call it after chaining. Any InvalidCeppEventAttributeException from validation
         * comes out of this call.
         */
        @Override
        @Nonnull
        public HistUpgradeWorkbookTdeExtract build() {
            // Arguments are positional and many neighbours share a type, such as the runs of
            // String values. Their order must match the constructor parameter for parameter,
            // because a swap between two Strings still compiles and silently puts a value in the
            // wrong field.
            return new HistUpgradeWorkbookTdeExtract(
                    // AbstractCeppSiteEvent parameters
                    actorUserId,
                    eventTime,
                    initiatingUserId,
                    serviceName,
                    // AbstractCeppSiteEvent parameters
                    siteLuid,
                    actorUserLuid,
                    initiatingUserLuid,
                    licensingRoleName,
                    siteRoleId,
                    systemAdminLevel,
                    eventOutcome,
                    eventOutcomeReason,
                    // Own parameters
                    taskLuid,
                    isFailure,
                    details,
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
                    siteName
            );
        }
    }
}
