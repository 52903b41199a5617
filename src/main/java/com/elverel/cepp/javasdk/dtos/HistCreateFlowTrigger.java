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

@JsonDeserialize(builder = HistCreateFlowTrigger.HistCreateFlowTriggerBuilder.class)
public final class HistCreateFlowTrigger extends AbstractCeppSiteEvent implements IFlowEvent {
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Luid").name("flowLuid").required(true).schemaType("string")
            .comment("A unique, immutable identifier for the flow.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name").name("name").required(true).schemaType("string").comment("The name of the flow.")
            .build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Description").name("description").required(false).schemaType("string")
            .comment("The description of the flow.").build();
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size").name("size").required(true).schemaType("integer")
            .comment("The number of bytes used in storing the flow information.").build();
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Content Version").name("contentVersion").required(true).schemaType("string")
            .comment("Version of the flow file, increments by 1 on each publish.").build();
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(true).schemaType("string")
            .comment("The name of the site").build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content").eventType("hist_create_flow_trigger").eventVersion("0.1")
            .applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false)
            .comment("The legacy create flow trigger event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("flowLuid") private final String m_flowLuid;
    @JsonProperty("name") private final String m_name;
    @JsonProperty("description") private final String m_description;
    @JsonProperty("size") private final Integer m_size;
    @JsonProperty("contentVersion") private final String m_contentVersion;
    @JsonProperty("siteName") private final String m_siteName;

    /**
     * Use builder instead.
     */
    HistCreateFlowTrigger(final Integer actorUserId,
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
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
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

    public static HistCreateFlowTriggerBuilder builder() {
        return new HistCreateFlowTriggerBuilder();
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
        return "HistCreateFlowTrigger(super=" + super.toString() + ", m_flowLuid=" + getFlowLuid() + ", m_name="
                + getName() + ", m_description=" + getDescription() + ", m_size=" + getSize() + ", m_contentVersion="
                + getContentVersion() + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistCreateFlowTriggerBuilder
            extends AbstractCeppEventBuilder<HistCreateFlowTrigger>
            implements IFlowEventBuilder<HistCreateFlowTrigger> {
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistCreateFlowTriggerBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistCreateFlowTriggerBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateFlowTriggerBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateFlowTriggerBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistCreateFlowTriggerBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateFlowTriggerBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateFlowTriggerBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateFlowTriggerBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateFlowTriggerBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateFlowTriggerBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateFlowTriggerBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistCreateFlowTriggerBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateFlowTriggerBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistCreateFlowTriggerBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistCreateFlowTriggerBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistCreateFlowTriggerBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistCreateFlowTriggerBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistCreateFlowTriggerBuilder contentVersion(final String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateFlowTriggerBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistCreateFlowTrigger build() {
            return new HistCreateFlowTrigger(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName,
                    this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId,
                    this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.flowLuid, this.name,
                    this.description, this.size, this.contentVersion, this.siteName);
        }
    }
}
