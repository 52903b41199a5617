/*
 * Defines a tenant event that records how much data passed through a private connection, adding
 * four attributes to those held by AbstractCeppTenantEvent. Static attribute metadata describes
 * each attribute's name, schema type and whether it is required, and the constructor feeds that
 * metadata into validation; static event metadata gives the category, type and version. Instances
 * come from the nested builder, used either fluently through builder() or by Jackson during
 * deserialization. build() passes every builder field to the package-private constructor, which
 * hands the shared fields to the superclass and then sets its own four, validating them only when
 * the outcome is "success".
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
 * Jackson cannot set the final fields or call the package-private constructor, so it fills a
 * TrackPrivateConnectionUsageBuilder from the JSON keys and then calls its build() method.
 */
@JsonDeserialize(builder = TrackPrivateConnectionUsage.TrackPrivateConnectionUsageBuilder.class)
@ToString(callSuper = true)
public final class TrackPrivateConnectionUsage extends AbstractCeppTenantEvent {
  /**
   * usageQuantity is the only attribute here marked required(true); its schema type "long" matches
   * the Long field it describes.
   */
  private static final CeppEventAttributeMetadata USAGE_QUANTITY_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Usage Quantity")
          .name("usageQuantity")
          .required(true)
          .schemaType("long")
          .comment("Quantity of data transferred through private connection in Bytes")
          .build();
  /**
   * The three endpoint attributes are optional strings, unlike usageQuantity.
   */
  private static final CeppEventAttributeMetadata ENDPOINT_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Endpoint ID")
          .name("endpointId")
          .required(false)
          .schemaType("string")
          .comment("The vpc endpoint id of the private connection")
          .build();
  private static final CeppEventAttributeMetadata ENDPOINT_SERVICE_REGION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Region")
          .name("endpointServiceRegion")
          .required(false)
          .schemaType("string")
          .comment("The endpoint service region of the private connection created")
          .build();
  private static final CeppEventAttributeMetadata ENDPOINT_SERVICE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Endpoint Service Name")
          .name("endpointServiceName")
          .required(false)
          .schemaType("string")
          .comment("The endpoint service name of the private connection created")
          .build();
  /**
   * Static initializers run in textual order, so this set must be declared above EVENT_METADATA;
   * moving it below would hand null to tolCustomerNonAccessibleAttributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();
  /**
   * One shared instance describes every event of this type; the flags mark it as applicable to
   * online, not to server, and accessible to customers but not internally.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
              .eventCategory("tcm")
              .eventType("track_private_connection_usage")
              .eventVersion("0.1")
              .applicableToOnline(true)
              .applicableToServer(false)
              .customerAccessible(true)
              .internalAccessible(false)
              .comment("track private connection usage in a tenant")
              .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
              .build();

  /**
   * The returned set is empty, so this event lists no attribute names as non-accessible; because
   * it is wrapped as unmodifiable, any later add() throws UnsupportedOperationException instead of
   * changing the metadata.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<String>();
    return Collections.unmodifiableSet(noAccess);
  }

  @Getter
  @JsonProperty("usageQuantity")
  private final Long m_usageQuantity;
  @Getter
  @JsonProperty("endpointId")
  private final String m_endpointId;
  @Getter
  @JsonProperty("endpointServiceRegion")
  private final String m_endpointServiceRegion;
  @Getter
  @JsonProperty("endpointServiceName")
  private final String m_endpointServiceName;

  /**
   * The constructor is package-private, so code outside the package must go through
   * builder().build(); the parameter order must match the argument list in build().
   */
  TrackPrivateConnectionUsage(
      String eventTime,
      String eventOutcome,
      String eventOutcomeReason,
      String initiatingUserId,
      String initiatingUserDisplayName,
      String initiatingUserEmail,
      String initiatingSessionId,
      String initiatingUserRole,
      String initiatingUserAgent,
      String initiatingUrl,
      String initiatingUserIPAddress,
      String tenantId,
      String tenantName,
      String tenantUri,
      String podUri,
      String siteId,
      String siteName,
      String siteUri,
      Long usageQuantity,
      String endpointId,
      String endpointServiceRegion,
      String endpointServiceName)
      throws InvalidCeppEventAttributeException {
    // The shared tenant and initiator fields are passed to the superclass first, as Java requires,
    // before this class's own fields are set.
    super(eventTime,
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
            siteUri);

    // Attributes are only validated for successful events
    if (eventOutcome.equalsIgnoreCase("success")) {
      // Each value is run through validateAttribute with its metadata, and the returned value is
      // stored. The attributes are checked in order, usageQuantity first, so any
      // InvalidCeppEventAttributeException ends the constructor at that point and no event is
      // created. Because the outcome comparison ignores case, "SUCCESS" also takes this branch.
      m_usageQuantity =
          ICeppValidatedAttributes.validateAttribute(
                  usageQuantity, getUsageQuantityAttributeMetadata());
      m_endpointId =
              ICeppValidatedAttributes.validateAttribute(
                      endpointId, getEndpointIdAttributeMetadata());
      m_endpointServiceRegion =
              ICeppValidatedAttributes.validateAttribute(
                      endpointServiceRegion, getEndpointServiceRegionAttributeMetadata());
      m_endpointServiceName =
              ICeppValidatedAttributes.validateAttribute(
                      endpointServiceName, getEndpointServiceNameAttributeMetadata());
    } else {
      // For any outcome other than success, values are stored exactly as given, so a missing
      // usageQuantity stays null here.
      m_usageQuantity = usageQuantity;
      m_endpointId = endpointId;
      m_endpointServiceRegion = endpointServiceRegion;
      m_endpointServiceName = endpointServiceName;
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUsageQuantityAttributeMetadata() {
    return USAGE_QUANTITY_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getEndpointIdAttributeMetadata() {
    return ENDPOINT_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getEndpointServiceRegionAttributeMetadata() {
    return ENDPOINT_SERVICE_REGION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getEndpointServiceNameAttributeMetadata() {
    return ENDPOINT_SERVICE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Returns the same static metadata for every instance, so callers see no per-event state.
   */
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * The builder's constructor is package-private, so this static factory is the public way to
   * start building an event.
   */
  public static TrackPrivateConnectionUsageBuilder builder() {
    return new TrackPrivateConnectionUsageBuilder();
  }

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(value = {"metadata"})
  public static class TrackPrivateConnectionUsageBuilder
      extends AbstractCeppEventBuilder<TrackPrivateConnectionUsage> {
    // Only this event's own attributes are declared here; the shared fields assigned below, such
    // as eventTime, come from AbstractCeppEventBuilder. Any field that is never set stays null.
    private Long usageQuantity;
    private String endpointId;
    private String endpointServiceRegion;
    private String endpointServiceName;

    TrackPrivateConnectionUsageBuilder() {}

    @JsonProperty("eventTime")
    public TrackPrivateConnectionUsageBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("eventOutcome")
    public TrackPrivateConnectionUsageBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    public TrackPrivateConnectionUsageBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("initiatingUserId")
    public TrackPrivateConnectionUsageBuilder initiatingUserId(String initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("initiatingUserDisplayName")
    public TrackPrivateConnectionUsageBuilder initiatingUserDisplayName(
        String initiatingUserDisplayName) {
      this.initiatingUserDisplayName = initiatingUserDisplayName;
      return this;
    }

    @JsonProperty("initiatingUserEmail")
    public TrackPrivateConnectionUsageBuilder initiatingUserEmail(String initiatingUserEmail) {
      this.initiatingUserEmail = initiatingUserEmail;
      return this;
    }

    @JsonProperty("initiatingSessionId")
    public TrackPrivateConnectionUsageBuilder initiatingSessionId(String initiatingSessionId) {
      this.initiatingSessionId = initiatingSessionId;
      return this;
    }

    @JsonProperty("initiatingUserRole")
    public TrackPrivateConnectionUsageBuilder initiatingUserRole(String initiatingUserRole) {
      this.initiatingUserRole = initiatingUserRole;
      return this;
    }

    @JsonProperty("initiatingUserAgent")
    public TrackPrivateConnectionUsageBuilder initiatingUserAgent(String initiatingUserAgent) {
      this.initiatingUserAgent = initiatingUserAgent;
      return this;
    }

    @JsonProperty("initiatingUrl")
    public TrackPrivateConnectionUsageBuilder initiatingUrl(String initiatingUrl) {
      this.initiatingUrl = initiatingUrl;
      return this;
    }

    // The JSON key "initiatingUserIPAddress" is mapped through @JsonProperty onto the differently
    // cased method and field initiatingUserIpaddress.
    @JsonProperty("initiatingUserIPAddress")
    public TrackPrivateConnectionUsageBuilder initiatingUserIpaddress(
        String initiatingUserIpaddress) {
      this.initiatingUserIpaddress = initiatingUserIpaddress;
      return this;
    }

    @JsonProperty("tenantId")
    public TrackPrivateConnectionUsageBuilder tenantId(String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    @JsonProperty("tenantName")
    public TrackPrivateConnectionUsageBuilder tenantName(String tenantName) {
      this.tenantName = tenantName;
      return this;
    }

    @JsonProperty("tenantUri")
    public TrackPrivateConnectionUsageBuilder tenantUri(String tenantUri) {
      this.tenantUri = tenantUri;
      return this;
    }

    @JsonProperty("podUri")
    public TrackPrivateConnectionUsageBuilder podUri(String podUri) {
      this.podUri = podUri;
      return this;
    }

    @JsonProperty("siteId")
    public TrackPrivateConnectionUsageBuilder siteId(String siteId) {
      this.siteId = siteId;
      return this;
    }

    @JsonProperty("siteName")
    public TrackPrivateConnectionUsageBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    @JsonProperty("siteUri")
    public TrackPrivateConnectionUsageBuilder siteUri(String siteUri) {
      this.siteUri = siteUri;
      return this;
    }

    // A boxed Long is used so an unset quantity reaches the constructor as null; whether that is
    // accepted then depends on the outcome branch.
    @JsonProperty("usageQuantity")
    public TrackPrivateConnectionUsageBuilder usageQuantity(Long usageQuantity) {
      this.usageQuantity = usageQuantity;
      return this;
    }

    @JsonProperty("endpointId")
    public TrackPrivateConnectionUsageBuilder endpointId(String endpointId) {
      this.endpointId = endpointId;
      return this;
    }

    @JsonProperty("endpointServiceRegion")
    public TrackPrivateConnectionUsageBuilder endpointServiceRegion(String endpointServiceRegion) {
      this.endpointServiceRegion = endpointServiceRegion;
      return this;
    }

    @JsonProperty("endpointServiceName")
    public TrackPrivateConnectionUsageBuilder endpointServiceName(String endpointServiceName) {
      this.endpointServiceName = endpointServiceName;
      return this;
    }

    // Arguments are passed by position and most are Strings, so swapping two would still compile;
    // this list must follow the constructor's parameter order exactly. The builder keeps its
    // values after the call, so calling build() again creates another event with the same data.
    public TrackPrivateConnectionUsage build() {
      return new TrackPrivateConnectionUsage(
          this.eventTime,
          this.eventOutcome,
          this.eventOutcomeReason,
          this.initiatingUserId,
          this.initiatingUserDisplayName,
          this.initiatingUserEmail,
          this.initiatingSessionId,
          this.initiatingUserRole,
          this.initiatingUserAgent,
          this.initiatingUrl,
          this.initiatingUserIpaddress,
          this.tenantId,
          this.tenantName,
          this.tenantUri,
          this.podUri,
          this.siteId,
          this.siteName,
          this.siteUri,
          this.usageQuantity,
          this.endpointId,
          this.endpointServiceRegion,
          this.endpointServiceName);
    }
  }
}
