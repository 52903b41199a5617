/*
 * Models one event record about a request to decrypt datasource extracts. It carries the twelve
 * shared site-event attributes held by AbstractCeppSiteEvent plus thirteen datasource attributes.
 * Instances are built only through the nested builder, either from code or from JSON, because
 * Jackson is pointed at that builder and calls its setters by property name before calling
 * build(). build() hands every collected value to the package-private constructor, which first
 * passes the shared attributes to the superclass. For successful or unspecified outcomes, the
 * constructor then runs each datasource attribute through
 * ICeppValidatedAttributes.validateAttribute with that attribute's static metadata, which all
 * instances share.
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
 * HistDecryptDatasourceExtractsRequest is the CEPP JSON DTO for the legacy decrypt datasource extracts request event.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDecryptDatasourceExtractsRequest.HistDecryptDatasourceExtractsRequestBuilder.class)
public final class HistDecryptDatasourceExtractsRequest
        extends AbstractCeppSiteEvent
        implements IDatasourceEvent {

    /* datasourceLuid metadata */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Datasource Luid")
                    .name("datasourceLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();


    /* ownerLuid metadata */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("The user luid of the owner/uploader of the datasource")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();


    /* ownerName metadata */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The user name of the owner/uploader of the datasource")
                    .build();


    /* projectLuid metadata */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The associated project where the datasource was published")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();


    /* projectName metadata */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the project where this datasource was published")
                    .build();


    /* name metadata */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the published datasource.")
                    .build();


    /* description metadata */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("The description of the published datasource")
                    .build();


    /* repositoryUrl metadata */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
                    .build();


    /* size metadata */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Size")
                    .name("size")
                    .required(true)
                    .schemaType("integer")
                    .comment("The size in bytes of the datasource.")
                    .build();


    /* revision metadata */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Revision")
                    .name("revision")
                    .required(true)
                    .schemaType("string")
                    .comment("Increments each time a new version of the datasource is published.")
                    .build();


    /* usingRemoteQueryAgent metadata */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Using Remote Query Agent")
                    .name("usingRemoteQueryAgent")
                    .required(true)
                    .schemaType("bool")
                    .comment("Whether this datasource is using remote query agent.")
                    .build();


    /* remoteQueryAgentName metadata */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Remote Query Agent Name")
                    .name("remoteQueryAgentName")
                    .required(false)
                    .schemaType("string")
                    .comment("The remote query agent name used by the data source.")
                    .build();


    /* siteName metadata*/
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();


    /** Helper method to build the immutable set */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Build mutable set
        Set<String> noAccess = new HashSet<String>();

        // Set memberships
        noAccess.add("serviceName");

        // Wrapping the set in an unmodifiable view means code that reaches it through the event
        // metadata cannot add or remove names; here it holds only serviceName. The constant that
        // stores this result is declared before EVENT_METADATA, and that order matters: static
        // initializers run top to bottom, so moving EVENT_METADATA above it would hand the
        // metadata builder a null set.
        return Collections.unmodifiableSet(noAccess);
    }

    /** No access attributes unmodifiable set */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            HistDecryptDatasourceExtractsRequest.tolCustomerNonAccessibleAttributesUnmodifiableSet();


    /* Event Metadata */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_decrypt_datasource_extracts_request")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy decrypt datasource extracts request event from historical_events")
                    .tolCustomerNonAccessibleAttributes(HistDecryptDatasourceExtractsRequest.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("datasourceLuid")
    private final String m_datasourceLuid;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("ownerName")
    private final String m_ownerName;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("projectLuid")
    private final String m_projectLuid;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("projectName")
    private final String m_projectName;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("name")
    private final String m_name;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("description")
    private final String m_description;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("size")
    private final Integer m_size;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("revision")
    private final String m_revision;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;


    // See definition in IDatasourceEvent
    @Getter
    @JsonProperty("siteName")
    private final String m_siteName;



    /**
     * Package-private constructor. Use builder to access
     */
    HistDecryptDatasourceExtractsRequest(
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
            String siteName
)
                throws InvalidCeppEventAttributeException {
        // The twelve shared attributes go to AbstractCeppSiteEvent first, because Java requires
        // the super call before any field of this class is assigned. The superclass handles them
        // the same way whichever outcome branch runs below.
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
            eventOutcomeReason
        );


        // Only a non-null outcome other than success, compared case-insensitively, skips
        // validation. For example, eventOutcome "failure" stores a datasourceLuid of "abc" as
        // given. "SUCCESS", "success" or null all take the else branch, where the same "abc" is
        // passed to validateAttribute together with metadata whose regex describes a hyphenated
        // 8-4-4-4-12 hex identifier.
        if (eventOutcome != null &&
            !eventOutcome.equalsIgnoreCase("success")) {
            // Events with a non-success outcome are stored as given.
            //
            // Do not perform the validation.
            m_datasourceLuid = datasourceLuid;
            // Every final field must be assigned exactly once on each branch. A new attribute
            // therefore needs an assignment here and another in the validated branch, or the class
            // will not compile.
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_repositoryUrl = repositoryUrl;
            // size keeps the boxed Integer, so a size that was never set stays null here rather
            // than becoming zero.
            m_size = size;
            m_revision = revision;
            // The Boolean stays boxed for the same reason, so an unset flag is null, not false.
            m_usingRemoteQueryAgent = usingRemoteQueryAgent;
            m_remoteQueryAgentName = remoteQueryAgentName;
            // siteName is stored as given, like the rest of this branch, even though its metadata
            // marks it as required.
            m_siteName = siteName;
        } else {
            // Do not forget to validate all attributes.
            m_datasourceLuid =
                    ICeppValidatedAttributes.validateAttribute(
                        datasourceLuid, getDatasourceLuidAttributeMetadata());

            // Each call passes the raw value and that attribute's metadata, then stores whatever
            // validateAttribute returns. The metadata is read through the same public accessors
            // that callers use, so both see the same object.
            m_ownerLuid =
                    ICeppValidatedAttributes.validateAttribute(
                        ownerLuid, getOwnerLuidAttributeMetadata());

            // ownerName is required but has no validation regex in its metadata, unlike the two
            // identifier attributes before it.
            m_ownerName =
                    ICeppValidatedAttributes.validateAttribute(
                        ownerName, getOwnerNameAttributeMetadata());

            // projectLuid is marked not required, unlike datasourceLuid and ownerLuid, yet it
            // carries the same identifier pattern. The metadata object passed here is what tells
            // validateAttribute the value is optional.
            m_projectLuid =
                    ICeppValidatedAttributes.validateAttribute(
                        projectLuid, getProjectLuidAttributeMetadata());

            // projectName is optional and has no pattern, so its metadata carries only the
            // required flag and the string schema type.
            m_projectName =
                    ICeppValidatedAttributes.validateAttribute(
                        projectName, getProjectNameAttributeMetadata());

            // name is required and is a plain string with no pattern.
            m_name =
                    ICeppValidatedAttributes.validateAttribute(
                        name, getNameAttributeMetadata());

            // description is optional, matching its metadata's required(false).
            m_description =
                    ICeppValidatedAttributes.validateAttribute(
                        description, getDescriptionAttributeMetadata());

            // repositoryUrl is required and has no pattern attached, so its metadata puts no rule
            // on its characters.
            m_repositoryUrl =
                    ICeppValidatedAttributes.validateAttribute(
                        repositoryUrl, getRepositoryUrlAttributeMetadata());

            // size is declared with schema type integer, which matches the Integer passed here.
            // Its metadata describes it as a byte count but sets no range.
            m_size =
                    ICeppValidatedAttributes.validateAttribute(
                        size, getSizeAttributeMetadata());

            // revision is declared as a string even though its metadata describes a counter, so it
            // is kept as text rather than converted to a number.
            m_revision =
                    ICeppValidatedAttributes.validateAttribute(
                        revision, getRevisionAttributeMetadata());

            // usingRemoteQueryAgent is required with schema type bool, while the agent name below
            // is optional. Each is validated on its own, and nothing in this constructor ties the
            // name to the flag.
            m_usingRemoteQueryAgent =
                    ICeppValidatedAttributes.validateAttribute(
                        usingRemoteQueryAgent, 
                        getUsingRemoteQueryAgentAttributeMetadata()    
                    );

            // remoteQueryAgentName goes through the same call with its own optional metadata.
            m_remoteQueryAgentName =
                    ICeppValidatedAttributes.validateAttribute(
                            remoteQueryAgentName, 
                            getRemoteQueryAgentNameAttributeMetadata()    
                    );

            // siteName is the last attribute validated. An exception from any earlier call exits
            // the constructor before this line, so a partly validated instance is never returned
            // to the builder.
            m_siteName =
                    ICeppValidatedAttributes.validateAttribute(
                        siteName, getSiteNameAttributeMetadata());

        }
    }


    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata() {
        // The same static constant is returned for every instance, so callers share one metadata
        // object per attribute.
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }


    /**
     * Used by the constructor when validating ownerLuid, and open to any caller that needs the
     * rule.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }


    /**
     * The constructor reads projectLuid's optional metadata through this accessor.
     */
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


    /**
     * The constructor reads description's metadata through this accessor.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }


    /**
     * The constructor reads the integer-typed size metadata through this accessor.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }


    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }


    /**
     * This accessor and the next two follow the same pattern for the remote query agent and site
     * attributes.
     */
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
        // siteName's metadata is kept beside the other datasource attributes, not with the shared
        // attributes passed to the superclass.
        return SITE_NAME_ATTRIBUTE_METADATA; 
    }

    /**
     * This override supplies the event-level description: category update_content, type
     * hist_decrypt_datasource_extracts_request, version 0.1, online only, customer accessible,
     * with serviceName listed as not accessible.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // This is the single static instance built at class load, shared by all events of this
        // type.
        return EVENT_METADATA;
    }



    /**
     * Each call returns a fresh builder with every field null, so separate events never share
     * builder state.
     */
    public static HistDecryptDatasourceExtractsRequestBuilder builder() {
        // The builder constructor is package-private, which makes this static method the way code
        // outside the package gets a builder.
        return new HistDecryptDatasourceExtractsRequestBuilder();


    }

    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties({"metadata"})
    public static class HistDecryptDatasourceExtractsRequestBuilder
        extends        com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptDatasourceExtractsRequest> 
        implements    com.elverel.cepp.javasdk.dtos.IDatasourceEvent.IDatasourceEventBuilder<HistDecryptDatasourceExtractsRequest>
        {

        // See definition in IDatasourceEvent
        private String datasourceLuid;
        // These fields mirror the datasource attributes one to one. None has a default, so any
        // attribute left unset reaches the constructor as null.
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String repositoryUrl;
        // A boxed Integer lets an absent size be told apart from an explicit zero.
        private Integer size;
        private String revision;

        // A boxed Boolean lets an absent flag reach validation as null rather than false.
        private Boolean usingRemoteQueryAgent;
        private String remoteQueryAgentName;
        // siteName is held here with the datasource attributes, not in the inherited shared
        // fields.
        private String siteName;

        // Empty builder constructor - Do not delete!
        HistDecryptDatasourceExtractsRequestBuilder() {
            // Do not do anything!
        }

        // See definition in IDatasourceEvent
        @JsonProperty("datasourceLuid")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder datasourceLuid(String datasourceLuid) {
            // Setters store values without any checks. All validation waits until build() calls
            // the constructor, so an invalid value fails there, not here.
            this.datasourceLuid = datasourceLuid;
            // Returning this allows calls to be chained, and Jackson uses the same methods when it
            // deserializes.
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("ownerLuid")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder ownerLuid(String ownerLuid) {
            // Setting the same attribute twice keeps the last value, because each setter simply
            // overwrites its field.
            this.ownerLuid = ownerLuid;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("ownerName")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("projectLuid")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("projectName")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("name")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder name(String name) {
            // name here is the datasource name; it is separate from the event type name in the
            // event metadata.
            this.name = name;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("description")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder description(String description) {
            this.description = description;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("repositoryUrl")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("size")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder size(Integer size) {
            // A null size is accepted here and passed on unchanged to the constructor.
            this.size = size;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("revision")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("usingRemoteQueryAgent")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
            // The flag is stored as given; whether it must be non-null is decided later by its
            // metadata in the constructor.
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        // See definition in IDatasourceEvent
        @JsonProperty("remoteQueryAgentName")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder remoteQueryAgentName(String remoteQueryAgentName) {
            // The agent name is stored independently of the usingRemoteQueryAgent flag.
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }


        // See definition in IDatasourceEvent
        @JsonProperty("siteName") 
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder siteName(String siteName) {
            // This is the last datasource setter; the setters below fill in the shared attributes.
            this.siteName = siteName;
            return this;
        }


        // The shared-attribute setters write fields that are not declared in this builder, so they
        // come from AbstractCeppEventBuilder. Each override returns this concrete builder type,
        // which lets a chain go on to the datasource setters.
        @JsonProperty("actorUserId")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        // eventTime is taken as a string and passed unchanged to the superclass constructor.
        @JsonProperty("eventTime")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }


        @JsonProperty("initiatingUserId")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }


        // serviceName is the one attribute named in the event metadata's set of attributes not
        // accessible to customers.
        @JsonProperty("serviceName")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }


        // siteLuid is a shared attribute handled by the superclass, apart from the siteName
        // attribute kept in this class.
        @JsonProperty("siteLuid")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }


        @JsonProperty("actorUserLuid")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }


        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }


        // licensingRoleName, siteRoleId and systemAdminLevel are stored here and passed unchanged
        // to the superclass.
        @JsonProperty("licensingRoleName")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName; 
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId; 
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel; 
            return this;
        }

        // This value matters beyond storage: the constructor validates the datasource attributes
        // only when it is null or equals success, ignoring case.
        @JsonProperty("eventOutcome")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome; 
            return this;
        }

        // The reason travels with the outcome to the superclass, and it has no effect on the
        // validation branch in this class.
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDecryptDatasourceExtractsRequestBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason; 
            return this;
        }

        // build() can be called more than once. Each call creates a new instance from the
        // builder's current values, and because every field is an immutable String or boxed value,
        // later setter calls do not change events already built.
        @Override
        public HistDecryptDatasourceExtractsRequest build() {
            // The argument order must match the constructor's parameter order exactly. Many
            // neighbouring parameters are Strings or Integers, so swapping two of them would still
            // compile and would silently mix up attributes.
            return new HistDecryptDatasourceExtractsRequest(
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
                siteName
            );
        }
    }
}
