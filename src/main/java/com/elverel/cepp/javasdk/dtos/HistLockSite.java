/*
 * Models one site-lock event as an immutable value built either in code or by Jackson from JSON
 * through the nested builder. The builder gathers the shared event fields, which it inherits from
 * its parent, plus four site fields, and build() passes all sixteen to the package-private
 * constructor. That constructor hands the first twelve to the parent and then checks the four site
 * fields against static attribute metadata, but only when the outcome is null or success;
 * otherwise it stores them unchanged. The metadata objects are static and shared, and they are
 * exposed through accessors hidden from JSON.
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
import lombok.val;

/**
 * The legacy lock site from historical_events
 *
 */
@JsonDeserialize(builder = HistLockSite.HistLockSiteBuilder.class)
public final class HistLockSite extends AbstractCeppSiteEvent implements ISiteEvent {
  /**
   * The only one of the four attributes with a format rule; its value needs hex groups of
   * 8-4-4-4-12 digits, such as 123e4567-e89b-12d3-a456-426614174000, while the other three carry
   * only required(true).
   */
  private static final CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Event Luid")
          .name("siteEventLuid")
          .required(true)
          .schemaType("string")
          .comment("Uniquely identifies the site affected by this event.")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Name")
          .name("name")
          .required(true)
          .schemaType("string")
          .comment("The name of the site")
          .build();
  private static final CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Url Namespace")
          .name("urlNamespace")
          .required(true)
          .schemaType("string")
          .comment("String used in the construction of URLs that target this site.")
          .build();
  /**
   * Kept separate from NAME_ATTRIBUTE_METADATA even though both carry the same comment: the keys
   * name and siteName map to different fields and are validated independently, so one payload can
   * hold two different values.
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
   * Called once for the static field below; it yields a one-entry set, serviceName, that cannot be
   * changed through the returned reference.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    val noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  @SuppressWarnings("checkstyle:HiddenField")
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Declared after the set it uses because static initializers run top to bottom; moving it above
   * would hand a null set to tolCustomerNonAccessibleAttributes.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("update_content")
      .eventType("hist_lock_site")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy lock site from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * The JSON key drops the m_ prefix, and toString() reads the value through getSiteEventLuid().
   * Like the other three site fields, it is final and set only in the constructor.
   */
  @JsonProperty("siteEventLuid")
  @Getter
  private final String m_siteEventLuid;

  @JsonProperty("name")
  @Getter
  private final String m_name;

  @JsonProperty("urlNamespace")
  @Getter
  private final String m_urlNamespace;

  @JsonProperty("siteName")
  @Getter
  private final String m_siteName;

  /**
   * Package-private so construction goes through HistLockSiteBuilder. The parameter order, twelve
   * shared fields followed by the four site fields, must match the call in build().
   */
  HistLockSite(
      final Integer actorUserId,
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
      final String siteEventLuid,
      final String name,
      final String urlNamespace,
      final String siteName) throws InvalidCeppEventAttributeException {
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // Case-insensitive match with null counted as success: null or "Success" leads to validation,
    // while "ERROR" skips it and keeps all four values as passed, nulls included.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // Validation runs in the order siteEventLuid, name, urlNamespace, siteName; once
      // InvalidCeppEventAttributeException is thrown for one field, the later fields are not
      // checked.
      m_siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid,
          getSiteEventLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace, getUrlNamespaceAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // skip attribute validation if eventOutcome is non-null and isn't "success" (ignoring case)
      m_siteEventLuid = siteEventLuid;
      m_name = name;
      m_urlNamespace = urlNamespace;
      m_siteName = siteName;
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteEventLuidAttributeMetadata() {
    return SITE_EVENT_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    return NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUrlNamespaceAttributeMetadata() {
    return URL_NAMESPACE_ATTRIBUTE_METADATA;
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
   * Code outside this package can only obtain a builder here; each call starts with every field
   * null.
   */
  public static HistLockSiteBuilder builder() {
    return new HistLockSiteBuilder();
  }

  /**
   * The empty prefix lets Jackson call methods named exactly like the JSON keys, such as
   * urlNamespace(String), and then build(); a "metadata" key in the input is skipped. The twelve
   * shared setters write to fields inherited from AbstractCeppEventBuilder.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistLockSiteBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistLockSite>
      implements ISiteEvent.ISiteEventBuilder<HistLockSite> {
    @JsonProperty("actorUserId")
    @Override
    public HistLockSiteBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    @Override
    public HistLockSiteBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public HistLockSiteBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName")
    @Override
    public HistLockSiteBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    @Override
    public HistLockSiteBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    @Override
    public HistLockSiteBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    @Override
    public HistLockSiteBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    @Override
    public HistLockSiteBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    @Override
    public HistLockSiteBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    @Override
    public HistLockSiteBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    @Override
    public HistLockSiteBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public HistLockSiteBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Collected here and passed to the constructor by build(); stays null if siteEventLuid(...) is
    // never called.
    private String siteEventLuid;

    @JsonProperty("siteEventLuid")
    @Override
    public HistLockSiteBuilder siteEventLuid(final String siteEventLuid) {
      this.siteEventLuid = siteEventLuid;
      return this;
    }

    private String name;

    @JsonProperty("name")
    @Override
    public HistLockSiteBuilder name(final String name) {
      this.name = name;
      return this;
    }

    private String urlNamespace;

    @JsonProperty("urlNamespace")
    @Override
    public HistLockSiteBuilder urlNamespace(final String urlNamespace) {
      this.urlNamespace = urlNamespace;
      return this;
    }

    private String siteName;

    @JsonProperty("siteName")
    @Override
    public HistLockSiteBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    // The last four arguments are all Strings, so swapping name and siteName would compile and
    // silently store each value in the other's field. Validation errors from the constructor
    // propagate out of this call.
    @Override
    public HistLockSite build() {
      return new HistLockSite(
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
          this.siteEventLuid,
          this.name,
          this.urlNamespace,
          this.siteName
      );
    }

    // Package-private; callers outside the package use builder().
    HistLockSiteBuilder() {
    }
  }

  @Override
  public String toString() {
    // Built from the getters plus the parent's text, so unvalidated values from non-success
    // outcomes appear as stored.
    return "HistLockSite(super=" + super.toString() + ", m_siteEventLuid=" + this.getSiteEventLuid() + ", m_name=" + this.getName() + ", m_urlNamespace=" + this.getUrlNamespace() + ", m_siteName=" + this.getSiteName() + ")";
  }
}
