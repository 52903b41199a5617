/*
 * Represents one task-creation event as an immutable value that puts eighteen task attributes on
 * top of the base site-event fields kept by AbstractCeppSiteEvent. Hand-written code and Jackson
 * both fill a HistCreateFlowTaskBuilder, whose build() passes every collected value to the
 * package-private constructor in a single call. The constructor hands the base fields to the
 * superclass. Depending on eventOutcome, it then either stores the task fields as given or runs
 * each one through ICeppValidatedAttributes.validateAttribute with its static attribute metadata.
 * The attribute metadata constants and EVENT_METADATA are shared by all instances: the attribute
 * ones are exposed through @JsonIgnore getters, EVENT_METADATA through getEventMetadata, and the
 * plain getters satisfy ITaskEvent.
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
 * Jackson builds instances through HistCreateFlowTaskBuilder instead of a constructor, so JSON
 * input passes through build() and the same outcome-dependent validation as events built by hand.
 */
@JsonDeserialize(builder = HistCreateFlowTask.HistCreateFlowTaskBuilder.class)
public final class HistCreateFlowTask extends AbstractCeppSiteEvent implements ITaskEvent {
    /**
     * Metadata for the required task identifier. The anchored pattern accepts only five
     * hyphen-separated hex groups of 8, 4, 4, 4 and 12 characters in either case:
     * a1b2c3d4-e5f6-4711-8abc-0123456789ab matches, while the same value without hyphens, or
     * wrapped in braces, does not.
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Task Luid").name("taskLuid").required(true).schemaType("string")
                    .comment("uuid for tasks used in the REST API")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Uses the same pattern as taskLuid but is marked required(false), so a missing schedule link
     * is described as acceptable here.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Schedule Luid").name("scheduleLuid").required(false).schemaType("string")
                    .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Required, but no validationRegex is set, so this metadata attaches no format to the task
     * type, unlike the identifier attributes.
     */
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Task Type").name("taskType").required(true).schemaType("string")
                    .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
                    .build();

    /**
     * Declared as an integer with no pattern; the ordering in its comment text travels with the
     * metadata as description and is not set up as a check anywhere in this class.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Priority").name("priority").required(true).schemaType("integer")
                    .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
                    .build();

    /**
     * The three state codes listed in the comment text are not mapped or checked in this class;
     * the metadata carries only the required flag and the integer schema type.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("State").name("state").required(true).schemaType("integer")
                    .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.").build();

    /**
     * Optional object identifier, checked against the same hex-group pattern as taskLuid whenever
     * the validating branch runs; objType and objName describe the same object.
     */
    private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Object Luid").name("objLuid").required(false).schemaType("string")
                    .comment("Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * The two allowed words appear only in the comment text; no pattern restricts objType here.
     */
    private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Object Type").name("objType").required(false).schemaType("string")
                    .comment("One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.")
                    .build();

    /**
     * objName, objType and objLuid are all optional, so an event may carry none, some or all of
     * the object description.
     */
    private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Object Name").name("objName").required(false).schemaType("string")
                    .comment("The name of the associated object. Used in conjuction with obj_luid, as described there.").build();

    /**
     * Required integer; like priority and state it has no pattern attached.
     */
    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Consecutive Failure Count").name("consecutiveFailureCount").required(true)
                    .schemaType("integer").comment("The number of times this task has failed.").build();

    /**
     * Uses schemaType bool and is the only attribute backed by a Boolean field.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Active").name("active").required(true).schemaType("bool")
                    .comment("If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
                    .build();

    /**
     * title and subtitle have identical optional, pattern-free string metadata and differ only in
     * their names.
     */
    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Title").name("title").required(false).schemaType("string")
                    .comment("Can be used to provide some additional information about the task").build();

    private static final CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Subtitle").name("subtitle").required(false).schemaType("string")
                    .comment("Can be used to provide some additional information about the task").build();

    /**
     * Both historical time attributes are optional integers; their comment text gives the unit as
     * seconds.
     */
    private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Historical Run Time").name("historicalRunTime").required(false).schemaType("integer")
                    .comment("Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past")
                    .build();

    private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Historical Queue Time").name("historicalQueueTime").required(false).schemaType("integer")
                    .comment("Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past")
                    .build();

    /**
     * Kept as a plain string with no pattern, so the ISO 8601 UTC form named in the comment text
     * is not checked by this metadata.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Last Success Completed At").name("lastSuccessCompletedAt").required(false)
                    .schemaType("string")
                    .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.").build();

    /**
     * Creator identifier uses the same UUID-shaped pattern as the other Luid attributes, while
     * creatorName below has none.
     */
    private static final CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Creator Luid").name("creatorLuid").required(false).schemaType("string")
                    .comment("Indicates what user id is the creator of the task")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    private static final CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Creator Name").name("creatorName").required(false).schemaType("string")
                    .comment("The name of the user who created the task").build();

    /**
     * siteName is the only required attribute among the trailing creator and site fields.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string")
                    .comment("The name of the site").build();

    @JsonProperty("taskLuid")
    private final String taskLuid;

    @JsonProperty("scheduleLuid")
    private final String scheduleLuid;

    @JsonProperty("taskType")
    private final String taskType;

    /**
     * Wrapper types keep an absent value as null instead of defaulting to 0 or false.
     */
    @JsonProperty("priority")
    private final Integer priority;

    @JsonProperty("state")
    private final Integer state;

    @JsonProperty("objLuid")
    private final String objLuid;

    @JsonProperty("objType")
    private final String objType;

    @JsonProperty("objName")
    private final String objName;

    @JsonProperty("consecutiveFailureCount")
    private final Integer consecutiveFailureCount;

    /**
     * A Boolean can hold null as well as true and false, and the non-validating branch stores a
     * null unchanged.
     */
    @JsonProperty("active")
    private final Boolean active;

    @JsonProperty("title")
    private final String title;

    @JsonProperty("subtitle")
    private final String subtitle;

    @JsonProperty("historicalRunTime")
    private final Integer historicalRunTime;

    @JsonProperty("historicalQueueTime")
    private final Integer historicalQueueTime;

    /**
     * Held as text rather than a parsed time, so its getter returns exactly the string that was
     * supplied, or the value returned by validation.
     */
    @JsonProperty("lastSuccessCompletedAt")
    private final String lastSuccessCompletedAt;

    @JsonProperty("creatorLuid")
    private final String creatorLuid;

    @JsonProperty("creatorName")
    private final String creatorName;

    @JsonProperty("siteName")
    private final String siteName;

    /**
     * Built once during class initialization; it lists only serviceName, a base-event field. The
     * set is wrapped as unmodifiable, so code reading it through EVENT_METADATA cannot add or
     * remove entries.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // A plain HashSet is filled first because the unmodifiable view returned below rejects add
        // calls.
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Static fields initialize in source order, so TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES must
     * stay above this declaration; if it were moved below, it would still be null when this
     * builder chain runs. The flags mark the event as applicable to online but not server, and as
     * customer-accessible but not internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder().eventCategory("create_content").eventType("hist_create_flow_task").eventVersion("0.1").applicableToOnline(true)
                    .applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy create flow task event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    // Attributes are only validated for successful events (or when no outcome is given)
    HistCreateFlowTask(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,
                       String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String taskLuid, String scheduleLuid,
                       String taskType, Integer priority, Integer state, String objLuid, String objType, String objName, Integer consecutiveFailureCount, Boolean active, String title,
                       String subtitle, Integer historicalRunTime, Integer historicalQueueTime, String lastSuccessCompletedAt, String creatorLuid, String creatorName, String siteName)
            throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass call first, so the base-event fields are handed over before
        // any task field is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                eventOutcomeReason);
        // The comparison ignores case, so SUCCESS or Success take the validating branch just as
        // success does. An outcome such as failure stores every task argument below unchanged,
        // nulls included.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // No metadata is consulted on this path, so required attributes such as taskLuid may
            // stay null and identifiers need not match their pattern.
            this.taskLuid = taskLuid;
            this.scheduleLuid = scheduleLuid;
            this.taskType = taskType;
            this.priority = priority;
            this.state = state;
            this.objLuid = objLuid;
            this.objType = objType;
            this.objName = objName;
            this.consecutiveFailureCount = consecutiveFailureCount;
            this.active = active;
            this.title = title;
            this.subtitle = subtitle;
            this.historicalRunTime = historicalRunTime;
            this.historicalQueueTime = historicalQueueTime;
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            this.creatorLuid = creatorLuid;
            this.creatorName = creatorName;
            this.siteName = siteName;
        } else {
            // Each attribute is passed with its metadata and the returned value is stored. The
            // metadata getters read only static constants, so calling them here works before any
            // instance field is set. An exception from any call ends construction at that point,
            // so later attributes go unchecked and no object is produced. Both branches must
            // assign all eighteen final fields, so a new attribute needs a line in each branch.
            this.taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            this.scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
            this.taskType = ICeppValidatedAttributes.validateAttribute(taskType, getTaskTypeAttributeMetadata());
            this.priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
            this.state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
            this.objLuid = ICeppValidatedAttributes.validateAttribute(objLuid, getObjLuidAttributeMetadata());
            this.objType = ICeppValidatedAttributes.validateAttribute(objType, getObjTypeAttributeMetadata());
            this.objName = ICeppValidatedAttributes.validateAttribute(objName, getObjNameAttributeMetadata());
            this.consecutiveFailureCount = ICeppValidatedAttributes.validateAttribute(consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());
            this.active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
            this.title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
            this.subtitle = ICeppValidatedAttributes.validateAttribute(subtitle, getSubtitleAttributeMetadata());
            this.historicalRunTime = ICeppValidatedAttributes.validateAttribute(historicalRunTime, getHistoricalRunTimeAttributeMetadata());
            this.historicalQueueTime = ICeppValidatedAttributes.validateAttribute(historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());
            this.lastSuccessCompletedAt = ICeppValidatedAttributes.validateAttribute(lastSuccessCompletedAt, getLastSuccessCompletedAtAttributeMetadata());
            this.creatorLuid = ICeppValidatedAttributes.validateAttribute(creatorLuid, getCreatorLuidAttributeMetadata());
            this.creatorName = ICeppValidatedAttributes.validateAttribute(creatorName, getCreatorNameAttributeMetadata());
            this.siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata()
    {
        return TASK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata()
    {
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTaskTypeAttributeMetadata()
    {
        return TASK_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPriorityAttributeMetadata()
    {
        return PRIORITY_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getStateAttributeMetadata()
    {
        return STATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getObjLuidAttributeMetadata()
    {
        return OBJ_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getObjTypeAttributeMetadata()
    {
        return OBJ_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getObjNameAttributeMetadata()
    {
        return OBJ_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getConsecutiveFailureCountAttributeMetadata()
    {
        return CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getActiveAttributeMetadata()
    {
        return ACTIVE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTitleAttributeMetadata()
    {
        return TITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSubtitleAttributeMetadata()
    {
        return SUBTITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getHistoricalRunTimeAttributeMetadata()
    {
        return HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getHistoricalQueueTimeAttributeMetadata()
    {
        return HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getLastSuccessCompletedAtAttributeMetadata()
    {
        return LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCreatorLuidAttributeMetadata()
    {
        return CREATOR_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCreatorNameAttributeMetadata()
    {
        return CREATOR_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * siteName is the last attribute validated in constructor order, so its metadata is consulted
     * only after all the others have passed.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared event-level metadata, the same instance for every event of this type.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * The builder constructor is package-private, so code outside this package starts here; each
     * call returns a new builder with every field null.
     */
    public static HistCreateFlowTaskBuilder builder()
    {
        return new HistCreateFlowTaskBuilder();
    }

    /**
     * Task getters return the stored values directly; for a non-success outcome these are the raw
     * inputs, which may be null or never validated.
     */
    @Override
    public String getTaskLuid()
    {
        return taskLuid;
    }

    @Override
    public String getScheduleLuid()
    {
        return scheduleLuid;
    }

    @Override
    public String getTaskType()
    {
        return taskType;
    }

    /**
     * Returns an Integer that may be null; unboxing it into an int would throw
     * NullPointerException.
     */
    @Override
    public Integer getPriority()
    {
        return priority;
    }

    /**
     * Returns the raw integer code; nothing in this class maps it to a name.
     */
    @Override
    public Integer getState()
    {
        return state;
    }

    @Override
    public String getObjLuid()
    {
        return objLuid;
    }

    @Override
    public String getObjType()
    {
        return objType;
    }

    @Override
    public String getObjName()
    {
        return objName;
    }

    @Override
    public Integer getConsecutiveFailureCount()
    {
        return consecutiveFailureCount;
    }

    /**
     * Boolean rather than boolean, so callers must check for null before unboxing.
     */
    @Override
    public Boolean getActive()
    {
        return active;
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public String getSubtitle()
    {
        return subtitle;
    }

    @Override
    public Integer getHistoricalRunTime()
    {
        return historicalRunTime;
    }

    @Override
    public Integer getHistoricalQueueTime()
    {
        return historicalQueueTime;
    }

    @Override
    public String getLastSuccessCompletedAt()
    {
        return lastSuccessCompletedAt;
    }

    @Override
    public String getCreatorLuid()
    {
        return creatorLuid;
    }

    @Override
    public String getCreatorName()
    {
        return creatorName;
    }

    @Override
    public String getSiteName()
    {
        return siteName;
    }

    @Override
    public String toString()
    {
        // Labels each value with an m_ prefix after the superclass text; null fields print as null
        // through string concatenation.
        return "HistCreateFlowTask(super=" + super.toString() + ", m_taskLuid=" + getTaskLuid() + ", m_scheduleLuid="
                + getScheduleLuid() + ", m_taskType=" + getTaskType() + ", m_priority=" + getPriority() + ", m_state="
                + getState() + ", m_objLuid=" + getObjLuid() + ", m_objType=" + getObjType() + ", m_objName="
                + getObjName() + ", m_consecutiveFailureCount=" + getConsecutiveFailureCount() + ", m_active="
                + getActive() + ", m_title=" + getTitle() + ", m_subtitle=" + getSubtitle() + ", m_historicalRunTime="
                + getHistoricalRunTime() + ", m_historicalQueueTime=" + getHistoricalQueueTime()
                + ", m_lastSuccessCompletedAt=" + getLastSuccessCompletedAt() + ", m_creatorLuid=" + getCreatorLuid()
                + ", m_creatorName=" + getCreatorName() + ", m_siteName=" + getSiteName() + ")";
    }

    /**
     * An empty withPrefix makes Jackson match each JSON key to the builder method of the same
     * name, and a metadata key in the input is ignored instead of being matched to a method.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistCreateFlowTaskBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateFlowTask> implements ITaskEvent.ITaskEventBuilder<HistCreateFlowTask> {
        /**
         * Builder state starts null and stays null for any setter that is never called, reaching
         * the constructor as null. Base-event fields such as actorUserId are inherited from
         * AbstractCeppEventBuilder.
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

        /**
         * Package-private, so callers outside this package go through
         * HistCreateFlowTask.builder().
         */
        HistCreateFlowTaskBuilder(){ super(); }

        /**
         * Base-field setters are overridden only to return HistCreateFlowTaskBuilder, so a chain
         * such as builder().actorUserId(7).taskLuid(...) keeps the task setters in reach. Every
         * setter changes and returns this same builder, so values carry over if it is reused for a
         * second build.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistCreateFlowTaskBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateFlowTaskBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateFlowTaskBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistCreateFlowTaskBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateFlowTaskBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateFlowTaskBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateFlowTaskBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateFlowTaskBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateFlowTaskBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateFlowTaskBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value picks the constructor branch: null or any casing of success means validation,
         * and anything else means the values are stored as given.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistCreateFlowTaskBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateFlowTaskBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Task setters store values without any check; checks, if any, happen only when build()
         * reaches the constructor.
         */
        @Override
        @JsonProperty("taskLuid")
        public HistCreateFlowTaskBuilder taskLuid(String taskLuid)
        {
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistCreateFlowTaskBuilder scheduleLuid(String scheduleLuid)
        {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("taskType")
        public HistCreateFlowTaskBuilder taskType(String taskType)
        {
            this.taskType = taskType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistCreateFlowTaskBuilder priority(Integer priority)
        {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistCreateFlowTaskBuilder state(Integer state)
        {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("objLuid")
        public HistCreateFlowTaskBuilder objLuid(String objLuid)
        {
            this.objLuid = objLuid;
            return this;
        }

        @Override
        @JsonProperty("objType")
        public HistCreateFlowTaskBuilder objType(String objType)
        {
            this.objType = objType;
            return this;
        }

        @Override
        @JsonProperty("objName")
        public HistCreateFlowTaskBuilder objName(String objName)
        {
            this.objName = objName;
            return this;
        }

        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistCreateFlowTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount)
        {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        /**
         * Accepts null, which build() passes on as an absent active flag.
         */
        @Override
        @JsonProperty("active")
        public HistCreateFlowTaskBuilder active(Boolean active)
        {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistCreateFlowTaskBuilder title(String title)
        {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("subtitle")
        public HistCreateFlowTaskBuilder subtitle(String subtitle)
        {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        @JsonProperty("historicalRunTime")
        public HistCreateFlowTaskBuilder historicalRunTime(Integer historicalRunTime)
        {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @Override
        @JsonProperty("historicalQueueTime")
        public HistCreateFlowTaskBuilder historicalQueueTime(Integer historicalQueueTime)
        {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistCreateFlowTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt)
        {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @Override
        @JsonProperty("creatorLuid")
        public HistCreateFlowTaskBuilder creatorLuid(String creatorLuid)
        {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @Override
        @JsonProperty("creatorName")
        public HistCreateFlowTaskBuilder creatorName(String creatorName)
        {
            this.creatorName = creatorName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateFlowTaskBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Arguments must follow the constructor's parameter order exactly. Many neighbouring
         * parameters share String or Integer types, so swapping objType and objName, for example,
         * would compile and store each value in the wrong field. build declares no checked
         * exception, so the InvalidCeppEventAttributeException named by the constructor must be
         * unchecked and reaches the caller directly.
         */
        @Override
        public HistCreateFlowTask build()
        {
            return new HistCreateFlowTask(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                    siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, taskLuid, scheduleLuid, taskType, priority, state, objLuid, objType, objName,
                    consecutiveFailureCount, active, title, subtitle, historicalRunTime, historicalQueueTime, lastSuccessCompletedAt, creatorLuid, creatorName, siteName);
        }
    }
}
