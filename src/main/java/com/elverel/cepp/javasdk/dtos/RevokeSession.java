package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.Generated;

/**
 * Revoke a session aka user just logged out
 */
@JsonDeserialize(builder = RevokeSession.RevokeSessionBuilder.class)
public final class RevokeSession extends AbstractCeppTenantEvent {
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("tcm")
                    .eventType("revoke_session")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("Revoke a session (user logged out)")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    // Must be a static method since it is used to initialize TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES,
    // which is then used to initialize EVENT_METADATA.
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();

        return Collections.unmodifiableSet(noAccess);
    }

    RevokeSession(final String eventTime,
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
                      final String siteUri
    ) throws InvalidCeppEventAttributeException {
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
              siteUri
        );

        if(eventOutcome.equalsIgnoreCase("success")){
        }
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static RevokeSessionBuilder builder() {
        return new RevokeSessionBuilder();
    }

    @Override
    @Generated
    public String toString() {
        return "RevokeSession(" +
               "super=" + super.toString()
               + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class RevokeSessionBuilder extends AbstractCeppEventBuilder<RevokeSession> {
        RevokeSessionBuilder() {}

        @Override
        @JsonProperty("eventTime")
        public RevokeSessionBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public RevokeSessionBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public RevokeSessionBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public RevokeSessionBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public RevokeSessionBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public RevokeSessionBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public RevokeSessionBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public RevokeSessionBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public RevokeSessionBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public RevokeSessionBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserIPAddress")
        public RevokeSessionBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public RevokeSessionBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public RevokeSessionBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public RevokeSessionBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public RevokeSessionBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public RevokeSessionBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public RevokeSessionBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public RevokeSessionBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        @Override
        public RevokeSession build() {
            return new RevokeSession(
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
