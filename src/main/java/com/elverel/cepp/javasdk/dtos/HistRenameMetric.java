/*
 * Defines an immutable event object for a metric rename. Jackson deserialization and Java callers
 * both go through the nested builder, whose build() passes everything to the package-private
 * constructor. The constructor hands the shared event fields to AbstractCeppSiteEvent, then stores
 * the ten metric fields. If the outcome is present and not "success", they are stored as given.
 * Otherwise each value goes through ICeppValidatedAttributes.validateAttribute together with the
 * matching static attribute metadata. Static metadata constants describe each attribute and the
 * event as a whole, and all instances share them through @JsonIgnore getters.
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

/**
 * This class/DTO represents the legacy rename metric event from
 * historical_events.
 */
@JsonDeserialize(builder = HistRenameMetric.HistRenameMetricBuilder.class)
public final class HistRenameMetric extends AbstractCeppSiteEvent implements IMetricEvent
{
    /**
     * Optional plain string: no validationRegex is set, so only the required=false flag and the
     * string schema type describe it.
     */
    private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Former Name")
            .name("formerName")
            .required(false)
            .schemaType("string")
            .comment("The former name of the metric")
            .build();
    /**
     * Required, and the only attribute here combining required=true with a pattern. The regex is
     * anchored at both ends and wants hex groups of 8, 4, 4, 4 and 12 characters in either letter
     * case, so a matching value is exactly 36 characters: 32 hex digits plus 4 hyphens.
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
     * Required string with no pattern, so any text counts as a name.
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
     * Optional string with no pattern.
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
     * Same anchored 8-4-4-4-12 hex pattern as metricLuid; only required=false sets it apart.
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
     * Optional string with no pattern.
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
     * Optional, with the same 36-character hex pattern as the other LUID attributes.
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
     * Carries the same pattern and the same comment text as viewLuid; only name and displayName
     * differ.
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
     * Required integer. No validationRegex is set, so the meanings 0, 1 and 2 are recorded only in
     * the comment text of this metadata.
     */
    private static final CeppEventAttributeMetadata SUSPEND_STATE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Suspend State")
            .name("suspendState")
            .required(true)
            .schemaType("integer")
            .comment(
                "0: metric is not suspended, "
                    + "1: metric was auto-suspended, 2: metric was manually suspended"
            )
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
     * Must stay declared above EVENT_METADATA. Static initializers run in textual order, and
     * EVENT_METADATA reads this field while it is built; moved below, it would still be null at
     * that point.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds a one-entry set holding "serviceName" and wraps it unmodifiable. The set handed to
     * EVENT_METADATA then cannot be added to or cleared by anyone who reads it back.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set<String> nonAccessibleAttributes = new HashSet<>();
        nonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(nonAccessibleAttributes);
    }
    /**
     * Event-level description shared by every instance. It is marked for online and not for
     * server, and accessible to customers but not internally.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_rename_metric")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy rename metric event from historical_events")
            .tolCustomerNonAccessibleAttributes(
                TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("formerName") private final String m_formerName;
    @JsonProperty("metricLuid") private final String m_metricLuid;
    @JsonProperty("name") private final String m_name;
    @JsonProperty("description") private final String m_description;
    @JsonProperty("projectLuid") private final String m_projectLuid;
    @JsonProperty("projectName") private final String m_projectName;
    @JsonProperty("viewLuid") private final String m_viewLuid;
    @JsonProperty("customizedViewLuid") private final String m_customizedViewLuid;
    /**
     * Boxed Integer, so a missing suspend state can be held as null rather than defaulting to 0.
     */
    @JsonProperty("suspendState") private final Integer m_suspendState;
    @JsonProperty("siteName") private final String m_siteName;

    /**
     * Package-private, so callers reach it through HistRenameMetricBuilder.build(). Many
     * neighbouring parameters share a type (String or Integer), so swapping two of them here or in
     * build() would still compile and silently store values in the wrong fields.
     */
    HistRenameMetric(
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
        final String formerName,
        final String metricLuid,
        final String name,
        final String description,
        final String projectLuid,
        final String projectName,
        final String viewLuid,
        final String customizedViewLuid,
        final Integer suspendState,
        final String siteName)
        throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass constructor to run first. The common fields, eventOutcome
        // included, are handled there before the branch below looks at eventOutcome.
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

        // Attributes of unsuccessful events are stored without validation
        if (eventOutcome != null && !(eventOutcome.equalsIgnoreCase("success"))) {
            // A null eventOutcome fails the null check and goes to the validating branch, as does
            // "success" in any letter case. For example, "Failure" lands here, while "SUCCESS" and
            // null are validated.
            m_formerName = formerName;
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
            // Each value is replaced by what validateAttribute returns, and the checks run in
            // field order. If a check throws, construction stops at that attribute and no object
            // is created. The metadata getters are safe to call while the object is still being
            // built because the class is final, so no subclass override can run, and they only
            // return static constants.
            m_formerName = ICeppValidatedAttributes.validateAttribute(
                formerName, getFormerNameAttributeMetadata()
            );
            m_metricLuid = ICeppValidatedAttributes.validateAttribute(
                metricLuid, getMetricLuidAttributeMetadata()
            );
            m_name = ICeppValidatedAttributes.validateAttribute(
                name, getNameAttributeMetadata()
            );
            m_description = ICeppValidatedAttributes.validateAttribute(
                description, getDescriptionAttributeMetadata()
            );
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                projectLuid, getProjectLuidAttributeMetadata()
            );
            m_projectName = ICeppValidatedAttributes.validateAttribute(
                projectName, getProjectNameAttributeMetadata()
            );
            m_viewLuid = ICeppValidatedAttributes.validateAttribute(
                viewLuid, getViewLuidAttributeMetadata()
            );
            m_customizedViewLuid = ICeppValidatedAttributes.validateAttribute(
                customizedViewLuid, getCustomizedViewLuidAttributeMetadata()
            );
            // The same generic validateAttribute call handles the Integer here; its result is
            // assigned straight to the Integer field.
            m_suspendState = ICeppValidatedAttributes.validateAttribute(
                suspendState, getSuspendStateAttributeMetadata()
            );
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                siteName, getSiteNameAttributeMetadata()
            );
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFormerNameAttributeMetadata()
    {
        return FORMER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getMetricLuidAttributeMetadata()
    {
        return METRIC_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
    {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata()
    {
        return VIEW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCustomizedViewLuidAttributeMetadata()
    {
        return CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSuspendStateAttributeMetadata()
    {
        return SUSPEND_STATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the class-wide EVENT_METADATA, so every instance reports the same category, type and
     * version.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * @return A new instance of a HistRenameMetricBuilder.
     */
    public static HistRenameMetricBuilder builder()
    {
        // The builder constructor is package-private, so outside this package this factory is the
        // way to get one. Each call returns a fresh builder with all fields null.
        return new HistRenameMetricBuilder();
    }

    public String getFormerName()
    {
        return m_formerName;
    }

    /**
     * Getters return the stored value as is. For events whose outcome is present and not
     * "success", that value was never validated and may break the patterns or be null even where
     * marked required.
     */
    @Override
    public String getMetricLuid()
    {
        return m_metricLuid;
    }

    @Override
    public String getName()
    {
        return m_name;
    }

    @Override
    public String getDescription()
    {
        return m_description;
    }

    @Override
    public String getProjectLuid()
    {
        return m_projectLuid;
    }

    @Override
    public String getProjectName()
    {
        return m_projectName;
    }

    @Override
    public String getViewLuid()
    {
        return m_viewLuid;
    }

    @Override
    public String getCustomizedViewLuid()
    {
        return m_customizedViewLuid;
    }

    @Override
    public Integer getSuspendState()
    {
        return m_suspendState;
    }

    @Override
    public String getSiteName()
    {
        return m_siteName;
    }

    @Override
    public String toString()
    {
        // Reads through the getters and prefixes the output with the superclass string. The labels
        // keep the m_ field names rather than the JSON keys.
        return "HistRenameMetric(super=" + super.toString()
            + ", m_formerName=" + getFormerName()
            + ", m_metricLuid=" + getMetricLuid()
            + ", m_name=" + getName()
            + ", m_description=" + getDescription()
            + ", m_projectLuid=" + getProjectLuid()
            + ", m_projectName=" + getProjectName()
            + ", m_viewLuid=" + getViewLuid()
            + ", m_customizedViewLuid=" + getCustomizedViewLuid()
            + ", m_suspendState=" + getSuspendState()
            + ", m_siteName=" + getSiteName() + ")";
    }

    /**
     * withPrefix "" lets Jackson map a JSON key such as "metricLuid" to the builder method of the
     * same name. A "metadata" key in the input is ignored rather than treated as an unknown
     * property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistRenameMetricBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRenameMetric>
        implements IMetricEvent.IMetricEventBuilder<HistRenameMetric>
    {
        /**
         * Builder state starts as null, and any field never set reaches the constructor as null.
         */
        private String formerName;
        private String metricLuid;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String viewLuid;
        private String customizedViewLuid;
        private Integer suspendState;
        private String siteName;

        HistRenameMetricBuilder()
        {
            /* prevent external instantiation */
        }

        /**
         * Each shared-field setter writes the field inherited from AbstractCeppEventBuilder and
         * returns this as HistRenameMetricBuilder. That covariant return keeps chained calls on
         * this builder type, so metric setters can follow shared-field setters.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistRenameMetricBuilder actorUserId(final Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistRenameMetricBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistRenameMetricBuilder initiatingUserId(
            final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistRenameMetricBuilder serviceName(final String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistRenameMetricBuilder siteLuid(final String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistRenameMetricBuilder actorUserLuid(final String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistRenameMetricBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistRenameMetricBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistRenameMetricBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistRenameMetricBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides in the constructor whether the metric fields are validated or stored
         * as given.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistRenameMetricBuilder eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistRenameMetricBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("formerName")
        public HistRenameMetricBuilder formerName(final String formerName)
        {
            this.formerName = formerName;
            return this;
        }

        /**
         * Provide the metric LUID to the builder.
         *
         * @param metricLuid The metricLuid string that must be a valid LUID
         * @return A HistRenameMetricBuilder instance.
         */
        @Override
        @JsonProperty("metricLuid")
        public HistRenameMetricBuilder metricLuid(final String metricLuid)
        {
            this.metricLuid = metricLuid;
            return this;
        }

        /**
         * Provide the metric name to the builder.
         *
         * @param name the metric name
         * @return A HistRenameMetricBuilder instance.
         */
        @Override
        @JsonProperty("name")
        public HistRenameMetricBuilder name(final String name)
        {
            this.name = name;
            return this;
        }

        /**
         * Provide the metric description to the builder.
         *
         * @param description the metric description
         * @return A HistRenameMetricBuilder instance.
         */
        @Override
        @JsonProperty("description")
        public HistRenameMetricBuilder description(final String description)
        {
            this.description = description;
            return this;
        }

        /**
         * Provide the project LUID to the builder.
         *
         * @param projectLuid the projectLuid string that must be a valid LUID
         * @return A HistRenameMetricBuilder instance.
         */
        @Override
        @JsonProperty("projectLuid")
        public HistRenameMetricBuilder projectLuid(final String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        /**
         * Provide the project name to the builder.
         *
         * @param projectName the projectName string
         * @return A HistRenameMetricBuilder instance.
         */
        @Override
        @JsonProperty("projectName")
        public HistRenameMetricBuilder projectName(final String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        /**
         * Provide the view LUID to the builder.
         *
         * @param viewLuid view Luid that must be a valid LUID
         * @return A HistRenameMetricBuilder instance.
         */
        @Override
        @JsonProperty("viewLuid")
        public HistRenameMetricBuilder viewLuid(final String viewLuid)
        {
            this.viewLuid = viewLuid;
            return this;
        }

        /**
         * Provide the customized view LUID to the builder.
         *
         * @param customizedViewLuid customized view luid that must be a valid
         *                           LUID
         * @return A HistRenameMetricBuilder instance.
         */
        @Override
        @JsonProperty("customizedViewLuid")
        public HistRenameMetricBuilder customizedViewLuid(final String customizedViewLuid)
        {
            this.customizedViewLuid = customizedViewLuid;
            return this;
        }

        /**
         * Provide the suspendState value to the builder.
         *
         * @param suspendState Integer that represents whether the metric was
         *                     suspended
         * @return A HistRenameMetricBuilder instance
         */
        @Override
        @JsonProperty("suspendState")
        public HistRenameMetricBuilder suspendState(final Integer suspendState)
        {
            // Stored as a boxed Integer; leaving it unset passes null to the constructor.
            this.suspendState = suspendState;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistRenameMetricBuilder siteName(final String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistRenameMetric build()
        {
            // build() declares no throws clause yet calls a constructor declaring
            // InvalidCeppEventAttributeException, so that exception must be unchecked. Validation
            // failures therefore surface as runtime exceptions from build() and from Jackson's
            // builder step. The builder is not reset, so calling build() again makes a new event
            // from the same state.
            return new HistRenameMetric(
                super.actorUserId,
                super.eventTime,
                super.initiatingUserId,
                super.serviceName,
                super.siteLuid,
                super.actorUserLuid,
                super.initiatingUserLuid,
                super.licensingRoleName,
                super.siteRoleId,
                super.systemAdminLevel,
                super.eventOutcome,
                super.eventOutcomeReason,
                formerName,
                metricLuid,
                name,
                description,
                projectLuid,
                projectName,
                viewLuid,
                customizedViewLuid,
                suspendState,
                siteName);
        }
    }
}
