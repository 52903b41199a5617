/*
 * Defines an immutable event record for the "hist_encrypt_datasource_extracts" event type, plus
 * the builder that Jackson and callers both use to create it. Values are set on the builder one by
 * one. build() then passes them to the constructor: the twelve common site-event fields go to
 * AbstractCeppSiteEvent, and the fifteen datasource attributes are either stored as given or
 * checked against the static per-attribute metadata, depending on the event outcome. The metadata
 * constants are shared by all instances and reached through instance getters. Every field is
 * final, so an instance never changes after construction.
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
 * Legacy encrypt datasource extracts event from historical_events.
 */
@JsonDeserialize(builder = HistEncryptDatasourceExtracts.HistEncryptDatasourceExtractsBuilder.class)
public final class HistEncryptDatasourceExtracts extends AbstractCeppSiteEvent
    implements IDatasourceEvent {

  private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Is Failure")
      .name("isFailure")
      .required(false)
      .schemaType("bool")
      .comment("Did the action fail")
      .build();

  private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Details")
      .name("details")
      .required(false)
      .schemaType("string")
      .comment("A message string")
      .build();

  /**
   * The anchored pattern takes five hex groups of 8, 4, 4, 4 and 12 characters joined by hyphens,
   * in either letter case. For example, "123e4567-E89B-12d3-a456-426614174000" matches, while the
   * same text without hyphens or wrapped in braces does not.
   */
  private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Datasource Luid")
      .name("datasourceLuid")
      .required(true)
      .schemaType("string")
      .comment("Unique identifier")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Owner Luid")
      .name("ownerLuid")
      .required(true)
      .schemaType("string")
      .comment("The user luid of the owner/uploader of the datasource")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  /**
   * Owner name is required but has no pattern, so only its presence matters to the metadata.
   */
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Owner Name")
      .name("ownerName")
      .required(true)
      .schemaType("string")
      .comment("The user name of the owner/uploader of the datasource")
      .build();

  /**
   * Project luid is optional but uses the same hex-group pattern as the other luids, so the
   * pattern constrains it whenever a value is present.
   */
  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Project Luid")
      .name("projectLuid")
      .required(false)
      .schemaType("string")
      .comment("The associated project where the datasource was published")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Project Name")
      .name("projectName")
      .required(false)
      .schemaType("string")
      .comment("The name of the project where this datasource was published")
      .build();

  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Name")
      .name("name")
      .required(true)
      .schemaType("string")
      .comment("The name of the published datasource.")
      .build();

  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Description")
      .name("description")
      .required(false)
      .schemaType("string")
      .comment("The description of the published datasource")
      .build();

  /**
   * Required, and it has no pattern, so any non-pattern rule on its form is not expressed here.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Repository URL")
      .name("repositoryUrl")
      .required(true)
      .schemaType("string")
      .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
      .build();

  /**
   * The schema type is "integer" but the value is held as a Java Integer, so sizes above
   * 2147483647 bytes cannot be carried by this event.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Size")
      .name("size")
      .required(true)
      .schemaType("integer")
      .comment("The size in bytes of the datasource.")
      .build();

  /**
   * Revision is typed as a string, not an integer, even though it counts publications.
   */
  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Revision")
      .name("revision")
      .required(true)
      .schemaType("string")
      .comment("Increments each time a new version of the datasource is published.")
      .build();

  private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Using Remote Query Agent")
      .name("usingRemoteQueryAgent")
      .required(true)
      .schemaType("bool")
      .comment("Whether this datasource is using remote query agent.")
      .build();

  private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Remote Query Agent Name")
      .name("remoteQueryAgentName")
      .required(false)
      .schemaType("string")
      .comment("The remote query agent name used by the data source.")
      .build();

  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The name of the site")
      .build();

  /**
   * Builds the set with its single entry "serviceName" and wraps it unmodifiable, so the shared
   * constant cannot be altered through the event metadata that holds it.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Must stay declared above EVENT_METADATA, because that initializer reads it by simple name and
   * Java rejects such forward references in static initializers.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Marks the event type as applicable to online but not server, and as customer-accessible but
   * not internal-accessible. getEventMetadata returns this single shared instance.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("update_content")
      .eventType("hist_encrypt_datasource_extracts")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy encrypt datasource extracts event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * Field keys drop the "m_" prefix, so the serialized JSON uses the same names as the attribute
   * metadata and the builder setters. That lets an event round-trip through Jackson.
   */
  @JsonProperty("isFailure")
  private final Boolean m_isFailure;

  @JsonProperty("details")
  private final String m_details;

  @JsonProperty("datasourceLuid")
  private final String m_datasourceLuid;

  @JsonProperty("ownerLuid")
  private final String m_ownerLuid;

  @JsonProperty("ownerName")
  private final String m_ownerName;

  @JsonProperty("projectLuid")
  private final String m_projectLuid;

  @JsonProperty("projectName")
  private final String m_projectName;

  @JsonProperty("name")
  private final String m_name;

  @JsonProperty("description")
  private final String m_description;

  @JsonProperty("repositoryUrl")
  private final String m_repositoryUrl;

  @JsonProperty("size")
  private final Integer m_size;

  @JsonProperty("revision")
  private final String m_revision;

  @JsonProperty("usingRemoteQueryAgent")
  private final Boolean m_usingRemoteQueryAgent;

  @JsonProperty("remoteQueryAgentName")
  private final String m_remoteQueryAgentName;

  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Package-private, so code outside the package creates events only through builder(). Arguments
   * arrive in the exact order build() passes them, and several neighbouring parameters share a
   * type, so swapping two of them would still compile.
   */
  HistEncryptDatasourceExtracts(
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
      Boolean isFailure,
      String details,
      String datasourceLuid,
      String ownerLuid,
      String ownerName,
      String projectLuid,
      String projectName,
      String name,
      String description,
      String repositoryUrl,
      Integer size,
      String revision,
      Boolean usingRemoteQueryAgent,
      String remoteQueryAgentName,
      String siteName
  ) throws InvalidCeppEventAttributeException {
    // The base-class call has to come first in a Java constructor, so the common fields are set
    // before this class decides how to handle its own attributes.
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

    // Event attributes are validated only when the outcome is missing or "success".
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      // Failed outcome: attributes are taken as given.
      m_isFailure = isFailure;
      // Because every field is final, both branches must assign all fifteen attributes. A new
      // attribute has to be added to both branches, or the class will not compile.
      m_details = details;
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
    } else {
      // Each attribute is validated against its metadata.
      m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
      // Attributes are checked in field order. If validateAttribute throws, the later attributes
      // are not reached and no event object is created. For example, an outcome of "SUCCESS" with
      // datasourceLuid "abc" goes through this path, while the same values with outcome "Failure"
      // would have been stored unchanged above.
      m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
      // Datasource luid is required and carries the hex-group pattern, so this check sees both its
      // presence and its form.
      m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
      // Size, like the other required attributes, is checked here only on the validated path. On
      // the unvalidated path a null size is stored as is.
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
      m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
      m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }
  @JsonIgnore
  public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
    return IS_FAILURE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
    return DETAILS_ATTRIBUTE_METADATA;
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
   * Returns the shared event-level metadata rather than a per-instance copy, so every event of
   * this type reports the same category, type and version.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * The builder's constructor is package-private, so this factory is the public way to start
   * building an event.
   */
  public static HistEncryptDatasourceExtractsBuilder builder() {
    return new HistEncryptDatasourceExtractsBuilder();
  }

  /**
   * Getters return whatever the constructor stored, so on the unvalidated path they can return
   * null even for attributes the metadata marks as required.
   */
  public Boolean getIsFailure() {
    return m_isFailure;
  }

  public String getDetails() {
    return m_details;
  }

  @Override
  public String getDatasourceLuid() {
    return m_datasourceLuid;
  }

  @Override
  public String getOwnerLuid() {
    return m_ownerLuid;
  }

  @Override
  public String getOwnerName() {
    return m_ownerName;
  }

  @Override
  public String getProjectLuid() {
    return m_projectLuid;
  }

  @Override
  public String getProjectName() {
    return m_projectName;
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
  public String getRepositoryUrl() {
    return m_repositoryUrl;
  }

  /**
   * Returned as a boxed Integer, so callers that unbox it must handle null when size was never
   * set.
   */
  @Override
  public Integer getSize() {
    return m_size;
  }

  @Override
  public String getRevision() {
    return m_revision;
  }

  @Override
  public Boolean getUsingRemoteQueryAgent() {
    return m_usingRemoteQueryAgent;
  }

  @Override
  public String getRemoteQueryAgentName() {
    return m_remoteQueryAgentName;
  }

  @Override
  public String getSiteName() {
    return m_siteName;
  }

  /**
   * Labels use the prefixed field names, while the values come through the getters. A null
   * attribute prints as "null", and the common fields appear through the base class toString.
   */
  @Override
  public String toString() {
    return "HistEncryptDatasourceExtracts(super=" + super.toString() + ", m_isFailure=" + getIsFailure()
        + ", m_details=" + getDetails() + ", m_datasourceLuid=" + getDatasourceLuid() + ", m_ownerLuid="
        + getOwnerLuid() + ", m_ownerName=" + getOwnerName() + ", m_projectLuid=" + getProjectLuid()
        + ", m_projectName=" + getProjectName() + ", m_name=" + getName() + ", m_description="
        + getDescription() + ", m_repositoryUrl=" + getRepositoryUrl() + ", m_size=" + getSize()
        + ", m_revision=" + getRevision() + ", m_usingRemoteQueryAgent=" + getUsingRemoteQueryAgent()
        + ", m_remoteQueryAgentName=" + getRemoteQueryAgentName() + ", m_siteName=" + getSiteName() + ")";
  }

  /**
   * With an empty prefix, Jackson matches each JSON key to the builder method of the same name;
   * for example, "ownerLuid" calls ownerLuid(String). It then calls build(). A "metadata" key in
   * the input is skipped instead of being treated as a property.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(value = "metadata")
  public static class HistEncryptDatasourceExtractsBuilder extends
      AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistEncryptDatasourceExtracts> implements
      IDatasourceEvent.IDatasourceEventBuilder<HistEncryptDatasourceExtracts> {
    /**
     * Every builder field starts as null, and an unset attribute reaches the constructor as null.
     * Only the validated path then applies the required flags.
     */
    private Boolean isFailure;
    private String details;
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

    HistEncryptDatasourceExtractsBuilder() {
    }

    /**
     * Base-class setters are overridden to return this concrete builder type, so a chain can
     * continue with the datasource setters. They write the common fields inherited from
     * AbstractCeppEventBuilder.
     */
    @Override
    @JsonProperty("actorUserId")
    public HistEncryptDatasourceExtractsBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistEncryptDatasourceExtractsBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistEncryptDatasourceExtractsBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistEncryptDatasourceExtractsBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistEncryptDatasourceExtractsBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistEncryptDatasourceExtractsBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistEncryptDatasourceExtractsBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistEncryptDatasourceExtractsBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistEncryptDatasourceExtractsBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistEncryptDatasourceExtractsBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /**
     * The outcome set here decides at build time whether attributes are validated. Setter order
     * does not matter, because nothing is checked until build() runs.
     */
    @Override
    @JsonProperty("eventOutcome")
    public HistEncryptDatasourceExtractsBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistEncryptDatasourceExtractsBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("isFailure")
    public HistEncryptDatasourceExtractsBuilder isFailure(Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }

    /**
     * Details is optional and has no pattern, so any string or null is accepted on either path.
     */
    @JsonProperty("details")
    public HistEncryptDatasourceExtractsBuilder details(String details) {
      this.details = details;
      return this;
    }

    @Override
    @JsonProperty("datasourceLuid")
    public HistEncryptDatasourceExtractsBuilder datasourceLuid(String datasourceLuid) {
      this.datasourceLuid = datasourceLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerLuid")
    public HistEncryptDatasourceExtractsBuilder ownerLuid(String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerName")
    public HistEncryptDatasourceExtractsBuilder ownerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    @JsonProperty("projectLuid")
    public HistEncryptDatasourceExtractsBuilder projectLuid(String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @Override
    @JsonProperty("projectName")
    public HistEncryptDatasourceExtractsBuilder projectName(String projectName) {
      this.projectName = projectName;
      return this;
    }

    @Override
    @JsonProperty("name")
    public HistEncryptDatasourceExtractsBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("description")
    public HistEncryptDatasourceExtractsBuilder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    @JsonProperty("repositoryUrl")
    public HistEncryptDatasourceExtractsBuilder repositoryUrl(String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    @Override
    @JsonProperty("size")
    public HistEncryptDatasourceExtractsBuilder size(Integer size) {
      this.size = size;
      return this;
    }

    @Override
    @JsonProperty("revision")
    public HistEncryptDatasourceExtractsBuilder revision(String revision) {
      this.revision = revision;
      return this;
    }

    @Override
    @JsonProperty("usingRemoteQueryAgent")
    public HistEncryptDatasourceExtractsBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
      this.usingRemoteQueryAgent = usingRemoteQueryAgent;
      return this;
    }

    @Override
    @JsonProperty("remoteQueryAgentName")
    public HistEncryptDatasourceExtractsBuilder remoteQueryAgentName(String remoteQueryAgentName) {
      this.remoteQueryAgentName = remoteQueryAgentName;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistEncryptDatasourceExtractsBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    /**
     * Each call creates a new event from the builder's current values. The builder can be changed
     * and built again without affecting events already built.
     */
    @Override
    public HistEncryptDatasourceExtracts build() {
      return new HistEncryptDatasourceExtracts(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, isFailure, details, datasourceLuid, ownerLuid, ownerName, projectLuid, projectName, name, description, repositoryUrl, size, revision, usingRemoteQueryAgent, remoteQueryAgentName, siteName);
    }
  }
}
