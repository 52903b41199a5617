/*
 * Models one security event, recording that a user ID was impersonated, as an immutable object
 * holding five user attributes on top of the common site-event fields kept by the superclass.
 * Values enter only through the nested builder, either by chained calls after builder() or by
 * Jackson, which the class annotation sends to the builder. build() hands every collected value to
 * the constructor. The constructor passes the shared fields up and then checks each user attribute
 * against its static metadata, unless the outcome is something other than success. The event-level
 * metadata, including which attributes customers may not see, is built once per class and returned
 * by getEventMetadata().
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
 * Jackson never calls the constructor directly; it fills a HistImpersonateUserBuilder from the
 * JSON keys and then calls build(), so deserialized events pass through the same validation as
 * hand-built ones.
 */
@JsonDeserialize(builder = HistImpersonateUser.HistImpersonateUserBuilder.class)
public final class HistImpersonateUser extends AbstractCeppSiteEvent implements IUserEvent {
  /**
   * The pattern accepts only the 8-4-4-4-12 hex-digit layout with dashes, in upper or lower case,
   * so a value like "abc" or one with braces around it does not match.
   */
  private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("User Luid")
    .name("userLuid")
    .required(true)
    .schemaType("string")
    .comment("Unique identifier for the user")
    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    .build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Name")
    .name("name")
    .required(true)
    .schemaType("string")
    .comment("Name of the user")
    .build();
  private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Email")
    .name("email")
    .required(false)
    .schemaType("string")
    .comment("Email of the user")
    .validationRegex("^[^@ ]+@[^@ ]+$")
    .build();
  private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Site Admin Level")
    .name("siteAdminLevel")
    .required(true)
    .schemaType("integer")
    .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
    .build();
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Site Name")
    .name("siteName")
    .required(true)
    .schemaType("string")
    .comment("The name of the site")
    .build();
  
  /**
   * This set must be initialized before EVENT_METADATA, which reads it; static fields initialize
   * in textual order, so moving this below EVENT_METADATA would hand the builder null.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Wraps the set as unmodifiable, so the shared static instance cannot be altered through the
   * event metadata.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> notAccessible = new HashSet<>();
    notAccessible.add("serviceName");
    return Collections.unmodifiableSet(notAccessible);
  }

  /**
   * Shared by every instance and returned by getEventMetadata(); it marks the event as
   * customer-accessible but hides serviceName from customers through the set above.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
    .eventCategory("security")
    .eventType("hist_impersonate_user")
    .eventVersion("0.1")
    .applicableToOnline(true)
    .applicableToServer(false)
    .customerAccessible(true)
    .internalAccessible(false)
    .comment("The legacy event from historical_events which records that a user ID has been impersonated")
    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
    .build();

  @JsonProperty("userLuid")
  private final String m_userLuid;
  
  @JsonProperty("name")
  private final String m_name;
  
  @JsonProperty("email")
  private final String m_email;
  
  @JsonProperty("siteAdminLevel")
  private final Integer m_siteAdminLevel;
  
  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Package-private, so outside the package instances come only from builder() or from Jackson's
   * use of the builder.
   */
  HistImpersonateUser(
    Integer actorUserId,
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
    String userLuid,
    String name,
    String email,
    Integer siteAdminLevel,
    String siteName
  ) throws InvalidCeppEventAttributeException {
    // The twelve common fields go to the superclass first, because the outcome check below depends
    // on eventOutcome, one of them.
    super(
      actorUserId,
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
      eventOutcomeReason
    );
    // Attributes are only validated for successful (or unspecified) outcomes
    if (null == eventOutcome || eventOutcome.equalsIgnoreCase("success")) {
      // Each value is passed with its metadata to validateAttribute and the returned value is
      // stored. The outcome test puts the null check first, which avoids a NullPointerException.
      // Because it uses equalsIgnoreCase, "SUCCESS" and "Success" are also validated.
      m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
      m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // For any other outcome, such as "failure", the values are stored unchecked, so a failed
      // event may carry a missing name or a malformed userLuid.
      m_userLuid = userLuid;
      m_name = name;
      m_email = email;
      m_siteAdminLevel = siteAdminLevel;
      m_siteName = siteName;
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
    return USER_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    return NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getEmailAttributeMetadata() {
    return EMAIL_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteAdminLevelAttributeMetadata() {
    return SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * A builder starts with every field null. Unset fields reach the constructor as null, and
   * required ones are checked there only for a successful or unspecified outcome.
   */
  public static HistImpersonateUserBuilder builder() {
    return new HistImpersonateUserBuilder();
  }

  @Override
  public String getUserLuid() {
    return m_userLuid;
  }

  @Override
  public String getName() {
    return m_name;
  }

  @Override
  public String getEmail() {
    return m_email;
  }

  @Override
  public Integer getSiteAdminLevel() {
    return m_siteAdminLevel;
  }

  @Override
  public String getSiteName() {
    return m_siteName;
  }

  /**
   * Labels use the field names with their m_ prefix, while the values come through the getters.
   */
  @Override
  public String toString() {
    return "HistImpersonateUser(super=" + super.toString() + ", m_userLuid=" + getUserLuid() + ", m_name="
      + getName() + ", m_email=" + getEmail() + ", m_siteAdminLevel=" + getSiteAdminLevel() + ", m_siteName="
      + getSiteName() + ")";
  }

  /**
   * withPrefix = "" lets Jackson bind a JSON key such as "siteName" to the setter of the same name
   * instead of looking for setSiteName. An incoming "metadata" key is skipped rather than treated
   * as an attribute.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistImpersonateUserBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistImpersonateUser>
      implements IUserEvent.IUserEventBuilder<HistImpersonateUser> {
    
    /**
     * These five fields hold the event-specific values; the common fields live in the inherited
     * builder.
     */
    private String userLuid;
    
    private String name;
    
    private String email;
    
    private Integer siteAdminLevel;
    
    private String siteName;
     
    /**
     * Package-private, so outside code obtains a builder through HistImpersonateUser.builder().
     */
    HistImpersonateUserBuilder() { }
    
    @Override
    @JsonProperty("actorUserId")
    public HistImpersonateUserBuilder actorUserId(Integer actorUserId) {
      // Each override writes the inherited builder field and returns this builder type, so chained
      // calls can go on to the event-specific setters such as userLuid().
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistImpersonateUserBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistImpersonateUserBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistImpersonateUserBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistImpersonateUserBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistImpersonateUserBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistImpersonateUserBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistImpersonateUserBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistImpersonateUserBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistImpersonateUserBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistImpersonateUserBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistImpersonateUserBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }
    
    /**
     * Each setter only stores its value; nothing is checked until build() runs the constructor,
     * and a repeated call simply overwrites the earlier value.
     */
    @Override
    @JsonProperty("userLuid")
    public HistImpersonateUserBuilder userLuid(String userLuid) {
      this.userLuid = userLuid;
      return this;
    }
      
    @Override
    @JsonProperty("name")
    public HistImpersonateUserBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("email")
    public HistImpersonateUserBuilder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    @JsonProperty("siteAdminLevel")
    public HistImpersonateUserBuilder siteAdminLevel(Integer siteAdminLevel) {
      this.siteAdminLevel = siteAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistImpersonateUserBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * The argument order must match the constructor's parameter list exactly. Many neighbouring
     * parameters share a type (String or Integer), so a swap would still compile but would put
     * values in the wrong fields.
     */
    @Override
    public HistImpersonateUser build() {
      return new HistImpersonateUser(
        actorUserId,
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
        userLuid,
        name,
        email,
        siteAdminLevel,
        siteName
      );
    }
  }
}
