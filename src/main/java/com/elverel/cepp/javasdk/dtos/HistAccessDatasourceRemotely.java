/*
 * Defines an immutable datasource-access event that can be filled either by JSON deserialization
 * or by hand through its builder. Values collected by the builder flow through build() into the
 * package-private constructor, which hands the twelve common fields to AbstractCeppSiteEvent and
 * stores the thirteen datasource fields itself. When the outcome is null or "success" (any letter
 * case), each datasource field is first passed through ICeppValidatedAttributes.validateAttribute
 * with its own static attribute metadata. For any other outcome the values are stored as given.
 * Static event metadata and per-field metadata accessors expose the rules used, and @JsonIgnore
 * keeps those accessors out of the JSON output.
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
 * The legacy access datasource remotely event from historical_events
 */
@JsonDeserialize(builder = HistAccessDatasourceRemotely.HistAccessDatasourceRemotelyBuilder.class)
@Getter
@ToString(callSuper = true)
// private final attributes with JsonProperty so can be comprehensible by both this DTO generation code, as well as the Jackson java object mapper
public final class HistAccessDatasourceRemotely extends AbstractCeppSiteEvent implements IDatasourceEvent {
    // Attribute metadata for each event field, used to validate the input of successful events
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Datasource Luid")
            .name("datasourceLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Same 8-4-4-4 hex-group pattern as the datasource luid, and also required, so a successful
     * event needs a well-formed owner luid as well as a datasource luid.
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
     * Required but has no validation regex, so any string shape is passed to the validator; only
     * presence and the string schema type are described.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the datasource")
            .build();
    /**
     * Marked optional, yet it still carries the hex-group pattern, so the metadata describes the
     * expected shape of a project luid whenever one is supplied.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project where the datasource was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project where this datasource was published")
            .build();
    /**
     * Required with no pattern; any name text is described only by presence and type.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published datasource.")
            .build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published datasource")
            .build();
    /**
     * Required, no regex; the comment explains how the value relates to the name, but nothing here
     * checks that relation.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally "
                    + "obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
            .build();
    /**
     * Paired with the Integer field m_size; schemaType "integer" and no regex, so the metadata
     * gives only required-ness and type for the byte count.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The size in bytes of the datasource.")
            .build();
    /**
     * Kept as a string rather than a number even though the comment describes an incrementing
     * value, so no numeric range is described.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Increments each time a new version of the datasource is published.")
            .build();
    /**
     * Uses schemaType "bool" to match the Boolean field; required, so a successful event is
     * expected to state true or false.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Using Remote Query Agent")
            .name("usingRemoteQueryAgent")
            .required(true)
            .schemaType("bool")
            .comment("Whether this datasource is using remote query agent.")
            .build();
    /**
     * Optional companion to the boolean above; nothing in this class ties its presence to
     * usingRemoteQueryAgent being true.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Remote Query Agent Name")
            .name("remoteQueryAgentName")
            .required(false)
            .schemaType("string")
            .comment("The remote query agent name used by the data source.")
            .build();
    /**
     * Required site name; it is one of the thirteen fields validated here, separate from the
     * siteLuid handled by the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Builds the set of attribute names fed to tolCustomerNonAccessibleAttributes in the event
     * metadata, currently just "serviceName", and wraps it unmodifiable so the shared static set
     * cannot be changed through the view it returns.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Computed once at class initialization; it must stay declared above EVENT_METADATA, since
     * referencing it by simple name before its declaration would be an illegal forward reference
     * and not compile.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level descriptor returned by getEventMetadata(): category "access_content", type
     * "hist_access_datasource_remotely", version "0.1", flagged for online but not server,
     * customer accessible but not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("access_content")
            .eventType("hist_access_datasource_remotely")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy access datasource remotely event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // IDatasourceEvent attributes
    @JsonProperty("datasourceLuid")
    private final String m_datasourceLuid;
    /**
     * Each JSON property name here matches the name in the corresponding attribute metadata, so
     * the serialized key and the validated attribute share one name.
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
     * Boxed Integer so a missing size stays null instead of defaulting to 0.
     */
    @JsonProperty("size")
    private final Integer m_size;
    @JsonProperty("revision")
    private final String m_revision;
    /**
     * Boxed Boolean so an absent value stays null rather than becoming false.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;
    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Parameter order must line up exactly with the argument list in the builder's build(); the
     * first twelve go to the superclass, the last thirteen are this event's own fields.
     */
    HistAccessDatasourceRemotely(final Integer actorUserId,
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
                                 final String siteName)
            throws InvalidCeppEventAttributeException {
        // Must run first in Java; common-field handling belongs to AbstractCeppSiteEvent, which
        // also receives eventOutcome.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Traced: "FAILURE" is non-null and not "success", so values are stored unchecked;
        // "Success" or "SUCCESS" pass equalsIgnoreCase and go to validation; a null outcome also
        // falls to the else branch and is validated.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // event failed, do not check any field
            m_datasourceLuid = datasourceLuid;
            // In this branch every field keeps whatever the caller passed, including null for
            // fields the metadata marks required.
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
            // event succeeded, check all the input
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            // Each field is assigned the value returned by validateAttribute for its own metadata;
            // any exception it raises escapes the constructor, so no partly validated event object
            // is returned.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            // The Integer size goes through the same validateAttribute call as the strings, with
            // metadata of schemaType "integer".
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            // The Boolean flag is checked against "bool" metadata in the same way before being
            // stored.
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            // Last of the thirteen validations; the final fields are all assigned exactly once on
            // either branch, as Java requires.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    // Attribute metadata accessors; JsonIgnore keeps them out of the serialized event
    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
        // Returns the shared static instance, so every event of this type hands out the same
        // metadata object.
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
        // Used by the constructor during validation as well as by outside callers wanting the
        // project luid rule.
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
        // Gives callers the size rule: required, integer, no regex.
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
        // Describes the required boolean flag for remote query agent use.
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        // Returns the site name rule that the constructor applies on successful events.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    // Retrieve the event metadata
    @Override
    public CeppEventMetadata getEventMetadata() { return EVENT_METADATA; }
    
    /**
     * Returns a fresh builder on each call, so builders are never shared between events unless a
     * caller reuses one.
     */
    public static HistAccessDatasourceRemotelyBuilder builder() {
        return new HistAccessDatasourceRemotelyBuilder();
    }

    // Builder implementation
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistAccessDatasourceRemotelyBuilder
            extends AbstractCeppEventBuilder<HistAccessDatasourceRemotely>
            implements IDatasourceEventBuilder<HistAccessDatasourceRemotely> {
        /**
         * Builder-local holders for this event's own fields; any never set stays null and reaches
         * the constructor as null.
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
         * Package-private; outside this package builders are obtained through
         * HistAccessDatasourceRemotely.builder().
         */
        HistAccessDatasourceRemotelyBuilder() {

        }

        // ICeppEvent overrides
        @JsonProperty("actorUserId")
        @Override
        public HistAccessDatasourceRemotelyBuilder actorUserId(final Integer actorUserId) {
            // Common fields are written into fields inherited from AbstractCeppEventBuilder;
            // build() later reads them back through this.
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistAccessDatasourceRemotelyBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistAccessDatasourceRemotelyBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the one name listed in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, though the
         * builder accepts and passes it on like any other field.
         */
        @JsonProperty("serviceName")
        @Override
        public HistAccessDatasourceRemotelyBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        // ICeppSiteEvent overrides
        @JsonProperty("siteLuid")
        @Override
        public HistAccessDatasourceRemotelyBuilder siteLuid(final String siteLuid) {
            // Site-level fields start here; siteLuid is distinct from the siteName setter further
            // down.
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistAccessDatasourceRemotelyBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistAccessDatasourceRemotelyBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistAccessDatasourceRemotelyBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistAccessDatasourceRemotelyBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistAccessDatasourceRemotelyBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistAccessDatasourceRemotelyBuilder eventOutcome(final String eventOutcome) {
            // This value decides in the constructor whether the datasource fields are validated or
            // stored as given.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistAccessDatasourceRemotelyBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // IDatasourceEvent overrides
        @JsonProperty("datasourceLuid")
        @Override
        public HistAccessDatasourceRemotelyBuilder datasourceLuid(final String datasourceLuid) {
            // With @JsonPOJOBuilder(withPrefix = "") Jackson matches the JSON key "datasourceLuid"
            // to this method name directly; returning this lets calls chain.
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @JsonProperty("ownerLuid")
        @Override
        public HistAccessDatasourceRemotelyBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @JsonProperty("ownerName")
        @Override
        public HistAccessDatasourceRemotelyBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty("projectLuid")
        @Override
        public HistAccessDatasourceRemotelyBuilder projectLuid(final String projectLuid) {
            // Optional project luid; passing null here is stored as null on a failed event, and on
            // a successful event it is passed to validateAttribute with metadata marked not
            // required.
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty("projectName")
        @Override
        public HistAccessDatasourceRemotelyBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistAccessDatasourceRemotelyBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistAccessDatasourceRemotelyBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("repositoryUrl")
        @Override
        public HistAccessDatasourceRemotelyBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @JsonProperty("size")
        @Override
        public HistAccessDatasourceRemotelyBuilder size(final Integer size) {
            // Calling a setter twice keeps only the last value, since each simply overwrites the
            // field.
            this.size = size;
            return this;
        }

        @JsonProperty("revision")
        @Override
        public HistAccessDatasourceRemotelyBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        @JsonProperty("usingRemoteQueryAgent")
        @Override
        public HistAccessDatasourceRemotelyBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @JsonProperty("remoteQueryAgentName")
        @Override
        public HistAccessDatasourceRemotelyBuilder remoteQueryAgentName(final String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistAccessDatasourceRemotelyBuilder siteName(final String siteName) {
            // Last setter; a JSON "metadata" key is ignored on deserialization through the
            // @JsonIgnoreProperties annotation on this builder.
            this.siteName = siteName;
            return this;
        }

        // Creates the event from the collected values
        @Override
        public HistAccessDatasourceRemotely build() {
            // Arguments are positional and many adjacent parameters are Strings, so reordering
            // either this list or the constructor signature would compile yet silently swap values
            // between fields.
            return new HistAccessDatasourceRemotely(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName,
                    this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId,
                    this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason,
                    datasourceLuid, ownerLuid, ownerName, projectLuid, projectName, name, description, repositoryUrl, size, revision, usingRemoteQueryAgent, remoteQueryAgentName, siteName);
        }
    }
}
