/*
 * Defines one event record describing a background job: its job, task, schedule, site, target
 * object and project details, on top of the common site-event fields held by the superclass. Each
 * job attribute has a shared static metadata constant that gives its JSON name, schema type,
 * required flag and, for six identifier attributes, a validation pattern. Callers, and Jackson
 * when reading JSON, fill a BackgroundJobBuilder; its build() passes every value by position to
 * the package-private constructor. The constructor hands the common fields to the superclass, then
 * chooses by eventOutcome whether to store the job values as given or to pass each one, with its
 * metadata, through ICeppValidatedAttributes.validateAttribute. The finished object is immutable,
 * since every field is final and set once.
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
 *
 * Represents a BackgroundJob event.
 */
@ToString(callSuper = true)
@Getter
@JsonDeserialize(builder = BackgroundJob.BackgroundJobBuilder.class)
public final class BackgroundJob extends AbstractCeppSiteEvent {

   private static final CeppEventAttributeMetadata JOB_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Job ID")
                   .name("jobId")
                   .required(false)
                   .schemaType("integer")
                   .comment("ID of the job")
                   .build();

   /**
    * Unlike the task, schedule, object and project identifier attributes, this one sets no
    * validationRegex, so no identifier pattern is attached to jobLuid.
    */
   private static final CeppEventAttributeMetadata JOB_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Job Luid")
                   .name("jobLuid")
                   .required(false)
                   .schemaType("string")
                   .comment("Job luid of the job.")
                   .build();

   /**
    * Optional because the attribute comment says a manually started job can have no task, so a
    * null taskId is expected input.
    */
   private static final CeppEventAttributeMetadata TASK_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Task ID")
                   .name("taskId")
                   .required(false)
                   .schemaType("integer")
                   .comment("ID of the task; may be null if job was manually started.")
                   .build();

   /**
    * The pattern is anchored at both ends and accepts five hyphen-separated hex groups of 8, 4, 4,
    * 4 and 12 characters in either letter case; the same pattern string is repeated on the other
    * five pattern-checked identifier attributes, so a change to the accepted shape has to be made
    * in all six places.
    */
   private static final CeppEventAttributeMetadata TASK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Task Luid")
                   .name("taskLuid")
                   .required(false)
                   .schemaType("string")
                   .comment("Luid of the task; may be null if job was manually started.")
                   .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                   .build();

   /**
    * Optional free-text string with no pattern, so any job type text is accepted by this metadata.
    */
   private static final CeppEventAttributeMetadata JOB_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Job Type")
                   .name("jobType")
                   .required(false)
                   .schemaType("string")
                   .comment("Type of job")
                   .build();

   /**
    * Optional integer, held alongside the string siteLuid that the superclass takes.
    */
   private static final CeppEventAttributeMetadata SITE_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Site ID")
                   .name("siteId")
                   .required(false)
                   .schemaType("integer")
                   .comment("ID of the site")
                   .build();

   /**
    * One of only two attributes marked required(true), the other being podName; every other job
    * attribute is optional.
    */
   private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("Site name of the job.")
                    .build();

   /**
    * Optional string with no pattern or allowed list, so any state text is accepted by this
    * metadata.
    */
   private static final CeppEventAttributeMetadata EVENT_STATE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Event State")
                   .name("eventState")
                   .required(false)
                   .schemaType("string")
                   .comment("State of the job")
                   .build();

   /**
    * Required like siteName; on the validated branch the required flag travels to
    * validateAttribute through getPodNameAttributeMetadata().
    */
   private static final CeppEventAttributeMetadata POD_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Pod Name")
                    .name("podName")
                    .required(true)
                    .schemaType("string")
                    .comment("Pod name of the job.")
                    .build();

   /**
    * Declared with schema type "string" and no pattern, so the start time is kept as text and its
    * format is not checked by this metadata.
    */
   private static final CeppEventAttributeMetadata EVENT_INITIATED_TIME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Event Initiated Time")
                   .name("eventInitiatedTime")
                   .required(false)
                   .schemaType("string")
                   .comment("The start time of the job")
                   .build();

   /**
    * Optional string with no pattern, so the time zone text is not checked against any list here.
    */
   private static final CeppEventAttributeMetadata TIME_ZONE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Time Zone")
                   .name("timeZone")
                   .required(false)
                   .schemaType("string")
                   .comment("Time zone of the job.")
                   .build();

   /**
    * Schema type "long" matches the Long field, so a duration beyond the Integer range still fits.
    */
   private static final CeppEventAttributeMetadata DURATION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Duration")
                   .name("duration")
                   .required(false)
                   .schemaType("long")
                   .comment("Duration of the job.")
                   .build();

   /**
    * Carries the same anchored 8-4-4-4-12 hex pattern as taskLuid; optional, since a manually
    * started job can have no schedule.
    */
   private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Schedule Luid")
                   .name("scheduleLuid")
                   .required(false)
                   .schemaType("string")
                   .comment("Schedule luid of the task; may be null if job was manually started.")
                   .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                   .build();

   /**
    * Optional for the same reason as scheduleLuid, and it has no pattern.
    */
   private static final CeppEventAttributeMetadata SCHEDULE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Schedule Name")
                   .name("scheduleName")
                   .required(false)
                   .schemaType("string")
                   .comment("Schedule name of the task; may be null if job was manually started.")
                   .build();

   /**
    * Job arguments are held as one string, not a list, with no pattern.
    */
   private static final CeppEventAttributeMetadata ARGS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Args")
                   .name("args")
                   .required(false)
                   .schemaType("string")
                   .comment("Arguments of the job.")
                   .build();

   /**
    * Optional free text with no pattern.
    */
   private static final CeppEventAttributeMetadata NOTES_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Notes")
                   .name("notes")
                   .required(false)
                   .schemaType("string")
                   .comment("Notes of the job.")
                   .build();

   /**
    * Schema type "bool" matches the Boolean field; being a wrapper, the value can be null as well
    * as true or false.
    */
   private static final CeppEventAttributeMetadata IS_RUN_NOW_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Is Run Now")
                   .name("isRunNow")
                   .required(false)
                   .schemaType("bool")
                   .comment("Whether the job is manual/by schedule triggered.")
                   .build();

   /**
    * Pattern-checked like the other identifier attributes; the comment text explains that objType
    * says which kind of item this identifier points to.
    */
   private static final CeppEventAttributeMetadata OBJ_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Luid")
                   .name("objLuid")
                   .required(false)
                   .schemaType("string")
                   .comment("Some tasks are specific to a particular workbook or datasource. In such cases, the " +
                           "object_luid is the primary key of the relevant item, in either the workbooks " +
                           "or datasources tables, as indicated by obj_type.")
                   .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                   .build();

   /**
    * Although the comment text names two expected values, no validationRegex is set, so this
    * metadata does not limit objType to them.
    */
   private static final CeppEventAttributeMetadata OBJ_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Type")
                   .name("objType")
                   .required(false)
                   .schemaType("string")
                   .comment("One of either 'Workbook' or 'Datasource'. " +
                           "Used in conjuction with obj_luid, as described there.")
                   .build();

   /**
    * Optional string with no pattern, read together with objLuid and objType.
    */
   private static final CeppEventAttributeMetadata OBJ_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Name")
                   .name("objName")
                   .required(false)
                   .schemaType("string")
                   .comment("The name of the associated object. " +
                           "Used in conjuction with obj_luid, as described there.")
                   .build();

   /**
    * Optional string with no pattern; the metadata does not enforce the ASCII-only form its
    * comment describes.
    */
   private static final CeppEventAttributeMetadata OBJ_REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Repository URL")
                   .name("objRepositoryUrl")
                   .required(false)
                   .schemaType("string")
                   .comment("A unique name for the associated workbook or datasource, derived " +
                           "from the ASCII characters in the name, which can be used in URLs to refer " +
                           "to this object.")
                   .build();

   /**
    * Kept as a string, not a number, so a revision such as "1.1" keeps its exact text.
    */
   private static final CeppEventAttributeMetadata OBJ_REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Revision")
                   .name("objRevision")
                   .required(false)
                   .schemaType("string")
                   .comment("Starts with 1.0 and increments by 0.1 with each republication.")
                   .build();

   /**
    * Held as an Integer, so the byte count it can carry is at most 2,147,483,647.
    */
   private static final CeppEventAttributeMetadata OBJ_SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Size")
                   .name("objSize")
                   .required(false)
                   .schemaType("integer")
                   .comment("The number of bytes used in storing the job target object information.")
                   .build();

   /**
    * Pattern-checked with the same 8-4-4-4-12 hex form as the other identifier attributes.
    */
   private static final CeppEventAttributeMetadata OBJ_OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Owner Luid")
                   .name("objOwnerLuid")
                   .required(false)
                   .schemaType("string")
                   .comment("A foreign key reference to the user who owns the job target object.")
                   .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                   .build();

   /**
    * Optional string with no pattern, paired with objOwnerLuid.
    */
   private static final CeppEventAttributeMetadata OBJ_OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Object Owner Name")
                   .name("objOwnerName")
                   .required(false)
                   .schemaType("string")
                   .comment("The name of the user who owns the job target object.")
                   .build();

   /**
    * Pattern-checked identifier of the project that contains the target object.
    */
   private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Project Luid")
                   .name("projectLuid")
                   .required(false)
                   .schemaType("string")
                   .comment("A foreign key reference to the project in which the job target object exists.")
                   .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                   .build();

   /**
    * Optional string with no pattern, paired with projectLuid.
    */
   private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Project Name")
                   .name("projectName")
                   .required(false)
                   .schemaType("string")
                   .comment("The name of the project in which the job target object exists.")
                   .build();

   /**
    * Pattern-checked identifier, the sixth and last attribute here that sets a validationRegex.
    */
   private static final CeppEventAttributeMetadata PROJECT_OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Project Owner Luid")
                   .name("projectOwnerLuid")
                   .required(false)
                   .schemaType("string")
                   .comment("A foreign key reference to the user who owns the project containing " +
                           "the job target object.")
                   .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                   .build();

   /**
    * Optional string with no pattern, paired with projectOwnerLuid.
    */
   private static final CeppEventAttributeMetadata PROJECT_OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Project Owner Name")
                   .name("projectOwnerName")
                   .required(false)
                   .schemaType("string")
                   .comment("The name of the user who owns the project containing the job target object.")
                   .build();

   /**
    * Must stay above EVENT_METADATA: static initializers run in textual order, so if this line
    * moved below, the builder call would read the field while it is still null.
    */
   private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
   /**
    * Built once when the class loads and returned by getEventMetadata() for every instance; it
    * marks the event as online-only (applicableToOnline true, applicableToServer false),
    * customer-accessible but not internal-accessible, and attaches the set that holds
    * "serviceName".
    */
   private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("proactive_monitoring")
            .eventType("background_job")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Backgrounder job info")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

   @JsonProperty("jobId")
   private final Integer m_jobId;

   @JsonProperty("jobLuid")
   private final String m_jobLuid;

   @JsonProperty("taskId")
   private final Integer m_taskId;

   @JsonProperty("taskLuid")
   private final String m_taskLuid;

   @JsonProperty("jobType")
   private final String m_jobType;

   @JsonProperty("siteId")
   private final Integer m_siteId;

   @JsonProperty("siteName")
   private final String m_siteName;

   @JsonProperty("eventState")
   private final String m_eventState;

   /**
    * Final like every job field, so it is assigned exactly once on one of the constructor's two
    * branches.
    */
   @JsonProperty("podName")
   private final String m_podName;

   @JsonProperty("eventInitiatedTime")
   private final String m_eventInitiatedTime;

   @JsonProperty("timeZone")
   private final String m_timeZone;

   @JsonProperty("duration")
   private final Long m_duration;

   @JsonProperty("scheduleLuid")
   private final String m_scheduleLuid;

   @JsonProperty("scheduleName")
   private final String m_scheduleName;

   @JsonProperty("args")
   private final String m_args;

   @JsonProperty("notes")
   private final String m_notes;

   @JsonProperty("isRunNow")
   private final Boolean m_isRunNow;

   @JsonProperty("objLuid")
   private final String m_objLuid;

   @JsonProperty("objType")
   private final String m_objType;

   @JsonProperty("objName")
   private final String m_objName;

   @JsonProperty("objRepositoryUrl")
   private final String m_objRepositoryUrl;

   @JsonProperty("objRevision")
   private final String m_objRevision;

   @JsonProperty("objSize")
   private final Integer m_objSize;

   @JsonProperty("objOwnerLuid")
   private final String m_objOwnerLuid;

   @JsonProperty("objOwnerName")
   private final String m_objOwnerName;

   @JsonProperty("projectLuid")
   private final String m_projectLuid;

   @JsonProperty("projectName")
   private final String m_projectName;

   @JsonProperty("projectOwnerLuid")
   private final String m_projectOwnerLuid;

   @JsonProperty("projectOwnerName")
   private final String m_projectOwnerName;

   /**
    * Package-private, so outside code creates instances through builder(); the parameter order
    * here is the exact order that build() passes values in, with the twelve superclass values
    * first and the twenty-nine job values after them.
    */
   BackgroundJob(final Integer actorUserId,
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
                 final Integer jobId,
                 final String jobLuid,
                 final Integer taskId,
                 final String taskLuid,
                 final String jobType,
                 final Integer siteId,
                 final String siteName,
                 final String eventState,
                 final String podName,
                 final String eventInitiatedTime,
                 final String timeZone,
                 final Long duration,
                 final String scheduleLuid,
                 final String scheduleName,
                 final String args,
                 final String notes,
                 final Boolean isRunNow,
                 final String objLuid,
                 final String objType,
                 final String objName,
                 final String objRepositoryUrl,
                 final String objRevision,
                 final Integer objSize,
                 final String objOwnerLuid,
                 final String objOwnerName,
                 final String projectLuid,
                 final String projectName,
                 final String projectOwnerLuid,
                 final String projectOwnerName)
                        throws InvalidCeppEventAttributeException {

      // Java requires the superclass call to come first, so the common fields are set up before
      // any job attribute is stored or validated.
      super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
            licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Any non-null outcome other than "success", in any letter case, stores the job values
        // exactly as given: "FAILURE" takes this branch, while "Success", "success" or a null
        // outcome take the else branch, where each value passes through validateAttribute first.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // On this branch no metadata is consulted, so a blank siteName or podName, or a
            // malformed identifier, is stored unchanged.
            m_jobId = jobId;
            m_jobLuid = jobLuid;
            m_taskId = taskId;
            m_taskLuid = taskLuid;
            m_jobType = jobType;
            m_siteId = siteId;
            m_siteName = siteName;
            m_eventState = eventState;
            m_podName = podName;
            m_eventInitiatedTime = eventInitiatedTime;
            m_timeZone = timeZone;
            m_duration = duration;
            m_scheduleLuid = scheduleLuid;
            m_scheduleName = scheduleName;
            m_args = args;
            m_notes = notes;
            m_isRunNow = isRunNow;
            m_objLuid = objLuid;
            m_objType = objType;
            m_objName = objName;
            m_objRepositoryUrl = objRepositoryUrl;
            m_objRevision = objRevision;
            m_objSize = objSize;
            m_objOwnerLuid = objOwnerLuid;
            m_objOwnerName = objOwnerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_projectOwnerLuid = projectOwnerLuid;
            m_projectOwnerName = projectOwnerName;
        } else {
            // Each value and its metadata go to validateAttribute, and the field keeps whatever
            // that call returns; the calls run in declaration order, so an exception from one
            // leaves later attributes unvisited and no object is returned.
            m_jobId = ICeppValidatedAttributes.validateAttribute
                    (jobId, getJobIdAttributeMetadata());
            m_jobLuid = ICeppValidatedAttributes.validateAttribute
                    (jobLuid, getJobLuidAttributeMetadata());
            m_taskId = ICeppValidatedAttributes.validateAttribute
                    (taskId, getTaskIdAttributeMetadata());
            m_taskLuid = ICeppValidatedAttributes.validateAttribute
                    (taskLuid, getTaskLuidAttributeMetadata());
            m_jobType = ICeppValidatedAttributes.validateAttribute
                    (jobType, getJobTypeAttributeMetadata());
            m_siteId = ICeppValidatedAttributes.validateAttribute
                    (siteId, getSiteIdAttributeMetadata());
            // siteName and podName are the two attributes whose metadata is marked required, so
            // this branch is where that flag can take effect.
            m_siteName = ICeppValidatedAttributes.validateAttribute
                    (siteName, getSiteNameAttributeMetadata());
            m_eventState = ICeppValidatedAttributes.validateAttribute
                    (eventState, getEventStateAttributeMetadata());
            m_podName = ICeppValidatedAttributes.validateAttribute
                    (podName, getPodNameAttributeMetadata());
            m_eventInitiatedTime = ICeppValidatedAttributes.validateAttribute
                    (eventInitiatedTime, getEventInitiatedTimeAttributeMetadata());
            m_timeZone = ICeppValidatedAttributes.validateAttribute
                    (timeZone, getTimeZoneAttributeMetadata());
            m_duration = ICeppValidatedAttributes.validateAttribute
                    (duration, getDurationAttributeMetadata());
            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute
                    (scheduleLuid, getScheduleLuidAttributeMetadata());
            m_scheduleName = ICeppValidatedAttributes.validateAttribute
                    (scheduleName, getScheduleNameAttributeMetadata());
            m_args = ICeppValidatedAttributes.validateAttribute
                    (args, getArgsAttributeMetadata());
            m_notes = ICeppValidatedAttributes.validateAttribute
                    (notes, getNotesAttributeMetadata());
            m_isRunNow = ICeppValidatedAttributes.validateAttribute
                    (isRunNow, getIsRunNowAttributeMetadata());
            m_objLuid = ICeppValidatedAttributes.validateAttribute
                    (objLuid, getObjLuidAttributeMetadata());
            m_objType = ICeppValidatedAttributes.validateAttribute
                    (objType, getObjTypeAttributeMetadata());
            m_objName = ICeppValidatedAttributes.validateAttribute
                    (objName, getObjNameAttributeMetadata());
            m_objRepositoryUrl = ICeppValidatedAttributes.validateAttribute
                    (objRepositoryUrl, getObjRepositoryUrlAttributeMetadata());
            m_objRevision = ICeppValidatedAttributes.validateAttribute
                    (objRevision, getObjRevisionAttributeMetadata());
            m_objSize = ICeppValidatedAttributes.validateAttribute
                    (objSize, getObjSizeAttributeMetadata());
            m_objOwnerLuid = ICeppValidatedAttributes.validateAttribute
                    (objOwnerLuid, getObjOwnerLuidAttributeMetadata());
            m_objOwnerName = ICeppValidatedAttributes.validateAttribute
                    (objOwnerName, getObjOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute
                    (projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute
                    (projectName, getProjectNameAttributeMetadata());
            m_projectOwnerLuid = ICeppValidatedAttributes.validateAttribute
                    (projectOwnerLuid, getProjectOwnerLuidAttributeMetadata());
            m_projectOwnerName = ICeppValidatedAttributes.validateAttribute
                    (projectOwnerName, getProjectOwnerNameAttributeMetadata());
        }
    }

   @JsonIgnore
   public CeppEventAttributeMetadata getJobIdAttributeMetadata() {
      return JOB_ID_ATTRIBUTE_METADATA;
   }

   /**
    * Returns the shared static constant, so every instance sees the same metadata object.
    */
   @JsonIgnore
   public CeppEventAttributeMetadata getJobLuidAttributeMetadata() {
      return JOB_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getTaskIdAttributeMetadata() {
      return TASK_ID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
      return TASK_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getJobTypeAttributeMetadata() {
      return JOB_TYPE_ATTRIBUTE_METADATA;
   }

   /**
    * Like the other metadata getters, it reads no instance state, so it gives the same result
    * before and after construction.
    */
   @JsonIgnore
   public CeppEventAttributeMetadata getSiteIdAttributeMetadata() {
      return SITE_ID_ATTRIBUTE_METADATA;
   }

   /**
    * Called in the constructor's validated branch; it is safe to call there because it reads only
    * a static constant.
    */
   @JsonIgnore
   public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
       return SITE_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getEventStateAttributeMetadata() {
      return EVENT_STATE_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getPodNameAttributeMetadata() {
       return POD_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getEventInitiatedTimeAttributeMetadata() {
      return EVENT_INITIATED_TIME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getTimeZoneAttributeMetadata() {
      return TIME_ZONE_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getDurationAttributeMetadata() {
      return DURATION_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
      return SCHEDULE_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getScheduleNameAttributeMetadata() {
      return SCHEDULE_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getArgsAttributeMetadata() {
      return ARGS_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getNotesAttributeMetadata() {
      return NOTES_ATTRIBUTE_METADATA;
   }

   /**
    * Returns the "bool"-typed metadata used for the Boolean isRunNow value.
    */
   @JsonIgnore
   public CeppEventAttributeMetadata getIsRunNowAttributeMetadata() {
      return IS_RUN_NOW_ATTRIBUTE_METADATA;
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
   public CeppEventAttributeMetadata getObjRepositoryUrlAttributeMetadata() {
      return OBJ_REPOSITORY_URL_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getObjRevisionAttributeMetadata() {
      return OBJ_REVISION_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getObjSizeAttributeMetadata() {
      return OBJ_SIZE_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getObjOwnerLuidAttributeMetadata() {
      return OBJ_OWNER_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getObjOwnerNameAttributeMetadata() {
      return OBJ_OWNER_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
      return PROJECT_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
      return PROJECT_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getProjectOwnerLuidAttributeMetadata() {
      return PROJECT_OWNER_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getProjectOwnerNameAttributeMetadata() {
      return PROJECT_OWNER_NAME_ATTRIBUTE_METADATA;
   }

   /**
    * {@inheritDoc}
    */
    @Override
   public CeppEventMetadata getEventMetadata() {
      // Returns the one instance built when the class loads, the same object for every event.
      return EVENT_METADATA;
   }

    /**
     * Starts a fresh builder with every job field null; the superclass fields start in whatever
     * state the inherited builder gives them.
     */
    public static BackgroundJobBuilder builder() {
        return new BackgroundJobBuilder();
    }

   /**
    * withPrefix "" tells Jackson that setters are named after the JSON key itself, so "jobId" maps
    * to jobId(...), and Jackson calls build() once all keys are read; an input key "metadata" is
    * ignored rather than matched to a setter.
    */
   @JsonPOJOBuilder(withPrefix = "")
   @JsonIgnoreProperties("metadata")
   public static class BackgroundJobBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<BackgroundJob> {
      /**
       * Builder fields stay null until a setter is called, and a null is passed on as is to the
       * constructor.
       */
      private Integer jobId;
      private String  jobLuid;
      private Integer taskId;
      private String  taskLuid;
      private String  jobType;
      private Integer siteId;
      private String  siteName;
      private String  eventState;
      private String  podName;
      private String  eventInitiatedTime;
      private String  timeZone;
      private Long    duration;
      private String  scheduleLuid;
      private String  scheduleName;
      private String  args;
      private String  notes;
      private Boolean isRunNow;
      private String  objLuid;
      private String  objType;
      private String  objName;
      private String  objRepositoryUrl;
      private String  objRevision;
      private Integer objSize;
      private String  objOwnerLuid;
      private String  objOwnerName;
      private String  projectLuid;
      private String  projectName;
      private String  projectOwnerLuid;
      private String  projectOwnerName;

      BackgroundJobBuilder() {
          // used by Jackson
      }

      /**
       * Each superclass setter is overridden only to return BackgroundJobBuilder, so a chain like
       * actorUserId(1).jobId(2) still reaches the job setters; it writes the inherited field
       * directly.
       */
      @Override
      @JsonProperty("actorUserId")
      public BackgroundJobBuilder actorUserId(Integer actorUserId) {
         this.actorUserId = actorUserId;
         return this;
      }

      /**
       * Event time is carried as a string; no parsing or format check happens in this setter.
       */
      @Override
      @JsonProperty("eventTime")
      public BackgroundJobBuilder eventTime(String eventTime) {
         this.eventTime = eventTime;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserId")
      public BackgroundJobBuilder initiatingUserId(Integer initiatingUserId) {
         this.initiatingUserId = initiatingUserId;
         return this;
      }

      @Override
      @JsonProperty("serviceName")
      public BackgroundJobBuilder serviceName(String serviceName) {
         this.serviceName = serviceName;
         return this;
      }

      @Override
      @JsonProperty("siteLuid")
      public BackgroundJobBuilder siteLuid(String siteLuid) {
         this.siteLuid = siteLuid;
         return this;
      }

      @Override
      @JsonProperty("actorUserLuid")
      public BackgroundJobBuilder actorUserLuid(String actorUserLuid) {
         this.actorUserLuid = actorUserLuid;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserLuid")
      public BackgroundJobBuilder initiatingUserLuid(String initiatingUserLuid) {
         this.initiatingUserLuid = initiatingUserLuid;
         return this;
      }

      @Override
      @JsonProperty("licensingRoleName")
      public BackgroundJobBuilder licensingRoleName(String licensingRoleName) {
         this.licensingRoleName = licensingRoleName;
         return this;
      }

      @Override
      @JsonProperty("siteRoleId")
      public BackgroundJobBuilder siteRoleId(Integer siteRoleId) {
         this.siteRoleId = siteRoleId;
         return this;
      }

      @Override
      @JsonProperty("systemAdminLevel")
      public BackgroundJobBuilder systemAdminLevel(Integer systemAdminLevel) {
         this.systemAdminLevel = systemAdminLevel;
         return this;
      }

      /**
       * The value set here decides which constructor branch runs: leaving it null or setting
       * "success" means the job values are validated, while any other outcome stores them
       * unchanged.
       */
      @Override
      @JsonProperty("eventOutcome")
      public BackgroundJobBuilder eventOutcome(String eventOutcome) {
         this.eventOutcome = eventOutcome;
         return this;
      }

      /**
       * Stored on the inherited field and passed to the superclass constructor; this class reads
       * only eventOutcome to choose a branch.
       */
      @Override
      @JsonProperty("eventOutcomeReason")
      public BackgroundJobBuilder eventOutcomeReason(String eventOutcomeReason) {
         this.eventOutcomeReason = eventOutcomeReason;
         return this;
      }

      /**
       * Job setters store the value and return this; a second call with the same setter overwrites
       * the earlier value.
       */
      @JsonProperty("jobId")
      public BackgroundJobBuilder jobId(Integer jobId) {
         this.jobId = jobId;
         return this;
      }

      @JsonProperty("jobLuid")
      public BackgroundJobBuilder jobLuid(String jobLuid) {
         this.jobLuid = jobLuid;
         return this;
      }

       @JsonProperty("taskId")
       public BackgroundJobBuilder taskId(Integer taskId) {
           this.taskId = taskId;
           return this;
       }

      @JsonProperty("taskLuid")
      public BackgroundJobBuilder taskLuid(String taskLuid) {
         this.taskLuid = taskLuid;
         return this;
      }

      @JsonProperty("jobType")
      public BackgroundJobBuilder jobType(String jobType) {
         this.jobType = jobType;
         return this;
      }

       @JsonProperty("siteId")
       public BackgroundJobBuilder siteId(Integer siteId) {
           this.siteId = siteId;
           return this;
       }

       /**
        * No check happens here; whether a missing siteName is caught depends on the constructor
        * branch chosen at build() time.
        */
       @JsonProperty("siteName")
       public BackgroundJobBuilder siteName(String siteName) {
           this.siteName = siteName;
           return this;
       }

       @JsonProperty("eventState")
      public BackgroundJobBuilder eventState(String eventState) {
         this.eventState = eventState;
         return this;
      }

       /**
        * As with siteName, nothing is checked when the value is set, only later in build().
        */
       @JsonProperty("podName")
       public BackgroundJobBuilder podName(String podName) {
           this.podName = podName;
           return this;
       }

      @JsonProperty("eventInitiatedTime")
      public BackgroundJobBuilder eventInitiatedTime(String eventInitiatedTime) {
         this.eventInitiatedTime = eventInitiatedTime;
         return this;
      }

      @JsonProperty("timeZone")
      public BackgroundJobBuilder timeZone(String timeZone) {
         this.timeZone = timeZone;
         return this;
      }

      /**
       * Accepts a Long, matching the "long" schema type and the field type.
       */
      @JsonProperty("duration")
      public BackgroundJobBuilder duration(Long duration) {
         this.duration = duration;
         return this;
      }

      @JsonProperty("scheduleLuid")
      public BackgroundJobBuilder scheduleLuid(String scheduleLuid) {
         this.scheduleLuid = scheduleLuid;
         return this;
      }

      @JsonProperty("scheduleName")
      public BackgroundJobBuilder scheduleName(String scheduleName) {
         this.scheduleName = scheduleName;
         return this;
      }

      @JsonProperty("args")
      public BackgroundJobBuilder args(String args) {
         this.args = args;
         return this;
      }

      @JsonProperty("notes")
      public BackgroundJobBuilder notes(String notes) {
         this.notes = notes;
         return this;
      }

      /**
       * With a Boolean parameter, Jackson can pass null when the JSON key is present with a null
       * value.
       */
      @JsonProperty("isRunNow")
      public BackgroundJobBuilder isRunNow(Boolean isRunNow) {
         this.isRunNow = isRunNow;
         return this;
      }

      @JsonProperty("objLuid")
      public BackgroundJobBuilder objLuid(String objLuid) {
         this.objLuid = objLuid;
         return this;
      }

      @JsonProperty("objType")
      public BackgroundJobBuilder objType(String objType) {
         this.objType = objType;
         return this;
      }

      @JsonProperty("objName")
      public BackgroundJobBuilder objName(String objName) {
         this.objName = objName;
         return this;
      }

      @JsonProperty("objRepositoryUrl")
      public BackgroundJobBuilder objRepositoryUrl(String objRepositoryUrl) {
         this.objRepositoryUrl = objRepositoryUrl;
         return this;
      }

      @JsonProperty("objRevision")
      public BackgroundJobBuilder objRevision(String objRevision) {
         this.objRevision = objRevision;
         return this;
      }

      /**
       * Accepts an Integer, so the largest byte count it can carry is 2,147,483,647.
       */
      @JsonProperty("objSize")
      public BackgroundJobBuilder objSize(Integer objSize) {
         this.objSize = objSize;
         return this;
      }

      @JsonProperty("objOwnerLuid")
      public BackgroundJobBuilder objOwnerLuid(String objOwnerLuid) {
         this.objOwnerLuid = objOwnerLuid;
         return this;
      }

      @JsonProperty("objOwnerName")
      public BackgroundJobBuilder objOwnerName(String objOwnerName) {
         this.objOwnerName = objOwnerName;
         return this;
      }

      @JsonProperty("projectLuid")
      public BackgroundJobBuilder projectLuid(String projectLuid) {
         this.projectLuid = projectLuid;
         return this;
      }

      @JsonProperty("projectName")
      public BackgroundJobBuilder projectName(String projectName) {
         this.projectName = projectName;
         return this;
      }

      @JsonProperty("projectOwnerLuid")
      public BackgroundJobBuilder projectOwnerLuid(String projectOwnerLuid) {
         this.projectOwnerLuid = projectOwnerLuid;
         return this;
      }

      @JsonProperty("projectOwnerName")
      public BackgroundJobBuilder projectOwnerName(String projectOwnerName) {
         this.projectOwnerName = projectOwnerName;
         return this;
      }

      /**
       * Declares no checked exception, so InvalidCeppEventAttributeException, which the
       * constructor declares, must be unchecked for this to compile, and any such exception
       * reaches the caller of build().
       */
      @Override
      public BackgroundJob build() {
         // Arguments are positional and many share the String type, so swapping two of them would
         // still compile but store each value in the wrong field; the order must follow the
         // constructor parameter list exactly.
         return new BackgroundJob(
               this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid, this.initiatingUserLuid,
               this.licensingRoleName, this.siteRoleId, this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.jobId,
               this.jobLuid, this.taskId, this.taskLuid, this.jobType, this.siteId, this.siteName, this.eventState,
               this.podName, this.eventInitiatedTime, this.timeZone, this.duration, this.scheduleLuid, this.scheduleName,
               this.args, this.notes, this.isRunNow, this.objLuid, this.objType, this.objName,
               this.objRepositoryUrl, this.objRevision, this.objSize, this.objOwnerLuid, this.objOwnerName, this.projectLuid,
               this.projectName, this.projectOwnerLuid, this.projectOwnerName);
      }
   }

    /**
     * Builds the set stored in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES and passed to
     * EVENT_METADATA; it currently holds one superclass attribute name.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // A mutable set is filled first because Collections.unmodifiableSet only wraps an existing
        // set.
        final Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        // The returned view throws UnsupportedOperationException on add or remove, so code that
        // receives it through the event metadata cannot change the shared set.
        return Collections.unmodifiableSet(noAccess);
    }
}
