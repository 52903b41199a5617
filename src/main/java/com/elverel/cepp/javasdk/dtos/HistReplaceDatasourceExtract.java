/*
 * Defines an immutable event record for a legacy datasource-extract replacement, plus a nested
 * builder that both Java callers and Jackson use to create it. Sixteen event-specific attributes
 * each pair a final field with a static metadata constant holding its JSON name, required flag,
 * schema type and, for four luid attributes, a UUID-shaped regex. The builder also carries twelve
 * common fields it inherits, and build() passes all of them to the package-private constructor.
 * The constructor hands the common fields to the base class, then either validates or copies the
 * rest depending on the outcome string.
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
 * The legacy replace datasource extract event from historical_events
 */

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistReplaceDatasourceExtract.HistReplaceDatasourceExtractBuilder.class)
public final class HistReplaceDatasourceExtract
    extends AbstractCeppSiteEvent
    implements IDatasourceEvent{

  /**
   * Optional, but its regex expects five hex groups of 8, 4, 4, 4 and 12 characters joined by
   * hyphens, 36 characters in all; upper- and lower-case hex digits both match.
   */
  private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Task Luid")
      .name("taskLuid")
      .required(false)
      .schemaType("string")
      .comment("The luid of the associated task")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  /**
   * Boolean attribute that is not required, unlike usingRemoteQueryAgent, which shares the "bool"
   * schema type but is marked required.
   */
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
   * Required and carrying the UUID regex, so it has the strictest metadata here; the same pattern
   * string is repeated in each luid constant rather than shared.
   */
  private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Datasource Luid")
      .name("datasourceLuid")
      .required(true)
      .schemaType("string")
      .comment("Unique identifier")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  /**
   * Same required-plus-regex combination as datasourceLuid, applied to the owner's luid.
   */
  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Owner Luid")
      .name("ownerLuid")
      .required(true)
      .schemaType("string")
      .comment("The user luid of the owner/uploader of the datasource")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  /**
   * Required but with no regex, so its metadata places no constraint on the format of the text.
   */
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Owner Name")
      .name("ownerName")
      .required(true)
      .schemaType("string")
      .comment("The user name of the owner/uploader of the datasource")
      .build();

  /**
   * Has the UUID regex but is not required, unlike the datasource and owner luids.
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

  /**
   * Required attribute; the builder method that sets it and the JSON key are both plain "name".
   */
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
   * Required string with no regex, even though its comment describes a derived, URL-safe form of
   * the name.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Repository URL")
      .name("repositoryUrl")
      .required(true)
      .schemaType("string")
      .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
      .build();

  /**
   * Declared as schema type "integer" and stored as a Java Integer, so the largest byte count it
   * can hold is 2,147,483,647, roughly 2 GiB.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Size")
      .name("size")
      .required(true)
      .schemaType("integer")
      .comment("The size in bytes of the datasource.")
      .build();

  /**
   * Kept as a string even though its comment describes a counter; nothing here parses or compares
   * it numerically.
   */
  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Revision")
      .name("revision")
      .required(true)
      .schemaType("string")
      .comment("Increments each time a new version of the datasource is published.")
      .build();

  /**
   * One of the two required bool attributes; the agent name below is optional, so metadata alone
   * does not tie the two together.
   */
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

  /**
   * Required, in addition to the siteLuid that the base class receives among the common fields.
   */
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The name of the site")
      .build();

  /**
   * Must be declared above EVENT_METADATA because static initializers run in textual order; if
   * this field came later, EVENT_METADATA would be built with null here.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Builds the set of attribute names listed as not customer-accessible, for use in the event
   * metadata.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();
    // serviceName is one of the common fields passed to the base class, not one of this class's
    // own attributes.
    noAccess.add("serviceName");
    // The backing HashSet is referenced only by the local variable, so once wrapped, the returned
    // view cannot be changed by anyone.
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Class-wide description of the event: category "update_content", version "0.1", marked for the
   * online product only and for customer access but not internal access.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("update_content")
      .eventType("hist_replace_datasource_extract")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy replace datasource extract event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)

      .build();

  @JsonProperty("taskLuid") private final String m_taskLuid;
  @JsonProperty("isFailure") private final Boolean m_isFailure;
  @JsonProperty("details") private final String m_details;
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

  /**
   * Nullable Integer rather than int, so an unset size stays null instead of becoming 0.
   */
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
   * Package-private, so callers outside the package create instances through builder() and
   * build(); the parameter order here is what build() must follow exactly.
   */
  HistReplaceDatasourceExtract(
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
      final String taskLuid,
      final Boolean isFailure,
      final String details,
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
    // Common fields go to the base class first, as Java requires; the branch below reads the
    // eventOutcome parameter, not a base-class field.
    super(actorUserId,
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
          eventOutcomeReason);
    // Validation runs when the outcome is null or "success" in any letter case, e.g. "SUCCESS".
    // Any other value, e.g. "failure", skips validateAttribute entirely, so every attribute is
    // stored exactly as given.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // Each value goes through validateAttribute with its own metadata, and its return value is
      // what gets stored. If a call throws InvalidCeppEventAttributeException, construction aborts
      // and no instance is produced.
      m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
      m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
      m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
      m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
      m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
      m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
      // siteName is checked last, so an earlier invalid attribute throws before this line is
      // reached.
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // Plain copies with no checks: a required attribute left null, or a luid that does not match
      // its regex, is kept unchanged.
      m_taskLuid = taskLuid;
      m_isFailure = isFailure;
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
    }
  }


  @JsonIgnore
  public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
    return TASK_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
    return IS_FAILURE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
    return DETAILS_ATTRIBUTE_METADATA;
  }

  /**
   * Also used by the constructor's success branch; the same constant object is returned for every
   * instance.
   */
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

  /**
   * Returns the metadata whose schema type is "integer", used when validating size.
   */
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


  /**
   * Last of the per-attribute metadata getters; each one maps one-to-one to a static constant
   * above.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * @return EVENT_METADATA
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    // Returns the same static instance for every event object, so changes to it would affect all
    // of them.
    return EVENT_METADATA;
  }

  /**
   * Instantiates a {@link HistReplaceDatasourceExtractBuilder} that can be used to create a {@link HistReplaceDatasourceExtract}
   *
   * @return A builder that can be used to create {@link HistReplaceDatasourceExtract} instances.
   */
  public static HistReplaceDatasourceExtractBuilder builder() {
    // The only way outside the package to get a builder, since its constructor is package-private.
    return new HistReplaceDatasourceExtractBuilder();
  }

  /**
   * withPrefix "" lets Jackson map a JSON key such as "ownerName" directly to the ownerName(...)
   * method, and a "metadata" key in input is ignored instead of being treated as an unknown
   * property.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(value = {"metadata"})
  public static class HistReplaceDatasourceExtractBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistReplaceDatasourceExtract> implements IDatasourceEvent.IDatasourceEventBuilder<HistReplaceDatasourceExtract> {
    // All builder fields start as null, and any that are never set reach the constructor as null.
    private String taskLuid;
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

    // Kept package-private so that builders come from builder() or from Jackson.
    HistReplaceDatasourceExtractBuilder() {
    }

    // The common-field setters assign fields inherited from the parent builder and are redeclared
    // here so that they return this concrete builder type for chaining.
    @Override
    @JsonProperty("actorUserId")
  public HistReplaceDatasourceExtractBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
  public HistReplaceDatasourceExtractBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
  public HistReplaceDatasourceExtractBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    // serviceName is the one name in the customer-non-accessible attribute set; it is still stored
    // normally here.
    @Override
    @JsonProperty("serviceName")
  public HistReplaceDatasourceExtractBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
  public HistReplaceDatasourceExtractBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
  public HistReplaceDatasourceExtractBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
  public HistReplaceDatasourceExtractBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
  public HistReplaceDatasourceExtractBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
  public HistReplaceDatasourceExtractBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
  public HistReplaceDatasourceExtractBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    // The value set here decides, at build time, whether the constructor validates attributes or
    // copies them unchecked.
    @Override
    @JsonProperty("eventOutcome")
  public HistReplaceDatasourceExtractBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    // Stored only; unlike eventOutcome, this reason string plays no part in choosing the
    // constructor branch.
    @Override
    @JsonProperty("eventOutcomeReason")
  public HistReplaceDatasourceExtractBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Setters for the event-specific attributes follow; each stores its value and returns this,
    // with no checks until build().
    @JsonProperty("taskLuid")
  public HistReplaceDatasourceExtractBuilder taskLuid(String taskLuid) {
      this.taskLuid = taskLuid;
      return this;
    }

    @JsonProperty("isFailure")
  public HistReplaceDatasourceExtractBuilder isFailure(Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }

    @JsonProperty("details")
  public HistReplaceDatasourceExtractBuilder details(String details) {
      this.details = details;
      return this;
    }

    // This and the following attribute setters carry @Override, so they come from a parent builder
    // type; their contract is declared outside this class.
    @Override
    @JsonProperty("datasourceLuid")
  public HistReplaceDatasourceExtractBuilder datasourceLuid(String datasourceLuid) {
      this.datasourceLuid = datasourceLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerLuid")
  public HistReplaceDatasourceExtractBuilder ownerLuid(String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }

    @Override
    @JsonProperty("ownerName")
  public HistReplaceDatasourceExtractBuilder ownerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    @JsonProperty("projectLuid")
  public HistReplaceDatasourceExtractBuilder projectLuid(String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }

    @Override
    @JsonProperty("projectName")
  public HistReplaceDatasourceExtractBuilder projectName(String projectName) {
      this.projectName = projectName;
      return this;
    }

    @Override
    @JsonProperty("name")
  public HistReplaceDatasourceExtractBuilder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    @JsonProperty("description")
  public HistReplaceDatasourceExtractBuilder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    @JsonProperty("repositoryUrl")
  public HistReplaceDatasourceExtractBuilder repositoryUrl(String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }

    // Takes a boxed Integer, so a JSON null or a missing key leaves size as null.
    @Override
    @JsonProperty("size")
  public HistReplaceDatasourceExtractBuilder size(Integer size) {
      this.size = size;
      return this;
    }

    @Override
    @JsonProperty("revision")
  public HistReplaceDatasourceExtractBuilder revision(String revision) {
      this.revision = revision;
      return this;
    }

    @Override
    @JsonProperty("usingRemoteQueryAgent")
  public HistReplaceDatasourceExtractBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
      this.usingRemoteQueryAgent = usingRemoteQueryAgent;
      return this;
    }

    @Override
    @JsonProperty("remoteQueryAgentName")
  public HistReplaceDatasourceExtractBuilder remoteQueryAgentName(String remoteQueryAgentName) {
      this.remoteQueryAgentName = remoteQueryAgentName;
      return this;
    }

    @Override
    @JsonProperty("siteName")
  public HistReplaceDatasourceExtractBuilder siteName(String siteName) {
      // Last setter; a repeated call simply replaces the earlier value.
      this.siteName = siteName;
      return this;
    }

    // Can throw InvalidCeppEventAttributeException from the constructor when the outcome leads to
    // validation.
    @Override
    public HistReplaceDatasourceExtract build() {
      // Arguments are positional and many neighbouring parameters are Strings, so swapping two,
      // e.g. ownerLuid and ownerName, would still compile but store values in the wrong fields;
      // the order must match the constructor exactly.
      return new HistReplaceDatasourceExtract(actorUserId,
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
      taskLuid,
      isFailure,
      details,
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
      siteName);
    }

  }
}
