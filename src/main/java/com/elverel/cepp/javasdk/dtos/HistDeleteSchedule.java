/*
 * Defines an immutable event record for the deletion of a schedule on a site. It carries the
 * common site-event fields, which the superclass handles, plus fourteen schedule attributes. The
 * nested builder collects values, either from its fluent setters or from Jackson, which the class
 * annotation points at the builder; build() then passes every value to the package-private
 * constructor. The constructor checks each schedule attribute against its static descriptor when
 * the outcome is null or "success" in any letter case, and stores the raw values otherwise. Static
 * descriptors for each attribute and for the whole event are shared by all instances and returned
 * through getters kept out of JSON.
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
 * Jackson reads JSON by calling the builder's setters and then build(), so deserialized events
 * pass through the same constructor checks as events built by hand. Lombok generates getters for
 * the instance fields and a toString that includes the superclass's output.
 */
@JsonDeserialize(builder = HistDeleteSchedule.HistDeleteScheduleBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistDeleteSchedule extends AbstractCeppSiteEvent implements IScheduleEvent {
    /**
     * The regex accepts only hyphen-separated groups of 8, 4, 4, 4 and 12 hex digits, in either
     * case and anchored at both ends. For example, "0a1B2c3d-0000-4fff-8abc-0123456789ab" matches,
     * but the same text without its hyphens does not. The descriptor is marked not required.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("An identifier which is unique to this schedule.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(false)
            .schemaType("string")
            .comment("The name of the schedule")
            .build();
    /**
     * Marked required with schema type "bool". Its text says that false leaves the schedule
     * defined, but no tasks are performed when it triggers.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the schedule is inactive, meaning " +
                    "that no tasks will be performed when the schedules triggers.")
            .build();
    /**
     * Codes 0 to 3 choose the period (hourly, daily, weekly, monthly) from which startAtMinute,
     * minuteInterval and endAtMinute are measured, so these four values are read together.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_TYPE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Schedule Type")
            .name("scheduleType")
            .required(true)
            .schemaType("integer")
            .comment("One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).")
            .build();
    /**
     * Lower numbers rank higher within 1 to 100, so a schedule with priority 10 comes ahead of one
     * with priority 50.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("Priority can range from 1 to 100, with lower values corresponding to higher priority.")
            .build();
    /**
     * Values 0 and 1 sort schedules into extract-related and subscription-related kinds.
     */
    private static final CeppEventAttributeMetadata SCHEDULED_ACTION_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Scheduled Action")
            .name("scheduledAction")
            .required(true)
            .schemaType("integer")
            .comment("Used to classify schedules into one of two categories: " +
                    "0 (Extract related) 1 (Subscription related)")
            .build();
    private static final CeppEventAttributeMetadata IS_SERIAL_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Is Serial")
            .name("isSerial")
            .required(true)
            .schemaType("bool")
            .comment("Set to true if the schedule must be run serially with other jobs in " +
                    "the same serial collection.")
            .build();
    /**
     * Each day is one bit of the integer, and the text writes the bits in binary: Sunday 1, Monday
     * 2, Tuesday 4, and so on up to Saturday 64. A schedule that runs on Monday and Wednesday
     * therefore has mask 2 + 8 = 10, binary 1010.
     */
    private static final CeppEventAttributeMetadata DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Day Of Week Mask")
            .name("dayOfWeekMask")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which day of the week this schedule will run. " +
                    "The information is encoded in the given integer. To interpret it, convert the integer " +
                    "to binary. The days of the week correspond " +
                    "to Sunday : 1, Monday : 10, Tuesday : 100, Wednesday : 1000, Thursday : 10000, Friday : 100000, " +
                    "Saturday : 1000000.")
            .build();
    /**
     * Uses the same bit encoding as the weekly mask, but over days of the month: bit 0 is the 1st
     * and bit 1 is the 2nd. Running on the 1st and the 3rd gives 1 + 4 = 5, binary 101.
     */
    private static final CeppEventAttributeMetadata DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Day Of Month Mask")
            .name("dayOfMonthMask")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which day of the month this schedule will run. " +
                    "The information is encoded in the given integer. To interpret it, convert the integer " +
                    "to binary. The days of the month correspond " +
                    "to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc.")
            .build();
    /**
     * An offset in minutes from the start of the period chosen by scheduleType. For a daily
     * schedule, 90 means 01:30; for an hourly one, 15 means a quarter past each hour.
     */
    private static final CeppEventAttributeMetadata START_AT_MINUTE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Start At Minute")
            .name("startAtMinute")
            .required(true)
            .schemaType("integer")
            .comment("The minute following the start of the designated time period implied by the" +
                    " schedule_type. For example, for a daily schedule, this would be number of minutes " +
                    "past midnight at the start of the day. For hourly, it would be the number of minutes " +
                    "past the beginning of the hour.")
            .build();
    /**
     * Example from the descriptions: a daily schedule with startAtMinute 60, minuteInterval 30 and
     * endAtMinute 180 first triggers at 01:00, then every 30 minutes until minute 180 (03:00) is
     * reached.
     */
    private static final CeppEventAttributeMetadata MINUTE_INTERVAL_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Minute Interval")
            .name("minuteInterval")
            .required(true)
            .schemaType("integer")
            .comment("Once the schedule triggers, it will retrigger at this interval during the time period " +
                    "implied by the schedule_type or until end_at_minute, or end_schedule_at.")
            .build();
    private static final CeppEventAttributeMetadata END_AT_MINUTE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("End At Minute")
            .name("endAtMinute")
            .required(true)
            .schemaType("integer")
            .comment("The minute following the start of the designated time period implied schedule_type, " +
                    "at which the schedule should stop triggering.")
            .build();
    /**
     * The only absolute time among the schedule fields, given as an ISO 8601 UTC string; no
     * validationRegex is set on this descriptor.
     */
    private static final CeppEventAttributeMetadata END_SCHEDULE_AT_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("End Schedule At")
            .name("endScheduleAt")
            .required(false)
            .schemaType("string")
            .comment("Used to indicate a point in time, after which the schedule should never trigger. " +
                    "Timestamp is in ISO 8601 in UTC.")
            .build();
    /**
     * Five descriptors are marked not required: scheduleLuid, name, both masks and endScheduleAt.
     * All the others, including this one, carry required(true).
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    /**
     * Must stay declared above EVENT_METADATA. Static fields initialise in textual order, so
     * moving it below would pass null into the event descriptor's builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Event-wide descriptor shared by every instance. It names the category, type and version, is
     * flagged for online but not server, and is customer-accessible but not internal. It receives
     * the set above as its tolCustomerNonAccessibleAttributes.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_schedule")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete schedule event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each annotation sets the JSON key for its field, so these keys drop the m_ prefix and match
     * the builder's setter names. This lets a serialized schedule attribute be read back through
     * the builder.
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
     * Fills a mutable HashSet and then wraps it, so holders of the shared metadata cannot change
     * its one entry, "serviceName". Any attempt to add or remove an element throws
     * UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }
    
    /**
     * Package-private; outside this package, instances come from builder(). The first twelve
     * parameters go to the superclass and the remaining fourteen to this class's fields.
     * InvalidCeppEventAttributeException must be unchecked, because build() calls this constructor
     * without declaring or catching it.
     */
    HistDeleteSchedule(Integer actorUserId,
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
        // Must be the first statement. The superclass also receives eventOutcome, and the branch
        // below reads the same argument again.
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

        // A non-null outcome other than "success" (compared ignoring case) takes this branch and
        // stores the schedule values without checks. For example, "failure" lands here, while
        // null, "success" and "SUCCESS" all take the validating branch.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Values here are stored as given, so an event with a failed outcome may hold a
            // scheduleLuid that fails the regex, or nulls in fields marked required.
            m_scheduleLuid = scheduleLuid;
            m_name = name;
            m_active = active;
            m_scheduleType = scheduleType;
            m_priority = priority;
            m_scheduledAction = scheduledAction;
            m_isSerial = isSerial;
            m_dayOfWeekMask = dayOfWeekMask;
            m_dayOfMonthMask = dayOfMonthMask;
            m_startAtMinute = startAtMinute;
            m_minuteInterval = minuteInterval;
            m_endAtMinute = endAtMinute;
            m_endScheduleAt = endScheduleAt;
            m_siteName = siteName;
        }
        else {
            // Each call gets the attribute's descriptor and stores the call's return value in the
            // field. The getters only return static constants, so calling them before all fields
            // are assigned gives the same descriptors as afterwards. The calls run top to bottom,
            // so if one throws, the attributes after it are never examined.
            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
            m_scheduleType = ICeppValidatedAttributes.validateAttribute(scheduleType, getScheduleTypeAttributeMetadata());
            m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
            m_scheduledAction = ICeppValidatedAttributes.validateAttribute(scheduledAction, getScheduledActionAttributeMetadata());
            m_isSerial = ICeppValidatedAttributes.validateAttribute(isSerial, getIsSerialAttributeMetadata());
            m_dayOfWeekMask = ICeppValidatedAttributes.validateAttribute(dayOfWeekMask, getDayOfWeekMaskAttributeMetadata());
            m_dayOfMonthMask = ICeppValidatedAttributes.validateAttribute(dayOfMonthMask, getDayOfMonthMaskAttributeMetadata());
            m_startAtMinute = ICeppValidatedAttributes.validateAttribute(startAtMinute, getStartAtMinuteAttributeMetadata());
            m_minuteInterval = ICeppValidatedAttributes.validateAttribute(minuteInterval, getMinuteIntervalAttributeMetadata());
            m_endAtMinute = ICeppValidatedAttributes.validateAttribute(endAtMinute, getEndAtMinuteAttributeMetadata());
            m_endScheduleAt = ICeppValidatedAttributes.validateAttribute(endScheduleAt, getEndScheduleAtAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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
     * Returns the event-wide descriptor, which is the same object for every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new, empty builder on each call. Builder fields are plain mutable state with no
     * synchronisation, so one builder should be filled from one thread.
     */
    public static HistDeleteScheduleBuilder builder() {
        return new HistDeleteScheduleBuilder();
    }

    /**
     * An empty withPrefix makes Jackson map each JSON key to the builder method of the same name,
     * for example "priority" to priority(Integer). The ignore annotation skips a "metadata" key
     * instead of binding it.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteScheduleBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteSchedule>
            implements IScheduleEvent.IScheduleEventBuilder<HistDeleteSchedule> {
        /**
         * Schedule values are held here until build(). The common fields, such as actorUserId, are
         * inherited from the superclass builder and assigned through this.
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
         * Package-private, so callers outside the package get builders from
         * HistDeleteSchedule.builder().
         */
        HistDeleteScheduleBuilder() {}

        /**
         * These common-field setters return HistDeleteScheduleBuilder, so a chain such as
         * builder().eventTime(t).priority(5) stays typed as this builder and can reach the
         * schedule setters. Each setter stores its argument without checks, and a repeated call
         * overwrites the earlier value.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteScheduleBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteScheduleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteScheduleBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteScheduleBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }
        
        @Override
        @JsonProperty("siteLuid")
        public HistDeleteScheduleBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }
        
        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteScheduleBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteScheduleBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteScheduleBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }
        
        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteScheduleBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }
        
        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteScheduleBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }
        
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteScheduleBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }
        
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteScheduleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistDeleteScheduleBuilder scheduleLuid(String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteScheduleBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("active")
        public HistDeleteScheduleBuilder active(Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("scheduleType")
        public HistDeleteScheduleBuilder scheduleType(Integer scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistDeleteScheduleBuilder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("scheduledAction")
        public HistDeleteScheduleBuilder scheduledAction(Integer scheduledAction) {
            this.scheduledAction = scheduledAction;
            return this;
        }

        @Override
        @JsonProperty("isSerial")
        public HistDeleteScheduleBuilder isSerial(Boolean isSerial) {
            this.isSerial = isSerial;
            return this;
        }

        @Override
        @JsonProperty("dayOfWeekMask")
        public HistDeleteScheduleBuilder dayOfWeekMask(Integer dayOfWeekMask) {
            this.dayOfWeekMask = dayOfWeekMask;
            return this;
        }

        @Override
        @JsonProperty("dayOfMonthMask")
        public HistDeleteScheduleBuilder dayOfMonthMask(Integer dayOfMonthMask) {
            this.dayOfMonthMask = dayOfMonthMask;
            return this;
        }

        @Override
        @JsonProperty("startAtMinute")
        public HistDeleteScheduleBuilder startAtMinute(Integer startAtMinute) {
            this.startAtMinute = startAtMinute;
            return this;
        }

        @Override
        @JsonProperty("minuteInterval")
        public HistDeleteScheduleBuilder minuteInterval(Integer minuteInterval) {
            this.minuteInterval = minuteInterval;
            return this;
        }

        @Override
        @JsonProperty("endAtMinute")
        public HistDeleteScheduleBuilder endAtMinute(Integer endAtMinute) {
            this.endAtMinute = endAtMinute;
            return this;
        }

        @Override
        @JsonProperty("endScheduleAt")
        public HistDeleteScheduleBuilder endScheduleAt(String endScheduleAt) {
            this.endScheduleAt = endScheduleAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteScheduleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * All checking happens here, through the constructor. With a null or successful outcome,
         * an invalid attribute surfaces as an exception from this call, not from the setters. The
         * builder keeps its values afterwards, so calling build() again makes another instance
         * from the same data.
         */
        @Override
        public HistDeleteSchedule build() {
            // Arguments are positional, and neighbouring ones often share a type, such as the
            // Integer run scheduleType, priority, scheduledAction. A reordering would still
            // compile but put values in the wrong fields, so this order must match the
            // constructor's parameter list exactly.
            return new HistDeleteSchedule(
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
                    scheduleLuid,
                    name,
                    active,
                    scheduleType,
                    priority,
                    scheduledAction,
                    isSerial,
                    dayOfWeekMask,
                    dayOfMonthMask,
                    startAtMinute,
                    minuteInterval,
                    endAtMinute,
                    endScheduleAt,
                    siteName);
        }
    }
}
