/*
 * Represents one "hist_update_task_state" site event as an immutable object that Jackson can read
 * and write. Callers, or Jackson through the @JsonDeserialize annotation, fill a
 * HistUpdateTaskStateBuilder and then call build(). build() hands every value to the
 * package-private constructor, which passes the shared event fields to AbstractCeppSiteEvent. When
 * the outcome is null or "success", the constructor runs each task value through
 * ICeppValidatedAttributes.validateAttribute together with its static metadata constant. Otherwise
 * it stores the values as given. The static metadata objects are shared by all instances and are
 * exposed through @JsonIgnore getters, so they never show up in the serialized JSON.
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

@JsonDeserialize(builder = HistUpdateTaskState.HistUpdateTaskStateBuilder.class)
public final class HistUpdateTaskState extends AbstractCeppSiteEvent implements ITaskEvent {

    /**
     * This set is handed to EVENT_METADATA below. Its only entry, "serviceName", is an attribute
     * stored by the parent class, not by one of this class's fields.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * A static helper is used so the constant can be built in a single field initializer. The
     * result is wrapped unmodifiable, so add() or remove() on the shared set throws
     * UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Luid")
            .name("taskLuid")
            .required(true)
            .schemaType("string")
            .comment("uuid for tasks used in the REST API")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * This is optional, unlike taskLuid, but it carries the same UUID-shaped regex. The same
     * pattern also appears on objLuid and creatorLuid. These four are the only attributes in this
     * class with a validationRegex.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(false)
            .schemaType("string")
            .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, " +
                    "any tasks linked to that schedule will run.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * This is required but has no regex, so any text value is described as acceptable here. The
     * metadata holds no list of allowed task types.
     */
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Task Type")
            .name("taskType")
            .required(true)
            .schemaType("string")
            .comment("Identifies the specific type of task that this is. This is how the system identifies what " +
                    "code to execute when this task is to be run.")
            .build();

    /**
     * The schemaType "integer" matches the Integer type of m_priority and of the builder field.
     * The 0-to-10 meaning lives only in the comment text; no range is encoded in this metadata.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Priority")
            .name("priority")
            .required(true)
            .schemaType("integer")
            .comment("An integer where 0 is the highest priority and 10 is the default priority. " +
                    "Other values can be set if desired). Higher priority jobs should be processed earlier.")
            .build();

    /**
     * Like priority, the allowed codes 0, 1 and 2 are stated only in the comment. The metadata
     * sets no bounds or pattern that would reject, for example, 7.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(true)
            .schemaType("integer")
            .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
            .build();

    /**
     * Optional and UUID-checked; the comment text ties it to objType and objName. Nothing in this
     * class enforces that the three are set together.
     */
    private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Luid")
            .name("objLuid")
            .required(false)
            .schemaType("string")
            .comment("Some tasks are specific to a particular workbook or datasource. " +
                    "In such cases, the object_id is the primary key of the relevant item, in either the " +
                    "workbooks or datasources tables, as indicated by obj_type.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The two allowed words are given only in the comment. No validationRegex is set, so this
     * metadata does not restrict the value to them.
     */
    private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Type")
            .name("objType")
            .required(false)
            .schemaType("string")
            .comment("One of either 'Workbook' or 'Datasource'. " +
                    "Used in conjuction with obj_luid, as described there.")
            .build();

    private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Object Name")
            .name("objName")
            .required(false)
            .schemaType("string")
            .comment("The name of the associated object. " +
                    "Used in conjuction with obj_luid, as described there.")
            .build();

    /**
     * This is one of the seven attributes marked required; the others are taskLuid, taskType,
     * priority, state, active and siteName. The remaining eleven are optional.
     */
    private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Consecutive Failure Count")
            .name("consecutiveFailureCount")
            .required(true)
            .schemaType("integer")
            .comment("The number of times this task has failed.")
            .build();

    /**
     * The schemaType is "bool", which pairs with the Boolean type of m_active and the builder's
     * active(Boolean).
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Active")
            .name("active")
            .required(true)
            .schemaType("bool")
            .comment("If set to false, this means that the task is inactive, implying it won't be run when the " +
                    "schedule triggers")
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
     * The unit stated is seconds, and the value is held in an Integer. This attribute and
     * historicalQueueTime are the two optional integer attributes.
     */
    private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Historical Run Time")
            .name("historicalRunTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical run time in seconds for the task, used for sorting background " +
                    "jobs and comparing current run time to the past")
            .build();

    private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Historical Queue Time")
            .name("historicalQueueTime")
            .required(false)
            .schemaType("integer")
            .comment("Stored as the historical queue time in seconds for the task, used for comparing " +
                    "the current queue time to the past")
            .build();

    /**
     * This is kept as a plain string with no pattern. The ISO 8601 UTC format is described but not
     * checked by this metadata.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Last Success Completed At")
            .name("lastSuccessCompletedAt")
            .required(false)
            .schemaType("string")
            .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
            .build();

    /**
     * This carries the UUID-shaped regex like the other luid attributes; creatorName holds the
     * readable name alongside it.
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
     * Required, with no pattern. This is stored on this class, separately from the siteLuid that
     * the parent class receives.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * One instance describes the event type as a whole and is returned by getEventMetadata() for
     * every object of this class. It sets category, type and version, and flags the event for
     * online but not server. It marks it customer-accessible but not internal-accessible, and
     * attaches the non-accessible attribute set built above.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_task_state")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update task state event from historical_events")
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

    /**
     * A Boolean wrapper rather than a boolean, so an unset value stays null instead of turning
     * into false.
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
     * Package-private, so outside code reaches it only through builder().build(). The order of the
     * parameters must match the call in build() exactly. Several neighbouring parameters share a
     * type, and a swap would compile without error. build() has no throws clause, so
     * InvalidCeppEventAttributeException must be unchecked.
     */
    HistUpdateTaskState(final Integer actorUserId,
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
                               final String siteName) throws InvalidCeppEventAttributeException {
        // The twelve shared event fields go to the parent first, as Java requires. eventOutcome is
        // both passed up and read again below to choose a branch.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // This branch is taken for null, "success", "Success" or "SUCCESS", since the test
            // uses equalsIgnoreCase. Each value is stored as whatever validateAttribute returns
            // for it and its metadata, one attribute per line in declaration order. The class is
            // final, so the metadata getters called here cannot be overridden by a subclass during
            // construction.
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
        } else {
            // Here the outcome is something else, such as "failure". Every value is stored exactly
            // as passed, nulls included, with no metadata check. An event with a non-success
            // outcome therefore builds even when required attributes are missing or a luid is not
            // UUID-shaped.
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

    /**
     * This is the class's link to the event-level description, and it returns the one shared
     * EVENT_METADATA object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * This is the public entry point for creating events. Each call returns a new, empty builder,
     * so any value never set stays null when build() runs.
     */
    public static HistUpdateTaskState.HistUpdateTaskStateBuilder builder() {
        return new HistUpdateTaskState.HistUpdateTaskStateBuilder();
    }

    /**
     * The getters that implement ITaskEvent return the stored field directly. The value is the
     * validated one or the raw one, depending on the outcome branch taken in the constructor.
     */
    @Override
    public String getTaskLuid() {
        return m_taskLuid;
    }

    @Override
    public String getScheduleLuid() {
        return m_scheduleLuid;
    }

    @Override
    public String getTaskType() {
        return m_taskType;
    }

    @Override
    public Integer getPriority() {
        return m_priority;
    }

    @Override
    public Integer getState() {
        return m_state;
    }

    @Override
    public String getObjLuid() {
        return m_objLuid;
    }

    @Override
    public String getObjType() {
        return m_objType;
    }

    @Override
    public String getObjName() {
        return m_objName;
    }

    @Override
    public Integer getConsecutiveFailureCount() {
        return m_consecutiveFailureCount;
    }

    @Override
    public Boolean getActive() {
        return m_active;
    }

    @Override
    public String getTitle() {
        return m_title;
    }

    @Override
    public String getSubtitle() {
        return m_subtitle;
    }

    @Override
    public Integer getHistoricalRunTime() {
        return m_historicalRunTime;
    }

    @Override
    public Integer getHistoricalQueueTime() {
        return m_historicalQueueTime;
    }

    @Override
    public String getLastSuccessCompletedAt() {
        return m_lastSuccessCompletedAt;
    }

    @Override
    public String getCreatorLuid() {
        return m_creatorLuid;
    }

    @Override
    public String getCreatorName() {
        return m_creatorName;
    }

    @Override
    public String getSiteName() {
        return m_siteName;
    }

    /**
     * The parent's toString() comes first, followed by each task field labelled with its m_ field
     * name, not its JSON name. Values are read through the getters, so a getter change also
     * changes this text.
     */
    @Override
    public String toString() {
        return "HistUpdateTaskState(super=" + super.toString() + ", m_taskLuid=" + getTaskLuid() + ", m_scheduleLuid="
                + getScheduleLuid() + ", m_taskType=" + getTaskType() + ", m_priority=" + getPriority() + ", m_state="
                + getState() + ", m_objLuid=" + getObjLuid() + ", m_objType=" + getObjType() + ", m_objName="
                + getObjName() + ", m_consecutiveFailureCount=" + getConsecutiveFailureCount() + ", m_active="
                + getActive() + ", m_title=" + getTitle() + ", m_subtitle=" + getSubtitle() + ", m_historicalRunTime="
                + getHistoricalRunTime() + ", m_historicalQueueTime=" + getHistoricalQueueTime()
                + ", m_lastSuccessCompletedAt=" + getLastSuccessCompletedAt() + ", m_creatorLuid=" + getCreatorLuid()
                + ", m_creatorName=" + getCreatorName() + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateTaskStateBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateTaskState>
            implements ITaskEvent.ITaskEventBuilder<HistUpdateTaskState> {

        /**
         * These builder fields keep the plain JSON names and start as null. The shared event
         * fields such as actorUserId are assigned through this. but are declared in the parent
         * builder.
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
         * Package-private, so code outside the package gets a builder only through
         * HistUpdateTaskState.builder().
         */
        HistUpdateTaskStateBuilder() {
        }

        /**
         * These setters only record the value and return this for chaining; none of them validates
         * anything. If a setter is called twice, the last value wins. All checks happen once, in
         * the constructor that build() calls.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The task-specific setters override ITaskEventBuilder methods. Some declare the short
         * HistUpdateTaskStateBuilder return type and others the qualified one, but both name the
         * same nested class.
         */
        @Override
        @JsonProperty("taskLuid")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder taskLuid(final String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistUpdateTaskStateBuilder scheduleLuid(final String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("taskType")
        public HistUpdateTaskStateBuilder taskType(final String taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder state(final Integer state) {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("objLuid")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder objLuid(final String objLuid) {
            this.objLuid = objLuid;
            return this;
        }

        @Override
        @JsonProperty("objType")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder objType(final String objType) {
            this.objType = objType;
            return this;
        }

        @Override
        @JsonProperty("objName")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder objName(final String objName) {
            this.objName = objName;
            return this;
        }

        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder consecutiveFailureCount(final Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        /**
         * The value is stored as given, so a JSON null or a missing "active" leaves this field
         * null and not false.
         */
        @Override
        @JsonProperty("active")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder title(final String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("subtitle")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder subtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        @JsonProperty("historicalRunTime")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder historicalRunTime(final Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @Override
        @JsonProperty("historicalQueueTime")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder historicalQueueTime(final Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder lastSuccessCompletedAt(final String lastSuccessCompletedAt) {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @Override
        @JsonProperty("creatorLuid")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder creatorLuid(final String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @Override
        @JsonProperty("creatorName")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder creatorName(final String creatorName) {
            this.creatorName = creatorName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpdateTaskState.HistUpdateTaskStateBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * This can be called more than once, and each call creates a new HistUpdateTaskState from
         * the builder's current fields. If validation rejects a value, the exception comes out of
         * this call and no object is returned.
         */
        @Override
        public HistUpdateTaskState build() {
            // The arguments are listed in the constructor's parameter order: first the twelve
            // parent fields, then the eighteen task fields. This order must stay in step with the
            // constructor signature.
            return new HistUpdateTaskState(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                    initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
                    taskLuid, scheduleLuid, taskType, priority, state, objLuid, objType, objName, consecutiveFailureCount,
                    active, title, subtitle, historicalRunTime, historicalQueueTime, lastSuccessCompletedAt, creatorLuid,
                    creatorName, siteName);
        }
    }
}
