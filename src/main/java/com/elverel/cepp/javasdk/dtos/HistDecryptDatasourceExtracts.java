/*
 * Defines one immutable event record whose values are checked against per-attribute metadata only
 * when the event reports success. A caller, or Jackson when reading JSON, fills the nested
 * builder, and build() hands every collected value to the package-private constructor. The
 * constructor forwards the twelve common values to AbstractCeppSiteEvent, then either copies or
 * validates the fifteen datasource values. Static metadata constants describe each attribute's
 * name, required flag, schema type and, for three identifiers, a pattern; the instance getters
 * expose them to validateAttribute and to other code. EVENT_METADATA ties the event type and
 * version to a set of attribute names hidden from customers.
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

@JsonDeserialize(builder = HistDecryptDatasourceExtracts.HistDecryptDatasourceExtractsBuilder.class)
@ToString(callSuper = true)
public final class HistDecryptDatasourceExtracts extends AbstractCeppSiteEvent implements IDatasourceEvent {
    
    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getIsFailure} */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Is Failure").name("isFailure").required(false).schemaType("bool")
    .comment("Did the action fail")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getDetails} */
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Details").name("details").required(false).schemaType("string")
    .comment("A message string")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getDatasourceLuid} */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Datasource Luid").name("datasourceLuid").required(true).schemaType("string")
    .comment("Unique identifier").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getOwnerLuid} */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string")
    .comment("The user luid of the owner/uploader of the datasource").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getOwnerName} */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Owner Name").name("ownerName").required(true).schemaType("string")
    .comment("The user name of the owner/uploader of the datasource")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getProjectLuid} */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Project Luid").name("projectLuid").required(false).schemaType("string")
    .comment("The associated project where the datasource was published").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getProjectName} */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Project Name").name("projectName").required(false).schemaType("string")
    .comment("The name of the project where this datasource was published")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getName} */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Name").name("name").required(true).schemaType("string")
    .comment("The name of the published datasource.")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getDescription} */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Description").name("description").required(false).schemaType("string")
    .comment("The description of the published datasource")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getRepositoryUrl} */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Repository URL").name("repositoryUrl").required(true).schemaType("string")
    .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this datasource.")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getSize} */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Size").name("size").required(true).schemaType("integer")
    .comment("The size in bytes of the datasource.")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getRevision} */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Revision").name("revision").required(true).schemaType("string")
    .comment("Increments each time a new version of the datasource is published.")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getUsingRemoteQueryAgent} */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Using Remote Query Agent").name("usingRemoteQueryAgent").required(true).schemaType("bool")
    .comment("Whether this datasource is using remote query agent.")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getRemoteQueryAgentName} */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Remote Query Agent Name").name("remoteQueryAgentName").required(false).schemaType("string")
    .comment("The remote query agent name used by the data source.")
    .build();

    /** The attribute metadata for {@link HistDecryptDatasourceExtracts#getSiteName} */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
    .displayName("Site Name").name("siteName").required(true).schemaType("string")
    .comment("The name of the site")
    .build();

    /** A set of attribute names that are not customer accessible */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
        
    /** Create an unmodifiable set of attributes that are not customer accessible */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Only one name is added, serviceName, which is a common attribute passed to the
        // superclass rather than a field of this class. Wrapping the set as unmodifiable keeps
        // holders of the shared metadata from changing it. This runs during static initialization
        // before EVENT_METADATA is built, because the field holding its result is declared above
        // it; static fields initialize in textual order, so moving EVENT_METADATA above that field
        // would pass null to tolCustomerNonAccessibleAttributes.
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }
    
    /** Meta data about this event */
    private static final CeppEventMetadata EVENT_METADATA = 
    CeppEventMetadata
    .builder()
    .eventCategory("update_content")
    .eventType("hist_decrypt_datasource_extracts")
    .eventVersion("0.1")
    .applicableToOnline(true)
    .applicableToServer(false)
    .customerAccessible(true)
    .internalAccessible(false)
    .comment("The legacy decrypt datasource extracts event from historical_events")
    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
    .build();

    @JsonProperty("isFailure") @Getter private final Boolean m_isFailure;
    @JsonProperty("details") @Getter private final String m_details;
    @JsonProperty("datasourceLuid") @Getter private final String m_datasourceLuid;
    @JsonProperty("ownerLuid") @Getter private final String m_ownerLuid;
    @JsonProperty("ownerName") @Getter private final String m_ownerName;
    @JsonProperty("projectLuid") @Getter private final String m_projectLuid;
    @JsonProperty("projectName") @Getter private final String m_projectName;
    @JsonProperty("name") @Getter private final String m_name;
    @JsonProperty("description") @Getter private final String m_description;
    @JsonProperty("repositoryUrl") @Getter private final String m_repositoryUrl;
    /**
     * Size is an Integer counted in bytes per its metadata, so a datasource larger than
     * Integer.MAX_VALUE (2147483647 bytes) cannot be represented by this field.
     */
    @JsonProperty("size") @Getter private final Integer m_size;
    @JsonProperty("revision") @Getter private final String m_revision;
    /**
     * usingRemoteQueryAgent is required while remoteQueryAgentName is optional, and nothing in
     * this class relates the two: a true flag with a null name, or a name with a false flag, is
     * not rejected here.
     */
    @JsonProperty("usingRemoteQueryAgent") @Getter private final Boolean m_usingRemoteQueryAgent;
    @JsonProperty("remoteQueryAgentName") @Getter private final String m_remoteQueryAgentName;
    /**
     * siteName is kept on this event even though the superclass also receives siteLuid; the two
     * are stored independently and nothing here compares them.
     */
    @JsonProperty("siteName") @Getter private final String m_siteName;

    /**
     * Package-private, so code outside the package creates events through builder(). The parameter
     * order here must match the argument order in build() exactly; most parameters are String, so
     * swapping two would still compile and store values under the wrong attributes.
     */
    HistDecryptDatasourceExtracts(final Integer actorUserId, 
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
        // The superclass receives the twelve common values first, including eventOutcome; that
        // same argument, not anything read back from the superclass, then selects the branch
        // below.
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

        //If this is a failure, then bypass attribute validations
        if((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success"))) {
            // Taken when eventOutcome is non-null and is not "success" in any letter case, for
            // example "failure" or "error". Every value is stored as given, so required attributes
            // may be null and identifiers need not match their patterns. isFailure plays no part
            // in this choice; an event with isFailure true but outcome "success" still takes the
            // validated branch.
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
        else {
            // Reached when eventOutcome is null or equals "success" ignoring case, so "Success",
            // "SUCCESS" and an event with no outcome at all are all validated. Each value is
            // stored as returned by validateAttribute with its matching metadata. The calls run in
            // field order, so if one of them throws, the later ones are not reached and no object
            // is produced.
            m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            // The metadata passed here is required and carries a pattern for the hyphenated
            // 8-4-4-4-12 hexadecimal form in either letter case, as in
            // 123e4567-e89b-12d3-a456-426614174000. ownerLuid below uses the same pattern, and
            // projectLuid uses it while being optional.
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
     * Returns the class-wide event metadata, with category update_content, type
     * hist_decrypt_datasource_extracts and version 0.1. The same object is returned for every
     * instance, and its non-customer-accessible set contains only serviceName.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
       return EVENT_METADATA;
    }

    /**
     * Each call returns a new, empty builder, so values from one event carry into another only if
     * the same builder is reused.
     */
    public static HistDecryptDatasourceExtractsBuilder builder() {
        return new HistDecryptDatasourceExtractsBuilder();
    }

    /**
     * An empty withPrefix tells Jackson that setters are named exactly like the properties, such
     * as ownerLuid(...) rather than withOwnerLuid(...); Jackson then calls build() to produce the
     * event. A key named metadata in the input is skipped instead of being matched to a setter.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistDecryptDatasourceExtractsBuilder extends AbstractCeppEventBuilder<HistDecryptDatasourceExtracts> implements IDatasourceEventBuilder<HistDecryptDatasourceExtracts> {
        // Datasource values are held here until build(). The common values such as actorUserId
        // live in fields inherited from AbstractCeppEventBuilder and are assigned through this.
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

        // Package-private and empty, so every field starts null and any setter never called passes
        // null to the constructor; builder() is the entry point for code outside the package.
        HistDecryptDatasourceExtractsBuilder() {
            //no-op
        }

        // The common-value setters override the base builder's methods and narrow the return type
        // to this builder, so chained calls keep access to the datasource setters that follow.
        // Each stores the value and returns this, and @JsonProperty binds each one to its JSON
        // key.
        @Override
        @JsonProperty("actorUserId")
        public HistDecryptDatasourceExtractsBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDecryptDatasourceExtractsBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDecryptDatasourceExtractsBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is stored like any other common value even though EVENT_METADATA lists it as
        // not customer accessible; the builder applies no filtering.
        @Override
        @JsonProperty("serviceName")
        public HistDecryptDatasourceExtractsBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDecryptDatasourceExtractsBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDecryptDatasourceExtractsBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDecryptDatasourceExtractsBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDecryptDatasourceExtractsBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDecryptDatasourceExtractsBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDecryptDatasourceExtractsBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides in the constructor whether the datasource values are
        // validated. Leaving it unset, or setting "success" in any letter case, turns validation
        // on; any other text turns it off.
        @Override
        @JsonProperty("eventOutcome")
        public HistDecryptDatasourceExtractsBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDecryptDatasourceExtractsBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // isFailure and details are the only setters here without @Override. Setting isFailure to
        // true does not by itself skip validation; only eventOutcome does that.
        @JsonProperty("isFailure")
        public HistDecryptDatasourceExtractsBuilder isFailure(final Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistDecryptDatasourceExtractsBuilder details(final String details) {
            this.details = details;
            return this;
        }

        // Like the other datasource setters, this stores the raw value without checks. The pattern
        // in its metadata is handed to validateAttribute only later, in the constructor, and only
        // on the success path.
        @Override
        @JsonProperty("datasourceLuid")
        public HistDecryptDatasourceExtractsBuilder datasourceLuid(final String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDecryptDatasourceExtractsBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDecryptDatasourceExtractsBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDecryptDatasourceExtractsBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDecryptDatasourceExtractsBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDecryptDatasourceExtractsBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDecryptDatasourceExtractsBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistDecryptDatasourceExtractsBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistDecryptDatasourceExtractsBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistDecryptDatasourceExtractsBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistDecryptDatasourceExtractsBuilder usingRemoteQueryAgent(final Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistDecryptDatasourceExtractsBuilder remoteQueryAgentName(final String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDecryptDatasourceExtractsBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Builds the event from the current field values without resetting the builder. Calling
        // build() again yields another event with the same values, and setters called afterwards
        // affect only later builds. Any exception from the constructor passes straight out, with
        // no event returned.
        @Override
        public HistDecryptDatasourceExtracts build() {
            // Arguments follow the constructor's order: the twelve common values, then the fifteen
            // datasource values in declaration order.
            return new HistDecryptDatasourceExtracts(
                this.actorUserId, 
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
                this.isFailure,
                this.details,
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
                this.siteName
            );
        }
    }
}
