/*
 * Defines an immutable event for a changed site: the common site-event fields handled by
 * AbstractCeppSiteEvent, plus four site attributes. Callers, or Jackson, fill a
 * HistUpdateSiteBuilder through chained setters. build() then passes every collected value by
 * position to the package-private constructor. The constructor hands the first twelve values to
 * the superclass and checks the four site attributes against shared static metadata only when the
 * outcome is null or "success". Static metadata objects describe each attribute and the event as a
 * whole, and every instance shares them.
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
 * This is an event for an update in which a site is changed.
 */
@JsonDeserialize(builder = HistUpdateSite.HistUpdateSiteBuilder.class)
public final class HistUpdateSite
     extends AbstractCeppSiteEvent
  implements ISiteEvent {

  /**
   * Required. The anchored regex accepts only hex digits grouped 8-4-4-4-12, in either letter
   * case. For example, 123e4567-e89b-12d3-a456-426614174000 passes, but the same text wrapped in
   * braces fails because of the ^ and $ anchors.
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

  /**
   * Required but carries no validationRegex, unlike siteEventLuid, so no pattern constrains the
   * value.
   */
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
   * Has the same comment text as NAME_ATTRIBUTE_METADATA but is a separate attribute under the key
   * siteName, and each one is validated independently.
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
   * static fields in textual order and rejects such a forward reference.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Returned by getEventMetadata for every instance. It embeds the set built above, so it depends
   * on that field being initialized first.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("update_content")
          .eventType("hist_update_site")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("The legacy update site from historical_events")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  /**
   * All four fields are final and assigned once in the constructor. Their JSON names match the
   * builder's setter names, so the same keys are written on output and accepted on input.
   */
  @JsonProperty("siteEventLuid")
  private final String m_siteEventLuid;

  @JsonProperty("name")
  private final String m_name;

  @JsonProperty("urlNamespace")
  private final String m_urlNamespace;

  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Wrapping in an unmodifiable view means holders of the shared static set, reached through
   * EVENT_METADATA, cannot add or remove entries. Its single entry is serviceName.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Package-private, so instances come from builder() or Jackson's builder. The parameter order
   * must match build() exactly: many adjacent parameters are String, so a swap would compile and
   * silently misplace values.
   */
  HistUpdateSite(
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
      String siteEventLuid,
      String name,
      String urlNamespace,
      String siteName)
          throws InvalidCeppEventAttributeException {
    // Must be the first statement, per Java rules. The twelve common fields are handled by
    // AbstractCeppSiteEvent before any site attribute is touched.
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
    // Validation runs only for a null outcome or one equal to "success" ignoring case. For
    // example, "SUCCESS" validates, while "failure" stores all four values exactly as given, so a
    // failed event may hold a malformed or missing siteEventLuid.
    if ((eventOutcome == null) || eventOutcome.equalsIgnoreCase("success")) {
      // Each stored value is whatever validateAttribute returns for the matching metadata. If it
      // throws, the declared InvalidCeppEventAttributeException escapes and no object is produced.
      m_siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid, getSiteEventLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace, getUrlNamespaceAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // The raw values are kept without any regex or required check.
      m_siteEventLuid = siteEventLuid;
      m_name = name;
      m_urlNamespace = urlNamespace;
      m_siteName = siteName;
    }
  }

  /**
   * JsonIgnore keeps these metadata accessors out of serialized output, so only event data appears
   * there.
   */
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

  public static HistUpdateSiteBuilder builder() {
    return new HistUpdateSiteBuilder();
  }

  /**
   * Returns the stored value, which was validated only when the outcome was null or "success".
   */
  @Override
  public String getSiteEventLuid() {
    return m_siteEventLuid;
  }

  @Override
  public String getName() {
    return m_name;
  }

  @Override
  public String getUrlNamespace() {
    return m_urlNamespace;
  }

  @Override
  public String getSiteName() {
    return m_siteName;
  }

  /**
   * The labels use the field names, but the values come through the getters.
   */
  @Override
  public String toString() {
    return "HistUpdateSite(super=" + super.toString()
        + ", m_siteEventLuid=" + getSiteEventLuid()
        + ", m_name=" + getName()
        + ", m_urlNamespace=" + getUrlNamespace()
        + ", m_siteName=" + getSiteName() + ")";
  }

  /**
   * With an empty prefix, Jackson maps each JSON key directly to the setter of the same name, such
   * as siteName(...), and then calls build(). An incoming "metadata" key is ignored rather than
   * mapped.
   */
  @JsonPOJOBuilder(withPrefix="")
  @JsonIgnoreProperties("metadata")
  public static class HistUpdateSiteBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateSite>
   implements ISiteEvent.ISiteEventBuilder<HistUpdateSite> {

    /**
     * Values never set stay null and reach the constructor as null.
     */
    private String siteEventLuid;

    private String name;

    private String urlNamespace;

    private String siteName;

    HistUpdateSiteBuilder() {}

    /**
     * Each common setter overrides the base builder's version to return this concrete type, so a
     * chain can continue with the site-specific setters.
     */
    @Override
    @JsonProperty("actorUserId")
    public HistUpdateSiteBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistUpdateSiteBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistUpdateSiteBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistUpdateSiteBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistUpdateSiteBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistUpdateSiteBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistUpdateSiteBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistUpdateSiteBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistUpdateSiteBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistUpdateSiteBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistUpdateSiteBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistUpdateSiteBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    @JsonProperty("siteEventLuid")
    public HistUpdateSiteBuilder siteEventLuid(String siteEventLuid) {
      this.siteEventLuid = siteEventLuid;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistUpdateSiteBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("urlNamespace")
    public HistUpdateSiteBuilder urlNamespace(String urlNamespace) {
      this.urlNamespace = urlNamespace;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistUpdateSiteBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * Each call creates a new event from the current field values and re-runs validation. The
     * builder keeps its state, so it can be called again.
     */
    @Override
    public HistUpdateSite build() {
      return new HistUpdateSite(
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
          this.siteName);
    }
  }
}
