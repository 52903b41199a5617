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

import lombok.Generated;

@JsonDeserialize(builder = HistEnableSchedule.HistEnableScheduleBuilder.class)
public final class HistEnableSchedule extends AbstractCeppSiteEvent implements IScheduleEvent {

    /**
     * An identifier which is unique to this schedule.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Schedule Luid").name("scheduleLuid").required(false).schemaType("string")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .comment("An identifier which is unique to this schedule.")
            .build();

    /**
     * The name of the schedule.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name").name("name").required(false).schemaType("string").comment("The name of the schedule")
            .build();

    /**
     * If set to false, this means that the schedule is inactive, meaning that no
     * tasks will be performed when the schedules triggers.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active").name("active").required(true).schemaType("bool")
            .comment(
                    "If set to false, this means that the schedule is inactive, meaning that no tasks will be performed when the schedules triggers.")
            .build();

    /**
     * One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).
     */
    private static final CeppEventAttributeMetadata SCHEDULE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Schedule Type").name("scheduleType").required(true).schemaType("integer")
            .comment("One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).")
            .build();

    /**
     * Priority can range from 1 to 100, with lower values corresponding to higher
     * priority.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority").name("priority").required(true).schemaType("integer")
            .comment("Priority can range from 1 to 100, with lower values corresponding to higher priority.")
            .build();

    /**
     * Used to classify schedules into one of two categories: 0 (Extract related) 1
     * (Subscription related).
     */
    private static final CeppEventAttributeMetadata SCHEDULED_ACTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Scheduled Action").name("scheduledAction").required(true).schemaType("integer")
            .comment("Used to classify schedules into one of two categories: 0 (Extract related) 1 (Subscription related)")
            .build();

    /**
     * Set to true if the schedule must be run serially with other jobs in the same
     * serial collection.
     */
    private static final CeppEventAttributeMetadata IS_SERIAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Serial").name("isSerial").required(true).schemaType("bool")
            .comment("Set to true if the schedule must be run serially with other jobs in the same serial collection.")
            .build();

    /**
     * Indicates which day of the week this schedule will run. The information is
     * encoded in the given integer. To interpret it, convert the integer to binary.
     * The days of the week correspond to Sunday : 1, Monday : 10, Tuesday : 100,
     * Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000.
     */
    private static final CeppEventAttributeMetadata DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Day Of Week Mask").name("dayOfWeekMask").required(false).schemaType("integer")
            .comment("Indicates which day of the week this schedule will run. The information is encoded in the given integer. To interpret it, convert the integer to binary. The days of the week correspond to Sunday : 1, Monday : 10, Tuesday : 100, Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000.")
            .build();

    /**
     * Indicates which day of the month this schedule will run. The information is
     * encoded in the given integer. To interpret it, convert the integer to binary.
     * The days of the month correspond to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000,
     * 5th: 10000, etc
     */
    private static final CeppEventAttributeMetadata DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Day Of Month Mask").name("dayOfMonthMask").required(false).schemaType("integer")
            .comment("Indicates which day of the month this schedule will run. The information is encoded in the given integer. To interpret it, convert the integer to binary. The days of the month correspond to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc.")
            .build();

    /**
     * The minute following the start of the designated time period implied by the
     * schedule_type. For example, for a daily schedule, this would be number of
     * minutes past midnight at the start of the day. For hourly, it would be the
     * number of minutes past the beginning of the hour.
     */
    private static final CeppEventAttributeMetadata START_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Start At Minute").name("startAtMinute").required(true).schemaType("integer")
            .comment("The minute following the start of the designated time period implied by the schedule_type. For example, for a daily schedule, this would be number of minutes past midnight at the start of the day. For hourly, it would be the number of minutes past the beginning of the hour.")
            .build();

    /**
     * Once the schedule triggers, it will retrigger at this interval during the
     * time period implied by the schedule_type or until end_at_minute, or
     * end_schedule_at. In other words, it's a step value.
     */
    private static final CeppEventAttributeMetadata MINUTE_INTERVAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Minute Interval").name("minuteInterval").required(true).schemaType("integer")
            .comment("Once the schedule triggers, it will retrigger at this interval during the time period implied by the schedule_type or until end_at_minute, or end_schedule_at.")
            .build();

    /**
     * The minute following the start of the designated time period implied
     * schedule_type, at which the schedule should stop triggering.
     */
    private static final CeppEventAttributeMetadata END_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("End At Minute").name("endAtMinute").required(true).schemaType("integer")
            .comment("The minute following the start of the designated time period implied schedule_type, at which the schedule should stop triggering.")
            .build();

    /**
     * Used to indicate a point in time, after which the schedule should never
     * trigger. Timestamp is in ISO 8601 in UTC.
     */
    private static final CeppEventAttributeMetadata END_SCHEDULE_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("End Schedule At").name("endScheduleAt").required(false).schemaType("string")
            .comment("Used to indicate a point in time, after which the schedule should never trigger. Timestamp is in ISO 8601 in UTC.")
            .build();

    /**
     * The name of the site.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(true).schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * The attributes not accessible to Tableau Online (TOL) customers.
     * Unmodifiable.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("update_content")
            .eventType("hist_enable_schedule").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
            .customerAccessible(true).internalAccessible(false)
            .comment("The legacy enable schedule event from historical_events")
            .tolCustomerNonAccessibleAttributes(HistEnableSchedule.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("scheduleLuid")
    private final String scheduleLuid;

    @JsonProperty("name")
    private final String name;

    @JsonProperty("active")
    private final Boolean active;

    @JsonProperty("scheduleType")
    private final Integer scheduleType;

    @JsonProperty("priority")
    private final Integer priority;

    @JsonProperty("scheduledAction")
    private final Integer scheduledAction;

    @JsonProperty("isSerial")
    private final Boolean isSerial;

    @JsonProperty("dayOfWeekMask")
    private final Integer dayOfWeekMask;

    @JsonProperty("dayOfMonthMask")
    private final Integer dayOfMonthMask;

    @JsonProperty("startAtMinute")
    private final Integer startAtMinute;

    @JsonProperty("minuteInterval")
    private final Integer minuteInterval;

    @JsonProperty("endAtMinute")
    private final Integer endAtMinute;

    @JsonProperty("endScheduleAt")
    private final String endScheduleAt;

    @JsonProperty("siteName")
    private final String siteName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    HistEnableSchedule(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
            String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
            Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
            String scheduleLuid, String name, Boolean active, Integer scheduleType, Integer priority,
            Integer scheduledAction, Boolean isSerial, Integer dayOfWeekMask, Integer dayOfMonthMask,
            Integer startAtMinute, Integer minuteInterval, Integer endAtMinute, String endScheduleAt, String siteName)
            throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes of events with a non-success outcome are taken as given, without validation.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            this.scheduleLuid = scheduleLuid;
            this.name = name;
            this.active = active;
            this.scheduleType = scheduleType;
            this.priority = priority;
            this.scheduledAction = scheduledAction;
            this.isSerial = isSerial;
            this.dayOfWeekMask = dayOfWeekMask;
            this.dayOfMonthMask = dayOfMonthMask;
            this.startAtMinute = startAtMinute;
            this.minuteInterval = minuteInterval;
            this.endAtMinute = endAtMinute;
            this.endScheduleAt = endScheduleAt;
            this.siteName = siteName;
        } else {
            this.scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid,
                    getScheduleLuidAttributeMetadata());
            this.name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
            this.scheduleType = ICeppValidatedAttributes.validateAttribute(scheduleType,
                    getScheduleTypeAttributeMetadata());
            this.priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
            this.scheduledAction = ICeppValidatedAttributes.validateAttribute(scheduledAction,
                    getScheduledActionAttributeMetadata());
            this.isSerial = ICeppValidatedAttributes.validateAttribute(isSerial, getIsSerialAttributeMetadata());
            this.dayOfWeekMask = ICeppValidatedAttributes.validateAttribute(dayOfWeekMask,
                    getDayOfWeekMaskAttributeMetadata());
            this.dayOfMonthMask = ICeppValidatedAttributes.validateAttribute(dayOfMonthMask,
                    getDayOfMonthMaskAttributeMetadata());
            this.startAtMinute = ICeppValidatedAttributes.validateAttribute(startAtMinute,
                    getStartAtMinuteAttributeMetadata());
            this.minuteInterval = ICeppValidatedAttributes.validateAttribute(minuteInterval,
                    getMinuteIntervalAttributeMetadata());
            this.endAtMinute = ICeppValidatedAttributes.validateAttribute(endAtMinute,
                    getEndAtMinuteAttributeMetadata());
            this.endScheduleAt = ICeppValidatedAttributes.validateAttribute(endScheduleAt,
                    getEndScheduleAtAttributeMetadata());
            this.siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistEnableScheduleBuilder builder() {
        return new HistEnableScheduleBuilder();
    }

    @Override
    @Generated
    public String getScheduleLuid() {
        return scheduleLuid;
    }

    @Override
    @Generated
    public String getName() {
        return name;
    }

    @Override
    @Generated
    public Boolean getActive() {
        return active;
    }

    @Override
    @Generated
    public Integer getScheduleType() {
        return scheduleType;
    }

    @Override
    @Generated
    public Integer getPriority() {
        return priority;
    }

    @Override
    @Generated
    public Integer getScheduledAction() {
        return scheduledAction;
    }

    @Override
    @Generated
    public Boolean getIsSerial() {
        return isSerial;
    }

    @Override
    @Generated
    public Integer getDayOfWeekMask() {
        return dayOfWeekMask;
    }

    @Override
    @Generated
    public Integer getDayOfMonthMask() {
        return dayOfMonthMask;
    }

    @Override
    @Generated
    public Integer getStartAtMinute() {
        return startAtMinute;
    }

    @Override
    @Generated
    public Integer getMinuteInterval() {
        return minuteInterval;
    }

    @Override
    @Generated
    public Integer getEndAtMinute() {
        return endAtMinute;
    }

    @Override
    @Generated
    public String getEndScheduleAt() {
        return endScheduleAt;
    }

    @Override
    @Generated
    public String getSiteName() {
        return siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistEnableSchedule(super=" + super.toString() + ", m_scheduleLuid=" + getScheduleLuid() + ", m_name="
                + getName() + ", m_active=" + getActive() + ", m_scheduleType=" + getScheduleType() + ", m_priority="
                + getPriority() + ", m_scheduledAction=" + getScheduledAction() + ", m_isSerial=" + getIsSerial()
                + ", m_dayOfWeekMask=" + getDayOfWeekMask() + ", m_dayOfMonthMask=" + getDayOfMonthMask()
                + ", m_startAtMinute=" + getStartAtMinute() + ", m_minuteInterval=" + getMinuteInterval()
                + ", m_endAtMinute=" + getEndAtMinute() + ", m_endScheduleAt=" + getEndScheduleAt() + ", m_siteName="
                + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistEnableScheduleBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistEnableSchedule>
            implements IScheduleEvent.IScheduleEventBuilder<HistEnableSchedule> {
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

        HistEnableScheduleBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistEnableScheduleBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistEnableScheduleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistEnableScheduleBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistEnableScheduleBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistEnableScheduleBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistEnableScheduleBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistEnableScheduleBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistEnableScheduleBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistEnableScheduleBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistEnableScheduleBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistEnableScheduleBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistEnableScheduleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistEnableScheduleBuilder scheduleLuid(String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistEnableScheduleBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("active")
        public HistEnableScheduleBuilder active(Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("scheduleType")
        public HistEnableScheduleBuilder scheduleType(Integer scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistEnableScheduleBuilder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("scheduledAction")
        public HistEnableScheduleBuilder scheduledAction(Integer scheduledAction) {
            this.scheduledAction = scheduledAction;
            return this;
        }

        @Override
        @JsonProperty("isSerial")
        public HistEnableScheduleBuilder isSerial(Boolean isSerial) {
            this.isSerial = isSerial;
            return this;
        }

        @Override
        @JsonProperty("dayOfWeekMask")
        public HistEnableScheduleBuilder dayOfWeekMask(Integer dayOfWeekMask) {
            this.dayOfWeekMask = dayOfWeekMask;
            return this;
        }

        @Override
        @JsonProperty("dayOfMonthMask")
        public HistEnableScheduleBuilder dayOfMonthMask(Integer dayOfMonthMask) {
            this.dayOfMonthMask = dayOfMonthMask;
            return this;
        }

        @Override
        @JsonProperty("startAtMinute")
        public HistEnableScheduleBuilder startAtMinute(Integer startAtMinute) {
            this.startAtMinute = startAtMinute;
            return this;
        }

        @Override
        @JsonProperty("minuteInterval")
        public HistEnableScheduleBuilder minuteInterval(Integer minuteInterval) {
            this.minuteInterval = minuteInterval;
            return this;
        }

        @Override
        @JsonProperty("endAtMinute")
        public HistEnableScheduleBuilder endAtMinute(Integer endAtMinute) {
            this.endAtMinute = endAtMinute;
            return this;
        }

        @Override
        @JsonProperty("endScheduleAt")
        public HistEnableScheduleBuilder endScheduleAt(String endScheduleAt) {
            this.endScheduleAt = endScheduleAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistEnableScheduleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistEnableSchedule build() {
            return new HistEnableSchedule(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, scheduleLuid, name, active, scheduleType, priority, scheduledAction, isSerial,
                    dayOfWeekMask, dayOfMonthMask, startAtMinute, minuteInterval, endAtMinute, endScheduleAt, siteName);
        }
    }
}
