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
 * Update the Flow.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateFlowTrigger.HistUpdateFlowTriggerBuilder.class)
public final class HistUpdateFlowTrigger extends AbstractCeppSiteEvent implements IFlowEvent
{
	/**
	 * Flow Luid.
	 */
	@SuppressWarnings("hiding")
	private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Flow Luid").name("flowLuid").required(true)
			.schemaType("string").comment("A unique, immutable identifier for the flow.")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-["
					+ "0-9a-fA-F]{12}$")
			.build();

	/**
	 * Name of the flow.
	 */
	@SuppressWarnings("hiding")
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Name").name("name").required(true).schemaType("string")
			.comment("The name of the flow.").build();

	/**
	 * Description of the flow.
	 */
	@SuppressWarnings("hiding")
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Description").name("description").required(false)
			.schemaType("string").comment("The description of the flow.").build();

	/**
	 * Size of the flow.
	 */
	@SuppressWarnings("hiding")
	private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Size").name("size").required(true).schemaType("integer")
			.comment("The number of bytes used in storing the flow information.").build();

	/**
	 * Version of the flow file.
	 */
	@SuppressWarnings("hiding")
	private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Content Version").name("contentVersion").required(true)
			.schemaType("string")
			.comment("Version of the flow file, increments by 1 on each publish.").build();

	/**
	 * The name of the site.
	 */
	@SuppressWarnings("hiding")
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Site Name").name("siteName").required(true).schemaType("string")
			.comment("The name of the site").build();

	// Attributes that Tableau Online customers may not access.
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

	/**
	 * The metadata for this event.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
			.eventCategory("update_content").eventType("hist_update_flow_trigger").eventVersion("0.1")
			.applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false)
			.comment("The legacy update flow trigger event from historical_events")
			.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

	/** The value of the {@code flowLuid} attribute expressed as a String. */
	@Getter
	@JsonProperty("flowLuid")
	private final String m_flowLuid;

	/** The value of the {@code name} attribute expressed as a String. */
	@Getter
	@JsonProperty("name")
	private final String m_name;

	/** The value of the {@code description} attribute expressed as a String. */
	@Getter
	@JsonProperty("description")
	private final String m_description;

	/** The value of the {@code size} attribute expressed as an Integer. */
	@Getter
	@JsonProperty("size")
	private final Integer m_size;

	/** The value of the {@code contentVersion} attribute expressed as a String. */
	@Getter
	@JsonProperty("contentVersion")
	private final String m_contentVersion;

	/** The value of the {@code siteName} attribute expressed as a String. */
	@Getter
	@JsonProperty("siteName")
	private final String m_siteName;

	/**
	 * Builds the set of attributes hidden from Tableau Online customers; it is wrapped as
	 * unmodifiable so the shared static metadata cannot be altered through the set it exposes.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
	{
		Set<String> noAccess = new HashSet<>();

		// Only the inherited serviceName attribute is hidden; every flow attribute of this event
		// stays visible to Tableau Online customers.
		noAccess.add("serviceName");

		return Collections.unmodifiableSet(noAccess);
	}

	/**
	 * Construct the {@code HistUpdateFlowTrigger} event.
	 *
	 * @param actorUserId
	 *            the event initiating actor's user identifier (can be null when
	 *            actor is not a user)
	 * @param eventTime
	 *            the date and time at which the event occurred
	 * @param initiatingUserId
	 *            the user the actor is acting on behalf of (can be null when
	 *            actor is not acting on behalf of another user)
	 * @param serviceName
	 *            the service that generated the event
	 * @param siteLuid
	 *            the site where the event occurred (may be null if the domain
	 *            of the event is non-site-specific)
	 * @param actorUserLuid
	 *            the LUID of event initiating actor (may be null if the actor
	 *            is not a user)
	 * @param initiatingUserLuid
	 *            the user LUID of which the actor is acting on behalf of (can
	 *            be null when actor is not acting on behalf of another user)
	 * @param licensingRoleName
	 *            the name of the Licensing Role the actor has
	 * @param siteRoleId
	 *            the identifier of the Site Role the actor has
	 * @param systemAdminLevel
	 *            the actor's system administration level
	 * @param eventOutcome
	 *            the outcome of the event (null indicates no outcome)
	 * @param eventOutcomeReason
	 *            the reason for the outcome of the event (can be null)
	 * @param flowLuid
	 *            A unique, immutable identifier for the flow
	 * @param name
	 *            The name of the flow
	 * @param description
	 *            The description of the flow
	 * @param size
	 *            The number of bytes used in storing the flow information
	 * @param contentVersion
	 *            Version of the flow file, increments by 1 on each publish
	 * @param siteName
	 *            The name of the site
	 *
	 * @throws InvalidCeppEventAttributeException
	 *             in case an error occurred that makes the event invalid.
	 */
	HistUpdateFlowTrigger(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
			String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
			Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
			String flowLuid, String name, String description, Integer size, String contentVersion, String siteName)
			throws InvalidCeppEventAttributeException
	{
		// The base constructor runs first, so any exception it raises for the common event
		// attributes surfaces before any flow attribute is checked.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
				licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

		// Validate the attributes only if the event has no outcome or was
		// successful.
		if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
			// Validation runs in field order and stops at the first invalid attribute, so an event
			// with several bad values reports only the flow LUID if that one fails.
			m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
			m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			// Description is the only flow attribute that is not required, so a null description
			// passes validation.
			m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
			// Size is validated as an integer-typed required attribute, so a null size fails for a
			// successful event even though the field type allows null.
			m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
			m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
					getContentVersionAttributeMetadata());
			m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		} else {
			// A failed or otherwise non-successful event keeps its flow attributes exactly as
			// given, including null or malformed values, because required and pattern rules apply
			// only to successful or outcome-less events.
			m_flowLuid = flowLuid;
			m_name = name;
			m_description = description;
			m_size = size;
			m_contentVersion = contentVersion;
			m_siteName = siteName;
		}
	}

	/**
	 * Excluded from JSON so the static attribute metadata is not written into each serialized
	 * event; the same applies to the other metadata getters below.
	 */
	@JsonIgnore
	public CeppEventAttributeMetadata getFlowLuidAttributeMetadata()
	{
		return FLOW_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNameAttributeMetadata()
	{
		return NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
	{
		return DESCRIPTION_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSizeAttributeMetadata()
	{
		return SIZE_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getContentVersionAttributeMetadata()
	{
		return CONTENT_VERSION_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
	{
		return SITE_NAME_ATTRIBUTE_METADATA;
	}

	/**
	 * Shared by every instance; it marks the event as Online-only and customer-accessible, with
	 * serviceName withheld from Tableau Online customers.
	 */
	@Override
	public CeppEventMetadata getEventMetadata()
	{
		return EVENT_METADATA;
	}

	public static HistUpdateFlowTriggerBuilder builder()
	{
		return new HistUpdateFlowTriggerBuilder();
	}

	/**
	 * Jackson deserializes through this builder, with setter names matching the JSON keys
	 * directly, and ignores a "metadata" key so that serialized output carrying event metadata can
	 * be read back without failing.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties("metadata")
	public static class HistUpdateFlowTriggerBuilder
			extends AbstractCeppEventBuilder<HistUpdateFlowTrigger> implements IFlowEventBuilder<HistUpdateFlowTrigger>
	{
		private String flowLuid;
		private String name;
		private String description;
		private Integer size;
		private String contentVersion;
		private String siteName;

		/**
		 * Package-private so that callers outside the package obtain a builder through the static
		 * builder method.
		 */
		HistUpdateFlowTriggerBuilder()
		{
		}

		@Override
		@JsonProperty("actorUserId")
		public HistUpdateFlowTriggerBuilder actorUserId(Integer actorUserId)
		{
			this.actorUserId = actorUserId;
			return this;
		}

		@Override
		@JsonProperty("eventTime")
		public HistUpdateFlowTriggerBuilder eventTime(String eventTime)
		{
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistUpdateFlowTriggerBuilder initiatingUserId(Integer initiatingUserId)
		{
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistUpdateFlowTriggerBuilder serviceName(String serviceName)
		{
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistUpdateFlowTriggerBuilder siteLuid(String siteLuid)
		{
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistUpdateFlowTriggerBuilder actorUserLuid(String actorUserLuid)
		{
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistUpdateFlowTriggerBuilder initiatingUserLuid(String initiatingUserLuid)
		{
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistUpdateFlowTriggerBuilder licensingRoleName(String licensingRoleName)
		{
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistUpdateFlowTriggerBuilder siteRoleId(Integer siteRoleId)
		{
			this.siteRoleId = siteRoleId;
			return this;
		}

		@Override
		@JsonProperty("systemAdminLevel")
		public HistUpdateFlowTriggerBuilder systemAdminLevel(Integer systemAdminLevel)
		{
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@Override
		@JsonProperty("eventOutcome")
		public HistUpdateFlowTriggerBuilder eventOutcome(String eventOutcome)
		{
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistUpdateFlowTriggerBuilder eventOutcomeReason(String eventOutcomeReason)
		{
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		@Override
		@JsonProperty("flowLuid")
		public HistUpdateFlowTriggerBuilder flowLuid(String flowLuid)
		{
			this.flowLuid = flowLuid;
			return this;
		}

		@Override
		@JsonProperty("name")
		public HistUpdateFlowTriggerBuilder name(String name)
		{
			this.name = name;
			return this;
		}

		@Override
		@JsonProperty("description")
		public HistUpdateFlowTriggerBuilder description(String description)
		{
			this.description = description;
			return this;
		}

		@Override
		@JsonProperty("size")
		public HistUpdateFlowTriggerBuilder size(Integer size)
		{
			this.size = size;
			return this;
		}

		@Override
		@JsonProperty("contentVersion")
		public HistUpdateFlowTriggerBuilder contentVersion(String contentVersion)
		{
			this.contentVersion = contentVersion;
			return this;
		}

		@Override
		@JsonProperty("siteName")
		public HistUpdateFlowTriggerBuilder siteName(String siteName)
		{
			this.siteName = siteName;
			return this;
		}

		/**
		 * Construction, and therefore validation, happens only here; the setters accept any value,
		 * so an invalid attribute is reported as InvalidCeppEventAttributeException when build is
		 * called, not when it is set.
		 */
		@Override
		public HistUpdateFlowTrigger build()
		{
			// The argument order must match the constructor's parameter list exactly, since
			// several neighbouring parameters share a type and a swap would still compile.
			return new HistUpdateFlowTrigger(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
					actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
					eventOutcomeReason, flowLuid, name, description, size, contentVersion, siteName);
		}
	}
}
