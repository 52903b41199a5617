/*
 * Describes the audit event for listing the users within a tenant or a site, holding only the
 * tenant-level fields kept by AbstractCeppTenantEvent. Construction goes through GetUsersBuilder,
 * reached either from builder() in calling code or by Jackson while reading JSON, because the
 * constructor is package-private. The builder's setters fill fields inherited from its parent
 * builder one at a time, then build() hands all eighteen to the constructor, which forwards them
 * to the parent without change. A single static CeppEventMetadata, returned by getEventMetadata(),
 * carries the event-level description.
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
 Usage scenario: get users
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = GetUsers.GetUsersBuilder.class)
public final class GetUsers extends AbstractCeppTenantEvent {

    /**
     * Initialized before EVENT_METADATA because static fields run in source order; declared after
     * it, this would still be null when the metadata is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by all instances: category tcm, type get_users, version 0.1, applicable to online but
     * not server, customer accessible and not internally accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("tcm").eventType("get_users").eventVersion("0.1")
            .applicableToOnline(true).applicableToServer(false)
            .customerAccessible(true).internalAccessible(false)
            .comment("Gets a list of users within a tenant or a site")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * The set stays empty, meaning customers are denied no attribute; wrapping it as unmodifiable
     * keeps metadata users from changing that.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Reachable only from this package, in practice through build(); the parameter list must stay
     * in the same order as the super call and the arguments in build().
     */
    GetUsers(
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
             final String siteUri ) throws InvalidCeppEventAttributeException {
        // Values pass through unchanged; this call is the only source of the declared
        // InvalidCeppEventAttributeException in this constructor.
        super(eventTime, eventOutcome, eventOutcomeReason,
                initiatingUserId, initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId, initiatingUserRole,
                initiatingUserAgent, initiatingUrl, initiatingUserIPAddress,
                tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);
        if (eventOutcome.equalsIgnoreCase("success")) {
        }
    }

    /**
     * Gives code working with the abstract type this class's fixed metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call creates a fresh builder with every field unset.
     */
    public static GetUsersBuilder builder() {
        return new GetUsersBuilder();
    }

    /**
     * Builder for GetUsers
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class GetUsersBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<GetUsers> {
        /**
         * Used by builder() and needed by Jackson, which creates the builder before applying JSON
         * keys.
         */
        GetUsersBuilder() {
            // default constructor for GetUsersBuilder
        }

        @Override
        @JsonProperty("eventTime")
        public GetUsersBuilder eventTime(final String eventTime) {
            // eventTime and the other fields set below belong to AbstractCeppEventBuilder; each
            // setter returns this so calls chain and keys can arrive in any order.
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public GetUsersBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public GetUsersBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public GetUsersBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public GetUsersBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public GetUsersBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public GetUsersBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public GetUsersBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public GetUsersBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public GetUsersBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserIPAddress")
        public GetUsersBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            // The method name and the JSON key initiatingUserIPAddress differ in case, so only
            // this @JsonProperty value maps the key; altering it would leave the field unset.
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public GetUsersBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public GetUsersBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public GetUsersBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public GetUsersBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public GetUsersBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public GetUsersBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public GetUsersBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

         /**
          * Since this override declares no checked exception while the constructor throws
          * InvalidCeppEventAttributeException, that exception type is unchecked and propagates
          * straight to the caller or to Jackson.
          */
         @Override
        public GetUsers build() {
            // Order must follow the constructor exactly; because every argument is a String,
            // swapping two, such as siteName and siteUri, compiles and silently crosses their
            // values.
            return new GetUsers(eventTime, eventOutcome, eventOutcomeReason,
                                    initiatingUserId, initiatingUserDisplayName, initiatingUserEmail,
                                    initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl,
                                    initiatingUserIpaddress,
                                    tenantId, tenantName, tenantUri, podUri,
                                    siteId, siteName, siteUri);
            }
    }
}
