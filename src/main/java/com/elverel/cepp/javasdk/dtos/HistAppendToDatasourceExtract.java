/*
 * Models one immutable record of the append-to-datasource-extract event: the common site-event
 * fields kept by AbstractCeppSiteEvent, plus three event-specific attributes and thirteen
 * datasource attributes. Instances come only from the nested builder, either through chained calls
 * starting at builder() or through Jackson, which the class annotation sends to that builder.
 * build() passes every collected value, in a fixed positional order, to the package-private
 * constructor. The constructor uses the outcome to decide whether each value is checked by
 * ICeppValidatedAttributes.validateAttribute against its static metadata or stored as given. The
 * static metadata objects are shared by all instances and are read back through getters marked
 * @JsonIgnore.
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

@JsonDeserialize(builder = HistAppendToDatasourceExtract.HistAppendToDatasourceExtractBuilder.class)
@Getter
@ToString(callSuper=true)
public final class HistAppendToDatasourceExtract extends AbstractCeppSiteEvent implements IDatasourceEvent
{
    // Attributes specific to this event class
    @JsonProperty("taskLuid")
    private final String m_taskLuid;

    /**
     * Stored separately from the eventOutcome given to the superclass. The constructor chooses
     * between validated and raw assignment by looking only at eventOutcome, never at this flag.
     */
    @JsonProperty("isFailure")
    private final Boolean m_isFailure;

    @JsonProperty("details")
    private final String m_details;
    // End of event class specific attributes

    // Fields from IDatasourceEvent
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
     * Boxed, so an absent size stays null instead of becoming 0. On the validating path, how null
     * is treated is up to validateAttribute and the required flag in SIZE_ATTRIBUTE_METADATA.
     */
    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("revision")
    private final String m_revision;

    /**
     * usingRemoteQueryAgent is marked required and remoteQueryAgentName optional in their
     * metadata. Each is validated on its own against its own metadata, and nothing ties one to the
     * other, so a true flag with a null name is not checked against each other here.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;

    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;

    @JsonProperty("siteName")
    private final String m_siteName;
    // End of fields from IDatasourceEvent

    // Attribute metadata specific to this event class
    // Note: they are of type CeppEventAttributeMetadata
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the associated task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Each per-attribute metadata constant is built once when the class initialises and is shared
     * by every instance. The constructor reads them through the matching getters, so changing a
     * name, required flag or regex here changes what success-path validation receives for that
     * attribute.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Is Failure")
            .name("isFailure")
            .required(false)
            .schemaType("bool")
            .comment("Did the action fail")
            .build();

    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Details")
            .name("details")
            .required(false)
            .schemaType("string")
            .comment("A message string")
            .build();
    // End of attribute metadata specific to this event class

    // Attribute metadata for the IDatasourceEvent fields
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
     * Every LUID entry (task, datasource, owner, project) uses the same pattern: five
     * hyphen-separated hex groups of 8, 4, 4, 4 and 12 characters, in either letter case, anchored
     * at both ends. A value with surrounding spaces or braces therefore does not match.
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

    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
            .build();

    /**
     * schemaType "integer" pairs with the Integer field m_size, and the "bool" entries pair with
     * the Boolean fields. The schema strings are only data and the Java field types are declared
     * separately, so the two must be kept in step by hand.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The size in bytes of the datasource.")
            .build();

    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Increments each time a new version of the datasource is published.")
            .build();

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

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay declared before EVENT_METADATA. Static initializers run in textual order, so if
     * this field came later, EVENT_METADATA would be built while it was still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // Built once, and returned wrapped in Collections.unmodifiableSet. Anyone holding this
        // reference, including through EVENT_METADATA, gets UnsupportedOperationException on add
        // or remove and cannot alter the set shared by every instance.
        Set<String> noAccess = new HashSet<String>();
        // serviceName is one of the common fields handed to the superclass, not one of this
        // class's own attributes, and it is the only name in the set.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The single event-level metadata object, returned by getEventMetadata for every instance. It
     * attaches the unmodifiable set above, which is why that field must already be initialised.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_append_to_datasource_extract")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy append to datasource extract event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Package-private, so outside code goes through builder(). The parameter order is the contract
     * with build(): twelve common values go to the superclass, then the three event-specific
     * values, then the thirteen datasource values. Many neighbouring parameters share a type, so a
     * swapped pair compiles and lands in the wrong field.
     */
    HistAppendToDatasourceExtract(final Integer p_actorUserId,
            final String p_eventTime,
            final Integer p_initiatingUserId,
            final String p_serviceName,
            final String p_siteLuid,
            final String p_actorUserLuid,
            final String p_initiatingUserLuid,
            final String p_licensingRoleName,
            final Integer p_siteRoleId,
            final Integer p_systemAdminLevel,
            final String p_eventOutcome,
            final String p_eventOutcomeReason,
            // Begining of event class specific fields
            final String p_taskLuid,
            final Boolean p_isFailure,
            final String p_details,
            // End of event class specific fields
            // Begining of IDatasourceEvent fields
            final String p_datasourceLuid,
            final String p_ownerLuid,
            final String p_ownerName,
            final String p_projectLuid,
            final String p_projectName,
            final String p_name,
            final String p_description,
            final String p_repositoryUrl,
            final Integer p_size,
            final String p_revision,
            final Boolean p_usingRemoteQueryAgent,
            final String p_remoteQueryAgentName,
            final String p_siteName) throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass call to come first. The outcome test below reads
        // p_eventOutcome directly from the parameter, not from superclass state.
        super (p_actorUserId,
               p_eventTime,
               p_initiatingUserId,
               p_serviceName,
               p_siteLuid,
               p_actorUserLuid,
               p_initiatingUserLuid,
               p_licensingRoleName,
               p_siteRoleId,
               p_systemAdminLevel,
               p_eventOutcome,
               p_eventOutcomeReason);

        //when event was unsuccessful, conditional fields are populated without validation
        if ((p_eventOutcome != null) && (!p_eventOutcome.equalsIgnoreCase("success")))
        {
            // A non-null outcome other than "success" in any letter case, for example "Failure" or
            // "error", takes this branch and stores every value unchecked, keeping malformed or
            // missing attributes. "SUCCESS", "success" and null all fall to the else branch. The
            // null test runs first, so equalsIgnoreCase is never called on null.
            m_taskLuid = p_taskLuid;
            m_isFailure = p_isFailure;
            m_details = p_details;

            // Both branches must assign all sixteen final fields exactly once, because the
            // compiler rejects a constructor path that leaves one unassigned. A new attribute
            // therefore needs a line in each branch.
            m_datasourceLuid = p_datasourceLuid;
            m_ownerLuid = p_ownerLuid;
            m_ownerName = p_ownerName;
            m_projectLuid = p_projectLuid;
            m_projectName = p_projectName;
            m_name = p_name;
            m_description = p_description;
            m_repositoryUrl = p_repositoryUrl;
            m_size = p_size;
            m_revision = p_revision;
            m_usingRemoteQueryAgent = p_usingRemoteQueryAgent;
            m_remoteQueryAgentName = p_remoteQueryAgentName;
            m_siteName = p_siteName;
        }
        else //when event was successful or has no outcome, all fields are populated with validation
        {
            // Each call passes the raw value with its metadata and stores whatever
            // validateAttribute returns. The calls run top to bottom, so the first failure ends
            // construction with InvalidCeppEventAttributeException, and the fields after it are
            // never checked.
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(p_taskLuid, getTaskLuidAttributeMetadata());
            m_isFailure = ICeppValidatedAttributes.validateAttribute(p_isFailure, getIsFailureAttributeMetadata());
            m_details = ICeppValidatedAttributes.validateAttribute(p_details, getDetailsAttributeMetadata());

            // Metadata is reached through the getters, which return the same static constants. The
            // class is final, so no subclass can substitute different metadata here.
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(p_datasourceLuid, getDatasourceLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(p_ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(p_ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(p_projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(p_projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(p_name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(p_description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(p_repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(p_size, getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(p_revision, getRevisionAttributeMetadata());
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(p_usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(p_remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(p_siteName, getSiteNameAttributeMetadata());
        }

    }

    /**
     * Returns the individual properties metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata()
    {
        // Each metadata getter returns the shared static constant and never a new object, so every
        // event of this class hands out the same instances. @JsonIgnore keeps these getters out of
        // serialized output.
        return TASK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata()
    {
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata()
    {
        return DETAILS_ATTRIBUTE_METADATA;
    }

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
        // Returns the one event-level metadata constant, identical for all instances of this
        // class.
        return EVENT_METADATA;
    }

    public static HistAppendToDatasourceExtractBuilder builder()
    {
        // The builder's own constructor is package-private, so this is the public way to get one.
        // Each call returns a fresh builder whose own fields are all null.
        return new HistAppendToDatasourceExtractBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistAppendToDatasourceExtractBuilder extends AbstractCeppEventBuilder<HistAppendToDatasourceExtract>
        implements IDatasourceEventBuilder<HistAppendToDatasourceExtract>
    {
        // Unset values stay null and reach the constructor as null. Whether null is accepted
        // depends on the outcome branch and, on the validating path, on each attribute's metadata.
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

        HistAppendToDatasourceExtractBuilder()
        {
        }

        // The common-field setters override the base builder to return this builder type, so a
        // chain such as builder().actorUserId(1).taskLuid(...) can still reach the event-specific
        // setters. The values go into fields inherited from AbstractCeppEventBuilder, which
        // build() reads back.
        @Override
        @JsonProperty("actorUserId")
        public HistAppendToDatasourceExtractBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistAppendToDatasourceExtractBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistAppendToDatasourceExtractBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistAppendToDatasourceExtractBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistAppendToDatasourceExtractBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistAppendToDatasourceExtractBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistAppendToDatasourceExtractBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistAppendToDatasourceExtractBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistAppendToDatasourceExtractBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistAppendToDatasourceExtractBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistAppendToDatasourceExtractBuilder eventOutcome(String eventOutcome)
        {
            // This value alone picks the constructor branch. Anything other than null or a
            // case-insensitive "success" turns off validation for every attribute of the event.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistAppendToDatasourceExtractBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("taskLuid")
        public HistAppendToDatasourceExtractBuilder taskLuid(String taskLuid)
        {
            // Like every setter here, it overwrites any earlier value, so the last call wins, or
            // the last occurrence when JSON repeats a key.
            this.taskLuid = taskLuid;
            return this;
        }

        @JsonProperty("isFailure")
        public HistAppendToDatasourceExtractBuilder isFailure(Boolean isFailure)
        {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistAppendToDatasourceExtractBuilder details(String details)
        {
            this.details = details;
            return this;
        }

        @Override
        @JsonProperty("datasourceLuid")
        public HistAppendToDatasourceExtractBuilder datasourceLuid(String datasourceLuid)
        {
            // The datasource setters store their values without checks. All validation is deferred
            // to the constructor run by build().
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistAppendToDatasourceExtractBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistAppendToDatasourceExtractBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistAppendToDatasourceExtractBuilder projectLuid(String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistAppendToDatasourceExtractBuilder projectName(String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistAppendToDatasourceExtractBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistAppendToDatasourceExtractBuilder description(String description)
        {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistAppendToDatasourceExtractBuilder repositoryUrl(String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistAppendToDatasourceExtractBuilder size(Integer size)
        {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistAppendToDatasourceExtractBuilder revision(String revision)
        {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistAppendToDatasourceExtractBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent)
        {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistAppendToDatasourceExtractBuilder remoteQueryAgentName(String remoteQueryAgentName)
        {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistAppendToDatasourceExtractBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistAppendToDatasourceExtract build()
        {
            // Each call creates a new event from the builder's current values, so one builder can
            // yield several events, and any InvalidCeppEventAttributeException from validation
            // propagates out of this call. The argument order must mirror the constructor exactly;
            // name, description and repositoryUrl are all Strings, so the compiler cannot catch a
            // transposition.
            return new HistAppendToDatasourceExtract(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, // start building event class specific fields
                taskLuid, isFailure, details, datasourceLuid, ownerLuid, ownerName, projectLuid, projectName, name, description,
                repositoryUrl, size, revision, usingRemoteQueryAgent, remoteQueryAgentName, siteName);
        }
    }
}
