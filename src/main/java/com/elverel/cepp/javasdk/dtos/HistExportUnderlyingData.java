/*
 * Defines an immutable event record for an export of a workbook's underlying data. It holds the
 * site-level actor and outcome values passed to AbstractCeppSiteEvent, plus twenty-seven workbook
 * attributes. Each attribute has a static CeppEventAttributeMetadata constant and a @JsonIgnore
 * getter that returns it. Outside this package, instances come from the nested builder, either
 * through chained setter calls or through Jackson reading JSON via that builder. build() hands
 * every collected value to the constructor. For a null or successful outcome, the constructor runs
 * each attribute through the shared validator with its metadata before storing it.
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@JsonDeserialize(builder = HistExportUnderlyingData.HistExportUnderlyingDataBuilder.class)
@Getter
@ToString(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class HistExportUnderlyingData extends AbstractCeppSiteEvent implements IWorkbookEvent {


	// metadata definition section

	private static final CeppEventAttributeMetadata SHEET_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Sheet Name").
			name("sheetName").
			required(false).
			schemaType("string").
			comment("The name of the sheet for which data was accessed.").
			build();

	/**
	 * Required and pattern-checked. The regex accepts exactly 36 characters: hexadecimal groups of
	 * 8, 4, 4, 4 and 12 digits, in either case, joined by hyphens. It is anchored at both ends, so
	 * a value wrapped in braces or padded with spaces does not match. The same pattern appears on
	 * all five luid attribute constants in this file.
	 */
	private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Workbook Luid").
			name("workbookLuid").
			required(true).
			schemaType("string").
			comment("An immutable identifier for the record.").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();

	/**
	 * Required but without a validationRegex, so this metadata adds no format rule beyond the
	 * required flag and the string schema type.
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Name").
			name("name").
			required(true).
			schemaType("string").
			comment("The name of the workbook.").
			build();

	/**
	 * Required string with no pattern. Whatever its comment text describes about allowed
	 * characters is not written into this metadata as a validationRegex.
	 */
	private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Repository URL").
			name("repositoryUrl").
			required(true).
			schemaType("string").
			comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.").
			build();

	/**
	 * Kept as a string even though its comment describes numeric steps. Values therefore keep
	 * their text form: "1.10" and "1.1" stay distinct, where a number type would make them equal.
	 */
	private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Revision").
			name("revision").
			required(true).
			schemaType("string").
			comment("Starts with 1.0 and increments by 0.1 with each republication.").
			build();

	/**
	 * The "integer" schema type matches the Integer type of m_size and of the builder's size
	 * field.
	 */
	private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Size").
			name("size").
			required(true).
			schemaType("integer").
			comment("The number of bytes used in storing the workbook information.").
			build();

	/**
	 * Required luid with the same anchored pattern as workbookLuid.
	 */
	private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Owner Luid").
			name("ownerLuid").
			required(true).
			schemaType("string").
			comment("A foreign key reference to the user who owns this workbook.").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();

	private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Owner Name").
			name("ownerName").
			required(true).
			schemaType("string").
			comment("The name of the user who owns this workbook.").
			build();

	/**
	 * Optional, yet still carries the luid pattern. The required flag and the pattern are separate
	 * properties, and both are handed to the validator together with the value.
	 */
	private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Project Luid").
			name("projectLuid").
			required(false).
			schemaType("string").
			comment("A foreign key reference to the project in which this workbook exists.").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();

	private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Project Name").
			name("projectName").
			required(false).
			schemaType("string").
			comment("The name of the project in which this workbook exists.").
			build();

	/**
	 * Optional integer. The field is a boxed Integer, so null can be stored when no count is
	 * supplied.
	 */
	private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("View Count").
			name("viewCount").
			required(false).
			schemaType("integer").
			comment("Keeps count of the number of views that are associated with this workbook.").
			build();

	/**
	 * Optional luid with the shared pattern, paired with the String field m_thumbUserLuid.
	 */
	private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Thumb User Luid").
			name("thumbUserLuid").
			required(false).
			schemaType("string").
			comment("The user to be used when generating the thumbnail image. Null unless specified.").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();

	/**
	 * The "bool" schema type lines up with the boxed Boolean field, which also admits null.
	 */
	private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Refreshable Extracts").
			name("refreshableExtracts").
			required(true).
			schemaType("bool").
			comment("Whether the extracts in the workbook can be refreshed.").
			build();

	/**
	 * Timestamp stored as plain text. No validationRegex is set, so this metadata states no date
	 * format.
	 */
	private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Extracts Refreshed At").
			name("extractsRefreshedAt").
			required(false).
			schemaType("string").
			comment("The time in ISO 8601 UTC at which the last extract refresh occurred.").
			build();

	/**
	 * Required "bool" attribute backed by a Boolean field.
	 */
	private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Display Tabs").
			name("displayTabs").
			required(true).
			schemaType("bool").
			comment("If true, then the sheets of the workbook are displayed on tabs.").
			build();

	private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Data Engine Extracts").
			name("dataEngineExtracts").
			required(true).
			schemaType("bool").
			comment("Indicates if this workbook has associated data engine extracts.").
			build();

	private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Incrementable Extracts").
			name("incrementableExtracts").
			required(true).
			schemaType("bool").
			comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.").
			build();

	/**
	 * Required timestamp string, also with no format pattern in its metadata.
	 */
	private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("First Published At").
			name("firstPublishedAt").
			required(true).
			schemaType("string").
			comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.").
			build();

	private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Extracts Incremented At").
			name("extractsIncrementedAt").
			required(false).
			schemaType("string").
			comment("The time of the last incremental extract refresh for extracts in this workbook.").
			build();

	/**
	 * Optional integer, so a null index is accepted as far as the required flag goes.
	 */
	private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Default View Index").
			name("defaultViewIndex").
			required(false).
			schemaType("integer").
			comment("Indicates which view will be shown by default.").
			build();

	/**
	 * A string schema type, unlike contentVersion just below, which is declared as an integer.
	 */
	private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Document Version").
			name("documentVersion").
			required(true).
			schemaType("string").
			comment("A string that indicates the version of the document description that was used when saving this workbook.").
			build();

	/**
	 * Integer schema type, backed by the Integer field m_contentVersion.
	 */
	private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Content Version").
			name("contentVersion").
			required(true).
			schemaType("integer").
			comment("Version number of the workbook. updated on each publish").
			build();

	private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Last Published At").
			name("lastPublishedAt").
			required(false).
			schemaType("string").
			comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.").
			build();

	private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Published All Sheets").
			name("publishedAllSheets").
			required(true).
			schemaType("bool").
			comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet").
			build();

	private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Is Private").
			name("isPrivate").
			required(true).
			schemaType("bool").
			comment("null or false - this is not a private workbook, true - this is a private workbook").
			build();

	/**
	 * Optional luid with the shared pattern, the fifth and last in this file.
	 */
	private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Modified By User Luid").
			name("modifiedByUserLuid").
			required(false).
			schemaType("string").
			comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();

	/**
	 * Required string, kept in this class's own field m_siteName and passed to the constructor
	 * after every workbook attribute.
	 */
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Site Name").
			name("siteName").
			required(true).
			schemaType("string").
			comment("The name of the site").
			build();

	/**
	 * Static initializers run in text order, so this set is built before EVENT_METADATA reads it
	 * below. Moving this line under EVENT_METADATA would hand the builder a null set.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

	/**
	 * Fills a local HashSet and returns only a read-only view of it. The backing set never leaves
	 * this method, so the contents are fixed once the class is initialized.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<>();
		// The only name placed in the set, passed on as tolCustomerNonAccessibleAttributes in the
		// event metadata.
		noAccess.add("serviceName");

		// Collections.unmodifiableSet makes add or remove on the returned set throw
		// UnsupportedOperationException.
		return Collections.unmodifiableSet(noAccess);
	}

	/**
	 * One shared instance describes every HistExportUnderlyingData: category, type, version,
	 * applicability flags and the set built above. getEventMetadata returns it unchanged.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().
			eventCategory("access_content").
			eventType("hist_export_underlying_data").
			eventVersion("0.1").
			applicableToOnline(true).
			applicableToServer(false).
			customerAccessible(true).
			internalAccessible(false).
			comment("The legacy export underlying data event from historical_events").
			tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).
			build();

	//attributes

	@JsonProperty("sheetName")
	String m_sheetName;
	@JsonProperty("workbookLuid")
	String m_workbookLuid;
	@JsonProperty("name")
	String m_name;
	@JsonProperty("repositoryUrl")
	String m_repositoryUrl;
	@JsonProperty("revision")
	String m_revision;
	@JsonProperty("size")
	Integer m_size;
	@JsonProperty("ownerLuid")
	String m_ownerLuid;
	@JsonProperty("ownerName")
	String m_ownerName;
	@JsonProperty("projectLuid")
	String m_projectLuid;
	@JsonProperty("projectName")
	String m_projectName;
	@JsonProperty("viewCount")
	Integer m_viewCount;
	@JsonProperty("thumbUserLuid")
	String m_thumbUserLuid;
	@JsonProperty("refreshableExtracts")
	Boolean m_refreshableExtracts;
	@JsonProperty("extractsRefreshedAt")
	String m_extractsRefreshedAt;
	@JsonProperty("displayTabs")
	Boolean m_displayTabs;
	@JsonProperty("dataEngineExtracts")
	Boolean m_dataEngineExtracts;
	@JsonProperty("incrementableExtracts")
	Boolean m_incrementableExtracts;
	@JsonProperty("firstPublishedAt")
	String m_firstPublishedAt;
	@JsonProperty("extractsIncrementedAt")
	String m_extractsIncrementedAt;
	@JsonProperty("defaultViewIndex")
	Integer m_defaultViewIndex;
	@JsonProperty("documentVersion")
	String m_documentVersion;
	@JsonProperty("contentVersion")
	Integer m_contentVersion;
	@JsonProperty("lastPublishedAt")
	String m_lastPublishedAt;
	@JsonProperty("publishedAllSheets")
	Boolean m_publishedAllSheets;
	@JsonProperty("isPrivate")
	Boolean m_isPrivate;
	@JsonProperty("modifiedByUserLuid")
	String m_modifiedByUserLuid;
	@JsonProperty("siteName")
	String m_siteName;

	// Package-private; instances are created through the builder.
	HistExportUnderlyingData(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid,
                             String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId,
                             Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String sheetName,
                             String workbookLuid, String name, String repositoryUrl, String revision, Integer size,
                             String ownerLuid, String ownerName, String projectLuid, String projectName, Integer viewCount,
                             String thumbUserLuid, Boolean refreshableExtracts, String extractsRefreshedAt, Boolean displayTabs,
                             Boolean dataEngineExtracts, Boolean incrementableExtracts, String firstPublishedAt,
                             String extractsIncrementedAt, Integer defaultViewIndex, String documentVersion, Integer contentVersion,
                             String lastPublishedAt, Boolean publishedAllSheets, Boolean isPrivate, String modifiedByUserLuid, String siteName) throws InvalidCeppEventAttributeException {

		// The site-level values go to the superclass first, as Java requires. Those twelve
		// arguments are handled there, not by the branch below.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

		// non-success events are not validated
		if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
			// This branch runs when eventOutcome is null or equals "success" ignoring case, for
			// example "SUCCESS" or "Success". Any other text, such as "failure", takes the else
			// branch. Each value is passed with its metadata to
			// ICeppValidatedAttributes.validateAttribute, and the returned value is what gets
			// stored.
			m_sheetName = ICeppValidatedAttributes.validateAttribute(sheetName, getSheetNameAttributeMetadata());
			// Attributes are checked in this order. If a check ends in the
			// InvalidCeppEventAttributeException that the constructor declares, the later lines
			// never run and no instance is created.
			m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
			m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
			m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
			// The metadata getters used here are instance methods that return static constants.
			// They work during construction because they read no instance state.
			m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
			m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
			m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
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
			// The fields are final under @FieldDefaults, so Java requires each branch to assign
			// every one of them exactly once. A new attribute must be added to both branches, or
			// the class will not compile.
			m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		} else {
			// Non-success outcomes store each value as given. Attributes marked required may be
			// null here, and luid values are not held to their pattern.
			m_sheetName = sheetName;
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
			// Mirrors the final assignment of the validated branch, keeping both branches' field
			// lists the same length and order.
			m_siteName = siteName;
		}
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSheetNameAttributeMetadata() {
		// Returns the shared static constant, so every instance reports the same metadata object.
		return SHEET_NAME_ATTRIBUTE_METADATA;
	}
	/**
	 * The constructor uses this getter to validate workbookLuid, so the metadata returned here
	 * decides which luids pass.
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
		// Backs the Boolean refreshableExtracts check in the validated branch of the constructor.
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
		// Used for the last validation in the constructor, after every other workbook attribute.
		return SITE_NAME_ATTRIBUTE_METADATA;
	}
	/**
	 * Returns the class-wide metadata built in the static section, the same object for every
	 * instance.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	/**
	 * Each call returns a new, empty builder whose fields all start as null.
	 */
	public static HistExportUnderlyingDataBuilder builder() {
		return new HistExportUnderlyingDataBuilder();
	}

	/**
	 * withPrefix="" lets Jackson call setters named after the JSON key itself, such as
	 * sheetName(...), rather than withSheetName(...). It then calls build() to get the event. A
	 * "metadata" key in the input is ignored instead of being treated as an unknown property.
	 */
	@JsonPOJOBuilder(withPrefix="")
	@JsonIgnoreProperties({"metadata"})
	public static class HistExportUnderlyingDataBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistExportUnderlyingData> implements
			IWorkbookEvent.IWorkbookEventBuilder<HistExportUnderlyingData> {

		// Builder-side copies of the workbook attributes. They stay null until their setter runs,
		// and build() passes them as they are, nulls included.
		private String sheetName;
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

		// Package-private. Outside code reaches the builder through
		// HistExportUnderlyingData.builder(), or through Jackson via the @JsonDeserialize
		// reference.
		HistExportUnderlyingDataBuilder() { }

		// The site-level setters write fields inherited from AbstractCeppEventBuilder. Each
		// override returns this concrete builder type, so a chain can move on to workbook setters
		// without a cast.
		@JsonProperty("actorUserId")
		@Override
		public HistExportUnderlyingDataBuilder actorUserId(Integer actorUserId) {
			// Later calls overwrite earlier ones. If a setter is called twice, only the last value
			// reaches build().
			this.actorUserId = actorUserId;
			return this;
		}

		@JsonProperty("eventTime")
		@Override
		public HistExportUnderlyingDataBuilder eventTime(String eventTime) {
			this.eventTime = eventTime;
			return this;
		}

		@JsonProperty("initiatingUserId")
		@Override
		public HistExportUnderlyingDataBuilder initiatingUserId(Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@JsonProperty("serviceName")
		@Override
		public HistExportUnderlyingDataBuilder serviceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		@JsonProperty("siteLuid")
		@Override
		public HistExportUnderlyingDataBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}

		@JsonProperty("actorUserLuid")
		@Override
		public HistExportUnderlyingDataBuilder actorUserLuid(String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@JsonProperty("initiatingUserLuid")
		@Override
		public HistExportUnderlyingDataBuilder initiatingUserLuid(String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@JsonProperty("licensingRoleName")
		@Override
		public HistExportUnderlyingDataBuilder licensingRoleName(String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@JsonProperty("siteRoleId")
		@Override
		public HistExportUnderlyingDataBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}

		@JsonProperty("systemAdminLevel")
		@Override
		public HistExportUnderlyingDataBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@JsonProperty("eventOutcome")
		@Override
		public HistExportUnderlyingDataBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		@JsonProperty("eventOutcomeReason")
		@Override
		public HistExportUnderlyingDataBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		// The only setter in this builder without @Override; the remaining setters are all marked
		// as overrides.
		@JsonProperty("sheetName")
		public HistExportUnderlyingDataBuilder sheetName(String sheetName) {
			this.sheetName = sheetName;
			return this;
		}

		// Setters only record values. No validation happens until build() calls the constructor.
		@JsonProperty("workbookLuid")
		@Override
		public HistExportUnderlyingDataBuilder workbookLuid(String workbookLuid) {
			this.workbookLuid = workbookLuid;
			return this;
		}

		@JsonProperty("name")
		@Override
		public HistExportUnderlyingDataBuilder name(String name) {
			this.name = name;
			return this;
		}

		@JsonProperty("repositoryUrl")
		@Override
		public HistExportUnderlyingDataBuilder repositoryUrl(String repositoryUrl) {
			this.repositoryUrl = repositoryUrl;
			return this;
		}

		@JsonProperty("revision")
		@Override
		public HistExportUnderlyingDataBuilder revision(String revision) {
			this.revision = revision;
			return this;
		}

		@JsonProperty("size")
		@Override
		public HistExportUnderlyingDataBuilder size(Integer size) {
			this.size = size;
			return this;
		}

		@JsonProperty("ownerLuid")
		@Override
		public HistExportUnderlyingDataBuilder ownerLuid(String ownerLuid) {
			this.ownerLuid = ownerLuid;
			return this;
		}

		@JsonProperty("ownerName")
		@Override
		public HistExportUnderlyingDataBuilder ownerName(String ownerName) {
			this.ownerName = ownerName;
			return this;
		}

		@JsonProperty("projectLuid")
		@Override
		public HistExportUnderlyingDataBuilder projectLuid(String projectLuid) {
			this.projectLuid = projectLuid;
			return this;
		}

		@JsonProperty("projectName")
		@Override
		public HistExportUnderlyingDataBuilder projectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		@JsonProperty("viewCount")
		@Override
		public HistExportUnderlyingDataBuilder viewCount(Integer viewCount) {
			this.viewCount = viewCount;
			return this;
		}

		@JsonProperty("thumbUserLuid")
		@Override
		public HistExportUnderlyingDataBuilder thumbUserLuid(String thumbUserLuid) {
			this.thumbUserLuid = thumbUserLuid;
			return this;
		}

		@JsonProperty("refreshableExtracts")
		@Override
		public HistExportUnderlyingDataBuilder refreshableExtracts(Boolean refreshableExtracts) {
			this.refreshableExtracts = refreshableExtracts;
			return this;
		}

		@JsonProperty("extractsRefreshedAt")
		@Override
		public HistExportUnderlyingDataBuilder extractsRefreshedAt(String extractsRefreshedAt) {
			this.extractsRefreshedAt = extractsRefreshedAt;
			return this;
		}

		@JsonProperty("displayTabs")
		@Override
		public HistExportUnderlyingDataBuilder displayTabs(Boolean displayTabs) {
			this.displayTabs = displayTabs;
			return this;
		}

		@JsonProperty("dataEngineExtracts")
		@Override
		public HistExportUnderlyingDataBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
			this.dataEngineExtracts = dataEngineExtracts;
			return this;
		}

		@JsonProperty("incrementableExtracts")
		@Override
		public HistExportUnderlyingDataBuilder incrementableExtracts(Boolean incrementableExtracts) {
			this.incrementableExtracts = incrementableExtracts;
			return this;
		}

		@JsonProperty("firstPublishedAt")
		@Override
		public HistExportUnderlyingDataBuilder firstPublishedAt(String firstPublishedAt) {
			this.firstPublishedAt = firstPublishedAt;
			return this;
		}

		@JsonProperty("extractsIncrementedAt")
		@Override
		public HistExportUnderlyingDataBuilder extractsIncrementedAt(String extractsIncrementedAt) {
			this.extractsIncrementedAt = extractsIncrementedAt;
			return this;
		}

		@JsonProperty("defaultViewIndex")
		@Override
		public HistExportUnderlyingDataBuilder defaultViewIndex(Integer defaultViewIndex) {
			this.defaultViewIndex = defaultViewIndex;
			return this;
		}

		@JsonProperty("documentVersion")
		@Override
		public HistExportUnderlyingDataBuilder documentVersion(String documentVersion) {
			this.documentVersion = documentVersion;
			return this;
		}

		@JsonProperty("contentVersion")
		@Override
		public HistExportUnderlyingDataBuilder contentVersion(Integer contentVersion) {
			this.contentVersion = contentVersion;
			return this;
		}

		@JsonProperty("lastPublishedAt")
		@Override
		public HistExportUnderlyingDataBuilder lastPublishedAt(String lastPublishedAt) {
			this.lastPublishedAt = lastPublishedAt;
			return this;
		}

		@JsonProperty("publishedAllSheets")
		@Override
		public HistExportUnderlyingDataBuilder publishedAllSheets(Boolean publishedAllSheets) {
			this.publishedAllSheets = publishedAllSheets;
			return this;
		}

		@JsonProperty("isPrivate")
		@Override
		public HistExportUnderlyingDataBuilder isPrivate(Boolean isPrivate) {
			this.isPrivate = isPrivate;
			return this;
		}

		@JsonProperty("modifiedByUserLuid")
		@Override
		public HistExportUnderlyingDataBuilder modifiedByUserLuid(String modifiedByUserLuid) {
			this.modifiedByUserLuid = modifiedByUserLuid;
			return this;
		}

		@JsonProperty("siteName")
		@Override
		public HistExportUnderlyingDataBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		// Creates a new event on each call, reading the builder's current values. The builder can
		// be changed and built again.
		@Override
		public HistExportUnderlyingData build() {
			// Arguments are positional and must follow the constructor's parameter order exactly.
			// Many neighbouring parameters share the type String or Integer, so swapping two of
			// them would still compile and would store each value in the wrong field.
			return new HistExportUnderlyingData(actorUserId,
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
					sheetName,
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
