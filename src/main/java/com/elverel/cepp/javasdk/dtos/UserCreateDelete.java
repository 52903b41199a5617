/*
 * Builds an immutable security event that records a user being created or deleted, with six
 * event-specific attributes on top of the site fields that AbstractCeppSiteEvent handles. Callers
 * or Jackson fill a UserCreateDeleteBuilder, and its build() passes every value to the
 * package-private constructor. The constructor hands the shared fields to the superclass. Unless
 * eventOutcome is a non-null value other than "success", it then runs each attribute through
 * ICeppValidatedAttributes.validateAttribute with that attribute's static metadata. Attribute and
 * event metadata are static constants shared by all instances, exposed through getters that
 * Jackson leaves out when serializing.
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

/**
 * A CEPP event corresponding to Security, User Operation  -- User Create or Delete
 */
@JsonDeserialize(builder = UserCreateDelete.UserCreateDeleteBuilder.class)
public final class UserCreateDelete extends AbstractCeppSiteEvent {

  /**
   * Metadata constants are built once when the class loads and are shared by every instance; the
   * constructor passes each one, via its getter, to validateAttribute together with the matching
   * argument.
   */
  private static final CeppEventAttributeMetadata USER_OPERATION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("User Operation")
          .name("userOperation")
          .required(true)
          .schemaType("string")
          .comment("User operation, either create, delete or site role change")
          .build();
  /**
   * Declared with schemaType "integer", which lines up with the Integer type of m_targetUserId and
   * of the builder's targetUserId setter.
   */
  private static final CeppEventAttributeMetadata TARGET_USER_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Target User Id")
          .name("targetUserId")
          .required(true)
          .schemaType("integer")
          .comment("The integer ID of the user whose account was either created, updated or "
              + "deleted")
          .build();
  /**
   * Optional; its regex is anchored by ^ and $, so only a whole string of five hexadecimal groups
   * of 8, 4, 4, 4 and 12 characters joined by hyphens fits, in either letter case, and leading or
   * trailing spaces would not.
   */
  private static final CeppEventAttributeMetadata TARGET_USER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Target User LUID")
          .name("targetUserLuid")
          .required(false)
          .schemaType("string")
          .comment("The string LUID of the user whose account was either created, updated or deleted")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();
  private static final CeppEventAttributeMetadata FOR_USER_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("For User Name")
          .name("forUserName")
          .required(true)
          .schemaType("string")
          .comment("The name of the user whose account was either created, updated or "
              + "deleted")
          .build();
  private static final CeppEventAttributeMetadata SITE_ROLE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Role")
          .name("siteRole")
          .required(false)
          .schemaType("string")
          .comment("Site role of For User Id")
          .build();
  /**
   * Required, like userOperation, targetUserId and forUserName, while targetUserLuid and siteRole
   * set required(false).
   */
  private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Is Error")
          .name("isError")
          .required(true)
          .schemaType("bool")
          .comment("Indicates if the audit scenario completed successfully, or failed with an "
              + "error")
          .build();

  /**
   * Must stay declared above EVENT_METADATA: static fields initialize in textual order, and Java
   * rejects a simple-name forward reference inside an initializer.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * One object serves every instance through getEventMetadata, since nothing in it depends on
   * constructor arguments.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("security")
          .eventType("user_create_delete")
          .eventVersion("1.0")
          .applicableToOnline(true)
          .applicableToServer(true)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("User Create and Delete")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  /**
   * Runs once during class initialization; because of the unmodifiableSet wrapper, add or remove
   * through the returned reference throws UnsupportedOperationException, and the backing HashSet
   * is kept nowhere else.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  @JsonProperty("userOperation")
  private final String m_userOperation;
  @JsonProperty("targetUserId")
  private final Integer m_targetUserId;
  @JsonProperty("targetUserLuid")
  private final String m_targetUserLuid;
  @JsonProperty("forUserName")
  private final String m_forUserName;
  @JsonProperty("siteRole")
  private final String m_siteRole;
  @JsonProperty("isError")
  private final Boolean m_isError;

  UserCreateDelete(Integer actorUserId, String eventTime, Integer initiatingUserId,
      String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,
      String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,
      String eventOutcomeReason, String userOperation, Integer targetUserId,
      String targetUserLuid, String forUserName, String siteRole, Boolean isError)
      throws InvalidCeppEventAttributeException {
    // The superclass receives the twelve shared fields first; if it throws, none of the attribute
    // handling below runs.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName,
        siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

    // For example, "failure" takes this branch and keeps the raw values. "SUCCESS" or "success"
    // fails the test because equalsIgnoreCase ignores case. A null outcome also goes to
    // validation, because the null check short-circuits before the comparison.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      //Skip all validation for events that did not succeed
      m_userOperation = userOperation;
      m_targetUserId = targetUserId;
      m_targetUserLuid = targetUserLuid;
      m_forUserName = forUserName;
      m_siteRole = siteRole;
      m_isError = isError;
    } else {
      // Every final field is assigned exactly once in each branch, as Java requires. Attributes go
      // through validateAttribute in this order, so whatever it throws for the first rejected
      // value propagates out and no object is created.
      m_userOperation =
          ICeppValidatedAttributes.validateAttribute(userOperation,
              getUserOperationAttributeMetadata());
      m_targetUserId =
          ICeppValidatedAttributes.validateAttribute(targetUserId,
              getTargetUserIdAttributeMetadata());
      m_targetUserLuid =
          ICeppValidatedAttributes.validateAttribute(targetUserLuid,
              getTargetUserLuidAttributeMetadata());
      m_forUserName =
          ICeppValidatedAttributes.validateAttribute(forUserName, getForUserNameAttributeMetadata());
      m_siteRole =
          ICeppValidatedAttributes.validateAttribute(siteRole, getSiteRoleAttributeMetadata());
      m_isError =
          ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata
  getUserOperationAttributeMetadata() {
    return USER_OPERATION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata
  getTargetUserIdAttributeMetadata() {
    return TARGET_USER_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata
  getTargetUserLuidAttributeMetadata() {
    return TARGET_USER_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata
  getForUserNameAttributeMetadata() {
    return FOR_USER_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata
  getSiteRoleAttributeMetadata() {
    return SITE_ROLE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata
  getIsErrorAttributeMetadata() {
    return IS_ERROR_ATTRIBUTE_METADATA;
  }

  /**
   * Overrides the superclass hook with the static constant, so every instance returns the same
   * object.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Each call returns a new, empty builder; any setter left uncalled reaches the constructor as
   * null.
   */
  public static UserCreateDeleteBuilder builder() {
    return new UserCreateDeleteBuilder();
  }

  public String getUserOperation() {
    return m_userOperation;
  }

  public Integer getTargetUserId() {
    return m_targetUserId;
  }

  public String getTargetUserLuid() {
    return m_targetUserLuid;
  }

  public String getForUserName() {
    return m_forUserName;
  }

  public String getSiteRole() {
    return m_siteRole;
  }

  /**
   * Returns the boxed value, which may be null when the outcome skipped validation and no value
   * was supplied.
   */
  public Boolean getIsError() {
    return m_isError;
  }

  @Override
  public String toString() {
    // Labels use the field names with their m_ prefix while values come from the getters, with the
    // superclass text nested as super=...
    return "UserCreateDelete(super=" + super.toString() + ", m_userOperation=" + getUserOperation()
        + ", m_targetUserId=" + getTargetUserId() + ", m_targetUserLuid=" + getTargetUserLuid()
        + ", m_forUserName=" + getForUserName() + ", m_siteRole=" + getSiteRole() + ", m_isError="
        + getIsError() + ")";
  }

  @JsonPOJOBuilder(withPrefix="")
  @JsonIgnoreProperties("metadata")
  public static class UserCreateDeleteBuilder extends AbstractCeppEventBuilder<UserCreateDelete> {

    /**
     * Holds the per-event values until build(); the shared fields such as actorUserId and
     * eventTime are inherited from AbstractCeppEventBuilder and written by the overrides below.
     */
    private String userOperation, targetUserLuid, forUserName, siteRole;
    private Integer targetUserId;
    private Boolean isError;

    UserCreateDeleteBuilder() {

    }

    //The first group below repeat all the methods from abstract class so we can chain later methods
    //in the builder pattern.
    @Override
    @JsonProperty("actorUserId")
    public UserCreateDeleteBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }


    @Override
    @JsonProperty("eventTime")
    public UserCreateDeleteBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }


    @Override
    @JsonProperty("initiatingUserId")
    public UserCreateDeleteBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }


    @Override
    @JsonProperty("serviceName")
    public UserCreateDeleteBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public UserCreateDeleteBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public UserCreateDeleteBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public UserCreateDeleteBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public UserCreateDeleteBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public UserCreateDeleteBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public UserCreateDeleteBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /**
     * This value alone decides whether build() leads to attribute validation; leaving it unset
     * (null) means the attributes are validated.
     */
    @Override
    @JsonProperty("eventOutcome")
    public UserCreateDeleteBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public UserCreateDeleteBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /**
     * Setters for the six per-event values store their argument without checks; checks happen only
     * in the constructor, reached through build().
     */
    @JsonProperty("userOperation")
    public UserCreateDeleteBuilder userOperation(String userOperation) {
      this.userOperation = userOperation;
      return this;
    }

    @JsonProperty("targetUserId")
    public UserCreateDeleteBuilder targetUserId(Integer targetUserId) {
      this.targetUserId = targetUserId;
      return this;
    }

    @JsonProperty("targetUserLuid")
    public UserCreateDeleteBuilder targetUserLuid(String targetUserLuid) {
      this.targetUserLuid = targetUserLuid;
      return this;
    }

    @JsonProperty("forUserName")
    public UserCreateDeleteBuilder forUserName(String forUserName) {
      this.forUserName = forUserName;
      return this;
    }

    @JsonProperty("siteRole")
    public UserCreateDeleteBuilder siteRole(String siteRole) {
      this.siteRole = siteRole;
      return this;
    }

    @JsonProperty("isError")
    public UserCreateDeleteBuilder isError(Boolean isError) {
      this.isError = isError;
      return this;
    }

    // Creates the event from the values collected in the builder
    @Override
    public UserCreateDelete build() {
      // Passes every collected value, set or not, in the constructor's parameter order. Validation
      // errors surface from this call, and because build() does not reset the fields, a wrong
      // value can be corrected and build() called again.
      return new UserCreateDelete(
          actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
          initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
          eventOutcome, eventOutcomeReason, userOperation,
          targetUserId, targetUserLuid, forUserName, siteRole, isError
      );
    }
  }
}
