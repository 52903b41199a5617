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
 * Immutable event for a deleted workbook task. Instances come only from the builder, either in
 * code or through Jackson, which is pointed at the builder. Every attribute is fixed in the
 * constructor and never changes afterwards.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteWorkbookTask.HistDeleteWorkbookTaskBuilder.class)
public final class HistDeleteWorkbookTask extends AbstractCeppSiteEvent implements ITaskEvent{

    /**
     * The pattern requires a luid of 8-4-4-4-12 hexadecimal digits in either case, for example
     * "0a1B2c3D-0000-4abc-8DEF-0123456789ab". A missing dash, braces, or surrounding spaces will
     * not match. This metadata marks the attribute as required.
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
     * Optional, but when a value is present it uses the same 8-4-4-4-12 hexadecimal pattern as
     * taskLuid.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Schedule Luid")
                .name("scheduleLuid")
                .required(false)
                .schemaType("string")
            .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Task Type")
                .name("taskType")
                .required(true)
                .schemaType("string")
            .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
            .build();
    /**
     * Required integer. The description gives 0 as the highest priority and 10 as the default.
     * Nothing here limits the range, and other values are allowed.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Priority")
                .name("priority")
                .required(true)
                .schemaType("integer")
            .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
            .build();
    /**
     * Required integer. The description names 0, 1 and 2 as states. This metadata declares no
     * pattern or range.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("State")
                .name("state")
                .required(true)
                .schemaType("integer")
            .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
            .build();
    /**
     * Optional luid, matched with the 8-4-4-4-12 pattern. It is read together with objType.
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
     * Optional, with no pattern declared. The description expects "Workbook" or "Datasource".
     */
    private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Object Type")
                .name("objType")
                .required(false)
                .schemaType("string")
            .comment("One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.")
            .build();
    private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Object Name")
                .name("objName")
                .required(false)
                .schemaType("string")
            .comment("The name of the associated object. Used in conjuction with obj_luid, as described there.")
            .build();
    /**
     * Required integer.
     */
    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Consecutive Failure Count")
                .name("consecutiveFailureCount")
                .required(true)
                .schemaType("integer")
            .comment("The number of times this task has failed.")
            .build();
    /**
     * The schemaType is "bool" here, while the other attributes use "string" and "integer". The
     * field holding it is a Boolean.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Active")
                .name("active")
                .required(true)
                .schemaType("bool")
            .comment("If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
            .build();
    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Title")
                .name("title")
                .required(false)
                .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();
    private static final CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Subtitle")
                .name("subtitle")
                .required(false)
                .schemaType("string")
            .comment("Can be used to provide some additional information about the task")
            .build();
    /**
     * Value in seconds, according to the description.
     */
    private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Historical Run Time")
                .name("historicalRunTime")
                .required(false)
                .schemaType("integer")
            .comment("Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past")
            .build();
    private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Historical Queue Time")
                .name("historicalQueueTime")
                .required(false)
                .schemaType("integer")
            .comment("Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past")
            .build();
    /**
     * Kept as a string. The description expects ISO 8601 in UTC, but this metadata declares no
     * pattern to enforce it.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Last Success Completed At")
                .name("lastSuccessCompletedAt")
                .required(false)
                .schemaType("string")
            .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
            .build();
    /**
     * Optional luid, matched with the same 8-4-4-4-12 pattern.
     */
    private static final CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Creator Luid")
                .name("creatorLuid")
                .required(false)
                .schemaType("string")
            .comment("Indicates what user id is the creator of the task")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Creator Name")
                .name("creatorName")
                .required(false)
                .schemaType("string")
            .comment("The name of the user who created the task")
            .build();
    /**
     * Required, with no pattern declared.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                .displayName("Site Name")
                .name("siteName")
                .required(true)
                .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * This must be declared before EVENT_METADATA. Static fields are initialised in textual order,
     * so if it came later, EVENT_METADATA would be built while this field was still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by every instance and returned from getEventMetadata(). Category, type and version
     * identify this event. The flags mark it as online-only and customer-accessible, not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                .eventCategory("delete_content")
                .eventType("hist_delete_workbook_task")
                .eventVersion("0.1")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true)
                .internalAccessible(false)
            .comment("The legacy delete workbook task event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * The JSON names drop the "m_" prefix and match the attribute names declared in the metadata
     * above.
     */
    @JsonProperty("taskLuid")
    private final String m_taskLuid;
    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;
    @JsonProperty("taskType")
    private final String m_taskType;
    /**
     * A boxed type, so that an absent value stays null and reaches the required-attribute check
     * instead of defaulting to 0.
     */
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
    /**
     * A boxed Boolean, so that "not supplied" is distinct from false.
     */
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
     * Builds the set of attribute names held back from customers on this event's online metadata.
     * Right now the set holds only "serviceName". It is wrapped as unmodifiable because the same
     * instance is shared through the static EVENT_METADATA.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet(){
        Set<String> tempSet = new HashSet<>();

        
        // "serviceName" is an attribute of the base event and is passed to super, not a field of
        // this class. The name must match that attribute's name exactly for the entry to apply.
        tempSet.add("serviceName");


        return Collections.unmodifiableSet(tempSet);
    }

    /**
     * Package-private so that events are created through builder(). The argument order must match
     * the call in build() exactly. Many neighbouring parameters share a type, such as String or
     * Integer, so a swap would still compile and would silently store values in the wrong fields.
     */
    HistDeleteWorkbookTask(Integer actorUserId,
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
        // The base-event attributes go to the superclass first. Java requires super to be the
        // first call, so the base class has already handled eventOutcome before the branch below
        // reads the same argument.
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
                eventOutcomeReason
        );
        // Attributes of events with a non-success outcome are stored without validation
        if(eventOutcome != null && eventOutcome.equalsIgnoreCase("success") == false){
            // On this branch the values are stored exactly as given. Required attributes such as
            // taskLuid may stay null, and luid values may fail the pattern their metadata
            // declares.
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
        }else {
            // Each value is checked against its own metadata, which carries the required flag and,
            // for luid attributes, a validation regex. The value returned by the check is what
            // gets stored. The checks run in declaration order, so the first failing attribute
            // ends construction.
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

    /**
     * Get the metadata for the taskLuid attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the taskLuid attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
        return TASK_LUID_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the scheduleLuid attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the scheduleLuid attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the taskType attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the taskType attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getTaskTypeAttributeMetadata() {
        return TASK_TYPE_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the priority attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the priority attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPriorityAttributeMetadata() {
        return PRIORITY_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the state attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the state attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getStateAttributeMetadata() {
        return STATE_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the objLuid attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the objLuid attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getObjLuidAttributeMetadata() {
        return OBJ_LUID_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the objType attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the objType attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getObjTypeAttributeMetadata() {
        return OBJ_TYPE_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the objName attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the objName attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getObjNameAttributeMetadata() {
        return OBJ_NAME_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the consecutiveFailureCount attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the consecutiveFailureCount attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getConsecutiveFailureCountAttributeMetadata() {
        return CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the active attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the active attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getActiveAttributeMetadata() {
        return ACTIVE_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the title attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the title attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getTitleAttributeMetadata() {
        return TITLE_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the subtitle attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the subtitle attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSubtitleAttributeMetadata() {
        return SUBTITLE_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the historicalRunTime attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the historicalRunTime attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getHistoricalRunTimeAttributeMetadata() {
        return HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the historicalQueueTime attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the historicalQueueTime attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getHistoricalQueueTimeAttributeMetadata() {
        return HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the lastSuccessCompletedAt attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the lastSuccessCompletedAt attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getLastSuccessCompletedAtAttributeMetadata() {
        return LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the creatorLuid attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the creatorLuid attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getCreatorLuidAttributeMetadata() {
        return CREATOR_LUID_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the creatorName attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the creatorName attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getCreatorNameAttributeMetadata() {
        return CREATOR_NAME_ATTRIBUTE_METADATA;
    }
    /**
     * Get the metadata for the siteName attribute.
     *
     * @return A non-null CeppEventAttributeMetadata instance corresponding
     *  to the siteName attribute. While this returned instance will be
     *  non-null, whether it is required to be non-null or not in an event
     *  instance may vary between events.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }


    /**
     * One static instance serves every event of this type.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }


    /**
     * The only public way to construct this event from code.
     */
    public static HistDeleteWorkbookTaskBuilder builder(){
        return new HistDeleteWorkbookTaskBuilder();
    }

    /**
     * With an empty prefix, Jackson maps each JSON property to the builder method of the same
     * name, for example "taskLuid" to taskLuid(). A "metadata" key in the input is ignored instead
     * of failing deserialisation.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteWorkbookTaskBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteWorkbookTask> implements ITaskEvent.ITaskEventBuilder<HistDeleteWorkbookTask>{

        /**
         * The builder holds raw values with no checks. All validation is deferred to the
         * constructor called from build().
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

        /*package*/ HistDeleteWorkbookTaskBuilder(){
        }
        /**
         * Set the actorUserId for the event
         * @param actorUserId The actorUserId for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("actorUserId")
        @Override
        public HistDeleteWorkbookTaskBuilder actorUserId(Integer actorUserId){
            // The base-event fields are inherited from the abstract builder. These overrides only
            // narrow the return type so that chained calls keep this builder's type.
            this.actorUserId = actorUserId;
            return this;
        }
        /**
         * Set the eventTime for the event
         * @param eventTime The eventTime for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("eventTime")
        @Override
        public HistDeleteWorkbookTaskBuilder eventTime(String eventTime){
            this.eventTime = eventTime;
            return this;
        }
        /**
         * Set the initiatingUserId for the event
         * @param initiatingUserId The initiatingUserId for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("initiatingUserId")
        @Override
        public HistDeleteWorkbookTaskBuilder initiatingUserId(Integer initiatingUserId){
            this.initiatingUserId = initiatingUserId;
            return this;
        }
        /**
         * Set the serviceName for the event
         * @param serviceName The serviceName for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("serviceName")
        @Override
        public HistDeleteWorkbookTaskBuilder serviceName(String serviceName){
            this.serviceName = serviceName;
            return this;
        }
        /**
         * Set the siteLuid for the event
         * @param siteLuid The siteLuid for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("siteLuid")
        @Override
        public HistDeleteWorkbookTaskBuilder siteLuid(String siteLuid){
            this.siteLuid = siteLuid;
            return this;
        }
        /**
         * Set the actorUserLuid for the event
         * @param actorUserLuid The actorUserLuid for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("actorUserLuid")
        @Override
        public HistDeleteWorkbookTaskBuilder actorUserLuid(String actorUserLuid){
            this.actorUserLuid = actorUserLuid;
            return this;
        }
        /**
         * Set the initiatingUserLuid for the event
         * @param initiatingUserLuid The initiatingUserLuid for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDeleteWorkbookTaskBuilder initiatingUserLuid(String initiatingUserLuid){
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }
        /**
         * Set the licensingRoleName for the event
         * @param licensingRoleName The licensingRoleName for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("licensingRoleName")
        @Override
        public HistDeleteWorkbookTaskBuilder licensingRoleName(String licensingRoleName){
            this.licensingRoleName = licensingRoleName;
            return this;
        }
        /**
         * Set the siteRoleId for the event
         * @param siteRoleId The siteRoleId for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("siteRoleId")
        @Override
        public HistDeleteWorkbookTaskBuilder siteRoleId(Integer siteRoleId){
            this.siteRoleId = siteRoleId;
            return this;
        }
        /**
         * Set the systemAdminLevel for the event
         * @param systemAdminLevel The systemAdminLevel for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("systemAdminLevel")
        @Override
        public HistDeleteWorkbookTaskBuilder systemAdminLevel(Integer systemAdminLevel){
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }
        /**
         * Set the eventOutcome for the event
         * @param eventOutcome The eventOutcome for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistDeleteWorkbookTaskBuilder eventOutcome(String eventOutcome){
            // This value picks the constructor branch. Anything other than a case-insensitive
            // "success", or null, skips validation of the task attributes.
            this.eventOutcome = eventOutcome;
            return this;
        }
        /**
         * Set the eventOutcomeReason for the event
         * @param eventOutcomeReason The eventOutcomeReason for the event.
         * @return A reference to the builder to allow chaining of builder method calls
         */
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDeleteWorkbookTaskBuilder eventOutcomeReason(String eventOutcomeReason){
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Like every setter below, this overwrites any earlier value, so the last call wins. No
         * check happens until build().
         */
        @JsonProperty("taskLuid")
        @Override
        public HistDeleteWorkbookTaskBuilder taskLuid(String taskLuid){
                this.taskLuid = taskLuid;
                return this;
        }
        @JsonProperty("scheduleLuid")
        @Override
        public HistDeleteWorkbookTaskBuilder scheduleLuid(String scheduleLuid){
                this.scheduleLuid = scheduleLuid;
                return this;
        }
        @JsonProperty("taskType")
        @Override
        public HistDeleteWorkbookTaskBuilder taskType(String taskType){
                this.taskType = taskType;
                return this;
        }
        @JsonProperty("priority")
        @Override
        public HistDeleteWorkbookTaskBuilder priority(Integer priority){
                this.priority = priority;
                return this;
        }
        @JsonProperty("state")
        @Override
        public HistDeleteWorkbookTaskBuilder state(Integer state){
                this.state = state;
                return this;
        }
        @JsonProperty("objLuid")
        @Override
        public HistDeleteWorkbookTaskBuilder objLuid(String objLuid){
                this.objLuid = objLuid;
                return this;
        }
        @JsonProperty("objType")
        @Override
        public HistDeleteWorkbookTaskBuilder objType(String objType){
                this.objType = objType;
                return this;
        }
        @JsonProperty("objName")
        @Override
        public HistDeleteWorkbookTaskBuilder objName(String objName){
                this.objName = objName;
                return this;
        }
        @JsonProperty("consecutiveFailureCount")
        @Override
        public HistDeleteWorkbookTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount){
                this.consecutiveFailureCount = consecutiveFailureCount;
                return this;
        }
        @JsonProperty("active")
        @Override
        public HistDeleteWorkbookTaskBuilder active(Boolean active){
                this.active = active;
                return this;
        }
        @JsonProperty("title")
        @Override
        public HistDeleteWorkbookTaskBuilder title(String title){
                this.title = title;
                return this;
        }
        @JsonProperty("subtitle")
        @Override
        public HistDeleteWorkbookTaskBuilder subtitle(String subtitle){
                this.subtitle = subtitle;
                return this;
        }
        @JsonProperty("historicalRunTime")
        @Override
        public HistDeleteWorkbookTaskBuilder historicalRunTime(Integer historicalRunTime){
                this.historicalRunTime = historicalRunTime;
                return this;
        }
        @JsonProperty("historicalQueueTime")
        @Override
        public HistDeleteWorkbookTaskBuilder historicalQueueTime(Integer historicalQueueTime){
                this.historicalQueueTime = historicalQueueTime;
                return this;
        }
        @JsonProperty("lastSuccessCompletedAt")
        @Override
        public HistDeleteWorkbookTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt){
                this.lastSuccessCompletedAt = lastSuccessCompletedAt;
                return this;
        }
        @JsonProperty("creatorLuid")
        @Override
        public HistDeleteWorkbookTaskBuilder creatorLuid(String creatorLuid){
                this.creatorLuid = creatorLuid;
                return this;
        }
        @JsonProperty("creatorName")
        @Override
        public HistDeleteWorkbookTaskBuilder creatorName(String creatorName){
                this.creatorName = creatorName;
                return this;
        }
        @JsonProperty("siteName")
        @Override
        public HistDeleteWorkbookTaskBuilder siteName(String siteName){
                this.siteName = siteName;
                return this;
        }

        /**
         * Creates a new instance of HistDeleteWorkbookTask and populates it with
         *  the builder's data. This building and validation occurs using the settings in the builder
         *  instance, so modifications to the builder after this method is called
         *  will have no effect on the returned instance, as there is a copy of the
         *  data contained in the instance.
         *
         * @return A new instance of HistDeleteWorkbookTask
         * @throws InvalidCeppEventAttributeException One or more of the attributes provided to the builder
         *  is invalid
         */
        @Override
        public HistDeleteWorkbookTask build(){
            // The arguments are passed in the constructor's order. build() declares no throws
            // clause, so the exception named in its description is unchecked and reaches callers
            // and Jackson without being declared.
            return new HistDeleteWorkbookTask(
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
                    eventOutcomeReason ,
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
                siteName
            );

        }
    }
}
