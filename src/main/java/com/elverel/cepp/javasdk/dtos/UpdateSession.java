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

@JsonDeserialize(builder = UpdateSession.UpdateSessionBuilder.class)
public final class UpdateSession extends AbstractCeppTenantEvent {

  private static final CeppEventAttributeMetadata EXPIRES_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Expires At")
      .name("expiresAt").required(true).schemaType("string").comment("The new expiration time of this session. UTC timestamp in ISO-8601 string format. Example: 2024-06-16T18:03:47.203309Z")
      .validationRegex("^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2}(?:\\.\\d{1,9})?)Z$").build();

  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("tcm")
      .eventType("update_session").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
      .customerAccessible(true).internalAccessible(false)
      .comment("Update expiration time of the session").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    return Collections.unmodifiableSet(noAccess);
  }

  @JsonProperty("expiresAt")
  private final String m_expiresAt;

  UpdateSession(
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
      final String expiresAt
      ) throws InvalidCeppEventAttributeException{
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
      m_expiresAt = ICeppValidatedAttributes.validateAttribute(expiresAt, getExpiresAtAttributeMetadata());
    } else {
      m_expiresAt = expiresAt;
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getExpiresAtAttributeMetadata() {
    return EXPIRES_AT_ATTRIBUTE_METADATA;
  }

  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Creates the Builder for this event.
   *
   * @return The Builder.
   */
  public static UpdateSessionBuilder builder() {
    return new UpdateSessionBuilder();
  }

  @Generated
  public String getExpiresAt() {
    return m_expiresAt;
  }

  @Override
  @Generated
  public String toString() {
    return "UpdateSession(super=" + super.toString() + ", m_expiresAt=" + getExpiresAt() + ")";
  }


  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(value = {"metadata"})
  public static class UpdateSessionBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<UpdateSession> {
    private String expiresAt;

    UpdateSessionBuilder() {
    }

    @Override
    @JsonProperty("eventTime")
    public UpdateSessionBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public UpdateSessionBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public UpdateSessionBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public UpdateSessionBuilder initiatingUserId(final String initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserDisplayName")
    public UpdateSessionBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
      this.initiatingUserDisplayName = initiatingUserDisplayName;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserEmail")
    public UpdateSessionBuilder initiatingUserEmail(final String initiatingUserEmail) {
      this.initiatingUserEmail = initiatingUserEmail;
      return this;
    }

    @Override
    @JsonProperty("initiatingSessionId")
    public UpdateSessionBuilder initiatingSessionId(final String initiatingSessionId) {
      this.initiatingSessionId = initiatingSessionId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserRole")
    public UpdateSessionBuilder initiatingUserRole(final String initiatingUserRole) {
      this.initiatingUserRole = initiatingUserRole;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserAgent")
    public UpdateSessionBuilder initiatingUserAgent(final String initiatingUserAgent) {
      this.initiatingUserAgent = initiatingUserAgent;
      return this;
    }

    @Override
    @JsonProperty("initiatingUrl")
    public UpdateSessionBuilder initiatingUrl(final String initiatingUrl) {
      this.initiatingUrl = initiatingUrl;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserIPAddress")
    public UpdateSessionBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
      this.initiatingUserIpaddress = initiatingUserIpaddress;
      return this;
    }

    @Override
    @JsonProperty("tenantId")
    public UpdateSessionBuilder tenantId(final String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    @Override
    @JsonProperty("tenantName")
    public UpdateSessionBuilder tenantName(final String tenantName) {
      this.tenantName = tenantName;
      return this;
    }

    @Override
    @JsonProperty("tenantUri")
    public UpdateSessionBuilder tenantUri(final String tenantUri) {
      this.tenantUri = tenantUri;
      return this;
    }

    @Override
    @JsonProperty("podUri")
    public UpdateSessionBuilder podUri(final String podUri) {
      this.podUri = podUri;
      return this;
    }

    @Override
    @JsonProperty("siteId")
    public UpdateSessionBuilder siteId(final String siteId) {
      this.siteId = siteId;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public UpdateSessionBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    @JsonProperty("siteUri")
    public UpdateSessionBuilder siteUri(final String siteUri) {
      this.siteUri = siteUri;
      return this;
    }

    @JsonProperty("expiresAt")
    public UpdateSessionBuilder expiresAt(final String expiresAt) {
      this.expiresAt = expiresAt;
      return this;
    }

    @Override
    public UpdateSession build() {
      return new UpdateSession(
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
          expiresAt
      );
    }
  }
}
