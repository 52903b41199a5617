/*
 * Immutable record of a project ownership change, made by filling the nested builder and calling
 * build(). Jackson uses the same path: @JsonDeserialize points it at the builder, and each JSON
 * key is routed to the builder method with the same @JsonProperty name. build() passes every
 * collected value in order to the package-private constructor. The constructor hands the shared
 * fields to the superclass, then stores the twelve project fields, checking each against its
 * static attribute metadata only when the outcome is null or "success". Lombok generates the
 * getters and a toString that includes the superclass fields.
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
 * The legacy change project ownership event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistChangeProjectOwnership.HistChangeProjectOwnershipBuilder.class)
public final class HistChangeProjectOwnership extends AbstractCeppSiteEvent implements IProjectEvent {
    @JsonProperty("oldOwnerLuid")
    private final String m_oldOwnerLuid;
    @JsonProperty("oldOwnerName")
    private final String m_oldOwnerName;
    @JsonProperty("newOwnerLuid")
    private final String m_newOwnerLuid;
    @JsonProperty("newOwnerName")
    private final String m_newOwnerName;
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
     * Per-attribute metadata shared by all instances; the constructor passes it to the validator.
     * Required is true here, and the regex accepts only five hyphen-separated groups of 8, 4, 4, 4
     * and 12 hex digits in either case, 36 characters in all, such as
     * 123e4567-e89b-12d3-a456-426614174000.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Old Owner Luid")
                    .name("oldOwnerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the old owner of the project.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Required, but no validationRegex is set, so only the required flag and schema type describe
     * this name.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Old Owner Name")
                    .name("oldOwnerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the old owner of the project.")
                    .build();
    /**
     * Same required flag and same 8-4-4-4-12 hex pattern as the old owner luid.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("New Owner Luid")
                    .name("newOwnerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the new owner of the project.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Owner Name")
            .name("newOwnerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the new owner of the project.")
            .build();
    /**
     * The project luid uses the same 8-4-4-4-12 hex pattern as the owner luids.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the project")
            .build();
    /**
     * Only description, parentProjectLuid and state are marked required(false) among the twelve
     * project attributes.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Description of the project")
            .build();
    /**
     * Required, with the same hex pattern as the other luid attributes.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier of the user who owns the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("Name of the user who owns the project")
            .build();
    /**
     * Optional, yet still carries the hex pattern, so it describes the expected format for any
     * value that is supplied.
     */
    private static final CeppEventAttributeMetadata PARENT_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Parent Project Luid")
            .name("parentProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the parent project, or null for top-level projects")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Optional free-text state with no regex, so any string is described as allowed by this
     * metadata.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("State")
            .name("state")
            .required(false)
            .schemaType("string")
            .comment("If this is anything other than 'active', then the project is inactive.")
            .build();
    /**
     * Required site name with no pattern.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must be declared before EVENT_METADATA: static initializers run in source order, and if the
     * two were swapped the event metadata builder would read this field while it is still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Event-level metadata returned by getEventMetadata(); the same instance is shared by every
     * event of this type.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_change_project_ownership")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy change project ownership event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Builds a one-element set holding "serviceName", a superclass attribute that this event's
     * metadata lists as not accessible to TOL customers. Wrapping it in an unmodifiable view means
     * a caller that gets the set through the metadata cannot add or remove names.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside the package creates instances through builder() or Jackson
     * deserialization, both of which end in build().
     */
    HistChangeProjectOwnership(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
            String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
            Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
            String oldOwnerLuid, String oldOwnerName, String newOwnerLuid, String newOwnerName, String projectLuid,
            String name, String description, String ownerLuid, String ownerName, String parentProjectLuid,
            String state, String siteName) throws InvalidCeppEventAttributeException {
        // Java requires the superclass call first; the twelve shared attributes are handled there
        // before any project field is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // The null check comes first so a missing outcome short-circuits instead of calling
        // equalsIgnoreCase on null. Because the comparison ignores case, "SUCCESS" or "Success"
        // take this validating branch, while "failure" goes to the else branch.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each stored value is whatever validateAttribute returns for the input and its
            // metadata. A rejection comes out of this constructor as
            // InvalidCeppEventAttributeException and therefore out of build() too.
            this.m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid,
                    getOldOwnerLuidAttributeMetadata());
            this.m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName,
                    getOldOwnerNameAttributeMetadata());
            this.m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid,
                    getNewOwnerLuidAttributeMetadata());
            this.m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName,
                    getNewOwnerNameAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                    getProjectLuidAttributeMetadata());
            // These metadata getters only return static constants, which are already initialized
            // when any constructor runs, so calling them during construction is fine.
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(description,
                    getDescriptionAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_parentProjectLuid = ICeppValidatedAttributes.validateAttribute(parentProjectLuid,
                    getParentProjectLuidAttributeMetadata());
            this.m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // For any outcome other than null or "success", the values are stored exactly as given
            // with no checks. A failed event with, say, a null projectLuid or a malformed owner
            // luid is still built without an exception.
            this.m_oldOwnerLuid = oldOwnerLuid;
            this.m_oldOwnerName = oldOwnerName;
            this.m_newOwnerLuid = newOwnerLuid;
            this.m_newOwnerName = newOwnerName;
            this.m_projectLuid = projectLuid;
            this.m_name = name;
            this.m_description = description;
            this.m_ownerLuid = ownerLuid;
            this.m_ownerName = ownerName;
            this.m_parentProjectLuid = parentProjectLuid;
            this.m_state = state;
            this.m_siteName = siteName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerLuidAttributeMetadata() {
        return OLD_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerNameAttributeMetadata() {
        return OLD_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the static new-owner-luid metadata the constructor uses for validation.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata() {
        return NEW_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerNameAttributeMetadata() {
        return NEW_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the project-luid metadata, shared by every instance.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the metadata marked not required, which the validator receives along with the
     * description value.
     */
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

    /**
     * Returns the optional parent luid metadata, which still carries the hex pattern.
     */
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
     * Returns the shared event metadata, which names the event type, its category and version, and
     * holds the set of attributes not accessible to TOL customers.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * @return A new {@link HistChangeProjectOwnership.HistChangeProjectOwnershipBuilder HistChangeProjectOwnershipBuilder}
     *         to construct from.
     */
    public static HistChangeProjectOwnership.HistChangeProjectOwnershipBuilder builder() {
        // Every call returns a fresh, empty builder, so separate events never share builder state.
        return new HistChangeProjectOwnership.HistChangeProjectOwnershipBuilder();
    }

    /**
     * withPrefix = "" makes Jackson call the builder methods by their bare names (oldOwnerLuid,
     * not withOldOwnerLuid). A "metadata" key in the input is skipped instead of being treated as
     * a property to set.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({
            "metadata" })
    public static class HistChangeProjectOwnershipBuilder extends AbstractCeppEventBuilder<HistChangeProjectOwnership>
            implements IProjectEventBuilder<HistChangeProjectOwnership> {
        // The builder holds the project values until build(). The shared attributes such as
        // actorUserId live in the superclass builder, which is why the setters below assign fields
        // not declared here.
        private String oldOwnerLuid;

        private String oldOwnerName;

        private String newOwnerLuid;

        private String newOwnerName;

        private String projectLuid;

        private String name;

        private String description;

        private String ownerLuid;

        private String ownerName;

        private String parentProjectLuid;

        private String state;

        private String siteName;

        // Package-private so code outside the package gets builders through the static builder()
        // method.
        HistChangeProjectOwnershipBuilder() {}

        // Each setter returns this for chaining. A later call for the same property overwrites the
        // earlier value, and nothing is checked until build().
        @Override
        @JsonProperty("actorUserId")
        public HistChangeProjectOwnershipBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangeProjectOwnershipBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangeProjectOwnershipBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistChangeProjectOwnershipBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangeProjectOwnershipBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangeProjectOwnershipBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangeProjectOwnershipBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangeProjectOwnershipBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistChangeProjectOwnershipBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangeProjectOwnershipBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The outcome set here decides in the constructor whether the project fields are validated
        // or stored as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistChangeProjectOwnershipBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangeProjectOwnershipBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The four owner-change setters have no @Override, unlike the shared-attribute and project
        // setters.
        @JsonProperty("oldOwnerLuid")
        public HistChangeProjectOwnershipBuilder oldOwnerLuid(String oldOwnerLuid) {
            this.oldOwnerLuid = oldOwnerLuid;
            return this;
        }

        @JsonProperty("oldOwnerName")
        public HistChangeProjectOwnershipBuilder oldOwnerName(String oldOwnerName) {
            this.oldOwnerName = oldOwnerName;
            return this;
        }

        @JsonProperty("newOwnerLuid")
        public HistChangeProjectOwnershipBuilder newOwnerLuid(String newOwnerLuid) {
            this.newOwnerLuid = newOwnerLuid;
            return this;
        }

        @JsonProperty("newOwnerName")
        public HistChangeProjectOwnershipBuilder newOwnerName(String newOwnerName) {
            this.newOwnerName = newOwnerName;
            return this;
        }

        // Overrides the supertype's declaration and records the project luid for build().
        @Override
        @JsonProperty("projectLuid")
        public HistChangeProjectOwnershipBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistChangeProjectOwnershipBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistChangeProjectOwnershipBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistChangeProjectOwnershipBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistChangeProjectOwnershipBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        // Leaving this unset passes null to the constructor, where the metadata marks the
        // attribute as optional.
        @Override
        @JsonProperty("parentProjectLuid")
        public HistChangeProjectOwnershipBuilder parentProjectLuid(String parentProjectLuid) {
            this.parentProjectLuid = parentProjectLuid;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistChangeProjectOwnershipBuilder state(String state) {
            this.state = state;
            return this;
        }

        // The site name is required by its metadata, so leaving it unset matters only when the
        // outcome is null or "success".
        @Override
        @JsonProperty("siteName")
        public HistChangeProjectOwnershipBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Every field is read, not cleared, so calling build() twice on one builder yields two
        // separate events with identical values.
        @Override
        public HistChangeProjectOwnership build() {
            // Arguments are positional and mostly Strings, so the order must match the
            // constructor's parameter list exactly. Swapping two String values, for example name
            // and description, would still compile but store each in the other's field.
            return new HistChangeProjectOwnership(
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
                    this.oldOwnerLuid,
                    this.oldOwnerName,
                    this.newOwnerLuid,
                    this.newOwnerName,
                    this.projectLuid,
                    this.name,
                    this.description,
                    this.ownerLuid,
                    this.ownerName,
                    this.parentProjectLuid,
                    this.state,
                    this.siteName);

        }

    }
}
