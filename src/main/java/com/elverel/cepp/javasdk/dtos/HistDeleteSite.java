/*
 * Models the legacy site-deletion event as an immutable value, created in code through builder()
 * or by Jackson from JSON through HistDeleteSiteBuilder. The builder gathers the shared event
 * fields, which live in AbstractCeppEventBuilder, plus four site fields, and build() passes them
 * all by position to the package-private constructor. The constructor gives the shared fields to
 * AbstractCeppSiteEvent first. It then runs each site field through
 * ICeppValidatedAttributes.validateAttribute with its static metadata, but only when the outcome
 * is null or success. Static metadata objects describe each attribute and the event as a whole,
 * and they are exposed by getters that are hidden from JSON.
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

/**
 * The legacy delete site from historical_events
 *
 */
@JsonDeserialize(builder = HistDeleteSite.HistDeleteSiteBuilder.class)
public final class HistDeleteSite extends AbstractCeppSiteEvent implements ISiteEvent {

	/**
	 * Unique identifier for the site affected by this event.
	 */
	private static final CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder().displayName("Site Event Luid")
				.name("siteEventLuid").required(true).schemaType("string")
				.comment("Uniquely identifies the site affected by this event.")
				.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
	
	/**
	 * The name of the site
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder().displayName("Name")
				.name("name").required(true).schemaType("string")
				.comment("The name of the site")
				.build();
	
	/**
	 * String used in the construction of URLs that target this site.
	 */
	private static final CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder().displayName("Url Namespace")
				.name("urlNamespace").required(true).schemaType("string")
				.comment("String used in the construction of URLs that target this site.")
				.build();
	
	/**
	 * The name of the site
	 */
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder().displayName("Site Name")
				.name("siteName").required(true).schemaType("string")
				.comment("The name of the site")
				.build();
	
	/**
	 * Builds the attribute-name set passed to the event metadata; it holds only serviceName, and
	 * because it is wrapped unmodifiable, any add or remove on the returned set throws
	 * UnsupportedOperationException.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		 Set<String> noAccess = new HashSet<String>();
		 noAccess.add("serviceName");
		 return Collections.unmodifiableSet(noAccess);
	}
	
	/**
	 * Must stay above EVENT_METADATA: static fields initialise in source order, so moving this
	 * line below would pass null to tolCustomerNonAccessibleAttributes.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
	
	/**
	 * One shared instance for every HistDeleteSite, marking the event as online-only and
	 * customer-accessible but not internal.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
				.eventCategory("delete_content")
				.eventType("hist_delete_site")
				.eventVersion("0.1")
				.applicableToOnline(true)
				.applicableToServer(false)
				.customerAccessible(true)
				.internalAccessible(false)
				.comment("The legacy delete site from historical_events")
				.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
				.build();

	@JsonProperty("siteEventLuid")
	@Getter
	private final String m_siteEventLuid;

	@JsonProperty("name")
	@Getter
	private final String m_name;

	@JsonProperty("urlNamespace")
	@Getter
	private final String m_urlNamespace;

	@JsonProperty("siteName")
	@Getter
	private final String m_siteName;


	/**
	 * Package-private, so instances come from the builder or from Jackson through it. Every
	 * argument is positional and many are Strings, so swapping two of them here, in the super call
	 * or in build() still compiles; keep all three orders aligned.
	 */
	HistDeleteSite(Integer actorUserId, String eventTime, Integer initiatingUserId,
			String serviceName, String siteLuid,
			String actorUserLuid, String initiatingUserLuid,
			String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, 
			String eventOutcome, String eventOutcomeReason,
			String siteEventLuid,
			String name,
			String urlNamespace,
			String siteName) throws InvalidCeppEventAttributeException{
		
		// Java requires the parent constructor to run first, so the shared event fields are set
		// before any site field.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
				actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
		
		// Validation runs for a null outcome or any casing of success: "SUCCESS" validates all
		// four values, while "failure" stores them exactly as given, so a failed event may carry a
		// siteEventLuid that breaks the 8-4-4-4-12 hex pattern in its metadata. Every final field
		// is assigned on both branches.
		if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
			//Do the validations if success
			this.m_siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid, getSiteEventLuidAttributeMetadata());
			// If validateAttribute throws for an earlier value, the later values are never checked
			// and no instance is created.
			this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			this.m_urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace, getUrlNamespaceAttributeMetadata());
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		} else {
			// skip validations if event outcome is not success
			this.m_siteEventLuid = siteEventLuid;
			this.m_name = name;
			this.m_urlNamespace = urlNamespace;
			this.m_siteName = siteName;
		}
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getSiteEventLuidAttributeMetadata() {
		return SITE_EVENT_LUID_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getNameAttributeMetadata() {
		return NAME_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getUrlNamespaceAttributeMetadata() {
		return URL_NAMESPACE_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
		return SITE_NAME_ATTRIBUTE_METADATA;
	}

	/**
	 * Returns the single static metadata object, the same one for every instance.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}
	
	/**
	 * The public way to start building in code, since the builder's own constructor is
	 * package-private.
	 */
	public static HistDeleteSiteBuilder builder() {
		return new HistDeleteSiteBuilder();
	}

	/**
	 * With an empty prefix, Jackson maps each JSON key to the builder method of the same name and
	 * then calls build(), so deserialized events pass through the same constructor checks. A
	 * "metadata" key in the input is ignored rather than bound.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties({"metadata"})
	public static class HistDeleteSiteBuilder extends AbstractCeppEventBuilder<HistDeleteSite>
				implements ISiteEventBuilder<HistDeleteSite> {

		// Site-specific values held until build(); the shared event fields are inherited from the
		// parent builder.
		private String siteEventLuid;
		private String name;
		private String urlNamespace;
		private String siteName;
		
		HistDeleteSiteBuilder() {
		}

		// Each setter stores its value and returns this; the covariant return type keeps a chain
		// typed as this builder, so site setters stay reachable after shared ones.
		@JsonProperty("actorUserId")
		@Override
		public HistDeleteSiteBuilder actorUserId(Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}
		
		@JsonProperty("eventTime")
		@Override
		public HistDeleteSiteBuilder eventTime(String eventTime) {
			this.eventTime = eventTime;
			return this;
		}
		
		@JsonProperty("initiatingUserId")
		@Override
		public HistDeleteSiteBuilder initiatingUserId(Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}
		
		@JsonProperty("serviceName")
		@Override
		public HistDeleteSiteBuilder serviceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}
		
		@JsonProperty("siteLuid")
		@Override
		public HistDeleteSiteBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}
		
		@JsonProperty("actorUserLuid")
		@Override
		public HistDeleteSiteBuilder actorUserLuid(String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}
		
		@JsonProperty("initiatingUserLuid")
		@Override
		public HistDeleteSiteBuilder initiatingUserLuid(String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}
		
		@JsonProperty("licensingRoleName")
		@Override
		public HistDeleteSiteBuilder licensingRoleName(String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@JsonProperty("siteRoleId")
		@Override
		public HistDeleteSiteBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}

		@JsonProperty("systemAdminLevel")
		@Override
		public HistDeleteSiteBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@JsonProperty("eventOutcome")
		@Override
		public HistDeleteSiteBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}
		
		@JsonProperty("eventOutcomeReason")
		@Override
		public HistDeleteSiteBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}
		
		@JsonProperty("siteEventLuid")
		@Override
		public HistDeleteSiteBuilder siteEventLuid(String siteEventLuid) {
			this.siteEventLuid = siteEventLuid;
			return this;
		}

		@JsonProperty("name")
		@Override
		public HistDeleteSiteBuilder name(String name) {
			this.name = name;
			return this;
		}

		@JsonProperty("urlNamespace")
		@Override
		public HistDeleteSiteBuilder urlNamespace(String urlNamespace) {
			this.urlNamespace = urlNamespace;
			return this;
		}

		@JsonProperty("siteName")
		@Override
		public HistDeleteSiteBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		// Each call makes a new event from the current values, so one builder can produce several
		// events, and values never set reach the constructor as null.
		@Override public HistDeleteSite build() {
			return new HistDeleteSite(actorUserId, eventTime, initiatingUserId,
							serviceName, siteLuid,
							actorUserLuid, initiatingUserLuid,
							licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
							siteEventLuid, name, 
							urlNamespace, siteName);
		}
	}

	/**
	 * Labels keep the m_ field names while values come from the getters; the parent's text is
	 * nested under super=.
	 */
	@Override
	public String toString() {
		return "HistDeleteSite(super=" + super.toString() +
				", m_siteEventLuid=" + this.getSiteEventLuid() +
				", m_name=" + this.getName() +
				", m_urlNamespace=" + this.getUrlNamespace() +
				", m_siteName=" + this.getSiteName() + ")";
	}

}
