/*
 * Represents one event of type hist_encrypt_workbook_extracts_request as an immutable object. It
 * carries twelve base attributes, which are handed to AbstractCeppSiteEvent, and twenty-six
 * workbook attributes. Each workbook attribute is paired with a static CeppEventAttributeMetadata
 * that records its JSON name, schema type and required flag, and for five identifier attributes a
 * hex-group pattern. Instances come only from the nested builder, either through chained setter
 * calls or through Jackson, which the class annotation routes to that builder; both paths end in
 * build() and the package-private constructor. The constructor checks each workbook attribute
 * against its metadata when the outcome is null or "success" in any letter case, and otherwise
 * stores the values as given.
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

@ToString(callSuper = true)
@JsonDeserialize(builder = HistEncryptWorkbookExtractsRequest.HistEncryptWorkbookExtractsRequestBuilder.class)
@Getter
public final class HistEncryptWorkbookExtractsRequest
    extends AbstractCeppSiteEvent
    implements IWorkbookEvent
{
    // static event metadata definitions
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
     * Required string with no validationRegex. Only the required flag and the schema type are
     * available to check its content; no pattern restricts the characters a name may hold.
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
     * Like the name metadata, this sets no pattern. Any rule about which characters a
     * repositoryUrl may contain is therefore not expressed in this metadata.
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
     * The revision is typed "string" and held in a String field, so this class never parses it as
     * a number. A value such as "1.1" is kept and compared as text.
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
     * schemaType "integer" matches the Integer type of m_size and of the builder's size setter. A
     * size can therefore never exceed Integer.MAX_VALUE, whatever the metadata comment says it
     * measures.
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
     * Uses the same anchored pattern as workbookLuid: five groups of 8, 4, 4, 4 and 12 hex digits
     * joined by hyphens, in either letter case. For example,
     * "0a1b2c3d-0000-4e5f-a6b7-0123456789ab" matches. The same text without hyphens, or with
     * surrounding braces, does not, because the ^ and $ anchors force the whole value to fit.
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
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this workbook.")
            .build();
    /**
     * Optional, yet it carries the identifier pattern. Both required false and the regex reach
     * validateAttribute, so whether a null projectLuid passes is decided there, not here.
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
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project in which this workbook exists.")
            .build();
    /**
     * Optional integer with no bounds in its metadata. Zero and negative counts are not excluded
     * by anything this class declares.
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
     * Third of the five attributes that carry the hex-group pattern; workbookLuid and ownerLuid
     * are the required ones, and projectLuid, thumbUserLuid and modifiedByUserLuid are optional.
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
     * schemaType "bool" corresponds to the boxed Boolean field, so a null can still reach the
     * constructor. Required true is the information validateAttribute receives for that case on
     * validated events.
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
     * The metadata comment describes ISO 8601 UTC, but no validationRegex is set. No timestamp
     * format is configured here for this or the other time attributes.
     */
    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Extracts Refreshed At")
            .name("extractsRefreshedAt")
            .required(false)
            .schemaType("string")
            .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
            .build();
    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Display Tabs")
            .name("displayTabs")
            .required(true)
            .schemaType("bool")
            .comment("If true, then the sheets of the workbook are displayed on tabs.")
            .build();
    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Data Engine Extracts")
            .name("dataEngineExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if this workbook has associated data engine extracts.")
            .build();
    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Incrementable Extracts")
            .name("incrementableExtracts")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
            .build();
    /**
     * The comment is built from two string literals joined with +, which the compiler folds into a
     * single constant.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this workbook was published. " +
                "This value will not change is the workbook containing this view is later republished.")
            .build();
    /**
     * Optional time string with no pattern; it is independent of extractsRefreshedAt, and nothing
     * in this class relates the two values.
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
     * Optional integer index with no range in its metadata. Nothing here ties it to viewCount, so
     * an index beyond the view count is not excluded by this class.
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
     * One of two version attributes with different schema types. documentVersion is free text,
     * while contentVersion below is an integer.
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
     * Integer typed, so it matches the Integer field m_contentVersion and the builder's
     * contentVersion setter.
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
     * Optional, and its comment text is again two literals joined at compile time.
     */
    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Last Published At")
            .name("lastPublishedAt")
            .required(false)
            .schemaType("string")
            .comment("Time that the user last published this workbook to server or saved the workbook during web edit. " +
                "For workbooks that were last published before this column existed, the value will be null.")
            .build();
    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Published All Sheets")
            .name("publishedAllSheets")
            .required(true)
            .schemaType("bool")
            .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
            .build();
    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Is Private")
            .name("isPrivate")
            .required(true)
            .schemaType("bool")
            .comment("null or false - this is not a private workbook, true - this is a private workbook")
            .build();
    /**
     * Optional, with the identifier pattern. This is the last of the five patterned attributes.
     */
    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Modified By User Luid")
            .name("modifiedByUserLuid")
            .required(false)
            .schemaType("string")
            .comment("The user who last modified and published this workbook to server or saved the workbook during web edit. " +
                "For workbooks that were last published before this column existed, the value will be same as owner_id.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * A workbook-level attribute stored in this class, separate from the siteLuid that the
     * constructor passes to the base class.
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
     * Must stay above EVENT_METADATA. Static initializers run in textual order, so moving this
     * field below would hand null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * One shared instance for every object of this class, returned by getEventMetadata. It marks
     * the event as applicable online but not to server, customer-accessible and not
     * internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_encrypt_workbook_extracts_request")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy encrypt workbook extracts request event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // event attributes
    @JsonProperty("workbookLuid")          private final String m_workbookLuid;
    @JsonProperty("name")                  private final String m_name;
    @JsonProperty("repositoryUrl")         private final String m_repositoryUrl;
    @JsonProperty("revision")              private final String m_revision;
    /**
     * Boxed types (Integer, Boolean) let a missing value be held as null. The unvalidated branch
     * of the constructor stores such nulls directly.
     */
    @JsonProperty("size")                  private final Integer m_size;
    @JsonProperty("ownerLuid")             private final String m_ownerLuid;
    @JsonProperty("ownerName")             private final String m_ownerName;
    @JsonProperty("projectLuid")           private final String m_projectLuid;
    @JsonProperty("projectName")           private final String m_projectName;
    @JsonProperty("viewCount")             private final Integer m_viewCount;
    @JsonProperty("thumbUserLuid")         private final String m_thumbUserLuid;
    /**
     * Four Boolean attributes in this group (refreshable, displayTabs, dataEngine, incrementable)
     * are marked required in their metadata, which validated events check.
     */
    @JsonProperty("refreshableExtracts")   private final Boolean m_refreshableExtracts;
    @JsonProperty("extractsRefreshedAt")   private final String m_extractsRefreshedAt;
    @JsonProperty("displayTabs")           private final Boolean m_displayTabs;
    @JsonProperty("dataEngineExtracts")    private final Boolean m_dataEngineExtracts;
    @JsonProperty("incrementableExtracts") private final Boolean m_incrementableExtracts;
    @JsonProperty("firstPublishedAt")      private final String m_firstPublishedAt;
    @JsonProperty("extractsIncrementedAt") private final String m_extractsIncrementedAt;
    @JsonProperty("defaultViewIndex")      private final Integer m_defaultViewIndex;
    @JsonProperty("documentVersion")       private final String m_documentVersion;
    @JsonProperty("contentVersion")        private final Integer m_contentVersion;
    @JsonProperty("lastPublishedAt")       private final String m_lastPublishedAt;
    @JsonProperty("publishedAllSheets")    private final Boolean m_publishedAllSheets;
    @JsonProperty("isPrivate")             private final Boolean m_isPrivate;
    @JsonProperty("modifiedByUserLuid")    private final String m_modifiedByUserLuid;
    /**
     * siteName is the last field, and it is also the last one checked by the constructor.
     */
    @JsonProperty("siteName")              private final String m_siteName;

    /**
     * The public way in for callers outside this package, because the builder's constructor is
     * package-private. Each call returns a new builder whose fields are all null.
     */
    public static HistEncryptWorkbookExtractsRequestBuilder builder() {
        return new HistEncryptWorkbookExtractsRequestBuilder();
    }

    /**
     * Generates a set containing names of attributes that should *not* be forwarded to customers
     * for this event type.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // Duplicates would collapse in the HashSet. Only one name is added, so the set holds
        // exactly {"serviceName"}.
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        // The set is wrapped without copying. No other reference to noAccess leaves this method,
        // though, so the contents seen through EVENT_METADATA cannot change.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Constructor
     * @param actorUserId - the user performing the action
     * @param eventTime - timestamp of this event
     * @param initiatingUserId - identifier of the user who originally initiated the action
     * @param serviceName - the name of the service that generated this event
     * @param siteLuid - the site in which this event occurred
     * @param actorUserLuid - the actor that is causing this operation
     * @param initiatingUserLuid - immutable name of the user who originally initiated the action
     * @param licensingRoleName - licensing role name
     * @param siteRoleId - site role id
     * @param systemAdminLevel - system administrator level
     * @param eventOutcome - the result of this event
     * @param eventOutcomeReason - the reason for the specified result
     * @param workbookLuid - An immutable identifier for the record.
     * @param name - The name of the workbook.
     * @param repositoryUrl - A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.
     * @param revision - Starts with 1.0 and increments by 0.1 with each republication.
     * @param size - The number of bytes used in storing the workbook information.
     * @param ownerLuid - A foreign key reference to the user who owns this workbook.
     * @param ownerName - The name of the user who owns this workbook.
     * @param projectLuid - A foreign key reference to the project in which this workbook exists.
     * @param projectName - The name of the project in which this workbook exists.
     * @param viewCount - Keeps count of the number of views that are associated with this workbook.
     * @param thumbUserLuid - The user to be used when generating the thumbnail image. Null unless specified.
     * @param refreshableExtracts - Whether the extracts in the workbook can be refreshed.
     * @param extractsRefreshedAt - The time in ISO 8601 UTC at which the last extract refresh occurred.
     * @param displayTabs - If true, then the sheets of the workbook are displayed on tabs.
     * @param dataEngineExtracts - Indicates if this workbook has associated data engine extracts.
     * @param incrementableExtracts - Indicates if it is possible to perform an incrementable extract refresh for this workbook.
     * @param firstPublishedAt - Records the timestamp for the first time this workbook was published.
     * @param extractsIncrementedAt - The time of the last incremental extract refresh for extracts in this workbook.
     * @param defaultViewIndex - Indicates which view will be shown by default.
     * @param documentVersion - A string that indicates the version of the document description that was used when saving this workbook.
     * @param contentVersion - Version number of the workbook. updated on each publish
     * @param lastPublishedAt - Time that the user last published this workbook to server or saved the workbook during web edit.
     * @param publishedAllSheets - True if user previously published all sheets in the workbook, false if they chose to not publish a sheet
     * @param isPrivate - null or false - this is not a private workbook, true - this is a private workbook
     * @param modifiedByUserLuid - The user who last modified and published this workbook to server or saved the workbook during web edit.
     * @param siteName - The name of the site
     * @throws InvalidCeppEventAttributeException if an attribute fails validation
     */
    HistEncryptWorkbookExtractsRequest(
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
                                        String siteName)
        throws InvalidCeppEventAttributeException
    {
        // Java requires super to run first. The base class receives the twelve shared attributes,
        // including eventOutcome, before the branch below reads that same eventOutcome argument to
        // choose between storing and validating.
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
        // attributes of unsuccessful events are taken as given, without validation
        if (eventOutcome != null && (!eventOutcome.equalsIgnoreCase("success"))) {
            // Worked cases for the test above. "failure" or "" lands here. null short-circuits to
            // the else branch. "Success" and "SUCCESS" also go to the else branch, because
            // equalsIgnoreCase ignores case. In this branch every argument is copied as given,
            // nulls and malformed identifiers included.
            m_workbookLuid = workbookLuid;
            m_name = name;
            m_repositoryUrl = repositoryUrl;
            m_revision = revision;
            m_size = size;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            // Optional attributes such as projectLuid are stored the same way as required ones
            // here; the required flags play no part in this branch.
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
            // No metadata getter is called in this branch, so none of the regexes or required
            // flags affect unsuccessful events.
            m_siteName = siteName;
        } else {
            // Each call passes the value with its own metadata and stores whatever
            // validateAttribute returns. The calls run in field order, so if one throws
            // InvalidCeppEventAttributeException, construction stops and no instance exists.
            // Calling instance getters this early works because they only return static constants
            // that are already initialized.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            // For an ownerLuid such as "0a1b2c3d-0000-4e5f-a6b7-0123456789ab", the regex in
            // OWNER_LUID_ATTRIBUTE_METADATA finds groups of 8, 4, 4, 4 and 12 hex digits. A value
            // like "abc" fails that pattern.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // projectLuid is optional but patterned, so this call hands both required false and
            // the regex to validateAttribute together.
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
            // isPrivate is checked with required true in its metadata, so a null here is judged by
            // that flag, not by the text of the metadata comment.
            m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
            m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
            // A failure here can happen only after all twenty-five earlier attributes were
            // accepted, since the checks stop at the first exception.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
        // Returns the same static object for every instance, so the constructor and any caller
        // read identical rules.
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
     * Pairs required false with the identifier regex, as used by the projectLuid check in the
     * constructor.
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

    @JsonIgnore
    public CeppEventAttributeMetadata getDisplayTabsAttributeMetadata() {
        return DISPLAY_TABS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDataEngineExtractsAttributeMetadata() {
        return DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA;
    }

    /**
     * Returned unchanged to the constructor's incrementableExtracts check; editing the constant
     * above changes validation for every instance.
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

    /**
     * The metadata returned here marks isPrivate as required with schemaType "bool".
     */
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
     * Overrides the base hook with the shared static metadata. Every instance therefore reports
     * the same category "update_content", event type and version "0.1".
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistEncryptWorkbookExtractsRequestBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistEncryptWorkbookExtractsRequest>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistEncryptWorkbookExtractsRequest>
    {
        /**
         * Staging fields for the twenty-six workbook attributes. The twelve base attributes live
         * in fields inherited from AbstractCeppEventBuilder, which the overrides below set through
         * this. Any field never set stays null and reaches the constructor as null.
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
         * Package-private, so code outside this package has to obtain a builder through builder().
         */
        HistEncryptWorkbookExtractsRequestBuilder()
        {
            // empty constructor to prevent external instantiation
        }

        /**
         * Each base-attribute setter assigns an inherited field and returns this builder's own
         * type. That lets a chain move straight on to the workbook setters below without a cast.
         */
        @JsonProperty("actorUserId")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is stored like any other attribute here; the event metadata lists it as not
         * forwarded to customers, but the builder does not treat it differently.
         */
        @JsonProperty("serviceName")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides in the constructor whether the workbook attributes are
         * validated. Anything other than null or a case variant of "success" makes them be stored
         * unchecked.
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Workbook setters store values without any check; all checking is deferred to build().
         * Calling a setter twice keeps only the last value.
         */
        @JsonProperty("workbookLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("repositoryUrl")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @JsonProperty("revision")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @JsonProperty("size")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        /**
         * ownerLuid and ownerName are adjacent String setters; only ownerLuid is checked against
         * the identifier pattern when the event is validated.
         */
        @JsonProperty("ownerLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @JsonProperty("ownerName")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty("projectLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty("projectName")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * viewCount takes a boxed Integer, so passing null explicitly resets it to the same unset
         * state as never calling this setter.
         */
        @JsonProperty("viewCount")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @JsonProperty("thumbUserLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @JsonProperty("refreshableExtracts")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @JsonProperty("extractsRefreshedAt")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @JsonProperty("displayTabs")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @JsonProperty("dataEngineExtracts")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @JsonProperty("incrementableExtracts")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @JsonProperty("firstPublishedAt")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @JsonProperty("extractsIncrementedAt")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @JsonProperty("defaultViewIndex")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @JsonProperty("documentVersion")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @JsonProperty("contentVersion")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty("lastPublishedAt")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        /**
         * publishedAllSheets and isPrivate are both required bool attributes, so on validated
         * events leaving either unset passes null into a required check.
         */
        @JsonProperty("publishedAllSheets")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @JsonProperty("isPrivate")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder isPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @JsonProperty("modifiedByUserLuid")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        /**
         * The final setter; siteName fills the last constructor argument.
         */
        @JsonProperty("siteName")
        @Override
        public HistEncryptWorkbookExtractsRequestBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Builder state is not cleared, so build() can be called repeatedly. Each call constructs
         * and validates a new instance from the values staged at that moment.
         */
        @Override
        public HistEncryptWorkbookExtractsRequest build() {
            // The arguments must follow the constructor's parameter order exactly. Many
            // neighbouring parameters are Strings, so a swapped pair such as ownerLuid and
            // ownerName would still compile but store each value in the other's field.
            return new HistEncryptWorkbookExtractsRequest(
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
