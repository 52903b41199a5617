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
 * The update datasource trigger event.
 *
 * <p>This is a legacy event from historical_events table.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateDatasourceTrigger.HistUpdateDatasourceTriggerBuilder.class)
public final class HistUpdateDatasourceTrigger extends AbstractCeppSiteEvent
  implements IDatasourceEvent {
  // -----------------------------------------------------------------------------------------------------------------
  // Class Variables
  // -----------------------------------------------------------------------------------------------------------------
  private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Datasource Luid")
      .name("datasourceLuid")
      .required(true)
      .schemaType("string")
      .comment("Unique identifier")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  /**
   * The owner luid uses the same UUID regex as the datasource luid.
   */
  private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Owner Luid")
      .name("ownerLuid")
      .required(true)
      .schemaType("string")
      .comment("The user luid of the owner/uploader of the datasource")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  /**
   * No regex is set here, so only the required check applies to ownerName.
   */
  private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Owner Name")
      .name("ownerName")
      .required(true)
      .schemaType("string")
      .comment("The user name of the owner/uploader of the datasource")
      .build();
  private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Project Luid")
      .name("projectLuid")
      .required(false)
      .schemaType("string")
      .comment("The associated project where the datasource was published")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();
  private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Project Name")
      .name("projectName")
      .required(false)
      .schemaType("string")
      .comment("The name of the project where this datasource was published")
      .build();
  private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Name")
      .name("name")
      .required(true)
      .schemaType("string")
      .comment("The name of the published datasource.")
      .build();
  private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Description")
      .name("description")
      .required(false)
      .schemaType("string")
      .comment("The description of the published datasource")
      .build();
  /**
   * repositoryUrl is required but has no validation regex, so any non-null string is accepted when
   * validation runs.
   */
  private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Repository URL")
      .name("repositoryUrl")
      .required(true)
      .schemaType("string")
      .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
      .build();
  /**
   * The schema type is "integer", which matches the Integer field m_size.
   */
  private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Size")
      .name("size")
      .required(true)
      .schemaType("integer")
      .comment("The size in bytes of the datasource.")
      .build();
  /**
   * revision is declared as a string even though its comment describes an incrementing value, so
   * numeric ordering is not enforced here.
   */
  private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Revision")
      .name("revision")
      .required(true)
      .schemaType("string")
      .comment("Increments each time a new version of the datasource is published.")
      .build();
  /**
   * This attribute is required, so a null Boolean fails validation on a success outcome.
   * remoteQueryAgentName stays optional, and no check ties the two attributes together.
   */
  private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Using Remote Query Agent")
      .name("usingRemoteQueryAgent")
      .required(true)
      .schemaType("bool")
      .comment("Whether this datasource is using remote query agent.")
      .build();
  private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName("Remote Query Agent Name")
      .name("remoteQueryAgentName")
      .required(false)
      .schemaType("string")
      .comment("The remote query agent name used by the data source.")
      .build();
  /**
   * siteName is required here in addition to the base site attributes.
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
   * The attribute names in this set are passed to the event metadata as not accessible to
   * customers. The set is wrapped as unmodifiable so that the shared static metadata cannot be
   * changed through it.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * A new HashSet is filled and then wrapped, so callers get a read-only view. Adding a name here
   * changes which attributes the event metadata excludes.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * The event type string and version identify this event in the event metadata, so changing
   * either one changes how the event is classified. The flags mark the event as applying to Online
   * only and as accessible to customers but not internally.
   */
  private static final CeppEventMetadata EVENT_METADATA =
    CeppEventMetadata.builder()
      .eventCategory("update_content")
      .eventType("hist_update_datasource_trigger")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy update datasource trigger event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  // -----------------------------------------------------------------------------------------------------------------
  // Instance Variables
  // -----------------------------------------------------------------------------------------------------------------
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

  // -----------------------------------------------------------------------------------------------------------------
  // Construction
  // -----------------------------------------------------------------------------------------------------------------
  /**
   * This fully-populating package-private constructor is to be invoked only by the builder's {@code build()} method.
   *
   * @param actorUserId the actor user ID
   * @param eventTime the event time
   * @param initiatingUserId The ID of the user who requested the impersonation.
   * @param serviceName the service name
   * @param siteLuid the site LUID
   * @param actorUserLuid The LUID of the user taking this action.
   * @param initiatingUserLuid The LUID of the user who requested the impersonation.
   * @param licensingRoleName the role name
   * @param siteRoleId the site role ID
   * @param systemAdminLevel The server role
   * @param eventOutcome the event outcome
   * @param eventOutcomeReason the event outcome reason
   * @param datasourceLuid Unique identifier of the datasource.
   * @param ownerLuid The user luid of the owner/uploader of the datasource.
   * @param ownerName The user name of the owner/uploader of the datasource.
   * @param projectLuid The associated project where the datasource was published.
   * @param projectName The name of the project where this datasource was published.
   * @param name The name of the published datasource.
   * @param description The description of the published datasource.
   * @param repositoryUrl Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.
   * @param size The size in bytes of the datasource.
   * @param revision Increments each time a new version of the datasource is published.
   * @param usingRemoteQueryAgent Whether this datasource is using remote query agent.
   * @param remoteQueryAgentName The remote query agent name used by the data source.
   * @param siteName The name of the site.
   * @throws InvalidCeppEventAttributeException if one of the attribute values fails validation
   *        (see {@link ICeppEvent#getEventMetadata()})
   */
  @SuppressWarnings("checkstyle:parameternumber")
  HistUpdateDatasourceTrigger(final Integer actorUserId
                              , final String eventTime
                              , final Integer initiatingUserId
                              , final String serviceName
                              , final String siteLuid
                              , final String actorUserLuid
                              , final String initiatingUserLuid
                              , final String licensingRoleName
                              , final Integer siteRoleId
                              , final Integer systemAdminLevel
                              , final String eventOutcome
                              , final String eventOutcomeReason
                              , final String datasourceLuid
                              , final String ownerLuid
                              , final String ownerName
                              , final String projectLuid
                              , final String projectName
                              , final String name
                              , final String description
                              , final String repositoryUrl
                              , final Integer size
                              , final String revision
                              , final Boolean usingRemoteQueryAgent
                              , final String remoteQueryAgentName
                              , final String siteName
                              ) throws InvalidCeppEventAttributeException {
    // The base class receives the common site-event attributes before any datasource attribute is
    // looked at. The outcome test below therefore depends only on the raw eventOutcome argument
    // and not on anything the base class derives from it.
    super(actorUserId
      , eventTime
      , initiatingUserId
      , serviceName
      , siteLuid
      , actorUserLuid
      , initiatingUserLuid
      , licensingRoleName
      , siteRoleId
      , systemAdminLevel
      , eventOutcome
      , eventOutcomeReason
    );

    // Attribute validation runs only when the outcome is null or equals "success" in any letter
    // case, so "SUCCESS" or "Success" also validate. Any other outcome, such as a failure, stores
    // the datasource attributes exactly as given, so they may be null, malformed, or missing
    // required values. Code that reads these getters cannot assume that required fields are
    // present unless it checks the outcome first.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // Validate data source attributes & populate corresponding instance variables only if the event outcome
      // is absent or encoded as "success"
      m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid
        , getDatasourceLuidAttributeMetadata()
      );
      // Each call returns the validated value or throws InvalidCeppEventAttributeException, so the
      // first failing attribute stops construction and no partly built event escapes. The checks
      // run in field order, so when several attributes are bad, the error reports the earliest one
      // in this sequence.
      m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
      m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
      // projectLuid is optional but carries the same UUID pattern as the other luids. The regex
      // accepts hex in either case in 8-4-4-4-12 groups, for example
      // "0a1b2c3d-0000-4000-8000-00000000abcd".
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
      m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
      // size is an Integer, so a datasource larger than Integer.MAX_VALUE bytes (2147483647, about
      // 2 GiB) cannot be represented in this field.
      m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
      m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
      m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent
        , getUsingRemoteQueryAgentAttributeMetadata()
      );
      m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName
        , getRemoteQueryAgentNameAttributeMetadata()
      );
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      // On a non-success outcome every attribute is copied unchecked. This keeps failed events
      // constructible even when the datasource attributes are incomplete.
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

  /**
   * Provides the {@link CeppEventAttributeMetadata} for the datasourceLuid for validation purposes.
   * @return the datasourceLuid {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
    // The validation metadata is exposed through @JsonIgnore getters, so it is never serialized
    // with the event.
    return DATASOURCE_LUID_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the ownerLuid for validation purposes.
   * @return the ownerLuid {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
    return OWNER_LUID_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the ownerName for validation purposes.
   * @return the ownerName {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
    return OWNER_NAME_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the projectLuid for validation purposes.
   * @return the projectLuid {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
    return PROJECT_LUID_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the projectName for validation purposes.
   * @return the projectName {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
    return PROJECT_NAME_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the name for validation purposes.
   * @return the name {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getNameAttributeMetadata() {
    return NAME_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the description for validation purposes.
   * @return the description {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
    return DESCRIPTION_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the repositoryUrl for validation purposes.
   * @return the repositoryUrl {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
    return REPOSITORY_URL_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the size for validation purposes.
   * @return the size {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSizeAttributeMetadata() {
    return SIZE_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the revision for validation purposes.
   * @return the revision {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
    return REVISION_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the usingRemoteQueryAgent for validation purposes.
   * @return the usingRemoteQueryAgent {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
    return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the remoteQueryAgentName for validation purposes.
   * @return the remoteQueryAgentName {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
    return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
  }
  /**
   * Provides the {@link CeppEventAttributeMetadata} for the siteName for validation purposes.
   * @return the siteName {@link CeppEventAttributeMetadata} for validation purposes.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return SITE_NAME_ATTRIBUTE_METADATA;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // ICeppEvent Implementation
  // -----------------------------------------------------------------------------------------------------------------
  /**
   * {@inheritDoc}
   * The event category, type, and applicability specific to this class.
   **/
  @Override
  public CeppEventMetadata getEventMetadata() {
    // The same static metadata instance is returned for every event of this class.
    return EVENT_METADATA;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Public Methods
  // -----------------------------------------------------------------------------------------------------------------
  /**
   * Provides a builder for constructing the immutable event DTO.
   *
   * @return a new event builder.
   */
  public static HistUpdateDatasourceTriggerBuilder builder() {
    // Every call returns a new builder with all fields null, so unset attributes reach the
    // constructor as null.
    return new HistUpdateDatasourceTriggerBuilder();
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Public Static Classes
  // -----------------------------------------------------------------------------------------------------------------
  /**
   * Provides the builder for constructing the immutable event DTO.
   */
  @JsonPOJOBuilder(withPrefix = "") // So that the builder's setter methods need not be prefixed by "set"
  @JsonIgnoreProperties("metadata")
  public static class HistUpdateDatasourceTriggerBuilder
    extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateDatasourceTrigger>
    implements IDatasourceEvent.IDatasourceEventBuilder<HistUpdateDatasourceTrigger> {
    // -----------------------------------------------------------------------------------------------------------------
    // Instance Variables
    // -----------------------------------------------------------------------------------------------------------------
    private String datasourceLuid;
    /**
     * The builder holds raw values and checks nothing. All validation happens inside build()
     * through the event constructor.
     */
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

    // -----------------------------------------------------------------------------------------------------------------
    // Construction
    // -----------------------------------------------------------------------------------------------------------------
    /**
     * This package-private constructor is meant to be invoked only by
     * {@link HistUpdateDatasourceTrigger#builder()} method.
     */
    HistUpdateDatasourceTriggerBuilder() {
      // Do nothing
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------------------------------------------------
    /** {@inheritDoc} Set the {@code actorUserId} property. */
    @Override
    @JsonProperty("actorUserId")
    public HistUpdateDatasourceTriggerBuilder actorUserId(final Integer actorUserId) {
      // Each setter returns this so that calls can be chained. Jackson also invokes these setters
      // during deserialization, because the builder is registered with @JsonPOJOBuilder using an
      // empty prefix.
      this.actorUserId = actorUserId;

      return this;
    }
    /** {@inheritDoc} Set the {@code eventTime} property. */
    @Override
    @JsonProperty("eventTime")
    public HistUpdateDatasourceTriggerBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;

      return this;
    }
    /** {@inheritDoc} Set the {@code initiatingUserId} property. */
    @Override
    @JsonProperty("initiatingUserId")
    public HistUpdateDatasourceTriggerBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;

      return this;
    }
    /** {@inheritDoc} Set the {@code serviceName} property. */
    @Override
    @JsonProperty("serviceName")
    public HistUpdateDatasourceTriggerBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;

      return this;
    }
    /** {@inheritDoc} Set the {@code siteLuid} property. */
    @Override
    @JsonProperty("siteLuid")
    public HistUpdateDatasourceTriggerBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;

      return this;
    }
    /** {@inheritDoc} Set the {@code actorUserLuid} property. */
    @Override
    @JsonProperty("actorUserLuid")
    public HistUpdateDatasourceTriggerBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;

      return this;
    }
    /** {@inheritDoc} Set the {@code initiatingUserLuid} property. */
    @Override
    @JsonProperty("initiatingUserLuid")
    public HistUpdateDatasourceTriggerBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;

      return this;
    }
    /** {@inheritDoc} Set the {@code licensingRoleName} property. */
    @Override
    @JsonProperty("licensingRoleName")
    public HistUpdateDatasourceTriggerBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;

      return this;
    }
    /** {@inheritDoc} Set the {@code siteRoleId} property. */
    @Override
    @JsonProperty("siteRoleId")
    public HistUpdateDatasourceTriggerBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;

      return this;
    }
    /** {@inheritDoc} Set the {@code systemAdminLevel} property. */
    @Override
    @JsonProperty("systemAdminLevel")
    public HistUpdateDatasourceTriggerBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;

      return this;
    }
    /** {@inheritDoc} Set the {@code eventOutcome} property. */
    @Override
    @JsonProperty("eventOutcome")
    public HistUpdateDatasourceTriggerBuilder eventOutcome(final String eventOutcome) {
      // The outcome set here decides in the constructor whether the datasource attributes are
      // validated at all.
      this.eventOutcome = eventOutcome;

      return this;
    }
    /** {@inheritDoc} Set the {@code eventOutcomeReason} property. */
    @Override
    @JsonProperty("eventOutcomeReason")
    public HistUpdateDatasourceTriggerBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;

      return this;
    }
    /** {@inheritDoc} Set the {@code datasourceLuid} property. */
    @Override
    @JsonProperty("datasourceLuid")
    public HistUpdateDatasourceTriggerBuilder datasourceLuid(final String datasourceLuid) {
      this.datasourceLuid = datasourceLuid;

      return this;
    }
    /** {@inheritDoc} Set the {@code ownerLuid} property. */
    @Override
    @JsonProperty("ownerLuid")
    public HistUpdateDatasourceTriggerBuilder ownerLuid(String ownerLuid) {
      this.ownerLuid = ownerLuid;

      return this;
    }
    /** {@inheritDoc} Set the {@code ownerName} property. */
    @Override
    @JsonProperty("ownerName")
    public HistUpdateDatasourceTriggerBuilder ownerName(final String ownerName) {
      this.ownerName = ownerName;

      return this;
    }
    /** {@inheritDoc} Set the {@code projectLuid} property. */
    @Override
    @JsonProperty("projectLuid")
    public HistUpdateDatasourceTriggerBuilder projectLuid(final String projectLuid) {
      this.projectLuid = projectLuid;

      return this;
    }
    /** {@inheritDoc} Set the {@code projectName} property. */
    @Override
    @JsonProperty("projectName")
    public HistUpdateDatasourceTriggerBuilder projectName(final String projectName) {
      this.projectName = projectName;

      return this;
    }
    /** {@inheritDoc} Set the {@code name} property. */
    @Override
    @JsonProperty("name")
    public HistUpdateDatasourceTriggerBuilder name(final String name) {
      this.name = name;

      return this;
    }
    /** {@inheritDoc} Set the {@code description} property. */
    @Override
    @JsonProperty("description")
    public HistUpdateDatasourceTriggerBuilder description(final String description) {
      this.description = description;

      return this;
    }
    /** {@inheritDoc} Set the {@code repositoryUrl} property. */
    @Override
    @JsonProperty("repositoryUrl")
    public HistUpdateDatasourceTriggerBuilder repositoryUrl(final String repositoryUrl) {
      this.repositoryUrl = repositoryUrl;

      return this;
    }
    /** {@inheritDoc} Set the {@code size} property. */
    @Override
    @JsonProperty("size")
    public HistUpdateDatasourceTriggerBuilder size(final Integer size) {
      this.size = size;

      return this;
    }
    /** {@inheritDoc} Set the {@code revision} property. */
    @Override
    @JsonProperty("revision")
    public HistUpdateDatasourceTriggerBuilder revision(final String revision) {
      this.revision = revision;

      return this;
    }
    /** {@inheritDoc} Set the {@code usingRemoteQueryAgent} property. */
    @Override
    @JsonProperty("usingRemoteQueryAgent")
    public HistUpdateDatasourceTriggerBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
      this.usingRemoteQueryAgent = usingRemoteQueryAgent;

      return this;
    }
    /** {@inheritDoc} Set the {@code remoteQueryAgentName} property. */
    @Override
    @JsonProperty("remoteQueryAgentName")
    public HistUpdateDatasourceTriggerBuilder remoteQueryAgentName(final String remoteQueryAgentName) {
      this.remoteQueryAgentName = remoteQueryAgentName;

      return this;
    }
    /** {@inheritDoc} Set the {@code siteName} property. */
    @Override
    @JsonProperty("siteName")
    public HistUpdateDatasourceTriggerBuilder siteName(final String siteName) {
      this.siteName = siteName;

      return this;
    }

    /** {@inheritDoc} Build and return the event. */
    @Override
    public HistUpdateDatasourceTrigger build() {
      // The arguments must stay in the constructor's declared order. Many adjacent parameters
      // share a type, so swapping two of them would still compile but would silently store values
      // in the wrong fields.
      return new HistUpdateDatasourceTrigger(actorUserId
        , eventTime
        , initiatingUserId
        , serviceName
        , siteLuid
        , actorUserLuid
        , initiatingUserLuid
        , licensingRoleName
        , siteRoleId
        , systemAdminLevel
        , eventOutcome
        , eventOutcomeReason
        , datasourceLuid
        , ownerLuid
        , ownerName
        , projectLuid
        , projectName
        , name
        , description
        , repositoryUrl
        , size
        , revision
        , usingRemoteQueryAgent
        , remoteQueryAgentName
        , siteName
      );
    }
  }
}
