/*
 * Defines an immutable event for a workbook task created on a site, with eighteen task attributes
 * on top of the shared site-event fields handled by the base class. Instances come only from the
 * nested builder, either through the static builder() entry point or through Jackson, which calls
 * the builder method named by each JSON key and then calls build(). build() passes every collected
 * value positionally to the package-private constructor. The constructor forwards the shared
 * fields to the superclass, then runs each task attribute through
 * ICeppValidatedAttributes.validateAttribute with its static metadata when the outcome is null or
 * "success", and stores the values unchecked for any other outcome. All metadata constants are
 * built once at class load and shared by every instance.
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
 * The legacy create workbook task event from historical_events
 */
@JsonDeserialize(
    builder = HistCreateWorkbookTask.HistCreateWorkbookTaskBuilder.class
)
@ToString(
    callSuper = true
)
@Getter
public final class HistCreateWorkbookTask extends AbstractCeppSiteEvent implements ITaskEvent {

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
     * Returns the single EVENT_METADATA constant, so every instance reports the same category,
     * event type name and version regardless of its attribute values.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for building by hand, since the builder's own constructor is
     * package-private. A fresh builder starts with every holder null, and build() may be called
     * with any subset set, leaving all checking to the constructor.
     */
    public static HistCreateWorkbookTaskBuilder builder() {
        return new HistCreateWorkbookTaskBuilder();
    }

    /**
     * Required and pattern-checked: the anchored regex demands five hex groups of 8, 4, 4, 4 and
     * 12 digits joined by hyphens, in either letter case. For example,
     * 123e4567-e89b-12d3-a456-426614174000 matches, the same value in capitals also matches, and
     * the 32 digits without hyphens fail because the hyphen positions are literal.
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
     * Optional yet given the same UUID pattern as taskLuid, so this metadata pairs required false
     * with a regex. objLuid and creatorLuid below repeat this same pairing.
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
     * Required with no validationRegex, so presence is the only constraint this metadata supplies.
     */
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Task Type")
        .name("taskType")
        .required(true)
        .schemaType("string")
        .comment("Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
        .build();
    /**
     * Schema type integer matches the Integer field. The range described in the comment text is
     * documentation only and is not encoded as any constraint in this metadata.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Priority")
        .name("priority")
        .required(true)
        .schemaType("integer")
        .comment("An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
        .build();
    /**
     * The three state codes listed in the comment text are not enforced here; the metadata carries
     * no range, so this file itself does not limit state to 0, 1 or 2.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("State")
        .name("state")
        .required(true)
        .schemaType("integer")
        .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
        .build();
    private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Object Luid")
        .name("objLuid")
        .required(false)
        .schemaType("string")
        .comment("Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    /**
     * objType and objName are optional and carry no pattern. Nothing in this class ties them to
     * objLuid, even though their comment text describes them as used together.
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
     * Required integer. Together with priority, state, active and the required strings taskLuid,
     * taskType and siteName, this makes seven of the eighteen task attributes required when the
     * event is validated.
     */
    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Consecutive Failure Count")
        .name("consecutiveFailureCount")
        .required(true)
        .schemaType("integer")
        .comment("The number of times this task has failed.")
        .build();
    /**
     * schemaType is the text bool here while the field type is Boolean. The metadata is not
     * consulted by Jackson, which reads the value through the Boolean parameter of the builder
     * method.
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
     * Run and queue times are boxed Integers, so an unset builder value stays null rather than
     * becoming 0.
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
     * No validationRegex is supplied, so the ISO 8601 UTC format named in the comment text is
     * described to consumers but no pattern for it is handed to validation.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Last Success Completed At")
        .name("lastSuccessCompletedAt")
        .required(false)
        .schemaType("string")
        .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
        .build();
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
     * The last task attribute is required, unlike the optional descriptive strings just before it
     * such as creatorName.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Site Name")
        .name("siteName")
        .required(true)
        .schemaType("string")
        .comment("The name of the site")
        .build();

    // A set of non-customer accessible attributes that should not be exposed to
    // customers.
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Builds the set once during static initialization and wraps it, so later mutation attempts
     * through the field throw UnsupportedOperationException. The backing HashSet is a local
     * variable, so no other reference to it remains that could change its contents.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        // serviceName is one of the shared site-event values passed to the superclass, not one of
        // this class's task attributes, so the restriction reaches a field that is set through the
        // base builder.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must stay textually after TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, because referring to that
     * static field by name in an initializer above its declaration is rejected as an illegal
     * forward reference. The flags mark the event as applicable to online but not server, and as
     * customer-accessible but not internal.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("create_content")
        .eventType("hist_create_workbook_task")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy create workbook task event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    // Event attributes
    @Getter
    @JsonProperty("taskLuid")
    private final String m_taskLuid;
    @Getter
    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;
    @Getter
    @JsonProperty("taskType")
    private final String m_taskType;
    /**
     * Numeric attributes are boxed so that an unset builder value can travel as null into this
     * field, where the unvalidated branch keeps it as is.
     */
    @Getter
    @JsonProperty("priority")
    private final Integer m_priority;
    @Getter
    @JsonProperty("state")
    private final Integer m_state;
    @Getter
    @JsonProperty("objLuid")
    private final String m_objLuid;
    @Getter
    @JsonProperty("objType")
    private final String m_objType;
    @Getter
    @JsonProperty("objName")
    private final String m_objName;
    @Getter
    @JsonProperty("consecutiveFailureCount")
    private final Integer m_consecutiveFailureCount;
    /**
     * Boxed Boolean, so an absent value stays distinct from false. Because active is marked
     * required in its metadata, a null value is handed to validation as a missing required
     * attribute on the validated path.
     */
    @Getter
    @JsonProperty("active")
    private final Boolean m_active;
    @Getter
    @JsonProperty("title")
    private final String m_title;
    @Getter
    @JsonProperty("subtitle")
    private final String m_subtitle;
    @Getter
    @JsonProperty("historicalRunTime")
    private final Integer m_historicalRunTime;
    @Getter
    @JsonProperty("historicalQueueTime")
    private final Integer m_historicalQueueTime;
    @Getter
    @JsonProperty("lastSuccessCompletedAt")
    private final String m_lastSuccessCompletedAt;
    @Getter
    @JsonProperty("creatorLuid")
    private final String m_creatorLuid;
    @Getter
    @JsonProperty("creatorName")
    private final String m_creatorName;
    @Getter
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so that from outside the package build() is the only way in. Parameter
     * order must match the argument order in build() exactly; many neighbouring parameters share
     * the type String or Integer, so a swap still compiles and silently stores values in the wrong
     * fields. Because build() declares no throws clause and catches nothing,
     * InvalidCeppEventAttributeException must be unchecked and escapes from build().
     */
    HistCreateWorkbookTask(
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
            )
                                        throws InvalidCeppEventAttributeException {
        // The twelve shared site-event values go to the superclass first, including eventOutcome,
        // which this constructor reads again to choose the branch below.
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

        // Validate required attribute based on event outcome.
        // Failed events do not have to have all attributes populate unlike success events
        if (eventOutcome == null ||
                eventOutcome.equalsIgnoreCase("success")) {

            // Validate that all attributes are present and their values are valid

            // Check required attributes and validate format of indicated attributes.
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(
                taskLuid,
                getTaskLuidAttributeMetadata()
            );

            // The outcome comparison above ignores case, so SUCCESS and Success take this branch,
            // as does a null outcome; any other string, such as failure, goes to the else branch.
            // Each field takes the value returned by validateAttribute rather than the raw
            // argument, and the calls run in declaration order, so if one throws, later attributes
            // are never reached.
            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(
                scheduleLuid,
                getScheduleLuidAttributeMetadata()
            );

            m_taskType = ICeppValidatedAttributes.validateAttribute(
                taskType,
                getTaskTypeAttributeMetadata()
            );

            // The same helper serves String, Integer and Boolean attributes and its result is
            // assigned straight to fields of each type, so it is generic over the value type it
            // receives.
            m_priority = ICeppValidatedAttributes.validateAttribute(
                priority,
                getPriorityAttributeMetadata()
            );

            m_state = ICeppValidatedAttributes.validateAttribute(
                state,
                getStateAttributeMetadata()
            );

            m_objLuid = ICeppValidatedAttributes.validateAttribute(
                objLuid,
                getObjLuidAttributeMetadata()
            );

            m_objType = ICeppValidatedAttributes.validateAttribute(
                objType,
                getObjTypeAttributeMetadata()
            );

            m_objName = ICeppValidatedAttributes.validateAttribute(
                objName,
                getObjNameAttributeMetadata()
            );

            m_consecutiveFailureCount = ICeppValidatedAttributes.validateAttribute(
                consecutiveFailureCount,
                getConsecutiveFailureCountAttributeMetadata()
            );

            m_active = ICeppValidatedAttributes.validateAttribute(
                active,
                getActiveAttributeMetadata()
            );

            m_title = ICeppValidatedAttributes.validateAttribute(
                title,
                getTitleAttributeMetadata()
            );

            m_subtitle = ICeppValidatedAttributes.validateAttribute(
                subtitle,
                getSubtitleAttributeMetadata()
            );

            m_historicalRunTime = ICeppValidatedAttributes.validateAttribute(
                historicalRunTime,
                getHistoricalRunTimeAttributeMetadata()
            );

            m_historicalQueueTime = ICeppValidatedAttributes.validateAttribute(
                historicalQueueTime,
                getHistoricalQueueTimeAttributeMetadata()
            );

            m_lastSuccessCompletedAt = ICeppValidatedAttributes.validateAttribute(
                lastSuccessCompletedAt,
                getLastSuccessCompletedAtAttributeMetadata()
            );

            m_creatorLuid = ICeppValidatedAttributes.validateAttribute(
                creatorLuid,
                getCreatorLuidAttributeMetadata()
            );

            m_creatorName = ICeppValidatedAttributes.validateAttribute(
                creatorName,
                getCreatorNameAttributeMetadata()
            );

            // Last validation call. Every final field must be assigned on this path, so a new
            // attribute needs a line here as well as in the else branch, or the class will not
            // compile.
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                siteName,
                getSiteNameAttributeMetadata()
            );

        } else {
            // Non-success outcomes keep whatever arrived, null or malformed, because a failed
            // event need not carry every attribute. For example, an outcome of failure with no
            // taskLuid, or with taskLuid abc, constructs without any check.
            m_taskLuid                    = taskLuid;
            m_scheduleLuid                = scheduleLuid;
            m_taskType                    = taskType;
            m_priority                    = priority;
            m_state                       = state;
            m_objLuid                     = objLuid;
            m_objType                     = objType;
            m_objName                     = objName;
            m_consecutiveFailureCount     = consecutiveFailureCount;
            m_active                      = active;
            m_title                       = title;
            m_subtitle                    = subtitle;
            m_historicalRunTime           = historicalRunTime;
            m_historicalQueueTime         = historicalQueueTime;
            m_lastSuccessCompletedAt      = lastSuccessCompletedAt;
            m_creatorLuid                 = creatorLuid;
            m_creatorName                 = creatorName;
            m_siteName                    = siteName;
        }
    }

    /**
     * The builder for this class.
     */
    @JsonPOJOBuilder(
        withPrefix = ""
    )
    @JsonIgnoreProperties(
        "metadata"
    )
    public static class HistCreateWorkbookTaskBuilder
                extends AbstractCeppEventBuilder<HistCreateWorkbookTask> implements ITaskEventBuilder<HistCreateWorkbookTask> {

        /**
         * Builder-side holders for the task attributes. The shared site-event values live in
         * fields inherited from AbstractCeppEventBuilder, which the setters below write through
         * this. Every holder starts null and is only ever overwritten, so calling a setter twice
         * keeps the last value.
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
         * The only builder constructor, so Jackson instantiates the builder through it before
         * calling setters; it is package-private, leaving builder() as the public way in.
         */
        HistCreateWorkbookTaskBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistCreateWorkbookTaskBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateWorkbookTaskBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateWorkbookTaskBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the one name listed in the event metadata as not accessible to customers;
         * the builder still accepts and stores it like any other value.
         */
        @Override
        @JsonProperty("serviceName")
        public HistCreateWorkbookTaskBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateWorkbookTaskBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateWorkbookTaskBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateWorkbookTaskBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateWorkbookTaskBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateWorkbookTaskBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateWorkbookTaskBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistCreateWorkbookTaskBuilder eventOutcome(String eventOutcome) {
            // This value decides in the constructor whether the task attributes are validated.
            // Leaving it unset means null, which takes the validated path.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateWorkbookTaskBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Task attribute setters start here. Each only stores its argument, and no checking
         * happens until build().
         */
        @Override
        @JsonProperty("taskLuid")
        public HistCreateWorkbookTaskBuilder taskLuid(String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistCreateWorkbookTaskBuilder scheduleLuid(String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("taskType")
        public HistCreateWorkbookTaskBuilder taskType(String taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistCreateWorkbookTaskBuilder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistCreateWorkbookTaskBuilder state(Integer state) {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("objLuid")
        public HistCreateWorkbookTaskBuilder objLuid(String objLuid) {
            this.objLuid = objLuid;
            return this;
        }

        @Override
        @JsonProperty("objType")
        public HistCreateWorkbookTaskBuilder objType(String objType) {
            this.objType = objType;
            return this;
        }

        @Override
        @JsonProperty("objName")
        public HistCreateWorkbookTaskBuilder objName(String objName) {
            this.objName = objName;
            return this;
        }
        
        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistCreateWorkbookTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        @Override
        @JsonProperty("active")
        public HistCreateWorkbookTaskBuilder active(Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistCreateWorkbookTaskBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("subtitle")
        public HistCreateWorkbookTaskBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        @JsonProperty("historicalRunTime")
        public HistCreateWorkbookTaskBuilder historicalRunTime(Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @Override
        @JsonProperty("historicalQueueTime")
        public HistCreateWorkbookTaskBuilder historicalQueueTime(Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistCreateWorkbookTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt) {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @Override
        @JsonProperty("creatorLuid")
        public HistCreateWorkbookTaskBuilder creatorLuid(String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @Override
        @JsonProperty("creatorName")
        public HistCreateWorkbookTaskBuilder creatorName(String creatorName) {
            this.creatorName = creatorName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateWorkbookTaskBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Creates a new event on each call from the current holder values, so one builder can
         * produce several events. Validation failures surface here rather than in the setters.
         */
        @Override
        public HistCreateWorkbookTask build() {
            // Arguments follow the constructor's parameter order: the twelve shared site-event
            // values, then the eighteen task attributes in declaration order.
            return new HistCreateWorkbookTask(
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
