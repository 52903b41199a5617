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

import lombok.Generated;

/**
 * The legacy change rekey site extracts request event from historical_events
 */
@JsonDeserialize(builder = HistRekeySiteExtractsRequest.HistRekeySiteExtractsRequestBuilder.class)
public final class HistRekeySiteExtractsRequest extends AbstractCeppSiteEvent
		implements ISiteEvent {

	private static final CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Site Event Luid")
			.name("siteEventLuid").required(true).schemaType("string")
			.comment(
					"Uniquely identifies the site affected by this event.")
			.validationRegex(
					"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Name").name("name").required(true)
			.schemaType("string").comment("The name of the site").build();
	private static final CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Url Namespace").name("urlNamespace")
			.required(true).schemaType("string")
			.comment("String used in the construction of URLs that "
							+ "target this site.")
			.build();
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Site Name").name("siteName").required(true)
			.schemaType("string").comment("The name of the site").build();

	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = 
			tolCustomerNonAccessibleAttributesUnmodifiableSet();

	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<String>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
			.builder().eventCategory("update_content")
			.eventType("hist_rekey_site_extracts_request")
			.eventVersion("0.1").applicableToOnline(true)
			.applicableToServer(false).customerAccessible(true)
			.internalAccessible(false)
			.comment("The legacy change rekey site extracts request event from historical_events")
			.tolCustomerNonAccessibleAttributes(
					TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

	@JsonProperty("siteEventLuid")
	private final String m_siteEventLuid;
	@JsonProperty("name")
	private final String m_name;
	@JsonProperty("urlNamespace")
	private final String m_urlNamespace;
	@JsonProperty("siteName")
	private final String m_siteName;

	HistRekeySiteExtractsRequest(final Integer actorUserId,
			final String eventTime, final Integer initiatingUserId,
			final String serviceName, final String siteLuid,
			final String actorUserLuid, final String initiatingUserLuid,
			final String licensingRoleName, final Integer siteRoleId,
			final Integer systemAdminLevel, final String eventOutcome,
			final String eventOutcomeReason, final String siteEventLuid,
			final String name, final String urlNamespace,
			final String siteName)
			throws InvalidCeppEventAttributeException {
		super(actorUserId, eventTime, initiatingUserId, serviceName,
				siteLuid, actorUserLuid, initiatingUserLuid,
				licensingRoleName, siteRoleId, systemAdminLevel,
				eventOutcome, eventOutcomeReason);

		// Attributes are only validated for successful events
		if (eventOutcome != null
				&& !eventOutcome.equalsIgnoreCase("success")) {
			this.m_siteEventLuid = siteEventLuid;
			this.m_name = name;
			this.m_urlNamespace = urlNamespace;
			this.m_siteName = siteName;
		} else {
			this.m_siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid,
					this.getSiteEventLuidAttributeMetadata());
			this.m_name = ICeppValidatedAttributes.validateAttribute(name,
					this.getNameAttributeMetadata());
			this.m_urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace,
					this.getUrlNamespaceAttributeMetadata());
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
					this.getSiteNameAttributeMetadata());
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

	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	public static HistRekeySiteExtractsRequestBuilder builder() {
		return new HistRekeySiteExtractsRequestBuilder();
	}

	@Override
	@Generated
	public String getSiteEventLuid() {
		return m_siteEventLuid;
	}

	@Override
	@Generated
	public String getName() {
		return m_name;
	}

	@Override
	@Generated
	public String getUrlNamespace() {
		return m_urlNamespace;
	}

	@Override
	@Generated
	public String getSiteName() {
		return m_siteName;
	}

	@Override
	@Generated
	public String toString() {
		return "HistRekeySiteExtractsRequest(super=" + super.toString()
				+ ", m_siteEventLuid=" + getSiteEventLuid() + ", m_name="
				+ getName() + ", m_urlNamespace=" + getUrlNamespace()
				+ ", m_siteName=" + getSiteName() + ")";
	}

	/**
	 * Builder for {@link HistRekeySiteExtractsRequest}, also used by
	 * Jackson for deserialization.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties("metadata")
	public static class HistRekeySiteExtractsRequestBuilder
			extends AbstractCeppEventBuilder<HistRekeySiteExtractsRequest>
			implements ISiteEventBuilder<HistRekeySiteExtractsRequest> {
		private String siteEventLuid;
		private String name;
		private String urlNamespace;
		private String siteName;

		HistRekeySiteExtractsRequestBuilder() {
		}

		@Override
		@JsonProperty("actorUserId")
		public HistRekeySiteExtractsRequestBuilder actorUserId(
				Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}

		@Override
		@JsonProperty("eventTime")
		public HistRekeySiteExtractsRequestBuilder eventTime(
				String eventTime) {
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistRekeySiteExtractsRequestBuilder initiatingUserId(
				Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistRekeySiteExtractsRequestBuilder serviceName(
				String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistRekeySiteExtractsRequestBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistRekeySiteExtractsRequestBuilder actorUserLuid(
				String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistRekeySiteExtractsRequestBuilder initiatingUserLuid(
				String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistRekeySiteExtractsRequestBuilder licensingRoleName(
				String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistRekeySiteExtractsRequestBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}

		@Override
		@JsonProperty("systemAdminLevel")
		public HistRekeySiteExtractsRequestBuilder systemAdminLevel(
				Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@Override
		@JsonProperty("eventOutcome")
		public HistRekeySiteExtractsRequestBuilder eventOutcome(
				String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistRekeySiteExtractsRequestBuilder eventOutcomeReason(
				String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		@Override
		@JsonProperty("siteEventLuid")
		public HistRekeySiteExtractsRequestBuilder siteEventLuid(
				String siteEventLuid) {
			this.siteEventLuid = siteEventLuid;
			return this;
		}

		@Override
		@JsonProperty("name")
		public HistRekeySiteExtractsRequestBuilder name(String name) {
			this.name = name;
			return this;
		}

		@Override
		@JsonProperty("urlNamespace")
		public HistRekeySiteExtractsRequestBuilder urlNamespace(
				String urlNamespace) {
			this.urlNamespace = urlNamespace;
			return this;
		}

		@Override
		@JsonProperty("siteName")
		public HistRekeySiteExtractsRequestBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		@Override
		public HistRekeySiteExtractsRequest build() {
			return new HistRekeySiteExtractsRequest(actorUserId,
					eventTime, initiatingUserId, serviceName, siteLuid,
					actorUserLuid, initiatingUserLuid, licensingRoleName,
					siteRoleId, systemAdminLevel, eventOutcome,
					eventOutcomeReason, siteEventLuid, name,
					urlNamespace, siteName);
		}
	}

}
