/*
 * Builds an immutable record of one flow-draft rekey extract event, holding fourteen
 * draft-specific attributes on top of the common site-event fields that AbstractCeppSiteEvent
 * receives. Each attribute has a static CeppEventAttributeMetadata entry giving its display name,
 * required flag, schema type and sometimes a regex, and the event as a whole has a single
 * CeppEventMetadata entry. Outside this package, instances come only from the nested builder, used
 * either directly by code or by Jackson, which the class-level JsonDeserialize annotation points
 * at that builder. build() hands every collected value to the package-private constructor. For a
 * success or null outcome the constructor passes each attribute through
 * ICeppValidatedAttributes.validateAttribute with its metadata; for any other outcome it stores
 * the values unchanged.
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
 * The legacy rekey flow draft extracts event from historical_events
 */
@JsonDeserialize(builder = HistRekeyFlowDraftExtracts.HistRekeyFlowDraftExtractsBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistRekeyFlowDraftExtracts extends AbstractCeppSiteEvent implements IFlowDraftEvent {
  /**
   * Six of the fourteen attributes are marked optional: isFailure, details, flowLuid, projectLuid,
   * projectName and publishedAt. The other eight are marked required.
   */
  private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Is Failure").name("isFailure").required(false).schemaType("bool")
      .comment("Did the action fail").build();
  private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Details").name("details").required(false).schemaType("string")
      .comment("A message string").build();
  /**
   * Four identifier attributes share this regex: flowDraftLuid, flowLuid, projectLuid and
   * ownerLuid. It is anchored at both ends and accepts five hyphen-separated hex groups of 8, 4,
   * 4, 4 and 12 digits in either case, such as 123e4567-e89b-12d3-a456-426614174000. Braces, extra
   * spaces and missing hyphens do not match.
   */
  private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Flow Draft Luid").name("flowDraftLuid").required(true).schemaType("string")
      .comment("A unique, immutable identifier for the flow draft.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Flow Luid").name("flowLuid").required(false).schemaType("string")
      .comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Name").name("name").required(true).schemaType("string")
      .comment("The name of the flow draft.").build();
  /**
   * The schema type is long, matching the Long field and builder parameter, while every other
   * attribute except isFailure is typed string.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Size").name("size").required(true).schemaType("long")
      .comment("The number of bytes used in storing the flow draft information.").build();
  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string")
      .comment("The luid of the project that this data role lives under.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Project Name").name("projectName").required(false).schemaType("string")
      .comment("The name of the project that this data role lives under").build();
  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string")
      .comment(
          "The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Owner Name").name("ownerName").required(true).schemaType("string")
      .comment(
          "The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
      .build();
  /**
   * The three timestamps are kept as plain strings; nothing in this class parses them, so the ISO
   * 8601 wording appears only as metadata text.
   */
  private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Created At").name("createdAt").required(true).schemaType("string")
      .comment("The time the record was created, in ISO 8601 at UTC.").build();
  private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Updated At").name("updatedAt").required(true).schemaType("string")
      .comment("The time the record was last updated, in ISO 8601 at UTC.").build();
  private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Published At").name("publishedAt").required(false).schemaType("string")
      .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.").build();
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Site Name").name("siteName").required(true).schemaType("string")
      .comment("The name of the site").build();

  /**
   * This constant must stay above EVENT_METADATA. Static fields are initialised in textual order,
   * so moving it below would hand the builder a null set.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * The set holds the single name serviceName, a field of the base event rather than one of this
   * class. It is wrapped as unmodifiable so the shared static set cannot be changed through the
   * metadata that holds it.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }


  /**
   * Marks the event as applicable to online but not server, and as customer accessible but not
   * internal accessible. It also carries the set of attribute names excluded from that customer
   * view.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_rekey_flow_draft_extracts")
          .eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true)
          .internalAccessible(false).comment("The legacy rekey flow draft extracts event from historical_events")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

  // CHECKSTYLE.OFF: VisibilityModifier
  // CHECKSTYLE.OFF: HiddenField

  @JsonProperty("isFailure")
  private final Boolean m_isFailure;

  /**
   * Each JsonProperty key equals the name used in the matching attribute metadata and builder
   * setter. Renaming one of the three without the others would break the link between serialized
   * output, deserialization and validation.
   */
  @JsonProperty("details")
  private final String m_details;

  @JsonProperty("flowDraftLuid")
  private final String m_flowDraftLuid;

  @JsonProperty("flowLuid")
  private final String m_flowLuid;

  @JsonProperty("name")
  private final String m_name;

  /**
   * A boxed Long, so a missing size stays null instead of defaulting to zero.
   */
  @JsonProperty("size")
  private final Long m_size;

  @JsonProperty("projectLuid")
  private final String m_projectLuid;

  @JsonProperty("projectName")
  private final String m_projectName;

  @JsonProperty("ownerLuid")
  private final String m_ownerLuid;

  @JsonProperty("ownerName")
  private final String m_ownerName;

  @JsonProperty("createdAt")
  private final String m_createdAt;

  @JsonProperty("updatedAt")
  private final String m_updatedAt;

  @JsonProperty("publishedAt")
  private final String m_publishedAt;

  @JsonProperty("siteName")
  private final String m_siteName;

  // CHECKSTYLE.ON: VisibilityModifier
  // CHECKSTYLE.ON: HiddenField

  HistRekeyFlowDraftExtracts(final Integer actorUserId, final String eventTime,
      final Integer initiatingUserId, final String serviceName, final String siteLuid,
      final String actorUserLuid, final String initiatingUserLuid,
      final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel,
      final String eventOutcome, final String eventOutcomeReason, final Boolean isFailure,
      final String details, final String flowDraftLuid, final String flowLuid, final String name,
      final Long size, final String projectLuid, final String projectName, final String ownerLuid,
      final String ownerName, final String createdAt, final String updatedAt,
      final String publishedAt, final String siteName) throws InvalidCeppEventAttributeException {
    // The twelve common fields, including eventOutcome, go to the base class first, because Java
    // requires the super call before any field assignment.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
        eventOutcomeReason);

    // Chooses the branch from eventOutcome alone. A null outcome, or success in any case such as
    // SUCCESS, takes the validated else branch. Any other value, for example failure, stores all
    // fourteen values as given, so required attributes may be null and regex checks are not
    // applied.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      // Skip all attribute metadata validation and just store the values directly
      m_isFailure = isFailure;
      // Every final field must be assigned in both branches, so a new attribute needs one line
      // here and one in the else branch or the class will not compile.
      m_details = details;
      m_flowDraftLuid = flowDraftLuid;
      m_flowLuid = flowLuid;
      m_name = name;
      m_size = size;
      m_projectLuid = projectLuid;
      m_projectName = projectName;
      m_ownerLuid = ownerLuid;
      m_ownerName = ownerName;
      m_createdAt = createdAt;
      m_updatedAt = updatedAt;
      m_publishedAt = publishedAt;
      m_siteName = siteName;
    } else {
      // Just validate and store the attributes they gave us.
      m_isFailure =
          ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
      // Each value is stored as whatever validateAttribute returns for it, and the attributes are
      // handled in declaration order. The constructor declares InvalidCeppEventAttributeException,
      // yet build() declares no throws clause, so under Java rules that exception must be
      // unchecked.
      m_details =
          ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
      m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid,
          getFlowDraftLuidAttributeMetadata());
      m_flowLuid =
          ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
      // These metadata getters are instance calls made during construction, before all fields are
      // set. They read only static constants, and the class is final so no subclass can override
      // them, so they return the same objects here as after construction.
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
          getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
          getProjectNameAttributeMetadata());
      m_ownerLuid =
          ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName =
          ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      m_createdAt =
          ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
      m_updatedAt =
          ICeppValidatedAttributes.validateAttribute(updatedAt, getUpdatedAtAttributeMetadata());
      m_publishedAt = ICeppValidatedAttributes.validateAttribute(publishedAt,
          getPublishedAtAttributeMetadata());
      m_siteName =
          ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  /**
   * JsonIgnore keeps each metadata getter out of the serialized JSON, so the output carries only
   * attribute values and not their descriptions.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
    return IS_FAILURE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
    return DETAILS_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getFlowDraftLuidAttributeMetadata() {
    return FLOW_DRAFT_LUID_ATTRIBUTE_METADATA;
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
  public CeppEventAttributeMetadata getSizeAttributeMetadata() {
    return SIZE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
    return PROJECT_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
    return PROJECT_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
    return OWNER_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
    return OWNER_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getCreatedAtAttributeMetadata() {
    return CREATED_AT_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUpdatedAtAttributeMetadata() {
    return UPDATED_AT_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getPublishedAtAttributeMetadata() {
    return PUBLISHED_AT_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }


  /**
   * Every instance returns the same shared EVENT_METADATA object.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }


  /**
   * Each call returns a fresh builder with all fields unset.
   */
  public static HistRekeyFlowDraftExtractsBuilder builder() {
    return new HistRekeyFlowDraftExtractsBuilder();
  }

  // CHECKSTYLE.OFF: HiddenField

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistRekeyFlowDraftExtractsBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRekeyFlowDraftExtracts>
      implements
      IFlowDraftEvent.IFlowDraftEventBuilder<HistRekeyFlowDraftExtracts> {

    private Boolean isFailure;

    private String details;

    private String flowDraftLuid;

    private String flowLuid;

    private String name;

    private Long size;

    private String projectLuid;

    private String projectName;

    private String ownerLuid;

    private String ownerName;

    private String createdAt;

    private String updatedAt;

    private String publishedAt;

    private String siteName;

    // Package-private, so code outside this package reaches a builder only through builder(),
    // while Jackson instantiates it by reflection.
    HistRekeyFlowDraftExtractsBuilder() {}

    @JsonProperty("actorUserId")
    @Override
    public HistRekeyFlowDraftExtractsBuilder actorUserId(final Integer actorUserId) {
      // The base-event fields set by these overrides are not declared in this static nested class,
      // so they are inherited from AbstractCeppEventBuilder. Each override returns this concrete
      // builder type so that chained calls can continue into the flow-draft setters.
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    @Override
    public HistRekeyFlowDraftExtractsBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public HistRekeyFlowDraftExtractsBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @JsonProperty("serviceName")
    @Override
    public HistRekeyFlowDraftExtractsBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    @Override
    public HistRekeyFlowDraftExtractsBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    @Override
    public HistRekeyFlowDraftExtractsBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    @Override
    public HistRekeyFlowDraftExtractsBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    @Override
    public HistRekeyFlowDraftExtractsBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    @Override
    public HistRekeyFlowDraftExtractsBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    @Override
    public HistRekeyFlowDraftExtractsBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @JsonProperty("eventOutcome")
    @Override
    public HistRekeyFlowDraftExtractsBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public HistRekeyFlowDraftExtractsBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // With withPrefix set to empty on the builder annotation, Jackson maps each JSON key straight
    // to the same-named method, so isFailure in the input calls this method. Unlike most setters
    // here, this one and details carry no Override annotation.
    @JsonProperty("isFailure")
    public HistRekeyFlowDraftExtractsBuilder isFailure(final Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }

    @JsonProperty("details")
    public HistRekeyFlowDraftExtractsBuilder details(final String details) {
      this.details = details;
      return this;
    }

    // Setters only record values and check nothing; all checking happens in the constructor when
    // build() runs, so setters may be called in any order and repeated, and the last value wins.
    @JsonProperty("flowDraftLuid")
    @Override
    public HistRekeyFlowDraftExtractsBuilder flowDraftLuid(final String flowDraftLuid) {
      this.flowDraftLuid = flowDraftLuid;
      return this;
    }

    @JsonProperty("flowLuid")
    @Override
    public HistRekeyFlowDraftExtractsBuilder flowLuid(final String flowLuid) {
      this.flowLuid = flowLuid;
      return this;
    }

    @JsonProperty("name")
    @Override
    public HistRekeyFlowDraftExtractsBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @JsonProperty("size")
    @Override
    public HistRekeyFlowDraftExtractsBuilder size(final Long size) {
      this.size = size;
      return this;
    }

    @JsonProperty("projectLuid")
    @Override
    public HistRekeyFlowDraftExtractsBuilder projectLuid(final String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @JsonProperty("projectName")
    @Override
    public HistRekeyFlowDraftExtractsBuilder projectName(final String projectName) {
      this.projectName = projectName;
      return this;
    }

    @JsonProperty("ownerLuid")
    @Override
    public HistRekeyFlowDraftExtractsBuilder ownerLuid(final String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @JsonProperty("ownerName")
    @Override
    public HistRekeyFlowDraftExtractsBuilder ownerName(final String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @JsonProperty("createdAt")
    @Override
    public HistRekeyFlowDraftExtractsBuilder createdAt(final String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @JsonProperty("updatedAt")
    @Override
    public HistRekeyFlowDraftExtractsBuilder updatedAt(final String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @JsonProperty("publishedAt")
    @Override
    public HistRekeyFlowDraftExtractsBuilder publishedAt(final String publishedAt) {
      this.publishedAt = publishedAt;
      return this;
    }

    @JsonProperty("siteName")
    @Override
    public HistRekeyFlowDraftExtractsBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    // Jackson also calls this method after applying the JSON keys. A metadata key in the input is
    // skipped because of the class-level JsonIgnoreProperties annotation, and any attribute never
    // set reaches the constructor as null.
    @Override
    public HistRekeyFlowDraftExtracts build() {
      // Argument order must match the constructor exactly. Many neighbouring parameters share the
      // type String, so swapping two of them would still compile while storing values in the wrong
      // fields.
      return new HistRekeyFlowDraftExtracts(actorUserId, eventTime, initiatingUserId, serviceName,
          siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
          systemAdminLevel, eventOutcome, eventOutcomeReason, isFailure, details, flowDraftLuid,
          flowLuid, name, size, projectLuid, projectName, ownerLuid, ownerName, createdAt,
          updatedAt, publishedAt, siteName);
    }
  }

  // CHECKSTYLE.ON: HiddenField
}
