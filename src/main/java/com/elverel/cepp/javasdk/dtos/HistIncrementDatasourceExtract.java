/*
 * Defines one immutable, validated event record for an incremental datasource extract, and a
 * builder that is the only way to create it, whether from code or from JSON. The builder collects
 * twelve base-event values and sixteen datasource values. build() passes them to the constructor,
 * which hands the base values to AbstractCeppSiteEvent. It then runs each datasource value through
 * ICeppValidatedAttributes.validateAttribute together with that attribute's static metadata.
 * Static metadata objects describe every attribute and the event as a whole, and all instances
 * share them.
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

import lombok.ToString;

/**
 * The generated toString includes the superclass fields as well. Jackson never calls the
 * constructor directly: it fills a HistIncrementDatasourceExtractBuilder and then calls its
 * build(), so JSON input goes through the same validation as code that uses builder().
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistIncrementDatasourceExtract.HistIncrementDatasourceExtractBuilder.class)
public final class HistIncrementDatasourceExtract extends AbstractCeppSiteEvent implements IDatasourceEvent {
    /**
     * Optional string checked against a pattern of five hyphen-separated hex groups of 8, 4, 4, 4
     * and 12 digits, upper or lower case. For example, 0a1b2c3d-0000-4abc-8def-0123456789ab
     * matches, while the same text without hyphens or with a trailing space does not, because the
     * pattern is anchored at both ends.
     */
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
     * Optional boolean with no pattern; the matching field is a boxed Boolean, so absence is kept
     * as null rather than false.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Failure")
                    .name("isFailure")
                    .required(false)
                    .schemaType("bool")
                    .comment("Did the action fail")
                    .build();
    /**
     * Optional free-text string with no pattern, so any content is passed to validation unchanged
     * apart from the required flag and schema type.
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Details")
                    .name("details")
                    .required(false)
                    .schemaType("string")
                    .comment("A message string")
                    .build();
    /**
     * Marked required and given the same anchored hex-group pattern as the task luid, so it
     * carries both a presence rule and a format rule.
     */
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
     * Required, with the same anchored identifier pattern used for the datasource and task luids.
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
     * Required but without a pattern, so any non-missing string meets the format side of its
     * metadata.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The user name of the owner/uploader of the datasource")
                    .build();
    /**
     * Optional, yet it still carries the identifier pattern, so a value that is present must match
     * the 8-4-4-4-12 hex layout.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The associated project where the datasource was published")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Optional string with no pattern, kept separately from the project luid.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the project where this datasource was published")
                    .build();
    /**
     * Required string with no pattern.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the published datasource.")
                    .build();
    /**
     * Optional string with no pattern.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("The description of the published datasource")
                    .build();
    /**
     * Required string with no pattern, so the metadata imposes no character rules on the value
     * itself.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, "
                            + "but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs "
                            + "meant to access this datasource.")
                    .build();
    /**
     * Declared with schema type integer and stored in a java.lang.Integer, so sizes are limited to
     * 2,147,483,647 bytes; a size of 3,000,000,000 cannot be passed to the builder at all.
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
     * Required, but typed as a string rather than an integer, so revision values are stored and
     * compared as text.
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
     * Required boolean; because the field is a boxed Boolean, the required flag in this metadata
     * is what separates an explicit false from a missing value.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Using Remote Query Agent")
                    .name("usingRemoteQueryAgent")
                    .required(true)
                    .schemaType("bool")
                    .comment("Whether this datasource is using remote query agent.")
                    .build();
    /**
     * Optional string with no pattern, independent of the boolean above in the shown code.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Remote Query Agent Name")
                    .name("remoteQueryAgentName")
                    .required(false)
                    .schemaType("string")
                    .comment("The remote query agent name used by the data source.")
                    .build();
    /**
     * Required string attribute defined on this event, separate from the base-class site fields
     * passed to super.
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
     * Must stay above EVENT_METADATA: static initializers run in textual order, and if this line
     * came later, EVENT_METADATA would receive null instead of the set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the set of attribute names withheld from customers on the online variant; here it
     * holds only serviceName, which is a base-event attribute. It is wrapped unmodifiable because
     * one instance is shared through the static event metadata.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Describes the event as a whole: its category, type and version, on which deployments it
     * applies (online only), who may access it (customers, not internal), and which attributes are
     * withheld. It is built once per class load and returned by getEventMetadata for every
     * instance.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_increment_datasource_extract")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy increment datasource extract event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * Every instance field is final and set exactly once in the constructor. The explicit JSON
     * names map the m_-prefixed fields to the same names the getters expose, so serialization does
     * not produce two keys for one value.
     */
    @JsonProperty("taskLuid")
    private final String m_taskLuid;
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
     * Package-private, so callers outside the package must go through the builder. Parameter order
     * is fixed and must match the argument order in build(), because many adjacent parameters
     * share the String type and a swap would compile silently.
     */
    HistIncrementDatasourceExtract(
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
            String siteName)
            throws InvalidCeppEventAttributeException {
        // Java requires the superclass call first, so the base attributes are handled before any
        // datasource attribute is checked. If the superclass constructor throws, none of the
        // checks below run.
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
        {
            // Each value is passed through validateAttribute with its own metadata, and the result
            // is stored in that value's field. The checks run strictly in field order, so if one
            // throws InvalidCeppEventAttributeException, later attributes are never examined and
            // no object is returned. For example, a bad datasourceLuid stops construction before
            // ownerLuid is looked at.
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
            m_usingRemoteQueryAgent =
                    ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName =
                    ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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
     * Returns the same static metadata object for every instance, so callers must not expect
     * per-event differences here.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new, empty builder on each call; unset fields stay null until build() passes them
     * to validation.
     */
    public static HistIncrementDatasourceExtractBuilder builder() {
        return new HistIncrementDatasourceExtractBuilder();
    }

    public String getTaskLuid() {
        return m_taskLuid;
    }

    public Boolean getIsFailure() {
        return m_isFailure;
    }

    public String getDetails() {
        return m_details;
    }

    /**
     * Returns the value exactly as stored after validation; the constructor is the only place
     * these fields are assigned.
     */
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
     * withPrefix "" tells Jackson that setter methods are named exactly after the JSON keys, for
     * example siteName(...) rather than withSiteName(...). An incoming metadata key is ignored, so
     * it is never treated as a value to set.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistIncrementDatasourceExtractBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistIncrementDatasourceExtract>
            implements IDatasourceEvent.IDatasourceEventBuilder<HistIncrementDatasourceExtract> {
        // Builder state is mutable and starts as null for every field. Nothing is checked until
        // build(), so invalid values are accepted here without complaint.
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

        // Package-private; outside code obtains an instance through
        // HistIncrementDatasourceExtract.builder(), while Jackson creates one itself when
        // deserializing.
        HistIncrementDatasourceExtractBuilder() {}

        // The twelve base-event setters override the parent builder so that they return this
        // concrete builder type. Without this, a chain such as builder().eventTime(t).taskLuid(x)
        // would not compile, because taskLuid exists only here. They write the inherited fields
        // that build() reads.
        @Override
        @JsonProperty("actorUserId")
        public HistIncrementDatasourceExtractBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistIncrementDatasourceExtractBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistIncrementDatasourceExtractBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistIncrementDatasourceExtractBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistIncrementDatasourceExtractBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistIncrementDatasourceExtractBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistIncrementDatasourceExtractBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistIncrementDatasourceExtractBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistIncrementDatasourceExtractBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistIncrementDatasourceExtractBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistIncrementDatasourceExtractBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistIncrementDatasourceExtractBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The taskLuid, isFailure and details setters have no @Override because the datasource
        // builder interface does not declare them; they exist only for this event type.
        @JsonProperty("taskLuid")
        public HistIncrementDatasourceExtractBuilder taskLuid(String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @JsonProperty("isFailure")
        public HistIncrementDatasourceExtractBuilder isFailure(Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistIncrementDatasourceExtractBuilder details(String details) {
            this.details = details;
            return this;
        }

        @Override
        @JsonProperty("datasourceLuid")
        public HistIncrementDatasourceExtractBuilder datasourceLuid(String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistIncrementDatasourceExtractBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistIncrementDatasourceExtractBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistIncrementDatasourceExtractBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistIncrementDatasourceExtractBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistIncrementDatasourceExtractBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistIncrementDatasourceExtractBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistIncrementDatasourceExtractBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistIncrementDatasourceExtractBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistIncrementDatasourceExtractBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistIncrementDatasourceExtractBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistIncrementDatasourceExtractBuilder remoteQueryAgentName(String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistIncrementDatasourceExtractBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Can be called more than once. Each call creates a new, separately validated instance
        // from the builder's current values, so changing the builder afterwards does not affect
        // events already built.
        @Override
        public HistIncrementDatasourceExtract build() {
            // Arguments are positional and must follow the constructor's parameter order exactly:
            // twelve base values first, then the sixteen datasource values. Adding an attribute
            // means changing both lists in step.
            return new HistIncrementDatasourceExtract(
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
