/*
 * Models one immutable delete-datasource event, built by hand or by Jackson from JSON through the
 * nested builder, whose build() calls the package-private constructor. The constructor forwards
 * twelve shared event attributes to AbstractCeppSiteEvent. It then stores thirteen datasource
 * attributes, passing each through ICeppValidatedAttributes.validateAttribute unless the outcome
 * marks a non-success event. Each attribute's rules (required flag, schema type, optional regex)
 * sit in a static CeppEventAttributeMetadata constant that the validator is given, and a static
 * CeppEventMetadata describes the event as a whole. The metadata getters are hidden from Jackson
 * so they do not appear as JSON properties.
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
 * Legacy delete datasource event from historical_events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteDatasource.HistDeleteDatasourceBuilder.class)
public final class HistDeleteDatasource extends AbstractCeppSiteEvent implements IDatasourceEvent {
    /**
     * Required, and its regex accepts only a whole string of five hyphen-separated hex groups of
     * 8, 4, 4, 4 and 12 digits in either case, such as 0123abcd-0000-0000-0000-0123456789ab. The ^
     * and $ anchors reject any extra leading or trailing text.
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
     * Same pattern and required flag as the datasource identifier, but the pattern is written out
     * separately in each Luid constant, so editing one leaves the others as they were.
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
     * Required but with no validation regex, so the validator receives only the required flag and
     * schema type for this value.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the datasource")
            .build();

    /**
     * Optional, yet it still carries the hex-group pattern; how an absent value is treated against
     * the regex is left to the validator.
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
     * Optional project name paired with projectLuid; the two are validated independently and
     * nothing here checks that they agree.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project where this datasource was published")
            .build();

    /**
     * Required name of the datasource, with no regex, so only presence and type are described for
     * it.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published datasource.")
            .build();

    /**
     * Optional free text with no pattern, like the other optional strings.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published datasource")
            .build();

    /**
     * Required string with no regex; the long description text is metadata carried along with the
     * attribute and is not used by any check in this class.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
            .build();

    /**
     * Declared as schema type integer to match the Integer field and the Integer builder setter.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The size in bytes of the datasource.")
            .build();

    /**
     * Revision is typed as a string in both the metadata and the field, even though its
     * description speaks of incrementing.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Increments each time a new version of the datasource is published.")
            .build();

    /**
     * Boolean attribute with schema type bool and marked required, so on the validated path a null
     * usingRemoteQueryAgent reaches the validator as a missing required value.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Using Remote Query Agent")
            .name("usingRemoteQueryAgent")
            .required(true)
            .schemaType("bool")
            .comment("Whether this datasource is using remote query agent.")
            .build();

    /**
     * Optional companion to usingRemoteQueryAgent; nothing in this class ties the two together, so
     * a true flag with no agent name is not rejected here.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Remote Query Agent Name")
            .name("remoteQueryAgentName")
            .required(false)
            .schemaType("string")
            .comment("The remote query agent name used by the data source.")
            .build();

    /**
     * Required site name held by this class itself, separate from the shared site attributes
     * passed to the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay above EVENT_METADATA: static initializers run in textual order, so moving this
     * line below it would hand the event metadata builder a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level description returned by getEventMetadata(). Category, type and version identify
     * the event, the applicability flags mark it as online-only, and the access flags mark it
     * customer-accessible but not internally accessible, with the withheld attribute names
     * attached.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_datasource")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete datasource event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each field's JSON name matches the name in its metadata constant and its builder setter, so
     * serialized output and builder input use the same keys.
     */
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
     * Boxed types for size and the remote-query flag let an absent value stay null instead of
     * becoming 0 or false, so the validator can be given the null.
     */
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
     * Holds a single entry, serviceName, which is one of the shared attributes passed to the
     * superclass rather than a datasource field. The unmodifiable view makes add or remove throw
     * UnsupportedOperationException, and since the HashSet is local no other reference can change
     * it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside the package builds events through builder().build(). The
     * first twelve parameters go to the superclass unchanged and the last thirteen are this
     * class's attributes. An InvalidCeppEventAttributeException from validation aborts
     * construction, so no partly built instance is returned.
     */
    HistDeleteDatasource(final Integer actorUserId,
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
        // Java requires the superclass call first, so the shared attributes are handled by
        // AbstractCeppSiteEvent before any datasource attribute is looked at.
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
        // Only a non-null outcome other than success, compared case-insensitively, takes the raw
        // branch: "failure" stores values as given, while "SUCCESS", "Success" and null all go
        // through validation, so a missing outcome is treated like a success.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Non-success outcomes skip attribute validation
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
            // Validation runs in field order and the first exception ends construction, so if both
            // datasourceLuid and ownerLuid are bad only the datasourceLuid failure surfaces. The
            // metadata comes through the instance getters, which return static constants and so
            // work while the object is still being constructed; the validator's return value, not
            // the raw argument, is what gets stored.
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            // The same validateAttribute call accepts the Integer size here and the Boolean flag
            // below, returning each in a type that can be assigned to its field.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
        return HistDeleteDatasource.DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return HistDeleteDatasource.OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return HistDeleteDatasource.OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return HistDeleteDatasource.PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return HistDeleteDatasource.PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return HistDeleteDatasource.NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return HistDeleteDatasource.DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        return HistDeleteDatasource.REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return HistDeleteDatasource.SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return HistDeleteDatasource.REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
        return HistDeleteDatasource.USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
        return HistDeleteDatasource.REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return HistDeleteDatasource.SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the base-class hook with the static event description, the same object for every
     * instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return HistDeleteDatasource.EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder in which every attribute is null until its setter is
     * called.
     */
    public static HistDeleteDatasourceBuilder builder() {
        return new HistDeleteDatasourceBuilder();
    }

    /**
     * withPrefix set to empty tells Jackson the setters are named after the JSON properties
     * themselves, such as datasourceLuid rather than withDatasourceLuid, and the ignore list drops
     * a metadata key in incoming JSON instead of binding it.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistDeleteDatasourceBuilder extends AbstractCeppEventBuilder<HistDeleteDatasource> implements IDatasourceEventBuilder<HistDeleteDatasource> {
        // Builder-side copies of the datasource attributes; the twelve shared attributes are
        // inherited fields that the overridden setters below assign.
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

        // Package-private; builder() is the public way to get one, and Jackson reaches it through
        // the @JsonDeserialize link on the event class.
        HistDeleteDatasourceBuilder() {
        }

        // Setters only assign and return this for chaining; calling one twice keeps the last
        // value, and all checking happens in the constructor that build() calls.
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteDatasourceBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteDatasourceBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteDatasourceBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteDatasourceBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteDatasourceBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteDatasourceBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteDatasourceBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteDatasourceBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteDatasourceBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteDatasourceBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The outcome set here decides in the constructor whether the datasource attributes are
        // validated at all.
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteDatasourceBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteDatasourceBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("datasourceLuid")
        public HistDeleteDatasourceBuilder datasourceLuid(final String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteDatasourceBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteDatasourceBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDeleteDatasourceBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDeleteDatasourceBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteDatasourceBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDeleteDatasourceBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistDeleteDatasourceBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistDeleteDatasourceBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistDeleteDatasourceBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistDeleteDatasourceBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistDeleteDatasourceBuilder remoteQueryAgentName(final String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteDatasourceBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Can be called more than once: each call creates a new event from the builder's current
        // values and leaves the builder reusable, and validation exceptions pass straight through
        // to the caller.
        @Override
        public HistDeleteDatasource build() {
            // Argument order must mirror the constructor's parameter list exactly; the compiler
            // catches only type mismatches, so swapping two of the many String arguments would
            // compile and silently store values in the wrong fields.
            return new HistDeleteDatasource(this.actorUserId,
                                            this.eventTime,
                                            this.initiatingUserId,
                                            this.serviceName,
                                            this.siteLuid,
                                            this.actorUserLuid,
                                            this.initiatingUserLuid,
                                            this.licensingRoleName,
                                            this.siteRoleId,
                                            this.systemAdminLevel,
                                            this.eventOutcome,
                                            this.eventOutcomeReason,
                                            this.datasourceLuid,
                                            this.ownerLuid,
                                            this.ownerName,
                                            this.projectLuid,
                                            this.projectName,
                                            this.name,
                                            this.description,
                                            this.repositoryUrl,
                                            this.size,
                                            this.revision,
                                            this.usingRemoteQueryAgent,
                                            this.remoteQueryAgentName,
                                            this.siteName);
        }
    }
}
