/*
 * Defines an immutable usage event that carries seventeen usage attributes on top of the
 * site-level fields held by AbstractCeppSiteEvent, together with fixed metadata describing each
 * attribute and the event as a whole. Callers, or Jackson when deserializing, fill a
 * UsageEventBuilder through its fluent setters and then call build, which hands every collected
 * value to the constructor. The constructor passes the shared fields to the superclass. When the
 * outcome is missing or equals success ignoring case, it runs each usage value through
 * ICeppValidatedAttributes.validateAttribute against its static descriptor; otherwise it stores
 * the values unchecked. The metadata getters and getEventMetadata return the same shared static
 * instances on every call.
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
 * Lombok generates a getter for each value field and a toString that also prints the superclass
 * fields. Jackson deserializes through UsageEventBuilder because the class has no no-argument
 * constructor and all its value fields are final.
 */
@Getter
@ToString(callSuper=true)
@JsonDeserialize(builder = UsageEvent.UsageEventBuilder.class)
public final class UsageEvent extends AbstractCeppSiteEvent {
    // static metadata for attributes
    private static final CeppEventAttributeMetadata SITE_LICENSE_MODEL_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Site License Model").name("siteLicenseModel")
	    .required(false).schemaType("string").comment("Type of site licensing: AllSeats, ViewerUsage").build();
    private static final CeppEventAttributeMetadata INITIATING_USER_ROLE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Initiating User Role").name("initiatingUserRole")
	    .required(false).schemaType("string").comment("SiteRole Enum - site role for authenticated user").build();
    private static final CeppEventAttributeMetadata TENANT_ID_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Tenant ID").name("tenantId").required(false)
	    .schemaType("string").comment("Tenant UUID").build();
    private static final CeppEventAttributeMetadata UBP_EVENT_TYPE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("UBP Event Type").name("ubpEventType").required(true)
	    .schemaType("string").comment("UBPEventType: begin, progress, end, heartbeat").build();
    private static final CeppEventAttributeMetadata USAGE_ATTRIBUTES_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Usage Attributes").name("usageAttributes")
	    .required(false).schemaType("string").comment("An associative array (dictionary) with an  index to a value.").build();
    private static final CeppEventAttributeMetadata USAGE_QUANTITY_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Usage Quantity Used").name("usageQuantity")
	    .required(true).schemaType("integer").comment("Quantity of work used. Default = 1").build();
    private static final CeppEventAttributeMetadata USAGE_RESULT_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Usage Quantity Used").name("usageResult")
	    .required(true).schemaType("bool").comment("Quantity of work used. Default = 1").build();
    private static final CeppEventAttributeMetadata USAGE_TYPE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Usage Type").name("usageType").required(false)
	    .schemaType("string").comment("Category of Usage to bill to. Ex: Analytical Impression").build();
    private static final CeppEventAttributeMetadata ACTOR_USER_TYPE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Actor User Type").name("actorUserType")
	    .required(false).schemaType("string").comment("Type of customer").build();
    private static final CeppEventAttributeMetadata WORK_NAMESPACE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Work Namespace").name("workNamespace")
	    .required(false).schemaType("string").comment("Identifies the work type namespace for a scenario with the possible values: UserRequest, UserBackgroundJob, Internal").build();
    private static final CeppEventAttributeMetadata WORK_ID_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Work ID").name("workId")
	    .required(false).schemaType("string").comment("Globally unique domain specific identifier, without enforcing a type").build();
    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Content ID").name("contentId")
	    .required(false).schemaType("string").comment("Globally unique domain specific identifier for a content instance of content_type, without enforcing a type, and completely opaque").build();
    private static final CeppEventAttributeMetadata ACTOR_USER_ROLE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Actor User Role").name("actorUserRole")
	    .required(false).schemaType("string").comment("SiteRole Enum - site role doing the action when impersonation").build();
    private static final CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Content Type").name("contentType")
	    .required(false).schemaType("string").comment("Workbook, View, Datasource, Project, Flow, Flow Draft, Linked Task, Metric, Data Role, Lens, Database, Table, Column, Virtual Connection, Virtual Connection Table, Collection, Custom View, Data Connection, Content, Predictive Model, Simulation").build();
    private static final CeppEventAttributeMetadata WORK_TYPE_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Work Type").name("workType")
	    .required(false).schemaType("string").comment("Identifies the specific type of work within a Work Namespace").build();
    private static final CeppEventAttributeMetadata TIME_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Allegro Client Timestamp").name("time")
	    .required(true).schemaType("string").comment("Date, time and timezone of usage using ISO 8601 standard.").build();
    private static final CeppEventAttributeMetadata EVENT_ID_ATTRIBUTE_METADATA
	    = CeppEventAttributeMetadata.builder().displayName("Event ID").name("eventId")
	    .required(true).schemaType("string").comment("UUID - Globally unique usage occurrence identifier").build();
    /**
     * Names handed to the event metadata as tolCustomerNonAccessibleAttributes. It holds only
     * serviceName, which this class passes on to the superclass rather than storing itself.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
    		= tolCustomerNonAccessibleAttributesUnmodifiableSet();
    
    /**
     * Builds the set once during class initialization and wraps it with
     * Collections.unmodifiableSet. The backing HashSet is never exposed, so the shared static set
     * cannot be changed through the metadata that holds it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    	Set<String> noAccess = new HashSet<>();
    	noAccess.add("serviceName");
    	return Collections.unmodifiableSet(noAccess);
    }
    /**
     * Static initializers run in textual order, so this must stay below
     * TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES; placed above it, the builder would receive null.
     * Describes the event as category adoption, type usage_event, version 0.1, applicable online
     * but not on server, and accessible internally but not to customers.
     */
    private final static CeppEventMetadata EVENT_METADATA
	    = CeppEventMetadata.builder().eventCategory("adoption").eventType("usage_event").eventVersion("0.1")
	    .applicableToOnline(true).applicableToServer(false).customerAccessible(false)
	    .internalAccessible(true).comment("Usage Based Pricing Usage Event")
	    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    // values for attributes
    @JsonProperty("time")
    private final String m_time;
    @JsonProperty("ubpEventType")
    private final String m_ubpEventType;
    @JsonProperty("eventId")
    private final String m_eventId;
    @JsonProperty("initiatingUserRole")
    private final String m_initiatingUserRole;
    @JsonProperty("actorUserRole")
    private final String m_actorUserRole;
    @JsonProperty("actorUserType")
    private final String m_actorUserType;
    @JsonProperty("workNamespace")
    private final String m_workNamespace;
    @JsonProperty("workType")
    private final String m_workType;
    @JsonProperty("workId")
    private final String m_workId;
    @JsonProperty("contentType")
    private final String m_contentType;
    @JsonProperty("contentId")
    private final String m_contentId;
    /**
     * Boxed, so it can hold null. On the unvalidated path a quantity that was never set stays null
     * rather than becoming 0.
     */
    @JsonProperty("usageQuantity")
    private final Integer m_usageQuantity;
    /**
     * Boxed for the same reason as usageQuantity: an unset result on the unvalidated path stays
     * null instead of defaulting to false.
     */
    @JsonProperty("usageResult")
    private final Boolean m_usageResult;
    @JsonProperty("usageAttributes")
    private final String m_usageAttributes;
    @JsonProperty("tenantId")
    private final String m_tenantId;
    @JsonProperty("siteLicenseModel")
    private final String m_siteLicenseModel;
    @JsonProperty("usageType")
    private final String m_usageType;

    /**
     * @param actorUserId
     * @param eventTime
     * @param initiatingUserId
     * @param serviceName
     * @param siteLuid
     * @param actorUserLuid
     * @param initiatingUserLuid
     * @param licensingRoleName
     * @param siteRoleId
     * @param systemAdminLevel
     * @param eventOutcome
     * @param eventOutcomeReason
     * @param usageType
     * @throws InvalidCeppEventAttributeException 
     */
    UsageEvent(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid,
	    String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId,
	    Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String time, String ubpEventType,
	    String eventId, String initiatingUserRole, String actorUserRole, String actorUserType, String workNamespace,
	    String workType, String workId, String contentType, String contentId, Integer usageQuantity,
	    Boolean usageResult, String usageAttributes, String tenantId, String siteLicenseModel, String usageType)
	    throws InvalidCeppEventAttributeException {
	// Java requires the superclass call first, so the base fields, including eventOutcome, are
	// handled before any usage attribute. The outcome test below reads the raw parameter, not
	// anything the superclass stored.
	super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
		licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

	// only process the following attributes if we have succeeded
	if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
	    // This is the success path, taken when eventOutcome is null or equals success in any case,
	    // such as SUCCESS or Success. Each value goes with its descriptor to validateAttribute,
	    // and the returned value is what gets stored. If a call throws, construction stops there
	    // and no event is produced. Each final field is assigned exactly once in each branch,
	    // which the compiler requires.
	    m_time = ICeppValidatedAttributes.validateAttribute(time, getTimeAttributeMetadata());
	    m_ubpEventType = ICeppValidatedAttributes.validateAttribute(ubpEventType,
		    getUbpEventTypeAttributeMetadata());
	    m_eventId = ICeppValidatedAttributes.validateAttribute(eventId, getEventIdAttributeMetadata());
	    m_initiatingUserRole = ICeppValidatedAttributes.validateAttribute(initiatingUserRole,
		    getInitiatingUserRoleAttributeMetadata());
	    m_actorUserRole = ICeppValidatedAttributes.validateAttribute(actorUserRole,
	    	    getActorUserRoleAttributeMetadata());
	    m_actorUserType = ICeppValidatedAttributes.validateAttribute(actorUserType,
	    	    getActorUserTypeAttributeMetadata());
	    m_workNamespace = ICeppValidatedAttributes.validateAttribute(workNamespace,
	    	    getWorkNamespaceAttributeMetadata());
	    m_workType = ICeppValidatedAttributes.validateAttribute(workType, getWorkTypeAttributeMetadata());
	    m_workId = ICeppValidatedAttributes.validateAttribute(workId, getWorkIdAttributeMetadata());
	    m_contentType = ICeppValidatedAttributes.validateAttribute(contentType,
		    getContentTypeAttributeMetadata());
	    m_contentId = ICeppValidatedAttributes.validateAttribute(contentId, getContentIdAttributeMetadata());
	    m_usageQuantity = ICeppValidatedAttributes.validateAttribute(usageQuantity,
		    getUsageQuantityAttributeMetadata());
	    m_usageResult = ICeppValidatedAttributes.validateAttribute(usageResult,
			    getUsageResultAttributeMetadata());
	    m_usageAttributes = ICeppValidatedAttributes.validateAttribute(usageAttributes,
	    		getUsageAttributesAttributeMetadata());
	    m_tenantId = ICeppValidatedAttributes.validateAttribute(tenantId,
	    		getTenantIdAttributeMetadata());
	    m_siteLicenseModel = ICeppValidatedAttributes.validateAttribute(siteLicenseModel,
	    		getSiteLicenseModelAttributeMetadata());
	    m_usageType = ICeppValidatedAttributes.validateAttribute(usageType,
			    getUsageTypeAttributeMetadata());
	} else {
	    // Any other outcome, for example failure, stores each argument unchecked. Attributes whose
	    // descriptors are required, such as time, eventId or usageQuantity, may therefore be null
	    // on such an event.
	    m_time = time;
	    m_ubpEventType = ubpEventType;
	    m_eventId = eventId;
	    m_initiatingUserRole = initiatingUserRole;
	    m_actorUserRole = actorUserRole;
	    m_actorUserType = actorUserType;
	    m_workNamespace = workNamespace;
	    m_workType = workType;
	    m_workId = workId;
	    m_contentType = contentType;
	    m_contentId = contentId;
	    m_usageQuantity = usageQuantity;
	    m_usageResult = usageResult;
	    m_usageAttributes = usageAttributes;
	    m_tenantId = tenantId;
	    m_siteLicenseModel = siteLicenseModel;
	    m_usageType = usageType;

	}
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTimeAttributeMetadata() {
	return TIME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUbpEventTypeAttributeMetadata() {
	return UBP_EVENT_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEventIdAttributeMetadata() {
	return EVENT_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getInitiatingUserRoleAttributeMetadata() {
	return INITIATING_USER_ROLE_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getActorUserRoleAttributeMetadata() {
	return ACTOR_USER_ROLE_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getActorUserTypeAttributeMetadata() {
	return ACTOR_USER_TYPE_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkNamespaceAttributeMetadata() {
	return WORK_NAMESPACE_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkTypeAttributeMetadata() {
	return WORK_TYPE_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkIdAttributeMetadata() {
	return WORK_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentTypeAttributeMetadata() {
	return CONTENT_TYPE_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getContentIdAttributeMetadata() {
	return CONTENT_ID_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getUsageQuantityAttributeMetadata() {
	return USAGE_QUANTITY_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsageResultAttributeMetadata() {
	return USAGE_RESULT_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getUsageAttributesAttributeMetadata() {
	return USAGE_ATTRIBUTES_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getTenantIdAttributeMetadata() {
	return TENANT_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteLicenseModelAttributeMetadata() {
	return SITE_LICENSE_MODEL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsageTypeAttributeMetadata() {
	return USAGE_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static event descriptor. The override lets code that holds only the
     * superclass type read this event's category, type and accessibility flags.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
	return EVENT_METADATA;
    }

    /**
     * Public entry point for construction, because the builder's constructor is package-private.
     * Each call returns a fresh builder whose fields all start null.
     */
    public static UsageEventBuilder builder() {
	return new UsageEventBuilder();
    }

    /**
     * An empty withPrefix lets Jackson map a JSON key such as usageQuantity straight to the
     * builder method of the same name. A metadata key in the input is skipped instead of causing
     * an unknown-property failure.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class UsageEventBuilder extends AbstractCeppEventBuilder<UsageEvent> {
	/**
	 * Holds values for this class's own attributes; shared fields such as actorUserId live in
	 * AbstractCeppEventBuilder and are set by the overrides below. A field that is never set
	 * reaches the constructor as null.
	 */
	private String time;
	private String ubpEventType;
	private String eventId;
	private String initiatingUserRole;
	private String actorUserRole;
	private String actorUserType;
	private String workNamespace;
	private String workType;
	private String workId;
	private String contentType;
	private String contentId;
	private Integer usageQuantity;
	private Boolean usageResult;
	private String usageAttributes;	
	private String tenantId;
	private String siteLicenseModel;
	private String usageType;

	/**
	 * Package-private, so code outside this package gets a builder only through
	 * UsageEvent.builder().
	 */
	UsageEventBuilder() {

	}

	/**
	 * @param actorUserId
	 *            the actor_user_id to set
	 * @return this builder
	 */
	@JsonProperty("actorUserId")
	@Override
	public UsageEventBuilder actorUserId(Integer actorUserId) {
	    // Writes the inherited field and returns this builder typed as UsageEventBuilder. The
	    // narrowed return type lets a chain go on to usage-specific setters such as time after
	    // setting a shared field.
	    this.actorUserId = actorUserId;
	    return this;
	}

	/**
	 * @param eventTime
	 *            the event_time to set
	 * @return this builder
	 */
	@JsonProperty("eventTime")
	@Override
	public UsageEventBuilder eventTime(String eventTime) {
	    this.eventTime = eventTime;
	    return this;
	}

	/**
	 * @param initiatingUserId
	 *            the initiating_user_id to set
	 * @return this builder
	 */
	@JsonProperty("initiatingUserId")
	@Override
	public UsageEventBuilder initiatingUserId(Integer initiatingUserId) {
	    this.initiatingUserId = initiatingUserId;
	    return this;
	}

	/**
	 * @param serviceName
	 *            the service_name to set
	 * @return this builder
	 */
	@JsonProperty("serviceName")
	@Override
	public UsageEventBuilder serviceName(String serviceName) {
	    this.serviceName = serviceName;
	    return this;
	}

	/**
	 * @param siteLuid
	 *            the site_luid to set
	 * @return this builder
	 */
	@JsonProperty("siteLuid")
	@Override
	public UsageEventBuilder siteLuid(String siteLuid) {
	    this.siteLuid = siteLuid;
	    return this;
	}

	/**
	 * @param actorUserLuid
	 *            the actor_user_luid to set
	 * @return this builder
	 */
	@JsonProperty("actorUserLuid")
	@Override
	public UsageEventBuilder actorUserLuid(String actorUserLuid) {
	    this.actorUserLuid = actorUserLuid;
	    return this;
	}

	/**
	 * @param initiatingUserLuid
	 *            the initiating_user_luid to set
	 * @return this builder
	 */
	@JsonProperty("initiatingUserLuid")
	@Override
	public UsageEventBuilder initiatingUserLuid(String initiatingUserLuid) {
	    this.initiatingUserLuid = initiatingUserLuid;
	    return this;
	}

	/**
	 * @param licensingRoleName
	 *            the license role name to set
	 * @return this builder
	 */
	@JsonProperty("licensingRoleName")
	@Override
	public UsageEventBuilder licensingRoleName(String licensingRoleName) {
	    this.licensingRoleName = licensingRoleName;
	    return this;
	}

	/**
	 * @param siteRoleId
	 *            the site role ID for the authenticated user to set
	 * @return this builder
	 */
	@JsonProperty("siteRoleId")
	@Override
	public UsageEventBuilder siteRoleId(Integer siteRoleId) {
	    this.siteRoleId = siteRoleId;
	    return this;
	}

	/**
	 * @param systemAdminLevel
	 *            the system administrator user enum value to set
	 * @return this builder
	 */
	@JsonProperty("systemAdminLevel")
	@Override
	public UsageEventBuilder systemAdminLevel(Integer systemAdminLevel) {
	    this.systemAdminLevel = systemAdminLevel;
	    return this;
	}

	/**
	 * @param eventOutcome
	 *            the eventOutcome to set
	 * @return this builder
	 */
	@JsonProperty("eventOutcome")
	@Override
	public UsageEventBuilder eventOutcome(String eventOutcome) {
	    // This value decides, in the constructor, whether usage values are validated. Leaving it
	    // unset or setting success in any case selects validation; any other text stores the
	    // values unchecked.
	    this.eventOutcome = eventOutcome;
	    return this;
	}

	/**
	 * @param eventOutcomeReason
	 *            the eventOutcomeReason to set
	 * @return this builder
	 */
	@JsonProperty("eventOutcomeReason")
	@Override
	public UsageEventBuilder eventOutcomeReason(String eventOutcomeReason) {
	    this.eventOutcomeReason = eventOutcomeReason;
	    return this;
	}

	/**
	 * @param time
	 *            the time to set
	 * @return this builder
	 */
	@JsonProperty("time")
	public UsageEventBuilder time(String time) {
	    // Stored as given and passed to the constructor unchanged. Its descriptor describes an ISO
	    // 8601 timestamp, but the value is checked only in the constructor's success branch.
	    this.time = time;
	    return this;
	}
	
	/**
	 * @param ubpEventType
	 *            the ubpEventType to set
	 * @return this builder
	 */
	@JsonProperty("ubpEventType")
	public UsageEventBuilder ubpEventType(String ubpEventType) {
	    this.ubpEventType = ubpEventType;
	    return this;
	}
	
	/**
	 * @param eventId
	 *            the eventId to set
	 * @return this builder
	 */
	@JsonProperty("eventId")
	public UsageEventBuilder eventId(String eventId) {
	    this.eventId = eventId;
	    return this;
	}
	
	/**
	 * @param initiatingUserRole
	 *            the initiatingUserRole to set
	 * @return this builder
	 */
	@JsonProperty("initiatingUserRole")
	public UsageEventBuilder initiatingUserRole(String initiatingUserRole) {
	    this.initiatingUserRole = initiatingUserRole;
	    return this;
	}
	
	/**
	 * @param actorUserRole
	 *            the actorUserRole to set
	 * @return this builder
	 */
	@JsonProperty("actorUserRole")
	public UsageEventBuilder actorUserRole(String actorUserRole) {
	    this.actorUserRole = actorUserRole;
	    return this;
	}
	
	/**
	 * @param actorUserType
	 *            the actorUserType to set
	 * @return this builder
	 */
	@JsonProperty("actorUserType")
	public UsageEventBuilder actorUserType(String actorUserType) {
	    this.actorUserType = actorUserType;
	    return this;
	}
	
	/**
	 * @param workNamespace
	 *            the workNamespace to set
	 * @return this builder
	 */
	@JsonProperty("workNamespace")
	public UsageEventBuilder workNamespace(String workNamespace) {
	    this.workNamespace = workNamespace;
	    return this;
	}

	/**
	 * @param workType
	 *            the workType to set
	 * @return this builder
	 */
	@JsonProperty("workType")
	public UsageEventBuilder workType(String workType) {
	    this.workType = workType;
	    return this;
	}
	
	/**
	 * @param workId
	 *            the workId to set
	 * @return this builder
	 */
	@JsonProperty("workId")
	public UsageEventBuilder workId(String workId) {
	    this.workId = workId;
	    return this;
	}
	
	/**
	 * @param contentType
	 *            the contentType to set
	 * @return this builder
	 */
	@JsonProperty("contentType")
	public UsageEventBuilder contentType(String contentType) {
	    this.contentType = contentType;
	    return this;
	}
	
	
	/**
	 * @param contentId
	 *            the contentId to set
	 * @return this builder
	 */
	@JsonProperty("contentId")
	public UsageEventBuilder contentId(String contentId) {
	    this.contentId = contentId;
	    return this;
	}
	
	/**
	 * @param usageQuantity
	 *            the usageQuantity to set
	 * @return this builder
	 */
	@JsonProperty("usageQuantity")
	public UsageEventBuilder usageQuantity(Integer usageQuantity) {
	    // As with every setter here, a second call overwrites the earlier value, and passing null
	    // clears it back to unset.
	    this.usageQuantity = usageQuantity;
	    return this;
	}
	
	/**
	 * @param usageResult
	 *            the usageResult to set
	 * @return this builder
	 */
	@JsonProperty("usageResult")
	public UsageEventBuilder usageResult(Boolean usageResult) {
	    this.usageResult = usageResult;
	    return this;
	}
	
	/**
	 * @param usageAttributes
	 *            the usageAttributes to set
	 * @return this builder
	 */
	@JsonProperty("usageAttributes")
	public UsageEventBuilder usageAttributes(String usageAttributes) {
	    this.usageAttributes = usageAttributes;
	    return this;
	}
	
	/**
	 * @param tenantId
	 *            the tenantId to set
	 * @return this builder
	 */
	@JsonProperty("tenantId")
	public UsageEventBuilder tenantId(String tenantId) {
	    this.tenantId = tenantId;
	    return this;
	}
	
	/**
	 * @param siteLicenseModel
	 *            the siteLicenseModel to set
	 * @return this builder
	 */
	@JsonProperty("siteLicenseModel")
	public UsageEventBuilder siteLicenseModel(String siteLicenseModel) {
	    this.siteLicenseModel = siteLicenseModel;
	    return this;
	}
	
	/**
	 * @param usageType
	 *            the usageType to set
	 * @return this builder
	 */
	@JsonProperty("usageType")
	public UsageEventBuilder usageType(String usageType) {
	    this.usageType = usageType;
	    return this;
	}

	/**
	 * @return the new UsageEvent being built
	 */
	@Override
	public UsageEvent build() {
	    // Arguments are positional and many share the type String, so this order must match the
	    // constructor's parameter list exactly. Swapping two of them, such as workType and workId,
	    // would compile and silently store values in the wrong fields. Each call builds a new
	    // event from the builder's current values, so one builder can produce several events.
	    return new UsageEvent(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
		    initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
		    time, ubpEventType, eventId, initiatingUserRole, actorUserRole, actorUserType, workNamespace, workType, workId, contentType, contentId,
		    usageQuantity, usageResult, usageAttributes, tenantId, siteLicenseModel, usageType);
	}

    }

}
