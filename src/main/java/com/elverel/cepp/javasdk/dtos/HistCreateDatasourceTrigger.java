/*
 * Holds one immutable event record describing a datasource creation, built either from JSON by
 * Jackson or in code through the nested builder. The builder's setters collect the shared event
 * fields, which are held in the inherited builder, and the datasource fields, which are held in
 * its own fields. build() hands all twenty-five values to the constructor. The constructor
 * forwards the first twelve to the superclass. For a null or "success" outcome it passes each
 * datasource value through ICeppValidatedAttributes.validateAttribute with that attribute's static
 * metadata; for any other outcome it stores the raw values. Lombok supplies the getters and
 * toString.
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
 * The legacy create datasource trigger event from historical_events
 */
@JsonDeserialize(builder = HistCreateDatasourceTrigger.HistCreateDatasourceTriggerBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistCreateDatasourceTrigger extends AbstractCeppSiteEvent implements IDatasourceEvent
{
    /**
     * The pattern requires five hex groups of 8, 4, 4, 4 and 12 characters joined by hyphens, in
     * either case. For example "3f2b1c4d-0a1b-4c2d-8e9f-0123456789ab" matches, while the same text
     * without hyphens or with a trailing space does not. Each metadata object is static, so it is
     * built once at class initialisation and shared by every instance.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Datasource Luid").name("datasourceLuid").required(true)
            .schemaType("string").comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Uses the same hyphenated hex pattern as the datasource identifier and is also marked
     * required.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(true)
            .schemaType("string").comment("The user luid of the owner/uploader of the datasource")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Has no validationRegex, so any string shape is described as acceptable; only its
     * requiredness and type are declared.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(true)
            .schemaType("string").comment("The user name of the owner/uploader of the datasource").build();
    /**
     * Marked not required but still carries the hex pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false)
            .schemaType("string").comment("The associated project where the datasource was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Optional and has no pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false)
            .schemaType("string").comment("The name of the project where this datasource was published").build();
    /**
     * Required, with no pattern.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string")
            .comment("The name of the published datasource.").build();
    /**
     * Optional, with no pattern.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false)
            .schemaType("string").comment("The description of the published datasource").build();
    /**
     * Required and typed as a string, with no pattern attached.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder().displayName("Repository URL").name("repositoryUrl").required(true).schemaType("string")
        .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally"
            + " obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this "
            + "datasource.")
            .build();
    /**
     * The schema type "integer" pairs with the Integer field and builder setter below.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("integer")
            .comment("The size in bytes of the datasource.").build();
    /**
     * The revision is typed as a string, not a number, even though the comment describes it as
     * incrementing.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Revision").name("revision").required(true)
            .schemaType("string").comment("Increments each time a new version of the datasource is published.").build();
    /**
     * Its schema type is spelled "bool" and pairs with the boxed Boolean field.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Using Remote Query Agent").name("usingRemoteQueryAgent")
            .required(true).schemaType("bool").comment("Whether this datasource is using remote query agent.").build();
    /**
     * Optional, with no pattern.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Remote Query Agent Name").name("remoteQueryAgentName")
            .required(false).schemaType("string")
            .comment("The remote query agent name used by the data source.").build();
    /**
     * Required, with no pattern.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName")
            .required(true).schemaType("string").comment("The name of the site").build();

    /**
     * Must stay declared above EVENT_METADATA, because static initialisers run in textual order.
     * If it were moved below, the builder call would receive null for this set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level descriptor returned by getEventMetadata. It flags the event as applying to
     * online but not server deployments, and as customer- but not internal-accessible. It also
     * lists the attributes withheld from customers.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("update_content")
        .eventType("hist_create_datasource_trigger")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy create datasource trigger event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    // DataSource specific attributes
    @JsonProperty("datasourceLuid")
    private final String m_datasourceLuid;

    /**
     * Every field is final and assigned exactly once in the constructor, and each JSON property
     * name equals the name in its attribute metadata.
     */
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
     * Boxed so the value can be absent, which the failure branch of the constructor allows.
     */
    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Boxed Boolean, so the field can be null when an unsuccessful event omits it.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;

    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the hidden-attribute set once for the static field. "serviceName" is one of the
     * common fields passed to the superclass. The unmodifiable wrapper stops holders of the event
     * metadata from adding or removing entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code in other packages gets instances through builder() and build().
     * Many parameters share the type String, so their order must match the call in build()
     * exactly; a swap would compile and silently store values in the wrong fields.
     */
    HistCreateDatasourceTrigger(Integer actorUserId,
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
            String siteName)
        throws InvalidCeppEventAttributeException
    {
        // The twelve shared event values go to the superclass unchanged, before any datasource
        // attribute is examined.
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
        // A null outcome counts as success, and the comparison ignores case, so "SUCCESS" and
        // "Success" also take this branch. The null test comes first, so equalsIgnoreCase is never
        // called on null. An outcome of "failure" takes the else branch instead.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Should have required params
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid,
                    getDatasourceLuidAttributeMetadata());
            // Each value is assigned only from what validateAttribute returns for it, paired with
            // its own metadata getter. An exception raised for any attribute stops construction,
            // and it propagates out of build().
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());

            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
                    getRepositoryUrlAttributeMetadata());

            // The same generic helper handles the Integer, String and Boolean values. The
            // metadata's schema type, here "integer", is what describes each one.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent,
                    getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName,
                    getRemoteQueryAgentNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Could have missing required params for a failure event.
            m_datasourceLuid = datasourceLuid;
            // Because every field is final, this branch must also assign all thirteen fields; the
            // compiler's definite-assignment check enforces it. Here no metadata is consulted, so
            // nulls and non-matching identifiers are kept as given.
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_repositoryUrl = repositoryUrl;
            // Size and the remote-query flag may stay null here when the source omitted them.
            m_size = size;
            m_revision = revision;
            m_usingRemoteQueryAgent = usingRemoteQueryAgent;
            m_remoteQueryAgentName = remoteQueryAgentName;
            m_siteName = siteName;
        }
    }

    /**
     * Each metadata getter is marked JsonIgnore so serialising an event does not emit the
     * attribute descriptors as JSON properties. Each one returns the shared static object, not a
     * copy.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata()
    {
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
     * Returns the single static descriptor, so every instance reports the same category, type and
     * version.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Entry point for building in code; Jackson reaches the same builder through the
     * JsonDeserialize annotation on the class.
     */
    public static HistCreateDatasourceTriggerBuilder builder()
    {
        return new HistCreateDatasourceTriggerBuilder();
    }

    /**
     * An empty prefix lets Jackson map each JSON key straight to the setter of the same name.
     * Ignoring "metadata" means an input containing that key is skipped rather than bound.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistCreateDatasourceTriggerBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateDatasourceTrigger>
        implements IDatasourceEvent.IDatasourceEventBuilder<HistCreateDatasourceTrigger>
    {

        // Builder fields start as null, and any field left unset reaches the constructor as null.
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

        // Package-private, so code in other packages obtains a builder through the static
        // builder() method.
        HistCreateDatasourceTriggerBuilder() {}

        // Each shared-field setter writes a field inherited from AbstractCeppEventBuilder and
        // returns this. The override narrows the return type so a chain can continue into the
        // datasource setters.
        @Override
        @JsonProperty("actorUserId")
        public HistCreateDatasourceTriggerBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateDatasourceTriggerBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateDatasourceTriggerBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistCreateDatasourceTriggerBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateDatasourceTriggerBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateDatasourceTriggerBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateDatasourceTriggerBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateDatasourceTriggerBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateDatasourceTriggerBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateDatasourceTriggerBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value alone decides, at build time, whether the datasource attributes are validated
        // or stored as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistCreateDatasourceTriggerBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateDatasourceTriggerBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // DataSource specific attributes

        @Override
        @JsonProperty("datasourceLuid")
        public HistCreateDatasourceTriggerBuilder datasourceLuid(String datasourceLuid)
        {
            // The datasource setters store values without checking them. Bad input is reported
            // only when build() runs the constructor.
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistCreateDatasourceTriggerBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistCreateDatasourceTriggerBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistCreateDatasourceTriggerBuilder projectLuid(String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistCreateDatasourceTriggerBuilder projectName(String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistCreateDatasourceTriggerBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistCreateDatasourceTriggerBuilder description(String description)
        {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistCreateDatasourceTriggerBuilder repositoryUrl(String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistCreateDatasourceTriggerBuilder size(Integer size)
        {
            // Accepts null, which the constructor keeps as null for an unsuccessful outcome.
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistCreateDatasourceTriggerBuilder revision(String revision)
        {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistCreateDatasourceTriggerBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent)
        {
            // A null value is stored as null, not treated as false.
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistCreateDatasourceTriggerBuilder remoteQueryAgentName(String remoteQueryAgentName)
        {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateDatasourceTriggerBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistCreateDatasourceTrigger build() {
            // Each call creates a new event from the builder's current values, so one builder can
            // produce several events. The argument order mirrors the constructor's parameter list.
            return new HistCreateDatasourceTrigger(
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
