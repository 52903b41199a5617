/*
 * Defines an immutable event record whose task values are described by static attribute
 * descriptors and whose event-level flags come from one shared descriptor. Instances come from a
 * nested builder, either when code calls builder() and chains setters or when Jackson deserializes
 * JSON through that builder. In both cases build() hands every collected value to the single
 * package-private constructor. The constructor passes the twelve common event values to the
 * superclass first. It then either stores the eighteen task values as given or runs each one
 * through ICeppValidatedAttributes.validateAttribute with its matching descriptor, depending on
 * eventOutcome. Instance getters expose the shared descriptors without serializing them.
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
 * Lombok generates getters for the instance fields and a toString that includes the superclass's
 * output. Jackson is pointed at the nested builder because every instance field is final and there
 * are no setters to fill after construction.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistCreateSubscriptionTask.HistCreateSubscriptionTaskBuilder.class)
public final class HistCreateSubscriptionTask extends AbstractCeppSiteEvent implements ITaskEvent{
    /**
     * Required string whose validationRegex is anchored at both ends, so the whole value must be
     * five hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits in either case, 36 characters
     * in all. A value with surrounding spaces or missing hyphens does not match.
     */
    private final static CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(true)
            .schemaType("string")
            .comment("uuid for tasks used in the REST API")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Optional, but it repeats the same regex literal as the other three luid descriptors. A
     * change to the accepted shape has to be made in all four.
     */
    private final static CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required, with no validationRegex, so only the required flag and schema type reach the
     * validator for this attribute.
     */
    private final static CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Type")
            .name("taskType")
            .required(true)
            .schemaType("string")
            .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
            .build();

    /**
     * The descriptor sets no range. The 0-to-10 wording lives only in the comment text, so nothing
     * here rejects, for example, -5 or 99.
     */
    private final static CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
            .build();

    /**
     * The three state codes appear only in the comment text; the descriptor carries no check that
     * limits the integer to 0, 1 or 2.
     */
    private final static CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(true)
            .schemaType("integer")
            .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
            .build();

    /**
     * Optional luid with the same anchored hex pattern as taskLuid.
     */
    private final static CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Luid")
            .name("objLuid")
            .required(false)
            .schemaType("string")
            .comment("Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The two allowed values are named only in the comment text, with no regex, so any string
     * passes this descriptor's pattern checks.
     */
    private final static CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Type")
            .name("objType")
            .required(false)
            .schemaType("string")
            .comment("One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.")
            .build();

    private final static CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Name")
            .name("objName")
            .required(false)
            .schemaType("string")
            .comment("The name of the associated object. Used in conjuction with obj_luid, as described there.")
            .build();

    /**
     * One of the seven descriptors marked required: taskLuid, taskType, priority, state,
     * consecutiveFailureCount, active and siteName.
     */
    private final static CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Consecutive Failure Count")
            .name("consecutiveFailureCount")
            .required(true)
            .schemaType("integer")
            .comment("The number of times this task has failed.")
            .build();

    /**
     * Declares schema type "bool" for a field held as a Boolean, and it is marked required.
     */
    private final static CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
            .build();

    /**
     * Title and subtitle are both optional, free-form and carry identical comment text.
     */
    private final static CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Title")
            .name("title")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();

    private final static CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Subtitle")
            .name("subtitle")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();

    /**
     * Held in an Integer field, so the largest storable value is about 2.1 billion seconds. No
     * lower bound is set.
     */
    private final static CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Historical Run Time")
            .name("historicalRunTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past")
            .build();

    private final static CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Historical Queue Time")
            .name("historicalQueueTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past")
            .build();

    /**
     * Typed as a plain string with no validationRegex, so the ISO 8601 format named in the comment
     * is not checked by this descriptor.
     */
    private final static CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Last Success Completed At")
            .name("lastSuccessCompletedAt")
            .required(false)
            .schemaType("string")
            .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
            .build();

    /**
     * Optional luid using the same anchored 8-4-4-4-12 hex pattern.
     */
    private final static CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Creator Luid")
            .name("creatorLuid")
            .required(false)
            .schemaType("string")
            .comment("Indicates what user id is the creator of the task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private final static CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Creator Name")
            .name("creatorName")
            .required(false)
            .schemaType("string")
            .comment("The name of the user who created the task")
            .build();

    /**
     * Required site name with no pattern, so any non-missing string is handed through as far as
     * this descriptor is concerned.
     */
    private final static CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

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

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Builds a one-element set holding "serviceName", one of the common values passed to the
     * superclass. It wraps the set unmodifiably, so add or remove calls on the returned view throw
     * UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must stay above EVENT_METADATA. Static initializers run top to bottom, so moving this line
     * below would hand null to tolCustomerNonAccessibleAttributes.
     */
    private final static Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level descriptor shared by every instance: category, type, version "0.1", online-only,
     * customer-accessible but not internal. It also names the attributes listed in the set above.
     */
    private final static CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("create_content")
            .eventType("hist_create_subscription_task")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy create subscription task event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each JsonProperty name drops the m_ prefix so the JSON key matches both the descriptor name
     * and the builder setter. For example, "taskLuid" is written from m_taskLuid on output and
     * read through taskLuid(String) on input.
     */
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
     * Package-private, so code outside this package can only create instances through builder().
     * Parameter order here must match the argument order in build() exactly, since many
     * neighbouring parameters share a type.
     */
    HistCreateSubscriptionTask(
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
        final String siteName
    ) throws InvalidCeppEventAttributeException {

        // The superclass call has to come first in Java. It receives all twelve common values,
        // including eventOutcome, which the branch below also reads from the parameter.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Traces: a null outcome falls to the else branch and is validated, as is "Success" or
        // "SUCCESS" because the comparison ignores case. "failure" or any other non-null string
        // takes this branch and stores values unchecked.
        if ( eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")){
            // Events with a non-success outcome may not carry full data,
            // so their attributes are stored as given instead of being validated.
            this.m_taskLuid                 = taskLuid;
            this.m_scheduleLuid             = scheduleLuid;
            this.m_taskType                 = taskType;
            this.m_priority                 = priority;
            this.m_state                    = state;
            this.m_objLuid                  = objLuid;
            this.m_objType                  = objType;
            this.m_objName                  = objName;
            this.m_consecutiveFailureCount  = consecutiveFailureCount;
            this.m_active                   = active;
            this.m_title                    = title;
            this.m_subtitle                 = subtitle;
            this.m_historicalRunTime        = historicalRunTime;
            this.m_historicalQueueTime      = historicalQueueTime;
            this.m_lastSuccessCompletedAt   = lastSuccessCompletedAt;
            this.m_creatorLuid              = creatorLuid;
            this.m_creatorName              = creatorName;
            this.m_siteName                 = siteName;
        } else {
            // Each task value is paired with its own descriptor and the returned value is stored.
            // If a call throws, construction stops and no instance reaches the caller. Because
            // assignments run in this order, when several values are bad the error for the
            // earliest one here is the one raised.
            this.m_taskLuid                 = ICeppValidatedAttributes.validateAttribute(taskLuid, this.getTaskLuidAttributeMetadata());
            this.m_scheduleLuid             = ICeppValidatedAttributes.validateAttribute(scheduleLuid, this.getScheduleLuidAttributeMetadata());
            this.m_taskType                 = ICeppValidatedAttributes.validateAttribute(taskType, this.getTaskTypeAttributeMetadata());
            this.m_priority                 = ICeppValidatedAttributes.validateAttribute(priority, this.getPriorityAttributeMetadata());
            this.m_state                    = ICeppValidatedAttributes.validateAttribute(state, this.getStateAttributeMetadata());
            this.m_objLuid                  = ICeppValidatedAttributes.validateAttribute(objLuid, this.getObjLuidAttributeMetadata());
            this.m_objType                  = ICeppValidatedAttributes.validateAttribute(objType, this.getObjTypeAttributeMetadata());
            this.m_objName                  = ICeppValidatedAttributes.validateAttribute(objName, this.getObjNameAttributeMetadata());
            this.m_consecutiveFailureCount  = ICeppValidatedAttributes.validateAttribute(consecutiveFailureCount, this.getConsecutiveFailureCountAttributeMetadata());
            this.m_active                   = ICeppValidatedAttributes.validateAttribute(active, this.getActiveAttributeMetadata());
            this.m_title                    = ICeppValidatedAttributes.validateAttribute(title, this.getTitleAttributeMetadata());
            this.m_subtitle                 = ICeppValidatedAttributes.validateAttribute(subtitle, this.getSubtitleAttributeMetadata());
            this.m_historicalRunTime        = ICeppValidatedAttributes.validateAttribute(historicalRunTime, this.getHistoricalRunTimeAttributeMetadata());
            this.m_historicalQueueTime      = ICeppValidatedAttributes.validateAttribute(historicalQueueTime, this.getHistoricalQueueTimeAttributeMetadata());
            this.m_lastSuccessCompletedAt   = ICeppValidatedAttributes.validateAttribute(lastSuccessCompletedAt, this.getLastSuccessCompletedAtAttributeMetadata());
            this.m_creatorLuid              = ICeppValidatedAttributes.validateAttribute(creatorLuid, this.getCreatorLuidAttributeMetadata());
            this.m_creatorName              = ICeppValidatedAttributes.validateAttribute(creatorName, this.getCreatorNameAttributeMetadata());
            this.m_siteName                 = ICeppValidatedAttributes.validateAttribute(siteName, this.getSiteNameAttributeMetadata());
        }
    }

    /**
     * Returns the shared EVENT_METADATA object, so every instance reports identical event-level
     * flags.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder whose task fields all start as null until their setters
     * are called.
     */
    public static HistCreateSubscriptionTaskBuilder builder(){
        return new HistCreateSubscriptionTaskBuilder();
    }

    /**
     * withPrefix = "" lets Jackson map a JSON key such as "priority" straight to the method
     * priority(Integer) instead of expecting withPriority. The ignore list makes a "metadata" key
     * in the input be skipped rather than looked up as a builder method.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistCreateSubscriptionTaskBuilder extends AbstractCeppEventBuilder<HistCreateSubscriptionTask> implements ITaskEventBuilder<HistCreateSubscriptionTask> {

        // Task-specific builder state, all null until set. These fields are passed unchanged to
        // the constructor, where any validation happens.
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

        // Package-private, so outside code obtains a builder only through
        // HistCreateSubscriptionTask.builder().
        HistCreateSubscriptionTaskBuilder() {}

        // Overrides narrow the return type to this builder so a chain can mix common and task
        // setters in any order without a cast. Setters store their argument without checking it;
        // checks wait for build().
        @Override
        @JsonProperty("actorUserId")
        public HistCreateSubscriptionTaskBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateSubscriptionTaskBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateSubscriptionTaskBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistCreateSubscriptionTaskBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateSubscriptionTaskBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateSubscriptionTaskBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateSubscriptionTaskBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateSubscriptionTaskBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateSubscriptionTaskBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateSubscriptionTaskBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value stored here later decides, in the constructor, whether the task values are
        // validated or kept as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistCreateSubscriptionTaskBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateSubscriptionTaskBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Task setters also override inherited declarations, so code typed against the builder
        // interface reaches these implementations.
        @Override
        @JsonProperty("taskLuid")
        public HistCreateSubscriptionTaskBuilder taskLuid(String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistCreateSubscriptionTaskBuilder scheduleLuid(String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("taskType")
        public HistCreateSubscriptionTaskBuilder taskType(String taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistCreateSubscriptionTaskBuilder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistCreateSubscriptionTaskBuilder state(Integer state) {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("objLuid")
        public HistCreateSubscriptionTaskBuilder objLuid(String objLuid) {
            this.objLuid = objLuid;
            return this;
        }

        @Override
        @JsonProperty("objType")
        public HistCreateSubscriptionTaskBuilder objType(String objType) {
            this.objType = objType;
            return this;
        }

        @Override
        @JsonProperty("objName")
        public HistCreateSubscriptionTaskBuilder objName(String objName) {
            this.objName = objName;
            return this;
        }

        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistCreateSubscriptionTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        @Override
        @JsonProperty("active")
        public HistCreateSubscriptionTaskBuilder active(Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistCreateSubscriptionTaskBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("subtitle")
        public HistCreateSubscriptionTaskBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        @JsonProperty("historicalRunTime")
        public HistCreateSubscriptionTaskBuilder historicalRunTime(Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @Override
        @JsonProperty("historicalQueueTime")
        public HistCreateSubscriptionTaskBuilder historicalQueueTime(Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistCreateSubscriptionTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt) {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @Override
        @JsonProperty("creatorLuid")
        public HistCreateSubscriptionTaskBuilder creatorLuid(String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @Override
        @JsonProperty("creatorName")
        public HistCreateSubscriptionTaskBuilder creatorName(String creatorName) {
            this.creatorName = creatorName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateSubscriptionTaskBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Passes every collected value to the constructor in its declared order. Swapping two
        // adjacent String arguments would still compile but would misplace values. Since build
        // declares no throws clause, the validation exception propagates unchecked to the caller,
        // including Jackson during deserialization. The builder is not reset, so a second call
        // makes another instance from the same state.
        @Override
        public HistCreateSubscriptionTask build(){
            return new HistCreateSubscriptionTask(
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
                this.taskLuid,
                this.scheduleLuid,
                this.taskType,
                this.priority,
                this.state,
                this.objLuid,
                this.objType,
                this.objName,
                this.consecutiveFailureCount,
                this.active,
                this.title,
                this.subtitle,
                this.historicalRunTime,
                this.historicalQueueTime,
                this.lastSuccessCompletedAt,
                this.creatorLuid,
                this.creatorName,
                this.siteName
            );
        }
    }

}
