/*
 * Builds an audit event recording that a SAML configuration was deleted, carrying the common
 * tenant, site and initiator fields plus a resource ID and an optional IDP configuration name and
 * ID. Callers, and Jackson when reading JSON, fill a DeleteSamlConfigBuilder and call build().
 * build() hands every value to the package-private constructor. The constructor passes the common
 * fields to AbstractCeppTenantEvent and validates the three specific values against static
 * attribute metadata, but only when the outcome is "success". Every instance shares the same
 * static event metadata, which getEventMetadata returns.
 */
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

import lombok.Getter;
import lombok.ToString;

/**
 * Jackson deserializes through DeleteSamlConfigBuilder and its build(), so JSON input goes through
 * the same constructor checks as code that uses builder(); Lombok's toString also prints the
 * superclass fields.
 */
@JsonDeserialize(builder = DeleteSamlConfig.DeleteSamlConfigBuilder.class)
@ToString(callSuper = true)
/**
 * Event to be logged when a SAML configuration is deleted.
 */
public final class DeleteSamlConfig extends AbstractCeppTenantEvent {
    // Event specific attribute metadata fields.
    private static final CeppEventAttributeMetadata RESOURCE_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Resource ID").name("resourceId").required(true)
            .schemaType("string").comment("Resource ID of a SAML configuration").build();

    /**
     * Unlike the resource ID metadata above, which is marked required, both IDP configuration
     * attributes are marked not required. The constructor passes each of these metadata objects to
     * validateAttribute along with the matching value.
     */
    private static final CeppEventAttributeMetadata IDP_CONFIGURATION_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("IDP Configuration Name").name("idpConfigurationName")
            .required(false).schemaType("string").comment("Name of a IDP configuration").build();

    private static final CeppEventAttributeMetadata IDP_CONFIGURATION_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("IDP Configuration Id").name("idpConfigurationId")
            .required(false).schemaType("string").comment("ID of a IDP configuration").build();

    /**
     * This must stay declared above EVENT_METADATA, because static initializers run in textual
     * order; moving it below would pass null into the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Built once and shared by all instances: category "tcm", type "delete_saml_config", version
     * "0.1", marked online-only and customer-accessible but not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("tcm")
            .eventType("delete_saml_config").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
            .customerAccessible(true).internalAccessible(false).comment("Delete SAML configuration")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * The JSON key drops the m_ prefix and matches the builder's resourceId property, so
     * serialized output can be read back through the builder.
     */
    @JsonProperty("resourceId")
    @Getter
    private final String m_resourceId;

    @JsonProperty("idpConfigurationName")
    @Getter
    private final String m_idpConfigurationName;

    @JsonProperty("idpConfigurationId")
    @Getter
    private final String m_idpConfigurationId;

    /**
     * Returns an empty, unmodifiable set, so this event lists no attribute as non-accessible; any
     * names would have to be added before the wrap.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside the package goes through builder(). Every parameter is a
     * String, so swapping two arguments here or in build() still compiles and silently misfiles
     * values.
     */
    DeleteSamlConfig(
        String eventTime,
        String eventOutcome,
        String eventOutcomeReason,
        String initiatingUserId,
        String initiatingUserDisplayName,
        String initiatingUserEmail,
        String initiatingSessionId,
        String initiatingUserRole,
        String initiatingUserAgent,
        String initiatingUrl,
        String initiatingUserIPAddress,
        String tenantId,
        String tenantName,
        String tenantUri,
        String podUri,
        String siteId,
        String siteName,
        String siteUri,
        String resourceId,
        String idpConfigurationName,
        String idpConfigurationId
    ) throws InvalidCeppEventAttributeException {
        // Java requires the superclass call before the final fields below are assigned; the base
        // class takes the 18 common values.
        super(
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
            initiatingUserIPAddress,
            tenantId,
            tenantName,
            tenantUri,
            podUri,
            siteId,
            siteName,
            siteUri
        );

        // The match ignores case, so "SUCCESS" also validates. Any other outcome, e.g. "failure",
        // stores the raw values, so a failed deletion can be recorded without the required
        // resource ID. A null eventOutcome throws NullPointerException here unless the superclass
        // constructor has already rejected it.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Each value goes to validateAttribute with its own metadata, and the returned value
            // is what gets stored. If this throws InvalidCeppEventAttributeException, no object is
            // created and the exception reaches the caller of build().
            m_resourceId = ICeppValidatedAttributes.validateAttribute(
                resourceId,
                getResourceIdAttributeMetadata()
            );
            m_idpConfigurationName = ICeppValidatedAttributes.validateAttribute(
                idpConfigurationName,
                getIdpConfigurationNameAttributeMetadata()
            );
            m_idpConfigurationId = ICeppValidatedAttributes.validateAttribute(
                idpConfigurationId,
                getIdpConfigurationIdAttributeMetadata()
            );
        } else {
            m_resourceId = resourceId;
            m_idpConfigurationName = idpConfigurationName;
            m_idpConfigurationId = idpConfigurationId;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getResourceIdAttributeMetadata() {
        return RESOURCE_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIdpConfigurationNameAttributeMetadata() {
        return IDP_CONFIGURATION_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIdpConfigurationIdAttributeMetadata() {
        return IDP_CONFIGURATION_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared static metadata, so all DeleteSamlConfig instances report identical
     * category, type and version.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }


    /**
     * Every field of a fresh builder starts as null until its setter is called.
     */
    public static DeleteSamlConfigBuilder builder() {
        return new DeleteSamlConfigBuilder();
    }

    /**
     * withPrefix "" lets Jackson map each JSON key to the method with the same name. An incoming
     * "metadata" key is ignored rather than treated as unknown.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class DeleteSamlConfigBuilder
            extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<DeleteSamlConfig> {

        // Only the event-specific values live here; the common fields are inherited from
        // AbstractCeppEventBuilder and assigned through this.
        private String resourceId;
        private String idpConfigurationName;
        private String idpConfigurationId;

        DeleteSamlConfigBuilder() {
        }

        @Override
        @JsonProperty("eventTime")
        public DeleteSamlConfigBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public DeleteSamlConfigBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public DeleteSamlConfigBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public DeleteSamlConfigBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public DeleteSamlConfigBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public DeleteSamlConfigBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public DeleteSamlConfigBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public DeleteSamlConfigBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public DeleteSamlConfigBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public DeleteSamlConfigBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // The method name spells Ipaddress, but the JSON key is initiatingUserIPAddress; changing
        // the annotation would stop JSON input from setting this field.
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public DeleteSamlConfigBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public DeleteSamlConfigBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public DeleteSamlConfigBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public DeleteSamlConfigBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public DeleteSamlConfigBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public DeleteSamlConfigBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public DeleteSamlConfigBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public DeleteSamlConfigBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        /**
         * Resource ID of a SAML configuration.
         */
        @JsonProperty("resourceId")
        public DeleteSamlConfigBuilder resourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        /**
         * Name of a IDP configuration.
         */
        @JsonProperty("idpConfigurationName")
        public DeleteSamlConfigBuilder idpConfigurationName(String idpConfigurationName) {
            this.idpConfigurationName = idpConfigurationName;
            return this;
        }

        /**
         * ID of a IDP configuration.
         */
        @JsonProperty("idpConfigurationId")
        public DeleteSamlConfigBuilder idpConfigurationId(String idpConfigurationId) {
            this.idpConfigurationId = idpConfigurationId;
            return this;
        }

        // Arguments follow the constructor's parameter order exactly. Validation happens inside
        // the constructor, so build() is where an invalid success event fails.
        @Override
        public DeleteSamlConfig build() {
            return new DeleteSamlConfig(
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
                resourceId,
                idpConfigurationName,
                idpConfigurationId
            );
        }
    }
}
