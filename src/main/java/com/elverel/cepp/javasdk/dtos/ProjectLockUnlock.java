/*
 * Represents one audited project lock or unlock as an immutable site-level event that Jackson can
 * read from JSON through its nested builder. Callers, or Jackson, set values on
 * ProjectLockUnlockBuilder. Its build() passes the twelve inherited common values and the four
 * project-specific ones to the package-private constructor. The constructor hands the common
 * values to the superclass and then stores the four own values. Those four are checked against
 * static attribute metadata only when the outcome is absent or "success"; any other outcome stores
 * them as given. The metadata objects are static, shared by every instance, and exposed through
 * @JsonIgnore getters so they stay out of serialized output.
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
 * DTO for registering that an operation to lock or unlock a project was audited
 *
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = ProjectLockUnlock.ProjectLockUnlockBuilder.class)
public final class ProjectLockUnlock extends AbstractCeppSiteEvent {

    /**
     * Marked required with schema type "string" and no validationRegex. The words "lock" and
     * "unlock" appear only in the comment text, so this metadata itself holds no pattern limiting
     * the value to them.
     */
    private static final CeppEventAttributeMetadata PROJECT_OPERATION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Operation")
            .name("projectOperation")
            .required(true)
            .schemaType("string")
            .comment("Project operation, either lock or unlock")
            .build();

    /**
     * Optional, but the regex asks for the UUID layout of 8-4-4-4-12 hex digits split by hyphens,
     * in either letter case. For example, "3f2a9c1e-7b4d-4e21-9a0c-5d6e7f8a9b0c" fits, while the
     * same digits without hyphens do not, because the anchors ^ and $ demand a full-string match.
     */
    private static final CeppEventAttributeMetadata CONTROLLING_PROJECT_LUID_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder()
            .displayName("Controlling Project Luid")
            .name("controllingProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("The Luid of the Controlling Project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Same optional flag and UUID-shaped pattern as the controlling-project entry; the two differ
     * only in name, display name and comment.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The string Luid of the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required, with schema type "bool" to match the Boolean field it describes.
     */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA = 
        CeppEventAttributeMetadata.builder()
            .displayName("Is Error")
            .name("isError")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if the audit scenario completed successfully, or failed with an error")
            .build();
    
    // Attributes that TOL customers cannot access
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    
    /**
     * Shared descriptor returned by getEventMetadata(): category "security", type
     * "project_lock_unlock", version "1.0", applicable to both online and server,
     * customer-accessible but not internal. It reads the name set declared above by simple name,
     * so that declaration must stay before this one; moving it below would be an illegal forward
     * reference and would not compile.
     */
    private static final CeppEventMetadata EVENT_METADATA = 
        CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("project_lock_unlock")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(true)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Project lock or unlock")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    
    @JsonProperty("projectOperation")
    private final String m_projectOperation;
    
    @JsonProperty("controllingProjectLuid")
    private final String m_controllingProjectLuid;
    
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    
    /**
     * Boxed rather than primitive, so an unset flag stays null instead of silently becoming false.
     */
    @JsonProperty("isError")
    private final Boolean m_isError;

    /**
     * Package-private, so code outside the package creates instances only through builder(). The
     * parameter order must match the argument list in build(). Several neighbours share a type,
     * such as the String Luids, so a swap would compile and only show up in the data.
     */
    ProjectLockUnlock(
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
        String projectOperation,
        String controllingProjectLuid,
        String projectLuid,
        Boolean isError
    ) throws InvalidCeppEventAttributeException {

        // The common values go to the superclass first, as Java requires, and the final fields are
        // assigned only afterwards in exactly one branch each.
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

        // A null outcome counts as success, so an event with no outcome is still validated. The
        // comparison ignores case, so "SUCCESS" also validates, while, for example, "failure"
        // takes the else branch and stores the values unchecked.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // If the outcome is success or not set, validate the attributes
            m_projectOperation = ICeppValidatedAttributes.validateAttribute(projectOperation, getProjectOperationAttributeMetadata());
            // Each value is paired with its own metadata through the public getter, and the value
            // returned by validateAttribute is what gets stored.
            m_controllingProjectLuid = ICeppValidatedAttributes.validateAttribute(controllingProjectLuid, getControllingProjectLuidAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        } else {
            // Don't do validation for any other outcome
            m_projectOperation = projectOperation;
            m_controllingProjectLuid = controllingProjectLuid;
            m_projectLuid = projectLuid;
            m_isError = isError;
        }
        
    }
    
    /**
     * Creates the unmodifiable set of attribute names that TOL customers
     * cannot access. It is used once to build the event metadata.
     *
     * @return a unmodifiable set of attribute names
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Holds the single name "serviceName", one of the inherited common attributes. It is
        // wrapped read-only so the set inside the shared event metadata cannot be changed through
        // this reference.
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectOperationAttributeMetadata() {
        return PROJECT_OPERATION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getControllingProjectLuidAttributeMetadata() {
        return CONTROLLING_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the one static descriptor, so every instance reports identical event metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Create a builder for this class
     *
     * @return AbstractCeppEventBuilder for this class
     */
    public static ProjectLockUnlockBuilder builder() {
        return new ProjectLockUnlockBuilder();
    }

    /**
     * Builder used by Jackson to deserialize this event; the setter methods
     * carry no prefix.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class ProjectLockUnlockBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<ProjectLockUnlock> {

        /**
         * These hold the four event-specific values until build(). The inherited common values
         * live in fields of the parent builder, which the overriding setters below assign.
         */
        private String projectOperation;
        private String controllingProjectLuid;
        private String projectLuid;
        private Boolean isError;

        /**
         * Package-private; code outside the package obtains a builder from
         * ProjectLockUnlock.builder().
         */
        ProjectLockUnlockBuilder() {}
        
        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("actorUserId")
        public ProjectLockUnlockBuilder actorUserId(Integer actorUserId) {
            // Each override returns this concrete builder type. That lets a chain continue into
            // project-specific setters such as projectOperation after any common setter, without a
            // cast.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventTime")
        public ProjectLockUnlockBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserId")
        public ProjectLockUnlockBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("serviceName")
        public ProjectLockUnlockBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteLuid")
        public ProjectLockUnlockBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("actorUserLuid")
        public ProjectLockUnlockBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserLuid")
        public ProjectLockUnlockBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("licensingRoleName")
        public ProjectLockUnlockBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteRoleId")
        public ProjectLockUnlockBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("systemAdminLevel")
        public ProjectLockUnlockBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcome")
        public ProjectLockUnlockBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public ProjectLockUnlockBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("projectOperation")
        public ProjectLockUnlockBuilder projectOperation(String projectOperation) {
            this.projectOperation = projectOperation;
            return this;
        }

        @JsonProperty("controllingProjectLuid")
        public ProjectLockUnlockBuilder controllingProjectLuid(String controllingProjectLuid) {
            this.controllingProjectLuid = controllingProjectLuid;
            return this;
        }

        @JsonProperty("projectLuid")
        public ProjectLockUnlockBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty("isError")
        public ProjectLockUnlockBuilder isError(Boolean isError) {
            this.isError = isError;
            return this;
        }

        @Override
        public ProjectLockUnlock build() {
            // Does no checks itself; all validation, and any InvalidCeppEventAttributeException,
            // comes from the constructor. Each call creates a new event from the builder's current
            // values, and the builder is not cleared, so one builder can yield several events.
            return new ProjectLockUnlock(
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
                projectOperation,
                controllingProjectLuid,
                projectLuid,
                isError
            );
        }

    }
}
