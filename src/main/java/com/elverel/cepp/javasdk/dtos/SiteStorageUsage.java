/*
 * Defines a site storage usage event with final fields for used bytes, byte capacity and a usage
 * percentage, plus two usernames and an error flag, on top of the common site fields handled by
 * AbstractCeppSiteEvent. Static attribute metadata constants describe each of these values, and
 * the event-level metadata holds the category, type, version and the set of attributes hidden from
 * TOL customers. Instances are built through SiteStorageUsageBuilder, either by chained setters or
 * by Jackson reading JSON keys into the builder, and build() hands every collected value to the
 * package-private constructor. The constructor passes the common fields to the superclass first.
 * It then either validates its own six values against their metadata or, for a non-success
 * outcome, stores them as given.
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
 * Cepp site storage usage event.
 */
@JsonDeserialize(builder = SiteStorageUsage.SiteStorageUsageBuilder.class)
@ToString(callSuper = true)
public final class SiteStorageUsage extends AbstractCeppSiteEvent {

  /**
   * Metadata for the used-bytes attribute; the constructor hands it to validateAttribute on the
   * validating path, together with its required flag and long schema type.
   */
  private static final CeppEventAttributeMetadata TOTAL_STORAGE_QUOTA_USED_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Total Storage Quota Used")
      .name("totalStorageQuotaUsed")
      .required(true)
      .schemaType("long")
      .comment("Total long amount of storage quota being used in bytes.")
      .build();

  /**
   * Same pattern for the capacity in bytes; each value is validated on its own, so nothing in this
   * class compares it with the used amount, and a used value above the limit is not rejected here.
   */
  private static final CeppEventAttributeMetadata TOTAL_STORAGE_QUOTA_LIMIT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Total Storage Quota Limit")
      .name("totalStorageQuotaLimit")
      .required(true)
      .schemaType("long")
      .comment("Total long amount of storage quota capacity in bytes.")
      .build();

  /**
   * The percentage is supplied by the caller and is never derived from used and limit here; used
   * 50, limit 200 and a percentage of 90 are not reconciled with one another.
   */
  private static final CeppEventAttributeMetadata TOTAL_PERCENTAGE_STORAGE_QUOTA_USED_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Total Percentage Storage Quota Used")
      .name("totalPercentageStorageQuotaUsed")
      .required(true)
      .schemaType("float")
      .comment("Total percentage of storage quota usage.")
      .build();

  /**
   * The username of the user who performed the action that initiated the event.
   */
  private static final CeppEventAttributeMetadata ACTOR_USERNAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Actor Username")
      .name("actorUsername")
      .required(false)
      .schemaType("string")
      .comment("The username of the user who performed the action that initiated the event.")
      .build();

  /**
   * The username of initiating user.
   */
  private static final CeppEventAttributeMetadata INITIATING_USERNAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Initiating Username")
      .name("initiatingUsername")
      .required(false)
      .schemaType("string")
      .comment("The username of initiating user.")
      .build();

  /**
   * Indicates if the event outcome completed successfully, or failed with an error.
   */
  private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Is Error")
      .name("isError")
      .required(true)
      .schemaType("bool")
      .comment("Indicates if the audit scenario completed successfully, or failed with an error")
      .build();

  /**
   * The attributes not accessible to TOL customers.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Runs once during class initialization; it must finish before EVENT_METADATA is built, which
   * holds because static fields initialize in declaration order and this set is declared first.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();

    // serviceName, one of the fields passed to the superclass, is marked as hidden from TOL
    // customers for this event type.
    noAccess.add("serviceName");

    // The unmodifiable wrapper stops code that receives the set through the event metadata from
    // adding or removing names; the backing HashSet is not reachable anywhere else.
    return Collections.unmodifiableSet(noAccess);
  }

  /*
   * This section declares metadata about this event schema, the version, and valid context.
   */

  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("proactive_monitoring")
      .eventType("site_storage_usage")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("Site storage total usage and capacity.")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * The long amount of storage quota being used in bytes.
   */
  @Getter
  @JsonProperty("totalStorageQuotaUsed")
  private final Long m_totalStorageQuotaUsed;

  /**
   * The long amount of storage quota capacity in bytes.
   */
  @Getter
  @JsonProperty("totalStorageQuotaLimit")
  private final Long m_totalStorageQuotaLimit;

  /**
   * The percentage of storage quota used.
   */
  @Getter
  @JsonProperty("totalPercentageStorageQuotaUsed")
  private final Double m_totalPercentageStorageQuotaUsed;

  /**
   * The username of the user who performed the action that initiated the event.
   */
  @Getter
  @JsonProperty("actorUsername")
  private final String m_actorUsername;

  /**
   * The username of initiating user.
   */
  @Getter
  @JsonProperty("initiatingUsername")
  private final String m_initiatingUsername;

  /**
   * Indicates if the event outcome completed successfully, or failed with an error.
   */
  @Getter
  @JsonProperty("isError")
  private final Boolean m_isError;

  /**
   * Constructor used by the builder.
   *
   * <p>Validates the attributes against their metadata unless the event outcome is a failure.
   */
  SiteStorageUsage(final Integer actorUserId,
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
              final Long totalStorageQuotaUsed,
              final Long totalStorageQuotaLimit,
              final Double totalPercentageStorageQuotaUsed,
              final String actorUsername,
              final String initiatingUsername,
              final Boolean isError
              ) throws InvalidCeppEventAttributeException {
    // Java requires the superclass call first, so the common site fields are set and handled there
    // before any of this class's attributes are looked at.
    super(actorUserId,
        eventTime,
        initiatingUserId,
        serviceName,
        siteLuid,
        actorUserLuid,
        initiatingUserLuid,
        licensingRoleName,
        siteRoleId,
        systemAdminLevel,
        eventOutcome,
        eventOutcomeReason);
    // Validation is skipped only for a non-null outcome that differs from success when case is
    // ignored. Failure or error keeps the raw values, while success, SUCCESS and a null outcome
    // all take the validating branch.
    if (eventOutcome != null && eventOutcome.equalsIgnoreCase("success") == false) {
      // If the outcome of the event is not success, does not try to validate the following attributes
      m_totalStorageQuotaUsed = totalStorageQuotaUsed;
      // On this path values are kept exactly as given, including nulls for attributes whose
      // metadata marks them required, so getters on a failed event may return null.
      m_totalStorageQuotaLimit = totalStorageQuotaLimit;
      m_totalPercentageStorageQuotaUsed = totalPercentageStorageQuotaUsed;
      // Each final field must be assigned exactly once on every path, which is why both branches
      // assign all six; leaving one out of either branch would not compile.
      m_actorUsername = actorUsername;
      m_initiatingUsername = initiatingUsername;
      m_isError = isError;
    } else {
      // validate all attributes in this class
      m_totalStorageQuotaUsed = ICeppValidatedAttributes.validateAttribute(
          totalStorageQuotaUsed,
          this.getTotalStorageQuotaUsedAttributeMetadata());

      // validateAttribute receives the value with its metadata, and its return value is what gets
      // stored; any InvalidCeppEventAttributeException it throws propagates out of the constructor
      // and therefore out of build().
      m_totalStorageQuotaLimit = ICeppValidatedAttributes.validateAttribute(
          totalStorageQuotaLimit,
          this.getTotalStorageQuotaLimitAttributeMetadata());

      // Validated alone like every other attribute here, so no rule relating it to the used and
      // limit values is applied.
      m_totalPercentageStorageQuotaUsed = ICeppValidatedAttributes.validateAttribute(
          totalPercentageStorageQuotaUsed,
          this.getTotalPercentageStorageQuotaUsedAttributeMetadata());

      // The two username attributes are marked not required in their metadata, unlike the three
      // quota values and isError, so the required flag handed to the check differs for them.
      m_actorUsername = ICeppValidatedAttributes.validateAttribute(
          actorUsername,
          this.getActorUsernameAttributeMetadata());

      m_initiatingUsername = ICeppValidatedAttributes.validateAttribute(
          initiatingUsername,
          this.getInitiatingUsernameAttributeMetadata());

      // Validated last; because each call may throw, an exception on an earlier attribute leaves
      // the later ones unchecked and the constructor never completes.
      m_isError = ICeppValidatedAttributes.validateAttribute(
          isError,
          this.getIsErrorAttributeMetadata());
    }
  }

  /**
   * Boilerplate: required if metadata-based attribute validation is employed.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getTotalStorageQuotaUsedAttributeMetadata() {
    // Returns the shared static constant, so every instance hands out the same metadata object;
    // @JsonIgnore keeps these accessors out of serialized JSON.
    return TOTAL_STORAGE_QUOTA_USED_ATTRIBUTE_METADATA;
  }

  /**
   * Boilerplate: required if metadata-based attribute validation is employed.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getTotalStorageQuotaLimitAttributeMetadata() {
    return TOTAL_STORAGE_QUOTA_LIMIT_ATTRIBUTE_METADATA;
  }

  /**
   * Boilerplate: required if metadata-based attribute validation is employed.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getTotalPercentageStorageQuotaUsedAttributeMetadata() {
    return TOTAL_PERCENTAGE_STORAGE_QUOTA_USED_ATTRIBUTE_METADATA;
  }

  /**
   * Boilerplate: required if metadata-based attribute validation is employed.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getActorUsernameAttributeMetadata() {
    return ACTOR_USERNAME_ATTRIBUTE_METADATA;
  }

  /**
   * Boilerplate: required if metadata-based attribute validation is employed.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getInitiatingUsernameAttributeMetadata() {
    return INITIATING_USERNAME_ATTRIBUTE_METADATA;
  }

  /**
   * Boilerplate: required if metadata-based attribute validation is employed.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
    return IS_ERROR_ATTRIBUTE_METADATA;
  }

  /**
   * Boilerplate: required for a concrete class.
   *
   * @return metadata describing the event and its contexts
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    // Every instance reports the same class-wide category, type, version and TOL-hidden set.
    return EVENT_METADATA;
  }

  /**
   * Builder used both directly and by Jackson deserialization; building runs the
   * attribute validation of the constructor.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class SiteStorageUsageBuilder
      extends AbstractCeppSiteEvent
      .AbstractCeppEventBuilder<SiteStorageUsage> {

    /**
     * Builder-only holders that start null and stay null unless their setter is called; build()
     * passes them straight to the constructor.
     */
    private Long totalStorageQuotaUsed;

    private Long totalStorageQuotaLimit;

    private Double totalPercentageStorageQuotaUsed;

    /**
     * The username of the user who performed the action that initiated the event.
     */
    private String actorUsername;

    /**
     * The username of initiating user.
     */
    private String initiatingUsername;

    /**
     * Indicates if the event outcome completed successfully, or failed with an error.
     */
    private Boolean isError;

    /**
     * Package-private, so code outside the package obtains builders through
     * SiteStorageUsage.builder().
     */
    SiteStorageUsageBuilder() {
    }

    @Override
    @JsonProperty("actorUserId")
    public SiteStorageUsageBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public SiteStorageUsageBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public SiteStorageUsageBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public SiteStorageUsageBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public SiteStorageUsageBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public SiteStorageUsageBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public SiteStorageUsageBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public SiteStorageUsageBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public SiteStorageUsageBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public SiteStorageUsageBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /**
     * The outcome stored here is what the constructor later compares with success, so it decides
     * whether the six attributes below are validated at build time.
     */
    @Override
    @JsonProperty("eventOutcome")
    public SiteStorageUsageBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public SiteStorageUsageBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /**
     * Setting performs no check; a negative or null value is examined, if at all, only when
     * build() runs the constructor.
     */
    @JsonProperty("totalStorageQuotaUsed")
    public SiteStorageUsageBuilder totalStorageQuotaUsed(final Long totalStorageQuotaUsed) {
      this.totalStorageQuotaUsed = totalStorageQuotaUsed;
      return this;
    }

    @JsonProperty("totalStorageQuotaLimit")
    public SiteStorageUsageBuilder totalStorageQuotaLimit(final Long totalStorageQuotaLimit) {
      this.totalStorageQuotaLimit = totalStorageQuotaLimit;
      return this;
    }

    @JsonProperty("totalPercentageStorageQuotaUsed")
    public SiteStorageUsageBuilder totalPercentageStorageQuotaUsed(final Double totalPercentageStorageQuotaUsed) {
      this.totalPercentageStorageQuotaUsed = totalPercentageStorageQuotaUsed;
      return this;
    }

    @JsonProperty("actorUsername")
    public SiteStorageUsageBuilder actorUsername(final String actorUsername) {
      this.actorUsername = actorUsername;
      return this;
    }

    @JsonProperty("initiatingUsername")
    public SiteStorageUsageBuilder initiatingUsername(final String initiatingUsername) {
      this.initiatingUsername = initiatingUsername;
      return this;
    }

    @JsonProperty("isError")
    public SiteStorageUsageBuilder isError(final Boolean isError) {
      this.isError = isError;
      return this;
    }

    /**
     * Arguments are positional and must match the constructor's parameter order exactly; several
     * neighbouring parameters share a type, so a swapped pair would still compile.
     */
    @Override
    public SiteStorageUsage build() {
      return new SiteStorageUsage(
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
          this.totalStorageQuotaUsed,
          this.totalStorageQuotaLimit,
          this.totalPercentageStorageQuotaUsed,
          this.actorUsername,
          this.initiatingUsername,
          this.isError);
    }
  }

  /**
   * Each call returns a fresh builder with every field unset.
   */
  public static SiteStorageUsageBuilder builder() {
    return new SiteStorageUsageBuilder();
  }
}
