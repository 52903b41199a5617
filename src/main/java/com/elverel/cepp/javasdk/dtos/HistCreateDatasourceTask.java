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
 * *******************************************************************************
 *
 * <OL>
 *   <LI>Event Category
 *       <CODE>
 *   <PRE>
 * create_content
 *   </PRE>
 *   </CODE>
 *   <LI>Event Type
 *       <CODE>
 *   <PRE>
 * hist_create_datasource_task
 *   </PRE>
 *   </CODE>
 *   <LI>Event version
 *       <CODE>
 *   <PRE>
 * 0.1
 *   </PRE>
 *   </CODE>
 *   <LI>Summary
 *       <CODE>
 *   <PRE>
 * The legacy create datasource task event from historical_events
 *   </PRE>
 *   </CODE>
 *   <LI>Does it apply to online?
 *       <CODE>
 *   <PRE>
 * true
 *   </PRE>
 *   </CODE>
 *   <LI>Does it apply to server?
 *       <CODE>
 *   <PRE>
 * false
 *   </PRE>
 *   </CODE>
 *   <LI>Accessible to customers?
 *       <CODE>
 *   <PRE>
 * true
 *   </PRE>
 *   </CODE>
 *   <LI>Accessible internally?
 *       <CODE>
 *   <PRE>
 * false
 *   </PRE>
 *   </CODE>
 *   <LI>Tolerated customer non-accessible attributes
 *       <CODE>
 *   <PRE>
 * serviceName
 * </PRE>
 *   </CODE>
 *   </OL> Attributes:
 *   <UL>
 *     <LI>Inherits <CODE>
 *   <PRE>
 * com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent
 *   </PRE>
 *     </CODE> as an abstract class. Thus, see
 * <CODE>
 *   <PRE>
 * com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent
 *   </PRE>
 *   </CODE> for a description of the attributes provided and inherited by that class.
 *     <LI>Implements <CODE>
 *   <PRE>
 * com.elverel.cepp.javasdk.dtos.ITaskEvent
 *   </PRE>
 *     </CODE> as an interface. Thus, see
 * <CODE>
 *   <PRE>
 * com.elverel.cepp.javasdk.dtos.ITaskEvent
 *   </PRE>
 *   </CODE> for a description of the attributes provided and inherited by that class.
 *     <LI>The following table describes the attributes provided directly by this class.
 *         <br/>
 *         <br/>
 *         <TABLE BORDER="1" BGCOLOR="white" CELLSPACING="0">
 *           <TR>
 *             <TH>
 * displayName
 *             </TH>
 *             <TH>
 * attributeName
 *             </TH>
 *             <TH>
 * schemaType
 *             </TH>
 *             <TH>
 * required
 *             </TH>
 *             <TH>
 * comment
 *             </TH>
 *           </TR>
 *           <TR>
 *             <TD>
 * Task Luid
 *             </TD>
 *             <TD>
 * taskLuid
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * true
 *             </TD>
 *             <TD>
 * uuid for tasks used in the REST API
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Schedule Luid
 *             </TD>
 *             <TD>
 * scheduleLuid
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Task Type
 *             </TD>
 *             <TD>
 * taskType
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * true
 *             </TD>
 *             <TD>
 * Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Priority
 *             </TD>
 *             <TD>
 * priority
 *             </TD>
 *             <TD>
 * integer
 *             </TD>
 *             <TD>
 * true
 *             </TD>
 *             <TD>
 * An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * State
 *             </TD>
 *             <TD>
 * state
 *             </TD>
 *             <TD>
 * integer
 *             </TD>
 *             <TD>
 * true
 *             </TD>
 *             <TD>
 * State of the task. 0 - active, 1 - suspended, 2 - disabled.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Object Luid
 *             </TD>
 *             <TD>
 * objLuid
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Object Type
 *             </TD>
 *             <TD>
 * objType
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Object Name
 *             </TD>
 *             <TD>
 * objName
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * The name of the associated object. Used in conjuction with obj_luid, as described there.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Consecutive Failure Count
 *             </TD>
 *             <TD>
 * consecutiveFailureCount
 *             </TD>
 *             <TD>
 * integer
 *             </TD>
 *             <TD>
 * true
 *             </TD>
 *             <TD>
 * The number of times this task has failed.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Active
 *             </TD>
 *             <TD>
 * active
 *             </TD>
 *             <TD>
 * bool
 *             </TD>
 *             <TD>
 * true
 *             </TD>
 *             <TD>
 * If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Title
 *             </TD>
 *             <TD>
 * title
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * Can be used to provide some additional information about the task
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Subtitle
 *             </TD>
 *             <TD>
 * subtitle
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * Can be used to provide some additional information about the task
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Historical Run Time
 *             </TD>
 *             <TD>
 * historicalRunTime
 *             </TD>
 *             <TD>
 * integer
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Historical Queue Time
 *             </TD>
 *             <TD>
 * historicalQueueTime
 *             </TD>
 *             <TD>
 * integer
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Last Success Completed At
 *             </TD>
 *             <TD>
 * lastSuccessCompletedAt
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * The last time the task successfully completed. Formatted in ISO 8601 in UTC.
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Creator Luid
 *             </TD>
 *             <TD>
 * creatorLuid
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * Indicates what user id is the creator of the task
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Creator Name
 *             </TD>
 *             <TD>
 * creatorName
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * false
 *             </TD>
 *             <TD>
 * The name of the user who created the task
 *             </TD>
 *           </TR>
 *           <TR>
 *             <TD>
 * Site Name
 *             </TD>
 *             <TD>
 * siteName
 *             </TD>
 *             <TD>
 * string
 *             </TD>
 *             <TD>
 * true
 *             </TD>
 *             <TD>
 * The name of the site
 *             </TD>
 *           </TR>
 *         </TABLE>
 *         <br/>
 *         <br/>
 *   </UL> *****************************************************************************
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistCreateDatasourceTask.HistCreateDatasourceTaskBuilder.class)
public final class HistCreateDatasourceTask extends AbstractCeppSiteEvent implements ITaskEvent {

  /**
   * The pattern accepts only the 8-4-4-4-12 hex-group shape of a UUID, in either case and with
   * nothing before or after it. For example, "123e4567-e89b-12d3-a456-426614174000" matches, while
   * the same text wrapped in braces does not.
   */
  private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Task Luid")
          .name("taskLuid")
          .required(true)
          .schemaType("string")
          .comment("uuid for tasks used in the REST API")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional attribute with the same UUID pattern as taskLuid. Whether null passes is decided by
   * the shared validator together with required(false).
   */
  private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Schedule Luid")
          .name("scheduleLuid")
          .required(false)
          .schemaType("string")
          .comment(
              "Links to a schedule. When the schedule's 'run_next_at' time arrives, any tasks linked to that schedule will run.")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  private static final CeppEventAttributeMetadata TASK_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Task Type")
          .name("taskType")
          .required(true)
          .schemaType("string")
          .comment(
              "Identifies the specific type of task that this is. This is how the system identifies what code to execute when this task is to be run.")
          .build();

  /**
   * Required, but no range is enforced here. The 0 and 10 in the comment are descriptive only.
   */
  private static final CeppEventAttributeMetadata PRIORITY_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Priority")
          .name("priority")
          .required(true)
          .schemaType("integer")
          .comment(
              "An integer where 0 is the highest priority and 10 is the default priority. Other values can be set if desired). Higher priority jobs should be processed earlier.")
          .build();

  /**
   * Required. The 0/1/2 meanings in the comment are not enforced here, since there is no pattern
   * or range.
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
   * Optional, and limited to the same UUID shape as the other luid attributes.
   */
  private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Object Luid")
          .name("objLuid")
          .required(false)
          .schemaType("string")
          .comment(
              "Some tasks are specific to a particular workbook or datasource. In such cases, the object_id is the primary key of the relevant item, in either the workbooks or datasources tables, as indicated by obj_type.")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Object Type")
          .name("objType")
          .required(false)
          .schemaType("string")
          .comment(
              "One of either 'Workbook' or 'Datasource'. Used in conjuction with obj_luid, as described there.")
          .build();

  private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Object Name")
          .name("objName")
          .required(false)
          .schemaType("string")
          .comment(
              "The name of the associated object. Used in conjuction with obj_luid, as described there.")
          .build();

  /**
   * Required. Negative values are not rejected by this metadata.
   */
  private static final CeppEventAttributeMetadata CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Consecutive Failure Count")
          .name("consecutiveFailureCount")
          .required(true)
          .schemaType("integer")
          .comment("The number of times this task has failed.")
          .build();

  /**
   * Required, and boxed Boolean, so a null value reaches validation instead of defaulting to
   * false.
   */
  private static final CeppEventAttributeMetadata ACTIVE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Active")
          .name("active")
          .required(true)
          .schemaType("bool")
          .comment(
              "If set to false, this means that the task is inactive, implying it won't be run when the schedule triggers")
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

  /**
   * Seconds, optional. Boxed Integer so that absence stays distinguishable from zero.
   */
  private static final CeppEventAttributeMetadata HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Historical Run Time")
          .name("historicalRunTime")
          .required(false)
          .schemaType("integer")
          .comment(
              "Stored as the historical run time in seconds for the task, used for sorting background jobs and comparing current run time to the past")
          .build();

  private static final CeppEventAttributeMetadata HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Historical Queue Time")
          .name("historicalQueueTime")
          .required(false)
          .schemaType("integer")
          .comment(
              "Stored as the historical queue time in seconds for the task, used for comparing the current queue time to the past")
          .build();

  /**
   * Kept as a string. No pattern is attached, so the ISO 8601 format described in the comment is
   * not checked here.
   */
  private static final CeppEventAttributeMetadata LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Last Success Completed At")
          .name("lastSuccessCompletedAt")
          .required(false)
          .schemaType("string")
          .comment("The last time the task successfully completed. Formatted in ISO 8601 in UTC.")
          .build();

  /**
   * Optional, and limited to the same UUID shape as the other luid attributes.
   */
  private static final CeppEventAttributeMetadata CREATOR_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Creator Luid")
          .name("creatorLuid")
          .required(false)
          .schemaType("string")
          .comment("Indicates what user id is the creator of the task")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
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
   * Required even though the base class already carries a site luid. A successful event without a
   * site name fails validation.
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
   * Returns a read-only view, so the tolerated set shared through EVENT_METADATA cannot be changed
   * by callers. Adding to it throws UnsupportedOperationException.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Static fields initialise in source order. This set must stay above EVENT_METADATA, which reads
   * it; moved below, the builder would receive null.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();
  /**
   * Fixed per class and shared by every instance. The event type and version identify this event
   * shape.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("create_content")
          .eventType("hist_create_datasource_task")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("The legacy create datasource task event from historical_events")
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

  /**
   * Package-private, so instances are normally made through builder() or Jackson.
   */
  HistCreateDatasourceTask(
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
      String siteName)
      throws InvalidCeppEventAttributeException {
    // The base event is built first, so its own attributes, including eventOutcome, are handled
    // before this class decides whether to validate its fields.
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
    // A null eventOutcome takes the validating branch, the same as "success" in any letter case.
    // Only an outcome that is present and differs from "success" skips validation, so failed
    // events may carry missing required values or malformed luids.
    if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
      // No validation for events with a non-successful outcome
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
      // Validate the attributes, throwing an exception if they fail validation
      m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid, getTaskLuidAttributeMetadata());
      m_scheduleLuid =
          ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
      m_taskType = ICeppValidatedAttributes.validateAttribute(taskType, getTaskTypeAttributeMetadata());
      m_priority = ICeppValidatedAttributes.validateAttribute(priority, getPriorityAttributeMetadata());
      m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
      m_objLuid = ICeppValidatedAttributes.validateAttribute(objLuid, getObjLuidAttributeMetadata());
      m_objType = ICeppValidatedAttributes.validateAttribute(objType, getObjTypeAttributeMetadata());
      m_objName = ICeppValidatedAttributes.validateAttribute(objName, getObjNameAttributeMetadata());
      m_consecutiveFailureCount =
          ICeppValidatedAttributes.validateAttribute(
              consecutiveFailureCount, getConsecutiveFailureCountAttributeMetadata());
      m_active = ICeppValidatedAttributes.validateAttribute(active, getActiveAttributeMetadata());
      m_title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
      m_subtitle = ICeppValidatedAttributes.validateAttribute(subtitle, getSubtitleAttributeMetadata());
      m_historicalRunTime =
          ICeppValidatedAttributes.validateAttribute(
              historicalRunTime, getHistoricalRunTimeAttributeMetadata());
      m_historicalQueueTime =
          ICeppValidatedAttributes.validateAttribute(
              historicalQueueTime, getHistoricalQueueTimeAttributeMetadata());
      m_lastSuccessCompletedAt =
          ICeppValidatedAttributes.validateAttribute(
              lastSuccessCompletedAt, getLastSuccessCompletedAtAttributeMetadata());
      m_creatorLuid =
          ICeppValidatedAttributes.validateAttribute(creatorLuid, getCreatorLuidAttributeMetadata());
      m_creatorName =
          ICeppValidatedAttributes.validateAttribute(creatorName, getCreatorNameAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    }
  }

  /** @return attribute metadata for taskLuid */
  @JsonIgnore
  public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() { return TASK_LUID_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for scheduleLuid */
  @JsonIgnore
  public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
    // Marked @JsonIgnore, like all the metadata getters, so the static metadata is never written
    // into the serialized event.
    return SCHEDULE_LUID_ATTRIBUTE_METADATA;
  }

  /** @return attribute metadata for taskType */
  @JsonIgnore
  public CeppEventAttributeMetadata getTaskTypeAttributeMetadata() { return TASK_TYPE_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for priority */
  @JsonIgnore
  public CeppEventAttributeMetadata getPriorityAttributeMetadata() { return PRIORITY_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for state */
  @JsonIgnore
  public CeppEventAttributeMetadata getStateAttributeMetadata() { return STATE_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for objLuid */
  @JsonIgnore
  public CeppEventAttributeMetadata getObjLuidAttributeMetadata() { return OBJ_LUID_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for objType */
  @JsonIgnore
  public CeppEventAttributeMetadata getObjTypeAttributeMetadata() { return OBJ_TYPE_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for objName */
  @JsonIgnore
  public CeppEventAttributeMetadata getObjNameAttributeMetadata() { return OBJ_NAME_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for consecutiveFailureCount */
  @JsonIgnore
  public CeppEventAttributeMetadata getConsecutiveFailureCountAttributeMetadata() {
    return CONSECUTIVE_FAILURE_COUNT_ATTRIBUTE_METADATA;
  }

  /** @return attribute metadata for active */
  @JsonIgnore
  public CeppEventAttributeMetadata getActiveAttributeMetadata() { return ACTIVE_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for title */
  @JsonIgnore
  public CeppEventAttributeMetadata getTitleAttributeMetadata() { return TITLE_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for subtitle */
  @JsonIgnore
  public CeppEventAttributeMetadata getSubtitleAttributeMetadata() { return SUBTITLE_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for historicalRunTime */
  @JsonIgnore
  public CeppEventAttributeMetadata getHistoricalRunTimeAttributeMetadata() {
    return HISTORICAL_RUN_TIME_ATTRIBUTE_METADATA;
  }

  /** @return attribute metadata for historicalQueueTime */
  @JsonIgnore
  public CeppEventAttributeMetadata getHistoricalQueueTimeAttributeMetadata() {
    return HISTORICAL_QUEUE_TIME_ATTRIBUTE_METADATA;
  }

  /** @return attribute metadata for lastSuccessCompletedAt */
  @JsonIgnore
  public CeppEventAttributeMetadata getLastSuccessCompletedAtAttributeMetadata() {
    return LAST_SUCCESS_COMPLETED_AT_ATTRIBUTE_METADATA;
  }

  /** @return attribute metadata for creatorLuid */
  @JsonIgnore
  public CeppEventAttributeMetadata getCreatorLuidAttributeMetadata() { return CREATOR_LUID_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for creatorName */
  @JsonIgnore
  public CeppEventAttributeMetadata getCreatorNameAttributeMetadata() { return CREATOR_NAME_ATTRIBUTE_METADATA; }

  /** @return attribute metadata for siteName */
  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() { return SITE_NAME_ATTRIBUTE_METADATA; }

  /** @return Metadata about this CEPP event */
  @Override
  public CeppEventMetadata getEventMetadata() { return EVENT_METADATA; }

  /** @return builder to construct new entities */
  public static HistCreateDatasourceTaskBuilder builder() {
    // A fresh builder on each call, so builders are not shared between events.
    return new HistCreateDatasourceTaskBuilder();
  }

  /** Jackson-supported builder for a HistCreateDatasourceTask */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class HistCreateDatasourceTaskBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateDatasourceTask>
      implements ITaskEvent.ITaskEventBuilder<HistCreateDatasourceTask> {
    // HistCreateDatasourceTask members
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
     * Package-private, so callers go through builder(). Every field starts as null until it is
     * set.
     */
    HistCreateDatasourceTaskBuilder() {
      super();
    }

    /** @return builder for actorUserId. */
    @Override
    @JsonProperty("actorUserId")
    public HistCreateDatasourceTaskBuilder actorUserId(Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    /** @return builder for eventTime. */
    @Override
    @JsonProperty("eventTime")
    public HistCreateDatasourceTaskBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    /** @return builder for initiatingUserId. */
    @Override
    @JsonProperty("initiatingUserId")
    public HistCreateDatasourceTaskBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    /** @return builder for serviceName. */
    @Override
    @JsonProperty("serviceName")
    public HistCreateDatasourceTaskBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    /** @return builder for siteLuid. */
    @Override
    @JsonProperty("siteLuid")
    public HistCreateDatasourceTaskBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    /** @return builder for actorUserLuid. */
    @Override
    @JsonProperty("actorUserLuid")
    public HistCreateDatasourceTaskBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    /** @return builder for initiatingUserLuid. */
    @Override
    @JsonProperty("initiatingUserLuid")
    public HistCreateDatasourceTaskBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    /** @return builder for licensingRoleName. */
    @Override
    @JsonProperty("licensingRoleName")
    public HistCreateDatasourceTaskBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    /** @return builder for siteRoleId. */
    @Override
    @JsonProperty("siteRoleId")
    public HistCreateDatasourceTaskBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    /** @return builder for systemAdminLevel. */
    @Override
    @JsonProperty("systemAdminLevel")
    public HistCreateDatasourceTaskBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    /** @return builder for eventOutcome. */
    @Override
    @JsonProperty("eventOutcome")
    public HistCreateDatasourceTaskBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    /** @return builder for eventOutcomeReason. */
    @Override
    @JsonProperty("eventOutcomeReason")
    public HistCreateDatasourceTaskBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    /** @return builder for taskLuid. */
    @Override
    @JsonProperty("taskLuid")
    public HistCreateDatasourceTaskBuilder taskLuid(String taskLuid) {
      // Setters only store values. No checking happens until build().
      this.taskLuid = taskLuid;
      return this;
    }

    /** @return builder for scheduleLuid. */
    @Override
    @JsonProperty("scheduleLuid")
    public HistCreateDatasourceTaskBuilder scheduleLuid(String scheduleLuid) {
      this.scheduleLuid = scheduleLuid;
      return this;
    }

    /** @return builder for taskType. */
    @Override
    @JsonProperty("taskType")
    public HistCreateDatasourceTaskBuilder taskType(String taskType) {
      this.taskType = taskType;
      return this;
    }

    /** @return builder for priority. */
    @Override
    @JsonProperty("priority")
    public HistCreateDatasourceTaskBuilder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    /** @return builder for state. */
    @Override
    @JsonProperty("state")
    public HistCreateDatasourceTaskBuilder state(Integer state) {
      this.state = state;
      return this;
    }

    /** @return builder for objLuid. */
    @Override
    @JsonProperty("objLuid")
    public HistCreateDatasourceTaskBuilder objLuid(String objLuid) {
      this.objLuid = objLuid;
      return this;
    }

    /** @return builder for objType. */
    @Override
    @JsonProperty("objType")
    public HistCreateDatasourceTaskBuilder objType(String objType) {
      this.objType = objType;
      return this;
    }

    /** @return builder for objName. */
    @Override
    @JsonProperty("objName")
    public HistCreateDatasourceTaskBuilder objName(String objName) {
      this.objName = objName;
      return this;
    }

    /** @return builder for consecutiveFailureCount. */
    @Override
    @JsonProperty("consecutiveFailureCount")
    public HistCreateDatasourceTaskBuilder consecutiveFailureCount(Integer consecutiveFailureCount) {
      this.consecutiveFailureCount = consecutiveFailureCount;
      return this;
    }

    /** @return builder for active. */
    @Override
    @JsonProperty("active")
    public HistCreateDatasourceTaskBuilder active(Boolean active) {
      this.active = active;
      return this;
    }

    /** @return builder for title. */
    @Override
    @JsonProperty("title")
    public HistCreateDatasourceTaskBuilder title(String title) {
      this.title = title;
      return this;
    }

    /** @return builder for subtitle. */
    @Override
    @JsonProperty("subtitle")
    public HistCreateDatasourceTaskBuilder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    /** @return builder for historicalRunTime. */
    @Override
    @JsonProperty("historicalRunTime")
    public HistCreateDatasourceTaskBuilder historicalRunTime(Integer historicalRunTime) {
      this.historicalRunTime = historicalRunTime;
      return this;
    }

    /** @return builder for historicalQueueTime. */
    @Override
    @JsonProperty("historicalQueueTime")
    public HistCreateDatasourceTaskBuilder historicalQueueTime(Integer historicalQueueTime) {
      this.historicalQueueTime = historicalQueueTime;
      return this;
    }

    /** @return builder for lastSuccessCompletedAt. */
    @Override
    @JsonProperty("lastSuccessCompletedAt")
    public HistCreateDatasourceTaskBuilder lastSuccessCompletedAt(String lastSuccessCompletedAt) {
      this.lastSuccessCompletedAt = lastSuccessCompletedAt;
      return this;
    }

    /** @return builder for creatorLuid. */
    @Override
    @JsonProperty("creatorLuid")
    public HistCreateDatasourceTaskBuilder creatorLuid(String creatorLuid) {
      this.creatorLuid = creatorLuid;
      return this;
    }

    /** @return builder for creatorName. */
    @Override
    @JsonProperty("creatorName")
    public HistCreateDatasourceTaskBuilder creatorName(String creatorName) {
      this.creatorName = creatorName;
      return this;
    }

    /** @return builder for siteName. */
    @Override
    @JsonProperty("siteName")
    public HistCreateDatasourceTaskBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    /** @return a fully-constructed HistCreateDatasourceTask */
    @Override
    public HistCreateDatasourceTask build() {
      // Arguments are passed by position and must follow the constructor's parameter order
      // exactly. Many neighbouring parameters share a type, such as objLuid, objType and objName,
      // so a swap still compiles and silently stores values under the wrong attribute.
      return new HistCreateDatasourceTask(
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
