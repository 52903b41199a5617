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

/** The legacy encrypt flow extracts event from historical_events */
@JsonDeserialize(builder = HistEncryptFlowExtracts.HistEncryptFlowExtractsBuilder.class)
public final class HistEncryptFlowExtracts extends AbstractCeppSiteEvent implements IFlowEvent {

    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Is Failure").name("isFailure").required(false)
                    .schemaType("bool").comment("Did the action fail").build();

    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Details").name("details").required(false)
                    .schemaType("string").comment("A message string").build();

    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Flow Luid").name("flowLuid").required(true)
                    .schemaType("string").comment("A unique, immutable identifier for the flow.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
                            + "[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string")
                    .comment("The name of the flow.").build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false)
                    .schemaType("string").comment("The description of the flow.").build();

    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("integer")
                    .comment("The number of bytes used in storing the flow information.").build();

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Content Version").name("contentVersion").required(true)
                    .schemaType("string").comment("Version of the flow file, increments by 1 on each publish.")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true)
                    .schemaType("string").comment("The name of the site").build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content").eventType("hist_encrypt_flow_extracts").eventVersion("0.1")
            .applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false)
            .comment("The legacy encrypt flow extracts event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("isFailure") private final Boolean m_isFailure;
    @JsonProperty("details") private final String m_details;
    @JsonProperty("flowLuid") private final String m_flowLuid;
    @JsonProperty("name") private final String m_name;
    @JsonProperty("description") private final String m_description;
    @JsonProperty("size") private final Integer m_size;
    @JsonProperty("contentVersion") private final String m_contentVersion;
    @JsonProperty("siteName") private final String m_siteName;

    HistEncryptFlowExtracts(Integer actorUserId, String eventTime, Integer initiatingUserId,
                    String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,
                    String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel,
                    String eventOutcome,
                    String eventOutcomeReason, Boolean isFailure, String details, String flowLuid,
                    String name, String description, Integer size, String contentVersion,
                    String siteName)

                    throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                        eventOutcome, eventOutcomeReason);

        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure,
                            getIsFailureAttributeMetadata());
            m_details = ICeppValidatedAttributes.validateAttribute(details,
                            getDetailsAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid,
                            getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                            getDescriptionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
                            getContentVersionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                            getSiteNameAttributeMetadata());
        } else {
            m_isFailure = isFailure;
            m_details = details;
            m_flowLuid = flowLuid;
            m_name = name;
            m_description = description;
            m_size = size;
            m_contentVersion = contentVersion;
            m_siteName = siteName;
        }
    }

    @JsonIgnore public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        return DETAILS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getFlowLuidAttributeMetadata() {
        return FLOW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistEncryptFlowExtractsBuilder builder() {
        return new HistEncryptFlowExtractsBuilder();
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
        return "HistEncryptFlowExtracts(super=" + super.toString() + ", m_isFailure=" + getIsFailure()
                + ", m_details=" + getDetails() + ", m_flowLuid=" + getFlowLuid() + ", m_name=" + getName()
                + ", m_description=" + getDescription() + ", m_size=" + getSize() + ", m_contentVersion="
                + getContentVersion() + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistEncryptFlowExtractsBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistEncryptFlowExtracts> implements
            IFlowEvent.IFlowEventBuilder<HistEncryptFlowExtracts> {
        private Boolean isFailure;
        private String details;
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistEncryptFlowExtractsBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistEncryptFlowExtractsBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistEncryptFlowExtractsBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistEncryptFlowExtractsBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistEncryptFlowExtractsBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistEncryptFlowExtractsBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistEncryptFlowExtractsBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistEncryptFlowExtractsBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistEncryptFlowExtractsBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistEncryptFlowExtractsBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistEncryptFlowExtractsBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistEncryptFlowExtractsBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistEncryptFlowExtractsBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("isFailure")
        public HistEncryptFlowExtractsBuilder isFailure(Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistEncryptFlowExtractsBuilder details(String details) {
            this.details = details;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistEncryptFlowExtractsBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistEncryptFlowExtractsBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistEncryptFlowExtractsBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistEncryptFlowExtractsBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistEncryptFlowExtractsBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistEncryptFlowExtractsBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistEncryptFlowExtracts build() {
            return new HistEncryptFlowExtracts(actorUserId, eventTime, initiatingUserId, serviceName,
                            siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                            systemAdminLevel,
                            eventOutcome, eventOutcomeReason, isFailure, details, flowLuid, name,
                            description, size, contentVersion, siteName);
        }
    }
}
