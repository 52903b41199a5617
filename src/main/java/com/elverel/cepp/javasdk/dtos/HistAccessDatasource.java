/*
 * Defines an immutable record of a historical datasource-access event, built either in code
 * through builder() or by Jackson deserialization through the nested builder. Each datasource
 * attribute has a static metadata constant holding its display name, JSON name, required flag,
 * schema type and, for luids, a regex. When the outcome is absent or "success", the constructor
 * passes each value with its constant to ICeppValidatedAttributes.validateAttribute; otherwise it
 * stores the raw values. Common event fields go to the AbstractCeppSiteEvent superclass, and all
 * metadata is static and shared by every instance. The builder collects values in mutable fields,
 * and only build() calls the constructor.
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
 * HistAccessDatasource Event.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistAccessDatasource.HistAccessDatasourceBuilder.class)
public final class HistAccessDatasource extends AbstractCeppSiteEvent implements IDatasourceEvent {
    ////////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////////
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Datasource Luid").name("datasourceLuid").required(true)
                    .schemaType("string").comment("Unique identifier")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Like the datasource luid constant above it, this pattern requires five hex groups of 8, 4,
     * 4, 4 and 12 characters joined by hyphens, in either case and anchored at both ends.
     * "ABCDEF01-2345-6789-abcd-ef0123456789" matches, while the same digits without hyphens or
     * wrapped in braces do not. The identical pattern is repeated in three constants, so a change
     * to it must be made in each one.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string")
                    .comment("The user luid of the owner/uploader of the datasource")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Owner name is marked required but has no validationRegex, so its metadata sets no pattern on
     * the text.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(true).schemaType("string")
                    .comment("The user name of the owner/uploader of the datasource")
                    .build();
    /**
     * Project luid and project name are two of the four attributes built with required(false); the
     * others are description and remoteQueryAgentName. The project luid still carries the
     * hex-group pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string")
                    .comment("The associated project where the datasource was published")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false).schemaType("string")
                    .comment("The name of the project where this datasource was published")
                    .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string")
                    .comment("The name of the published datasource.")
                    .build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false).schemaType("string")
                    .comment("The description of the published datasource")
                    .build();
    /**
     * The comment text is joined from literals at compile time into one string. No regex
     * constrains the URL's form.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Repository URL").name("repositoryUrl").required(true).schemaType("string")
                    .comment("Uniquely identifies a datasource. More or less consists" +
                            " of a slightly modified name, but not totally obviously, especially in the " +
                            "presence " +
                            "of non-ASCII " +
                            "characters. Used in URLs meant to access this datasource.")
                    .build();
    /**
     * Size is the only attribute with schemaType "integer", which matches the Integer field and
     * builder setter. A boxed Integer holds at most 2,147,483,647, so that is the largest byte
     * count this event can carry.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("integer")
                    .comment("The size in bytes of the datasource.")
                    .build();
    /**
     * Revision is typed "string" in both its metadata and its field, even though its comment
     * describes a counter, so a value such as "3" is carried as text.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Revision").name("revision").required(true).schemaType("string")
                    .comment("Increments each time a new version of the datasource is published.")
                    .build();
    /**
     * The schemaType "bool" pairs with a boxed Boolean field, which can hold null as well as true
     * and false.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Using Remote Query Agent").name("usingRemoteQueryAgent").required(true).schemaType("bool")
                    .comment("Whether this datasource is using remote query agent.")
                    .build();
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Remote Query Agent Name").name("remoteQueryAgentName").required(false).schemaType("string")
                    .comment("The remote query agent name used by the data source.")
                    .build();
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string")
                    .comment("The name of the site")
                    .build();
    /**
     * This must stay declared above EVENT_METADATA. Static initializers run in textual order, so
     * if it were moved below, EVENT_METADATA's builder would receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds a one-element set containing "serviceName", a field passed to the superclass rather
     * than stored here. The unmodifiable wrapper makes add or remove calls on this shared set
     * throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * This event-level descriptor is returned as the same object for every instance. It marks the
     * event as applicable online but not on server, and as customer- but not internally
     * accessible, with serviceName hidden from the tol customer view.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder().eventCategory("access_content").eventType("hist_access_datasource").eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy access datasource event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    ////////////////////////////////////////////////////////////////////////////
    // Member Variables
    ////////////////////////////////////////////////////////////////////////////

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
     * This is boxed, so it can be null, for example when a failed event omits the size and the raw
     * value is stored.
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

    ////////////////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////////////////

    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata()
    {
        // @JsonIgnore on each metadata accessor keeps Jackson from emitting it as a bean property
        // such as datasourceLuidAttributeMetadata. The constructor calls these accessors to fetch
        // the metadata it validates against.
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

    @Override
    public CeppEventMetadata getEventMetadata()
    {
        // Returns the static descriptor, so every HistAccessDatasource reports the same event
        // metadata whatever its attribute values.
        return EVENT_METADATA;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Constructor used by the builder to create a HistAccessDatasource DTO.
     * Attributes are validated only when the event outcome is missing or "success".
     *
     * @throws com.elverel.cepp.javasdk.InvalidCeppEventAttributeException if an attribute fails validation
     */
    HistAccessDatasource(
            final Integer actorUserId,
            String eventTime,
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
            final String siteName)
            throws InvalidCeppEventAttributeException
    {
        // Java requires this call first, so the common fields reach AbstractCeppSiteEvent before
        // any datasource attribute is handled. Anything the superclass throws stops construction
        // before the checks below run.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Null is tested first because calling equalsIgnoreCase on null would throw
        // NullPointerException. For example, null, "success" or "SUCCESS" take the validating
        // branch, while "failure" or an empty string store the values unchanged. The parameter is
        // tested here, not a stored field.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // The value returned by validateAttribute, not the raw argument, becomes the field.
            // Checks run in field order starting here, so if a call throws, the attributes after
            // it are never examined.
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid,
                    getDatasourceLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                    getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                    getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                    getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
                    getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name,
                    getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                    getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
                    getRepositoryUrlAttributeMetadata());
            // The same helper is used for the Integer and Boolean attributes, and its result is
            // assigned straight to fields of those types.
            m_size = ICeppValidatedAttributes.validateAttribute(size,
                    getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision,
                    getRevisionAttributeMetadata());
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent,
                    getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName,
                    getRemoteQueryAgentNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                    getSiteNameAttributeMetadata());
        }
        else {
            // no validation for failed events; attributes are stored as given
            m_datasourceLuid = datasourceLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_repositoryUrl = repositoryUrl;
            // On this path a null size or a luid that breaks the hex pattern is kept exactly as
            // supplied.
            m_size = size;
            m_revision = revision;
            m_usingRemoteQueryAgent = usingRemoteQueryAgent;
            m_remoteQueryAgentName = remoteQueryAgentName;
            // Every final field has to be assigned in both branches, because Java's
            // definite-assignment rule rejects the constructor if either branch misses one. A new
            // attribute therefore needs lines in both branches, a builder field, a setter and a
            // place in build().
            m_siteName = siteName;
        }
    }

    /**
     * This is the entry point for code callers. It returns a builder whose own fields are all null
     * until they are set.
     */
    public static HistAccessDatasourceBuilder builder()
    {
        return new HistAccessDatasourceBuilder();
    }

    /**
     * Because there is no prefix, Jackson maps each JSON key straight to the same-named setter.
     * Jackson by default fails on unknown properties, so listing "metadata" lets such a key be
     * skipped instead of aborting deserialization.
     */
    @JsonPOJOBuilder(withPrefix = "") // builder methods carry no "with" prefix
    @JsonIgnoreProperties(value = "metadata") // ignore "metadata" property while deserializing
    public static class HistAccessDatasourceBuilder extends AbstractCeppEventBuilder<HistAccessDatasource> implements IDatasourceEventBuilder<HistAccessDatasource> {
        /**
         * These hold only the datasource attributes. The common fields such as actorUserId and
         * eventTime belong to AbstractCeppEventBuilder and are assigned directly by the overrides
         * below.
         */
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
         * This is package-private, so code outside the package gets builders through builder().
         */
        HistAccessDatasourceBuilder()
        {

        }

        @Override
        @JsonProperty("actorUserId")
        public HistAccessDatasourceBuilder actorUserId(Integer actorUserId)
        {
            // Like every setter here, this stores the value and returns this for chaining. No
            // setter validates, so a bad value only surfaces when build() runs the constructor,
            // and calling a setter twice keeps the last value.
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistAccessDatasourceBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistAccessDatasourceBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistAccessDatasourceBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistAccessDatasourceBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistAccessDatasourceBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistAccessDatasourceBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistAccessDatasourceBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistAccessDatasourceBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistAccessDatasourceBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistAccessDatasourceBuilder eventOutcome(String eventOutcome)
        {
            // The outcome set here decides, inside the constructor, whether the datasource
            // attributes are validated or stored as given.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistAccessDatasourceBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("datasourceLuid")
        public HistAccessDatasourceBuilder datasourceLuid(String datasourceLuid)
        {
            // No luid format is checked at this point; the hex-group pattern applies only when
            // build() runs with a null or "success" outcome.
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistAccessDatasourceBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistAccessDatasourceBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistAccessDatasourceBuilder projectLuid(String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistAccessDatasourceBuilder projectName(String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistAccessDatasourceBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistAccessDatasourceBuilder description(String description)
        {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistAccessDatasourceBuilder repositoryUrl(String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistAccessDatasourceBuilder size(Integer size)
        {
            // This accepts null, which the constructor's failed-outcome branch stores unchanged.
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistAccessDatasourceBuilder revision(String revision)
        {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistAccessDatasourceBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent)
        {
            // A null left here reaches the constructor, where the metadata marks this attribute as
            // required.
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistAccessDatasourceBuilder remoteQueryAgentName(String remoteQueryAgentName)
        {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistAccessDatasourceBuilder siteName(String siteName)
        {
            // siteName is a datasource-event attribute of this class and is separate from
            // siteLuid, which goes to the superclass.
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistAccessDatasource build()
        {
            // This passes 25 arguments by position, 12 common fields and then 13 datasource
            // fields, and the order must match the constructor exactly. Many neighbouring
            // parameters are Strings, so a swapped pair would still compile and put values in the
            // wrong fields. Each call builds a new event from the builder's current state, so one
            // builder can produce several events.
            return new HistAccessDatasource(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, datasourceLuid, ownerLuid, ownerName, projectLuid, projectName, name, description, repositoryUrl, size, revision, usingRemoteQueryAgent, remoteQueryAgentName, siteName);
        }
    }
}
