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

import lombok.Generated;

@JsonDeserialize(builder = HistRefreshDatasourceExtract.HistRefreshDatasourceExtractBuilder.class)
public final class HistRefreshDatasourceExtract extends AbstractCeppSiteEvent implements IDatasourceEvent
{
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                .displayName("Task Luid")
                                .name("taskLuid")
                                .required(false)
                                .schemaType("string")
                                .comment("The luid of the associated task")
                                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                .build();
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
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                .displayName("Datasource Luid")
                                .name("datasourceLuid")
                                .required(true)
                                .schemaType("string")
                                .comment("Unique identifier")
                                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                .build();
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
                                .comment("Uniquely identifies a datasource. "
                                         + "More or less consists of a slightly modified name, "
                                         + "but not totally obviously, especially in the presence of non-ASCII characters. "
                                         + "Used in URLs meant to access this datasource.")
                                .build();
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
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
                                    tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
                    .eventType("hist_refresh_datasource_extract")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy refresh datasource extract event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata()
    {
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

    HistRefreshDatasourceExtract(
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
        String siteName
    ) throws InvalidCeppEventAttributeException
    {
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

        boolean eventFailed = eventOutcome != null && !eventOutcome.equalsIgnoreCase("success");

        // Attributes of failed events are stored without validation
        if (eventFailed) {
            this.m_taskLuid = taskLuid;
            this.m_isFailure = isFailure;
            this.m_details = details;
            this.m_datasourceLuid = datasourceLuid;
            this.m_ownerLuid = ownerLuid;
            this.m_ownerName = ownerName;
            this.m_projectLuid = projectLuid;
            this.m_projectName = projectName;
            this.m_name = name;
            this.m_description = description;
            this.m_repositoryUrl = repositoryUrl;
            this.m_size = size;
            this.m_revision = revision;
            this.m_usingRemoteQueryAgent = usingRemoteQueryAgent;
            this.m_remoteQueryAgentName = remoteQueryAgentName;
            this.m_siteName = siteName;
        } else {
            this.m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            this.m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            this.m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            this.m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            this.m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_revision =  ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            this.m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            this.m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistRefreshDatasourceExtractBuilder builder() {
        return new HistRefreshDatasourceExtractBuilder();
    }

    @Generated
    public String getTaskLuid() {
        return m_taskLuid;
    }

    @Generated
    public Boolean getIsFailure() {
        return m_isFailure;
    }

    @Generated
    public String getDetails() {
        return m_details;
    }

    @Override
    @Generated
    public String getDatasourceLuid() {
        return m_datasourceLuid;
    }

    @Override
    @Generated
    public String getOwnerLuid() {
        return m_ownerLuid;
    }

    @Override
    @Generated
    public String getOwnerName() {
        return m_ownerName;
    }

    @Override
    @Generated
    public String getProjectLuid() {
        return m_projectLuid;
    }

    @Override
    @Generated
    public String getProjectName() {
        return m_projectName;
    }

    @Override
    @Generated
    public String getName() {
        return m_name;
    }

    @Override
    @Generated
    public String getDescription() {
        return m_description;
    }

    @Override
    @Generated
    public String getRepositoryUrl() {
        return m_repositoryUrl;
    }

    @Override
    @Generated
    public Integer getSize() {
        return m_size;
    }

    @Override
    @Generated
    public String getRevision() {
        return m_revision;
    }

    @Override
    @Generated
    public Boolean getUsingRemoteQueryAgent() {
        return m_usingRemoteQueryAgent;
    }

    @Override
    @Generated
    public String getRemoteQueryAgentName() {
        return m_remoteQueryAgentName;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistRefreshDatasourceExtract(super=" + super.toString() + ", m_taskLuid=" + getTaskLuid()
                + ", m_isFailure=" + getIsFailure() + ", m_details=" + getDetails() + ", m_datasourceLuid="
                + getDatasourceLuid() + ", m_ownerLuid=" + getOwnerLuid() + ", m_ownerName=" + getOwnerName()
                + ", m_projectLuid=" + getProjectLuid() + ", m_projectName=" + getProjectName() + ", m_name="
                + getName() + ", m_description=" + getDescription() + ", m_repositoryUrl=" + getRepositoryUrl()
                + ", m_size=" + getSize() + ", m_revision=" + getRevision() + ", m_usingRemoteQueryAgent="
                + getUsingRemoteQueryAgent() + ", m_remoteQueryAgentName=" + getRemoteQueryAgentName() + ", m_siteName="
                + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class HistRefreshDatasourceExtractBuilder
        extends AbstractCeppEventBuilder<HistRefreshDatasourceExtract>
        implements IDatasourceEventBuilder<HistRefreshDatasourceExtract>
    {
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

        HistRefreshDatasourceExtractBuilder() {}

        @JsonProperty("actorUserId")
        @Override
        public HistRefreshDatasourceExtractBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistRefreshDatasourceExtractBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistRefreshDatasourceExtractBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistRefreshDatasourceExtractBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistRefreshDatasourceExtractBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistRefreshDatasourceExtractBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistRefreshDatasourceExtractBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistRefreshDatasourceExtractBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistRefreshDatasourceExtractBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistRefreshDatasourceExtractBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistRefreshDatasourceExtractBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistRefreshDatasourceExtractBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("taskLuid")
        public HistRefreshDatasourceExtractBuilder taskLuid(String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @JsonProperty("isFailure")
        public HistRefreshDatasourceExtractBuilder isFailure(Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistRefreshDatasourceExtractBuilder details(String details) {
            this.details = details;
            return this;
        }

        @JsonProperty("datasourceLuid")
        @Override
        public HistRefreshDatasourceExtractBuilder datasourceLuid(String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @JsonProperty("ownerLuid")
        @Override
        public HistRefreshDatasourceExtractBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @JsonProperty("ownerName")
        @Override
        public HistRefreshDatasourceExtractBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty("projectLuid")
        @Override
        public HistRefreshDatasourceExtractBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty("projectName")
        @Override
        public HistRefreshDatasourceExtractBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistRefreshDatasourceExtractBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistRefreshDatasourceExtractBuilder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("repositoryUrl")
        @Override
        public HistRefreshDatasourceExtractBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @JsonProperty("size")
        @Override
        public HistRefreshDatasourceExtractBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @JsonProperty("revision")
        @Override
        public HistRefreshDatasourceExtractBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @JsonProperty("usingRemoteQueryAgent")
        @Override
        public HistRefreshDatasourceExtractBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @JsonProperty("remoteQueryAgentName")
        @Override
        public HistRefreshDatasourceExtractBuilder remoteQueryAgentName(String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistRefreshDatasourceExtractBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistRefreshDatasourceExtract build() {
            return new HistRefreshDatasourceExtract(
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
                siteName
            );
        }

    }
}
