/*
 * Describes one kind of recorded event, a linked task being created, as an immutable value.
 * Instances are built either through the fluent builder or by Jackson deserialization, which goes
 * through that same builder. The builder collects the common event fields inherited from
 * AbstractCeppEventBuilder plus eighteen task fields, and build() passes all of them positionally
 * to the package-private constructor. The constructor hands the common fields to the superclass.
 * It then either stores the task fields as given or runs each through
 * ICeppValidatedAttributes.validateAttribute with its static attribute metadata, depending on
 * eventOutcome.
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
 * Jackson creates instances through the nested builder rather than through a constructor, so every
 * JSON property must map to a builder method; the class itself has no setters and all task fields
 * are final.
 */
@JsonDeserialize(builder = HistCreateLinkedTask.HistCreateLinkedTaskBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistCreateLinkedTask extends AbstractCeppSiteEvent implements ITaskEvent {

  /**
   * Attribute metadata pairs the JSON name with display text, a required flag, a schema type and,
   * for identifier fields, a regex. The constructor hands it to validateAttribute. This regex
   * accepts only the 8-4-4-4-12 hexadecimal grouping in either letter case, anchored at both ends.
   * For example, "123e4567-e89b-12d3-a456-426614174000" matches, but the same text wrapped in
   * braces does not.
   */
  private final static CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Task Luid").name("taskLuid")
          .required(true).schemaType("string").comment("uuid for tasks used in the REST API")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Same anchored hexadecimal pattern as the task id, but marked not required, so this metadata
   * describes the schedule link as optional.
   */
  private final static CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Schedule Luid").name("scheduleLuid")
          .required(false).schemaType("string").comment(
              "Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked "
                  + "to that schedule will run.")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Required, but unlike the identifier attributes it carries no validation regex, so its metadata
   * places no restriction on the string's form.
   */
  private final static CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Task Type").name("taskType").required(true)
          .schemaType("string").comment(
              "Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
          .build();

  /**
   * Schema type "integer" matches the boxed Integer field; no range is attached here, so values
   * outside 0 to 10 are not excluded by this metadata.
   */
  private final static CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Priority").name("priority").required(true)
          .schemaType("integer").comment(
              "An integer where 0 is the highest priority and 10 is the default priority. "
                  + "Other values can be set if desired). Higher priority jobs should be processed earlier.")
          .build();

  /**
   * The numeric codes in the comment text are descriptive only; no regex or range is attached, so
   * this metadata does not limit state to those codes.
   */
  private final static CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("State").name("state").required(true)
          .schemaType("integer")
          .comment("State of the task. 0 - active, 1 - suspended, 2 - disabled.").build();

  /**
   * Optional identifier described with the same anchored hexadecimal pattern as the task id.
   */
  private final static CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Object Luid").name("objLuid").required(false)
          .schemaType("string").comment("Some tasks are specific to a particular workbook or "
              + "datasource. In such cases, the object_id is the primary key of the relevant item, in either the "
              + "workbooks or datasources tables, as indicated by obj_type.")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Free text with no regex; the two type names in the comment text are not enforced by this
   * metadata.
   */
  private final static CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Object Type").name("objType")
          .required(false).schemaType("string").comment("One of either 'Workbook' or 'Datasource'. "
              + "Used in conjuction with obj_luid, as described there.").build();

  /**
   * Optional and unpatterned, like the object type it accompanies.
   */
  private final static CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Object Name").name("objName")
          .required(false).schemaType("string").comment("The name of the associated object. "
              + "Used in conjuction with obj_luid, as described there.").build();

  /**
   * Required integer with no lower bound attached in its metadata.
   */
  private final static CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Consecutive Failure Count")
          .name("consecutiveFailureCount").required(true).schemaType("integer")
          .comment("The number of times this task has failed.").build();

  /**
   * Required flag paired with the boxed Boolean field m_active.
   */
  private final static CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Active").name("active").required(true)
          .schemaType("bool").comment("If set to false, this means that the task is inactive,"
              + " implying it won't be run when the schedule triggers").build();

  /**
   * Optional free text; title and subtitle share the same comment text and carry no pattern.
   */
  private final static CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Title").name("title")
          .required(false).schemaType("string")
          .comment("Can be used to provide some additional information about the task").build();

  private final static CeppEventAttributeMetadata SUBTITLE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Subtitle").name("subtitle")
          .required(false).schemaType("string")
          .comment("Can be used to provide some additional information about the task").build();

  /**
   * Optional integer in seconds; this class does no unit conversion, so the value is stored
   * exactly as passed.
   */
  private final static CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Historical Run Time")
          .name("historicalRunTime").required(false).schemaType("integer").comment("Stored as the "
              + "historical run time in seconds for the task, used for sorting background jobs and "
              + "comparing current run time to the past").build();

  /**
   * Same shape as the run time attribute: optional integer seconds, stored without conversion.
   */
  private final static CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Historical Queue Time")
          .name("historicalQueueTime").required(false).schemaType("integer").comment("Stored as "
              + "the historical queue time in seconds for the task, used for comparing the current "
              + "queue time to the past").build();

  /**
   * Kept as a string; no date parsing happens in this class, so the ISO 8601 UTC form is stated
   * only in the comment text.
   */
  private final static CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Last Success Completed At")
          .name("lastSuccessCompletedAt").required(false).schemaType("string")
          .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
          .build();

  /**
   * Optional user identifier described with the same anchored hexadecimal pattern.
   */
  private final static CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Creator Luid").name("creatorLuid")
          .required(false).schemaType("string")
          .comment("Indicates what user id is the creator of the task")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  private final static CeppEventAttributeMetadata CREATOR_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Creator Name").name("creatorName")
          .required(false).schemaType("string")
          .comment("The name of the user who created the task").build();

  /**
   * Required, unlike the optional creator and object names.
   */
  private final static CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName")
          .required(true).schemaType("string").comment("The name of the site").build();

  /**
   * Must stay above EVENT_METADATA: static initializers run in textual order, so moving this line
   * below it would pass null into the event metadata builder.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * One descriptor for the whole event type, returned by getEventMetadata() from every instance.
   * Its flags mark it as applicable online but not on server, and as customer accessible but not
   * internal. The attribute set names fields marked not accessible for that customer audience.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("create_content").eventType("hist_create_linked_task").eventVersion("0.1")
      .applicableToOnline(true).applicableToServer(false).customerAccessible(true)
      .internalAccessible(false).comment("The legacy create linked task event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

  /**
   * Runs once during class loading. The set holds only "serviceName", one of the common fields
   * passed to the superclass. It is wrapped unmodifiable and the inner HashSet is not kept
   * anywhere else, so the shared set cannot be changed through the event metadata.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  @JsonProperty("taskLuid")
  private final String m_taskLuid;

  @JsonProperty("scheduleLuid")
  private final String m_scheduleLuid;

  @JsonProperty("taskType")
  private final String m_taskType;

  /**
   * Boxed Integer, so a value that was never set stays null rather than becoming 0.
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
   * Boxed Boolean for the same reason: an unset value stays null rather than becoming false.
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
   * Package-private, so code outside the package must go through builder(). Parameter order must
   * match the call in build() exactly. Many neighbouring parameters share the type String or
   * Integer, so a swapped pair would still compile and silently store values in the wrong fields.
   */
  HistCreateLinkedTask(final Integer actorUserId, final String eventTime,
      final Integer initiatingUserId, final String serviceName,
      final String siteLuid, final String actorUserLuid,
      final String initiatingUserLuid, final String licensingRoleName,
      final Integer siteRoleId, final Integer systemAdminLevel,
      final String eventOutcome, final String eventOutcomeReason,
      final String taskLuid, final String scheduleLuid,
      final String taskType, final Integer priority,
      final Integer state, final String objLuid,
      final String objType, final String objName,
      final Integer consecutiveFailureCount, final Boolean active,
      final String title, final String subtitle,
      final Integer historicalRunTime, final Integer historicalQueueTime,
      final String lastSuccessCompletedAt, final String creatorLuid,
      final String creatorName, final String siteName)
      throws InvalidCeppEventAttributeException {
    // Common fields go to the superclass first; the outcome test below reads the eventOutcome
    // parameter directly rather than any stored copy.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
        actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
        systemAdminLevel, eventOutcome, eventOutcomeReason);

    // Validation is skipped only when eventOutcome is non-null and differs from "success" ignoring
    // case. A null outcome, "SUCCESS" or "Success" all take the validating branch. An outcome of
    // "failure" stores every task field unchecked, so such an event can carry a missing or
    // malformed task id.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      // Events with a non-success outcome keep their attributes without validation.
      m_taskLuid = taskLuid;
      // The fields are final, so each branch must assign all eighteen exactly once; a new task
      // field has to be added to both branches or the class will not compile.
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
      // Each value is paired with its own metadata getter, and the value returned by
      // validateAttribute is what gets stored. If any call throws
      // InvalidCeppEventAttributeException, the constructor ends, no event object is returned, and
      // the exception reaches the caller of build().
      m_taskLuid = ICeppValidatedAttributes
          .validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
      m_scheduleLuid = ICeppValidatedAttributes
          .validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
      m_taskType = ICeppValidatedAttributes
          .validateAttribute(taskType, getTaskTypeAttributeMetadata());
      m_priority = ICeppValidatedAttributes
          .validateAttribute(priority, getPriorityAttributeMetadata());
      m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
      m_objLuid = ICeppValidatedAttributes
          .validateAttribute(objLuid, getObjLuidAttributeMetadata());
      m_objType = ICeppValidatedAttributes
          .validateAttribute(objType, getObjTypeAttributeMetadata());
      m_objName = ICeppValidatedAttributes
          .validateAttribute(objName, getObjNameAttributeMetadata());
      m_consecutiveFailureCount = ICeppValidatedAttributes
          .validateAttribute(consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());
      m_active = ICeppValidatedAttributes
          .validateAttribute(active, getActiveAttributeMetadata());
      m_title = ICeppValidatedAttributes
          .validateAttribute(title, getTitleAttributeMetadata());
      m_subtitle = ICeppValidatedAttributes
          .validateAttribute(subtitle, getSubtitleAttributeMetadata());
      m_historicalRunTime = ICeppValidatedAttributes
          .validateAttribute(historicalRunTime, getHistoricalRunTimeAttributeMetadata());
      m_historicalQueueTime = ICeppValidatedAttributes
          .validateAttribute(historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());
      m_lastSuccessCompletedAt = ICeppValidatedAttributes
          .validateAttribute(lastSuccessCompletedAt, getLastSuccessCompletedAtAttributeMetadata());
      m_creatorLuid = ICeppValidatedAttributes
          .validateAttribute(creatorLuid, getCreatorLuidAttributeMetadata());
      m_creatorName = ICeppValidatedAttributes
          .validateAttribute(creatorName, getCreatorNameAttributeMetadata());
      // Checks run in declaration order, so when several attributes would be rejected, the first
      // one in this sequence is the one whose exception surfaces.
      m_siteName = ICeppValidatedAttributes
          .validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
    return HistCreateLinkedTask.TASK_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
    return HistCreateLinkedTask.SCHEDULE_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getTaskTypeAttributeMetadata() {
    return HistCreateLinkedTask.TASK_TYPE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getPriorityAttributeMetadata() {
    return HistCreateLinkedTask.PRIORITY_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getStateAttributeMetadata() {
    return HistCreateLinkedTask.STATE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getObjLuidAttributeMetadata() {
    return HistCreateLinkedTask.OBJ_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getObjTypeAttributeMetadata() {
    return HistCreateLinkedTask.OBJ_TYPE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getObjNameAttributeMetadata() {
    return HistCreateLinkedTask.OBJ_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getConsecutiveFailureCountAttributeMetadata() {
    return HistCreateLinkedTask.CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getActiveAttributeMetadata() {
    return HistCreateLinkedTask.ACTIVE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getTitleAttributeMetadata() {
    return HistCreateLinkedTask.TITLE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSubtitleAttributeMetadata() {
    return HistCreateLinkedTask.SUBTITLE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getHistoricalRunTimeAttributeMetadata() {
    return HistCreateLinkedTask.HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getHistoricalQueueTimeAttributeMetadata() {
    return HistCreateLinkedTask.HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getLastSuccessCompletedAtAttributeMetadata() {
    return HistCreateLinkedTask.LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getCreatorLuidAttributeMetadata() {
    return HistCreateLinkedTask.CREATOR_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getCreatorNameAttributeMetadata() {
    return HistCreateLinkedTask.CREATOR_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return HistCreateLinkedTask.SITE_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Returns the shared type descriptor; it carries the category, type name and version for this
   * event, identical for every instance.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return HistCreateLinkedTask.EVENT_METADATA;
  }

  /**
   * The only public way to create an instance directly, since both the event constructor and the
   * builder constructor are package-private.
   */
  public static HistCreateLinkedTaskBuilder builder() {
    return new HistCreateLinkedTaskBuilder();
  }

  /**
   * withPrefix "" makes Jackson look for builder methods named exactly after the JSON properties,
   * such as taskLuid(...), instead of withTaskLuid(...). build() is the default finishing method
   * Jackson calls. The ignored "metadata" key in incoming JSON is skipped rather than mapped to
   * any builder method.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({ "metadata" })
  public static class HistCreateLinkedTaskBuilder
      extends AbstractCeppEventBuilder<HistCreateLinkedTask>
      implements ITaskEventBuilder<HistCreateLinkedTask> {

    // Holds task values until build(). Calling a setter twice keeps the last value, and anything
    // never set reaches the constructor as null.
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

    // Package-private; outside code obtains a builder through HistCreateLinkedTask.builder().
    HistCreateLinkedTaskBuilder() {
    }

    // The common event fields are inherited from AbstractCeppEventBuilder; each override returns
    // the concrete builder type so a chain can continue straight into the task setters.
    @Override
    @JsonProperty("actorUserId")
    public HistCreateLinkedTaskBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistCreateLinkedTaskBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistCreateLinkedTaskBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistCreateLinkedTaskBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistCreateLinkedTaskBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistCreateLinkedTaskBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistCreateLinkedTaskBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public HistCreateLinkedTaskBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public HistCreateLinkedTaskBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public HistCreateLinkedTaskBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    // The outcome set here decides at build() time whether the task values are validated; it may
    // be set before or after them, because nothing is checked until build().
    @Override
    @JsonProperty("eventOutcome")
    public HistCreateLinkedTaskBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public HistCreateLinkedTaskBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Task setters only store the value; a malformed id is reported at build(), not here.
    @Override
    @JsonProperty("taskLuid")
    public HistCreateLinkedTaskBuilder taskLuid(String taskLuid) {
      this.taskLuid = taskLuid;
      return this;
    }

    @Override
    @JsonProperty("scheduleLuid")
    public HistCreateLinkedTaskBuilder scheduleLuid(String scheduleLuid) {
      this.scheduleLuid = scheduleLuid;
      return this;
    }

    @Override
    @JsonProperty("taskType")
    public HistCreateLinkedTaskBuilder taskType(String taskType) {
      this.taskType = taskType;
      return this;
    }

    @Override
    @JsonProperty("priority")
    public HistCreateLinkedTaskBuilder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    @Override
    @JsonProperty("state")
    public HistCreateLinkedTaskBuilder state(Integer state) {
      this.state = state;
      return this;
    }

    @Override
    @JsonProperty("objLuid")
    public HistCreateLinkedTaskBuilder objLuid(String objLuid) {
      this.objLuid = objLuid;
      return this;
    }

    @Override
    @JsonProperty("objType")
    public HistCreateLinkedTaskBuilder objType(String objType) {
      this.objType = objType;
      return this;
    }

    @Override
    @JsonProperty("objName")
    public HistCreateLinkedTaskBuilder objName(String objName) {
      this.objName = objName;
      return this;
    }

    @Override
    @JsonProperty("consecutiveFailureCount")
    public HistCreateLinkedTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount) {
      this.consecutiveFailureCount = consecutiveFailureCount;
      return this;
    }

    // Passing null is accepted here and only examined at build(), where the required flag on the
    // active metadata is applied if the outcome selects validation.
    @Override
    @JsonProperty("active")
    public HistCreateLinkedTaskBuilder active(Boolean active) {
      this.active = active;
      return this;
    }

    @Override
    @JsonProperty("title")
    public HistCreateLinkedTaskBuilder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    @JsonProperty("subtitle")
    public HistCreateLinkedTaskBuilder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override
    @JsonProperty("historicalRunTime")
    public HistCreateLinkedTaskBuilder historicalRunTime(Integer historicalRunTime) {
      this.historicalRunTime = historicalRunTime;
      return this;
    }

    @Override
    @JsonProperty("historicalQueueTime")
    public HistCreateLinkedTaskBuilder historicalQueueTime(Integer historicalQueueTime) {
      this.historicalQueueTime = historicalQueueTime;
      return this;
    }

    @Override
    @JsonProperty("lastSuccessCompletedAt")
    public HistCreateLinkedTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt) {
      this.lastSuccessCompletedAt = lastSuccessCompletedAt;
      return this;
    }

    @Override
    @JsonProperty("creatorLuid")
    public HistCreateLinkedTaskBuilder creatorLuid(String creatorLuid) {
      this.creatorLuid = creatorLuid;
      return this;
    }

    @Override
    @JsonProperty("creatorName")
    public HistCreateLinkedTaskBuilder creatorName(String creatorName) {
      this.creatorName = creatorName;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistCreateLinkedTaskBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    // Creates a new event from the current builder state on each call, so one builder can produce
    // several events, each validated afresh.
    @Override
    public HistCreateLinkedTask build() {
      // The twelve common values come first, in the order AbstractCeppSiteEvent's constructor
      // takes them, followed by the eighteen task values in field declaration order.
      return new HistCreateLinkedTask(actorUserId, eventTime, initiatingUserId, serviceName,
          siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
          systemAdminLevel, eventOutcome, eventOutcomeReason,
          taskLuid, scheduleLuid, taskType, priority,
          state, objLuid, objType, objName,
          consecutiveFailureCount, active, title,
          subtitle, historicalRunTime, historicalQueueTime,
          lastSuccessCompletedAt, creatorLuid, creatorName, siteName
      );
    }
  }
}
