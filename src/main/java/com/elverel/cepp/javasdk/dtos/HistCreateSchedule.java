/*
 * Represents an immutable create-schedule event record that carries the common site-event fields
 * plus fourteen schedule attributes. Each attribute is paired with a static
 * CeppEventAttributeMetadata giving its name, schema type, required flag and, for scheduleLuid, a
 * validation pattern. Instances are made through the nested builder, which Jackson also uses for
 * deserialization through the class-level annotation, so JSON input and hand-built events reach
 * the same package-private constructor. That constructor passes the shared fields to
 * AbstractCeppSiteEvent. It then either stores the schedule values as given or runs each one
 * through ICeppValidatedAttributes.validateAttribute with its metadata, depending on eventOutcome.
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
 * The legacy create schedule event from historical_events
 */
@JsonDeserialize(builder = HistCreateSchedule.HistCreateScheduleBuilder.class)
@lombok.Getter
@lombok.ToString(callSuper = true)
public final class HistCreateSchedule extends AbstractCeppSiteEvent implements IScheduleEvent {

    /*
     * Metadata for the attributes of this CE-PP Event
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Schedule Luid").name("scheduleLuid")
            .required(false).schemaType("string")
            .comment("An identifier which is unique to this schedule.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Optional, and has no validation pattern. Among these constants only scheduleLuid above has
     * one: five hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits, upper or lower case,
     * anchored at both ends. For example, 123e4567-e89b-12d3-a456-426614174000 matches, while the
     * same text with braces or without hyphens does not. Every name value here must match the
     * field's JsonProperty key and builder method name.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name").name("name").required(false).schemaType("string")
            .comment("The name of the schedule").build();
    /**
     * Required. The field type is the Boolean wrapper rather than boolean, so an attribute that
     * was never set reaches the constructor as null instead of silently defaulting to false.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active").name("active").required(true).schemaType("bool")
            .comment("If set to false, this means that the schedule is inactive, meaning that no tasks will be performed when the schedules triggers.").build();
    /**
     * The codes 0 to 3 are listed only in the comment text. The metadata sets no pattern or range
     * for them, so they are documentation carried with the schema rather than a check expressed
     * here.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Type").name("scheduleType").required(true).schemaType("integer")
            .comment("One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).").build();
    /**
     * Required. The 1 to 100 range and the rule that lower is more urgent appear only in the
     * comment string; for example, priority 10 outranks priority 50.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority").name("priority").required(true).schemaType("integer")
            .comment("Priority can range from 1 to 100, with lower values corresponding to higher priority.").build();
    /**
     * Required integer. The two category codes, 0 and 1, are described in the comment text and not
     * encoded anywhere else in this metadata.
     */
    private static final CeppEventAttributeMetadata SCHEDULED_ACTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Scheduled Action").name("scheduledAction").required(true).schemaType("integer")
            .comment("Used to classify schedules into one of two categories: 0 (Extract related) 1 (Subscription related)").build();
    /**
     * Required bool, stored like active in a Boolean wrapper, so an unset value arrives as null
     * rather than false.
     */
    private static final CeppEventAttributeMetadata IS_SERIAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Is Serial").name("isSerial").required(true).schemaType("bool")
            .comment("Set to true if the schedule must be run serially with other jobs in the same serial collection.").build();
    /**
     * Worked example of the encoding described here: Monday plus Wednesday is binary 1010, which
     * is the integer 10. All seven days is binary 1111111, which is 127. Optional, so schedules
     * that do not pick weekdays can leave it null.
     */
    private static final CeppEventAttributeMetadata DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Day Of Week Mask").name("dayOfWeekMask").required(false).schemaType("integer")
            .comment("Indicates which day of the week this schedule will run. " +
                    "The information is encoded in the given integer. To interpret it, convert the integer to binary." +
                    " The days of the week correspond to Sunday : 1, Monday : 10, Tuesday : 100, Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000." ).build();
    /**
     * Worked example: the 1st plus the 3rd is binary 101, which is 5. The 31st day is bit value
     * 2^30, so a mask with every day from the 1st to the 31st is 2^31 - 1, exactly
     * Integer.MAX_VALUE. The whole month therefore fits in the Integer field without overflow.
     */
    private static final CeppEventAttributeMetadata DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Day Of Month Mask").name("dayOfMonthMask").required(false).schemaType("integer")
            .comment("Indicates which day of the month this schedule will run. " +
                    "The information is encoded in the given integer. To interpret it, convert the integer to binary." +
                    " The days of the month correspond to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc." ).build();
    /**
     * Worked example of the offset described here: a daily schedule starting at 02:30 has
     * startAtMinute 150 (2 × 60 + 30), and an hourly schedule starting at quarter past has 15.
     */
    private static final CeppEventAttributeMetadata START_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Start At Minute").name("startAtMinute").required(true).schemaType("integer")
            .comment("The minute following the start of the designated time period implied by the schedule_type." +
                    " For example, for a daily schedule, this would be number of minutes past midnight at the start of the day." +
                    " For hourly, it would be the number of minutes past the beginning of the hour.").build();
    /**
     * Required, like startAtMinute and endAtMinute. The three minute fields are always supplied
     * together, while the absolute cutoff endScheduleAt below is optional.
     */
    private static final CeppEventAttributeMetadata MINUTE_INTERVAL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Minute Interval").name("minuteInterval").required(true).schemaType("integer")
            .comment("Once the schedule triggers, it will retrigger at this interval during the time period implied by the schedule_type or until end_at_minute, or end_schedule_at.").build();
    /**
     * Measured from the same period start as startAtMinute. For a daily schedule, 1080 would mean
     * 18:00 (18 × 60).
     */
    private static final CeppEventAttributeMetadata END_AT_MINUTE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("End At Minute").name("endAtMinute").required(true).schemaType("integer")
            .comment("The minute following the start of the designated time period implied schedule_type, at which the schedule should stop triggering.").build();
    /**
     * Kept as a raw string. No pattern is set and nothing in this class parses it as a timestamp,
     * so its ISO 8601 UTC form is described but not checked here.
     */
    private static final CeppEventAttributeMetadata END_SCHEDULE_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("End Schedule At").name("endScheduleAt").required(false).schemaType("string")
            .comment("Used to indicate a point in time, after which the schedule should never trigger. Timestamp is in ISO 8601 in UTC.").build();
    /**
     * Required. It is stored alongside the inherited siteLuid, which is passed separately to the
     * base constructor.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(true).schemaType("string")
            .comment("The name of the site").build();

    /*
     * List of attributes to be filtered from outgoing data, should one choose
     * to do so.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
            = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the set once during class initialization. The HashSet never escapes this method, and
     * only the unmodifiable view is returned, so its contents cannot change afterwards. The field
     * that holds it is declared above EVENT_METADATA because static initializers run in textual
     * order, and EVENT_METADATA reads it by simple name.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<String>();
        // Names the inherited attribute by its JSON key, the same key the builder's serviceName
        // setter binds. This ties the entry to that spelling.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /*
     * Metadata for this CE-PP Event
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("create_content").eventType("hist_create_schedule")
            .eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
            .customerAccessible(true).internalAccessible(false)
            .comment("The legacy create schedule event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * An identifier which is unique to this schedule.
     * <br><small>(Optional. SchemaType string)</small>
     * <br><small>Use {@link #getScheduleLuid()} to access this attribute.</small>
     */
    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;

    /**
     * The name of the schedule
     * <br><small>(Optional. SchemaType string)</small>
     * <br><small>Use {@link #getName()} to access this attribute.</small>
     */
    @JsonProperty("name")
    private final String m_name;

    /**
     * If set to false, this means that the schedule is inactive, meaning that no tasks will be performed when the schedules triggers.
     * <br><small>(Required. SchemaType bool)</small>
     * <br><small>Use {@link #getActive()} to access this attribute.</small>
     */
    @JsonProperty("active")
    private final Boolean m_active;

    /**
     * One of 0 (Hourly), 1 (Daily), 2 (Weekly), 3 (Monthly).
     * <br><small>(Required. SchemaType integer)</small>
     * <br><small>Use {@link #getScheduleType()} to access this attribute.</small>
     */
    @JsonProperty("scheduleType")
    private final Integer m_scheduleType;

    /**
     * Priority can range from 1 to 100, with lower values corresponding to higher priority.
     * <br><small>(Required. SchemaType integer)</small>
     * <br><small>Use {@link #getPriority()} to access this attribute.</small>
     */
    @JsonProperty("priority")
    private final Integer m_priority;

    /**
     * Used to classify schedules into one of two categories: 0 (Extract related) 1 (Subscription related)
     * <br><small>(Required. SchemaType integer)</small>
     * <br><small>Use {@link #getScheduledAction()} to access this attribute.</small>
     */
    @JsonProperty("scheduledAction")
    private final Integer m_scheduledAction;

    /**
     * Set to true if the schedule must be run serially with other jobs in the same serial collection.
     * <br><small>(Required. SchemaType bool)</small>
     * <br><small>Use {@link #getIsSerial()} to access this attribute.</small>
     */
    @JsonProperty("isSerial")
    private final Boolean m_isSerial;

    /**
     * Indicates which day of the week this schedule will run. The information is encoded in the given integer. To interpret it, convert the integer to binary. The days of the week correspond to Sunday : 1, Monday : 10, Tuesday : 100, Wednesday : 1000, Thursday : 10000, Friday : 100000, Saturday : 1000000.
     * <br><small>(Optional. SchemaType integer)</small>
     * <br><small>Use {@link #getDayOfWeekMask()} to access this attribute.</small>
     */
    @JsonProperty("dayOfWeekMask")
    private final Integer m_dayOfWeekMask;

    /**
     * Indicates which day of the month this schedule will run. The information is encoded in the given integer. To interpret it, convert the integer to binary. The days of the month correspond to 1st : 1, 2nd: 10, 3rd: 100, 4th: 1000, 5th: 10000, etc.
     * <br><small>(Optional. SchemaType integer)</small>
     * <br><small>Use {@link #getDayOfMonthMask()} to access this attribute.</small>
     */
    @JsonProperty("dayOfMonthMask")
    private final Integer m_dayOfMonthMask;

    /**
     * The minute following the start of the designated time period implied by the schedule_type.  For example, for a daily schedule, this would be number of minutes past midnight at the start of the day.  For hourly, it would be the number of minutes past the beginning of the hour.
     * <br><small>(Required. SchemaType integer)</small>
     * <br><small>Use {@link #getStartAtMinute()} to access this attribute.</small>
     */
    @JsonProperty("startAtMinute")
    private final Integer m_startAtMinute;

    /**
     * Once the schedule triggers, it will retrigger at this interval during the time period implied by the schedule_type or until end_at_minute, or end_schedule_at.
     * <br><small>(Required. SchemaType integer)</small>
     * <br><small>Use {@link #getMinuteInterval()} to access this attribute.</small>
     */
    @JsonProperty("minuteInterval")
    private final Integer m_minuteInterval;

    /**
     * The minute following the start of the designated time period implied schedule_type, at which the schedule should stop triggering.
     * <br><small>(Required. SchemaType integer)</small>
     * <br><small>Use {@link #getEndAtMinute()} to access this attribute.</small>
     */
    @JsonProperty("endAtMinute")
    private final Integer m_endAtMinute;

    /**
     * Used to indicate a point in time, after which the schedule should never trigger. Timestamp is in ISO 8601 in UTC.
     * <br><small>(Optional. SchemaType string)</small>
     * <br><small>Use {@link #getEndScheduleAt()} to access this attribute.</small>
     */
    @JsonProperty("endScheduleAt")
    private final String m_endScheduleAt;

    /**
     * The name of the site
     * <br><small>(Required. SchemaType string)</small>
     * <br><small>Use {@link #getSiteName()} to access this attribute.</small>
     */
    @JsonProperty("siteName")
    private final String m_siteName;


    /**
     * Package-private constructor which builds the class via the
     * {@link HistCreateSchedule.HistCreateScheduleBuilder}. Throws if the data are invalid.
     */
    HistCreateSchedule(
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
            final String siteName)
                throws InvalidCeppEventAttributeException {
        // The twelve base values go to AbstractCeppSiteEvent positionally. Their order here must
        // match the base constructor's parameter order, because many of them share the String or
        // Integer type and a swap would still compile.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                actorUserLuid, initiatingUserLuid, licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Validation is skipped only when an outcome is given and it is not "success" in any
        // letter case. For example, "failure" stores the raw values, while "SUCCESS", "success" or
        // a null outcome all take the validating else branch.
        if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
            // Values are stored exactly as supplied, with no metadata check. A non-success event
            // can therefore hold a malformed scheduleLuid or null required fields.
            m_scheduleLuid      = scheduleLuid;
            m_name              = name;
            m_active            = active;
            m_scheduleType      = scheduleType;
            m_priority          = priority;
            m_scheduledAction   = scheduledAction;
            m_isSerial          = isSerial;
            m_dayOfWeekMask     = dayOfWeekMask;
            m_dayOfMonthMask    = dayOfMonthMask;
            m_startAtMinute     = startAtMinute;
            m_minuteInterval    = minuteInterval;
            m_endAtMinute       = endAtMinute;
            m_endScheduleAt     = endScheduleAt;
            // Each field is final, so both branches must assign all fourteen. Adding an attribute
            // means adding it to both branches, or the constructor will not compile.
            m_siteName          = siteName;
        } else {
            // The field receives the return value of validateAttribute, not the raw argument. The
            // metadata is fetched through the getter, which reads only a static constant and so
            // works before the remaining instance fields are set. If a call throws
            // InvalidCeppEventAttributeException, construction stops at that attribute and no
            // instance is produced.
            m_scheduleLuid      = ICeppValidatedAttributes
                                        .validateAttribute(scheduleLuid,
                                                getScheduleLuidAttributeMetadata());
            m_name              = ICeppValidatedAttributes
                                        .validateAttribute(name,
                                                getNameAttributeMetadata());
            m_active            = ICeppValidatedAttributes
                                        .validateAttribute(active,
                                                getActiveAttributeMetadata());
            m_scheduleType      = ICeppValidatedAttributes
                                        .validateAttribute(scheduleType,
                                                getScheduleTypeAttributeMetadata());
            m_priority          = ICeppValidatedAttributes
                                        .validateAttribute(priority,
                                                getPriorityAttributeMetadata());
            m_scheduledAction   = ICeppValidatedAttributes
                                        .validateAttribute(scheduledAction,
                                                getScheduledActionAttributeMetadata());
            m_isSerial          = ICeppValidatedAttributes
                                        .validateAttribute(isSerial,
                                                getIsSerialAttributeMetadata());
            // Optional masks pass through the same call as the required fields. The required flag
            // carried in each metadata object is what distinguishes them, not a different code
            // path here.
            m_dayOfWeekMask     = ICeppValidatedAttributes
                                        .validateAttribute(dayOfWeekMask,
                                                getDayOfWeekMaskAttributeMetadata());
            m_dayOfMonthMask    = ICeppValidatedAttributes
                                        .validateAttribute(dayOfMonthMask,
                                                getDayOfMonthMaskAttributeMetadata());
            m_startAtMinute     = ICeppValidatedAttributes
                                        .validateAttribute(startAtMinute,
                                                getStartAtMinuteAttributeMetadata());
            m_minuteInterval    = ICeppValidatedAttributes
                                        .validateAttribute(minuteInterval,
                                                getMinuteIntervalAttributeMetadata());
            m_endAtMinute       = ICeppValidatedAttributes
                                        .validateAttribute(endAtMinute,
                                                getEndAtMinuteAttributeMetadata());
            // endScheduleAt is validated against metadata that has schema type string and no
            // pattern, so only what that metadata describes applies to it.
            m_endScheduleAt     = ICeppValidatedAttributes
                                        .validateAttribute(endScheduleAt,
                                                getEndScheduleAtAttributeMetadata());
            m_siteName          = ICeppValidatedAttributes
                                        .validateAttribute(siteName,
                                                getSiteNameAttributeMetadata());
        }
    }

    /**
     * JsonIgnore keeps these metadata accessors out of the serialized JSON, so only the attribute
     * values appear as properties. Each accessor returns the same static instance for every
     * HistCreateSchedule.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the required-bool metadata that the constructor's validating branch pairs with
     * active.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getActiveAttributeMetadata() {
        return ACTIVE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleTypeAttributeMetadata() {
        return SCHEDULE_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the required-integer metadata for priority. Its 1 to 100 range is text in the
     * comment only.
     */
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

    /**
     * Returns the optional-integer metadata for the weekday bit mask, shared across all instances.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDayOfWeekMaskAttributeMetadata() {
        return DAY_OF_WEEK_MASK_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDayOfMonthMaskAttributeMetadata() {
        return DAY_OF_MONTH_MASK_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the required-integer metadata for the start offset, fetched by the constructor
     * before m_startAtMinute is assigned.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getStartAtMinuteAttributeMetadata() {
        return START_AT_MINUTE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getMinuteIntervalAttributeMetadata() {
        return MINUTE_INTERVAL_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the metadata for the end offset, which uses the same period-relative measure as the
     * start offset.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getEndAtMinuteAttributeMetadata() {
        return END_AT_MINUTE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEndScheduleAtAttributeMetadata() {
        return END_SCHEDULE_AT_ATTRIBUTE_METADATA;
    }

    /**
     * Last of the attribute metadata accessors; the constructor's validating branch calls it for
     * siteName.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared event metadata regardless of this instance's values. It marks the event
     * as hist_create_schedule version "0.1", applicable to online and not to server,
     * customer-accessible and not internal-accessible, with serviceName in its non-accessible set.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh, mutable builder, so separate callers never share partially set
     * state.
     */
    public static HistCreateScheduleBuilder builder() {
        return new HistCreateScheduleBuilder();
    }

    /**
     * Builder used both directly and by Jackson to create {@link HistCreateSchedule} instances.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistCreateScheduleBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateSchedule>
            implements IScheduleEvent.IScheduleEventBuilder<HistCreateSchedule> {
        /**
         * Every field starts as null until its setter runs, so any attribute never set reaches the
         * constructor as null.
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
         * Package-private, so code outside this package obtains builders through
         * HistCreateSchedule.builder().
         */
        HistCreateScheduleBuilder() {}

        /**
         * The base-field setters assign fields inherited from AbstractCeppEventBuilder. They are
         * overridden so they return this concrete builder type, which lets a chain continue into
         * the schedule-specific setters without a cast.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistCreateScheduleBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateScheduleBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateScheduleBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * The service name is accepted here and forwarded to the base constructor like any other
         * base field.
         */
        @Override
        @JsonProperty("serviceName")
        public HistCreateScheduleBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateScheduleBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateScheduleBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateScheduleBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateScheduleBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateScheduleBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateScheduleBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistCreateScheduleBuilder eventOutcome(final String eventOutcome) {
            // The outcome recorded here decides in the constructor whether the schedule attributes
            // are validated. All builder fields are read only at build(), so the order of setter
            // calls does not matter.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateScheduleBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The schedule-specific setters implement IScheduleEventBuilder. Each one stores its value
         * and returns this builder for chaining.
         */
        @Override
        @JsonProperty("scheduleLuid")
        public HistCreateScheduleBuilder scheduleLuid(final String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistCreateScheduleBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("active")
        public HistCreateScheduleBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("scheduleType")
        public HistCreateScheduleBuilder scheduleType(final Integer scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistCreateScheduleBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("scheduledAction")
        public HistCreateScheduleBuilder scheduledAction(final Integer scheduledAction) {
            this.scheduledAction = scheduledAction;
            return this;
        }

        @Override
        @JsonProperty("isSerial")
        public HistCreateScheduleBuilder isSerial(final Boolean isSerial) {
            this.isSerial = isSerial;
            return this;
        }

        /**
         * Takes the already-encoded integer mask. No bit arithmetic is done here; for example,
         * Monday plus Wednesday is passed as 10.
         */
        @Override
        @JsonProperty("dayOfWeekMask")
        public HistCreateScheduleBuilder dayOfWeekMask(final Integer dayOfWeekMask) {
            this.dayOfWeekMask = dayOfWeekMask;
            return this;
        }

        @Override
        @JsonProperty("dayOfMonthMask")
        public HistCreateScheduleBuilder dayOfMonthMask(final Integer dayOfMonthMask) {
            this.dayOfMonthMask = dayOfMonthMask;
            return this;
        }

        /**
         * Takes the period-relative offset as an integer, for example 150 for 02:30 on a daily
         * schedule.
         */
        @Override
        @JsonProperty("startAtMinute")
        public HistCreateScheduleBuilder startAtMinute(final Integer startAtMinute) {
            this.startAtMinute = startAtMinute;
            return this;
        }

        @Override
        @JsonProperty("minuteInterval")
        public HistCreateScheduleBuilder minuteInterval(final Integer minuteInterval) {
            this.minuteInterval = minuteInterval;
            return this;
        }

        @Override
        @JsonProperty("endAtMinute")
        public HistCreateScheduleBuilder endAtMinute(final Integer endAtMinute) {
            this.endAtMinute = endAtMinute;
            return this;
        }

        /**
         * Takes the cutoff as a raw string; it is passed unchanged to the constructor.
         */
        @Override
        @JsonProperty("endScheduleAt")
        public HistCreateScheduleBuilder endScheduleAt(final String endScheduleAt) {
            this.endScheduleAt = endScheduleAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateScheduleBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Jackson calls this after applying the JSON keys, and direct callers call it after
         * setting values. Each call constructs a new instance from the builder's current state, so
         * the same builder can be changed and built again. Any validation failure thrown by the
         * constructor propagates out of this method.
         */
        @Override
        public HistCreateSchedule build() {
            // The 26 arguments are positional and must follow the constructor's parameter order
            // exactly. Several adjacent parameters share String, Integer or Boolean types, so a
            // transposition would compile and silently swap values.
            return new HistCreateSchedule(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, scheduleLuid, name, active, scheduleType, priority, scheduledAction, isSerial,
                    dayOfWeekMask, dayOfMonthMask, startAtMinute, minuteInterval, endAtMinute, endScheduleAt, siteName);
        }
    }
}
