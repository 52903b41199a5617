/*
 * Defines an immutable event for an update to a linked task. It carries the shared site-event
 * fields handled by AbstractCeppSiteEvent plus eighteen task attributes. Callers, and Jackson when
 * reading JSON, fill a HistUpdateLinkedTaskBuilder and call build(), which passes every value by
 * position to the package-private constructor. The constructor hands the shared fields to the
 * superclass first. Then, only when the outcome is absent or success, it runs each task value
 * through ICeppValidatedAttributes.validateAttribute with that attribute's static metadata; for
 * any other outcome it stores the values unchanged. Static metadata constants describe each
 * attribute and the event as a whole, and getters that Jackson skips expose them.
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

@JsonDeserialize(builder = HistUpdateLinkedTask.HistUpdateLinkedTaskBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistUpdateLinkedTask extends AbstractCeppSiteEvent implements ITaskEvent {

    /**
     * Marked required, with a regex anchored at both ends that demands five hyphen-separated
     * hexadecimal groups of 8, 4, 4, 4 and 12 characters in either case. For example
     * "123e4567-e89b-12d3-a456-426614174000" matches, while the same text in braces or with a
     * hyphen missing does not. Each metadata object is a static constant, so every event instance
     * shares the same one.
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(true)
            .schemaType("string")
            .comment("uuid for tasks used in the REST API")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Uses the same UUID regex as taskLuid but is marked not required. How the required flag and
     * the regex are applied is decided by ICeppValidatedAttributes.validateAttribute.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required string with no regex, so the metadata sets no format for the task type beyond the
     * required flag.
     */
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Task Type")
            .name("taskType")
            .required(true)
            .schemaType("string")
            .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
            .build();

    /**
     * Schema type integer with no regex. The range in the comment text (0 highest, 10 default) is
     * description carried in the metadata, not a bound this class checks.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
            .build();

    /**
     * The state codes in the comment string are not enforced here. The field is an Integer, so the
     * builder accepts any value, including ones outside 0 to 2.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("State")
            .name("state")
            .required(true)
            .schemaType("integer")
            .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
            .build();

    /**
     * Optional, and checked against the same UUID regex as the other luid attributes; objType and
     * objName describe the same related object.
     */
    private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Object Luid")
            .name("objLuid")
            .required(false)
            .schemaType("string")
            .comment("Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * No regex limits objType to the two values named in its comment string, so this metadata does
     * not reject other text.
     */
    private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Object Type")
            .name("objType")
            .required(false)
            .schemaType("string")
            .comment("One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.")
            .build();

    private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Object Name")
            .name("objName")
            .required(false)
            .schemaType("string")
            .comment("The name of the associated object. Used in conjuction with obj_luid, as described there.")
            .build();

    /**
     * Required integer. The builder holds it as a boxed Integer, so leaving it unset sends null
     * into validation.
     */
    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Consecutive Failure Count")
            .name("consecutiveFailureCount")
            .required(true)
            .schemaType("integer")
            .comment("The number of times this task has failed.")
            .build();

    /**
     * Schema type is "bool", unlike the "integer" and "string" types used elsewhere. The field is
     * a boxed Boolean, so null is a third state apart from true and false.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
            .build();

    /**
     * Title and subtitle share the same comment text, and both are optional free-form strings with
     * no regex.
     */
    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Title")
            .name("title")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();

    private static final CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Subtitle")
            .name("subtitle")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();

    /**
     * Seconds held as an Integer. The metadata sets no lower bound, so zero or negative values are
     * not excluded by it.
     */
    private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Historical Run Time")
            .name("historicalRunTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past")
            .build();

    private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Historical Queue Time")
            .name("historicalQueueTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past")
            .build();

    /**
     * Kept as a string rather than a date type, and it has no regex, so this metadata does not
     * check the ISO 8601 UTC format its comment describes.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Last Success Completed At")
            .name("lastSuccessCompletedAt")
            .required(false)
            .schemaType("string")
            .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
            .build();

    /**
     * Optional. When the constructor takes the validating branch, it goes through the same UUID
     * regex as taskLuid.
     */
    private static final CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Creator Luid")
            .name("creatorLuid")
            .required(false)
            .schemaType("string")
            .comment("Indicates what user id is the creator of the task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Creator Name")
            .name("creatorName")
            .required(false)
            .schemaType("string")
            .comment("The name of the user who created the task")
            .build();

    /**
     * Required. Its getter supplies the metadata the constructor uses for m_siteName, which is a
     * task-level field separate from the siteLuid passed to the superclass.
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
     * Static fields are initialized in textual order, so this set must stay above EVENT_METADATA.
     * If it were moved below, the EVENT_METADATA builder would receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds a one-element set naming serviceName, a field passed to the superclass. It then wraps
     * the set read-only. The backing HashSet is local and no reference to it is kept, so nothing
     * can change the shared constant, and add or remove on it throws
     * UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Event-level metadata shared by all instances and returned by getEventMetadata. It sets
     * category update_content, type hist_update_linked_task and version 0.1, and marks the event
     * online-only, customer-accessible but not internal, with serviceName listed as
     * non-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("update_content")
            .eventType("hist_update_linked_task")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update linked task event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("taskLuid")
    private final String m_taskLuid;
    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;
    @JsonProperty("taskType")
    private final String m_taskType;
    @JsonProperty("priority")
    private final Integer m_priority;
    @JsonProperty("state")
    private final Integer m_state;
    @JsonProperty("objLuid")
    private final String m_objLuid;
    @JsonProperty("objType")
    private final String m_objType;
    @JsonProperty("objName")
    private final String m_objName;
    /**
     * Held as a boxed Integer. Code that unboxes it into an int must allow for null, which the
     * non-validating branch can store.
     */
    @JsonProperty("consecutiveFailureCount")
    private final Integer m_consecutiveFailureCount;
    @JsonProperty("active")
    private final Boolean m_active;
    @JsonProperty("title")
    private final String m_title;
    @JsonProperty("subtitle")
    private final String m_subtitle;
    @JsonProperty("historicalRunTime")
    private final Integer m_historicalRunTime;
    @JsonProperty("historicalQueueTime")
    private final Integer m_historicalQueueTime;
    @JsonProperty("lastSuccessCompletedAt")
    private final String m_lastSuccessCompletedAt;
    @JsonProperty("creatorLuid")
    private final String m_creatorLuid;
    @JsonProperty("creatorName")
    private final String m_creatorName;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Parameter order is fixed: twelve shared fields for the superclass, then the eighteen task
     * attributes. build() must pass its arguments in exactly this order.
     */
    HistUpdateLinkedTask(final Integer actorUserId,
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
                         final String taskLuid,
                         final String scheduleLuid,
                         final String taskType,
                         final Integer priority,
                         final Integer state,
                         final String objLuid,
                         final String objType,
                         final String objName,
                         final Integer consecutiveFailureCount,
                         final Boolean active,
                         final String title,
                         final String subtitle,
                         final Integer historicalRunTime,
                         final Integer historicalQueueTime,
                         final String lastSuccessCompletedAt,
                         final String creatorLuid,
                         final String creatorName,
                         final String siteName)
            throws InvalidCeppEventAttributeException {

        // Java requires the superclass call first. It also receives eventOutcome, and this
        // constructor reads the same parameter afterwards to choose a branch.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each value goes to validateAttribute with its metadata, and the returned value is
            // what gets stored. build() declares no throws clause yet calls this constructor, so
            // InvalidCeppEventAttributeException must be unchecked, and any rejection propagates
            // straight out of build(). Because of equalsIgnoreCase, an outcome of "SUCCESS" or
            // "Success" takes this branch too.
            this.m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            this.m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
            this.m_taskType = ICeppValidatedAttributes.validateAttribute(taskType, getTaskTypeAttributeMetadata());
            this.m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
            this.m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
            this.m_objLuid = ICeppValidatedAttributes.validateAttribute(objLuid, getObjLuidAttributeMetadata());
            this.m_objType = ICeppValidatedAttributes.validateAttribute(objType, getObjTypeAttributeMetadata());
            this.m_objName = ICeppValidatedAttributes.validateAttribute(objName, getObjNameAttributeMetadata());
            this.m_consecutiveFailureCount = ICeppValidatedAttributes.validateAttribute(consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());
            this.m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
            this.m_title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
            this.m_subtitle = ICeppValidatedAttributes.validateAttribute(subtitle, getSubtitleAttributeMetadata());
            this.m_historicalRunTime = ICeppValidatedAttributes.validateAttribute(historicalRunTime, getHistoricalRunTimeAttributeMetadata());
            this.m_historicalQueueTime = ICeppValidatedAttributes.validateAttribute(historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());
            this.m_lastSuccessCompletedAt = ICeppValidatedAttributes.validateAttribute(lastSuccessCompletedAt, getLastSuccessCompletedAtAttributeMetadata());
            this.m_creatorLuid = ICeppValidatedAttributes.validateAttribute(creatorLuid, getCreatorLuidAttributeMetadata());
            this.m_creatorName = ICeppValidatedAttributes.validateAttribute(creatorName, getCreatorNameAttributeMetadata());
            // siteName is validated last. The calls run in field order, so if one throws, the
            // attributes after it in this sequence are never checked.
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // For any other outcome, such as "failure", values are stored as given. A non-success
            // event can therefore hold null required attributes or luids that fail the regex. Both
            // branches must assign every final field exactly once, so a new attribute needs a line
            // in each.
            this.m_taskLuid = taskLuid;
            this.m_scheduleLuid = scheduleLuid;
            this.m_taskType = taskType;
            this.m_priority = priority;
            this.m_state = state;
            this.m_objLuid = objLuid;
            this.m_objType = objType;
            this.m_objName = objName;
            this.m_consecutiveFailureCount = consecutiveFailureCount;
            this.m_active = active;
            this.m_title = title;
            this.m_subtitle = subtitle;
            this.m_historicalRunTime = historicalRunTime;
            this.m_historicalQueueTime = historicalQueueTime;
            this.m_lastSuccessCompletedAt = lastSuccessCompletedAt;
            this.m_creatorLuid = creatorLuid;
            this.m_creatorName = creatorName;
            this.m_siteName = siteName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
        return TASK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskTypeAttributeMetadata() {
        return TASK_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPriorityAttributeMetadata() {
        return PRIORITY_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getStateAttributeMetadata() {
        return STATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getObjLuidAttributeMetadata() {
        return OBJ_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getObjTypeAttributeMetadata() {
        return OBJ_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getObjNameAttributeMetadata() {
        return OBJ_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getConsecutiveFailureCountAttributeMetadata() {
        return CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getActiveAttributeMetadata() {
        return ACTIVE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTitleAttributeMetadata() {
        return TITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSubtitleAttributeMetadata() {
        return SUBTITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getHistoricalRunTimeAttributeMetadata() {
        return HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getHistoricalQueueTimeAttributeMetadata() {
        return HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getLastSuccessCompletedAtAttributeMetadata() {
        return LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCreatorLuidAttributeMetadata() {
        return CREATOR_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCreatorNameAttributeMetadata() {
        return CREATOR_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * This is the last of the per-attribute metadata getters and supplies the constant used for
     * m_siteName.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the base event's accessor and always returns the single shared EVENT_METADATA
     * instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The public way to construct an event, since both this class's constructor and the builder's
     * are package-private. Each call returns a new builder whose fields all start as null.
     */
    public static HistUpdateLinkedTaskBuilder builder() {
        return new HistUpdateLinkedTaskBuilder();
    }

    /**
     * withPrefix "" tells Jackson that setters are named after the properties with no "set"
     * prefix. A "metadata" key in incoming JSON is ignored instead of being mapped to a setter.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateLinkedTaskBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateLinkedTask>
            implements ITaskEvent.ITaskEventBuilder<HistUpdateLinkedTask> {

        /**
         * Holding fields for the task attributes. Shared fields such as actorUserId and
         * eventOutcome are inherited from AbstractCeppEventBuilder and set by the overrides below,
         * and any field left unset reaches the constructor as null.
         */
        private String taskLuid;
        private String scheduleLuid;
        private String taskType;
        private Integer priority;
        private Integer state;
        private String objLuid;
        private String objType;
        private String objName;
        private Integer consecutiveFailureCount;
        private Boolean active;
        private String title;
        private String subtitle;
        private Integer historicalRunTime;
        private Integer historicalQueueTime;
        private String lastSuccessCompletedAt;
        private String creatorLuid;
        private String creatorName;
        private String siteName;

        HistUpdateLinkedTaskBuilder() {}

        /**
         * Each override narrows the return type to this builder, so chained calls keep access to
         * the task setters. Setters only store the value and check nothing; calling one twice
         * keeps the last value.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistUpdateLinkedTaskBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateLinkedTaskBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateLinkedTaskBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateLinkedTaskBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateLinkedTaskBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateLinkedTaskBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateLinkedTaskBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateLinkedTaskBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateLinkedTaskBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateLinkedTaskBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides whether the constructor validates the task attributes.
         * Leaving it unset is treated the same as "success".
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateLinkedTaskBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateLinkedTaskBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * From here on the setters implement ITaskEventBuilder and fill this builder's own fields
         * rather than inherited ones.
         */
        @Override
        @JsonProperty("taskLuid")
        public HistUpdateLinkedTaskBuilder taskLuid(final String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistUpdateLinkedTaskBuilder scheduleLuid(final String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("taskType")
        public HistUpdateLinkedTaskBuilder taskType(final String taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistUpdateLinkedTaskBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistUpdateLinkedTaskBuilder state(final Integer state) {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("objLuid")
        public HistUpdateLinkedTaskBuilder objLuid(final String objLuid) {
            this.objLuid = objLuid;
            return this;
        }

        @Override
        @JsonProperty("objType")
        public HistUpdateLinkedTaskBuilder objType(final String objType) {
            this.objType = objType;
            return this;
        }

        @Override
        @JsonProperty("objName")
        public HistUpdateLinkedTaskBuilder objName(final String objName) {
            this.objName = objName;
            return this;
        }

        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistUpdateLinkedTaskBuilder consecutiveFailureCount(final Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        /**
         * Takes a boxed Boolean, so never calling it leaves active null rather than false.
         */
        @Override
        @JsonProperty("active")
        public HistUpdateLinkedTaskBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistUpdateLinkedTaskBuilder title(final String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("subtitle")
        public HistUpdateLinkedTaskBuilder subtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        @JsonProperty("historicalRunTime")
        public HistUpdateLinkedTaskBuilder historicalRunTime(final Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @Override
        @JsonProperty("historicalQueueTime")
        public HistUpdateLinkedTaskBuilder historicalQueueTime(final Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistUpdateLinkedTaskBuilder lastSuccessCompletedAt(final String lastSuccessCompletedAt) {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @Override
        @JsonProperty("creatorLuid")
        public HistUpdateLinkedTaskBuilder creatorLuid(final String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @Override
        @JsonProperty("creatorName")
        public HistUpdateLinkedTaskBuilder creatorName(final String creatorName) {
            this.creatorName = creatorName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpdateLinkedTaskBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Arguments are positional and many share the type String or Integer. Swapping two, such
         * as objType and objName, still compiles but stores each value in the other's field, so
         * keep this list aligned with the constructor signature. build() does not reset the
         * builder, so calling it again produces another event with the same values.
         */
        @Override
        public HistUpdateLinkedTask build() {
            return new HistUpdateLinkedTask(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                    initiatingUserLuid,licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
                    taskLuid, scheduleLuid, taskType, priority, state, objLuid, objType, objName, consecutiveFailureCount,
                    active, title, subtitle, historicalRunTime, historicalQueueTime, lastSuccessCompletedAt,
                    creatorLuid, creatorName, siteName);
        }
    }
}
