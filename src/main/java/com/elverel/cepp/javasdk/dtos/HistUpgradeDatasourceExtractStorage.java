/*
 * Holds one immutable record of a datasource extract storage upgrade event and builds it through a
 * nested builder that Jackson also uses to read JSON. Static metadata constants describe each
 * event-specific attribute (JSON name, whether required, schema type, optional regex) and the
 * event as a whole. Builder setters only collect values. build() passes them by position to the
 * constructor. The constructor hands the twelve common attributes to the base class, then checks
 * the sixteen others against their metadata when the outcome is null or "success", and stores them
 * unchanged otherwise.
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
 * The datasource upgrade event from historical_events
 */
@Getter
@ToString(callSuper=true)
@JsonDeserialize(builder=HistUpgradeDatasourceExtractStorage.HistUpgradeDatasourceExtractStorageBuilder.class)
public final class HistUpgradeDatasourceExtractStorage
    extends AbstractCeppSiteEvent
    implements IDatasourceEvent {

    /**
     * Optional attribute whose regex accepts only five hyphen-separated hex groups of 8, 4, 4, 4
     * and 12 characters, in either letter case. For example "0a1b2c3d-0000-4e5f-8a9b-0c1d2e3f4a5b"
     * matches, while the same value wrapped in braces or missing a hyphen does not. The same
     * pattern is repeated for the datasource, owner and project luids.
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Task Luid")
        .name("taskLuid")
        .required(false)
        .schemaType("string")
        .comment("The luid of the associated task")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Optional and without a regex; the schema type "bool" pairs with the Boolean field that
     * stores it.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Is Failure")
        .name("isFailure")
        .required(false)
        .schemaType("bool")
        .comment("Did the action fail")
        .build();

    /**
     * Optional free text with no regex, so any string is accepted by its metadata.
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Details")
        .name("details")
        .required(false)
        .schemaType("string")
        .comment("A message string")
        .build();

    /**
     * Required, unlike the task luid, and held to the same five-group hex pattern.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Datasource Luid")
        .name("datasourceLuid")
        .required(true)
        .schemaType("string")
        .comment("Unique identifier")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Required owner identifier, checked with the same hex-group regex as the other luids.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Owner Luid")
        .name("ownerLuid")
        .required(true)
        .schemaType("string")
        .comment("The user luid of the owner/uploader of the datasource")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Required but with no pattern, so any string passes its metadata check.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Owner Name")
        .name("ownerName")
        .required(true)
        .schemaType("string")
        .comment("The user name of the owner/uploader of the datasource")
        .build();

    /**
     * Optional, yet it still carries the luid regex for when a value is given.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Project Luid")
        .name("projectLuid")
        .required(false)
        .schemaType("string")
        .comment("The associated project where the datasource was published")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Optional display name with no pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Project Name")
        .name("projectName")
        .required(false)
        .schemaType("string")
        .comment("The name of the project where this datasource was published")
        .build();

    /**
     * Required name of the datasource; no regex is applied.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Name")
        .name("name")
        .required(true)
        .schemaType("string")
        .comment("The name of the published datasource.")
        .build();

    /**
     * Optional free text with no pattern.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Description")
        .name("description")
        .required(false)
        .schemaType("string")
        .comment("The description of the published datasource")
        .build();

    /**
     * Required and with no regex, even though the comment describes a derived, URL-safe form of
     * the name.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Repository URL")
        .name("repositoryUrl")
        .required(true)
        .schemaType("string")
        .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not " +
            "totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access " +
            "this datasource.")
        .build();

    /**
     * Declared as "integer", and the field that holds it is a java.lang.Integer, so the largest
     * size it can carry is 2147483647 bytes.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Size")
        .name("size")
        .required(true)
        .schemaType("integer")
        .comment("The size in bytes of the datasource.")
        .build();

    /**
     * Schema type is "string" even though the comment describes a counter, so the value travels as
     * text rather than a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Revision")
        .name("revision")
        .required(true)
        .schemaType("string")
        .comment("Increments each time a new version of the datasource is published.")
        .build();

    /**
     * Required boolean; the agent name below stays optional, so the metadata does not tie the two
     * together.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Using Remote Query Agent")
        .name("usingRemoteQueryAgent")
        .required(true)
        .schemaType("bool")
        .comment("Whether this datasource is using remote query agent.")
        .build();

    /**
     * Optional name with no pattern.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Remote Query Agent Name")
        .name("remoteQueryAgentName")
        .required(false)
        .schemaType("string")
        .comment("The remote query agent name used by the data source.")
        .build();

    /**
     * Required and event-specific, kept apart from the common site attributes handled by the base
     * class.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Site Name")
        .name("siteName")
        .required(true)
        .schemaType("string")
        .comment("The name of the site")
        .build();

    /**
     * Must stay declared above EVENT_METADATA, because static initializers run in textual order;
     * moved below, it would still be null when the event metadata is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Fills a HashSet with one base-attribute name, then wraps it so that code reading it through
     * the event metadata cannot add or remove entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Shared by every instance of this event. It marks the event as applying to online only,
     * visible to customers but not internally, and carries the set of hidden attributes built
     * above.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_upgrade_datasource_extract_storage")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy upgrade datasource extract storage event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each field below is final and assigned exactly once in the constructor. Its JSON name
     * matches the builder setter of the same name, so serialized output can be read back through
     * the builder.
     */
    @JsonProperty("taskLuid")
    private final String m_taskLuid;

    /**
     * Boxed so that a missing value can stay null instead of defaulting to false.
     */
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

    /**
     * Boxed Integer, so an absent size is held as null rather than 0.
     */
    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Boxed like the other flags, so null means "not given" rather than false.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;
    
    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;

    @JsonProperty("siteName")
    private final String m_siteName;


    /**
     * Package-private, so code outside this package creates instances through builder(). Parameter
     * order must match the argument order in build() exactly; many neighbours are Strings, so a
     * swap would compile without error.
     */
    HistUpgradeDatasourceExtractStorage(final Integer actorUserId,
                                final String eventTime,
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
                                final String taskLuid,
                                final Boolean isFailure,
                                final String details,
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
                                final String siteName) throws InvalidCeppEventAttributeException {
        // The base class receives the common attributes first, because Java requires the super
        // call before any field of this class is assigned.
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
            eventOutcomeReason
        );

        // Attributes are validated only when the outcome is missing or successful;
        // for any other outcome the values are kept as given.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // validateAttribute returns the value to store, and its generic type keeps the Boolean
            // and Integer fields typed. Any InvalidCeppEventAttributeException it raises leaves
            // the constructor, so no partly built event reaches the caller. For example, an
            // outcome of "SUCCESS" passes the equalsIgnoreCase test and sends every attribute
            // through this path.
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
            this.m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            this.m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            this.m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Reached for any other outcome, such as "failure". Values are stored exactly as
            // given, so a malformed luid or a null required attribute is kept rather than
            // rejected.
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
        // Returns the constant with the required flag and the luid regex that the constructor
        // checks datasourceLuid against.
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
        // Supplies the "integer" schema metadata used when size is checked on the success path.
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
     * Returns the single shared event-level metadata; every instance yields the same object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Constructs a builder for this event type.
     *
     * @return builder
     */
    public static HistUpgradeDatasourceExtractStorageBuilder builder() {
        // Each call returns a fresh builder whose attributes all start as null, so anything not
        // set reaches the constructor as null.
        return new HistUpgradeDatasourceExtractStorageBuilder();
    }

    /**
     * Builder for this event, also used by Jackson for deserialization.
     */
    @JsonPOJOBuilder(withPrefix="")
    // a "metadata" property in the input is ignored when deserializing
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistUpgradeDatasourceExtractStorageBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpgradeDatasourceExtractStorage>
        implements IDatasourceEvent.IDatasourceEventBuilder<HistUpgradeDatasourceExtractStorage> {
        // Holds the event-specific values until build(). The twelve common values live in fields
        // inherited from the abstract builder, which the overridden setters below assign.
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

        // With no public constructor, callers outside the package go through builder().
        HistUpgradeDatasourceExtractStorageBuilder() {}

        /**
         * {@inheritDoc}
         */
        @JsonProperty("actorUserId")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder actorUserId(final Integer actorUserId) {
            // Stores into the inherited field and returns this, so calls can be chained. The
            // override narrows the return type to this builder, so later chained calls can reach
            // the event-specific setters.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("eventTime")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("initiatingUserId")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("serviceName")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder serviceName(final String serviceName) {
            // serviceName is the one attribute listed in the set of attributes hidden from tol
            // customers. It is still collected and passed to the base class like the others.
            this.serviceName = serviceName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("siteLuid")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("actorUserLuid")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("licensingRoleName")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("siteRoleId")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder eventOutcome(final String eventOutcome) {
            // The value stored here decides in the constructor whether the event-specific
            // attributes are validated or kept as given.
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpgradeDatasourceExtractStorageBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The luid of the associated task.
         * @param taskLuid the task luid
         * @return the builder
         */
        @JsonProperty("taskLuid")
        public HistUpgradeDatasourceExtractStorageBuilder taskLuid(final String taskLuid) {
            // Setters store without checking. A later call, or a repeated key in the JSON read by
            // Jackson, overwrites the earlier value.
            this.taskLuid = taskLuid;
            return this;
        }

        /**
         * Did the action fail.
         * @param isFailure whether the action was a failure
         * @return the builder
         */
        @JsonProperty("isFailure")
        public HistUpgradeDatasourceExtractStorageBuilder isFailure(final Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        /**
         * Details about the event.
         * @param details the message details
         * @return the builder
         */
        @JsonProperty("details")
        public HistUpgradeDatasourceExtractStorageBuilder details(final String details) {
            this.details = details;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("datasourceLuid")
        public HistUpgradeDatasourceExtractStorageBuilder datasourceLuid(final String datasourceLuid) {
            // No format check happens here; the luid regex is applied only when build() runs with
            // a null or "success" outcome.
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("ownerLuid")
        public HistUpgradeDatasourceExtractStorageBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("ownerName")
        public HistUpgradeDatasourceExtractStorageBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("projectLuid")
        public HistUpgradeDatasourceExtractStorageBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("projectName")
        public HistUpgradeDatasourceExtractStorageBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("name")
        public HistUpgradeDatasourceExtractStorageBuilder name(final String name) {
            this.name = name;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("description")
        public HistUpgradeDatasourceExtractStorageBuilder description(final String description) {
            this.description = description;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("repositoryUrl")
        public HistUpgradeDatasourceExtractStorageBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("size")
        public HistUpgradeDatasourceExtractStorageBuilder size(final Integer size) {
            // Accepts null. Whether a null size is rejected depends on the outcome checked in the
            // constructor.
            this.size = size;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("revision")
        public HistUpgradeDatasourceExtractStorageBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistUpgradeDatasourceExtractStorageBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistUpgradeDatasourceExtractStorageBuilder remoteQueryAgentName(final String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteName")
        public HistUpgradeDatasourceExtractStorageBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public HistUpgradeDatasourceExtractStorage build() {
            // Every call creates a new event from the builder's current values, so the builder can
            // be reused or changed and built again. Validation, and any
            // InvalidCeppEventAttributeException, happens here rather than in the setters.
            // Arguments are passed by position, so this list must follow the constructor's
            // parameter order.
            return new HistUpgradeDatasourceExtractStorage(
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
