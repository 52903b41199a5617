/*
 * Immutable model for a metric-subscription event at site level, created either in code through
 * builder() or by Jackson through MetricSubscriptionChangeBuilder. JSON keys map to same-named
 * builder methods, and a "metadata" key in the input is ignored. build() passes all fifteen
 * collected values to the package-private constructor. The constructor gives the twelve shared
 * site and actor values to AbstractCeppSiteEvent, then validates the three metric values against
 * their static metadata when the outcome is success or absent. Lombok generates the getters and a
 * toString that includes the superclass fields.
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
 * Model class for the user_experience/metric_subscription_change 1.0 Tableau Common Event Payload schema.
 */
@JsonDeserialize(builder = MetricSubscriptionChange.MetricSubscriptionChangeBuilder.class)
@Getter
@ToString(callSuper = true)
public final class MetricSubscriptionChange extends AbstractCeppSiteEvent {
    /**
     * Metadata for the scopedMetricId event attribute.
     */
    private static final CeppEventAttributeMetadata SCOPED_METRIC_ID_ATTRIBUTE_METADATA =
                    CeppEventAttributeMetadata.builder()
                    .displayName("Scoped Metric Id")
                    .name("scopedMetricId")
                    .required(true)
                    .schemaType("string")
                    .comment("The ID of the scoped metric that had a subscription change")
                    .build();

    /**
     * Metadata for the subscriptionOperation event attribute.
     */
    private static final CeppEventAttributeMetadata SUBSCRIPTION_OPERATION_ATTRIBUTE_METADATA =
                    CeppEventAttributeMetadata.builder()
                    .displayName("Subscription Operation")
                    .name("subscriptionOperation")
                    .required(true)
                    .schemaType("string")
                    .comment("Subscription operation, such as 'metric followed' or 'metric unfollowed'")
                    .build();

    /**
     * Metadata for the actorGroupLuid event attribute.
     */
    private static final CeppEventAttributeMetadata ACTOR_GROUP_LUID_ATTRIBUTE_METADATA =
                    CeppEventAttributeMetadata.builder()
                    .displayName("Actor Group Luid")
                    .name("actorGroupLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("Group LUID of the group who performed the action that initiated the event")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
                            + "[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Set of attributes that should not be returned to customers via TOL.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
                   tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Metadata for the user_experience/metric_subscription_change 1.0 Tableau Common Event Payload schema.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                .eventCategory("user_experience")
                .eventType("metric_subscription_change")
                .eventVersion("1.0")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true)
                .internalAccessible(false)
                .comment("User added or removed subscription to metric")
                .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                .build();

    /**
     * The ID of the scoped metric that had a subscription change.
     */
    @JsonProperty("scopedMetricId")
    private final String m_scopedMetricId;

    /**
     * Subscription operation, such as 'metric followed' or 'metric unfollowed'.
     */
    @JsonProperty("subscriptionOperation")
    private final String m_subscriptionOperation;

    /**
     * Group LUID of the group who performed the action that initiated the event.
     */
    @JsonProperty("actorGroupLuid")
    private final String m_actorGroupLuid;

    /**
     * Called while initializing TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, which is declared above
     * EVENT_METADATA. Static initializers run in textual order, so the event metadata receives
     * this set rather than null.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        // The only entry is serviceName, an attribute supplied through the superclass rather than
        // one declared here. The string must match that attribute's JSON name, the same key the
        // builder's serviceName setter binds to.
        noAccess.add("serviceName");
        // Wrapped unmodifiable, so the set shared through the event metadata cannot be changed
        // after class initialization.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Constructor for building a user_experience/metric_subscription_change 1.0 Tableau Common Event Payload schema.
     */
    MetricSubscriptionChange(Integer actorUserId,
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
                    String scopedMetricId,
                    String subscriptionOperation,
                    String actorGroupLuid)
            throws InvalidCeppEventAttributeException {

        // The twelve shared values go to AbstractCeppSiteEvent first, as Java requires; the types
        // interleave Integer and String in a fixed order.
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

        // The null test comes first and short-circuits, so a missing outcome is treated like
        // success and validated without a NullPointerException. "SUCCESS" also validates because
        // the match ignores case; any other non-null outcome skips validation.
        if ((eventOutcome == null) || (eventOutcome.equalsIgnoreCase("success"))) {
            // The stored value is whatever validateAttribute returns. The scoped metric ID
            // metadata is required with no pattern, and a rejected value surfaces as
            // InvalidCeppEventAttributeException from build().
            m_scopedMetricId = ICeppValidatedAttributes.validateAttribute(scopedMetricId,
                                                                          getScopedMetricIdAttributeMetadata());
            // The subscription operation metadata is required but carries no pattern, so any text
            // in the operation's format is left to validateAttribute's other checks.
            m_subscriptionOperation = ICeppValidatedAttributes.validateAttribute(subscriptionOperation,
                                                                         getSubscriptionOperationAttributeMetadata());
            // actorGroupLuid is marked not required but carries the 8-4-4-4-12 hexadecimal
            // pattern, so it may be omitted, yet a supplied value is checked against that shape.
            m_actorGroupLuid = ICeppValidatedAttributes.validateAttribute(actorGroupLuid,
                                                                          getActorGroupLuidAttributeMetadata());

        } else {
            // For a non-null, non-success outcome, the three values are kept exactly as given,
            // including null, with no check.
            m_scopedMetricId = scopedMetricId;
            m_subscriptionOperation = subscriptionOperation;
            m_actorGroupLuid = actorGroupLuid;
        }

    }

    /**
     * Get the metadata associated with the scopedMetricId event attribute.
     *
     * @return The metadata associated with the ID of scoped metric with a subscription change
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getScopedMetricIdAttributeMetadata() {
        // Each getter returns one shared static instance; @JsonIgnore keeps the metadata getters
        // out of the serialized event.
        return SCOPED_METRIC_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Get the metadata associated with the subscriptionOperation event attribute.
     *
     * @return The metadata associated with the subscription operation
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSubscriptionOperationAttributeMetadata() {
        // Returns the shared instance the constructor validates subscriptionOperation against.
        return SUBSCRIPTION_OPERATION_ATTRIBUTE_METADATA;
    }

    /**
     * Get the metadata associated with the actorGroupLuid event attribute.
     *
     * @return The metadata associated with the group LUID of the group who performed the action
     *         that initiated the event
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getActorGroupLuidAttributeMetadata() {
        // Returns the shared instance, whose optional flag and pattern the constructor applies to
        // actorGroupLuid.
        return ACTOR_GROUP_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Identifies the event as user_experience / metric_subscription_change version 1.0. It is
     * flagged for online only, customer-accessible and not internal-accessible, and carries the
     * set that lists serviceName.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return  EVENT_METADATA;
    }

    /**
     * Get a builder for the user_experience/metric_subscription_change 1.0 Tableau Common Event Payload schema.
     *
     * @return A builder for the user_experience/metric_subscription_change 1.0 Tableau Common Event Payload schema
     */
    public static MetricSubscriptionChangeBuilder builder() {
        // Each call returns a new builder with every field null; validation is deferred to
        // build().
        return new MetricSubscriptionChangeBuilder();
    }

    /**
     * MetricSubscriptionChangeBuilder for constructing the MetricSubscriptionChange object.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class MetricSubscriptionChangeBuilder
                extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<MetricSubscriptionChange> {
        /**
         * The three metric values live only on this builder; the shared site and actor values are
         * fields inherited from AbstractCeppEventBuilder.
         */
        private String scopedMetricId;
        private String subscriptionOperation;
        private String actorGroupLuid;

        /**
         * Package-private, so code outside the package reaches the builder through
         * MetricSubscriptionChange.builder().
         */
        MetricSubscriptionChangeBuilder() {
        }

        /**
         * The ID setters take boxed Integer, so null can be passed to leave a value unset. Each
         * override returns this builder type so chains can continue to the metric setters.
         */
        @Override
        @JsonProperty("actorUserId")
        public MetricSubscriptionChangeBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public MetricSubscriptionChangeBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public MetricSubscriptionChangeBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public MetricSubscriptionChangeBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public MetricSubscriptionChangeBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public MetricSubscriptionChangeBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public MetricSubscriptionChangeBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public MetricSubscriptionChangeBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public MetricSubscriptionChangeBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public MetricSubscriptionChangeBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * Leaving eventOutcome unset keeps it null, which the constructor then treats like success
         * and validates.
         */
        @Override
        @JsonProperty("eventOutcome")
        public MetricSubscriptionChangeBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public MetricSubscriptionChangeBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * These three setters are not overrides, since the base builder has no metric fields.
         */
        @JsonProperty("scopedMetricId")
        public MetricSubscriptionChangeBuilder scopedMetricId(String scopedMetricId) {
            this.scopedMetricId = scopedMetricId;
            return this;
        }

        @JsonProperty("subscriptionOperation")
        public MetricSubscriptionChangeBuilder subscriptionOperation(String subscriptionOperation) {
            this.subscriptionOperation = subscriptionOperation;
            return this;
        }

        @JsonProperty("actorGroupLuid")
        public MetricSubscriptionChangeBuilder actorGroupLuid(String actorGroupLuid) {
            this.actorGroupLuid = actorGroupLuid;
            return this;
        }

        /**
         * Arguments must follow the constructor's order exactly. Only the Integer positions would
         * make a misplacement fail to compile; swapping two String values would compile and
         * silently misassign them. Validation errors are thrown from this call.
         */
        @Override
        public MetricSubscriptionChange build() {
            return new MetricSubscriptionChange(actorUserId,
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
                                                scopedMetricId,
                                                subscriptionOperation,
                                                actorGroupLuid);
        }
    }
}
