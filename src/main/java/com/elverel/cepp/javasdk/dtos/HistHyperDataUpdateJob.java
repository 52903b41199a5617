/*
 * Defines one historical event record for a Hyper data update job on a site: twelve common event
 * values are handled by AbstractCeppSiteEvent, and fifteen job-specific attributes are held here.
 * Each job attribute has a static CeppEventAttributeMetadata constant giving its name, required
 * flag, schema type and, for the luid attributes, a pattern. Values are collected in the nested
 * builder, either by code through builder() or by Jackson through the @JsonDeserialize builder
 * binding. build() hands all 27 values to the constructor, which passes the common ones up and
 * then either validates each job attribute against its metadata or stores it unchanged, depending
 * on eventOutcome.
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
 * Historical Hyper data update job event class from: historical_events.
 */
@lombok.Getter @lombok.ToString(callSuper = true)
@JsonDeserialize(builder = HistHyperDataUpdateJob.HistHyperDataUpdateJobBuilder.class)
public final class HistHyperDataUpdateJob extends AbstractCeppSiteEvent implements IDatasourceEvent {

  /**
   * Optional free-text attribute with no validationRegex, so the only metadata-driven checks for
   * it come from the required flag and schema type.
   */
  private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder()
                  .displayName("Details")
                  .name("details")
                  .required(false)
                  .schemaType("string")
                  .comment("Details of the action (why was the data updated).")
                  .build();

  /**
   * Schema type "bool" corresponds to the boxed Boolean field m_isFailure, so the attribute can
   * also hold null.
   */
  private static final CeppEventAttributeMetadata
    IS_FAILURE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata
        .builder()
        .displayName("Is Failure")
        .name("isFailure")
        .required(false)
        .schemaType("bool")
        .comment("Whether the action succeeded or failed.")
        .build();

  /**
   * Required, and the pattern is anchored at both ends: five hex groups of 8, 4, 4, 4 and 12
   * characters in either case, joined by hyphens. That is 36 characters in total, e.g.
   * "0a1B2c3d-0000-1111-2222-abcdefABCDEF" matches, while the same value with braces or
   * surrounding spaces does not.
   */
  private static final CeppEventAttributeMetadata
    DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
    .builder()
    .displayName("Datasource Luid")
    .name("datasourceLuid")
    .required(true)
    .schemaType("string")
    .comment("Unique identifier")
    .validationRegex(
      "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"
    )
    .build();

  /**
   * Uses the same pattern string as the datasource and project luids; the literal is repeated in
   * three places, so a change to the accepted format has to be made in each.
   */
  private static final CeppEventAttributeMetadata
    OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
    .builder()
    .displayName("Owner Luid")
    .name("ownerLuid")
    .required(true)
    .schemaType("string")
    .comment("The user luid of the owner/uploader of the datasource")
    .validationRegex(
      "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"
    )
    .build();

  /**
   * Required like the owner luid but, unlike it, carries no validationRegex, so any string shape
   * is accepted as far as this metadata goes.
   */
  private static final CeppEventAttributeMetadata
    OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
    .builder()
    .displayName("Owner Name")
    .name("ownerName")
    .required(true)
    .schemaType("string")
    .comment("The user name of the owner/uploader of the datasource")
    .build();

  /**
   * Not required, yet it still carries the luid pattern for when a value is supplied.
   */
  private static final CeppEventAttributeMetadata
    PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
    .builder()
    .displayName("Project Luid")
    .name("projectLuid")
    .required(false)
    .schemaType("string")
    .comment("The associated project where the datasource was published")
    .validationRegex(
      "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"
    )
    .build();

  private static final CeppEventAttributeMetadata
    PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
    .builder()
    .displayName("Project Name")
    .name("projectName")
    .required(false)
    .schemaType("string")
    .comment("The name of the project where this datasource was published")
    .build();

  /**
   * Required string attribute without a pattern.
   */
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true)
          .schemaType("string").comment("The name of the published datasource.").build();

  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Description").name("description")
          .required(false).schemaType("string").comment(
                  "The description of the published datasource").build();

  /**
   * Required string without a pattern; no URL format is enforced by this metadata despite the
   * display name.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Repository URL").name("repositoryUrl")
          .required(true).schemaType("string").comment(
                  "Uniquely identifies a datasource. More or less consists " +
                  "of a slightly modified name, but not totally obviously, " +
                  "especially in the presence of non-ASCII characters. " +
                  "Used in URLs meant to access this datasource.").build();

  /**
   * Declared as "integer" and stored in an Integer, so the largest size this event can carry is
   * Integer.MAX_VALUE, 2,147,483,647 bytes.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true)
          .schemaType("integer").comment("The size in bytes of the datasource.").build();

  /**
   * Typed as "string" even though the description speaks of incrementing, so no numeric check
   * applies to it here.
   */
  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Revision").name("revision")
          .required(true).schemaType("string").comment(
                  "Increments each time a new version of the datasource is published.").build();

  /**
   * Required "bool", paired with the optional remote query agent name below; no rule here ties the
   * two together.
   */
  private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Using Remote Query Agent")
          .name("usingRemoteQueryAgent").required(true).schemaType("bool").comment(
                  "Whether this datasource is using remote query agent.").build();

  private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Remote Query Agent Name")
          .name("remoteQueryAgentName").required(false).schemaType("string").comment(
                  "The remote query agent name used by the data source.").build();

  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
          CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName")
          .required(true).schemaType("string").comment("The name of the site").build();

  /**
   * Must stay declared above EVENT_METADATA. Static initializers run in textual order, so moving
   * it below would hand null to tolCustomerNonAccessibleAttributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
          tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Builds the set once at class initialization with the single entry "serviceName". It wraps the
   * set unmodifiable so holders of the event metadata cannot add or remove entries.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Event-level metadata shared by every instance: category "update_content", type
   * "hist_hyper_data_update_job", version "0.1". It is flagged applicable to online but not
   * server, customer-accessible but not internal, and lists serviceName as an attribute not
   * accessible to customers.
   */
  private static final CeppEventMetadata EVENT_METADATA =
          CeppEventMetadata.builder().eventCategory("update_content")
          .eventType("hist_hyper_data_update_job").eventVersion("0.1").applicableToOnline(true)
          .applicableToServer(false).customerAccessible(true).internalAccessible(false)
          .comment(
                  "The legacy Hyper data update job event from historical_events")
                  .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                  .build();

  @JsonProperty("details") private final String m_details;
  @JsonProperty("isFailure") private final Boolean m_isFailure;
  @JsonProperty("datasourceLuid") private final String m_datasourceLuid;
  @JsonProperty("ownerLuid") private final String m_ownerLuid;
  @JsonProperty("ownerName") private final String m_ownerName;
  @JsonProperty("projectLuid") private final String m_projectLuid;
  @JsonProperty("projectName") private final String m_projectName;
  @JsonProperty("name") private final String m_name;
  @JsonProperty("description") private final String m_description;
  @JsonProperty("repositoryUrl") private final String m_repositoryUrl;
  /**
   * Boxed types here and on the Boolean fields let an unset attribute stay null instead of
   * defaulting to 0 or false.
   */
  @JsonProperty("size") private final Integer m_size;
  @JsonProperty("revision") private final String m_revision;
  @JsonProperty("usingRemoteQueryAgent") private final Boolean m_usingRemoteQueryAgent;
  @JsonProperty("remoteQueryAgentName") private final String m_remoteQueryAgentName;
  @JsonProperty("siteName") private final String m_siteName;

  /**
   * Package-private, so outside the package instances come only from builder() or Jackson via the
   * builder. It throws InvalidCeppEventAttributeException, which surfaces from build().
   */
  HistHyperDataUpdateJob(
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
    final String details,
    final Boolean isFailure,
    final String datasourceLuid,
    final String ownerLuid,
    final String ownerName,
    final String projectLuid,
    final String projectName,
    final String name,
    final String description,
    final String repositoryUrl,
    final Integer size,
    final String revision,
    final Boolean usingRemoteQueryAgent,
    final String remoteQueryAgentName,
    final String siteName
  ) throws InvalidCeppEventAttributeException {
    // The twelve common values go to the superclass first, as Java requires before this
    // constructor can assign its own fields.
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
    // Do not run validation if the outcome is not a success.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // Reached when eventOutcome is null or equals "success" ignoring case, e.g. "SUCCESS" or
      // "Success". Each value is passed with its metadata to validateAttribute and the returned
      // value is stored. If a call throws, construction stops at that attribute and no event
      // object is produced. Calling the instance getters here is safe from overriding because the
      // class is final.
      m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
      m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
      m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
      // For size, an Integer goes through the same validateAttribute call as the String
      // attributes, matched against the "integer" schema type.
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
      m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
      m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // Any other outcome, e.g. "failure", copies the inputs unchanged. Such an event can
      // therefore hold a null datasourceLuid or a value that does not match the luid pattern, even
      // though that attribute is marked required.
      m_details = details;
      m_isFailure = isFailure;
      m_datasourceLuid = datasourceLuid;
      m_ownerLuid = ownerLuid;
      m_ownerName = ownerName;
      m_projectLuid = projectLuid;
      m_projectName = projectName;
      m_name = name;
      m_description = description;
      m_repositoryUrl = repositoryUrl;
      m_size = size;
      m_revision = revision;
      m_usingRemoteQueryAgent = usingRemoteQueryAgent;
      m_remoteQueryAgentName = remoteQueryAgentName;
      m_siteName = siteName;
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
    return DETAILS_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
    return IS_FAILURE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
    return DATASOURCE_LUID_ATTRIBUTE_METADATA;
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
  public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
    return REPOSITORY_URL_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSizeAttributeMetadata() {
    return SIZE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
    return REVISION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
    return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
    return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }


  /**
   * Returns the class-wide constant, so every instance reports the same category, type and version
   * regardless of its attribute values.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Each call returns a fresh builder with every value null; nothing is shared between builders.
   */
  public static HistHyperDataUpdateJobBuilder builder() {
    return new HistHyperDataUpdateJobBuilder();
  }

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistHyperDataUpdateJobBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistHyperDataUpdateJob>
    implements IDatasourceEvent.IDatasourceEventBuilder<HistHyperDataUpdateJob> {
    /**
     * These start as null and stay null unless their setter is called; build() passes them through
     * as they are, so what an unset value means is settled by the constructor's validation path.
     */
    private String details;
    private Boolean isFailure;
    private String datasourceLuid;
    private String ownerLuid;
    private String ownerName;
    private String projectLuid;
    private String projectName;
    private String name;
    private String description;
    private String repositoryUrl;
    private Integer size;
    private String revision;
    private Boolean usingRemoteQueryAgent;
    private String remoteQueryAgentName;
    private String siteName;

    /**
     * Package-private, so code outside the package obtains a builder through
     * HistHyperDataUpdateJob.builder().
     */
    HistHyperDataUpdateJobBuilder() {}

    @JsonProperty("actorUserId")
    @Override
    public HistHyperDataUpdateJobBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @JsonProperty("eventTime")
    @Override
    public HistHyperDataUpdateJobBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @JsonProperty("initiatingUserId")
    @Override
    public HistHyperDataUpdateJobBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    /**
     * serviceName is still accepted and stored on every event; the event metadata only lists it as
     * an attribute not accessible to customers.
     */
    @JsonProperty("serviceName")
    @Override
    public HistHyperDataUpdateJobBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @JsonProperty("siteLuid")
    @Override
    public HistHyperDataUpdateJobBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @JsonProperty("actorUserLuid")
    @Override
    public HistHyperDataUpdateJobBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @JsonProperty("initiatingUserLuid")
    @Override
    public HistHyperDataUpdateJobBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @JsonProperty("licensingRoleName")
    @Override
    public HistHyperDataUpdateJobBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @JsonProperty("siteRoleId")
    @Override
    public HistHyperDataUpdateJobBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @JsonProperty("systemAdminLevel")
    @Override
    public HistHyperDataUpdateJobBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /**
     * The value set here decides in the constructor whether the fifteen job attributes are
     * validated or copied unchanged.
     */
    @JsonProperty("eventOutcome")
    @Override
    public HistHyperDataUpdateJobBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @JsonProperty("eventOutcomeReason")
    @Override
    public HistHyperDataUpdateJobBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("details")
    public HistHyperDataUpdateJobBuilder details(String details) {
      this.details = details;
      return this;
    }

    @JsonProperty("isFailure")
    public HistHyperDataUpdateJobBuilder isFailure(Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }

    @JsonProperty("datasourceLuid")
    @Override
    public HistHyperDataUpdateJobBuilder datasourceLuid(String datasourceLuid) {
      this.datasourceLuid = datasourceLuid;
      return this;
    }

    @JsonProperty("ownerLuid")
    @Override
    public HistHyperDataUpdateJobBuilder ownerLuid(String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @JsonProperty("ownerName")
    @Override
    public HistHyperDataUpdateJobBuilder ownerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @JsonProperty("projectLuid")
    @Override
    public HistHyperDataUpdateJobBuilder projectLuid(String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @JsonProperty("projectName")
    @Override
    public HistHyperDataUpdateJobBuilder projectName(String projectName) {
      this.projectName = projectName;
      return this;
    }

    @JsonProperty("name")
    @Override
    public HistHyperDataUpdateJobBuilder name(String name) {
      this.name = name;
      return this;
    }

    @JsonProperty("description")
    @Override
    public HistHyperDataUpdateJobBuilder description(String description) {
      this.description = description;
      return this;
    }

    @JsonProperty("repositoryUrl")
    @Override
    public HistHyperDataUpdateJobBuilder repositoryUrl(String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    /**
     * Takes an Integer, so Jackson has to fit the JSON number into int range when binding it.
     */
    @JsonProperty("size")
    @Override
    public HistHyperDataUpdateJobBuilder size(Integer size) {
      this.size = size;
      return this;
    }

    @JsonProperty("revision")
    @Override
    public HistHyperDataUpdateJobBuilder revision(String revision) {
      this.revision = revision;
      return this;
    }

    @JsonProperty("usingRemoteQueryAgent")
    @Override
    public HistHyperDataUpdateJobBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
      this.usingRemoteQueryAgent = usingRemoteQueryAgent;
      return this;
    }

    @JsonProperty("remoteQueryAgentName")
    @Override
    public HistHyperDataUpdateJobBuilder remoteQueryAgentName(String remoteQueryAgentName) {
      this.remoteQueryAgentName = remoteQueryAgentName;
      return this;
    }

    @JsonProperty("siteName")
    @Override
    public HistHyperDataUpdateJobBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }
    /**
     * The arguments must stay in the constructor's positional order. Many neighbours share the
     * String type, so swapping two of them, e.g. ownerLuid and ownerName, still compiles but
     * stores each value in the wrong field. Each call creates a new event from the builder's
     * current values, so one builder can produce several events.
     */
    @Override
    public HistHyperDataUpdateJob build() {
      return new HistHyperDataUpdateJob(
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
        eventOutcomeReason,
        details,
        isFailure,
        datasourceLuid,
        ownerLuid,
        ownerName,
        projectLuid,
        projectName,
        name,
        description,
        repositoryUrl,
        size,
        revision,
        usingRemoteQueryAgent,
        remoteQueryAgentName,
        siteName
      );
    }
  }
}
