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
 * Represents the legacy hist_update_data_role event for when a Data Role catalog object is updated.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateDataRole.HistUpdateDataRoleBuilder.class)
public final class HistUpdateDataRole extends AbstractCeppSiteEvent implements IDataRoleEvent {
  /**
   * The pattern requires the 8-4-4-4-12 hex layout with hyphens, case-insensitive, for example
   * 0123abcd-0000-4fff-8aaa-0123456789ab. Braces or missing hyphens are rejected on successful
   * events.
   */
  private static final CeppEventAttributeMetadata DATA_ROLE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Data Role Luid").name("dataRoleLuid").required(true).schemaType("string")
      .comment("Unique identifier")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string")
      .comment("The user luid of the owner/uploader of the data role")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  /**
   * No validationRegex here, so only presence is checked for ownerName on successful events.
   */
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Owner Name").name("ownerName").required(true).schemaType("string")
      .comment("The user name of the owner/uploader of the data role").build();

  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Name").name("name").required(true).schemaType("string")
      .comment("The name of the data role.").build();

  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Description").name("description").required(false).schemaType("string")
      .comment("The description of the data role").build();

  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string")
      .comment("The luid of the project that this data role lives under.")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Project Name").name("projectName").required(false).schemaType("string")
      .comment("The name of the project that this data role lives under").build();

  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder().displayName("Site Name").name("siteName").required(true).schemaType("string")
      .comment("The name of the site").build();

  /**
   * Built by a helper rather than inline, so the set exists before EVENT_METADATA below reads it;
   * static fields initialise in text order, and moving this after EVENT_METADATA would pass null.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * This event is marked Online-only and customer-accessible but not internal-accessible. The
   * event type and version strings identify the event downstream, so changing them makes a
   * different event rather than a renamed one.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_update_data_role")
          .eventVersion("0.1").applicableToOnline(true)
          .applicableToServer(false).customerAccessible(true).internalAccessible(false)
          .comment("The legacy update data role event from historical_events")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

  @JsonProperty("dataRoleLuid")
  private final String m_dataRoleLuid;

  @JsonProperty("ownerLuid")
  private final String m_ownerLuid;

  @JsonProperty("ownerName")
  private final String m_ownerName;

  @JsonProperty("name")
  private final String m_name;

  @JsonProperty("description")
  private final String m_description;

  @JsonProperty("projectLuid")
  private final String m_projectLuid;

  @JsonProperty("projectName")
  private final String m_projectName;

  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Creates a set of the TOL customer non accessible attributes for event metadata.
   * 
   * @return An unmodifiable set with values already added.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    // Holds only "serviceName", an attribute of the base event, listed here as hidden from TOL
    // customers. Add further names here if more attributes need hiding.
    Set<String> __tolCustomerNonAccessibleAttributes = new HashSet<String>();
    __tolCustomerNonAccessibleAttributes.add("serviceName");
    // Wrapped so callers reading the set from the event metadata cannot change it for every
    // instance.
    return Collections.unmodifiableSet(__tolCustomerNonAccessibleAttributes);
  }

  /**
   * Constructor.
   * 
   * @param __actorUserId The Id of the acting user
   * @param __eventTime The time that the event occurred
   * @param __initiatingUserId The Id of the initiating user for the acting user
   * @param __serviceName The name of the service
   * @param __siteLuid The site id that this event came from.
   * @param __actorUserLuid The LUID of the acting user.
   * @param __initiatingUserLuid The LUID of the initiating user for the acting user
   * @param __licensingRoleName The licensing role name
   * @param __eventOutcome Whether the event was successful or failure
   * @param __eventOutcomeReason The reason for a failure outcome
   * @param __siteRoleId The site role id
   * @param __systemAdminLevel The system admin level
   * @param __dataRoleLuidAttribute The luid of the data role that is being updated
   * @param __ownerLuidAttribute The luid of the owner of the data role that is being updated
   * @param __ownerNameAttribute The name of the owner of the data role that is being updated
   * @param __nameAttribute The name of the data role that is being updated
   * @param __descriptionAttribute The description of the data role that is being updated
   * @param __projectLuidAttribute The luid of the project of the data role that is being updated
   * @param __projectNameAttribute The name of the project of the data role that is being updated
   * @param __siteNameAttribute The name of the site that this data role is being updated under
   */
  HistUpdateDataRole(final Integer __actorUserId, final String __eventTime, final Integer __initiatingUserId,
      final String __serviceName, final String __siteLuid, final String __actorUserLuid,
      final String __initiatingUserLuid, final String __licensingRoleName, final Integer __siteRoleId,
      final Integer __systemAdminLevel, final String __eventOutcome, final String __eventOutcomeReason,
      final String __dataRoleLuidAttribute, final String __ownerLuidAttribute,
      final String __ownerNameAttribute, final String __nameAttribute, final String __descriptionAttribute,
      final String __projectLuidAttribute, final String __projectNameAttribute, final String __siteNameAttribute)
      throws InvalidCeppEventAttributeException {
    // The base-class arguments must follow the super constructor's order, which puts siteRoleId
    // and systemAdminLevel before eventOutcome; this differs from the Javadoc order above, so
    // check the base signature before reordering.
    super(__actorUserId, __eventTime, __initiatingUserId, __serviceName, __siteLuid, __actorUserLuid,
        __initiatingUserLuid, __licensingRoleName, __siteRoleId, __systemAdminLevel, __eventOutcome,
        __eventOutcomeReason);
    // A null outcome takes the validating branch, the same as "success" in any letter case. Any
    // other outcome, including an empty string, stores every attribute unchecked, so a failed
    // event may carry nulls or malformed luids even where the metadata says required.
    if (__eventOutcome != null && !__eventOutcome.equalsIgnoreCase("success")) {
      // Non-successful events keep the values as given, without validation.
      m_dataRoleLuid = __dataRoleLuidAttribute;
      m_ownerLuid = __ownerLuidAttribute;
      m_ownerName = __ownerNameAttribute;
      m_name = __nameAttribute;
      m_description = __descriptionAttribute;
      m_projectLuid = __projectLuidAttribute;
      m_projectName = __projectNameAttribute;
      m_siteName = __siteNameAttribute;
    } else {
      // Validate each value against its attribute metadata.
      m_dataRoleLuid = ICeppValidatedAttributes.validateAttribute(__dataRoleLuidAttribute,
          this.getDataRoleLuidAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(__ownerLuidAttribute,
          this.getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(__ownerNameAttribute,
          this.getOwnerNameAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(__nameAttribute, this.getNameAttributeMetadata());
      // Description, projectLuid and projectName are marked not required, so a missing value
      // should pass here; projectLuid still carries the luid regex for when a value is given.
      m_description = ICeppValidatedAttributes.validateAttribute(__descriptionAttribute,
          this.getDescriptionAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(__projectLuidAttribute,
          this.getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(__projectNameAttribute,
          this.getProjectNameAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(__siteNameAttribute,
          this.getSiteNameAttributeMetadata());
    }
  }

  /**
   * Get the attribute metadata for the dataRoleLuid attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the dataRoleLuid attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDataRoleLuidAttributeMetadata() {
    return DATA_ROLE_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * Get the attribute metadata for the ownerLuid attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the ownerLuid attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
    return OWNER_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * Get the attribute metadata for the ownerName attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the ownerName attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
    return OWNER_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Get the attribute metadata for the name attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the name attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    return NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Get the attribute metadata for the description attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the description attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
    return DESCRIPTION_ATTRIBUTE_METADATA;
  }

  /**
   * Get the attribute metadata for the projectLuid attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the projectLuid attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
    return PROJECT_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * Get the attribute metadata for the projectName attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the projectName attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
    return PROJECT_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Get the attribute metadata for the siteName attribute.
   * 
   * @return CeppEventAttributeMetadata The metadata for the siteName attribute.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Every instance shares the same static metadata object.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Get an event builder for this event.
   * 
   * @return A builder for this event.
   */
  public static HistUpdateDataRoleBuilder builder() {
    return new HistUpdateDataRoleBuilder();
  }

  /**
   * withPrefix "" lets Jackson match JSON keys to these unprefixed setter names. The "metadata"
   * key written by serialisation is ignored on input, so an event's own JSON reads back without an
   * unknown-property error.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistUpdateDataRoleBuilder extends AbstractCeppEventBuilder<HistUpdateDataRole>
      implements IDataRoleEventBuilder<HistUpdateDataRole> {
    /**
     * These builder fields start null. Any not set reach the constructor as null and fail
     * validation there only if required and the outcome is successful.
     */
    private String dataRoleLuid;
    private String ownerLuid;
    private String ownerName;
    private String name;
    private String description;
    private String projectLuid;
    private String projectName;
    private String siteName;

    /**
     * Constructor.
     */
    HistUpdateDataRoleBuilder() {
      // The base builder holds the common fields that the setters below assign through this.
      super();
    }

    @Override
    @JsonProperty("actorUserId")
    public HistUpdateDataRoleBuilder actorUserId(Integer actorUserId) {
      // Each setter returns this builder type rather than the base type, so chained calls keep
      // access to the data-role setters.
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistUpdateDataRoleBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistUpdateDataRoleBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistUpdateDataRoleBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistUpdateDataRoleBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistUpdateDataRoleBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistUpdateDataRoleBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistUpdateDataRoleBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistUpdateDataRoleBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistUpdateDataRoleBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public HistUpdateDataRoleBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistUpdateDataRoleBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    @JsonProperty("dataRoleLuid")
    public HistUpdateDataRoleBuilder dataRoleLuid(String dataRoleLuid) {
      this.dataRoleLuid = dataRoleLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerLuid")
    public HistUpdateDataRoleBuilder ownerLuid(String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerName")
    public HistUpdateDataRoleBuilder ownerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistUpdateDataRoleBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("description")
    public HistUpdateDataRoleBuilder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    @JsonProperty("projectLuid")
    public HistUpdateDataRoleBuilder projectLuid(String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @Override
    @JsonProperty("projectName")
    public HistUpdateDataRoleBuilder projectName(String projectName) {
      this.projectName = projectName;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistUpdateDataRoleBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    public HistUpdateDataRole build() {
      // Argument order must match the constructor exactly. Most parameters are Strings, so a swap
      // still compiles and only shows up as a value in the wrong field or a failed validation.
      return new HistUpdateDataRole(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
          actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
          eventOutcomeReason, dataRoleLuid, ownerLuid, ownerName, name, description, projectLuid, projectName,
          siteName);
    }
  }
}
