/*
 * Defines an immutable metric-update event that is created through its nested builder, which
 * Jackson also uses when reading JSON. build() passes the shared site-event fields and the metric
 * fields to a package-private constructor. The constructor first sets the base fields through the
 * superclass, then chooses by eventOutcome. If eventOutcome is non-null and is not "success" in
 * any case, the metric values are stored as given. Otherwise each value goes through
 * ICeppValidatedAttributes.validateAttribute with its static attribute metadata. The attribute and
 * event metadata are shared, per-class constants, exposed through getters marked @JsonIgnore.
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
 * The legacy update metric event from historical_events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateMetric.HistUpdateMetricBuilder.class)
public final class HistUpdateMetric extends AbstractCeppSiteEvent implements IMetricEvent {

	/**
	 * The regex requires the whole value to be five hyphen-separated hex groups of 8-4-4-4-12
	 * characters, in either letter case. For example, "123e4567-e89b-12d3-a456-426614174000"
	 * matches, but the same value wrapped in braces does not, because of the ^ and $ anchors. The
	 * same pattern is repeated for the project, view and customized view identifiers.
	 */
	private static final CeppEventAttributeMetadata METRIC_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Metric Luid")
			.name("metricLuid")
			.required(true)
			.schemaType("string")
			.comment("Unique identifier for the metric")
			.validationRegex(
					"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Name")
			.name("name")
			.required(true)
			.schemaType("string")
			.comment("Name of the metric")
			.build();
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Description")
			.name("description")
			.required(false)
			.schemaType("string")
			.comment("Description of the metric")
			.build();
	private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Project Luid")
			.name("projectLuid")
			.required(false)
			.schemaType("string")
			.comment("Unique identifier for the associated project")
			.validationRegex(
					"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Project Name")
			.name("projectName")
			.required(false)
			.schemaType("string")
			.comment("Name of the associated project")
			.build();
	private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("View Luid")
			.name("viewLuid")
			.required(false)
			.schemaType("string")
			.comment("The view from which the metric queries its data")
			.validationRegex(
					"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Customized View Luid")
			.name("customizedViewLuid")
			.required(false)
			.schemaType("string")
			.comment("The view from which the metric queries its data")
			.validationRegex(
					"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	/**
	 * Unlike the identifier attributes, this one has schemaType "integer" and no validationRegex.
	 */
	private static final CeppEventAttributeMetadata SUSPEND_STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Suspend State")
			.name("suspendState")
			.required(true)
			.schemaType("integer")
			.comment(
					"0: metric is not suspended, 1: metric was auto-suspended, 2: metric was manually suspended")
			.build();
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder()
			.displayName("Site Name")
			.name("siteName")
			.required(true)
			.schemaType("string")
			.comment("The name of the site")
			.build();
	/**
	 * This must stay above EVENT_METADATA, because static initializers run in textual order. If
	 * the two were swapped, the builder below would receive null instead of the set.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
	/**
	 * One shared instance describes every event of this class. getEventMetadata returns this same
	 * object rather than building a new one per call.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
			.builder()
			.eventCategory("update_content")
			.eventType("hist_update_metric")
			.eventVersion("0.1")
			.applicableToOnline(true)
			.applicableToServer(false)
			.customerAccessible(true)
			.internalAccessible(false)
			.comment(
					"The legacy update metric event from historical_events")
			.tolCustomerNonAccessibleAttributes(
					TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
			.build();

	/**
	 * Fills a HashSet and wraps it read-only, so code reading the event metadata cannot add or
	 * remove entries. It holds a single name, "serviceName", which is one of the base fields
	 * passed to the superclass.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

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
	@JsonProperty("suspendState")
	private final Integer m_suspendState;
	@JsonProperty("siteName")
	private final String m_siteName;

	/**
	 * This constructor is package-private, so code outside the package reaches it only through
	 * builder().build(). It declares InvalidCeppEventAttributeException, yet build() calls it
	 * without a throws clause, so that exception must be unchecked.
	 */
	HistUpdateMetric(Integer actorUserId, String eventTime,
			Integer initiatingUserId, String serviceName, String siteLuid, String actorUserLuid,
			String initiatingUserLuid, String licensingRoleName, Integer siteRoleId,
			Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
			String metricLuid, String name, String description, String projectLuid,
			String projectName, String viewLuid, String customizedViewLuid, Integer suspendState,
			String siteName) throws InvalidCeppEventAttributeException {
		// Java requires the superclass call first, so the base fields are already set before the
		// outcome branch runs.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
				initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
				eventOutcomeReason);

		// Non-successful events skip attribute validation
		if (eventOutcome != null
				&& !eventOutcome.equalsIgnoreCase("success")) {
			// This branch is reached only when eventOutcome is non-null and differs from "success"
			// ignoring case, for example "Failure". Values are stored without checks here, so
			// required attributes may be null and identifiers need not match their pattern.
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
			// This branch runs when eventOutcome is null or equals "success" in any case, such as
			// "SUCCESS". Each call returns the value to store. The first value that fails stops
			// construction, so no partially built event escapes. Every final field is assigned in
			// both branches.
			this.m_metricLuid = ICeppValidatedAttributes.validateAttribute(
					metricLuid, getMetricLuidAttributeMetadata());
			this.m_name = ICeppValidatedAttributes.validateAttribute(name,
					getNameAttributeMetadata());
			this.m_description = ICeppValidatedAttributes.validateAttribute(
					description, getDescriptionAttributeMetadata());
			this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(
					projectLuid, getProjectLuidAttributeMetadata());
			this.m_projectName = ICeppValidatedAttributes.validateAttribute(
					projectName, getProjectNameAttributeMetadata());
			this.m_viewLuid = ICeppValidatedAttributes.validateAttribute(
					viewLuid, getViewLuidAttributeMetadata());
			this.m_customizedViewLuid = ICeppValidatedAttributes.validateAttribute(
					customizedViewLuid, getCustomizedViewLuidAttributeMetadata());
			// The same validateAttribute call accepts an Integer here as well as the String values
			// above, and the result is stored back as an Integer.
			this.m_suspendState = ICeppValidatedAttributes.validateAttribute(
					suspendState, getSuspendStateAttributeMetadata());
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(
					siteName, getSiteNameAttributeMetadata());
		}
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getMetricLuidAttributeMetadata() {
		return HistUpdateMetric.METRIC_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNameAttributeMetadata() {
		return HistUpdateMetric.NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
		return HistUpdateMetric.DESCRIPTION_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
		return HistUpdateMetric.PROJECT_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
		return HistUpdateMetric.PROJECT_NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getViewLuidAttributeMetadata() {
		return HistUpdateMetric.VIEW_LUID_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getCustomizedViewLuidAttributeMetadata() {
		return HistUpdateMetric.CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSuspendStateAttributeMetadata() {
		return HistUpdateMetric.SUSPEND_STATE_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
		return HistUpdateMetric.SITE_NAME_ATTRIBUTE_METADATA;
	}

	/**
	 * This satisfies the superclass or interface contract by returning the class-wide event
	 * description built above.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return HistUpdateMetric.EVENT_METADATA;
	}

	/**
	 * The builder's constructor is package-private, so this static method is the entry point from
	 * other packages. Each call returns a fresh, empty builder.
	 */
	public static HistUpdateMetricBuilder builder() {
		return new HistUpdateMetricBuilder();
	}

	/**
	 * With withPrefix set to "", Jackson matches JSON keys to setter methods named exactly like
	 * the key. It then calls build() to produce the event. Any "metadata" key in the input is
	 * ignored instead of being bound.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties(value = {"metadata"})
	public static class HistUpdateMetricBuilder extends
			AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateMetric>
			implements IMetricEvent.IMetricEventBuilder<HistUpdateMetric> {

		// These hold only the metric-specific values. The shared event values, such as
		// actorUserId, live in fields inherited from AbstractCeppEventBuilder. Any setter that is
		// never called leaves its value null, and that null reaches the constructor.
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
		 * Creates a new instance of a {@code HistUpdateMetricBuilder}.
		 */
		HistUpdateMetricBuilder() {
		}

		// Each override narrows the return type to HistUpdateMetricBuilder, so chained calls keep
		// access to the metric setters. @JsonProperty ties the setter to the JSON key of the same
		// name.
		@Override
		@JsonProperty("actorUserId")
		public HistUpdateMetricBuilder actorUserId(Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}

		@Override
		@JsonProperty("eventTime")
		public HistUpdateMetricBuilder eventTime(String eventTime) {
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistUpdateMetricBuilder initiatingUserId(Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistUpdateMetricBuilder serviceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistUpdateMetricBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistUpdateMetricBuilder actorUserLuid(String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistUpdateMetricBuilder initiatingUserLuid(String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistUpdateMetricBuilder licensingRoleName(String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistUpdateMetricBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}

		@Override
		@JsonProperty("systemAdminLevel")
		public HistUpdateMetricBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		// The value stored here later decides whether build() validates the metric attributes or
		// stores them as given.
		@Override
		@JsonProperty("eventOutcome")
		public HistUpdateMetricBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistUpdateMetricBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		// Setters only record values, and no check happens until build(). A malformed identifier
		// can therefore be set without error and is rejected only when the event is built with a
		// successful or null outcome.
		@Override
		@JsonProperty("metricLuid")
		public HistUpdateMetricBuilder metricLuid(String metricLuid) {
			this.metricLuid = metricLuid;
			return this;
		}

		@Override
		@JsonProperty("name")
		public HistUpdateMetricBuilder name(String name) {
			this.name = name;
			return this;
		}

		@Override
		@JsonProperty("description")
		public HistUpdateMetricBuilder description(String description) {
			this.description = description;
			return this;
		}

		@Override
		@JsonProperty("projectLuid")
		public HistUpdateMetricBuilder projectLuid(String projectLuid) {
			this.projectLuid = projectLuid;
			return this;
		}

		@Override
		@JsonProperty("projectName")
		public HistUpdateMetricBuilder projectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		@Override
		@JsonProperty("viewLuid")
		public HistUpdateMetricBuilder viewLuid(String viewLuid) {
			this.viewLuid = viewLuid;
			return this;
		}

		@Override
		@JsonProperty("customizedViewLuid")
		public HistUpdateMetricBuilder customizedViewLuid(String customizedViewLuid) {
			this.customizedViewLuid = customizedViewLuid;
			return this;
		}

		// Takes an Integer, so a JSON number binds here, and an absent key leaves the value null.
		@Override
		@JsonProperty("suspendState")
		public HistUpdateMetricBuilder suspendState(Integer suspendState) {
			this.suspendState = suspendState;
			return this;
		}

		@Override
		@JsonProperty("siteName")
		public HistUpdateMetricBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		// The arguments must follow the constructor's parameter order exactly. Many adjacent
		// parameters are Strings, so swapping two of them would still compile but would store
		// values in the wrong fields. The builder keeps its values after building, so calling
		// build() twice yields two separate events with the same data.
		@Override
		public HistUpdateMetric build() {
			return new HistUpdateMetric(actorUserId, eventTime, initiatingUserId,
					serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
					licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
					eventOutcomeReason, metricLuid, name, description, projectLuid,
					projectName, viewLuid, customizedViewLuid, suspendState, siteName);
		}

	}
}
