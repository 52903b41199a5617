/*
 * Defines an immutable disable-schedule site event that carries fourteen schedule attributes on
 * top of the common fields handled by AbstractCeppSiteEvent. Each attribute has a static
 * CeppEventAttributeMetadata record, with its name, required flag, schema type and an optional
 * regex, exposed through @JsonIgnore getters. The constructor pairs each value with its record in
 * ICeppValidatedAttributes.validateAttribute, but only when the outcome is null or "success";
 * otherwise it stores the values unchecked. Instances come only from the nested builder, which
 * Jackson also uses for deserialization, so JSON keys land on builder methods and build() runs the
 * constructor.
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
 * Lombok generates accessors for the final m_ fields, and the generated toString includes the
 * superclass state. Jackson is pointed at the nested builder for deserialization, so it never
 * calls the constructor directly.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDisableSchedule.HistDisableScheduleBuilder.class)
public final class HistDisableSchedule extends AbstractCeppSiteEvent implements IScheduleEvent {
	/**
	 * Optional, but the regex only accepts five hex groups of 8-4-4-4-12 characters with either
	 * letter case, in the standard UUID text form, e.g. 3f2a9c1e-0b4d-4e6a-9f21-7c8d5e4b3a10.
	 */
	private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Schedule Luid")
					.name("scheduleLuid")
					.required(false)
					.schemaType("string")
					.comment("An identifier which is unique to this schedule.")
					.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
					.build();
	
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Name")
					.name("name")
					.required(false)
					.schemaType("string")
					.comment("The name of the schedule")
					.build();
	
	private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Active")
					.name("active")
					.required(true)
					.schemaType("bool")
					.comment("If set to false, this means that the schedule is inactive, meaning that no tasks will be performed when the schedules triggers.")
					.build();
	
	/**
	 * The codes 0 to 3 are documented in the comment only; no validationRegex is set, so this
	 * record imposes no range itself.
	 */
	private static final CeppEventAttributeMetadata SCHEDULE_TYPE_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Schedule Type")
					.name("scheduleType")
					.required(true)
					.schemaType("integer")
					.comment("One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).")
					.build();

	/**
	 * The 1 to 100 range is likewise only documented; nothing in this record enforces it.
	 */
	private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Priority")
					.name("priority")
					.required(true)
					.schemaType("integer")
					.comment("Priority can range from 1 to 100, with lower values corresponding to higher priority.")
					.build();

	private static final CeppEventAttributeMetadata SCHEDULED_ACTION_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Scheduled Action")
					.name("scheduledAction")
					.required(true)
					.schemaType("integer")
					.comment("Used to classify schedules into one of two categories: 0 (Extract related) 1 (Subscription related)")
					.build();
	
	private static final CeppEventAttributeMetadata IS_SERIAL_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Is Serial")
					.name("isSerial")
					.required(true)
					.schemaType("bool")
					.comment("Set to true if the schedule must be run serially with other jobs in the same serial collection.")
					.build();
	
	/**
	 * Bit n stands for the nth day counting from Sunday as bit 0, so Monday plus Friday is binary
	 * 100010, which is 2 + 32 = 34.
	 */
	private static final CeppEventAttributeMetadata DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Day Of Week Mask")
					.name("dayOfWeekMask")
					.required(false)
					.schemaType("integer")
					.comment("Indicates which day of the week this schedule will run. The information is encoded in the given integer. To interpret it, convert the integer to binary. "
							+ "The days of the week correspond to Sunday : 1, Monday : 10, Tuesday : 100, Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000.")
					.build();

	/**
	 * Bit n stands for day n+1, so the 1st plus the 15th is 1 + 16384 = 16385.
	 */
	private static final CeppEventAttributeMetadata DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Day Of Month Mask")
					.name("dayOfMonthMask")
					.required(false)
					.schemaType("integer")
					.comment("Indicates which day of the month this schedule will run. The information is encoded in the given integer. To interpret it, convert the integer to binary. "
							+ "The days of the month correspond to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc.")
					.build();
	
	/**
	 * A daily schedule starting at 02:30 carries 150 here, since it counts minutes past midnight.
	 */
	private static final CeppEventAttributeMetadata START_AT_MINUTE_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Start At Minute")
					.name("startAtMinute")
					.required(true)
					.schemaType("integer")
					.comment("The minute following the start of the designated time period implied by the schedule_type. For example, for a daily schedule, "
							+ "this would be number of minutes past midnight at the start of the day. For hourly, it would be the number of minutes past the beginning of the hour.")
					.build();
	
	/**
	 * Read with startAtMinute and endAtMinute: a daily schedule with start 60, interval 30 and end
	 * 180 retriggers every half hour between 01:00 and 03:00.
	 */
	private static final CeppEventAttributeMetadata MINUTE_INTERVAL_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Minute Interval")
					.name("minuteInterval")
					.required(true)
					.schemaType("integer")
					.comment("Once the schedule triggers, it will retrigger at this interval during the time period implied by the schedule_type or until end_at_minute, or end_schedule_at.")
					.build();
	
	private static final CeppEventAttributeMetadata END_AT_MINUTE_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("End At Minute")
					.name("endAtMinute")
					.required(true)
					.schemaType("integer")
					.comment("The minute following the start of the designated time period implied schedule_type, at which the schedule should stop triggering.")
					.build();

	/**
	 * The ISO 8601 UTC format is described in the comment but carries no validationRegex, so this
	 * record does not check the timestamp's shape.
	 */
	private static final CeppEventAttributeMetadata END_SCHEDULE_AT_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("End Schedule At")
					.name("endScheduleAt")
					.required(false)
					.schemaType("string")
					.comment("Used to indicate a point in time, after which the schedule should never trigger. Timestamp is in ISO 8601 in UTC.")
					.build();
	
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata
					.builder()
					.displayName("Site Name")
					.name("siteName")
					.required(true)
					.schemaType("string")
					.comment("The name of the site")
					.build();
		
	/**
	 * Returns a one-element read-only view, so the set held by the constant cannot be changed
	 * through that reference.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<String>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}
	
	/**
	 * Static fields initialize in textual order, so this must stay above EVENT_METADATA; moved
	 * below it, the builder call would receive null.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

	/**
	 * One metadata instance is shared by every event of this type: category update_content, type
	 * hist_disable_schedule, version 0.1, online only, customer accessible, not internal, with
	 * serviceName listed as not accessible to that customer class.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
			.eventCategory("update_content").eventType("hist_disable_schedule").eventVersion("0.1")
			.applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false)
			.comment("The legacy disable schedule event from historical_events")
			.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

	/**
	 * Jackson writes these fields under the unprefixed keys; reading goes through the builder
	 * methods annotated with the same keys.
	 */
	@JsonProperty("scheduleLuid")
	private final String m_scheduleLuid;
	@JsonProperty("name")
	private final String m_name;
	@JsonProperty("active")
	private final Boolean m_active;
	@JsonProperty("scheduleType")
	private final Integer m_scheduleType;
	@JsonProperty("priority")
	private final Integer m_priority;
	@JsonProperty("scheduledAction")
	private final Integer m_scheduledAction;
	@JsonProperty("isSerial")
	private final Boolean m_isSerial;
	@JsonProperty("dayOfWeekMask")
	private final Integer m_dayOfWeekMask;
	@JsonProperty("dayOfMonthMask")
	private final Integer m_dayOfMonthMask;
	@JsonProperty("startAtMinute")
	private final Integer m_startAtMinute;
	@JsonProperty("minuteInterval")
	private final Integer m_minuteInterval;
	@JsonProperty("endAtMinute")
	private final Integer m_endAtMinute;
	@JsonProperty("endScheduleAt")
	private final String m_endScheduleAt;
	@JsonProperty("siteName")
	private final String m_siteName;

	/**
	 * Package-private, so code outside this package must use builder(). It declares
	 * InvalidCeppEventAttributeException, yet build() declares nothing, so that exception must be
	 * unchecked and reaches builder callers and Jackson directly.
	 */
	HistDisableSchedule(Integer actorUserId,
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
			String scheduleLuid,
			String name,
			Boolean active,
			Integer scheduleType,
			Integer priority,
			Integer scheduledAction,
			Boolean isSerial,
			Integer dayOfWeekMask,
			Integer dayOfMonthMask,
			Integer startAtMinute,
			Integer minuteInterval,
			Integer endAtMinute,
			String endScheduleAt,
			String siteName) throws InvalidCeppEventAttributeException {
			// The common fields go to the superclass first, as Java requires, before any schedule
			// attribute is checked.
			super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
					eventOutcome, eventOutcomeReason);

			// Attributes are only validated for successful (or unspecified) outcomes
			if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
				// Validation runs in declaration order and stops at the first throw, so with a
				// malformed scheduleLuid the later attributes are never examined. Each field
				// stores the returned value rather than the argument.
				this.m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
				this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
				this.m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
				this.m_scheduleType = ICeppValidatedAttributes.validateAttribute(scheduleType, getScheduleTypeAttributeMetadata());
				this.m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
				this.m_scheduledAction = ICeppValidatedAttributes.validateAttribute(scheduledAction, getScheduledActionAttributeMetadata());
				this.m_isSerial = ICeppValidatedAttributes.validateAttribute(isSerial, getIsSerialAttributeMetadata());
				this.m_dayOfWeekMask = ICeppValidatedAttributes.validateAttribute(dayOfWeekMask, getDayOfWeekMaskAttributeMetadata());
				this.m_dayOfMonthMask = ICeppValidatedAttributes.validateAttribute(dayOfMonthMask, getDayOfMonthMaskAttributeMetadata());
				this.m_startAtMinute = ICeppValidatedAttributes.validateAttribute(startAtMinute, getStartAtMinuteAttributeMetadata());
				this.m_minuteInterval = ICeppValidatedAttributes.validateAttribute(minuteInterval, getMinuteIntervalAttributeMetadata());				
				this.m_endAtMinute = ICeppValidatedAttributes.validateAttribute(endAtMinute, getEndAtMinuteAttributeMetadata());
				this.m_endScheduleAt = ICeppValidatedAttributes.validateAttribute(endScheduleAt, getEndScheduleAtAttributeMetadata());
				this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
			} else {
				// Every final field must be assigned on both branches for the class to compile, so
				// a new attribute needs a line here as well as above.
				this.m_scheduleLuid = scheduleLuid;
				this.m_name = name;
				this.m_active = active;
				this.m_scheduleType = scheduleType;
				this.m_priority = priority;
				this.m_scheduledAction = scheduledAction;
				this.m_isSerial = isSerial;
				this.m_dayOfWeekMask = dayOfWeekMask;
				this.m_dayOfMonthMask = dayOfMonthMask;
				this.m_startAtMinute = startAtMinute;
				this.m_minuteInterval = minuteInterval;
				this.m_endAtMinute = endAtMinute;
				this.m_endScheduleAt = endScheduleAt;
				this.m_siteName = siteName;
			}
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
		return SCHEDULE_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNameAttributeMetadata() {
		return NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getActiveAttributeMetadata() {
		return ACTIVE_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getScheduleTypeAttributeMetadata() {
		return SCHEDULE_TYPE_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getPriorityAttributeMetadata() {
		return PRIORITY_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getScheduledActionAttributeMetadata() {
		return SCHEDULED_ACTION_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getIsSerialAttributeMetadata() {
		return IS_SERIAL_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getDayOfWeekMaskAttributeMetadata() {
		return DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getDayOfMonthMaskAttributeMetadata() {
		return DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getStartAtMinuteAttributeMetadata() {
		return START_AT_MINUTE_ATTRIBUTE_METADATA;
	}
	

	@JsonIgnore
	public CeppEventAttributeMetadata getMinuteIntervalAttributeMetadata() {
		return MINUTE_INTERVAL_ATTRIBUTE_METADATA;
	}
	

	@JsonIgnore
	public CeppEventAttributeMetadata getEndAtMinuteAttributeMetadata() {
		return END_AT_MINUTE_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getEndScheduleAtAttributeMetadata() {
		return END_SCHEDULE_AT_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
		return SITE_NAME_ATTRIBUTE_METADATA;
	}
	
	/**
	 * Returns the shared per-type record rather than building one per instance.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}
	
	/**
	 * The only public way to create an event; start here, set the fields, then call build().
	 */
	public static HistDisableScheduleBuilder builder() {
		return new HistDisableScheduleBuilder();
	}

	/**
	 * With an empty prefix, Jackson maps a JSON key like "priority" straight to the method
	 * priority(...). A "metadata" key in input is skipped instead of being matched to a builder
	 * method.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties(value = "metadata")
	public static class HistDisableScheduleBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDisableSchedule> implements IScheduleEventBuilder<HistDisableSchedule>  {
		/**
		 * The builder holds raw values with no checks; validation happens only inside build(), so
		 * invalid values go unnoticed until then.
		 */
		private String scheduleLuid;
		private String name;
		private Boolean active;
		private Integer scheduleType;
		private Integer priority;
		private Integer scheduledAction;
		private Boolean isSerial;
		private Integer dayOfWeekMask;
		private Integer dayOfMonthMask;
		private Integer startAtMinute;
		private Integer minuteInterval;
		private Integer endAtMinute;
		private String endScheduleAt;
		private String siteName;

		/**
		 * Package-private, so outside code reaches the builder only through
		 * HistDisableSchedule.builder().
		 */
		HistDisableScheduleBuilder() {
		}

		/**
		 * Each setter stores its argument, overwriting any earlier value, and returns this so
		 * calls can be chained; a later call for the same key wins.
		 */
		@JsonProperty("actorUserId")
		public HistDisableScheduleBuilder actorUserId(Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;

		}

		@JsonProperty("eventTime")
		public HistDisableScheduleBuilder eventTime(String eventTime) {
			this.eventTime = eventTime;
			return this;

		}

		@JsonProperty("initiatingUserId")
		public HistDisableScheduleBuilder initiatingUserId(Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;

		}

		@JsonProperty("serviceName")
		public HistDisableScheduleBuilder serviceName(String serviceName) {
			this.serviceName = serviceName;
			return this;

		}

		@JsonProperty("siteLuid")
		public HistDisableScheduleBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;

		}

		@JsonProperty("actorUserLuid")
		public HistDisableScheduleBuilder actorUserLuid(String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;

		}

		@JsonProperty("initiatingUserLuid")
		public HistDisableScheduleBuilder initiatingUserLuid(String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;

		}

		@JsonProperty("licensingRoleName")
		public HistDisableScheduleBuilder licensingRoleName(String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;

		}

		@JsonProperty("siteRoleId")
		public HistDisableScheduleBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;

		}

		@JsonProperty("systemAdminLevel")
		public HistDisableScheduleBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		/**
		 * The outcome set here decides at build time whether the schedule attributes are validated
		 * or stored as given.
		 */
		@JsonProperty("eventOutcome")
		public HistDisableScheduleBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;

		}

		@JsonProperty("eventOutcomeReason")
		public HistDisableScheduleBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		/**
		 * The schedule setters implement IScheduleEventBuilder, so code written against that
		 * interface can fill in this builder too.
		 */
		@JsonProperty("scheduleLuid")
		@Override
		public HistDisableScheduleBuilder scheduleLuid(String scheduleLuid) {
			this.scheduleLuid = scheduleLuid;
			return this;

		}

		@JsonProperty("name")
		@Override
		public HistDisableScheduleBuilder name(String name) {
			this.name = name;
			return this;

		}

		@JsonProperty("active")
		@Override
		public HistDisableScheduleBuilder active(Boolean active) {
			this.active = active;
			return this;

		}

		@JsonProperty("scheduleType")
		@Override
		public HistDisableScheduleBuilder scheduleType(Integer scheduleType) {
			this.scheduleType = scheduleType;
			return this;

		}

		@JsonProperty("priority")
		@Override
		public HistDisableScheduleBuilder priority(Integer priority) {
			this.priority = priority;
			return this;

		}

		@JsonProperty("scheduledAction")
		@Override
		public HistDisableScheduleBuilder scheduledAction(Integer scheduledAction) {
			this.scheduledAction = scheduledAction;
			return this;

		}

		@JsonProperty("isSerial")
		@Override
		public HistDisableScheduleBuilder isSerial(Boolean isSerial) {
			this.isSerial = isSerial;
			return this;

		}

		@JsonProperty("dayOfWeekMask")
		@Override
		public HistDisableScheduleBuilder dayOfWeekMask(Integer dayOfWeekMask) {
			this.dayOfWeekMask = dayOfWeekMask;
			return this;

		}

		@JsonProperty("dayOfMonthMask")
		@Override
		public HistDisableScheduleBuilder dayOfMonthMask(Integer dayOfMonthMask) {
			this.dayOfMonthMask = dayOfMonthMask;
			return this;

		}

		@JsonProperty("startAtMinute")
		@Override
		public HistDisableScheduleBuilder startAtMinute(Integer startAtMinute) {
			this.startAtMinute = startAtMinute;
			return this;

		}
		
		@JsonProperty("minuteInterval")
		@Override
		public HistDisableScheduleBuilder minuteInterval(Integer minuteInterval) {
			this.minuteInterval = minuteInterval;
			return this;

		}

		@JsonProperty("endAtMinute")
		@Override
		public HistDisableScheduleBuilder endAtMinute(Integer endAtMinute) {
			this.endAtMinute = endAtMinute;
			return this;

		}

		@JsonProperty("endScheduleAt")
		@Override
		public HistDisableScheduleBuilder endScheduleAt(String endScheduleAt) {
			this.endScheduleAt = endScheduleAt;
			return this;

		}

		@JsonProperty("siteName")
		@Override
		public HistDisableScheduleBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;

		}
		
		/**
		 * Arguments are positional and many share the type Integer or String, so a swapped pair
		 * would still compile; the order must match the constructor's parameter list exactly. The
		 * builder is not reset, so each call produces a new event from the current field values.
		 */
		@Override
		public HistDisableSchedule build() {
			return new HistDisableSchedule(this.actorUserId,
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
					this.scheduleLuid,
					this.name,
					this.active,
					this.scheduleType,
					this.priority,
					this.scheduledAction,
					this.isSerial,
					this.dayOfWeekMask,
					this.dayOfMonthMask,
					this.startAtMinute,
					this.minuteInterval,
					this.endAtMinute,
					this.endScheduleAt,
					this.siteName);
		}
	}
}
