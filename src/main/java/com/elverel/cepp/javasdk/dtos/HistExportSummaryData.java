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

/**
 * The legacy export summary data event from historical_events
 */
@JsonDeserialize(builder = HistExportSummaryData.HistExportSummaryDataBuilder.class)
public final class HistExportSummaryData extends AbstractCeppSiteEvent implements IWorkbookEvent {

    private static final CeppEventAttributeMetadata SHEET_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Sheet Name")
                .name("sheetName")
                .required(false)
                .schemaType("string")
                .comment("The name of the sheet for which data was accessed.")
                .build();

    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Workbook Luid")
                .name("workbookLuid")
                .required(true)
                .schemaType("string")
                .comment("An immutable identifier for the record.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Name")
                .name("name")
                .required(true)
                .schemaType("string")
                .comment("The name of the workbook.")
                .build();

    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Repository URL")
                .name("repositoryUrl")
                .required(true)
                .schemaType("string")
                .comment("A unique name for the workbook, derived from the ASCII characters in the name, which can be used in URLs to refer to this workbook.")
                .build();

    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Revision")
                .name("revision")
                .required(true)
                .schemaType("string")
                .comment("Starts with 1.0 and increments by 0.1 with each republication.")
                .build();

    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Size")
                .name("size")
                .required(true)
                .schemaType("integer")
                .comment("The number of bytes used in storing the workbook information.")
                .build();

    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Owner Luid")
                .name("ownerLuid")
                .required(true)
                .schemaType("string")
                .comment("A foreign key reference to the user who owns this workbook.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Owner Name")
                .name("ownerName")
                .required(true)
                .schemaType("string")
                .comment("The name of the user who owns this workbook.")
                .build();

    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Project Luid")
                .name("projectLuid")
                .required(false)
                .schemaType("string")
                .comment("A foreign key reference to the project in which this workbook exists.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Project Name")
                .name("projectName")
                .required(false)
                .schemaType("string")
                .comment("The name of the project in which this workbook exists.")
                .build();

    private static final CeppEventAttributeMetadata VIEW_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("View Count")
                .name("viewCount")
                .required(false)
                .schemaType("integer")
                .comment("Keeps count of the number of views that are associated with this workbook.")
                .build();

    private static final CeppEventAttributeMetadata THUMB_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Thumb User Luid")
                .name("thumbUserLuid")
                .required(false)
                .schemaType("string")
                .comment("The user to be used when generating the thumbnail image. Null unless specified.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();

    private static final CeppEventAttributeMetadata REFRESHABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Refreshable Extracts")
                .name("refreshableExtracts")
                .required(true)
                .schemaType("bool")
                .comment("Whether the extracts in the workbook can be refreshed.")
                .build();

    private static final CeppEventAttributeMetadata EXTRACTS_REFRESHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Extracts Refreshed At")
                .name("extractsRefreshedAt")
                .required(false)
                .schemaType("string")
                .comment("The time in ISO 8601 UTC at which the last extract refresh occurred.")
                .build();

    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Display Tabs")
                .name("displayTabs")
                .required(true)
                .schemaType("bool")
                .comment("If true, then the sheets of the workbook are displayed on tabs.")
                .build();

    private static final CeppEventAttributeMetadata DATA_ENGINE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Data Engine Extracts")
                .name("dataEngineExtracts")
                .required(true)
                .schemaType("bool")
                .comment("Indicates if this workbook has associated data engine extracts.")
                .build();

    private static final CeppEventAttributeMetadata INCREMENTABLE_EXTRACTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Incrementable Extracts")
                .name("incrementableExtracts")
                .required(true)
                .schemaType("bool")
                .comment("Indicates if it is possible to perform an incrementable extract refresh for this workbook.")
                .build();

    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("First Published At")
                .name("firstPublishedAt")
                .required(true)
                .schemaType("string")
                .comment("Records the timestamp for the first time this workbook was published. This value will not change is the workbook containing this view is later republished.")
                .build();

    private static final CeppEventAttributeMetadata EXTRACTS_INCREMENTED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Extracts Incremented At")
                .name("extractsIncrementedAt")
                .required(false)
                .schemaType("string")
                .comment("The time of the last incremental extract refresh for extracts in this workbook.")
                .build();

    private static final CeppEventAttributeMetadata DEFAULT_VIEW_INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Default View Index")
                .name("defaultViewIndex")
                .required(false)
                .schemaType("integer")
                .comment("Indicates which view will be shown by default.")
                .build();

    private static final CeppEventAttributeMetadata DOCUMENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Document Version")
                .name("documentVersion")
                .required(true)
                .schemaType("string")
                .comment("A string that indicates the version of the document description that was used when saving this workbook.")
                .build();

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Content Version")
                .name("contentVersion")
                .required(true)
                .schemaType("integer")
                .comment("Version number of the workbook. updated on each publish")
                .build();

    private static final CeppEventAttributeMetadata LAST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Last Published At")
                .name("lastPublishedAt")
                .required(false)
                .schemaType("string")
                .comment("Time that the user last published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be null.")
                .build();

    private static final CeppEventAttributeMetadata PUBLISHED_ALL_SHEETS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Published All Sheets")
                .name("publishedAllSheets")
                .required(true)
                .schemaType("bool")
                .comment("True if user previously published all sheets in the workbook, false if they chose to not publish a sheet")
                .build();

    private static final CeppEventAttributeMetadata IS_PRIVATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Is Private")
                .name("isPrivate")
                .required(true)
                .schemaType("bool")
                .comment("null or false - this is not a private workbook, true - this is a private workbook")
                .build();

    private static final CeppEventAttributeMetadata MODIFIED_BY_USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Modified By User Luid")
                .name("modifiedByUserLuid")
                .required(false)
                .schemaType("string")
                .comment("The user who last modified and published this workbook to server or saved the workbook during web edit. For workbooks that were last published before this column existed, the value will be same as owner_id.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Site Name")
                .name("siteName")
                .required(true)
                .schemaType("string")
                .comment("The name of the site")
                .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
      Set<String> noAccess = new HashSet<String>();
      noAccess.add("serviceName");
      return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                .eventCategory("access_content")
                .eventType("hist_export_summary_data")
                .eventVersion("0.1")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true)
                .internalAccessible(false)
                .comment("The legacy export summary data event from historical_events")
                .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                .build();

    @JsonProperty("sheetName") private final String m_sheetName;

    @JsonProperty("workbookLuid") private final String m_workbookLuid;

    @JsonProperty("name") private final String m_name;

    @JsonProperty("repositoryUrl") private final String m_repositoryUrl;

    @JsonProperty("revision") private final String m_revision;

    @JsonProperty("size") private final Integer m_size;

    @JsonProperty("ownerLuid") private final String m_ownerLuid;

    @JsonProperty("ownerName") private final String m_ownerName;

    @JsonProperty("projectLuid") private final String m_projectLuid;

    @JsonProperty("projectName") private final String m_projectName;

    @JsonProperty("viewCount") private final Integer m_viewCount;

    @JsonProperty("thumbUserLuid") private final String m_thumbUserLuid;

    @JsonProperty("refreshableExtracts") private final Boolean m_refreshableExtracts;

    @JsonProperty("extractsRefreshedAt") private final String m_extractsRefreshedAt;

    @JsonProperty("displayTabs") private final Boolean m_displayTabs;

    @JsonProperty("dataEngineExtracts") private final Boolean m_dataEngineExtracts;

    @JsonProperty("incrementableExtracts") private final Boolean m_incrementableExtracts;

    @JsonProperty("firstPublishedAt") private final String m_firstPublishedAt;

    @JsonProperty("extractsIncrementedAt") private final String m_extractsIncrementedAt;

    @JsonProperty("defaultViewIndex") private final Integer m_defaultViewIndex;

    @JsonProperty("documentVersion") private final String m_documentVersion;

    @JsonProperty("contentVersion") private final Integer m_contentVersion;

    @JsonProperty("lastPublishedAt") private final String m_lastPublishedAt;

    @JsonProperty("publishedAllSheets") private final Boolean m_publishedAllSheets;

    @JsonProperty("isPrivate") private final Boolean m_isPrivate;

    @JsonProperty("modifiedByUserLuid") private final String m_modifiedByUserLuid;

    @JsonProperty("siteName") private final String m_siteName;

    HistExportSummaryData(Integer actorUserId, String eventTime, Integer initiatingUserId,
    									String serviceName, String siteLuid, String actorUserLuid,
    									String initiatingUserLuid, String licensingRoleName,
    									Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,
    									String eventOutcomeReason,
    									String sheetName, String workbookLuid, String name, String repositoryUrl, String revision, Integer size, String ownerLuid, String ownerName, String projectLuid, String projectName, Integer viewCount, String thumbUserLuid, Boolean refreshableExtracts, String extractsRefreshedAt, Boolean displayTabs, Boolean dataEngineExtracts, Boolean incrementableExtracts, String firstPublishedAt, String extractsIncrementedAt, Integer defaultViewIndex, String documentVersion, Integer contentVersion, String lastPublishedAt, Boolean publishedAllSheets, Boolean isPrivate, String modifiedByUserLuid, String siteName)
                      throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                  licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes are only validated for successful (or unspecified) outcomes
        if ((eventOutcome == null) || (eventOutcome.equalsIgnoreCase("success"))) {
          m_sheetName = ICeppValidatedAttributes.validateAttribute(sheetName, getSheetNameAttributeMetadata());
          m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
          m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
          m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
          m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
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
          m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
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
          m_siteName = siteName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSheetNameAttributeMetadata() {
        return SHEET_NAME_ATTRIBUTE_METADATA;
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

    public static HistExportSummaryDataBuilder builder() {
        return new HistExportSummaryDataBuilder();
    }

    @Generated
    public String getSheetName() {
        return m_sheetName;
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
        return "HistExportSummaryData(super=" + super.toString() + ", m_sheetName=" + getSheetName()
                + ", m_workbookLuid=" + getWorkbookLuid() + ", m_name=" + getName() + ", m_repositoryUrl="
                + getRepositoryUrl() + ", m_revision=" + getRevision() + ", m_size=" + getSize() + ", m_ownerLuid="
                + getOwnerLuid() + ", m_ownerName=" + getOwnerName() + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName() + ", m_viewCount=" + getViewCount() + ", m_thumbUserLuid="
                + getThumbUserLuid() + ", m_refreshableExtracts=" + getRefreshableExtracts()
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
    @JsonIgnoreProperties("metadata")
    public static class HistExportSummaryDataBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistExportSummaryData>
            implements IWorkbookEvent.IWorkbookEventBuilder<HistExportSummaryData> {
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

        HistExportSummaryDataBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistExportSummaryDataBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistExportSummaryDataBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistExportSummaryDataBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistExportSummaryDataBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistExportSummaryDataBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistExportSummaryDataBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistExportSummaryDataBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistExportSummaryDataBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistExportSummaryDataBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistExportSummaryDataBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistExportSummaryDataBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistExportSummaryDataBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("sheetName")
        public HistExportSummaryDataBuilder sheetName(String sheetName) {
            this.sheetName = sheetName;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistExportSummaryDataBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistExportSummaryDataBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistExportSummaryDataBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistExportSummaryDataBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistExportSummaryDataBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistExportSummaryDataBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistExportSummaryDataBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistExportSummaryDataBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistExportSummaryDataBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewCount")
        public HistExportSummaryDataBuilder viewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        @Override
        @JsonProperty("thumbUserLuid")
        public HistExportSummaryDataBuilder thumbUserLuid(String thumbUserLuid) {
            this.thumbUserLuid = thumbUserLuid;
            return this;
        }

        @Override
        @JsonProperty("refreshableExtracts")
        public HistExportSummaryDataBuilder refreshableExtracts(Boolean refreshableExtracts) {
            this.refreshableExtracts = refreshableExtracts;
            return this;
        }

        @Override
        @JsonProperty("extractsRefreshedAt")
        public HistExportSummaryDataBuilder extractsRefreshedAt(String extractsRefreshedAt) {
            this.extractsRefreshedAt = extractsRefreshedAt;
            return this;
        }

        @Override
        @JsonProperty("displayTabs")
        public HistExportSummaryDataBuilder displayTabs(Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @Override
        @JsonProperty("dataEngineExtracts")
        public HistExportSummaryDataBuilder dataEngineExtracts(Boolean dataEngineExtracts) {
            this.dataEngineExtracts = dataEngineExtracts;
            return this;
        }

        @Override
        @JsonProperty("incrementableExtracts")
        public HistExportSummaryDataBuilder incrementableExtracts(Boolean incrementableExtracts) {
            this.incrementableExtracts = incrementableExtracts;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistExportSummaryDataBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("extractsIncrementedAt")
        public HistExportSummaryDataBuilder extractsIncrementedAt(String extractsIncrementedAt) {
            this.extractsIncrementedAt = extractsIncrementedAt;
            return this;
        }

        @Override
        @JsonProperty("defaultViewIndex")
        public HistExportSummaryDataBuilder defaultViewIndex(Integer defaultViewIndex) {
            this.defaultViewIndex = defaultViewIndex;
            return this;
        }

        @Override
        @JsonProperty("documentVersion")
        public HistExportSummaryDataBuilder documentVersion(String documentVersion) {
            this.documentVersion = documentVersion;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistExportSummaryDataBuilder contentVersion(Integer contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("lastPublishedAt")
        public HistExportSummaryDataBuilder lastPublishedAt(String lastPublishedAt) {
            this.lastPublishedAt = lastPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAllSheets")
        public HistExportSummaryDataBuilder publishedAllSheets(Boolean publishedAllSheets) {
            this.publishedAllSheets = publishedAllSheets;
            return this;
        }

        @Override
        @JsonProperty("isPrivate")
        public HistExportSummaryDataBuilder isPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        @Override
        @JsonProperty("modifiedByUserLuid")
        public HistExportSummaryDataBuilder modifiedByUserLuid(String modifiedByUserLuid) {
            this.modifiedByUserLuid = modifiedByUserLuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistExportSummaryDataBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistExportSummaryData build() {
            return new HistExportSummaryData(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, sheetName, workbookLuid, name, repositoryUrl, revision, size, ownerLuid,
                    ownerName, projectLuid, projectName, viewCount, thumbUserLuid, refreshableExtracts,
                    extractsRefreshedAt, displayTabs, dataEngineExtracts, incrementableExtracts, firstPublishedAt,
                    extractsIncrementedAt, defaultViewIndex, documentVersion, contentVersion, lastPublishedAt,
                    publishedAllSheets, isPrivate, modifiedByUserLuid, siteName);
        }
    }
}
