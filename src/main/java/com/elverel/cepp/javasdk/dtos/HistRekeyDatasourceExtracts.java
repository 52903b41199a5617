/*
 * Defines an immutable record of one historical rekey of datasource extracts: the twelve common
 * site-event fields held by the superclass plus fifteen detail attributes. Each detail attribute
 * has a static metadata constant giving its name, schema type and required flag; the three luid
 * attributes also carry a validation pattern, and the event as a whole has one static event
 * metadata constant. Instances come only from the nested builder, reached through builder() or
 * through Jackson, which the class annotation sends to the same builder. build() passes every
 * builder field by position to the constructor. The constructor gives the common fields to the
 * superclass and checks each detail attribute against its metadata only when the outcome is null
 * or success.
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
 * Historical rekey datasource extracts event details.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRekeyDatasourceExtracts.HistRekeyDatasourceExtractsBuilder.class)
@Getter
public final class HistRekeyDatasourceExtracts extends AbstractCeppSiteEvent
        implements IDatasourceEvent {

    /**
     * Metadata constants are built once at class load and shared by every instance. The
     * constructor reaches them through the matching get...AttributeMetadata accessors when it
     * validates. isFailure is optional and typed bool, matching the Boolean field and builder
     * setter.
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
     * details is an optional free-form string with no pattern, so only its presence and type are
     * described here.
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
     * The pattern accepts only the hyphenated 8-4-4-4-12 hex form, in either letter case, and is
     * anchored at both ends. For example, "A1b2C3d4-0000-1111-2222-333344445555" fits, while the
     * same value wrapped in braces or missing one hyphen does not. datasourceLuid is required.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Datasource Luid")
            .name("datasourceLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                    + "-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Same pattern as datasourceLuid. ownerLuid is required, while the owner name below has no
     * pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner/uploader of the datasource")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                    + "-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the datasource")
            .build();

    /**
     * Unlike the other two luids this one is not required, yet it keeps the same hex pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project where the datasource was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                    + "-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project where this datasource was published")
            .build();

    /**
     * name is required, but it has no pattern, so its content is not constrained by this metadata.
     */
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

    /**
     * repositoryUrl is required and carries no pattern, so its form is not checked by anything
     * declared in this class.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a datasource. "
                    + "More or less consists of a slightly modified name, "
                    + "but not totally obviously, especially in the presence of non-ASCII "
                    + "characters. "
                    + "Used in URLs meant to access this datasource.")
            .build();

    /**
     * The schema type is integer and the field is Integer. A size above 2147483647 bytes, just
     * under 2 GiB, cannot be carried by the field or by the builder's size setter.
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
     * revision is a string in both schema and field, so no numeric check or ordering is applied to
     * it here.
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
     * usingRemoteQueryAgent is required while remoteQueryAgentName below is optional. No check in
     * this class ties the two together, so a true flag with no agent name passes.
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
     * siteName is a required detail attribute kept in addition to the common siteLuid field
     * handled by the superclass.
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
     * This must stay above EVENT_METADATA. Static initializers run in textual order, so if this
     * declaration came later, EVENT_METADATA would be built with a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            HistRekeyDatasourceExtracts.tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level description returned by getEventMetadata and shared by every instance. It marks
     * the event as applicable to online only, customer accessible and not internal accessible. It
     * also passes in the set of attribute names built above.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_rekey_datasource_extracts")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy rekey datasource extracts event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("isFailure") private final Boolean m_isFailure;
    @JsonProperty("details") private final String m_details;
    @JsonProperty("datasourceLuid") private final String m_datasourceLuid;
    @JsonProperty("ownerLuid") private final String m_ownerLuid;
    @JsonProperty("ownerName") private final String m_ownerName;
    @JsonProperty("projectLuid") private final String m_projectLuid;
    @JsonProperty("projectName") private final String m_projectName;
    @JsonProperty("name") private final String m_name;
    @JsonProperty("description") private final String m_description;
    @JsonProperty("repositoryUrl") private final String m_repositoryUrl;
    @JsonProperty("size") private final Integer m_size;
    @JsonProperty("revision") private final String m_revision;
    @JsonProperty("usingRemoteQueryAgent") private final Boolean m_usingRemoteQueryAgent;
    @JsonProperty("remoteQueryAgentName") private final String m_remoteQueryAgentName;
    @JsonProperty("siteName") private final String m_siteName;

    /**
     * Package-private, so outside the package the builder is the route to an instance. The first
     * twelve parameters are the common fields and the last fifteen are this event's details, in
     * field order. Because build() declares no throws clause, InvalidCeppEventAttributeException
     * must be unchecked and passes straight through build() to its caller.
     */
    HistRekeyDatasourceExtracts(final Integer actorUserId,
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
        // Java requires the superclass call first, so any handling of the common fields there
        // happens before any detail attribute is looked at.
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

        // Validation runs only for a null outcome or one equal to success in any letter case. With
        // eventOutcome "SUCCESS" or null, all fifteen attributes are checked. With "failure" or
        // any other text, the else branch runs and stores the values raw.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Attributes are checked in declaration order, and the value returned by each call is
            // what gets stored. If any call throws, construction ends and no partly built event is
            // returned to the caller.
            m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure,
                    getIsFailureAttributeMetadata());
            m_details = ICeppValidatedAttributes.validateAttribute(details,
                    getDetailsAttributeMetadata());
            // datasourceLuid, ownerLuid and projectLuid are the only attributes whose metadata
            // carries the hex pattern.
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid,
                    getDatasourceLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                    getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                    getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                    getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
                    getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name,
                    getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                    getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl,
                    getRepositoryUrlAttributeMetadata());
            // size is checked against the integer schema type. The Integer range was already
            // enforced when the value reached the builder.
            m_size = ICeppValidatedAttributes.validateAttribute(size,
                    getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision,
                    getRevisionAttributeMetadata());
            // The argument layout differs from its neighbours, but the call is the same: value
            // first, then its metadata.
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(
                    usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName,
                    getRemoteQueryAgentNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                    getSiteNameAttributeMetadata());
        } else {
            // Non-success outcomes keep every argument unchanged, nulls included. Code reading a
            // failed event must not assume that required attributes are present or that luids
            // match the pattern.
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
        }
    }

    /**
     * Builds the name set once for the static field, with serviceName as its only entry. The
     * unmodifiable wrapper makes add or remove through the shared reference throw
     * UnsupportedOperationException, so every reader sees the same contents.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> nonCustomerAccessibleAttributes = new HashSet<>();
        nonCustomerAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(nonCustomerAccessibleAttributes);
    }

    /**
     * Retrieves the metadata for the event details isFailure attribute.
     *
     * @return The metadata for the isFailure attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
        // @JsonIgnore on this and the other attribute metadata accessors stops Jackson from
        // treating them as properties and writing metadata objects into the event JSON. Each
        // returns the same static constant for every instance.
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details details attribute.
     *
     * @return The metadata for the details attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        return DETAILS_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details datasourceLuid attribute.
     *
     * @return The metadata for the datasourceLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details ownerLuid attribute.
     *
     * @return The metadata for the ownerLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details ownerName attribute.
     *
     * @return The metadata for the ownerName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details projectLuid attribute.
     *
     * @return The metadata for the projectLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details projectName attribute.
     *
     * @return The metadata for the projectName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details name attribute.
     *
     * @return The metadata for the name attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details description attribute.
     *
     * @return The metadata for the description attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details repositoryUrl attribute.
     *
     * @return The metadata for the repositoryUrl attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details size attribute.
     *
     * @return The metadata for the size attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details revision attribute.
     *
     * @return The metadata for the revision attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details usingRemoteQueryAgent attribute.
     *
     * @return The metadata for the usingRemoteQueryAgent attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details remoteQueryAgentName attribute.
     *
     * @return The metadata for the remoteQueryAgentName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event details siteName attribute.
     *
     * @return The metadata for the siteName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Retrieves the metadata for the event.
     *
     * @return The event metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Returns the shared EVENT_METADATA. Unlike the attribute metadata accessors above, this
        // override carries no @JsonIgnore.
        return EVENT_METADATA;
    }

    /**
     * Creates an event details builder.
     *
     * @return An event details builder.
     */
    public static HistRekeyDatasourceExtractsBuilder builder() {
        // The builder constructor is package-private, so callers outside the package start here.
        // Each call returns a fresh builder in which every field is null until set.
        return new HistRekeyDatasourceExtractsBuilder();
    }

    /**
     * Builder for event details.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistRekeyDatasourceExtractsBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRekeyDatasourceExtracts>
            implements IDatasourceEvent.IDatasourceEventBuilder<HistRekeyDatasourceExtracts> {

        /**
         * Detail values are held here until build(). Setting them checks nothing, so a malformed
         * luid or a missing required value only surfaces when build() runs the constructor. Common
         * fields such as actorUserId live in the inherited builder and are assigned through this.*
         * in the overrides below.
         */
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

        HistRekeyDatasourceExtractsBuilder() {
            super();
        }

        /**
         * The common-field setters are overridden to narrow the return type to this builder. A
         * chain such as builder().eventTime(t).ownerLuid(id) can then still reach the detail
         * setters after a common one. A repeated call simply overwrites the earlier value.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistRekeyDatasourceExtractsBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistRekeyDatasourceExtractsBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistRekeyDatasourceExtractsBuilder initiatingUserId(
                final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the one name in the event metadata's non-accessible set, yet the builder
         * accepts and stores it like any other field.
         */
        @Override
        @JsonProperty("serviceName")
        public HistRekeyDatasourceExtractsBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistRekeyDatasourceExtractsBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistRekeyDatasourceExtractsBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistRekeyDatasourceExtractsBuilder initiatingUserLuid(
                final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistRekeyDatasourceExtractsBuilder licensingRoleName(
                final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistRekeyDatasourceExtractsBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistRekeyDatasourceExtractsBuilder systemAdminLevel(
                final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides in the constructor whether detail attributes are validated at
         * all. Anything other than null or success in some letter case turns validation off for
         * that build.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistRekeyDatasourceExtractsBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistRekeyDatasourceExtractsBuilder eventOutcomeReason(
                final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("isFailure")
        public HistRekeyDatasourceExtractsBuilder isFailure(final Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistRekeyDatasourceExtractsBuilder details(final String details) {
            this.details = details;
            return this;
        }

        /**
         * The value is stored as given. The pattern from DATASOURCE_LUID_ATTRIBUTE_METADATA
         * applies only when build() runs with a success or null outcome.
         */
        @Override
        @JsonProperty("datasourceLuid")
        public HistRekeyDatasourceExtractsBuilder datasourceLuid(final String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistRekeyDatasourceExtractsBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistRekeyDatasourceExtractsBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistRekeyDatasourceExtractsBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistRekeyDatasourceExtractsBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistRekeyDatasourceExtractsBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistRekeyDatasourceExtractsBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistRekeyDatasourceExtractsBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        /**
         * Integer, so during deserialization the JSON number must fit in 32 bits to reach this
         * setter.
         */
        @Override
        @JsonProperty("size")
        public HistRekeyDatasourceExtractsBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistRekeyDatasourceExtractsBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistRekeyDatasourceExtractsBuilder usingRemoteQueryAgent(
                final Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistRekeyDatasourceExtractsBuilder remoteQueryAgentName(
                final String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistRekeyDatasourceExtractsBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call builds a new event from the builder's current state, so one builder can be
         * adjusted and built again. Arguments are matched by position, and many neighbours are
         * Strings, so swapping two would still compile. For example, ownerName and projectName
         * swapped would silently store each in the other's field.
         */
        @Override
        public HistRekeyDatasourceExtracts build() {
            return new HistRekeyDatasourceExtracts(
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
