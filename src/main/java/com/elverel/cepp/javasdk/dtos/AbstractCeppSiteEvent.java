/*
 * Defines the attributes shared by all site events, the metadata each one is checked against, and
 * a base builder that concrete events extend. A concrete builder collects values through the
 * chained setters. Its build() then passes them to this class's package-private constructor.
 * Depending on eventOutcome, the constructor either runs each value through
 * ICeppValidatedAttributes.validateAttribute or stores it unchanged. The metadata constants are
 * static and shared by every instance, and the final getters expose them through
 * ICeppValidatedAttributes. Jackson writes each field under its @JsonProperty key, which here is
 * the same string as the metadata name.
 */
package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import lombok.Getter;
import lombok.ToString;

/**
 * Lombok generates a getter and a toString entry for each instance field only, so the static
 * metadata constants appear in neither.
 */
@Getter
@ToString
public abstract class AbstractCeppSiteEvent implements ICeppSiteEvent, ICeppValidatedAttributes {

  /* ===============================
                                    Constants
     =============================== */

  /**
   * The integer attributes are checked only for presence when required. All of them are
   * optional, so they are not constrained at all.
   */
  private static final CeppEventAttributeMetadata ACTOR_USER_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Actor User ID")
          .name("actorUserId")
          .required(false)
          .schemaType("integer")
          .comment("ID of the actor of the event. Omitted if the action was not taken by a user")
          .build();

  /**
   * A timestamp passes only with a date, a literal T, a time and a trailing Z. For example,
   * 2024-06-16T18:03:47.203309Z matches with six fraction digits. 2024-06-16 18:03:47 fails on the
   * space and the missing Z. An offset such as +02:00 never matches. The fraction part is optional
   * and may hold one to nine digits.
   */
  private static final CeppEventAttributeMetadata EVENT_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Event Time")
          .name("eventTime")
          .required(true)
          .schemaType("string")
          .comment(
              "Time when the event occurred. UTC timestamp in ISO-8601 string format. Example: 2024-06-16T18:03:47.203309Z")
          .validationRegex(
              "^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2}(?:\\.\\d{1,9})?)Z$")
          .build();

  /**
   * Kept apart from actorUserId so an indirect action can name two different users; the metadata
   * sets no rule linking the two.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating User ID")
          .name("initiatingUserId")
          .required(false)
          .schemaType("integer")
          .comment(
              "ID of the user who initiated the event. This may differ from the actorUserId in an indirect action")
          .build();

  /**
   * No validation regex is set, so any non-blank string is accepted as the service name.
   */
  private static final CeppEventAttributeMetadata SERVICE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Service Name")
          .name("serviceName")
          .required(true)
          .schemaType("string")
          .comment("Name of the service where the event occurred")
          .build();

  /**
   * Marked optional and given no validation regex, so this metadata places no format on a site
   * LUID.
   */
  private static final CeppEventAttributeMetadata SITE_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Luid")
          .name("siteLuid")
          .required(false)
          .schemaType("string")
          .comment("LUID of the site associated with the event")
          .build();

  /**
   * Like the site LUID, no regex is set, so this metadata does not require a UUID shape for the
   * actor's LUID.
   */
  private static final CeppEventAttributeMetadata ACTOR_USER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Actor User Luid")
          .name("actorUserLuid")
          .required(false)
          .schemaType("string")
          .comment("LUID of the user associated with the event")
          .build();

  /**
   * Same shape as the actor LUID: optional, string, no regex.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating User Luid")
          .name("initiatingUserLuid")
          .required(false)
          .schemaType("string")
          .comment("LUID of the user who initiated the event")
          .build();

  /**
   * Free text with no regex, so any role name is kept as given.
   */
  private static final CeppEventAttributeMetadata LICENSING_ROLE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Licensing Role Name")
          .name("licensingRoleName")
          .required(false)
          .schemaType("string")
          .comment(
              "Name of the licensing user role. If the initiating user attributes are omitted, this is the actor's role")
          .build();

  /**
   * An Integer, so null is the only way to omit it; no range is declared, so the metadata itself
   * sets no bounds on the ID.
   */
  private static final CeppEventAttributeMetadata SITE_ROLE_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Role ID")
          .name("siteRoleId")
          .required(false)
          .schemaType("integer")
          .comment("ID of the site role")
          .build();

  /**
   * No range is declared here either, so zero and negative levels are not excluded by this
   * metadata.
   */
  private static final CeppEventAttributeMetadata SYSTEM_ADMIN_LEVEL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("System Admin Level")
          .name("systemAdminLevel")
          .required(false)
          .schemaType("integer")
          .comment("System admin level of the user")
          .build();

  /**
   * Unlike the tenant events, the outcome is optional here and a null outcome counts as success.
   * Because the attribute is optional, validateAttribute does not apply the pattern.
   */
  private static final CeppEventAttributeMetadata EVENT_OUTCOME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Event Outcome")
          .name("eventOutcome")
          .required(false)
          .schemaType("string")
          .comment(
              "Final outcome of the operation represented by the event. If omitted, the outcome is success. Possible values are:\n"
                  + "- success: The attempted operation completed successfully.\n"
                  + "- unauthorized: The initiating user was not authorized to perform the operation.\n"
                  + "- client_error: The operation failed due to a cause attributable to the client/caller. Example: invalid API request parameters, client connection timeout, or throttling \n"
                  + "- internal_error: The operation failed due to an unexpected internal error.")
          .validationRegex("^(success|unauthorized|client_error|internal_error)$")
          .build();

  /**
   * Nothing ties this to eventOutcome, so a reason may be set on a success event and is handled
   * like any other optional value.
   */
  private static final CeppEventAttributeMetadata EVENT_OUTCOME_REASON_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Event Outcome Reason")
          .name("eventOutcomeReason")
          .required(false)
          .schemaType("string")
          .comment("Reason for the failure when the operation did not succeed")
          .build();


  /* ===============================
                                    Fields
     =============================== */

  @JsonProperty("actorUserId") private final Integer m_actorUserId;
  /**
   * Boxed and String fields keep null for an omitted attribute. They are final, so each
   * constructor branch must assign every one of them exactly once or the class will not compile. A
   * field added here must be added to both branches.
   */
  @JsonProperty("eventTime") private final String m_eventTime;
  @JsonProperty("initiatingUserId") private final Integer m_initiatingUserId;
  @JsonProperty("serviceName") private final String m_serviceName;
  @JsonProperty("siteLuid") private final String m_siteLuid;
  @JsonProperty("actorUserLuid") private final String m_actorUserLuid;
  @JsonProperty("initiatingUserLuid") private final String m_initiatingUserLuid;
  @JsonProperty("licensingRoleName") private final String m_licensingRoleName;
  @JsonProperty("siteRoleId") private final Integer m_siteRoleId;
  @JsonProperty("systemAdminLevel") private final Integer m_systemAdminLevel;
  /**
   * A null here means the builder never set an outcome; the constructor stores that null and does
   * not replace it with success.
   */
  @JsonProperty("eventOutcome") private final String m_eventOutcome;
  @JsonProperty("eventOutcomeReason") private final String m_eventOutcomeReason;

  /* ===============================
                              Constructor
     =============================== */

  AbstractCeppSiteEvent(final Integer actorUserId, final String eventTime,
                        final Integer initiatingUserId, final String serviceName, final String siteLuid,
                        final String actorUserLuid, final String initiatingUserLuid,
                        final String licensingRoleName, final Integer siteRoleId,
                        final Integer systemAdminLevel, final String eventOutcome,
                        final String eventOutcomeReason) throws InvalidCeppEventAttributeException {

    // A null outcome counts as success, and the comparison ignores case. For success every common
    // attribute is checked against its metadata. For any other outcome the values are stored as
    // given, so required fields such as eventTime or serviceName may be null or malformed on
    // non-success events.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // validate all attributes listed in this base class, in declaration order
      m_actorUserId =
          ICeppValidatedAttributes.validateAttribute(actorUserId,
              getActorUserIdAttributeMetadata());
      // Each call may throw, so if several values are bad, the exception names the first one in
      // this order. With both eventTime and serviceName malformed, eventTime is reported.
      m_eventTime =
          ICeppValidatedAttributes.validateAttribute(eventTime, getEventTimeAttributeMetadata());
      m_initiatingUserId =
          ICeppValidatedAttributes.validateAttribute(initiatingUserId,
              getInitiatingUserIdAttributeMetadata());
      // eventTime and serviceName are the only attributes marked required in this class's
      // metadata.
      m_serviceName =
          ICeppValidatedAttributes.validateAttribute(serviceName,
              getServiceNameAttributeMetadata());
      m_siteLuid =
          ICeppValidatedAttributes.validateAttribute(siteLuid, getSiteLuidAttributeMetadata());
      m_actorUserLuid =
          ICeppValidatedAttributes.validateAttribute(actorUserLuid,
              getActorUserLuidAttributeMetadata());
      m_initiatingUserLuid =
          ICeppValidatedAttributes.validateAttribute(initiatingUserLuid,
              getInitiatingUserLuidAttributeMetadata());
      m_licensingRoleName =
          ICeppValidatedAttributes.validateAttribute(licensingRoleName,
              getLicensingRoleNameAttributeMetadata());
      m_siteRoleId =
          ICeppValidatedAttributes.validateAttribute(siteRoleId, getSiteRoleIdAttributeMetadata());
      m_systemAdminLevel =
          ICeppValidatedAttributes.validateAttribute(systemAdminLevel,
              getSystemAdminLevelAttributeMetadata());
      // On this branch eventOutcome is either null or a case-insensitive match of success, so this
      // check only ever sees those values.
      m_eventOutcome =
          ICeppValidatedAttributes.validateAttribute(eventOutcome,
              getEventOutcomeAttributeMetadata());
      m_eventOutcomeReason =
          ICeppValidatedAttributes.validateAttribute(eventOutcomeReason,
              getEventOutcomeReasonAttributeMetadata());
    } else {
      // if the operation did not successfully complete,
      // we will not attempt to validate the common attributes.
      m_actorUserId = actorUserId;
      // Values go straight from the builder into the fields. eventOutcome here is any non-null
      // string other than success in some casing, and it is not compared against the four listed
      // values on this path.
      m_eventTime = eventTime;
      m_initiatingUserId = initiatingUserId;
      m_serviceName = serviceName;
      m_siteLuid = siteLuid;
      m_actorUserLuid = actorUserLuid;
      m_initiatingUserLuid = initiatingUserLuid;
      m_licensingRoleName = licensingRoleName;
      m_siteRoleId = siteRoleId;
      m_systemAdminLevel = systemAdminLevel;
      m_eventOutcome = eventOutcome;
      m_eventOutcomeReason = eventOutcomeReason;
    }
  }

  /* ===============================
                    Getter for Attribute Metadata
     =============================== */

  @Override
  public final CeppEventAttributeMetadata getActorUserIdAttributeMetadata() {
    // These getters are final, and the constructor calls them, so no subclass code runs during
    // base construction and a subclass cannot replace the base metadata.
    return AbstractCeppSiteEvent.ACTOR_USER_ID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getEventTimeAttributeMetadata() {
    return AbstractCeppSiteEvent.EVENT_TIME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserIdAttributeMetadata() {
    return AbstractCeppSiteEvent.INITIATING_USER_ID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getServiceNameAttributeMetadata() {
    return AbstractCeppSiteEvent.SERVICE_NAME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getSiteLuidAttributeMetadata() {
    return AbstractCeppSiteEvent.SITE_LUID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getActorUserLuidAttributeMetadata() {
    return AbstractCeppSiteEvent.ACTOR_USER_LUID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserLuidAttributeMetadata() {
    return AbstractCeppSiteEvent.INITIATING_USER_LUID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getLicensingRoleNameAttributeMetadata() {
    return AbstractCeppSiteEvent.LICENSING_ROLE_NAME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getSiteRoleIdAttributeMetadata() {
    return AbstractCeppSiteEvent.SITE_ROLE_ID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getSystemAdminLevelAttributeMetadata() {
    return AbstractCeppSiteEvent.SYSTEM_ADMIN_LEVEL_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getEventOutcomeAttributeMetadata() {
    // Points at the optional outcome metadata, whose regex lists the four allowed values in lower
    // case.
    return AbstractCeppSiteEvent.EVENT_OUTCOME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getEventOutcomeReasonAttributeMetadata() {
    return AbstractCeppSiteEvent.EVENT_OUTCOME_REASON_ATTRIBUTE_METADATA;
  }

  /* ===============================
                                Builder
     =============================== */

  public abstract static class AbstractCeppEventBuilder
      <T extends ICeppSiteEvent> implements ICeppSiteEventBuilder<T> {

    // Fields for Common Attributes
    protected Integer actorUserId;
    /**
     * Protected so a concrete builder's build() can read every value and pass them to its event's
     * constructor; each field stays null until its setter is called.
     */
    protected String eventTime;
    protected Integer initiatingUserId;
    protected String serviceName;
    protected String siteLuid;
    protected String actorUserLuid;
    protected String initiatingUserLuid;
    protected String licensingRoleName;
    protected Integer siteRoleId;
    protected Integer systemAdminLevel;
    /**
     * eventOutcome left unset reaches the constructor as null, which counts as success.
     */
    protected String eventOutcome;
    protected String eventOutcomeReason;

    /**
     * Package-private, so only builders in this package can extend it, matching the
     * package-private event constructor.
     */
    AbstractCeppEventBuilder() {}

    /**
     * Each setter overwrites any earlier value and returns this builder, so the last call for an
     * attribute wins. Nothing is checked until build() creates the event.
     */
    @Override
    public AbstractCeppEventBuilder<T> actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /**
     * Any string is kept, in any case. The event constructor later decides with equalsIgnoreCase
     * whether it counts as success.
     */
    @Override
    public AbstractCeppEventBuilder<T> eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /**
     * A concrete builder returns its own event type T by calling the event constructor, which is
     * where the attribute checks run and InvalidCeppEventAttributeException can surface.
     */
    @Override
    public abstract T build();
  }
}
