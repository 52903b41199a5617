/*
 * Defines an immutable event recording that a metric changed owner. It holds the old and new
 * owner, the metric's identity, project, view, suspend state and site name, next to the common
 * site-event fields kept by AbstractCeppSiteEvent. Jackson deserializes it through the nested
 * builder: each JSON key feeds a builder setter, and build() hands every collected value to the
 * package-private constructor. The constructor passes the base fields to the superclass. For a
 * non-success outcome it then stores the metric fields as given; otherwise it routes each one
 * through ICeppValidatedAttributes.validateAttribute with its static attribute metadata. Static
 * metadata objects describe each attribute and the event as a whole, and every instance shares
 * them through the getters.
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
 * Jackson creates instances only through HistChangeMetricOwnershipBuilder, so a new JSON attribute
 * needs a builder setter, a builder field and a constructor parameter, not just a field here. The
 * class is final, so the metadata getters that the constructor calls cannot be overridden by a
 * subclass.
 */
@JsonDeserialize(builder = HistChangeMetricOwnership.HistChangeMetricOwnershipBuilder.class)
public final class HistChangeMetricOwnership extends AbstractCeppSiteEvent implements IMetricEvent
{
    /**
     * Required string whose validationRegex accepts only the 8-4-4-4-12 hex layout, in either
     * letter case. For example, 0a1b2c3d-0000-4e5f-8a9B-0c1d2e3f4a5b matches, while the same
     * digits without dashes do not. The ^ and $ anchors reject any leading or trailing characters,
     * including spaces.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old Owner Luid")
            .name("oldOwnerLuid")
            .required(true)      
            .schemaType("string")
            .comment("A unique, immutable identifier for the old owner of the metric.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required like the luid, but it has no validationRegex, so the metadata places no format on
     * the name text.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old Owner Name")
            .name("oldOwnerName")
            .required(true)      
            .schemaType("string")
            .comment("The name of the old owner of the metric.")
            .build();

    /**
     * Uses the same pattern as the old owner luid, but as a separate object, so editing one
     * pattern leaves the other unchanged.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New Owner Luid")
            .name("newOwnerLuid")
            .required(true)      
            .schemaType("string")
            .comment("A unique, immutable identifier for the new owner of the metric.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Mirrors the old owner name: required, and with no pattern.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New Owner Name")
            .name("newOwnerName")
            .required(true)      
            .schemaType("string")
            .comment("The name of the new owner of the metric.")
            .build();

    /**
     * The metric's own identifier is required and uses the same hex layout as the owner luids.
     */
    private static final CeppEventAttributeMetadata METRIC_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Metric Luid")
            .name("metricLuid")
            .required(true)      
            .schemaType("string")
            .comment("Unique identifier for the metric")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required metric name with no format rule. IMetricEvent exposes it through getName().
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)      
            .schemaType("string")
            .comment("Name of the metric")
            .build();

    /**
     * First attribute marked not required. It belongs to the optional group together with the
     * project and view entries; the owner, metric, name, suspend state and site name entries are
     * required.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)      
            .schemaType("string")
            .comment("Description of the metric")
            .build();

    /**
     * Optional, yet it still carries the luid pattern, so the metadata states the format a value
     * should have when one is supplied.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)      
            .schemaType("string")
            .comment("Unique identifier for the associated project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)      
            .schemaType("string")
            .comment("Name of the associated project")
            .build();

    /**
     * Optional view identifier with the luid pattern; the customized view entry below uses the
     * same pattern.
     */
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Luid")
            .name("viewLuid")
            .required(false)      
            .schemaType("string")
            .comment("The view from which the metric queries its data")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Its comment text is identical to VIEW_LUID's, so the two entries are told apart only by name
     * and displayName.
     */
    private static final CeppEventAttributeMetadata CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Customized View Luid")
            .name("customizedViewLuid")
            .required(false)      
            .schemaType("string")
            .comment("The view from which the metric queries its data")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The only integer attribute here. Its comment defines states 0, 1 and 2, and the metadata
     * carries no regex, so that range appears only in the text.
     */
    private static final CeppEventAttributeMetadata SUSPEND_STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Suspend State")
            .name("suspendState")
            .required(true)      
            .schemaType("integer")
            .comment("0: metric is not suspended, 1: metric was auto-suspended, 2: metric was manually suspended")
            .build();

    /**
     * Required site name, kept as its own attribute of this event alongside the base fields.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)      
            .schemaType("string")
            .comment("The name of the site")
            .build();


    /**
     * Builds the set once for TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES. Because the set is wrapped
     * as unmodifiable, code that reads it through the event metadata gets
     * UnsupportedOperationException on add or remove, rather than changing the list for every
     * instance. It holds one entry, serviceName, which is a base-event field.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Declared before EVENT_METADATA because static fields initialize in textual order, and the
     * event metadata reads this set while it is being built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-wide description returned by getEventMetadata: category update_content, type
     * hist_change_metric_ownership, version 0.1. It marks the event as online and not server,
     * customer accessible and not internal, and lists serviceName as hidden in the tol customer
     * view.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_change_metric_ownership")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy change metric ownership event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("oldOwnerLuid")
    private final String m_oldOwnerLuid;    
    
    @JsonProperty("oldOwnerName")
    private final String m_oldOwnerName;    
    
    @JsonProperty("newOwnerLuid")
    private final String m_newOwnerLuid;    
    
    @JsonProperty("newOwnerName")
    private final String m_newOwnerName;    
    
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
     * Boxed Integer, so an absent suspend state is stored as null rather than 0, which keeps
     * "missing" distinct from "not suspended".
     */
    @JsonProperty("suspendState")
    private final Integer m_suspendState;    
    
    @JsonProperty("siteName")
    private final String m_siteName;    


    /**
     * Package-private, so code outside this package creates events through builder() or Jackson.
     * Parameters come in a fixed order: the base fields in the superclass's order, then the metric
     * fields. build() must pass its arguments in exactly this order; most are String, so swapping
     * two compiles but stores values in the wrong fields. build() declares no exceptions, so
     * InvalidCeppEventAttributeException is unchecked and reaches the caller of build().
     */
    HistChangeMetricOwnership(Integer actorUserId,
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
                              /* HistChangeMetricOwnership */
                              String oldOwnerLuid,
                              String oldOwnerName,
                              String newOwnerLuid,
                              String newOwnerName,
                              String metricLuid,
                              String name,
                              String description,
                              String projectLuid,
                              String projectName,
                              String viewLuid,
                              String customizedViewLuid,
                              Integer suspendState,
                              String siteName) throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass call first. It handles the base fields; the branch below
        // covers only the fields of this event.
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
        
        // Validation is skipped only when an outcome is given and is not "success" in any letter
        // case. An outcome of "failure" stores the raw values, while null, "success" and "SUCCESS"
        // all take the validating branch, so an event with no outcome is held to the full rules.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // explicitly do not perform attribute validation for failed event
            this.m_oldOwnerLuid = oldOwnerLuid;  
            this.m_oldOwnerName = oldOwnerName;  
            this.m_newOwnerLuid = newOwnerLuid;  
            this.m_newOwnerName = newOwnerName;  
            this.m_metricLuid = metricLuid;  
            this.m_name = name;  
            this.m_description = description;  
            this.m_projectLuid = projectLuid;  
            this.m_projectName = projectName;  
            this.m_viewLuid = viewLuid;  
            this.m_customizedViewLuid = customizedViewLuid;  
            this.m_suspendState = suspendState;  
            this.m_siteName = siteName;  

        } else {
            // Validate all attributes.
            this.m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid, getOldOwnerLuidAttributeMetadata());
            // Each validateAttribute call receives the raw value and its static metadata, and the
            // field keeps whatever the call returns. If one call throws, the later fields are
            // never assigned and no object is produced, so a partly validated event cannot escape.
            this.m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName, getOldOwnerNameAttributeMetadata());
            this.m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid, getNewOwnerLuidAttributeMetadata());
            this.m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName, getNewOwnerNameAttributeMetadata());
            this.m_metricLuid = ICeppValidatedAttributes.validateAttribute(metricLuid, getMetricLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            this.m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, getViewLuidAttributeMetadata());
            this.m_customizedViewLuid = ICeppValidatedAttributes.validateAttribute(customizedViewLuid, getCustomizedViewLuidAttributeMetadata());
            // The same helper is applied to String and Integer values, returning the matching type
            // for each field; the metadata passed for this one has schemaType integer.
            this.m_suspendState = ICeppValidatedAttributes.validateAttribute(suspendState, getSuspendStateAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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
    
    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata() {
        return NEW_OWNER_LUID_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerNameAttributeMetadata() {
        return NEW_OWNER_NAME_ATTRIBUTE_METADATA;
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
     * Returns the single EVENT_METADATA object shared by all instances, which the base type uses
     * to describe this event.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder with every field null; no value is checked until build().
     */
    public static HistChangeMetricOwnershipBuilder builder()
    {
        return new HistChangeMetricOwnershipBuilder();
    }

    /**
     * Getters return the stored values unchanged; on a failed-outcome event they may be null or
     * never validated.
     */
    public String getOldOwnerLuid()
    {
        return m_oldOwnerLuid;
    }

    public String getOldOwnerName()
    {
        return m_oldOwnerName;
    }

    public String getNewOwnerLuid()
    {
        return m_newOwnerLuid;
    }

    public String getNewOwnerName()
    {
        return m_newOwnerName;
    }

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

    /**
     * Prints super.toString() first and then every attribute through its getter. The labels are
     * the m_ field names, not the JSON keys, and every value, including owner names, appears as
     * plain text.
     */
    @Override
    public String toString()
    {
        return "HistChangeMetricOwnership(super=" + super.toString()
                + ", m_oldOwnerLuid=" + getOldOwnerLuid()
                + ", m_oldOwnerName=" + getOldOwnerName()
                + ", m_newOwnerLuid=" + getNewOwnerLuid()
                + ", m_newOwnerName=" + getNewOwnerName()
                + ", m_metricLuid=" + getMetricLuid()
                + ", m_name=" + getName()
                + ", m_description=" + getDescription()
                + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName()
                + ", m_viewLuid=" + getViewLuid()
                + ", m_customizedViewLuid=" + getCustomizedViewLuid()
                + ", m_suspendState=" + getSuspendState()
                + ", m_siteName=" + getSiteName()
                + ")";
    }
    
    
    /**
     * Builder used by Jackson to construct the event.
     * Building the event runs the validation of its attributes.
     */
    @JsonPOJOBuilder(withPrefix  = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class HistChangeMetricOwnershipBuilder extends
        AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeMetricOwnership> implements IMetricEvent.IMetricEventBuilder<HistChangeMetricOwnership>
    {
        /**
         * Metric-specific values held until build(). Base fields such as actorUserId are inherited
         * from AbstractCeppEventBuilder and set by the overrides below. All start null, so any key
         * left unset reaches the constructor as null.
         */
        private String oldOwnerLuid;
        private String oldOwnerName;
        private String newOwnerLuid;
        private String newOwnerName;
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
         * Package-private; code outside the package obtains a builder from
         * HistChangeMetricOwnership.builder().
         */
        HistChangeMetricOwnershipBuilder()
        {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistChangeMetricOwnershipBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangeMetricOwnershipBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangeMetricOwnershipBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistChangeMetricOwnershipBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangeMetricOwnershipBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangeMetricOwnershipBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangeMetricOwnershipBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangeMetricOwnershipBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistChangeMetricOwnershipBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangeMetricOwnershipBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome set here decides in the constructor whether the metric attributes are
         * validated. Setter order does not matter, because build() reads every field only at the
         * end.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistChangeMetricOwnershipBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangeMetricOwnershipBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        
        
        @JsonProperty("oldOwnerLuid")
        public HistChangeMetricOwnershipBuilder oldOwnerLuid(String value)
        {
            this.oldOwnerLuid = value;
            return this;
        }        
        
        @JsonProperty("oldOwnerName")
        public HistChangeMetricOwnershipBuilder oldOwnerName(String value)
        {
            this.oldOwnerName = value;
            return this;
        }        
        
        @JsonProperty("newOwnerLuid")
        public HistChangeMetricOwnershipBuilder newOwnerLuid(String value)
        {
            this.newOwnerLuid = value;
            return this;
        }        
        
        @JsonProperty("newOwnerName")
        public HistChangeMetricOwnershipBuilder newOwnerName(String value)
        {
            this.newOwnerName = value;
            return this;
        }        
        
        /**
         * The metric setters from here on implement IMetricEventBuilder, so code written against
         * that interface can fill them without knowing the concrete event.
         */
        @Override
        @JsonProperty("metricLuid")
        public HistChangeMetricOwnershipBuilder metricLuid(String value)
        {
            this.metricLuid = value;
            return this;
        }        
        
        @Override
        @JsonProperty("name")
        public HistChangeMetricOwnershipBuilder name(String value)
        {
            this.name = value;
            return this;
        }        
        
        @Override
        @JsonProperty("description")
        public HistChangeMetricOwnershipBuilder description(String value)
        {
            this.description = value;
            return this;
        }        
        
        @Override
        @JsonProperty("projectLuid")
        public HistChangeMetricOwnershipBuilder projectLuid(String value)
        {
            this.projectLuid = value;
            return this;
        }        
        
        @Override
        @JsonProperty("projectName")
        public HistChangeMetricOwnershipBuilder projectName(String value)
        {
            this.projectName = value;
            return this;
        }        
        
        @Override
        @JsonProperty("viewLuid")
        public HistChangeMetricOwnershipBuilder viewLuid(String value)
        {
            this.viewLuid = value;
            return this;
        }        
        
        @Override
        @JsonProperty("customizedViewLuid")
        public HistChangeMetricOwnershipBuilder customizedViewLuid(String value)
        {
            this.customizedViewLuid = value;
            return this;
        }        
        
        @Override
        @JsonProperty("suspendState")
        public HistChangeMetricOwnershipBuilder suspendState(Integer value)
        {
            // Accepts null, which the constructor passes to validation unchanged for a success or
            // missing outcome.
            this.suspendState = value;
            return this;
        }        
        
        @Override
        @JsonProperty("siteName")
        public HistChangeMetricOwnershipBuilder siteName(String value)
        {
            this.siteName = value;
            return this;
        }        


        @Override
        public HistChangeMetricOwnership build()
        {
            return new HistChangeMetricOwnership(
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
						oldOwnerLuid,
						oldOwnerName,
						newOwnerLuid,
						newOwnerName,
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
