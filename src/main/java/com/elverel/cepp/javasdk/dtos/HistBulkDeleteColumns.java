/*
 * Defines an immutable event object for a legacy bulk delete of columns, which Jackson builds from
 * JSON through the nested builder. The builder gathers the shared event fields it inherits and
 * eight column fields, and build() passes them all to the constructor. The constructor hands the
 * shared fields to the superclass. When the outcome is null or "success", it runs each column
 * field through ICeppValidatedAttributes.validateAttribute with that field's static metadata;
 * otherwise it stores the values as given. Static metadata describes each attribute and the event
 * as a whole, including a set of attribute names kept from TOL customers.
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
 * <p>The legacy bulk delete columns event from historical_events.</p>
 */
@JsonDeserialize(builder = com.elverel.cepp.javasdk.dtos.HistBulkDeleteColumns.HistBulkDeleteColumnsBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistBulkDeleteColumns extends AbstractCeppSiteEvent
    implements IColumnEvent {
  /**
   * Marked required, with a pattern of five hyphen-separated hex groups of 8, 4, 4, 4 and 12
   * digits; for example "0a1b2c3d-0000-1111-2222-333344445555" matches in either letter case,
   * while a value without hyphens does not.
   */
  private static final CeppEventAttributeMetadata COLUMN_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Column Luid").name("columnLuid")
          .required(true).schemaType("string").comment("Unique identifier")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional, but it carries the same five-group hex pattern as the column luid.
   */
  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid")
          .required(false).schemaType("string")
          .comment("The user luid of the owner/uploader of the column").validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional and has no validation regex, so any string is described as acceptable.
   */
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName")
          .required(false).schemaType("string")
          .comment("The user name of the owner/uploader of the column").build();

  /**
   * Optional and uses the same luid pattern as the column and owner luids.
   */
  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid")
          .required(false).schemaType("string")
          .comment("The associated project where the column was published").validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional free-text name with no pattern.
   */
  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName")
          .required(false).schemaType("string")
          .comment("The name of the project where this column was published").build();

  /**
   * One of the three attributes marked required (with columnLuid and siteName), and it has no
   * pattern.
   */
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true)
          .schemaType("string").comment("The name of the published column").build();

  /**
   * Optional free text with no pattern.
   */
  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Description").name("description")
          .required(false).schemaType("string").comment("The description of the published column")
          .build();

  /**
   * Required, with no pattern.
   */
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName")
          .required(true).schemaType("string").comment("The name of the site").build();


  /**
   * This must stay above EVENT_METADATA. Static initializers run in textual order, and referring
   * to this field by simple name before its declaration does not compile.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Describes the event itself: category delete_content, type hist_bulk_delete_columns, version
   * 0.1, online but not server, customer-accessible but not internal. Every instance returns this
   * one object from getEventMetadata.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("delete_content").eventType("hist_bulk_delete_columns").eventVersion("0.1")
      .applicableToOnline(true).applicableToServer(false).customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy bulk delete columns event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();


  /**
   * Serialized under the JSON name columnLuid. It holds the validated value on a null or success
   * outcome and the raw builder value otherwise.
   */
  @Getter
  @JsonProperty("columnLuid")
  private final String m_columnLuid;

  /**
   * JSON name ownerLuid; it may stay null because its metadata marks it optional.
   */
  @Getter
  @JsonProperty("ownerLuid")
  private final String m_ownerLuid;

  /**
   * JSON name ownerName.
   */
  @Getter
  @JsonProperty("ownerName")
  private final String m_ownerName;

  /**
   * JSON name projectLuid.
   */
  @Getter
  @JsonProperty("projectLuid")
  private final String m_projectLuid;

  /**
   * JSON name projectName.
   */
  @Getter
  @JsonProperty("projectName")
  private final String m_projectName;

  /**
   * JSON name name.
   */
  @Getter
  @JsonProperty("name")
  private final String m_name;

  /**
   * JSON name description.
   */
  @Getter
  @JsonProperty("description")
  private final String m_description;

  /**
   * JSON name siteName.
   */
  @Getter
  @JsonProperty("siteName")
  private final String m_siteName;


  /**
   * Returns a new, unmodifiable, Set containing the attributes which are not to be accessible by
   * TOL customers. The new Set prevents both additions and removals.
   * 
   * @return a new, unmodifiable, Set containing the attributes which are not to be accessible by
   *         TOL customers. The new Set prevents both additions and removals.
   * @see Set Set
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    // A mutable set is filled first and then wrapped, because the unmodifiable view cannot be
    // added to once it is created.
    final Set<String> noAccess = new HashSet<String>();
    // attributes that shouldn't be made accessible to TOL customers:
    noAccess.add("serviceName");
    // Runs once, through the static field initializer, so all instances share this single
    // read-only set.
    return Collections.unmodifiableSet(noAccess);
  }


  /**
   * Package-private, so outside code creates instances only through builder() or Jackson's use of
   * the builder. The parameter order must match the argument order in build().
   */
  HistBulkDeleteColumns(final Integer actorUserId, final String eventTime,
      final Integer initiatingUserId, final String serviceName, final String siteLuid,
      final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName,
      final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome,
      final String eventOutcomeReason, final String columnLuid, final String ownerLuid,
      final String ownerName, final String projectLuid, final String projectName, final String name,
      final String description, final String siteName) throws InvalidCeppEventAttributeException {
    // Java requires the superclass call to come first, and the base class stores the twelve shared
    // fields.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
        eventOutcomeReason);
    // Validation runs only for a null or case-insensitive "success" outcome, so "SUCCESS" is
    // validated. An outcome such as "failure" skips every check, which means an event with no name
    // or site name still builds.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // The result of each validateAttribute call is what gets stored. Because the constructor
      // declares InvalidCeppEventAttributeException, a failing attribute ends construction before
      // the remaining fields are set.
      m_columnLuid =
          ICeppValidatedAttributes.validateAttribute(columnLuid, getColumnLuidAttributeMetadata());
      m_ownerLuid =
          ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName =
          ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
          getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
          getProjectNameAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description = ICeppValidatedAttributes.validateAttribute(description,
          getDescriptionAttributeMetadata());
      m_siteName =
          ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // On a non-success outcome the inputs are copied unchanged, nulls included.
      m_columnLuid = columnLuid;
      m_ownerLuid = ownerLuid;
      m_ownerName = ownerName;
      m_projectLuid = projectLuid;
      m_projectName = projectName;
      m_name = name;
      m_description = description;
      m_siteName = siteName;
    }
  }


  @JsonIgnore
  public CeppEventAttributeMetadata getColumnLuidAttributeMetadata() {
    return COLUMN_LUID_ATTRIBUTE_METADATA;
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
  public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
    return PROJECT_LUID_ATTRIBUTE_METADATA;
  }


  @JsonIgnore
  public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
    return PROJECT_NAME_ATTRIBUTE_METADATA;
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
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    // Returns the shared static instance, not a per-event copy.
    return EVENT_METADATA;
  }


  /**
   * Each call returns a fresh builder whose fields all start as null.
   */
  public static HistBulkDeleteColumnsBuilder builder() {
    return new HistBulkDeleteColumnsBuilder();
  }


  /**
   * An empty prefix lets Jackson match JSON keys to builder methods named exactly like the
   * property. A JSON key named metadata is skipped rather than matched to a method.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistBulkDeleteColumnsBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistBulkDeleteColumns>
      implements IColumnEvent.IColumnEventBuilder<HistBulkDeleteColumns> {
    /**
     * Column fields default to null, and any that are never set reach the constructor as null.
     */
    private String columnLuid;
    private String ownerLuid;
    private String ownerName;
    private String projectLuid;
    private String projectName;
    private String name;
    private String description;
    private String siteName;


    /**
     * Package-private, so callers outside the package obtain a builder only through builder().
     */
    HistBulkDeleteColumnsBuilder() {}


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("actorUserId")
    public HistBulkDeleteColumnsBuilder actorUserId(final Integer actorUserId) {
      // This setter and the ones after it assign the inherited field and return this so calls can
      // be chained. Setting the same property twice keeps the last value.
      this.actorUserId = actorUserId;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("eventTime")
    public HistBulkDeleteColumnsBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("initiatingUserId")
    public HistBulkDeleteColumnsBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("serviceName")
    public HistBulkDeleteColumnsBuilder serviceName(final String serviceName) {
      // serviceName is the one attribute listed in the set kept from TOL customers.
      this.serviceName = serviceName;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("siteLuid")
    public HistBulkDeleteColumnsBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("actorUserLuid")
    public HistBulkDeleteColumnsBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("initiatingUserLuid")
    public HistBulkDeleteColumnsBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("licensingRoleName")
    public HistBulkDeleteColumnsBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("siteRoleId")
    public HistBulkDeleteColumnsBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("systemAdminLevel")
    public HistBulkDeleteColumnsBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("eventOutcome")
    public HistBulkDeleteColumnsBuilder eventOutcome(final String eventOutcome) {
      // This value decides whether build() validates the column fields or copies them as given.
      this.eventOutcome = eventOutcome;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("eventOutcomeReason")
    public HistBulkDeleteColumnsBuilder eventOutcomeReason(final String eventOutcomeReason) {
      // Stored and passed to the superclass only; it plays no part in deciding whether validation
      // runs.
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("columnLuid")
    public HistBulkDeleteColumnsBuilder columnLuid(final String columnLuid) {
      // Checked against the luid pattern only when the outcome is null or success.
      this.columnLuid = columnLuid;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("ownerLuid")
    public HistBulkDeleteColumnsBuilder ownerLuid(final String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("ownerName")
    public HistBulkDeleteColumnsBuilder ownerName(final String ownerName) {
      this.ownerName = ownerName;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("projectLuid")
    public HistBulkDeleteColumnsBuilder projectLuid(final String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("projectName")
    public HistBulkDeleteColumnsBuilder projectName(final String projectName) {
      this.projectName = projectName;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("name")
    public HistBulkDeleteColumnsBuilder name(final String name) {
      // Required by its metadata, but a value is enforced only through validation on a success
      // outcome.
      this.name = name;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("description")
    public HistBulkDeleteColumnsBuilder description(final String description) {
      this.description = description;
      return this;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("siteName")
    public HistBulkDeleteColumnsBuilder siteName(final String siteName) {
      // Required by its metadata, with the same success-only check as name.
      this.siteName = siteName;
      return this;
    }


    @Override
    public HistBulkDeleteColumns build() {
      // Every call builds a new event from the builder's current values, so the builder can be
      // reused. Many of the arguments are Strings, so swapping two of them would still compile and
      // would silently store values in the wrong fields.
      return new HistBulkDeleteColumns(actorUserId, eventTime, initiatingUserId, serviceName,
          siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
          systemAdminLevel, eventOutcome, eventOutcomeReason, columnLuid, ownerLuid, ownerName,
          projectLuid, projectName, name, description, siteName);
    }
  }
}
