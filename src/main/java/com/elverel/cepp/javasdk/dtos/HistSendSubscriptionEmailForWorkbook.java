/*
 * Defines an immutable event for sending a workbook subscription email. It is built either in code
 * through the fluent builder or by Jackson, which the class-level deserialize annotation routes
 * through that same builder. Each of the 28 workbook attributes has a static metadata constant
 * giving its JSON name, required flag, schema type and description; the six identifier attributes
 * also carry a hex 8-4-4-4-12 pattern. The builder only collects raw values, and build() passes
 * them by position to the constructor. The constructor gives the twelve shared base attributes to
 * the parent class, then either stores the rest unchecked or runs each through
 * ICeppValidatedAttributes.validateAttribute with its metadata, depending on the outcome string.
 * Event-level metadata, including a set that names serviceName as a tolCustomerNonAccessible
 * attribute, is exposed through getEventMetadata.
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
 * The legacy send subscription for workbook event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistSendSubscriptionEmailForWorkbook.HistSendSubscriptionEmailForWorkbookBuilder.class)
public final class HistSendSubscriptionEmailForWorkbook extends AbstractCeppSiteEvent implements IWorkbookEvent {
  /**
   * Marked required, and this object is what the constructor passes to validateAttribute alongside
   * the raw schedule value. The pattern demands five hyphen-separated hex groups of 8, 4, 4, 4 and
   * 12 characters in either case. For example, "0a1B2c3D-0000-4fff-8aaa-0123456789ab" is 36
   * characters and matches. The same text without hyphens (32 characters), or wrapped in braces,
   * fails the ^...$ anchors.
   */
  private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Schedule Luid")
      .name("scheduleLuid")
      .required(true)
      .schemaType("string")
      .comment("The uuid for schedules used in the REST API")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  /**
   * No validationRegex is set, so only the name, required flag, schema type and description
   * accompany the schedule name into validation; the same holds for every constant below that
   * omits the pattern.
   */
  private static final CeppEventAttributeMetadata SCHEDULE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Schedule Name")
      .name("scheduleName")
      .required(true)
      .schemaType("string")
      .comment("A schedule can be given a name, which is stored here.")
      .build();
  /**
   * All six identifier constants in this class (schedule, workbook, owner, project, thumb user and
   * modified-by user) repeat this exact pattern literal, so any change to the accepted identifier
   * format has to be made in each of them.
   */
  private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Workbook Luid")
      .name("workbookLuid")
      .required(true)
      .schemaType("string")
      .comment("An immutable identifier for the record.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Name")
      .name("name")
      .required(true)
      .schemaType("string")
      .comment("The name of the workbook.")
      .build();
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Repository URL")
      .name("repositoryUrl")
      .required(true)
      .schemaType("string")
      .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
      .build();
  /**
   * Schema type "string" with a String field keeps values such as "1.0" or "1.1" as text; nothing
   * here parses or compares them numerically.
   */
  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Revision")
      .name("revision")
      .required(true)
      .schemaType("string")
      .comment("Starts with 1.0 and increments by 0.1 with each republication.")
      .build();
  /**
   * Only three schemaType strings are used in this class: "string", "integer" and "bool". Each is
   * paired with a String, Integer or Boolean field respectively, and the constructor passes the
   * matching type argument to validateAttribute.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Size")
      .name("size")
      .required(true)
      .schemaType("integer")
      .comment("The number of bytes used in storing the workbook information.")
      .build();
  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Owner Luid")
      .name("ownerLuid")
      .required(true)
      .schemaType("string")
      .comment("A foreign key reference to the user who owns this workbook.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Owner Name")
      .name("ownerName")
      .required(true)
      .schemaType("string")
      .comment("The name of the user who owns this workbook.")
      .build();
  /**
   * First optional attribute. Nine are required(false): this one, project name, view count, thumb
   * user, extracts refreshed time, extracts incremented time, default view index, last published
   * time and modified-by user. The other nineteen are required.
   */
  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Project Luid")
      .name("projectLuid")
      .required(false)
      .schemaType("string")
      .comment("A foreign key reference to the project in which this workbook exists.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Project Name")
      .name("projectName")
      .required(false)
      .schemaType("string")
      .comment("The name of the project in which this workbook exists.")
      .build();
  private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("View Count")
      .name("viewCount")
      .required(false)
      .schemaType("integer")
      .comment("Keeps count of the number of views that are associated with this workbook.")
      .build();
  /**
   * Optional yet pattern-bearing, like the project and modified-by identifiers. Both the required
   * flag and the pattern travel together in this object to validateAttribute.
   */
  private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Thumb User Luid")
      .name("thumbUserLuid")
      .required(false)
      .schemaType("string")
      .comment("The user to be used when generating the thumbnail image. Null unless specified.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Refreshable Extracts")
      .name("refreshableExtracts")
      .required(true)
      .schemaType("bool")
      .comment("Whether the extracts in the workbook can be refreshed.")
      .build();
  /**
   * The timestamp attributes are plain "string" with no validationRegex, so the ISO 8601 form
   * named in the description is not enforced by this metadata.
   */
  private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Extracts Refreshed At")
      .name("extractsRefreshedAt")
      .required(false)
      .schemaType("string")
      .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
      .build();
  private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Display Tabs")
      .name("displayTabs")
      .required(true)
      .schemaType("bool")
      .comment("If true, then the sheets of the workbook are displayed on tabs.")
      .build();
  private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Data Engine Extracts")
      .name("dataEngineExtracts")
      .required(true)
      .schemaType("bool")
      .comment("Indicates if this workbook has associated data engine extracts.")
      .build();
  private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Incrementable Extracts")
      .name("incrementableExtracts")
      .required(true)
      .schemaType("bool")
      .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
      .build();
  /**
   * Required, unlike the last-published and extract timestamps, so on the validated path this
   * value goes to validateAttribute with required set to true.
   */
  private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("First Published At")
      .name("firstPublishedAt")
      .required(true)
      .schemaType("string")
      .comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
      .build();
  private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Extracts Incremented At")
      .name("extractsIncrementedAt")
      .required(false)
      .schemaType("string")
      .comment("The time of the last incremental extract refresh for extracts in this workbook.")
      .build();
  private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Default View Index")
      .name("defaultViewIndex")
      .required(false)
      .schemaType("integer")
      .comment("Indicates which view will be shown by default.")
      .build();
  private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Document Version")
      .name("documentVersion")
      .required(true)
      .schemaType("string")
      .comment("A string that indicates the version of the document description that was used when saving this workbook.")
      .build();
  /**
   * Content version is "integer" and backed by Integer, while document version just above is
   * "string" and backed by String; the builder setters for each use the same Java type.
   */
  private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Content Version")
      .name("contentVersion")
      .required(true)
      .schemaType("integer")
      .comment("Version number of the workbook. updated on each publish")
      .build();
  private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Last Published At")
      .name("lastPublishedAt")
      .required(false)
      .schemaType("string")
      .comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.")
      .build();
  private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Published All Sheets")
      .name("publishedAllSheets")
      .required(true)
      .schemaType("bool")
      .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
      .build();
  private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Is Private")
      .name("isPrivate")
      .required(true)
      .schemaType("bool")
      .comment("null or false - this is not a private workbook, true - this is a private workbook")
      .build();
  private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Modified By User Luid")
      .name("modifiedByUserLuid")
      .required(false)
      .schemaType("string")
      .comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  /**
   * Last of the 28 attribute constants. The constructor validates attributes in this same
   * declaration order. The first one whose validation throws ends construction, and attributes
   * after it are not checked.
   */
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The name of the site")
      .build();

  /**
   * Builds the set in a helper so that a static final field can hold a filled, read-only set in
   * one expression. Because the backing HashSet never escapes, the wrapped set keeps exactly one
   * element. Any add or remove through the returned view throws UnsupportedOperationException.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    // serviceName is one of the base-event attributes handed to the parent constructor, not one of
    // this class's own 28 attributes.
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Must stay declared above EVENT_METADATA. Static initializers run in textual order, so moving
   * this line below it would pass null to tolCustomerNonAccessibleAttributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * One instance shared by every event of this class and returned by getEventMetadata. It pairs
   * the category and type strings with version "0.1", the online/server and customer/internal
   * flags, and the set built above.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("send_email")
      .eventType("hist_send_subscription_email_for_workbook").eventVersion("0.1").applicableToOnline(true)
      .applicableToServer(false).customerAccessible(true).internalAccessible(false)
      .comment("The legacy send subscription for workbook event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

  @JsonProperty("scheduleLuid")
  private final String m_scheduleLuid;
  @JsonProperty("scheduleName")
  private final String m_scheduleName;
  @JsonProperty("workbookLuid")
  private final String m_workbookLuid;
  @JsonProperty("name")
  private final String m_name;
  @JsonProperty("repositoryUrl")
  private final String m_repositoryUrl;
  @JsonProperty("revision")
  private final String m_revision;
  /**
   * Wrapper types (Integer, Boolean) rather than primitives let an absent attribute stay null; a
   * primitive would default to 0 or false and hide that the value was never supplied.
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
   * Package-private, so outside this package events are created only through builder().build() or
   * Jackson's use of the builder. Parameters are the twelve base attributes followed by the 28
   * event attributes in metadata declaration order. build() must supply them in exactly this
   * order, because many neighbouring parameters share the type String and a swap would still
   * compile.
   */
  HistSendSubscriptionEmailForWorkbook(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
      final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
      final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel,
      final String eventOutcome, final String eventOutcomeReason, final String scheduleLuid, final String scheduleName,
      final String workbookLuid, final String name, final String repositoryUrl, final String revision,
      final Integer size, final String ownerLuid, final String ownerName, final String projectLuid,
      final String projectName, final Integer viewCount, final String thumbUserLuid,
      final Boolean refreshableExtracts, final String extractsRefreshedAt, final Boolean displayTabs,
      final Boolean dataEngineExtracts, final Boolean incrementableExtracts, final String firstPublishedAt,
      final String extractsIncrementedAt, final Integer defaultViewIndex, final String documentVersion,
      final Integer contentVersion, final String lastPublishedAt, final Boolean publishedAllSheets,
      final Boolean isPrivate, final String modifiedByUserLuid, final String siteName)
      throws InvalidCeppEventAttributeException {
    // Java requires the parent constructor to run first, and it takes the twelve shared
    // attributes. The branch below reads the raw eventOutcome parameter, not any value the parent
    // may have stored.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
        licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

    // Examples: "FAILURE" or "error" takes this branch and stores everything unchecked, so a
    // failed event with missing or malformed identifiers still builds. null, "success" or
    // "SUCCESS" take the else branch and are validated. A null outcome short-circuits before
    // equalsIgnoreCase is called, so it cannot raise a NullPointerException.
    if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
      // Plain assignment: null stays null here even for attributes whose metadata marks them
      // required, and identifiers are not matched against their pattern.
      m_scheduleLuid = scheduleLuid;
      m_scheduleName = scheduleName;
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
      // Validated path: each raw value is passed with its metadata, and the field receives
      // whatever validateAttribute returns. The getters called here are instance methods invoked
      // before the object is fully built, but they read only static constants, so they return the
      // same objects as after construction. An InvalidCeppEventAttributeException from any call
      // propagates out of the constructor and so out of build().
      m_scheduleLuid = ICeppValidatedAttributes.<String>validateAttribute(scheduleLuid,
          getScheduleLuidAttributeMetadata());
      m_scheduleName = ICeppValidatedAttributes.<String>validateAttribute(scheduleName,
          getScheduleNameAttributeMetadata());
      m_workbookLuid = ICeppValidatedAttributes.<String>validateAttribute(workbookLuid,
          getWorkbookLuidAttributeMetadata());
      // The explicit <String> type argument matches the field type; the same pairing of field type
      // and type argument is kept on every line of this branch.
      m_name = ICeppValidatedAttributes.<String>validateAttribute(name, getNameAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.<String>validateAttribute(repositoryUrl,
          getRepositoryUrlAttributeMetadata());
      m_revision = ICeppValidatedAttributes.<String>validateAttribute(revision, getRevisionAttributeMetadata());
      // Integer type argument for the "integer" schema type; view count, default view index and
      // content version use the same pairing below.
      m_size = ICeppValidatedAttributes.<Integer>validateAttribute(size, getSizeAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.<String>validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.<String>validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.<String>validateAttribute(projectLuid,
          getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.<String>validateAttribute(projectName,
          getProjectNameAttributeMetadata());
      m_viewCount = ICeppValidatedAttributes.<Integer>validateAttribute(viewCount, getViewCountAttributeMetadata());
      m_thumbUserLuid = ICeppValidatedAttributes.<String>validateAttribute(thumbUserLuid,
          getThumbUserLuidAttributeMetadata());
      // First of the six "bool" attributes, each validated with a Boolean type argument:
      // refreshable extracts, display tabs, data engine extracts, incrementable extracts,
      // published all sheets and is private.
      m_refreshableExtracts = ICeppValidatedAttributes.<Boolean>validateAttribute(refreshableExtracts,
          getRefreshableExtractsAttributeMetadata());
      m_extractsRefreshedAt = ICeppValidatedAttributes.<String>validateAttribute(extractsRefreshedAt,
          getExtractsRefreshedAtAttributeMetadata());
      m_displayTabs = ICeppValidatedAttributes.<Boolean>validateAttribute(displayTabs,
          getDisplayTabsAttributeMetadata());
      m_dataEngineExtracts = ICeppValidatedAttributes.<Boolean>validateAttribute(dataEngineExtracts,
          getDataEngineExtractsAttributeMetadata());
      m_incrementableExtracts = ICeppValidatedAttributes.<Boolean>validateAttribute(incrementableExtracts,
          getIncrementableExtractsAttributeMetadata());
      m_firstPublishedAt = ICeppValidatedAttributes.<String>validateAttribute(firstPublishedAt,
          getFirstPublishedAtAttributeMetadata());
      m_extractsIncrementedAt = ICeppValidatedAttributes.<String>validateAttribute(extractsIncrementedAt,
          getExtractsIncrementedAtAttributeMetadata());
      m_defaultViewIndex = ICeppValidatedAttributes.<Integer>validateAttribute(defaultViewIndex,
          getDefaultViewIndexAttributeMetadata());
      m_documentVersion = ICeppValidatedAttributes.<String>validateAttribute(documentVersion,
          getDocumentVersionAttributeMetadata());
      m_contentVersion = ICeppValidatedAttributes.<Integer>validateAttribute(contentVersion,
          getContentVersionAttributeMetadata());
      m_lastPublishedAt = ICeppValidatedAttributes.<String>validateAttribute(lastPublishedAt,
          getLastPublishedAtAttributeMetadata());
      m_publishedAllSheets = ICeppValidatedAttributes.<Boolean>validateAttribute(publishedAllSheets,
          getPublishedAllSheetsAttributeMetadata());
      m_isPrivate = ICeppValidatedAttributes.<Boolean>validateAttribute(isPrivate,
          getIsPrivateAttributeMetadata());
      m_modifiedByUserLuid = ICeppValidatedAttributes.<String>validateAttribute(modifiedByUserLuid,
          getModifiedByUserLuidAttributeMetadata());
      // Every final field must be assigned exactly once in each branch. Adding an attribute
      // therefore needs a line in both the unchecked and the validated branch, or the class fails
      // to compile.
      m_siteName = ICeppValidatedAttributes.<String>validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
    return SCHEDULE_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getScheduleNameAttributeMetadata() {
    return SCHEDULE_NAME_ATTRIBUTE_METADATA;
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
   * Returns the class-wide EVENT_METADATA regardless of which branch the constructor took, so
   * failed and successful events describe themselves identically.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Returns a builder to build a {@link HistSendSubscriptionEmailForWorkbook}
   * @return a builder to build an {@link HistSendSubscriptionEmailForWorkbook}
   */
  public static HistSendSubscriptionEmailForWorkbookBuilder builder() {
    // Each call returns a fresh builder with every attribute null until a setter runs, so builders
    // are never shared between callers of this method.
    return new HistSendSubscriptionEmailForWorkbookBuilder();
  }

  /**
   * Builder for generating a {@link HistSendSubscriptionEmailForWorkbook}
   */
  @JsonPOJOBuilder(withPrefix = "")
  //This annotation notifies Jackson not to throw errors when deserializing an object containing a "metadata" field.
  @JsonIgnoreProperties("metadata")
  public static class HistSendSubscriptionEmailForWorkbookBuilder extends
      AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistSendSubscriptionEmailForWorkbook> implements 
      IWorkbookEvent.IWorkbookEventBuilder<HistSendSubscriptionEmailForWorkbook> {

    /**
     * Mirrors the event's 28 attributes without the m_ prefix. Base attributes such as actorUserId
     * and eventOutcome are fields of the parent builder and are assigned directly by the
     * overriding setters further down.
     */
    private String scheduleLuid;
    private String scheduleName;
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
     * Package-private, so code outside this package obtains builders only through the static
     * builder() method.
     */
    HistSendSubscriptionEmailForWorkbookBuilder() {}

    /**
     * The uuid for schedules used in the REST API
     * @param scheduleLuid the scheduleLuid to build this event with
     * @return the builder
     */
    @JsonProperty("scheduleLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder scheduleLuid(final String scheduleLuid) {
      // Setters store the value without any check; the last call wins and null clears a value.
      // Pattern and required checks happen only in the constructor reached through build(). Each
      // setter returns this so calls can be chained.
      this.scheduleLuid = scheduleLuid;
      return this;
    }

    /**
     * A schedule can be given a name, which is stored here.
     * @param scheduleName the scheduleName to build this event with
     * @return the builder
     */
    @JsonProperty("scheduleName")
    public HistSendSubscriptionEmailForWorkbookBuilder scheduleName(final String scheduleName) {
      // Like scheduleLuid, this setter carries no @Override. The two schedule attributes exist
      // only on this builder, while the workbook setters below are declared by a supertype.
      this.scheduleName = scheduleName;
      return this;
    }

    @Override
    @JsonProperty("workbookLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder workbookLuid(final String workbookLuid) {
      this.workbookLuid = workbookLuid;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistSendSubscriptionEmailForWorkbookBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("repositoryUrl")
    public HistSendSubscriptionEmailForWorkbookBuilder repositoryUrl(final String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    @Override
    @JsonProperty("revision")
    public HistSendSubscriptionEmailForWorkbookBuilder revision(final String revision) {
      this.revision = revision;
      return this;
    }

    @Override
    @JsonProperty("size")
    public HistSendSubscriptionEmailForWorkbookBuilder size(final Integer size) {
      // Accepts null, which the Integer field keeps as null on the unchecked path instead of
      // turning it into 0.
      this.size = size;
      return this;
    }

    @Override
    @JsonProperty("ownerLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder ownerLuid(final String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerName")
    public HistSendSubscriptionEmailForWorkbookBuilder ownerName(final String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    @JsonProperty("projectLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder projectLuid(final String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @Override
    @JsonProperty("projectName")
    public HistSendSubscriptionEmailForWorkbookBuilder projectName(final String projectName) {
      this.projectName = projectName;
      return this;
    }

    @Override
    @JsonProperty("viewCount")
    public HistSendSubscriptionEmailForWorkbookBuilder viewCount(final Integer viewCount) {
      // viewCount is optional in its metadata, so leaving this setter uncalled gives a null that
      // goes to validateAttribute with required set to false.
      this.viewCount = viewCount;
      return this;
    }

    @Override
    @JsonProperty("thumbUserLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder thumbUserLuid(final String thumbUserLuid) {
      this.thumbUserLuid = thumbUserLuid;
      return this;
    }

    @Override
    @JsonProperty("refreshableExtracts")
    public HistSendSubscriptionEmailForWorkbookBuilder refreshableExtracts(final Boolean refreshableExtracts) {
      this.refreshableExtracts = refreshableExtracts;
      return this;
    }

    @Override
    @JsonProperty("extractsRefreshedAt")
    public HistSendSubscriptionEmailForWorkbookBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
      this.extractsRefreshedAt = extractsRefreshedAt;
      return this;
    }

    @Override
    @JsonProperty("displayTabs")
    public HistSendSubscriptionEmailForWorkbookBuilder displayTabs(final Boolean displayTabs) {
      this.displayTabs = displayTabs;
      return this;
    }

    @Override
    @JsonProperty("dataEngineExtracts")
    public HistSendSubscriptionEmailForWorkbookBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
      this.dataEngineExtracts = dataEngineExtracts;
      return this;
    }

    @Override
    @JsonProperty("incrementableExtracts")
    public HistSendSubscriptionEmailForWorkbookBuilder incrementableExtracts(final Boolean incrementableExtracts) {
      this.incrementableExtracts = incrementableExtracts;
      return this;
    }

    @Override
    @JsonProperty("firstPublishedAt")
    public HistSendSubscriptionEmailForWorkbookBuilder firstPublishedAt(final String firstPublishedAt) {
      this.firstPublishedAt = firstPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("extractsIncrementedAt")
    public HistSendSubscriptionEmailForWorkbookBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
      this.extractsIncrementedAt = extractsIncrementedAt;
      return this;
    }

    @Override
    @JsonProperty("defaultViewIndex")
    public HistSendSubscriptionEmailForWorkbookBuilder defaultViewIndex(final Integer defaultViewIndex) {
      this.defaultViewIndex = defaultViewIndex;
      return this;
    }

    @Override
    @JsonProperty("documentVersion")
    public HistSendSubscriptionEmailForWorkbookBuilder documentVersion(final String documentVersion) {
      this.documentVersion = documentVersion;
      return this;
    }

    @Override
    @JsonProperty("contentVersion")
    public HistSendSubscriptionEmailForWorkbookBuilder contentVersion(final Integer contentVersion) {
      this.contentVersion = contentVersion;
      return this;
    }

    @Override
    @JsonProperty("lastPublishedAt")
    public HistSendSubscriptionEmailForWorkbookBuilder lastPublishedAt(final String lastPublishedAt) {
      this.lastPublishedAt = lastPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("publishedAllSheets")
    public HistSendSubscriptionEmailForWorkbookBuilder publishedAllSheets(final Boolean publishedAllSheets) {
      this.publishedAllSheets = publishedAllSheets;
      return this;
    }

    @Override
    @JsonProperty("isPrivate")
    public HistSendSubscriptionEmailForWorkbookBuilder isPrivate(final Boolean isPrivate) {
      // The setter is named isPrivate and takes a Boolean, matching the "isPrivate" JSON key; it
      // is not a getter despite the is prefix.
      this.isPrivate = isPrivate;
      return this;
    }

    @Override
    @JsonProperty("modifiedByUserLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
      this.modifiedByUserLuid = modifiedByUserLuid;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistSendSubscriptionEmailForWorkbookBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * These base-event setters assign fields inherited from AbstractCeppEventBuilder and are
     * overridden to return this builder's own type. A chain can therefore mix base and workbook
     * setters and still end in a build() that returns this event class.
     */
    @Override
    @JsonProperty("actorUserId")
    public HistSendSubscriptionEmailForWorkbookBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistSendSubscriptionEmailForWorkbookBuilder eventTime(final String eventTime) {
      // eventTime is taken as a plain String here; no format check is applied in this builder.
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistSendSubscriptionEmailForWorkbookBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistSendSubscriptionEmailForWorkbookBuilder serviceName(final String serviceName) {
      // serviceName is the one name in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, yet the builder
      // accepts it and passes it to the parent constructor like any other base attribute.
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistSendSubscriptionEmailForWorkbookBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistSendSubscriptionEmailForWorkbookBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistSendSubscriptionEmailForWorkbookBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistSendSubscriptionEmailForWorkbookBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistSendSubscriptionEmailForWorkbookBuilder eventOutcome(final String eventOutcome) {
      // The value set here decides, inside the constructor, whether the workbook attributes are
      // validated. build() reads the field only when called, so calling this setter before or
      // after the others gives the same result.
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistSendSubscriptionEmailForWorkbookBuilder eventOutcomeReason(final String eventOutcomeReason) {
      // The outcome reason has no part in choosing the validation branch; only eventOutcome does.
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /**
     * Can be called repeatedly, since each call constructs a new event from the builder's current
     * values; the builder may be adjusted and reused. Because build() declares no throws clause
     * while the constructor declares InvalidCeppEventAttributeException, that exception is
     * unchecked and reaches callers without a required catch.
     */
    @Override
    public HistSendSubscriptionEmailForWorkbook build() {
      // Arguments go by position: the twelve base attributes first, then the 28 event attributes.
      // With Jackson, @JsonPOJOBuilder(withPrefix = "") maps each JSON key to the setter of the
      // same name. Jackson then calls build(), the default builder method name, so a deserialized
      // event passes through the same constructor branches as one built in code.
      return new HistSendSubscriptionEmailForWorkbook(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId, this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.scheduleLuid, this.scheduleName, this.workbookLuid, this.name, this.repositoryUrl, this.revision, this.size, this.ownerLuid, this.ownerName, this.projectLuid, this.projectName, this.viewCount, this.thumbUserLuid, this.refreshableExtracts, this.extractsRefreshedAt, this.displayTabs, this.dataEngineExtracts, this.incrementableExtracts, this.firstPublishedAt, this.extractsIncrementedAt, this.defaultViewIndex, this.documentVersion, this.contentVersion, this.lastPublishedAt, this.publishedAllSheets, this.isPrivate, this.modifiedByUserLuid, this.siteName);
    }
  }
}
