/*
 * Holds one immutable event record in which a flow moves from a source project to a destination
 * project. It adds ten flow and project attributes to the site-event fields kept by the
 * superclass. Each attribute has a static metadata object that names it, marks it required or
 * optional and gives its schema type, and for identifiers also a pattern. The constructor passes
 * each value with its metadata to ICeppValidatedAttributes.validateAttribute, unless the outcome
 * marks the event as non-successful. Outside this package, instances come from the nested builder:
 * callers or Jackson set values in any order, then build() runs the constructor, which calls the
 * superclass before validating.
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
 * Jackson deserializes this class through HistMoveFlowBuilder rather than a constructor. Incoming
 * JSON properties feed the builder's setters and the result comes from its build(), so parsed JSON
 * goes through the same outcome check and validation as hand-built events.
 */
@JsonDeserialize(builder = HistMoveFlow.HistMoveFlowBuilder.class)
public final class HistMoveFlow extends AbstractCeppSiteEvent implements IFlowEvent {

  // Metadata
  private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Source Project Luid")
          .name("sourceProjectLuid")
          .required(false)
          .schemaType("string")
          .comment("A unique, immutable identifier for the source project.")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
              + "[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();
  /**
   * Unlike the identifier metadata, this sets no validationRegex; only name, required flag, schema
   * type and comment are configured.
   */
  private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Source Project Name")
          .name("sourceProjectName")
          .required(false)
          .schemaType("string")
          .comment("The name of the source project.")
          .build();
  private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Destination Project Luid")
          .name("destinationProjectLuid")
          .required(false)
          .schemaType("string")
          .comment("A unique, immutable identifier for the destination project.")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
              + "[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();
  private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Destination Project Name")
          .name("destinationProjectName")
          .required(false)
          .schemaType("string")
          .comment("The name of the destination project.")
          .build();
  /**
   * The flow identifier is marked required, as are name, size, content version and site name;
   * description and the four project attributes are optional.
   */
  private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Flow Luid")
          .name("flowLuid")
          .required(true)
          .schemaType("string")
          .comment("A unique, immutable identifier for the flow.")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
              + "[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Name")
          .name("name")
          .required(true)
          .schemaType("string")
          .comment("The name of the flow.")
          .build();
  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Description")
          .name("description")
          .required(false)
          .schemaType("string")
          .comment("The description of the flow.")
          .build();
  /**
   * Schema type integer matches the Integer field, so a size never set on the builder reaches the
   * constructor as null rather than 0.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Size")
          .name("size")
          .required(true)
          .schemaType("integer")
          .comment("The number of bytes used in storing the flow information.")
          .build();
  private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content Version")
          .name("contentVersion")
          .required(true)
          .schemaType("string")
          .comment("Version of the flow file, increments by 1 on each publish.")
          .build();
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The name of the site")
      .build();

  /**
   * Builds the set once during class initialization and wraps it unmodifiable, so an add or remove
   * through the event metadata throws instead of changing it. It lists only serviceName, one of
   * the superclass attributes passed to the constructor.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Static fields initialize in textual order, so this declaration must stay above EVENT_METADATA;
   * moved below it, tolCustomerNonAccessibleAttributes would receive null.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Shared by every instance and returned from getEventMetadata. It records the category, type and
   * version strings plus the accessibility flags, with serviceName named through the set above.
   */
  private static final CeppEventMetadata EVENT_METADATA =
         CeppEventMetadata.builder()
             .eventCategory("update_content")
             .eventType("hist_move_flow")
             .eventVersion("0.1")
             .applicableToOnline(true)
             .applicableToServer(false)
             .customerAccessible(true)
             .internalAccessible(false)
             .comment("The legacy move flow event from historical_events")
             .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
             .build();

  /**
   * Each field keeps the value left after the constructor's outcome check and is written to JSON
   * under the named property. All are final and assigned once in the constructor, so an instance
   * does not change after build().
   */
  @JsonProperty("sourceProjectLuid")
  private final String m_sourceProjectLuid;

  @JsonProperty("sourceProjectName")
  private final String m_sourceProjectName;

  @JsonProperty("destinationProjectLuid")
  private final String m_destinationProjectLuid;

  @JsonProperty("destinationProjectName")
  private final String m_destinationProjectName;

  @JsonProperty("flowLuid")
  private final String m_flowLuid;

  @JsonProperty("name")
  private final String m_name;

  @JsonProperty("description")
  private final String m_description;

  @JsonProperty("size")
  private final Integer m_size;

  @JsonProperty("contentVersion")
  private final String m_contentVersion;

  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * The first twelve parameters go unchanged to the superclass. The remaining ten follow the same
   * order as the fields and as the call in build(); swapping two String arguments would still
   * compile, so keep the three lists aligned.
   */
  HistMoveFlow(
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
      String sourceProjectLuid,
      String sourceProjectName,
      String destinationProjectLuid,
      String destinationProjectName,
      String flowLuid,
      String name,
      String description,
      Integer size,
      String contentVersion,
      String siteName
      ) throws InvalidCeppEventAttributeException {
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
         actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
         systemAdminLevel, eventOutcome, eventOutcomeReason);

    // Failed events are stored as given; only successful ones are validated
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      // Reached only for a non-null outcome other than success in any letter case. With "FAILURE"
      // or "error", every value is kept unchecked, even a malformed flow identifier or a null
      // name.
      m_sourceProjectLuid = sourceProjectLuid;
      m_sourceProjectName = sourceProjectName;
      m_destinationProjectLuid = destinationProjectLuid;
      m_destinationProjectName = destinationProjectName;
      m_flowLuid = flowLuid;
      m_name = name;
      m_description = description;
      m_size = size;
      m_contentVersion = contentVersion;
      m_siteName = siteName;
    } else {
      // Reached when the outcome is null or equals success ignoring case, e.g. "SUCCESS" or
      // "Success". Each value is passed with its own metadata and the returned value is stored. If
      // validateAttribute throws InvalidCeppEventAttributeException, construction stops and no
      // instance is produced.
      m_sourceProjectLuid =
          ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, getSourceProjectLuidAttributeMetadata());
      m_sourceProjectName =
          ICeppValidatedAttributes.validateAttribute(sourceProjectName, getSourceProjectNameAttributeMetadata());
      m_destinationProjectLuid =
          ICeppValidatedAttributes.validateAttribute(destinationProjectLuid, getDestinationProjectLuidAttributeMetadata());
      m_destinationProjectName =
          ICeppValidatedAttributes.validateAttribute(destinationProjectName, getDestinationProjectNameAttributeMetadata());
      m_flowLuid =
          ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
      m_name =
          ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description =
          ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
      // The result is assigned to an Integer field, so for this call validateAttribute hands back
      // an Integer, not a String.
      m_size =
          ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_contentVersion =
          ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
      m_siteName =
          ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() {
    return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() {
    return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() {
    return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() {
    return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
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
   * Returns the shared static EVENT_METADATA, so every instance reports the same category, type
   * and version.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Each call returns a new builder whose fields are all null; nothing is checked until build().
   */
  public static HistMoveFlowBuilder builder() {
    return new HistMoveFlowBuilder();
  }

  public String getSourceProjectLuid() {
    return m_sourceProjectLuid;
  }

  public String getSourceProjectName() {
    return m_sourceProjectName;
  }

  public String getDestinationProjectLuid() {
    return m_destinationProjectLuid;
  }

  public String getDestinationProjectName() {
    return m_destinationProjectName;
  }

  /**
   * Unlike the four project getters, this and the following getters override an inherited
   * declaration, so renaming them or changing their return types breaks that contract.
   */
  @Override
  public String getFlowLuid() {
    return m_flowLuid;
  }

  @Override
  public String getName() {
    return m_name;
  }

  @Override
  public String getDescription() {
    return m_description;
  }

  @Override
  public Integer getSize() {
    return m_size;
  }

  @Override
  public String getContentVersion() {
    return m_contentVersion;
  }

  @Override
  public String getSiteName() {
    return m_siteName;
  }

  /**
   * Builds the text from the superclass toString and the getters, labelling values with the m_
   * field names rather than the JSON property names; a null attribute prints as null.
   */
  @Override
  public String toString() {
    return "HistMoveFlow(super=" + super.toString()
        + ", m_sourceProjectLuid=" + getSourceProjectLuid()
        + ", m_sourceProjectName=" + getSourceProjectName()
        + ", m_destinationProjectLuid=" + getDestinationProjectLuid()
        + ", m_destinationProjectName=" + getDestinationProjectName()
        + ", m_flowLuid=" + getFlowLuid()
        + ", m_name=" + getName()
        + ", m_description=" + getDescription()
        + ", m_size=" + getSize()
        + ", m_contentVersion=" + getContentVersion()
        + ", m_siteName=" + getSiteName() + ")";
  }

  /**
   * withPrefix "" lets Jackson match a JSON property such as flowLuid directly to the setter
   * flowLuid(...), and build() is the method it calls at the end. A metadata property in the input
   * is skipped instead of being bound.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistMoveFlowBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistMoveFlow>
      implements IFlowEvent.IFlowEventBuilder<HistMoveFlow>{

    // Builder state for the ten flow attributes; the site-event values live in inherited fields of
    // AbstractCeppEventBuilder. Setters store values without checks and may be called in any order
    // or repeatedly, and the last call wins.
    private String sourceProjectLuid;
    private String sourceProjectName;
    private String destinationProjectLuid;
    private String destinationProjectName;
    private String flowLuid;
    private String name;
    private String description;
    private Integer size;
    private String contentVersion;
    private String siteName;

    // Package-private, so outside callers obtain a builder through HistMoveFlow.builder().
    HistMoveFlowBuilder() {
    }

    // Each inherited setter is overridden to return HistMoveFlowBuilder, so a chain that starts
    // with a base attribute can continue straight to sourceProjectLuid and the other setters
    // declared here.
    @Override
    @JsonProperty("actorUserId")
    public HistMoveFlowBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistMoveFlowBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistMoveFlowBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistMoveFlowBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistMoveFlowBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistMoveFlowBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistMoveFlowBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistMoveFlowBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistMoveFlowBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistMoveFlowBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistMoveFlowBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistMoveFlowBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Stored as given. A malformed identifier is rejected only in build(), and then only when the
    // outcome is null or success.
    @JsonProperty("sourceProjectLuid")
    public HistMoveFlowBuilder sourceProjectLuid(String sourceProjectLuid) {
      this.sourceProjectLuid = sourceProjectLuid;
      return this;
    }

    @JsonProperty("sourceProjectName")
    public HistMoveFlowBuilder sourceProjectName(String sourceProjectName) {
      this.sourceProjectName = sourceProjectName;
      return this;
    }

    @JsonProperty("destinationProjectLuid")
    public HistMoveFlowBuilder destinationProjectLuid(String destinationProjectLuid) {
      this.destinationProjectLuid = destinationProjectLuid;
      return this;
    }

    @JsonProperty("destinationProjectName")
    public HistMoveFlowBuilder destinationProjectName(String destinationProjectName) {
      this.destinationProjectName = destinationProjectName;
      return this;
    }

    @Override
    @JsonProperty("flowLuid")
    public HistMoveFlowBuilder flowLuid(String flowLuid) {
      this.flowLuid = flowLuid;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistMoveFlowBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("description")
    public HistMoveFlowBuilder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    @JsonProperty("size")
    public HistMoveFlowBuilder size(Integer size) {
      this.size = size;
      return this;
    }

    @Override
    @JsonProperty("contentVersion")
    public HistMoveFlowBuilder contentVersion(String contentVersion) {
      this.contentVersion = contentVersion;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistMoveFlowBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    // Runs the constructor with all twenty-two values, so validation happens here. build()
    // declares no checked exception, so InvalidCeppEventAttributeException is unchecked and
    // propagates to the caller or to Jackson. Calling build() twice yields two separate instances
    // built from the same state.
    @Override
    public HistMoveFlow build() {
      return new HistMoveFlow(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
          actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
          eventOutcome, eventOutcomeReason,
          sourceProjectLuid, sourceProjectName, destinationProjectLuid, destinationProjectName,
          flowLuid, name, description,
          size, contentVersion, siteName);
    }
  }
}
