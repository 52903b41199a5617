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
 * The legacy refresh workbook extracts event from historical_events
 */
@Getter
@ToString(callSuper=true)
@JsonDeserialize(builder=HistRefreshWorkbookExtracts.HistRefreshWorkbookExtractsBuilder.class)
public final class HistRefreshWorkbookExtracts extends AbstractCeppSiteEvent implements IWorkbookEvent {

  /**
   * The luid of the associated task
   */
  private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Task Luid")
     .name("taskLuid")
     .required(false)
     .schemaType("string")
     .comment("The luid of the associated task")
     .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
     .build();

  /**
   * Did the action fail
   */
  private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Is Failure")
     .name("isFailure")
     .required(false)
     .schemaType("bool")
     .comment("Did the action fail")
     .build();

  /**
   * A message string
   */
  private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Details")
     .name("details")
     .required(false)
     .schemaType("string")
     .comment("A message string")
     .build();

  /**
   * An immutable identifier for the record.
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
   * The name of the workbook.
   */
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Name")
     .name("name")
     .required(true)
     .schemaType("string")
     .comment("The name of the workbook.")
     .build();

  /**
   * A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Repository URL")
     .name("repositoryUrl")
     .required(true)
     .schemaType("string")
     .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
     .build();

  /**
   * Starts with 1.0 and increments by 0.1 with each republication.
   */
  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Revision")
     .name("revision")
     .required(true)
     .schemaType("string")
     .comment("Starts with 1.0 and increments by 0.1 with each republication.")
     .build();

  /**
   * The number of bytes used in storing the workbook information.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Size")
     .name("size")
     .required(true)
     .schemaType("integer")
     .comment("The number of bytes used in storing the workbook information.")
     .build();

  /**
   * A foreign key reference to the user who owns this workbook.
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
   * The name of the user who owns this workbook.
   */
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Owner Name")
     .name("ownerName")
     .required(true)
     .schemaType("string")
     .comment("The name of the user who owns this workbook.")
     .build();

  /**
   * A foreign key reference to the project in which this workbook exists.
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
   * The name of the project in which this workbook exists.
   */
  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Project Name")
     .name("projectName")
     .required(false)
     .schemaType("string")
     .comment("The name of the project in which this workbook exists.")
     .build();

  /**
   * Keeps count of the number of views that are associated with this workbook.
   */
  private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("View Count")
     .name("viewCount")
     .required(false)
     .schemaType("integer")
     .comment("Keeps count of the number of views that are associated with this workbook.")
     .build();

  /**
   * The user to be used when generating the thumbnail image. Null unless specified.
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
   * Whether the extracts in the workbook can be refreshed.
   */
  private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Refreshable Extracts")
     .name("refreshableExtracts")
     .required(true)
     .schemaType("bool")
     .comment("Whether the extracts in the workbook can be refreshed.")
     .build();

  /**
   * The time in ISO 8601 UTC at which the last extract refresh occurred.
   */
  private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Extracts Refreshed At")
     .name("extractsRefreshedAt")
     .required(false)
     .schemaType("string")
     .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
     .build();

  /**
   * If true, then the sheets of the workbook are displayed on tabs.
   */
  private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Display Tabs")
     .name("displayTabs")
     .required(true)
     .schemaType("bool")
     .comment("If true, then the sheets of the workbook are displayed on tabs.")
     .build();

  /**
   * Indicates if this workbook has associated data engine extracts.
   */
  private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Data Engine Extracts")
     .name("dataEngineExtracts")
     .required(true)
     .schemaType("bool")
     .comment("Indicates if this workbook has associated data engine extracts.")
     .build();

  /**
   * Indicates if it is possible to perform an incrementable extract refresh for this workbook.
   */
  private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Incrementable Extracts")
     .name("incrementableExtracts")
     .required(true)
     .schemaType("bool")
     .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
     .build();

  /**
   * Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.
   */
  private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("First Published At")
     .name("firstPublishedAt")
     .required(true)
     .schemaType("string")
     .comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
     .build();

  /**
   * The time of the last incremental extract refresh for extracts in this workbook.
   */
  private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Extracts Incremented At")
     .name("extractsIncrementedAt")
     .required(false)
     .schemaType("string")
     .comment("The time of the last incremental extract refresh for extracts in this workbook.")
     .build();

  /**
   * Indicates which view will be shown by default.
   */
  private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Default View Index")
     .name("defaultViewIndex")
     .required(false)
     .schemaType("integer")
     .comment("Indicates which view will be shown by default.")
     .build();

  /**
   * A string that indicates the version of the document description that was used when saving this workbook.
   */
  private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Document Version")
     .name("documentVersion")
     .required(true)
     .schemaType("string")
     .comment("A string that indicates the version of the document description that was used when saving this workbook.")
     .build();

  /**
   * Version number of the workbook. updated on each publish
   */
  private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Content Version")
     .name("contentVersion")
     .required(true)
     .schemaType("integer")
     .comment("Version number of the workbook. updated on each publish")
     .build();

  /**
   * Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.
   */
  private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Last Published At")
     .name("lastPublishedAt")
     .required(false)
     .schemaType("string")
     .comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.")
     .build();

  /**
   * True if user previously published all sheets in the workbook, false if they chose to not publish a sheet
   */
  private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Published All Sheets")
     .name("publishedAllSheets")
     .required(true)
     .schemaType("bool")
     .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
     .build();

  /**
   * null or false - this is not a private workbook, true - this is a private workbook
   */
  private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Is Private")
     .name("isPrivate")
     .required(true)
     .schemaType("bool")
     .comment("null or false - this is not a private workbook, true - this is a private workbook")
     .build();

  /**
   * The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.
   */
  private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Modified By User Luid")
     .name("modifiedByUserLuid")
     .required(false)
     .schemaType("string")
     .comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.")
     .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
     .build();

  /**
   * The name of the site
   */
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
     .displayName("Site Name")
     .name("siteName")
     .required(true)
     .schemaType("string")
     .comment("The name of the site")
     .build();

  /**
   * Attribute names listed here are withheld from customers on the online platform. Only
   * serviceName is listed, and the set is made unmodifiable so the shared static metadata cannot
   * be changed at run time.
   */
  private static final Set < String > TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * A new set is built once during class initialization. It is wrapped as unmodifiable, so adding
   * a name means editing this method, not changing the set later.
   */
  private static Set < String > tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set < String > noAccess = new HashSet < String > ();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * This event applies to Online only, not to Server, and is accessible to customers but not
   * internally. eventType and eventVersion identify the event schema, so changing either one
   * changes which consumers recognize the event.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
    .eventCategory("update_content")
    .eventType("hist_refresh_workbook_extracts")
    .eventVersion("0.1")
    .applicableToOnline(true)
    .applicableToServer(false)
    .customerAccessible(true)
    .internalAccessible(false)
    .comment("The legacy refresh workbook extracts event from historical_events")
    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
    .build();

  /**
   * The JSON property names match the metadata names, so serialized events use the same keys that
   * validation reports.
   */
  @JsonProperty("taskLuid")
  private final String m_taskLuid;
  @JsonProperty("isFailure")
  private final Boolean m_isFailure;
  @JsonProperty("details")
  private final String m_details;
  @JsonProperty("workbookLuid")
  private final String m_workbookLuid;
  @JsonProperty("name")
  private final String m_name;
  @JsonProperty("repositoryUrl")
  private final String m_repositoryUrl;
  @JsonProperty("revision")
  private final String m_revision;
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
  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * The constructor is package-private, so code outside this package creates instances through
   * builder() or JSON deserialization. The first twelve parameters go to the base site event, and
   * the rest are this event's attributes, in the order of the fields below. build() passes its
   * arguments by position, so reordering parameters of the same type, such as the many Strings,
   * would silently swap values without a compile error.
   */
  HistRefreshWorkbookExtracts(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
    final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
    final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome,
    final String eventOutcomeReason, final String taskLuid, final Boolean isFailure, final String details, final String workbookLuid,
    final String name, final String repositoryUrl, final String revision, final Integer size, final String ownerLuid,
    final String ownerName, final String projectLuid, final String projectName, final Integer viewCount, final String thumbUserLuid,
    final Boolean refreshableExtracts, final String extractsRefreshedAt, final Boolean displayTabs, final Boolean dataEngineExtracts,
    final Boolean incrementableExtracts, final String firstPublishedAt, final String extractsIncrementedAt, final Integer defaultViewIndex,
    final String documentVersion, final Integer contentVersion, final String lastPublishedAt, final Boolean publishedAllSheets,
    final Boolean isPrivate, final String modifiedByUserLuid, final String siteName)
    throws InvalidCeppEventAttributeException {
    // The base event is built first, so any check it makes on the common attributes runs before
    // the workbook attributes are looked at.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
      siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // Validation runs only when the outcome is null or "success", compared ignoring case, so
    // "SUCCESS" is validated too. Any other outcome, such as a failure, keeps every attribute
    // exactly as given, so required attributes may be null and LUIDs need not match their pattern.
    // This lets a failed event still be built from partial data. Adding a new attribute means
    // adding it to both branches, or the final field is left unassigned and the class will not
    // compile.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // Each attribute is checked against its own metadata in field order, and the first failing
      // one ends construction with InvalidCeppEventAttributeException. Optional attributes such as
      // taskLuid may be null here, while required ones such as workbookLuid, name and siteName
      // depend on the required flag in their metadata.
      this.m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
      this.m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
      this.m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
      // workbookLuid is required and must be a hyphenated 8-4-4-4-12 hex string, in either letter
      // case. For example, 0f1e2d3c-4b5a-6978-8a9b-0c1d2e3f4a5b passes, while the same value
      // without hyphens fails.
      this.m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
      this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      this.m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
      // revision is kept as a string, not a number, so a value such as "1.10" keeps its exact text
      // and is not turned into 1.1.
      this.m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
      // size and the other integer attributes are Integer values, so a byte count above 2147483647
      // cannot be held here.
      this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
      this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
      this.m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount, getViewCountAttributeMetadata());
      this.m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid, getThumbUserLuidAttributeMetadata());
      this.m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts,
        getRefreshableExtractsAttributeMetadata());
      this.m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt,
        getExtractsRefreshedAtAttributeMetadata());
      this.m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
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
      this.m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
      this.m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt,
        getLastPublishedAtAttributeMetadata());
      this.m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets,
        getPublishedAllSheetsAttributeMetadata());
      this.m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate, getIsPrivateAttributeMetadata());
      this.m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid,
        getModifiedByUserLuidAttributeMetadata());
      this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // No validation is done on this branch, so the values are stored exactly as given, including
      // null and badly formed LUIDs.
      this.m_taskLuid = taskLuid;
      this.m_isFailure = isFailure;
      this.m_details = details;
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
  }

  /**
   * The luid of the associated task
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
    // Every instance returns the same shared static metadata object. @JsonIgnore keeps these
    // metadata getters out of serialized output.
    return TASK_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * Did the action fail
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
    return IS_FAILURE_ATTRIBUTE_METADATA;
  }

  /**
   * A message string
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
    return DETAILS_ATTRIBUTE_METADATA;
  }

  /**
   * An immutable identifier for the record.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
    return WORKBOOK_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * The name of the workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    return NAME_ATTRIBUTE_METADATA;
  }

  /**
   * A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
    return REPOSITORY_URL_ATTRIBUTE_METADATA;
  }

  /**
   * Starts with 1.0 and increments by 0.1 with each republication.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
    return REVISION_ATTRIBUTE_METADATA;
  }

  /**
   * The number of bytes used in storing the workbook information.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSizeAttributeMetadata() {
    return SIZE_ATTRIBUTE_METADATA;
  }

  /**
   * A foreign key reference to the user who owns this workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
    return OWNER_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * The name of the user who owns this workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
    return OWNER_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * A foreign key reference to the project in which this workbook exists.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
    return PROJECT_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * The name of the project in which this workbook exists.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
    return PROJECT_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Keeps count of the number of views that are associated with this workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getViewCountAttributeMetadata() {
    return VIEW_COUNT_ATTRIBUTE_METADATA;
  }

  /**
   * The user to be used when generating the thumbnail image. Null unless specified.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getThumbUserLuidAttributeMetadata() {
    return THUMB_USER_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * Whether the extracts in the workbook can be refreshed.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getRefreshableExtractsAttributeMetadata() {
    return REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA;
  }

  /**
   * The time in ISO 8601 UTC at which the last extract refresh occurred.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getExtractsRefreshedAtAttributeMetadata() {
    return EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA;
  }

  /**
   * If true, then the sheets of the workbook are displayed on tabs.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDisplayTabsAttributeMetadata() {
    return DISPLAY_TABS_ATTRIBUTE_METADATA;
  }

  /**
   * Indicates if this workbook has associated data engine extracts.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDataEngineExtractsAttributeMetadata() {
    return DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA;
  }

  /**
   * Indicates if it is possible to perform an incrementable extract refresh for this workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getIncrementableExtractsAttributeMetadata() {
    return INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA;
  }

  /**
   * Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata() {
    return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
  }

  /**
   * The time of the last incremental extract refresh for extracts in this workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getExtractsIncrementedAtAttributeMetadata() {
    return EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA;
  }

  /**
   * Indicates which view will be shown by default.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDefaultViewIndexAttributeMetadata() {
    return DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA;
  }

  /**
   * A string that indicates the version of the document description that was used when saving this workbook.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDocumentVersionAttributeMetadata() {
    return DOCUMENT_VERSION_ATTRIBUTE_METADATA;
  }

  /**
   * Version number of the workbook. updated on each publish
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {
    return CONTENT_VERSION_ATTRIBUTE_METADATA;
  }

  /**
   * Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getLastPublishedAtAttributeMetadata() {
    return LAST_PUBLISHED_AT_ATTRIBUTE_METADATA;
  }

  /**
   * True if user previously published all sheets in the workbook, false if they chose to not publish a sheet
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getPublishedAllSheetsAttributeMetadata() {
    return PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA;
  }

  /**
   * null or false - this is not a private workbook, true - this is a private workbook
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getIsPrivateAttributeMetadata() {
    return IS_PRIVATE_ATTRIBUTE_METADATA;
  }

  /**
   * The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getModifiedByUserLuidAttributeMetadata() {
    return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * The name of the site
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * The same static event metadata is returned for every instance.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Every call returns a new, empty builder, and all of its fields start as null.
   */
  public static HistRefreshWorkbookExtractsBuilder builder() {
    return new HistRefreshWorkbookExtractsBuilder();
  }

  /**
   * Jackson deserializes through this builder. withPrefix="" matches setter methods that are named
   * after their property with no "with" prefix. A "metadata" property in incoming JSON is ignored
   * rather than rejected. Validation therefore happens in build(), so malformed JSON for a
   * successful event fails at deserialization.
   */
  @JsonPOJOBuilder(withPrefix="")
  @JsonIgnoreProperties("metadata")
  public static class HistRefreshWorkbookExtractsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder < HistRefreshWorkbookExtracts > implements
    IWorkbookEvent.IWorkbookEventBuilder < HistRefreshWorkbookExtracts > {
    /**
     * These fields start as null and are passed to the constructor unchanged when a setter is
     * never called.
     */
    private String taskLuid;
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
     * The builder constructor is package-private, so callers outside this package get a builder
     * through HistRefreshWorkbookExtracts.builder().
     */
    HistRefreshWorkbookExtractsBuilder() {
    }

    /**
     * Inherited base attributes are set on the parent builder's fields, so build() can pass them
     * up to the base event unchanged.
     */
    @JsonProperty("actorUserId")
    public HistRefreshWorkbookExtractsBuilder actorUserId(final Integer actorUserId) {
      super.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    public HistRefreshWorkbookExtractsBuilder eventTime(final String eventTime) {
      super.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    public HistRefreshWorkbookExtractsBuilder initiatingUserId(final Integer initiatingUserId) {
      super.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName")
    public HistRefreshWorkbookExtractsBuilder serviceName(final String serviceName) {
      super.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    public HistRefreshWorkbookExtractsBuilder siteLuid(final String siteLuid) {
      super.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    public HistRefreshWorkbookExtractsBuilder actorUserLuid(final String actorUserLuid) {
      super.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    public HistRefreshWorkbookExtractsBuilder initiatingUserLuid(final String initiatingUserLuid) {
      super.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    public HistRefreshWorkbookExtractsBuilder licensingRoleName(final String licensingRoleName) {
      super.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    public HistRefreshWorkbookExtractsBuilder siteRoleId(final Integer siteRoleId) {
      super.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    public HistRefreshWorkbookExtractsBuilder systemAdminLevel(final Integer systemAdminLevel) {
      super.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    public HistRefreshWorkbookExtractsBuilder eventOutcome(final String eventOutcome) {
      super.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    public HistRefreshWorkbookExtractsBuilder eventOutcomeReason(final String eventOutcomeReason) {
      super.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /**
     * Setters only record the value. Nothing is checked until build(), so an invalid value can be
     * set here and the problem shows up later.
     */
    @JsonProperty("taskLuid")
    public HistRefreshWorkbookExtractsBuilder taskLuid(final String taskLuid) {
      this.taskLuid = taskLuid;
      return this;
    }

    @JsonProperty("isFailure")
    public HistRefreshWorkbookExtractsBuilder isFailure(final Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }

    @JsonProperty("details")
    public HistRefreshWorkbookExtractsBuilder details(final String details) {
      this.details = details;
      return this;
    }

    @JsonProperty("workbookLuid")
    public HistRefreshWorkbookExtractsBuilder workbookLuid(final String workbookLuid) {
      this.workbookLuid = workbookLuid;
      return this;
    }

    @JsonProperty("name")
    public HistRefreshWorkbookExtractsBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @JsonProperty("repositoryUrl")
    public HistRefreshWorkbookExtractsBuilder repositoryUrl(final String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    @JsonProperty("revision")
    public HistRefreshWorkbookExtractsBuilder revision(final String revision) {
      this.revision = revision;
      return this;
    }

    @JsonProperty("size")
    public HistRefreshWorkbookExtractsBuilder size(final Integer size) {
      this.size = size;
      return this;
    }

    @JsonProperty("ownerLuid")
    public HistRefreshWorkbookExtractsBuilder ownerLuid(final String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @JsonProperty("ownerName")
    public HistRefreshWorkbookExtractsBuilder ownerName(final String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @JsonProperty("projectLuid")
    public HistRefreshWorkbookExtractsBuilder projectLuid(final String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @JsonProperty("projectName")
    public HistRefreshWorkbookExtractsBuilder projectName(final String projectName) {
      this.projectName = projectName;
      return this;
    }

    @JsonProperty("viewCount")
    public HistRefreshWorkbookExtractsBuilder viewCount(final Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    @JsonProperty("thumbUserLuid")
    public HistRefreshWorkbookExtractsBuilder thumbUserLuid(final String thumbUserLuid) {
      this.thumbUserLuid = thumbUserLuid;
      return this;
    }

    @JsonProperty("refreshableExtracts")
    public HistRefreshWorkbookExtractsBuilder refreshableExtracts(final Boolean refreshableExtracts) {
      this.refreshableExtracts = refreshableExtracts;
      return this;
    }

    @JsonProperty("extractsRefreshedAt")
    public HistRefreshWorkbookExtractsBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
      this.extractsRefreshedAt = extractsRefreshedAt;
      return this;
    }

    @JsonProperty("displayTabs")
    public HistRefreshWorkbookExtractsBuilder displayTabs(final Boolean displayTabs) {
      this.displayTabs = displayTabs;
      return this;
    }

    @JsonProperty("dataEngineExtracts")
    public HistRefreshWorkbookExtractsBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
      this.dataEngineExtracts = dataEngineExtracts;
      return this;
    }

    @JsonProperty("incrementableExtracts")
    public HistRefreshWorkbookExtractsBuilder incrementableExtracts(final Boolean incrementableExtracts) {
      this.incrementableExtracts = incrementableExtracts;
      return this;
    }

    @JsonProperty("firstPublishedAt")
    public HistRefreshWorkbookExtractsBuilder firstPublishedAt(final String firstPublishedAt) {
      this.firstPublishedAt = firstPublishedAt;
      return this;
    }

    @JsonProperty("extractsIncrementedAt")
    public HistRefreshWorkbookExtractsBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
      this.extractsIncrementedAt = extractsIncrementedAt;
      return this;
    }

    @JsonProperty("defaultViewIndex")
    public HistRefreshWorkbookExtractsBuilder defaultViewIndex(final Integer defaultViewIndex) {
      this.defaultViewIndex = defaultViewIndex;
      return this;
    }

    @JsonProperty("documentVersion")
    public HistRefreshWorkbookExtractsBuilder documentVersion(final String documentVersion) {
      this.documentVersion = documentVersion;
      return this;
    }

    @JsonProperty("contentVersion")
    public HistRefreshWorkbookExtractsBuilder contentVersion(final Integer contentVersion) {
      this.contentVersion = contentVersion;
      return this;
    }

    @JsonProperty("lastPublishedAt")
    public HistRefreshWorkbookExtractsBuilder lastPublishedAt(final String lastPublishedAt) {
      this.lastPublishedAt = lastPublishedAt;
      return this;
    }

    @JsonProperty("publishedAllSheets")
    public HistRefreshWorkbookExtractsBuilder publishedAllSheets(final Boolean publishedAllSheets) {
      this.publishedAllSheets = publishedAllSheets;
      return this;
    }

    @JsonProperty("isPrivate")
    public HistRefreshWorkbookExtractsBuilder isPrivate(final Boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }

    @JsonProperty("modifiedByUserLuid")
    public HistRefreshWorkbookExtractsBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
      this.modifiedByUserLuid = modifiedByUserLuid;
      return this;
    }

    @JsonProperty("siteName")
    public HistRefreshWorkbookExtractsBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * build() passes the builder's fields straight through, including nulls. It can throw
     * InvalidCeppEventAttributeException when the outcome counts as success and an attribute fails
     * its metadata check. Each call creates a new event, and the builder can be reused afterward.
     */
    @Override
    public HistRefreshWorkbookExtracts build() {
      // The arguments must stay in the constructor's parameter order, base attributes first. Many
      // of them share the String or Boolean type, so a swap would still compile.
      return new HistRefreshWorkbookExtracts(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, taskLuid, isFailure,
        details, workbookLuid, name, repositoryUrl, revision, size, ownerLuid, ownerName, projectLuid, projectName, viewCount,
        thumbUserLuid, refreshableExtracts, extractsRefreshedAt, displayTabs, dataEngineExtracts, incrementableExtracts,
        firstPublishedAt, extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion, lastPublishedAt,
        publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
    }
  }
}
