/*
 * Models a legacy run flow event from historical_events as an immutable value built and
 * deserialized through the nested builder. Setters collect twelve base values and six flow values;
 * build() hands all eighteen to the package-private constructor. The constructor passes the base
 * values to AbstractCeppSiteEvent, then stores the flow values. When the outcome is null or
 * "success", each flow value is first checked against its static attribute metadata; any other
 * outcome stores them unchecked. The metadata getters expose that static metadata, and
 * getEventMetadata exposes the event-level description shared by every instance.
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
 * <pre>
 * A legacy historical_events run flow event.
 * </pre>
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRunFlow.HistRunFlowBuilder.class)
public final class HistRunFlow extends AbstractCeppSiteEvent implements IFlowEvent {
  /**
   * The regex accepts only the 8-4-4-4-12 hex GUID layout in either case, so
   * "01234567-89ab-CDEF-0123-456789abcdef" matches while a 32-digit run without hyphens does not.
   */
  private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Flow Luid").name("flowLuid").required(true).schemaType("string").comment("A unique, immutable identifier for the flow.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the flow.").build();
  /**
   * Of the six flow attributes, only description has required(false).
   */
  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false).schemaType("string").comment("The description of the flow.").build();
  /**
   * Size is the only attribute declared with schema type "integer", matching the Integer field and
   * builder setter; the rest are strings.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("integer").comment("The number of bytes used in storing the flow information.").build();
  /**
   * The content version is carried as a string, so a value such as "3" is stored as text rather
   * than as a number.
   */
  private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Content Version").name("contentVersion").required(true).schemaType("string").comment("Version of the flow file, increments by 1 on each publish.").build();
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

  /**
   * This must stay above EVENT_METADATA because static initializers run in textual order; moved
   * below, it would still be null when passed to tolCustomerNonAccessibleAttributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    // Builds a one-entry set holding "serviceName" and returns it wrapped unmodifiable, so the
    // shared set cannot be changed through the event metadata.
    Set<String> noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }
  /**
   * Event-level metadata shared by all instances: category update_content, type hist_run_flow,
   * version "0.1", applicable to online but not to server, customer-accessible and not
   * internal-accessible.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_run_flow").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy run flow event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

  @JsonProperty("flowLuid") private final String m_flowLuid;
  @JsonProperty("name") private final String m_name;
  @JsonProperty("description") private final String m_description;
  @JsonProperty("size") private final Integer m_size;
  @JsonProperty("contentVersion") private final String m_contentVersion;
  @JsonProperty("siteName") private final String m_siteName;

  /**
   * Package-private, so code outside this package must use builder(). The declared exception is
   * unchecked, because build() calls this constructor without declaring it.
   */
  HistRunFlow(final Integer actorUserId, final String eventTime, final Integer initiatingUserId, final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason, final String flowLuid, final String name, final String description, final Integer size, final String contentVersion, final String siteName) throws InvalidCeppEventAttributeException {
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // Only a non-null outcome other than "success", in any case, skips validation: "error" stores
    // the six values raw, while null or "Success" takes the validating branch.
    if (eventOutcome != null && eventOutcome.equalsIgnoreCase("success") == false) {
      m_flowLuid = flowLuid;
      m_name = name;
      m_description = description;
      m_size = size;
      m_contentVersion = contentVersion;
      m_siteName = siteName;
    }
    else {
      // validateAttribute returns the value in its own type, String for most fields and Integer
      // for size. Checks run top to bottom, so an invalid flow LUID throws before name, size or
      // the rest are checked.
      m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getFlowLuidAttributeMetadata() {
    return FLOW_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    return NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
    return DESCRIPTION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSizeAttributeMetadata() {
    return SIZE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {
    return CONTENT_VERSION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Returns the same static EVENT_METADATA for every instance.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  public static HistRunFlowBuilder builder() {
    return new HistRunFlowBuilder();
  }

  /**
   * withPrefix "" lets Jackson match a key such as "flowLuid" to the builder method of the same
   * name, and a "metadata" key in the input is skipped instead of failing deserialization.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistRunFlowBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRunFlow> implements IFlowEvent.IFlowEventBuilder<HistRunFlow> {
    /**
     * Only the flow-specific values are held here; the base values assigned by the setters below
     * are fields inherited from AbstractCeppEventBuilder.
     */
    private String flowLuid;
    private String name;
    private String description;
    private Integer size;
    private String contentVersion;
    private String siteName;

    HistRunFlowBuilder() {
      // Purposely empty
    }

    /**
     * Each setter stores its value and returns this builder for chaining; nothing is checked until
     * build().
     */
    @JsonProperty("actorUserId")
    public HistRunFlowBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    public HistRunFlowBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    public HistRunFlowBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName") 
    public HistRunFlowBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }
    
    @JsonProperty("siteLuid")
    public HistRunFlowBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    public HistRunFlowBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    public HistRunFlowBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    public HistRunFlowBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    public HistRunFlowBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    public HistRunFlowBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    public HistRunFlowBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    public HistRunFlowBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("flowLuid")
    public HistRunFlowBuilder flowLuid(final String flowLuid) {
      this.flowLuid = flowLuid;
      return this;
    }

    @JsonProperty("name")
    public HistRunFlowBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @JsonProperty("description")
    public HistRunFlowBuilder description(final String description) {
      this.description = description;
      return this;
    }

    /**
     * Takes an Integer, so a JSON number such as 2048 binds here directly; an omitted size leaves
     * the field null.
     */
    @JsonProperty("size")
    public HistRunFlowBuilder size(final Integer size) {
      this.size = size;
      return this;
    }

    @JsonProperty("contentVersion")
    public HistRunFlowBuilder contentVersion(final String contentVersion) {
      this.contentVersion = contentVersion;
      return this;
    }

    @JsonProperty("siteName")
    public HistRunFlowBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * Creates a new event from the current values on every call, in the constructor's parameter
     * order; flow values that were never set arrive as null.
     */
    @SuppressWarnings("synthetic-access")
    public HistRunFlow build() {
      return new HistRunFlow(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId, this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.flowLuid, this.name, this.description, this.size, this.contentVersion, this.siteName);
    }
  }
}
