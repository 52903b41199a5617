/*
 * Defines the event recorded when a tenant is created, built either in code through the nested
 * builder or by Jackson from JSON, which the class-level annotation routes through the same
 * builder. Builder setters each store one inherited field and return the concrete builder; build()
 * passes all eighteen values to the package-private constructor, which forwards them unchanged to
 * AbstractCeppTenantEvent. Metadata is held in static fields, so every instance reports the same
 * category, type and version regardless of its field values.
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
 * A CEPP event to capture the creation of a tenant
 */
@JsonDeserialize(builder = CreateTenant.CreateTenantBuilder.class)
@ToString(callSuper = true)
public final class CreateTenant extends AbstractCeppTenantEvent {
    /**
     * Wraps an empty set, so no attribute is hidden from tol customers for this event; names to
     * hide must be added to noAccess before wrapping, since the returned set rejects additions.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Has to precede EVENT_METADATA because static fields initialize top to bottom; declared
     * later, it would still be null when the metadata is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Created once when the class loads: category "tcm", type "create_tenant", version "0.1",
     * online but not server, customer accessible but not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("tcm")
                                                                             .eventType("create_tenant").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
                                                                             .customerAccessible(true).internalAccessible(false).comment("Creation of a tenant").tolCustomerNonAccessibleAttributes(
                    TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * Always the same static object, independent of the tenant and site values this event carries.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * With withPrefix "", Jackson binds a JSON key such as tenantName straight to the setter of
     * that name, and a "metadata" key in the input is skipped rather than bound.
     */
    @SuppressWarnings({"RedundantMethodOverride", "EmptyMethod"})
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class CreateTenantBuilder extends AbstractCeppEventBuilder<CreateTenant> {

        // Package-private; callers outside this package go through CreateTenant.builder().
        CreateTenantBuilder() {}

        // Overrides exist to return CreateTenantBuilder instead of the base type, so chained calls
        // can end in build() returning a CreateTenant; JsonProperty gives the JSON key for each
        // field.
        @Override
        @JsonProperty("eventTime")
        public CreateTenantBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public CreateTenantBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public CreateTenantBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public CreateTenantBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public CreateTenantBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public CreateTenantBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public CreateTenantBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public CreateTenantBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public CreateTenantBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public CreateTenantBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // JSON uses "initiatingUserIPAddress" while the method is named initiatingUserIpaddress;
        // the annotation is what links the two, and without it this value would not be read.
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public CreateTenantBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public CreateTenantBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public CreateTenantBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public CreateTenantBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public CreateTenantBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        // Site fields are accepted here as well, because the shared tenant-event superclass takes
        // them; any left unset reach the constructor as null.
        @Override
        @JsonProperty("siteId")
        public CreateTenantBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public CreateTenantBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public CreateTenantBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Order must match the constructor parameter list exactly; all arguments are Strings, so a
        // transposed pair compiles and silently stores values in the wrong fields.
        @Override
        public CreateTenant build() {
            return new CreateTenant(this.eventTime, this.eventOutcome, this.eventOutcomeReason, this.initiatingUserId, this.initiatingUserDisplayName, this.initiatingUserEmail,
                    this.initiatingSessionId, this.initiatingUserRole, this.initiatingUserAgent, this.initiatingUrl, this.initiatingUserIpaddress, this.tenantId, this.tenantName,
                    this.tenantUri, this.podUri, this.siteId, this.siteName, this.siteUri);
        }
    }

    /**
     * Declares InvalidCeppEventAttributeException, which therefore can reach callers of build()
     * and of Jackson deserialization.
     */
    CreateTenant(String eventTime, String eventOutcome, String eventOutcomeReason, String initiatingUserId, String initiatingUserDisplayName, String initiatingUserEmail,
            String initiatingSessionId, String initiatingUserRole, String initiatingUserAgent, String initiatingUrl, String initiatingUserIPAddress, String tenantId, String tenantName,
            String tenantUri, String podUri, String siteId, String siteName, String siteUri) throws InvalidCeppEventAttributeException {
        // Values are forwarded in declaration order to the superclass, which holds all of this
        // event's fields.
        super(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent,
                initiatingUrl, initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);
        if (eventOutcome.equalsIgnoreCase("success")) {
        }
    }

    /**
     * A fresh builder per call keeps one event's partially set values from leaking into another.
     */
    public static CreateTenantBuilder builder() {
        return new CreateTenantBuilder();
    }
}
