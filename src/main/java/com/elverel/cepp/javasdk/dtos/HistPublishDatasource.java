/*
 * Defines an immutable record of a historical datasource-publish event, built through a nested
 * builder that Jackson also uses when reading JSON. Each datasource attribute has a static
 * metadata constant giving its name, required flag, schema type and, for identifiers, a pattern.
 * The constructor passes the base site-event fields to AbstractCeppSiteEvent first. It then checks
 * each datasource value against its metadata through ICeppValidatedAttributes.validateAttribute,
 * but only when the outcome is null or "success". One shared CeppEventMetadata instance describes
 * the event type and lists the attribute names placed in tolCustomerNonAccessibleAttributes.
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
 * callSuper makes toString include the inherited site-event fields. The builder-based deserializer
 * means JSON input reaches the same constructor, and the same validation, as a call to build().
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistPublishDatasource.HistPublishDatasourceBuilder.class)
public final class HistPublishDatasource extends AbstractCeppSiteEvent implements IDatasourceEvent {

    /**
     * The pattern accepts the 8-4-4-4-12 hexadecimal grouping in either letter case, for example
     * 0123abcd-0000-4a4a-8b8b-0123456789ab, and anchors both ends so nothing may surround it.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Datasource Luid").name("datasourceLuid")
                    .required(true).schemaType("string")
                    .comment("Unique identifier")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Uses the same identifier pattern as datasourceLuid and is also marked required.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid")
                    .required(true).schemaType("string")
                    .comment("The user luid of the owner/uploader of the datasource")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Has no pattern, so only the required flag and string type describe what is accepted.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName")
                    .required(true).schemaType("string")
                    .comment("The user name of the owner/uploader of the datasource")
                    .build();
    /**
     * Marked not required, yet it carries a pattern. How a null value is treated depends on
     * validateAttribute.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid")
                    .required(false).schemaType("string")
                    .comment("The associated project where the datasource was published")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Optional, with no pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName")
                    .required(false).schemaType("string")
                    .comment("The name of the project where this datasource was published")
                    .build();
    /**
     * Required name of the datasource, with no format constraint.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Name").name("name")
                    .required(true).schemaType("string")
                    .comment("The name of the published datasource.")
                    .build();
    /**
     * Optional free text.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Description").name("description")
                    .required(false).schemaType("string")
                    .comment("The description of the published datasource")
                    .build();
    /**
     * Required, with no pattern. The metadata comment describes its relation to the name, but
     * nothing here derives it from the name.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Repository URL").name("repositoryUrl")
                    .required(true).schemaType("string")
                    .comment("Uniquely identifies a datasource. More or less consists of a slightly " +
                            "modified name, but not totally obviously, especially in the presence of " +
                            "non-ASCII characters. Used in URLs meant to access this datasource.")
                    .build();
    /**
     * The schema type "integer" matches the Integer field m_size, so the value is bounded by int
     * range.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Size").name("size")
                    .required(true).schemaType("integer")
                    .comment("The size in bytes of the datasource.")
                    .build();
    /**
     * Declared as a string even though its comment describes an incrementing counter, so callers
     * pass the revision as text.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Revision").name("revision")
                    .required(true).schemaType("string")
                    .comment("Increments each time a new version of the datasource is published.")
                    .build();
    /**
     * Uses the schema type "bool" and pairs with the boxed Boolean field m_usingRemoteQueryAgent.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Using Remote Query Agent").name("usingRemoteQueryAgent")
                    .required(true).schemaType("bool")
                    .comment("Whether this datasource is using remote query agent.")
                    .build();
    /**
     * Optional, and nothing here ties it to usingRemoteQueryAgent being true.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Remote Query Agent Name").name("remoteQueryAgentName")
                    .required(false).schemaType("string")
                    .comment("The remote query agent name used by the data source.")
                    .build();
    /**
     * Required site name, stored in this class rather than in the base site event.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName")
                    .required(true).schemaType("string")
                    .comment("The name of the site")
                    .build();
    /**
     * Must stay above EVENT_METADATA because static initialisers run in textual order and
     * EVENT_METADATA reads this set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Marks the event as applying to online but not to server, customer-accessible but not
     * internal, under category publish_content, type hist_publish_datasource and version 0.1.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("publish_content").eventType("hist_publish_datasource").eventVersion("0.1")
            .applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false)
            .comment("The legacy publish datasource event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @Getter
    @JsonProperty("datasourceLuid")
    private final String m_datasourceLuid;

    @Getter
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    @Getter
    @JsonProperty("ownerName")
    private final String m_ownerName;

    @Getter
    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    @Getter
    @JsonProperty("projectName")
    private final String m_projectName;

    @Getter
    @JsonProperty("name")
    private final String m_name;

    @Getter
    @JsonProperty("description")
    private final String m_description;

    @Getter
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;

    /**
     * Boxed, so an absent size stays null instead of defaulting to 0.
     */
    @Getter
    @JsonProperty("size")
    private final Integer m_size;

    @Getter
    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Boxed, so a missing flag stays null rather than becoming false.
     */
    @Getter
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;

    @Getter
    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;

    @Getter
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the list of attribute names placed in tolCustomerNonAccessibleAttributes. The only
     * entry is serviceName, which is a base site-event field rather than a datasource field.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        // Wrapped as unmodifiable because the one static set is shared by every event through
        // EVENT_METADATA.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so instances come from the builder, either by direct calls or through
     * Jackson. build() declares no throws clause, which only compiles if
     * InvalidCeppEventAttributeException is unchecked.
     */
    HistPublishDatasource(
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
        // Must run first, as Java requires. It handles the twelve shared fields, including
        // eventOutcome, which is then reused below to choose the branch.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Failed events are stored as given; only successful ones are validated
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
                // Reached when the outcome is present and is anything other than success in any
                // letter case, for example "failure". Values are kept unchecked here, so required
                // attributes such as datasourceLuid may be null or malformed.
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
                // Reached for a null outcome and for "success", "SUCCESS" or any other casing. The
                // value returned by validateAttribute is what gets stored. If a call throws, the
                // later attributes are never checked and no event is produced.
                m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
                m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
                m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
                // The optional project identifier still goes through validateAttribute. What
                // happens to a null value depends on that method and on required being false.
                m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
                m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
                m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
                m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
                m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
                // The same generic validateAttribute handles Integer and Boolean values as well as
                // strings, so the field keeps its boxed type.
                m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
                m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
                m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
                m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
                // Validated last, so a bad siteName is only reported after every earlier attribute
                // has passed.
                m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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
     * Returns the same EVENT_METADATA instance for every event of this class.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Gives code outside the package a way to get a builder, because both constructors are
     * package-private.
     */
    public static HistPublishDatasourceBuilder builder() {
        return new HistPublishDatasourceBuilder();
    }

    /**
     * withPrefix "" makes Jackson bind each JSON key to the builder method of the same name. A
     * "metadata" key in the input is skipped instead of being treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistPublishDatasourceBuilder extends
            AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistPublishDatasource> implements
            IDatasourceEvent.IDatasourceEventBuilder<HistPublishDatasource> {

        /**
         * The builder holds only the datasource attributes. The shared fields such as actorUserId
         * are inherited from AbstractCeppEventBuilder and assigned by the overrides below.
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
         * Package-private. Callers outside the package go through builder(), and Jackson creates
         * it when deserializing.
         */
        HistPublishDatasourceBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistPublishDatasourceBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistPublishDatasourceBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistPublishDatasourceBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is kept on the event even though EVENT_METADATA lists it in
         * tolCustomerNonAccessibleAttributes.
         */
        @Override
        @JsonProperty("serviceName")
        public HistPublishDatasourceBuilder serviceName(
                final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistPublishDatasourceBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistPublishDatasourceBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistPublishDatasourceBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistPublishDatasourceBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistPublishDatasourceBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistPublishDatasourceBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides whether the constructor validates the datasource attributes. Leaving
         * it unset means null, which takes the validating path.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistPublishDatasourceBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistPublishDatasourceBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * From here the setters implement IDatasourceEventBuilder and fill this builder's own
         * fields. Like the ones above, they only store the value without checking it.
         */
        @Override
        @JsonProperty("datasourceLuid")
        public HistPublishDatasourceBuilder datasourceLuid(final String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistPublishDatasourceBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistPublishDatasourceBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistPublishDatasourceBuilder projectLuid(
                final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistPublishDatasourceBuilder projectName(
                final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistPublishDatasourceBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistPublishDatasourceBuilder description(
                final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistPublishDatasourceBuilder repositoryUrl(
                final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        /**
         * Takes a boxed Integer so JSON null or an absent key reaches the constructor as null.
         */
        @Override
        @JsonProperty("size")
        public HistPublishDatasourceBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistPublishDatasourceBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        /**
         * A JSON boolean binds here. Leaving it unset passes null to the constructor.
         */
        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistPublishDatasourceBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistPublishDatasourceBuilder remoteQueryAgentName(
                final String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistPublishDatasourceBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * No checks happen in the builder itself; all validation runs inside the constructor it
         * calls. Every call creates a new event from the builder's current field values.
         */
        @Override
        public HistPublishDatasource build()
        {
            // Arguments are passed by position. Many neighbouring parameters are Strings, so
            // swapping two of them, such as ownerLuid and ownerName, would still compile while
            // storing each value in the other's field.
            return new HistPublishDatasource(
                    actorUserId, eventTime, initiatingUserId, serviceName,siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                    systemAdminLevel, eventOutcome, eventOutcomeReason, datasourceLuid,
                    ownerLuid, ownerName, projectLuid, projectName, name, description,
                    repositoryUrl, size, revision, usingRemoteQueryAgent,remoteQueryAgentName, siteName);

        }
    }


}
