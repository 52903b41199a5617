/*
 * Holds one legacy workbook-publish event as an immutable object. It carries twelve common
 * site-event values, passed up to AbstractCeppSiteEvent, and twenty-six workbook attributes kept
 * in final fields. Callers and Jackson (through @JsonDeserialize) fill a
 * HistPublishWorkbookBuilder, whose build() passes every value by position to the package-private
 * constructor. If eventOutcome is present and is not "success", the constructor copies the
 * workbook values unchecked. Otherwise it sends each value through
 * ICeppValidatedAttributes.validateAttribute with that attribute's static
 * CeppEventAttributeMetadata. All instances share those metadata constants, read through
 * @JsonIgnore getters, and EVENT_METADATA describes the event type as a whole.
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
 * The legacy publish workbook event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistPublishWorkbook.HistPublishWorkbookBuilder.class)
public final class HistPublishWorkbook extends AbstractCeppSiteEvent implements IWorkbookEvent
{
    /**
     * A required string whose regex is anchored at both ends and accepts only five hex groups of
     * 8, 4, 4, 4 and 12 characters joined by dashes, in either letter case. A value wrapped in
     * braces, padded with spaces or missing a dash does not match. The same pattern text is
     * repeated on the other four LUID attributes in this class, so a change to the accepted form
     * has to be copied to each of them.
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
     * A required string with no validationRegex, so its metadata sets no format for the text,
     * unlike the LUID attributes around it.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the workbook.")
            .build();

    /**
     * A required string with no regex, so none of its characters are limited by a pattern here.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
            .build();

    /**
     * The schema type is "string", not a number, so a revision such as "1.10" keeps its exact text
     * instead of collapsing to 1.1 as a decimal would.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();

    /**
     * The schema type "integer" matches the Integer field m_size, so the largest byte count this
     * attribute can hold is Integer.MAX_VALUE, 2147483647.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the workbook information.")
            .build();

    /**
     * Required, and it uses the same UUID-shaped pattern as the workbook LUID; the readable owner
     * name is carried separately in ownerName.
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
     * A required string with no pattern; it travels alongside ownerLuid, and nothing here checks
     * that the two refer to the same user.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this workbook.")
            .build();

    /**
     * Marked required(false) yet still given the UUID pattern: the flag says the value may be
     * absent, and the regex describes the form a supplied value takes.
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
     * Optional like projectLuid, so an event may carry neither project value, or one without the
     * other.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project in which this workbook exists.")
            .build();

    /**
     * An optional integer held in an Integer field, so absence can be kept as null rather than
     * being forced to 0.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Count")
            .name("viewCount")
            .required(false)
            .schemaType("integer")
            .comment("Keeps count of the number of views that are associated with this workbook.")
            .build();

    /**
     * An optional LUID that still carries the 8-4-4-4-12 hex pattern given to every LUID attribute
     * in this class.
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
     * The schema type is spelled "bool", as on the other five flag attributes here, and all six of
     * those flags are marked required.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Refreshable Extracts")
            .name("refreshableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Whether the extracts in the workbook can be refreshed.")
            .build();

    /**
     * A timestamp kept as a plain string with no regex, so the ISO 8601 form named in its comment
     * is not described by any pattern here.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Extracts Refreshed At")
            .name("extractsRefreshedAt")
            .required(false)
            .schemaType("string")
            .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
            .build();

    /**
     * A required flag whose Java field is Boolean, so null is possible where validation is
     * skipped.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Display Tabs")
            .name("displayTabs")
            .required(true)
            .schemaType("bool")
            .comment("If true, then the sheets of the workbook are displayed on tabs.")
            .build();

    /**
     * A required flag; unlike refreshableExtracts and incrementableExtracts, it describes whether
     * extracts exist, not what can be done to them.
     */
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Data Engine Extracts")
            .name("dataEngineExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if this workbook has associated data engine extracts.")
            .build();

    /**
     * A required flag, while the paired timestamp extractsIncrementedAt is optional, so an event
     * can report true here with no incremental-refresh time.
     */
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Incrementable Extracts")
            .name("incrementableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
            .build();

    /**
     * A required timestamp string, while lastPublishedAt below is optional, so a valid event
     * always has a first-publish time but may lack a last-publish time.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment(
                    "Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
            .build();

    /**
     * An optional timestamp string without a pattern, handled the same way as extractsRefreshedAt.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Extracts Incremented At")
            .name("extractsIncrementedAt")
            .required(false)
            .schemaType("string")
            .comment("The time of the last incremental extract refresh for extracts in this workbook.")
            .build();

    /**
     * An optional integer with no range in its metadata, so no bound such as non-negative is
     * stated for the index.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Default View Index")
            .name("defaultViewIndex")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which view will be shown by default.")
            .build();

    /**
     * Textual, whereas contentVersion below is an integer; the two are separate attributes and are
     * never compared to each other in this class.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Document Version")
            .name("documentVersion")
            .required(true)
            .schemaType("string")
            .comment(
                    "A string that indicates the version of the document description that was used when saving this workbook.")
            .build();

    /**
     * An integer version, required, held in an Integer field, so it can be null only in the
     * unvalidated failure branch.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Content Version")
            .name("contentVersion")
            .required(true)
            .schemaType("integer")
            .comment("Version number of the workbook. updated on each publish")
            .build();

    /**
     * Optional because, as its comment says, older records may have no value; a null here is
     * therefore expected on the validated path too.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Last Published At")
            .name("lastPublishedAt")
            .required(false)
            .schemaType("string")
            .comment(
                    "Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.")
            .build();

    /**
     * A required flag; the constant's builder chain is wrapped across lines but builds the same
     * kind of metadata as the others.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Published All Sheets")
            .name("publishedAllSheets")
            .required(true)
            .schemaType("bool")
            .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
            .build();

    /**
     * A required flag whose name begins with "is"; the JSON key stays "isPrivate" because the
     * field and the builder setter both name it explicitly.
     */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Private")
            .name("isPrivate")
            .required(true)
            .schemaType("bool")
            .comment("null or false - this is not a private workbook, true - this is a private workbook")
            .build();

    /**
     * An optional LUID carrying the shared UUID pattern; it is the only LUID here whose comment
     * ties its fallback value to the owner.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Modified By User Luid")
            .name("modifiedByUserLuid")
            .required(false)
            .schemaType("string")
            .comment(
                    "The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * A required site name; this class declares it itself and does not take it from the base
     * event's site values.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Java runs static initialisers in textual order, so this set is built before EVENT_METADATA
     * reads it below; moving this line under EVENT_METADATA would hand null to
     * tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One descriptor shared by every instance: category publish_content, type
     * hist_publish_workbook, version 0.1. It is applicable to online only (applicableToServer
     * false) and is marked customer-accessible but not internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("publish_content")
            .eventType("hist_publish_workbook")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy publish workbook event from historical_events")
            .tolCustomerNonAccessibleAttributes(HistPublishWorkbook.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;

    @JsonProperty("name")
    private final String m_name;

    /**
     * Kept as final, like every data field here, so the constructor is the only place it is set
     * and the object never changes afterwards.
     */
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;

    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Integer rather than int, so a null passed through the unvalidated failure branch can be
     * stored without unboxing.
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
     * Boolean rather than boolean for the same reason: in the failure branch an unset flag arrives
     * as null and is kept as null.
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

    /**
     * contentVersion is an Integer while documentVersion above is a String, matching the "integer"
     * and "string" schema types in their metadata.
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

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the set of attributes that Tableau Online customers may not access for this event.
     *
     * @return an unmodifiable set of attribute names
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // The HashSet is referenced only inside this method, and Collections.unmodifiableSet makes
        // add and remove on the returned view throw UnsupportedOperationException, so the set
        // cannot change after class initialisation.
        final Set<String> noAccess = new HashSet<>();
        // serviceName is one of the base event's values, not a workbook attribute, which shows
        // that this set may name any attribute the event carries.
        noAccess.add("serviceName");
        // Only the unmodifiable view leaves this method.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside the package reaches it only through build(). Many
     * neighbouring parameters share a type, so callers must keep this exact order. It declares
     * InvalidCeppEventAttributeException, yet build() calls it without a throws clause, which the
     * compiler allows only for an unchecked exception.
     */
    HistPublishWorkbook(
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
            throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass constructor to run first, so the twelve common values are
        // set before the outcome test below, which reads the eventOutcome parameter rather than a
        // field.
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

        // A null outcome, or "success" in any letter case such as "SUCCESS", takes the validated
        // else branch. Any other non-null text, such as "failure", copies values unchecked. The
        // null test runs first and short-circuits, so equalsIgnoreCase is never called on null.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // In failure case, do not validate attributes
            m_workbookLuid = workbookLuid;
            // Each final field must be assigned exactly once in both branches, so adding an
            // attribute needs a line here and one in the else branch, or the class will not
            // compile.
            m_name = name;
            m_repositoryUrl = repositoryUrl;
            m_revision = revision;
            // The unchecked copies can be null even for attributes whose metadata says required,
            // so readers of a failed event must expect null in any of these fields.
            m_size = size;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            // LUID values are copied here without the regex, so a failed event may hold a project
            // LUID in any form.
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
            // siteName is copied last in this branch, matching the order of the validated branch.
            m_siteName = siteName;
        } else {
            // Each value is passed to validateAttribute with its metadata, which carries the
            // required flag, schema type and, for LUIDs, the regex, and the returned value is what
            // gets stored. Calls run in field order, so if validateAttribute throws, the
            // attributes after the rejected one are never checked.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            // Metadata is fetched through instance getters during construction; the class is
            // final, so no subclass can override a getter and swap the rules used here.
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // size is checked against metadata with schema type "integer", matching the Integer it
            // arrives as.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // projectLuid's metadata is required(false) but has the UUID regex, so it carries both
            // the optional flag and the format rule.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            // This is the first of the flag attributes, all with required(true) and schema type
            // "bool".
            m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts, getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
            // The assignment is split across lines only for width; it follows the same pattern as
            // its neighbours.
            m_incrementableExtracts =
                    ICeppValidatedAttributes.validateAttribute(incrementableExtracts, getIncrementableExtractsAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt =
                    ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(defaultViewIndex, getDefaultViewIndexAttributeMetadata());
            m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion, getDocumentVersionAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            // lastPublishedAt is optional in its metadata, unlike firstPublishedAt on the line
            // above, which is required.
            m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt, getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets, getPublishedAllSheetsAttributeMetadata());
            m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            // The last LUID validated; like projectLuid and thumbUserLuid, it is optional but
            // carries the pattern.
            m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
            // siteName is this class's own required attribute and is checked separately from the
            // site values already handled by super.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * The workbook ID
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata()
    {
        // @JsonIgnore keeps this getter out of serialised output, leaving the JSON to the
        // @JsonProperty data fields. The getter returns the shared static constant, so every
        // instance and the constructor see the same metadata object.
        return WORKBOOK_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The workbook name.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        // The constructor reads metadata only through getters like this one, so returning another
        // attribute's constant here would validate name against the wrong rules.
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The workbook url_segment.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata()
    {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    /**
     * The revision number.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getRevisionAttributeMetadata()
    {
        // Must stay paired with REVISION_ATTRIBUTE_METADATA; pairing it with SIZE's would judge a
        // string revision against the "integer" schema type.
        return REVISION_ATTRIBUTE_METADATA;
    }

    /**
     * The size of the workbook (in bytes).
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        // Returns the "integer" metadata that matches the Integer field m_size.
        return SIZE_ATTRIBUTE_METADATA;
    }

    /**
     * The user LUID of the owner.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        // Returns the metadata that carries the UUID regex; swapping it with the owner-name getter
        // would drop the format rule from ownerLuid and apply it to a name.
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The name of the owner.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The parent project LUID.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        // Returns the optional metadata that still has the LUID pattern, used when validating
        // projectLuid.
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The parent project name.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The number of views.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getViewCountAttributeMetadata()
    {
        // Returns the optional integer metadata; viewCount is never derived from other fields in
        // this class, only passed in.
        return VIEW_COUNT_ATTRIBUTE_METADATA;
    }

    /**
     * The user LUID of the user used for thumbnail generation.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getThumbUserLuidAttributeMetadata()
    {
        // Returns the metadata with the LUID pattern and required(false), so thumbUserLuid follows
        // the same rules as projectLuid.
        return THUMB_USER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Indicates if any extracts in this workbook are refreshable.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getRefreshableExtractsAttributeMetadata()
    {
        // Returns one of the six required "bool" metadata constants.
        return REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA;
    }

    /**
     * The time at which the last extract refresh occurred.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getExtractsRefreshedAtAttributeMetadata()
    {
        // Returns the timestamp metadata that has no regex, so no pattern applies to this string's
        // format.
        return EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA;
    }

    /**
     * Indicates if the workbook tabs are visible or not when rendered.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getDisplayTabsAttributeMetadata()
    {
        return DISPLAY_TABS_ATTRIBUTE_METADATA;
    }

    /**
     * Indicates if this workbook has data engine extracts.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getDataEngineExtractsAttributeMetadata()
    {
        return DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA;
    }

    /**
     * Indicates if extracts, if any, for this workbook are incrementable.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getIncrementableExtractsAttributeMetadata()
    {
        return INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA;
    }

    /**
     * The time that the workbook was first published.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata()
    {
        // Returns the required timestamp metadata; firstPublishedAt is the only required timestamp
        // in this class.
        return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    /**
     * The time at which the last incremental extract refresh of any extract in this workbook occurred.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getExtractsIncrementedAtAttributeMetadata()
    {
        return EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA;
    }

    /**
     * The index of the view shown by default for this workbook.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getDefaultViewIndexAttributeMetadata()
    {
        return DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA;
    }

    /**
     * A string that indicates the version of the document description that was used when saving this workbook. This
     * value is different from the content version, which is just a version number on a per-workbook basis.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getDocumentVersionAttributeMetadata()
    {
        // Returns the "string" metadata, kept apart from the integer contentVersion metadata
        // below.
        return DOCUMENT_VERSION_ATTRIBUTE_METADATA;
    }

    /**
     * Version number of the workbook. updated on each publish
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getContentVersionAttributeMetadata()
    {
        // Returns the "integer" metadata used to validate contentVersion.
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
    }

    /**
     * Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks
     * that were last published before this column existed, the value will be null.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getLastPublishedAtAttributeMetadata()
    {
        // Returns the optional timestamp metadata, so a missing last-publish time is described as
        // allowed.
        return LAST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    /**
     * True if user previously published all sheets in the workbook, false if they chose to not publish a sheet
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getPublishedAllSheetsAttributeMetadata()
    {
        return PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA;
    }

    /**
     * null or false - this is not a private workbook, true - this is a private workbook
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getIsPrivateAttributeMetadata()
    {
        // Returns the required "bool" metadata for the isPrivate flag.
        return IS_PRIVATE_ATTRIBUTE_METADATA;
    }

    /**
     * The user who last modified and published this workbook to server or saved the workbook during web edit. For
     * workbooks that were last published before this column existed, the value will be same as owner_id.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getModifiedByUserLuidAttributeMetadata()
    {
        // Returns the last of the five LUID metadata constants with the shared pattern.
        return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The name of the site.
     *
     * @return the CeppEventAttributeMetaData for this event
     */
    public
            @JsonIgnore
            CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        // Returns the required string metadata used for the final validated field.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The CEPP event metadata for this class.
     *
     * @return the CeppEventMetadata for this event
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        // Implements the base contract by returning the shared EVENT_METADATA, whose attribute set
        // was initialised just before it.
        return EVENT_METADATA;
    }

    /**
     * Gets a new {@link HistPublishWorkbookBuilder}.
     *
     * @return a new {@link HistPublishWorkbookBuilder}.
     */
    public static HistPublishWorkbookBuilder builder()
    {
        // Each call returns a fresh builder, so separate builds share no field values.
        return new HistPublishWorkbookBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class HistPublishWorkbookBuilder extends
            AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistPublishWorkbook> implements
            IWorkbookEvent.IWorkbookEventBuilder<HistPublishWorkbook>
    {
        /**
         * Workbook values wait here until build(). An unset field stays null and reaches the
         * constructor as null, where on the validated path it meets that attribute's required
         * flag.
         */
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
         * Package-private, so code outside this package gets a builder from
         * HistPublishWorkbook.builder().
         */
        HistPublishWorkbookBuilder()
        {
        }

        /**
         * The common-event setters assign fields inherited from AbstractCeppEventBuilder but
         * return this builder's own type, so a chain such as actorUserId(...).workbookLuid(...)
         * still compiles.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistPublishWorkbookBuilder actorUserId(final Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistPublishWorkbookBuilder eventTime(final String eventTime)
        {
            // The time is stored as given; the builder does no parsing, and the value goes to the
            // base constructor in build().
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistPublishWorkbookBuilder initiatingUserId(final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistPublishWorkbookBuilder serviceName(final String serviceName)
        {
            // serviceName is the one attribute named in this class's tol non-accessible set, but
            // the builder stores it like any other value.
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistPublishWorkbookBuilder siteLuid(final String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistPublishWorkbookBuilder actorUserLuid(final String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistPublishWorkbookBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistPublishWorkbookBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistPublishWorkbookBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistPublishWorkbookBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistPublishWorkbookBuilder eventOutcome(final String eventOutcome)
        {
            // This value selects the constructor branch: any non-null value other than "success"
            // (ignoring case) skips validation of every workbook attribute.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistPublishWorkbookBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistPublishWorkbookBuilder workbookLuid(final String workbookLuid)
        {
            // @Override marks this setter as declared by IWorkbookEvent.IWorkbookEventBuilder. Its
            // @JsonProperty key must stay equal to the event field's key so that serialised events
            // read back into the same attribute.
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistPublishWorkbookBuilder name(final String name)
        {
            // Setters overwrite without checks, so calling name() twice keeps only the last value,
            // and a null passed in counts the same as never setting it.
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistPublishWorkbookBuilder repositoryUrl(final String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistPublishWorkbookBuilder revision(final String revision)
        {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistPublishWorkbookBuilder size(final Integer size)
        {
            // Kept as an Integer, so a JSON null leaves size null rather than 0.
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistPublishWorkbookBuilder ownerLuid(final String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistPublishWorkbookBuilder ownerName(final String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistPublishWorkbookBuilder projectLuid(final String projectLuid)
        {
            // No format check happens here; the LUID pattern is applied only in the constructor,
            // and only on the validated path.
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistPublishWorkbookBuilder projectName(final String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistPublishWorkbookBuilder viewCount(final Integer viewCount)
        {
            // Accepts any Integer, including negatives; no bound is stated in viewCount's metadata
            // either.
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistPublishWorkbookBuilder thumbUserLuid(final String thumbUserLuid)
        {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistPublishWorkbookBuilder refreshableExtracts(final Boolean refreshableExtracts)
        {
            // Boolean setters store the boxed value, so JSON null, true and false all stay
            // distinguishable until construction.
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistPublishWorkbookBuilder extractsRefreshedAt(final String extractsRefreshedAt)
        {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistPublishWorkbookBuilder displayTabs(final Boolean displayTabs)
        {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistPublishWorkbookBuilder dataEngineExtracts(final Boolean dataEngineExtracts)
        {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistPublishWorkbookBuilder incrementableExtracts(final Boolean incrementableExtracts)
        {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistPublishWorkbookBuilder firstPublishedAt(final String firstPublishedAt)
        {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistPublishWorkbookBuilder extractsIncrementedAt(final String extractsIncrementedAt)
        {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistPublishWorkbookBuilder defaultViewIndex(final Integer defaultViewIndex)
        {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistPublishWorkbookBuilder documentVersion(final String documentVersion)
        {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistPublishWorkbookBuilder contentVersion(final Integer contentVersion)
        {
            // Stores the integer content version, which is separate from the string set by
            // documentVersion().
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistPublishWorkbookBuilder lastPublishedAt(final String lastPublishedAt)
        {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistPublishWorkbookBuilder publishedAllSheets(final Boolean publishedAllSheets)
        {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistPublishWorkbookBuilder isPrivate(final Boolean isPrivate)
        {
            // The method is named isPrivate, but it is a setter; its @JsonProperty fixes the JSON
            // key, so the "is" prefix causes no confusion in mapping.
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistPublishWorkbookBuilder modifiedByUserLuid(final String modifiedByUserLuid)
        {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistPublishWorkbookBuilder siteName(final String siteName)
        {
            // The last setter; build() passes this value as the final constructor argument.
            this.siteName = siteName;
            return this;
        }

        /**
         * Can be called more than once, since the builder is not reset; each call makes a new
         * event from the builder's current values.
         */
        @Override
        public HistPublishWorkbook build()
        {
            // Arguments go by position: the twelve base values first, then the twenty-six workbook
            // values in the constructor's declared order. Many neighbours share a type, such as
            // String next to String, so a swap would still compile and silently misfile values.
            return new HistPublishWorkbook(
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
                    this.siteName);
        }
    }
}
