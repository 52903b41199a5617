/*
 * Models one historical delete-linked-task site event: eighteen task attributes on top of the
 * twelve base site-event values that go to AbstractCeppSiteEvent. Values come in only through
 * HistDeleteLinkedTaskBuilder, either by chained setter calls or by Jackson, which the class
 * annotation routes through the same builder. build() passes everything by position to the
 * package-private constructor. That constructor hands the base values to the superclass. Then,
 * when the outcome is null or success, it runs each task value through
 * ICeppValidatedAttributes.validateAttribute with that attribute's static metadata; otherwise it
 * stores the values unchecked. The static metadata constants are shared by every instance and
 * exposed through @JsonIgnore getters, so they describe the schema without appearing in serialized
 * output.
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

import lombok.ToString;

/**
 * The legacy delete linked task event from historical_events
 */
@JsonDeserialize(builder = HistDeleteLinkedTask.HistDeleteLinkedTaskBuilder.class)
@ToString(callSuper = true)
public final class HistDeleteLinkedTask extends AbstractCeppSiteEvent implements ITaskEvent {

    /**
     * Metadata the constructor hands to validateAttribute for taskLuid on the success path. It is
     * one of the seven attributes here built with required(true). Its anchored regex accepts only
     * the 8-4-4-4-12 UUID shape of hex digits in either letter case. For example,
     * 123e4567-e89b-12d3-a456-426614174000 matches, while the same text with a dash removed, with
     * surrounding braces, or with a letter such as g does not.
     */
    private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Task Luid")
                    .name("taskLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("uuid for tasks used in the REST API")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Shares the anchored UUID pattern with taskLuid, objLuid and creatorLuid, the four attributes
     * here that carry a validationRegex, but is built with required(false).
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Schedule Luid")
                    .name("scheduleLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("Links to a schedule. When the schedule's " +
                            "'run_next_at' time arrives, any tasks linked to that schedule will run.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * A required string with no validationRegex, so this metadata puts no pattern on the task type
     * text.
     */
    private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Task Type")
                    .name("taskType")
                    .required(true)
                    .schemaType("string")
                    .comment("Identifies the specific type of task that this is. This is how the system " +
                            "identifies what code to execute when this task is to be run.")
                    .build();

    /**
     * Declared as a required integer. The field and builder slot are Integer, so a priority that
     * was never set reaches validateAttribute as null rather than as a default of 0.
     */
    private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Priority")
                    .name("priority")
                    .required(true)
                    .schemaType("integer")
                    .comment("An integer where 0 is the highest priority " +
                            "and 10 is the default priority. Other values can be set " +
                            "if desired). Higher priority jobs should be processed " +
                            "earlier.")
                    .build();

    /**
     * A required integer like priority. The state codes are recorded only in the comment text; the
     * metadata sets no regex or range.
     */
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("State")
                    .name("state")
                    .required(true)
                    .schemaType("integer")
                    .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
                    .build();

    /**
     * An optional UUID-shaped reference. The constructor validates each attribute on its own, with
     * no cross-check that objLuid and objType are set together.
     */
    private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Object Luid")
                    .name("objLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("Some tasks are specific to a particular workbook or datasource. In such " +
                            "cases, the object_id is the primary key of the relevant item, in " +
                            "either the workbooks or datasources tables, as indicated by obj_type.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * An optional string. The two allowed names appear only in the comment text, since no
     * validationRegex is set.
     */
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

    /**
     * The only attribute here with schemaType bool, paired with the Boolean field and builder
     * slot, so an absent value stays null instead of becoming false.
     */
    private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Active")
                    .name("active")
                    .required(true)
                    .schemaType("bool")
                    .comment("If set to false, this means that the task is inactive, implying " +
                            "it won't be run when the schedule triggers")
                    .build();

    /**
     * Title and subtitle use the same optional, unconstrained string metadata and differ only in
     * name and display name.
     */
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

    /**
     * An optional integer, held as Integer, so a missing run time stays null instead of reading as
     * 0 seconds.
     */
    private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Historical Run Time")
                    .name("historicalRunTime")
                    .required(false)
                    .schemaType("integer")
                    .comment("Stored as the historical run time in seconds for the task, " +
                            "used for sorting background jobs and comparing current run " +
                            "time to the past")
                    .build();

    private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Historical Queue Time")
                    .name("historicalQueueTime")
                    .required(false)
                    .schemaType("integer")
                    .comment("Stored as the historical queue time in seconds for the task, " +
                            "used for comparing the current queue time to the past")
                    .build();

    /**
     * A plain string with no regex, so the ISO 8601 UTC format in the comment is description only;
     * this class never parses the value into a time type.
     */
    private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Last Success Completed At")
                    .name("lastSuccessCompletedAt")
                    .required(false)
                    .schemaType("string")
                    .comment("The last time the task successfully completed. " +
                            "Formatted in ISO 8601 in UTC.")
                    .build();

    /**
     * An optional UUID-shaped id, paired with the free-text creatorName below, which has no
     * pattern.
     */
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

    /**
     * Although it describes the site, siteName is declared as a task attribute and validated with
     * the others in this class, not passed to AbstractCeppSiteEvent.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    /**
     * Set attached to EVENT_METADATA as its tolCustomerNonAccessibleAttributes. Its single entry,
     * serviceName, is one of the base values forwarded to the superclass, not one of this class's
     * task attributes. It is declared ahead of EVENT_METADATA because static initializers run in
     * textual order and EVENT_METADATA reads it.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * A single instance is shared by every event, so getEventMetadata returns the same object each
     * time. The flags mark the event for online and customer use only.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_linked_task")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete linked task event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();


    /**
     * Builds the restricted-attribute set once, during class initialization.
     * Collections.unmodifiableSet makes callers holding the returned view get
     * UnsupportedOperationException on add or remove, so the shared static set cannot be altered
     * through that view.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Property names are set explicitly, so the m_ prefix never appears in JSON. Each final field
     * is assigned exactly once, in one of the constructor's two branches.
     */
    @JsonProperty("taskLuid")
    private final String m_taskLuid;

    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;

    @JsonProperty("taskType")
    private final String m_taskType;

    /**
     * Numeric and boolean attributes use boxed types so that an absent value can be stored as
     * null.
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
     * Package-private, so code outside this package builds events through builder() and build();
     * Jackson also arrives here by way of the builder. The parameter order must match the call in
     * build() exactly, because the arguments are positional and many share a type. Swapping two
     * adjacent String parameters such as objType and objName would still compile and would store
     * each value in the other's field.
     */
    HistDeleteLinkedTask(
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

        // The first twelve arguments are the base site-event values and go to
        // AbstractCeppSiteEvent before any task attribute is touched. If the superclass
        // constructor throws, no task value is examined.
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

        // Picks validation or raw copying from the outcome string alone. Null, and success in any
        // letter case (for example SUCCESS or Success), take the validated branch; any other
        // value, such as failure, takes the copying branch. equalsIgnoreCase is reached only when
        // eventOutcome is non-null, so a missing outcome cannot raise NullPointerException here.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each field receives whatever validateAttribute returns for its value and metadata,
            // and that is what the getters later expose. The metadata comes through the instance
            // getters. Because the class is final, no subclass can override those getters during
            // construction, and they only read static constants that are already initialized.
            m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());

            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());

            m_taskType = ICeppValidatedAttributes.validateAttribute(taskType, getTaskTypeAttributeMetadata());

            m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());

            m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());

            m_objLuid = ICeppValidatedAttributes.validateAttribute(objLuid, getObjLuidAttributeMetadata());

            m_objType = ICeppValidatedAttributes.validateAttribute(objType, getObjTypeAttributeMetadata());

            m_objName = ICeppValidatedAttributes.validateAttribute(objName, getObjNameAttributeMetadata());

            // Validation runs in declaration order, from taskLuid to siteName. If
            // validateAttribute throws, the remaining attributes are not checked and no event is
            // created; the constructor's throws clause names InvalidCeppEventAttributeException.
            m_consecutiveFailureCount =
                    ICeppValidatedAttributes.validateAttribute(consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());

            m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());

            m_title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());

            m_subtitle = ICeppValidatedAttributes.validateAttribute(subtitle, getSubtitleAttributeMetadata());

            m_historicalRunTime =
                    ICeppValidatedAttributes.validateAttribute(historicalRunTime, getHistoricalRunTimeAttributeMetadata());

            m_historicalQueueTime =
                    ICeppValidatedAttributes.validateAttribute(historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());

            m_lastSuccessCompletedAt = ICeppValidatedAttributes.validateAttribute(lastSuccessCompletedAt,
                    getLastSuccessCompletedAtAttributeMetadata());

            m_creatorLuid = ICeppValidatedAttributes.validateAttribute(creatorLuid, getCreatorLuidAttributeMetadata());

            m_creatorName = ICeppValidatedAttributes.validateAttribute(creatorName, getCreatorNameAttributeMetadata());

            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Note that in failure case we do NOT validate attributes but copy as is.

            m_taskLuid = taskLuid;

            // In this branch a required attribute may stay null and a LUID need not match the UUID
            // pattern. Code reading an event whose outcome is not success must not assume the
            // rules its metadata describes.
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

    @JsonIgnore public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
        return TASK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getTaskTypeAttributeMetadata() {
        return TASK_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getPriorityAttributeMetadata() {
        return PRIORITY_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getStateAttributeMetadata() {
        return STATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getObjLuidAttributeMetadata() {
        return OBJ_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getObjTypeAttributeMetadata() {
        return OBJ_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getObjNameAttributeMetadata() {
        return OBJ_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getConsecutiveFailureCountAttributeMetadata() {
        return CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getActiveAttributeMetadata() {
        return ACTIVE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getTitleAttributeMetadata() {
        return TITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getSubtitleAttributeMetadata() {
        return SUBTITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getHistoricalRunTimeAttributeMetadata() {
        return HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getHistoricalQueueTimeAttributeMetadata() {
        return HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getLastSuccessCompletedAtAttributeMetadata() {
        return LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getCreatorLuidAttributeMetadata() {
        return CREATOR_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getCreatorNameAttributeMetadata() {
        return CREATOR_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the one shared EVENT_METADATA instance, whatever the outcome or attribute values.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a fresh builder with every field null on each call. The builder's own constructor is
     * package-private, so this is the entry point from outside the package.
     */
    public static HistDeleteLinkedTaskBuilder builder() {
        return new HistDeleteLinkedTaskBuilder();
    }

    /**
     * These ITaskEvent getters return the stored fields as they are. On the success path that
     * means the validated results; otherwise it means the raw inputs, which may be null.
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
     * With an empty withPrefix, Jackson maps each JSON key to the builder method of the same name,
     * for example taskLuid to taskLuid(String), rather than looking for withTaskLuid. A metadata
     * key in the input is ignored rather than mapped. The base fields come from
     * AbstractCeppEventBuilder, and the task setters satisfy ITaskEvent.ITaskEventBuilder.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistDeleteLinkedTaskBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteLinkedTask>
            implements ITaskEvent.ITaskEventBuilder<HistDeleteLinkedTask> {

        // Package-private; callers obtain instances through HistDeleteLinkedTask.builder().
        HistDeleteLinkedTaskBuilder() {}

        // The base-value setters assign fields inherited from AbstractCeppEventBuilder and return
        // this, typed as HistDeleteLinkedTaskBuilder so chained calls keep access to the task
        // setters. Calling a setter twice keeps only the last value, and nothing is checked until
        // build().
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteLinkedTaskBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteLinkedTaskBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteLinkedTaskBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteLinkedTaskBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteLinkedTaskBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteLinkedTaskBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteLinkedTaskBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteLinkedTaskBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteLinkedTaskBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteLinkedTaskBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides, in the constructor, whether the task values are validated.
        // Leaving it unset passes null, which takes the validated branch just as success does.
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteLinkedTaskBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteLinkedTaskBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The task setters follow the same pattern and store into the private fields at the end of
        // this builder. Each @JsonProperty name matches the event field's property name, so a
        // serialized event reads back into the same slots.
        @Override
        @JsonProperty("taskLuid")
        public HistDeleteLinkedTaskBuilder taskLuid(final String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty("scheduleLuid")
        public HistDeleteLinkedTaskBuilder scheduleLuid(final String scheduleLuid) {
            this.scheduleLuid = scheduleLuid;
            return this;
        }

        @Override
        @JsonProperty("taskType")
        public HistDeleteLinkedTaskBuilder taskType(final String taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        @JsonProperty("priority")
        public HistDeleteLinkedTaskBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        @JsonProperty("state")
        public HistDeleteLinkedTaskBuilder state(final Integer state) {
            this.state = state;
            return this;
        }

        @Override
        @JsonProperty("objLuid")
        public HistDeleteLinkedTaskBuilder objLuid(final String objLuid) {
            this.objLuid = objLuid;
            return this;
        }

        @Override
        @JsonProperty("objType")
        public HistDeleteLinkedTaskBuilder objType(final String objType) {
            this.objType = objType;
            return this;
        }

        @Override
        @JsonProperty("objName")
        public HistDeleteLinkedTaskBuilder objName(final String objName) {
            this.objName = objName;
            return this;
        }

        @Override
        @JsonProperty("consecutiveFailureCount")
        public HistDeleteLinkedTaskBuilder consecutiveFailureCount(final Integer consecutiveFailureCount) {
            this.consecutiveFailureCount = consecutiveFailureCount;
            return this;
        }

        @Override
        @JsonProperty("active")
        public HistDeleteLinkedTaskBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistDeleteLinkedTaskBuilder title(final String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("subtitle")
        public HistDeleteLinkedTaskBuilder subtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        @JsonProperty("historicalRunTime")
        public HistDeleteLinkedTaskBuilder historicalRunTime(final Integer historicalRunTime) {
            this.historicalRunTime = historicalRunTime;
            return this;
        }

        @Override
        @JsonProperty("historicalQueueTime")
        public HistDeleteLinkedTaskBuilder historicalQueueTime(final Integer historicalQueueTime) {
            this.historicalQueueTime = historicalQueueTime;
            return this;
        }

        @Override
        @JsonProperty("lastSuccessCompletedAt")
        public HistDeleteLinkedTaskBuilder lastSuccessCompletedAt(final String lastSuccessCompletedAt) {
            this.lastSuccessCompletedAt = lastSuccessCompletedAt;
            return this;
        }

        @Override
        @JsonProperty("creatorLuid")
        public HistDeleteLinkedTaskBuilder creatorLuid(final String creatorLuid) {
            this.creatorLuid = creatorLuid;
            return this;
        }

        @Override
        @JsonProperty("creatorName")
        public HistDeleteLinkedTaskBuilder creatorName(final String creatorName) {
            this.creatorName = creatorName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteLinkedTaskBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Reads the current builder state without resetting it, so build() can be called again,
        // possibly after more setter calls, to make another independent event. Any
        // InvalidCeppEventAttributeException from the constructor passes straight out; since
        // build() declares no throws clause, that exception type must be unchecked.
        @Override public HistDeleteLinkedTask build() {
            // Arguments follow the constructor's order exactly: the twelve base values, then the
            // eighteen task values in the order of the metadata constants.
            return new HistDeleteLinkedTask(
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
                    siteName
            );
        }

        // Task values held until build(). Each starts as null, so on the success path an unset
        // required attribute is passed to validateAttribute as null.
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

    }
}
