/*
 * Defines an immutable event object for the "hist_enable_linked_task_schedule" event, carrying the
 * common site-event attributes plus fourteen schedule attributes. Each schedule attribute has a
 * static metadata constant giving its name, schema type, whether it is required, and an optional
 * regex. Callers and Jackson both create instances through the nested builder: setters collect
 * values, and build() passes them by position to the package-private constructor. The constructor
 * checks each schedule value against its metadata when the outcome is null or "success", and
 * stores values unchecked for any other outcome.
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
 * Lombok generates getters and a toString that includes the superclass fields. Jackson
 * deserializes through the nested builder, because the constructor is package-private and every
 * field is final.
 */
@Getter
@JsonDeserialize(builder = HistEnableLinkedTaskSchedule.HistEnableLinkedTaskScheduleBuilder.class)
@ToString(callSuper = true)
public final class HistEnableLinkedTaskSchedule extends AbstractCeppSiteEvent implements IScheduleEvent {

    /**
     * The anchored pattern accepts only five hyphen-separated hex groups of 8, 4, 4, 4 and 12
     * characters, in either letter case. For example, "0a1b2c3d-0000-4e5f-8a9b-0123456789ab"
     * matches. Braces or surrounding whitespace make it fail.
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
     * Optional free-text attribute with no regex, so only its type and required flag go into the
     * check.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(false)
            .schemaType("string")
            .comment("The name of the schedule")
            .build();

    /**
     * Required boolean attribute. It is declared as "bool" to match the schema type names used by
     * these metadata entries.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the schedule is inactive, meaning that no tasks will be performed when the schedules triggers.")
            .build();

    /**
     * Required integer attribute. Its comment text lists four codes, 0 to 3, but no regex or range
     * is attached, so the metadata itself does not restrict the number.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Type")
            .name("scheduleType")
            .required(true)
            .schemaType("integer")
            .comment("One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).")
            .build();

    /**
     * Required integer attribute. The 1 to 100 range appears only in the comment text; there is no
     * regex or bound in the metadata to enforce it.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("Priority can range from 1 to 100, with lower values corresponding to higher priority.")
            .build();

    /**
     * Required integer attribute. The two categories are described only in the comment, not
     * constrained by the metadata.
     */
    private static final CeppEventAttributeMetadata SCHEDULED_ACTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Scheduled Action")
            .name("scheduledAction")
            .required(true)
            .schemaType("integer")
            .comment("Used to classify schedules into one of two categories: 0 (Extract related) 1 (Subscription related)")
            .build();

    /**
     * Required boolean attribute. Note that its JSON name is "isSerial", so the JSON key and the
     * builder method share that exact spelling.
     */
    private static final CeppEventAttributeMetadata IS_SERIAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Serial")
            .name("isSerial")
            .required(true)
            .schemaType("bool")
            .comment("Set to true if the schedule must be run serially with other jobs in the same serial collection.")
            .build();

    /**
     * Optional bitmask attribute. Going by the comment text, Sunday is bit 0 and Saturday is bit
     * 6. For example, Monday plus Wednesday is binary 1010, which is sent as the integer 10.
     */
    private static final CeppEventAttributeMetadata DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Day Of Week Mask")
            .name("dayOfWeekMask")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which day of the week this schedule will run. " +
                    "The information is encoded in the given integer. " +
                    "To interpret it, convert the integer to binary. " +
                    "The days of the week correspond to Sunday : 1, Monday : 10, Tuesday : 100, Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000.")
            .build();

    /**
     * Optional bitmask attribute with the same bit layout as the weekly mask, but starting with
     * the 1st of the month at bit 0. For example, the 1st and 3rd together are binary 101, sent as
     * 5.
     */
    private static final CeppEventAttributeMetadata DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Day Of Month Mask")
            .name("dayOfMonthMask")
            .required(false)
            .schemaType("integer")
            .comment("Indicates which day of the month this schedule will run. " +
                    "The information is encoded in the given integer. " +
                    "To interpret it, convert the integer to binary. " +
                    "The days of the month correspond to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc.")
            .build();

    /**
     * Required integer attribute measured from the start of the period selected by scheduleType.
     * For example, with a daily schedule, 90 would mean 01:30 going by the comment text.
     */
    private static final CeppEventAttributeMetadata START_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Start At Minute")
            .name("startAtMinute")
            .required(true)
            .schemaType("integer")
            .comment("The minute following the start of the designated time period implied by the schedule_type." +
                    " For example, for a daily schedule, this would be number of minutes past midnight at the start of the day." +
                    " For hourly, it would be the number of minutes past the beginning of the hour.")
            .build();

    /**
     * Required integer attribute. With the comment's meaning, a start of 60, an interval of 30 and
     * an end of 180 would give triggers at minutes 60, 90, 120, 150 and 180 of the period.
     */
    private static final CeppEventAttributeMetadata MINUTE_INTERVAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Minute Interval")
            .name("minuteInterval")
            .required(true)
            .schemaType("integer")
            .comment("Once the schedule triggers, it will retrigger at this interval during the time period implied by the schedule_type or until end_at_minute, or end_schedule_at.")
            .build();

    /**
     * Required integer attribute that bounds the retriggering started by startAtMinute and
     * minuteInterval, measured from the same period start.
     */
    private static final CeppEventAttributeMetadata END_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("End At Minute")
            .name("endAtMinute")
            .required(true)
            .schemaType("integer")
            .comment("The minute following the start of the designated time period implied schedule_type, at which the schedule should stop triggering.")
            .build();

    /**
     * Optional string attribute with no regex, so the ISO 8601 UTC format stated in the comment is
     * not checked by this metadata.
     */
    private static final CeppEventAttributeMetadata END_SCHEDULE_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("End Schedule At")
            .name("endScheduleAt")
            .required(false)
            .schemaType("string")
            .comment("Used to indicate a point in time, after which the schedule should never trigger. Timestamp is in ISO 8601 in UTC.")
            .build();

    /**
     * Required string attribute. It is separate from the siteLuid held by the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Static initializers run in textual order, so this set must be built before EVENT_METADATA
     * reads it below. If this declaration moved after EVENT_METADATA, the event metadata would
     * receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the set of base attribute names that are hidden from the customer-facing view of this
     * event. It is called once, while the class is initialized.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();

        // Only "serviceName" is excluded. Add further attribute names here to hide them as well.
        noAccess.add("serviceName");

        // Wrapping the set stops holders of the shared metadata from adding or removing entries,
        // since every instance returns this same set.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The one event-level metadata object shared by all instances. Its flags mark the event as
     * applying to online and not to server, and as customer-accessible but not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_enable_linked_task_schedule")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy enable linked task schedule event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Unique ID of the schedule
     */
    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;

    /**
     * Name of schedule
     */
    @JsonProperty("name")
    private final String m_name;

    /**
     * States whether the schedule is active.
     */
    @JsonProperty("active")
    private final Boolean m_active;

    /**
     * One of Hourly(0), Daily(1), Weekly(2), Monthly(3)
     */
    @JsonProperty("scheduleType")
    private final Integer m_scheduleType;

    /**
     * Lower values correspond to higher priority, 1-100
     */
    @JsonProperty("priority")
    private final Integer m_priority;

    /**
     * 0 (extract related), 1 (subscription related)
     */
    @JsonProperty("scheduledAction")
    private final Integer m_scheduledAction;

    /**
     * Indicates whether the schedule must be run serially with other jobs in the same serial collection.
     */
    @JsonProperty("isSerial")
    private final Boolean m_isSerial;

    /**
     * Bitwise representation of the weekly schedule, Sunday: 1, Monday: 10, Tuesday: 100, Wednesday: 1000, Thursday: 10000, Friday: 100000, Saturday: 1000000
     */
    @JsonProperty("dayOfWeekMask")
    private final Integer m_dayOfWeekMask;

    /**
     * Bitwise representation of the monthly schedule, 1st: 1, 2nd: 10, 3rd: 100 etc
     */
    @JsonProperty("dayOfMonthMask")
    private final Integer m_dayOfMonthMask;

    /**
     * Minute after period starts to execute schedule
     */
    @JsonProperty("startAtMinute")
    private final Integer m_startAtMinute;

    /**
     * Interval in minutes at which the schedule retriggers within the period
     */
    @JsonProperty("minuteInterval")
    private final Integer m_minuteInterval;

    /**
     * Minute after period starts at which the schedule stops triggering
     */
    @JsonProperty("endAtMinute")
    private final Integer m_endAtMinute;

    /**
     * Schedule should not run after this time
     */
    @JsonProperty("endScheduleAt")
    private final String m_endScheduleAt;

    /**
     * Name of site
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private constructor used by the builder.
     */
    HistEnableLinkedTaskSchedule(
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
            final String scheduleLuid,
            final String name,
            final Boolean active,
            final Integer scheduleType,
            final Integer priority,
            final Integer scheduledAction,
            final Boolean isSerial,
            final Integer dayOfWeekMask,
            final Integer dayOfMonthMask,
            final Integer startAtMinute,
            final Integer minuteInterval,
            final Integer endAtMinute,
            final String endScheduleAt,
            final String siteName
    ) throws InvalidCeppEventAttributeException {
        // The twelve common attributes go to the superclass first, in the exact positional order
        // that its constructor expects. Several of them share a type, so a swapped argument would
        // still compile.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Checking is skipped only when an outcome is present and is not "success", compared
        // without regard to case. For example, "failure" stores the raw values, while null,
        // "success" and "SUCCESS" all run the checks below.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // On the unchecked path, missing required values and malformed values (such as a
            // non-UUID scheduleLuid) are kept as given, so readers of an unsuccessful event may
            // see nulls here.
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
        } else {
            // Each value is passed with its own metadata, and the returned value is what gets
            // stored. A value that breaks its metadata constraints aborts construction with
            // InvalidCeppEventAttributeException, so no partly built instance escapes.
            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // The getters called here are public, but the class is final, so they cannot be
            // overridden. This is what makes it sound to call them from the constructor.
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
            // After both branches every final field has been assigned exactly once, which the
            // compiler requires for the constructor to be valid.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_scheduleLuid}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
        // Each metadata getter returns the shared static constant, so all instances report
        // identical metadata. @JsonIgnore keeps these getters out of serialized JSON.
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_name}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_active}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getActiveAttributeMetadata() {
        return ACTIVE_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_scheduleType}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleTypeAttributeMetadata() {
        return SCHEDULE_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_priority}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPriorityAttributeMetadata() {
        return PRIORITY_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_scheduledAction}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getScheduledActionAttributeMetadata() {
        return SCHEDULED_ACTION_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_isSerial}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsSerialAttributeMetadata() {
        return IS_SERIAL_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_dayOfWeekMask}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDayOfWeekMaskAttributeMetadata() {
        return DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_dayOfMonthMask}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDayOfMonthMaskAttributeMetadata() {
        return DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_startAtMinute}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getStartAtMinuteAttributeMetadata() {
        return START_AT_MINUTE_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_minuteInterval}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getMinuteIntervalAttributeMetadata() {
        return MINUTE_INTERVAL_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_endAtMinute}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getEndAtMinuteAttributeMetadata() {
        return END_AT_MINUTE_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_endScheduleAt}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getEndScheduleAtAttributeMetadata() {
        return END_SCHEDULE_AT_ATTRIBUTE_METADATA;
    }

    /**
     * @return meta data for {@link HistEnableLinkedTaskSchedule#m_siteName}
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return metadata for the event
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Returns the event-level constant. The event type, category and version reported for
        // every instance come from this one object.
        return EVENT_METADATA;
    }

    /**
     * @return builder for this class
     */
    public static HistEnableLinkedTaskScheduleBuilder builder() {
        // Each call returns a new builder with every field null, so builders are not shared
        // between events.
        return new HistEnableLinkedTaskScheduleBuilder();
    }

    /**
     * Builder for the class.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistEnableLinkedTaskScheduleBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistEnableLinkedTaskSchedule>
            implements IScheduleEvent.IScheduleEventBuilder<HistEnableLinkedTaskSchedule> {

        /**
         * These hold the schedule-specific values until build(). The common attributes live in
         * inherited fields of AbstractCeppEventBuilder, which the overrides below assign directly.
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
         * Package-private, so code outside this package must get a builder from
         * HistEnableLinkedTaskSchedule.builder(). Jackson also uses this constructor when
         * deserializing.
         */
        HistEnableLinkedTaskScheduleBuilder() {/*package protected constructor for the builder*/}

        /**
         * @param actorUserId
         * @return this builder
         */
        @JsonProperty("actorUserId")
        @Override
        public HistEnableLinkedTaskScheduleBuilder actorUserId(final Integer actorUserId) {
            // Every setter follows the same pattern: store the value, then return this, so calls
            // can be chained. Calling a setter twice keeps the last value, and a setter that is
            // never called leaves its field null.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * @param eventTime
         * @return this builder
         */
        @JsonProperty("eventTime")
        @Override
        public HistEnableLinkedTaskScheduleBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * @param initiatingUserId
         * @return this builder
         */
        @JsonProperty("initiatingUserId")
        @Override
        public HistEnableLinkedTaskScheduleBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * @param serviceName
         * @return this builder
         */
        @JsonProperty("serviceName")
        @Override
        public HistEnableLinkedTaskScheduleBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * @param siteLuid
         * @return this builder
         */
        @JsonProperty("siteLuid")
        @Override
        public HistEnableLinkedTaskScheduleBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * @param actorUserLuid
         * @return this builder
         */
        @JsonProperty("actorUserLuid")
        @Override
        public HistEnableLinkedTaskScheduleBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * @param initiatingUserLuid
         * @return this builder
         */
        @JsonProperty("initiatingUserLuid")
        @Override
        public HistEnableLinkedTaskScheduleBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * @param licensingRoleName
         * @return this builder
         */
        @JsonProperty("licensingRoleName")
        @Override
        public HistEnableLinkedTaskScheduleBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * @param siteRoleId
         * @return this builder
         */
        @JsonProperty("siteRoleId")
        @Override
        public HistEnableLinkedTaskScheduleBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * @param systemAdminLevel
         * @return this builder
         */
        @JsonProperty("systemAdminLevel")
        @Override
        public HistEnableLinkedTaskScheduleBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * @param eventOutcome
         * @return this builder
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistEnableLinkedTaskScheduleBuilder eventOutcome(final String eventOutcome) {
            // The value set here decides in the constructor whether the schedule attributes are
            // checked. Leaving it unset means null, which still runs the checks.
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * @param eventOutcomeReason
         * @return this builder
         */
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistEnableLinkedTaskScheduleBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * @param scheduleLuid
         * @return this builder
         */
        @JsonProperty("scheduleLuid")
        @Override
        public HistEnableLinkedTaskScheduleBuilder scheduleLuid(final String scheduleLuid) {
            // The @JsonProperty name on each setter must match the JSON key; together with
            // withPrefix = "" this lets Jackson call the method directly. An incoming "metadata"
            // key is ignored rather than bound.
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        /**
         * @param name
         * @return this builder
         */
        @JsonProperty("name")
        @Override
        public HistEnableLinkedTaskScheduleBuilder name(final String name) {
            this.name = name;
            return this;
        }

        /**
         * @param active
         * @return this builder
         */
        @JsonProperty("active")
        @Override
        public HistEnableLinkedTaskScheduleBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }

        /**
         * @param scheduleType
         * @return this builder
         */
        @JsonProperty("scheduleType")
        @Override
        public HistEnableLinkedTaskScheduleBuilder scheduleType(final Integer scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        /**
         * @param priority
         * @return this builder
         */
        @JsonProperty("priority")
        @Override
        public HistEnableLinkedTaskScheduleBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }

        /**
         * @param scheduledAction
         * @return this builder
         */
        @JsonProperty("scheduledAction")
        @Override
        public HistEnableLinkedTaskScheduleBuilder scheduledAction(final Integer scheduledAction) {
            this.scheduledAction = scheduledAction;
            return this;
        }

        /**
         * @param isSerial
         * @return this builder
         */
        @JsonProperty("isSerial")
        @Override
        public HistEnableLinkedTaskScheduleBuilder isSerial(final Boolean isSerial) {
            this.isSerial = isSerial;
            return this;
        }

        /**
         * @param dayOfWeekMask
         * @return this builder
         */
        @JsonProperty("dayOfWeekMask")
        @Override
        public HistEnableLinkedTaskScheduleBuilder dayOfWeekMask(final Integer dayOfWeekMask) {
            this.dayOfWeekMask = dayOfWeekMask;
            return this;
        }

        /**
         * @param dayOfMonthMask
         * @return this builder
         */
        @JsonProperty("dayOfMonthMask")
        @Override
        public HistEnableLinkedTaskScheduleBuilder dayOfMonthMask(final Integer dayOfMonthMask) {
            this.dayOfMonthMask = dayOfMonthMask;
            return this;
        }

        /**
         * @param startAtMinute
         * @return this builder
         */
        @JsonProperty("startAtMinute")
        @Override
        public HistEnableLinkedTaskScheduleBuilder startAtMinute(final Integer startAtMinute) {
            this.startAtMinute = startAtMinute;
            return this;
        }

        /**
         * @param minuteInterval
         * @return this builder
         */
        @JsonProperty("minuteInterval")
        @Override
        public HistEnableLinkedTaskScheduleBuilder minuteInterval(final Integer minuteInterval) {
            this.minuteInterval = minuteInterval;
            return this;
        }

        /**
         * @param endAtMinute
         * @return this builder
         */
        @JsonProperty("endAtMinute")
        @Override
        public HistEnableLinkedTaskScheduleBuilder endAtMinute(final Integer endAtMinute) {
            this.endAtMinute = endAtMinute;
            return this;
        }

        /**
         * @param endScheduleAt
         * @return this builder
         */
        @JsonProperty("endScheduleAt")
        @Override
        public HistEnableLinkedTaskScheduleBuilder endScheduleAt(final String endScheduleAt) {
            this.endScheduleAt = endScheduleAt;
            return this;
        }

        /**
         * @param siteName
         * @return this builder
         */
        @JsonProperty("siteName")
        @Override
        public HistEnableLinkedTaskScheduleBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * @return event instance, if one or more of the attributes fails the constraint set by metadata it will
         * throw InvalidCeppEventAttributeException
         */
        @Override
        public HistEnableLinkedTaskSchedule build() {
            // Arguments are passed by position and must follow the constructor's parameter order
            // exactly. For example, swapping name and siteName, both Strings, would compile but
            // store each value in the other's field. All checking, and any exception, happens
            // inside this constructor call.
            return new HistEnableLinkedTaskSchedule(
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
                    siteName
            );
        }
    }
}
