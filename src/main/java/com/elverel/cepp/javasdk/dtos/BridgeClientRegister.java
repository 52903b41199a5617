/*
 * Defines the immutable bridge-client registration event: six string attributes on top of the
 * common site-event fields, each paired with static attribute metadata, plus one static event
 * metadata instance. Code outside the package creates instances through the nested builder, which
 * Jackson also uses for deserialization. The builder's build() passes every collected value to the
 * constructor. The constructor hands the common fields to the superclass, then either validates
 * the six attributes against their metadata or stores them as given, depending on the event
 * outcome. All metadata objects are static and shared by every instance.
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
 * Bridge client register data transfer object. This data transfer object represents an
 * immutable data model for capturing events that are created when a bridge client
 * registers.
 */
@JsonDeserialize(builder = BridgeClientRegister.BridgeClientRegisterBuilder.class)
@ToString(callSuper = true)
public final class BridgeClientRegister extends AbstractCeppSiteEvent {

  /**
   * Every attribute metadata here marks its attribute required with schema type string and never
   * sets a validation regex, so that field stays null; on the validated path the constructor
   * passes each one to validateAttribute.
   */
  private static final CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("User Name")
          .name("userName")
          .required(true)
          .schemaType("string")
          .comment("User who created the agent")
          .build();

  private static final CeppEventAttributeMetadata SITE_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site ID")
          .name("siteId")
          .required(true)
          .schemaType("string")
          .comment("Site the agent register to.")
          .build();

  private static final CeppEventAttributeMetadata AGENT_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Agent Name")
          .name("agentName")
          .required(true)
          .schemaType("string")
          .comment("The agent Name for the bridge client.")
          .build();

  private static final CeppEventAttributeMetadata TIME_ZONE_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Time Zone ID")
          .name("timeZoneId")
          .required(true)
          .schemaType("string")
          .comment("Time zone the bridge client register from.")
          .build();

  private static final CeppEventAttributeMetadata DEVICE_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Device ID")
          .name("deviceId")
          .required(true)
          .schemaType("string")
          .comment("Device ID generated from the client")
          .build();

  private static final CeppEventAttributeMetadata POOL_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Pool ID")
          .name("poolId")
          .required(true)
          .schemaType("string")
          .comment("ID of the pool the bridge client assign to")
          .build();

  /**
   * Holds only serviceName. It is declared above EVENT_METADATA because static initializers run in
   * textual order; if it were moved below, the event metadata builder would receive null.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Wraps the set as unmodifiable so holders of this shared static set cannot add or remove names
   * through it.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);

  }

  /**
   * One instance shared by every event of this type and returned by getEventMetadata; it marks the
   * event customer-accessible and online-only, not server or internal, and gives serviceName as
   * the sole entry in tolCustomerNonAccessibleAttributes.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
      .builder()
      .eventCategory("create_content")
      .eventType("bridge_client_register")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("Bridge client register events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * JSON names are given explicitly because the fields carry an m_ prefix; the builder's setters
   * use the same keys when reading JSON.
   */
  @JsonProperty("userName")
  @Getter
  private final String m_userName;

  @JsonProperty("siteId")
  @Getter
  private final String m_siteId;

  @JsonProperty("agentName")
  @Getter
  private final String m_agentName;

  @JsonProperty("timeZoneId")
  @Getter
  private final String m_timeZoneId;

  @JsonProperty("deviceId")
  @Getter
  private final String m_deviceId;

  @JsonProperty("poolId")
  @Getter
  private final String m_poolId;


  /**
   * Constructor. Attributes are validated unless the event outcome is given and is not a success.
   *
   * @param actorUserId  The user ID of the user who executed the action.
   * @param eventTime The instant when the event occurred
   * @param initiatingUserId The user ID of the user who initiates the operation.
   * @param serviceName The service name
   * @param siteLuid The LUID of the site on which the operation was executed
   * @param actorUserLuid The LUID of the user who executed the action
   * @param initiatingUserLuid The LUID of the user who initiated the action chain
   * @param licensingRoleName Content Access (non-administrator) role
   * @param siteRoleId Administrator role
   * @param systemAdminLevel System level administrator role tracking
   * @param eventOutcome Success or Failure outcome
   * @param eventOutcomeReason Provides reason for the event outcome (e.g. Failure reason)
   * @param userName User who created the bridge agent
   * @param siteId Site that the agent register to
   * @param agentName Agent name given by the user
   * @param timeZoneId  Time zone that the bridge client register from
   * @param deviceId  Device id that generated from the bridge client
   * @param poolId Id of the bridge pool that agent register to
   * @throws InvalidCeppEventAttributeException when any attribute fails validation
   */
  BridgeClientRegister(Integer actorUserId,
                       String eventTime,
                       Integer initiatingUserId,
                       String serviceName,
                       String siteLuid,
                       String actorUserLuid,
                       String initiatingUserLuid,
                       String licensingRoleName,
                       Integer siteRoleId,
                       Integer systemAdminLevel,
                       String eventOutcome,
                       String eventOutcomeReason,
                       String userName,
                       String siteId,
                       String agentName,
                       String timeZoneId,
                       String deviceId,
                       String poolId)
      throws InvalidCeppEventAttributeException {

    // The common fields go to the superclass first, since Java requires the super call before any
    // field assignment; whatever that constructor checks applies on both outcome branches below.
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

    // A null outcome counts as success, so its attributes are validated; only a non-null outcome
    // other than success in any letter case stores the six values unchecked. For example,
    // "SUCCESS" or null takes the else branch, while "Failure" takes this one.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      // Each final field must be assigned in both branches, as the compiler requires; here the
      // values, nulls included, are stored without any check.
      m_userName = userName;
      m_siteId = siteId;
      m_agentName = agentName;
      m_timeZoneId = timeZoneId;
      m_deviceId = deviceId;
      m_poolId = poolId;
    } else {
      // Each value is checked against its own metadata and the returned value is stored; per the
      // constructor's contract a failing attribute throws InvalidCeppEventAttributeException, so
      // the later fields are never reached and no instance is produced.
      m_userName = ICeppValidatedAttributes.validateAttribute(userName,
          getUserNameAttributeMetadata());
      m_siteId = ICeppValidatedAttributes.validateAttribute(siteId,
          getSiteIdAttributeMetadata());
      m_agentName = ICeppValidatedAttributes.validateAttribute(agentName,
          getAgentNameAttributeMetadata());
      m_timeZoneId = ICeppValidatedAttributes.validateAttribute(timeZoneId,
          getTimeZoneIdAttributeMetadata());
      m_deviceId = ICeppValidatedAttributes.validateAttribute(deviceId,
          getDeviceIdAttributeMetadata());
      m_poolId = ICeppValidatedAttributes.validateAttribute(poolId,
          getPoolIdAttributeMetadata());
    }
  }

  /**
   * The metadata getters are excluded from JSON so serialized events carry only attribute values;
   * each getter returns the same static object for every instance.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getUserNameAttributeMetadata() {
    return USER_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteIdAttributeMetadata() {
    return SITE_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getAgentNameAttributeMetadata() {
    return AGENT_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getTimeZoneIdAttributeMetadata() {
    return TIME_ZONE_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDeviceIdAttributeMetadata() {
    return DEVICE_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getPoolIdAttributeMetadata() {
    return POOL_ID_ATTRIBUTE_METADATA;
  }

  /**
   * Overrides the superclass hook with the shared static metadata, so every instance reports the
   * same event category, type and version.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Returns a fresh builder on each call, so values set on one builder never carry over into
   * another.
   */
  public static BridgeClientRegisterBuilder builder() {
    return new BridgeClientRegisterBuilder();
  }

  /**
   * An empty withPrefix lets Jackson map each JSON key straight to the same-named builder method;
   * a "metadata" key in the input is skipped rather than matched to a setter.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class BridgeClientRegisterBuilder extends
      AbstractCeppEventBuilder<BridgeClientRegister> {

    // Only the subclass values are held here; the common fields live in the inherited builder
    // state and are set by the overrides below.
    private String userName;
    private String siteId;
    private String agentName;
    private String timeZoneId;
    private String deviceId;
    private String poolId;

    // Package-private, so code outside the package obtains builders through builder().
    BridgeClientRegisterBuilder() {
    }

    // Each override only stores the value and returns this typed as BridgeClientRegisterBuilder,
    // so a chain can go on to subclass setters such as userName after calling a common setter.
    @JsonProperty("actorUserId")
    @Override
    public BridgeClientRegisterBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    @Override
    public BridgeClientRegisterBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public BridgeClientRegisterBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName")
    @Override
    public BridgeClientRegisterBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    @Override
    public BridgeClientRegisterBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    @Override
    public BridgeClientRegisterBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    @Override
    public BridgeClientRegisterBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    @Override
    public BridgeClientRegisterBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    @Override
    public BridgeClientRegisterBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    @Override
    public BridgeClientRegisterBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    @Override
    public BridgeClientRegisterBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public BridgeClientRegisterBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Setters do no checking; null or malformed values are accepted here and only examined when
    // build() runs the constructor.
    @JsonProperty("userName")
    public BridgeClientRegisterBuilder userName(String userName) {
      this.userName = userName;
      return this;
    }

    @JsonProperty("siteId")
    public BridgeClientRegisterBuilder siteId(String siteId) {
      this.siteId = siteId;
      return this;
    }

    @JsonProperty("agentName")
    public BridgeClientRegisterBuilder agentName(String agentName) {
      this.agentName = agentName;
      return this;
    }

    @JsonProperty("timeZoneId")
    public BridgeClientRegisterBuilder timeZoneId(String timeZoneId) {
      this.timeZoneId = timeZoneId;
      return this;
    }

    @JsonProperty("deviceId")
    public BridgeClientRegisterBuilder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @JsonProperty("poolId")
    public BridgeClientRegisterBuilder poolId(String poolId) {
      this.poolId = poolId;
      return this;
    }

    @Override
    public BridgeClientRegister build() {
      // The six subclass arguments are all Strings passed by position, so swapping two of them,
      // such as siteId and agentName, still compiles; their order must match the constructor's
      // parameter list. Validation failures surface from this call.
      return new BridgeClientRegister(actorUserId,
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
          eventOutcomeReason,
          userName,
          siteId,
          agentName,
          timeZoneId,
          deviceId,
          poolId);
    }
  }
}
