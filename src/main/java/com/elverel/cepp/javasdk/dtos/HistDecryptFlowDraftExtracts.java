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
 * The legacy decrypt flow draft extracts event from historical_events.
 */
@JsonDeserialize(builder = HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder.class)
@SuppressWarnings("PMD.TooManyFields")
public final class HistDecryptFlowDraftExtracts extends AbstractCeppSiteEvent
    implements IFlowDraftEvent {
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Is Failure")
                                  .name("isFailure")
                                  .required(false)
                                  .schemaType("bool")
                                  .comment("Did the action fail")
                                  .build();
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Details")
                                  .name("details")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("A message string")
                                  .build();
    private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Flow Draft Luid")
                                  .name("flowDraftLuid")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("A unique, immutable identifier for the flow draft.")
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]"
                                                   + "{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                  .build();
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Flow Luid")
                                  .name("flowLuid")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("The ID of the flow if the flow draft is associated"
                                           + " with a flow, NULL otherwise.")
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]"
                                                   + "{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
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
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]"
                                                   + "{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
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
                                  .comment("The user luid of the owner of the flow draft. The owner of"
                                           + " the draft may differ from the owner of the flow.")
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]"
                                                   + "{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                  .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Owner Name")
                                  .name("ownerName")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("The user name of the owner of the flow draft. The owner of"
                                           + " the draft may differ from the owner of the flow.")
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
                                  .comment("The time the flow draft was last published into a flow,"
                                           + " in ISO 8601 at UTC.")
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
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
                         .eventCategory("update_content")
                         .eventType("hist_decrypt_flow_draft_extracts")
                         .eventVersion("0.1")
                         .applicableToOnline(true)
                         .applicableToServer(false)
                         .customerAccessible(true)
                         .internalAccessible(false)
                         .comment("The legacy decrypt flow draft extracts event from historical_events")
                         .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                         .build();

    @JsonProperty("isFailure")
    private final Boolean m_isFailure;
    @JsonProperty("details")
    private final String m_details;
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

    @SuppressWarnings({"checkstyle:hiddenfield", "PMD.ExcessiveParameterList"})
    HistDecryptFlowDraftExtracts(Integer actorUserId,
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
        Boolean isFailure,
        String details,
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
        String siteName) throws InvalidCeppEventAttributeException {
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
              eventOutcomeReason
        );
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_isFailure = isFailure;
            m_details = details;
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
        } else {
            m_isFailure =
                ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            m_details =
                ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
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

    public static HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder builder() {
        return new HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder();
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
        return "HistDecryptFlowDraftExtracts(super=" + super.toString()
            + ", m_isFailure=" + getIsFailure()
            + ", m_details=" + getDetails()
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
            + ", m_siteName=" + getSiteName()
            + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDecryptFlowDraftExtractsBuilder extends
        AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptFlowDraftExtracts> implements
        IFlowDraftEvent.IFlowDraftEventBuilder<HistDecryptFlowDraftExtracts> {
        private Boolean isFailure;
        private String details;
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

        HistDecryptFlowDraftExtractsBuilder() {}

        @JsonProperty("actorUserId")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        actorUserId(
            Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        eventTime(
            String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        initiatingUserId(
            Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        serviceName(
            String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        siteLuid(
            String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        actorUserLuid(
            String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        initiatingUserLuid(
            String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        licensingRoleName(
            String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        siteRoleId(
            Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        systemAdminLevel(
            Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        eventOutcome(
            String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder
        eventOutcomeReason(
            String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }


        @JsonProperty("isFailure")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder isFailure(final Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder details(final String details) {
            this.details = details;
            return this;
        }

        @Override
        @JsonProperty("flowDraftLuid")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder flowDraftLuid(final String flowDraftLuid) {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder size(final Long size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder createdAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder updatedAt(final String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAt")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder publishedAt(final String publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDecryptFlowDraftExtracts.HistDecryptFlowDraftExtractsBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDecryptFlowDraftExtracts build() {
            return new HistDecryptFlowDraftExtracts(
                this.actorUserId,
                this.eventTime,
                this.initiatingUserId,
                this.serviceName,
                this.siteLuid,
                this.actorUserLuid,
                this.initiatingUserLuid,
                this.licensingRoleName,
                this.siteRoleId,
                this.systemAdminLevel,
                this.eventOutcome,
                this.eventOutcomeReason,
                this.isFailure,
                this.details,
                this.flowDraftLuid,
                this.flowLuid,
                this.name,
                this.size,
                this.projectLuid,
                this.projectName,
                this.ownerLuid,
                this.ownerName,
                this.createdAt,
                this.updatedAt,
                this.publishedAt,
                this.siteName
            );
        }
    }
}
