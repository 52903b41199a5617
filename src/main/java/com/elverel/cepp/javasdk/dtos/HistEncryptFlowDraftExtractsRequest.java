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

@JsonDeserialize(builder = HistEncryptFlowDraftExtractsRequest.HistEncryptFlowDraftExtractsRequestBuilder.class)
public final class HistEncryptFlowDraftExtractsRequest extends AbstractCeppSiteEvent
        implements IFlowDraftEvent {
    private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Flow Draft Luid")
                    .name("flowDraftLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the flow draft.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Flow Luid")
                    .name("flowLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the flow draft.")
                    .build();
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Size")
                    .name("size")
                    .required(true)
                    .schemaType("long")
                    .comment("The number of bytes used in storing the flow draft information.")
                    .build();
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The luid of the project that this data role lives under.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the project that this data role lives under")
                    .build();
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("The user luid of the owner of the flow draft. The owner of the draft may differ from" +
                            " the owner of the flow.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The user name of the owner of the flow draft. The owner of the draft may differ from" +
                            " the owner of the flow.")
                    .build();
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Created At")
                    .name("createdAt")
                    .required(true)
                    .schemaType("string")
                    .comment("The time the record was created, in ISO 8601 at UTC.")
                    .build();
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Updated At")
                    .name("updatedAt")
                    .required(true)
                    .schemaType("string")
                    .comment("The time the record was last updated, in ISO 8601 at UTC.")
                    .build();
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Published At")
                    .name("publishedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.")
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

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_encrypt_flow_draft_extracts_request")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy encrypt flow draft extracts request event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty("flowDraftLuid")
    private final String m_flowDraftLuid;
    @JsonProperty("flowLuid")
    private final String m_flowLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("size")
    private final Long m_size;
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("projectName")
    private final String m_projectName;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("createdAt")
    private final String m_createdAt;
    @JsonProperty("updatedAt")
    private final String m_updatedAt;
    @JsonProperty("publishedAt")
    private final String m_publishedAt;
    @JsonProperty("siteName")
    private final String m_siteName;

    HistEncryptFlowDraftExtractsRequest(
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
            String flowDraftLuid,
            String flowLuid,
            String name,
            Long size,
            String projectLuid,
            String projectName,
            String ownerLuid,
            String ownerName,
            String createdAt,
            String updatedAt,
            String publishedAt,
            String siteName
    ) throws InvalidCeppEventAttributeException {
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

        // Only successful (or unspecified) outcomes are validated; failed events keep the raw values
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_flowDraftLuid =
                    ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            m_flowLuid =
                    ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name =
                    ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_size =
                    ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_projectLuid =
                    ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName =
                    ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_ownerLuid =
                    ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName =
                    ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_createdAt =
                    ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
            m_updatedAt =
                    ICeppValidatedAttributes.validateAttribute(updatedAt, getUpdatedAtAttributeMetadata());
            m_publishedAt =
                    ICeppValidatedAttributes.validateAttribute(publishedAt, getPublishedAtAttributeMetadata());
            m_siteName =
                    ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            m_flowDraftLuid = flowDraftLuid;
            m_flowLuid = flowLuid;
            m_name = name;
            m_size = size;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_createdAt = createdAt;
            m_updatedAt = updatedAt;
            m_publishedAt = publishedAt;
            m_siteName = siteName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowDraftLuidAttributeMetadata() {
        return FLOW_DRAFT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowLuidAttributeMetadata() {
        return FLOW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCreatedAtAttributeMetadata() {
        return CREATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUpdatedAtAttributeMetadata() {
        return UPDATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAtAttributeMetadata() {
        return PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistEncryptFlowDraftExtractsRequestBuilder builder() {
        return new HistEncryptFlowDraftExtractsRequestBuilder();
    }

    @Override
    @Generated
    public String getFlowDraftLuid() {
        return m_flowDraftLuid;
    }

    @Override
    @Generated
    public String getFlowLuid() {
        return m_flowLuid;
    }

    @Override
    @Generated
    public String getName() {
        return m_name;
    }

    @Override
    @Generated
    public Long getSize() {
        return m_size;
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
    public String getCreatedAt() {
        return m_createdAt;
    }

    @Override
    @Generated
    public String getUpdatedAt() {
        return m_updatedAt;
    }

    @Override
    @Generated
    public String getPublishedAt() {
        return m_publishedAt;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistEncryptFlowDraftExtractsRequest(super=" + super.toString()
                + ", m_flowDraftLuid=" + getFlowDraftLuid()
                + ", m_flowLuid=" + getFlowLuid()
                + ", m_name=" + getName()
                + ", m_size=" + getSize()
                + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName()
                + ", m_ownerLuid=" + getOwnerLuid()
                + ", m_ownerName=" + getOwnerName()
                + ", m_createdAt=" + getCreatedAt()
                + ", m_updatedAt=" + getUpdatedAt()
                + ", m_publishedAt=" + getPublishedAt()
                + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistEncryptFlowDraftExtractsRequestBuilder extends AbstractCeppEventBuilder<HistEncryptFlowDraftExtractsRequest>
            implements com.elverel.cepp.javasdk.dtos.IFlowDraftEvent.IFlowDraftEventBuilder<HistEncryptFlowDraftExtractsRequest> {

        private String flowDraftLuid;
        private String flowLuid;
        private String name;
        private Long size;
        private String projectLuid;
        private String projectName;
        private String ownerLuid;
        private String ownerName;
        private String createdAt;
        private String updatedAt;
        private String publishedAt;
        private String siteName;

        HistEncryptFlowDraftExtractsRequestBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistEncryptFlowDraftExtractsRequestBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistEncryptFlowDraftExtractsRequestBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistEncryptFlowDraftExtractsRequestBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistEncryptFlowDraftExtractsRequestBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistEncryptFlowDraftExtractsRequestBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistEncryptFlowDraftExtractsRequestBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistEncryptFlowDraftExtractsRequestBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistEncryptFlowDraftExtractsRequestBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistEncryptFlowDraftExtractsRequestBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistEncryptFlowDraftExtractsRequestBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistEncryptFlowDraftExtractsRequestBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistEncryptFlowDraftExtractsRequestBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("flowDraftLuid")
        public HistEncryptFlowDraftExtractsRequestBuilder flowDraftLuid(String flowDraftLuid) {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistEncryptFlowDraftExtractsRequestBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistEncryptFlowDraftExtractsRequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistEncryptFlowDraftExtractsRequestBuilder size(Long size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistEncryptFlowDraftExtractsRequestBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistEncryptFlowDraftExtractsRequestBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistEncryptFlowDraftExtractsRequestBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistEncryptFlowDraftExtractsRequestBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistEncryptFlowDraftExtractsRequestBuilder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistEncryptFlowDraftExtractsRequestBuilder updatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAt")
        public HistEncryptFlowDraftExtractsRequestBuilder publishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistEncryptFlowDraftExtractsRequestBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistEncryptFlowDraftExtractsRequest build() {
            return new HistEncryptFlowDraftExtractsRequest(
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
                    flowDraftLuid,
                    flowLuid,
                    name,
                    size,
                    projectLuid,
                    projectName,
                    ownerLuid,
                    ownerName,
                    createdAt,
                    updatedAt,
                    publishedAt,
                    siteName
            );
        }
    }
}
