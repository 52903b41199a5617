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

@JsonDeserialize(builder = HistDeleteFlow.HistDeleteFlowBuilder.class)
public final class HistDeleteFlow extends AbstractCeppSiteEvent implements IFlowEvent {

    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Luid")
            .name("flowLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the flow.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the flow.")
            .build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the flow.")
            .build();

    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the flow information.")
            .build();

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content Version")
                    .name("contentVersion")
                    .required(true)
                    .schemaType("string")
                    .comment("Version of the flow file, increments by 1 on each publish.")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_flow")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete flow event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("flowLuid")
    private final String m_flowLuid;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("description")
    private final String m_description;

    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("contentVersion")
    private final String m_contentVersion;

    @JsonProperty("siteName")
    private final String m_siteName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    HistDeleteFlow(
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
            String flowLuid,
            String name,
            String description,
            Integer size,
            String contentVersion,
            String siteName)
            throws InvalidCeppEventAttributeException {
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
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
                    getContentVersionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            m_flowLuid = flowLuid;
            m_name = name;
            m_description = description;
            m_size = size;
            m_contentVersion = contentVersion;
            m_siteName = siteName;
        }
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

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistDeleteFlowBuilder builder() {
        return new HistDeleteFlowBuilder();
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
        return "HistDeleteFlow(super=" + super.toString() + ", m_flowLuid=" + getFlowLuid() + ", m_name=" + getName()
                + ", m_description=" + getDescription() + ", m_size=" + getSize() + ", m_contentVersion="
                + getContentVersion() + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistDeleteFlowBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteFlow>
            implements IFlowEvent.IFlowEventBuilder<HistDeleteFlow> {
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistDeleteFlowBuilder() {}

        @JsonProperty("actorUserId")
        @Override
        public HistDeleteFlowBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistDeleteFlowBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistDeleteFlowBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistDeleteFlowBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistDeleteFlowBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistDeleteFlowBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDeleteFlowBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistDeleteFlowBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistDeleteFlowBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistDeleteFlowBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistDeleteFlowBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDeleteFlowBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("flowLuid")
        @Override
        public HistDeleteFlowBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistDeleteFlowBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistDeleteFlowBuilder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("size")
        @Override
        public HistDeleteFlowBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @JsonProperty("contentVersion")
        @Override
        public HistDeleteFlowBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistDeleteFlowBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDeleteFlow build() {
            return new HistDeleteFlow(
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
                    flowLuid,
                    name,
                    description,
                    size,
                    contentVersion,
                    siteName);
        }
    }
}
