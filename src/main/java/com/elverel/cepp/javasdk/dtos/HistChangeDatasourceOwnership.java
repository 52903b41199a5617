/*
 * Models a legacy change-of-datasource-owner event as an immutable value. It has one final field
 * per event attribute, on top of the site-level fields kept by AbstractCeppSiteEvent. Each
 * attribute has a static CeppEventAttributeMetadata (name, required flag, schema type, and for
 * identifiers a pattern), and the event as a whole has a static CeppEventMetadata that lists
 * serviceName as hidden from customers. Values arrive through the nested builder, either by
 * chained setters or by Jackson deserialization. The builder's build() hands them to the
 * constructor, which validates each attribute against its metadata unless the outcome is a
 * non-success one. The public metadata getters expose the same objects the constructor validates
 * with.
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

/*
 * Class that represents Tableau's legacy change datasource ownership event
 *
 * This was referred to as 'hist_change_datasource_ownership' in historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistChangeDatasourceOwnership.HistChangeDatasourceOwnershipBuilder.class)
public final class HistChangeDatasourceOwnership extends AbstractCeppSiteEvent implements IDatasourceEvent
{
    /*
     * Attribute metadata for all the attributes of this event.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old Owner Luid").name("oldOwnerLuid").required(true).schemaType("string")
            .comment("A unique, immutable identifier for the old owner of the datasource.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Name attributes carry no validationRegex, so only the required flag and schema type in their
     * metadata apply. Any non-null text is accepted as far as this metadata can express.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old Owner Name").name("oldOwnerName").required(true).schemaType("string")
            .comment("The name of the old owner of the datasource.")
            .build();
    /**
     * Uses the same pattern as the other identifier attributes: five hyphen-separated groups of 8,
     * 4, 4, 4 and 12 hex digits, either case, anchored at both ends. A 36-character value in that
     * layout matches; surrounding braces or whitespace would not.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New Owner Luid").name("newOwnerLuid").required(true).schemaType("string")
            .comment("A unique, immutable identifier for the new owner of the datasource.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New Owner Name").name("newOwnerName").required(true).schemaType("string")
            .comment("The name of the new owner of the datasource.")
            .build();
    /**
     * Unlike most other attributes, this one has a bare comment text, but its required flag and
     * pattern match the owner identifiers.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Datasource Luid").name("datasourceLuid").required(true).schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * ownerLuid is a separate required attribute from the old and new owner identifiers, so a
     * successful event must supply all three, each matching the identifier pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string")
            .comment("The user luid of the owner/uploader of the datasource")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name").name("ownerName").required(true).schemaType("string")
            .comment("The user name of the owner/uploader of the datasource")
            .build();
    /**
     * Optional but still carries the identifier pattern. The pattern only has a value to check
     * when one is supplied, while a missing value is allowed by required(false).
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid").name("projectLuid").required(false).schemaType("string")
            .comment("The associated project where the datasource was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name").name("projectName").required(false).schemaType("string")
            .comment("The name of the project where this datasource was published")
            .build();
    /**
     * Required. Together with repositoryUrl, size, revision and usingRemoteQueryAgent, it means a
     * successful event must describe the datasource itself, not just the ownership change.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name").name("name").required(true).schemaType("string")
            .comment("The name of the published datasource.")
            .build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description").name("description").required(false).schemaType("string")
            .comment("The description of the published datasource")
            .build();
    /**
     * Required, with no pattern. The metadata constrains presence and schema type only, not the
     * shape of the URL fragment.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL").name("repositoryUrl").required(true).schemaType("string")
            .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, but not" +
                    " totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to" +
                    " access this datasource.")
            .build();
    /**
     * Schema type "integer" pairs with the Integer field m_size. A size above Integer.MAX_VALUE
     * cannot be represented by this event.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size").name("size").required(true).schemaType("integer")
            .comment("The size in bytes of the datasource.")
            .build();
    /**
     * Declared as a string even though its comment speaks of increments, so no numeric ordering is
     * implied by the schema type.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision").name("revision").required(true).schemaType("string")
            .comment("Increments each time a new version of the datasource is published.")
            .build();
    /**
     * Schema type "bool" pairs with the boxed Boolean field. A successful event must say true or
     * false explicitly, since the attribute is required.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Using Remote Query Agent").name("usingRemoteQueryAgent").required(true).schemaType("bool")
            .comment("Whether this datasource is using remote query agent.")
            .build();
    /**
     * Optional, so a successful event that uses no remote query agent can leave the name unset.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Remote Query Agent Name").name("remoteQueryAgentName").required(false).schemaType("string")
            .comment("The remote query agent name used by the data source.")
            .build();
    /**
     * siteName is an attribute of this event, separate from the siteLuid held by the base class,
     * and it is required for successful events.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(true).schemaType("string")
            .comment("The name of the site")
            .build();

    // define the immutable set of attributes for this event type that should not be shown to any customers
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * The event metadata for this event
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_change_datasource_ownership")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy change datasource ownership event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // Construct the UnmodifiableSet with the set of cannot-access-by-customer attribute(s)
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // Runs during static initialization. Its result must exist before EVENT_METADATA is built,
        // which holds because static fields initialize in textual order and the set's field is
        // declared above EVENT_METADATA. Moving that declaration below would hand null to
        // tolCustomerNonAccessibleAttributes.
        Set<String> noAccess = new HashSet<>();
        // serviceName is not one of this class's own attributes; it is one of the site-level
        // values passed to the super constructor. The customer-hidden list therefore covers an
        // inherited attribute.
        noAccess.add("serviceName");
        // The HashSet is referenced only here, so wrapping it leaves no other path through which
        // the contents could change.
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("oldOwnerLuid")
    private final String m_oldOwnerLuid;

    @JsonProperty("oldOwnerName")
    private final String m_oldOwnerName;

    @JsonProperty("newOwnerLuid")
    private final String m_newOwnerLuid;

    @JsonProperty("newOwnerName")
    private final String m_newOwnerName;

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
     * Boxed so a null size can be held. That happens on the non-success path, where values are
     * stored without checks.
     */
    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("revision")
    private final String m_revision;

    /**
     * Boxed for the same reason as m_size: on an unsuccessful event a missing flag stays null
     * rather than defaulting to false.
     */
    @JsonProperty("usingRemoteQueryAgent")
    private final Boolean m_usingRemoteQueryAgent;

    @JsonProperty("remoteQueryAgentName")
    private final String m_remoteQueryAgentName;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private and reached from HistChangeDatasourceOwnershipBuilder.build(). The parameter
     * list has long runs of adjacent String arguments, so swapping two in a call still compiles
     * and silently mixes fields. Keep this order and the order in build() in step.
     */
    HistChangeDatasourceOwnership(Integer actorUserId, String eventTime, Integer initiatingUserId,
                                  String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,
                                  String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel,
                                  String eventOutcome, String eventOutcomeReason, String oldOwnerLuid,
                                  String oldOwnerName, String newOwnerLuid, String newOwnerName, String datasourceLuid,
                                  String ownerLuid, String ownerName, String projectLuid, String projectName,
                                  String name, String description, String repositoryUrl, Integer size, String revision,
                                  Boolean usingRemoteQueryAgent, String remoteQueryAgentName, String siteName)
            throws InvalidCeppEventAttributeException
    {
        // The base fields, including eventOutcome, are set first. The branch below then assigns
        // every final field exactly once on each path, which Java's definite-assignment rules
        // require for the class to compile.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
              licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // attributes of unsuccessful events are kept as given, without validation
        if (null != eventOutcome && !eventOutcome.equalsIgnoreCase("success"))
        {
            // The test is case-insensitive and treats null as success. "SUCCESS" or null take the
            // validating branch, while "failure" or any other non-null text lands here.
            m_oldOwnerLuid = oldOwnerLuid;
            m_oldOwnerName = oldOwnerName;
            m_newOwnerLuid = newOwnerLuid;
            m_newOwnerName = newOwnerName;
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
        else
        {
            // Each value goes through ICeppValidatedAttributes.validateAttribute with its own
            // metadata, and the returned value is stored. The metadata getters can be called this
            // early because they return static constants and the class is final, so no subclass
            // override can run before fields are set. A failure is surfaced as the declared
            // InvalidCeppEventAttributeException.
            m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid, getOldOwnerLuidAttributeMetadata());
            m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName, getOldOwnerNameAttributeMetadata());
            m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid, getNewOwnerLuidAttributeMetadata());
            m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName, getNewOwnerNameAttributeMetadata());
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // projectLuid and projectName are checked against metadata marked not required, so a
            // null here should follow the optional path of that metadata rather than the required
            // one.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            // Integer and Boolean values go through the same validateAttribute call as the
            // strings, so it accepts more than String values.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * @return the CeppEventAttributeMetadata for oldOwnerLuid field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerLuidAttributeMetadata()
    {
        // Returns the shared static instance, so every event of this type hands out the same
        // metadata object. @JsonIgnore keeps these getters out of serialized output.
        return OLD_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for oldOwnerName field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerNameAttributeMetadata()
    {
        return OLD_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for newOwnerLuid field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata()
    {
        return NEW_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for newOwnerName field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerNameAttributeMetadata()
    {
        return NEW_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for datasourceLuid field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata()
    {
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for ownerLuid field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for ownerName field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for projectLuid field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        // Returns optional-attribute metadata; callers checking the required flag get false here,
        // unlike the owner and datasource identifiers.
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for projectName field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for name field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for description field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
    {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for repositoryUrl field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata()
    {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for size field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        // The metadata returned here declares schema type "integer", matching the Integer held in
        // m_size.
        return SIZE_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for revision field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata()
    {
        return REVISION_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for usingRemoteQueryAgent field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata()
    {
        // The metadata returned here declares schema type "bool" and required, matching the boxed
        // m_usingRemoteQueryAgent.
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for remoteQueryAgentName field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata()
    {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for siteName field.
     */
    @SuppressWarnings("all")
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        // Last of the per-attribute getters. Each attribute in the constructor's validating branch
        // has one here, and adding an attribute means adding a constant, a getter, a field, a
        // builder setter and a constructor parameter.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static event metadata: category update_content, version 0.1, online only,
     * customer accessible, internal not, with serviceName hidden from customers.
     */
    @SuppressWarnings("all")
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so code in other packages obtains a builder
     * through this method.
     */
    public static HistChangeDatasourceOwnershipBuilder builder()
    {
        return new HistChangeDatasourceOwnershipBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistChangeDatasourceOwnershipBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeDatasourceOwnership>
            implements IDatasourceEvent.IDatasourceEventBuilder<HistChangeDatasourceOwnership>
    {
        /**
         * All builder fields start as null. Any attribute never set reaches the constructor as
         * null and is judged by the validation rules for that attribute.
         */
        private String oldOwnerLuid;
        private String oldOwnerName;
        private String newOwnerLuid;
        private String newOwnerName;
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

        HistChangeDatasourceOwnershipBuilder()
        {
        }

        /*
        These are re-implemented so that each setter returns HistChangeDatasourceOwnershipBuilder
         */
        @Override
        @JsonProperty("actorUserId")
        public HistChangeDatasourceOwnershipBuilder actorUserId(Integer actorUserId)
        {
            // Writes the field declared in the base builder. @JsonProperty is repeated on each
            // override so Jackson maps the key to this subtype-returning method.
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangeDatasourceOwnershipBuilder eventTime(String eventTime)
        {
            // Stored as given; any parsing or checking of the time string is left to the base
            // event constructor.
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangeDatasourceOwnershipBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistChangeDatasourceOwnershipBuilder serviceName(String serviceName)
        {
            // serviceName is the one attribute listed as hidden from customers in EVENT_METADATA,
            // though the builder accepts it like any other.
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangeDatasourceOwnershipBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangeDatasourceOwnershipBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangeDatasourceOwnershipBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangeDatasourceOwnershipBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistChangeDatasourceOwnershipBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangeDatasourceOwnershipBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistChangeDatasourceOwnershipBuilder eventOutcome(String eventOutcome)
        {
            // This value decides the constructor's path. Leaving it null or setting "success" in
            // any case enables validation of every attribute, while any other text stores the
            // attributes unchecked.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangeDatasourceOwnershipBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            // Carried to the base event unchanged; it plays no part in choosing whether attributes
            // are validated.
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("oldOwnerLuid")
        public HistChangeDatasourceOwnershipBuilder oldOwnerLuid(String oldOwnerLuid)
        {
            // Unlike the datasource setters further down, the four owner-change setters carry no
            // @Override, so they exist only on this builder and not on the inherited builder
            // types.
            this.oldOwnerLuid = oldOwnerLuid;
            return this;
        }

        @JsonProperty("oldOwnerName")
        public HistChangeDatasourceOwnershipBuilder oldOwnerName(String oldOwnerName)
        {
            this.oldOwnerName = oldOwnerName;
            return this;
        }

        @JsonProperty("newOwnerLuid")
        public HistChangeDatasourceOwnershipBuilder newOwnerLuid(String newOwnerLuid)
        {
            this.newOwnerLuid = newOwnerLuid;
            return this;
        }

        @JsonProperty("newOwnerName")
        public HistChangeDatasourceOwnershipBuilder newOwnerName(String newOwnerName)
        {
            this.newOwnerName = newOwnerName;
            return this;
        }

        @Override
        @JsonProperty("datasourceLuid")
        public HistChangeDatasourceOwnershipBuilder datasourceLuid(String datasourceLuid)
        {
            // Marked @Override, so this setter also satisfies a builder type this class extends or
            // implements; its signature must keep matching that declaration.
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistChangeDatasourceOwnershipBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistChangeDatasourceOwnershipBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistChangeDatasourceOwnershipBuilder projectLuid(String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistChangeDatasourceOwnershipBuilder projectName(String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistChangeDatasourceOwnershipBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistChangeDatasourceOwnershipBuilder description(String description)
        {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistChangeDatasourceOwnershipBuilder repositoryUrl(String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistChangeDatasourceOwnershipBuilder size(Integer size)
        {
            // Takes a boxed Integer so callers and Jackson can leave size unset as null rather
            // than zero.
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistChangeDatasourceOwnershipBuilder revision(String revision)
        {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistChangeDatasourceOwnershipBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent)
        {
            // Boxed so an absent JSON value stays null instead of becoming false. A successful
            // event then depends on validation to reject the missing required value.
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistChangeDatasourceOwnershipBuilder remoteQueryAgentName(String remoteQueryAgentName)
        {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistChangeDatasourceOwnershipBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistChangeDatasourceOwnership build()
        {
            // Creates a new event on each call from the builder's current fields, so one builder
            // can produce several events. Validation errors from the constructor propagate out of
            // this call. The argument order must match the constructor's parameter list exactly.
            return new HistChangeDatasourceOwnership(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                                                     actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                                                     systemAdminLevel, eventOutcome, eventOutcomeReason, oldOwnerLuid,
                                                     oldOwnerName, newOwnerLuid, newOwnerName, datasourceLuid,
                                                     ownerLuid, ownerName, projectLuid, projectName, name, description,
                                                     repositoryUrl, size, revision, usingRemoteQueryAgent,
                                                     remoteQueryAgentName, siteName);
        }
    }
}
