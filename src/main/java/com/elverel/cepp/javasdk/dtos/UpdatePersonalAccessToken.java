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

import lombok.Generated;

/**
 * Update personal access token (PATs)
 */
@JsonDeserialize(builder = UpdatePersonalAccessToken.UpdatePersonalAccessTokenBuilder.class)
public final class UpdatePersonalAccessToken extends AbstractCeppTenantEvent {
    private static final CeppEventAttributeMetadata TOKEN_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Token ID")
                    .name("tokenId")
                    .required(false)
                    .schemaType("string")
                    .comment("ID of the personal access token (PAT) created. Omitted if the creation attempt failed.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata TOKEN_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Token Name")
                    .name("tokenName")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the PAT")
                    .build();
    private static final CeppEventAttributeMetadata EXPIRES_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Expires At")
                    .name("expiresAt")
                    .required(true)
                    .schemaType("string")
                    .comment("Time when the token expires. UTC timestamp in ISO-8601 string format. Example: 2024-06-16T18:03:47.203309Z")
                    .validationRegex("^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2}(?:\\.\\d{1,9})?)Z$")
                    .build();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("tcm")
                    .eventType("update_personal_access_token")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("Update personal access token (PATs)")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty(value = "tokenId")
    private final String m_tokenId;
    @JsonProperty(value = "tokenName")
    private final String m_tokenName;
    @JsonProperty(value = "expiresAt")
    private final String m_expiresAt;

    UpdatePersonalAccessToken(final String eventTime, final String eventOutcome, final String eventOutcomeReason,
                              final String initiatingUserId, final String initiatingUserDisplayName,
                              final String initiatingUserEmail, final String initiatingSessionId,
                              final String initiatingUserRole, final String initiatingUserAgent,
                              final String initiatingUrl, final String initiatingUserIPAddress,
                              final String tenantId, final String tenantName, final String tenantUri,
                              final String podUri, final String siteId, final String siteName,
                              final String siteUri, final String tokenId,
                              final String tokenName, final String expiresAt) throws InvalidCeppEventAttributeException {
        super(
                eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId,
                initiatingUserRole, initiatingUserAgent, initiatingUrl, initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId,
                siteName, siteUri);

        if (eventOutcome.equalsIgnoreCase("success")) {
            m_tokenId = ICeppValidatedAttributes.validateAttribute(tokenId, getTokenIdAttributeMetadata());
            m_tokenName = ICeppValidatedAttributes.validateAttribute(tokenName, getTokenNameAttributeMetadata());
            m_expiresAt = ICeppValidatedAttributes.validateAttribute(expiresAt, getExpiresAtAttributeMetadata());
        } else {
            m_tokenId = tokenId;
            m_tokenName = tokenName;
            m_expiresAt = expiresAt;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTokenIdAttributeMetadata() {
        return TOKEN_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTokenNameAttributeMetadata() {
        return TOKEN_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getExpiresAtAttributeMetadata() {
        return EXPIRES_AT_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static UpdatePersonalAccessTokenBuilder builder() {
        return new UpdatePersonalAccessTokenBuilder();
    }

    @Generated
    public String getTokenId() {
        return m_tokenId;
    }

    @Generated
    public String getTokenName() {
        return m_tokenName;
    }

    @Generated
    public String getExpiresAt() {
        return m_expiresAt;
    }

    @Override
    @Generated
    public String toString() {
        return "UpdatePersonalAccessToken(super=" + super.toString() + ", m_tokenId=" + getTokenId() + ", m_tokenName="
                + getTokenName() + ", m_expiresAt=" + getExpiresAt() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class UpdatePersonalAccessTokenBuilder extends AbstractCeppEventBuilder<UpdatePersonalAccessToken> {
        private String tokenId;
        private String tokenName;
        private String expiresAt;

        UpdatePersonalAccessTokenBuilder() {
        }

        @Override
        @JsonProperty("eventTime")
        public UpdatePersonalAccessTokenBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public UpdatePersonalAccessTokenBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public UpdatePersonalAccessTokenBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public UpdatePersonalAccessTokenBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public UpdatePersonalAccessTokenBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public UpdatePersonalAccessTokenBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public UpdatePersonalAccessTokenBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public UpdatePersonalAccessTokenBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public UpdatePersonalAccessTokenBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public UpdatePersonalAccessTokenBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserIPAddress")
        public UpdatePersonalAccessTokenBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public UpdatePersonalAccessTokenBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public UpdatePersonalAccessTokenBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public UpdatePersonalAccessTokenBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public UpdatePersonalAccessTokenBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public UpdatePersonalAccessTokenBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public UpdatePersonalAccessTokenBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public UpdatePersonalAccessTokenBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        @JsonProperty("tokenId")
        public UpdatePersonalAccessTokenBuilder tokenId(String tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        @JsonProperty("tokenName")
        public UpdatePersonalAccessTokenBuilder tokenName(String tokenName) {
            this.tokenName = tokenName;
            return this;
        }

        @JsonProperty("expiresAt")
        public UpdatePersonalAccessTokenBuilder expiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        @Override
        public UpdatePersonalAccessToken build() {
            return new
                    UpdatePersonalAccessToken(
                    eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName,
                    initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl,
                    initiatingUserIpaddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri, tokenId, tokenName, expiresAt);
        }
    }
}
