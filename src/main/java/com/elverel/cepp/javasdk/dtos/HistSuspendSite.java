/*
 * Defines an immutable site event carrying a site event luid, name, URL namespace and site name on
 * top of the shared site-event attributes, with static metadata describing each of those four
 * attributes and the event type. Instances come from the nested builder, filled either by chained
 * calls ending in build() or by Jackson, which @JsonDeserialize points at the builder. build()
 * passes all sixteen collected values to the constructor. The constructor forwards twelve of them
 * to the base class and checks the other four against their metadata only when the outcome is null
 * or "success".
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
 * The legacy suspend site from historical_events
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistSuspendSite.HistSuspendSiteBuilder.class)
public final class HistSuspendSite extends AbstractCeppSiteEvent implements ISiteEvent
{
	/**
	 * Its validationRegex is anchored at both ends and accepts only five hyphen-separated hex
	 * groups of 8, 4, 4, 4 and 12 characters in either letter case. For example
	 * "0a1b2c3d-0000-4e5f-9a8b-123456789abc" matches, while the same text without hyphens or with
	 * surrounding spaces does not.
	 */
	private static final CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Site Event Luid")
			.name("siteEventLuid")
			.required(true)
			.schemaType("string")
			.comment("Uniquely identifies the site affected by this event.")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")	
		.build();

	/**
	 * This and the next two attribute descriptions set no validationRegex, so they differ from the
	 * luid's only in name, display name and comment, all marked required.
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Name")
			.name("name")
			.required(true)
			.schemaType("string")
			.comment("The name of the site")
		.build();

	private static final CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Url Namespace")
			.name("urlNamespace")
			.required(true)
			.schemaType("string")
			.comment("String used in the construction of URLs that target this site.")
		.build();

	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Site Name")
			.name("siteName")
			.required(true)
			.schemaType("string")
			.comment("The name of the site")
		.build();

	/**
	 * Must stay declared above EVENT_METADATA: static fields initialize in textual order, so
	 * moving it below would pass null to tolCustomerNonAccessibleAttributes.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
	/**
	 * One instance is shared by every event of this class and returned by getEventMetadata; it
	 * marks the event as applicable to online only and as customer- but not internally accessible.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
		.eventCategory("update_content")
		.eventType("hist_suspend_site")
		.eventVersion("0.1")
		.applicableToOnline(true)
		.applicableToServer(false)
		.customerAccessible(true)
		.internalAccessible(false)
		.comment("The legacy suspend site from historical_events")
		.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
	.build();

	/**
	 * Lists the attribute names given to the metadata as tolCustomerNonAccessibleAttributes, here
	 * only the base attribute serviceName. The unmodifiable view makes add or remove calls on the
	 * shared set throw, and the backing HashSet never leaves this method.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
	{
		Set<String> noAccess = new HashSet<>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

	@Getter
	@JsonProperty("siteEventLuid")
	private final String m_siteEventLuid;

	@Getter
	@JsonProperty("name")
	private final String m_name;

	@Getter
	@JsonProperty("urlNamespace")
	private final String m_urlNamespace;

	@Getter
	@JsonProperty("siteName")
	private final String m_siteName;

	/**
	 * Package-private, so code outside this package obtains instances only through builder().
	 */
	HistSuspendSite(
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
		final String siteEventLuid,
		final String name,
		final String urlNamespace,
		final String siteName
	) throws InvalidCeppEventAttributeException
	{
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

		// A null outcome or "success" in any letter case, e.g. "SUCCESS", takes the validated
		// branch. Any other value, such as "failure" or an empty string, stores the four values
		// unchecked. Both branches must assign every final field or the class does not compile.
		if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
		{
			// Each value is checked against its own metadata and the returned value stored. A
			// rejection surfaces as InvalidCeppEventAttributeException, which build() passes on
			// without declaring it, so that exception must be unchecked.
			m_siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid, getSiteEventLuidAttributeMetadata());
			m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			m_urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace, getUrlNamespaceAttributeMetadata());
			m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		}
		else
		{
			m_siteEventLuid = siteEventLuid;
			m_name = name;
			m_urlNamespace = urlNamespace;
			m_siteName = siteName;
		}
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSiteEventLuidAttributeMetadata()
	{
		return SITE_EVENT_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNameAttributeMetadata()
	{
		return NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getUrlNamespaceAttributeMetadata()
	{
		return URL_NAMESPACE_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
	{
		return SITE_NAME_ATTRIBUTE_METADATA;
	}

	@Override
	public CeppEventMetadata getEventMetadata()
	{
		return EVENT_METADATA;
	}

	public static HistSuspendSiteBuilder builder()
	{
		return new HistSuspendSiteBuilder();
	}

	/**
	 * withPrefix="" lets Jackson map each JSON key to the same-named method, e.g. "siteName" to
	 * siteName(...). A "metadata" key in the input is skipped rather than rejected.
	 */
	@JsonPOJOBuilder(withPrefix="")
	@JsonIgnoreProperties({"metadata"})	
	public static class HistSuspendSiteBuilder
		extends AbstractCeppEventBuilder<HistSuspendSite>
		implements ISiteEventBuilder<HistSuspendSite>
	{
		// Hold this event's own attributes; shared ones such as actorUserId are inherited from
		// AbstractCeppEventBuilder. Fields never set stay null and reach the constructor as null.
		private String siteEventLuid;
		private String name;
		private String urlNamespace;
		private String siteName;

		HistSuspendSiteBuilder()
		{
		}

		// Each setter overrides the base one with this builder as the return type, so a chain can
		// continue into the event-specific setters. Calling a setter twice keeps the last value.
		@Override
		@JsonProperty("actorUserId")
		public HistSuspendSiteBuilder actorUserId(Integer actorUserId)
		{
			this.actorUserId = actorUserId;
			return this;
		}

		@Override
		@JsonProperty("eventTime")
		public HistSuspendSiteBuilder eventTime(String eventTime)
		{
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistSuspendSiteBuilder initiatingUserId(Integer initiatingUserId)
		{
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistSuspendSiteBuilder serviceName(String serviceName)
		{
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistSuspendSiteBuilder siteLuid(String siteLuid)
		{
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistSuspendSiteBuilder actorUserLuid(String actorUserLuid)
		{
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistSuspendSiteBuilder initiatingUserLuid(String initiatingUserLuid)
		{
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistSuspendSiteBuilder licensingRoleName(String licensingRoleName)
		{
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistSuspendSiteBuilder siteRoleId(Integer siteRoleId)
		{
			this.siteRoleId = siteRoleId;
			return this;
		}

		@Override
		@JsonProperty("systemAdminLevel")
		public HistSuspendSiteBuilder systemAdminLevel(Integer systemAdminLevel)
		{
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@Override
		@JsonProperty("eventOutcome")
		public HistSuspendSiteBuilder eventOutcome(String eventOutcome)
		{
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistSuspendSiteBuilder eventOutcomeReason(String eventOutcomeReason)
		{
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		@Override
		@JsonProperty("siteEventLuid")
		public HistSuspendSiteBuilder siteEventLuid(String siteEventLuid)
		{
			this.siteEventLuid = siteEventLuid;
			return this;
		}

		@Override
		@JsonProperty("name")
		public HistSuspendSiteBuilder name(String name)
		{
			this.name = name;
			return this;
		}

		@Override
		@JsonProperty("urlNamespace")
		public HistSuspendSiteBuilder urlNamespace(String urlNamespace)
		{
			this.urlNamespace = urlNamespace;
			return this;
		}

		@Override
		@JsonProperty("siteName")
		public HistSuspendSiteBuilder siteName(String siteName)
		{
			this.siteName = siteName;
			return this;
		}

		// Arguments are positional and must follow the constructor's parameter order. Because most
		// are Strings, swapping two such as name and siteName still compiles but stores each value
		// in the other's field. Each call creates and validates a new event.
		@Override
		public HistSuspendSite build()
		{
			return new HistSuspendSite(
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
				siteEventLuid,
				name,
				urlNamespace,
				siteName
			);
		}
	}
}
