/*
 * Builds an audit event recording that a site was deleted within a tenant, carrying only the
 * common tenant, site and initiator fields. Callers, and Jackson during JSON deserialization, fill
 * a DeleteSiteBuilder and call build(). build() forwards all 18 values to the package-private
 * constructor, which hands them to AbstractCeppTenantEvent. getEventMetadata returns one static
 * metadata object that describes every instance.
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
 * JSON is read through DeleteSiteBuilder and build(), so deserialized events pass the same
 * constructor as builder-made ones; toString also prints the superclass fields.
 */
@JsonDeserialize(builder = DeleteSite.DeleteSiteBuilder.class)
@ToString(callSuper = true)
/**
 * Event to be recorded when a site is deleted.
 */
public final class DeleteSite extends AbstractCeppTenantEvent {
    /**
     * Must be initialized before EVENT_METADATA, since static initializers run top to bottom and
     * the metadata builder reads this set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by all instances: category "tcm", type "delete_site", version "0.1", marked
     * online-only and customer-accessible but not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("tcm")
            .eventType("delete_site").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
            .customerAccessible(true).internalAccessible(false).comment("Deletion of a site in a tenant")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * Returns an empty, read-only set, so no attribute of this event is listed as non-accessible.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so external callers use builder(). The parameters are all Strings in a
     * fixed order that build() must match, so a swap compiles but misfiles values.
     */
    DeleteSite(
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
        // This still dereferences eventOutcome, so a null outcome throws NullPointerException here
        // unless the superclass constructor rejected it first.
        if (eventOutcome.equalsIgnoreCase("success")) {
        }
    }

    /**
     * Returns the shared static metadata rather than a per-instance copy.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }


    /**
     * A new builder holds null for every field until its setters are called.
     */
    public static DeleteSiteBuilder builder() {
        return new DeleteSiteBuilder();
    }

    /**
     * withPrefix "" maps JSON keys straight to the same-named methods. A "metadata" key in the
     * input is ignored instead of being rejected.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class DeleteSiteBuilder
            extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<DeleteSite> {

        DeleteSiteBuilder() {
        }

        @Override
        @JsonProperty("eventTime")
        public DeleteSiteBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public DeleteSiteBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public DeleteSiteBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public DeleteSiteBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public DeleteSiteBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public DeleteSiteBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public DeleteSiteBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public DeleteSiteBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public DeleteSiteBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public DeleteSiteBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // The Java name is initiatingUserIpaddress while the JSON key is initiatingUserIPAddress;
        // the annotation is what binds the two.
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public DeleteSiteBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public DeleteSiteBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public DeleteSiteBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public DeleteSiteBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public DeleteSiteBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public DeleteSiteBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public DeleteSiteBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public DeleteSiteBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Passes the inherited builder fields in the constructor's exact parameter order; any
        // exception from the superclass constructor surfaces from this call.
        @Override
        public DeleteSite build() {
            return new DeleteSite(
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
