/*
 * Defines an immutable event record for a deleted datasource. It carries thirteen
 * datasource-specific attributes on top of the twelve site-event fields held by its superclass,
 * plus static metadata describing each attribute and the event as a whole. Values arrive through
 * the nested builder, either set by hand or filled in by Jackson during deserialization, and the
 * builder's build() passes every collected value to the package-private constructor. The
 * constructor hands the common fields to the superclass first. It then either stores the
 * datasource attributes as given or runs each through ICeppValidatedAttributes.validateAttribute
 * with its matching metadata, depending on the event outcome.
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
 * Lombok generates getters for the instance fields and a toString that includes the superclass's
 * toString. JsonDeserialize makes Jackson create instances through the nested builder rather than
 * a constructor, so deserialized JSON passes through the same constructor logic as hand-built
 * events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteDatasourceTrigger.HistDeleteDatasourceTriggerBuilder.class)
public final class HistDeleteDatasourceTrigger extends AbstractCeppSiteEvent implements IDatasourceEvent {

    /**
     * Metadata for the datasource identifier: required and string-typed. Its regex is anchored at
     * both ends and accepts five hyphen-separated groups of 8, 4, 4, 4 and 12 hex digits in either
     * case. For example "A1B2C3D4-0000-1111-2222-333344445555" fits, while the same value without
     * hyphens or with a trailing space does not.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Datasource Luid")
                    .name("datasourceLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Same hex-group pattern as the datasource identifier, applied to the owner's identifier and
     * marked required.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("The user luid of the owner/uploader of the datasource")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Required string with no regex, so only the flags recorded here accompany the owner name into
     * validation.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The user name of the owner/uploader of the datasource")
                    .build();

    /**
     * Uses the same hex-group pattern as the other identifiers but is marked not required.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The associated project where the datasource was published")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Optional, with no regex.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the project where this datasource was published")
                    .build();

    /**
     * Required, with no regex; distinct from siteName, which has its own metadata further down.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the published datasource.")
                    .build();

    /**
     * Optional free text with no pattern.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("The description of the published datasource")
                    .build();

    /**
     * Required string with no pattern; the comment text here is data carried in the metadata
     * object, not documentation of this class.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment("Uniquely identifies a datasource. More or less consists of a slightly " +
                            "modified name, but not totally obviously, especially in the presence of " +
                            "non-ASCII characters. Used in URLs meant to access this datasource.")
                    .build();

    /**
     * The only attribute with schema type "integer"; it pairs with the Integer field and builder
     * setter, so a JSON number for "size" is bound as Integer.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Size")
                    .name("size")
                    .required(true)
                    .schemaType("integer")
                    .comment("The size in bytes of the datasource.")
                    .build();

    /**
     * Held as a string in both metadata and field, so a numeric-looking revision travels as text.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Revision")
                    .name("revision")
                    .required(true)
                    .schemaType("string")
                    .comment("Increments each time a new version of the datasource is published.")
                    .build();

    /**
     * The only "bool" attribute; it is required and matches the Boolean field.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Using Remote Query Agent")
                    .name("usingRemoteQueryAgent")
                    .required(true)
                    .schemaType("bool")
                    .comment("Whether this datasource is using remote query agent.")
                    .build();

    /**
     * Optional and recorded independently of usingRemoteQueryAgent; nothing in this class ties the
     * two values together.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Remote Query Agent Name")
                    .name("remoteQueryAgentName")
                    .required(false)
                    .schemaType("string")
                    .comment("The remote query agent name used by the data source.")
                    .build();

    /**
     * Required string with no pattern.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    /**
     * Must stay declared before EVENT_METADATA. Static fields initialize in textual order, so
     * moving this below would hand null to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Runs once during class initialization and returns a set holding exactly one name,
     * "serviceName", which is a field passed to the superclass from the constructor.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        // Only the unmodifiable view escapes this method, so an add or remove through it throws
        // UnsupportedOperationException, and the backing HashSet is reachable nowhere else.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Event-level metadata shared by every instance. It holds category, type and version strings;
     * flags marking the event as applicable to online but not server, and customer accessible but
     * not internal; and the single-name set built above.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata
                    .builder()
                    .eventCategory("update_content")
                    .eventType("hist_delete_datasource_trigger")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy delete datasource trigger event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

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
     * Integer rather than int, so an absent size stays null instead of defaulting to zero.
     */
    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Boolean wrapper, so an absent flag stays null rather than becoming false.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;

    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so it is reached through the builder's build(). No argument is checked for
     * null before the superclass call or the validation calls see it. The declared
     * InvalidCeppEventAttributeException propagates from the calls made here, and no instance
     * exists if one is thrown.
     */
    HistDeleteDatasourceTrigger(final Integer actorUserId,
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
        // Java requires this call before any field assignment, so the superclass receives the
        // twelve common fields, including eventOutcome, before any datasource attribute is set.
        // The outcome check below reads the parameter directly.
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
                eventOutcomeReason);

        // Traced cases: "failure" or "FAILED" take the first branch; "success", "SUCCESS" or
        // "Success" take the validating branch. A null outcome also validates, because the null
        // check short-circuits the condition to false. So only a non-null outcome other than
        // success skips validation.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Unsuccessful events keep their attributes without validation.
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
            // Each value is passed with its metadata, and the returned value becomes the field.
            // The calls run in field order, so if one throws, later attributes are never checked
            // and construction stops at the first attribute that fails.
            this.m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            this.m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            // The same generic call handles the Integer size and, two lines down, the Boolean
            // flag, returning a value assignable to each field's wrapper type.
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            this.m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            this.m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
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
     * Fulfils the superclass contract by returning the single static EVENT_METADATA object for
     * every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a fresh, empty builder each time, so separate callers never share builder state.
     */
    public static HistDeleteDatasourceTriggerBuilder builder() {
        return new HistDeleteDatasourceTriggerBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteDatasourceTriggerBuilder
            extends AbstractCeppEventBuilder<HistDeleteDatasourceTrigger>
            implements IDatasourceEventBuilder<HistDeleteDatasourceTrigger> {

        /**
         * Package-private; code outside the package obtains builders through
         * HistDeleteDatasourceTrigger.builder().
         */
        HistDeleteDatasourceTriggerBuilder() {}

        /**
         * The twelve overridden setters store into fields inherited from AbstractCeppEventBuilder
         * and return this typed as the concrete builder. That lets a chain continue into
         * datasource setters such as ownerLuid without a cast.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteDatasourceTriggerBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteDatasourceTriggerBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteDatasourceTriggerBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteDatasourceTriggerBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteDatasourceTriggerBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteDatasourceTriggerBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteDatasourceTriggerBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteDatasourceTriggerBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteDatasourceTriggerBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteDatasourceTriggerBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value later decides in the constructor whether the datasource attributes are
         * validated. Any non-null value other than success, ignoring case, leaves them unchecked.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteDatasourceTriggerBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteDatasourceTriggerBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Reads every builder field at call time, passing anything never set as null. Fields are
         * not reset, so two build calls yield two separate events with the same values, and later
         * setter calls affect only later builds. The argument order must match the constructor's
         * parameters exactly: adjacent String values such as ownerLuid and ownerName would swap
         * silently if reordered, since the compiler cannot tell them apart.
         */
        public HistDeleteDatasourceTrigger build() {
            return new HistDeleteDatasourceTrigger(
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

        private String datasourceLuid;

        @JsonProperty("datasourceLuid")
        public HistDeleteDatasourceTriggerBuilder datasourceLuid(String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        private String ownerLuid;

        @JsonProperty("ownerLuid")
        public HistDeleteDatasourceTriggerBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        private String ownerName;

        @JsonProperty("ownerName")
        public HistDeleteDatasourceTriggerBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        private String projectLuid;

        @JsonProperty("projectLuid")
        public HistDeleteDatasourceTriggerBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        private String projectName;

        @JsonProperty("projectName")
        public HistDeleteDatasourceTriggerBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        private String name;

        @JsonProperty("name")
        public HistDeleteDatasourceTriggerBuilder name(String name) {
            this.name = name;
            return this;
        }

        private String description;

        @JsonProperty("description")
        public HistDeleteDatasourceTriggerBuilder description(String description) {
            this.description = description;
            return this;
        }

        private String repositoryUrl;

        @JsonProperty("repositoryUrl")
        public HistDeleteDatasourceTriggerBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        /**
         * Jackson binds a JSON number here; a null is allowed and reaches the constructor
         * unchanged.
         */
        private Integer size;

        @JsonProperty("size")
        public HistDeleteDatasourceTriggerBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        private String revision;

        @JsonProperty("revision")
        public HistDeleteDatasourceTriggerBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Boolean wrapper, so an omitted flag reaches the constructor as null rather than false.
         */
        private Boolean usingRemoteQueryAgent;

        @JsonProperty("usingRemoteQueryAgent")
        public HistDeleteDatasourceTriggerBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        private String remoteQueryAgentName;

        @JsonProperty("remoteQueryAgentName")
        public HistDeleteDatasourceTriggerBuilder remoteQueryAgentName(String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        private String siteName;

        /**
         * siteName belongs to this event's own attributes and is validated with them, separate
         * from siteLuid, which goes to the superclass.
         */
        @JsonProperty("siteName")
        public HistDeleteDatasourceTriggerBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

    }

}
