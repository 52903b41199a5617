/*
 * Models a single immutable site event for a legacy datasource-delete task, carrying eighteen task
 * attributes on top of the common site-event attributes that the parent class handles. Each task
 * attribute has a static metadata record holding its name, display name, schema type and required
 * flag, plus a UUID pattern for the identifier attributes. One shared event-level record describes
 * the event type as a whole. The package-private constructor is reached through the nested
 * builder, either by chained setter calls ending in build() or by Jackson, which the class
 * annotation points at that builder. Depending on the event outcome, the constructor either checks
 * each task attribute against its metadata or copies it unchanged.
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
 * The event delete_content.hist_delete_datasource_task describes the attributes of a legacy delete datasource task event
 * (see {@link CeppEventMetadata#getCustomerAccessible()} and {@link CeppEventMetadata#getTolCustomerNonAccessibleAttributes()}
 * for which attributes customers can see).
 *
 * <p/>
 * <p>When the event outcome is successful (or not given), the class attributes are vetted and validated by
 * {@link ICeppValidatedAttributes#validateAttribute(Object, CeppEventAttributeMetadata)}; otherwise they are stored as given.
 */
@JsonDeserialize(builder = HistDeleteDatasourceTask.HistDeleteDatasourceTaskBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistDeleteDatasourceTask extends AbstractCeppSiteEvent implements ITaskEvent {
  // metadata related to each of the attributes
  private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Task Luid").name("taskLuid").required(true).schemaType("string")
                                .comment("uuid for tasks used in the REST API")
                                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                .build();
  /**
   * Optional, unlike the required task identifier above it, but it carries the same anchored
   * pattern of 8-4-4-4-12 hexadecimal groups in either letter case. So
   * "123e4567-e89b-12d3-a456-426614174000" fits, while the same text wrapped in braces or written
   * without hyphens does not.
   */
  private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Schedule Luid").name("scheduleLuid").required(false).schemaType("string")
                                .comment("Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks "
                                             + "linked to that schedule will run.")
                                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                .build();
  /**
   * Required, but no validationRegex is given, so only the required flag and the "string" schema
   * type go to the validator with this value.
   */
  private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Task Type").name("taskType").required(true).schemaType("string")
                                .comment("Identifies the specific type of task that this is. This is how the system identifies "
                                             + "what code to execute when this task is to be run.")
                                .build();
  /**
   * The schema type is "integer" and this record sets no pattern or bounds. The 0-highest,
   * 10-default scale appears only in the comment text, and nothing in this record would reject
   * values such as -1 or 99.
   */
  private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Priority").name("priority").required(true).schemaType("integer")
                                .comment("An integer where 0 is the highest priority and 10 is the default priority. Other "
                                             + "values can be set if desired). Higher priority jobs should be processed "
                                             + "earlier.")
                                .build();
  /**
   * The meanings of 0, 1 and 2 live only in the comment string. This record declares no allowed
   * set, so another integer such as 3 is not excluded here.
   */
  private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("State").name("state").required(true).schemaType("integer")
                                .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.")
                                .build();
  /**
   * objLuid, objType and objName are all optional and are linked only through their comment texts.
   * No rule in these records requires objType or objName when objLuid is set, or the reverse.
   */
  private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Object Luid").name("objLuid").required(false).schemaType("string")
                                .comment("Some tasks are specific to a particular workbook or datasource. In such cases, "
                                             + "the object_id is the primary key of the relevant item, in either the "
                                             + "workbooks or datasources tables, as indicated by obj_type.")
                                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                .build();
  /**
   * The 'Workbook' or 'Datasource' choice is not backed by a validationRegex, so this record does
   * not restrict the string to those two words.
   */
  private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Object Type").name("objType").required(false).schemaType("string")
                                .comment("One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as "
                                             + "described there.")
                                .build();
  /**
   * Optional with no pattern, so any string, or an absent value, is described by this record as
   * acceptable.
   */
  private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Object Name").name("objName").required(false).schemaType("string")
                                .comment("The name of the associated object. Used in conjuction with obj_luid, as described there.")
                                .build();
  /**
   * One of the seven attributes marked required (true). The others are taskLuid, taskType,
   * priority, state, active and siteName; all remaining task attributes are optional.
   */
  private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Consecutive Failure Count").name("consecutiveFailureCount").required(true)
                                .schemaType("integer")
                                .comment("The number of times this task has failed.")
                                .build();
  /**
   * Backs the Boolean field m_active and the builder's active(Boolean) setter. The schema type
   * string here is "bool" rather than the "integer" or "string" used by the other records.
   */
  private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Active").name("active").required(true).schemaType("bool")
                                .comment("If set to false, this means that the task is inactive, implying it won't be run when "
                                             + "the schedule triggers")
                                .build();
  /**
   * Title and subtitle share identical comment text and are both optional free strings with no
   * pattern.
   */
  private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Title").name("title").required(false).schemaType("string")
                                .comment("Can be used to provide some additional information about the task")
                                .build();
  private static final CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Subtitle").name("subtitle").required(false).schemaType("string")
                                .comment("Can be used to provide some additional information about the task")
                                .build();
  /**
   * Holds a count of seconds in an Integer. No unit conversion or range appears in this record, so
   * the value is stored exactly as supplied.
   */
  private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Historical Run Time").name("historicalRunTime").required(false).schemaType("integer")
                                .comment("Stored as the historical run time in seconds for the task, used for sorting background"
                                             + " jobs and comparing current run time to the past")
                                .build();
  /**
   * Same shape as historicalRunTime: optional, an integer number of seconds, and no bounds set.
   */
  private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Historical Queue Time").name("historicalQueueTime").required(false)
                                .schemaType("integer")
                                .comment("Stored as the historical queue time in seconds for the task, used for comparing the "
                                             + "current queue time to the past")
                                .build();
  /**
   * Described as ISO 8601 in UTC but typed as a plain string with no validationRegex, so this
   * record does not check the timestamp's format.
   */
  private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Last Success Completed At").name("lastSuccessCompletedAt").required(false)
                                .schemaType("string")
                                .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
                                .build();
  /**
   * The only user identifier among the task attributes that carries the UUID pattern; creatorName
   * beside it has none.
   */
  private static final CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Creator Luid").name("creatorLuid").required(false).schemaType("string")
                                .comment("Indicates what user id is the creator of the task")
                                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                .build();
  private static final CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Creator Name").name("creatorName").required(false).schemaType("string")
                                .comment("The name of the user who created the task")
                                .build();
  /**
   * Required, and distinct from the parent's siteLuid. This name is supplied as its own task
   * attribute and is checked separately from the parent-class site identifier.
   */
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string")
                                .comment("The name of the site")
                                .build();

  // a set of all of the fields for which customerAccessible is to be set to false
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Must stay declared after TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, because static fields
   * initialize in textual order; moved above it, this builder call would receive null. The record
   * marks the event as applicable to online only, customer-accessible and not internal-accessible,
   * at version "0.1".
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder().eventCategory("delete_content").eventType("hist_delete_datasource_task").eventVersion("0.1")
                       .applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false)
                       .comment("The legacy delete datasource task event from historical_events")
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
  /**
   * Stored boxed, like every numeric task attribute, so "not supplied" stays null rather than
   * becoming 0.
   */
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
   * A Boolean rather than a boolean, so a missing value is null and the required flag on its
   * metadata can still be applied.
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
  /**
   * The last of the eighteen final task fields; each one is assigned exactly once, in one branch
   * of the constructor.
   */
  @JsonProperty("siteName")
  private final String m_siteName;

  /**
   * Runs once during class initialization. The resulting set holds only "serviceName", which is
   * one of the parent-class attributes rather than a task attribute.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    // Wrapping the set makes the returned view throw UnsupportedOperationException on add or
    // remove, so the set stays fixed after initialization.
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Creates an instance of a HistDeleteDatasourceTask object.
   *
   * @throws InvalidCeppEventAttributeException thrown if an attribute is deemed invalid according to its attribute metadata
   */
  HistDeleteDatasourceTask(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid,
                           String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId,
                           Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String taskLuid,
                           String scheduleLuid, String taskType, Integer priority, Integer state, String objLuid, String objType,
                           String objName, Integer consecutiveFailureCount, Boolean active, String title, String subtitle,
                           Integer historicalRunTime, Integer historicalQueueTime, String lastSuccessCompletedAt,
                           String creatorLuid, String creatorName, String siteName) throws InvalidCeppEventAttributeException {
    // The common attributes go to the parent first, since the super call must precede any field
    // assignment. Whatever the parent does with them happens before, and independent of, the
    // branch below.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
          licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // if the event outcome was not success then no need for any validation
    if (eventOutcome != null && ! eventOutcome.equalsIgnoreCase("success")) {
      // Reached only when an outcome is given and is not "success" in any letter case, for example
      // "failure" or "Error". All eighteen values are copied as given, so a null required taskLuid
      // or a malformed UUID is kept and no exception is raised for it.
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
      // Reached when eventOutcome is null or equals "success" ignoring case, for example
      // "SUCCESS". Each value is passed with its own metadata record, and whatever
      // validateAttribute returns is what gets stored. The calls run in field order, so if one
      // throws, construction stops and the later attributes are not checked.
      m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
      m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
      m_taskType = ICeppValidatedAttributes.validateAttribute(taskType, getTaskTypeAttributeMetadata());
      m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
      m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
      m_objLuid = ICeppValidatedAttributes.validateAttribute(objLuid, getObjLuidAttributeMetadata());
      m_objType = ICeppValidatedAttributes.validateAttribute(objType, getObjTypeAttributeMetadata());
      m_objName = ICeppValidatedAttributes.validateAttribute(objName, getObjNameAttributeMetadata());
      // The class is final, so these metadata getters called during construction cannot reach an
      // overriding method, and each returns its static record.
      m_consecutiveFailureCount = ICeppValidatedAttributes.validateAttribute(consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());
      m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
      m_title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
      m_subtitle = ICeppValidatedAttributes.validateAttribute(subtitle, getSubtitleAttributeMetadata());
      m_historicalRunTime = ICeppValidatedAttributes.validateAttribute(historicalRunTime, getHistoricalRunTimeAttributeMetadata());
      m_historicalQueueTime = ICeppValidatedAttributes.validateAttribute(historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());
      m_lastSuccessCompletedAt = ICeppValidatedAttributes.validateAttribute(lastSuccessCompletedAt, getLastSuccessCompletedAtAttributeMetadata());
      m_creatorLuid = ICeppValidatedAttributes.validateAttribute(creatorLuid, getCreatorLuidAttributeMetadata());
      m_creatorName = ICeppValidatedAttributes.validateAttribute(creatorName, getCreatorNameAttributeMetadata());
      // siteName is checked last, so any earlier failing attribute is reported before it.
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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
   * Hands every instance the single shared EVENT_METADATA, so category, type, version and
   * accessibility flags are identical across all events of this class.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Creates a builder.
   *
   * @return new instance of {@link HistDeleteDatasourceTaskBuilder}
   */
  public static HistDeleteDatasourceTaskBuilder builder() {
    // Each call returns a fresh builder with every attribute null, so separate callers never share
    // builder state.
    return new HistDeleteDatasourceTaskBuilder();
  }

  /**
   * The fluent builder pattern helps a user build up a {@link HistDeleteDatasourceTask} instance.  First the method call {@link
   * HistDeleteDatasourceTask#builder()} creates an instance of the builder.  Then a user can chain method calls on the
   * builder to set the attributes of interest.  The attributes are only validated if the event outcome is successful or
   * not set.  Finally, the method call {@link HistDeleteDatasourceTaskBuilder#build()} creates a new instance
   * of {@link HistDeleteDatasourceTask} which cannot be modified further.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class HistDeleteDatasourceTaskBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteDatasourceTask>
      implements ITaskEvent.ITaskEventBuilder<HistDeleteDatasourceTask> {
    // These hold the task attributes until build(). The common attributes assigned below through
    // this. are fields of the parent builder, not declarations here. An attribute never set stays
    // null and reaches the constructor that way.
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

    // Package-private, so code outside this package obtains a builder through
    // HistDeleteDatasourceTask.builder().
    HistDeleteDatasourceTaskBuilder() {
    }

    // Each setter overrides an inherited declaration but returns this builder type, so a chain
    // keeps access to the task setters after calling a common one. With withPrefix "", Jackson
    // maps each JSON key named in @JsonProperty to the method of the same name. Setters only store
    // the value; a later call overwrites an earlier one, and nothing is checked until build().
    @Override
    @JsonProperty("actorUserId")
    public HistDeleteDatasourceTaskBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistDeleteDatasourceTaskBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistDeleteDatasourceTaskBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistDeleteDatasourceTaskBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistDeleteDatasourceTaskBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistDeleteDatasourceTaskBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistDeleteDatasourceTaskBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistDeleteDatasourceTaskBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistDeleteDatasourceTaskBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistDeleteDatasourceTaskBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    // This value decides in the constructor whether the task attributes are validated. Setting it
    // to anything other than "success" (ignoring case) skips validation for the resulting event,
    // while leaving it unset keeps validation on.
    @Override
    @JsonProperty("eventOutcome")
    public HistDeleteDatasourceTaskBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistDeleteDatasourceTaskBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // The property names on these setters match the field @JsonProperty names on the event, so
    // JSON written from an event can be read back through this builder.
    @Override
    @JsonProperty("taskLuid")
    public HistDeleteDatasourceTaskBuilder taskLuid(String taskLuid) {
      this.taskLuid = taskLuid;
      return this;
    }

    @Override
    @JsonProperty("scheduleLuid")
    public HistDeleteDatasourceTaskBuilder scheduleLuid(String scheduleLuid) {
      this.scheduleLuid = scheduleLuid;
      return this;
    }

    @Override
    @JsonProperty("taskType")
    public HistDeleteDatasourceTaskBuilder taskType(String taskType) {
      this.taskType = taskType;
      return this;
    }

    @Override
    @JsonProperty("priority")
    public HistDeleteDatasourceTaskBuilder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    @Override
    @JsonProperty("state")
    public HistDeleteDatasourceTaskBuilder state(Integer state) {
      this.state = state;
      return this;
    }

    @Override
    @JsonProperty("objLuid")
    public HistDeleteDatasourceTaskBuilder objLuid(String objLuid) {
      this.objLuid = objLuid;
      return this;
    }

    @Override
    @JsonProperty("objType")
    public HistDeleteDatasourceTaskBuilder objType(String objType) {
      this.objType = objType;
      return this;
    }

    @Override
    @JsonProperty("objName")
    public HistDeleteDatasourceTaskBuilder objName(String objName) {
      this.objName = objName;
      return this;
    }

    @Override
    @JsonProperty("consecutiveFailureCount")
    public HistDeleteDatasourceTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount) {
      this.consecutiveFailureCount = consecutiveFailureCount;
      return this;
    }

    @Override
    @JsonProperty("active")
    public HistDeleteDatasourceTaskBuilder active(Boolean active) {
      this.active = active;
      return this;
    }

    @Override
    @JsonProperty("title")
    public HistDeleteDatasourceTaskBuilder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    @JsonProperty("subtitle")
    public HistDeleteDatasourceTaskBuilder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override
    @JsonProperty("historicalRunTime")
    public HistDeleteDatasourceTaskBuilder historicalRunTime(Integer historicalRunTime) {
      this.historicalRunTime = historicalRunTime;
      return this;
    }

    @Override
    @JsonProperty("historicalQueueTime")
    public HistDeleteDatasourceTaskBuilder historicalQueueTime(Integer historicalQueueTime) {
      this.historicalQueueTime = historicalQueueTime;
      return this;
    }

    @Override
    @JsonProperty("lastSuccessCompletedAt")
    public HistDeleteDatasourceTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt) {
      this.lastSuccessCompletedAt = lastSuccessCompletedAt;
      return this;
    }

    @Override
    @JsonProperty("creatorLuid")
    public HistDeleteDatasourceTaskBuilder creatorLuid(String creatorLuid) {
      this.creatorLuid = creatorLuid;
      return this;
    }

    @Override
    @JsonProperty("creatorName")
    public HistDeleteDatasourceTaskBuilder creatorName(String creatorName) {
      this.creatorName = creatorName;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistDeleteDatasourceTaskBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    // Validation runs inside the constructor called here, so an invalid attribute surfaces from
    // build() rather than from its setter. Because build() declares no throws clause while the
    // constructor declares InvalidCeppEventAttributeException, that exception type must be
    // unchecked. The builder keeps its values, so repeated build() calls each produce a new,
    // independent event.
    @Override
    public HistDeleteDatasourceTask build() {
      // The thirty arguments are positional, and many share the type String or Integer, so a
      // swapped pair would still compile. The order must follow the constructor signature exactly:
      // twelve common attributes first, then the eighteen task attributes.
      return new HistDeleteDatasourceTask(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                                          actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                                          eventOutcome, eventOutcomeReason, taskLuid, scheduleLuid, taskType, priority, state, objLuid,
                                          objType, objName, consecutiveFailureCount, active, title, subtitle, historicalRunTime,
                                          historicalQueueTime, lastSuccessCompletedAt, creatorLuid, creatorName, siteName);
    }
  }
}
