package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import lombok.Generated;

/**
 * The legacy decrypt flow extracts request event from historical_events
 */
@JsonDeserialize(builder = HistDecryptFlowExtractsRequest.HistDecryptFlowExtractsRequestBuilder.class)
public final class HistDecryptFlowExtractsRequest extends AbstractCeppSiteEvent implements IFlowEvent {

    /**
     * A unique, immutable identifier for the flow.
     */
    @JsonProperty("flowLuid")
    private final String m_flowLuid;

    /**
     * The name of the flow.
     */
    @JsonProperty("name")
    private final String m_name;

    /**
     * The description of the flow.
     */
    @JsonProperty("description")
    private final String m_description;

    /**
     * The number of bytes used in storing the flow information.
     */
    @JsonProperty("size")
    private final Integer m_size;

    /**
     * Version of the flow file, increments by 1 on each publish.
     */
    @JsonProperty("contentVersion")
    private final String m_contentVersion;

    /**
     * The name of the site
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Flow Luid").name("flowLuid").required(true).schemaType("string").comment("A unique, immutable identifier for the flow.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the flow.").build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false).schemaType("string").comment("The description of the flow.").build();

    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("integer").comment("The number of bytes used in storing the flow information.").build();

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Content Version").name("contentVersion").required(true).schemaType("string").comment("Version of the flow file, increments by 1 on each publish.").build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

    private static final java.util.Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static java.util.Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        java.util.Set<String> tolCustomerNonAccessibleAttributes = new java.util.HashSet<String>();
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return java.util.Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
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
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    private static final CeppEventMetadata EVENT_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_decrypt_flow_extracts_request").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy decrypt flow extracts request event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    HistDecryptFlowExtractsRequest(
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
            final String flowLuid,
            final String name,
            final String description,
            final Integer size,
            final String contentVersion,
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

        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else {
            m_flowLuid = flowLuid;
            m_name = name;
            m_description = description;
            m_size = size;
            m_contentVersion = contentVersion;
            m_siteName = siteName;
        }

    }

    public static HistDecryptFlowExtractsRequestBuilder builder() {
        return new HistDecryptFlowExtractsRequestBuilder();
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
    public String getDescription() {
        return m_description;
    }

    @Override
    @Generated
    public Integer getSize() {
        return m_size;
    }

    @Override
    @Generated
    public String getContentVersion() {
        return m_contentVersion;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistDecryptFlowExtractsRequest(super=" + super.toString() + ", m_flowLuid=" + getFlowLuid()
                + ", m_name=" + getName() + ", m_description=" + getDescription() + ", m_size=" + getSize()
                + ", m_contentVersion=" + getContentVersion() + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDecryptFlowExtractsRequestBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptFlowExtractsRequest>
            implements IFlowEvent.IFlowEventBuilder<HistDecryptFlowExtractsRequest> {
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistDecryptFlowExtractsRequestBuilder() { }

        @Override
        @JsonProperty("actorUserId")
        public HistDecryptFlowExtractsRequestBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDecryptFlowExtractsRequestBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDecryptFlowExtractsRequestBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDecryptFlowExtractsRequestBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDecryptFlowExtractsRequestBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDecryptFlowExtractsRequestBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDecryptFlowExtractsRequestBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDecryptFlowExtractsRequestBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDecryptFlowExtractsRequestBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDecryptFlowExtractsRequestBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistDecryptFlowExtractsRequestBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDecryptFlowExtractsRequestBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistDecryptFlowExtractsRequestBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDecryptFlowExtractsRequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDecryptFlowExtractsRequestBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistDecryptFlowExtractsRequestBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistDecryptFlowExtractsRequestBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDecryptFlowExtractsRequestBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDecryptFlowExtractsRequest build() {
            return new HistDecryptFlowExtractsRequest(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, flowLuid, name, description, size, contentVersion, siteName);
        }
    }
}
