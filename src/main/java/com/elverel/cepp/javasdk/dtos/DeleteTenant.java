/*
 * Describes a tenant-deletion event that carries only the common attributes handled by
 * AbstractCeppTenantEvent and adds none of its own. Instances come from DeleteTenantBuilder,
 * either through chained setter calls ending in build() or through Jackson. The class annotation
 * points Jackson at the builder, so each JSON key is routed to the matching setter and build()
 * then runs the constructor. The constructor hands all eighteen values straight to the superclass
 * constructor. Every instance reports the same static EVENT_METADATA, whose category, type,
 * version and access flags identify this kind of event.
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

import lombok.Getter;
import lombok.ToString;

/**
 * Tenant Deletion Event
 * 
 */
@JsonDeserialize(builder = DeleteTenant.DeleteTenantBuilder.class)
@Getter
@ToString(callSuper = true)
public final class DeleteTenant extends AbstractCeppTenantEvent {
    /**
     * Must stay declared above EVENT_METADATA, because static initializers run in textual order;
     * if the two were swapped, the metadata builder would receive null here instead of the set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Built once when the class loads and shared by every DeleteTenant. The flags mark the event
     * as applying to online but not to server, and as customer-accessible but not internally
     * accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("delete_tenant")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Deletion of a tenant")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Returns an empty read-only set, so the metadata names no attributes under this heading. A
     * name would have to be added to noAccess before the wrap, because adding to the returned set
     * throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside this package creates instances through the builder. The
     * only call that can raise the declared InvalidCeppEventAttributeException is the superclass
     * constructor, since nothing else in this body throws it.
     */
    DeleteTenant(final String eventTime,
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
                final String siteUri) throws InvalidCeppEventAttributeException {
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
        }
    }

    /**
     * Returns the shared static instance rather than a new object, so callers see the identical
     * metadata object for every DeleteTenant.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder with every field unset. Nothing is checked until build()
     * runs the constructor.
     */
    public static DeleteTenantBuilder builder() {
        return new DeleteTenantBuilder();
    }

    /**
     * With withPrefix "", Jackson matches JSON keys to setter names that have no "with" or "set"
     * prefix. A "metadata" key in the input is skipped instead of being looked up as a setter.
     * Each setter stores into a field inherited from AbstractCeppEventBuilder and returns this, so
     * calls can be chained.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class DeleteTenantBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<DeleteTenant> {

        DeleteTenantBuilder() {
        }

        @JsonProperty("eventTime")
        @Override
        public DeleteTenantBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public DeleteTenantBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public DeleteTenantBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public DeleteTenantBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("initiatingUserDisplayName")
        @Override
        public DeleteTenantBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @JsonProperty("initiatingUserEmail")
        @Override
        public DeleteTenantBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @JsonProperty("initiatingSessionId")
        @Override
        public DeleteTenantBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @JsonProperty("initiatingUserRole")
        @Override
        public DeleteTenantBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @JsonProperty("initiatingUserAgent")
        @Override
        public DeleteTenantBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @JsonProperty("initiatingUrl")
        @Override
        public DeleteTenantBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // The JSON key keeps the "IPAddress" spelling while the method and inherited field use
        // "Ipaddress", so this annotation is what links them. Without it, Jackson would derive the
        // key from the method name and expect "initiatingUserIpaddress".
        @JsonProperty("initiatingUserIPAddress")
        @Override
        public DeleteTenantBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @JsonProperty("tenantId")
        @Override
        public DeleteTenantBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @JsonProperty("tenantName")
        @Override
        public DeleteTenantBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @JsonProperty("tenantUri")
        @Override
        public DeleteTenantBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @JsonProperty("podUri")
        @Override
        public DeleteTenantBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @JsonProperty("siteId")
        @Override
        public DeleteTenantBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public DeleteTenantBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty("siteUri")
        @Override
        public DeleteTenantBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Passes the builder's current values by position in the constructor's parameter order;
        // all of them are Strings, so reordering either list would silently swap attributes
        // without a compile error. An InvalidCeppEventAttributeException from the constructor
        // leaves build() even though build() declares none, which the compiler allows only for an
        // unchecked exception type.
        @Override
        public DeleteTenant build() {
            return new DeleteTenant(eventTime,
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
                                    siteUri);
        }
    }
}
