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
 * The legacy encrypt flow draft extracts event from historical_events
 *
 */
@JsonDeserialize(builder = HistEncryptFlowDraftExtracts.HistEncryptFlowDraftExtractsBuilder.class)
public final class HistEncryptFlowDraftExtracts extends AbstractCeppSiteEvent implements IFlowDraftEvent
{
    /**
     * Attribute metadata
     */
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
            .comment("The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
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

    /**
     * Attributes that should never be sent to Tableau Online customers
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess =  new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Event metadata
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("update_content")
        .eventType("hist_encrypt_flow_draft_extracts")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy encrypt flow draft extracts event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * Event attributes
     *
     */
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

    /**
     * Explicit Constructor
     *
     * Required by builder
     *
     */
    HistEncryptFlowDraftExtracts(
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
        final Boolean isFailure,
        final String details,
        final String flowDraftLuid,
        final String flowLuid,
        final String name,
        final Long size,
        final String projectLuid,
        final String projectName,
        final String ownerLuid,
        final String ownerName,
        final String createdAt,
        final String updatedAt,
        final String publishedAt,
        final String siteName) throws InvalidCeppEventAttributeException
    {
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

        // Attributes of events with a non-success outcome are taken without validation
        if ((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success")) )
        {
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
        }
        else
        {
            m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, this.getIsFailureAttributeMetadata());
            m_details = ICeppValidatedAttributes.validateAttribute(details, this.getDetailsAttributeMetadata());
            m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, this.getFlowDraftLuidAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, this.getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, this.getNameAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, this.getSizeAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, this.getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, this.getProjectNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, this.getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, this.getOwnerNameAttributeMetadata());
            m_createdAt = ICeppValidatedAttributes.validateAttribute(createdAt, this.getCreatedAtAttributeMetadata());
            m_updatedAt = ICeppValidatedAttributes.validateAttribute(updatedAt, this.getUpdatedAtAttributeMetadata());
            m_publishedAt = ICeppValidatedAttributes.validateAttribute(publishedAt, this.getPublishedAtAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, this.getSiteNameAttributeMetadata());
        }
    }

    /**
     * Metadata accessors
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata()
    {
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata()
    {
        return DETAILS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowDraftLuidAttributeMetadata()
    {
        return FLOW_DRAFT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowLuidAttributeMetadata()
    {
        return FLOW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCreatedAtAttributeMetadata()
    {
        return CREATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUpdatedAtAttributeMetadata()
    {
        return UPDATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAtAttributeMetadata()
    {
        return PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Builder factory
     *
     * Use this to get a builder
     *
     * @return Builder object
     */
    public static HistEncryptFlowDraftExtractsBuilder builder()
    {
        return new HistEncryptFlowDraftExtractsBuilder();
    }

    /**
     * Attribute accessors
     */
    @Generated
    public Boolean getIsFailure()
    {
        return m_isFailure;
    }

    @Generated
    public String getDetails()
    {
        return m_details;
    }

    @Override
    @Generated
    public String getFlowDraftLuid()
    {
        return m_flowDraftLuid;
    }

    @Override
    @Generated
    public String getFlowLuid()
    {
        return m_flowLuid;
    }

    @Override
    @Generated
    public String getName()
    {
        return m_name;
    }

    @Override
    @Generated
    public Long getSize()
    {
        return m_size;
    }

    @Override
    @Generated
    public String getProjectLuid()
    {
        return m_projectLuid;
    }

    @Override
    @Generated
    public String getProjectName()
    {
        return m_projectName;
    }

    @Override
    @Generated
    public String getOwnerLuid()
    {
        return m_ownerLuid;
    }

    @Override
    @Generated
    public String getOwnerName()
    {
        return m_ownerName;
    }

    @Override
    @Generated
    public String getCreatedAt()
    {
        return m_createdAt;
    }

    @Override
    @Generated
    public String getUpdatedAt()
    {
        return m_updatedAt;
    }

    @Override
    @Generated
    public String getPublishedAt()
    {
        return m_publishedAt;
    }

    @Override
    @Generated
    public String getSiteName()
    {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString()
    {
        return "HistEncryptFlowDraftExtracts(super=" + super.toString() + ", m_isFailure=" + getIsFailure()
            + ", m_details=" + getDetails() + ", m_flowDraftLuid=" + getFlowDraftLuid() + ", m_flowLuid="
            + getFlowLuid() + ", m_name=" + getName() + ", m_size=" + getSize() + ", m_projectLuid="
            + getProjectLuid() + ", m_projectName=" + getProjectName() + ", m_ownerLuid=" + getOwnerLuid()
            + ", m_ownerName=" + getOwnerName() + ", m_createdAt=" + getCreatedAt() + ", m_updatedAt="
            + getUpdatedAt() + ", m_publishedAt=" + getPublishedAt() + ", m_siteName=" + getSiteName() + ")";
    }

    /**
     * Event builder
     *
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties({ "metadata" })
    public static class HistEncryptFlowDraftExtractsBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistEncryptFlowDraftExtracts>
        implements IFlowDraftEvent.IFlowDraftEventBuilder<HistEncryptFlowDraftExtracts>
    {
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

        HistEncryptFlowDraftExtractsBuilder()
        {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistEncryptFlowDraftExtractsBuilder actorUserId(final Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistEncryptFlowDraftExtractsBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistEncryptFlowDraftExtractsBuilder initiatingUserId(final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistEncryptFlowDraftExtractsBuilder serviceName(final String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistEncryptFlowDraftExtractsBuilder siteLuid(final String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistEncryptFlowDraftExtractsBuilder actorUserLuid(final String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistEncryptFlowDraftExtractsBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistEncryptFlowDraftExtractsBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistEncryptFlowDraftExtractsBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistEncryptFlowDraftExtractsBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistEncryptFlowDraftExtractsBuilder eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistEncryptFlowDraftExtractsBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("isFailure")
        public HistEncryptFlowDraftExtractsBuilder isFailure(final Boolean isFailure)
        {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistEncryptFlowDraftExtractsBuilder details(final String details)
        {
            this.details = details;
            return this;
        }

        @Override
        @JsonProperty("flowDraftLuid")
        public HistEncryptFlowDraftExtractsBuilder flowDraftLuid(final String flowDraftLuid)
        {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistEncryptFlowDraftExtractsBuilder flowLuid(final String flowLuid)
        {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistEncryptFlowDraftExtractsBuilder name(final String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistEncryptFlowDraftExtractsBuilder size(final Long size)
        {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistEncryptFlowDraftExtractsBuilder projectLuid(final String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistEncryptFlowDraftExtractsBuilder projectName(final String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistEncryptFlowDraftExtractsBuilder ownerLuid(final String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistEncryptFlowDraftExtractsBuilder ownerName(final String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistEncryptFlowDraftExtractsBuilder createdAt(final String createdAt)
        {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistEncryptFlowDraftExtractsBuilder updatedAt(final String updatedAt)
        {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAt")
        public HistEncryptFlowDraftExtractsBuilder publishedAt(final String publishedAt)
        {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistEncryptFlowDraftExtractsBuilder siteName(final String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistEncryptFlowDraftExtracts build()
        {
            return new HistEncryptFlowDraftExtracts(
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
                isFailure,
                details,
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
