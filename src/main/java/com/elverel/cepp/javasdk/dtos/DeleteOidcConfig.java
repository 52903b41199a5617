/*
 * Defines an immutable record of a tenant-level event in which an OIDC configuration is deleted,
 * carrying a resource ID and an IDP configuration name and ID beyond the tenant fields the
 * superclass takes. A nested builder, also used by Jackson for deserialization, gathers values,
 * and build() passes all twenty-one strings positionally to the package-private constructor. After
 * the superclass constructor runs, the three attributes are validated against static metadata when
 * the outcome is "success" and stored unchanged otherwise. The per-attribute and event metadata
 * are shared static constants reached through getters excluded from JSON.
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
 * The CEPP DeleteOidcConfig Event DTO.
 */
@ToString(callSuper = true)
@Getter
@JsonDeserialize(builder = DeleteOidcConfig.DeleteOidcConfigBuilder.class)
public final class DeleteOidcConfig extends AbstractCeppTenantEvent {

    /**
     * resourceId is the one required attribute of this event; the two IDP attributes below are
     * optional.
     */
    private static final CeppEventAttributeMetadata RESOURCE_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Resource ID")
            .name("resourceId")
            .required(true)
            .schemaType("string")
            .comment("Resource ID of a OIDC configuration")
            .build();
    /**
     * Handed to the validator together with idpConfigurationName on the success branch.
     */
    private static final CeppEventAttributeMetadata IDP_CONFIGURATION_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("IDP Configuration Name")
                    .name("idpConfigurationName")
                    .required(false)
                    .schemaType("string")
                    .comment("Name of a IDP configuration")
                    .build();
    private static final CeppEventAttributeMetadata IDP_CONFIGURATION_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("IDP Configuration Id")
                    .name("idpConfigurationId")
                    .required(false)
                    .schemaType("string")
                    .comment("ID of a IDP configuration")
                    .build();

    /**
     * Must stay declared above EVENT_METADATA because static fields initialize in textual order.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Returns an empty read-only set, so no attribute of this event is listed as non-accessible.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> tolCustomerNonAccessibleAttributes = new HashSet<>();
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }

    /**
     * Event-level descriptor: category "tcm", type "delete_oidc_config", version "0.1", online
     * only.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("delete_oidc_config")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Delete OIDC configuration")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    /**
     * The JSON name matches the builder's resourceId setter, so output can be read back.
     */
    @JsonProperty("resourceId")
    private final String m_resourceId;
    @JsonProperty("idpConfigurationName")
    private final String m_idpConfigurationName;
    @JsonProperty("idpConfigurationId")
    private final String m_idpConfigurationId;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments swapped in build().
     */
    DeleteOidcConfig(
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
            final String resourceId,
            final String idpConfigurationName,
            final String idpConfigurationId) throws InvalidCeppEventAttributeException {
        // All eighteen base-event values go to the superclass before the attributes are assigned.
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

        // Exact case-insensitive match: "Success" validates, while "succeeded" or "failure" falls
        // to the raw branch.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Each value is passed with its metadata to validateAttribute and the returned value
            // is kept.
            m_resourceId = ICeppValidatedAttributes.validateAttribute(resourceId, getResourceIdAttributeMetadata());
            m_idpConfigurationName = ICeppValidatedAttributes.validateAttribute(idpConfigurationName,
                    getIdpConfigurationNameAttributeMetadata());
            m_idpConfigurationId = ICeppValidatedAttributes.validateAttribute(idpConfigurationId,
                    getIdpConfigurationIdAttributeMetadata());
        } else {
            // Non-success outcomes keep the values as given, including nulls for the required
            // resourceId.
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
     * Supplies the event-level descriptor to callers working against the abstract base type.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new empty builder per call.
     */
    public static DeleteOidcConfigBuilder builder() {
        return new DeleteOidcConfigBuilder();
    }

    /**
     * withPrefix "" makes Jackson bind a key like "resourceId" to the method resourceId(...); an
     * incoming "metadata" key is skipped.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    @SuppressWarnings("WeakerAccess")
    public static class DeleteOidcConfigBuilder extends AbstractCeppEventBuilder<DeleteOidcConfig> {
        /**
         * Event-specific values only; the base fields assigned below are inherited from
         * AbstractCeppEventBuilder.
         */
        private String resourceId;
        private String idpConfigurationName;
        private String idpConfigurationId;

        DeleteOidcConfigBuilder() {
            super();
        }

        /**
         * Each override narrows the return type to this builder so chained calls keep the
         * event-specific setters in reach.
         */
        @JsonProperty("eventTime")
        @Override
        public DeleteOidcConfigBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public DeleteOidcConfigBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public DeleteOidcConfigBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public DeleteOidcConfigBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("initiatingUserDisplayName")
        @Override
        public DeleteOidcConfigBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @JsonProperty("initiatingUserEmail")
        @Override
        public DeleteOidcConfigBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @JsonProperty("initiatingSessionId")
        @Override
        public DeleteOidcConfigBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @JsonProperty("initiatingUserRole")
        @Override
        public DeleteOidcConfigBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @JsonProperty("initiatingUserAgent")
        @Override
        public DeleteOidcConfigBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @JsonProperty("initiatingUrl")
        @Override
        public DeleteOidcConfigBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        /**
         * The JSON key "initiatingUserIPAddress" differs in letter case from this method name, so
         * the annotation is what binds it; the value ends up in the constructor parameter
         * initiatingUserIPAddress via build().
         */
        @JsonProperty("initiatingUserIPAddress")
        @Override
        public DeleteOidcConfigBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @JsonProperty("tenantId")
        @Override
        public DeleteOidcConfigBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @JsonProperty("tenantName")
        @Override
        public DeleteOidcConfigBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @JsonProperty("tenantUri")
        @Override
        public DeleteOidcConfigBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @JsonProperty("podUri")
        @Override
        public DeleteOidcConfigBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @JsonProperty("siteId")
        @Override
        public DeleteOidcConfigBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public DeleteOidcConfigBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty("siteUri")
        @Override
        public DeleteOidcConfigBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        /**
         * Plain assignment; validation runs only when build() calls the constructor.
         */
        @JsonProperty("resourceId")
        public DeleteOidcConfigBuilder resourceId(final String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        @JsonProperty("idpConfigurationName")
        public DeleteOidcConfigBuilder idpConfigurationName(final String idpConfigurationName) {
            this.idpConfigurationName = idpConfigurationName;
            return this;
        }

        @JsonProperty("idpConfigurationId")
        public DeleteOidcConfigBuilder idpConfigurationId(final String idpConfigurationId) {
            this.idpConfigurationId = idpConfigurationId;
            return this;
        }

        /**
         * Argument order must match the constructor exactly: eighteen base values, then
         * resourceId, idpConfigurationName, idpConfigurationId. Since build() declares no checked
         * exception, Java rules mean InvalidCeppEventAttributeException is unchecked and can
         * propagate out of build() and out of Jackson deserialization.
         */
        @Override
        public DeleteOidcConfig build() {
            return new DeleteOidcConfig(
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
                    idpConfigurationId);
        }
    }
}
