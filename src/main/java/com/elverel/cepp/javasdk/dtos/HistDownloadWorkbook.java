/*
 * Models one immutable event record for a workbook download taken from historical events, with the
 * shared site-event fields held by AbstractCeppSiteEvent and 26 workbook attributes held here.
 * Values arrive through HistDownloadWorkbookBuilder, either from calling code or from Jackson,
 * which is pointed at that builder by @JsonDeserialize. build() passes all 38 values by position
 * to the package-private constructor. The constructor hands the first 12 to the superclass and
 * then stores the 26 attributes, either as given or after
 * ICeppValidatedAttributes.validateAttribute has processed each one against its static metadata
 * constant. Every instance shares those metadata constants and the single event-level metadata
 * object, and the metadata getters are hidden from JSON output.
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
 * Jackson builds this type by creating a HistDownloadWorkbookBuilder, calling one setter per JSON
 * property, then calling build(), so construction goes through the same constructor path as code
 * that uses builder(). The class is final and every instance field is final, so a built event
 * cannot be changed. Lombok's toString includes the superclass's fields through callSuper,
 * followed by this class's fields.
 */
@JsonDeserialize(builder = HistDownloadWorkbook.HistDownloadWorkbookBuilder.class)
@ToString(callSuper = true)
/**
 * The legacy download workbook event from historical_events
 */
public final class HistDownloadWorkbook extends AbstractCeppSiteEvent implements IWorkbookEvent {

    /**
     * This constant is shared by every event and passed to validateAttribute when the workbook
     * LUID is stored. Its pattern requires five groups of hex digits, 8-4-4-4-12, separated by
     * hyphens, in upper or lower case. For example, "1b4e28ba-2fa1-11d2-883f-0016d3cca427"
     * matches, while the same text without hyphens does not. Four more LUID constants below carry
     * the same pattern.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Workbook Luid").
            name("workbookLuid").
            required(true).
            schemaType("string").
            comment("An immutable identifier for the record.").
            validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
            build();

    /**
     * This constant is required and has no pattern, so it carries no format rule for the workbook
     * name. It is used only on the validating branch of the constructor.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Name").
            name("name").
            required(true).
            schemaType("string").
            comment("The name of the workbook.").
            build();

    /**
     * The repository URL has no pattern either. This constant marks it required with schema type
     * "string".
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Repository URL").
            name("repositoryUrl").
            required(true).
            schemaType("string").
            comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.").
            build();

    /**
     * The revision uses schema type "string", and the field is a String. A value such as "1.1"
     * therefore stays text and is never parsed as a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Revision").
            name("revision").
            required(true).
            schemaType("string").
            comment("Starts with 1.0 and increments by 0.1 with each republication.").
            build();

    /**
     * This constant's schema type "integer" matches the Integer field m_size. Integer holds at
     * most 2147483647, so a larger byte count cannot be represented by this field.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Size").
            name("size").
            required(true).
            schemaType("integer").
            comment("The number of bytes used in storing the workbook information.").
            build();

    /**
     * This constant is required and uses the same hyphenated hex pattern as the workbook LUID, for
     * the owning user's identifier.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Owner Luid").
            name("ownerLuid").
            required(true).
            schemaType("string").
            comment("A foreign key reference to the user who owns this workbook.").
            validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
            build();

    /**
     * This constant is required and has no pattern. It is paired with the owner's LUID, which does
     * carry one.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Owner Name").
            name("ownerName").
            required(true).
            schemaType("string").
            comment("The name of the user who owns this workbook.").
            build();

    /**
     * This is the first optional attribute in the list, since required is false here. It still
     * carries the LUID pattern for any value that is present.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Project Luid").
            name("projectLuid").
            required(false).
            schemaType("string").
            comment("A foreign key reference to the project in which this workbook exists.").
            validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
            build();

    /**
     * This constant is optional and has no pattern. It accompanies the optional project LUID.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Project Name").
            name("projectName").
            required(false).
            schemaType("string").
            comment("The name of the project in which this workbook exists.").
            build();

    /**
     * The view count is optional and typed as integer, backed by the Integer field m_viewCount, so
     * it can be null when absent.
     */
    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("View Count").
            name("viewCount").
            required(false).
            schemaType("integer").
            comment("Keeps count of the number of views that are associated with this workbook.").
            build();

    /**
     * This constant is optional and uses the LUID pattern. The thumbnail user may be absent.
     */
    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Thumb User Luid").
            name("thumbUserLuid").
            required(false).
            schemaType("string").
            comment("The user to be used when generating the thumbnail image. Null unless specified.").
            validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
            build();

    /**
     * The first "bool" attribute is required. Like the other flags, it is stored in a Boolean
     * field, which can hold null on the unvalidated branch.
     */
    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Refreshable Extracts").
            name("refreshableExtracts").
            required(true).
            schemaType("bool").
            comment("Whether the extracts in the workbook can be refreshed.").
            build();

    /**
     * This timestamp is optional and stored as a plain String. No pattern is attached, so the
     * metadata sets no date format.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Extracts Refreshed At").
            name("extractsRefreshedAt").
            required(false).
            schemaType("string").
            comment("The time in ISO 8601 UTC at which the last extract refresh occurred.").
            build();

    /**
     * This constant is a required "bool". It matches the Boolean field m_displayTabs.
     */
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Display Tabs").
            name("displayTabs").
            required(true).
            schemaType("bool").
            comment("If true, then the sheets of the workbook are displayed on tabs.").
            build();

    /**
     * This constant is a required "bool" for the data engine extracts flag.
     */
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Data Engine Extracts").
            name("dataEngineExtracts").
            required(true).
            schemaType("bool").
            comment("Indicates if this workbook has associated data engine extracts.").
            build();

    /**
     * This constant is a required "bool" for the incrementable extracts flag.
     */
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Incrementable Extracts").
            name("incrementableExtracts").
            required(true).
            schemaType("bool").
            comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.").
            build();

    /**
     * This timestamp is required, unlike the other timestamps except none; it has no pattern, so
     * any string form passes the metadata's format rules.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("First Published At").
            name("firstPublishedAt").
            required(true).
            schemaType("string").
            comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.").
            build();

    /**
     * This constant is optional and has no pattern. It is the incremental counterpart of
     * extractsRefreshedAt.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Extracts Incremented At").
            name("extractsIncrementedAt").
            required(false).
            schemaType("string").
            comment("The time of the last incremental extract refresh for extracts in this workbook.").
            build();

    /**
     * This constant is optional and typed as integer. Nothing in the metadata bounds the index, so
     * its range is not set here.
     */
    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Default View Index").
            name("defaultViewIndex").
            required(false).
            schemaType("integer").
            comment("Indicates which view will be shown by default.").
            build();

    /**
     * This constant is required and is a string, unlike contentVersion, which is an integer.
     */
    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Document Version").
            name("documentVersion").
            required(true).
            schemaType("string").
            comment("A string that indicates the version of the document description that was used when saving this workbook.").
            build();

    /**
     * This constant is required and typed as integer, backed by the Integer field
     * m_contentVersion.
     */
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Content Version").
            name("contentVersion").
            required(true).
            schemaType("integer").
            comment("Version number of the workbook. updated on each publish").
            build();

    /**
     * This constant is optional; its own comment allows null for older workbooks.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Last Published At").
            name("lastPublishedAt").
            required(false).
            schemaType("string").
            comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.").
            build();

    /**
     * This constant is a required "bool" for whether all sheets were published.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Published All Sheets").
            name("publishedAllSheets").
            required(true).
            schemaType("bool").
            comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet").
            build();

    /**
     * This constant is marked required even though its own comment says a null value means the
     * workbook is not private. What validateAttribute does with a null here depends on its
     * handling of the required flag.
     */
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Is Private").
            name("isPrivate").
            required(true).
            schemaType("bool").
            comment("null or false - this is not a private workbook, true - this is a private workbook").
            build();

    /**
     * This constant is optional and uses the LUID pattern, for the last user who modified the
     * workbook.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Modified By User Luid").
            name("modifiedByUserLuid").
            required(false).
            schemaType("string").
            comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.").
            validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
            build();

    /**
     * This is the last attribute constant. It is required and has no pattern.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder().
            displayName("Site Name").
            name("siteName").
            required(true).
            schemaType("string").
            comment("The name of the site").
            build();

    /**
     * This field must be declared above EVENT_METADATA. Static fields are initialised in source
     * order, so if it were moved below, EVENT_METADATA would be built with a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * This single event-level descriptor is returned by getEventMetadata for every instance. Its
     * version "0.1" and type "hist_download_workbook" identify this event's shape, and the set
     * passed last names the attributes to withhold from the customer audience that set describes.
     */
    private static final CeppEventMetadata EVENT_METADATA = 
        CeppEventMetadata.builder().
            eventCategory("access_content").
            eventType("hist_download_workbook").
            eventVersion("0.1").
            applicableToOnline(true).
            applicableToServer(false).
            customerAccessible(true).
            internalAccessible(false).
            comment("The legacy download workbook event from historical_events").
            tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).
            build();

    /**
     * The method builds the set once during class initialisation and wraps it so callers cannot
     * add or remove entries. It currently holds only "serviceName", which is a base field set
     * through the builder's serviceName setter, not one of this class's attributes.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        // The wrapper is read-only, but it reads through to noAccess. That set stays private
        // because no reference to it escapes this method.
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("workbookLuid")
    @Getter(onMethod = @__( @Override))
    private final String m_workbookLuid;

    @JsonProperty("name")
    @Getter(onMethod = @__( @Override))
    private final String m_name;

    @JsonProperty("repositoryUrl")
    @Getter(onMethod = @__( @Override))
    private final String m_repositoryUrl;

    @JsonProperty("revision")
    @Getter(onMethod = @__( @Override))
    private final String m_revision;

    /**
     * This field is an Integer rather than an int, so a missing size can be kept as null, which
     * happens for failed events where nothing is checked.
     */
    @JsonProperty("size")
    @Getter(onMethod = @__( @Override))
    private final Integer m_size;

    @JsonProperty("ownerLuid")
    @Getter(onMethod = @__( @Override))
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    @Getter(onMethod = @__( @Override))
    private final String m_ownerName;

    @JsonProperty("projectLuid")
    @Getter(onMethod = @__( @Override))
    private final String m_projectLuid;

    @JsonProperty("projectName")
    @Getter(onMethod = @__( @Override))
    private final String m_projectName;

    @JsonProperty("viewCount")
    @Getter(onMethod = @__( @Override))
    private final Integer m_viewCount;

    @JsonProperty("thumbUserLuid")
    @Getter(onMethod = @__( @Override))
    private final String m_thumbUserLuid;

    /**
     * All flag fields are Boolean objects for the same reason: a failed event may carry null for
     * attributes whose metadata marks them required.
     */
    @JsonProperty("refreshableExtracts")
    @Getter(onMethod = @__( @Override))
    private final Boolean m_refreshableExtracts;

    @JsonProperty("extractsRefreshedAt")
    @Getter(onMethod = @__( @Override))
    private final String m_extractsRefreshedAt;

    @JsonProperty("displayTabs")
    @Getter(onMethod = @__( @Override))
    private final Boolean m_displayTabs;

    @JsonProperty("dataEngineExtracts")
    @Getter(onMethod = @__( @Override))
    private final Boolean m_dataEngineExtracts;

    @JsonProperty("incrementableExtracts")
    @Getter(onMethod = @__( @Override))
    private final Boolean m_incrementableExtracts;

    @JsonProperty("firstPublishedAt")
    @Getter(onMethod = @__( @Override))
    private final String m_firstPublishedAt;

    @JsonProperty("extractsIncrementedAt")
    @Getter(onMethod = @__( @Override))
    private final String m_extractsIncrementedAt;

    @JsonProperty("defaultViewIndex")
    @Getter(onMethod = @__( @Override))
    private final Integer m_defaultViewIndex;

    @JsonProperty("documentVersion")
    @Getter(onMethod = @__( @Override))
    private final String m_documentVersion;

    @JsonProperty("contentVersion")
    @Getter(onMethod = @__( @Override))
    private final Integer m_contentVersion;

    @JsonProperty("lastPublishedAt")
    @Getter(onMethod = @__( @Override))
    private final String m_lastPublishedAt;

    @JsonProperty("publishedAllSheets")
    @Getter(onMethod = @__( @Override))
    private final Boolean m_publishedAllSheets;

    @JsonProperty("isPrivate")
    @Getter(onMethod = @__( @Override))
    private final Boolean m_isPrivate;

    @JsonProperty("modifiedByUserLuid")
    @Getter(onMethod = @__( @Override))
    private final String m_modifiedByUserLuid;

    /**
     * This is the final attribute field and is assigned last in both constructor branches. Every
     * final field must be assigned on each branch, or the class will not compile.
     */
    @JsonProperty("siteName")
    @Getter(onMethod = @__( @Override))
    private final String m_siteName;

    /**
     * The constructor is package-private, so code outside this package creates events through
     * builder(). The 38 parameters are positional and many share the same type, so swapping two
     * String arguments in build() would compile and silently store values in the wrong fields. The
     * constructor can end by throwing InvalidCeppEventAttributeException, which then leaves
     * build().
     */
    HistDownloadWorkbook(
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
        // The base fields go to the superclass first, as Java requires. That superclass also
        // receives eventOutcome, which is tested again below.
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
        /* 
         *  Failed events keep their attributes as given; successful events and events
         *  without an outcome have every attribute validated against its metadata.
         */      
        final boolean eventFailed = ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success"));
        // The outcome check is case-insensitive. With eventOutcome "Success" or "SUCCESS" the
        // event is treated as successful and validated, with null it is also validated, and with
        // "failure" the 26 values are stored unchanged, nulls included.
        if(eventFailed){
            // On this branch no metadata is consulted, so a malformed LUID or a missing required
            // value is kept exactly as passed.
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
        else {
            // Each stored value is whatever validateAttribute returns for the argument and its
            // metadata, so a value that fails its check stops construction before any later field
            // is processed. Order matters only for which failure is reported first: workbookLuid
            // is checked before name, and so on down to siteName.
            m_workbookLuid =  ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name =  ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl =  ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision =  ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_size =  ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_ownerLuid =  ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName =  ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // Optional attributes such as this one go through the same call. Whether null is
            // accepted comes from required(false) in the metadata, not from a separate check here.
            m_projectLuid =  ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName =  ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewCount =  ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
            m_thumbUserLuid =  ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
            m_refreshableExtracts =  ICeppValidatedAttributes.validateAttribute(refreshableExtracts, getRefreshableExtractsAttributeMetadata());
            m_extractsRefreshedAt =  ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
            m_displayTabs =  ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            m_dataEngineExtracts =  ICeppValidatedAttributes.validateAttribute(dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
            m_incrementableExtracts =  ICeppValidatedAttributes.validateAttribute(incrementableExtracts, getIncrementableExtractsAttributeMetadata());
            m_firstPublishedAt =  ICeppValidatedAttributes.validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            m_extractsIncrementedAt =  ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata());
            m_defaultViewIndex =  ICeppValidatedAttributes.validateAttribute(defaultViewIndex, getDefaultViewIndexAttributeMetadata());
            m_documentVersion =  ICeppValidatedAttributes.validateAttribute(documentVersion, getDocumentVersionAttributeMetadata());
            m_contentVersion =  ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_lastPublishedAt =  ICeppValidatedAttributes.validateAttribute(lastPublishedAt, getLastPublishedAtAttributeMetadata());
            m_publishedAllSheets =  ICeppValidatedAttributes.validateAttribute(publishedAllSheets, getPublishedAllSheetsAttributeMetadata());
            m_isPrivate =  ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            m_modifiedByUserLuid =  ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
            // Once this last assignment completes, every final field has been set exactly once and
            // the object is fully built.
            m_siteName =  ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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

    /**
     * This getter returns the constant whose pattern is applied to ownerLuid on the validating
     * branch.
     */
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

    /**
     * This is a plain accessor like the rest. Calling it has no side effects and needs no instance
     * state.
     */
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

    /**
     * This is the last attribute-metadata accessor. It feeds the final validateAttribute call in
     * the constructor.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The method overrides the supertype's hook and returns the one shared EVENT_METADATA object.
     * This object also carries the set of attributes hidden from the customer audience.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder with every field null, so values left unset reach the
     * constructor as null.
     */
    public static HistDownloadWorkbookBuilder builder() {
        return new HistDownloadWorkbookBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDownloadWorkbookBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDownloadWorkbook>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistDownloadWorkbook> {
        /**
         * These fields mirror the 26 attributes. The 12 base values live in fields inherited from
         * AbstractCeppEventBuilder, which the overriding setters below assign through this.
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
         * The constructor is package-private, so outside code obtains a builder only through
         * HistDownloadWorkbook.builder(), while Jackson still reaches it during deserialisation.
         */
        HistDownloadWorkbookBuilder() {
            // Obtained through HistDownloadWorkbook.builder().
        }

        @JsonProperty ("actorUserId")
        @Override
        public HistDownloadWorkbookBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty ("eventTime")
        @Override
        public HistDownloadWorkbookBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty ("initiatingUserId")
        @Override
        public HistDownloadWorkbookBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the one name listed among the attributes that are not accessible to
         * customers. This setter stores it like any other base value.
         */
        @JsonProperty ("serviceName")
        @Override
        public HistDownloadWorkbookBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty ("siteLuid")
        @Override
        public HistDownloadWorkbookBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty ("actorUserLuid")
        @Override
        public HistDownloadWorkbookBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty ("initiatingUserLuid")
        @Override
        public HistDownloadWorkbookBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty ("licensingRoleName")
        @Override
        public HistDownloadWorkbookBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty ("siteRoleId")
        @Override
        public HistDownloadWorkbookBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty ("systemAdminLevel")
        @Override
        public HistDownloadWorkbookBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides, in the constructor, whether the workbook attributes are
         * validated or stored as given.
         */
        @JsonProperty ("eventOutcome")
        @Override
        public HistDownloadWorkbookBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty ("eventOutcomeReason")
        @Override
        public HistDownloadWorkbookBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Workbook setters only record the value. No checking happens until build() runs the
         * constructor, and calling a setter twice keeps the last value.
         */
        @JsonProperty ("workbookLuid")
        @Override
        public HistDownloadWorkbookBuilder workbookLuid(final String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @JsonProperty ("name")
        @Override
        public HistDownloadWorkbookBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @JsonProperty ("repositoryUrl")
        @Override
        public HistDownloadWorkbookBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @JsonProperty ("revision")
        @Override
        public HistDownloadWorkbookBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Setting size to null here is accepted. Whether that is allowed is decided only in the
         * constructor by the eventOutcome branch and the required flag.
         */
        @JsonProperty ("size")
        @Override
        public HistDownloadWorkbookBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @JsonProperty ("ownerLuid")
        @Override
        public HistDownloadWorkbookBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @JsonProperty ("ownerName")
        @Override
        public HistDownloadWorkbookBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty ("projectLuid")
        @Override
        public HistDownloadWorkbookBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty ("projectName")
        @Override
        public HistDownloadWorkbookBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @JsonProperty ("viewCount")
        @Override
        public HistDownloadWorkbookBuilder viewCount(final Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @JsonProperty ("thumbUserLuid")
        @Override
        public HistDownloadWorkbookBuilder thumbUserLuid(final String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @JsonProperty ("refreshableExtracts")
        @Override
        public HistDownloadWorkbookBuilder refreshableExtracts(final Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @JsonProperty ("extractsRefreshedAt")
        @Override
        public HistDownloadWorkbookBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @JsonProperty ("displayTabs")
        @Override
        public HistDownloadWorkbookBuilder displayTabs(final Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @JsonProperty ("dataEngineExtracts")
        @Override
        public HistDownloadWorkbookBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @JsonProperty ("incrementableExtracts")
        @Override
        public HistDownloadWorkbookBuilder incrementableExtracts(final Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @JsonProperty ("firstPublishedAt")
        @Override
        public HistDownloadWorkbookBuilder firstPublishedAt(final String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @JsonProperty ("extractsIncrementedAt")
        @Override
        public HistDownloadWorkbookBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @JsonProperty ("defaultViewIndex")
        @Override
        public HistDownloadWorkbookBuilder defaultViewIndex(final Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @JsonProperty ("documentVersion")
        @Override
        public HistDownloadWorkbookBuilder documentVersion(final String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @JsonProperty ("contentVersion")
        @Override
        public HistDownloadWorkbookBuilder contentVersion(final Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty ("lastPublishedAt")
        @Override
        public HistDownloadWorkbookBuilder lastPublishedAt(final String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @JsonProperty ("publishedAllSheets")
        @Override
        public HistDownloadWorkbookBuilder publishedAllSheets(final Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        /**
         * The setter name isPrivate matches the JSON key "isPrivate" because withPrefix is empty,
         * so Jackson routes that key here.
         */
        @JsonProperty ("isPrivate")
        @Override
        public HistDownloadWorkbookBuilder isPrivate(final Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @JsonProperty ("modifiedByUserLuid")
        @Override
        public HistDownloadWorkbookBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        /**
         * This is the last setter. Like the others, it returns this builder for chaining.
         */
        @JsonProperty ("siteName")
        @Override
        public HistDownloadWorkbookBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * build() can be called more than once. Each call constructs a new event from the
         * builder's current fields, and the builder itself is left unchanged.
         */
        @Override
        public HistDownloadWorkbook build() {
            // The arguments must stay in the constructor's exact parameter order, base fields
            // first and then attributes from workbookLuid to siteName. Any exception from the
            // constructor leaves this method without a result.
            return new HistDownloadWorkbook(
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
