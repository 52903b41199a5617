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

@JsonDeserialize(builder = HistDeleteView.HistDeleteViewBuilder.class)
public final class HistDeleteView extends AbstractCeppSiteEvent implements IViewEvent {

    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("View Luid")
                    .name("viewLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("An immutable identifier for the record.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the view.")
                    .build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("Can hold a description of the view, but not normally populated.")
                    .build();

    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment("Uniquely identifies a view. More or less composed of workbook and " +
                            "sheet names, but not totally obviously, especially in the presence " +
                            "of non-ASCII characters. Used in URLs meant to access this view.")
                    .build();

    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Revision")
                    .name("revision")
                    .required(true)
                    .schemaType("string")
                    .comment("Starts with 1.0 and increments by 0.1 with each republication.")
                    .build();

    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Workbook Luid")
                    .name("workbookLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("A foreign key reference to the workbook the view is part of.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata WORKBOOK_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Workbook Name")
                    .name("workbookName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the workbook the view is part of.")
                    .build();

    private static final CeppEventAttributeMetadata INDEX_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Index")
                    .name("index")
                    .required(true)
                    .schemaType("integer")
                    .comment("Each view has an index that is unique among views belonging to "
                            + "that workbook.")
                    .build();

    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A foreign key reference to the user who owns this view.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the user who owns this view.")
                    .build();

    private static final CeppEventAttributeMetadata FIELDS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Fields")
                    .name("fields")
                    .required(false)
                    .schemaType("string")
                    .comment("A list of fields extracted from the workbook's twb file.")
                    .build();

    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Title")
                    .name("title")
                    .required(true)
                    .schemaType("string")
                    .comment("A title for the worksheet extracted from the workbook's twb file.")
                    .build();

    private static final CeppEventAttributeMetadata CAPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Caption")
                    .name("caption")
                    .required(false)
                    .schemaType("string")
                    .comment("A descriptive phrase constructed for the worksheet, based on the workbook definition.")
                    .build();

    private static final CeppEventAttributeMetadata SHEET_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Sheet ID")
                    .name("sheetId")
                    .required(true)
                    .schemaType("string")
                    .comment("An identifier for the sheet. Based on the name of the sheet.")
                    .build();

    private static final CeppEventAttributeMetadata SHEET_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Sheet Type")
                    .name("sheetType")
                    .required(true)
                    .schemaType("string")
                    .comment("One of \"story\" \"dashboard\" and \"view\".")
                    .build();

    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("First Published At")
                    .name("firstPublishedAt")
                    .required(true)
                    .schemaType("string")
                    .comment("Records the timestamp for the first time this view was published. " +
                            "This value will not change is the workbook containing this view " +
                                    "is later republished.")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_view")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete view event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // Attributes specific to this event go here as final private data members.
    @JsonProperty("viewLuid")
    private final String m_viewLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    @JsonProperty("revision")
    private final String m_revision;
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @JsonProperty("workbookName")
    private final String m_workbookName;
    @JsonProperty("index")
    private final Integer m_index;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("fields")
    private final String m_fields;
    @JsonProperty("title")
    private final String m_title;
    @JsonProperty("caption")
    private final String m_caption;
    @JsonProperty("sheetId")
    private final String m_sheetId;
    @JsonProperty("sheetType")
    private final String m_sheetType;
    @JsonProperty("firstPublishedAt")
    private final String m_firstPublishedAt;
    @JsonProperty("siteName")
    private final String m_siteName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();

        // Inherits from the base class.
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    HistDeleteView(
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
            final String viewLuid,
            final String name,
            final String description,
            final String repositoryUrl,
            final String revision,
            final String workbookLuid,
            final String workbookName,
            final Integer index,
            final String ownerLuid,
            final String ownerName,
            final String fields,
            final String title,
            final String caption,
            final String sheetId,
            final String sheetType,
            final String firstPublishedAt,
            final String siteName) throws InvalidCeppEventAttributeException {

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

        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // don't validate the rest if failed event
            m_viewLuid = viewLuid;
            m_name = name;
            m_description = description;
            m_repositoryUrl = repositoryUrl;
            m_revision = revision;
            m_workbookLuid = workbookLuid;
            m_workbookName = workbookName;
            m_index = index;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_fields = fields;
            m_title = title;
            m_caption = caption;
            m_sheetId = sheetId;
            m_sheetType = sheetType;
            m_firstPublishedAt = firstPublishedAt;
            m_siteName = siteName;
            return;
        }

        // Pass each attribute through the validator against its metadata.
        m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid,
                getViewLuidAttributeMetadata());
        m_name = ICeppValidatedAttributes.validateAttribute(name,
                getNameAttributeMetadata());
        m_description = ICeppValidatedAttributes.validateAttribute(description,
                getDescriptionAttributeMetadata());
        m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
                getRepositoryUrlAttributeMetadata());
        m_revision = ICeppValidatedAttributes.validateAttribute(revision,
                getRevisionAttributeMetadata());
        m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid,
                getWorkbookLuidAttributeMetadata());
        m_workbookName = ICeppValidatedAttributes.validateAttribute(workbookName,
                getWorkbookNameAttributeMetadata());
        m_index = ICeppValidatedAttributes.validateAttribute(index,
                getIndexAttributeMetadata());
        m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                getOwnerLuidAttributeMetadata());
        m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                getOwnerNameAttributeMetadata());
        m_fields = ICeppValidatedAttributes.validateAttribute(fields,
                getFieldsAttributeMetadata());
        m_title = ICeppValidatedAttributes.validateAttribute(title,
                getTitleAttributeMetadata());
        m_caption = ICeppValidatedAttributes.validateAttribute(caption,
                getCaptionAttributeMetadata());
        m_sheetId = ICeppValidatedAttributes.validateAttribute(sheetId,
                getSheetIdAttributeMetadata());
        m_sheetType = ICeppValidatedAttributes.validateAttribute(sheetType,
                getSheetTypeAttributeMetadata());
        m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt,
                getFirstPublishedAtAttributeMetadata());
        m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                getSiteNameAttributeMetadata());
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata() {
        return VIEW_LUID_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
        return WORKBOOK_LUID_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookNameAttributeMetadata() {
        return WORKBOOK_NAME_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getIndexAttributeMetadata() {
        return INDEX_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getFieldsAttributeMetadata() {
        return FIELDS_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getTitleAttributeMetadata() {
        return TITLE_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getCaptionAttributeMetadata() {
        return CAPTION_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getSheetIdAttributeMetadata() {
        return SHEET_ID_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getSheetTypeAttributeMetadata() {
        return SHEET_TYPE_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata() {
        return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistDeleteViewBuilder builder() {
        return new HistDeleteViewBuilder();
    }

    @Override
    @Generated
    public String getViewLuid() {
        return m_viewLuid;
    }

    @Override
    @Generated
    public String getName() {
        return m_name;
    }

    @Override
    @Generated
    public String getDescription() {
        return m_description;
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
    public String getWorkbookLuid() {
        return m_workbookLuid;
    }

    @Override
    @Generated
    public String getWorkbookName() {
        return m_workbookName;
    }

    @Override
    @Generated
    public Integer getIndex() {
        return m_index;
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
    public String getFields() {
        return m_fields;
    }

    @Override
    @Generated
    public String getTitle() {
        return m_title;
    }

    @Override
    @Generated
    public String getCaption() {
        return m_caption;
    }

    @Override
    @Generated
    public String getSheetId() {
        return m_sheetId;
    }

    @Override
    @Generated
    public String getSheetType() {
        return m_sheetType;
    }

    @Override
    @Generated
    public String getFirstPublishedAt() {
        return m_firstPublishedAt;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistDeleteView(super=" + super.toString()
                + ", m_viewLuid=" + getViewLuid()
                + ", m_name=" + getName()
                + ", m_description=" + getDescription()
                + ", m_repositoryUrl=" + getRepositoryUrl()
                + ", m_revision=" + getRevision()
                + ", m_workbookLuid=" + getWorkbookLuid()
                + ", m_workbookName=" + getWorkbookName()
                + ", m_index=" + getIndex()
                + ", m_ownerLuid=" + getOwnerLuid()
                + ", m_ownerName=" + getOwnerName()
                + ", m_fields=" + getFields()
                + ", m_title=" + getTitle()
                + ", m_caption=" + getCaption()
                + ", m_sheetId=" + getSheetId()
                + ", m_sheetType=" + getSheetType()
                + ", m_firstPublishedAt=" + getFirstPublishedAt()
                + ", m_siteName=" + getSiteName()
                + ")";
    }

// -------------------------- INNER CLASSES --------------------------


    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteViewBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteView>
            implements IViewEvent.IViewEventBuilder<HistDeleteView> {

        private String viewLuid;
        private String name;
        private String description;
        private String repositoryUrl;
        private String revision;
        private String workbookLuid;
        private String workbookName;
        private Integer index;
        private String ownerLuid;
        private String ownerName;
        private String fields;
        private String title;
        private String caption;
        private String sheetId;
        private String sheetType;
        private String firstPublishedAt;
        private String siteName;

        HistDeleteViewBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistDeleteViewBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteViewBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteViewBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteViewBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteViewBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteViewBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteViewBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteViewBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteViewBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteViewBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteViewBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteViewBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("viewLuid")
        public HistDeleteViewBuilder viewLuid(String viewLuid) {
            this.viewLuid = viewLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteViewBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDeleteViewBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistDeleteViewBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistDeleteViewBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistDeleteViewBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("workbookName")
        public HistDeleteViewBuilder workbookName(String workbookName) {
            this.workbookName = workbookName;
            return this;
        }

        @Override
        @JsonProperty("index")
        public HistDeleteViewBuilder index(Integer index) {
            this.index = index;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteViewBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteViewBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("fields")
        public HistDeleteViewBuilder fields(String fields) {
            this.fields = fields;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistDeleteViewBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("caption")
        public HistDeleteViewBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        @Override
        @JsonProperty("sheetId")
        public HistDeleteViewBuilder sheetId(String sheetId) {
            this.sheetId = sheetId;
            return this;
        }

        @Override
        @JsonProperty("sheetType")
        public HistDeleteViewBuilder sheetType(String sheetType) {
            this.sheetType = sheetType;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistDeleteViewBuilder firstPublishedAt(String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteViewBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDeleteView build() {
            // Validation occurs in the constructor.
            return new HistDeleteView(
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
                    viewLuid,
                    name,
                    description,
                    repositoryUrl,
                    revision,
                    workbookLuid,
                    workbookName,
                    index,
                    ownerLuid,
                    ownerName,
                    fields,
                    title,
                    caption,
                    sheetId,
                    sheetType,
                    firstPublishedAt,
                    siteName);
        }
    }
}
