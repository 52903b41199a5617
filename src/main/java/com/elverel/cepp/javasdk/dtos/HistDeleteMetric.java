/*
 * Models an immutable event recording the deletion of a metric within a site, adding nine metric
 * attributes to the common site-event fields held by AbstractCeppSiteEvent. Instances are created
 * through the nested builder, either by chained calls or by Jackson, which maps each JSON property
 * to the builder method of the same name and then calls build(). build() passes every value to the
 * package-private constructor. That constructor hands the shared fields to the superclass, then
 * stores the metric fields, running each through ICeppValidatedAttributes.validateAttribute with
 * its static descriptor unless the outcome is a non-success one. Static descriptors describe each
 * attribute and the event as a whole, and are exposed through getters.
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
 * Jackson deserializes through HistDeleteMetricBuilder rather than setters, because every instance
 * field is final; Lombok generates getters for the nine instance fields and a toString that
 * includes the superclass's string.
 */
@JsonDeserialize(builder=HistDeleteMetric.HistDeleteMetricBuilder.class)
@Getter
@ToString(callSuper=true)
public final class HistDeleteMetric extends AbstractCeppSiteEvent implements IMetricEvent {

    /**
     * Required metric identifier. Its regex accepts five hyphen-separated hex groups of 8, 4, 4, 4
     * and 12 digits in either letter case, so "0a1b2c3d-0000-4abc-8def-0123456789AB" matches,
     * while the same text without hyphens does not.
     */
    private static final CeppEventAttributeMetadata METRIC_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Metric Luid").name("metricLuid").required(true).schemaType("string").comment("Unique identifier for the metric").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Required, with no regex, so only presence is described for this attribute.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("Name of the metric").build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false).schemaType("string").comment("Description of the metric").build();
    /**
     * Optional, but uses the same 8-4-4-4-12 hex pattern as the metric identifier, so a value that
     * is given must have that shape.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string").comment("Unique identifier for the associated project").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false).schemaType("string").comment("Name of the associated project").build();
    /**
     * Optional view identifier with the same hex-group pattern.
     */
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("View Luid").name("viewLuid").required(false).schemaType("string").comment("The view from which the metric queries its data").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Optional, same hex-group pattern as the view identifier above.
     */
    private static final CeppEventAttributeMetadata CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Customized View Luid").name("customizedViewLuid").required(false).schemaType("string").comment("The view from which the metric queries its data").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Required, and the only descriptor here with schemaType "integer", matching the Integer field
     * and builder parameter.
     */
    private static final CeppEventAttributeMetadata SUSPEND_STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Suspend State").name("suspendState").required(true).schemaType("integer").comment("0: metric is not suspended, 1: metric was auto-suspended, 2: metric was manually suspended").build();
    /**
     * Required site name, with no pattern.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();
    /**
     * Must stay declared above EVENT_METADATA: static fields initialize in textual order, so
     * moving it below would pass null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = HistDeleteMetric.tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One event-wide descriptor shared by every instance: category, type and version, plus flags
     * marking the event as applying online only and as customer-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("delete_content").eventType("hist_delete_metric").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy delete metric event from historical_events").tolCustomerNonAccessibleAttributes(HistDeleteMetric.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("metricLuid")
    private final String m_metricLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("projectName")
    private final String m_projectName;
    @JsonProperty("viewLuid")
    private final String m_viewLuid;
    @JsonProperty("customizedViewLuid")
    private final String m_customizedViewLuid;
    /**
     * Boxed so an absent value can be null; the unvalidated branch stores null as given.
     */
    @JsonProperty("suspendState")
    private final Integer m_suspendState;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the one-entry set naming "serviceName" and wraps it in an unmodifiable view. The
     * backing HashSet is not referenced anywhere else, so the set shared through EVENT_METADATA
     * cannot change.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {

        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside the package goes through the builder. Parameter order must
     * match the argument order in build(); most adjacent parameters are Strings, so a swap would
     * still compile but store values in the wrong fields.
     */
    HistDeleteMetric(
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
                     String metricLuid,
                     String name,
                     String description,
                     String projectLuid,
                     String projectName,
                     String viewLuid,
                     String customizedViewLuid,
                     Integer suspendState,
                     String siteName) throws InvalidCeppEventAttributeException {
        // Common attributes are handled by the superclass before any metric field is set, because
        // Java requires the super call first.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes of unsuccessful events are kept as given, without validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Branch trace: an outcome of "failure" or "FAILED" lands here and stores all nine
            // values untouched. "Success", "SUCCESS" or null go to the else branch, where each
            // value goes through validateAttribute with its descriptor and the returned value is
            // stored. Any exception from validateAttribute leaves the constructor, so build()
            // produces no object.
            m_metricLuid = metricLuid;                                                                                                                              m_name = name;                                                                                                                                          m_description = description;                                                                                                                            m_projectLuid = projectLuid;                                                                                                                            m_projectName = projectName;                                                                                                                            m_viewLuid = viewLuid;                                                                                                                                  m_customizedViewLuid = customizedViewLuid;                                                                                                              m_suspendState = suspendState;                                                                                                                          m_siteName = siteName;
        } else {m_metricLuid = ICeppValidatedAttributes.validateAttribute(metricLuid, this.getMetricLuidAttributeMetadata());                                   m_name = ICeppValidatedAttributes.validateAttribute(name, this.getNameAttributeMetadata());                                                             m_description = ICeppValidatedAttributes.validateAttribute(description, this.getDescriptionAttributeMetadata());                                       m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, this.getProjectLuidAttributeMetadata());                                       m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, this.getProjectNameAttributeMetadata());                                       m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, this.getViewLuidAttributeMetadata());                                                 m_customizedViewLuid = ICeppValidatedAttributes.validateAttribute(customizedViewLuid, this.getCustomizedViewLuidAttributeMetadata());                    m_suspendState = ICeppValidatedAttributes.validateAttribute(suspendState, this.getSuspendStateAttributeMetadata());                                     m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, this.getSiteNameAttributeMetadata());}
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getMetricLuidAttributeMetadata() {
        return METRIC_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata() {
        return VIEW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCustomizedViewLuidAttributeMetadata() {
        return CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSuspendStateAttributeMetadata() {
        return SUSPEND_STATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static descriptor, identical for all instances.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a new builder with every field unset; builders hold mutable state.
     */
    public static HistDeleteMetricBuilder builder() {
        return new HistDeleteMetricBuilder();
    }

    /**
     * An empty prefix lets Jackson bind each JSON property to a method with exactly that name
     * instead of a "with"-prefixed one. An incoming "metadata" property is skipped rather than
     * bound.
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteMetricBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteMetric> implements IMetricEvent.IMetricEventBuilder<HistDeleteMetric> {

        /**
         * Builder-side values for the metric attributes. Any value never set stays null and
         * reaches the constructor as null.
         */
        private String metricLuid;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String viewLuid;
        private String customizedViewLuid;
        private Integer suspendState;
        private String siteName;

        /**
         * Package-private; code outside the package starts from builder().
         */
        HistDeleteMetricBuilder() {}

        /**
         * Setters for the common attributes write fields inherited from AbstractCeppEventBuilder.
         * Each returns this typed as HistDeleteMetricBuilder, so a chain can continue into the
         * metric setters.
         */
        @JsonProperty("actorUserId")
        public HistDeleteMetricBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        public HistDeleteMetricBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        public HistDeleteMetricBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        public HistDeleteMetricBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        public HistDeleteMetricBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        public HistDeleteMetricBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        public HistDeleteMetricBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        public HistDeleteMetricBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        public HistDeleteMetricBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        public HistDeleteMetricBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value picks the branch in the constructor: any non-null value other than "success"
         * (ignoring case) skips validation of the metric attributes.
         */
        @JsonProperty("eventOutcome")
        public HistDeleteMetricBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        public HistDeleteMetricBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Setters for the metric attributes only record the value; any checking happens in the
         * constructor when build() runs.
         */
        @JsonProperty("metricLuid")
        public HistDeleteMetricBuilder metricLuid(String metricLuid) {
            this.metricLuid = metricLuid;
            return this;
        }

        @JsonProperty("name")
        public HistDeleteMetricBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        public HistDeleteMetricBuilder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("projectLuid")
        public HistDeleteMetricBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty("projectName")
        public HistDeleteMetricBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @JsonProperty("viewLuid")
        public HistDeleteMetricBuilder viewLuid(String viewLuid) {
            this.viewLuid = viewLuid;
            return this;
        }

        @JsonProperty("customizedViewLuid")
        public HistDeleteMetricBuilder customizedViewLuid(String customizedViewLuid) {
            this.customizedViewLuid = customizedViewLuid;
            return this;
        }

        /**
         * Takes Integer to match the field, so JSON null or an omitted property leaves null.
         */
        @JsonProperty("suspendState")
        public HistDeleteMetricBuilder suspendState(Integer suspendState) {
            this.suspendState = suspendState;
            return this;
        }

        @JsonProperty("siteName")
        public HistDeleteMetricBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Can be called repeatedly: each call creates a new event from the builder's current
         * values, and the builder stays usable afterwards.
         */
        @Override
        public HistDeleteMetric build() {
            // Argument order must match the constructor's parameter list exactly, with the twelve
            // common attributes first and then the nine metric attributes.
            return new HistDeleteMetric(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, metricLuid, name, description, projectLuid, projectName, viewLuid, customizedViewLuid, suspendState, siteName);
        }
    }
}
