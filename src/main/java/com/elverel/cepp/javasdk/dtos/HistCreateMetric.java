/*
 * Models a create-metric event as an immutable object that Jackson reads through the nested
 * builder named in @JsonDeserialize. Each builder setter stores one value, and build() passes all
 * twenty-one values by position to the package-private constructor. That constructor hands the
 * twelve shared event attributes to the superclass and then handles the nine metric attributes: it
 * stores them unchecked when eventOutcome is present and not "success", and otherwise validates
 * each one against its static metadata. The static metadata constants give each attribute's
 * required flag, schema type and, for the four Luid attributes, a pattern of hex groups sized
 * 8-4-4-4-12; the event metadata also carries a read-only set of attribute names customers cannot
 * access.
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
 * The HistCreateMetric class represents the Create Metric event posted by
 * Historical Events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistCreateMetric.HistCreateMetricBuilder.class)
public final class HistCreateMetric extends AbstractCeppSiteEvent implements IMetricEvent
{
	/*
	 * metadata
	 */

	/**
	 * The constant metadata for the metricLuid attribute.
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
	 * The constant metadata for the name attribute.
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Name")
		.name("name")
		.required(true)
		.schemaType("string")
		.comment("Name of the metric")
		.build();
	
	/**
	 * The constant metadata for the description attribute.
	 */
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Description")
		.name("description")
		.required(false)
		.schemaType("string")
		.comment("Description of the metric")
		.build();
	
	/**
	 * The constant metadata for the projectLuid attribute.
	 */
	private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Project Luid")
		.name("projectLuid")
		.required(false)
		.schemaType("string")
		.comment("Unique identifier for the associated project")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();
	
	/**
	 * The constant metadata for the projectName attribute.
	 */
	private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Project Name")
		.name("projectName")
		.required(false)
		.schemaType("string")
		.comment("Name of the associated project")
		.build();
	
	/**
	 * The constant metadata for the viewLuid attribute.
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
	 * The constant metadata for the customizedViewLuid attribute.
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
	 * The constant metadata for the suspendState attribute.
	 */
	private static final CeppEventAttributeMetadata SUSPEND_STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Suspend State")
		.name("suspendState")
		.required(true)
		.schemaType("integer")
		.comment("0: metric is not suspended, 1: metric was auto-suspended, 2: metric was manually suspended")
		.build();
	
	/**
	 * The constant metadata for the siteName attribute.
	 */
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Site Name")
		.name("siteName")
		.required(true)
		.schemaType("string")
		.comment("The name of the site")
		.build();
	
	/**
	 * The tolCustomerNonAccessibleAttributes for this event.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
		tolCustomerNonAccessibleAttributesUnmodifiableSet();
	
	/**
	 * The constant metadata for the HistCreateMetric event.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
		.eventCategory("create_content")
		.eventType("hist_create_metric")
		.eventVersion("0.1")
		.applicableToOnline(true)
		.applicableToServer(false)
		.customerAccessible(true)
		.internalAccessible(false)
		.comment("The legacy create metric event from historical_events")
		.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
		.build();
	
	/*
	 * instance
	 */
	
	/**
	 * The Luid of the metric.
	 */
	@JsonProperty("metricLuid")
	private final String m_metricLuid;
	
	/**
	 * The name of the metric.
	 */
	@JsonProperty("name")
	private final String m_name;
	
	/**
	 * The description of the metric.
	 */
	@JsonProperty("description")
	private final String m_description;
	
	/**
	 * The Luid of the associated project.
	 */
	@JsonProperty("projectLuid")
	private final String m_projectLuid;
	
	/**
	 * The name of the associated project.
	 */
	@JsonProperty("projectName")
	private final String m_projectName;
	
	/**
	 * The Luid of the view from which the metric queries its data.
	 */
	@JsonProperty("viewLuid")
	private final String m_viewLuid;
	
	/**
	 * The Luid of the customized view from which the metric queries its data.
	 */
	@JsonProperty("customizedViewLuid")
	private final String m_customizedViewLuid;
	
	/**
	 * The suspend state of the metric.
	 */
	@JsonProperty("suspendState")
	private final Integer m_suspendState;
	
	/**
	 * The name of the site.
	 */
	@JsonProperty("siteName")
	private final String m_siteName;
	
	/**
	 * Build the unmodifiable set of attributes not accessible to Tableau Online customers.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
	{
		// Runs once during class initialization. Static initializers run in textual order, so
		// TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES must stay declared above EVENT_METADATA; if it
		// moved below, the event metadata builder would receive null.
		Set<String> noAccess = new HashSet<>();
		noAccess.add("serviceName");
		// The unmodifiable wrapper stops anyone holding the event metadata from adding or removing
		// names; "serviceName" is one of the shared attributes passed to the superclass
		// constructor.
		return Collections.unmodifiableSet(noAccess);
	}
	
	/*
	 * construction
	 */
	
	/**
	 * Construct a new HistCreateMetric.
	 */
	HistCreateMetric
		(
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
			String siteName
		)
		throws InvalidCeppEventAttributeException
	{
        // Java requires this call first, so the twelve shared attributes are handled before any
        // metric field is set; if the superclass constructor throws, none of the metric fields
        // below is assigned.
        super
			(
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
		
		// Check for 'Success' outcome case insensitively, in case proper case is unknown.
		if ((eventOutcome != null) && (eventOutcome.equalsIgnoreCase("success") == false))
		{
            // Any non-null outcome other than "success" in any letter case, for example "Failure",
            // ends up here, so a failed event keeps its values as given: a required metricLuid may
            // be null or not match its pattern. Every final field must be assigned exactly once in
            // both branches, or the class will not compile.
            this.m_metricLuid = metricLuid;
			this.m_name = name;
			this.m_description = description;
			this.m_projectLuid = projectLuid;
			this.m_projectName = projectName;
            this.m_viewLuid = viewLuid;
			this.m_customizedViewLuid = customizedViewLuid;
			this.m_suspendState = suspendState;
			this.m_siteName = siteName;
		}
		else
		{
			// For a 'Success' or missing outcome, validate the attributes normally.
			this.m_metricLuid = ICeppValidatedAttributes.validateAttribute(metricLuid, this.getMetricLuidAttributeMetadata());
			// This branch takes a null outcome as well as "success", "Success" or "SUCCESS".
			// Checks run in field order, starting with metricLuid on the line above, and a
			// throwing call ends the constructor, so later attributes are not checked.
			this.m_name = ICeppValidatedAttributes.validateAttribute(name, this.getNameAttributeMetadata());
			this.m_description = ICeppValidatedAttributes.validateAttribute(description, this.getDescriptionAttributeMetadata());
			this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, this.getProjectLuidAttributeMetadata());
			this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, this.getProjectNameAttributeMetadata());
            this.m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, this.getViewLuidAttributeMetadata());
			this.m_customizedViewLuid = ICeppValidatedAttributes.validateAttribute(customizedViewLuid, this.getCustomizedViewLuidAttributeMetadata());
			// suspendState is the only Integer attribute; its metadata has schemaType "integer",
			// is required, and has no validation pattern.
			this.m_suspendState = ICeppValidatedAttributes.validateAttribute(suspendState, this.getSuspendStateAttributeMetadata());
			// Because the class is final, the constructor's calls to these metadata getters cannot
			// reach an override, so validation always uses the static constants.
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, this.getSiteNameAttributeMetadata());
		}
	}

	/*
	 * interface
	 */
	
	@JsonIgnore
	public CeppEventAttributeMetadata getMetricLuidAttributeMetadata()
	{
		// All nine attribute getters return the same static instance for every event. @JsonIgnore
		// keeps them out of serialized output, and the builder's @JsonIgnoreProperties("metadata")
		// discards a "metadata" key when reading JSON back in.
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
	
	@Override
	public CeppEventMetadata getEventMetadata()
	{
		// One instance is shared by all events of this type; it marks the event as applying to
		// online but not server, and as accessible to customers but not internally.
		return EVENT_METADATA;
	}
	
	/*
	 * static
	 */
	
	public static HistCreateMetricBuilder builder()
	{
		// Each call returns a fresh builder whose fields are all null. The builder's constructor
		// is package-private, so code outside this package gets builders only through this method.
		return (new HistCreateMetricBuilder());
	}
	
	/*
	 * builder
	 */
	
    @JsonPOJOBuilder(withPrefix="")
	@JsonIgnoreProperties("metadata")
	public static class HistCreateMetricBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateMetric>
		implements IMetricEvent.IMetricEventBuilder<HistCreateMetric>
	{
        /**
         * Fields left unset stay null and reach the constructor as null. With a success or null
         * outcome, the required metricLuid, name, suspendState and siteName are then checked
         * against metadata marked required.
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
		 * Package-private, so code outside the package must use HistCreateMetric.builder().
		 */
		HistCreateMetricBuilder()
		{
		}
		
		@Override
		@JsonProperty("actorUserId")
		public HistCreateMetricBuilder actorUserId(Integer actorUserId)
		{
			this.actorUserId = actorUserId;
			return this;
		}

		@Override
		@JsonProperty("eventTime")
		public HistCreateMetricBuilder eventTime(String eventTime)
		{
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistCreateMetricBuilder initiatingUserId(Integer initiatingUserId)
		{
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistCreateMetricBuilder serviceName(String serviceName)
		{
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistCreateMetricBuilder siteLuid(String siteLuid)
		{
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistCreateMetricBuilder actorUserLuid(String actorUserLuid)
		{
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistCreateMetricBuilder initiatingUserLuid(String initiatingUserLuid)
		{
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistCreateMetricBuilder licensingRoleName(String licensingRoleName)
		{
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistCreateMetricBuilder siteRoleId(Integer siteRoleId)
		{
			this.siteRoleId = siteRoleId;
			return this;
		}

		@Override
		@JsonProperty("systemAdminLevel")
		public HistCreateMetricBuilder systemAdminLevel(Integer systemAdminLevel)
		{
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@Override
		@JsonProperty("eventOutcome")
		public HistCreateMetricBuilder eventOutcome(String eventOutcome)
		{
			// Nothing is checked here. The outcome only takes effect inside the constructor during
			// build(), so the order of setter calls does not matter.
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistCreateMetricBuilder eventOutcomeReason(String eventOutcomeReason)
		{
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}
		
		@Override
		@JsonProperty("metricLuid")
		public HistCreateMetricBuilder metricLuid(String metricLuid)
		{
            this.metricLuid = metricLuid;
			return this;
		}
		
		@Override
		@JsonProperty("name")
		public HistCreateMetricBuilder name(String name)
		{
			this.name = name;
			return this;
		}
		
		@Override
		@JsonProperty("description")
		public HistCreateMetricBuilder description(String description)
		{
			this.description = description;
			return this;
		}
		
		@Override
		@JsonProperty("projectLuid")
		public HistCreateMetricBuilder projectLuid(String projectLuid)
		{
			this.projectLuid = projectLuid;
			return this;
		}
		
		@Override
		@JsonProperty("projectName")
		public HistCreateMetricBuilder projectName(String projectName)
		{
			this.projectName = projectName;
			return this;
		}
		
		@Override
		@JsonProperty("viewLuid")
		public HistCreateMetricBuilder viewLuid(String viewLuid)
		{
            this.viewLuid = viewLuid;
			return this;
		}
		
		@Override
		@JsonProperty("customizedViewLuid")
		public HistCreateMetricBuilder customizedViewLuid(String customizedViewLuid)
		{
			this.customizedViewLuid = customizedViewLuid;
			return this;
		}
		
		@Override
		@JsonProperty("suspendState")
		public HistCreateMetricBuilder suspendState(Integer suspendState)
		{
			// A JSON null or a missing key leaves this null, which passes only when validation is
			// skipped by a non-success outcome.
			this.suspendState = suspendState;
			return this;
		}
		
		@Override
		@JsonProperty("siteName")
		public HistCreateMetricBuilder siteName(String siteName)
		{
			// siteName is required by its metadata, so a successful event built without calling
			// this setter reaches validation with a null value.
			this.siteName = siteName;
			return this;
		}
		
		@Override
		public HistCreateMetric build()
		{
            // Arguments are positional and must match the constructor's parameter order. Swapping
            // two String arguments such as viewLuid and customizedViewLuid would still compile but
            // store the wrong values. build() declares no throws clause, so
            // InvalidCeppEventAttributeException must be unchecked and reaches the caller
            // directly. Each call makes a new event, so one builder can produce several events.
            return new HistCreateMetric
                (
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
                    this.metricLuid,
                    this.name,
                    this.description,
                    this.projectLuid,
                    this.projectName,
                    this.viewLuid,
					this.customizedViewLuid,
                    this.suspendState,
                    this.siteName
                );
		}
		
	} // HistCreateMetricBuilder
	
} // HistCreateMetric
