/*
 * Models the historical login event as an immutable value that Jackson builds from JSON through
 * HistLoginBuilder, and that code can also build directly via builder(). The builder gathers the
 * base-event fields plus actorExternalId, groupNames and siteName, then passes all fifteen values
 * in fixed order to the package-private constructor. The constructor first hands the base fields
 * to AbstractCeppSiteEvent. It then runs each of the three event-specific values through
 * ICeppValidatedAttributes.validateAttribute with its static attribute metadata, but only when
 * eventOutcome is null or "success". Shared static metadata describes the event type as a whole
 * and lists serviceName as an attribute not accessible to TOL customers.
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
 * The login event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistLogin.HistLoginBuilder.class)
public final class HistLogin extends AbstractCeppSiteEvent {

  /**
   * Describes actorExternalId for validation; with required(false) the value may be absent, and
   * the metadata carries no validationRegex.
   */
  private static final CeppEventAttributeMetadata ACTOR_EXTERNAL_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Actor External Id")
          .name("actorExternalId")
          .required(false)
          .schemaType("string")
          .comment("The external ID for the acting user.  This is an opaque identifier dependent on "
              + "the actor type, but could, for example, be a user email.")
          .build();
  
  /**
   * Describes groupNames; although the comment speaks of a list, the schema type is "string", so
   * the names travel as one String field rather than a collection.
   */
  private static final CeppEventAttributeMetadata GROUP_NAMES_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Group Names")
          .name("groupNames")
          .required(false)
          .schemaType("string")
          .comment("A list of the names of the groups the ephemeral user was assigned during login")
          .build();

  /**
   * siteName is the only attribute of this event marked required(true); that flag is applied only
   * on the success path of the constructor.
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
   * Must be declared above EVENT_METADATA, because static fields are initialized in textual order;
   * moving it below would hand null to tolCustomerNonAccessibleAttributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Event-wide metadata shared by every HistLogin instance and returned by getEventMetadata(); it
   * marks the event online-only and customer-accessible, with version "0.1".
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("security")
          .eventType("hist_login")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("The legacy login event from historical_events")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  @JsonIgnore
  public CeppEventAttributeMetadata getActorExternalIdAttributeMetadata(){
    return ACTOR_EXTERNAL_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupNamesAttributeMetadata(){
    return GROUP_NAMES_ATTRIBUTE_METADATA;
  }
  
  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata(){
    return SITE_NAME_ATTRIBUTE_METADATA;
  }
  
  /**
   * Builds the set once at class load; wrapping it unmodifiable means the shared metadata's
   * exclusion list cannot be altered through this reference.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
	  Set<String> noAccess = new HashSet<>();
	  noAccess.add("serviceName");
	  return Collections.unmodifiableSet(noAccess);
  }
  
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * The explicit JSON names map the m_-prefixed fields to plain keys such as "actorExternalId" on
   * output, matching the builder's input names.
   */
  @JsonProperty("actorExternalId")
  private final String m_actorExternalId;
  
  @JsonProperty("groupNames")
  private final String m_groupNames;
  
  @JsonProperty("siteName")
  private final String m_siteName;
  
  /**
   * Package-private constructor, invoked only by the builder.
   */
  HistLogin(final Integer actorUserId, final String eventTime, final Integer initiatingUserId, final String serviceName,
      final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
      final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason, // from base class
      final String actorExternalId, final String groupNames, final String siteName) throws InvalidCeppEventAttributeException {
    // Base fields are handled first by the superclass, which may itself throw
    // InvalidCeppEventAttributeException before any event-specific value is checked.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // Validation runs for a null outcome and for "success" in any letter case, so "SUCCESS" is
    // validated too; any other outcome skips it.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
  	  m_actorExternalId = ICeppValidatedAttributes.validateAttribute(actorExternalId, getActorExternalIdAttributeMetadata());
  	  m_groupNames = ICeppValidatedAttributes.validateAttribute(groupNames, getGroupNamesAttributeMetadata());
  	  m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
  	  // For non-success outcomes such as "failure", the values are stored as given, so a missing
  	  // siteName is kept as null instead of being checked against its required metadata.
  	  m_actorExternalId = actorExternalId;
  	  m_groupNames = groupNames;
  	  m_siteName = siteName;
    }
  }

  public static HistLoginBuilder builder() {
    return new HistLoginBuilder();
  }

  /**
   * An empty prefix lets Jackson call builder methods named exactly like the JSON keys, and any
   * incoming "metadata" key is dropped rather than failing deserialization.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistLoginBuilder extends AbstractCeppEventBuilder<HistLogin> {

	  private String actorExternalId;

	  private String groupNames;
	  
	  private String siteName;

	  // Package-private, so code elsewhere obtains a builder only through HistLogin.builder() or
	  // through Jackson.
	  HistLoginBuilder() {}

	  // Each inherited setter is overridden to return HistLoginBuilder instead of the base type,
	  // so a chain can continue into siteName() or groupNames() after a base setter.
	  @Override
	  @JsonProperty("actorUserId")
	  public HistLoginBuilder actorUserId(final Integer actorUserId) {
		  this.actorUserId = actorUserId;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("eventTime")
	  public HistLoginBuilder eventTime(final String eventTime) {
		  this.eventTime = eventTime;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("initiatingUserId")
	  public HistLoginBuilder initiatingUserId(final Integer initiatingUserId) {
		  this.initiatingUserId = initiatingUserId;
		  return this;
	  }
	  
	  @Override 
	  @JsonProperty("serviceName")
	  public HistLoginBuilder serviceName(final String serviceName) {
		  this.serviceName = serviceName;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("siteLuid")
	  public HistLoginBuilder siteLuid(final String siteLuid) {
		  this.siteLuid = siteLuid;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("actorUserLuid")
	  public HistLoginBuilder actorUserLuid(final String actorUserLuid) {
		  this.actorUserLuid = actorUserLuid;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("initiatingUserLuid")
	  public HistLoginBuilder initiatingUserLuid(final String initiatingUserLuid) {
		  this.initiatingUserLuid = initiatingUserLuid;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("licensingRoleName")
	  public HistLoginBuilder licensingRoleName(final String licensingRoleName) {
		  this.licensingRoleName = licensingRoleName;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("siteRoleId")
	  public HistLoginBuilder siteRoleId(Integer siteRoleId) {
		  this.siteRoleId = siteRoleId;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("systemAdminLevel")
	  public HistLoginBuilder systemAdminLevel(Integer systemAdminLevel) {
		  this.systemAdminLevel = systemAdminLevel;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("eventOutcome")
	  public HistLoginBuilder eventOutcome(final String eventOutcome) {
		  this.eventOutcome = eventOutcome;
		  return this;
	  }
	  
	  @Override
	  @JsonProperty("eventOutcomeReason")
	  public HistLoginBuilder eventOutcomeReason(final String eventOutcomeReason) {
	      this.eventOutcomeReason = eventOutcomeReason;
	      return this;
    }
	  
	  // These three setters exist only on this builder, so they carry no @Override; their values
	  // stay in builder fields until build().
	  @JsonProperty("actorExternalId")
	  public HistLoginBuilder actorExternalId(final String actorExternalId) {
		  this.actorExternalId = actorExternalId;
		  return this;
	  }
	  
	  @JsonProperty("groupNames")
	  public HistLoginBuilder groupNames(final String groupNames) {
		  this.groupNames = groupNames;
		  return this;
	  }
	  
	  @JsonProperty("siteName")
	  public HistLoginBuilder siteName(final String siteName) {
		  this.siteName = siteName;
		  return this;
	  }
	  
	  // Arguments are positional and several are Strings, so swapping two here still compiles but
	  // misfiles data; validation happens inside the constructor, so an
	  // InvalidCeppEventAttributeException surfaces from this call.
	  @Override
	  public HistLogin build() {
		  return new HistLogin(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, 
				  licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, actorExternalId, groupNames, siteName);
	  }
  }
}
