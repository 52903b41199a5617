/*
 * Represents one hist_delete_user event as an immutable value. It holds five user and site
 * attributes on top of the common fields kept by AbstractCeppSiteEvent, plus static schema
 * metadata describing each attribute and the event as a whole. Callers fill a
 * HistDeleteUserBuilder, either directly or through Jackson, which maps each JSON key to the
 * builder method of the same name, and build() passes everything to the package-private
 * constructor. The constructor checks the five attributes against their metadata only when the
 * outcome is null or "success"; any other outcome stores them unchecked. All metadata objects are
 * static and shared by every instance.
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
 * Defines the event class for hist_delete_user
 */
@Getter
@JsonDeserialize(builder = HistDeleteUser.HistDeleteUserBuilder.class)
@ToString(callSuper = true)
public final class HistDeleteUser extends AbstractCeppSiteEvent implements IUserEvent {

  /**
   * The pattern accepts only the 8-4-4-4-12 hexadecimal GUID layout in either letter case, so
   * "0a1b2c3d-0000-4fff-8aaa-123456789abc" matches, while the same digits without dashes or
   * wrapped in braces do not.
   */
  private static final CeppEventAttributeMetadata
      USER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("User Luid").name("userLuid")
          .required(true).schemaType("string").comment("Unique identifier for the user")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  private static final CeppEventAttributeMetadata
      NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true)
          .schemaType("string").comment("Name of the user").build();

  /**
   * Email is the one attribute of this event marked not required. Its pattern demands exactly one
   * "@" and no spaces anywhere, so "a@b" matches, while "a b@c" and "a@b@c" do not.
   */
  private static final CeppEventAttributeMetadata
      EMAIL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Email").name("email").required(false)
          .schemaType("string").comment("Email of the user")
          .validationRegex("^[^@ ]+@[^@ ]+$").build();

  /**
   * Unlike the string attributes with patterns, no validationRegex is set here, so only the
   * required flag and the integer schema type describe this value.
   */
  private static final CeppEventAttributeMetadata
      SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Site Admin Level").name("siteAdminLevel")
          .required(true).schemaType("integer")
          .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
          .build();

  private static final CeppEventAttributeMetadata
      SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName")
          .required(true).schemaType("string").comment("The name of the site").build();

  /**
   * Builds the set of attribute names that the event metadata lists as not accessible to
   * customers. Wrapping it as unmodifiable stops the shared static set from being changed through
   * EVENT_METADATA.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * This field must stay above EVENT_METADATA, because static initializers run top to bottom and
   * EVENT_METADATA reads it.
   */
  private static final Set<String>
      TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Marks the event as online-only and customer-facing. getEventMetadata returns this one shared
   * instance for every HistDeleteUser.
   */
  private static final CeppEventMetadata
      EVENT_METADATA =
      CeppEventMetadata.builder().eventCategory("delete_content").eventType("hist_delete_user")
          .eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
          .customerAccessible(true).internalAccessible(false)
          .comment("The legacy delete (site) user event from historical_events")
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

  /**
   * The constructor is package-private, so code outside the package creates instances through
   * build(). Parameters are positional and must line up with the argument list in
   * HistDeleteUserBuilder.build(); two swapped String parameters would still compile.
   */
  HistDeleteUser(Integer actorUserId,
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
                 String siteName) throws InvalidCeppEventAttributeException {
    // Java requires the superclass call first, so the common fields are handed to
    // AbstractCeppSiteEvent before the payload below is looked at.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
          initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
          eventOutcomeReason);

    // Validation is skipped only for a non-null outcome other than "success", compared ignoring
    // case. "FAILURE" stores the raw values, while "Success" or a null outcome goes to the
    // validated branch, so a failed event may carry missing or malformed attributes.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      this.m_userLuid = userLuid;
      this.m_name = name;
      this.m_email = email;
      this.m_siteAdminLevel = siteAdminLevel;
      this.m_siteName = siteName;
    } else { // Succeeded.
      // Each value is passed with its metadata to validateAttribute, and the returned value is
      // what gets stored. An InvalidCeppEventAttributeException from any call leaves the
      // constructor, and so build(), without an object. Both branches must assign all five final
      // fields.
      this.m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid,
                                                                   getUserLuidAttributeMetadata());
      this.m_name = ICeppValidatedAttributes.validateAttribute(name,
                                                               getNameAttributeMetadata());
      this.m_email = ICeppValidatedAttributes.validateAttribute(email,
                                                                getEmailAttributeMetadata());
      this.m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel,
                                                                         getSiteAdminLevelAttributeMetadata());
      this.m_siteName = ICeppValidatedAttributes.validateAttribute(
          siteName, getSiteNameAttributeMetadata());
    }


    }

  @Override
  public CeppEventMetadata getEventMetadata() {
    // Returns the static metadata, so every instance reports the same type, category and version.
    return EVENT_METADATA;
  }

  /**
   * Gets a new HistDeleteUserBuilder.
   */
  public static HistDeleteUserBuilder builder() {
    // Each call returns a fresh builder whose payload fields start as null.
    return new HistDeleteUserBuilder();
  }

  /**
   * Defines the builder class for HistDeleteUser events. To obtain an instance of this builder,
   * use the static {@link #builder()} method. This builder exposes all standard ceppEvent fields
   * as well as all fields necessary for this ceppEvent.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistDeleteUserBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteUser>
      implements IUserEvent.IUserEventBuilder<HistDeleteUser> {

    // Payload values are held here until build(). Nothing is checked while they are set, and a
    // repeated setter call simply overwrites the earlier value.
    private String userLuid;
    private String name;
    private String email;
    private Integer siteAdminLevel;
    private String siteName;

    HistDeleteUserBuilder() {
    }

    // The common-field setters write fields inherited from AbstractCeppEventBuilder and return
    // this concrete builder type, so chained calls can reach the payload setters below without a
    // cast.
    @JsonProperty("actorUserId")
    @Override
    public HistDeleteUserBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    @Override
    public HistDeleteUserBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public HistDeleteUserBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName")
    @Override
    public HistDeleteUserBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    @Override
    public HistDeleteUserBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    @Override
    public HistDeleteUserBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    @Override
    public HistDeleteUserBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    @Override
    public HistDeleteUserBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    @Override
    public HistDeleteUserBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    @Override
    public HistDeleteUserBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    @Override
    public HistDeleteUserBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public HistDeleteUserBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }


    @JsonProperty("userLuid")
    @Override
    public HistDeleteUserBuilder userLuid(final String userLuid) {
      this.userLuid = userLuid;
      return this;
    }

    @JsonProperty("name")
    @Override
    public HistDeleteUserBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @JsonProperty("email")
    @Override
    public HistDeleteUserBuilder email(final String email) {
      this.email = email;
      return this;
    }

    @JsonProperty("siteAdminLevel")
    @Override
    public HistDeleteUserBuilder siteAdminLevel(final Integer siteAdminLevel) {
      this.siteAdminLevel = siteAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistDeleteUserBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    public HistDeleteUser build() {
      // Validation happens here, inside the constructor, so build() can throw
      // InvalidCeppEventAttributeException. If eventOutcome was never set, it is null, and the
      // payload is validated as if the event succeeded.
      return new HistDeleteUser(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                                actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                                systemAdminLevel, eventOutcome, eventOutcomeReason, userLuid, name,
                                email,
                                siteAdminLevel, siteName);
    }
  }
}
