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
 * Captures information about which materialized views were decrypted. Version 0.1
 *
 */

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDecryptMaterializedViews.HistDecryptMaterializedViewsBuilder.class)
public final class HistDecryptMaterializedViews extends AbstractCeppSiteEvent implements IWorkbookEvent {
    
    /** The metadata for the details attribute. */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Details")
            .name("details")
            .required(false)
            .schemaType("string")
            .comment("Details of the action (why were the materialized views created or deleted).")
            .build();
    /** The metadata for the eventType attribute. */
    private static final CeppEventAttributeMetadata EVENT_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Event Type")
            .name("eventType")
            .required(false)
            .schemaType("string")
            .comment("The type of the event (create, delete, encrypt, decrypt, or rekey materialized views).")
            .build();
    
    /** The metadata for the workbookLuid attribute. */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Workbook Luid")
            .name("workbookLuid")
            .required(true)
            .schemaType("string")
            .comment("An immutable identifier for the record.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /** The metadata for the name attribute. */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the workbook.")
            .build();
    /** The metadata for the repositoryUrl attribute. */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment(
                    "A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
            .build();
    /** The metadata for the revision attribute. */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();
    
    /** The metadata for the size attribute. */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the workbook information.")
            .build();
    
    /** The metadata for the ownerLuid attribute. */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("A foreign key reference to the user who owns this workbook.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /** The metadata for the ownerName attribute. */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this workbook.")
            .build();
    /** The metadata for the projectLuid attribute. */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("A foreign key reference to the project in which this workbook exists.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /** The metadata for the projectName attribute. */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project in which this workbook exists.")
            .build();
    
    /** The metadata for the viewCount attribute. */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Count")
            .name("viewCount")
            .required(false)
            .schemaType("integer")
            .comment("Keeps count of the number of views that are associated with this workbook.")
            .build();
    /** The metadata for the thumbUserLuid attribute. */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Thumb User Luid")
            .name("thumbUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user to be used when generating the thumbnail image. Null unless specified.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /** The metadata for the refreshableExtracts attribute. */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Refreshable Extracts")
            .name("refreshableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Whether the extracts in the workbook can be refreshed.")
            .build();
    /** The metadata for the extractsRefreshedAt attribute. */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Extracts Refreshed At")
            .name("extractsRefreshedAt")
            .required(false)
            .schemaType("string")
            .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
            .build();
    /** The metadata for the displayTabs attribute. */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Display Tabs")
            .name("displayTabs")
            .required(true)
            .schemaType("bool")
            .comment("If true, then the sheets of the workbook are displayed on tabs.")
            .build();
    /** The metadata for the dataEngineExtracts attribute. */
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Data Engine Extracts")
            .name("dataEngineExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if this workbook has associated data engine extracts.")
            .build();
    /** The metadata for the incrementableExtracts attribute. */
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Incrementable Extracts")
            .name("incrementableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if it is possible to perform an incrementable extract refresh for this "
                    + "workbook.")
            .build();
    /** The metadata for the firstPublishedAt attribute. */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this workbook was published. This value "
                    + "will not change is the workbook containing this view is later republished.")
            .build();
    /** The metadata for the extractsIncrementedAt attribute. */
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Extracts Incremented At")
            .name("extractsIncrementedAt")
            .required(false)
            .schemaType("string")
            .comment("The time of the last incremental extract refresh for extracts in this workbook.")
            .build();
    /** The metadata for the defaultViewIndex attribute. */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Default View Index")
            .name("defaultViewIndex")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which view will be shown by default.")
            .build();
    /** The metadata for the documentVersion attribute. */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Document Version")
            .name("documentVersion")
            .required(true)
            .schemaType("string")
            .comment("A string that indicates the version of the document description that was used when "
                    + "saving this workbook.")
            .build();
    /** The metadata for the contentVersion attribute. */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Content Version")
            .name("contentVersion")
            .required(true)
            .schemaType("integer")
            .comment("Version number of the workbook. updated on each publish")
            .build();
    /** The metadata for the lastPublishedAt attribute. */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Last Published At")
            .name("lastPublishedAt")
            .required(false)
            .schemaType("string")
            .comment("Time that the user last published this workbook to server or saved the workbook "
                    + "during web edit. For workbooks that were last published before this column existed, "
                    + "the value will be null.")
            .build();
    /** The metadata for the publishedAllSheets attribute. */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Published All Sheets")
            .name("publishedAllSheets")
            .required(true)
            .schemaType("bool")
            .comment("True if user previously published all sheets in the workbook, false if they chose "
                    + "to not publish a sheet")
            .build();
    /** The metadata for the isPrivate attribute. */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Is Private")
            .name("isPrivate")
            .required(true)
            .schemaType("bool")
            .comment("null or false - this is not a private workbook, true - this is a private workbook")
            .build();
    /** The metadata for the modifiedByUserLuid attribute. */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Modified By User Luid")
            .name("modifiedByUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user who last modified and published this workbook to server or saved the "
                    + "workbook during web edit. For workbooks that were last published before this "
                    + "column existed, the value will be same as owner_id.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /** The metadata for the siteName attribute. */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = 
            CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    
    // /////////////////////////////////////////////////////////////////////////
    // TOL Annotations:
    // /////////////////////////////////////////////////////////////////////////
    
    /**
     * An unmodifiable set of the names of the attributes that are not accessible for customers and hence anonymized via
     * TOL (Tableau Online).
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();
    
    /**
     * Retrieves an unmodifiable set of the names of the attributes that are not accessible for customers and hence
     * anonymized via TOL (Tableau Online).
     *
     * @return An unmodifiable set of the names of the attributes that are not accessible for end users.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // A fresh local HashSet is filled and then wrapped, so no other reference to the mutable
        // set escapes. The returned view cannot change after class initialization.
        final Set<String> noAccess = new HashSet<String>();
        
        // The entry must equal the attribute's JSON property name exactly, since it names what is
        // hidden from customers online. serviceName is a base-event attribute, not one declared in
        // this class. The event metadata uses this set while still marking the event as customer
        // accessible and online-only.
        noAccess.add("serviceName");
        
        // The unmodifiable wrapper makes add or remove calls through the shared metadata throw
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(noAccess);
    }
    
    /** The metadata for the event. */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_decrypt_materialized_views")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy event from historical_events which records the successful decrypting of "
                    + "materialized views on a workbook")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // /////////////////////////////////////////////////////////////////////////
    // Attributes:
    // /////////////////////////////////////////////////////////////////////////
    /** Details of the action (why were the materialized views created or deleted). */
    @JsonProperty(value = "details")
    private final String m_details;
    /** The type of the event (create, delete, encrypt, decrypt, or rekey materialized views) */
    @JsonProperty(value = "eventType")
    private final String m_eventType;
    /** An immutable identifier for the record. */
    @JsonProperty(value = "workbookLuid")
    private final String m_workbookLuid;
    /** The name of the workbook. */
    @JsonProperty(value = "name")
    private final String m_name;
    /**
     * A unique name for the workbook, derived from the ASCII characters in the name, which can
     * be used in URLs to refer to this workbook.
     */
    @JsonProperty(value = "repositoryUrl")
    private final String m_repositoryUrl;
    /** Starts with 1.0 and increments by 0.1 with each republication. */
    @JsonProperty(value = "revision")
    private final String m_revision;
    /** The number of bytes used in storing the workbook information. */
    @JsonProperty(value = "size")
    private final Integer m_size;
    /** A foreign key reference to the user who owns this workbook. */
    @JsonProperty(value = "ownerLuid")
    private final String m_ownerLuid;
    /** The name of the user who owns this workbook. */
    @JsonProperty(value = "ownerName")
    private final String m_ownerName;
    /** A foreign key reference to the project in which this workbook exists. */
    @JsonProperty(value = "projectLuid")
    private final String m_projectLuid;
    /** The name of the project in which this workbook exists. */
    @JsonProperty(value = "projectName")
    private final String m_projectName;
    /** Keeps count of the number of views that are associated with this workbook. */
    @JsonProperty(value = "viewCount")
    private final Integer m_viewCount;
    /** The user to be used when generating the thumbnail image. Null unless specified. */
    @JsonProperty(value = "thumbUserLuid")
    private final String m_thumbUserLuid;
    /** Whether the extracts in the workbook can be refreshed. */
    @JsonProperty(value = "refreshableExtracts")
    private final Boolean m_refreshableExtracts;
    /** The time in ISO 8601 UTC at which the last extract refresh occurred. */
    @JsonProperty(value = "extractsRefreshedAt")
    private final String m_extractsRefreshedAt;
    /** If true, then the sheets of the workbook are displayed on tabs. */
    @JsonProperty(value = "displayTabs")
    private final Boolean m_displayTabs;
    /** Indicates if this workbook has associated data engine extracts. */
    @JsonProperty(value = "dataEngineExtracts")
    private final Boolean m_dataEngineExtracts;
    /** Indicates if it is possible to perform an incrementable extract refresh for this
     * workbook. */
    @JsonProperty(value = "incrementableExtracts")
    private final Boolean m_incrementableExtracts;
    /** Records the timestamp for the first time this workbook was published. This value will not
     * change is the workbook containing this view is later republished. */
    @JsonProperty(value = "firstPublishedAt")
    private final String m_firstPublishedAt;
    /** The time of the last incremental extract refresh for extracts in this workbook. */
    @JsonProperty(value = "extractsIncrementedAt")
    private final String m_extractsIncrementedAt;
    /** Indicates which view will be shown by default. */
    @JsonProperty(value = "defaultViewIndex")
    private final Integer m_defaultViewIndex;
    /** A string that indicates the version of the document description that was used when saving
     * this workbook. */
    @JsonProperty(value = "documentVersion")
    private final String m_documentVersion;
    /** Version number of the workbook. updated on each publish */
    @JsonProperty(value = "contentVersion")
    private final Integer m_contentVersion;
    /** Time that the user last published this workbook to server or saved the workbook during
     * web edit. For workbooks that were last published before this column existed, the value
     * will be null. */
    @JsonProperty(value = "lastPublishedAt")
    private final String m_lastPublishedAt;
    /** True if user previously published all sheets in the workbook, false if they chose to not
     * publish a sheet */
    @JsonProperty(value = "publishedAllSheets")
    private final Boolean m_publishedAllSheets;
    /** null or false - this is not a private workbook, true - this is a private workbook */
    @JsonProperty(value = "isPrivate")
    private final Boolean m_isPrivate;
    /** The user who last modified and published this workbook to server or saved the workbook
     * during web edit. For workbooks that were last published before this column existed, the
     * value will be same as owner_id. */
    @JsonProperty(value = "modifiedByUserLuid")
    private final String m_modifiedByUserLuid;
    /** The name of the site */
    @JsonProperty(value = "siteName")
    private final String m_siteName;
    
    /**
     * Constructs an instance.
     *
     * @param actorUserId
     *            The optional ID of the actor of the event. Omit this argument if the action was not taken by a user.
     * @param eventTime
     *            The required event time.
     * @param initiatingUserId
     *            The optional ID of the user that initiated this event. This may differ from the actorUserId in an
     *            indirect action. Omit if this was not an indirect action.
     * @param serviceName
     *            The required service name; no value allowed.
     * @param siteLuid
     *            The optional LUID of the associated site.
     * @param actorUserLuid
     *            The optional LUID of the user associated with the event.
     * @param initiatingUserLuid
     *            The optional LUID of the initiating user.
     * @param licensingRoleName
     *            The optional name of the licensing user role. The user role may be referenced in an optional attribute.
     *            If the optional initiating user attributes are omitted, the role name is the actor's role.
     * @param siteRoleId
     *            The optional site role id. The id may be referenced in an optional attribute.
     * @param systemAdminLevel
     *            The optional system admin level.
     * @param eventOutcome
     *            The required success/failure indicator.
     * @param eventOutcomeReason
     *            The optional failure reason.
     * @param details
     *            The optional details (why were the materialized views created or deleted) attribute.
     * @param eventType
     *            The optional type of the event attribute (create, delete, encrypt, decrypt, or rekey materialized
     *            views).
     * @param workbookLuid
     *            The required workbook LUID attribute.
     * @param name
     *            The required name attribute.
     * @param repositoryUrl
     *            The required repository URL attribute.
     * @param revision
     *            The required revision attribute.
     * @param size
     *            The required size attribute.
     * @param ownerLuid
     *            The required owner LUID attribute.
     * @param ownerName
     *            The required owner name attribute.
     * @param projectLuid
     *            The optional project LUID attribute.
     * @param projectName
     *            The optional project name attribute.
     * @param viewCount
     *            The optional view count attribute.
     * @param thumbUserLuid
     *            The optional thumb user LUID attribute.
     * @param refreshableExtracts
     *            The required refreshable extracts attribute.
     * @param extractsRefreshedAt
     *            The optional time of the last extract refresh attribute.
     * @param displayTabs
     *            The required display tabs attribute.
     * @param dataEngineExtracts
     *            The required data engine extracts attribute.
     * @param incrementableExtracts
     *            The required incrementable extracts attribute.
     * @param firstPublishedAt
     *            The required first published at attribute.
     * @param extractsIncrementedAt
     *            The optional extracts incremented at attribute.
     * @param defaultViewIndex
     *            The optional initial view attribute.
     * @param documentVersion
     *            The required document version attribute.
     * @param contentVersion
     *            The required content version attribute.
     * @param lastPublishedAt
     *            The optional last published at attribute.
     * @param publishedAllSheets
     *            The required published all sheets attribute.
     * @param isPrivate
     *            The required is private attribute.
     * @param modifiedByUserLuid
     *            The optional modified by user LUID attribute.
     * @param siteName
     *            The required site name attribute.
     * @throws InvalidCeppEventAttributeException
     *             if an attribute is not valid.
     */
    HistDecryptMaterializedViews(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
            final String serviceName, final String siteLuid, final String actorUserLuid,
            final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
            final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
            final String details, final String eventType, final String workbookLuid, final String name,
            final String repositoryUrl, final String revision, final Integer size, final String ownerLuid,
            final String ownerName, final String projectLuid, final String projectName, final Integer viewCount,
            final String thumbUserLuid, final Boolean refreshableExtracts, final String extractsRefreshedAt,
            final Boolean displayTabs, final Boolean dataEngineExtracts, final Boolean incrementableExtracts,
            final String firstPublishedAt, final String extractsIncrementedAt, final Integer defaultViewIndex,
            final String documentVersion, final Integer contentVersion, final String lastPublishedAt,
            final Boolean publishedAllSheets, final Boolean isPrivate, final String modifiedByUserLuid,
            final String siteName)
            throws InvalidCeppEventAttributeException {
        // The base constructor must run first, and Java requires that. It handles the twelve
        // attributes common to every site event, so this constructor only deals with the
        // event-specific ones. Any exception the base throws stops construction before any field
        // here is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        
        // Attributes are only validated when the event outcome is missing or success; for any other
        // outcome they are assigned as given.
        if ((eventOutcome == null) || eventOutcome.equalsIgnoreCase("success")) {
            // Each attribute is checked against its metadata in declaration order, and the first
            // failing call throws InvalidCeppEventAttributeException. When several attributes are
            // bad, only the earliest one in this sequence is reported. Reordering these lines
            // changes which error a caller sees.
            m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            m_eventType = ICeppValidatedAttributes.validateAttribute(eventType, getEventTypeAttributeMetadata());
            // The workbook LUID metadata carries a regex demanding 8-4-4-4-12 hex digits separated
            // by hyphens, 36 characters in all. Either letter case is accepted, and braces or
            // surrounding spaces are rejected. Because it is marked required, a null here is
            // handled differently from the optional LUIDs.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid,
                    getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
                    getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // The size metadata declares schema type "integer" while the value is an Integer. The
            // check goes by metadata name, flags and any regex; none of these define a numeric
            // range, so a zero or negative size passes if the validator accepts it.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            // The owner LUID uses the same 8-4-4-4-12 hex pattern as the workbook LUID and is also
            // marked required.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // The project LUID has the LUID pattern but is marked not required. Any difference in
            // how a null is treated comes from that flag alone, not from the pattern.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            // The thumbnail user LUID is optional but still carries the LUID regex.
            m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid,
                    getThumbUserLuidAttributeMetadata());
            // The five Boolean attributes declare schema type "bool", not "boolean". Anything that
            // maps schema types by name must use this exact spelling.
            m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts,
                    getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt,
                    getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs,
                    getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts,
                    getDataEngineExtractsAttributeMetadata());
            m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(incrementableExtracts,
                    getIncrementableExtractsAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt,
                    getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt,
                    getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(defaultViewIndex,
                    getDefaultViewIndexAttributeMetadata());
            m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion,
                    getDocumentVersionAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
                    getContentVersionAttributeMetadata());
            m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt,
                    getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets,
                    getPublishedAllSheetsAttributeMetadata());
            // The isPrivate metadata is marked required. Its comment also says null means not
            // private, so whether null is accepted rests on how the validator treats required.
            m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            // modifiedByUserLuid is optional and carries the LUID regex.
            m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid,
                    getModifiedByUserLuidAttributeMetadata());
            // siteName is the last event-specific attribute and is marked required. Once this line
            // passes, every final field has been assigned on the success path.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // On this path no attribute passes through its metadata. Required attributes may be
            // null and LUIDs need not match the hex pattern. Failure events keep whatever the
            // caller supplied, so consumers of non-success events cannot assume the metadata rules
            // hold.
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
        }
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        return DETAILS_ATTRIBUTE_METADATA;
    }
    
    /**
     * The event type attribute is free text and optional. Its metadata sets no regex and no list
     * of allowed values.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getEventTypeAttributeMetadata() {
        return EVENT_TYPE_ATTRIBUTE_METADATA;
    }
    
    /**
     * This metadata is what the constructor uses to validate the workbook LUID, so changing the
     * regex or the required flag here changes what build() accepts.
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
        // The size metadata declares "integer", which matches the Integer field and builder
        // setter.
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
        // The refreshable extracts metadata is declared as "bool" and marked required.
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
        // The isPrivate metadata is marked required.
        return IS_PRIVATE_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getModifiedByUserLuidAttributeMetadata() {
        return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        // The site name metadata is marked required.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }
    
    // /////////////////////////////////////////////////////////////////////////
    // {@link ICeppEvent} interface method
    // /////////////////////////////////////////////////////////////////////////
    
    /**
     * {@inheritDoc}
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // The event metadata is the same static instance for every event of this type. It fixes
        // category "update_content", type "hist_decrypt_materialized_views" and version "0.1". It
        // marks the event as online-only and customer-accessible, and carries the set of
        // attributes hidden online.
        return EVENT_METADATA;
    }
    
    /**
     * Constructs a new {@link HistDecryptMaterializedViewsBuilder} object.
     *
     * @return a new {@link HistDecryptMaterializedViewsBuilder} object.
     */
    public static HistDecryptMaterializedViewsBuilder builder() {
        // Each call returns an independent builder with every attribute null, so one builder's
        // state never leaks into another event.
        return new HistDecryptMaterializedViewsBuilder();
    }
    
    /**
     * Builder class containing required and optional attributes to populate.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    @SuppressWarnings("hiding")
    public static class HistDecryptMaterializedViewsBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptMaterializedViews>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistDecryptMaterializedViews> {
        
        /** Details of the action (why were the materialized views created or deleted). */
        private String details;
        /** The type of the event (create, delete, encrypt, decrypt, or rekey materialized views) */
        private String eventType;
        /** An immutable identifier for the record. */
        private String workbookLuid;
        /** The name of the workbook. */
        private String name;
        /**
         * A unique name for the workbook, derived from the ASCII characters in the name, which can
         * be used in URLs to refer to this workbook.
         */
        private String repositoryUrl;
        /** Starts with 1.0 and increments by 0.1 with each republication. */
        private String revision;
        /** The number of bytes used in storing the workbook information. */
        private Integer size;
        /** A foreign key reference to the user who owns this workbook. */
        private String ownerLuid;
        /** The name of the user who owns this workbook. */
        private String ownerName;
        /** A foreign key reference to the project in which this workbook exists. */
        private String projectLuid;
        /** The name of the project in which this workbook exists. */
        private String projectName;
        /** Keeps count of the number of views that are associated with this workbook. */
        private Integer viewCount;
        /** The user to be used when generating the thumbnail image. Null unless specified. */
        private String thumbUserLuid;
        /** Whether the extracts in the workbook can be refreshed. */
        private Boolean refreshableExtracts;
        /** The time in ISO 8601 UTC at which the last extract refresh occurred. */
        private String extractsRefreshedAt;
        /** If true, then the sheets of the workbook are displayed on tabs. */
        private Boolean displayTabs;
        /** Indicates if this workbook has associated data engine extracts. */
        private Boolean dataEngineExtracts;
        /** Indicates if it is possible to perform an incrementable extract refresh for this
         * workbook. */
        private Boolean incrementableExtracts;
        /** Records the timestamp for the first time this workbook was published. This value will not
         * change is the workbook containing this view is later republished. */
        private String firstPublishedAt;
        /** The time of the last incremental extract refresh for extracts in this workbook. */
        private String extractsIncrementedAt;
        /** Indicates which view will be shown by default. */
        private Integer defaultViewIndex;
        /** A string that indicates the version of the document description that was used when saving
         * this workbook. */
        private String documentVersion;
        /** Version number of the workbook. updated on each publish */
        private Integer contentVersion;
        /** Time that the user last published this workbook to server or saved the workbook during
         * web edit. For workbooks that were last published before this column existed, the value
         * will be null. */
        private String lastPublishedAt;
        /** True if user previously published all sheets in the workbook, false if they chose to not
         * publish a sheet */
        private Boolean publishedAllSheets;
        /** null or false - this is not a private workbook, true - this is a private workbook */
        private Boolean isPrivate;
        /** The user who last modified and published this workbook to server or saved the workbook
         * during web edit. For workbooks that were last published before this column existed, the
         * value will be same as owner_id. */
        private String modifiedByUserLuid;
        /** The name of the site */
        private String siteName;

        HistDecryptMaterializedViewsBuilder() {
        }
        
        /**
         * Sets the optional ID of the actor of the event. Omit this argument if the action was not taken by a user.
         *
         * @param actorUserId
         *            The optional ID of the actor of the event.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "actorUserId")

        public HistDecryptMaterializedViewsBuilder actorUserId(final Integer actorUserId) {
            // The base-attribute fields (actorUserId through eventOutcomeReason) are inherited
            // from AbstractCeppEventBuilder. These setters override the base versions only to
            // return this concrete builder type, so chained calls keep access to the
            // event-specific setters.
            this.actorUserId = actorUserId;

            return this;
        }

        /**
         * Sets the required event time.
         *
         * @param eventTime
         *            The required event time.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "eventTime")

        public HistDecryptMaterializedViewsBuilder eventTime(final String eventTime) {
            // The event time is stored as given. Any format or required check happens during
            // construction, not here.
            this.eventTime = eventTime;

            return this;
        }

        /**
         * Sets the optional ID of the user that initiated this event. This may
         * differ from the optional actor user id in an
         * indirect action. Omit if this was not an indirect action.
         *
         * @param initiatingUserId
         *            The optional ID of the user that initiated this event.
         * 
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "initiatingUserId")

        public HistDecryptMaterializedViewsBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;

            return this;
        }

        /**
         * Sets the required service name; no value allowed.
         *
         * @param serviceName
         *            The required service name; no value allowed.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "serviceName")

        public HistDecryptMaterializedViewsBuilder serviceName(final String serviceName) {
            // The serviceName attribute is the one listed among the attributes hidden from
            // customers online.
            this.serviceName = serviceName;

            return this;
        }

        /**
         * Sets the optional LUID of the associated site.
         *
         * @param siteLuid
         *            The optional LUID of the associated site.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "siteLuid")

        public HistDecryptMaterializedViewsBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;

            return this;
        }

        /**
         * Sets the optional LUID of the user associated with the event.
         *
         * @param actorUserLuid
         *            The optional LUID of the user associated with the event.
         * 
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "actorUserLuid")

        public HistDecryptMaterializedViewsBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;

            return this;
        }

        /**
         * Sets the optional LUID of the initiating user.
         *
         * @param initiatingUserLuid
         *            The optional LUID of the initiating user.
         * 
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "initiatingUserLuid")

        public HistDecryptMaterializedViewsBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;

            return this;
        }

        /**
         * Sets the optional name of the licensing role. If the initiating user optional attributes are omitted, then
         * the licensing role is that of the actor user.
         *
         * @param licensingRoleName
         *            The optional name of the licensing role.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "licensingRoleName")

        public HistDecryptMaterializedViewsBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;

            return this;
        }

        /**
         * Sets the optional site role id.
         *
         * @param siteRoleId
         *            The optional site role id.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "siteRoleId")

        public HistDecryptMaterializedViewsBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;

            return this;
        }

        /**
         * Sets the optional system admin level
         *
         * @param systemAdminLevel
         *            The optional system admin level.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "systemAdminLevel")

        public HistDecryptMaterializedViewsBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;

            return this;
        }

        /**
         * Sets the required success/failure indicator.
         * 
         * The default (aka 'null') is success.
         *
         * @param eventOutcome
         *            The required success/failure indicator.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "eventOutcome")

        public HistDecryptMaterializedViewsBuilder eventOutcome(final String eventOutcome) {
            // This value chooses the constructor path. Null, or "success" in any letter case,
            // means every event-specific attribute is validated. Any other string, for example
            // "failure", stores every attribute unchecked.
            this.eventOutcome = eventOutcome;

            return this;
        }

        /**
         * Sets the optional failure reason. It may be null.
         *
         * @param eventOutcomeReason
         *            The optional failure reason.
         *
         * @return this builder.
         */

        @Override
        @JsonProperty(value = "eventOutcomeReason")

        public HistDecryptMaterializedViewsBuilder eventOutcomeReason(final String eventOutcomeReason) {
            // The failure reason only matters alongside a non-success outcome, but it is stored
            // regardless of the outcome.
            this.eventOutcomeReason = eventOutcomeReason;

            return this;
        }
    
        @JsonProperty(value = "details")
        public HistDecryptMaterializedViewsBuilder details(final String details) {
            this.details = details;
            
            return this;
        }

        
        /**
         * The value is not checked here; it is validated as optional free text only when build()
         * runs with a success outcome.
         */
        @JsonProperty(value = "eventType")
        public HistDecryptMaterializedViewsBuilder eventType(final String eventType) {
            this.eventType = eventType;
            
            return this;
        }

        
        /**
         * The setters from here on implement IWorkbookEventBuilder, so their names and signatures
         * are fixed by that interface. Renaming one breaks the override.
         */
        @Override
        @JsonProperty(value = "workbookLuid")
        public HistDecryptMaterializedViewsBuilder workbookLuid(final String workbookLuid) {
            // Setters only record values. A malformed LUID is not detected until build(), and not
            // at all when the outcome is other than success.
            this.workbookLuid = workbookLuid;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "name")
        public HistDecryptMaterializedViewsBuilder name(final String name) {
            this.name = name;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "repositoryUrl")
        public HistDecryptMaterializedViewsBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "revision")
        public HistDecryptMaterializedViewsBuilder revision(final String revision) {
            this.revision = revision;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "size")
        public HistDecryptMaterializedViewsBuilder size(final Integer size) {
            // The value is boxed, so leaving it unset passes null to the constructor rather than
            // zero.
            this.size = size;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "ownerLuid")
        public HistDecryptMaterializedViewsBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "ownerName")
        public HistDecryptMaterializedViewsBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "projectLuid")
        public HistDecryptMaterializedViewsBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "projectName")
        public HistDecryptMaterializedViewsBuilder projectName(final String projectName) {
            this.projectName = projectName;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "viewCount")
        public HistDecryptMaterializedViewsBuilder viewCount(final Integer viewCount) {
            this.viewCount = viewCount;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "thumbUserLuid")
        public HistDecryptMaterializedViewsBuilder thumbUserLuid(final String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "refreshableExtracts")
        public HistDecryptMaterializedViewsBuilder refreshableExtracts(final Boolean refreshableExtracts) {
            // Boolean attributes are boxed, so an unset value reaches the constructor as null, not
            // false. The required flags on their metadata decide whether that null is rejected.
            this.refreshableExtracts = refreshableExtracts;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "extractsRefreshedAt")
        public HistDecryptMaterializedViewsBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "displayTabs")
        public HistDecryptMaterializedViewsBuilder displayTabs(final Boolean displayTabs) {
            this.displayTabs = displayTabs;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "dataEngineExtracts")
        public HistDecryptMaterializedViewsBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "incrementableExtracts")
        public HistDecryptMaterializedViewsBuilder incrementableExtracts(final Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "firstPublishedAt")
        public HistDecryptMaterializedViewsBuilder firstPublishedAt(final String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "extractsIncrementedAt")
        public HistDecryptMaterializedViewsBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "defaultViewIndex")
        public HistDecryptMaterializedViewsBuilder defaultViewIndex(final Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "documentVersion")
        public HistDecryptMaterializedViewsBuilder documentVersion(final String documentVersion) {
            this.documentVersion = documentVersion;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "contentVersion")
        public HistDecryptMaterializedViewsBuilder contentVersion(final Integer contentVersion) {
            this.contentVersion = contentVersion;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "lastPublishedAt")
        public HistDecryptMaterializedViewsBuilder lastPublishedAt(final String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "publishedAllSheets")
        public HistDecryptMaterializedViewsBuilder publishedAllSheets(final Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "isPrivate")
        public HistDecryptMaterializedViewsBuilder isPrivate(final Boolean isPrivate) {
            // Calling a setter twice keeps only the last value; nothing accumulates or warns.
            this.isPrivate = isPrivate;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "modifiedByUserLuid")
        public HistDecryptMaterializedViewsBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            
            return this;
        }

        
        @Override
        @JsonProperty(value = "siteName")
        public HistDecryptMaterializedViewsBuilder siteName(final String siteName) {
            this.siteName = siteName;
            
            return this;
        }

        
        /**
         * Builds the {@link HistDecryptMaterializedViews} object.
         *
         * @return the {@link HistDecryptMaterializedViews} object constructed by
         *         this builder.
         *
         * @throws InvalidCeppEventAttributeException
         *             if a value is not valid.
        */
        @Override
          public HistDecryptMaterializedViews build() {
            // Arguments are passed by position, so their order must match the constructor's
            // parameter list exactly. Many neighbours share a type (String, Integer, Boolean), so
            // swapping two of them would still compile and silently store each value in the wrong
            // field. When adding or removing an attribute, change this call, the constructor
            // signature and the field list together.
            return new HistDecryptMaterializedViews(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, details, eventType, workbookLuid, name, repositoryUrl, revision, size, ownerLuid, ownerName, projectLuid, projectName, viewCount, thumbUserLuid, refreshableExtracts, extractsRefreshedAt, displayTabs, dataEngineExtracts, incrementableExtracts, firstPublishedAt, extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion, lastPublishedAt, publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
          }
    }
}
