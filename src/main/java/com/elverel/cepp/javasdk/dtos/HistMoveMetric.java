/*
 * Holds one immutable record of a metric being moved between projects, made either in code through
 * the nested builder or by Jackson, which reads JSON through that same builder. Each attribute has
 * a shared static metadata object that gives its name, schema type, whether it is required and,
 * for identifiers, a format regex. The constructor hands the common event fields to the
 * superclass, then either stores the move-specific values as given or passes each one through
 * ICeppValidatedAttributes.validateAttribute with its metadata, depending on the event outcome.
 * Metadata getters are excluded from JSON, so serialized output carries only the event values.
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
 * The legacy move metric event from historical_events
 *
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistMoveMetric.HistMoveMetricBuilder.class)
public final class HistMoveMetric extends AbstractCeppSiteEvent implements IMetricEvent {

    /**
     * Optional source project identifier; the regex accepts only the 8-4-4-4-12 hex-group UUID
     * layout in either letter case, so "0a1b2c3d-0000-4abc-8def-0123456789AB" matches, while a
     * value wrapped in braces or missing a group does not.
     */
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
     * Optional and without a regex, so this metadata sets no format rule on the name text.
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
     * Same optional UUID-format rule as the source project identifier, applied to the project the
     * metric was moved into.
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
    /**
     * Optional free-text name of the destination project, with no format rule.
     */
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Destination Project Name")
            .name("destinationProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the destination project.")
            .build();
    /**
     * Unlike the project identifiers, this one is required, and it also carries the UUID-format
     * regex, so a successful event needs a well-formed value here.
     */
    private static final CeppEventAttributeMetadata METRIC_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Metric Luid")
            .name("metricLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the metric")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required, but with no regex, so only presence is part of this metadata.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the metric")
            .build();
    /**
     * Optional free text; a null description is allowed by this metadata.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Description of the metric")
            .build();
    /**
     * Optional identifier of the project the metric belongs to, kept separate from the source and
     * destination projects of the move.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("Unique identifier for the associated project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Optional display name that pairs with the project identifier above; there is no format rule.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("Name of the associated project")
            .build();
    /**
     * Optional view identifier, checked against the same UUID-format regex as the other
     * identifiers.
     */
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("View Luid")
            .name("viewLuid")
            .required(false)
            .schemaType("string")
            .comment("The view from which the metric queries its data")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Shares its comment text with the view metadata above but describes its own attribute name,
     * customizedViewLuid, with the same optional UUID-format rule.
     */
    private static final CeppEventAttributeMetadata CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Customized View Luid")
            .name("customizedViewLuid")
            .required(false)
            .schemaType("string")
            .comment("The view from which the metric queries its data")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The only integer attribute; it is required, and its comment lists codes 0, 1 and 2, but this
     * metadata itself sets no regex or bounds on the number.
     */
    private static final CeppEventAttributeMetadata SUSPEND_STATE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Suspend State")
            .name("suspendState")
            .required(true)
            .schemaType("integer")
            .comment("0: metric is not suspended, 1: metric was auto-suspended, 2: metric was manually suspended")
            .build();

    /**
     * Required, so a successful event must name its site even though the superclass also receives
     * a site identifier.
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
     * Builds a one-entry set naming serviceName and wraps it so that any add or remove on the
     * returned view throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must be declared before EVENT_METADATA, because static fields initialize in textual order;
     * moved below it, the event metadata would be built with a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level description shared by every instance: category, type and version label it, it
     * applies online but not on server, it is customer-accessible but not internal, and
     * serviceName is the attribute listed as hidden from that customer view.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_move_metric")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy move metric event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each field's JSON key matches the builder property of the same name, so an event written to
     * JSON can be read back through the builder.
     */
    @JsonProperty("sourceProjectLuid")
    private final String m_sourceProjectLuid;
    @JsonProperty("sourceProjectName")
    private final String m_sourceProjectName;
    @JsonProperty("destinationProjectLuid")
    private final String m_destinationProjectLuid;
    @JsonProperty("destinationProjectName")
    private final String m_destinationProjectName;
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
     * Boxed Integer so that an absent suspend state can be carried as null rather than defaulting
     * to 0.
     */
    @JsonProperty("suspendState")
    private final Integer m_suspendState;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so outside the package events are made through builder(); the constructor
     * declares InvalidCeppEventAttributeException, which a caller of build() must handle.
     */
    HistMoveMetric(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
                   String siteLuid, String actorUserLuid,String initiatingUserLuid, String licensingRoleName,
                   Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
                   String sourceProjectLuid, String sourceProjectName, String destinationProjectLuid,
                   String destinationProjectName, String metricLuid, String name, String description,
                   String projectLuid, String projectName, String viewLuid, String customizedViewLuid,
                   Integer suspendState, String siteName)
    throws InvalidCeppEventAttributeException {
        // Java requires the superclass call first; it takes the twelve common fields, while the
        // thirteen move-specific ones are set below.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
              licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Only a non-null outcome that is not "success" in any letter case skips checking:
        // "FAILURE" stores values raw, while "Success", "SUCCESS" and null all take the validating
        // branch.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // no validation for events that did not succeed
            m_sourceProjectLuid = sourceProjectLuid;
            m_sourceProjectName = sourceProjectName;
            m_destinationProjectLuid = destinationProjectLuid;
            m_destinationProjectName = destinationProjectName;
            m_metricLuid = metricLuid;
            m_name = name;
            m_description = description;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_viewLuid = viewLuid;
            m_customizedViewLuid = customizedViewLuid;
            m_suspendState = suspendState;
            m_siteName = siteName;
        } else {
            // Each field is assigned whatever validateAttribute returns for its value and
            // metadata; calling the metadata getters here is sound mid-construction because they
            // only read static constants, which are set before any instance exists, and the class
            // is final so they cannot be overridden.
            m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, getSourceProjectLuidAttributeMetadata());
            m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName, getSourceProjectNameAttributeMetadata());
            m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid, getDestinationProjectLuidAttributeMetadata());
            m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName, getDestinationProjectNameAttributeMetadata());
            m_metricLuid = ICeppValidatedAttributes.validateAttribute(metricLuid, getMetricLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, getViewLuidAttributeMetadata());
            m_customizedViewLuid = ICeppValidatedAttributes.validateAttribute(customizedViewLuid, getCustomizedViewLuidAttributeMetadata());
            // The Integer suspend state goes through the same generic validateAttribute call as
            // the string fields, using its integer-typed metadata.
            m_suspendState = ICeppValidatedAttributes.validateAttribute(suspendState, getSuspendStateAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() { return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() { return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() { return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() { return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getMetricLuidAttributeMetadata() { return METRIC_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() { return NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() { return DESCRIPTION_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() { return PROJECT_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() { return PROJECT_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata() { return VIEW_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getCustomizedViewLuidAttributeMetadata() {
        return CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public  CeppEventAttributeMetadata getSuspendStateAttributeMetadata() { return SUSPEND_STATE_ATTRIBUTE_METADATA; }

    /**
     * Returns the required siteName metadata that the constructor uses for that field in the
     * validating branch.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() { return SITE_NAME_ATTRIBUTE_METADATA; }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a new empty builder; unset fields stay null and reach the constructor as
     * null.
     */
    public static HistMoveMetricBuilder builder() {
        return new HistMoveMetricBuilder();
    }


    /**
     * withPrefix="" lets Jackson match JSON keys to builder methods named exactly like the
     * property, such as name(...), and a "metadata" key in the input is ignored instead of being
     * fed to the builder.
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties({"metadata"})
    public static class HistMoveMetricBuilder
        extends AbstractCeppEventBuilder<HistMoveMetric>
        implements IMetricEventBuilder<HistMoveMetric> {


        // Fields for the move-specific attributes; the common ones such as actorUserId are fields
        // inherited from AbstractCeppEventBuilder and are assigned through this.
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
        private String metricLuid;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String viewLuid;
        private String customizedViewLuid;
        private Integer suspendState;
        private String siteName;

        // Package-private, so code outside the package gets a builder through
        // HistMoveMetric.builder().
        HistMoveMetricBuilder() {super();}

        // The common-field setters are overridden to return this concrete builder type, so a chain
        // can go on to the move-specific setters without a cast.
        @Override
        @JsonProperty("actorUserId")
        public HistMoveMetricBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistMoveMetricBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistMoveMetricBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is the attribute that the event metadata lists as hidden from customers.
        @Override
        @JsonProperty("serviceName")
        public HistMoveMetricBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistMoveMetricBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistMoveMetricBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistMoveMetricBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistMoveMetricBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistMoveMetricBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistMoveMetricBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides in the constructor whether the move-specific values are
        // validated or stored as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistMoveMetricBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistMoveMetricBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // This setter and the next three set the source and destination of the move; unlike the
        // metric setters below, they carry no @Override.
        @JsonProperty("sourceProjectLuid")
        public HistMoveMetricBuilder sourceProjectLuid(String sourceProjectLuid) {
            this.sourceProjectLuid = sourceProjectLuid;
            return this;
        }

        @JsonProperty("sourceProjectName")
        public HistMoveMetricBuilder sourceProjectName(String sourceProjectName) {
            this.sourceProjectName = sourceProjectName;
            return this;
        }

        // The destination identifier is only checked against its UUID regex when the outcome leads
        // to validation.
        @JsonProperty("destinationProjectLuid")
        public HistMoveMetricBuilder destinationProjectLuid(String destinationProjectLuid) {
            this.destinationProjectLuid = destinationProjectLuid;
            return this;
        }

        @JsonProperty("destinationProjectName")
        public HistMoveMetricBuilder destinationProjectName(String destinationProjectName) {
            this.destinationProjectName = destinationProjectName;
            return this;
        }

        // A successful build needs this to be present and UUID-shaped, as its metadata marks it
        // required with a regex.
        @Override
        @JsonProperty("metricLuid")
        public HistMoveMetricBuilder metricLuid(String metricLuid) {
            this.metricLuid = metricLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistMoveMetricBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistMoveMetricBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistMoveMetricBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistMoveMetricBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("viewLuid")
        public HistMoveMetricBuilder viewLuid(String viewLuid) {
            this.viewLuid = viewLuid;
            return this;
        }

        @Override
        @JsonProperty("customizedViewLuid")
        public HistMoveMetricBuilder customizedViewLuid(String customizedViewLuid) {
            this.customizedViewLuid = customizedViewLuid;
            return this;
        }

        // Accepts null, which the required suspend-state metadata then sees in the validating
        // branch.
        @Override
        @JsonProperty("suspendState")
        public HistMoveMetricBuilder suspendState(Integer suspendState) {
            this.suspendState = suspendState;
            return this;
        }

        // The last attribute the constructor takes; it is passed to build() right after
        // suspendState.
        @Override
        @JsonProperty("siteName")
        public HistMoveMetricBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistMoveMetric build() {
            return new HistMoveMetric(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                                      actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                                      eventOutcome, eventOutcomeReason, sourceProjectLuid, sourceProjectName,
                                      destinationProjectLuid, destinationProjectName, metricLuid, name, description,
                                      projectLuid, projectName, viewLuid, customizedViewLuid, suspendState, siteName);
        }
    }
}
