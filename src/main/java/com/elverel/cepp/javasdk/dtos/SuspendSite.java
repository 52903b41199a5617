/*
 * Defines a tenant-level event recording a site suspension, adding one suspension source string to
 * the tenant, site and initiating-user fields handled by AbstractCeppTenantEvent. Static metadata
 * describes that attribute and the event's category, type and version, with an empty set of
 * TOL-hidden attributes. SuspendSiteBuilder collects values from chained calls or from Jackson
 * deserialization, and build() passes them in constructor order to the package-private
 * constructor. The constructor hands the shared fields to the superclass. It validates the
 * suspension source against its metadata only when the outcome is success, in any letter case.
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
 * CEPP 'tcm:suspend_site' event.
 */
@JsonDeserialize(builder = SuspendSite.SuspendSiteBuilder.class)
@ToString(callSuper = true)
public final class SuspendSite extends AbstractCeppTenantEvent {

  /**
   * Metadata for the single attribute this class adds; it is marked required with a string schema
   * type and is used only on the success path of the constructor.
   */
  private static final CeppEventAttributeMetadata SUSPENSION_SOURCE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Suspension Source")
      .name("suspensionSource")
      .required(true)
      .schemaType("string")
      .comment("Source for the site suspension")
      .build();

  /**
   * The attributes not accessible to TOL customers.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Returns an empty set, so no attribute of this event is hidden from TOL customers, yet
   * EVENT_METADATA still receives a non-null set.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();
    // The unmodifiable wrapper keeps holders of the event metadata from adding names; declaration
    // order guarantees it is ready before EVENT_METADATA is built.
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * One shared object for all instances, returned unchanged by getEventMetadata.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("tcm")
          .eventType("suspend_site")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("Suspension of a site in a tenant")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  /**
   * Source for the site suspension.
   */
  @Getter
  @JsonProperty("suspensionSource")
  private final String m_suspensionSource;

  /**
   * Every parameter here is a String, and the initiating user IP address arrives as the eleventh,
   * filled by the builder from its initiatingUserIpaddress field.
   */
  SuspendSite(
      final String eventTime,
      final String eventOutcome,
      final String eventOutcomeReason,
      final String initiatingUserId,
      final String initiatingUserDisplayName,
      final String initiatingUserEmail,
      final String initiatingSessionId,
      final String initiatingUserRole,
      final String initiatingUserAgent,
      final String initiatingUrl,
      final String initiatingUserIPAddress,
      final String tenantId,
      final String tenantName,
      final String tenantUri,
      final String podUri,
      final String siteId,
      final String siteName,
      final String siteUri,
      final String suspensionSource
  ) throws InvalidCeppEventAttributeException {
    // Java requires the superclass call first, so all eighteen tenant, site and initiating-user
    // values are handed over before the suspension source is handled.
    super(
        eventTime,
        eventOutcome,
        eventOutcomeReason,
        initiatingUserId,
        initiatingUserDisplayName,
        initiatingUserEmail,
        initiatingSessionId,
        initiatingUserRole,
        initiatingUserAgent,
        initiatingUrl,
        initiatingUserIPAddress,
        tenantId,
        tenantName,
        tenantUri,
        podUri,
        siteId,
        siteName,
        siteUri
    );

    // Only validates the provided attributes if the outcome is success
    // If not, these attributes are not guaranteed to be present
    if (eventOutcome.equalsIgnoreCase("success")) {
      // Success in any letter case, such as Success or SUCCESS, routes the source through
      // validateAttribute with its required metadata; any exception thrown there leaves the
      // constructor and therefore build().
      m_suspensionSource = ICeppValidatedAttributes.validateAttribute(
              suspensionSource,
              this.getSuspensionSourceAttributeMetadata()
      );
    } else {
      // Any other outcome, such as failure, stores the source as given, null included, because
      // these attributes need not be present on a failed suspension.
      m_suspensionSource = suspensionSource;
    }
  }

  /**
   * Boilerplate: required for metadata-based attribute validation.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSuspensionSourceAttributeMetadata() {
    // Returns the static constant, so every instance shares one metadata object; @JsonIgnore keeps
    // it out of serialized output.
    return SUSPENSION_SOURCE_ATTRIBUTE_METADATA;
  }

  /**
   * Boilerplate: required for a concrete class.
   *
   * <p>The metadata is specified in static section at top of this file.
   *
   * @return metadata describing the event and its contexts
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Builder used both directly and by Jackson deserialization; building runs the
   * attribute validation of the constructor.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class SuspendSiteBuilder
      extends AbstractCeppTenantEvent
      .AbstractCeppEventBuilder<SuspendSite> {

    /**
     * Held only in this builder; every other value lives in a field inherited from the tenant
     * event builder.
     */
    private String suspensionSource;

    /**
     * Package-private, so code outside the package obtains builders through SuspendSite.builder().
     */
    SuspendSiteBuilder() {}

    @JsonProperty("eventTime")
    @Override
    public SuspendSiteBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("eventOutcome")
    @Override
    public SuspendSiteBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public SuspendSiteBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public SuspendSiteBuilder initiatingUserId(final String initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("initiatingUserDisplayName")
    @Override
    public SuspendSiteBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
      this.initiatingUserDisplayName = initiatingUserDisplayName;
      return this;
    }

    @JsonProperty("initiatingUserEmail")
    @Override
    public SuspendSiteBuilder initiatingUserEmail(final String initiatingUserEmail) {
      this.initiatingUserEmail = initiatingUserEmail;
      return this;
    }

    @JsonProperty("initiatingSessionId")
    @Override
    public SuspendSiteBuilder initiatingSessionId(final String initiatingSessionId) {
      this.initiatingSessionId = initiatingSessionId;
      return this;
    }

    @JsonProperty("initiatingUserRole")
    @Override
    public SuspendSiteBuilder initiatingUserRole(final String initiatingUserRole) {
      this.initiatingUserRole = initiatingUserRole;
      return this;
    }

    @JsonProperty("initiatingUserAgent")
    @Override
    public SuspendSiteBuilder initiatingUserAgent(final String initiatingUserAgent) {
      this.initiatingUserAgent = initiatingUserAgent;
      return this;
    }

    @JsonProperty("initiatingUrl")
    @Override
    public SuspendSiteBuilder initiatingUrl(final String initiatingUrl) {
      this.initiatingUrl = initiatingUrl;
      return this;
    }

    /**
     * The JSON key and the constructor parameter write IPAddress in capitals while the method and
     * field use Ipaddress; the annotation is what ties that JSON key to this setter.
     */
    @JsonProperty("initiatingUserIPAddress")
    @Override
    public SuspendSiteBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
      this.initiatingUserIpaddress = initiatingUserIpaddress;
      return this;
    }

    @JsonProperty("tenantId")
    @Override
    public SuspendSiteBuilder tenantId(String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    @JsonProperty("tenantName")
    @Override
    public SuspendSiteBuilder tenantName(String tenantName) {
      this.tenantName = tenantName;
      return this;
    }

    @JsonProperty("tenantUri")
    @Override
    public SuspendSiteBuilder tenantUri(String tenantUri) {
      this.tenantUri = tenantUri;
      return this;
    }

    @JsonProperty("podUri")
    @Override
    public SuspendSiteBuilder podUri(String podUri) {
      this.podUri = podUri;
      return this;
    }

    @JsonProperty("siteId")
    @Override
    public SuspendSiteBuilder siteId(String siteId) {
      this.siteId = siteId;
      return this;
    }

    @JsonProperty("siteName")
    @Override
    public SuspendSiteBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    @JsonProperty("siteUri")
    @Override
    public SuspendSiteBuilder siteUri(String siteUri) {
      this.siteUri = siteUri;
      return this;
    }

    /**
     * Setting performs no check; the value is examined only when build() runs the constructor with
     * a success outcome.
     */
    @JsonProperty("suspensionSource")
    public SuspendSiteBuilder suspensionSource(final String suspensionSource) {
      this.suspensionSource = suspensionSource;
      return this;
    }

    @Override
    public SuspendSite build() {
      // Arguments are positional and all Strings, so their order must track the constructor's
      // parameter list exactly; a swapped pair would compile and put values in the wrong fields.
      return new SuspendSite(
          eventTime,
          eventOutcome,
          eventOutcomeReason,
          initiatingUserId,
          initiatingUserDisplayName,
          initiatingUserEmail,
          initiatingSessionId,
          initiatingUserRole,
          initiatingUserAgent,
          initiatingUrl,
          initiatingUserIpaddress,
          tenantId,
          tenantName,
          tenantUri,
          podUri,
          siteId,
          siteName,
          siteUri,
          suspensionSource);
    }
  }

  /**
   * Each call returns a new builder with every field unset.
   */
  public static SuspendSiteBuilder builder() {
    return new SuspendSiteBuilder();
  }

}
