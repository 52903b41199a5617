/*
 * Immutable event object for a historical encrypt-datasource-extracts request, built either
 * directly through the nested builder or by Jackson, which is pointed at that builder for
 * deserialization. Static metadata objects describe each datasource attribute: its JSON name,
 * whether it is required, its schema type and, for the luid fields, a validation pattern. build()
 * hands every collected value to the constructor. The constructor passes the common event fields
 * to the superclass and then either stores the datasource fields unchanged or runs each one
 * through ICeppValidatedAttributes.validateAttribute, depending on the event outcome. Getters
 * expose the stored values, and the metadata getters are excluded from JSON.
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
 * Historical event:
 * EncryptDatasourceExtractsRequest
 */
@JsonDeserialize(builder = HistEncryptDatasourceExtractsRequest.HistEncryptDatasourceExtractsRequestBuilder.class)
public final class HistEncryptDatasourceExtractsRequest extends AbstractCeppSiteEvent implements IDatasourceEvent
{
    // CHECKSTYLE:OFF
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Datasource Luid")
            .name("datasourceLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Uses the same pattern as the datasource luid: five hyphen-separated groups of 8, 4, 4, 4 and
     * 12 hexadecimal digits, in upper or lower case, with nothing before or after because of the ^
     * and $ anchors.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner/uploader of the datasource")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the datasource")
            .build();
    /**
     * Marked optional with required(false), yet it still carries the luid pattern. The metadata
     * therefore records both the optional flag and the expected format for this attribute.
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
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a datasource. More or less consists of a "
                + "slightly modified name, but not totally obviously, especially in the "
                + "presence of non-ASCII characters. Used in URLs meant to access this "
                + "datasource.")
            .build();
    /**
     * The "integer" schema type matches the Integer field and builder setter declared below.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The size in bytes of the datasource.")
            .build();
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Increments each time a new version of the datasource is published.")
            .build();
    /**
     * The "bool" schema type matches the Boolean field and builder setter declared below.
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
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    /**
     * Static initializers run in textual order, so this field must stay above EVENT_METADATA. If
     * it were moved below, the builder call there would read it while it is still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Describes the event as a whole: it applies to online and not to server, and it is customer
     * accessible but not internal. The attributes in the set above are hidden from customers on
     * TOL by default.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_encrypt_datasource_extracts_request")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy encrypt datasource extracts request event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    // CHECKSTYLE:ON

    /**
     * Set of attributes that should be hidden from being shown to customers on
     * TOL by default.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // Only the inherited serviceName attribute is placed in the hidden set. None of this
        // class's own datasource attributes are in it.
        Set<String> noAccess = new HashSet<String>();
        // The name must match the JSON key used by the serviceName builder setter for the hiding
        // to line up with the serialized field.
        noAccess.add("serviceName");
        // Wrapping the set as unmodifiable stops any holder of the event metadata from changing
        // the one static set that every instance shares.
        return Collections.unmodifiableSet(noAccess);
    }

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
     * Boxed Integer rather than int, so a size that was never supplied stays null instead of
     * becoming 0.
     */
    @JsonProperty("size")
    private final Integer m_size;
    @JsonProperty("revision")
    private final String m_revision;
    /**
     * Boxed Boolean, so an unset flag stays null rather than defaulting to false.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;
    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside the package has to go through builder(). Because build()
     * calls this constructor without a throws clause, InvalidCeppEventAttributeException must be
     * an unchecked exception, and it propagates out of build().
     */
    HistEncryptDatasourceExtractsRequest(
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
        String siteName) throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass call to come first, so the common event fields are handled
        // by the parent before any datasource field is assigned here.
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
            eventOutcomeReason);

        // Only a non-null outcome that differs from "success", ignoring case, skips validation.
        // For example, "FAILURE" takes this branch, while "Success" and a null outcome both fall
        // to the validating branch.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success"))
        {
            // For events that are not successful, values are kept exactly as supplied. This
            // includes null for attributes whose metadata marks them required.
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
        else
        { // Validate Attributes
            // Each value is passed together with its metadata to validateAttribute, and whatever
            // it returns is stored. Every final field is assigned exactly once in each branch, as
            // Java's definite-assignment rule for final fields demands.
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(
                datasourceLuid, getDatasourceLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(
                ownerName, getOwnerNameAttributeMetadata());
            // The project luid is optional in its metadata but is still handed to
            // validateAttribute, like the other attributes.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(
                projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(
                name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(
                description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(
                repositoryUrl, getRepositoryUrlAttributeMetadata());
            // Size is the only Integer checked here. It is validated against metadata whose schema
            // type is "integer".
            m_size = ICeppValidatedAttributes.validateAttribute(
                size, getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(
                revision, getRevisionAttributeMetadata());
            // The Boolean flag is validated against metadata whose schema type is "bool".
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(
                usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(
                remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            // Site name is validated last. Any exception from an earlier attribute stops the
            // constructor before this line runs, so the first failing attribute in this order is
            // the one reported.
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata()
    {
        // Returns the shared static instance. Every event of this type gets the same object, not a
        // per-instance copy.
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
    {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata()
    {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata()
    {
        return REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata()
    {
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata()
    {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static event metadata, including the hidden-attribute set built above.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Creates builder to build {@link HistEncryptDatasourceExtractsRequest}.
     * @return created builder
     */
    public static HistEncryptDatasourceExtractsRequestBuilder builder()
    {
        // Each call returns a new builder with all fields null. Nothing is shared between
        // builders.
        return new HistEncryptDatasourceExtractsRequestBuilder();
    }

    /**
     * These getters return the values stored by the constructor. When the outcome was not
     * "success", those values may be unvalidated or null.
     */
    @Override
    public String getDatasourceLuid()
    {
        return m_datasourceLuid;
    }

    @Override
    public String getOwnerLuid()
    {
        return m_ownerLuid;
    }

    @Override
    public String getOwnerName()
    {
        return m_ownerName;
    }

    @Override
    public String getProjectLuid()
    {
        return m_projectLuid;
    }

    @Override
    public String getProjectName()
    {
        return m_projectName;
    }

    @Override
    public String getName()
    {
        return m_name;
    }

    @Override
    public String getDescription()
    {
        return m_description;
    }

    @Override
    public String getRepositoryUrl()
    {
        return m_repositoryUrl;
    }

    /**
     * May be null when no size was supplied, because the field is a boxed Integer.
     */
    @Override
    public Integer getSize()
    {
        return m_size;
    }

    @Override
    public String getRevision()
    {
        return m_revision;
    }

    @Override
    public Boolean getUsingRemoteQueryAgent()
    {
        return m_usingRemoteQueryAgent;
    }

    @Override
    public String getRemoteQueryAgentName()
    {
        return m_remoteQueryAgentName;
    }

    @Override
    public String getSiteName()
    {
        return m_siteName;
    }

    @Override
    public String toString()
    {
        // The labels use the private field names, while the values come through the getters. A
        // null attribute prints as the text "null".
        return "HistEncryptDatasourceExtractsRequest(super=" + super.toString()
            + ", m_datasourceLuid=" + getDatasourceLuid()
            + ", m_ownerLuid=" + getOwnerLuid()
            + ", m_ownerName=" + getOwnerName()
            + ", m_projectLuid=" + getProjectLuid()
            + ", m_projectName=" + getProjectName()
            + ", m_name=" + getName()
            + ", m_description=" + getDescription()
            + ", m_repositoryUrl=" + getRepositoryUrl()
            + ", m_size=" + getSize()
            + ", m_revision=" + getRevision()
            + ", m_usingRemoteQueryAgent=" + getUsingRemoteQueryAgent()
            + ", m_remoteQueryAgentName=" + getRemoteQueryAgentName()
            + ", m_siteName=" + getSiteName()
            + ")";
    }

    /**
     * Builder to build {@link HistEncryptDatasourceExtractsRequest}.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistEncryptDatasourceExtractsRequestBuilder extends AbstractCeppEventBuilder<HistEncryptDatasourceExtractsRequest>
        implements IDatasourceEventBuilder<HistEncryptDatasourceExtractsRequest>
    {
        // Jackson uses this builder with no method prefix, so a JSON key such as "ownerName" maps
        // straight to the ownerName(...) setter. A "metadata" key in the input is ignored. All
        // fields start as null and are only read in build().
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

        // Package-private, so outside code reaches the builder through the static builder()
        // method.
        HistEncryptDatasourceExtractsRequestBuilder()
        {
        }

        // The common event fields are not declared in this class. They are inherited from
        // AbstractCeppEventBuilder and are written here directly. Each setter returns this so
        // calls can be chained, and calling a setter twice keeps only the last value.
        @JsonProperty("actorUserId")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // The value set here is the attribute that the event metadata hides from customers on TOL.
        @JsonProperty("serviceName")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides, at build time, whether the constructor validates the
        // datasource attributes or stores them as given.
        @JsonProperty("eventOutcome")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        // Stored as given and passed only to the superclass. The validation choice in this class
        // depends on the outcome alone.
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Datasource-specific setters write to this builder's own private fields, which are
        // declared above.
        @JsonProperty("datasourceLuid")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder datasourceLuid(String datasourceLuid)
        {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @JsonProperty("ownerLuid")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @JsonProperty("ownerName")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty("projectLuid")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder projectLuid(String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty("projectName")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder projectName(String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder description(String description)
        {
            this.description = description;
            return this;
        }

        @JsonProperty("repositoryUrl")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder repositoryUrl(String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        // Passing null leaves size unset. Whether that is accepted is decided in the constructor's
        // validation.
        @JsonProperty("size")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder size(Integer size)
        {
            this.size = size;
            return this;
        }

        @JsonProperty("revision")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder revision(String revision)
        {
            this.revision = revision;
            return this;
        }

        @JsonProperty("usingRemoteQueryAgent")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent)
        {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @JsonProperty("remoteQueryAgentName")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder remoteQueryAgentName(String remoteQueryAgentName)
        {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistEncryptDatasourceExtractsRequestBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        // May be called more than once. Each call builds a new event from the builder's current
        // field values.
        @Override
        public HistEncryptDatasourceExtractsRequest build()
        {
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Many neighbouring parameters share a type, such as ownerLuid and ownerName, both
            // Strings, so swapping two of them would still compile but would store each value in
            // the wrong field.
            return new HistEncryptDatasourceExtractsRequest(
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
