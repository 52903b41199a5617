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

@JsonDeserialize(builder = HistRenameFlow.HistRenameFlowBuilder.class)
public final class HistRenameFlow extends AbstractCeppSiteEvent
        implements IFlowEvent {
    private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Former Name")
            .name("formerName")
            .required(true)
            .schemaType("string")
            .comment("The former name of the flow")
            .build();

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

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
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
            .eventCategory("update_content")
            .eventType("hist_rename_flow")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy rename flow event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("formerName")
    private final String m_formerName;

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
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    HistRenameFlow(
            final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
            final String serviceName, final String siteLuid, final String actorUserLuid,
            final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
            final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
            final String formerName, final String flowLuid, final String name, final String description,
            final Integer size, final String contentVersion, final String siteName) throws InvalidCeppEventAttributeException {
        super(
                actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Attributes of unsuccessful events are stored without validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_formerName = formerName;
            m_flowLuid = flowLuid;
            m_name = name;
            m_description = description;
            m_size = size;
            m_contentVersion = contentVersion;
            m_siteName = siteName;
        } else {
            m_formerName = ICeppValidatedAttributes.validateAttribute(formerName, this.getFormerNameAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, this.getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, this.getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                                                                       this.getDescriptionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, this.getSizeAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
                                                                          this.getContentVersionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, this.getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFormerNameAttributeMetadata() {
        return FORMER_NAME_ATTRIBUTE_METADATA;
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

    /**
     * Creates builder to build {@link HistRenameFlow}.
     * @return created builder
     */
    public static HistRenameFlowBuilder builder() {
        return new HistRenameFlowBuilder();
    }

    @Generated
    public String getFormerName() {
        return m_formerName;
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
        return "HistRenameFlow(super=" + super.toString() + ", m_formerName=" + getFormerName() + ", m_flowLuid="
                + getFlowLuid() + ", m_name=" + getName() + ", m_description=" + getDescription() + ", m_size="
                + getSize() + ", m_contentVersion=" + getContentVersion() + ", m_siteName=" + getSiteName() + ")";
    }

    /**
     * Builder to build {@link HistRenameFlow}.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistRenameFlowBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRenameFlow>
            implements IFlowEvent.IFlowEventBuilder<HistRenameFlow> {
        private String formerName;
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistRenameFlowBuilder() {
        }

        @JsonProperty("actorUserId")
        @Override
        public HistRenameFlowBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistRenameFlowBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistRenameFlowBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistRenameFlowBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistRenameFlowBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistRenameFlowBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistRenameFlowBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistRenameFlowBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistRenameFlowBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;

            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistRenameFlowBuilder systemAdminLevel(
                final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;

            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistRenameFlowBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistRenameFlowBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("formerName")
        public HistRenameFlowBuilder formerName(final String formerName) {
            this.formerName = formerName;
            return this;
        }

        @JsonProperty("flowLuid")
        @Override
        public HistRenameFlowBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistRenameFlowBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistRenameFlowBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("size")
        @Override
        public HistRenameFlowBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @JsonProperty("contentVersion")
        @Override
        public HistRenameFlowBuilder contentVersion(final String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistRenameFlowBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistRenameFlow build() {
            return new HistRenameFlow(
                    actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                    licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, formerName, flowLuid, name,
                    description, size, contentVersion, siteName);
        }
    }
}
