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

import lombok.Generated;

@JsonDeserialize(builder = HistRekeyWorkbookExtracts.HistRekeyWorkbookExtractsBuilder.class)
public final class HistRekeyWorkbookExtracts extends AbstractCeppSiteEvent implements IWorkbookEvent {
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

  private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Is Failure")
      .name("isFailure")
      .required(false)
      .schemaType("bool")
      .comment("Did the action fail")
      .build();

  private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Details")
      .name("details")
      .required(false)
      .schemaType("string")
      .comment("A message string")
      .build();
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
      .comment(
          "A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
      .build();

  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Revision")
      .name("revision")
      .required(true)
      .schemaType("string")
      .comment("Starts with 1.0 and increments by 0.1 with each republication.")
      .build();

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

  private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("First Published At")
      .name("firstPublishedAt")
      .required(true)
      .schemaType("string")
      .comment(
          "Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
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
      .comment(
          "A string that indicates the version of the document description that was used when saving this workbook.")
      .build();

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
      .comment(
          "Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.")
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
      .comment(
          "The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The name of the site")
      .build();

  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");

    return Collections.unmodifiableSet(noAccess);
  }

  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
      .builder()
      .eventCategory("update_content")
      .eventType("hist_rekey_workbook_extracts")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy rekey workbook extracts event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  HistRekeyWorkbookExtracts(
      final Integer iActorUserId,
      final String iEventTime,
      final Integer iInitiatingUserId,
      final String iServiceName,
      final String iSiteLuid,
      final String iActorUserLuid,
      final String iInitiatingUserLuid,
      final String iLicensingRoleName,
      final Integer iSiteRoleId,
      final Integer iSystemAdminLevel,
      final String iEventOutcome,
      final String iEventOutcomeReason,
      final Boolean iIsFailure,
      final String iDetails,
      final String iWorkbookLuid,
      final String iName,
      final String iRepositoryUrl,
      final String iRevision,
      final Integer iSize,
      final String iOwnerLuid,
      final String iOwnerName,
      final String iProjectLuid,
      final String iProjectName,
      final Integer iViewCount,
      final String iThumbUserLuid,
      final Boolean iRefreshableExtracts,
      final String iExtractsRefreshedAt,
      final Boolean iDisplayTabs,
      final Boolean iDataEngineExtracts,
      final Boolean iIncrementableExtracts,
      final String iFirstPublishedAt,
      final String iExtractsIncrementedAt,
      final Integer iDefaultViewIndex,
      final String iDocumentVersion,
      final Integer iContentVersion,
      final String iLastPublishedAt,
      final Boolean iPublishedAllSheets,
      final Boolean iIsPrivate,
      final String iModifiedByUserLuid,
      final String iSiteName)
      throws InvalidCeppEventAttributeException {
    super(iActorUserId, iEventTime, iInitiatingUserId, iServiceName, iSiteLuid, iActorUserLuid, iInitiatingUserLuid,
        iLicensingRoleName, iSiteRoleId, iSystemAdminLevel, iEventOutcome, iEventOutcomeReason);

    // Attributes are only validated for successful events; failed events keep the raw values.
    if ((iEventOutcome == null) || (iEventOutcome.equalsIgnoreCase("success"))) {
      m_isFailure = ICeppValidatedAttributes.validateAttribute(iIsFailure, this.getIsFailureAttributeMetadata());
      m_details = ICeppValidatedAttributes.validateAttribute(iDetails, this.getDetailsAttributeMetadata());
      m_workbookLuid = ICeppValidatedAttributes.validateAttribute(iWorkbookLuid,
          this.getWorkbookLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(iName, this.getNameAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(iRepositoryUrl, this.getRepositoryUrlAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(iRevision, this.getRevisionAttributeMetadata());
      m_size = ICeppValidatedAttributes.validateAttribute(iSize, this.getSizeAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(iOwnerLuid, this.getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(iOwnerName, this.getOwnerNameAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(iProjectLuid, this.getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(iProjectName, this.getProjectNameAttributeMetadata());
      m_viewCount = ICeppValidatedAttributes.validateAttribute(iViewCount, this.getViewCountAttributeMetadata());
      m_thumbUserLuid = ICeppValidatedAttributes.validateAttribute(iThumbUserLuid,
          this.getThumbUserLuidAttributeMetadata());
      m_refreshableExtracts = ICeppValidatedAttributes.validateAttribute(iRefreshableExtracts,
          this.getRefreshableExtractsAttributeMetadata());
      m_extractsRefreshedAt = ICeppValidatedAttributes.validateAttribute(iExtractsRefreshedAt,
          this.getExtractsRefreshedAtAttributeMetadata());
      m_displayTabs = ICeppValidatedAttributes.validateAttribute(iDisplayTabs,
          this.getDisplayTabsAttributeMetadata());
      m_dataEngineExtracts = ICeppValidatedAttributes.validateAttribute(iDataEngineExtracts,
          this.getDataEngineExtractsAttributeMetadata());
      m_incrementableExtracts = ICeppValidatedAttributes.validateAttribute(iIncrementableExtracts,
          this.getIncrementableExtractsAttributeMetadata());
      m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(iFirstPublishedAt,
          this.getFirstPublishedAtAttributeMetadata());
      m_extractsIncrementedAt = ICeppValidatedAttributes.validateAttribute(iExtractsIncrementedAt,
          this.getExtractsIncrementedAtAttributeMetadata());
      m_defaultViewIndex = ICeppValidatedAttributes.validateAttribute(iDefaultViewIndex,
          this.getDefaultViewIndexAttributeMetadata());
      m_documentVersion = ICeppValidatedAttributes.validateAttribute(iDocumentVersion,
          this.getDocumentVersionAttributeMetadata());
      m_contentVersion = ICeppValidatedAttributes.validateAttribute(iContentVersion,
          this.getContentVersionAttributeMetadata());
      m_lastPublishedAt = ICeppValidatedAttributes.validateAttribute(iLastPublishedAt,
          this.getLastPublishedAtAttributeMetadata());
      m_publishedAllSheets = ICeppValidatedAttributes.validateAttribute(iPublishedAllSheets,
          this.getPublishedAllSheetsAttributeMetadata());
      m_isPrivate = ICeppValidatedAttributes.validateAttribute(iIsPrivate,
          this.getIsPrivateAttributeMetadata());
      m_modifiedByUserLuid = ICeppValidatedAttributes.validateAttribute(iModifiedByUserLuid,
          this.getModifiedByUserLuidAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(iSiteName,
          this.getSiteNameAttributeMetadata());
    } else {
      m_isFailure = iIsFailure;
      m_details = iDetails;
      m_workbookLuid = iWorkbookLuid;
      m_name = iName;
      m_repositoryUrl = iRepositoryUrl;
      m_revision = iRevision;
      m_size = iSize;
      m_ownerLuid = iOwnerLuid;
      m_ownerName = iOwnerName;
      m_projectLuid = iProjectLuid;
      m_projectName = iProjectName;
      m_viewCount = iViewCount;
      m_thumbUserLuid = iThumbUserLuid;
      m_refreshableExtracts = iRefreshableExtracts;
      m_extractsRefreshedAt = iExtractsRefreshedAt;
      m_displayTabs = iDisplayTabs;
      m_dataEngineExtracts = iDataEngineExtracts;
      m_incrementableExtracts = iIncrementableExtracts;
      m_firstPublishedAt = iFirstPublishedAt;
      m_extractsIncrementedAt = iExtractsIncrementedAt;
      m_defaultViewIndex = iDefaultViewIndex;
      m_documentVersion = iDocumentVersion;
      m_contentVersion = iContentVersion;
      m_lastPublishedAt = iLastPublishedAt;
      m_publishedAllSheets = iPublishedAllSheets;
      m_isPrivate = iIsPrivate;
      m_modifiedByUserLuid = iModifiedByUserLuid;
      m_siteName = iSiteName;
    }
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

  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  public static HistRekeyWorkbookExtractsBuilder builder() {
    return new HistRekeyWorkbookExtractsBuilder();
  }

  @Generated
  public Boolean getIsFailure() {
    return m_isFailure;
  }

  @Generated
  public String getDetails() {
    return m_details;
  }

  @Override
  @Generated
  public String getWorkbookLuid() {
    return m_workbookLuid;
  }

  @Override
  @Generated
  public String getName() {
    return m_name;
  }

  @Override
  @Generated
  public String getRepositoryUrl() {
    return m_repositoryUrl;
  }

  @Override
  @Generated
  public String getRevision() {
    return m_revision;
  }

  @Override
  @Generated
  public Integer getSize() {
    return m_size;
  }

  @Override
  @Generated
  public String getOwnerLuid() {
    return m_ownerLuid;
  }

  @Override
  @Generated
  public String getOwnerName() {
    return m_ownerName;
  }

  @Override
  @Generated
  public String getProjectLuid() {
    return m_projectLuid;
  }

  @Override
  @Generated
  public String getProjectName() {
    return m_projectName;
  }

  @Override
  @Generated
  public Integer getViewCount() {
    return m_viewCount;
  }

  @Override
  @Generated
  public String getThumbUserLuid() {
    return m_thumbUserLuid;
  }

  @Override
  @Generated
  public Boolean getRefreshableExtracts() {
    return m_refreshableExtracts;
  }

  @Override
  @Generated
  public String getExtractsRefreshedAt() {
    return m_extractsRefreshedAt;
  }

  @Override
  @Generated
  public Boolean getDisplayTabs() {
    return m_displayTabs;
  }

  @Override
  @Generated
  public Boolean getDataEngineExtracts() {
    return m_dataEngineExtracts;
  }

  @Override
  @Generated
  public Boolean getIncrementableExtracts() {
    return m_incrementableExtracts;
  }

  @Override
  @Generated
  public String getFirstPublishedAt() {
    return m_firstPublishedAt;
  }

  @Override
  @Generated
  public String getExtractsIncrementedAt() {
    return m_extractsIncrementedAt;
  }

  @Override
  @Generated
  public Integer getDefaultViewIndex() {
    return m_defaultViewIndex;
  }

  @Override
  @Generated
  public String getDocumentVersion() {
    return m_documentVersion;
  }

  @Override
  @Generated
  public Integer getContentVersion() {
    return m_contentVersion;
  }

  @Override
  @Generated
  public String getLastPublishedAt() {
    return m_lastPublishedAt;
  }

  @Override
  @Generated
  public Boolean getPublishedAllSheets() {
    return m_publishedAllSheets;
  }

  @Override
  @Generated
  public Boolean getIsPrivate() {
    return m_isPrivate;
  }

  @Override
  @Generated
  public String getModifiedByUserLuid() {
    return m_modifiedByUserLuid;
  }

  @Override
  @Generated
  public String getSiteName() {
    return m_siteName;
  }

  @Override
  @Generated
  public String toString() {
    return "HistRekeyWorkbookExtracts(super=" + super.toString() + ", m_isFailure=" + getIsFailure()
        + ", m_details=" + getDetails() + ", m_workbookLuid=" + getWorkbookLuid() + ", m_name=" + getName()
        + ", m_repositoryUrl=" + getRepositoryUrl() + ", m_revision=" + getRevision() + ", m_size=" + getSize()
        + ", m_ownerLuid=" + getOwnerLuid() + ", m_ownerName=" + getOwnerName() + ", m_projectLuid="
        + getProjectLuid() + ", m_projectName=" + getProjectName() + ", m_viewCount=" + getViewCount()
        + ", m_thumbUserLuid=" + getThumbUserLuid() + ", m_refreshableExtracts=" + getRefreshableExtracts()
        + ", m_extractsRefreshedAt=" + getExtractsRefreshedAt() + ", m_displayTabs=" + getDisplayTabs()
        + ", m_dataEngineExtracts=" + getDataEngineExtracts() + ", m_incrementableExtracts="
        + getIncrementableExtracts() + ", m_firstPublishedAt=" + getFirstPublishedAt()
        + ", m_extractsIncrementedAt=" + getExtractsIncrementedAt() + ", m_defaultViewIndex="
        + getDefaultViewIndex() + ", m_documentVersion=" + getDocumentVersion() + ", m_contentVersion="
        + getContentVersion() + ", m_lastPublishedAt=" + getLastPublishedAt() + ", m_publishedAllSheets="
        + getPublishedAllSheets() + ", m_isPrivate=" + getIsPrivate() + ", m_modifiedByUserLuid="
        + getModifiedByUserLuid() + ", m_siteName=" + getSiteName() + ")";
  }

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({ "metadata" })
  public static class HistRekeyWorkbookExtractsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRekeyWorkbookExtracts>
      implements IWorkbookEvent.IWorkbookEventBuilder<HistRekeyWorkbookExtracts> {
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

    HistRekeyWorkbookExtractsBuilder() {
    }

    @Override
    @JsonProperty("actorUserId")
    public HistRekeyWorkbookExtractsBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistRekeyWorkbookExtractsBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistRekeyWorkbookExtractsBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistRekeyWorkbookExtractsBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistRekeyWorkbookExtractsBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistRekeyWorkbookExtractsBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistRekeyWorkbookExtractsBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistRekeyWorkbookExtractsBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistRekeyWorkbookExtractsBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistRekeyWorkbookExtractsBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistRekeyWorkbookExtractsBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistRekeyWorkbookExtractsBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("isFailure")
    public HistRekeyWorkbookExtractsBuilder isFailure(final Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }

    @JsonProperty("details")
    public HistRekeyWorkbookExtractsBuilder details(final String details) {
      this.details = details;
      return this;
    }

    @Override
    @JsonProperty("workbookLuid")
    public HistRekeyWorkbookExtractsBuilder workbookLuid(final String workbookLuid) {
      this.workbookLuid = workbookLuid;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistRekeyWorkbookExtractsBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("repositoryUrl")
    public HistRekeyWorkbookExtractsBuilder repositoryUrl(final String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    @Override
    @JsonProperty("revision")
    public HistRekeyWorkbookExtractsBuilder revision(final String revision) {
      this.revision = revision;
      return this;
    }

    @Override
    @JsonProperty("size")
    public HistRekeyWorkbookExtractsBuilder size(final Integer size) {
      this.size = size;
      return this;
    }

    @Override
    @JsonProperty("ownerLuid")
    public HistRekeyWorkbookExtractsBuilder ownerLuid(final String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerName")
    public HistRekeyWorkbookExtractsBuilder ownerName(final String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    @JsonProperty("projectLuid")
    public HistRekeyWorkbookExtractsBuilder projectLuid(final String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @Override
    @JsonProperty("projectName")
    public HistRekeyWorkbookExtractsBuilder projectName(final String projectName) {
      this.projectName = projectName;
      return this;
    }

    @Override
    @JsonProperty("viewCount")
    public HistRekeyWorkbookExtractsBuilder viewCount(final Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    @Override
    @JsonProperty("thumbUserLuid")
    public HistRekeyWorkbookExtractsBuilder thumbUserLuid(final String thumbUserLuid) {
      this.thumbUserLuid = thumbUserLuid;
      return this;
    }

    @Override
    @JsonProperty("refreshableExtracts")
    public HistRekeyWorkbookExtractsBuilder refreshableExtracts(final Boolean refreshableExtracts) {
      this.refreshableExtracts = refreshableExtracts;
      return this;
    }

    @Override
    @JsonProperty("extractsRefreshedAt")
    public HistRekeyWorkbookExtractsBuilder extractsRefreshedAt(final String extractsRefreshedAt) {
      this.extractsRefreshedAt = extractsRefreshedAt;
      return this;
    }

    @Override
    @JsonProperty("displayTabs")
    public HistRekeyWorkbookExtractsBuilder displayTabs(final Boolean displayTabs) {
      this.displayTabs = displayTabs;
      return this;
    }

    @Override
    @JsonProperty("dataEngineExtracts")
    public HistRekeyWorkbookExtractsBuilder dataEngineExtracts(final Boolean dataEngineExtracts) {
      this.dataEngineExtracts = dataEngineExtracts;
      return this;
    }

    @Override
    @JsonProperty("incrementableExtracts")
    public HistRekeyWorkbookExtractsBuilder incrementableExtracts(final Boolean incrementableExtracts) {
      this.incrementableExtracts = incrementableExtracts;
      return this;
    }

    @Override
    @JsonProperty("firstPublishedAt")
    public HistRekeyWorkbookExtractsBuilder firstPublishedAt(final String firstPublishedAt) {
      this.firstPublishedAt = firstPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("extractsIncrementedAt")
    public HistRekeyWorkbookExtractsBuilder extractsIncrementedAt(final String extractsIncrementedAt) {
      this.extractsIncrementedAt = extractsIncrementedAt;
      return this;
    }

    @Override
    @JsonProperty("defaultViewIndex")
    public HistRekeyWorkbookExtractsBuilder defaultViewIndex(final Integer defaultViewIndex) {
      this.defaultViewIndex = defaultViewIndex;
      return this;
    }

    @Override
    @JsonProperty("documentVersion")
    public HistRekeyWorkbookExtractsBuilder documentVersion(final String documentVersion) {
      this.documentVersion = documentVersion;
      return this;
    }

    @Override
    @JsonProperty("contentVersion")
    public HistRekeyWorkbookExtractsBuilder contentVersion(final Integer contentVersion) {
      this.contentVersion = contentVersion;
      return this;
    }

    @Override
    @JsonProperty("lastPublishedAt")
    public HistRekeyWorkbookExtractsBuilder lastPublishedAt(final String lastPublishedAt) {
      this.lastPublishedAt = lastPublishedAt;
      return this;
    }

    @Override
    @JsonProperty("publishedAllSheets")
    public HistRekeyWorkbookExtractsBuilder publishedAllSheets(final Boolean publishedAllSheets) {
      this.publishedAllSheets = publishedAllSheets;
      return this;
    }

    @Override
    @JsonProperty("isPrivate")
    public HistRekeyWorkbookExtractsBuilder isPrivate(final Boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }

    @Override
    @JsonProperty("modifiedByUserLuid")
    public HistRekeyWorkbookExtractsBuilder modifiedByUserLuid(final String modifiedByUserLuid) {
      this.modifiedByUserLuid = modifiedByUserLuid;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistRekeyWorkbookExtractsBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    public HistRekeyWorkbookExtracts build() {
      return new HistRekeyWorkbookExtracts(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
          actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
          eventOutcomeReason,
          isFailure, details, workbookLuid, name, repositoryUrl, revision, size, ownerLuid, ownerName, projectLuid,
          projectName, viewCount, thumbUserLuid, refreshableExtracts, extractsRefreshedAt, displayTabs,
          dataEngineExtracts,
          incrementableExtracts, firstPublishedAt, extractsIncrementedAt, defaultViewIndex, documentVersion,
          contentVersion,
          lastPublishedAt, publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
    }
  }
}
