/*
 * Defines an immutable event for a changed system user email: the common site-event fields handled
 * by AbstractCeppSiteEvent, plus six user and site attributes. A HistUpdateSystemUserEmailBuilder
 * collects values through chained setters, either from callers or from Jackson, and build() passes
 * them by position to the package-private constructor. The constructor forwards the first twelve
 * values to the superclass. It checks the six remaining values against shared static metadata only
 * when the outcome is null or "success", and otherwise stores them unchecked. Per-attribute and
 * event-level metadata are static and shared by all instances.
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
 * This is an event for an update in which a system user's email is changed.
 */
@JsonDeserialize(builder = HistUpdateSystemUserEmail.HistUpdateSystemUserEmailBuilder.class)
public final class HistUpdateSystemUserEmail
     extends AbstractCeppSiteEvent
  implements IUserEvent {

  private static final CeppEventAttributeMetadata FORMER_EMAIL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Former Email")
          .name("formerEmail")
          .required(false)
          .schemaType("string")
          .comment("The former email of the user.")
          .validationRegex("^[^@ ]+@[^@ ]+$")
          .build();

  /**
   * Required. The anchored regex accepts only hex digits grouped 8-4-4-4-12, in either letter
   * case, with nothing before or after.
   */
  private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("User Luid")
          .name("userLuid")
          .required(true)
          .schemaType("string")
          .comment("Unique identifier for the user")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Required with no validationRegex, so any text satisfies the pattern side of validation.
   */
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Name")
          .name("name")
          .required(true)
          .schemaType("string")
          .comment("Name of the user")
          .build();

  /**
   * Same optional flag and pattern as formerEmail, so both addresses are judged by one rule.
   */
  private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Email")
          .name("email")
          .required(false)
          .schemaType("string")
          .comment("Email of the user")
          .validationRegex("^[^@ ]+@[^@ ]+$")
          .build();

  /**
   * The one integer attribute in this event. It is required, and because it has no regex, nothing
   * here constrains which numbers are accepted.
   */
  private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Admin Level")
          .name("siteAdminLevel")
          .required(true)
          .schemaType("integer")
          .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
          .build();

  /**
   * Separate from NAME_ATTRIBUTE_METADATA: name describes the user, while this key describes the
   * site.
   */
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Name")
          .name("siteName")
          .required(true)
          .schemaType("string")
          .comment("The name of the site")
          .build();

  /**
   * Must stay declared above EVENT_METADATA, which reads it by simple name. Java initializes
   * static fields in textual order and rejects that forward reference.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Returned by getEventMetadata for every instance. It embeds the set built above, so it relies
   * on that field already being initialized.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("update_content")
          .eventType("hist_update_system_user_email")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("The legacy update system user email event from historical_events")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  /**
   * All six fields are final and assigned once in the constructor. Their JSON names match the
   * builder setters, so output and input use the same keys.
   */
  @JsonProperty("formerEmail")
  private final String m_formerEmail;

  @JsonProperty("userLuid")
  private final String m_userLuid;

  @JsonProperty("name")
  private final String m_name;

  @JsonProperty("email")
  private final String m_email;

  /**
   * Held as Integer rather than int, so an absent value stays null instead of becoming 0.
   */
  @JsonProperty("siteAdminLevel")
  private final Integer m_siteAdminLevel;

  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * An unmodifiable view stops holders of the shared static set, reached through EVENT_METADATA,
   * from changing it. Its single entry is serviceName.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Package-private, so instances come from builder() or Jackson's builder. The parameter order
   * must match build() exactly: formerEmail, userLuid, name and email are adjacent Strings, and
   * swapping any two would compile and misfile data.
   */
  HistUpdateSystemUserEmail(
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
      String formerEmail,
      String userLuid,
      String name,
      String email,
      Integer siteAdminLevel,
      String siteName)
          throws InvalidCeppEventAttributeException {
    // Must come first, per Java rules. The twelve common fields are handled by the superclass
    // before any user attribute is assigned.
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
    // Only a null outcome or one equal to "success" ignoring case triggers validation. For
    // example, "Success" validates all six values, while "error" stores them unchecked, so a
    // failed event may carry a malformed email or a null siteAdminLevel.
    if ((eventOutcome == null) || eventOutcome.equalsIgnoreCase("success")) {
      // Each stored value is what validateAttribute returns for the matching metadata. If any call
      // throws, the declared InvalidCeppEventAttributeException escapes and no event is produced.
      // The calls run in declaration order, so an invalid formerEmail is reported before userLuid
      // is examined.
      m_formerEmail = ICeppValidatedAttributes.validateAttribute(formerEmail, getFormerEmailAttributeMetadata());
      m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
      // The same validator accepts this Integer, matched against metadata whose schemaType is
      // integer.
      m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // The raw values are kept for non-success outcomes, with no regex or required check.
      m_formerEmail = formerEmail;
      m_userLuid = userLuid;
      m_name = name;
      m_email = email;
      m_siteAdminLevel = siteAdminLevel;
      m_siteName = siteName;
    }
  }

  /**
   * JsonIgnore keeps these metadata accessors out of serialized output.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getFormerEmailAttributeMetadata() {
    return FORMER_EMAIL_ATTRIBUTE_METADATA;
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

  public static HistUpdateSystemUserEmailBuilder builder() {
    return new HistUpdateSystemUserEmailBuilder();
  }

  public String getFormerEmail() {
    return m_formerEmail;
  }

  /**
   * Returns the stored value, which was validated only when the outcome was null or "success".
   */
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
   * The labels use field names, but the values are read through the getters. Both email addresses
   * are printed in full.
   */
  @Override
  public String toString() {
    return "HistUpdateSystemUserEmail(super=" + super.toString()
        + ", m_formerEmail=" + getFormerEmail()
        + ", m_userLuid=" + getUserLuid()
        + ", m_name=" + getName()
        + ", m_email=" + getEmail()
        + ", m_siteAdminLevel=" + getSiteAdminLevel()
        + ", m_siteName=" + getSiteName() + ")";
  }

  /**
   * With an empty prefix, Jackson maps each JSON key straight to the setter of the same name, such
   * as email(...), and then calls build(). An incoming "metadata" key is ignored rather than
   * mapped.
   */
  @JsonPOJOBuilder(withPrefix="")
  @JsonIgnoreProperties("metadata")
  public static class HistUpdateSystemUserEmailBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateSystemUserEmail>
   implements IUserEvent.IUserEventBuilder<HistUpdateSystemUserEmail> {

    /**
     * Values never set stay null and reach the constructor as null. For the optional email fields,
     * validation then judges them against required(false).
     */
    private String formerEmail;

    private String userLuid;

    private String name;

    private String email;

    private Integer siteAdminLevel;

    private String siteName;

    HistUpdateSystemUserEmailBuilder() {}

    /**
     * Each common setter overrides the base builder's version to return this concrete type, so a
     * chain can continue with the user-specific setters.
     */
    @Override
    @JsonProperty("actorUserId")
    public HistUpdateSystemUserEmailBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistUpdateSystemUserEmailBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistUpdateSystemUserEmailBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistUpdateSystemUserEmailBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistUpdateSystemUserEmailBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistUpdateSystemUserEmailBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistUpdateSystemUserEmailBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistUpdateSystemUserEmailBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistUpdateSystemUserEmailBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistUpdateSystemUserEmailBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistUpdateSystemUserEmailBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistUpdateSystemUserEmailBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("formerEmail")
    public HistUpdateSystemUserEmailBuilder formerEmail(String formerEmail) {
      this.formerEmail = formerEmail;
      return this;
    }

    @Override
    @JsonProperty("userLuid")
    public HistUpdateSystemUserEmailBuilder userLuid(String userLuid) {
      this.userLuid = userLuid;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistUpdateSystemUserEmailBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("email")
    public HistUpdateSystemUserEmailBuilder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    @JsonProperty("siteAdminLevel")
    public HistUpdateSystemUserEmailBuilder siteAdminLevel(Integer siteAdminLevel) {
      this.siteAdminLevel = siteAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistUpdateSystemUserEmailBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * Each call creates a new event from the current field values and re-runs validation. The
     * builder keeps its state, so later calls reuse earlier settings.
     */
    @Override
    public HistUpdateSystemUserEmail build() {
      return new HistUpdateSystemUserEmail(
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
          this.formerEmail,
          this.userLuid,
          this.name,
          this.email,
          this.siteAdminLevel,
          this.siteName);
    }
  }
}
