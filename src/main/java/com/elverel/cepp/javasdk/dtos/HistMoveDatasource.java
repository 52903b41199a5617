/*
 * Holds one immutable record of a datasource being moved between projects: the twelve shared
 * site-event values plus seventeen datasource and project attributes, each paired with a static
 * descriptor giving its display name, JSON name, required flag, schema type and, for identifiers,
 * a hex pattern. Instances come only from the nested builder, which Jackson also drives when
 * reading JSON: its setters collect values and build() passes them by position to the
 * package-private constructor. The constructor gives the shared values to the superclass. It then
 * either runs every attribute through ICeppValidatedAttributes.validateAttribute with its
 * descriptor, when the outcome is absent or "success", or stores the values unchecked. Event-level
 * metadata, including the names flagged as not customer-accessible, is one static object shared by
 * every instance.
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
 * The legacy move datasource event from historical_events<br>
 * <br>
 * <b>EventCategory:</b> "update_content"<br>
 * <b>EventType:</b> "hist_move_datasource"<br>
 * <b>EventVersion:</b> "0.1"<br>
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistMoveDatasource.HistMoveDatasourceBuilder.class)
public final class HistMoveDatasource extends AbstractCeppSiteEvent implements IDatasourceEvent {

    /*
     * Metadata for JSON attributes sourceProjectLuid, sourceProjectName, destinationProjectLuid, destinationProjectName
     */
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Source Project Luid")
            .name("sourceProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the source project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Name descriptors have no validationRegex, so unlike the luid descriptors there is no pattern
     * for validateAttribute to match a free-text project name against.
     */
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Source Project Name")
            .name("sourceProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the source project.")
            .build();
    /**
     * Every luid descriptor uses the same anchored pattern: hex groups of 8, 4, 4, 4 and 12
     * characters in either case, joined by hyphens. For example
     * "0a1b2c3d-0000-4e5f-8a9b-0c1d2e3f4a5b" fits, while the same value without hyphens or wrapped
     * in braces does not.
     */
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Destination Project Luid")
            .name("destinationProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the destination project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * All four source and destination descriptors are marked required(false), so none of the
     * move-specific attributes is flagged as required.
     */
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Destination Project Name")
            .name("destinationProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the destination project.")
            .build();

    /*
     * Metadata for JSON attributes datasourceLuid, ownerLuid, ownerName, projectLuid, projectName, name,
     * description, repositoryUrl, size, revision, usingRemoteQueryAgent, remoteQueryAgentName, siteName
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Datasource Luid")
            .name("datasourceLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * datasourceLuid and ownerLuid are the only luid descriptors marked required; the source,
     * destination and project luids carry the same pattern but are optional.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner/uploader of the datasource")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required, with no pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the datasource")
            .build();
    /**
     * Optional, yet still carries the luid pattern for when a value is given.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project where the datasource was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Optional and unpatterned, like the other project names.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project where this datasource was published")
            .build();
    /**
     * Required; this is the datasource's own name, separate from the project names.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published datasource.")
            .build();
    /**
     * Optional. Eight descriptors are optional (the four move attributes, projectLuid,
     * projectName, description and remoteQueryAgentName), and the other nine are required.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published datasource")
            .build();
    /**
     * The concatenated comment text is built from string literals only, so it is a single
     * compile-time constant.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a datasource. "
                + "More or less consists of a slightly modified name, but not totally obviously, "
                + "especially in the presence of non-ASCII characters. "
                + "Used in URLs meant to access this datasource.")
            .build();
    /**
     * The "integer" schema type matches the Integer field below, so a size can only go up to
     * Integer.MAX_VALUE, 2147483647 bytes.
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
     * Typed "string" although the text speaks of incrementing, so the field is a String and is
     * never compared numerically here.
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
     * The "bool" schema type corresponds to the Boolean field; the attribute is required.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Using Remote Query Agent")
            .name("usingRemoteQueryAgent")
            .required(true)
            .schemaType("bool")
            .comment("Whether this datasource is using remote query agent.")
            .build();
    /**
     * Optional, so it can be null even when usingRemoteQueryAgent is true; nothing here ties the
     * two together.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Remote Query Agent Name")
            .name("remoteQueryAgentName")
            .required(false)
            .schemaType("string")
            .comment("The remote query agent name used by the data source.")
            .build();
    /**
     * Required; siteName is an attribute of this class, not one of the shared values handed to the
     * superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /*
     * Set of JSON attributes that Tableau Online might not give to customers
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Runs once during static initialization. The field holding its result is declared above
     * EVENT_METADATA, and that order matters: static fields initialize in textual order, and if
     * that field moved below EVENT_METADATA, the event metadata builder would read null.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // A local set that no other code references, so after wrapping nothing can change its
        // contents.
        final Set<String> noAccess = new HashSet<>();

        // serviceName is one of the shared values passed to the superclass rather than an
        // attribute declared here; the set holds JSON attribute names.
        noAccess.add("serviceName");

        // Wraps the set so that calling add or remove on the shared static view throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(noAccess);
    }

    /*
     * Metadata for the event.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("update_content")
        .eventType("hist_move_datasource")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy move datasource event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * The JSON name drops the m_ prefix, so serialized output uses "sourceProjectLuid" and not the
     * Java field name.
     */
    @JsonProperty("sourceProjectLuid")
    private final String m_sourceProjectLuid;
    @JsonProperty("sourceProjectName")
    private final String m_sourceProjectName;
    @JsonProperty("destinationProjectLuid")
    private final String m_destinationProjectLuid;
    @JsonProperty("destinationProjectName")
    private final String m_destinationProjectName;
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
     * Boxed so that an absent size stays null instead of becoming 0.
     */
    @JsonProperty("size")
    private final Integer m_size;
    @JsonProperty("revision")
    private final String m_revision;
    /**
     * Boxed so that an absent flag stays null, which is distinct from false.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;
    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so callers outside the package must use builder(). The parameter order is
     * the twelve shared values, then the seventeen attributes in field order, and build() depends
     * on that exact order.
     */
    HistMoveDatasource(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
        final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
        final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel,
        final String eventOutcome, final String eventOutcomeReason, final String sourceProjectLuid,
        final String sourceProjectName, final String destinationProjectLuid, final String destinationProjectName,
        final String datasourceLuid, final String ownerLuid, final String ownerName, final String projectLuid,
        final String projectName, final String name, final String description, final String repositoryUrl,
        final Integer size, final String revision, final Boolean usingRemoteQueryAgent,
        final String remoteQueryAgentName, final String siteName)
        throws InvalidCeppEventAttributeException {
        // Java requires the superclass call to come first. The branch below reads the eventOutcome
        // parameter directly rather than anything stored by the superclass.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
            licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // The null test comes first so equalsIgnoreCase is never called on null. An outcome of
        // null, "success" or "SUCCESS" takes the validating branch; "failure" or any other
        // non-null text takes the unchecked branch.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {

            /*
             * Validate the fields only if the event outcome is not present or has a value of success
             */
            this.m_sourceProjectLuid =
                ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, getSourceProjectLuidAttributeMetadata());
            // The calls run in declaration order, so if one throws, the constructor stops at that
            // attribute and the later attributes are never checked. Each final field receives
            // whatever validateAttribute returns.
            this.m_sourceProjectName =
                ICeppValidatedAttributes.validateAttribute(sourceProjectName, getSourceProjectNameAttributeMetadata());
            this.m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid,
                getDestinationProjectLuidAttributeMetadata());
            this.m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName,
                getDestinationProjectNameAttributeMetadata());
            // The first required attribute in the sequence; the four optional move attributes
            // above are checked before it.
            this.m_datasourceLuid =
                ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            // These descriptor getters are instance methods called during construction. The class
            // is final, so no subclass override can run before the fields are set.
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_projectLuid =
                ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName =
                ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description =
                ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            this.m_repositoryUrl =
                ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            // The same helper accepts an Integer here and a Boolean below, and its result is
            // assigned straight to the typed final field.
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            this.m_usingRemoteQueryAgent = ICeppValidatedAttributes
                .validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            this.m_remoteQueryAgentName = ICeppValidatedAttributes
                .validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            // Last in the sequence, so a bad siteName is only reached once every earlier attribute
            // has passed.
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {

            /*
             * Do not validate the fields if the event outcome is
             * present and not a value of success (like failure)
             */
            this.m_sourceProjectLuid = sourceProjectLuid;
            // On a non-success outcome, values are stored exactly as given, including null for
            // attributes whose descriptors are marked required, so a failed event can be built
            // with only some fields set.
            this.m_sourceProjectName = sourceProjectName;
            this.m_destinationProjectLuid = destinationProjectLuid;
            this.m_destinationProjectName = destinationProjectName;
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
            // Every final field is assigned in both branches, as definite assignment requires.
            // Adding an attribute means adding it to both branches, to the builder and to the
            // build() argument list.
            this.m_siteName = siteName;
        }
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the sourceProjectLuid field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the sourceProjectLuid field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() {
        // Returns the shared static descriptor, so every instance returns the same object.
        // @JsonIgnore keeps it out of the serialized event.
        return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the sourceProjectName field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the sourceProjectName field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() {
        return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the destinationProjectLuid field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the destinationProjectLuid field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() {
        return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the destinationProjectName field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the destinationProjectName field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() {
        return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the datasourceLuid field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the datasourceLuid field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the ownerLuid field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the ownerLuid field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the ownerName field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the ownerName field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the projectLuid field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the projectLuid field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the projectName field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the projectName field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the name field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the name field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the description field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the description field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the repositoryUrl field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the repositoryUrl field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the size field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the size field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the revision field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the revision field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the usingRemoteQueryAgent field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the usingRemoteQueryAgent field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the remoteQueryAgentName field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the remoteQueryAgentName field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventAttributeMetadata} for the siteName field.
     *
     * @return the {@link CeppEventAttributeMetadata} for the siteName field.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * The {@link CeppEventMetadata} associated with this event.
     *
     * @return The event metadata
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // The one static metadata object for this event type, shared by all instances.
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder with every field null.
     */
    public static HistMoveDatasourceBuilder builder() {
        // Goes through the package-private builder constructor, which outside code cannot call
        // directly.
        return new HistMoveDatasourceBuilder();
    }

    /**
     * The builder class for HistMoveDatasource.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class HistMoveDatasourceBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistMoveDatasource>
        implements IDatasourceEvent.IDatasourceEventBuilder<HistMoveDatasource> {

        // Builder fields start null, and any attribute never set reaches the constructor as null.
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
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

        // Package-private, so Jackson and in-package code can create builders while other callers
        // go through builder().
        HistMoveDatasourceBuilder() {
        }

        // The shared fields such as actorUserId are inherited from AbstractCeppEventBuilder. The
        // override narrows the return type to this builder, so a chain begun with a shared setter
        // can still reach the move-specific setters.
        @Override
        @JsonProperty("actorUserId")
        public HistMoveDatasourceBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistMoveDatasourceBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistMoveDatasourceBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistMoveDatasourceBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistMoveDatasourceBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistMoveDatasourceBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistMoveDatasourceBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistMoveDatasourceBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistMoveDatasourceBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistMoveDatasourceBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value decides in the constructor whether any attribute is validated. Setter call
        // order does not matter, because build() reads all fields at once.
        @Override
        @JsonProperty("eventOutcome")
        public HistMoveDatasourceBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistMoveDatasourceBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The four move-specific setters carry no @Override, unlike the datasource setters that
        // follow.
        @JsonProperty("sourceProjectLuid")
        public HistMoveDatasourceBuilder sourceProjectLuid(final String sourceProjectLuid) {
            this.sourceProjectLuid = sourceProjectLuid;
            return this;
        }

        @JsonProperty("sourceProjectName")
        public HistMoveDatasourceBuilder sourceProjectName(final String sourceProjectName) {
            this.sourceProjectName = sourceProjectName;
            return this;
        }

        @JsonProperty("destinationProjectLuid")
        public HistMoveDatasourceBuilder destinationProjectLuid(final String destinationProjectLuid) {
            this.destinationProjectLuid = destinationProjectLuid;
            return this;
        }

        @JsonProperty("destinationProjectName")
        public HistMoveDatasourceBuilder destinationProjectName(final String destinationProjectName) {
            this.destinationProjectName = destinationProjectName;
            return this;
        }

        // Setters only store the value; nothing is checked until build() runs the constructor.
        @Override
        @JsonProperty("datasourceLuid")
        public HistMoveDatasourceBuilder datasourceLuid(final String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistMoveDatasourceBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistMoveDatasourceBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistMoveDatasourceBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistMoveDatasourceBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistMoveDatasourceBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistMoveDatasourceBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistMoveDatasourceBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        // Takes an Integer, so a JSON size beyond the int range cannot be stored in this field.
        @Override
        @JsonProperty("size")
        public HistMoveDatasourceBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistMoveDatasourceBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistMoveDatasourceBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistMoveDatasourceBuilder remoteQueryAgentName(final String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistMoveDatasourceBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Builds a new event on each call. The builder keeps its state, so calling it again gives
        // a separate event with the current values, and any exception from the constructor
        // surfaces here.
        @Override
        public HistMoveDatasource build() {
            // Arguments are positional and many adjacent parameters are Strings, so swapping two
            // of them, such as ownerLuid and ownerName, would still compile; the order must match
            // the constructor exactly.
            return new HistMoveDatasource(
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
                sourceProjectLuid,
                sourceProjectName,
                destinationProjectLuid,
                destinationProjectName,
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
