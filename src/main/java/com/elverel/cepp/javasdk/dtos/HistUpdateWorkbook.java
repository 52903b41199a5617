/*
 * Defines an immutable workbook-update event that holds twelve shared site-event fields, kept by
 * its superclass, plus twenty-six workbook attributes. Callers fill a HistUpdateWorkbookBuilder,
 * either with chained setters or through Jackson, which the class-level JsonDeserialize annotation
 * sends to that builder; build() then passes every value by position to the package-private
 * constructor. The constructor gives the shared fields to the superclass first. It then either
 * stores the workbook attributes exactly as given or runs each one through
 * ICeppValidatedAttributes.validateAttribute with its own static metadata, depending on the event
 * outcome. The attribute and event metadata are static constants that every instance shares,
 * exposed through getters that JSON ignores.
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
 * Lombok's class-level Getter generates accessors for the instance fields only, not the static
 * metadata constants. ToString with callSuper puts the superclass's toString output first, so the
 * shared event fields appear next to the workbook attributes. JsonDeserialize makes Jackson build
 * instances through HistUpdateWorkbookBuilder, because the class has no setters and its only
 * constructor is package-private with positional arguments.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateWorkbook.HistUpdateWorkbookBuilder.class)
public final class HistUpdateWorkbook extends AbstractCeppSiteEvent implements IWorkbookEvent {

  /**
   * Required string checked against an 8-4-4-4-12 hex pattern with anchors at both ends and either
   * letter case. For example "0f8fad5b-d9cb-469f-a165-70867728950e" fits, while the same value
   * wrapped in braces or with one hex digit missing does not. Four other identifier attributes
   * (owner, project, thumb user, modified-by user) reuse this exact pattern, so a change here
   * should normally be mirrored there.
   */
  private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Workbook Luid")
                  .name("workbookLuid")
                  .required(true)
                  .schemaType("string")
                  .comment("An immutable identifier for the record.")
                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                          + "-[0-9a-fA-F]{12}$")
                  .build();
  /**
   * Required string with no validationRegex, so its metadata describes only presence and schema
   * type and sets no limit on the characters it may contain.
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
   * Required string without a pattern, so the metadata itself does not limit the characters, even
   * though the text describes a URL-friendly name.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Repository URL")
                  .name("repositoryUrl")
                  .required(true)
                  .schemaType("string")
                  .comment("A unique name for the workbook, derived from the ASCII characters in "
                          + "the name, which can be used in URLs to refer to this workbook.")
                  .build();
  /**
   * Declared with schema type "string", not a number, so a revision such as "1.10" stays text and
   * is never parsed, which keeps trailing zeros intact.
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
   * The only size-related attribute, with schema type "integer"; that matches the boxed Integer
   * field m_size, which can also hold null when no value was supplied.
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
   * Required, and it reuses the same anchored 8-4-4-4-12 hex pattern as the workbook identifier.
   */
  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Owner Luid")
                  .name("ownerLuid")
                  .required(true)
                  .schemaType("string")
                  .comment("A foreign key reference to the user who owns this workbook.")
                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                          + "-[0-9a-fA-F]{12}$")
                  .build();
  /**
   * Required plain string with no pattern; it pairs with the owner identifier above but nothing in
   * this class checks that the two agree.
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
   * Optional (required false) but still carries the hex identifier pattern, so the pattern
   * describes the value's shape when one is present, while required false lets it be left out.
   */
  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Project Luid")
                  .name("projectLuid")
                  .required(false)
                  .schemaType("string")
                  .comment("A foreign key reference to the project in which this workbook exists.")
                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                          + "-[0-9a-fA-F]{12}$")
                  .build();
  /**
   * Optional string without a pattern, the counterpart of the optional project identifier above.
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
   * Optional "integer" attribute backed by an Integer field, so an absent count stays null rather
   * than becoming zero.
   */
  private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("View Count")
                  .name("viewCount")
                  .required(false)
                  .schemaType("integer")
                  .comment("Keeps count of the number of views that are associated with this "
                          + "workbook.")
                  .build();
  /**
   * Optional identifier with the same anchored hex pattern as the other identifier attributes; the
   * metadata text states that it is usually null.
   */
  private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Thumb User Luid")
                  .name("thumbUserLuid")
                  .required(false)
                  .schemaType("string")
                  .comment("The user to be used when generating the thumbnail image. Null unless "
                          + "specified.")
                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                          + "-[0-9a-fA-F]{12}$")
                  .build();
  /**
   * Schema type "bool" corresponds to the Boolean field m_refreshableExtracts; it is required, so
   * null is not a described value for it.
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
   * Optional timestamp kept as a string; its metadata carries no pattern, so the ISO 8601 form
   * named in the text is not part of the attribute's validation rules.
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
   * Required "bool" attribute; one of six attributes in this class with schema type "bool", all
   * stored as Boolean fields.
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
   * Required "bool" attribute stored in m_dataEngineExtracts.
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
   * Required "bool" attribute stored in m_incrementableExtracts.
   */
  private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Incrementable Extracts")
                  .name("incrementableExtracts")
                  .required(true)
                  .schemaType("bool")
                  .comment("Indicates if it is possible to perform an incrementable extract "
                          + "refresh for this workbook.")
                  .build();
  /**
   * Required timestamp kept as a plain string with no pattern, unlike the optional timestamps
   * elsewhere in this class, which may be left out.
   */
  private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("First Published At")
                  .name("firstPublishedAt")
                  .required(true)
                  .schemaType("string")
                  .comment("Records the timestamp for the first time this workbook was published. "
                          + "This value will not change is the workbook containing this view "
                          + "is later republished.")
                  .build();
  /**
   * Optional timestamp string with no pattern; it is paired with the optional extractsRefreshedAt
   * attribute.
   */
  private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Extracts Incremented At")
                  .name("extractsIncrementedAt")
                  .required(false)
                  .schemaType("string")
                  .comment("The time of the last incremental extract refresh for extracts in this "
                          + "workbook.")
                  .build();
  /**
   * Optional "integer" attribute; its metadata sets no range, so no bounds such as non-negativity
   * are declared for it here.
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
   * Required string describing the document format version; it is separate from the integer
   * contentVersion attribute below.
   */
  private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Document Version")
                  .name("documentVersion")
                  .required(true)
                  .schemaType("string")
                  .comment("A string that indicates the version of the document description "
                          + "that was used when saving this workbook.")
                  .build();
  /**
   * Required "integer" attribute stored in the Integer field m_contentVersion. It is one of four
   * attributes in this class with schema type "integer".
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
   * Optional timestamp string; the text allows null for older records, which matches required
   * false.
   */
  private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Last Published At")
                  .name("lastPublishedAt")
                  .required(false)
                  .schemaType("string")
                  .comment("Time that the user last published this workbook to server or saved "
                          + "the workbook during web edit. For workbooks that were last published "
                          + "before this column existed, the value will be null.")
                  .build();
  /**
   * Required "bool" attribute stored in m_publishedAllSheets.
   */
  private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Published All Sheets")
                  .name("publishedAllSheets")
                  .required(true)
                  .schemaType("bool")
                  .comment("True if user previously published all sheets in the workbook, false "
                          + "if they chose to not publish a sheet")
                  .build();
  /**
   * Required "bool" attribute stored in m_isPrivate. Whatever its text says about null, the
   * required flag here is true.
   */
  private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Is Private")
                  .name("isPrivate")
                  .required(true)
                  .schemaType("bool")
                  .comment("null or false - this is not a private workbook, true - this is a "
                          + "private workbook")
                  .build();
  /**
   * Optional identifier that carries the shared 8-4-4-4-12 hex pattern; it is the fifth and last
   * attribute in this class with that regex.
   */
  private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Modified By User Luid")
                  .name("modifiedByUserLuid")
                  .required(false)
                  .schemaType("string")
                  .comment("The user who last modified and published this workbook to server or "
                          + "saved the workbook during web edit. For workbooks that were last "
                          + "published before this column existed, the value will be same as "
                          + "owner_id.")
                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                          + "-[0-9a-fA-F]{12}$")
                  .build();
  /**
   * Required string and the last attribute; it is the final argument of the constructor and of
   * build(), and the final field that both constructor branches assign.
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
   * Must stay above EVENT_METADATA: static initializers run in source order, so if this were moved
   * below, the event metadata builder would receive null instead of the set.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
          tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Event-level metadata shared by every instance: category "update_content", type
   * "hist_update_workbook", version "0.1", marked for online but not server, and accessible to
   * customers but not internally. The set built above is attached as the attributes hidden in the
   * customer-facing case.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
          .eventCategory("update_content")
          .eventType("hist_update_workbook")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("The legacy update workbook event from historical_events")
           .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  /**
   * Each JsonProperty name matches both the metadata name and the builder property of the same
   * name. That keeps serialized JSON readable back through the builder; renaming one without the
   * others breaks that round trip.
   */
  @JsonProperty("workbookLuid")
  private final String m_workbookLuid;
  @JsonProperty("name")
  private final String m_name;
  @JsonProperty("repositoryUrl")
  private final String m_repositoryUrl;
  @JsonProperty("revision")
  private final String m_revision;
  /**
   * Boxed Integer rather than int, so a missing size stays null in the stored event instead of
   * turning into 0.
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
  /**
   * Boxed Boolean so that an unset flag can be told apart from false.
   */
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
  /**
   * Final like every other attribute field; each branch of the constructor assigns it exactly
   * once, which Java requires for a final field.
   */
  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Package-private, so outside this package instances come only from the builder. The parameter
   * list is long and positional, with many neighbouring String parameters, so swapping two
   * arguments still compiles. Its order must match build() exactly.
   */
  HistUpdateWorkbook(final Integer actorUserId,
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
    // Java requires the superclass call first; it receives the twelve shared fields in this fixed
    // order, and the outcome test below reads eventOutcome from the parameter, not from the
    // superclass.
    super(actorUserId,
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

    // Events with a non-success outcome keep their attributes unvalidated.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      // Worked example of the branch choice: eventOutcome "failure" takes this branch and stores
      // every value as given. "SUCCESS" or "success" compare equal ignoring case and go to
      // validation, and a null outcome also goes to validation because the first test fails.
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
      // Validate each attribute against its metadata.
      m_workbookLuid = ICeppValidatedAttributes.validateAttribute(
              workbookLuid, getWorkbookLuidAttributeMetadata());
      // Each call gets its metadata through the instance getter rather than the constant directly.
      // The class is final, so no subclass can override these getters while the object is still
      // being built. The returned value is what gets stored.
      m_name = ICeppValidatedAttributes.validateAttribute(
              name, getNameAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(
              repositoryUrl, getRepositoryUrlAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(
              revision, getRevisionAttributeMetadata());
      // The Integer is validated against metadata whose schema type is "integer"; the result is
      // stored as returned.
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
              ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(
              ownerName, getOwnerNameAttributeMetadata());
      // The optional project identifier is still sent through validation together with its
      // regex-bearing metadata; whether null passes depends on how validateAttribute treats
      // required false.
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(
              projectLuid, getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(
              projectName, getProjectNameAttributeMetadata());
      m_viewCount = ICeppValidatedAttributes.validateAttribute(
              viewCount, getViewCountAttributeMetadata());
      m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(
              thumbUserLuid, getThumbUserLuidAttributeMetadata());
      // The first of the six Boolean attributes, each validated against metadata with schema type
      // "bool".
      m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(
              refreshableExtracts, getRefreshableExtractsAttributeMetadata());
      m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(
              extractsRefreshedAt, getExtractsRefreshedAtAttributeMetadata());
      m_displayTabs = ICeppValidatedAttributes.validateAttribute(
              displayTabs, getDisplayTabsAttributeMetadata());
      m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(
              dataEngineExtracts, getDataEngineExtractsAttributeMetadata());
      m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(
              incrementableExtracts, getIncrementableExtractsAttributeMetadata());
      m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(
              firstPublishedAt, getFirstPublishedAtAttributeMetadata());
      m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(
              extractsIncrementedAt, getExtractsIncrementedAtAttributeMetadata());
      m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(
              defaultViewIndex, getDefaultViewIndexAttributeMetadata());
      m_documentVersion = ICeppValidatedAttributes.validateAttribute(
              documentVersion, getDocumentVersionAttributeMetadata());
      // contentVersion is validated as an integer attribute, while documentVersion just above is
      // validated as a string.
      m_contentVersion = ICeppValidatedAttributes.validateAttribute(
              contentVersion, getContentVersionAttributeMetadata());
      m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(
              lastPublishedAt, getLastPublishedAtAttributeMetadata());
      m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(
              publishedAllSheets, getPublishedAllSheetsAttributeMetadata());
      m_isPrivate = ICeppValidatedAttributes.validateAttribute(
              isPrivate, getIsPrivateAttributeMetadata());
      m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(
              modifiedByUserLuid, getModifiedByUserLuidAttributeMetadata());
      // Last in the chain; if any earlier call throws InvalidCeppEventAttributeException, which
      // the constructor declares, the object is never finished and this line is not reached.
      m_siteName = ICeppValidatedAttributes.validateAttribute(
          siteName, getSiteNameAttributeMetadata()
      );
    }
  }

  /**
   * JsonIgnore keeps this and every other metadata getter out of serialized JSON. It returns the
   * shared static constant, so every event gives back the same metadata object.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
    return WORKBOOK_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    // Returns the shared constant, so a caller gets the same metadata object whichever event it
    // asks.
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
    // Returns the metadata whose schema type is "integer", matching the Integer field.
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
    // Returns the project identifier metadata: optional, yet it carries a regex.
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
    // Returns the "bool" metadata used to validate m_refreshableExtracts.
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
    // Returns the required first-publication timestamp metadata.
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
    // Returns the required "integer" content version metadata.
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
    // Returns the optional modified-by identifier metadata, which carries the hex pattern.
    return MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    // Returns the site name metadata, the last attribute checked in the constructor.
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Overrides the superclass hook so that shared code can read this event's category, type,
   * version and customer-hidden attributes without knowing the concrete class.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * The builder's constructor is package-private, so code outside this package can start a builder
   * only through this factory; each call returns a new, empty builder.
   */
  public static HistUpdateWorkbookBuilder builder() {
    return new HistUpdateWorkbookBuilder();
  }

  /**
   * Puts only "serviceName", a shared field set in the superclass constructor, into the
   * customer-hidden set. The unmodifiable wrapper stops anyone holding the event metadata from
   * adding or removing names later.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * An empty withPrefix lets Jackson match JSON keys directly to setters named like the
   * properties, such as "name" to name(String). Ignoring "metadata" lets JSON that includes a
   * metadata entry still deserialize, since the builder has no setter for that key.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistUpdateWorkbookBuilder
          extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateWorkbook>
          implements IWorkbookEvent.IWorkbookEventBuilder<HistUpdateWorkbook> {
    /**
     * All builder fields start as null and have no defaults, so any property never set reaches the
     * constructor as null.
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
     * Package-private; used by builder() above and, through the JsonDeserialize annotation, by
     * Jackson.
     */
    HistUpdateWorkbookBuilder() {
    }

    /**
     * The twelve shared setters assign fields inherited from AbstractCeppEventBuilder. Each
     * override narrows the return type to this builder, so chained calls can go on to workbook
     * setters; calling a setter again replaces the earlier value.
     */
    @Override
    @JsonProperty("actorUserId")
    public HistUpdateWorkbookBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistUpdateWorkbookBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistUpdateWorkbookBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    /**
     * serviceName is stored like any other value here; whether it is hidden is decided later by
     * the event metadata, not by the builder.
     */
    @Override
    @JsonProperty("serviceName")
    public HistUpdateWorkbookBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistUpdateWorkbookBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistUpdateWorkbookBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistUpdateWorkbookBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistUpdateWorkbookBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistUpdateWorkbookBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistUpdateWorkbookBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistUpdateWorkbookBuilder eventOutcome(final String eventOutcome) {
      // The outcome set here decides, inside the constructor, whether the workbook attributes are
      // validated or stored as given.
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistUpdateWorkbookBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    @JsonProperty("workbookLuid")
    public HistUpdateWorkbookBuilder workbookLuid(final String workbookLuid) {
      // The builder setters only store values and check nothing; all checking waits until build().
      this.workbookLuid = workbookLuid;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistUpdateWorkbookBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("repositoryUrl")
    public HistUpdateWorkbookBuilder repositoryUrl(final String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    @Override
    @JsonProperty("revision")
    public HistUpdateWorkbookBuilder revision(final String revision) {
      this.revision = revision;
      return this;
    }

    @Override
    @JsonProperty("size")
    public HistUpdateWorkbookBuilder size(final Integer size) {
      // A null size is accepted here, and what happens to it is decided in the constructor.
      this.size = size;
      return this;
    }

    @Override
    @JsonProperty("ownerLuid")
    public HistUpdateWorkbookBuilder ownerLuid(final String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerName")
    public HistUpdateWorkbookBuilder ownerName(final String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    @JsonProperty("projectLuid")
    public HistUpdateWorkbookBuilder projectLuid(final String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @Override
    @JsonProperty("projectName")
    public HistUpdateWorkbookBuilder projectName(final String projectName) {
      this.projectName = projectName;
      return this;
    }

    @Override
    @JsonProperty("viewCount")
    public HistUpdateWorkbookBuilder viewCount(final Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    @Override
    @JsonProperty("thumbUserLuid")
    public HistUpdateWorkbookBuilder thumbUserLuid(final String thumbUserLuid) {
      this.thumbUserLuid = thumbUserLuid;
      return this;
    }

    @Override
    @JsonProperty("refreshableExtracts")
    public HistUpdateWorkbookBuilder refreshableExtracts(final Boolean refreshableExtracts) {
      // Boolean setters take the boxed type, so null can be passed and is forwarded to the
      // constructor as null.
      this.refreshableExtracts = refreshableExtracts;
      return this;
    }

    @Override
    @JsonProperty("extractsRefreshedAt")
    public HistUpdateWorkbookBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
      this.extractsRefreshedAt = extractsRefreshedAt;
      return this;
    }

    @Override
    @JsonProperty("displayTabs")
    public HistUpdateWorkbookBuilder displayTabs(final Boolean displayTabs) {
      this.displayTabs = displayTabs;
      return this;
    }

    @Override
    @JsonProperty("dataEngineExtracts")
    public HistUpdateWorkbookBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
      this.dataEngineExtracts = dataEngineExtracts;
      return this;
    }

    @Override
    @JsonProperty("incrementableExtracts")
    public HistUpdateWorkbookBuilder incrementableExtracts(final Boolean incrementableExtracts) {
      this.incrementableExtracts = incrementableExtracts;
      return this;
    }

    @Override
    @JsonProperty("firstPublishedAt")
    public HistUpdateWorkbookBuilder firstPublishedAt(final String firstPublishedAt) {
      this.firstPublishedAt = firstPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("extractsIncrementedAt")
    public HistUpdateWorkbookBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
      this.extractsIncrementedAt = extractsIncrementedAt;
      return this;
    }

    @Override
    @JsonProperty("defaultViewIndex")
    public HistUpdateWorkbookBuilder defaultViewIndex(final Integer defaultViewIndex) {
      // Accepts any Integer, negative values included; the builder imposes no range.
      this.defaultViewIndex = defaultViewIndex;
      return this;
    }

    @Override
    @JsonProperty("documentVersion")
    public HistUpdateWorkbookBuilder documentVersion(final String documentVersion) {
      this.documentVersion = documentVersion;
      return this;
    }

    @Override
    @JsonProperty("contentVersion")
    public HistUpdateWorkbookBuilder contentVersion(final Integer contentVersion) {
      this.contentVersion = contentVersion;
      return this;
    }

    @Override
    @JsonProperty("lastPublishedAt")
    public HistUpdateWorkbookBuilder lastPublishedAt(final String lastPublishedAt) {
      this.lastPublishedAt = lastPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("publishedAllSheets")
    public HistUpdateWorkbookBuilder publishedAllSheets(final Boolean publishedAllSheets) {
      this.publishedAllSheets = publishedAllSheets;
      return this;
    }

    @Override
    @JsonProperty("isPrivate")
    public HistUpdateWorkbookBuilder isPrivate(final Boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }

    @Override
    @JsonProperty("modifiedByUserLuid")
    public HistUpdateWorkbookBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
      this.modifiedByUserLuid = modifiedByUserLuid;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistUpdateWorkbookBuilder siteName(final String siteName) {
      // The last setter; like the others it returns this, so it can end a chain just before
      // build().
      this.siteName = siteName;
      return this;
    }

    /**
     * Each call creates a new event from the current builder values, so one builder can produce
     * several events. The arguments are positional and must stay in the constructor's exact order;
     * the twelve shared values come first, then the twenty-six workbook values.
     */
    @Override
    public HistUpdateWorkbook build() {
      return new HistUpdateWorkbook(actorUserId,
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
              siteName);
    }
  }
}
