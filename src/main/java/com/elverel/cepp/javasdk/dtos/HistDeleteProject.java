/*
 * Holds one immutable record of a project being deleted from a site, built either through the
 * nested builder in code or by Jackson reading JSON through that same builder. The builder gathers
 * the common event fields, which it stores in inherited fields, and the eight project fields, and
 * build() passes all of them to the package-private constructor. The constructor hands the common
 * fields to the superclass, then either stores the project fields as given or checks each one
 * against its static attribute metadata. The static metadata objects describe each attribute and
 * the event as a whole, and their getters expose them without putting them into JSON.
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
 * Jackson deserializes this class only through HistDeleteProjectBuilder, so JSON input passes
 * through the same constructor checks as code-built instances. The generated toString also
 * includes the superclass's fields.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteProject.HistDeleteProjectBuilder.class)
public final class HistDeleteProject extends AbstractCeppSiteEvent implements IProjectEvent {

    /**
     * Metadata for projectLuid
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Metadata for name
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the project")
            .build();

    /**
     * Metadata for description
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Description of the project")
            .build();

    /**
     * Metadata for ownerLuid
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier of the user who owns the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Metadata for ownerName
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("Name of the user who owns the project")
            .build();

    /**
     * Metadata for parentProjectLuid
     */
    private static final CeppEventAttributeMetadata PARENT_PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Parent Project Luid")
            .name("parentProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the parent project, or null for top-level projects")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Metadata for state
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(false)
            .schemaType("string")
            .comment("If this is anything other than 'active', then the project is inactive.")
            .build();

    /**
     * Metadata for siteName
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
     * This contains the set of all attributes that cannot be accessed by the TOL customer
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Static field initializers run in the order they appear, so
     * TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES must stay above EVENT_METADATA. If it were moved
     * below, the event metadata would be built with null instead of this set. The set holds
     * exactly one name, "serviceName", which is a common event attribute rather than one of the
     * eight project attributes. It is wrapped as unmodifiable because the single static instance
     * is shared through EVENT_METADATA.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> tolCustomerNonAccessibleAttributes = new HashSet<>();
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }

    /**
     * Metadata for the overall event of type CeppEventMetadata
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_project")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete project event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("parentProjectLuid")
    private final String m_parentProjectLuid;
    @JsonProperty("state")
    private final String m_state;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so instances come only from the builder or from other classes in this
     * package. The declared exception can come from the superclass constructor or from any
     * validateAttribute call, and in either case no object is produced.
     */
    HistDeleteProject(
            final java.lang.Integer actorUserId, final String eventTime, final java.lang.Integer initiatingUserId,
            final String serviceName, final String siteLuid, final String actorUserLuid,
            final String initiatingUserLuid, final java.lang.String licensingRoleName,
            final java.lang.Integer siteRoleId, final java.lang.Integer systemAdminLevel,
            final String eventOutcome, final java.lang.String eventOutcomeReason,
            final String projectLuid, final String name, final String description, final String ownerLuid,
            final String ownerName, final String parentProjectLuid, final String state,
            final String siteName
    ) throws InvalidCeppEventAttributeException {
        super(
                actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                eventOutcome, eventOutcomeReason
        );
        // attributes of unsuccessful events are kept without validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_projectLuid = projectLuid;
            m_name = name;
            m_description = description;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_parentProjectLuid = parentProjectLuid;
            m_state = state;
            m_siteName = siteName;
        } else {
            // Each field stores the value returned by validateAttribute, not the raw argument, so
            // whatever that method returns is what the getters expose. Checks run in field order,
            // so a failure on projectLuid ends construction before name or any later attribute is
            // examined.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // parentProjectLuid is optional but still carries the hexadecimal 8-4-4-4-12 pattern.
            // Its metadata says it is null for top-level projects, so a present value is expected
            // to match the pattern while an absent one is allowed by required(false).
            m_parentProjectLuid = ICeppValidatedAttributes.validateAttribute(parentProjectLuid,
                    getParentProjectLuidAttributeMetadata());
            // State has no pattern, so any string passes apart from whatever validateAttribute
            // enforces for an optional attribute. Its metadata treats every value other than
            // 'active' as inactive.
            m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getParentProjectLuidAttributeMetadata() {
        return PARENT_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getStateAttributeMetadata() {
        return STATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single shared event-level description: category delete_content, type
     * hist_delete_project, online only, and customer accessible with serviceName withheld from TOL
     * customers.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so code outside this package obtains a builder
     * only through this method.
     */
    public static HistDeleteProjectBuilder builder() {
        return new HistDeleteProjectBuilder();
    }

    /**
     * Boiler plate builder.
     *
     */
    @JsonPOJOBuilder(
            withPrefix = ""
    )
    // ignore the 'metadata' property
    @JsonIgnoreProperties("metadata")
    static public class HistDeleteProjectBuilder
            extends
                AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteProject>
            implements
                IProjectEvent.IProjectEventBuilder<HistDeleteProject>  {

        /**
         * Project fields start as null and remain null unless a setter is called. Jackson calls
         * these setters by their bare names because withPrefix is empty, and it drops any incoming
         * "metadata" property instead of failing on it.
         */
        private String projectLuid;
        private String name;
        private String description;
        private String ownerLuid;
        private String ownerName;
        private String parentProjectLuid;
        private String state;
        private String siteName;

        HistDeleteProjectBuilder(){
        }

        /**
         * The common-field setters write fields inherited from AbstractCeppEventBuilder and return
         * this for chaining. Nothing is checked at set time; all checks happen in build() through
         * the constructor.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteProjectBuilder actorUserId(
                final java.lang.Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteProjectBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteProjectBuilder initiatingUserId(
                final java.lang.Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * The value is stored and passed on like any other field, even though EVENT_METADATA lists
         * serviceName as not accessible to TOL customers.
         */
        @Override
        @JsonProperty("serviceName")
        public HistDeleteProjectBuilder serviceName( final String serviceName ) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteProjectBuilder siteLuid( final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * @inheritDoc
         */
        @JsonProperty("actorUserLuid")
        @Override
        public HistDeleteProjectBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * @inheritDoc
         */
        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDeleteProjectBuilder initiatingUserLuid(
                String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * @inheritDoc
         */
        @JsonProperty("licensingRoleName")
        @Override
        public HistDeleteProjectBuilder licensingRoleName(
                java.lang.String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * @inheritDoc
         */
        @JsonProperty("siteRoleId")
        @Override
        public HistDeleteProjectBuilder siteRoleId(
                java.lang.Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * @inheritDoc
         */
        @JsonProperty("systemAdminLevel")
        @Override
        public HistDeleteProjectBuilder systemAdminLevel(
                java.lang.Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * @inheritDoc
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistDeleteProjectBuilder eventOutcome(final String eventOutcome) {
            // This value decides the constructor branch, so setting it to a non-success outcome
            // turns off all project-attribute checks for the built event.
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * @inheritDoc
         */
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDeleteProjectBuilder eventOutcomeReason(
                final java.lang.String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         *  @inheritDoc
         */
        @Override
        @JsonProperty("projectLuid")
        public HistDeleteProjectBuilder projectLuid( final String projectLuid) {
            // Stored as given. The hexadecimal pattern from PROJECT_LUID_ATTRIBUTE_METADATA is
            // applied only when build() constructs a successful or outcome-less event.
            this.projectLuid = projectLuid;
            return this;
        }

        /**
         * @inheritDoc
         */
        @Override
        @JsonProperty("name")
        public HistDeleteProjectBuilder name( final String name) {
            // Name is required, so an unset name can fail validation at build() unless
            // eventOutcome is a non-success value.
            this.name = name;
            return this;
        }

        /**
         * @inheritDoc
         */
        @Override
        @JsonProperty("description")
        public HistDeleteProjectBuilder description(String description) {
            // Description is the one optional project field with neither a pattern nor a required
            // flag.
            this.description = description;
            return this;
        }

        /**
         * @inheritDoc
         */
        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteProjectBuilder ownerLuid( final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        /**
         * @inheritDoc
         */
        @Override
        @JsonProperty("ownerName")
        public HistDeleteProjectBuilder ownerName( final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        /**
         * @inheritDoc
         */
        @Override
        @JsonProperty("parentProjectLuid")
        public HistDeleteProjectBuilder parentProjectLuid( final String parentProjectLuid) {
            // Leaving this unset is how a top-level project is expressed, according to its
            // metadata comment.
            this.parentProjectLuid = parentProjectLuid;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistDeleteProjectBuilder state( final String state) {
            // Stored without checking against 'active' or any other value.
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteProjectBuilder siteName( final String siteName) {
            // Required by its metadata, so a missing siteName on a successful event can make
            // build() throw.
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDeleteProject build() {
            return new HistDeleteProject(
                    actorUserId, eventTime, initiatingUserId,
                    serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                    licensingRoleName, siteRoleId, systemAdminLevel,
                    eventOutcome, eventOutcomeReason,
                    projectLuid, name, description, ownerLuid,
                    ownerName, parentProjectLuid, state, siteName);
        }
    }



}
