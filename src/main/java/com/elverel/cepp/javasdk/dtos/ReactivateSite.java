/*
 * Represents the reactivation of a site within a tenant as a tenant-level event that adds no
 * fields of its own. ReactivateSiteBuilder collects the eighteen common values, either by hand or
 * through Jackson. Its build() passes them in fixed order to the package-private constructor,
 * which forwards all of them to AbstractCeppTenantEvent. The only class-specific data is the
 * static event metadata returned by getEventMetadata(), including an empty set of attribute names
 * withheld from TOL customers.
 */
package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.ToString;

/**
 * DTO for registering the reactivation of a site in a tenant
 *
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = ReactivateSite.ReactivateSiteBuilder.class)
public final class ReactivateSite extends AbstractCeppTenantEvent {

    // Attributes that TOL customers cannot access
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    
    /**
     * Category "tcm", type "reactivate_site", version "0.1". Unlike ProjectLockUnlock, it is
     * applicable to online but not to server. It reads the set declared above by simple name, so
     * that declaration must stay first, or the forward reference will not compile.
     */
    private static final CeppEventMetadata EVENT_METADATA = 
        CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("reactivate_site")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Reactivation of a site in a tenant")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * All eighteen parameters are Strings, so the order must match build() exactly. A swapped pair
     * compiles without complaint and shows up only in the stored data.
     */
    ReactivateSite(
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
            String siteUri
    ) throws InvalidCeppEventAttributeException {

        // Every value goes to the superclass unchanged; this class keeps no instance state of its
        // own.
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

        if (eventOutcome.equalsIgnoreCase("success")) {
            // Currently no additional attributes beyond parent class are validated
        }

    }

    /**
     * Creates the unmodifiable set of attribute names that TOL customers
     * cannot access. It is used once to build the event metadata.
     *
     * @return a unmodifiable set of attribute names
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Left empty, so the metadata names no attributes as withheld for this event. It is still
        // wrapped read-only, which keeps the shared set unchangeable.
        Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Every instance returns the same static descriptor.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Create a builder for this class
     *
     * @return AbstractCeppEventBuilder for this class
     */
    public static ReactivateSiteBuilder builder() {
        // Each call returns a new builder, so values set on one builder never appear in another.
        return new ReactivateSiteBuilder();
    }

    /**
     * Builder used by Jackson to deserialize this event; the setter methods
     * carry no prefix.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class ReactivateSiteBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<ReactivateSite> {

        /**
         * Package-private; code outside the package gets a builder from ReactivateSite.builder().
         * All values live in fields of the parent builder, which the setters below assign.
         */
        ReactivateSiteBuilder() {}

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventTime")
        public ReactivateSiteBuilder eventTime(String eventTime) {
            // Each override narrows the return type to ReactivateSiteBuilder, so a chain stays
            // typed as this builder all the way to build() and yields a ReactivateSite without a
            // cast.
            this.eventTime = eventTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcome")
        public ReactivateSiteBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public ReactivateSiteBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserId")
        public ReactivateSiteBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserDisplayName")
        public ReactivateSiteBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserEmail")
        public ReactivateSiteBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public ReactivateSiteBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }
        @Override
        @JsonProperty("initiatingUserRole")
        public ReactivateSiteBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserAgent")
        public ReactivateSiteBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUrl")
        public ReactivateSiteBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public ReactivateSiteBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            // The JSON key is "initiatingUserIPAddress", while the method and field spell it
            // "Ipaddress". The @JsonProperty annotation is what binds the capitalized key to this
            // setter, so changing either spelling alone breaks deserialization of that value.
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("tenantId")
        public ReactivateSiteBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("tenantName")
        public ReactivateSiteBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("tenantUri")
        public ReactivateSiteBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("podUri")
        public ReactivateSiteBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteId")
        public ReactivateSiteBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteName")
        public ReactivateSiteBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteUri")
        public ReactivateSiteBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        @Override
        public ReactivateSite build() {
            // Creates a new event from the builder's current values on every call and leaves the
            // builder unchanged. The argument order mirrors the constructor, with the
            // initiatingUserIpaddress field filling the initiatingUserIPAddress parameter.
            return new ReactivateSite(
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
                    siteUri
            );

        }

    }
}
