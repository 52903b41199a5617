/*
 * Holds one workbook-move event as an immutable value, built either in code through
 * HistMoveWorkbookBuilder or by Jackson, which feeds JSON keys into the builder's setters and then
 * calls build(). build() passes all forty-two collected values by position to the package-private
 * constructor. The constructor hands the first twelve common site-event values to
 * AbstractCeppSiteEvent and then fills this class's thirty own fields. When the outcome is null or
 * "success" in any letter case, each own value goes through
 * ICeppValidatedAttributes.validateAttribute with its static CeppEventAttributeMetadata; for any
 * other outcome the values are stored unchecked. The static metadata constants are shared by every
 * instance and are exposed through JSON-ignored getters, while EVENT_METADATA describes the event
 * type as a whole.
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
 * Lombok's generated toString includes the superclass's toString output, so the twelve common
 * fields print alongside this class's thirty. The Jackson annotation below sends all
 * deserialization through the nested builder, so JSON input never calls the constructor directly
 * and goes through the same outcome-dependent validation as hand-built events.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistMoveWorkbook.HistMoveWorkbookBuilder.class)
/**
 * This legacy events represents moving workbook from one project to another project in a site.
 * It is generated when a Workbook is moved from one project to another in the same site.
 */
public final class HistMoveWorkbook extends AbstractCeppSiteEvent implements IWorkbookEvent {
    /**
     * Optional attribute with a pattern. The regex is anchored at both ends and requires exactly
     * 36 characters: five hex groups of 8, 4, 4, 4 and 12 digits (upper or lower case) joined by
     * four hyphens. So 32 hex digits without hyphens, or a value with a trailing space, does not
     * match. The same pattern string is repeated in each identifier attribute below, so a format
     * change must be made in every copy.
     */
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Source Project Luid")
              .name("sourceProjectLuid")
              .required(false)
              .schemaType("string")
              .comment("A unique, immutable identifier for the source project.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();
    /**
     * Has no validationRegex, so only the required flag and the "string" schema type describe it.
     * All four source/destination attributes are marked required(false), unlike most workbook
     * attributes further down.
     */
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Source Project Name")
              .name("sourceProjectName")
              .required(false)
              .schemaType("string")
              .comment("The name of the source project.")
              .build();
    /**
     * Mirrors the source-project identifier: optional, with the same 36-character hyphenated-hex
     * pattern.
     */
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Destination Project Luid")
              .name("destinationProjectLuid")
              .required(false)
              .schemaType("string")
              .comment("A unique, immutable identifier for the destination project.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();
    /**
     * Optional and free-form like the source project name; no pattern is attached.
     */
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Destination Project Name")
              .name("destinationProjectName")
              .required(false)
              .schemaType("string")
              .comment("The name of the destination project.")
              .build();
    /**
     * First attribute marked required(true) that also carries the identifier pattern, so on the
     * validated path both its presence rule and its format come from this one metadata object.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Workbook Luid")
              .name("workbookLuid")
              .required(true)
              .schemaType("string")
              .comment("An immutable identifier for the record.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();
    /**
     * Required with no pattern, so any string content is described as acceptable in form.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Name")
              .name("name")
              .required(true)
              .schemaType("string")
              .comment("The name of the workbook.")
              .build();
    /**
     * Required string with no pattern, even though the description speaks of characters limited
     * for URL use; no character check is attached here.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Repository URL")
              .name("repositoryUrl")
              .required(true)
              .schemaType("string")
              .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can "
                      + "be used in URLs to refer to this workbook.")
              .build();
    /**
     * Declared as schema type "string" and stored in a String field, so revision values such as
     * "1.0" or "1.1" travel as text and are never parsed as numbers in this class.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Revision")
              .name("revision")
              .required(true)
              .schemaType("string")
              .comment("Starts with 1.0 and increments by 0.1 with each republication.")
              .build();
    /**
     * The "integer" schema type pairs with the Integer field m_size and the Integer builder
     * setter; the JSON value is bound to that boxed type.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Size")
              .name("size")
              .required(true)
              .schemaType("integer")
              .comment("The number of bytes used in storing the workbook information.")
              .build();
    /**
     * Required identifier with the shared pattern; together with the owner name it describes who
     * owns the workbook.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Owner Luid")
              .name("ownerLuid")
              .required(true)
              .schemaType("string")
              .comment("A foreign key reference to the user who owns this workbook.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Owner Name")
              .name("ownerName")
              .required(true)
              .schemaType("string")
              .comment("The name of the user who owns this workbook.")
              .build();
    /**
     * Optional, unlike the owner fields. The source and destination project attributes describe
     * the move, while this one describes the workbook's own project record.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Project Luid")
              .name("projectLuid")
              .required(false)
              .schemaType("string")
              .comment("A foreign key reference to the project in which this workbook exists.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Project Name")
              .name("projectName")
              .required(false)
              .schemaType("string")
              .comment("The name of the project in which this workbook exists.")
              .build();
    /**
     * Optional "integer" attribute stored as a boxed Integer, so an absent count stays null
     * instead of becoming 0.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("View Count")
              .name("viewCount")
              .required(false)
              .schemaType("integer")
              .comment("Keeps count of the number of views that are associated with this workbook.")
              .build();
    /**
     * Optional identifier that still carries the shared pattern, so a value that is present is
     * described with the same 36-character format as the required identifiers.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Thumb User Luid")
              .name("thumbUserLuid")
              .required(false)
              .schemaType("string")
              .comment("The user to be used when generating the thumbnail image. Null unless specified.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();
    /**
     * First of the "bool" attributes; each one is stored in a boxed Boolean so that an absent
     * value is null, not false.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Refreshable Extracts")
              .name("refreshableExtracts")
              .required(true)
              .schemaType("bool")
              .comment("Whether the extracts in the workbook can be refreshed.")
              .build();
    /**
     * Timestamp kept as a plain string with no pattern; nothing here parses or checks the date
     * format.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Extracts Refreshed At")
              .name("extractsRefreshedAt")
              .required(false)
              .schemaType("string")
              .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
              .build();
    /**
     * Required "bool" attribute; the builder must be given a value for it when the outcome path
     * validates.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Display Tabs")
              .name("displayTabs")
              .required(true)
              .schemaType("bool")
              .comment("If true, then the sheets of the workbook are displayed on tabs.")
              .build();
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Data Engine Extracts")
              .name("dataEngineExtracts")
              .required(true)
              .schemaType("bool")
              .comment("Indicates if this workbook has associated data engine extracts.")
              .build();
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Incrementable Extracts")
              .name("incrementableExtracts")
              .required(true)
              .schemaType("bool")
              .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
              .build();
    /**
     * Required timestamp string. Unlike the optional refresh and publish times around it, the
     * metadata marks it required(true).
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("First Published At")
              .name("firstPublishedAt")
              .required(true)
              .schemaType("string")
              .comment("Records the timestamp for the first time this workbook was published."
                      + " This value will not change is the workbook containing this view is later republished.")
              .build();
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Extracts Incremented At")
              .name("extractsIncrementedAt")
              .required(false)
              .schemaType("string")
              .comment("The time of the last incremental extract refresh for extracts in this workbook.")
              .build();
    /**
     * Optional "integer" attribute; no range is declared, so negative or out-of-range indexes are
     * not excluded by this metadata.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Default View Index")
              .name("defaultViewIndex")
              .required(false)
              .schemaType("integer")
              .comment("Indicates which view will be shown by default.")
              .build();
    /**
     * Required string with no pattern; the version text is stored as given.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Document Version")
              .name("documentVersion")
              .required(true)
              .schemaType("string")
              .comment("A string that indicates the version of the document description that was used "
                      + "when saving this workbook.")
              .build();
    /**
     * Required "integer" attribute, stored in an Integer field, unlike the string-typed revision
     * attribute.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Content Version")
              .name("contentVersion")
              .required(true)
              .schemaType("integer")
              .comment("Version number of the workbook. updated on each publish")
              .build();
    /**
     * Optional timestamp string; its description allows null for older records, which matches
     * required(false).
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Last Published At")
              .name("lastPublishedAt")
              .required(false)
              .schemaType("string")
              .comment("Time that the user last published this workbook to server or saved the workbook during web "
                      + "edit. For workbooks that were last published before this column existed, the value will"
                      + " be null.")
              .build();
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Published All Sheets")
              .name("publishedAllSheets")
              .required(true)
              .schemaType("bool")
              .comment("True if user previously published all sheets in the workbook,"
                      + " false if they chose to not publish a sheet")
              .build();
    /**
     * Marked required(true) even though its description mentions null, so the metadata and the
     * description differ on whether null is allowed.
     */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Is Private")
              .name("isPrivate")
              .required(true)
              .schemaType("bool")
              .comment("null or false - this is not a private workbook, true - this is a private workbook")
              .build();
    /**
     * Optional identifier with the shared pattern.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Modified By User Luid")
              .name("modifiedByUserLuid")
              .required(false)
              .schemaType("string")
              .comment("The user who last modified and published this workbook to server or saved the workbook "
                      + "during web edit. For workbooks that were last published before this column existed, the"
                      + " value will be same as owner_id.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();
    /**
     * Required plain string; the site identifier itself travels in the superclass's common fields.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
              .displayName("Site Name")
              .name("siteName")
              .required(true)
              .schemaType("string")
              .comment("The name of the site")
              .build();
    /**
     * Must be declared before EVENT_METADATA. Static initializers run in source order, so if this
     * field were moved below it, the event metadata would be built with a null set.
     */
    private static final Set<String>
            TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Fills a fresh HashSet and returns only an unmodifiable view of it. No reference to the
     * mutable set escapes, so the contents are fixed once class initialization finishes, and any
     * caller that tries to add or remove entries gets an UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        // serviceName is one of the twelve common fields passed to the superclass, not one of this
        // class's own attributes; listing it here flags it in the event metadata.
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Describes the event type as a whole and is shared by every instance through
     * getEventMetadata(). The flags mark it as applicable to online but not to server, and as
     * customer-accessible but not internal-accessible. The previously built set is attached as the
     * list of attributes withheld from that customer view.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_move_workbook")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy move workbook event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("sourceProjectLuid")
    @Getter
    private final String m_sourceProjectLuid;
    @JsonProperty("sourceProjectName")
    @Getter
    private final String m_sourceProjectName;
    @JsonProperty("destinationProjectLuid")
    @Getter
    private final String m_destinationProjectLuid;
    @JsonProperty("destinationProjectName")
    @Getter
    private final String m_destinationProjectName;
    /**
     * Declared as the workbook identifier; on the validated path it must satisfy the required flag
     * and the shared identifier pattern.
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
     * Boxed Integer rather than int, so a missing size on the unvalidated path is kept as null
     * instead of defaulting to 0.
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
     * Boxed Boolean, matching the "bool" schema type; null stays distinguishable from false.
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
    @JsonProperty("firstPublishedAt")
    @Getter
    private final String m_firstPublishedAt;
    @JsonProperty("extractsIncrementedAt")
    @Getter
    private final String m_extractsIncrementedAt;
    @JsonProperty("defaultViewIndex")
    @Getter
    private final Integer m_defaultViewIndex;
    @JsonProperty("documentVersion")
    @Getter
    private final String m_documentVersion;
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
     * JSON key "isPrivate" is set explicitly. Without it, the field name, once stripped of its
     * prefix, could map to a different property name.
     */
    @JsonProperty("isPrivate")
    @Getter
    private final Boolean m_isPrivate;
    @JsonProperty("modifiedByUserLuid")
    @Getter
    private final String m_modifiedByUserLuid;
    @JsonProperty("siteName")
    @Getter
    private final String m_siteName;

    /**
     * Package-private, so outside code creates events through builder(). Arguments are positional:
     * the first twelve belong to AbstractCeppSiteEvent and the other thirty to this class, in
     * field order. Because many neighbouring parameters are Strings, swapping two in a call still
     * compiles and silently stores values under the wrong attribute, so build() must list them in
     * exactly this order.
     */
    HistMoveWorkbook(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
                     String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
                     Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,
                     String eventOutcomeReason, String sourceProjectLuid,
                     String sourceProjectName, String destinationProjectLuid, String destinationProjectName,
                     String workbookLuid, String name, String repositoryUrl, String revision, Integer size,
                     String ownerLuid, String ownerName, String projectLuid, String projectName, Integer viewCount,
                     String thumbUserLuid, Boolean refreshableExtracts, String extractsRefreshedAt,
                     Boolean displayTabs, Boolean dataEngineExtracts, Boolean incrementableExtracts,
                     String firstPublishedAt, String extractsIncrementedAt, Integer defaultViewIndex,
                     String documentVersion, Integer contentVersion, String lastPublishedAt,
                     Boolean publishedAllSheets, Boolean isPrivate, String modifiedByUserLuid,
                     String siteName) throws InvalidCeppEventAttributeException {
        // Java requires the superclass constructor to run first, so the common fields are set
        // before the outcome is inspected. The test below reads the eventOutcome parameter
        // directly rather than a value stored by the superclass.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes of events with a non-success outcome are taken as given, without validation
        if (eventOutcome != null && eventOutcome.equalsIgnoreCase("success") == false) {
            // Reached only for a non-null outcome that is not "success" in any case, such as
            // "FAILURE" or "error". All thirty values are copied as given, so a malformed
            // identifier or a null required attribute is stored without complaint.
            this.m_sourceProjectLuid = sourceProjectLuid;
            this.m_sourceProjectName = sourceProjectName;
            this.m_destinationProjectLuid = destinationProjectLuid;
            this.m_destinationProjectName = destinationProjectName;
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
        } else {
            // Reached when the outcome is null (the null check short-circuits to this branch) or
            // equals "success" ignoring case; for example, "Success" and "SUCCESS" both land here.
            // Each value is passed with its metadata and the returned value is what gets stored.
            // If a call throws, construction stops at that attribute and the later ones are never
            // checked, so the order of these statements decides which error a caller sees first.
            this.m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid,
                    getSourceProjectLuidAttributeMetadata());
            this.m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName,
                    getSourceProjectNameAttributeMetadata());
            this.m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid,
                    getDestinationProjectLuidAttributeMetadata());
            this.m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName,
                    getDestinationProjectNameAttributeMetadata());
            // First required identifier checked on this path; a badly formed source or destination
            // identifier above would already have stopped construction before this point.
            this.m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid,
                    getWorkbookLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
                    getRepositoryUrlAttributeMetadata());
            this.m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // validateAttribute is used for Integer and Boolean values as well as Strings, and its
            // result is assigned straight back to the matching boxed field type.
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                    getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
                    getProjectNameAttributeMetadata());
            this.m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            this.m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid,
                    getThumbUserLuidAttributeMetadata());
            // Boolean attributes go through the same call; their "bool" schema type comes from the
            // metadata, not from a separate check here.
            this.m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts,
                    getRefreshableExtractsAttributeMetadata());
            this.m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt,
                    getExtractsRefreshedAtAttributeMetadata());
            this.m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs,
                    getDisplayTabsAttributeMetadata());
            this.m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts,
                    getDataEngineExtractsAttributeMetadata());
            this.m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(incrementableExtracts,
                    getIncrementableExtractsAttributeMetadata());
            this.m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt,
                    getFirstPublishedAtAttributeMetadata());
            this.m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt,
                    getExtractsIncrementedAtAttributeMetadata());
            this.m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(defaultViewIndex,
                    getDefaultViewIndexAttributeMetadata());
            this.m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion,
                    getDocumentVersionAttributeMetadata());
            this.m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
                    getContentVersionAttributeMetadata());
            this.m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt,
                    getLastPublishedAtAttributeMetadata());
            this.m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets,
                    getPublishedAllSheetsAttributeMetadata());
            this.m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            this.m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid,
                    getModifiedByUserLuidAttributeMetadata());
            // Last check. Only when every attribute above has returned normally is the event fully
            // constructed and handed back from build().
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() {
        return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() {
        return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() {
        return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() {
        return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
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
     * Returns the shared type-level description; every HistMoveWorkbook reports the same object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for building events, since the builder's own constructor is
     * package-private. Each call returns a new builder with every field null.
     */
    public static HistMoveWorkbookBuilder builder() {
        return new HistMoveWorkbookBuilder();
    }

    /**
     * withPrefix "" lets Jackson bind each JSON key to a builder method named exactly after the
     * property, such as sourceProjectLuid(...), and call build() once all keys are read. Ignoring
     * "metadata" means an input carrying that key is skipped rather than treated as an unknown
     * property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistMoveWorkbookBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistMoveWorkbook>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistMoveWorkbook> {
        /**
         * All builder fields start as null and stay null unless their setter is called. build()
         * passes them on as they are, so whether a missing value is rejected depends on the
         * outcome branch and on each attribute's metadata.
         */
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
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
         * Package-private, so outside the package builders come from HistMoveWorkbook.builder().
         */
        HistMoveWorkbookBuilder() {}

        /**
         * The common-field setters are redeclared here only to return HistMoveWorkbookBuilder.
         * This keeps a call chain on the concrete builder, so workbook-specific setters can follow
         * without a cast. Each one assigns a field declared in AbstractCeppEventBuilder.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistMoveWorkbookBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistMoveWorkbookBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistMoveWorkbookBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the attribute listed in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES; it is
         * still accepted and stored like any other common field.
         */
        @Override
        @JsonProperty("serviceName")
        public HistMoveWorkbookBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistMoveWorkbookBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistMoveWorkbookBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistMoveWorkbookBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistMoveWorkbookBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistMoveWorkbookBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistMoveWorkbookBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value chooses the constructor branch. Since nothing is checked until build(),
         * setters may be called in any order; only the outcome present at build time decides
         * whether validation runs.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistMoveWorkbookBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistMoveWorkbookBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("sourceProjectLuid")
        public HistMoveWorkbookBuilder sourceProjectLuid(String sourceProjectLuid) {
            this.sourceProjectLuid = sourceProjectLuid;
            return this;
        }

        @JsonProperty("sourceProjectName")
        public HistMoveWorkbookBuilder sourceProjectName(String sourceProjectName) {
            this.sourceProjectName = sourceProjectName;
            return this;
        }

        @JsonProperty("destinationProjectLuid")
        public HistMoveWorkbookBuilder destinationProjectLuid(String destinationProjectLuid) {
            this.destinationProjectLuid = destinationProjectLuid;
            return this;
        }

        @JsonProperty("destinationProjectName")
        public HistMoveWorkbookBuilder destinationProjectName(String destinationProjectName) {
            this.destinationProjectName = destinationProjectName;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistMoveWorkbookBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistMoveWorkbookBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistMoveWorkbookBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistMoveWorkbookBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistMoveWorkbookBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistMoveWorkbookBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistMoveWorkbookBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistMoveWorkbookBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistMoveWorkbookBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * Accepts null, which stays null through build(); viewCount is optional in its metadata.
         */
        @Override
        @JsonProperty("viewCount")
        public HistMoveWorkbookBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistMoveWorkbookBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistMoveWorkbookBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistMoveWorkbookBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistMoveWorkbookBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistMoveWorkbookBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistMoveWorkbookBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistMoveWorkbookBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistMoveWorkbookBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistMoveWorkbookBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistMoveWorkbookBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistMoveWorkbookBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistMoveWorkbookBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistMoveWorkbookBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        /**
         * The parameter is named isPrivate, and the JSON key "isPrivate" is set explicitly on both
         * the setter and the field so that reading and writing use the same key.
         */
        @Override
        @JsonProperty("isPrivate")
        public HistMoveWorkbookBuilder isPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistMoveWorkbookBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistMoveWorkbookBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Reads the builder's current fields, so the builder can be reused: calling build() again
         * after changing a setter produces a second, independent event, and earlier events keep
         * their values because their fields are final. Any exception from the constructor's
         * validation propagates to the caller, and no partially built event is returned.
         */
        @Override
        public HistMoveWorkbook build() {
            // The argument list must follow the constructor's parameter order exactly: twelve
            // common fields first, then the thirty workbook-move fields in declaration order.
            return new HistMoveWorkbook(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, sourceProjectLuid, sourceProjectName, destinationProjectLuid,
                    destinationProjectName, workbookLuid, name, repositoryUrl, revision, size, ownerLuid, ownerName,
                    projectLuid, projectName, viewCount, thumbUserLuid, refreshableExtracts, extractsRefreshedAt,
                    displayTabs, dataEngineExtracts, incrementableExtracts, firstPublishedAt, extractsIncrementedAt,
                    defaultViewIndex, documentVersion, contentVersion, lastPublishedAt, publishedAllSheets, isPrivate,
                    modifiedByUserLuid, siteName);
        }
    }
}
