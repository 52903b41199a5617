/*
 * Models one refresh-token issuance event as an immutable value that can be built in code or read
 * from JSON. Jackson is pointed at the nested builder, whose fluent setters collect the shared
 * event fields and the three token fields before build() hands them all to the package-private
 * constructor. The constructor passes the shared fields to the parent and then, only for a null or
 * success outcome, checks each token field against its static attribute metadata; any other
 * outcome stores the fields as given.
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
import lombok.val;

/**
 * The legacy issue refresh token event from historical_events
 *
 */
@JsonDeserialize(builder = HistIssueRefreshToken.HistIssueRefreshTokenBuilder.class)
public final class HistIssueRefreshToken extends AbstractCeppSiteEvent implements IRefreshTokenEvent {
  /**
   * Required identifier that must match five hyphen-separated hex groups of 8, 4, 4, 4 and 12
   * digits in either case; for example 123e4567-e89b-12d3-a456-426614174000 matches, while the
   * same digits without hyphens do not.
   */
  private static final CeppEventAttributeMetadata REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Refresh Token Guid")
          .name("refreshTokenGuid")
          .required(true)
          .schemaType("string")
          .comment("Unique identifier for the refresh token")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Name")
          .name("siteName")
          .required(true)
          .schemaType("string")
          .comment("The name of the site")
          .build();
  /**
   * The only one of the three attributes with required(false) and no validation pattern; the
   * constructor still passes it through the same validator via getDeviceNameAttributeMetadata().
   */
  private static final CeppEventAttributeMetadata DEVICE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Device Name")
          .name("deviceName")
          .required(false)
          .schemaType("string")
          .comment("The name of the device for the refresh token")
          .build();

  /**
   * Runs once to build the static set below; the unmodifiable wrapper means the set shared by
   * every instance through the event metadata cannot be changed through this reference.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    val noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  @SuppressWarnings("checkstyle:HiddenField")
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Must stay below TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES because static initializers run in
   * source order; declared earlier, it would read that field while it is still null.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("security")
      .eventType("hist_issue_refresh_token")
      .eventVersion("0.2")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy issue refresh token event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * The field keeps its m_ prefix, but the JSON key is refreshTokenGuid and toString() reads it
   * through getRefreshTokenGuid(); it is assigned only in the constructor.
   */
  @JsonProperty("refreshTokenGuid")
  @Getter
  private final String m_refreshTokenGuid;

  @JsonProperty("siteName")
  @Getter
  private final String m_siteName;

  @JsonProperty("deviceName")
  @Getter
  private final String m_deviceName;

  /**
   * Package-private, so instances come from the builder. The first twelve parameters go unchanged
   * to the parent and the last three belong to this event.
   */
  HistIssueRefreshToken(
      final Integer actorUserId,
      final String eventTime,
      final Integer initiatingUserId,
      final String serviceName,
      final String siteLuid,
      final String actorUserLuid,
      final String initiatingUserLuid,
      final String licensingRoleName,
      final Integer siteRoleId,
      final Integer systemAdminLevel,
      final String eventOutcome,
      final String eventOutcomeReason,
      final String refreshTokenGuid,
      final String siteName,
      final String deviceName) throws InvalidCeppEventAttributeException {
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // The check ignores case and treats a missing outcome like success: null, "success" and
    // "SUCCESS" all validate, while "failure" or "" takes the else branch and keeps the given
    // values, nulls included.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // Each stored value is whatever validateAttribute returns. The checks run in field order, so
      // if the GUID is rejected with InvalidCeppEventAttributeException, siteName and deviceName
      // are never examined.
      m_refreshTokenGuid = ICeppValidatedAttributes.validateAttribute(refreshTokenGuid,
          getRefreshTokenGuidAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
      m_deviceName = ICeppValidatedAttributes.validateAttribute(deviceName, getDeviceNameAttributeMetadata());
    } else {
      // skip attribute validation if eventOutcome is non-null and isn't "success" (ignoring case)
      m_refreshTokenGuid = refreshTokenGuid;
      m_siteName = siteName;
      m_deviceName = deviceName;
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

  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Public entry point for building in code; each call returns a new builder whose fields all
   * start as null.
   */
  public static HistIssueRefreshTokenBuilder builder() {
    return new HistIssueRefreshTokenBuilder();
  }

  /**
   * With an empty prefix, Jackson maps each JSON key to the method of the same name, for example
   * "siteName" to siteName(String), and then calls build(). A "metadata" key in the input is
   * ignored. Shared fields such as actorUserId are inherited from the parent builder and assigned
   * directly.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistIssueRefreshTokenBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistIssueRefreshToken>
      implements IRefreshTokenEvent.IRefreshTokenEventBuilder<HistIssueRefreshToken> {
    @JsonProperty("actorUserId")
    @Override
    public HistIssueRefreshTokenBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    @Override
    public HistIssueRefreshTokenBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public HistIssueRefreshTokenBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName")
    @Override
    public HistIssueRefreshTokenBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    @Override
    public HistIssueRefreshTokenBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    @Override
    public HistIssueRefreshTokenBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    @Override
    public HistIssueRefreshTokenBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    @Override
    public HistIssueRefreshTokenBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    @Override
    public HistIssueRefreshTokenBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    @Override
    public HistIssueRefreshTokenBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    @Override
    public HistIssueRefreshTokenBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public HistIssueRefreshTokenBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Stays null unless refreshTokenGuid(...) is called before build().
    private String refreshTokenGuid;

    @JsonProperty("refreshTokenGuid")
    @Override
    public HistIssueRefreshTokenBuilder refreshTokenGuid(final String refreshTokenGuid) {
      this.refreshTokenGuid = refreshTokenGuid;
      return this;
    }

    private String siteName;

    @JsonProperty("siteName")
    @Override
    public HistIssueRefreshTokenBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    private String deviceName;

    @JsonProperty("deviceName")
    @Override
    public HistIssueRefreshTokenBuilder deviceName(final String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    // Arguments must follow the constructor's parameter order exactly, because several
    // neighbouring parameters are Strings and a swap would still compile. Any exception raised
    // during validation propagates out of this call.
    @Override
    public HistIssueRefreshToken build() {
      return new HistIssueRefreshToken(
          this.actorUserId,
          this.eventTime,
          this.initiatingUserId,
          this.serviceName,
          this.siteLuid,
          this.actorUserLuid,
          this.initiatingUserLuid,
          this.licensingRoleName,
          this.siteRoleId,
          this.systemAdminLevel,
          this.eventOutcome,
          this.eventOutcomeReason,
          this.refreshTokenGuid,
          this.siteName,
          this.deviceName
      );
    }

    HistIssueRefreshTokenBuilder() {
    }
  }

  @Override
  public String toString() {
    // Reads through the getters and includes the parent's text, so the output also shows values
    // stored without validation for non-success outcomes.
    return "HistIssueRefreshToken(super=" + super.toString() + ", m_refreshTokenGuid=" + this.getRefreshTokenGuid() + ", m_siteName=" + this.getSiteName() + ", m_deviceName=" + this.getDeviceName() + ")";
  }
}
