/*
 * Immutable event for a user being added to or removed from a group. A nested builder collects the
 * values and is also the class Jackson uses to deserialize this event. build() passes twelve
 * common site-event values and six group-specific ones to the constructor. The constructor hands
 * the common values to the superclass, then either checks each group-specific value through
 * ICeppValidatedAttributes.validateAttribute against its static metadata or stores it as given,
 * depending on eventOutcome. Static metadata objects describe each attribute and the event as a
 * whole, and every instance shares them.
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
 * Event for adding a user to or deleting a user from a group
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = AddDeleteUserToGroup.AddDeleteUserToGroupBuilder.class)
public final class AddDeleteUserToGroup extends AbstractCeppSiteEvent {

    @JsonProperty("groupOperation") private final String m_groupOperation;
    @JsonProperty("userId") private final Integer m_userId;
    @JsonProperty("groupId") private final Integer m_groupId;
    @JsonProperty("userLuid") private final String m_userLuid;
    @JsonProperty("groupLuid") private final String m_groupLuid;
    @JsonProperty("isError") private final Boolean m_isError;

    /**
     * Package-private, so code outside this package creates instances through builder() and
     * build(). The argument order must match the call in AddDeleteUserToGroupBuilder.build(),
     * which passes values by position. Swapping two arguments of the same type, such as userId and
     * groupId, would compile but store the values in the wrong fields.
     */
    AddDeleteUserToGroup(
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
            final String groupOperation,
            final Integer userId,
            final Integer groupId,
            final String userLuid,
            final String groupLuid,
            final Boolean isError) throws InvalidCeppEventAttributeException {
        // The superclass receives the twelve common attributes first. Only after that do the
        // group-specific fields below get assigned.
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
        // Attributes are only validated when the outcome is missing or successful
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // As an example, an outcome of null, "success" or "SUCCESS" takes this branch, while
            // "failure" takes the else branch. The calls run in declaration order. If one throws,
            // later attributes are not checked and no instance is produced. The metadata getters
            // can be called here because the static metadata fields are initialized when the class
            // loads, before any constructor runs.
            m_groupOperation = ICeppValidatedAttributes.validateAttribute(groupOperation, getGroupOperationAttributeMetadata());
            m_userId = ICeppValidatedAttributes.validateAttribute(userId, getUserIdAttributeMetadata());
            m_groupId = ICeppValidatedAttributes.validateAttribute(groupId, getGroupIdAttributeMetadata());
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_groupLuid = ICeppValidatedAttributes.validateAttribute(groupLuid, getGroupLuidAttributeMetadata());
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        } else {
            // For any non-success outcome, every group-specific value is kept as supplied,
            // including nulls for attributes whose metadata marks them required.
            m_groupOperation = groupOperation;
            m_userId = userId;
            m_groupId = groupId;
            m_userLuid = userLuid;
            m_groupLuid = groupLuid;
            m_isError = isError;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getGroupOperationAttributeMetadata() {
        return GROUP_OPERATION_ATTRIBUTE_METADATA;
    }

    /**
     * The metadata is marked required and typed as string, but unlike the LUID entries it sets no
     * validationRegex.
     */
    private static final CeppEventAttributeMetadata GROUP_OPERATION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Group Operation")
        .name("groupOperation")
        .required(true)
        .schemaType("string")
        .comment("Group operation, either add or delete user to a group")
        .build();

        @JsonIgnore
        public CeppEventAttributeMetadata getUserIdAttributeMetadata() {
            return USER_ID_ATTRIBUTE_METADATA;
        }

        /**
         * userId and groupId share schemaType "integer" and are both required.
         */
        private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User ID")
            .name("userId")
            .required(true)
            .schemaType("integer")
            .comment("The integer ID of the user")
            .build();

        @JsonIgnore
        public CeppEventAttributeMetadata getGroupIdAttributeMetadata() {
            return GROUP_ID_ATTRIBUTE_METADATA;
        }

        private static final CeppEventAttributeMetadata GROUP_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Group ID")
            .name("groupId")
            .required(true)
            .schemaType("integer")
            .comment("The integer ID of the group")
            .build();

        @JsonIgnore
        public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
            return USER_LUID_ATTRIBUTE_METADATA;
        }

        /**
         * The pattern is anchored at both ends and accepts 8-4-4-4-12 groups of hex digits in
         * either case, so a value with surrounding spaces or braces does not match it. The
         * attribute is marked not required, unlike the integer IDs.
         */
        private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User LUID")
            .name("userLuid")
            .required(false)
            .schemaType("string")
            .comment("The string LUID of the user")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

        @JsonIgnore
        public CeppEventAttributeMetadata getGroupLuidAttributeMetadata() {
            return GROUP_LUID_ATTRIBUTE_METADATA;
        }

        private static final CeppEventAttributeMetadata GROUP_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Group LUID")
            .name("groupLuid")
            .required(false)
            .schemaType("string")
            .comment("The string LUID of the group")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
        @JsonIgnore
        public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
            return IS_ERROR_ATTRIBUTE_METADATA;
        }

        /**
         * The schema type here is "bool", not "boolean". The attribute is required, so in the
         * success branch a null isError is checked against this flag.
         */
        private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Error")
            .name("isError")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if the audit scenario completed successfully, or failed with an error")
            .build();

        /**
         * This field must stay declared above EVENT_METADATA. Static initializers run in textual
         * order, so moving it below would hand null to tolCustomerNonAccessibleAttributes.
         */
        private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
        /**
         * Builds a one-element set holding "serviceName" and wraps it so that callers cannot add
         * to or remove from the shared static set.
         */
        private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
            final Set<String> noAccess = new HashSet<>();
            noAccess.add("serviceName");
            return Collections.unmodifiableSet(noAccess);
        }

        /**
         * Built once at class load and shared by every instance. It is marked customer accessible
         * and not internally accessible, and it applies to both online and server.
         */
        private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("add_delete_user_to_group")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(true)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Add or delete user to the Group")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

        /**
         * Returns the same static object on every call, so callers should not expect a
         * per-instance copy.
         */
        @Override
        public CeppEventMetadata getEventMetadata() {
            return EVENT_METADATA;
        }

    /**
     * Each call returns a new builder whose fields all start as null.
     */
    public static AddDeleteUserToGroupBuilder builder() {
        return new AddDeleteUserToGroupBuilder();
    }

    /**
     * withPrefix="" lets Jackson match JSON keys directly to the setter names below, with no
     * "with" prefix. A "metadata" key in the input is skipped instead of being treated as an
     * unknown property.
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties("metadata")
    public static class AddDeleteUserToGroupBuilder extends AbstractCeppEventBuilder<AddDeleteUserToGroup> {
        /**
         * These hold only the group-specific values. The common values are stored in fields
         * inherited from AbstractCeppEventBuilder, which the overriding setters below assign
         * through this.
         */
        private String groupOperation;
        private Integer userId;
        private Integer groupId;
        private String userLuid;
        private String groupLuid;
        private Boolean isError;

        AddDeleteUserToGroupBuilder() {}

        /**
         * Each common setter overrides the base version to return AddDeleteUserToGroupBuilder.
         * That way a chain can go on to call the group-specific setters, and Jackson binds through
         * the annotated method.
         */
        @JsonProperty("actorUserId")
        @Override
        public AddDeleteUserToGroupBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public AddDeleteUserToGroupBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public AddDeleteUserToGroupBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public AddDeleteUserToGroupBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public AddDeleteUserToGroupBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public AddDeleteUserToGroupBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public AddDeleteUserToGroupBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public AddDeleteUserToGroupBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public AddDeleteUserToGroupBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public AddDeleteUserToGroupBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public AddDeleteUserToGroupBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public AddDeleteUserToGroupBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The setters do no checking and accept null. Calling one twice keeps only the last value.
         */
        @JsonProperty("groupOperation")
        public AddDeleteUserToGroupBuilder groupOperation(final String groupOperation) {
            this.groupOperation = groupOperation;
            return this;
        }

        @JsonProperty("userId")
        public AddDeleteUserToGroupBuilder userId(final Integer userId) {
            this.userId = userId;
            return this;
        }

        @JsonProperty("groupId")
        public AddDeleteUserToGroupBuilder groupId(final Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        @JsonProperty("userLuid")
        public AddDeleteUserToGroupBuilder userLuid(final String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @JsonProperty("groupLuid")
        public AddDeleteUserToGroupBuilder groupLuid(final String groupLuid) {
            this.groupLuid = groupLuid;
            return this;
        }

        @JsonProperty("isError")
        public AddDeleteUserToGroupBuilder isError(final Boolean isError) {
            this.isError = isError;
            return this;
        }

        /**
         * Validation happens only here, through the constructor, so an invalid value surfaces at
         * build() and not when a setter is called. The builder can be reused, and each call
         * creates a separate event from the values it currently holds.
         */
        @Override
        public AddDeleteUserToGroup build() {
            return new AddDeleteUserToGroup(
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
                groupOperation,
                userId,
                groupId,
                userLuid,
                groupLuid,
                isError);
        }
    }
}
