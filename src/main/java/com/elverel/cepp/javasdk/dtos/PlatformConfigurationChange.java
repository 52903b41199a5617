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
 * This event is generated when the platform provides information regarding configuration changes.
 * It is assumed the payload event will provide this information as part of analyzing the event.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = PlatformConfigurationChange.PlatformConfigurationChangeBuilder.class)
public final class PlatformConfigurationChange extends AbstractCeppSiteEvent {

  /**
   * Private constants needed to define the characteristics of this event.
   */
  private static final CeppEventAttributeMetadata PLATFORM_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Platform")
      .name("platform")
      .required(true)
      .schemaType("string")
      .comment("The platform where this will be seen (ex. Tableau Cloud)")
      .build();

  private static final CeppEventAttributeMetadata PLATFORM_VERSION_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Platform Version")
      .name("platformVersion")
      .required(true)
      .schemaType("string")
      .comment("The version we are seeing this change (ex. 2024.2.0)")
      .build();

  private static final CeppEventAttributeMetadata ERROR_CODE_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Error Code")
      .name("errorCode")
      .required(false)
      .schemaType("string")
      .comment("The error code when altering the platform settings")
      .build();

  private static final CeppEventAttributeMetadata USER_AGENT_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("User Agent")
      .name("userAgent")
      .required(true)
      .schemaType("string")
      .comment("The client software the actorUser is making the change with")
      .build();

  private static final CeppEventAttributeMetadata SETTING_IDENTIFIER_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Setting Identifier")
      .name("settingIdentifier")
      .required(true)
      .schemaType("string")
      .comment("The setting identifier for this feature, (ex. prep_endpoint_control)")
      .build();

  /**
   * The old and new setting values are typed as plain strings in the schema, even though their
   * content is described as structured JSON. Nothing in this class parses or checks that JSON.
   */
  private static final CeppEventAttributeMetadata OLD_SETTING_VALUE_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Old Setting Value")
      .name("oldSettingValue")
      .required(true)
      .schemaType("string")
      .comment("A structured JSON string describing old value of allowlist endpoints")
      .build();

  private static final CeppEventAttributeMetadata NEW_SETTING_VALUE_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("New Setting Value")
      .name("newSettingValue")
      .required(true)
      .schemaType("string")
      .comment("A structured JSON string describing new value of allowlist endpoints")
      .build();

  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The site name that is being affected")
      .build();

  /**
   * This set of attribute names is passed into the event metadata as attributes not accessible to
   * the customer. It must be built before EVENT_METADATA, because static initializers run in
   * textual order. If the declaration order were swapped, the builder would receive null for this
   * set.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
    tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * The set is wrapped as unmodifiable so that the shared static metadata cannot be changed
   * through it after class initialization. At present it holds only "serviceName", which is one of
   * the common superclass attributes.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * The event is marked applicable to Online only and customer-accessible but not
   * internal-accessible. Consumers that filter on these flags will expose it only in that context.
   * Changing eventCategory, eventType or eventVersion changes the identity of the event definition
   * as seen downstream.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
    .eventCategory("security")
    .eventType("platform_configuration_change")
    .eventVersion("1.0")
    .applicableToOnline(true)
    .applicableToServer(false)
    .customerAccessible(true)
    .internalAccessible(false)
    .comment("Change outbound connections allowlist for prep endpoints")
    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
    .build();

  /**
   * These attributes are raw and the first level consumers from the raw data stored in the database. Do NOT modify the
   * annotations associated with this data structure unless one is strategically changing the underlying data model
   * independently of the versioning process for the CEPP event definition.
   */

  @JsonProperty("platform")
  private final String m_platform;

  @JsonProperty("platformVersion")
  private final String m_platformVersion;

  @JsonProperty("errorCode")
  private final String m_errorCode;

  @JsonProperty("userAgent")
  private final String m_userAgent;

  @JsonProperty("settingIdentifier")
  private final String m_settingIdentifier;

  @JsonProperty("oldSettingValue")
  private final String m_oldSettingValue;

  @JsonProperty("newSettingValue")
  private final String m_newSettingValue;

  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Package-private constructor; attributes are validated unless the event outcome is a non-success one.
   */
  @SuppressWarnings("CyclomaticComplexity")
  PlatformConfigurationChange(final Integer actorUserId,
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
                              final String platform,
                              final String platformVersion,
                              final String errorCode,
                              final String userAgent,
                              final String settingIdentifier,
                              final String oldSettingValue,
                              final String newSettingValue,
                              final String siteName)
    throws InvalidCeppEventAttributeException {
    // The superclass must be constructed first, before any event-specific field is assigned. The
    // common attributes, including eventOutcome, are handled there regardless of which branch
    // below is taken.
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

    // Validation is skipped whenever eventOutcome is present and is not "success" in any letter
    // case, e.g. "failure" or "FAILURE". In that case every event-specific attribute is stored
    // exactly as given, so null or missing required values are kept and no exception is thrown for
    // them. A failed change may lack values such as newSettingValue, and this branch still lets it
    // be recorded.
    if (eventOutcome != null && (!eventOutcome.equalsIgnoreCase("success"))) {
      m_platform = platform;
      m_platformVersion = platformVersion;
      m_errorCode = errorCode;
      m_userAgent = userAgent;
      m_settingIdentifier = settingIdentifier;
      m_oldSettingValue = oldSettingValue;
      m_newSettingValue = newSettingValue;
      m_siteName = siteName;
    } else {
      // This branch runs when eventOutcome is null or equals "success" ignoring case. A null
      // outcome is therefore held to the full validation rules, not the relaxed failure path. Each
      // attribute is checked against its own metadata in declaration order, so the first one that
      // fails stops construction with InvalidCeppEventAttributeException.
      m_platform = ICeppValidatedAttributes.validateAttribute(platform, getPlatformAttributeMetadata());
      m_platformVersion = ICeppValidatedAttributes.validateAttribute(platformVersion, getPlatformVersionAttributeMetadata());
      // errorCode is the only attribute here whose metadata has required(false). On the success
      // path it may therefore be absent, while every other attribute in this block is marked
      // required.
      m_errorCode = ICeppValidatedAttributes.validateAttribute(errorCode, getErrorCodeAttributeMetadata());
      m_userAgent = ICeppValidatedAttributes.validateAttribute(userAgent, getUserAgentAttributeMetadata());
      m_settingIdentifier = ICeppValidatedAttributes.validateAttribute(settingIdentifier, getSettingIdentifierAttributeMetadata());
      m_oldSettingValue = ICeppValidatedAttributes.validateAttribute(oldSettingValue, getOldSettingValueAttributeMetadata());
      m_newSettingValue = ICeppValidatedAttributes.validateAttribute(newSettingValue, getNewSettingValueAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  /**
   * Public definition methods :
   */

  /**
   * Return the metadata associated with the platform.
   *
   * @return platform metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getPlatformAttributeMetadata() {
    return PLATFORM_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with the platform version.
   *
   * @return platform version metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getPlatformVersionAttributeMetadata() {
    return PLATFORM_VERSION_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with the error code.
   *
   * @return errorCode metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getErrorCodeAttributeMetadata() {
    return ERROR_CODE_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with the user agent.
   *
   * @return userAgent metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getUserAgentAttributeMetadata() {
    return USER_AGENT_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with the settingIdentifier.
   *
   * @return settingIdentifier metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSettingIdentifierAttributeMetadata() {
    return SETTING_IDENTIFIER_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with the oldSettingValue.
   *
   * @return oldSettingValue metadata.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOldSettingValueAttributeMetadata() {
    return OLD_SETTING_VALUE_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with the newSettingValue.
   *
   * @return newSettingValue metadata.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getNewSettingValueAttributeMetadata() {
    return NEW_SETTING_VALUE_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with the siteName.
   *
   * @return siteName metadata.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Return the metadata associated with this event.
   *
   * @return event metadata
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Create a builder for this immutable type.
   *
   * @return a builder for this immutable type
   */
  public static PlatformConfigurationChangeBuilder builder() {
    // Deserialization goes through this builder class as declared by @JsonDeserialize. Any input
    // with a "metadata" property is ignored rather than rejected, because of @JsonIgnoreProperties
    // on the builder.
    return new PlatformConfigurationChangeBuilder();
  }

  /**
   * Implementation of a builder object for immutable event instances. In addition to the object overriding builder methods, its
   * "build" call throws an exception if the builder contains invalid attributes.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class PlatformConfigurationChangeBuilder extends AbstractCeppEventBuilder<PlatformConfigurationChange> {

    /**
     * These builder fields start as null. Any setter that is never called passes null into the
     * constructor, where it either fails validation on the success path or is stored unchanged on
     * a failure outcome.
     */
    private String platform;
    private String platformVersion;
    private String errorCode;
    private String userAgent;
    private String settingIdentifier;
    private String oldSettingValue;
    private String newSettingValue;
    private String siteName;

    /**
     * Builder constructor for our immutable object.
     */
    PlatformConfigurationChangeBuilder() {
    }

    /**
     * Return an overridden builder object of our immutable type which sets this event's actor user id.
     *
     * @param actorUserId The integer id of the user performing the operation which triggered this event.
     * @return an overridden builder which sets this event's actor user id.
     */
    @Override
    @JsonProperty("actorUserId")
    public PlatformConfigurationChangeBuilder actorUserId(final Integer actorUserId) {
      // The inherited setters are overridden only so that they return this concrete builder type,
      // which lets chained calls reach the event-specific setters. Jackson also uses these
      // annotated methods when deserializing through the builder.
      this.actorUserId = actorUserId;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets this event's time as a date/time in ISO-8601 format.
     *
     * @param eventTime The date/time stamp string in ISO-8601 format of this event (ex. 2011-12-03T10:15:30Z).
     * @return an overridden builder which sets this event's time as a date/time in ISO-8601 format.
     */
    @Override
    @JsonProperty("eventTime")
    public PlatformConfigurationChangeBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets this event's initiating user id.
     *
     * @param initiatingUserId The integer id of the user on whose behalf operation is being performed.
     * @return an overridden builder which sets this event's initiating user id.
     */
    @Override
    @JsonProperty("initiatingUserId")
    public PlatformConfigurationChangeBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets this event's service name.
     *
     * @param serviceName The name of the upstream service that the action being logged originates from.
     * @return an overridden builder which sets this event's service name.
     */
    @Override
    @JsonProperty("serviceName")
    public PlatformConfigurationChangeBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets this event's site LUID.
     *
     * @param siteLuid The unique identifier for the site upon which this event occurred.
     * @return an overridden builder which sets this event's site LUID.
     */
    @Override
    @JsonProperty("siteLuid")
    public PlatformConfigurationChangeBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the LUID of the user performing the operation which
     * triggered this event.
     *
     * @param actorUserLuid The unique identifier for the user performing the operation which triggered this event.
     * @return an overridden builder which sets the LUID of the user performing the operation which triggered this event.
     */
    @Override
    @JsonProperty("actorUserLuid")
    public PlatformConfigurationChangeBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the LUID of the corresponding
     * initiatingUser (actorUser on whose behalf the operation is being performed).
     *
     * @param initiatingUserLuid The unique identifier for the user on whose behalf the operation is being performed. (If actor and
     *                            initiating user are different, it's an admin acting on behalf of a customer.)
     * @return an overridden builder which sets the LUID of the initiating user.
     */
    @Override
    @JsonProperty("initiatingUserLuid")
    public PlatformConfigurationChangeBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the name of the role for the initiating user.
     *
     * @param licensingRoleName A string representing the type of role for the initiating user (ex. Creator)
     * @return an overridden builder which sets the a string representing the type of role for the user (ex. Creator)
     */
    @Override
    @JsonProperty("licensingRoleName")
    public PlatformConfigurationChangeBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the role of the initiating user with respect to the site.
     *
     * @param siteRoleId An integer representing site role of the user (ex. Guest (0), Viewer (10))
     * @return an overridden builder which sets the role of the user with respect to the site.
     */
    @Override
    @JsonProperty("siteRoleId")
    public PlatformConfigurationChangeBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the role of the initiating user with respect to Tableau Cloud.
     *
     * @param systemAdminLevel An integer representing the system admin role of the  user (ex. None (0), Support (local) admin (10))
     * @return an overridden builder which sets the the role of the initiating user with respect to Tableau Cloud.
     */
    @Override
    @JsonProperty("systemAdminLevel")
    public PlatformConfigurationChangeBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the outcome of the requested action.
     *
     * @param eventOutcome A string representing a high level summary of success or failure of the event. Must be 'success' or 'failure'.
     * @return an overridden builder which sets the outcome of the requested action.
     */
    @Override
    @JsonProperty("eventOutcome")
    public PlatformConfigurationChangeBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the  reason for the outcome from the requested action.
     *
     * @param eventOutcomeReason A detailed explanation of the 'success' or 'failure' state of the action. Data should be LUIDs,
     *                            versions, or other unique info, and should not be PII in any way.
     * @return an overridden builder which sets the  reason for the outcome from the requested action.
     */
    @Override
    @JsonProperty("eventOutcomeReason")
    public PlatformConfigurationChangeBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /**
     * Return an overridden builder object of our immutable type which sets the platform where this will seen (ex. Tableau Cloud).
     *
     * @param platform The platform where this will be seen (ex. Tableau Cloud)
     * @return an overridden builder which The platform where this will seen (ex. Tableau Cloud).
     */
    @JsonProperty("platform")
    public PlatformConfigurationChangeBuilder platform(final String platform) {
      // Event-specific setters only record the value. No checks happen until build().
      this.platform = platform;
      return this;
    }

    /**
     * Sets the platformVersion from the raw platform version.
     *
     * @param platformVersion The version we are seeing this change; ex. 2024.2.0
     * @return an overridden builder which The version we are seeing this change.
     */
    @JsonProperty("platformVersion")
    public PlatformConfigurationChangeBuilder platformVersion(final String platformVersion) {
      this.platformVersion = platformVersion;
      return this;
    }

    /**
     * Sets the errorCode from the raw error code.
     *
     * @param errorCode The error code when error happens
     * @return an overridden builder which field error code.
     */
    @JsonProperty("errorCode")
    public PlatformConfigurationChangeBuilder errorCode(final String errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    /**
     * Sets the user agent from the raw user agent.
     *
     * @param userAgent The client software the actorUser is making the change with.
     * @return an overridden builder which sets the user agent.
     */
    @JsonProperty("userAgent")
    public PlatformConfigurationChangeBuilder userAgent(final String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    /**
     * Sets the setting identifier from the raw setting identifier.
     *
     * @param settingIdentifier The setting identifier for this change; ex. prep_endpoint_control
     * @return an overridden builder which setting identifier of the platform
     */
    @JsonProperty("settingIdentifier")
    public PlatformConfigurationChangeBuilder settingIdentifier(final String settingIdentifier) {
      this.settingIdentifier = settingIdentifier;
      return this;
    }

    /**
     * Sets the old value from the raw old setting value.
     *
     * @param oldSettingValue A JSON string that contains the old values of setting, for example, allowlisted endpoints
     * @return an overridden builder which gives you old setting value of setting identifier
     */
    @JsonProperty("oldSettingValue")
    public PlatformConfigurationChangeBuilder oldSettingValue(final String oldSettingValue) {
      this.oldSettingValue = oldSettingValue;
      return this;
    }

    /**
     * Sets the new value from the raw new setting value.
     *
     * @param newSettingValue A JSON string that contains the new values of setting, for example, allowlisted endpoints
     * @return an overridden builder which give you new setting value given setting identifier
     */
    @JsonProperty("newSettingValue")
    public PlatformConfigurationChangeBuilder newSettingValue(final String newSettingValue) {
      this.newSettingValue = newSettingValue;
      return this;
    }

    /**
     * Sets the site name from the raw site name.
     *
     * @param siteName The site name that is being affected.
     * @return an overridden builder which sets the site name
     */
    @JsonProperty("siteName")
    public PlatformConfigurationChangeBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * Build an instance of our immutable type using this builder's attributes, throw an event validation exception if any of the
     * underlying event attribute validations fail.
     *
     * @return an instance of PlatformConfigurationChange, or throw an exception if any attributes are invalid.
     */
    @Override
    public PlatformConfigurationChange build() {
      // The arguments are positional and must follow the constructor's parameter order exactly.
      // Many adjacent parameters share the type String, so a swapped pair would still compile but
      // would store values in the wrong fields. Any exception raised during validation propagates
      // out of this build call.
      return new PlatformConfigurationChange(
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
        this.platform,
        this.platformVersion,
        this.errorCode,
        this.userAgent,
        this.settingIdentifier,
        this.oldSettingValue,
        this.newSettingValue,
        this.siteName);
    }
  }
}
