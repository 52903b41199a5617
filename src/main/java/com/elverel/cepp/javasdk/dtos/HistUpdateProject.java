/*
 * Defines an immutable event recording a legacy project update on a site, with eight project
 * attributes on top of the site-event fields its parent holds. Values arrive either through the
 * fluent builder or through Jackson, which is pointed at that same builder, so both paths end in
 * build() and then the class's one package-private constructor. That constructor hands the shared
 * fields to the parent. Then, for a null or success outcome, it runs each project attribute
 * through ICeppValidatedAttributes.validateAttribute with its static metadata; any other outcome
 * stores the raw values. The static metadata objects are shared by all instances and exposed
 * through getters that Jackson ignores.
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
 * Jackson builds instances through HistUpdateProjectBuilder instead of a constructor, so a JSON
 * key reaches the object only through a builder setter, and deserialized events get the same
 * outcome-dependent validation as hand-built ones.
 */
@JsonDeserialize(builder = HistUpdateProject.HistUpdateProjectBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistUpdateProject
        extends AbstractCeppSiteEvent
        implements IProjectEvent {

    /**
     * Metadata for the required project identifier; its pattern accepts five hyphen-separated
     * groups of 8, 4, 4, 4 and 12 hex digits in either case, e.g.
     * 0f8fad5b-d9cb-469f-a165-70867728950e, and the anchors rule out any leading or trailing text.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Marked required but given no pattern, unlike the identifier attributes.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the project")
            .build();
    /**
     * Like state, optional with no pattern, so its metadata sets the fewest constraints of the
     * eight.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Description of the project")
            .build();
    /**
     * Repeats the identifier pattern string literally, as projectLuid and parentProjectLuid do;
     * the three copies are separate literals, not one shared constant.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier of the user who owns the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required and unpatterned, paired with ownerLuid, which does carry the identifier pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("Name of the user who owns the project")
            .build();
    /**
     * Optional yet patterned: its metadata comment allows null for top-level projects, while a
     * present value carries the same identifier pattern as projectLuid.
     */
    private static final CeppEventAttributeMetadata PARENT_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Parent Project Luid")
            .name("parentProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the parent project, or null for top-level projects")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * The metadata lists no allowed values or pattern; per its comment, every value other than
     * 'active' means the project is inactive.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(false)
            .schemaType("string")
            .comment("If this is anything other than 'active', then the project is inactive.")
            .build();
    /**
     * Required here even though the parent already receives siteLuid; both are passed separately
     * through the constructor.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Builds the set once for the static field below; wrapping the HashSet in
     * Collections.unmodifiableSet makes any add or remove on it throw
     * UnsupportedOperationException, so the one shared set can't be altered through any instance.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }
    /**
     * Must stay above EVENT_METADATA: static initializers run in textual order, and the event
     * metadata reads this set when it is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * One object for the whole event type, built at class load and returned by getEventMetadata;
     * it lists serviceName, an attribute the parent holds, as the restricted one.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_project")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update project event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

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
     * Returns the same static object for every instance rather than building metadata per event.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The JsonProperty names drop the m_ prefix, so serialized keys match the builder setter names
     * and a serialize-then-deserialize round trip maps each value back to the same field.
     */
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
     * Package-private, so code outside this package must go through builder(); the first twelve
     * parameters go to the parent unchanged and the last eight are the project attributes, in the
     * order build() passes them.
     */
    HistUpdateProject(final Integer actorUserId,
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
                       final String projectLuid,
                       final String name,
                       final String description,
                       final String ownerLuid,
                       final String ownerName,
                       final String parentProjectLuid,
                       final String state,
                       final String siteName) throws InvalidCeppEventAttributeException {
        // The parent is initialized first, as Java requires, and it also receives eventOutcome, so
        // it holds the same outcome this constructor tests below.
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
                eventOutcomeReason);

        // If it wasn't a success, we don't do any validation
        // If it is a success (or no outcome is given), the attributes are validated
        if (eventOutcome == null ||
                eventOutcome.equalsIgnoreCase("success")) {
            // Example: eventOutcome 'Success' or 'SUCCESS' takes this branch through
            // equalsIgnoreCase, as does a builder that never set eventOutcome. Each value goes
            // through validateAttribute with its metadata and the returned value is stored.
            // Attributes are checked in this order, so if projectLuid is rejected and an exception
            // is thrown, the later ones are never examined and no object is returned.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                    projectLuid,
                    getProjectLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(
                    name,
                    getNameAttributeMetadata());
            // Optional attributes still pass through validateAttribute; their metadata carries
            // required=false, so validateAttribute, not this branch, decides what a null value
            // means.
            m_description = ICeppValidatedAttributes.validateAttribute(
                    description,
                    getDescriptionAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                    ownerLuid,
                    getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(
                    ownerName,
                    getOwnerNameAttributeMetadata());
            m_parentProjectLuid = ICeppValidatedAttributes.validateAttribute(
                    parentProjectLuid,
                    getParentProjectLuidAttributeMetadata());
            // State is validated with metadata that lists no allowed values, so this branch does
            // not itself enforce 'active' or any other value.
            m_state = ICeppValidatedAttributes.validateAttribute(
                    state,
                    getStateAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName,
                    getSiteNameAttributeMetadata());
        } else {
            // Example: eventOutcome 'failure' stores all eight values as given, so such an event
            // can hold null required attributes or identifiers that don't fit the pattern.
            m_projectLuid = projectLuid;
            m_name = name;
            m_description = description;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_parentProjectLuid = parentProjectLuid;
            m_state = state;
            m_siteName = siteName;
        }
    }

    /**
     * The public way to get a builder from outside this package, since the builder's constructor
     * is package-private.
     */
    public static HistUpdateProject.HistUpdateProjectBuilder builder() {
        return new HistUpdateProject.HistUpdateProjectBuilder();
    }

    /**
     * withPrefix "" lets Jackson map a key like projectLuid straight to projectLuid(...) instead
     * of looking for withProjectLuid, Jackson finds build() by its default name, and a "metadata"
     * key in the input is ignored rather than bound.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistUpdateProjectBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateProject>
            implements IProjectEvent.IProjectEventBuilder<HistUpdateProject> {

        // Project attributes held until build(); the twelve shared fields are inherited from
        // AbstractCeppEventBuilder and assigned directly by the overrides below. Any field left
        // unset stays null and reaches the constructor as null.
        private String projectLuid;
        private String name;
        private String description;
        private String ownerLuid;
        private String ownerName;
        private String parentProjectLuid;
        private String state;
        private String siteName;

        HistUpdateProjectBuilder() {
        }

        // Each shared-field setter is overridden to narrow the return type to this builder and to
        // carry the JSON name Jackson binds, so a chain like
        // builder().actorUserId(1).projectLuid(...) keeps access to the project setters.
        @Override
        @JsonProperty("actorUserId")
        public HistUpdateProject.HistUpdateProjectBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateProject.HistUpdateProjectBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateProject.HistUpdateProjectBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateProject.HistUpdateProjectBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateProject.HistUpdateProjectBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateProject.HistUpdateProjectBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateProject.HistUpdateProjectBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateProject.HistUpdateProjectBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateProject.HistUpdateProjectBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateProject.HistUpdateProjectBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides, at build(), whether attributes are validated: null or any
        // case of 'success' validates, any other value stores the project attributes as given.
        // Setter order doesn't matter, since nothing is checked before build().
        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateProject.HistUpdateProjectBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateProject.HistUpdateProjectBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Project-attribute setters only store the value; a bad identifier surfaces at build(),
        // not here.
        @Override
        @JsonProperty("projectLuid")
        public HistUpdateProject.HistUpdateProjectBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistUpdateProject.HistUpdateProjectBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistUpdateProject.HistUpdateProjectBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistUpdateProject.HistUpdateProjectBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistUpdateProject.HistUpdateProjectBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("parentProjectLuid")
        public HistUpdateProject.HistUpdateProjectBuilder parentProjectLuid(final String parentProjectLuid) {
            this.parentProjectLuid = parentProjectLuid;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistUpdateProject.HistUpdateProjectBuilder state(final String state) {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpdateProject.HistUpdateProjectBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Creates a new event from the builder's current fields on each call. Because build()
        // declares no throws clause, InvalidCeppEventAttributeException from the constructor must
        // be unchecked, and it propagates to whoever called build(), including Jackson.
        @Override
        public HistUpdateProject build() {
            // Arguments follow the constructor's parameter order exactly; most are Strings, so
            // swapping two neighbours would still compile and silently put values in the wrong
            // fields.
            return new HistUpdateProject(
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
                    projectLuid,
                    name,
                    description,
                    ownerLuid,
                    ownerName,
                    parentProjectLuid,
                    state,
                    siteName);
        }
    }
}
