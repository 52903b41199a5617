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

@JsonDeserialize(builder = ListPersonalAccessTokens.ListPersonalAccessTokensBuilder.class)
public final class ListPersonalAccessTokens extends AbstractCeppTenantEvent {
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("list_personal_access_tokens")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Get all valid personal access tokens (PATs) in Tableau Cloud Manager (TCM)")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    private static Set<String>  tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        // allow this event to be completely accessible
        return Collections.unmodifiableSet(noAccess);
    }

    ListPersonalAccessTokens(final String eventTime,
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
                                     final String siteUri)
                           throws InvalidCeppEventAttributeException {

        super(eventTime, eventOutcome, eventOutcomeReason,
              initiatingUserId, initiatingUserDisplayName, initiatingUserEmail,
              initiatingSessionId, initiatingUserRole, initiatingUserAgent,
              initiatingUrl, initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri,
              siteId, siteName, siteUri);

        if (eventOutcome.equalsIgnoreCase("success")) {
            // Validation rules for success
            // none needed yet.
        } else {
            // Validation rules for failure
            // none needed yet.
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
      return EVENT_METADATA;
    }

    public static ListPersonalAccessTokensBuilder builder() {
        return new ListPersonalAccessTokensBuilder();
    }

    @Generated
    @Override
    public String toString() {
        return "ListPersonalAccessTokens(super=" + super.toString() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class ListPersonalAccessTokensBuilder extends AbstractCeppEventBuilder<ListPersonalAccessTokens> {
        ListPersonalAccessTokensBuilder() {
        }

        @Override
        @JsonProperty("eventTime")
        public ListPersonalAccessTokensBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public ListPersonalAccessTokensBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public ListPersonalAccessTokensBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public ListPersonalAccessTokensBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public ListPersonalAccessTokensBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public ListPersonalAccessTokensBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public ListPersonalAccessTokensBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public ListPersonalAccessTokensBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public ListPersonalAccessTokensBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public ListPersonalAccessTokensBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserIPAddress")
        public ListPersonalAccessTokensBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public ListPersonalAccessTokensBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public ListPersonalAccessTokensBuilder tenantName(String tenantName) {
              this.tenantName = tenantName;
              return this;
          }

        @Override
        @JsonProperty("tenantUri")
        public ListPersonalAccessTokensBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public ListPersonalAccessTokensBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public ListPersonalAccessTokensBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public ListPersonalAccessTokensBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public ListPersonalAccessTokensBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        @Override
        public ListPersonalAccessTokens build() {
            return new ListPersonalAccessTokens(
                    this.eventTime,
                    this.eventOutcome,
                    this.eventOutcomeReason,
                    this.initiatingUserId,
                    this.initiatingUserDisplayName,
                    this.initiatingUserEmail,
                    this.initiatingSessionId,
                    this.initiatingUserRole,
                    this.initiatingUserAgent,
                    this.initiatingUrl,
                    this.initiatingUserIpaddress,
                    this.tenantId,
                    this.tenantName,
                    this.tenantUri,
                    this.podUri,
                    this.siteId,
                    this.siteName,
                    this.siteUri);
        }
    }
}
