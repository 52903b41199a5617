/*
 * Models a legacy revoke refresh token event from historical_events as an immutable value that
 * Jackson reads through the nested builder and writes through the JSON names on the m_ fields.
 * Callers or Jackson set values on the builder, and build() passes all fifteen to the
 * package-private constructor. The constructor gives the first twelve to AbstractCeppSiteEvent and
 * then fills the three refresh token fields. Those three are checked against static attribute
 * metadata only when the outcome is null or "success"; any other outcome stores them as given. All
 * metadata is static, so every instance shares it.
 */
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

import lombok.Getter;
import lombok.ToString;

/**
 * <pre>
 * A legacy historical_events revoke refresh_token event.
 * </pre>
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRevokeRefreshToken.HistRevokeRefreshTokenBuilder.class)
public final class HistRevokeRefreshToken extends AbstractCeppSiteEvent implements IRefreshTokenEvent {
  /**
   * The regex accepts only the 8-4-4-4-12 hex GUID layout in either case, so
   * "01234567-89ab-CDEF-0123-456789abcdef" matches while the same digits without hyphens or
   * wrapped in braces do not.
   */
  private static final CeppEventAttributeMetadata REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Refresh Token Guid").name("refreshTokenGuid").required(true).schemaType("string").comment("Unique identifier for the refresh token").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();
  /**
   * Of the three event attributes, only device name has required(false).
   */
  private static final CeppEventAttributeMetadata DEVICE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Device Name").name("deviceName").required(false).schemaType("string").comment("The name of the device for the refresh token").build();

  /**
   * This must stay above EVENT_METADATA because static initializers run in textual order; moved
   * below, it would still be null when passed to tolCustomerNonAccessibleAttributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    // Builds a one-entry set holding "serviceName" and returns it wrapped unmodifiable, so the
    // shared set cannot be changed through the event metadata.
    Set<String> noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }
  /**
   * Event-level metadata shared by all instances: category security, type
   * hist_revoke_refresh_token, version "0.2", applicable to online but not to server,
   * customer-accessible and not internal-accessible.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("security").eventType("hist_revoke_refresh_token").eventVersion("0.2").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy revoke refresh token event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

  @JsonProperty("refreshTokenGuid") private final String m_refreshTokenGuid;
  @JsonProperty("siteName") private final String m_siteName;
  @JsonProperty("deviceName") private final String m_deviceName;

  /**
   * Package-private, so code outside this package must use builder(). The declared exception is
   * unchecked, because build() calls this constructor without declaring it, so a failed check ends
   * build() with that exception.
   */
  HistRevokeRefreshToken(final Integer actorUserId, final String eventTime, final Integer initiatingUserId, final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason, final String refreshTokenGuid, final String siteName, final String deviceName) throws InvalidCeppEventAttributeException {
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // Only a non-null outcome other than "success", in any case, skips validation: "failure"
    // stores raw values, while null, "success" and "SUCCESS" all take the validating branch.
    if (eventOutcome != null && eventOutcome.equalsIgnoreCase("success") == false) {
      m_refreshTokenGuid = refreshTokenGuid;
      m_siteName = siteName;
      m_deviceName = deviceName;
    }
    else {
      // Each value goes through validateAttribute with its metadata, and the returned value is
      // stored. Checks run in this order, so a failure on the GUID stops before the site or device
      // name is looked at.
      m_refreshTokenGuid = ICeppValidatedAttributes.validateAttribute(refreshTokenGuid, getRefreshTokenGuidAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
      m_deviceName = ICeppValidatedAttributes.validateAttribute(deviceName, getDeviceNameAttributeMetadata());
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getRefreshTokenGuidAttributeMetadata() {
    return REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDeviceNameAttributeMetadata() {
    return DEVICE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Returns the same static EVENT_METADATA for every instance.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  public static HistRevokeRefreshTokenBuilder builder() {
    return new HistRevokeRefreshTokenBuilder();
  }

  /**
   * withPrefix "" lets Jackson match a key such as "siteName" to the builder method of the same
   * name, and a "metadata" key in the input is skipped instead of failing deserialization.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistRevokeRefreshTokenBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRevokeRefreshToken> implements IRefreshTokenEvent.IRefreshTokenEventBuilder<HistRevokeRefreshToken> {
    /**
     * Only the event-specific values are held here; the base values assigned by the setters below
     * are fields inherited from AbstractCeppEventBuilder.
     */
    private String refreshTokenGuid;
    private String siteName;
    private String deviceName;

    HistRevokeRefreshTokenBuilder() {
      // Purposely empty
    }

    /**
     * Each setter stores its value and returns this builder for chaining; nothing is checked until
     * build().
     */
    @JsonProperty("actorUserId")
    public HistRevokeRefreshTokenBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    public HistRevokeRefreshTokenBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    public HistRevokeRefreshTokenBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName") 
    public HistRevokeRefreshTokenBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }
    
    @JsonProperty("siteLuid")
    public HistRevokeRefreshTokenBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    public HistRevokeRefreshTokenBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    public HistRevokeRefreshTokenBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    public HistRevokeRefreshTokenBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    public HistRevokeRefreshTokenBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    public HistRevokeRefreshTokenBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    public HistRevokeRefreshTokenBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    public HistRevokeRefreshTokenBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("refreshTokenGuid")
    public HistRevokeRefreshTokenBuilder refreshTokenGuid(final String refreshTokenGuid) {
      this.refreshTokenGuid = refreshTokenGuid;
      return this;
    }

    @JsonProperty("siteName")
    public HistRevokeRefreshTokenBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    @JsonProperty("deviceName")
    public HistRevokeRefreshTokenBuilder deviceName(final String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    /**
     * Creates a new event from the current values on every call, in the constructor's parameter
     * order; event-specific values that were never set arrive as null.
     */
    @SuppressWarnings("synthetic-access")
    public HistRevokeRefreshToken build() {
      return new HistRevokeRefreshToken(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId, this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.refreshTokenGuid, this.siteName, this.deviceName);
    }
  }
}
