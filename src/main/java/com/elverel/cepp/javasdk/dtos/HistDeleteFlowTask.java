/*
 * Defines an immutable record of a deleted flow task, built through a nested builder that both
 * application code and Jackson use. Jackson reads JSON into HistDeleteFlowTaskBuilder by property
 * name, and build() passes every collected value by position to the package-private constructor.
 * The constructor forwards the twelve shared event, service, site and outcome attributes to
 * AbstractCeppSiteEvent and then sets eighteen task attributes. A non-success event outcome stores
 * those attributes as given; otherwise each one goes through
 * ICeppValidatedAttributes.validateAttribute with its static CeppEventAttributeMetadata. The
 * metadata constants are shared by all instances and exposed through getters that Jackson skips
 * when writing JSON.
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
 * The legacy delete flow task event from historical_events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteFlowTask.HistDeleteFlowTaskBuilder.class)
public final class HistDeleteFlowTask extends AbstractCeppSiteEvent implements ITaskEvent {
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
     * Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.
     */
    @JsonProperty("taskType")
    private final String m_taskType;

    /**
     * An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.
     */
    @JsonProperty("priority")
    private final Integer m_priority;

    /**
     * State of the task. 0 - active, 1 - suspended, 2 - disabled.
     */
    @JsonProperty("state")
    private final Integer m_state;

    /**
     * Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant
     * item, in either the workbooks or datasources tables, as indicated by obj_type.
     */
    @JsonProperty("objLuid")
    private final String m_objLuid;

    /**
     * One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.
     */
    @JsonProperty("objType")
    private final String m_objType;

    /**
     * The name of the associated object. Used in conjuction with obj_luid, as described there.
     */
    @JsonProperty("objName")
    private final String m_objName;

    /**
     * The number of times this task has failed.
     */
    @JsonProperty("consecutiveFailureCount")
    private final Integer m_consecutiveFailureCount;

    /**
     * If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers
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
     * Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past
     */
    @JsonProperty("historicalRunTime")
    private final Integer m_historicalRunTime;

    /**
     * Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past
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

     // --- BEGIN STATIC ATTRIBUTE METADATA SECTION ---

    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(true)
            .schemaType("string")
            .comment("uuid for tasks used in the REST API")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Optional, unlike the task luid, but it carries the same anchored UUID pattern: 8, 4, 4, 4
     * and 12 hex digits joined by hyphens, in either case. For example,
     * 123e4567-E89B-12d3-a456-426614174000 matches. The same digits without hyphens, or wrapped in
     * braces, do not match, because ^ and $ make the pattern cover the whole string.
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
     * No validationRegex is set here, so the metadata only says the task type is a required string
     * and gives no pattern for its text.
     */
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Type")
            .name("taskType")
            .required(true)
            .schemaType("string")
            .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
            .build();

    /**
     * Declared as schema type integer with no pattern or bounds, so the priority convention in the
     * comment text is not expressed as a rule in this metadata.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
            .build();

    /**
     * The meanings of 0, 1 and 2 exist only in the comment text; the metadata itself carries no
     * range for the state value.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(true)
            .schemaType("integer")
            .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
            .build();

    /**
     * Pairs with objType and objName below. All three are marked optional, and only this one
     * carries the UUID pattern.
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
     * The Workbook or Datasource restriction is not encoded as a pattern, so this metadata holds
     * nothing that lists the two allowed values.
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
     * Required integer with no range in its metadata.
     */
    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Consecutive Failure Count")
            .name("consecutiveFailureCount")
            .required(true)
            .schemaType("integer")
            .comment("The number of times this task has failed.")
            .build();

    /**
     * Uses schema type bool, a different spelling from the integer and string types above, so any
     * code comparing schemaType values sees this exact text.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
            .build();

    /**
     * Title and subtitle share the same comment text, so displayName and name are the only fields
     * that tell their metadata apart.
     */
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
     * The run time here and the queue time below are in seconds per their comments, and both are
     * held as Integer, so the event carries whole seconds only.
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
     * Kept as a string with no pattern, so the ISO 8601 UTC format is described in the comment but
     * not encoded in this metadata.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Last Success Completed At")
            .name("lastSuccessCompletedAt")
            .required(false)
            .schemaType("string")
            .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
            .build();

    /**
     * The only creator-related attribute with the UUID pattern; creatorName below has none.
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
     * Required here, and set independently of the siteLuid that travels through the base event.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Attributes of this event that online customers cannot access, even though the event itself is customer accessible.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Built after TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES because static initializers run in
     * textual order. Moving this constant above that field would pass null into
     * tolCustomerNonAccessibleAttributes. The flags mark the event as applicable to online only,
     * customerAccessible true and internalAccessible false, with category delete_content and type
     * hist_delete_flow_task at version 0.1.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_flow_task")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete flow task event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    
    /**
     * Called once, from the static field initializer above. It builds a one-element set and wraps
     * it, so any later add or remove on the shared set throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // A mutable HashSet is filled first because Collections.unmodifiableSet only wraps it. The
        // local reference goes out of scope on return, so nothing else holds a handle that could
        // modify the wrapped set.
        Set<String> noAccess = new HashSet<>();
        // serviceName is passed to the base event rather than stored by this class, so the
        // restriction covers an inherited attribute and none of the task fields.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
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
        // Returns the single static EVENT_METADATA, which is identical for every instance of this
        // event.
        return EVENT_METADATA;
    }

    // --- END STATIC ATTRIBUTE METADATA SECTION ---

    // --- BEGIN CONSTRUCTOR SECTION ---

    HistDeleteFlowTask(
            // AbstractCepp Event
            final Integer p_actorUserId,
            final String p_eventTime,
            final Integer p_initiatingUserId,
            // Service Attribute
            final String p_serviceName,
            // Site Attributes
            final String p_siteLuid,
            final String p_actorUserLuid,
            final String p_initiatingUserLuid,
            final String p_licensingRoleName,
            final Integer p_siteRoleId,
            final Integer p_systemAdminLevel,
            // Event Outcome Attributes
            final String p_eventOutcome,
            final String p_eventOutcomeReason,
            // Task Attributes
            final String p_taskLuid,
            final String p_scheduleLuid,
            final String p_taskType,
            final Integer p_priority,
            final Integer p_state,
            final String p_objLuid,
            final String p_objType,
            final String p_objName,
            final Integer p_consecutiveFailureCount,
            final Boolean p_active,
            final String p_title,
            final String p_subtitle,
            final Integer p_historicalRunTime,
            final Integer p_historicalQueueTime,
            final String p_lastSuccessCompletedAt,
            final String p_creatorLuid,
            final String p_creatorName,
            final String p_siteName) throws InvalidCeppEventAttributeException {

        // The super call must come first in Java. It receives the twelve shared attributes before
        // any task field is set, so whatever the base constructor does with them finishes before
        // the branch below reads p_eventOutcome.
        super(p_actorUserId,
                p_eventTime,
                p_initiatingUserId,
                p_serviceName,
                p_siteLuid,
                p_actorUserLuid,
                p_initiatingUserLuid,
                p_licensingRoleName,
                p_siteRoleId,
                p_systemAdminLevel,
                p_eventOutcome,
                p_eventOutcomeReason);

        // If the event outcome is set and is not success, keep the attributes as given.
        if (p_eventOutcome != null && !p_eventOutcome.equalsIgnoreCase("success")) {
            // Do not validate anything else.
            m_taskLuid = p_taskLuid;
            // On this branch every task attribute, including the required ones, is stored
            // unchecked, so the event may carry nulls or malformed luids. An eventOutcome of
            // "failure" lands here. "Success", "SUCCESS" or a null outcome take the validated
            // branch, because the test ignores case and treats null like success.
            m_scheduleLuid = p_scheduleLuid;
            m_taskType = p_taskType;
            m_priority = p_priority;
            m_state = p_state;
            m_objLuid = p_objLuid;
            m_objType = p_objType;
            m_objName = p_objName;
            m_consecutiveFailureCount = p_consecutiveFailureCount;
            m_active = p_active;
            m_title = p_title;
            m_subtitle = p_subtitle;
            m_historicalRunTime = p_historicalRunTime;
            m_historicalQueueTime = p_historicalQueueTime;
            m_lastSuccessCompletedAt = p_lastSuccessCompletedAt;
            m_creatorLuid = p_creatorLuid;
            m_creatorName = p_creatorName;
            // All eighteen fields are final, so each branch has to assign every one of them;
            // leaving out an assignment in either branch is a compile error rather than a silent
            // null.
            m_siteName = p_siteName;
        } else {
            // Else, validate all attributes of the event.
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(p_taskLuid, getTaskLuidAttributeMetadata());
            // Each call gives validateAttribute the raw value and its matching metadata, and the
            // field stores whatever the call returns. The calls run top to bottom, so if one
            // throws InvalidCeppEventAttributeException, the later attributes are not reached and
            // no object is created.
            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(p_scheduleLuid, getScheduleLuidAttributeMetadata());
            m_taskType = ICeppValidatedAttributes.validateAttribute(p_taskType, getTaskTypeAttributeMetadata());
            // The same method name serves Integer, Boolean and String values, and each result is
            // assigned back to a field of that same type.
            m_priority = ICeppValidatedAttributes.validateAttribute(p_priority, getPriorityAttributeMetadata());
            m_state = ICeppValidatedAttributes.validateAttribute(p_state, getStateAttributeMetadata());
            m_objLuid = ICeppValidatedAttributes.validateAttribute(p_objLuid, getObjLuidAttributeMetadata());
            m_objType = ICeppValidatedAttributes.validateAttribute(p_objType, getObjTypeAttributeMetadata());
            m_objName = ICeppValidatedAttributes.validateAttribute(p_objName, getObjNameAttributeMetadata());
            m_consecutiveFailureCount = ICeppValidatedAttributes.validateAttribute(p_consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());
            // Active is a boxed Boolean, so an unset builder value arrives here as null, not
            // false, while its metadata marks it required.
            m_active = ICeppValidatedAttributes.validateAttribute(p_active, getActiveAttributeMetadata());
            m_title = ICeppValidatedAttributes.validateAttribute(p_title, getTitleAttributeMetadata());
            m_subtitle = ICeppValidatedAttributes.validateAttribute(p_subtitle, getSubtitleAttributeMetadata());
            m_historicalRunTime = ICeppValidatedAttributes.validateAttribute(p_historicalRunTime, getHistoricalRunTimeAttributeMetadata());
            m_historicalQueueTime = ICeppValidatedAttributes.validateAttribute(p_historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());
            m_lastSuccessCompletedAt = ICeppValidatedAttributes.validateAttribute(p_lastSuccessCompletedAt, getLastSuccessCompletedAtAttributeMetadata());
            m_creatorLuid = ICeppValidatedAttributes.validateAttribute(p_creatorLuid, getCreatorLuidAttributeMetadata());
            m_creatorName = ICeppValidatedAttributes.validateAttribute(p_creatorName, getCreatorNameAttributeMetadata());
            // Last attribute checked. Adding a task attribute means touching the field, its
            // metadata, the constructor parameter, both branches, the builder field, its setter
            // and the build() call, all in matching positions.
            m_siteName = ICeppValidatedAttributes.validateAttribute(p_siteName, getSiteNameAttributeMetadata());
        }

    }

    // --- END CONSTRUCTOR SECTION ---

    public static HistDeleteFlowTaskBuilder builder() {
        // Returns a new builder on each call, so builders never share state. It is the public way
        // to get one, because the builder constructor is package-private.
        return new HistDeleteFlowTaskBuilder();
    }

    /**
     * An empty withPrefix makes Jackson map a JSON key such as taskLuid straight to the
     * taskLuid(...) method, and by default Jackson calls build() once the JSON object ends. A
     * metadata key in the input is ignored rather than matched to a setter.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteFlowTaskBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteFlowTask>
        implements ITaskEvent.ITaskEventBuilder<HistDeleteFlowTask> {

    	/**
    	 * Builder copies of the eighteen task attributes. They start as null, stay null unless
    	 * their setter runs, and build() passes them through unchanged.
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

        /**
         * Boxed, so an absent active flag stays null rather than turning into false.
         */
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
         * Package-private, so code outside this package gets a builder through
         * HistDeleteFlowTask.builder().
         */
        HistDeleteFlowTaskBuilder () {
        }

        // --- Cepp Attribute Setters
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteFlowTaskBuilder actorUserId(Integer actorUserId) {
            // Writes a field inherited from the base builder and returns this for chaining. The
            // covariant return type keeps the chain typed as this builder, so task setters can
            // follow a base setter.
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteFlowTaskBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteFlowTaskBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // --- Service Attribute Setters
        @Override
        @JsonProperty("serviceName")
        public HistDeleteFlowTaskBuilder serviceName(String serviceName) {
            // serviceName is the one attribute named in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES,
            // but the builder stores it like any other value.
            this.serviceName = serviceName;
            return this;
        }

        // --- Site Attribute Setters
        @Override
        @JsonProperty("siteLuid")
        public HistDeleteFlowTaskBuilder siteLuid(String siteLuid) {
            // The base site setters only store their values; the builder checks none of them, and
            // any checking happens once build() reaches the constructors.
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteFlowTaskBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteFlowTaskBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteFlowTaskBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteFlowTaskBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteFlowTaskBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // --- Event Outcome Attribute Setters
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteFlowTaskBuilder eventOutcome(String eventOutcome) {
            // This value picks the constructor branch. A non-null value other than success, in any
            // letter case, skips task attribute validation, so setting it decides whether build()
            // validates the task fields.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteFlowTaskBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // --- Task Attribute Setters

        @Override
        @JsonProperty("taskLuid")
        public HistDeleteFlowTaskBuilder taskLuid(String taskLuid) {
            // Setters do no checking. A malformed luid is only examined when build() runs the
            // constructor, and then only on the validated branch.
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistDeleteFlowTaskBuilder scheduleLuid(String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("taskType")
        public HistDeleteFlowTaskBuilder taskType(String taskType) {
            this.taskType = taskType;
            return this;
        }

        /**
         * Takes a boxed Integer, so priority(null) leaves the field null, the same as never
         * calling it.
         */
        @Override
        @JsonProperty("priority")
        public HistDeleteFlowTaskBuilder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistDeleteFlowTaskBuilder state(Integer state) {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("objLuid")
        public HistDeleteFlowTaskBuilder objLuid(String objLuid) {
            this.objLuid = objLuid;
            return this;
        }

        @Override
        @JsonProperty("objType")
        public HistDeleteFlowTaskBuilder objType(String objType) {
            this.objType = objType;
            return this;
        }

        @Override
        @JsonProperty("objName")
        public HistDeleteFlowTaskBuilder objName(String objName) {
            this.objName = objName;
            return this;
        }

        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistDeleteFlowTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        /**
         * The setter mirrors the boxed field, so active(null) is accepted here and the value is
         * left for the constructor to handle.
         */
        @Override
        @JsonProperty("active")
        public HistDeleteFlowTaskBuilder active(Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistDeleteFlowTaskBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("subtitle")
        public HistDeleteFlowTaskBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        @JsonProperty("historicalRunTime")
        public HistDeleteFlowTaskBuilder historicalRunTime(Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @Override
        @JsonProperty("historicalQueueTime")
        public HistDeleteFlowTaskBuilder historicalQueueTime(Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistDeleteFlowTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt) {
            // Takes the timestamp as text. Neither this setter nor the constructor parses it, so
            // the string is stored as given or as the validator returns it.
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @Override
        @JsonProperty("creatorLuid")
        public HistDeleteFlowTaskBuilder creatorLuid(String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @Override
        @JsonProperty("creatorName")
        public HistDeleteFlowTaskBuilder creatorName(String creatorName) {
            this.creatorName = creatorName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteFlowTaskBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new event from the builder's current
         * values, so changing a setter between calls affects only later results.
         */
        @Override
        public HistDeleteFlowTask build() {
            // Arguments are positional and must match the constructor's order exactly. Many
            // neighbours share a type, such as title and subtitle or historicalRunTime and
            // historicalQueueTime, so swapping two of them would compile and silently exchange
            // their values. An InvalidCeppEventAttributeException from the constructor leaves
            // build() without a result.
            return new HistDeleteFlowTask(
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
