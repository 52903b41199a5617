/*
 * Models one immutable event, typed hist_decrypt_workbook_extracts in its own event metadata,
 * together with a nested builder that both callers and Jackson use to create it. Values are
 * collected by chained setters or JSON properties on the builder. build() then passes all forty of
 * them to the package-private constructor: the twelve base values go to the superclass, and each
 * of the twenty-eight workbook values is run through validateAttribute with its own static
 * metadata constant. eventOutcome decides whether an absent value may simply stay null. All
 * instances share the static metadata, and getters expose it without adding it to JSON output.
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
 * The legacy decrypt workbook extracts event from historical_events
 */
@JsonDeserialize(builder = HistDecryptWorkbookExtracts.HistDecryptWorkbookExtractsBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistDecryptWorkbookExtracts extends AbstractCeppSiteEvent implements IWorkbookEvent {

    /**
     * Optional bool attribute. Like every metadata constant below, it is built once during class
     * initialization and shared by all instances through its getter. Its name matches the
     * JsonProperty key on the field and on the builder setter, so metadata and data refer to the
     * same key.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Failure")
                    .name("isFailure")
                    .required(false)
                    .schemaType("bool")
                    .comment("Did the action fail")
                    .build();

    /**
     * Optional free-text attribute with no validationRegex, so nothing in its metadata limits the
     * string's form; only the required flag and the schema type describe it.
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Details")
                    .name("details")
                    .required(false)
                    .schemaType("string")
                    .comment("A message string")
                    .build();

    /**
     * Required identifier. Its validationRegex is anchored at both ends and accepts only hex
     * digits in either case, grouped 8-4-4-4-12 with hyphens. For example,
     * 123e4567-e89b-12d3-a456-426614174000 fits, while the same text in braces, with a missing
     * hyphen or with a trailing space does not.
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
     * Required plain string with no pattern. Only its required flag separates it from the optional
     * projectName defined further down.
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
     * Required string with no validationRegex, so this metadata places no limit on the characters
     * or layout of the value, whatever its comment text says about URLs.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique name for the workbook, derived from the ASCII characters in the name, which " +
                             "can be used in URLs to refer to this workbook.")
                    .build();

    /**
     * Required, and typed as a string rather than a number, so a value such as 1.0 keeps its exact
     * text and no arithmetic is done on it in this class.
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
     * Required integer, matching the Integer field and setter. A byte count above
     * Integer.MAX_VALUE, 2147483647, cannot be carried by this type at all.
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
     * Required and held to the same anchored UUID expression as workbookLuid. The five luid
     * attributes in this class that declare a validationRegex all use this identical expression,
     * so a change to the accepted format has to be repeated in each of them.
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
     * Required plain string. It is kept beside ownerLuid, but nothing here checks one value
     * against the other.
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
     * Optional, but it still declares the UUID pattern, so optionality and format are separate
     * settings: required false speaks to absence, and validationRegex to the form of a given
     * value.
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
     * Optional string with no pattern, the unpatterned companion of projectLuid.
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
     * Optional integer. No range is declared, so the metadata itself says nothing against zero or
     * negative counts.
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
     * Optional luid with the shared UUID pattern. Its comment text says null is normal, which
     * matches required false.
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
     * Required bool, the first of four required extract-related and display flags, each stored as
     * a nullable Boolean.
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
     * Optional time kept as a string. Its comment names ISO 8601 UTC, but no validationRegex is
     * set, so the metadata does not constrain the timestamp layout.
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
     * Required bool; the Boolean field allows null only when the constructor takes its failure
     * branch.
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
     * Required bool, declared the same way as the refreshableExtracts flag.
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
     * Required bool. Its comment text is split over two literals joined with + at compile time,
     * which does not affect the value.
     */
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Incrementable Extracts")
                    .name("incrementableExtracts")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if it is possible to perform an incrementable extract refresh for this " +
                             "workbook.")
                    .build();

    /**
     * Required timestamp kept as a string without a pattern. Unlike the two optional extract
     * times, an absent value is not waved through on the success path by its metadata.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("First Published At")
                    .name("firstPublishedAt")
                    .required(true)
                    .schemaType("string")
                    .comment("Records the timestamp for the first time this workbook was published. This value will " +
                             "not change is the workbook containing this view is later republished.")
                    .build();

    /**
     * Optional string time for the incremental refresh, the counterpart of extractsRefreshedAt,
     * and likewise unpatterned.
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
     * Optional integer index. No lower or upper bound is declared, so a value like -1 is not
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
     * Required string, kept apart from contentVersion, which is the integer version.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Document Version")
                    .name("documentVersion")
                    .required(true)
                    .schemaType("string")
                    .comment("A string that indicates the version of the document description that was used when " +
                             "saving this workbook.")
                    .build();

    /**
     * Required integer version. Being an Integer, it shares the same 2147483647 ceiling as size.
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
     * Optional string time. Its comment text expects null for older workbooks, which agrees with
     * required false here.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Last Published At")
                    .name("lastPublishedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("Time that the user last published this workbook to server or saved the workbook during " +
                             "web edit. For workbooks that were last published before this column existed, the value " +
                             "will be null.")
                    .build();

    /**
     * Required bool set from whether all sheets were published.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Published All Sheets")
                    .name("publishedAllSheets")
                    .required(true)
                    .schemaType("bool")
                    .comment("True if user previously published all sheets in the workbook, false if they chose to " +
                             "not publish a sheet")
                    .build();

    /**
     * Required bool; on the failure path an absent value is kept as null like any other attribute.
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
     * Optional luid with the shared UUID pattern. It is optional while ownerLuid is required, even
     * though both use the same expression.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Modified By User Luid")
                    .name("modifiedByUserLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The user who last modified and published this workbook to server or saved the " +
                             "workbook during web edit. For workbooks that were last published before this column " +
                             "existed, the value will be same as owner_id.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Required string. It sits alongside the siteLuid that the superclass receives, and the two
     * are not compared here.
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
     * Names of attributes that the event metadata marks as not accessible to the customer; only
     * serviceName is listed. It is declared above EVENT_METADATA because static fields initialize
     * in text order, and moving it below would hand the metadata builder a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * The single event-level metadata object shared by every instance. It marks the event as
     * applicable to online but not to server, and as customer accessible but not internal
     * accessible. eventCategory, eventType and eventVersion are fixed strings that
     * getEventMetadata reports unchanged.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_decrypt_workbook_extracts")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy decrypt workbook extracts event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * Event-specific values are final and set once in the constructor. The JsonProperty name on
     * each field matches the builder setter of the same name, so JSON written from an event can be
     * read back through the builder.
     */
    @JsonProperty("isFailure")
    private final Boolean m_isFailure;

    @JsonProperty("details")
    private final String m_details;

    /**
     * Holds the value returned by validateAttribute, or null when the event is a failure and no
     * workbookLuid was given.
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
     * Boxed Integer rather than int, so a failed event can leave it null instead of defaulting to
     * 0.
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
     * Boxed Boolean so that absent, true and false stay three distinct states instead of absent
     * collapsing to false.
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
     * Site name from the event's own attributes, separate from any site data the superclass holds.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside the package goes through builder() or Jackson. Parameters
     * come in the exact order build() passes them: twelve base values, then twenty-eight workbook
     * values. Many neighbours are both String, so swapping two of them still compiles and would
     * store values under the wrong attribute.
     */
    HistDecryptWorkbookExtracts(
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
            Boolean isFailure,
            String details,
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
        // Java requires the superclass call first. The base values are handed over here and not
        // touched again in this constructor.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Attributes of failed events may be missing; every attribute that is given is validated
        boolean isEventOutcomeFailure = (eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success");
        // eventOutcome counts as a failure only when it is non-null and not equal to success in
        // any letter case. For example, failure or ERROR take this branch, while SUCCESS, Success
        // or a null eventOutcome take the else branch.
        if (isEventOutcomeFailure) {
            // A null argument skips validateAttribute entirely and stays null, even for attributes
            // whose metadata says required; a non-null argument is still validated and the
            // returned value stored.
            m_isFailure = isFailure == null ? null : ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            m_details = details == null ? null : ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            // A workbookLuid given on a failed event is still handed to validateAttribute with its
            // UUID-patterned metadata; only its absence is let through by the null guard.
            m_workbookLuid = workbookLuid == null ? null : ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = name == null ? null : ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = repositoryUrl == null ? null : ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = revision == null ? null : ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // Same guard for an Integer: an absent size stays null instead of being unboxed, so no
            // NullPointerException arises here.
            m_size = size == null ? null : ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ownerLuid == null ? null : ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ownerName == null ? null : ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = projectLuid == null ? null : ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = projectName == null ? null : ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount = viewCount == null ? null : ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            m_thumbUserLuid = thumbUserLuid == null ? null : ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            m_refreshableExtracts = refreshableExtracts == null ? null : ICeppValidatedAttributes.validateAttribute(refreshableExtracts, getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt = extractsRefreshedAt == null ? null : ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs = displayTabs == null ? null : ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts = dataEngineExtracts == null ? null : ICeppValidatedAttributes.validateAttribute(dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
            m_incrementableExtracts = incrementableExtracts == null ? null : ICeppValidatedAttributes.validateAttribute(incrementableExtracts, getIncrementableExtractsAttributeMetadata());
            m_firstPublishedAt = firstPublishedAt == null ? null : ICeppValidatedAttributes.validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt = extractsIncrementedAt == null ? null : ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex = defaultViewIndex == null ? null : ICeppValidatedAttributes.validateAttribute(defaultViewIndex, getDefaultViewIndexAttributeMetadata());
            m_documentVersion = documentVersion == null ? null : ICeppValidatedAttributes.validateAttribute(documentVersion, getDocumentVersionAttributeMetadata());
            m_contentVersion = contentVersion == null ? null : ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_lastPublishedAt = lastPublishedAt == null ? null : ICeppValidatedAttributes.validateAttribute(lastPublishedAt, getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets = publishedAllSheets == null ? null : ICeppValidatedAttributes.validateAttribute(publishedAllSheets, getPublishedAllSheetsAttributeMetadata());
            m_isPrivate = isPrivate == null ? null : ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            m_modifiedByUserLuid = modifiedByUserLuid == null ? null : ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
            // Last attribute of the lenient branch. Every final field needs an assignment on this
            // branch as well as on the other one.
            m_siteName = siteName == null ? null : ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Every value, null included, goes to validateAttribute, so how an absent required
            // attribute is handled rests on that call and on the metadata's required flag. The
            // metadata getters used here are instance methods called during construction; this
            // works because they only return static constants, which are initialized before any
            // instance exists.
            m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            // There is no null guard on this branch, so an absent workbookLuid reaches
            // validateAttribute together with its required metadata.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // Same call shape as ownerLuid just above. The metadata differs only in required being
            // false, so any different handling of null comes from that flag alone.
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
            // Each final field is assigned exactly once on each branch, which the compiler
            // enforces, so adding an attribute means adding a line to both branches as well as a
            // parameter, a metadata constant and a builder setter.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * JsonIgnore keeps these metadata getters out of serialized JSON, so output carries attribute
     * values but not their metadata. Each getter returns the shared static constant itself.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        return DETAILS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
        // Returns the same patterned metadata the constructor used for m_workbookLuid, so callers
        // see the rules that were applied to the stored value.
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
        // Returns the required, UUID-patterned metadata for the owner identifier.
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        // Returns the optional but patterned metadata, which differs from the owner luid metadata
        // only in its required flag and text.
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
        // Returns the optional patterned metadata for the thumbnail user identifier.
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
        // Returns the required timestamp metadata that carries no validationRegex.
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
        // Returns the optional patterned metadata; it is the last of the five luid metadata
        // constants that share the UUID expression.
        return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the superclass hook with the shared constant, so every instance reports identical
     * event metadata, including the serviceName restriction.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new, empty builder on each call. Nothing is validated until build() runs the
     * constructor.
     */
    public static HistDecryptWorkbookExtractsBuilder builder() {
        return new HistDecryptWorkbookExtractsBuilder();
    }

    /**
     * Builds the set once during class initialization. The HashSet reference never leaves this
     * method, so the returned unmodifiable view is the only way to reach it, and add or remove
     * calls on that view throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }


    /**
     * withPrefix empty lets Jackson map each JSON property straight onto a setter of the same
     * name, for example eventOutcome onto eventOutcome(String), and Jackson then calls build().
     * JsonIgnoreProperties makes a metadata key in the input be skipped rather than treated as an
     * unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class HistDecryptWorkbookExtractsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptWorkbookExtracts> implements IWorkbookEvent.IWorkbookEventBuilder<HistDecryptWorkbookExtracts> {

        /**
         * Workbook values collected before build(). Any field left unset stays null, and the
         * constructor then treats that null according to eventOutcome. Base values such as
         * actorUserId live in the fields inherited from the abstract builder.
         */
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

        /**
         * Package-private. Outside the package the builder comes from builder(), while Jackson
         * creates it reflectively during deserialization.
         */
        HistDecryptWorkbookExtractsBuilder() {
        }

        /**
         * The base setters are overridden only to return this concrete builder type, so a chain
         * like builder().eventOutcome(x).workbookLuid(y) keeps access to the workbook setters.
         * They write the inherited fields directly.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDecryptWorkbookExtractsBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDecryptWorkbookExtractsBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDecryptWorkbookExtractsBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * Stored like any other base value. The restriction on serviceName lives in
         * EVENT_METADATA, not in this setter, which accepts anything.
         */
        @Override
        @JsonProperty("serviceName")
        public HistDecryptWorkbookExtractsBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDecryptWorkbookExtractsBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDecryptWorkbookExtractsBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDecryptWorkbookExtractsBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDecryptWorkbookExtractsBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDecryptWorkbookExtractsBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDecryptWorkbookExtractsBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides the constructor's branch. Any non-null value other than success,
         * ignoring case, relaxes null handling for all twenty-eight workbook attributes.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistDecryptWorkbookExtractsBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDecryptWorkbookExtractsBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Has no effect on the constructor's branch choice: setting isFailure to true does not
         * make nulls acceptable, because only eventOutcome does that.
         */
        @JsonProperty("isFailure")
        public HistDecryptWorkbookExtractsBuilder isFailure(Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistDecryptWorkbookExtractsBuilder details(String details) {
            this.details = details;
            return this;
        }

        /**
         * No format check happens here. A malformed luid is only met by validation when build()
         * runs the constructor, so the builder can hold bad values until then.
         */
        @Override
        @JsonProperty("workbookLuid")
        public HistDecryptWorkbookExtractsBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDecryptWorkbookExtractsBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistDecryptWorkbookExtractsBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistDecryptWorkbookExtractsBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Accepts any Integer, negative or null. Calling it twice keeps only the last value, as
         * with every setter here.
         */
        @Override
        @JsonProperty("size")
        public HistDecryptWorkbookExtractsBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDecryptWorkbookExtractsBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDecryptWorkbookExtractsBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDecryptWorkbookExtractsBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDecryptWorkbookExtractsBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistDecryptWorkbookExtractsBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistDecryptWorkbookExtractsBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistDecryptWorkbookExtractsBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistDecryptWorkbookExtractsBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistDecryptWorkbookExtractsBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistDecryptWorkbookExtractsBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistDecryptWorkbookExtractsBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistDecryptWorkbookExtractsBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistDecryptWorkbookExtractsBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        /**
         * Any Integer, negative included, is accepted by the setter, since its metadata declares
         * no range either.
         */
        @Override
        @JsonProperty("defaultViewIndex")
        public HistDecryptWorkbookExtractsBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistDecryptWorkbookExtractsBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistDecryptWorkbookExtractsBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistDecryptWorkbookExtractsBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistDecryptWorkbookExtractsBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistDecryptWorkbookExtractsBuilder isPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistDecryptWorkbookExtractsBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDecryptWorkbookExtractsBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Arguments follow the constructor's parameter order exactly. The builder keeps its state
         * after build(), so calling more setters and building again yields a new event from the
         * current values. Any exception raised during construction propagates, and then no event
         * is returned.
         */
        @Override
        public HistDecryptWorkbookExtracts build() {
            return new HistDecryptWorkbookExtracts(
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
