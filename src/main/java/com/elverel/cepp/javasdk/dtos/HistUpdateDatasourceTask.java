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

/**
 * The legacy update datasource task event from historical_events
 */
@JsonDeserialize(builder = HistUpdateDatasourceTask.HistUpdateDatasourceTaskBuilder.class)
public final class HistUpdateDatasourceTask extends AbstractCeppSiteEvent implements ITaskEvent {
    
    /**
     * uuid for tasks used in the REST API
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(true)
            .schemaType("string")
            .comment("uuid for tasks used in the REST API")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
            
    /**
     * Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
            
    /**
     * Identifies the specific type of task that this is. This is how the
     * system identifies what code to execute when this task is to be run.
     */
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Type")
            .name("taskType")
            .required(true)
            .schemaType("string")
            .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
            .build();
            
    /**
     * An integer where 0 is the highest priority and 10 is the default
     * priority. Other values can be set if desired). Higher priority jobs should
     * be processed earlier.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
            .build();
            
    /**
     * State of the task. 0 - active, 1 - suspended, 2 - disabled.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(true)
            .schemaType("integer")
            .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
            .build();
            
    /**
     * Some tasks are specific to a particular workbook or datasource. In
     * such cases, the object_id is the primary key of the relevant item, in
     * either the workbooks or datasources tables, as indicated by obj_type.
     */
    private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Luid")
            .name("objLuid")
            .required(false)
            .schemaType("string")
            .comment("Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
            
    /**
     * One of either 'Workbook' or 'Datasource'. Used in conjuction with
     * obj_luid, as described there.
     */
    private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Type")
            .name("objType")
            .required(false)
            .schemaType("string")
            .comment("One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.")
            .build();
            
    /**
     * The name of the associated object. Used in conjuction with obj_luid,
     * as described there.
     */
    private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Name")
            .name("objName")
            .required(false)
            .schemaType("string")
            .comment("The name of the associated object. Used in conjuction with obj_luid, as described there.")
            .build();
            
    /**
     * The number of times this task has failed.
     */
    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Consecutive Failure Count")
            .name("consecutiveFailureCount")
            .required(true)
            .schemaType("integer")
            .comment("The number of times this task has failed.")
            .build();
            
    /**
     * If set to false, this means that the task is inactive, implying it
     * won't be run when the schedule triggers
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
            .build();
            
    /**
     * Can be used to provide some additional information about the task
     */
    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Title")
            .name("title")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();
            
    /**
     * Can be used to provide some additional information about the task
     */
    private static final CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Subtitle")
            .name("subtitle")
            .required(false)
            .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();
            
    /**
     * Stored as the historical run time in seconds for the task, used for
     * sorting background jobs and comparing current run time to the past
     */
    private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Historical Run Time")
            .name("historicalRunTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past")
            .build();
            
    /**
     * Stored as the historical queue time in seconds for the task, used for
     * comparing the current queue time to the past
     */
    private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Historical Queue Time")
            .name("historicalQueueTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past")
            .build();
            
    /**
     * The last time the task successfully completed. Formatted in ISO 8601 in UTC.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Last Success Completed At")
            .name("lastSuccessCompletedAt")
            .required(false)
            .schemaType("string")
            .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
            .build();
            
    /**
     * Indicates what user id is the creator of the task
     */
    private static final CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Creator Luid")
            .name("creatorLuid")
            .required(false)
            .schemaType("string")
            .comment("Indicates what user id is the creator of the task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
            
    /**
     * The name of the user who created the task
     */
    private static final CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Creator Name")
            .name("creatorName")
            .required(false)
            .schemaType("string")
            .comment("The name of the user who created the task")
            .build();
            
    /**
     * The name of the site
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
            
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        
        noAccess.add("serviceName");
        
        return Collections.unmodifiableSet(noAccess);
    }
        
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_datasource_task")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update datasource task event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
            
    /**
     * uuid for tasks used in the REST API
     */
    @JsonProperty("taskLuid")
    private final String m_taskLuid;
    
    /**
     * Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.
     */
    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;
    
    /**
     * Identifies the specific type of task that this is. This is how the
     * system identifies what code to execute when this task is to be run.
     */
    @JsonProperty("taskType")
    private final String m_taskType;
    
    /**
     * An integer where 0 is the highest priority and 10 is the default
     * priority. Other values can be set if desired). Higher priority jobs should
     * be processed earlier.
     */
    @JsonProperty("priority")
    private final Integer m_priority;
    
    /**
     * State of the task. 0 - active, 1 - suspended, 2 - disabled.
     */
    @JsonProperty("state")
    private final Integer m_state;
    
    /**
     * Some tasks are specific to a particular workbook or datasource. In
     * such cases, the object_id is the primary key of the relevant item, in
     * either the workbooks or datasources tables, as indicated by obj_type.
     */
    @JsonProperty("objLuid")
    private final String m_objLuid;
    
    /**
     * One of either 'Workbook' or 'Datasource'. Used in conjuction with
     * obj_luid, as described there.
     */
    @JsonProperty("objType")
    private final String m_objType;
    
    /**
     * The name of the associated object. Used in conjuction with obj_luid,
     * as described there.
     */
    @JsonProperty("objName")
    private final String m_objName;
    
    /**
     * The number of times this task has failed.
     */
    @JsonProperty("consecutiveFailureCount")
    private final Integer m_consecutiveFailureCount;
    
    /**
     * If set to false, this means that the task is inactive, implying it
     * won't be run when the schedule triggers
     */
    @JsonProperty("active")
    private final Boolean m_active;
    
    /**
     * Can be used to provide some additional information about the task
     */
    @JsonProperty("title")
    private final String m_title;
    
    /**
     * Can be used to provide some additional information about the task
     */
    @JsonProperty("subtitle")
    private final String m_subtitle;
    
    /**
     * Stored as the historical run time in seconds for the task, used for
     * sorting background jobs and comparing current run time to the past
     */
    @JsonProperty("historicalRunTime")
    private final Integer m_historicalRunTime;
    
    /**
     * Stored as the historical queue time in seconds for the task, used for
     * comparing the current queue time to the past
     */
    @JsonProperty("historicalQueueTime")
    private final Integer m_historicalQueueTime;
    
    /**
     * The last time the task successfully completed. Formatted in ISO 8601 in UTC.
     */
    @JsonProperty("lastSuccessCompletedAt")
    private final String m_lastSuccessCompletedAt;
    
    /**
     * Indicates what user id is the creator of the task
     */
    @JsonProperty("creatorLuid")
    private final String m_creatorLuid;
    
    /**
     * The name of the user who created the task
     */
    @JsonProperty("creatorName")
    private final String m_creatorName;
    
    /**
     * The name of the site
     */
    @JsonProperty("siteName")
    private final String m_siteName;
    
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
    
    public static HistUpdateDatasourceTaskBuilder builder() {
        return new HistUpdateDatasourceTaskBuilder();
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
        return "HistUpdateDatasourceTask(super=" + super.toString() + ", m_taskLuid=" + getTaskLuid()
                + ", m_scheduleLuid=" + getScheduleLuid() + ", m_taskType=" + getTaskType() + ", m_priority="
                + getPriority() + ", m_state=" + getState() + ", m_objLuid=" + getObjLuid() + ", m_objType="
                + getObjType() + ", m_objName=" + getObjName() + ", m_consecutiveFailureCount="
                + getConsecutiveFailureCount() + ", m_active=" + getActive() + ", m_title=" + getTitle()
                + ", m_subtitle=" + getSubtitle() + ", m_historicalRunTime=" + getHistoricalRunTime()
                + ", m_historicalQueueTime=" + getHistoricalQueueTime() + ", m_lastSuccessCompletedAt="
                + getLastSuccessCompletedAt() + ", m_creatorLuid=" + getCreatorLuid() + ", m_creatorName="
                + getCreatorName() + ", m_siteName=" + getSiteName() + ")";
    }
    
    HistUpdateDatasourceTask(
            Integer actorUserId,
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
            String taskLuid,
            String scheduleLuid,
            String taskType,
            Integer priority,
            Integer state,
            String objLuid,
            String objType,
            String objName,
            Integer consecutiveFailureCount,
            Boolean active,
            String title,
            String subtitle,
            Integer historicalRunTime,
            Integer historicalQueueTime,
            String lastSuccessCompletedAt,
            String creatorLuid,
            String creatorName,
            String siteName) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        if ((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success"))) {
            // dont validate but still serialize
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
            // validate and serialize
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
            m_taskType = ICeppValidatedAttributes.validateAttribute(taskType, getTaskTypeAttributeMetadata());
            m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
            m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
            m_objLuid = ICeppValidatedAttributes.validateAttribute(objLuid, getObjLuidAttributeMetadata());
            m_objType = ICeppValidatedAttributes.validateAttribute(objType, getObjTypeAttributeMetadata());
            m_objName = ICeppValidatedAttributes.validateAttribute(objName, getObjNameAttributeMetadata());
            m_consecutiveFailureCount = ICeppValidatedAttributes.validateAttribute(consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());
            m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
            m_title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
            m_subtitle = ICeppValidatedAttributes.validateAttribute(subtitle, getSubtitleAttributeMetadata());
            m_historicalRunTime = ICeppValidatedAttributes.validateAttribute(historicalRunTime, getHistoricalRunTimeAttributeMetadata());
            m_historicalQueueTime = ICeppValidatedAttributes.validateAttribute(historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());
            m_lastSuccessCompletedAt = ICeppValidatedAttributes.validateAttribute(lastSuccessCompletedAt, getLastSuccessCompletedAtAttributeMetadata());
            m_creatorLuid = ICeppValidatedAttributes.validateAttribute(creatorLuid, getCreatorLuidAttributeMetadata());
            m_creatorName = ICeppValidatedAttributes.validateAttribute(creatorName, getCreatorNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }
    
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistUpdateDatasourceTaskBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateDatasourceTask> implements ITaskEvent.ITaskEventBuilder<HistUpdateDatasourceTask> {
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
        
        HistUpdateDatasourceTaskBuilder() {
        }
        
        @Override
        @JsonProperty("actorUserId")
        public HistUpdateDatasourceTaskBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }
        
        @Override
        @JsonProperty("eventTime")
        public HistUpdateDatasourceTaskBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }
        
        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateDatasourceTaskBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }
        
        @Override
        @JsonProperty("serviceName")
        public HistUpdateDatasourceTaskBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }
        
        @Override
        @JsonProperty("siteLuid")
        public HistUpdateDatasourceTaskBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }
        
        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateDatasourceTaskBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateDatasourceTaskBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateDatasourceTaskBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }
        
        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateDatasourceTaskBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }
        
        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateDatasourceTaskBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }
        
        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateDatasourceTaskBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }
        
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateDatasourceTaskBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
        
        @Override
        @JsonProperty("taskLuid")
        public HistUpdateDatasourceTaskBuilder taskLuid(final String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }
        
        @Override
        @JsonProperty("scheduleLuid")
        public HistUpdateDatasourceTaskBuilder scheduleLuid(final String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }
        
        @Override
        @JsonProperty("taskType")
        public HistUpdateDatasourceTaskBuilder taskType(final String taskType) {
            this.taskType = taskType;
            return this;
        }
        
        @Override
        @JsonProperty("priority")
        public HistUpdateDatasourceTaskBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }
        
        @Override
        @JsonProperty("state")
        public HistUpdateDatasourceTaskBuilder state(final Integer state) {
            this.state = state;
            return this;
        }
        
        @Override
        @JsonProperty("objLuid")
        public HistUpdateDatasourceTaskBuilder objLuid(final String objLuid) {
            this.objLuid = objLuid;
            return this;
        }
        
        @Override
        @JsonProperty("objType")
        public HistUpdateDatasourceTaskBuilder objType(final String objType) {
            this.objType = objType;
            return this;
        }
        
        @Override
        @JsonProperty("objName")
        public HistUpdateDatasourceTaskBuilder objName(final String objName) {
            this.objName = objName;
            return this;
        }
        
        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistUpdateDatasourceTaskBuilder consecutiveFailureCount(final Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }
        
        @Override
        @JsonProperty("active")
        public HistUpdateDatasourceTaskBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }
        
        @Override
        @JsonProperty("title")
        public HistUpdateDatasourceTaskBuilder title(final String title) {
            this.title = title;
            return this;
        }
        
        @Override
        @JsonProperty("subtitle")
        public HistUpdateDatasourceTaskBuilder subtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
        
        @Override
        @JsonProperty("historicalRunTime")
        public HistUpdateDatasourceTaskBuilder historicalRunTime(final Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }
        
        @Override
        @JsonProperty("historicalQueueTime")
        public HistUpdateDatasourceTaskBuilder historicalQueueTime(final Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }
        
        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistUpdateDatasourceTaskBuilder lastSuccessCompletedAt(final String lastSuccessCompletedAt) {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }
        
        @Override
        @JsonProperty("creatorLuid")
        public HistUpdateDatasourceTaskBuilder creatorLuid(final String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }
        
        @Override
        @JsonProperty("creatorName")
        public HistUpdateDatasourceTaskBuilder creatorName(final String creatorName) {
            this.creatorName = creatorName;
            return this;
        }
        
        @Override
        @JsonProperty("siteName")
        public HistUpdateDatasourceTaskBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }
        
        
        @Override
        public HistUpdateDatasourceTask build() {
            return new HistUpdateDatasourceTask(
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
                    taskLuid,
                    scheduleLuid,
                    taskType,
                    priority,
                    state,
                    objLuid,
                    objType,
                    objName,
                    consecutiveFailureCount,
                    active,
                    title,
                    subtitle,
                    historicalRunTime,
                    historicalQueueTime,
                    lastSuccessCompletedAt,
                    creatorLuid,
                    creatorName,
                    siteName);
        }
    }
    
}
