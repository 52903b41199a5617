/*
 * Holds one legacy "create datasource extracts" event from historical events as an immutable
 * object: twelve common site-event fields go to the superclass and sixteen event-specific
 * attributes are kept here, each described by a static attribute descriptor. The constructor is
 * package-private, so the public way to get an instance is the nested builder, fed either by
 * chained calls or by Jackson, which deserializes JSON through the builder's unprefixed setters.
 * The builder's build method passes every collected value to the constructor. The constructor then
 * either stores the sixteen attributes as given or runs each through validation against its
 * descriptor, depending on the event outcome. Event-level metadata, including the set of
 * TOL-customer non-accessible attribute names, is held in static constants shared by all
 * instances.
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

@ToString(callSuper = true)
@JsonDeserialize(builder = HistCreateDatasourceExtracts.HistCreateDatasourceExtractsBuilder.class)
public final class HistCreateDatasourceExtracts extends AbstractCeppSiteEvent implements IDatasourceEvent {

  // Event attribute metadata information
  private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Task Luid").name("taskLuid").required(false).schemaType("string").comment("The luid of the associated task").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
  /**
   * Of the sixteen attribute descriptors, nine are marked required and seven optional. Inside this
   * class the descriptors are read only on the validating branch of the constructor.
   */
  private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Is Failure").name("isFailure").required(false).schemaType("bool").comment("Did the action fail").build();
  private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Details").name("details").required(false).schemaType("string").comment("A message string").build();
  /**
   * The regex on this descriptor and the other luid descriptors accepts exactly 36 characters:
   * hexadecimal groups of 8, 4, 4, 4 and 12 digits joined by hyphens, in either letter case. It is
   * anchored at both ends, so a 32-digit value with no hyphens, or one with a leading space, does
   * not match.
   */
  private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Datasource Luid").name("datasourceLuid").required(true).schemaType("string").comment("Unique identifier").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string").comment("The user luid of the owner/uploader of the datasource").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(true).schemaType("string").comment("The user name of the owner/uploader of the datasource").build();
  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string").comment("The associated project where the datasource was published").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false).schemaType("string").comment("The name of the project where this datasource was published").build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the published datasource.").build();
  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false).schemaType("string").comment("The description of the published datasource").build();
  /**
   * Unlike the luid descriptors, this one has no validation regex, so the only pattern checks
   * described in this class apply to the four luid attributes.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Repository URL").name("repositoryUrl").required(true).schemaType("string").comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.").build();
  /**
   * Declared with schema type integer and stored as a boxed Integer, so a byte count above
   * 2147483647 cannot be carried by this event.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("integer").comment("The size in bytes of the datasource.").build();
  /**
   * Revision is typed as a string, so it is carried as text; nothing in this class parses it as a
   * number.
   */
  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Revision").name("revision").required(true).schemaType("string").comment("Increments each time a new version of the datasource is published.").build();
  /**
   * Required boolean, while isFailure is an optional one. Both are boxed, so a builder value that
   * was never set arrives as null rather than false.
   */
  private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Using Remote Query Agent").name("usingRemoteQueryAgent").required(true).schemaType("bool").comment("Whether this datasource is using remote query agent.").build();
  private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Remote Query Agent Name").name("remoteQueryAgentName").required(false).schemaType("string").comment("The remote query agent name used by the data source.").build();
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

  /**
   * This field must stay declared above EVENT_METADATA. Static fields initialize in textual order,
   * and the event metadata builder reads this set, which would still be null if the two were
   * swapped.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Runs once during class initialization. The set it returns holds a single name, serviceName,
   * which is one of the common fields handed to the superclass.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<String>();

    // Further hidden attribute names would be added here, before the set is wrapped. After
    // wrapping, any add call on the returned view throws UnsupportedOperationException.
    noAccess.add("serviceName");

    // do not allow modification of the set
    return Collections.unmodifiableSet(noAccess);
  }
  // Event metadata information
  // The event protocol for this specific event
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
    .eventCategory("update_content")
    .eventType("hist_create_datasource_extracts")
    .eventVersion("0.1")
    .applicableToOnline(true)
    .applicableToServer(false)
    .customerAccessible(true)
    .internalAccessible(false)
    .comment("The legacy create datasource extracts event from historical_events")
    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
    .build();

  // Attributes
  @JsonProperty("taskLuid")
  private final @Getter String m_taskLuid;
  /**
   * Each attribute field is final and assigned exactly once in the constructor, on one of its two
   * branches. The JsonProperty name, not the m_-prefixed field name, is the key used in JSON, and
   * Lombok generates a public accessor for each field.
   */
  @JsonProperty("isFailure")
  private final @Getter Boolean m_isFailure;
  @JsonProperty("details")
  private final @Getter String m_details;
  @JsonProperty("datasourceLuid")
  private final @Getter String m_datasourceLuid;
  @JsonProperty("ownerLuid")
  private final @Getter String m_ownerLuid;
  @JsonProperty("ownerName")
  private final @Getter String m_ownerName;
  @JsonProperty("projectLuid")
  private final @Getter String m_projectLuid;
  @JsonProperty("projectName")
  private final @Getter String m_projectName;
  @JsonProperty("name")
  private final @Getter String m_name;
  @JsonProperty("description")
  private final @Getter String m_description;
  @JsonProperty("repositoryUrl")
  private final @Getter String m_repositoryUrl;
  /**
   * The boxed type lets an absent size stay null all the way to the stored field instead of
   * defaulting to zero.
   */
  @JsonProperty("size")
  private final @Getter Integer m_size;
  @JsonProperty("revision")
  private final @Getter String m_revision;
  @JsonProperty("usingRemoteQueryAgent")
  private final @Getter Boolean m_usingRemoteQueryAgent;
  @JsonProperty("remoteQueryAgentName")
  private final @Getter String m_remoteQueryAgentName;
  /**
   * siteName is an event-specific attribute kept here. It is separate from siteLuid, which the
   * superclass receives.
   */
  @JsonProperty("siteName")
  private final @Getter String m_siteName;


  // Package-private constructor; instances are created through the builder
  HistCreateDatasourceExtracts(Integer actorUserId,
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
                               String taskLuid,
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
                               String siteName) throws InvalidCeppEventAttributeException {

    // The superclass call must come first and takes the twelve common fields in exactly this
    // order. Swapping two arguments of the same type, such as the two Integer user ids, would
    // still compile but would store each value in the other's place.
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

    // Validation is skipped only when an outcome is given and it is not success in any letter
    // case. For example, null or "SUCCESS" gives false, so every attribute is validated, while
    // "failure" gives true, so the values are stored unchecked and a failed event may lack
    // required attributes or carry malformed luids.
    boolean skipValidation = eventOutcome != null && !eventOutcome.equalsIgnoreCase("success");
    if (skipValidation) {
      // Raw assignment keeps exactly what the builder held, nulls included.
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
    } else {
      // Validate Attributes
      m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
      // Each value is paired with its own descriptor, and the value returned by validateAttribute,
      // not the raw argument, is what gets stored. Pairing a value with the wrong descriptor
      // getter would apply the wrong required flag or regex. build() calls this constructor
      // without declaring or catching InvalidCeppEventAttributeException, so that exception must
      // be unchecked; a failed check escapes straight out of build() and no instance is produced.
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
      // Size goes through the same generic call with Integer as its type, so the stored field
      // keeps the Integer returned for it.
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
      m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
      m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
      // Order among these assignments does not matter, since each reads only its own argument and
      // its own static descriptor.
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  // Methods to get attribute metadata
  @JsonIgnore
  public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
    // The descriptor getters return shared static constants, so every instance hands out the same
    // descriptor objects. Because the class is final, the constructor's calls to these getters
    // cannot be redirected by an override. JsonIgnore keeps them out of serialized output.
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

  // Method to get event metadata
  @Override
  public CeppEventMetadata getEventMetadata() {
    // Every instance reports the same descriptor: category update_content, type
    // hist_create_datasource_extracts, version 0.1, applicable to online but not server,
    // customer-accessible but not internal-accessible.
    return EVENT_METADATA;
  }

  /**
   * Each call returns a fresh builder with every field null, so nothing carries over from one
   * event to the next.
   */
  public static HistCreateDatasourceExtractsBuilder builder() {
    return new HistCreateDatasourceExtractsBuilder();
  }

  /**
   * withPrefix empty lets Jackson map JSON properties onto the unprefixed setters below, and
   * Jackson finishes by calling build. An incoming property named metadata is ignored instead of
   * being looked up as a setter.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(value = { "metadata" })
  public static class HistCreateDatasourceExtractsBuilder extends AbstractCeppEventBuilder<HistCreateDatasourceExtracts> implements IDatasourceEventBuilder<HistCreateDatasourceExtracts> {
    /*  Attributes */
    private String taskLuid;
    // Builder fields start as null and stay null unless their setter is called. Nothing in the
    // builder checks them before build hands them to the constructor.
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

    // Package-private, so code outside this package gets a builder through builder().
    HistCreateDatasourceExtractsBuilder() {
    }

    ////
    // Setters specific for this builder
    ////
    
    // Overriding specific setters so they return this builder type.
    @Override
    @JsonProperty("actorUserId")
    public HistCreateDatasourceExtractsBuilder actorUserId(Integer actorUserId) {
      // The common-field setters write fields inherited from the abstract builder. They override
      // only to narrow the return type, so a chain such as
      // builder().eventTime(t).datasourceLuid(id) keeps this builder type and can still reach the
      // event-specific setters.
      this.actorUserId = actorUserId;
      return this;
    }
    @Override
    @JsonProperty("eventTime")
    public HistCreateDatasourceExtractsBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }
    @Override
    @JsonProperty("initiatingUserId")
    public HistCreateDatasourceExtractsBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }
    @Override
    @JsonProperty("serviceName")
    public HistCreateDatasourceExtractsBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }
    @Override
    @JsonProperty("siteLuid")
    public HistCreateDatasourceExtractsBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }
    @Override
    @JsonProperty("actorUserLuid")
    public HistCreateDatasourceExtractsBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }
    @Override
    @JsonProperty("initiatingUserLuid")
    public HistCreateDatasourceExtractsBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }
    @Override
    @JsonProperty("licensingRoleName")
    public HistCreateDatasourceExtractsBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }
    @Override
    @JsonProperty("siteRoleId")
    public HistCreateDatasourceExtractsBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }
    @Override
    @JsonProperty("systemAdminLevel")
    public HistCreateDatasourceExtractsBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }
    @Override
    @JsonProperty("eventOutcome")
    public HistCreateDatasourceExtractsBuilder eventOutcome(String eventOutcome) {
      // The value set here is what the constructor tests to choose between storing attributes raw
      // and validating them.
      this.eventOutcome = eventOutcome;
      return this;
    }
    @Override
    @JsonProperty("eventOutcomeReason")
    public HistCreateDatasourceExtractsBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Each setter replaces any earlier value, so calling one twice keeps only the last value.
    @JsonProperty("taskLuid")
    public HistCreateDatasourceExtractsBuilder taskLuid(String taskLuid) {
      this.taskLuid = taskLuid;
      return this;
    }
    @JsonProperty("isFailure")
    public HistCreateDatasourceExtractsBuilder isFailure(Boolean isFailure) {
      this.isFailure = isFailure;
      return this;
    }
    @JsonProperty("details")
    public HistCreateDatasourceExtractsBuilder details(String details) {
      this.details = details;
      return this;
    }

    // Setters marked Override from here on have their names and parameter types fixed by a
    // supertype, so renaming one here alone would fail to compile.
    @Override
    @JsonProperty("datasourceLuid")
    public HistCreateDatasourceExtractsBuilder datasourceLuid(String datasourceLuid) {
      this.datasourceLuid = datasourceLuid;
      return this;
    }
    @Override
    @JsonProperty("ownerLuid")
    public HistCreateDatasourceExtractsBuilder ownerLuid(String ownerLuid) {
      this.ownerLuid = ownerLuid;
      return this;
    }
    @Override
    @JsonProperty("ownerName")
    public HistCreateDatasourceExtractsBuilder ownerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
    }
    @Override
    @JsonProperty("projectLuid")
    public HistCreateDatasourceExtractsBuilder projectLuid(String projectLuid) {
      this.projectLuid = projectLuid;
      return this;
    }
    @Override
    @JsonProperty("projectName")
    public HistCreateDatasourceExtractsBuilder projectName(String projectName) {
      this.projectName = projectName;
      return this;
    }
    @Override
    @JsonProperty("name")
    public HistCreateDatasourceExtractsBuilder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    @JsonProperty("description")
    public HistCreateDatasourceExtractsBuilder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    @JsonProperty("repositoryUrl")
    public HistCreateDatasourceExtractsBuilder repositoryUrl(String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;
      return this;
    }
    @Override
    @JsonProperty("size")
    public HistCreateDatasourceExtractsBuilder size(Integer size) {
      this.size = size;
      return this;
    }
    @Override
    @JsonProperty("revision")
    public HistCreateDatasourceExtractsBuilder revision(String revision) {
      this.revision = revision;
      return this;
    }
    @Override
    @JsonProperty("usingRemoteQueryAgent")
    public HistCreateDatasourceExtractsBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
      this.usingRemoteQueryAgent = usingRemoteQueryAgent;
      return this;
    }
    @Override
    @JsonProperty("remoteQueryAgentName")
    public HistCreateDatasourceExtractsBuilder remoteQueryAgentName(String remoteQueryAgentName) {
      this.remoteQueryAgentName = remoteQueryAgentName;
      return this;
    }
    @Override
    @JsonProperty("siteName")
    public HistCreateDatasourceExtractsBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }
    
    // Reads the builder's current state and may be called more than once, each call producing a
    // separate instance. The arguments must follow the constructor's parameter order exactly,
    // because many neighbouring parameters share a type and a swap would compile without error.
    @Override
    public HistCreateDatasourceExtracts build() {
      return new HistCreateDatasourceExtracts(this.actorUserId,
                                              this.eventTime,
                                              this.initiatingUserId,
                                              this.serviceName,
                                              this.siteLuid,
                                              this.actorUserLuid,
                                              this.initiatingUserLuid,
                                              this.licensingRoleName,
                                              this.siteRoleId,
                                              this.systemAdminLevel,
                                              this.eventOutcome,
                                              this.eventOutcomeReason,
                                              this.taskLuid,
                                              this.isFailure,
                                              this.details,
                                              this.datasourceLuid,
                                              this.ownerLuid,
                                              this.ownerName,
                                              this.projectLuid,
                                              this.projectName,
                                              this.name,
                                              this.description,
                                              this.repositoryUrl,
                                              this.size,
                                              this.revision,
                                              this.usingRemoteQueryAgent,
                                              this.remoteQueryAgentName,
                                              this.siteName);
    }
  }
}
