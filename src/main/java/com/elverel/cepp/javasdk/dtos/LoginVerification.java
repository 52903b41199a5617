/*
 * Defines the security event for a login verification: its JSON shape, its attribute schema and
 * how an instance is built and checked. Callers fill a LoginVerificationBuilder, either through
 * chained setters or through Jackson reading JSON, and build() passes every value to the
 * constructor. The constructor first hands the twelve common site-event values to
 * AbstractCeppSiteEvent, then sets the fifteen event-specific strings. Those strings are checked
 * against the static attribute metadata only when eventOutcome is null or "success"; for any other
 * outcome they are stored as given. All metadata objects are static constants shared by every
 * instance, so the getters that return them never allocate.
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
 * Lombok writes getters for the fields and a toString that includes the base-class fields. Jackson
 * is told to deserialize through the nested builder rather than a constructor, because the final
 * fields and the validating constructor leave no no-arg path.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = LoginVerification.LoginVerificationBuilder.class)
public final class LoginVerification extends AbstractCeppSiteEvent {

  private static final CeppEventAttributeMetadata LOG_RECORD_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Log Record Type")
          .name("logRecordType")
          .required(true)
          .schemaType("string")
          .comment("Log Record Type: Verification/Authentication")
          .build();

  /**
   * Schema type is "string", and the field is a String, so no date parsing happens in this class.
   */
  private static final CeppEventAttributeMetadata TIMESTAMP_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Time Stamp")
          .name("timestamp")
          .required(true)
          .schemaType("string")
          .comment("ZonedDateTime timestamp")
          .build();

  /**
   * The regex demands five hyphen-separated groups of 8, 4, 4, 4 and 12 hex digits in either case,
   * anchored at both ends. For example, "123e4567-e89b-12d3-a456-426614174000" matches, while the
   * same value wrapped in braces or missing its hyphens does not.
   */
  private static final CeppEventAttributeMetadata UUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("UUID")
          .name("uuid")
          .required(false)
          .schemaType("string")
          .comment("Request ID")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  private static final CeppEventAttributeMetadata FLOW_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Flow")
          .name("flow")
          .required(true)
          .schemaType("string")
          .comment("Verification User WorkFlow")
          .build();

  private static final CeppEventAttributeMetadata VERIFICATION_METHOD_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Verification Method")
          .name("verificationMethod")
          .required(false)
          .schemaType("string")
          .comment("Verification Method")
          .build();

  private static final CeppEventAttributeMetadata STATUS_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Status")
          .name("status")
          .required(true)
          .schemaType("string")
          .comment("Status")
          .build();

  private static final CeppEventAttributeMetadata REASON_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Reason")
          .name("reason")
          .required(false)
          .schemaType("string")
          .comment("Failure reason")
          .build();

  private static final CeppEventAttributeMetadata SOURCE_IP_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Source IP")
          .name("sourceIp")
          .required(true)
          .schemaType("string")
          .comment("Source IP")
          .build();

  private static final CeppEventAttributeMetadata USERNAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("User Name")
          .name("username")
          .required(true)
          .schemaType("string")
          .comment("User Name")
          .build();

  private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("User Id")
          .name("userId")
          .required(true)
          .schemaType("string")
          .comment("User Id")
          .build();

  private static final CeppEventAttributeMetadata USER_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("User Type")
          .name("userType")
          .required(true)
          .schemaType("string")
          .comment("User Type")
          .build();

  private static final CeppEventAttributeMetadata LOGIN_KEY_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Login Key")
          .name("loginKey")
          .required(false)
          .schemaType("string")
          .comment("Login Key")
          .build();

  private static final CeppEventAttributeMetadata USER_AGENT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("User Agent")
          .name("userAgent")
          .required(false)
          .schemaType("string")
          .comment("User Agent")
          .build();

  private static final CeppEventAttributeMetadata ACCEPT_LANGUAGE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Accept Language")
          .name("acceptLanguage")
          .required(true)
          .schemaType("string")
          .comment("Accept Language")
          .build();

  private static final CeppEventAttributeMetadata TENANT_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Tenant Id")
          .name("tenantId")
          .required(true)
          .schemaType("string")
          .comment("Tenant Id")
          .build();

  /**
   * This field must stay declared above EVENT_METADATA. Static initializers run in textual order,
   * so moving it below would hand null to tolCustomerNonAccessibleAttributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Builds a one-element set holding "serviceName" and wraps it read-only. Any later add or remove
   * on the shared set throws UnsupportedOperationException instead of silently changing metadata
   * for every instance.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Describes the event type as a whole: security category, type "login_verification", version
   * "0.1". It marks the event as online-only and customer-accessible but not internal, and
   * excludes serviceName per the set above. getEventMetadata returns this one shared object.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("security")
          .eventType("login_verification")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("MFA verification event")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  /**
   * These fifteen final fields are each assigned exactly once in the constructor, on whichever
   * branch runs. Java's definite-assignment rule forces every new field to be set in both
   * branches.
   */
  @JsonProperty("logRecordType")
  private final String m_logRecordType;

  @JsonProperty("timestamp")
  private final String m_timestamp;

  @JsonProperty("uuid")
  private final String m_uuid;

  @JsonProperty("flow")
  private final String m_flow;

  @JsonProperty("verificationMethod")
  private final String m_verificationMethod;

  @JsonProperty("status")
  private final String m_status;

  @JsonProperty("reason")
  private final String m_reason;

  @JsonProperty("sourceIp")
  private final String m_sourceIp;

  @JsonProperty("username")
  private final String m_username;

  @JsonProperty("userId")
  private final String m_userId;

  @JsonProperty("userType")
  private final String m_userType;

  @JsonProperty("loginKey")
  private final String m_loginKey;

  @JsonProperty("userAgent")
  private final String m_userAgent;

  @JsonProperty("acceptLanguage")
  private final String m_acceptLanguage;

  @JsonProperty("tenantId")
  private final String m_tenantId;

  /**
   * Package-private, so outside code must go through builder() and build(). Parameter order is the
   * twelve base-event values followed by the fifteen event strings. Since most are Strings, a
   * swapped argument still compiles, so callers must keep this exact order.
   */
  LoginVerification(final Integer actorUserId,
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
                    final String logRecordType,
                    final String timestamp,
                    final String uuid,
                    final String flow,
                    final String verificationMethod,
                    final String status,
                    final String reason,
                    final String sourceIp,
                    final String username,
                    final String userId,
                    final String userType,
                    final String loginKey,
                    final String userAgent,
                    final String acceptLanguage,
                    final String tenantId) throws InvalidCeppEventAttributeException {
    // Must be the first statement. The base event is fully set up before any event-specific value
    // is checked.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // Validation is skipped only for a non-null outcome other than "success", compared ignoring
    // case. With "failure", every value is stored unchecked, even a null required flow. With
    // "SUCCESS" or a null outcome, the else branch checks each value.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      this.m_logRecordType = logRecordType;
      this.m_timestamp = timestamp;
      this.m_uuid = uuid;
      this.m_flow = flow;
      this.m_verificationMethod = verificationMethod;
      this.m_status = status;
      this.m_reason = reason;
      this.m_sourceIp = sourceIp;
      this.m_username = username;
      this.m_userId = userId;
      this.m_userType = userType;
      this.m_loginKey = loginKey;
      this.m_userAgent = userAgent;
      this.m_acceptLanguage = acceptLanguage;
      this.m_tenantId = tenantId;
    }
    else {
      // Each value goes to ICeppValidatedAttributes.validateAttribute with its descriptor, and the
      // returned value is what gets stored. Calling the instance getters here is safe even
      // mid-construction, because they only return static constants that were initialized when the
      // class loaded. Any InvalidCeppEventAttributeException leaves the constructor and reaches
      // whoever called build().
      this.m_logRecordType = ICeppValidatedAttributes.validateAttribute(logRecordType, getLogRecordTypeAttributeMetadata());
      this.m_timestamp = ICeppValidatedAttributes.validateAttribute(timestamp, getTimestampAttributeMetadata());
      this.m_uuid = ICeppValidatedAttributes.validateAttribute(uuid, getUuidAttributeMetadata());
      this.m_flow = ICeppValidatedAttributes.validateAttribute(flow, getFlowAttributeMetadata());
      this.m_verificationMethod = ICeppValidatedAttributes.validateAttribute(verificationMethod, getVerificationMethodAttributeMetadata());
      this.m_status = ICeppValidatedAttributes.validateAttribute(status, getStatusAttributeMetadata());
      this.m_reason = ICeppValidatedAttributes.validateAttribute(reason, getReasonAttributeMetadata());
      this.m_sourceIp = ICeppValidatedAttributes.validateAttribute(sourceIp, getSourceIpAttributeMetadata());
      this.m_username = ICeppValidatedAttributes.validateAttribute(username, getUsernameAttributeMetadata());
      this.m_userId = ICeppValidatedAttributes.validateAttribute(userId, getUserIdAttributeMetadata());
      this.m_userType = ICeppValidatedAttributes.validateAttribute(userType, getUserTypeAttributeMetadata());
      this.m_loginKey = ICeppValidatedAttributes.validateAttribute(loginKey, getLoginKeyAttributeMetadata());
      this.m_userAgent = ICeppValidatedAttributes.validateAttribute(userAgent, getUserAgentAttributeMetadata());
      this.m_acceptLanguage = ICeppValidatedAttributes.validateAttribute(acceptLanguage, getAcceptLanguageAttributeMetadata());
      this.m_tenantId = ICeppValidatedAttributes.validateAttribute(tenantId, getTenantIdAttributeMetadata());
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getLogRecordTypeAttributeMetadata() {
    return LOG_RECORD_TYPE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getTimestampAttributeMetadata() {
    return TIMESTAMP_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUuidAttributeMetadata() {
    return UUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getFlowAttributeMetadata() {
    return FLOW_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getVerificationMethodAttributeMetadata() {
    return VERIFICATION_METHOD_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getStatusAttributeMetadata() {
    return STATUS_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getReasonAttributeMetadata() {
    return REASON_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSourceIpAttributeMetadata() {
    return SOURCE_IP_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUsernameAttributeMetadata() {
    return USERNAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUserIdAttributeMetadata() {
    return USER_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUserTypeAttributeMetadata() {
    return USER_TYPE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getLoginKeyAttributeMetadata() {
    return LOGIN_KEY_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUserAgentAttributeMetadata() {
    return USER_AGENT_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getAcceptLanguageAttributeMetadata() {
    return ACCEPT_LANGUAGE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getTenantIdAttributeMetadata() {
    return TENANT_ID_ATTRIBUTE_METADATA;
  }

  /**
   * Returns the shared EVENT_METADATA, so every instance reports the same event category, type and
   * version.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Returns a LoginVerification builder.
   *
   * @return LoginVerification builder.
   */
  public static LoginVerificationBuilder builder() {
    return new LoginVerificationBuilder();
  }

  /**
   * withPrefix = "" lets Jackson match JSON keys directly to setter names such as flow() rather
   * than withFlow(). A "metadata" key in incoming JSON is ignored, so input carrying that key
   * deserializes without a matching builder method.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class LoginVerificationBuilder extends AbstractCeppEventBuilder<LoginVerification> {

    /**
     * Event-specific values collect here until build(). Any value never set stays null and reaches
     * the constructor as null, where validation decides its fate.
     */
    private String logRecordType;
    private String timestamp;
    private String uuid;
    private String flow;
    private String verificationMethod;
    private String status;
    private String reason;
    private String sourceIp;
    private String username;
    private String userId;
    private String userType;
    private String loginKey;
    private String userAgent;
    private String acceptLanguage;
    private String tenantId;

    LoginVerificationBuilder() {
    }

    /**
     * Each base-event setter is overridden only to narrow the return type to
     * LoginVerificationBuilder, so a chain can mix common and event-specific setters. It also
     * binds the JSON key and writes the field inherited from AbstractCeppEventBuilder.
     */
    @Override
    @JsonProperty("actorUserId")
    public LoginVerificationBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public LoginVerificationBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public LoginVerificationBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public LoginVerificationBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public LoginVerificationBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public LoginVerificationBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public LoginVerificationBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public LoginVerificationBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public LoginVerificationBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public LoginVerificationBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public LoginVerificationBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public LoginVerificationBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /**
     * Setters from here on store values without any checking. Nothing is validated until build()
     * runs the constructor, so a bad value is reported at build time rather than when it is set.
     */
    @JsonProperty("logRecordType")
    public LoginVerificationBuilder logRecordType(final String logRecordType) {
      this.logRecordType = logRecordType;
      return this;
    }

    @JsonProperty("timestamp")
    public LoginVerificationBuilder timestamp(final String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @JsonProperty("uuid")
    public LoginVerificationBuilder uuid(final String uuid) {
      this.uuid = uuid;
      return this;
    }

    @JsonProperty("flow")
    public LoginVerificationBuilder flow(final String flow) {
      this.flow = flow;
      return this;
    }

    @JsonProperty("verificationMethod")
    public LoginVerificationBuilder verificationMethod(final String verificationMethod) {
      this.verificationMethod = verificationMethod;
      return this;
    }

    @JsonProperty("status")
    public LoginVerificationBuilder status(final String status) {
      this.status = status;
      return this;
    }

    @JsonProperty("reason")
    public LoginVerificationBuilder reason(final String reason) {
      this.reason = reason;
      return this;
    }

    @JsonProperty("sourceIp")
    public LoginVerificationBuilder sourceIp(final String sourceIp) {
      this.sourceIp = sourceIp;
      return this;
    }

    @JsonProperty("username")
    public LoginVerificationBuilder username(final String username) {
      this.username = username;
      return this;
    }

    @JsonProperty("userId")
    public LoginVerificationBuilder userId(final String userId) {
      this.userId = userId;
      return this;
    }

    @JsonProperty("userType")
    public LoginVerificationBuilder userType(final String userType) {
      this.userType = userType;
      return this;
    }

    @JsonProperty("loginKey")
    public LoginVerificationBuilder loginKey(final String loginKey) {
      this.loginKey = loginKey;
      return this;
    }

    @JsonProperty("userAgent")
    public LoginVerificationBuilder userAgent(final String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    @JsonProperty("acceptLanguage")
    public LoginVerificationBuilder acceptLanguage(final String acceptLanguage) {
      this.acceptLanguage = acceptLanguage;
      return this;
    }

    @JsonProperty("tenantId")
    public LoginVerificationBuilder tenantId(final String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    /**
     * Calling build() again on the same builder creates a new, separately validated event from the
     * builder's current values.
     */
    @Override
    public LoginVerification build() {
      // The arguments must follow the constructor's parameter order one for one. Swapping two
      // String arguments would compile but store each value under the wrong attribute and check it
      // against the wrong descriptor.
      return new LoginVerification(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, logRecordType, timestamp, uuid, flow, verificationMethod, status, reason, sourceIp, username, userId, userType, loginKey, userAgent, acceptLanguage, tenantId);
    }
  }
}
