/*
 * Models one historical disable-linked-task-schedule site event as a value object. It can be built
 * by code through the fluent builder, or by Jackson, which deserializes JSON through that same
 * builder. Each schedule property has a static attribute-metadata constant, exposed through a
 * getter, that holds its JSON key, schema type and required flag, plus a regex for the schedule
 * luid. build() hands every collected value to the constructor, which passes the common event
 * fields to the parent. It then either stores the schedule fields as given or runs each through
 * ICeppValidatedAttributes.validateAttribute, depending on the event outcome.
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
 * The legacy disable linked task schedule event from historical_events
 */
@JsonDeserialize(builder = HistDisableLinkedTaskSchedule.HistDisableLinkedTaskScheduleBuilder.class)
@ToString(callSuper = true)
public final class HistDisableLinkedTaskSchedule extends AbstractCeppSiteEvent implements IScheduleEvent
{
    /**
     * Metadata used to validate the scheduleLuid argument. The anchored regex requires five
     * hyphen-separated hexadecimal groups of 8, 4, 4, 4 and 12 characters, 36 characters in all,
     * in either letter case. A value wrapped in braces, with a missing group or with a trailing
     * space does not match. The attribute is marked not required, so how a null is treated is up
     * to validateAttribute.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("An identifier which is unique to this schedule.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Carries only a key, display name and schema type, with no regex, so name is the least
     * constrained string attribute of this event.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(false)
            .schemaType("string")
            .comment("The name of the schedule")
            .build();

    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the schedule is inactive, meaning " +
                    "that no tasks will be performed when the schedules triggers.")
            .build();

    /**
     * Per the comment string, 0 to 3 select hourly, daily, weekly or monthly; unlike the schedule
     * luid, no validation regex is attached here.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Type")
            .name("scheduleType")
            .required(true)
            .schemaType("integer")
            .comment("One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).")
            .build();

    /**
     * The described scale is inverted: a priority of 1 outranks a priority of 50.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("Priority can range from 1 to 100, with lower values corresponding to higher priority.")
            .build();

    /**
     * Per the comment string, 0 classifies the schedule as extract related and 1 as subscription
     * related.
     */
    private static final CeppEventAttributeMetadata SCHEDULED_ACTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Scheduled Action")
            .name("scheduledAction")
            .required(true)
            .schemaType("integer")
            .comment("Used to classify schedules into one of two categories: 0 (Extract related) 1 (Subscription related)")
            .build();

    /**
     * Required bool; the comment string ties true to serial execution within the same serial
     * collection.
     */
    private static final CeppEventAttributeMetadata IS_SERIAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Serial")
            .name("isSerial")
            .required(true)
            .schemaType("bool")
            .comment("Set to true if the schedule must be run serially with other jobs in the same serial collection.")
            .build();

    /**
     * Per the comment string, Sunday is bit 0 up to Saturday at bit 6, so a schedule on Monday and
     * Friday is binary 100010, which is 34 in decimal. The attribute is optional, so the field may
     * stay null.
     */
    private static final CeppEventAttributeMetadata DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Day Of Week Mask")
            .name("dayOfWeekMask")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which day of the week this schedule will run. The information " +
                     "is encoded in the given integer. To interpret it, convert the integer to binary. " +
                     "The days of the week correspond to Sunday : 1, Monday : 10, Tuesday : 100, " +
                     "Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000.")
            .build();

    /**
     * Day n of the month is bit n-1, so a schedule on the 1st and the 15th is 1 + 16384 = 16385.
     */
    private static final CeppEventAttributeMetadata DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Day Of Month Mask")
            .name("dayOfMonthMask")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which day of the month this schedule will run. The information is encoded in the " +
                     "given integer. To interpret it, convert the integer to binary. The days of the month " +
                     "correspond to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc.")
            .build();

    /**
     * Counted from the start of the period chosen by scheduleType: a daily schedule starting at
     * 02:30 has 150, and an hourly one starting at quarter past has 15.
     */
    private static final CeppEventAttributeMetadata START_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Start At Minute")
            .name("startAtMinute")
            .required(true)
            .schemaType("integer")
            .comment("The minute following the start of the designated time period implied by the " +
                     "schedule_type. For example, for a daily schedule, this would be number of " +
                     "minutes past midnight at the start of the day. For hourly, it would be the " +
                     "number of minutes past the beginning of the hour.")
            .build();

    /**
     * With startAtMinute 60 and minuteInterval 30 on a daily schedule, triggers repeat every half
     * hour after 01:00 until the end limits named in the comment string.
     */
    private static final CeppEventAttributeMetadata MINUTE_INTERVAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Minute Interval")
            .name("minuteInterval")
            .required(true)
            .schemaType("integer")
            .comment("Once the schedule triggers, it will retrigger at this interval during the time period " +
                     "implied by the schedule_type or until end_at_minute, or end_schedule_at.")
            .build();

    /**
     * Measured from the same period start as startAtMinute, so on a daily schedule 1320 means the
     * triggers stop at 22:00.
     */
    private static final CeppEventAttributeMetadata END_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("End At Minute")
            .name("endAtMinute")
            .required(true)
            .schemaType("integer")
            .comment("The minute following the start of the designated time period implied schedule_type, at " +
                     "which the schedule should stop triggering.")
            .build();

    /**
     * Kept as a string with no regex, so this metadata does not check the ISO 8601 format the
     * comment string describes.
     */
    private static final CeppEventAttributeMetadata END_SCHEDULE_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("End Schedule At")
            .name("endScheduleAt")
            .required(false)
            .schemaType("string")
            .comment("Used to indicate a point in time, after which the schedule should never trigger. " +
                     "Timestamp is in ISO 8601 in UTC.")
            .build();

    /**
     * Required string; it sits alongside the siteLuid that the parent class receives.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay above EVENT_METADATA: static initializers run in source order, so declaring it
     * below would hand null to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level descriptor holding category, type key and version. Its flags mark the event as
     * applicable online only and accessible to customers but not internally. One shared instance
     * is returned by getEventMetadata for every event.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_disable_linked_task_schedule")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy disable linked task schedule event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Builds the attribute-name set given to tolCustomerNonAccessibleAttributes; it holds one
     * entry, serviceName, a field that belongs to the parent class.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        // The unmodifiable view makes add() on the shared static set throw
        // UnsupportedOperationException, so any new entry has to be added to noAccess before this
        // return.
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("scheduleLuid") @Getter
    private final String m_scheduleLuid;

    @JsonProperty("name") @Getter
    private final String m_name;

    /**
     * Boxed types let an absent value stay null rather than defaulting to false or 0, which keeps
     * "not given" distinguishable from a real false or zero.
     */
    @JsonProperty("active") @Getter
    private final Boolean m_active;

    @JsonProperty("scheduleType") @Getter
    private final Integer m_scheduleType;

    @JsonProperty("priority") @Getter
    private final Integer m_priority;

    @JsonProperty("scheduledAction") @Getter
    private final Integer m_scheduledAction;

    @JsonProperty("isSerial") @Getter
    private final Boolean m_isSerial;

    /**
     * Optional in the metadata, so null is an expected value here and in dayOfMonthMask.
     */
    @JsonProperty("dayOfWeekMask") @Getter
    private final Integer m_dayOfWeekMask;

    @JsonProperty("dayOfMonthMask") @Getter
    private final Integer m_dayOfMonthMask;

    @JsonProperty("startAtMinute") @Getter
    private final Integer m_startAtMinute;

    @JsonProperty("minuteInterval") @Getter
    private final Integer m_minuteInterval;

    @JsonProperty("endAtMinute") @Getter
    private final Integer m_endAtMinute;

    /**
     * Stored as the raw timestamp string; nothing in this class parses it into a date.
     */
    @JsonProperty("endScheduleAt") @Getter
    private final String m_endScheduleAt;

    @JsonProperty("siteName") @Getter
    private final String m_siteName;

    /**
     * Package-private, so it is reached through build(). The 26 parameters are matched by
     * position, and many share a type: swapping two Integer arguments such as startAtMinute and
     * endAtMinute in either place would still compile.
     */
    HistDisableLinkedTaskSchedule(Integer actorUserId,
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
                                String siteName)
            throws InvalidCeppEventAttributeException
    {
        // Java requires the parent call first; the parent receives the twelve common event fields,
        // including eventOutcome, before anything schedule-specific is set.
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

        // Null or any casing of success, such as "Success", falls through to validation. Any other
        // non-null outcome, such as "error", takes this branch and skips it.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Do not validate attributes for the non-success case of error and others
            // events, which can be quite broad.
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
            // Every final field is assigned on this branch before returning, because Java requires
            // each final field to be definitely assigned exactly once on every constructor path;
            // the validated assignments below cannot serve both branches.
            return;
        }

        // Each value is checked against its own metadata, and the field holds whatever
        // validateAttribute returns. A failure ends construction with
        // InvalidCeppEventAttributeException, so later attributes are not checked and no instance
        // is produced.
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
        // Last in the sequence, so siteName is checked only after all thirteen schedule attributes
        // above have passed.
        m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata()
    {
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getActiveAttributeMetadata()
    {
        return ACTIVE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleTypeAttributeMetadata()
    {
        return SCHEDULE_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPriorityAttributeMetadata()
    {
        return PRIORITY_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduledActionAttributeMetadata()
    {
        return SCHEDULED_ACTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsSerialAttributeMetadata()
    {
        return IS_SERIAL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDayOfWeekMaskAttributeMetadata()
    {
        return DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDayOfMonthMaskAttributeMetadata()
    {
        return DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getStartAtMinuteAttributeMetadata()
    {
        return START_AT_MINUTE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getMinuteIntervalAttributeMetadata()
    {
        return MINUTE_INTERVAL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEndAtMinuteAttributeMetadata()
    {
        return END_AT_MINUTE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEndScheduleAtAttributeMetadata()
    {
        return END_SCHEDULE_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared class-level descriptor instead of building a new one per call, so every
     * instance reports identical metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * The builder constructor is package-private, so outside this package this factory is how
     * callers get one; each call returns a fresh, empty builder.
     */
    public static HistDisableLinkedTaskScheduleBuilder builder()
    {
        return new HistDisableLinkedTaskScheduleBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistDisableLinkedTaskScheduleBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDisableLinkedTaskSchedule>
        implements IScheduleEvent.IScheduleEventBuilder<HistDisableLinkedTaskSchedule>
    {
        // Builder fields start null; any left unset reach the constructor as null, where on the
        // success path the validator decides whether that is acceptable.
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

        // Package-private; Jackson creates instances through the @JsonDeserialize link on the
        // event class.
        HistDisableLinkedTaskScheduleBuilder()
        {
            // Nothing to do
        }

        // The common-field setters override the parent's only to return this concrete builder
        // type, so a chain such as builder().eventTime(t).scheduleLuid(id) keeps access to the
        // schedule setters; the fields themselves are inherited.
        @Override
        @JsonProperty("actorUserId")
        public HistDisableLinkedTaskScheduleBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDisableLinkedTaskScheduleBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDisableLinkedTaskScheduleBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDisableLinkedTaskScheduleBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDisableLinkedTaskScheduleBuilder siteLuid(String siteLuid)
        {
            this.siteLuid= siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDisableLinkedTaskScheduleBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDisableLinkedTaskScheduleBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDisableLinkedTaskScheduleBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDisableLinkedTaskScheduleBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDisableLinkedTaskScheduleBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value stored here later decides, inside the constructor, whether the schedule
        // attributes are validated or kept as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistDisableLinkedTaskScheduleBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDisableLinkedTaskScheduleBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The schedule setters implement IScheduleEventBuilder and only store the value; nothing
        // is checked until build() runs the constructor.
        @Override
        @JsonProperty("scheduleLuid")
        public HistDisableLinkedTaskScheduleBuilder scheduleLuid(String scheduleLuid)
        {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDisableLinkedTaskScheduleBuilder name(String name)
        {
            this.name= name;
            return this;
        }

        @Override
        @JsonProperty("active")
        public HistDisableLinkedTaskScheduleBuilder active(Boolean active)
        {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("scheduleType")
        public HistDisableLinkedTaskScheduleBuilder scheduleType(Integer scheduleType)
        {
            this.scheduleType = scheduleType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistDisableLinkedTaskScheduleBuilder priority(Integer priority)
        {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("scheduledAction")
        public HistDisableLinkedTaskScheduleBuilder scheduledAction(Integer scheduledAction)
        {
            this.scheduledAction = scheduledAction;
            return this;
        }

        @Override
        @JsonProperty("isSerial")
        public HistDisableLinkedTaskScheduleBuilder isSerial(Boolean isSerial)
        {
            this.isSerial = isSerial;
            return this;
        }

        @Override
        @JsonProperty("dayOfWeekMask")
        public HistDisableLinkedTaskScheduleBuilder dayOfWeekMask(Integer dayOfWeekMask)
        {
            this.dayOfWeekMask = dayOfWeekMask;
            return this;
        }

        @Override
        @JsonProperty("dayOfMonthMask")
        public HistDisableLinkedTaskScheduleBuilder dayOfMonthMask(Integer dayOfMonthMask)
        {
            this.dayOfMonthMask = dayOfMonthMask;
            return this;
        }

        @Override
        @JsonProperty("startAtMinute")
        public HistDisableLinkedTaskScheduleBuilder startAtMinute(Integer startAtMinute)
        {
            this.startAtMinute = startAtMinute;
            return this;
        }

        @Override
        @JsonProperty("minuteInterval")
        public HistDisableLinkedTaskScheduleBuilder minuteInterval(Integer minuteInterval)
        {
            this.minuteInterval = minuteInterval;
            return this;
        }

        @Override
        @JsonProperty("endAtMinute")
        public HistDisableLinkedTaskScheduleBuilder endAtMinute(Integer endAtMinute)
        {
            this.endAtMinute = endAtMinute;
            return this;
        }

        @Override
        @JsonProperty("endScheduleAt")
        public HistDisableLinkedTaskScheduleBuilder endScheduleAt(String endScheduleAt)
        {
            this.endScheduleAt = endScheduleAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDisableLinkedTaskScheduleBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        // Each call creates a new event from the builder's current fields, so the builder can be
        // reused and later setter calls do not affect events already built. The constructor's
        // InvalidCeppEventAttributeException passes straight out of this method, which declares no
        // throws clause.
        @Override
        public HistDisableLinkedTaskSchedule build()
        {
            // Arguments must follow the constructor's parameter order exactly: the twelve common
            // fields first, then the fourteen schedule fields ending with siteName.
            return new HistDisableLinkedTaskSchedule(this.actorUserId,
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
