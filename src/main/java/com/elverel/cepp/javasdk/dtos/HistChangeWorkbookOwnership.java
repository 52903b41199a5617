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
 * A "hist_change_workbook_ownership" CEPP site event.
 *
 * This event was defined by the legacy change workbook ownership event from historical_events.
 *
 */
@JsonDeserialize(builder = HistChangeWorkbookOwnership.HistChangeWorkbookOwnershipBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistChangeWorkbookOwnership extends AbstractCeppSiteEvent implements IWorkbookEvent {
	/**
	 * The old owner luid attribute metadata.
	 */
	private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Old Owner Luid")
		.name("oldOwnerLuid")
		.required(true)
		.schemaType("string")
		.comment("A unique, immutable identifier for the old owner of the project.")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

	/**
	 * The old owner name attribute metadata.
	 */
	private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Old Owner Name")
		.name("oldOwnerName")
		.required(true)
		.schemaType("string")
		.comment("The name of the old owner of the project.")
		.build();

	/**
	 * The new owner luid attribute metadata.
	 */
	private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("New Owner Luid")
		.name("newOwnerLuid")
		.required(true)
		.schemaType("string")
		.comment("A unique, immutable identifier for the new owner of the project.")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

	/**
	 * The new owner name attribute metadata.
	 */
	private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("New Owner Name")
		.name("newOwnerName")
		.required(true)
		.schemaType("string")
		.comment("The name of the new owner of the project.")
		.build();

	/**
	 * The workbookLuid attribute metadata.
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
	 * The name attribute metadata.
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Name")
		.name("name")
		.required(true)
		.schemaType("string")
		.comment("The name of the workbook.")
		.build();

	/**
	 * The repositoryUrl attribute metadata.
	 */
	private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Repository URL")
		.name("repositoryUrl")
		.required(true)
		.schemaType("string")
		.comment("A unique name for the workbook, derived from the ASCII characters in the name, "
				   +   "which can be used in URLs to refer to this workbook.")
		.build();

	/**
	 * The revision attribute metadata.
	 */
	private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Revision")
		.name("revision")
		.required(true)
		.schemaType("string")
		.comment("Starts with 1.0 and increments by 0.1 with each republication.")
		.build();

	/**
	 * The size attribute metadata.
	 */
	private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Size")
		.name("size")
		.required(true)
		.schemaType("integer")
		.comment("The number of bytes used in storing the workbook information.")
		.build();

	/**
	 * The ownerLuid attribute metadata.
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
	 * The ownerName attribute metadata.
	 */
	private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Owner Name")
		.name("ownerName")
		.required(true)
		.schemaType("string")
		.comment("The name of the user who owns this workbook.")
		.build();

	/**
	 * The projectLuid attribute metadata.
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
	 * The projectName attribute metadata.
	 */
	private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Project Name")
		.name("projectName")
		.required(false)
		.schemaType("string")
		.comment("The name of the project in which this workbook exists.")
		.build();

	/**
	 * The viewCount attribute metadata.
	 */
	private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("View Count")
		.name("viewCount")
		.required(false)
		.schemaType("integer")
		.comment("Keeps count of the number of views that are associated with this workbook.")
		.build();

	/**
	 * The thumbUserLuid attribute metadata.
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
	 * The refreshableExtracts attribute metadata.
	 */
	private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Refreshable Extracts")
		.name("refreshableExtracts")
		.required(true)
		.schemaType("bool")
		.comment("Whether the extracts in the workbook can be refreshed.")
		.build();

	/**
	 * The extractsRefreshedAt attribute metadata.
	 */
	private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Extracts Refreshed At")
		.name("extractsRefreshedAt")
		.required(false)
		.schemaType("string")
		.comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
		.build();

	/**
	 * The displayTabs attribute metadata.
	 */
	private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Display Tabs")
		.name("displayTabs")
		.required(true)
		.schemaType("bool")
		.comment("If true, then the sheets of the workbook are displayed on tabs.")
		.build();

	/**
	 * The dataEngineExtracts attribute metadata.
	 */
	private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Data Engine Extracts")
		.name("dataEngineExtracts")
		.required(true)
		.schemaType("bool")
		.comment("Indicates if this workbook has associated data engine extracts.")
		.build();

	/**
	 * The incrementableExtracts attribute metadata.
	 */
	private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Incrementable Extracts")
		.name("incrementableExtracts")
		.required(true)
		.schemaType("bool")
		.comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
		.build();

	/**
	 * The firstPublishedAt attribute metadata.
	 */
	private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("First Published At")
		.name("firstPublishedAt")
		.required(true)
		.schemaType("string")
		.comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
		.build();

	/**
	 * The extractsIncrementedAt attribute metadata.
	 */
	private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Extracts Incremented At")
		.name("extractsIncrementedAt")
		.required(false)
		.schemaType("string")
		.comment("The time of the last incremental extract refresh for extracts in this workbook.")
		.build();

	/**
	 * The defaultViewIndex attribute metadata.
	 */
	private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Default View Index")
		.name("defaultViewIndex")
		.required(false)
		.schemaType("integer")
		.comment("Indicates which view will be shown by default.")
		.build();

	/**
	 * The documentVersion attribute metadata.
	 */
	private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Document Version")
		.name("documentVersion")
		.required(true)
		.schemaType("string")
		.comment("A string that indicates the version of the document description that was used when saving this workbook.")
		.build();

	/**
	 * The contentVersion attribute metadata.
	 */
	private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Content Version")
		.name("contentVersion")
		.required(true)
		.schemaType("integer")
		.comment("Version number of the workbook. updated on each publish")
		.build();

	/**
	 * The lastPublishedAt attribute metadata.
	 */
	private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Last Published At")
		.name("lastPublishedAt")
		.required(false)
		.schemaType("string")
		.comment("Time that the user last published this workbook to server or saved the workbook during web edit."
				   +   " For workbooks that were last published before this column existed, the value will be null.")
		.build();

	/**
	 * The publishedAllSheets attribute metadata.
	 */
	private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Published All Sheets")
		.name("publishedAllSheets")
		.required(true)
		.schemaType("bool")
		.comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
		.build();

	/**
	 * The isPrivate attribute metadata.
	 */
	private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Is Private")
		.name("isPrivate")
		.required(true)
		.schemaType("bool")
		.comment("null or false - this is not a private workbook, true - this is a private workbook")
		.build();

	/**
	 * The modifiedByUserLuid attribute metadata.
	 */
	private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Modified By User Luid")
		.name("modifiedByUserLuid")
		.required(false)
		.schemaType("string")
		.comment("The user who last modified and published this workbook to server or saved the workbook during web edit."
				   +   " For workbooks that were last published before this column existed, the value will be same as owner_id.")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

	/**
	 * The siteName attribute metadata.
	 */
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Site Name")
		.name("siteName")
		.required(true)
		.schemaType("string")
		.comment("The name of the site")
		.build();
	
	/**
	 * The Tableau Online customer-nonaccessible attributes, named exactly as their json keys.
	 * The set is unmodifiable.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
	/**
	 * Builds the set of JSON keys hidden from Tableau Online customers; here it holds only
	 * "serviceName". It is wrapped as unmodifiable because the one static instance is shared by
	 * every event through EVENT_METADATA. Static fields initialize in textual order, so
	 * TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES must stay declared above EVENT_METADATA; moved below
	 * it, the builder would receive null.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

	/**
	 * The event metadata.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
		.eventCategory("update_content")
		.eventType("hist_change_workbook_ownership")
		.eventVersion("0.1")
		.applicableToOnline(true)
		.applicableToServer(false)
		.customerAccessible(true)
		.internalAccessible(false)
		.comment("The legacy change workbook ownership event from historical_events")
		.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
		.build();

	/**
	 * The old owner luid.
	 */
	@JsonProperty("oldOwnerLuid")
	private final String m_oldOwnerLuid;

	/**
	 * The old owner name.
	 */
	@JsonProperty("oldOwnerName")
	private final String m_oldOwnerName;

	/**
	 * The new owner luid.
	 */
	@JsonProperty("newOwnerLuid")
	private final String m_newOwnerLuid;

	/**
	 * The new owner name.
	 */
	@JsonProperty("newOwnerName")
	private final String m_newOwnerName;

	/**
	 * The workbook luid.
	 */
	@JsonProperty("workbookLuid")
	private final String m_workbookLuid;

	/**
	 * The name.
	 */
	@JsonProperty("name")
	private final String m_name;

	/**
	 * The repository url.
	 */
	@JsonProperty("repositoryUrl")
	private final String m_repositoryUrl;

	/**
	 * The revision.
	 */
	@JsonProperty("revision")
	private final String m_revision;

	/**
	 * The size of the workbook.
	 */
	@JsonProperty("size")
	private final Integer m_size;

	/**
	 * The owner luid.
	 */
	@JsonProperty("ownerLuid")
	private final String m_ownerLuid;

	/**
	 * The owner name.
	 */
	@JsonProperty("ownerName")
	private final String m_ownerName;

	/**
	 * The project luid.
	 */
	@JsonProperty("projectLuid")
	private final String m_projectLuid;

	/**
	 * The project name.
	 */
	@JsonProperty("projectName")
	private final String m_projectName;

	/**
	 * The view count.
	 */
	@JsonProperty("viewCount")
	private final Integer m_viewCount;

	/**
	 * The thumb user luid.
	 */
	@JsonProperty("thumbUserLuid")
	private final String m_thumbUserLuid;

	/**
	 * Indicates if the workbook extracts can be refreshed.
	 */
	@JsonProperty("refreshableExtracts")
	private final Boolean m_refreshableExtracts;

	/**
	 * The time at which extracts were refreshed in ISO format.
	 */
	@JsonProperty("extractsRefreshedAt")
	private final String m_extractsRefreshedAt;

	/**
	 * Indicates if tabs are displayed.
	 */
	@JsonProperty("displayTabs")
	private final Boolean m_displayTabs;

	/**
	 * Indicates if data engine extracts exist.
	 */
	@JsonProperty("dataEngineExtracts")
	private final Boolean m_dataEngineExtracts;

	/**
	 * Indicates if extracts can be refreshed incrementally.
	 */
	@JsonProperty("incrementableExtracts")
	private final Boolean m_incrementableExtracts;

	/**
	 * Representation of first published at.
	 */
	@JsonProperty("firstPublishedAt")
	private final String m_firstPublishedAt;

	/**
	 * Representation of last incremented at.
	 */
	@JsonProperty("extractsIncrementedAt")
	private final String m_extractsIncrementedAt;

	/**
	 * The default view index.
	 */
	@JsonProperty("defaultViewIndex")
	private final Integer m_defaultViewIndex;

	/**
	 * The document version.
	 */
	@JsonProperty("documentVersion")
	private final String m_documentVersion;

	/**
	 * The content version.
	 */
	@JsonProperty("contentVersion")
	private final Integer m_contentVersion;

	/**
	 * Representation of last published at.
	 */
	@JsonProperty("lastPublishedAt")
	private final String m_lastPublishedAt;

	/**
	 * Indicates if all sheets are published.
	 */
	@JsonProperty("publishedAllSheets")
	private final Boolean m_publishedAllSheets;

	/**
	 * Indicates if workbook is private.
	 */
	@JsonProperty("isPrivate")
	private final Boolean m_isPrivate;

	/**
	 * The luid of the user who lastModified / published the workbook.
	 */
	@JsonProperty("modifiedByUserLuid")
	private final String m_modifiedByUserLuid;

	/**
	 * The site the workbook exists in.
	 */
	@JsonProperty("siteName")
	private final String m_siteName;

	@JsonIgnore
	public CeppEventAttributeMetadata getOldOwnerLuidAttributeMetadata() {
		return OLD_OWNER_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOldOwnerNameAttributeMetadata() {
		return OLD_OWNER_NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata() {
		return NEW_OWNER_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewOwnerNameAttributeMetadata() {
		return NEW_OWNER_NAME_ATTRIBUTE_METADATA;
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
	 * All instances return the same static metadata. Its event type
	 * "hist_change_workbook_ownership" must match the class's documented event name.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	/**
	 * Creates a new builder for {@link HistChangeWorkbookOwnership} instances.
	 *
	 * @return A builder for event data.
	 */
	public static HistChangeWorkbookOwnershipBuilder builder() {
		// Each call returns a fresh builder with every field null. Nothing is validated until
		// build() runs the constructor.
		return new HistChangeWorkbookOwnershipBuilder();
	}

	/**
	 * Constructs an instance of an "hist_change_workbook_ownership" CEPP site event.
	 *
	 * @param actorUserId The actor user id.
	 * @param eventTime The event time.
	 * @param initiatingUserId The initiating user id.
	 * @param serviceName The service name.
	 * @param siteLuid The site luid.
	 * @param actorUserLuid The actor user luid.
	 * @param initiatingUserLuid The initiating user luid.
	 * @param licensingRoleName The licensing role name.
	 * @param siteRoleId The site role id.
	 * @param systemAdminLevel The system admin level.
	 * @param eventOutcome The event outcome.
	 * @param eventOutcomeReason The failure reason if applicable.
	 * @param oldOwnerLuid The old owner luid.
	 * @param oldOwnerName The old owner name.
	 * @param newOwnerLuid The new owner luid.
	 * @param newOwnerName The new owner name.
	 * @param workbookLuid The workbook luid.
	 * @param name The name.
	 * @param repositoryUrl The repository url.
	 * @param revision The revision.
	 * @param size The size of the workbook.
	 * @param ownerLuid The owner luid.
	 * @param ownerName The owner name.
	 * @param projectLuid The project luid.
	 * @param projectName The project name.
	 * @param viewCount The view count.
	 * @param thumbUserLuid The thumb user luid.
	 * @param refreshableExtracts Indicates if the extracts can be refreshed.
	 * @param extractsRefreshedAt Representation of time of extract refreshed at in ISO format.
	 * @param displayTabs Indicates if tabs are displayed.
	 * @param dataEngineExtracts Indicates if data engine extracts exists.
	 * @param incrementableExtracts Indicates if extracts can be refreshed incrementally.
	 * @param firstPublishedAt Representation of time of first published at.
	 * @param extractsIncrementedAt Representation of time when extracts were incremented at.
	 * @param defaultViewIndex The default view index.
	 * @param documentVersion The document version.
	 * @param contentVersion The content version.
	 * @param lastPublishedAt Representation of last publish time.
	 * @param publishedAllSheets Indicates if all sheets are published.
	 * @param isPrivate Indicates if the workbook is private.
	 * @param modifiedByUserLuid The luid of the user who last modified/published the workbook.
	 * @param siteName The site the workbook exists in.
	 * @throws InvalidCeppEventAttributeException If an attribute of a successful event fails validation.
	 */
	HistChangeWorkbookOwnership(final Integer actorUserId, final String eventTime,
		final Integer initiatingUserId, final String serviceName, final String siteLuid, final String actorUserLuid,
		final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
		final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
		final String oldOwnerLuid, final String oldOwnerName, final String newOwnerLuid, final String newOwnerName,
		final String workbookLuid, final String name, final String repositoryUrl, final String revision,
		final Integer size, final String ownerLuid, final String ownerName, final String projectLuid,
		final String projectName, final Integer viewCount, final String thumbUserLuid, final Boolean refreshableExtracts,
		final String extractsRefreshedAt, final Boolean displayTabs, final Boolean dataEngineExtracts,
		final Boolean incrementableExtracts, final String firstPublishedAt, final String extractsIncrementedAt,
		final Integer defaultViewIndex, final String documentVersion, final Integer contentVersion,
		final String lastPublishedAt, final Boolean publishedAllSheets, final Boolean isPrivate,
		final String modifiedByUserLuid, final String siteName) throws InvalidCeppEventAttributeException {

		// The base-class fields are set first, so eventOutcome is already recorded before this
		// class decides whether to validate. Validation is skipped only when eventOutcome is
		// non-null and differs from "success", compared ignoring case. A null outcome, "success",
		// "SUCCESS" or "Success" all take the validating branch.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
			initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
			eventOutcomeReason);
		
		//is this a failure unsuccessful call?
		if(eventOutcome != null && !eventOutcome.equalsIgnoreCase("success") ) {			
			//yes it is... any attribute validation is a no-no
			this.m_oldOwnerLuid = oldOwnerLuid;
			// On a failed outcome every value is stored exactly as given. No regex is checked, and
			// required attributes may be null. A failed event with missing workbook data can still
			// be built and serialized.
			this.m_oldOwnerName = oldOwnerName;
			this.m_newOwnerLuid = newOwnerLuid;
			this.m_newOwnerName = newOwnerName;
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
		}
		else {
			//no, a successful event...			
			//all attributes must be validated
			this.m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid,
					this.getOldOwnerLuidAttributeMetadata());
		
			// On the success path each attribute is checked against its own metadata, in
			// declaration order. The first one that fails throws
			// InvalidCeppEventAttributeException, so the object is never created and later
			// attributes are not examined. Keep each value paired with its matching metadata
			// getter; a swapped pair compiles, because both arguments are Strings.
			this.m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName,
					this.getOldOwnerNameAttributeMetadata());

			// The LUID attributes carry a validation regex of five hyphen-separated hex groups of
			// 8, 4, 4, 4 and 12 characters. That is 32 hex digits plus 4 hyphens, 36 characters in
			// all, and either letter case is accepted.
			this.m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid,
					this.getNewOwnerLuidAttributeMetadata());

			this.m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName,
					this.getNewOwnerNameAttributeMetadata());

			// workbookLuid is required and carries the same 36-character hex pattern as the owner
			// LUIDs.
			this.m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid,
					this.getWorkbookLuidAttributeMetadata());
		
			this.m_name = ICeppValidatedAttributes.validateAttribute(name,
					this.getNameAttributeMetadata());
		
			this.m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
					this.getRepositoryUrlAttributeMetadata());
		
			this.m_revision = ICeppValidatedAttributes.validateAttribute(revision,
					this.getRevisionAttributeMetadata());
		
			// size is an Integer with schema type "integer", so values above Integer.MAX_VALUE
			// cannot be represented here.
			this.m_size = ICeppValidatedAttributes.validateAttribute(size,
					this.getSizeAttributeMetadata());
		
			this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
					this.getOwnerLuidAttributeMetadata());
		
			this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
					this.getOwnerNameAttributeMetadata());
		
			// projectLuid is marked not required but still has a LUID regex. Whether a null passes
			// depends on validateAttribute, not on this class.
			this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
					this.getProjectLuidAttributeMetadata());
		
			this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
					this.getProjectNameAttributeMetadata());
		
			this.m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount,
					this.getViewCountAttributeMetadata());
		
			this.m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid,
					this.getThumbUserLuidAttributeMetadata());
		
			// The bool attributes are boxed Booleans, so a required flag left unset on the builder
			// arrives here as null rather than false.
			this.m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts,
					this.getRefreshableExtractsAttributeMetadata());
		
			this.m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt,
					this.getExtractsRefreshedAtAttributeMetadata());
		
			this.m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs,
					this.getDisplayTabsAttributeMetadata());
		
			this.m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts,
					this.getDataEngineExtractsAttributeMetadata());
		
			this.m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(incrementableExtracts,
					this.getIncrementableExtractsAttributeMetadata());

			this.m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt,
					this.getFirstPublishedAtAttributeMetadata());
		
			this.m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt,
					this.getExtractsIncrementedAtAttributeMetadata());
		
			this.m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(defaultViewIndex,
					this.getDefaultViewIndexAttributeMetadata());
		
			this.m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion,
					this.getDocumentVersionAttributeMetadata());
		
			this.m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
					this.getContentVersionAttributeMetadata());
		
			this.m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt,
					this.getLastPublishedAtAttributeMetadata());
		
			this.m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets,
					this.getPublishedAllSheetsAttributeMetadata());
		
			// isPrivate is marked required here, even though its metadata comment describes null
			// as a meaning.
			this.m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate,
					this.getIsPrivateAttributeMetadata());

			// modifiedByUserLuid is optional but, when validated, must match the LUID pattern.
			this.m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid,
					this.getModifiedByUserLuidAttributeMetadata());
		
			// siteName is required and is the last attribute validated, so it is only reached when
			// every earlier attribute has passed.
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
					this.getSiteNameAttributeMetadata());			
		}
	}

	/**
	 * An HistChangeWorkbookOwnershipBuilder that builds HistChangeWorkbookOwnership event instances.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties("metadata")
	public static class HistChangeWorkbookOwnershipBuilder
		extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeWorkbookOwnership>
		implements IWorkbookEvent.IWorkbookEventBuilder<HistChangeWorkbookOwnership> {
			
		/**
		 * The old owner luid.
		 */
		private String oldOwnerLuid;

		/**
		 * The old owner name.
		 */
		private String oldOwnerName;

		/**
		 * The new owner luid.
		 */
		private String newOwnerLuid;

		/**
		 * The new owner name.
		 */
		private String newOwnerName;

		/**
		 * The workbook luid.
		 */
		private String workbookLuid;

		/**
		 * The name.
		 */
		private String name;

		/**
		 * The repository url.
		 */
		private String repositoryUrl;

		/**
		 * The revision.
		 */
		private String revision;

		/**
		 * The workbook size.
		 */
		private Integer size;

		/**
		 * The owner luid.
		 */
		private String ownerLuid;

		/**
		 * The owner name.
		 */
		private String ownerName;

		/**
		 * The project luid.
		 */
		private String projectLuid;

		/**
		 * The project name.
		 */
		private String projectName;

		/**
		 * The view count.
		 */
		private Integer viewCount;

		/**
		 * The thumb user luid.
		 */
		private String thumbUserLuid;

		/**
		 * Indicates if the workbook extracts can be refreshed.
		 */
		private Boolean refreshableExtracts;

		/**
		 * Representation of time when extracts last refreshed in ISO format.
		 */
		private String extractsRefreshedAt;

		/**
		 * Indicates if tabs are displayed.
		 */
		private Boolean displayTabs;

		/**
		 * Indicates if data engine extracts exists.
		 */
		private Boolean dataEngineExtracts;

		/**
		 * Indicates if extracts can be refreshed incrementally.
		 */
		private Boolean incrementableExtracts;

		/**
		 * Representation of time when workbook was first published.
		 */
		private String firstPublishedAt;

		/**
		 * Representation of time when extracts were incremented at.
		 */
		private String extractsIncrementedAt;

		/**
		 * The property indicating the default view index.
		 */
		private Integer defaultViewIndex;

		/**
		 * The document version.
		 */
		private String documentVersion;

		/**
		 * The content version.
		 */
		private Integer contentVersion;

		/**
		 * Representation of time when workbook was last published.
		 */
		private String lastPublishedAt;

		/**
		 * Indicates if all sheets are published.
		 */
		private Boolean publishedAllSheets;

		/**
		 * Indicates if the workbook is private.
		 */
		private Boolean isPrivate;

		/**
		 * The luid of the user who last modified/published the workbook.
		 */
		private String modifiedByUserLuid;

		/**
		 * The site the workbook exists in.
		 */
		private String siteName;

		/**
		 * Default constructor.
		 */
		HistChangeWorkbookOwnershipBuilder() {
		}
		
		
		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#actorUserId(java.lang.Integer)
		 */
		@Override
		@JsonProperty("actorUserId")
		public HistChangeWorkbookOwnershipBuilder actorUserId(final Integer actorUserId) {
			// These inherited setters only assign the base builder's fields and return this for
			// chaining. The @JsonProperty name is what Jackson matches during deserialization
			// through @JsonPOJOBuilder with an empty prefix.
			this.actorUserId = actorUserId;
			return this;
		}
		
		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#eventTime(java.lang.String)
		 */
		@Override
		@JsonProperty("eventTime")
		public HistChangeWorkbookOwnershipBuilder eventTime(final String eventTime) {
			this.eventTime = eventTime;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#initiatingUserId(java.lang.Integer)
		 */
		@Override
		@JsonProperty("initiatingUserId")
		public HistChangeWorkbookOwnershipBuilder initiatingUserId(final Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#serviceName(java.lang.String)
		 */
		@Override
		@JsonProperty("serviceName")
		public HistChangeWorkbookOwnershipBuilder serviceName(final String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#siteLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("siteLuid")
		public HistChangeWorkbookOwnershipBuilder siteLuid(final String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#actorUserLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("actorUserLuid")
		public HistChangeWorkbookOwnershipBuilder actorUserLuid(final String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#initiatingUserLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("initiatingUserLuid")
		public HistChangeWorkbookOwnershipBuilder initiatingUserLuid(final String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#licensingRoleName(java.lang.String)
		 */
		@Override
		@JsonProperty("licensingRoleName")
		public HistChangeWorkbookOwnershipBuilder licensingRoleName(final String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#siteRoleId(java.lang.Integer)
		 */
		@Override
		@JsonProperty("siteRoleId")
		public HistChangeWorkbookOwnershipBuilder siteRoleId(final Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}
		
		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#systemAdminLevel(java.lang.Integer)
		 */
		@Override
		@JsonProperty("systemAdminLevel")
		public HistChangeWorkbookOwnershipBuilder systemAdminLevel(final Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#eventOutcome(java.lang.String)
		 */
		@Override
		@JsonProperty("eventOutcome")
		public HistChangeWorkbookOwnershipBuilder eventOutcome(final String eventOutcome) {
			// eventOutcome chosen here decides, at build(), whether the event attributes are
			// validated at all.
			this.eventOutcome = eventOutcome;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#eventOutcomeReason(java.lang.String)
		 */
		@Override
		@JsonProperty("eventOutcomeReason")
		public HistChangeWorkbookOwnershipBuilder eventOutcomeReason(final String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		/**
		 * Set the old owner luid.
		 *
		 * @param oldOwnerLuid The old owner luid.
		 * @return A builder for event data.
		 */
		@JsonProperty("oldOwnerLuid")
		public HistChangeWorkbookOwnershipBuilder oldOwnerLuid(final String oldOwnerLuid) {
			// These owner-change fields exist only on this event, so they have no @Override,
			// unlike the IWorkbookEventBuilder setters below.
			this.oldOwnerLuid = oldOwnerLuid;
			return this;
		}

		/**
		 * Set the old owner name.
		 *
		 * @param oldOwnerName The old owner name.
		 * @return A builder for event data.
		 */
		@JsonProperty("oldOwnerName")
		public HistChangeWorkbookOwnershipBuilder oldOwnerName(final String oldOwnerName) {
			this.oldOwnerName = oldOwnerName;
			return this;
		}

		/**
		 * Set the new owner luid.
		 *
		 * @param newOwnerLuid The new owner luid.
		 * @return A builder for event data.
		 */
		@JsonProperty("newOwnerLuid")
		public HistChangeWorkbookOwnershipBuilder newOwnerLuid(final String newOwnerLuid) {
			this.newOwnerLuid = newOwnerLuid;
			return this;
		}

		/**
		 * Set the new owner name.
		 *
		 * @param newOwnerName The new owner name.
		 * @return A builder for event data.
		 */
		@JsonProperty("newOwnerName")
		public HistChangeWorkbookOwnershipBuilder newOwnerName(final String newOwnerName) {
			this.newOwnerName = newOwnerName;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#workbookLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("workbookLuid")
		public HistChangeWorkbookOwnershipBuilder workbookLuid(final String workbookLuid) {
			// The @JsonProperty key must stay identical to the metadata name "workbookLuid";
			// otherwise a deserialized value stays null and fails the required check on a
			// successful event.
			this.workbookLuid = workbookLuid;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#name(java.lang.String)
		 */
		@Override
		@JsonProperty("name")
		public HistChangeWorkbookOwnershipBuilder name(final String name) {
			this.name = name;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#repositoryUrl(java.lang.String)
		 */
		@Override
		@JsonProperty("repositoryUrl")
		public HistChangeWorkbookOwnershipBuilder repositoryUrl(final String repositoryUrl) {
			this.repositoryUrl = repositoryUrl;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#revision(java.lang.String)
		 */
		@Override
		@JsonProperty("revision")
		public HistChangeWorkbookOwnershipBuilder revision(final String revision) {
			this.revision = revision;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#size(java.lang.Integer)
		 */
		@Override
		@JsonProperty("size")
		public HistChangeWorkbookOwnershipBuilder size(final Integer size) {
			// Jackson reads a JSON number into this Integer; values outside the int range cannot
			// be held here.
			this.size = size;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#ownerLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("ownerLuid")
		public HistChangeWorkbookOwnershipBuilder ownerLuid(final String ownerLuid) {
			this.ownerLuid = ownerLuid;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#ownerName(java.lang.String)
		 */
		@Override
		@JsonProperty("ownerName")
		public HistChangeWorkbookOwnershipBuilder ownerName(final String ownerName) {
			this.ownerName = ownerName;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#projectLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("projectLuid")
		public HistChangeWorkbookOwnershipBuilder projectLuid(final String projectLuid) {
			this.projectLuid = projectLuid;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#projectName(java.lang.String)
		 */
		@Override
		@JsonProperty("projectName")
		public HistChangeWorkbookOwnershipBuilder projectName(final String projectName) {
			this.projectName = projectName;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#viewCount(java.lang.Integer)
		 */
		@Override
		@JsonProperty("viewCount")
		public HistChangeWorkbookOwnershipBuilder viewCount(final Integer viewCount) {
			this.viewCount = viewCount;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#thumbUserLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("thumbUserLuid")
		public HistChangeWorkbookOwnershipBuilder thumbUserLuid(final String thumbUserLuid) {
			this.thumbUserLuid = thumbUserLuid;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#refreshableExtracts(java.lang.Boolean)
		 */
		@Override
		@JsonProperty("refreshableExtracts")
		public HistChangeWorkbookOwnershipBuilder refreshableExtracts(final Boolean refreshableExtracts) {
			this.refreshableExtracts = refreshableExtracts;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#extractsRefreshedAt(java.lang.String)
		 */
		@Override
		@JsonProperty("extractsRefreshedAt")
		public HistChangeWorkbookOwnershipBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
			this.extractsRefreshedAt = extractsRefreshedAt;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#displayTabs(java.lang.Boolean)
		 */
		@Override
		@JsonProperty("displayTabs")
		public HistChangeWorkbookOwnershipBuilder displayTabs(final Boolean displayTabs) {
			this.displayTabs = displayTabs;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#dataEngineExtracts(java.lang.Boolean)
		 */
		@Override
		@JsonProperty("dataEngineExtracts")
		public HistChangeWorkbookOwnershipBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
			this.dataEngineExtracts = dataEngineExtracts;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#incrementableExtracts(java.lang.Boolean)
		 */
		@Override
		@JsonProperty("incrementableExtracts")
		public HistChangeWorkbookOwnershipBuilder incrementableExtracts(final Boolean incrementableExtracts) {
			this.incrementableExtracts = incrementableExtracts;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#firstPublishedAt(java.lang.String)
		 */
		@Override
		@JsonProperty("firstPublishedAt")
		public HistChangeWorkbookOwnershipBuilder firstPublishedAt(final String firstPublishedAt) {
			this.firstPublishedAt = firstPublishedAt;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#extractsIncrementedAt(java.lang.String)
		 */
		@Override
		@JsonProperty("extractsIncrementedAt")
		public HistChangeWorkbookOwnershipBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
			this.extractsIncrementedAt = extractsIncrementedAt;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#defaultViewIndex(java.lang.Integer)
		 */
		@Override
		@JsonProperty("defaultViewIndex")
		public HistChangeWorkbookOwnershipBuilder defaultViewIndex(final Integer defaultViewIndex) {
			this.defaultViewIndex = defaultViewIndex;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#documentVersion(java.lang.String)
		 */
		@Override
		@JsonProperty("documentVersion")
		public HistChangeWorkbookOwnershipBuilder documentVersion(final String documentVersion) {
			this.documentVersion = documentVersion;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#contentVersion(java.lang.Integer)
		 */
		@Override
		@JsonProperty("contentVersion")
		public HistChangeWorkbookOwnershipBuilder contentVersion(final Integer contentVersion) {
			this.contentVersion = contentVersion;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#lastPublishedAt(java.lang.String)
		 */
		@Override
		@JsonProperty("lastPublishedAt")
		public HistChangeWorkbookOwnershipBuilder lastPublishedAt(final String lastPublishedAt) {
			this.lastPublishedAt = lastPublishedAt;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#publishedAllSheets(java.lang.Boolean)
		 */
		@Override
		@JsonProperty("publishedAllSheets")
		public HistChangeWorkbookOwnershipBuilder publishedAllSheets(final Boolean publishedAllSheets) {
			this.publishedAllSheets = publishedAllSheets;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#isPrivate(java.lang.Boolean)
		 */
		@Override
		@JsonProperty("isPrivate")
		public HistChangeWorkbookOwnershipBuilder isPrivate(final Boolean isPrivate) {
			// The key "isPrivate" is used as-is by Jackson through this annotation, independent of
			// bean naming for the Boolean getter.
			this.isPrivate = isPrivate;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#modifiedByUserLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("modifiedByUserLuid")
		public HistChangeWorkbookOwnershipBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
			this.modifiedByUserLuid = modifiedByUserLuid;
			return this;
		}

		/**
		 * @see com.elverel.cepp.javasdk.dtos.IWorkbookEvent.IWorkbookEventBuilder#siteName(java.lang.String)
		 */
		@Override
		@JsonProperty("siteName")
		public HistChangeWorkbookOwnershipBuilder siteName(final String siteName) {
			// The last setter before build(). Any value left unset is passed on as null.
			this.siteName = siteName;
			return this;
		}

		/**
		 * @see AbstractCeppSiteEvent.AbstractCeppEventBuilder#build()
		 */
		@Override
		public HistChangeWorkbookOwnership build() {
			// The arguments are positional and must follow the constructor's parameter order
			// exactly. Many adjacent parameters are Strings or Integers, so a transposed pair
			// compiles and silently stores a value under the wrong JSON key.
			return new HistChangeWorkbookOwnership(this.actorUserId, this.eventTime,
				this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid,
				this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId,
				this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason,
				this.oldOwnerLuid, this.oldOwnerName, this.newOwnerLuid, this.newOwnerName,
				this.workbookLuid, this.name, this.repositoryUrl, this.revision, this.size, this.ownerLuid,
				this.ownerName, this.projectLuid, this.projectName, this.viewCount, this.thumbUserLuid,
				this.refreshableExtracts, this.extractsRefreshedAt, this.displayTabs, this.dataEngineExtracts,
				this.incrementableExtracts, this.firstPublishedAt, this.extractsIncrementedAt,
				this.defaultViewIndex, this.documentVersion, this.contentVersion, this.lastPublishedAt,
				this.publishedAllSheets, this.isPrivate, this.modifiedByUserLuid, this.siteName);
		} 
	}
}
