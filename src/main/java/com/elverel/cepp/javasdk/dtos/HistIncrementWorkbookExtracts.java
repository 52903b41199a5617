/*
 * Defines an immutable event object for an incremental workbook extract update. It carries the
 * base event fields, which the superclass receives, plus twenty-nine workbook attributes. Each
 * attribute has static metadata giving its display name, schema type and required flag, and six
 * identifier attributes also carry a validation pattern. Instances are made through the nested
 * builder, by fluent calls or by Jackson, which the class-level annotation routes to that builder;
 * build() passes every collected value to the package-private constructor. The constructor either
 * stores the workbook attributes as given, when the outcome is a non-success value, or runs each
 * through ICeppValidatedAttributes.validateAttribute with its metadata. Static event metadata
 * gives the category, type, version and audience flags, and names serviceName as the only
 * attribute customers cannot access in TOL mode.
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
 * This class represents the update_content hist_increment_workbook_extracts event.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistIncrementWorkbookExtracts.HistIncrementWorkbookExtractsBuilder.class)
public final class HistIncrementWorkbookExtracts extends AbstractCeppSiteEvent
    implements IWorkbookEvent {
  /**
   * An attribute that contains the Task_Luid.
   */
  private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Task Luid")
          .name("taskLuid")
          .required(false)
          .schemaType("string")
          .comment("The luid of the associated task")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * An attribute that contains the Is_Failure.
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
   * An attribute that contains the Details.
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
   * An attribute that contains the Workbook_Luid.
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
   * An attribute that contains the Name.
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
   * An attribute that contains the Repository_Url.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Repository URL")
          .name("repositoryUrl")
          .required(true)
          .schemaType("string")
          .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be "
              + "used in URLs to refer to this workbook.")
          .build();

  /**
   * An attribute that contains the Revision.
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
   * An attribute that contains the Size.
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
   * An attribute that contains the Owner_Luid.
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
   * An attribute that contains the Owner_Name.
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
   * An attribute that contains the Project_Luid.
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
   * An attribute that contains the Project_Name.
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
   * An attribute that contains the View_Count.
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
   * An attribute that contains the Thumb_User_Luid.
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
   * An attribute that contains the Refreshable_Extracts.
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
   * An attribute that contains the Extracts_Refreshed_At.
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
   * An attribute that contains the Display_Tabs.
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
   * An attribute that contains the Data_Engine_Extracts.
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
   * An attribute that contains the Incrementable_Extracts.
   */
  private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Incrementable Extracts")
          .name("incrementableExtracts")
          .required(true)
          .schemaType("bool")
          .comment("Indicates if it is possible to perform an incrementable extract refresh "
              + "for this workbook.")
          .build();

  /**
   * An attribute that contains the First_Published_At.
   */
  private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("First Published At")
          .name("firstPublishedAt")
          .required(true)
          .schemaType("string")
          .comment("Records the timestamp for the first time this workbook was published. This value "
              + "will not change is the workbook containing this view is later republished.")
          .build();

  /**
   * An attribute that contains the Extracts_Incremented_At.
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
   * An attribute that contains the Default_View_Index.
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
   * An attribute that contains the Document_Version.
   */
  private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Document Version")
          .name("documentVersion")
          .required(true)
          .schemaType("string")
          .comment("A string that indicates the version of the document description that was used when "
              + "saving this workbook.")
          .build();

  /**
   * An attribute that contains the Content_Version.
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
   * An attribute that contains the Last_Published_At.
   */
  private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Last Published At")
          .name("lastPublishedAt")
          .required(false)
          .schemaType("string")
          .comment("Time that the user last published this workbook to server or saved the workbook during web "
              + "edit. For workbooks that were last published before this column existed, the value will be null.")
          .build();

  /**
   * An attribute that contains the Published_All_Sheets.
   */
  private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Published All Sheets")
          .name("publishedAllSheets")
          .required(true)
          .schemaType("bool")
          .comment("True if user previously published all sheets in the workbook, false if they chose to not "
              + "publish a sheet")
          .build();

  /**
   * An attribute that contains the Is_Private.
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
   * An attribute that contains the Modified_By_User_Luid.
   */
  private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Modified By User Luid")
          .name("modifiedByUserLuid")
          .required(false)
          .schemaType("string")
          .comment("The user who last modified and published this workbook to server or saved the workbook "
              + "during web edit. For workbooks that were last published before this column existed, the value "
              + "will be same as owner_id.")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * An attribute that contains the Site_Name.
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
   * The following set includes the names of all attributes that are non-accessible to
   * external customers when running in TOL mode.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
          tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Builds the name set that the event metadata receives as its TOL customer non-accessible
   * attributes. It runs once, during class initialization, through the static field that stores
   * its result. It returns a read-only view, so any attempt to add or remove a name through the
   * returned set throws UnsupportedOperationException.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    // The HashSet is local and only the read-only wrapper leaves this method, so once
    // initialization ends nothing outside can change which names the set holds.
    Set<String> noAccess = new HashSet<>();
    // serviceName is one of the base fields handed to the superclass, not a workbook attribute of
    // this event. It is the only entry, so the set has exactly one element.
    noAccess.add("serviceName");

    // Static initializers run in source order, and EVENT_METADATA reads the field that stores this
    // result. That field must stay declared above EVENT_METADATA, or the metadata builder would
    // receive null instead of this set.
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * An event type that contains the metadata for this event.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("update_content")
      .eventType("hist_increment_workbook_extracts")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy increment workbook extracts event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  @Getter
  @JsonProperty("taskLuid")
  private final String m_taskLuid;

  /**
   * Held as a boxed Boolean, like every Boolean and Integer attribute here, so an absent value
   * stays null rather than collapsing to false or zero. Its metadata marks it optional with no
   * pattern.
   */
  @Getter
  @JsonProperty("isFailure")
  private final Boolean m_isFailure;

  /**
   * Free-text message; its metadata marks it optional with schema type "string" and gives no
   * validation pattern.
   */
  @Getter
  @JsonProperty("details")
  private final String m_details;

  /**
   * Required in its metadata and one of the six attributes with the 8-4-4-4-12 hexadecimal
   * pattern. For example, 0a1b2c3d-4e5f-6a7b-8c9d-0e1f2a3b4c5d matches it, and the same text
   * without its dashes does not.
   */
  @Getter
  @JsonProperty("workbookLuid")
  private final String m_workbookLuid;

  /**
   * Required string with no pattern, so any non-null text fits the metadata's shape; whatever
   * validateAttribute checks beyond that is its own concern.
   */
  @Getter
  @JsonProperty("name")
  private final String m_name;

  @Getter
  @JsonProperty("repositoryUrl")
  private final String m_repositoryUrl;

  /**
   * Kept as a String to match its "string" schema type, so a value such as "1.1" is stored
   * verbatim and is never parsed or compared as a number here.
   */
  @Getter
  @JsonProperty("revision")
  private final String m_revision;

  /**
   * Integer to match the "integer" schema type. The metadata marks it required, but on the
   * non-success branch a null is stored as given.
   */
  @Getter
  @JsonProperty("size")
  private final Integer m_size;

  /**
   * Required and patterned like workbookLuid; ownerName, which sits beside it, is required but has
   * no pattern.
   */
  @Getter
  @JsonProperty("ownerLuid")
  private final String m_ownerLuid;

  @Getter
  @JsonProperty("ownerName")
  private final String m_ownerName;

  /**
   * Optional but patterned. Whether validateAttribute lets a null through is decided there, using
   * the required flag of false set in this attribute's metadata.
   */
  @Getter
  @JsonProperty("projectLuid")
  private final String m_projectLuid;

  @Getter
  @JsonProperty("projectName")
  private final String m_projectName;

  /**
   * Optional Integer; null means the count was not supplied, which differs from a count of zero.
   */
  @Getter
  @JsonProperty("viewCount")
  private final Integer m_viewCount;

  /**
   * Optional LUID with the same hexadecimal pattern as the other identifier attributes.
   */
  @Getter
  @JsonProperty("thumbUserLuid")
  private final String m_thumbUserLuid;

  @Getter
  @JsonProperty("refreshableExtracts")
  private final Boolean m_refreshableExtracts;

  /**
   * Timestamp held as plain text; nothing in this class parses or normalizes it, so whatever
   * format the producer used passes through unchanged.
   */
  @Getter
  @JsonProperty("extractsRefreshedAt")
  private final String m_extractsRefreshedAt;

  @Getter
  @JsonProperty("displayTabs")
  private final Boolean m_displayTabs;

  @Getter
  @JsonProperty("dataEngineExtracts")
  private final Boolean m_dataEngineExtracts;

  @Getter
  @JsonProperty("incrementableExtracts")
  private final Boolean m_incrementableExtracts;

  /**
   * Required timestamp string, unlike the optional extractsRefreshedAt, extractsIncrementedAt and
   * lastPublishedAt, which may be null even after validation.
   */
  @Getter
  @JsonProperty("firstPublishedAt")
  private final String m_firstPublishedAt;

  @Getter
  @JsonProperty("extractsIncrementedAt")
  private final String m_extractsIncrementedAt;

  /**
   * Optional Integer with no range recorded in its metadata, so nothing here bounds it against the
   * number of views.
   */
  @Getter
  @JsonProperty("defaultViewIndex")
  private final Integer m_defaultViewIndex;

  @Getter
  @JsonProperty("documentVersion")
  private final String m_documentVersion;

  /**
   * contentVersion is an Integer while documentVersion just above is a String, following their
   * schema types; both are required.
   */
  @Getter
  @JsonProperty("contentVersion")
  private final Integer m_contentVersion;

  @Getter
  @JsonProperty("lastPublishedAt")
  private final String m_lastPublishedAt;

  @Getter
  @JsonProperty("publishedAllSheets")
  private final Boolean m_publishedAllSheets;

  /**
   * Required Boolean in its metadata; being boxed, it can still hold null when the non-success
   * branch stores values unchecked.
   */
  @Getter
  @JsonProperty("isPrivate")
  private final Boolean m_isPrivate;

  /**
   * Optional and the last of the six patterned identifiers; the others are taskLuid, workbookLuid,
   * ownerLuid, projectLuid and thumbUserLuid.
   */
  @Getter
  @JsonProperty("modifiedByUserLuid")
  private final String m_modifiedByUserLuid;

  /**
   * Required string and the last attribute. It is distinct from siteLuid, which is a base field
   * passed to the superclass.
   */
  @Getter
  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Constructs a new event. The attributes are validated against their metadata only when the
   * event outcome is null or "success"; otherwise they are stored as given.
   *
   * @param taskLuid             The luid of the associated task.
   * @param isFailure            Did the action fail.
   * @param details              A message string.
   * @param workbookLuid         An immutable identifier for the record.
   * @param name                 The name of the workbook.
   * @param repositoryUrl        A unique name for the workbook, derived from the ASCII characters in the name,
   *                             which can be used in URLs to refer to this workbook.
   * @param revision             Starts with 1.0 and increments by 0.1 with each republication.
   * @param size                 The number of bytes used in storing the workbook information.
   * @param ownerLuid            A foreign key reference to the user who owns this workbook.
   * @param ownerName            The name of the user who owns this workbook.
   * @param projectLuid          A foreign key reference to the project in which this workbook exists.
   * @param projectName          The name of the project in which this workbook exists.
   * @param viewCount            Keeps count of the number of views that are associated with this workbook.
   * @param thumbUserLuid        The user to be used when generating the thumbnail image. Null unless specified.
   * @param refreshableExtracts  Whether the extracts in the workbook can be refreshed.
   * @param extractsRefreshedAt  The time in ISO 8601 UTC at which the last extract refresh occurred.
   * @param displayTabs          If true, then the sheets of the workbook are displayed on tabs.
   * @param dataEngineExtracts   Indicates if this workbook has associated data engine extracts.
   * @param incrementableExtracts Indicates if it is possible to perform an incrementable extract refresh for this workbook.
   * @param firstPublishedAt     Records the timestamp for the first time this workbook was published.
   *                             This value will not change is the workbook containing this view is later republished.
   * @param extractsIncrementedAt The time of the last incremental extract refresh for extracts in this workbook.
   * @param defaultViewIndex     Indicates which view will be shown by default.
   * @param documentVersion      A string that indicates the version of the document description that was used
   *                             when saving this workbook.
   * @param contentVersion       Version number of the workbook. updated on each publish.
   * @param lastPublishedAt      Time that the user last published this workbook to server or saved the workbook
   *                             during web edit. For workbooks that were last published before this column
   *                             existed, the value will be null.
   * @param publishedAllSheets   True if user previously published all sheets in the workbook, false if they
   *                             chose to not publish a sheet.
   * @param isPrivate            null or false - this is not a private workbook, true - this is a private workbook.
   * @param modifiedByUserLuid   The user who last modified and published this workbook to server or saved
   *                             the workbook during web edit. For workbooks that were last published before
   *                             this column existed, the value will be same as owner_id.
   * @param siteName             The name of the site.
   */
  HistIncrementWorkbookExtracts(Integer actorUserId, String eventTime, Integer initiatingUserId,
                                String serviceName, String siteLuid, String actorUserLuid,
                                String initiatingUserLuid, String licensingRoleName, Integer siteRoleId,
                                Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
                                String taskLuid, Boolean isFailure, String details, String workbookLuid,
                                String name, String repositoryUrl, String revision, Integer size,
                                String ownerLuid, String ownerName, String projectLuid, String projectName,
                                Integer viewCount, String thumbUserLuid, Boolean refreshableExtracts,
                                String extractsRefreshedAt, Boolean displayTabs, Boolean dataEngineExtracts,
                                Boolean incrementableExtracts, String firstPublishedAt,
                                String extractsIncrementedAt, Integer defaultViewIndex,
                                String documentVersion, Integer contentVersion, String lastPublishedAt,
                                Boolean publishedAllSheets, Boolean isPrivate, String modifiedByUserLuid,
                                String siteName) throws InvalidCeppEventAttributeException {
    // Java requires the superclass call before any field assignment. The base fields, including
    // eventOutcome, go up first, and the branch below then tests the local eventOutcome parameter,
    // not anything read back from the superclass.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
        eventOutcomeReason);

    // Validation runs only when the outcome is null or equals "success" ignoring case. Examples:
    // "SUCCESS" and null take the validating else branch, while "failure" or "error" take this
    // branch and store every attribute unchecked.
    if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
      // Non-success branch: each workbook attribute is copied exactly as given, so a required
      // attribute may be null here and a LUID need not match its pattern.
      m_taskLuid = taskLuid;
      m_isFailure = isFailure;
      m_details = details;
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
      // Last assignment of this branch. Every final field must be assigned on both branches, so
      // the compiler rejects the constructor if a new attribute is added to one branch and not the
      // other.
      m_siteName = siteName;
    } else {
      // Validate all attributes against their metadata
      m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid,
          this.getTaskLuidAttributeMetadata());
      // Each call passes the raw value and the metadata from the matching getter, and the field
      // takes the value that comes back. The getters can be called before the fields are set
      // because they return static constants and the class is final, so no subclass override can
      // run here.
      m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure,
          this.getIsFailureAttributeMetadata());
      m_details = ICeppValidatedAttributes.validateAttribute(details,
          this.getDetailsAttributeMetadata());
      // The calls run top to bottom. If one throws InvalidCeppEventAttributeException, the rest
      // never run and the exception leaves the constructor, so no partly validated instance
      // escapes.
      m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid,
          this.getWorkbookLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name,
          this.getNameAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
          this.getRepositoryUrlAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(revision,
          this.getRevisionAttributeMetadata());
      // size reaches validateAttribute as an Integer with metadata of schema type "integer"; the
      // result is stored as returned.
      m_size = ICeppValidatedAttributes.validateAttribute(size,
          this.getSizeAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
          this.getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
          this.getOwnerNameAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
          this.getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
          this.getProjectNameAttributeMetadata());
      m_viewCount = ICeppValidatedAttributes.validateAttribute(viewCount,
          this.getViewCountAttributeMetadata());
      // thumbUserLuid is optional but patterned. Its metadata pairs a required flag of false with
      // the hexadecimal pattern, and how a null value is handled is left to validateAttribute.
      m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(thumbUserLuid,
          this.getThumbUserLuidAttributeMetadata());
      m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(refreshableExtracts,
          this.getRefreshableExtractsAttributeMetadata());
      m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(extractsRefreshedAt,
          this.getExtractsRefreshedAtAttributeMetadata());
      m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs,
          this.getDisplayTabsAttributeMetadata());
      m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(dataEngineExtracts,
          this.getDataEngineExtractsAttributeMetadata());
      m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(incrementableExtracts,
          this.getIncrementableExtractsAttributeMetadata());
      // firstPublishedAt is validated against required metadata of type "string" with no pattern,
      // so its timestamp format is not checked by any pattern here.
      m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt,
          this.getFirstPublishedAtAttributeMetadata());
      m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(extractsIncrementedAt,
          this.getExtractsIncrementedAtAttributeMetadata());
      m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(defaultViewIndex,
          this.getDefaultViewIndexAttributeMetadata());
      m_documentVersion = ICeppValidatedAttributes.validateAttribute(documentVersion,
          this.getDocumentVersionAttributeMetadata());
      // contentVersion is one of three Integer attributes with required metadata on this branch;
      // the others, viewCount and defaultViewIndex, are optional.
      m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
          this.getContentVersionAttributeMetadata());
      m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(lastPublishedAt,
          this.getLastPublishedAtAttributeMetadata());
      m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(publishedAllSheets,
          this.getPublishedAllSheetsAttributeMetadata());
      // isPrivate is validated against metadata with required set to true.
      m_isPrivate = ICeppValidatedAttributes.validateAttribute(isPrivate,
          this.getIsPrivateAttributeMetadata());
      m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(modifiedByUserLuid,
          this.getModifiedByUserLuidAttributeMetadata());
      // Last validation. Once it returns, every final field holds either a validated value or an
      // exception has already ended construction.
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
          this.getSiteNameAttributeMetadata());
    }
  }

  // Getters
  @JsonIgnore
  public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
    // Returns the shared static constant, so every instance hands out the same metadata object.
    // @JsonIgnore keeps these public getters from adding a property such as
    // taskLuidAttributeMetadata to the serialized event.
    return TASK_LUID_ATTRIBUTE_METADATA;
  }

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
    // Supplies the required, patterned metadata that the validating branch uses for workbookLuid;
    // the same object serves every instance.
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
    // Same pattern as workbookLuid; only the name, display name and comment differ in this
    // metadata.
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
    // Optional metadata that still carries the hexadecimal pattern, which validateAttribute
    // receives alongside the thumbUserLuid value.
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
    // Required metadata of type "string" for firstPublishedAt; this metadata records no format for
    // the timestamp.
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
    // Integer-typed required metadata used when validating contentVersion.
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
    // Optional, patterned metadata for modifiedByUserLuid; it is the last of the six identifier
    // attributes' metadata getters.
    return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    // Required string metadata for siteName, used by the last validation in the constructor.
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    // Returns one shared object for all instances: category update_content, type
    // hist_increment_workbook_extracts, version "0.1", applicable to online but not server,
    // customer-accessible but not internal-accessible, with serviceName listed as non-accessible
    // in TOL mode.
    return EVENT_METADATA;
  }

  /**
   * Creates a builder that may be used to create an instance of this class.
   *
   * @return a builder that may be used to create an instance of this class.
   */
  public static HistIncrementWorkbookExtractsBuilder builder() {
    // Each call returns a new builder. All workbook attributes start null, so calling build()
    // without setters passes null for every one of them, required ones included.
    return new HistIncrementWorkbookExtractsBuilder();
  }

  /**
   * withPrefix = "" tells Jackson the builder setters have bare names such as taskLuid(...) rather
   * than withTaskLuid(...). Ignoring "metadata" lets serialized events that carry that key be read
   * back without it being treated as an unknown property.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistIncrementWorkbookExtractsBuilder
      extends AbstractCeppEventBuilder<HistIncrementWorkbookExtracts>
      implements IWorkbookEventBuilder<HistIncrementWorkbookExtracts> {
    /**
     * The builder's own fields are mutable, one per workbook attribute, and null until set.
     * Setting one twice keeps the last value, and nothing is checked until build() runs the
     * constructor.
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
     * The constructor that may be called by the Jackson mapper.
     */
    HistIncrementWorkbookExtractsBuilder() {
    }

    // Builder methods
    @Override
    @JsonProperty("actorUserId")
    public HistIncrementWorkbookExtractsBuilder actorUserId(Integer actorUserId) {
      // Base-field setters assign fields inherited from AbstractCeppEventBuilder. Each override
      // returns this concrete builder type, so a chain can move on to workbook setters without a
      // cast.
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistIncrementWorkbookExtractsBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistIncrementWorkbookExtractsBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    /**
     * serviceName is the single name in the TOL customer non-accessible set, but the builder
     * treats it like any other base field.
     */
    @Override
    @JsonProperty("serviceName")
    public HistIncrementWorkbookExtractsBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistIncrementWorkbookExtractsBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistIncrementWorkbookExtractsBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistIncrementWorkbookExtractsBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistIncrementWorkbookExtractsBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistIncrementWorkbookExtractsBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistIncrementWorkbookExtractsBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /**
     * The outcome only chooses the validating or unchecked branch when build() calls the
     * constructor, so setters may be called in any order relative to it.
     */
    @Override
    @JsonProperty("eventOutcome")
    public HistIncrementWorkbookExtractsBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistIncrementWorkbookExtractsBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("taskLuid")
    public HistIncrementWorkbookExtractsBuilder taskLuid(String taskLuid) {
      this.taskLuid = taskLuid;
      return this;
    }

    @JsonProperty("isFailure")
    public HistIncrementWorkbookExtractsBuilder isFailure(Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }

    @JsonProperty("details")
    public HistIncrementWorkbookExtractsBuilder details(String details) {
      this.details = details;
      return this;
    }

    /**
     * Stores the value untouched; the pattern check, if any, happens only inside the constructor
     * reached through build().
     */
    @Override
    @JsonProperty("workbookLuid")
    public HistIncrementWorkbookExtractsBuilder workbookLuid(String workbookLuid) {
      this.workbookLuid = workbookLuid;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistIncrementWorkbookExtractsBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("repositoryUrl")
    public HistIncrementWorkbookExtractsBuilder repositoryUrl(String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    @Override
    @JsonProperty("revision")
    public HistIncrementWorkbookExtractsBuilder revision(String revision) {
      this.revision = revision;
      return this;
    }

    /**
     * Accepts a boxed Integer, so Jackson can leave it null when the JSON has no size key or has
     * an explicit null.
     */
    @Override
    @JsonProperty("size")
    public HistIncrementWorkbookExtractsBuilder size(Integer size) {
      this.size = size;
      return this;
    }

    @Override
    @JsonProperty("ownerLuid")
    public HistIncrementWorkbookExtractsBuilder ownerLuid(String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerName")
    public HistIncrementWorkbookExtractsBuilder ownerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    @JsonProperty("projectLuid")
    public HistIncrementWorkbookExtractsBuilder projectLuid(String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @Override
    @JsonProperty("projectName")
    public HistIncrementWorkbookExtractsBuilder projectName(String projectName) {
      this.projectName = projectName;
      return this;
    }

    /**
     * Optional in its metadata, so leaving it unset is expected; the constructor then receives
     * null.
     */
    @Override
    @JsonProperty("viewCount")
    public HistIncrementWorkbookExtractsBuilder viewCount(Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    @Override
    @JsonProperty("thumbUserLuid")
    public HistIncrementWorkbookExtractsBuilder thumbUserLuid(String thumbUserLuid) {
      this.thumbUserLuid = thumbUserLuid;
      return this;
    }

    @Override
    @JsonProperty("refreshableExtracts")
    public HistIncrementWorkbookExtractsBuilder refreshableExtracts(Boolean refreshableExtracts) {
      this.refreshableExtracts = refreshableExtracts;
      return this;
    }

    @Override
    @JsonProperty("extractsRefreshedAt")
    public HistIncrementWorkbookExtractsBuilder extractsRefreshedAt(String extractsRefreshedAt) {
      this.extractsRefreshedAt = extractsRefreshedAt;
      return this;
    }

    @Override
    @JsonProperty("displayTabs")
    public HistIncrementWorkbookExtractsBuilder displayTabs(Boolean displayTabs) {
      this.displayTabs = displayTabs;
      return this;
    }

    @Override
    @JsonProperty("dataEngineExtracts")
    public HistIncrementWorkbookExtractsBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
      this.dataEngineExtracts = dataEngineExtracts;
      return this;
    }

    @Override
    @JsonProperty("incrementableExtracts")
    public HistIncrementWorkbookExtractsBuilder incrementableExtracts(Boolean incrementableExtracts) {
      this.incrementableExtracts = incrementableExtracts;
      return this;
    }

    @Override
    @JsonProperty("firstPublishedAt")
    public HistIncrementWorkbookExtractsBuilder firstPublishedAt(String firstPublishedAt) {
      this.firstPublishedAt = firstPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("extractsIncrementedAt")
    public HistIncrementWorkbookExtractsBuilder extractsIncrementedAt(String extractsIncrementedAt) {
      this.extractsIncrementedAt = extractsIncrementedAt;
      return this;
    }

    /**
     * Stored as given; no range check against the workbook's views happens in the builder or the
     * constructor.
     */
    @Override
    @JsonProperty("defaultViewIndex")
    public HistIncrementWorkbookExtractsBuilder defaultViewIndex(Integer defaultViewIndex) {
      this.defaultViewIndex = defaultViewIndex;
      return this;
    }

    @Override
    @JsonProperty("documentVersion")
    public HistIncrementWorkbookExtractsBuilder documentVersion(String documentVersion) {
      this.documentVersion = documentVersion;
      return this;
    }

    @Override
    @JsonProperty("contentVersion")
    public HistIncrementWorkbookExtractsBuilder contentVersion(Integer contentVersion) {
      this.contentVersion = contentVersion;
      return this;
    }

    @Override
    @JsonProperty("lastPublishedAt")
    public HistIncrementWorkbookExtractsBuilder lastPublishedAt(String lastPublishedAt) {
      this.lastPublishedAt = lastPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("publishedAllSheets")
    public HistIncrementWorkbookExtractsBuilder publishedAllSheets(Boolean publishedAllSheets) {
      this.publishedAllSheets = publishedAllSheets;
      return this;
    }

    @Override
    @JsonProperty("isPrivate")
    public HistIncrementWorkbookExtractsBuilder isPrivate(Boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }

    /**
     * Last of the patterned identifier setters; like the others it defers all checking to build().
     */
    @Override
    @JsonProperty("modifiedByUserLuid")
    public HistIncrementWorkbookExtractsBuilder modifiedByUserLuid(String modifiedByUserLuid) {
      this.modifiedByUserLuid = modifiedByUserLuid;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistIncrementWorkbookExtractsBuilder siteName(String siteName) {
      // Final setter; siteName is required in its metadata, so an unset value reaches
      // validateAttribute as null when the outcome is null or success.
      this.siteName = siteName;
      return this;
    }

    /**
     * Each call constructs a fresh instance from the builder's current values and leaves them
     * intact, so the same builder can be changed and built again.
     */
    @Override
    public HistIncrementWorkbookExtracts build() {
      // The arguments must follow the constructor's parameter order exactly, and many neighbours
      // share a type (String, Boolean, Integer), so swapping two of them would still compile.
      // build() declares no exception, so InvalidCeppEventAttributeException, which the
      // constructor declares, must be unchecked, and it reaches build()'s caller directly.
      return new HistIncrementWorkbookExtracts(actorUserId, eventTime, initiatingUserId,
          serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
          systemAdminLevel, eventOutcome, eventOutcomeReason, taskLuid, isFailure, details,
          workbookLuid, name, repositoryUrl, revision, size, ownerLuid, ownerName, projectLuid,
          projectName, viewCount, thumbUserLuid, refreshableExtracts, extractsRefreshedAt,
          displayTabs, dataEngineExtracts, incrementableExtracts, firstPublishedAt,
          extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion,
          lastPublishedAt, publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
    }
  }
}
