/*
 * Models one historical decrypt-workbook-extracts request event as an immutable object: twelve
 * common site-event values go to AbstractCeppSiteEvent, and twenty-six workbook values are kept
 * here. Values are gathered by the nested builder, either through chained calls after builder() or
 * by Jackson, which the class annotation sends to that builder when reading JSON. build() then
 * hands every value to the package-private constructor in one positional call. The constructor
 * stores the workbook values either as given, when the outcome is present and not success, or
 * after passing each one with its static metadata to ICeppValidatedAttributes.validateAttribute.
 * All instances share the static attribute and event metadata, which the getters expose.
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

/**
 * Event POJO for {@code histDecryptWorkbookExtractsRequest} on Online.
 */
@JsonDeserialize( builder = HistDecryptWorkbookExtractsRequest.HistDecryptWorkbookExtractsRequestBuilder.class )
public final class HistDecryptWorkbookExtractsRequest extends AbstractCeppSiteEvent implements IWorkbookEvent {

    /**
     * Attribute descriptors are static and built once per class, so every instance and every
     * validation call shares the same objects. This one is required and carries a pattern of five
     * hex groups sized 8-4-4-4-12 joined by hyphens, either case. For example
     * "0a1b2c3d-0000-1111-2222-abcdefABCDEF" has the right shape, while the same value without
     * hyphens or with braces does not. The same pattern appears on the four other Luid
     * descriptors.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Workbook Luid" )
                    .name( "workbookLuid" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "An immutable identifier for the record." )
                    .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
                    .build();

    /**
     * Required, with no validationRegex, so the validator is given only the required flag and the
     * schema type for this value.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Name" )
                    .name( "name" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "The name of the workbook." )
                    .build();

    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Repository URL" )
                    .name( "repositoryUrl" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook." )
                    .build();

    /**
     * Declared with schema type string, so a revision such as "1.0" is carried as text and never
     * parsed or compared as a number here.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Revision" )
                    .name( "revision" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "Starts with 1.0 and increments by 0.1 with each republication." )
                    .build();

    /**
     * Schema type integer pairs with the Integer field and builder setter; being boxed, the value
     * can be null when it is not set.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Size" )
                    .name( "size" )
                    .required( true )
                    .schemaType( "integer" )
                    .comment( "The number of bytes used in storing the workbook information." )
                    .build();

    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Owner Luid" )
                    .name( "ownerLuid" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "A foreign key reference to the user who owns this workbook." )
                    .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
                    .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Owner Name" )
                    .name( "ownerName" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "The name of the user who owns this workbook." )
                    .build();

    /**
     * Optional, unlike the owner Luid above, yet it still carries the hex pattern, so a value that
     * is present is described by that pattern while an absent one is allowed.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Project Luid" )
                    .name( "projectLuid" )
                    .required( false )
                    .schemaType( "string" )
                    .comment( "A foreign key reference to the project in which this workbook exists." )
                    .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
                    .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Project Name" )
                    .name( "projectName" )
                    .required( false )
                    .schemaType( "string" )
                    .comment( "The name of the project in which this workbook exists." )
                    .build();

    /**
     * Optional count attribute; the Integer type lets it stay null when the source has no count.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "View Count" )
                    .name( "viewCount" )
                    .required( false )
                    .schemaType( "integer" )
                    .comment( "Keeps count of the number of views that are associated with this workbook." )
                    .build();

    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Thumb User Luid" )
                    .name( "thumbUserLuid" )
                    .required( false )
                    .schemaType( "string" )
                    .comment( "The user to be used when generating the thumbnail image. Null unless specified." )
                    .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
                    .build();

    /**
     * Schema type bool maps to the boxed Boolean field, so besides true and false a third state,
     * null, can reach the validator, which is told this attribute is required.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Refreshable Extracts" )
                    .name( "refreshableExtracts" )
                    .required( true )
                    .schemaType( "bool" )
                    .comment( "Whether the extracts in the workbook can be refreshed." )
                    .build();

    /**
     * Timestamps in this class are declared as plain strings; no date type or parsing is involved,
     * so the text is stored exactly as supplied.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Extracts Refreshed At" )
                    .name( "extractsRefreshedAt" )
                    .required( false )
                    .schemaType( "string" )
                    .comment( "The time in ISO 8601 UTC at which the last extract refresh occurred." )
                    .build();

    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Display Tabs" )
                    .name( "displayTabs" )
                    .required( true )
                    .schemaType( "bool" )
                    .comment( "If true, then the sheets of the workbook are displayed on tabs." )
                    .build();

    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Data Engine Extracts" )
                    .name( "dataEngineExtracts" )
                    .required( true )
                    .schemaType( "bool" )
                    .comment( "Indicates if this workbook has associated data engine extracts." )
                    .build();

    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Incrementable Extracts" )
                    .name( "incrementableExtracts" )
                    .required( true )
                    .schemaType( "bool" )
                    .comment( "Indicates if it is possible to perform an incrementable extract refresh for this workbook." )
                    .build();

    /**
     * Required timestamp string; like the other time attributes it has no validationRegex, so no
     * format is described for it.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "First Published At" )
                    .name( "firstPublishedAt" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished." )
                    .build();

    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Extracts Incremented At" )
                    .name( "extractsIncrementedAt" )
                    .required( false )
                    .schemaType( "string" )
                    .comment( "The time of the last incremental extract refresh for extracts in this workbook." )
                    .build();

    /**
     * Optional integer index; nothing in this class bounds it, so any range rules would have to
     * come from the validator and the metadata it is given.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Default View Index" )
                    .name( "defaultViewIndex" )
                    .required( false )
                    .schemaType( "integer" )
                    .comment( "Indicates which view will be shown by default." )
                    .build();

    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Document Version" )
                    .name( "documentVersion" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "A string that indicates the version of the document description that was used when saving this workbook." )
                    .build();

    /**
     * Required integer, distinct from documentVersion just above, which is a string attribute.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Content Version" )
                    .name( "contentVersion" )
                    .required( true )
                    .schemaType( "integer" )
                    .comment( "Version number of the workbook. updated on each publish" )
                    .build();

    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Last Published At" )
                    .name( "lastPublishedAt" )
                    .required( false )
                    .schemaType( "string" )
                    .comment( "Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null." )
                    .build();

    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Published All Sheets" )
                    .name( "publishedAllSheets" )
                    .required( true )
                    .schemaType( "bool" )
                    .comment( "True if user previously published all sheets in the workbook, false if they chose to not publish a sheet" )
                    .build();

    /**
     * Declared required even though its descriptor text mentions null; the required flag, not the
     * text, is what the validator receives.
     */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Is Private" )
                    .name( "isPrivate" )
                    .required( true )
                    .schemaType( "bool" )
                    .comment( "null or false - this is not a private workbook, true - this is a private workbook" )
                    .build();

    /**
     * Optional user reference that still carries the hex pattern, like the other Luid descriptors.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Modified By User Luid" )
                    .name( "modifiedByUserLuid" )
                    .required( false )
                    .schemaType( "string" )
                    .comment( "The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id." )
                    .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
                    .build();

    /**
     * The last of the twenty-six attribute descriptors; each has a matching final field, getter,
     * builder setter and constructor parameter, and all five must change together when an
     * attribute is added or removed.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName( "Site Name" )
                    .name( "siteName" )
                    .required( true )
                    .schemaType( "string" )
                    .comment( "The name of the site" )
                    .build();

    /**
     * Must be declared before EVENT_METADATA: static initializers run in text order, so moving
     * this line below would pass null into the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Describes the event as a whole: its category, type and version, and whether it applies to
     * Online, Server, customers and internal use. getEventMetadata returns this one shared
     * instance.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory( "update_content" )
                    .eventType( "hist_decrypt_workbook_extracts_request" )
                    .eventVersion( "0.1" )
                    .applicableToOnline( true )
                    .applicableToServer( false )
                    .customerAccessible( true )
                    .internalAccessible( false )
                    .comment( "The legacy decrypt workbook extracts request event from historical_events" )
                    .tolCustomerNonAccessibleAttributes( TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES )
                    .build();

    /**
     * Builds the set of attribute names withheld from customers on Online; it currently holds only
     * serviceName, one of the common values kept by the superclass. Wrapping it unmodifiable means
     * any holder of the metadata gets an exception if it tries to add or remove names.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add( "serviceName" );
        return Collections.unmodifiableSet( noAccess );
    }

    @JsonProperty( "workbookLuid" )
    private final String m_workbookLuid;

    @JsonProperty( "name" )
    private final String m_name;

    @JsonProperty( "repositoryUrl" )
    private final String m_repositoryUrl;

    @JsonProperty( "revision" )
    private final String m_revision;

    /**
     * Boxed types throughout, so null can stand for an absent value in either constructor branch.
     */
    @JsonProperty( "size" )
    private final Integer m_size;

    @JsonProperty( "ownerLuid" )
    private final String m_ownerLuid;

    @JsonProperty( "ownerName" )
    private final String m_ownerName;

    @JsonProperty( "projectLuid" )
    private final String m_projectLuid;

    @JsonProperty( "projectName" )
    private final String m_projectName;

    @JsonProperty( "viewCount" )
    private final Integer m_viewCount;

    @JsonProperty( "thumbUserLuid" )
    private final String m_thumbUserLuid;

    /**
     * Boolean fields hold three states; callers that unbox, for example in an if, will get a
     * NullPointerException when the value is null.
     */
    @JsonProperty( "refreshableExtracts" )
    private final Boolean m_refreshableExtracts;

    @JsonProperty( "extractsRefreshedAt" )
    private final String m_extractsRefreshedAt;

    @JsonProperty( "displayTabs" )
    private final Boolean m_displayTabs;

    @JsonProperty( "dataEngineExtracts" )
    private final Boolean m_dataEngineExtracts;

    @JsonProperty( "incrementableExtracts" )
    private final Boolean m_incrementableExtracts;

    @JsonProperty( "firstPublishedAt" )
    private final String m_firstPublishedAt;

    @JsonProperty( "extractsIncrementedAt" )
    private final String m_extractsIncrementedAt;

    @JsonProperty( "defaultViewIndex" )
    private final Integer m_defaultViewIndex;

    @JsonProperty( "documentVersion" )
    private final String m_documentVersion;

    @JsonProperty( "contentVersion" )
    private final Integer m_contentVersion;

    @JsonProperty( "lastPublishedAt" )
    private final String m_lastPublishedAt;

    @JsonProperty( "publishedAllSheets" )
    private final Boolean m_publishedAllSheets;

    @JsonProperty( "isPrivate" )
    private final Boolean m_isPrivate;

    @JsonProperty( "modifiedByUserLuid" )
    private final String m_modifiedByUserLuid;

    @JsonProperty( "siteName" )
    private final String m_siteName;

    /**
     * Package-private, so code outside the package creates instances only through the builder. The
     * parameters are positional with many neighbouring Strings and Integers, so build() must list
     * arguments in exactly this order; swapping two same-typed ones compiles but stores values in
     * the wrong fields. The declared exception covers any failure coming from the validation calls
     * below.
     */
    HistDecryptWorkbookExtractsRequest (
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
            final String siteName
    ) throws InvalidCeppEventAttributeException {
        // The twelve common values go to the superclass first, as Java requires before any field
        // of this class is assigned.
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
        // The branch is chosen from the raw eventOutcome parameter, compared without regard to
        // case. For example "FAILURE" or "error" takes this raw branch, while "Success", "SUCCESS"
        // or null take the validating branch. An empty string is not null and not equal to
        // success, so it also takes the raw branch.
        if( eventOutcome != null && !eventOutcome.equalsIgnoreCase( "success" ) ) {
            // do unsafe assignment of all fields allowing us to avoid requiring extra validation when there is a failure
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
            // do validating assignment of all fields when the outcome is success or not given
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute( workbookLuid, getWorkbookLuidAttributeMetadata() );
            m_name = ICeppValidatedAttributes.validateAttribute( name, getNameAttributeMetadata() );
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute( repositoryUrl, getRepositoryUrlAttributeMetadata() );
            m_revision = ICeppValidatedAttributes.validateAttribute( revision, getRevisionAttributeMetadata() );
            m_size = ICeppValidatedAttributes.validateAttribute( size, getSizeAttributeMetadata() );
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute( ownerLuid, getOwnerLuidAttributeMetadata() );
            m_ownerName = ICeppValidatedAttributes.validateAttribute( ownerName, getOwnerNameAttributeMetadata() );
            m_projectLuid = ICeppValidatedAttributes.validateAttribute( projectLuid, getProjectLuidAttributeMetadata() );
            m_projectName = ICeppValidatedAttributes.validateAttribute( projectName, getProjectNameAttributeMetadata() );
            m_viewCount = ICeppValidatedAttributes.validateAttribute( viewCount, getViewCountAttributeMetadata() );
            m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute( thumbUserLuid, getThumbUserLuidAttributeMetadata() );
            m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute( refreshableExtracts, getRefreshableExtractsAttributeMetadata() );
            m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute( extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata() );
            m_displayTabs = ICeppValidatedAttributes.validateAttribute( displayTabs, getDisplayTabsAttributeMetadata() );
            m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute( dataEngineExtracts, getDataEngineExtractsAttributeMetadata() );
            m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute( incrementableExtracts, getIncrementableExtractsAttributeMetadata() );
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute( firstPublishedAt, getFirstPublishedAtAttributeMetadata() );
            m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute( extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata() );
            m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute( defaultViewIndex, getDefaultViewIndexAttributeMetadata() );
            m_documentVersion = ICeppValidatedAttributes.validateAttribute( documentVersion, getDocumentVersionAttributeMetadata() );
            m_contentVersion = ICeppValidatedAttributes.validateAttribute( contentVersion, getContentVersionAttributeMetadata() );
            m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute( lastPublishedAt, getLastPublishedAtAttributeMetadata() );
            m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute( publishedAllSheets, getPublishedAllSheetsAttributeMetadata() );
            m_isPrivate = ICeppValidatedAttributes.validateAttribute( isPrivate, getIsPrivateAttributeMetadata() );
            m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute( modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata() );
            // Each of the twenty-six final fields is assigned exactly once in each branch, which
            // the compiler checks for final fields.
            m_siteName = ICeppValidatedAttributes.validateAttribute( siteName, getSiteNameAttributeMetadata() );
        }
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
     * Returns the shared event descriptor, including the set of names hidden from customers built
     * above.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Entry point for building by hand; each call gives a fresh builder with every value null
     * until set.
     */
    public static HistDecryptWorkbookExtractsRequestBuilder builder() {
        return new HistDecryptWorkbookExtractsRequestBuilder();
    }

    /**
     * Getters implement IWorkbookEvent and return the stored field as is; in the raw branch that
     * may be an unvalidated value or null.
     */
    @Override
    public String getWorkbookLuid() {
        return m_workbookLuid;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getRepositoryUrl() {
        return m_repositoryUrl;
    }

    @Override
    public String getRevision() {
        return m_revision;
    }

    @Override
    public Integer getSize() {
        return m_size;
    }

    @Override
    public String getOwnerLuid() {
        return m_ownerLuid;
    }

    @Override
    public String getOwnerName() {
        return m_ownerName;
    }

    @Override
    public String getProjectLuid() {
        return m_projectLuid;
    }

    @Override
    public String getProjectName() {
        return m_projectName;
    }

    @Override
    public Integer getViewCount() {
        return m_viewCount;
    }

    @Override
    public String getThumbUserLuid() {
        return m_thumbUserLuid;
    }

    @Override
    public Boolean getRefreshableExtracts() {
        return m_refreshableExtracts;
    }

    @Override
    public String getExtractsRefreshedAt() {
        return m_extractsRefreshedAt;
    }

    @Override
    public Boolean getDisplayTabs() {
        return m_displayTabs;
    }

    @Override
    public Boolean getDataEngineExtracts() {
        return m_dataEngineExtracts;
    }

    @Override
    public Boolean getIncrementableExtracts() {
        return m_incrementableExtracts;
    }

    @Override
    public String getFirstPublishedAt() {
        return m_firstPublishedAt;
    }

    @Override
    public String getExtractsIncrementedAt() {
        return m_extractsIncrementedAt;
    }

    @Override
    public Integer getDefaultViewIndex() {
        return m_defaultViewIndex;
    }

    @Override
    public String getDocumentVersion() {
        return m_documentVersion;
    }

    @Override
    public Integer getContentVersion() {
        return m_contentVersion;
    }

    @Override
    public String getLastPublishedAt() {
        return m_lastPublishedAt;
    }

    @Override
    public Boolean getPublishedAllSheets() {
        return m_publishedAllSheets;
    }

    @Override
    public Boolean getIsPrivate() {
        return m_isPrivate;
    }

    @Override
    public String getModifiedByUserLuid() {
        return m_modifiedByUserLuid;
    }

    @Override
    public String getSiteName() {
        return m_siteName;
    }

    /**
     * Reads values through the getters rather than the fields, and prefixes the superclass string.
     * Every attribute, including user and owner names and Luids, is written out in full, which
     * matters wherever this string is logged.
     */
    @Override
    public String toString() {
        return "HistDecryptWorkbookExtractsRequest(super=" + super.toString()
                + ", m_workbookLuid=" + getWorkbookLuid()
                + ", m_name=" + getName()
                + ", m_repositoryUrl=" + getRepositoryUrl()
                + ", m_revision=" + getRevision()
                + ", m_size=" + getSize()
                + ", m_ownerLuid=" + getOwnerLuid()
                + ", m_ownerName=" + getOwnerName()
                + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName()
                + ", m_viewCount=" + getViewCount()
                + ", m_thumbUserLuid=" + getThumbUserLuid()
                + ", m_refreshableExtracts=" + getRefreshableExtracts()
                + ", m_extractsRefreshedAt=" + getExtractsRefreshedAt()
                + ", m_displayTabs=" + getDisplayTabs()
                + ", m_dataEngineExtracts=" + getDataEngineExtracts()
                + ", m_incrementableExtracts=" + getIncrementableExtracts()
                + ", m_firstPublishedAt=" + getFirstPublishedAt()
                + ", m_extractsIncrementedAt=" + getExtractsIncrementedAt()
                + ", m_defaultViewIndex=" + getDefaultViewIndex()
                + ", m_documentVersion=" + getDocumentVersion()
                + ", m_contentVersion=" + getContentVersion()
                + ", m_lastPublishedAt=" + getLastPublishedAt()
                + ", m_publishedAllSheets=" + getPublishedAllSheets()
                + ", m_isPrivate=" + getIsPrivate()
                + ", m_modifiedByUserLuid=" + getModifiedByUserLuid()
                + ", m_siteName=" + getSiteName() + ")";
    }

    /**
     * withPrefix = "" tells Jackson that setters are named after the property alone, such as
     * workbookLuid(...) rather than withWorkbookLuid(...). A "metadata" property in the incoming
     * JSON is skipped instead of being matched to a setter, and Jackson calls build() once all
     * properties are read.
     */
    @JsonPOJOBuilder( withPrefix = "" )
    @JsonIgnoreProperties( "metadata" )
    public static class HistDecryptWorkbookExtractsRequestBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptWorkbookExtractsRequest>
        implements IWorkbookEvent.IWorkbookEventBuilder<HistDecryptWorkbookExtractsRequest>
    {
        /**
         * Builder-side copies of the workbook values; the twelve common values live in fields
         * inherited from AbstractCeppEventBuilder and are set by the overridden setters below.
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
         * Package-private constructor; outside the package a builder comes from builder() or from
         * Jackson during deserialization.
         */
        HistDecryptWorkbookExtractsRequestBuilder() { }

        @JsonProperty( "actorUserId" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder actorUserId( final Integer actorUserId ) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty( "eventTime" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder eventTime( final String eventTime ) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty( "initiatingUserId" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder initiatingUserId( final Integer initiatingUserId ) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is set like any other common value; it is also the name listed as not
         * accessible to customers on Online in the event metadata.
         */
        @JsonProperty( "serviceName" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder serviceName( final String serviceName ) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty( "siteLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder siteLuid( final String siteLuid ) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty( "actorUserLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder actorUserLuid( final String actorUserLuid ) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty( "initiatingUserLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder initiatingUserLuid( final String initiatingUserLuid ) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty( "licensingRoleName" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder licensingRoleName( final String licensingRoleName ) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty( "siteRoleId" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder siteRoleId( final Integer siteRoleId ) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty( "systemAdminLevel" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder systemAdminLevel( final Integer systemAdminLevel ) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides, at build() time, whether the workbook values are validated;
         * setting it later in a chain still counts, because nothing is checked until build().
         */
        @JsonProperty( "eventOutcome" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder eventOutcome( final String eventOutcome ) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty( "eventOutcomeReason" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder eventOutcomeReason( final String eventOutcomeReason ) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Setters store the value without checks; calling one twice keeps the last value, and
         * nothing prevents a setter call after build(), which only affects later builds.
         */
        @JsonProperty( "workbookLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder workbookLuid( final String workbookLuid ) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @JsonProperty( "name" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder name( final String name ) {
            this.name = name;
            return this;
        }

        @JsonProperty( "repositoryUrl" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder repositoryUrl( final String repositoryUrl ) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @JsonProperty( "revision" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder revision( final String revision ) {
            this.revision = revision;
            return this;
        }

        @JsonProperty( "size" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder size( final Integer size ) {
            this.size = size;
            return this;
        }

        @JsonProperty( "ownerLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder ownerLuid( final String ownerLuid ) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @JsonProperty( "ownerName" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder ownerName( final String ownerName ) {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty( "projectLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder projectLuid( final String projectLuid ) {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty( "projectName" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder projectName( final String projectName ) {
            this.projectName = projectName;
            return this;
        }

        @JsonProperty( "viewCount" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder viewCount( final Integer viewCount ) {
            this.viewCount = viewCount;
            return this;
        }

        @JsonProperty( "thumbUserLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder thumbUserLuid( final String thumbUserLuid ) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @JsonProperty( "refreshableExtracts" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder refreshableExtracts( final Boolean refreshableExtracts ) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @JsonProperty( "extractsRefreshedAt" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder extractsRefreshedAt( final String extractsRefreshedAt ) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @JsonProperty( "displayTabs" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder displayTabs( final Boolean displayTabs ) {
            this.displayTabs = displayTabs;
            return this;
        }

        @JsonProperty( "dataEngineExtracts" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder dataEngineExtracts( final Boolean dataEngineExtracts ) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @JsonProperty( "incrementableExtracts" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder incrementableExtracts( final Boolean incrementableExtracts ) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @JsonProperty( "firstPublishedAt" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder firstPublishedAt( final String firstPublishedAt ) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @JsonProperty( "extractsIncrementedAt" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder extractsIncrementedAt( final String extractsIncrementedAt ) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @JsonProperty( "defaultViewIndex" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder defaultViewIndex( final Integer defaultViewIndex ) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @JsonProperty( "documentVersion" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder documentVersion( final String documentVersion ) {
            this.documentVersion = documentVersion;
            return this;
        }

        @JsonProperty( "contentVersion" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder contentVersion( final Integer contentVersion ) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty( "lastPublishedAt" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder lastPublishedAt( final String lastPublishedAt ) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @JsonProperty( "publishedAllSheets" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder publishedAllSheets( final Boolean publishedAllSheets ) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @JsonProperty( "isPrivate" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder isPrivate( final Boolean isPrivate ) {
            this.isPrivate = isPrivate;
            return this;
        }

        @JsonProperty( "modifiedByUserLuid" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder modifiedByUserLuid( final String modifiedByUserLuid ) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @JsonProperty( "siteName" )
        @Override
        public HistDecryptWorkbookExtractsRequestBuilder siteName( final String siteName ) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call creates a new event from the current builder state, so one builder can build
         * several events. Validation exceptions from the constructor surface here rather than in
         * the setters.
         */
        @Override
        public HistDecryptWorkbookExtractsRequest build() {
            // The argument order mirrors the constructor's parameter list exactly: the twelve
            // common values, then the twenty-six workbook values in field order.
            return new HistDecryptWorkbookExtractsRequest(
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
