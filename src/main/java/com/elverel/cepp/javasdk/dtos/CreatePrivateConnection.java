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

@JsonDeserialize(builder = CreatePrivateConnection.CreatePrivateConnectionBuilder.class)
public final class CreatePrivateConnection extends AbstractCeppTenantEvent {

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(false)
            .schemaType("string")
            .comment("The name of the private connection created")
            .validationRegex("^[a-zA-Z0-9\\!@$%*.?\\-_,'()&/:#\" ]{1,80}$")
            .build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
              .displayName("Description")
              .name("description")
              .required(false)
              .schemaType("string")
              .comment("Description of private connection created")
              .validationRegex("^[a-zA-Z0-9\\!@$%*.?\\-_,'()&/:#\" ]{1,250}$")
              .build();

    private static final CeppEventAttributeMetadata REGION_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
              .displayName("Region")
              .name("region")
              .required(false)
              .schemaType("string")
              .comment("Region where private connection is created")
              .build();

    private static final CeppEventAttributeMetadata ENDPOINT_SERVICE_NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
              .displayName("Endpoint Service Name")
              .name("endpointServiceName")
              .required(false)
              .schemaType("string")
              .comment("The endpoint service name of the private connection created")
              .build();

    private static final CeppEventAttributeMetadata PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Private Connection Id")
            .name("privateConnectionId")
            .required(false)
            .schemaType("string")
            .comment("ID of the created private connection")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
            = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA
            = CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("create_private_connection")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Creation of a private connection in a tenant")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("description")
    private final String m_description;

    @JsonProperty("region")
    private final String m_region;

    @JsonProperty("endpointServiceName")
    private final String m_endpointServiceName;

    @JsonProperty("privateConnectionId")
    private final String m_privateConnectionId;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    CreatePrivateConnection(
        final String eventTime,
        final String eventOutcome,
        final String eventOutcomeReason,
        final String initiatingUserId,
        final String initiatingUserDisplayName,
        final String initiatingUserEmail,
        final String initiatingSessionId,
        final String initiatingUserRole,
        final String initiatingUserAgent,
        final String initiatingUrl,
        final String initiatingUserIPAddress,
        final String tenantId,
        final String tenantName,
        final String tenantUri,
        final String podUri,
        final String siteId,
        final String siteName,
        final String siteUri,
        final String name,
        final String description,
        final String region,
        final String endpointServiceName,
        final String privateConnectionId) throws InvalidCeppEventAttributeException {

        super(eventTime,
                eventOutcome,
                eventOutcomeReason,
                initiatingUserId,
                initiatingUserDisplayName,
                initiatingUserEmail,
                initiatingSessionId,
                initiatingUserRole,
                initiatingUserAgent,
                initiatingUrl,
                initiatingUserIPAddress,
                tenantId,
                tenantName,
                tenantUri,
                podUri,
                siteId,
                siteName,
                siteUri);
        if (eventOutcome.equalsIgnoreCase("success")) {
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_region = ICeppValidatedAttributes.validateAttribute(region, getRegionAttributeMetadata());
            m_endpointServiceName = ICeppValidatedAttributes.validateAttribute(endpointServiceName,
                    getEndpointServiceNameAttributeMetadata());
            m_privateConnectionId = ICeppValidatedAttributes.validateAttribute(privateConnectionId,
                    getPrivateConnectionIdAttributeMetadata());
        } else {
            // Attributes are kept unvalidated when the event outcome is not success
            m_name = name;
            m_description = description;
            m_region = region;
            m_endpointServiceName = endpointServiceName;
            m_privateConnectionId = privateConnectionId;
        }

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
    public CeppEventAttributeMetadata getRegionAttributeMetadata() {
        return REGION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEndpointServiceNameAttributeMetadata() {
        return ENDPOINT_SERVICE_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPrivateConnectionIdAttributeMetadata() {
        return PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static CreatePrivateConnectionBuilder builder() {
        return new CreatePrivateConnectionBuilder();
    }

    @Generated
    public String getName() {
        return m_name;
    }

    @Generated
    public String getDescription() {
        return m_description;
    }

    @Generated
    public String getRegion() {
        return m_region;
    }

    @Generated
    public String getEndpointServiceName() {
        return m_endpointServiceName;
    }

    @Generated
    public String getPrivateConnectionId() {
        return m_privateConnectionId;
    }

    @Override
    @Generated
    public String toString() {
        return "CreatePrivateConnection(super=" + super.toString() + ", m_name=" + getName() + ", m_description="
                + getDescription() + ", m_region=" + getRegion() + ", m_endpointServiceName="
                + getEndpointServiceName() + ", m_privateConnectionId=" + getPrivateConnectionId() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class CreatePrivateConnectionBuilder
        extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<CreatePrivateConnection> {

        private String name;
        private String description;
        private String region;
        private String endpointServiceName;
        private String privateConnectionId;

        CreatePrivateConnectionBuilder() {
        }

        @Override
        @JsonProperty("eventTime")
        public CreatePrivateConnectionBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public CreatePrivateConnectionBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public CreatePrivateConnectionBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public CreatePrivateConnectionBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public CreatePrivateConnectionBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public CreatePrivateConnectionBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public CreatePrivateConnectionBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public CreatePrivateConnectionBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public CreatePrivateConnectionBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public CreatePrivateConnectionBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserIPAddress")
        public CreatePrivateConnectionBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public CreatePrivateConnectionBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public CreatePrivateConnectionBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public CreatePrivateConnectionBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public CreatePrivateConnectionBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public CreatePrivateConnectionBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public CreatePrivateConnectionBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public CreatePrivateConnectionBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        @JsonProperty("name")
        public CreatePrivateConnectionBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        public CreatePrivateConnectionBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("region")
        public CreatePrivateConnectionBuilder region(final String region) {
            this.region = region;
            return this;
        }

        @JsonProperty("endpointServiceName")
        public CreatePrivateConnectionBuilder endpointServiceName(final String endpointServiceName) {
            this.endpointServiceName = endpointServiceName;
            return this;
        }

        @JsonProperty("privateConnectionId")
        public CreatePrivateConnectionBuilder privateConnectionId(final String privateConnectionId) {
            this.privateConnectionId = privateConnectionId;
            return this;
        }

        @Override
        public CreatePrivateConnection build() {
            return new CreatePrivateConnection(
                eventTime,
                eventOutcome,
                eventOutcomeReason,
                initiatingUserId,
                initiatingUserDisplayName,
                initiatingUserEmail,
                initiatingSessionId,
                initiatingUserRole,
                initiatingUserAgent,
                initiatingUrl,
                initiatingUserIpaddress,
                tenantId,
                tenantName,
                tenantUri,
                podUri,
                siteId,
                siteName,
                siteUri,
                name,
                description,
                region,
                endpointServiceName,
                privateConnectionId
                );
        }
    }
}
