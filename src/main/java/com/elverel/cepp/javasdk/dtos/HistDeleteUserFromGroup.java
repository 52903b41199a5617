/*
 * Represents one hist_delete_user_from_group event as an immutable value. It holds the removed
 * user's LUID and name, the group's LUID and name, and the site name, next to the common fields of
 * AbstractCeppSiteEvent. Values arrive through HistDeleteUserFromGroupBuilder, set in code or by
 * Jackson calling the builder method named like each JSON key, and build() hands them in a fixed
 * order to the package-private constructor. For a null or "success" outcome, the constructor
 * checks every payload value against its static metadata; for any other outcome it keeps them as
 * given. The attribute and event metadata are static constants shared across instances.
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
 * Defines the event class for hist_delete_user_from_group
 */
@Getter
@JsonDeserialize(builder = HistDeleteUserFromGroup.HistDeleteUserFromGroupBuilder.class)
@ToString(callSuper = true)
public final class HistDeleteUserFromGroup extends AbstractCeppSiteEvent implements IGroupEvent {

  /**
   * This attribute carries the same 8-4-4-4-12 hexadecimal pattern as
   * GROUP_LUID_ATTRIBUTE_METADATA, so "0a1b2c3d-0000-4fff-8aaa-123456789abc" matches and the same
   * digits with the dashes removed do not.
   */
  private static final CeppEventAttributeMetadata
      USER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("User LUID").name("userLuid")
          .required(false).schemaType("string").comment(
              "The string LUID of the user deleted from the group")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Exactly three attributes here are not required: the user LUID, the user name and the group
   * LUID. The name and siteName attributes below are required.
   */
  private static final CeppEventAttributeMetadata
      USER_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("User Name").name("userName")
          .required(false).schemaType("string").comment("The name of the user "
                                                        + "deleted from the group").build();

  private static final CeppEventAttributeMetadata
      GROUP_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Group Luid").name("groupLuid")
          .required(false).schemaType("string").comment("Unique identifier for the group")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Here "name" holds the group's name, not the user's, unlike the same key in HistDeleteUser;
   * userName carries the user's name instead.
   */
  private static final CeppEventAttributeMetadata
      NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true)
          .schemaType("string").comment("Name of the group").build();

  private static final CeppEventAttributeMetadata
      SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName")
          .required(true).schemaType("string").comment("The name of the site").build();

  /**
   * Returns a one-entry unmodifiable set naming serviceName as the attribute hidden from
   * customers. The unmodifiable wrapper keeps this static set from being altered through the event
   * metadata.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * This field is declared ahead of EVENT_METADATA because static fields initialize in order and
   * the event metadata reads this set.
   */
  private static final Set<String>
      TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * The event shares the delete_content category and 0.1 version with hist_delete_user but has its
   * own event type. getEventMetadata returns this one instance for every event.
   */
  private static final CeppEventMetadata
      EVENT_METADATA =
      CeppEventMetadata.builder().eventCategory("delete_content")
          .eventType("hist_delete_user_from_group").eventVersion("0.1")
          .applicableToOnline(true).applicableToServer(false)
          .customerAccessible(true).internalAccessible(false).comment(
              "The legacy remove user from group event from historical_events")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();


  /**
   * The field-level JSON names must stay equal to those on the builder methods, so that JSON
   * written from this object deserializes back through the builder.
   */
  @JsonProperty("userLuid")
  private final String m_userLuid;

  @JsonProperty("userName")
  private final String m_userName;

  @JsonProperty("groupLuid")
  private final String m_groupLuid;

  @JsonProperty("name")
  private final String m_name;

  @JsonProperty("siteName")
  private final String m_siteName;


  @JsonIgnore
  public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
    return USER_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUserNameAttributeMetadata() {
    return USER_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupLuidAttributeMetadata() {
    return GROUP_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    return NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * The constructor is package-private, so code outside the package goes through build(). Its
   * seventeen parameters are positional: twelve common ones first, then the five payload values,
   * in the same order build() passes them.
   */
  HistDeleteUserFromGroup(Integer actorUserId,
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
                          String userName,
                          String groupLuid,
                          String name,
                          String siteName) throws InvalidCeppEventAttributeException {
    // The superclass call must come first and receives all twelve common fields. Only the five
    // payload values are handled in this class.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
          initiatingUserLuid,
          licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // A non-null outcome such as "failure" or "FAILED" skips validation and stores all five values
    // raw, possibly null or malformed. A null, "success" or "SUCCESS" outcome takes the validated
    // branch.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      this.m_userLuid = userLuid;
      this.m_userName = userName;
      this.m_groupLuid = groupLuid;
      this.m_name = name;
      this.m_siteName = siteName;
    } else { // Succeeded.
      // Each call hands back the value to store after checking it against its metadata. An
      // InvalidCeppEventAttributeException from any of them propagates out of the constructor, so
      // no partly built event is returned. All five final fields must be set in both branches, or
      // the class will not compile.
      this.m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid,
                                                                   getUserLuidAttributeMetadata());
      this.m_userName = ICeppValidatedAttributes.validateAttribute(userName,
                                                                   getUserNameAttributeMetadata());
      this.m_groupLuid = ICeppValidatedAttributes.validateAttribute(groupLuid,
                                                                    getGroupLuidAttributeMetadata());
      this.m_name = ICeppValidatedAttributes.validateAttribute(name,
                                                               getNameAttributeMetadata());
      this.m_siteName = ICeppValidatedAttributes.validateAttribute(
          siteName, getSiteNameAttributeMetadata());
    }


  }

  @Override
  public CeppEventMetadata getEventMetadata() {
    // Returns the shared static event metadata rather than building a new object per call.
    return EVENT_METADATA;
  }

  /**
   * Gets a new HistDeleteUserFromGroupBuilder.
   */
  public static HistDeleteUserFromGroupBuilder builder() {
    // Returns a new builder on each call, so builders are not shared between events.
    return new HistDeleteUserFromGroupBuilder();
  }

  /**
   * Defines the builder class for HistDeleteUserFromGroup events.
   * To obtain an instance of this builder, use the static {@link #builder()} method. This
   * builder exposes all standard ceppEvent fields as well as all fields necessary for this
   * ceppEvent.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistDeleteUserFromGroupBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteUserFromGroup>
      implements IGroupEvent.IGroupEventBuilder<HistDeleteUserFromGroup> {

    // Payload values are collected here before build(). The setters only store values, so all
    // checks wait until build() runs the constructor.
    private String userLuid;
    private String userName;
    private String groupLuid;
    private String name;
    private String siteName;


    HistDeleteUserFromGroupBuilder() {
    }

    // The common-field setters assign the inherited builder fields and return this builder's own
    // type, so chaining keeps access to the group-event setters.
    @JsonProperty("actorUserId")
    @Override
    public HistDeleteUserFromGroupBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    @Override
    public HistDeleteUserFromGroupBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public HistDeleteUserFromGroupBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName")
    @Override
    public HistDeleteUserFromGroupBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    @Override
    public HistDeleteUserFromGroupBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    @Override
    public HistDeleteUserFromGroupBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    @Override
    public HistDeleteUserFromGroupBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    @Override
    public HistDeleteUserFromGroupBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    @Override
    public HistDeleteUserFromGroupBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    @Override
    public HistDeleteUserFromGroupBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    @Override
    public HistDeleteUserFromGroupBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public HistDeleteUserFromGroupBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // A JSON "userLuid" key is routed here by the @JsonProperty name. With @JsonPOJOBuilder using
    // an empty prefix, the bare method name would match as well.
    @JsonProperty("userLuid")
    public HistDeleteUserFromGroupBuilder userLuid(final String userLuid) {
      this.userLuid = userLuid;
      return this;
    }

    @JsonProperty("userName")
    public HistDeleteUserFromGroupBuilder userName(final String userName) {
      this.userName = userName;
      return this;
    }

    @JsonProperty("groupLuid")
    @Override
    public HistDeleteUserFromGroupBuilder groupLuid(final String groupLuid) {
      this.groupLuid = groupLuid;
      return this;
    }

    @JsonProperty("name")
    @Override
    public HistDeleteUserFromGroupBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @JsonProperty("siteName")
    @Override
    public HistDeleteUserFromGroupBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }


    @Override
    public HistDeleteUserFromGroup build() {
      // Arguments are passed positionally. The unqualified eventOutcome and eventOutcomeReason
      // read the same inherited fields as the this.-qualified ones. Calling build() without an
      // outcome validates the payload, so an unset name or siteName reaches validateAttribute as
      // null.
      return new HistDeleteUserFromGroup(this.actorUserId, this.eventTime, this.initiatingUserId,
                                         this.serviceName,
                                         this.siteLuid, this.actorUserLuid, this.initiatingUserLuid,
                                         this.licensingRoleName, this.siteRoleId,
                                         this.systemAdminLevel, eventOutcome, eventOutcomeReason,
                                         this.userLuid, this.userName, this.groupLuid, this.name,
                                         this.siteName);
    }
  }


}
