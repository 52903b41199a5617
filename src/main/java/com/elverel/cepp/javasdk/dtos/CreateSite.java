/*
 * Defines the event recorded when a site is created in a tenant, built either in code through the
 * nested builder or by Jackson from JSON, which the class-level annotation routes through the same
 * builder. Each builder setter stores one inherited field and returns the concrete builder, and
 * build() hands all eighteen values to the package-private constructor, which forwards them
 * unchanged to AbstractCeppTenantEvent. Descriptive metadata lives in static fields, so every
 * instance reports the same category, type and version whatever its field values are.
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
 * A CEPP event to capture the creation of a site
 */
@JsonDeserialize(builder = CreateSite.CreateSiteBuilder.class)
@ToString(callSuper = true)
public final class CreateSite extends AbstractCeppTenantEvent {
    /**
     * Wraps an empty set, so no attribute is hidden from tol customers for this event; to hide
     * one, add its name to noAccess before wrapping, because callers of the result cannot add to
     * it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must stay above EVENT_METADATA: static fields initialize in textual order, so if this line
     * moved below, the metadata builder would receive null instead of the empty set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Built once per class load: category "tcm", type "create_site", version "0.1", online but not
     * server, customer accessible but not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("tcm")
                                                                             .eventType("create_site").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
                                                                             .customerAccessible(true).internalAccessible(false).comment("Creation of a site in a tenant").tolCustomerNonAccessibleAttributes(
                    TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * Returns the same static instance on every call, so changing a field on one event never
     * changes what it reports here.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * withPrefix "" lets Jackson match JSON keys to setters named exactly like the fields (siteId
     * rather than withSiteId), and a "metadata" key in the input is skipped instead of being
     * bound.
     */
    @SuppressWarnings({"RedundantMethodOverride", "EmptyMethod"})
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class CreateSiteBuilder extends AbstractCeppEventBuilder<CreateSite> {

        // Package-private, so code outside this package must obtain a builder through
        // CreateSite.builder().
        CreateSiteBuilder() {}

        // Each setter overrides the base builder only to narrow the return type, so a chain such
        // as builder().eventTime(t).siteId(s).build() keeps the concrete type and ends in a
        // CreateSite; the JsonProperty value is the JSON key Jackson binds.
        @Override
        @JsonProperty("eventTime")
        public CreateSiteBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public CreateSiteBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public CreateSiteBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public CreateSiteBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public CreateSiteBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public CreateSiteBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public CreateSiteBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public CreateSiteBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public CreateSiteBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public CreateSiteBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // The JSON key spells "IPAddress" while the method spells "Ipaddress"; without this
        // annotation Jackson would look for "initiatingUserIpaddress" and leave this field unset.
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public CreateSiteBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public CreateSiteBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public CreateSiteBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public CreateSiteBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public CreateSiteBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public CreateSiteBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public CreateSiteBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public CreateSiteBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Arguments go in the constructor's positional order; since all eighteen are Strings,
        // swapping two of them still compiles, so keep this list aligned with the constructor
        // signature. Setters that were never called pass null.
        @Override
        public CreateSite build() {
            return new CreateSite(this.eventTime, this.eventOutcome, this.eventOutcomeReason, this.initiatingUserId, this.initiatingUserDisplayName, this.initiatingUserEmail,
                    this.initiatingSessionId, this.initiatingUserRole, this.initiatingUserAgent, this.initiatingUrl, this.initiatingUserIpaddress, this.tenantId, this.tenantName,
                    this.tenantUri, this.podUri, this.siteId, this.siteName, this.siteUri);
        }
    }

    /**
     * Declares InvalidCeppEventAttributeException, so build() and Jackson deserialization can
     * surface it to their callers.
     */
    CreateSite(String eventTime, String eventOutcome, String eventOutcomeReason, String initiatingUserId, String initiatingUserDisplayName, String initiatingUserEmail,
            String initiatingSessionId, String initiatingUserRole, String initiatingUserAgent, String initiatingUrl, String initiatingUserIPAddress, String tenantId, String tenantName,
            String tenantUri, String podUri, String siteId, String siteName, String siteUri) throws InvalidCeppEventAttributeException {
        // The superclass receives the values in the same positional order in which this
        // constructor declares them.
        super(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent,
                initiatingUrl, initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);
        if (eventOutcome.equalsIgnoreCase("success")) {
        }
    }

    /**
     * Returns a new builder on each call, so separate events never share builder state.
     */
    public static CreateSiteBuilder builder() {
        return new CreateSiteBuilder();
    }
}
