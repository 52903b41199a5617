/*
 * Models one datasource event record: sixteen event-specific attributes on top of the base
 * site-event fields handed to the superclass, each paired with a static metadata object giving its
 * name, schema type, required flag and, for identifier fields, a pattern. Values arrive through
 * the nested builder, either from calling code or from Jackson, which deserializes JSON into the
 * builder and then calls build(). build() passes every builder field positionally to the
 * package-private constructor. The constructor either copies the values unchanged or runs each one
 * through ICeppValidatedAttributes.validateAttribute with its metadata, depending on the outcome
 * string. After construction every field is final, and the metadata getters are kept out of JSON
 * output.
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
 * Lombok generates a getter for each final field and a toString that also prints the superclass's
 * fields. On deserialization Jackson does not call the constructor directly: it fills the nested
 * builder named here and then calls its build() method.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpgradeDatasourceTdeExtract.HistUpgradeDatasourceTdeExtractBuilder.class)
public final class HistUpgradeDatasourceTdeExtract extends AbstractCeppSiteEvent implements IDatasourceEvent {
    /**
     * Optional identifier. When validated it must match an anchored 8-4-4-4-12 hexadecimal pattern
     * in either letter case, so "0a1b2c3d-1a2b-4c5d-8e9f-0123456789AB" passes, while the same
     * value wrapped in braces or written without dashes does not. What a null value means for an
     * optional attribute is decided by validateAttribute.
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the associated task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Optional boolean with no pattern; its schema type is spelled "bool", as for the other
     * boolean attribute below.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Is Failure")
            .name("isFailure")
            .required(false)
            .schemaType("bool")
            .comment("Did the action fail")
            .build();

    /**
     * Optional free text with no pattern, so the metadata itself accepts any string.
     */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Details")
            .name("details")
            .required(false)
            .schemaType("string")
            .comment("A message string")
            .build();

    /**
     * Required, and checked with the same anchored hexadecimal pattern as the task identifier; how
     * a missing required value is rejected is left to validateAttribute.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Datasource Luid")
            .name("datasourceLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required identifier with the same pattern; the owner name below is also required but has no
     * pattern, so only the identifier's format is checked.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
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
     * Optional, unlike the datasource and owner identifiers, but a supplied value must still match
     * the hexadecimal pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project where the datasource was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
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

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published datasource")
            .build();

    /**
     * Required free text; the metadata carries no pattern, so the URL form described in its
     * comment is not checked here.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment(
                "Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally "
                        + "obviously, especially in the presence "
                        + "of non-ASCII characters. Used in URLs meant to access this datasource.")
            .build();

    /**
     * Declared with schema type "integer" and held in an Integer field, so a size is limited to
     * Integer's range, at most 2147483647 bytes.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The size in bytes of the datasource.")
            .build();

    /**
     * Although described as incrementing, the revision is carried as a string, and no numeric
     * check is attached to it.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Increments each time a new version of the datasource is published.")
            .build();

    /**
     * Required boolean. The agent name below is optional and each attribute is validated on its
     * own, so true with a null agent name is not rejected by this metadata.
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
     * Required event-specific attribute, separate from siteLuid, which goes to the superclass
     * instead.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    // set of attribute names that are not sharable with TOL
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Static fields are initialized in textual order, so the hidden-attribute set above must stay
     * declared before this constant; moved below it, the builder here would receive null. The
     * event is marked applicable to online and not to server, and accessible to customers but not
     * internally.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_upgrade_datasource_tde_extract")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy upgrade datasource tde extract event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each field's JSON name is fixed by its annotation and matches both the name in its metadata
     * and the builder method of the same name, so renaming an attribute means changing all three
     * together.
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
     * Runs once during class initialization. The set holds only "serviceName", a base-event
     * attribute passed to the superclass rather than one of this class's fields. The unmodifiable
     * view stops callers of the event metadata from adding or removing entries, and the backing
     * HashSet is referenced nowhere else.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside the package creates instances only through builder(). The
     * first twelve parameters belong to the base event and the last sixteen to this class, in the
     * order build() passes them. Because all are positional and many are Strings, swapping two
     * arguments still compiles. build() declares no exceptions, so
     * InvalidCeppEventAttributeException must be unchecked and reaches callers of build()
     * directly.
     */
    HistUpgradeDatasourceTdeExtract(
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
            String siteName) throws InvalidCeppEventAttributeException {
        // Java requires the superclass constructor to run first, so any check it makes on the base
        // fields happens before the outcome test below and before any attribute of this class is
        // validated.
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

        // if the action is failed, we will accept any values regardless of the metadata
        if (eventOutcome != null && eventOutcome.equalsIgnoreCase("success") == false) {
            // Example: an outcome of "Failed" or "ERROR" takes this branch and stores, say, a
            // malformed datasource identifier or a null name exactly as given. An outcome of
            // "success", "SUCCESS" or null goes to validation instead, so a missing outcome is
            // treated like success.
            m_taskLuid = taskLuid;
            m_isFailure = isFailure;
            m_details = details;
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
        } else {
            // Attributes are checked in declaration order, each against its own metadata, and each
            // field holds whatever validateAttribute returns. If any check throws, the later
            // attributes are never checked and no object is produced.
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
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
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
     * Returns the event-level descriptor built once at class load and shared by every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a separate, empty builder, so builders never share state. Fields left
     * unset stay null and reach the constructor as null, where the outcome decides whether that is
     * checked.
     */
    public static HistUpgradeDatasourceTdeExtractBuilder builder() {
        return new HistUpgradeDatasourceTdeExtractBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class HistUpgradeDatasourceTdeExtractBuilder
        extends AbstractCeppEventBuilder<HistUpgradeDatasourceTdeExtract>
        implements IDatasourceEventBuilder<HistUpgradeDatasourceTdeExtract> {

        // Builder state mirrors the event's own fields. Base-event values such as actorUserId live
        // in fields inherited from AbstractCeppEventBuilder, which the overriding setters below
        // assign.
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

        // Package-private, so code outside the package obtains a builder through builder().
        HistUpgradeDatasourceTdeExtractBuilder() {}

        // Each setter stores its value unchecked and returns this, so calls can be chained. The
        // overrides narrow the return type to this builder, so a chain that starts with a
        // base-event setter can still reach the datasource setters. All validation waits for
        // build().
        @Override
        @JsonProperty("actorUserId")
        public HistUpgradeDatasourceTdeExtractBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpgradeDatasourceTdeExtractBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpgradeDatasourceTdeExtractBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpgradeDatasourceTdeExtractBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpgradeDatasourceTdeExtractBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpgradeDatasourceTdeExtractBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpgradeDatasourceTdeExtractBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpgradeDatasourceTdeExtractBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpgradeDatasourceTdeExtractBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpgradeDatasourceTdeExtractBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value decides whether build() validates anything: any non-null outcome other than
        // "success", in any letter case, skips every attribute check of this class.
        @Override
        @JsonProperty("eventOutcome")
        public HistUpgradeDatasourceTdeExtractBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }


        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpgradeDatasourceTdeExtractBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }


        // Like the setters around it, this stores the raw value; the identifier pattern is applied
        // only in the constructor and only when the outcome counts as success.
        @JsonProperty("taskLuid")
        public HistUpgradeDatasourceTdeExtractBuilder taskLuid(String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @JsonProperty("isFailure")
        public HistUpgradeDatasourceTdeExtractBuilder isFailure(Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistUpgradeDatasourceTdeExtractBuilder details(String details) {
            this.details = details;
            return this;
        }

        @Override
        @JsonProperty("datasourceLuid")
        public HistUpgradeDatasourceTdeExtractBuilder datasourceLuid(String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistUpgradeDatasourceTdeExtractBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistUpgradeDatasourceTdeExtractBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistUpgradeDatasourceTdeExtractBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistUpgradeDatasourceTdeExtractBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistUpgradeDatasourceTdeExtractBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistUpgradeDatasourceTdeExtractBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistUpgradeDatasourceTdeExtractBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        // Stores the boxed value as given; a null size reaches the constructor as null, and the
        // required flag in the size metadata is applied there.
        @Override
        @JsonProperty("size")
        public HistUpgradeDatasourceTdeExtractBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistUpgradeDatasourceTdeExtractBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistUpgradeDatasourceTdeExtractBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistUpgradeDatasourceTdeExtractBuilder remoteQueryAgentName(String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpgradeDatasourceTdeExtractBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Can be called more than once; each call creates a new event from the builder's current
        // values. The fields hold only Strings, Integers and Booleans, which are immutable, so
        // setter calls made later do not change events already built.
        @Override
        public HistUpgradeDatasourceTdeExtract build() {
            // Arguments must follow the constructor's parameter order exactly: the twelve
            // inherited base-event fields first, then the sixteen datasource attributes in
            // declaration order.
            return new HistUpgradeDatasourceTdeExtract(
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
