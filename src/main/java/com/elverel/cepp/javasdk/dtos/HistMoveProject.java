/*
 * Defines an immutable event for a project move on a site, carrying source and destination project
 * identifiers along with the project's own attributes. Values reach the event through
 * HistMoveProjectBuilder, either from a caller chaining its setters or from Jackson deserializing
 * JSON into it. The builder's build() hands every collected value to the package-private
 * constructor. That constructor passes the twelve common event values to AbstractCeppSiteEvent,
 * then either stores the twelve move-specific values as given or runs each through
 * ICeppValidatedAttributes.validateAttribute with its matching static metadata, depending on the
 * event outcome. Static metadata objects describe each attribute and the event as a whole.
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * An event that models the move project action.
 */
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@JsonDeserialize(builder = HistMoveProject.HistMoveProjectBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistMoveProject extends AbstractCeppSiteEvent
        implements IProjectEvent {
    // Attribute Metadata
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
     * The name attributes set no validationRegex. Every luid attribute in this class shares one
     * pattern of 8-4-4-4-12 hexadecimal digits in either letter case, anchored at both ends so any
     * extra character before or after an identifier fails to match.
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
     * Source and destination attributes are all optional. Among the twelve move-specific
     * attributes, only projectLuid, name, ownerLuid, ownerName and siteName are marked required.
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
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Destination Project Name")
                    .name("destinationProjectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the destination project.")
                    .build();
    /**
     * The required flag is only metadata here. It matters only when the constructor takes its
     * validating branch, where this object is handed to validateAttribute together with the
     * projectLuid value.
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
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the project")
                    .build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("Description of the project")
                    .build();
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier of the user who owns the project")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the user who owns the project")
                    .build();
    /**
     * Optional but still given the luid pattern. Its comment allows null for top-level projects,
     * which fits required being false.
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
     * No pattern is set, and nothing in this class checks the 'active' rule described in the
     * comment.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("State")
                    .name("state")
                    .required(false)
                    .schemaType("string")
                    .comment("If this is anything other than 'active', then the project is inactive.")
                    .build();
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();
    /**
     * Must stay declared above EVENT_METADATA: static fields initialize in textual order, so if
     * this moved below, the builder call in EVENT_METADATA would read null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * One instance is shared by every event through getEventMetadata(), so category, type, version
     * 0.1 and the online-only, customer-accessible flags are fixed per class rather than per
     * event.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_move_project")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy move project event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();
    @JsonProperty("sourceProjectLuid") String m_sourceProjectLuid;
    @JsonProperty("sourceProjectName") String m_sourceProjectName;
    @JsonProperty("destinationProjectLuid") String m_destinationProjectLuid;
    @JsonProperty("destinationProjectName") String m_destinationProjectName;
    @JsonProperty("projectLuid") String m_projectLuid;
    @JsonProperty("name") String m_name;
    @JsonProperty("description") String m_description;
    @JsonProperty("ownerLuid") String m_ownerLuid;
    @JsonProperty("ownerName") String m_ownerName;
    @JsonProperty("parentProjectLuid") String m_parentProjectLuid;
    @JsonProperty("state") String m_state;
    @JsonProperty("siteName") String m_siteName;

    /**
     * Builds the set once during class initialization. The backing HashSet never leaves this
     * method, so the unmodifiable wrapper leaves the contents fixed: attempts to change it throw
     * UnsupportedOperationException. It holds only serviceName, a common attribute passed to the
     * superclass rather than a move-specific one.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * InvalidCeppEventAttributeException has to be unchecked, since build() calls this constructor
     * without declaring it. A failed construction therefore surfaces from build() with no
     * compile-time prompt to catch it.
     */
    HistMoveProject(
            final Integer actorUserId,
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
            final String sourceProjectLuid,
            final String sourceProjectName,
            final String destinationProjectLuid,
            final String destinationProjectName,
            final String projectLuid,
            final String name,
            final String description,
            final String ownerLuid,
            final String ownerName,
            final String parentProjectLuid,
            final String state,
            final String siteName)
            throws InvalidCeppEventAttributeException {
        // Java requires the superclass call before any field assignment, so anything
        // AbstractCeppSiteEvent does with the twelve common values happens before the
        // move-specific values are touched.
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
        // Validation is skipped only for a non-null outcome that is not "success" in any letter
        // case. Traced: null takes the else branch and validates, as do "Success" and "SUCCESS".
        // An outcome of "failure" or an empty string takes this branch and stores every value
        // unchanged, so a malformed luid on a failed move is kept as given.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_sourceProjectLuid = sourceProjectLuid;
            m_sourceProjectName = sourceProjectName;
            m_destinationProjectLuid = destinationProjectLuid;
            m_destinationProjectName = destinationProjectName;
            m_projectLuid = projectLuid;
            m_name = name;
            m_description = description;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_parentProjectLuid = parentProjectLuid;
            m_state = state;
            m_siteName = siteName;
        } else {
            // Each value is stored as validateAttribute returns it, paired with the metadata from
            // its matching getter. The class is final, so these getters cannot be overridden and
            // return static constants initialized before any instance exists. If validateAttribute
            // throws, construction stops at that attribute and later ones are never checked.
            m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid,
                                                                             getSourceProjectLuidAttributeMetadata());
            m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName,
                                                                             getSourceProjectNameAttributeMetadata());
            m_destinationProjectLuid =
                    ICeppValidatedAttributes.validateAttribute(destinationProjectLuid,
                                                               getDestinationProjectLuidAttributeMetadata());
            m_destinationProjectName =
                    ICeppValidatedAttributes.validateAttribute(destinationProjectName,
                                                               getDestinationProjectNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                                                                       getProjectLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name,
                                                                       getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                                                                       getDescriptionAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                                                                     getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                                                                     getOwnerNameAttributeMetadata());
            m_parentProjectLuid = ICeppValidatedAttributes.validateAttribute(parentProjectLuid,
                                                                             getParentProjectLuidAttributeMetadata());
            m_state = ICeppValidatedAttributes.validateAttribute(state,
                                                                 getStateAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                                                                    getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() {
        return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() {
        return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() {
        return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() {
        return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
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
     * Returns the per-class constant, so every HistMoveProject reports identical event metadata
     * regardless of its attribute values.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Entry point for callers outside the package, since both this class's constructor and the
     * builder's are package-private.
     */
    public static HistMoveProjectBuilder builder() {
        return new HistMoveProjectBuilder();
    }

    @SuppressWarnings("CheckReturnValue")
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistMoveProjectBuilder extends AbstractCeppEventBuilder<HistMoveProject>
            implements IProjectEventBuilder<HistMoveProject> {
        /**
         * Holds the move-specific values until build(). Any value never set stays null and reaches
         * the constructor as null. The common fields assigned below, such as actorUserId, are not
         * declared here and come from AbstractCeppEventBuilder.
         */
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
        private String projectLuid;
        private String name;
        private String description;
        private String ownerLuid;
        private String ownerName;
        private String parentProjectLuid;
        private String state;
        private String siteName;

        HistMoveProjectBuilder() {}

        /**
         * Each override narrows the return type to HistMoveProjectBuilder, so a chain that starts
         * with a common setter keeps access to the move-specific setters. Calling a setter again
         * replaces the earlier value.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistMoveProjectBuilder actorUserId(Integer val) {
            actorUserId = val;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistMoveProjectBuilder eventTime(String val) {
            eventTime = val;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistMoveProjectBuilder initiatingUserId(Integer val) {
            initiatingUserId = val;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistMoveProjectBuilder serviceName(String val) {
            serviceName = val;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistMoveProjectBuilder siteLuid(String val) {
            siteLuid = val;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistMoveProjectBuilder actorUserLuid(String val) {
            actorUserLuid = val;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistMoveProjectBuilder initiatingUserLuid(String val) {
            initiatingUserLuid = val;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistMoveProjectBuilder licensingRoleName(String val) {
            licensingRoleName = val;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistMoveProjectBuilder siteRoleId(Integer val) {
            siteRoleId = val;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistMoveProjectBuilder systemAdminLevel(Integer val) {
            systemAdminLevel = val;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistMoveProjectBuilder eventOutcome(String val) {
            eventOutcome = val;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistMoveProjectBuilder eventOutcomeReason(String val) {
            eventOutcomeReason = val;
            return this;
        }

        @JsonProperty("sourceProjectLuid")
        public HistMoveProjectBuilder sourceProjectLuid(String val) {
            sourceProjectLuid = val;
            return this;
        }

        @JsonProperty("sourceProjectName")
        public HistMoveProjectBuilder sourceProjectName(String val) {
            sourceProjectName = val;
            return this;
        }

        @JsonProperty("destinationProjectLuid")
        public HistMoveProjectBuilder destinationProjectLuid(String val) {
            destinationProjectLuid = val;
            return this;
        }

        @JsonProperty("destinationProjectName")
        public HistMoveProjectBuilder destinationProjectName(String val) {
            destinationProjectName = val;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistMoveProjectBuilder projectLuid(String val) {
            projectLuid = val;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistMoveProjectBuilder name(String val) {
            name = val;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistMoveProjectBuilder description(String val) {
            description = val;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistMoveProjectBuilder ownerLuid(String val) {
            ownerLuid = val;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistMoveProjectBuilder ownerName(String val) {
            ownerName = val;
            return this;
        }

        @Override
        @JsonProperty("parentProjectLuid")
        public HistMoveProjectBuilder parentProjectLuid(String val) {
            parentProjectLuid = val;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistMoveProjectBuilder state(String val) {
            state = val;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistMoveProjectBuilder siteName(String val) {
            siteName = val;
            return this;
        }

        /**
         * Collected values are not reset, so calling build() twice yields two events with the same
         * attributes, and a builder can be adjusted and built again.
         */
        @Override
        public HistMoveProject build() {
            // Argument order must match the constructor's parameter list exactly. Most parameters
            // are String, so swapping two of them still compiles and stores values under the wrong
            // attributes. Validation happens inside the constructor, so a builder whose
            // eventOutcome is set to a non-success value yields an event whose move-specific
            // attributes were never checked.
            return new HistMoveProject(actorUserId,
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
