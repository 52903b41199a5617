/*
 * Holds one legacy schedule-update event as an immutable object that Jackson reads through its
 * nested builder. Each JSON key goes to the builder method of the same name, and build() passes
 * all twenty-six values to the package-private constructor. The constructor hands the twelve
 * common event values to AbstractCeppSiteEvent, then stores the fourteen schedule values, either
 * as given or after running each through ICeppValidatedAttributes.validateAttribute with its
 * static metadata. The per-attribute metadata constants and the event-level EVENT_METADATA are
 * shared by every instance and exposed through getters; the attribute getters are marked
 * @JsonIgnore so they stay out of serialized output.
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
 * Object representation of the legacy update schedule event from the historical_events table.
 */

@JsonDeserialize(builder = HistUpdateSchedule.HistUpdateScheduleBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistUpdateSchedule extends AbstractCeppSiteEvent implements
        IScheduleEvent {

    // Static metadata attributes that we will use for validation

    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("An identifier which is unique to this schedule.")
            .validationRegex(
                    "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Of the fourteen attribute metadata constants, only the schedule LUID one sets a
     * validationRegex: an anchored pattern of 8-4-4-4-12 hexadecimal groups joined by hyphens, in
     * either letter case. This constant and the twelve after it set none.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Name").name("name")
            .required(false).schemaType("string")
            .comment("The name of the schedule").build();

    /**
     * Nine of the fourteen attributes are marked required. The other five, scheduleLuid, name,
     * dayOfWeekMask, dayOfMonthMask and endScheduleAt, are optional. These metadata objects are
     * consulted only on the validating path of the constructor, so on the raw path a null for a
     * required attribute is stored unchanged.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment(
                    "If set to false, this means that the schedule is inactive, meaning that no tasks will be performed when the schedules triggers.")
            .build();

    /**
     * The integer codes in the comment text are descriptive only. No regex or bound is attached,
     * so this metadata itself does not restrict scheduleType to 0 through 3.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Schedule Type")
            .name("scheduleType")
            .required(true)
            .schemaType("integer")
            .comment("One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).")
            .build();

    /**
     * The 1 to 100 range and the rule that lower means higher priority appear only in the comment
     * string. The constant holds no numeric bound.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment(
                    "Priority can range from 1 to 100, with lower values corresponding to higher priority.")
            .build();

    /**
     * Codes 0 and 1 come from the comment text. As with scheduleType, the metadata gives only the
     * integer schema type and adds no further constraint.
     */
    private static final CeppEventAttributeMetadata SCHEDULED_ACTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Scheduled Action")
            .name("scheduledAction")
            .required(true)
            .schemaType("integer")
            .comment(
                    "Used to classify schedules into one of two categories: 0 (Extract related) 1 (Subscription related)")
            .build();

    /**
     * Stored as a boxed Boolean. The serial collection named in the comment is not represented
     * anywhere in this class.
     */
    private static final CeppEventAttributeMetadata IS_SERIAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Is Serial")
            .name("isSerial")
            .required(true)
            .schemaType("bool")
            .comment(
                    "Set to true if the schedule must be run serially with other jobs in the same serial collection.")
            .build();

    // A bitmask indicating which day of the week this schedule
    // will run. For example, 1 = Sunday, 10 = Monday, 1000000 = Saturday
    private static final CeppEventAttributeMetadata DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Day Of Week Mask")
            .name("dayOfWeekMask")
            .required(false)
            .schemaType("integer")
            .comment(
                    "Indicates which day of the week this schedule will run. The information is encoded in the given integer. "
                            + "To interpret it, convert the integer to binary. The days of the week correspond to "
                            + "Sunday : 1, Monday : 10, Tuesday : 100, Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000.")
            .build();

    // A bitmask indicating which day of the month this schedule
    // will run. For example, 1 = 1st, 10 = 2nd,100 = 3rd, etc.
    private static final CeppEventAttributeMetadata DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Day Of Month Mask")
            .name("dayOfMonthMask")
            .required(false)
            .schemaType("integer")
            .comment(
                    "Indicates which day of the month this schedule will run. The information is encoded in the given integer. "
                            + "To interpret it, convert the integer to binary. The days of the month correspond to "
                            + "1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc.")
            .build();

    /**
     * startAtMinute, minuteInterval and endAtMinute are all required integers counted from the
     * start of the period that scheduleType names. Take a daily schedule starting at 90 and
     * repeating every 60 until 300: the comment texts describe triggers at minutes 90, 150, 210
     * and 270, since the next, 330, is past 300.
     */
    private static final CeppEventAttributeMetadata START_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Start At Minute")
            .name("startAtMinute")
            .required(true)
            .schemaType("integer")
            .comment(
                    "The minute following the start of the designated time period implied by the schedule_type. For example,"
                            + " for a daily schedule, this would be number of minutes past midnight at the start of the day. For hourly, "
                            + "it would be the number of minutes past the beginning of the hour.")
            .build();

    /**
     * The interval is relative to the first trigger at startAtMinute, not to the start of the
     * period.
     */
    private static final CeppEventAttributeMetadata MINUTE_INTERVAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Minute Interval")
            .name("minuteInterval")
            .required(true)
            .schemaType("integer")
            .comment(
                    "Once the schedule triggers, it will retrigger at this interval during the time period implied by the "
                            + "schedule_type or until end_at_minute, or end_schedule_at.")
            .build();

    /**
     * Uses the same period-relative units as startAtMinute. The metadata holds nothing that
     * requires it to be the larger of the two.
     */
    private static final CeppEventAttributeMetadata END_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("End At Minute")
            .name("endAtMinute")
            .required(true)
            .schemaType("integer")
            .comment(
                    "The minute following the start of the designated time period implied schedule_type, at which the schedule should stop triggering.")
            .build();

    /**
     * Unlike the minute offsets, this is an absolute ISO 8601 UTC timestamp. It is kept as a plain
     * string type with no regex, so its format is described in the comment but not encoded in the
     * metadata.
     */
    private static final CeppEventAttributeMetadata END_SCHEDULE_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("End Schedule At")
            .name("endScheduleAt")
            .required(false)
            .schemaType("string")
            .comment(
                    "Used to indicate a point in time, after which the schedule should never trigger. Timestamp is in ISO 8601 in UTC.")
            .build();

    /**
     * siteName is the only string attribute marked required. It is also distinct from the site
     * LUID, which belongs to the common attributes passed to the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay declared above EVENT_METADATA. Static initializers run in textual order, so moving
     * it below would hand null to tolCustomerNonAccessibleAttributes when EVENT_METADATA is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Builds the set once at class load. Wrapping it in Collections.unmodifiableSet makes any add
     * or remove through the shared reference throw UnsupportedOperationException, and the
     * underlying HashSet never escapes this method, so every event sees the same contents.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Attributes that are hidden from Online customers.
        Set<String> noAccess = new HashSet<>();
        // The entry is the JSON name of a common attribute handled by the superclass, not one of
        // this class's own schedule fields.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * A single instance describes the event type and is returned by getEventMetadata for every
     * object. It carries the category, type and version strings and the audience flags: applicable
     * to Online but not Server, customer-accessible but not internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("update_content")
            .eventType("hist_update_schedule")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update schedule event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // Event Specific Attributes

    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;

    @JsonProperty("name")
    private final String m_name;

    /**
     * Boxed types let an absent JSON value arrive as null. On the non-success path that null is
     * kept even though the metadata marks this attribute required.
     */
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

    /**
     * The metadata comment writes the day bits in binary. A Monday and Wednesday schedule combines
     * 10 and 1000 into binary 1010, which is held here as the decimal integer 10.
     */
    @JsonProperty("dayOfWeekMask")
    private final Integer m_dayOfWeekMask;

    /**
     * Uses the same encoding by day of month. The 1st and 3rd combine 1 and 100 into binary 101,
     * held here as decimal 5.
     */
    @JsonProperty("dayOfMonthMask")
    private final Integer m_dayOfMonthMask;

    @JsonProperty("startAtMinute")
    private final Integer m_startAtMinute;

    @JsonProperty("minuteInterval")
    private final Integer m_minuteInterval;

    @JsonProperty("endAtMinute")
    private final Integer m_endAtMinute;

    /**
     * Kept as the received string. Nothing in this class parses it into a time value.
     */
    @JsonProperty("endScheduleAt")
    private final String m_endScheduleAt;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package creates instances through builder() or
     * Jackson's builder route. Every field is final and must be assigned exactly once in each
     * branch below, which the compiler enforces. Adding an attribute therefore needs a new
     * parameter here, an assignment in both branches, a metadata constant and getter, and a
     * matching builder field, setter and build() argument in the same position.
     */
    HistUpdateSchedule(final Integer actorUserId, final String eventTime,
            final Integer initiatingUserId, final String serviceName, final String siteLuid,
            final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName,
            final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome,
            final String eventOutcomeReason, final String scheduleLuid, final String name, final Boolean active,
            final Integer scheduleType, final Integer priority, final Integer scheduledAction,
            final Boolean isSerial, final Integer dayOfWeekMask, final Integer dayOfMonthMask,
            final Integer startAtMinute, final Integer minuteInterval, final Integer endAtMinute,
            final String endScheduleAt, final String siteName) throws InvalidCeppEventAttributeException {
        // Java requires the super call before any field assignment. Any exception thrown by the
        // superclass constructor leaves no partly built schedule event behind.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // check the event success or failure, if failure then attributes are assigned directly without validation.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")){
            // Reached only when eventOutcome is non-null and not "success" in any letter case, for
            // example "failure". "Success", "SUCCESS" and null all take the validating branch
            // instead. Values here are stored exactly as given, nulls and malformed LUIDs
            // included.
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
        } else {
            // Validate the attribute values
            this.m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
            // Each call passes the raw value with its static metadata and stores whatever
            // validateAttribute returns, not the argument itself. Because the class is final,
            // these getter calls cannot reach an overriding subclass method while the object is
            // half built. The calls run top to bottom, so if one throws, the later attributes are
            // never checked and no object results.
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
            this.m_scheduleType = ICeppValidatedAttributes.validateAttribute(scheduleType, getScheduleTypeAttributeMetadata());
            this.m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
            this.m_scheduledAction = ICeppValidatedAttributes.validateAttribute(scheduledAction, getScheduledActionAttributeMetadata());
            this.m_isSerial = ICeppValidatedAttributes.validateAttribute(isSerial, getIsSerialAttributeMetadata());
            this.m_dayOfWeekMask = ICeppValidatedAttributes.validateAttribute(dayOfWeekMask, getDayOfWeekMaskAttributeMetadata());
            this.m_dayOfMonthMask = ICeppValidatedAttributes.validateAttribute(dayOfMonthMask,
                    getDayOfMonthMaskAttributeMetadata());
            this.m_startAtMinute = ICeppValidatedAttributes.validateAttribute(startAtMinute, getStartAtMinuteAttributeMetadata());
            this.m_minuteInterval = ICeppValidatedAttributes.validateAttribute(minuteInterval, getMinuteIntervalAttributeMetadata());
            this.m_endAtMinute = ICeppValidatedAttributes.validateAttribute(endAtMinute, getEndAtMinuteAttributeMetadata());
            this.m_endScheduleAt = ICeppValidatedAttributes.validateAttribute(endScheduleAt, getEndScheduleAtAttributeMetadata());
            // siteName is validated last, so an error in it surfaces only after the thirteen
            // attributes above it have passed.
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /* -- Attribute Metadata -- */

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
        // Returns the shared static constant, not a copy. @JsonIgnore on this and each following
        // metadata getter keeps them out of Jackson output.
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

    /**
     * Each call returns a new, empty builder, so values set on one builder never reach another.
     * Fields left unset are passed to the constructor as null.
     */
    public static HistUpdateScheduleBuilder builder() { return new HistUpdateScheduleBuilder(); }

    /**
     * withPrefix = "" tells Jackson that the setter methods are named exactly like the JSON keys,
     * so "priority" maps to priority(Integer), and Jackson then calls build() by its default name.
     * A "metadata" key in the input is skipped instead of being looked up as a builder method.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateScheduleBuilder
            extends AbstractCeppEventBuilder<HistUpdateSchedule> implements IScheduleEventBuilder<HistUpdateSchedule>{

        // Event Specific Attributes

        private String scheduleLuid;

        /**
         * These fourteen fields mirror the event's own schedule fields, starting with
         * scheduleLuid. The twelve common fields are inherited from AbstractCeppEventBuilder and
         * set by the overrides below.
         */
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
         * Package-private; builder() is the public way to get an instance.
         */
        HistUpdateScheduleBuilder() {}

        /**
         * Each setter overrides an inherited declaration but narrows the return type to this
         * builder, so chained calls keep access to the schedule-specific setters. Calling a setter
         * twice keeps the last value.
         */
        @JsonProperty("actorUserId")
        @Override
        public HistUpdateScheduleBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistUpdateScheduleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            // eventTime is taken as a string and stored without parsing.
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistUpdateScheduleBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistUpdateScheduleBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistUpdateScheduleBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistUpdateScheduleBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpdateScheduleBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistUpdateScheduleBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistUpdateScheduleBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpdateScheduleBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistUpdateScheduleBuilder eventOutcome(String eventOutcome) {
            // The value set here decides, in the constructor, whether the schedule values are
            // validated or stored raw.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpdateScheduleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The annotation pins the JSON key, so renaming the method alone does not change which key
         * Jackson binds to it.
         */
        @JsonProperty("scheduleLuid")
        @Override
        public HistUpdateScheduleBuilder scheduleLuid(String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistUpdateScheduleBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("active")
        @Override
        public HistUpdateScheduleBuilder active(Boolean active) {
            this.active = active;
            return this;
        }

        @JsonProperty("scheduleType")
        @Override
        public HistUpdateScheduleBuilder scheduleType(Integer scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        @JsonProperty("priority")
        @Override
        public HistUpdateScheduleBuilder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        @JsonProperty("scheduledAction")
        @Override
        public HistUpdateScheduleBuilder scheduledAction(Integer scheduledAction) {
            this.scheduledAction = scheduledAction;
            return this;
        }

        @JsonProperty("isSerial")
        @Override
        public HistUpdateScheduleBuilder isSerial(Boolean isSerial) {
            this.isSerial = isSerial;
            return this;
        }

        @JsonProperty("dayOfWeekMask")
        @Override
        public HistUpdateScheduleBuilder dayOfWeekMask(Integer dayOfWeekMask) {
            this.dayOfWeekMask = dayOfWeekMask;
            return this;
        }

        @JsonProperty("dayOfMonthMask")
        @Override
        public HistUpdateScheduleBuilder dayOfMonthMask(Integer dayOfMonthMask) {
            this.dayOfMonthMask = dayOfMonthMask;
            return this;
        }

        @JsonProperty("startAtMinute")
        @Override
        public HistUpdateScheduleBuilder startAtMinute(Integer startAtMinute) {
            this.startAtMinute = startAtMinute;
            return this;
        }

        @JsonProperty("minuteInterval")
        @Override
        public HistUpdateScheduleBuilder minuteInterval(Integer minuteInterval) {
            this.minuteInterval = minuteInterval;
            return this;
        }

        @JsonProperty("endAtMinute")
        @Override
        public HistUpdateScheduleBuilder endAtMinute(Integer endAtMinute) {
            this.endAtMinute = endAtMinute;
            return this;
        }

        @JsonProperty("endScheduleAt")
        @Override
        public HistUpdateScheduleBuilder endScheduleAt(String endScheduleAt) {
            this.endScheduleAt = endScheduleAt;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistUpdateScheduleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistUpdateSchedule build(){
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Several neighbours share a type, such as dayOfWeekMask and dayOfMonthMask, both
            // Integer, so a swap still compiles and silently exchanges their values. A new object
            // is made on every call, and any exception from the constructor propagates out of
            // build().
            return new HistUpdateSchedule(actorUserId, eventTime, initiatingUserId,
                    serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                    licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, scheduleLuid, name, active, scheduleType, priority,
                    scheduledAction, isSerial, dayOfWeekMask, dayOfMonthMask, startAtMinute,
                    minuteInterval, endAtMinute, endScheduleAt, siteName);
        }
    }
}
