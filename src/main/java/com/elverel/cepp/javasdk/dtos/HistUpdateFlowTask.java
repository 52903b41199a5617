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

@JsonDeserialize(builder = HistUpdateFlowTask.HistUpdateFlowTaskBuilder.class)
public final class HistUpdateFlowTask extends AbstractCeppSiteEvent implements ITaskEvent {

    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(true)
            .schemaType("string")
            .comment("uuid for tasks used in the REST API")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Task Type")
            .name("taskType")
            .required(true)
            .schemaType("string")
            .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
            .build();

    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
            .build();

    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(true)
            .schemaType("integer")
            .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
            .build();

    private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Object Luid")
            .name("objLuid")
            .required(false)
            .schemaType("string")
            .comment("Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Object Type")
            .name("objType")
            .required(false)
            .schemaType("string")
            .comment("One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.")
            .build();

    private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Object Name")
            .name("objName")
            .required(false)
            .schemaType("string")
            .comment("The name of the associated object. Used in conjuction with obj_luid, as described there.")
            .build();

    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Consecutive Failure Count")
            .name("consecutiveFailureCount")
            .required(true)
            .schemaType("integer")
            .comment("The number of times this task has failed.")
            .build();

    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
            .build();

    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Title")
            .name("title")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();

    private static final CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Subtitle")
            .name("subtitle")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();

    private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Historical Run Time")
            .name("historicalRunTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past")
            .build();

    private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Historical Queue Time")
            .name("historicalQueueTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past")
            .build();

    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Last Success Completed At")
            .name("lastSuccessCompletedAt")
            .required(false)
            .schemaType("string")
            .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
            .build();

    private static final CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Creator Luid")
            .name("creatorLuid")
            .required(false)
            .schemaType("string")
            .comment("Indicates what user id is the creator of the task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Creator Name")
            .name("creatorName")
            .required(false)
            .schemaType("string")
            .comment("The name of the user who created the task")
            .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_flow_task")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update flow task event from historical_events")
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

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    HistUpdateFlowTask(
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
        final String siteName)
    throws InvalidCeppEventAttributeException {
        super(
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
            eventOutcomeReason);
        // Attributes of unsuccessful events are stored without validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_taskLuid = taskLuid;
            m_scheduleLuid = scheduleLuid;
            m_taskType = taskType;
            m_priority = priority;
            m_state = state;
            m_objLuid = objLuid;
            m_objType = objType;
            m_objName = objName;
            m_consecutiveFailureCount = consecutiveFailureCount;
            m_active = active;
            m_title = title;
            m_subtitle = subtitle;
            m_historicalRunTime = historicalRunTime;
            m_historicalQueueTime = historicalQueueTime;
            m_lastSuccessCompletedAt = lastSuccessCompletedAt;
            m_creatorLuid = creatorLuid;
            m_creatorName = creatorName;
            m_siteName = siteName;
        } else {
            m_taskLuid =
                ICeppValidatedAttributes.validateAttribute(taskLuid,
                                                           getTaskLuidAttributeMetadata());
            m_scheduleLuid =
                ICeppValidatedAttributes.validateAttribute(scheduleLuid,
                                                           getScheduleLuidAttributeMetadata());
            m_taskType =
                ICeppValidatedAttributes.validateAttribute(taskType,
                                                           getTaskTypeAttributeMetadata());
            m_priority =
                ICeppValidatedAttributes.validateAttribute(priority,
                                                           getPriorityAttributeMetadata());
            m_state =
                ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
            m_objLuid =
                ICeppValidatedAttributes.validateAttribute(objLuid, getObjLuidAttributeMetadata());
            m_objType =
                ICeppValidatedAttributes.validateAttribute(objType, getObjTypeAttributeMetadata());
            m_objName =
                ICeppValidatedAttributes.validateAttribute(objName, getObjNameAttributeMetadata());
            m_consecutiveFailureCount =
                ICeppValidatedAttributes.validateAttribute(consecutiveFailureCount,
                                                           getConsecutiveFailureCountAttributeMetadata());
            m_active =
                ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
            m_title =
                ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
            m_subtitle =
                ICeppValidatedAttributes.validateAttribute(subtitle,
                                                           getSubtitleAttributeMetadata());
            m_historicalRunTime =
                ICeppValidatedAttributes.validateAttribute(historicalRunTime,
                                                           getHistoricalRunTimeAttributeMetadata());
            m_historicalQueueTime =
                ICeppValidatedAttributes.validateAttribute(historicalQueueTime,
                                                           getHistoricalQueueTimeAttributeMetadata());
            m_lastSuccessCompletedAt =
                ICeppValidatedAttributes.validateAttribute(lastSuccessCompletedAt,
                                                           getLastSuccessCompletedAtAttributeMetadata());
            m_creatorLuid =
                ICeppValidatedAttributes.validateAttribute(creatorLuid,
                                                           getCreatorLuidAttributeMetadata());
            m_creatorName =
                ICeppValidatedAttributes.validateAttribute(creatorName,
                                                           getCreatorNameAttributeMetadata());
            m_siteName =
                ICeppValidatedAttributes.validateAttribute(siteName,
                                                           getSiteNameAttributeMetadata());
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

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistUpdateFlowTaskBuilder builder() {
        return new HistUpdateFlowTaskBuilder();
    }

    @Override
    @Generated
    public String getTaskLuid() {
        return m_taskLuid;
    }

    @Override
    @Generated
    public String getScheduleLuid() {
        return m_scheduleLuid;
    }

    @Override
    @Generated
    public String getTaskType() {
        return m_taskType;
    }

    @Override
    @Generated
    public Integer getPriority() {
        return m_priority;
    }

    @Override
    @Generated
    public Integer getState() {
        return m_state;
    }

    @Override
    @Generated
    public String getObjLuid() {
        return m_objLuid;
    }

    @Override
    @Generated
    public String getObjType() {
        return m_objType;
    }

    @Override
    @Generated
    public String getObjName() {
        return m_objName;
    }

    @Override
    @Generated
    public Integer getConsecutiveFailureCount() {
        return m_consecutiveFailureCount;
    }

    @Override
    @Generated
    public Boolean getActive() {
        return m_active;
    }

    @Override
    @Generated
    public String getTitle() {
        return m_title;
    }

    @Override
    @Generated
    public String getSubtitle() {
        return m_subtitle;
    }

    @Override
    @Generated
    public Integer getHistoricalRunTime() {
        return m_historicalRunTime;
    }

    @Override
    @Generated
    public Integer getHistoricalQueueTime() {
        return m_historicalQueueTime;
    }

    @Override
    @Generated
    public String getLastSuccessCompletedAt() {
        return m_lastSuccessCompletedAt;
    }

    @Override
    @Generated
    public String getCreatorLuid() {
        return m_creatorLuid;
    }

    @Override
    @Generated
    public String getCreatorName() {
        return m_creatorName;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistUpdateFlowTask(super=" + super.toString()
            + ", m_taskLuid=" + getTaskLuid()
            + ", m_scheduleLuid=" + getScheduleLuid()
            + ", m_taskType=" + getTaskType()
            + ", m_priority=" + getPriority()
            + ", m_state=" + getState()
            + ", m_objLuid=" + getObjLuid()
            + ", m_objType=" + getObjType()
            + ", m_objName=" + getObjName()
            + ", m_consecutiveFailureCount=" + getConsecutiveFailureCount()
            + ", m_active=" + getActive()
            + ", m_title=" + getTitle()
            + ", m_subtitle=" + getSubtitle()
            + ", m_historicalRunTime=" + getHistoricalRunTime()
            + ", m_historicalQueueTime=" + getHistoricalQueueTime()
            + ", m_lastSuccessCompletedAt=" + getLastSuccessCompletedAt()
            + ", m_creatorLuid=" + getCreatorLuid()
            + ", m_creatorName=" + getCreatorName()
            + ", m_siteName=" + getSiteName()
            + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateFlowTaskBuilder
        extends AbstractCeppEventBuilder<HistUpdateFlowTask>
        implements ITaskEventBuilder<HistUpdateFlowTask> {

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

        HistUpdateFlowTaskBuilder() {}

        @JsonProperty("actorUserId")
        @Override
        public HistUpdateFlowTaskBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistUpdateFlowTaskBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistUpdateFlowTaskBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistUpdateFlowTaskBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistUpdateFlowTaskBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistUpdateFlowTaskBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpdateFlowTaskBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistUpdateFlowTaskBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistUpdateFlowTaskBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpdateFlowTaskBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistUpdateFlowTaskBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpdateFlowTaskBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("taskLuid")
        @Override
        public HistUpdateFlowTaskBuilder taskLuid(final String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @JsonProperty("scheduleLuid")
        @Override
        public HistUpdateFlowTaskBuilder scheduleLuid(final String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @JsonProperty("taskType")
        @Override
        public HistUpdateFlowTaskBuilder taskType(final String taskType) {
            this.taskType = taskType;
            return this;
        }

        @JsonProperty("priority")
        @Override
        public HistUpdateFlowTaskBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }

        @JsonProperty("state")
        @Override
        public HistUpdateFlowTaskBuilder state(final Integer state) {
            this.state = state;
            return this;
        }

        @JsonProperty("objLuid")
        @Override
        public HistUpdateFlowTaskBuilder objLuid(final String objLuid) {
            this.objLuid = objLuid;
            return this;
        }

        @JsonProperty("objType")
        @Override
        public HistUpdateFlowTaskBuilder objType(final String objType) {
            this.objType = objType;
            return this;
        }

        @JsonProperty("objName")
        @Override
        public HistUpdateFlowTaskBuilder objName(final String objName) {
            this.objName = objName;
            return this;
        }

        @JsonProperty("consecutiveFailureCount")
        @Override
        public HistUpdateFlowTaskBuilder consecutiveFailureCount(
            final Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        @JsonProperty("active")
        @Override
        public HistUpdateFlowTaskBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }

        @JsonProperty("title")
        @Override
        public HistUpdateFlowTaskBuilder title(final String title) {
            this.title = title;
            return this;
        }

        @JsonProperty("subtitle")
        @Override
        public HistUpdateFlowTaskBuilder subtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @JsonProperty("historicalRunTime")
        @Override
        public HistUpdateFlowTaskBuilder historicalRunTime(final Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @JsonProperty("historicalQueueTime")
        @Override
        public HistUpdateFlowTaskBuilder historicalQueueTime(final Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @JsonProperty("lastSuccessCompletedAt")
        @Override
        public HistUpdateFlowTaskBuilder lastSuccessCompletedAt(
            final String lastSuccessCompletedAt) {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @JsonProperty("creatorLuid")
        @Override
        public HistUpdateFlowTaskBuilder creatorLuid(final String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @JsonProperty("creatorName")
        @Override
        public HistUpdateFlowTaskBuilder creatorName(final String creatorName) {
            this.creatorName = creatorName;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistUpdateFlowTaskBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistUpdateFlowTask build() {
            return new HistUpdateFlowTask(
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
