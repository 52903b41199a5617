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
 * An event indicating that the site-level license capacity limits changed
 * 
 */
@Getter
@ToString(callSuper=true)
@JsonDeserialize(builder = SiteLimitsChange.SiteLimitsChangeBuilder.class)
public final class SiteLimitsChange extends AbstractCeppTenantEvent {

	/**
	 * Capacity attributes are optional integers. Per the attribute comment, a capacity is left out
	 * when its limit was the default cloud limit, and its paired flag records that case.
	 */
	private static final CeppEventAttributeMetadata OLD_CREATOR_CAPACITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Old Creator Capacity")
			.name("oldCreatorCapacity")
			.required(false)
			.schemaType("integer")
			.comment("Old value for the Creator capacity, or omitted if the old limit was the default cloud limit")
			.build();

	/**
	 * The flag is a required bool. It is what separates "default cloud limit" from a plain missing
	 * capacity on the old side of the change.
	 */
	private static final CeppEventAttributeMetadata OLD_CREATOR_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Old Creator Capacity Is Default Cloud Limit")
			.name("oldCreatorCapacityIsDefaultCloudLimit")
			.required(true)
			.schemaType("bool")
			.comment("Old Creator capacity was set to the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata OLD_EXPLORER_CAPACITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Old Explorer Capacity")
			.name("oldExplorerCapacity")
			.required(false)
			.schemaType("integer")
			.comment("Old value for the Explorer capacity, or omitted if the old limit was the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata OLD_EXPLORER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Old Explorer Capacity Is Default Cloud Limit")
			.name("oldExplorerCapacityIsDefaultCloudLimit")
			.required(true)
			.schemaType("bool")
			.comment("Old Explorer capacity was set to the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata OLD_VIEWER_CAPACITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Old Viewer Capacity")
			.name("oldViewerCapacity")
			.required(false)
			.schemaType("integer")
			.comment("Old value for the Viewer capacity, or omitted if the old limit was the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata OLD_VIEWER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("Old Viewer Capacity Is Default Cloud Limit")
			.name("oldViewerCapacityIsDefaultCloudLimit")
			.required(true)
			.schemaType("bool")
			.comment("Old Viewer capacity was set to the default cloud limit")
			.build();

	/**
	 * The new-side attributes mirror the old-side ones: an optional integer capacity with a
	 * required bool flag for each of Creator, Explorer and Viewer.
	 */
	private static final CeppEventAttributeMetadata NEW_CREATOR_CAPACITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("New Creator Capacity")
			.name("newCreatorCapacity")
			.required(false)
			.schemaType("integer")
			.comment("New value for the Creator capacity, or omitted if the new limit is the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata NEW_CREATOR_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("New Creator Capacity Is Default Cloud Limit")
			.name("newCreatorCapacityIsDefaultCloudLimit")
			.required(true)
			.schemaType("bool")
			.comment("New Creator capacity was set to the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata NEW_EXPLORER_CAPACITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("New Explorer Capacity")
			.name("newExplorerCapacity")
			.required(false)
			.schemaType("integer")
			.comment("New value for the Explorer capacity, or omitted if the new limit is the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata NEW_EXPLORER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("New Explorer Capacity Is Default Cloud Limit")
			.name("newExplorerCapacityIsDefaultCloudLimit")
			.required(true)
			.schemaType("bool")
			.comment("New Explorer capacity is set to the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata NEW_VIEWER_CAPACITY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("New Viewer Capacity")
			.name("newViewerCapacity")
			.required(false)
			.schemaType("integer")
			.comment("New value for the Viewer capacity, or omitted if the new limit is the default cloud limit")
			.build();

	private static final CeppEventAttributeMetadata NEW_VIEWER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
			.displayName("New Viewer Capacity Is Default Cloud Limit")
			.name("newViewerCapacityIsDefaultCloudLimit")
			.required(true)
			.schemaType("bool")
			.comment("New Viewer capacity is set to the default cloud limit")
			.build();

	/**
	 * Builds the set of attribute names that are not customer accessible. It is always empty here,
	 * so every attribute of this event is treated as accessible. Wrapping the set as unmodifiable
	 * keeps callers from adding names later.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<>();
		return Collections.unmodifiableSet(noAccess);
	}

	/**
	 * Must be initialized before EVENT_METADATA below. Static fields initialize in text order, and
	 * moving this line after it would pass null into the metadata builder.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

	/**
	 * Event-level metadata shared by every instance. Category "tcm", type "site_limits_change" and
	 * version "0.1" identify the event, and it applies to Online only and is customer accessible
	 * but not internal accessible.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
			.eventCategory("tcm")
			.eventType("site_limits_change")
			.eventVersion("0.1")
			.applicableToOnline(true)
			.applicableToServer(false)
			.customerAccessible(true)
			.internalAccessible(false)
			.comment("Site-level license capacity limits changed")
			.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
			.build();

	@JsonProperty("oldCreatorCapacity")
	private final Integer m_oldCreatorCapacity;
	@JsonProperty("oldCreatorCapacityIsDefaultCloudLimit")
	private final Boolean m_oldCreatorCapacityIsDefaultCloudLimit;

	@JsonProperty("oldExplorerCapacity")
	private final Integer m_oldExplorerCapacity;
	@JsonProperty("oldExplorerCapacityIsDefaultCloudLimit")
	private final Boolean m_oldExplorerCapacityIsDefaultCloudLimit;

	@JsonProperty("oldViewerCapacity")
	private final Integer m_oldViewerCapacity;
	@JsonProperty("oldViewerCapacityIsDefaultCloudLimit")
	private final Boolean m_oldViewerCapacityIsDefaultCloudLimit;

	@JsonProperty("newCreatorCapacity")
	private final Integer m_newCreatorCapacity;
	@JsonProperty("newCreatorCapacityIsDefaultCloudLimit")
	private final Boolean m_newCreatorCapacityIsDefaultCloudLimit;

	@JsonProperty("newExplorerCapacity")
	private final Integer m_newExplorerCapacity;
	@JsonProperty("newExplorerCapacityIsDefaultCloudLimit")
	private final Boolean m_newExplorerCapacityIsDefaultCloudLimit;

	@JsonProperty("newViewerCapacity")
	private final Integer m_newViewerCapacity;
	@JsonProperty("newViewerCapacityIsDefaultCloudLimit")
	private final Boolean m_newViewerCapacityIsDefaultCloudLimit;

	@JsonIgnore
	public CeppEventAttributeMetadata getOldCreatorCapacityAttributeMetadata() {
		return OLD_CREATOR_CAPACITY_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOldCreatorCapacityIsDefaultCloudLimitAttributeMetadata() {
		return OLD_CREATOR_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOldExplorerCapacityAttributeMetadata() {
		return OLD_EXPLORER_CAPACITY_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOldExplorerCapacityIsDefaultCloudLimitAttributeMetadata() {
		return OLD_EXPLORER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOldViewerCapacityAttributeMetadata() {
		return OLD_VIEWER_CAPACITY_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOldViewerCapacityIsDefaultCloudLimitAttributeMetadata() {
		return OLD_VIEWER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewCreatorCapacityAttributeMetadata() {
		return NEW_CREATOR_CAPACITY_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewCreatorCapacityIsDefaultCloudLimitAttributeMetadata() {
		return NEW_CREATOR_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewExplorerCapacityAttributeMetadata() {
		return NEW_EXPLORER_CAPACITY_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewExplorerCapacityIsDefaultCloudLimitAttributeMetadata() {
		return NEW_EXPLORER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewViewerCapacityAttributeMetadata() {
		return NEW_VIEWER_CAPACITY_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewViewerCapacityIsDefaultCloudLimitAttributeMetadata() {
		return NEW_VIEWER_CAPACITY_IS_DEFAULT_CLOUD_LIMIT_ATTRIBUTE_METADATA;
	}


	/**
	 * Constructs an SiteLimitsChange with the specified event attributes
	 * @param eventTime the time the event occurred
	 * @param eventOutcome the outcome of the event, i.e. success/failure
	 * @param eventOutcomeReason the human-readable summary of what happened, or null
	 * @param initiatingUserId the id of the user that initiated the event, or null
	 * @param initiatingUserDisplayName the display name of the user that initiated the event, or null
	 * @param initiatingUserEmail the email of the user that initiated the event, or null
	 * @param initiatingSessionId the id of the user session that initiated the event, or null
	 * @param initiatingUserRole the role of the user that initiated the event, or null
	 * @param initiatingUserAgent the user agent string of the user that initiated the event, or null
	 * @param initiatingUrl the url of the user that initiated the event, or null
	 * @param initiatingUserIPAddress the IP address of the user that initiated the event, or null
	 * @param tenantId the tenant's id
	 * @param tenantName the tenant's displayable name
	 * @param tenantUri the tenant's site URL, or null
	 * @param podUri the tenant's assigned pod URL
	 * @param siteId the id of the site that the event was produced in
	 * @param siteName the name of the site that the event was produced in
	 * @param siteUri the URI of the site that the event was produced in
	 * @param oldCreatorCapacity Old value for the Creator capacity, or omitted if the old limit was the default cloud limit
	 * @param oldCreatorCapacityIsDefaultCloudLimit Old Creator capacity was set to the default cloud limit
	 * @param oldExplorerCapacity Old value for the Explorer capacity, or omitted if the old limit was the default cloud limit
	 * @param oldExplorerCapacityIsDefaultCloudLimit Old Explorer capacity was set to the default cloud limit
	 * @param oldViewerCapacity Old value for the Viewer capacity, or omitted if the old limit was the default cloud limit
	 * @param oldViewerCapacityIsDefaultCloudLimit Old Viewer capacity was set to the default cloud limit
	 * @param newCreatorCapacity New value for the Creator capacity, or omitted if the new limit is the default cloud limit
	 * @param newCreatorCapacityIsDefaultCloudLimit New Creator capacity was set to the default cloud limit
	 * @param newExplorerCapacity New value for the Explorer capacity, or omitted if the new limit is the default cloud limit
	 * @param newExplorerCapacityIsDefaultCloudLimit New Explorer capacity is set to the default cloud limit
	 * @param newViewerCapacity New value for the Viewer capacity, or omitted if the new limit is the default cloud limit
	 * @param newViewerCapacityIsDefaultCloudLimit New Viewer capacity is set to the default cloud limit
	 * @throws InvalidCeppEventAttributeException if the event has invalid attributes
	 */
	SiteLimitsChange(String eventTime,
			String eventOutcome,
			String eventOutcomeReason,
			String initiatingUserId,
			String initiatingUserDisplayName,
			String initiatingUserEmail,
			String initiatingSessionId,
			String initiatingUserRole,
			String initiatingUserAgent,
			String initiatingUrl,
			String initiatingUserIPAddress,
			String tenantId,
			String tenantName,
			String tenantUri,
			String podUri,
			String siteId,
			String siteName,
			String siteUri,
			Integer oldCreatorCapacity,
			Boolean oldCreatorCapacityIsDefaultCloudLimit,
			Integer oldExplorerCapacity,
			Boolean oldExplorerCapacityIsDefaultCloudLimit,
			Integer oldViewerCapacity,
			Boolean oldViewerCapacityIsDefaultCloudLimit,
			Integer newCreatorCapacity,
			Boolean newCreatorCapacityIsDefaultCloudLimit,
			Integer newExplorerCapacity,
			Boolean newExplorerCapacityIsDefaultCloudLimit,
			Integer newViewerCapacity,
			Boolean newViewerCapacityIsDefaultCloudLimit
			) throws InvalidCeppEventAttributeException {

		// The shared tenant and site attributes go to the superclass first. Java requires this
		// call before any field of this class is assigned, so the checks below always run after
		// the base event has been set up.
		super(eventTime, eventOutcome,
				eventOutcomeReason,
				initiatingUserId,
				initiatingUserDisplayName,
				initiatingUserEmail,
				initiatingSessionId,
				initiatingUserRole,
				initiatingUserAgent,
				initiatingUrl,
				initiatingUserIPAddress,
				tenantId,
				tenantName,
				tenantUri,
				podUri,
				siteId,
				siteName,
				siteUri);

		// Attribute checks run only when the outcome equals "success", compared without regard to
		// case, so "Success" and "SUCCESS" are checked too. Any other outcome skips validation
		// entirely. A failed change event can therefore carry missing or partial capacity values
		// without the constructor throwing.
		if (eventOutcome.equalsIgnoreCase("success")) {
			// Each attribute is passed with its own metadata entry, and the returned value is what
			// gets stored. Pairing a value with the wrong getter would check it against another
			// attribute's name, type and required flag.
			this.m_oldCreatorCapacity = ICeppValidatedAttributes.validateAttribute(oldCreatorCapacity,
					getOldCreatorCapacityAttributeMetadata());
			// The flag metadata is marked required while the matching capacity metadata is not. A
			// success event may leave a capacity null, but it must still say whether the default
			// cloud limit applied.
			this.m_oldCreatorCapacityIsDefaultCloudLimit = ICeppValidatedAttributes.validateAttribute(oldCreatorCapacityIsDefaultCloudLimit,
					getOldCreatorCapacityIsDefaultCloudLimitAttributeMetadata());
			this.m_oldExplorerCapacity = ICeppValidatedAttributes.validateAttribute(oldExplorerCapacity,
					getOldExplorerCapacityAttributeMetadata());
			this.m_oldExplorerCapacityIsDefaultCloudLimit = ICeppValidatedAttributes.validateAttribute(oldExplorerCapacityIsDefaultCloudLimit,
					getOldExplorerCapacityIsDefaultCloudLimitAttributeMetadata());
			this.m_oldViewerCapacity = ICeppValidatedAttributes.validateAttribute(oldViewerCapacity,
					getOldViewerCapacityAttributeMetadata());
			this.m_oldViewerCapacityIsDefaultCloudLimit = ICeppValidatedAttributes.validateAttribute(oldViewerCapacityIsDefaultCloudLimit,
					getOldViewerCapacityIsDefaultCloudLimitAttributeMetadata());
			this.m_newCreatorCapacity = ICeppValidatedAttributes.validateAttribute(newCreatorCapacity,
					getNewCreatorCapacityAttributeMetadata());
			this.m_newCreatorCapacityIsDefaultCloudLimit = ICeppValidatedAttributes.validateAttribute(newCreatorCapacityIsDefaultCloudLimit,
					getNewCreatorCapacityIsDefaultCloudLimitAttributeMetadata());
			this.m_newExplorerCapacity = ICeppValidatedAttributes.validateAttribute(newExplorerCapacity,
					getNewExplorerCapacityAttributeMetadata());
			this.m_newExplorerCapacityIsDefaultCloudLimit = ICeppValidatedAttributes.validateAttribute(newExplorerCapacityIsDefaultCloudLimit,
					getNewExplorerCapacityIsDefaultCloudLimitAttributeMetadata());
			this.m_newViewerCapacity = ICeppValidatedAttributes.validateAttribute(newViewerCapacity,
					getNewViewerCapacityAttributeMetadata());
			this.m_newViewerCapacityIsDefaultCloudLimit = ICeppValidatedAttributes.validateAttribute(newViewerCapacityIsDefaultCloudLimit,
					getNewViewerCapacityIsDefaultCloudLimitAttributeMetadata());

		} else {
			// Non-success outcomes store every value exactly as given, nulls included. All twelve
			// final fields must be assigned in both branches, or the class will not compile.
			this.m_oldCreatorCapacity = oldCreatorCapacity;
			this.m_oldCreatorCapacityIsDefaultCloudLimit = oldCreatorCapacityIsDefaultCloudLimit;
			this.m_oldExplorerCapacity = oldExplorerCapacity;
			this.m_oldExplorerCapacityIsDefaultCloudLimit = oldExplorerCapacityIsDefaultCloudLimit;
			this.m_oldViewerCapacity = oldViewerCapacity;
			this.m_oldViewerCapacityIsDefaultCloudLimit = oldViewerCapacityIsDefaultCloudLimit;
			this.m_newCreatorCapacity = newCreatorCapacity;
			this.m_newCreatorCapacityIsDefaultCloudLimit = newCreatorCapacityIsDefaultCloudLimit;
			this.m_newExplorerCapacity = newExplorerCapacity;
			this.m_newExplorerCapacityIsDefaultCloudLimit = newExplorerCapacityIsDefaultCloudLimit;
			this.m_newViewerCapacity = newViewerCapacity;
			this.m_newViewerCapacityIsDefaultCloudLimit = newViewerCapacityIsDefaultCloudLimit;
		}
	}

	/**
	 * Always returns the same static metadata instance, whatever the field values are.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	/**
	 * Creates a SiteLimitsChangeBuilder for constructing SiteLimitsChange events
	 * @return a SiteLimitsChangeBuilder
	 */
	public static SiteLimitsChangeBuilder builder() {
		// This is the entry point for callers. The builder's own constructor is package-private.
		return new SiteLimitsChangeBuilder();
	}

	/**
	 * A builder class for constructing SiteLimitsChange instances
	 */
	@JsonPOJOBuilder(withPrefix="")
	@JsonIgnoreProperties(value="metadata")
	public static class SiteLimitsChangeBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<SiteLimitsChange> {

		/**
		 * Builder state starts null. Any attribute that is never set reaches the constructor as
		 * null, and for a success outcome it is then checked against that attribute's required
		 * flag.
		 */
		private Integer oldCreatorCapacity;

		private Boolean oldCreatorCapacityIsDefaultCloudLimit;

		private Integer oldExplorerCapacity;

		private Boolean oldExplorerCapacityIsDefaultCloudLimit;

		private Integer oldViewerCapacity;

		private Boolean oldViewerCapacityIsDefaultCloudLimit;

		private Integer newCreatorCapacity;

		private Boolean newCreatorCapacityIsDefaultCloudLimit;

		private Integer newExplorerCapacity;

		private Boolean newExplorerCapacityIsDefaultCloudLimit;

		private Integer newViewerCapacity;

		private Boolean newViewerCapacityIsDefaultCloudLimit;

		/**
		 * Instantiates a SiteLimitsChangeBuilder for builder technique to instantiate SiteLimitsChange instances
		 */
		SiteLimitsChangeBuilder()
		{

		}

		/**
		 * Set the m_eventTime value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param eventTime the time the event occurred
		 */
		@Override
		@JsonProperty("eventTime")
		public SiteLimitsChangeBuilder eventTime(String eventTime) {
			// Inherited fields are set directly on the builder. Each setter returns this so calls
			// can be chained.
			this.eventTime = eventTime;
			return this;
		}

		/**
		 * Set the m_eventOutcome value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param eventOutcome the outcome of the event, i.e. success/failure
		 */
		@Override
		@JsonProperty("eventOutcome")
		public SiteLimitsChangeBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		/**
		 * Set the m_eventOutcomeReason value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param eventOutcomeReason the human-readable summary of what happened, or null
		 */
		@Override
		@JsonProperty("eventOutcomeReason")
		public SiteLimitsChangeBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		/**
		 * Set the m_initiatingUserId value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingUserId the id of the user that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingUserId")
		public SiteLimitsChangeBuilder initiatingUserId(String initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		/**
		 * Set the m_initiatingUserDisplayName value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingUserDisplayName the display name of the user that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingUserDisplayName")
		public SiteLimitsChangeBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
			this.initiatingUserDisplayName = initiatingUserDisplayName;
			return this;
		}

		/**
		 * Set the m_initiatingUserEmail value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingUserEmail the email of the user that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingUserEmail")
		public SiteLimitsChangeBuilder initiatingUserEmail(String initiatingUserEmail) {
			this.initiatingUserEmail = initiatingUserEmail;
			return this;
		}

		/**
		 * Set the m_initiatingSessionId value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingSessionId the id of the user session that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingSessionId")
		public SiteLimitsChangeBuilder initiatingSessionId(String initiatingSessionId) {
			this.initiatingSessionId = initiatingSessionId;
			return this;
		}

		/**
		 * Set the m_initiatingUserRole value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingUserRole the role of the user that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingUserRole")
		public SiteLimitsChangeBuilder initiatingUserRole(String initiatingUserRole) {
			this.initiatingUserRole = initiatingUserRole;
			return this;
		}

		/**
		 * Set the m_initiatingUserAgent value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingUserAgent the user agent string of the user that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingUserAgent")
		public SiteLimitsChangeBuilder initiatingUserAgent(String initiatingUserAgent) {
			this.initiatingUserAgent = initiatingUserAgent;
			return this;
		}

		/**
		 * Set the m_initiatingUrl value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingUrl the url of the user that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingUrl")
		public SiteLimitsChangeBuilder initiatingUrl(String initiatingUrl) {
			this.initiatingUrl = initiatingUrl;
			return this;
		}

		/**
		 * Set the m_initiatingUserIPAddress value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param initiatingUserIpaddress the IP address of the user that initiated the event, or null
		 */
		@Override
		@JsonProperty("initiatingUserIPAddress")
		public SiteLimitsChangeBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
			// The Java name is initiatingUserIpaddress, but the JSON key stays
			// "initiatingUserIPAddress" through @JsonProperty. Renaming the key would stop the
			// value from deserializing.
			this.initiatingUserIpaddress = initiatingUserIpaddress;
			return this;
		}

		/**
		 * Set the m_tenantId value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param tenantId the tenant's id
		 */
		@Override
		@JsonProperty("tenantId")
		public SiteLimitsChangeBuilder tenantId(String tenantId) {
			this.tenantId = tenantId;
			return this;
		}

		/**
		 * Set the m_tenantName value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param tenantName the tenant's displayable name
		 */
		@Override
		@JsonProperty("tenantName")
		public SiteLimitsChangeBuilder tenantName(String tenantName) {
			this.tenantName = tenantName;
			return this;
		}

		/**
		 * Set the m_tenantUri value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param tenantUri the tenant's site URL, or null
		 */
		@Override
		@JsonProperty("tenantUri")
		public SiteLimitsChangeBuilder tenantUri(String tenantUri) {
			this.tenantUri = tenantUri;
			return this;
		}

		/**
		 * Set the m_podUri value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param podUri the tenant's assigned pod URL
		 */
		@Override
		@JsonProperty("podUri")
		public SiteLimitsChangeBuilder podUri(String podUri) {
			this.podUri = podUri;
			return this;
		}

		/**
		 * Set the m_siteId value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param siteId the id of the site that the event was produced in
		 */
		@Override
		@JsonProperty("siteId")
		public SiteLimitsChangeBuilder siteId(String siteId) {
			this.siteId = siteId;
			return this;
		}

		/**
		 * Set the m_siteName value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param siteName the name of the site that the event was produced in
		 */
		@Override
		@JsonProperty("siteName")
		public SiteLimitsChangeBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		/**
		 * Set the m_siteUri value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param siteUri the URI of the site that the event was produced in
		 */
		@Override
		@JsonProperty("siteUri")
		public SiteLimitsChangeBuilder siteUri(String siteUri) {
			this.siteUri = siteUri;
			return this;
		}

		/**
		 * Set the m_oldCreatorCapacity value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param oldCreatorCapacity Old value for the Creator capacity, or omitted if the old limit was the default cloud limit
		 */
		@JsonProperty("oldCreatorCapacity")
		public SiteLimitsChangeBuilder oldCreatorCapacity(Integer oldCreatorCapacity) {
			// Capacity setters take Integer rather than int, so null can stand for a limit that
			// was left out.
			this.oldCreatorCapacity = oldCreatorCapacity;
			return this;
		}

		/**
		 * Set the m_oldCreatorCapacityIsDefaultCloudLimit value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param oldCreatorCapacityIsDefaultCloudLimit Old Creator capacity was set to the default cloud limit
		 */
		@JsonProperty("oldCreatorCapacityIsDefaultCloudLimit")
		public SiteLimitsChangeBuilder oldCreatorCapacityIsDefaultCloudLimit(Boolean oldCreatorCapacityIsDefaultCloudLimit) {
			// The flag setters take Boolean, so null means the flag was never set, not false.
			this.oldCreatorCapacityIsDefaultCloudLimit = oldCreatorCapacityIsDefaultCloudLimit;
			return this;
		}

		/**
		 * Set the m_oldExplorerCapacity value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param oldExplorerCapacity Old value for the Explorer capacity, or omitted if the old limit was the default cloud limit
		 */
		@JsonProperty("oldExplorerCapacity")
		public SiteLimitsChangeBuilder oldExplorerCapacity(Integer oldExplorerCapacity) {
			this.oldExplorerCapacity = oldExplorerCapacity;
			return this;
		}

		/**
		 * Set the m_oldExplorerCapacityIsDefaultCloudLimit value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param oldExplorerCapacityIsDefaultCloudLimit Old Explorer capacity was set to the default cloud limit
		 */
		@JsonProperty("oldExplorerCapacityIsDefaultCloudLimit")
		public SiteLimitsChangeBuilder oldExplorerCapacityIsDefaultCloudLimit(Boolean oldExplorerCapacityIsDefaultCloudLimit) {
			this.oldExplorerCapacityIsDefaultCloudLimit = oldExplorerCapacityIsDefaultCloudLimit;
			return this;
		}

		/**
		 * Set the m_oldViewerCapacity value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param oldViewerCapacity Old value for the Viewer capacity, or omitted if the old limit was the default cloud limit
		 */
		@JsonProperty("oldViewerCapacity")
		public SiteLimitsChangeBuilder oldViewerCapacity(Integer oldViewerCapacity) {
			this.oldViewerCapacity = oldViewerCapacity;
			return this;
		}

		/**
		 * Set the m_oldViewerCapacityIsDefaultCloudLimit value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param oldViewerCapacityIsDefaultCloudLimit Old Viewer capacity was set to the default cloud limit
		 */
		@JsonProperty("oldViewerCapacityIsDefaultCloudLimit")
		public SiteLimitsChangeBuilder oldViewerCapacityIsDefaultCloudLimit(Boolean oldViewerCapacityIsDefaultCloudLimit) {
			this.oldViewerCapacityIsDefaultCloudLimit = oldViewerCapacityIsDefaultCloudLimit;
			return this;
		}

		/**
		 * Set the m_newCreatorCapacity value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param newCreatorCapacity New value for the Creator capacity, or omitted if the new limit is the default cloud limit
		 */
		@JsonProperty("newCreatorCapacity")
		public SiteLimitsChangeBuilder newCreatorCapacity(Integer newCreatorCapacity) {
			this.newCreatorCapacity = newCreatorCapacity;
			return this;
		}

		/**
		 * Set the m_newCreatorCapacityIsDefaultCloudLimit value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param newCreatorCapacityIsDefaultCloudLimit New Creator capacity was set to the default cloud limit
		 */
		@JsonProperty("newCreatorCapacityIsDefaultCloudLimit")
		public SiteLimitsChangeBuilder newCreatorCapacityIsDefaultCloudLimit(Boolean newCreatorCapacityIsDefaultCloudLimit) {
			this.newCreatorCapacityIsDefaultCloudLimit = newCreatorCapacityIsDefaultCloudLimit;
			return this;
		}

		/**
		 * Set the m_newExplorerCapacity value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param newExplorerCapacity New value for the Explorer capacity, or omitted if the new limit is the default cloud limit
		 */
		@JsonProperty("newExplorerCapacity")
		public SiteLimitsChangeBuilder newExplorerCapacity(Integer newExplorerCapacity) {
			this.newExplorerCapacity = newExplorerCapacity;
			return this;
		}

		/**
		 * Set the m_newExplorerCapacityIsDefaultCloudLimit value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param newExplorerCapacityIsDefaultCloudLimit New Explorer capacity is set to the default cloud limit
		 */
		@JsonProperty("newExplorerCapacityIsDefaultCloudLimit")
		public SiteLimitsChangeBuilder newExplorerCapacityIsDefaultCloudLimit(Boolean newExplorerCapacityIsDefaultCloudLimit) {
			this.newExplorerCapacityIsDefaultCloudLimit = newExplorerCapacityIsDefaultCloudLimit;
			return this;
		}

		/**
		 * Set the m_newViewerCapacity value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param newViewerCapacity New value for the Viewer capacity, or omitted if the new limit is the default cloud limit
		 */
		@JsonProperty("newViewerCapacity")
		public SiteLimitsChangeBuilder newViewerCapacity(Integer newViewerCapacity) {
			this.newViewerCapacity = newViewerCapacity;
			return this;
		}

		/**
		 * Set the m_newViewerCapacityIsDefaultCloudLimit value
		 * @return the SiteLimitsChangeBuilder that was modified
		 * @param newViewerCapacityIsDefaultCloudLimit New Viewer capacity is set to the default cloud limit
		 */
		@JsonProperty("newViewerCapacityIsDefaultCloudLimit")
		public SiteLimitsChangeBuilder newViewerCapacityIsDefaultCloudLimit(Boolean newViewerCapacityIsDefaultCloudLimit) {
			this.newViewerCapacityIsDefaultCloudLimit = newViewerCapacityIsDefaultCloudLimit;
			return this;
		}

		/**
		 * Constructs a SiteLimitsChange
		 * @return a SiteLimitsChange instance
		 * @throws InvalidCeppEventAttributeException if some of the attributes were invalid.
		 */
		@Override
		public SiteLimitsChange build() {
			// The arguments are positional and many share a type, so reordering them compiles
			// without error but silently swaps values. Keep this order in step with the
			// constructor's parameter list. Validation failures surface here as
			// InvalidCeppEventAttributeException from the constructor.
			return new SiteLimitsChange(
					eventTime,
					eventOutcome,
					eventOutcomeReason,
					initiatingUserId,
					initiatingUserDisplayName,
					initiatingUserEmail,
					initiatingSessionId,
					initiatingUserRole,
					initiatingUserAgent,
					initiatingUrl,
					initiatingUserIpaddress,
					tenantId,
					tenantName,
					tenantUri,
					podUri,
					siteId,
					siteName,
					siteUri,
					oldCreatorCapacity,
					oldCreatorCapacityIsDefaultCloudLimit,
					oldExplorerCapacity,
					oldExplorerCapacityIsDefaultCloudLimit,
					oldViewerCapacity,
					oldViewerCapacityIsDefaultCloudLimit,
					newCreatorCapacity,
					newCreatorCapacityIsDefaultCloudLimit,
					newExplorerCapacity,
					newExplorerCapacityIsDefaultCloudLimit,
					newViewerCapacity,
					newViewerCapacityIsDefaultCloudLimit
					);
		}
	}
}
