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

/**
 * Legacy event for renaming a datasource.
 */
@JsonDeserialize(builder = HistRenameDatasource.HistRenameDatasourceBuilder.class)
public final class HistRenameDatasource extends AbstractCeppSiteEvent implements IDatasourceEvent
{
    private static final CeppEventAttributeMetadata  FORMER_NAME_ATTRIBUTE_METADATA                  = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Former Name")
                                                                                                                         .name("formerName")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The former name of the datasource")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  DATASOURCE_LUID_ATTRIBUTE_METADATA             = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Datasource Luid")
                                                                                                                         .name("datasourceLuid")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("Unique identifier")
                                                                                                                         .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  OWNER_LUID_ATTRIBUTE_METADATA                 = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Owner Luid")
                                                                                                                         .name("ownerLuid")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The user luid of the owner/uploader of the datasource")
                                                                                                                         .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  OWNER_NAME_ATTRIBUTE_METADATA                 = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Owner Name")
                                                                                                                         .name("ownerName")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The user name of the owner/uploader of the datasource")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  PROJECT_LUID_ATTRIBUTE_METADATA               = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Project Luid")
                                                                                                                         .name("projectLuid")
                                                                                                                         .required(false)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The associated project where the datasource was published")
                                                                                                                         .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  PROJECT_NAME_ATTRIBUTE_METADATA               = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Project Name")
                                                                                                                         .name("projectName")
                                                                                                                         .required(false)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The name of the project where this datasource was published")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  NAME_ATTRIBUTE_METADATA                       = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Name")
                                                                                                                         .name("name")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The name of the published datasource.")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  DESCRIPTION_ATTRIBUTE_METADATA                = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Description")
                                                                                                                         .name("description")
                                                                                                                         .required(false)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The description of the published datasource")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  REPOSITORY_URL_ATTRIBUTE_METADATA             = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Repository URL")
                                                                                                                         .name("repositoryUrl")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally "
                                                                                                                                  + "obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  SIZE_ATTRIBUTE_METADATA                       = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Size")
                                                                                                                         .name("size")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("integer")
                                                                                                                         .comment("The size in bytes of the datasource.")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  REVISION_ATTRIBUTE_METADATA                   = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Revision")
                                                                                                                         .name("revision")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("Increments each time a new version of the datasource is published.")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA  = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Using Remote Query Agent")
                                                                                                                         .name("usingRemoteQueryAgent")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("bool")
                                                                                                                         .comment("Whether this datasource is using remote query agent.")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA   = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Remote Query Agent Name")
                                                                                                                         .name("remoteQueryAgentName")
                                                                                                                         .required(false)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The remote query agent name used by the data source.")
                                                                                                                         .build();
    private static final CeppEventAttributeMetadata  SITE_NAME_ATTRIBUTE_METADATA                  = CeppEventAttributeMetadata.builder()
                                                                                                                         .displayName("Site Name")
                                                                                                                         .name("siteName")
                                                                                                                         .required(true)
                                                                                                                         .schemaType("string")
                                                                                                                         .comment("The name of the site")
                                                                                                                         .build();
    private static final Set<String>                 TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES        = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata           EVENT_METADATA                                = CeppEventMetadata.builder()
                                                                                                                         .eventCategory("update_content")
                                                                                                                         .eventType("hist_rename_datasource")
                                                                                                                         .eventVersion("0.1")
                                                                                                                         .applicableToOnline(true)
                                                                                                                         .applicableToServer(false)
                                                                                                                         .customerAccessible(true)
                                                                                                                         .internalAccessible(false)
                                                                                                                         .comment("The legacy rename datasource event from historical_events")
                                                                                                                         .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                                                                                                                         .build();

    @JsonProperty("formerName")
    private final String  m_formerName;
    @JsonProperty("datasourceLuid")
    private final String  m_datasourceLuid;
    @JsonProperty("ownerLuid")
    private final String  m_ownerLuid;
    @JsonProperty("ownerName")
    private final String  m_ownerName;
    @JsonProperty("projectLuid")
    private final String  m_projectLuid;
    @JsonProperty("projectName")
    private final String  m_projectName;
    @JsonProperty("name")
    private final String  m_name;
    @JsonProperty("description")
    private final String  m_description;
    @JsonProperty("repositoryUrl")
    private final String  m_repositoryUrl;
    @JsonProperty("size")
    private final Integer m_size;
    @JsonProperty("revision")
    private final String  m_revision;
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;
    @JsonProperty("remoteQueryAgentName")
    private final String  m_remoteQueryAgentName;
    @JsonProperty("siteName")
    private final String  m_siteName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * @param actorUserId
     * @param eventTime
     * @param initiatingUserId
     * @param serviceName
     * @param siteLuid
     * @param actorUserLuid
     * @param initiatingUserLuid
     * @param licensingRoleName
     * @param siteRoleId
     * @param systemAdminLevel
     * @param eventOutcome
     * @param eventOutcomeReason
     * @param formerName The former name of the datasource
     * @param datasourceLuid Unique identifier
     * @param ownerLuid The user luid of the owner/uploader of the datasource
     * @param ownerName The user name of the owner/uploader of the datasource
     * @param projectLuid The associated project where the datasource was published
     * @param projectName The name of the project where this datasource was published
     * @param name The name of the published datasource.
     * @param description The description of the published datasource
     * @param repositoryUrl Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters.
     *        Used in URLs meant to access this datasource.
     * @param size The size in bytes of the datasource.
     * @param revision Increments each time a new version of the datasource is published.
     * @param usingRemoteQueryAgent Whether this datasource is using remote query agent.
     * @param remoteQueryAgentName The remote query agent name used by the data source.
     * @param siteName The name of the site
     * @throws InvalidCeppEventAttributeException if mandatory attribute is missing or if its value doesn't match the allowed format for that attribute
     */
    HistRenameDatasource(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,
                         String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String formerName,
                         String datasourceLuid, String ownerLuid, String ownerName, String projectLuid, String projectName, String name, String description, String repositoryUrl,
                         Integer size, String revision, Boolean usingRemoteQueryAgent, String remoteQueryAgentName, String siteName) throws InvalidCeppEventAttributeException
    {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
              eventOutcomeReason);
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success"))
        {
            m_formerName = formerName;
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
        {
            m_formerName = ICeppValidatedAttributes.validateAttribute(formerName, getFormerNameAttributeMetadata());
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
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getFormerNameAttributeMetadata()
    {
        return FORMER_NAME_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getDatasourceLuidAttributeMetadata()
    {
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getOwnerLuidAttributeMetadata()
    {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getProjectLuidAttributeMetadata()
    {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getDescriptionAttributeMetadata()
    {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getRepositoryUrlAttributeMetadata()
    {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getSizeAttributeMetadata()
    {
        return SIZE_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getRevisionAttributeMetadata()
    {
        return REVISION_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getUsingRemoteQueryAgentAttributeMetadata()
    {
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getRemoteQueryAgentNameAttributeMetadata()
    {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public
        CeppEventAttributeMetadata
        getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }


    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }


    public static HistRenameDatasourceBuilder builder()
    {
        return new HistRenameDatasourceBuilder();
    }


    @Generated
    public String getFormerName()
    {
        return m_formerName;
    }

    @Override
    @Generated
    public String getDatasourceLuid()
    {
        return m_datasourceLuid;
    }

    @Override
    @Generated
    public String getOwnerLuid()
    {
        return m_ownerLuid;
    }

    @Override
    @Generated
    public String getOwnerName()
    {
        return m_ownerName;
    }

    @Override
    @Generated
    public String getProjectLuid()
    {
        return m_projectLuid;
    }

    @Override
    @Generated
    public String getProjectName()
    {
        return m_projectName;
    }

    @Override
    @Generated
    public String getName()
    {
        return m_name;
    }

    @Override
    @Generated
    public String getDescription()
    {
        return m_description;
    }

    @Override
    @Generated
    public String getRepositoryUrl()
    {
        return m_repositoryUrl;
    }

    @Override
    @Generated
    public Integer getSize()
    {
        return m_size;
    }

    @Override
    @Generated
    public String getRevision()
    {
        return m_revision;
    }

    @Override
    @Generated
    public Boolean getUsingRemoteQueryAgent()
    {
        return m_usingRemoteQueryAgent;
    }

    @Override
    @Generated
    public String getRemoteQueryAgentName()
    {
        return m_remoteQueryAgentName;
    }

    @Override
    @Generated
    public String getSiteName()
    {
        return m_siteName;
    }


    @Override
    @Generated
    public String toString()
    {
        return "HistRenameDatasource(super=" + super.toString() + ", m_formerName=" + getFormerName() + ", m_datasourceLuid=" + getDatasourceLuid() + ", m_ownerLuid=" + getOwnerLuid()
               + ", m_ownerName=" + getOwnerName() + ", m_projectLuid=" + getProjectLuid() + ", m_projectName=" + getProjectName() + ", m_name=" + getName() + ", m_description="
               + getDescription() + ", m_repositoryUrl=" + getRepositoryUrl() + ", m_size=" + getSize() + ", m_revision=" + getRevision() + ", m_usingRemoteQueryAgent="
               + getUsingRemoteQueryAgent() + ", m_remoteQueryAgentName=" + getRemoteQueryAgentName() + ", m_siteName=" + getSiteName() + ")";
    }


    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistRenameDatasourceBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRenameDatasource>
                                                    implements IDatasourceEvent.IDatasourceEventBuilder<HistRenameDatasource>
    {
        private String  formerName;
        private String  datasourceLuid;
        private String  ownerLuid;
        private String  ownerName;
        private String  projectLuid;
        private String  projectName;
        private String  name;
        private String  description;
        private String  repositoryUrl;
        private Integer size;
        private String  revision;
        private Boolean usingRemoteQueryAgent;
        private String  remoteQueryAgentName;
        private String  siteName;


        HistRenameDatasourceBuilder()
        {
        }


        @JsonProperty(value = "actorUserId")
        @Override
        public HistRenameDatasourceBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }


        @JsonProperty(value = "eventTime")
        @Override
        public HistRenameDatasourceBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }


        @JsonProperty(value = "initiatingUserId")
        @Override
        public HistRenameDatasourceBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }


        @JsonProperty(value = "serviceName")
        @Override
        public HistRenameDatasourceBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }


        @JsonProperty(value = "siteLuid")
        @Override
        public HistRenameDatasourceBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }


        @JsonProperty(value = "actorUserLuid")
        @Override
        public HistRenameDatasourceBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }


        @JsonProperty(value = "initiatingUserLuid")
        @Override
        public HistRenameDatasourceBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }


        @JsonProperty(value = "licensingRoleName")
        @Override
        public HistRenameDatasourceBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }


        @JsonProperty(value = "siteRoleId")
        @Override
        public HistRenameDatasourceBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }


        @JsonProperty(value = "systemAdminLevel")
        @Override
        public HistRenameDatasourceBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }


        @JsonProperty(value = "eventOutcome")
        @Override
        public HistRenameDatasourceBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }


        @JsonProperty(value = "eventOutcomeReason")
        @Override
        public HistRenameDatasourceBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }


        @JsonProperty(value = "formerName")
        public HistRenameDatasourceBuilder formerName(String formerName)
        {
            this.formerName = formerName;
            return this;
        }


        @JsonProperty(value = "datasourceLuid")
        @Override
        public HistRenameDatasourceBuilder datasourceLuid(String datasourceLuid)
        {
            this.datasourceLuid = datasourceLuid;
            return this;
        }


        @JsonProperty(value = "ownerLuid")
        @Override
        public HistRenameDatasourceBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }


        @JsonProperty(value = "ownerName")
        @Override
        public HistRenameDatasourceBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }


        @JsonProperty(value = "projectLuid")
        @Override
        public HistRenameDatasourceBuilder projectLuid(String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }


        @JsonProperty(value = "projectName")
        @Override
        public HistRenameDatasourceBuilder projectName(String projectName)
        {
            this.projectName = projectName;
            return this;
        }


        @JsonProperty(value = "name")
        @Override
        public HistRenameDatasourceBuilder name(String name)
        {
            this.name = name;
            return this;
        }


        @JsonProperty(value = "description")
        @Override
        public HistRenameDatasourceBuilder description(String description)
        {
            this.description = description;
            return this;
        }


        @JsonProperty(value = "repositoryUrl")
        @Override
        public HistRenameDatasourceBuilder repositoryUrl(String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }


        @JsonProperty(value = "size")
        @Override
        public HistRenameDatasourceBuilder size(Integer size)
        {
            this.size = size;
            return this;
        }


        @JsonProperty(value = "revision")
        @Override
        public HistRenameDatasourceBuilder revision(String revision)
        {
            this.revision = revision;
            return this;
        }


        @JsonProperty(value = "usingRemoteQueryAgent")
        @Override
        public HistRenameDatasourceBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent)
        {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }


        @JsonProperty(value = "remoteQueryAgentName")
        @Override
        public HistRenameDatasourceBuilder remoteQueryAgentName(String remoteQueryAgentName)
        {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }


        @JsonProperty(value = "siteName")
        @Override
        public HistRenameDatasourceBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }


        @Override
        public HistRenameDatasource build()
        {
            return new HistRenameDatasource(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                                            eventOutcome, eventOutcomeReason, formerName, datasourceLuid, ownerLuid, ownerName, projectLuid, projectName, name, description, repositoryUrl, size,
                                            revision, usingRemoteQueryAgent, remoteQueryAgentName, siteName);
        }

    }


}
