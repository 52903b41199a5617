/*
 * Represents the paused datasource extract refresh event, holding fourteen datasource, owner,
 * project and site attributes in final fields and handing twelve shared site-event values to
 * AbstractCeppSiteEvent. Static metadata constants give each attribute's name, required flag and
 * schema type, plus a UUID-shaped regex for the four luids; another constant describes the event
 * type. Values reach the package-private constructor through the nested builder, either from
 * setter chains on builder() or from Jackson, which @JsonDeserialize routes there. The constructor
 * runs each attribute through ICeppValidatedAttributes.validateAttribute with its metadata, unless
 * a non-success outcome is given, in which case values are stored unchecked.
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
 * The legacy pause datasource extract refresh event from historical_events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistPauseDatasourceExtractRefresh.HistPauseDatasourceExtractRefreshBuilder.class)
public final class HistPauseDatasourceExtractRefresh extends AbstractCeppSiteEvent implements IDatasourceEvent {

    /**
     * Builds the set that EVENT_METADATA uses as its TOL-customer exclusions; it runs once, from
     * the static initializer of TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        // serviceName is not a field of this class; it is one of the shared values passed to the
        // superclass constructor, so the exclusion applies to an inherited attribute.
        noAccess.add("serviceName");
        // Only the unmodifiable view leaves the method and the backing HashSet has no other
        // reference, so the contents stay fixed; add or remove calls on the view throw
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(noAccess);
    }

    /** attribute 'taskLuid' metadata */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Task Luid").name("taskLuid").required(false)
                    .schemaType("string")
                    .comment("The luid of the associated task")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /** attribute 'datasourceLuid' metadata */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Datasource Luid").name("datasourceLuid").required(true)
                    .schemaType("string").comment("Unique identifier")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /** attribute 'ownerLuid' metadata */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(true)
                    .schemaType("string")
                    .comment("The user luid of the owner/uploader of the datasource").validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /** attribute 'ownerName' metadata */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(true)
                    .schemaType("string")
                    .comment("The user name of the owner/uploader of the datasource").build();

    /** attribute 'projectLuid' metadata */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false)
                    .schemaType("string")
                    .comment("The associated project where the datasource was published")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /** attribute 'projectName' metadata */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false)
                    .schemaType("string")
                    .comment("The name of the project where this datasource was published").build();

    /** attribute 'name' metadata */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true)
                    .schemaType("string")
                    .comment("The name of the published datasource.").build();

    /** attribute 'description' metadata */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false)
                    .schemaType("string")
                    .comment("The description of the published datasource").build();

    /** attribute 'repositoryUrl' metadata */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Repository URL").name("repositoryUrl").required(true)
                    .schemaType("string").comment(
                            "Uniquely identifies a datasource. More or less consists of a slightly modified "
                                    + "name, but not totally obviously, especially in the presence of non-ASCII "
                                    + "characters. Used in URLs meant to access this datasource.")
                    .build();

    /** attribute 'size' metadata */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true)
                    .schemaType("integer")
                    .comment("The size in bytes of the datasource.").build();

    /** attribute 'revision' metadata */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Revision").name("revision").required(true)
                    .schemaType("string")
                    .comment("Increments each time a new version of the datasource is published.").build();

    /** attribute 'usingRemoteQueryAgent' metadata */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Using Remote Query Agent").name("usingRemoteQueryAgent")
                    .required(true).schemaType("bool")
                    .comment("Whether this datasource is using remote query agent.").build();

    /** attribute 'remoteQueryAgentName' metadata */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Remote Query Agent Name")
                    .name("remoteQueryAgentName").required(false).schemaType("string")
                    .comment("The remote query agent name used by the data source.").build();

    /** attribute 'siteName' metadata */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true)
                    .schemaType("string").comment("The name of the site").build();

    /** attributes not accessible to TOL customers */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /** event metadata */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder().eventCategory("update_content")
                    .eventType("hist_pause_datasource_extract_refresh").eventVersion("0.1").applicableToOnline(true)
                    .applicableToServer(false).customerAccessible(true).internalAccessible(false).comment(
                            "The legacy pause datasource extract refresh event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /** attribute 'taskLuid' */
    @JsonProperty(value = "taskLuid")
    private final String m_taskLuid;

    /** attribute 'datasourceLuid' */
    @JsonProperty(value = "datasourceLuid")
    private final String m_datasourceLuid;

    /** attribute 'ownerLuid' */
    @JsonProperty(value = "ownerLuid")
    private final String m_ownerLuid;

    /** attribute 'ownerName' */
    @JsonProperty(value = "ownerName")
    private final String m_ownerName;

    /** attribute 'projectLuid' */
    @JsonProperty(value = "projectLuid")
    private final String m_projectLuid;

    /** attribute 'projectName' */
    @JsonProperty(value = "projectName")
    private final String m_projectName;

    /** attribute 'name' */
    @JsonProperty(value = "name")
    private final String m_name;

    /** attribute 'description' */
    @JsonProperty(value = "description")
    private final String m_description;

    /** attribute 'repositoryUrl' */
    @JsonProperty(value = "repositoryUrl")
    private final String m_repositoryUrl;

    /** attribute 'size' */
    @JsonProperty(value = "size")
    private final Integer m_size;

    /** attribute 'revision' */
    @JsonProperty(value = "revision")
    private final String m_revision;

    /** attribute 'usingRemoteQueryAgent' */
    @JsonProperty(value = "usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;

    /** attribute 'remoteQueryAgentName' */
    @JsonProperty(value = "remoteQueryAgentName")
    private final String m_remoteQueryAgentName;

    /** attribute 'siteName' */
    @JsonProperty(value = "siteName")
    private final String m_siteName;

    /**
     * Creates the event; the attributes are validated unless the event outcome is set and is not a success.
     *
     * @throws InvalidCeppEventAttributeException
     *           One or more attributes of this event have validation errors.
     */
    HistPauseDatasourceExtractRefresh(final Integer actorUserId, final String eventTime,
                                      final Integer initiatingUserId, final String serviceName, final String siteLuid,
                                      final String actorUserLuid, final String initiatingUserLuid,
                                      final String licensingRoleName, final Integer siteRoleId,
                                      final Integer systemAdminLevel, final String eventOutcome,
                                      final String eventOutcomeReason, final String taskLuid,
                                      final String datasourceLuid, final String ownerLuid, final String ownerName,
                                      final String projectLuid, final String projectName, final String name,
                                      final String description, final String repositoryUrl, final Integer size,
                                      final String revision, final Boolean usingRemoteQueryAgent,
                                      final String remoteQueryAgentName, final String siteName)
            throws InvalidCeppEventAttributeException {
        // Java requires the superclass call first; it receives the twelve shared site-event values
        // in this fixed order, including eventOutcome, which is read again below to pick the
        // branch.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Chooses between raw storage and validation. A null outcome, or "success" in any letter
        // case such as "SUCCESS", goes to the else branch and validates; any other non-null
        // outcome, such as "failure", lands here and skips every check on the fourteen attributes.
        if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
            // Values are stored exactly as given, so on a non-success event required attributes
            // may be null and luids need not match their regex; code reading such events cannot
            // rely on the metadata rules.
            m_taskLuid = taskLuid;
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
            // Each of the fourteen final fields has to be assigned in both branches for the
            // constructor to compile, so a new attribute needs a line here and one in the
            // validating branch.
            m_siteName = siteName;
        } else {
            // Each value is passed with its metadata, and whatever validateAttribute returns is
            // what gets stored. Calls run in field order, so if one throws
            // InvalidCeppEventAttributeException the constructor, and build() with it, stops there
            // and later attributes are not examined. The metadata for taskLuid marks it optional
            // and carries the 8-4-4-4-12 hexadecimal pattern, accepting upper or lower case.
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            // The metadata for datasourceLuid sets required(true) and the same hexadecimal UUID
            // pattern as taskLuid.
            m_datasourceLuid =
                    ICeppValidatedAttributes
                            .validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            // ownerLuid is required and pattern-checked; ownerName on the next line is required,
            // but its metadata has no regex.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // projectLuid is optional but still carries the UUID pattern, while projectName below
            // is optional and has no pattern.
            m_projectLuid =
                    ICeppValidatedAttributes
                            .validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName =
                    ICeppValidatedAttributes
                            .validateAttribute(projectName, getProjectNameAttributeMetadata());
            // name is required and description below is optional; neither has a regex.
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description =
                    ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            // repositoryUrl is required, and its metadata has no pattern.
            m_repositoryUrl =
                    ICeppValidatedAttributes
                            .validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            // The same static method takes an Integer here and Strings and a Boolean elsewhere,
            // and its result goes into a typed final field, so it hands back the type it receives;
            // size has schema type "integer" and is required.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            // revision is required and kept as a String with schema type "string", not as a
            // number.
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // usingRemoteQueryAgent is required with schema type "bool"; remoteQueryAgentName
            // below is optional, and each is validated on its own, so nothing here ties a true
            // flag to a present name.
            m_usingRemoteQueryAgent =
                    ICeppValidatedAttributes
                            .validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName =
                    ICeppValidatedAttributes
                            .validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            // siteName is the last attribute checked and is required; it is separate from
            // siteLuid, which goes to the superclass.
            m_siteName =
                    ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * Gets the metadata for attribute 'taskLuid'.
     *
     * @return The metadata for attribute 'taskLuid'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
        // Each getter of this kind returns a static constant, so all instances share one metadata
        // object per attribute, and @JsonIgnore keeps these getters out of serialized JSON. The
        // constructor can call them because static fields are initialized when the class loads,
        // before any instance exists.
        return TASK_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'datasourceLuid'.
     *
     * @return The metadata for attribute 'datasourceLuid'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
        // Supplies required(true) and the UUID pattern used when datasourceLuid is validated.
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'ownerLuid'.
     *
     * @return The metadata for attribute 'ownerLuid'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'ownerName'.
     *
     * @return The metadata for attribute 'ownerName'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        // Supplies required(true) with no regex, used when ownerName is validated.
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'projectLuid'.
     *
     * @return The metadata for attribute 'projectLuid'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        // Optional, yet pattern-bearing, metadata for projectLuid.
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'projectName'.
     *
     * @return The metadata for attribute 'projectName'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'name'.
     *
     * @return The metadata for attribute 'name'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'description'.
     *
     * @return The metadata for attribute 'description'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'repositoryUrl'.
     *
     * @return The metadata for attribute 'repositoryUrl'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        // Used for repositoryUrl validation: required, schema type string, no pattern.
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'size'.
     *
     * @return The metadata for attribute 'size'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        // Used for size validation with schema type "integer"; the field itself is a boxed
        // Integer, so it can hold null when validation is skipped.
        return SIZE_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'revision'.
     *
     * @return The metadata for attribute 'revision'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'usingRemoteQueryAgent'.
     *
     * @return The metadata for attribute 'usingRemoteQueryAgent'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
        // Carries schema type "bool" and required(true) for the Boolean usingRemoteQueryAgent
        // value.
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'remoteQueryAgentName'.
     *
     * @return The metadata for attribute 'remoteQueryAgentName'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the metadata for attribute 'siteName'.
     *
     * @return The metadata for attribute 'siteName'.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        // Last per-attribute metadata getter; the metadata for siteName is required and has no
        // regex.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the event-level metadata rather than a per-attribute object: category
     * update_content, type hist_pause_datasource_extract_refresh, version 0.1, applicable to
     * online but not to server, customer accessible and not internal accessible.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // EVENT_METADATA is built from TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, so that constant
        // has to stay declared above it, since static initializers run in textual order.
        return EVENT_METADATA;
    }

    /**
     * Gets a builder of this event.
     *
     * @return Returns a builder of this event.
     */
    public static HistPauseDatasourceExtractRefreshBuilder builder() {
        // Each call returns a new builder whose attribute fields start as null, so any attribute
        // left unset reaches the constructor as null and, with a null or success outcome, is
        // handed to validateAttribute as null.
        return new HistPauseDatasourceExtractRefreshBuilder();
    }

    /**
     * The JSON object builder
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistPauseDatasourceExtractRefreshBuilder extends
            AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistPauseDatasourceExtractRefresh> implements
            IDatasourceEvent.IDatasourceEventBuilder<HistPauseDatasourceExtractRefresh> {

        /**
         * attribute 'taskLuid'
         */
        private String taskLuid;

        /**
         * attribute 'datasourceLuid'
         */
        private String datasourceLuid;

        /**
         * attribute 'ownerLuid'
         */
        private String ownerLuid;

        /**
         * attribute 'ownerName'
         */
        private String ownerName;

        /**
         * attribute 'projectLuid'
         */
        private String projectLuid;

        /**
         * attribute 'projectName'
         */
        private String projectName;

        /**
         * attribute 'name'
         */
        private String name;

        /**
         * attribute 'description'
         */
        private String description;

        /**
         * attribute 'repositoryUrl'
         */
        private String repositoryUrl;

        /**
         * attribute 'size'
         */
        private Integer size;

        /**
         * attribute 'revision'
         */
        private String revision;

        /**
         * attribute 'usingRemoteQueryAgent'
         */
        private Boolean usingRemoteQueryAgent;

        /**
         * attribute 'remoteQueryAgentName'
         */
        private String remoteQueryAgentName;

        /**
         * attribute 'siteName'
         */
        private String siteName;

        /**
         * Default constructor.
         */
        HistPauseDatasourceExtractRefreshBuilder() {
            // The base builder's fields, such as actorUserId, eventTime and eventOutcome, are
            // assigned directly by the overriding setters below. With @JsonPOJOBuilder(withPrefix
            // = "") Jackson matches JSON keys to setter names without a prefix and finishes with
            // build(); @JsonIgnoreProperties drops an incoming "metadata" key instead of binding
            // it.
            super();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "actorUserId")
        public HistPauseDatasourceExtractRefreshBuilder actorUserId(final Integer actorUserId) {
            // The overrides narrow the return type to this builder, so a chain started with a
            // shared setter can still reach datasource setters such as taskLuid; @JsonProperty
            // ties each method to its JSON key. A second call replaces the earlier value.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "eventTime")
        public HistPauseDatasourceExtractRefreshBuilder eventTime(final String eventTime) {
            // eventTime is kept as the given String; this class does no parsing or format check on
            // it.
            this.eventTime = eventTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "initiatingUserId")
        public HistPauseDatasourceExtractRefreshBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "serviceName")
        public HistPauseDatasourceExtractRefreshBuilder serviceName(final String serviceName) {
            // serviceName is the one attribute named in the TOL-customer exclusion set.
            this.serviceName = serviceName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "siteLuid")
        public HistPauseDatasourceExtractRefreshBuilder siteLuid(final String siteLuid) {
            // siteLuid goes to the superclass and is distinct from the siteName attribute stored
            // by this class.
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "actorUserLuid")
        public HistPauseDatasourceExtractRefreshBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "initiatingUserLuid")
        public HistPauseDatasourceExtractRefreshBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "licensingRoleName")
        public HistPauseDatasourceExtractRefreshBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "siteRoleId")
        public HistPauseDatasourceExtractRefreshBuilder siteRoleId(final Integer siteRoleId) {
            // siteRoleId and systemAdminLevel are boxed Integers; if left unset they reach the
            // superclass constructor as null.
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "systemAdminLevel")
        public HistPauseDatasourceExtractRefreshBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "eventOutcome")
        public HistPauseDatasourceExtractRefreshBuilder eventOutcome(final String eventOutcome) {
            // This value decides, in the constructor, whether the fourteen attributes are
            // validated: leaving it unset or setting "success" keeps validation, and any other
            // value turns it off.
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "eventOutcomeReason")
        public HistPauseDatasourceExtractRefreshBuilder eventOutcomeReason(final String eventOutcomeReason) {
            // Stored unchanged; the constructor's branch reads only eventOutcome, not this reason.
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Sets the 'taskLuid' attribute. The luid of the associated task
         *
         * @param taskLuid
         *           The 'taskLuid' attribute.
         * @return Returns a reference to this builder instance.
         */
        @JsonProperty(value = "taskLuid")
        public HistPauseDatasourceExtractRefreshBuilder taskLuid(final String taskLuid) {
            // Unlike the other datasource setters, this one carries no @Override; it still returns
            // this builder for chaining.
            this.taskLuid = taskLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "datasourceLuid")
        public HistPauseDatasourceExtractRefreshBuilder datasourceLuid(final String datasourceLuid) {
            // Holds the raw value only; format and required checks happen later, in the
            // constructor, when build() runs with a null or success outcome.
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "ownerLuid")
        public HistPauseDatasourceExtractRefreshBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "ownerName")
        public HistPauseDatasourceExtractRefreshBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "projectLuid")
        public HistPauseDatasourceExtractRefreshBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "projectName")
        public HistPauseDatasourceExtractRefreshBuilder projectName(final String projectName) {
            // projectName is optional in its metadata, so leaving it unset passes null through
            // build().
            this.projectName = projectName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "name")
        public HistPauseDatasourceExtractRefreshBuilder name(final String name) {
            // The JSON key "name" maps here; its metadata marks name as required.
            this.name = name;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "description")
        public HistPauseDatasourceExtractRefreshBuilder description(final String description) {
            this.description = description;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "repositoryUrl")
        public HistPauseDatasourceExtractRefreshBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "size")
        public HistPauseDatasourceExtractRefreshBuilder size(final Integer size) {
            // A boxed Integer, so null stands for unset and is passed to the constructor as null.
            this.size = size;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "revision")
        public HistPauseDatasourceExtractRefreshBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "usingRemoteQueryAgent")
        public HistPauseDatasourceExtractRefreshBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
            // A boxed Boolean, so three states can reach the constructor: true, false or null.
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "remoteQueryAgentName")
        public HistPauseDatasourceExtractRefreshBuilder remoteQueryAgentName(final String remoteQueryAgentName) {
            // Optional in its metadata, so it may stay null even when usingRemoteQueryAgent is
            // true.
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty(value = "siteName")
        public HistPauseDatasourceExtractRefreshBuilder siteName(final String siteName) {
            // Last attribute setter; the metadata for siteName marks it required, so a validating
            // build without it hands null to validateAttribute.
            this.siteName = siteName;
            return this;
        }

        /**
         * Builds a new <code>HistPauseDatasourceExtractRefresh</code> instance.
         *
         * @return Returns a new <code>HistPauseDatasourceExtractRefresh</code> instance.
         */
        @Override
        public HistPauseDatasourceExtractRefresh build() {
            // Passes twenty-six values positionally, the twelve shared ones and then the fourteen
            // attributes, in exactly the constructor's parameter order; most are Strings, so
            // swapping two would still compile and store values in the wrong fields. Each call
            // makes a new event from the builder's current state and does not clear it, so a
            // second build() repeats the same values.
            return new HistPauseDatasourceExtractRefresh(this.actorUserId, this.eventTime, this.initiatingUserId,
                    this.serviceName, this.siteLuid, this.actorUserLuid, this.initiatingUserLuid,
                    this.licensingRoleName, this.siteRoleId, this.systemAdminLevel, this.eventOutcome,
                    this.eventOutcomeReason, this.taskLuid, this.datasourceLuid, this.ownerLuid, this.ownerName,
                    this.projectLuid, this.projectName, this.name, this.description, this.repositoryUrl, this.size,
                    this.revision, this.usingRemoteQueryAgent, this.remoteQueryAgentName, this.siteName);
        }
    }
}
