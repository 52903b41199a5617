/*
 * Defines an immutable collection event carrying a collection luid, owner luid, owner name, name,
 * description and site name on top of the shared site-event attributes. Static metadata describes
 * each of those six attributes and the event type, and getters marked @JsonIgnore expose it
 * without adding it to serialized output. Instances come from the nested builder, filled by
 * chained calls or by Jackson through @JsonDeserialize, and build() hands all eighteen values to
 * the constructor. The constructor forwards twelve to the base class and validates the other six
 * against their metadata only when the outcome is null or "success".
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
 * The legacy update collection event from historical_events
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateCollection.HistUpdateCollectionBuilder.class)
public final class HistUpdateCollection extends AbstractCeppSiteEvent implements ICollectionEvent
{

	/**
	 * Both luid attributes in this class use the same anchored pattern: hex groups of 8, 4, 4, 4
	 * and 12 characters joined by hyphens, upper or lower case. So a 36-character value like
	 * "0a1b2c3d-0000-4e5f-9a8b-123456789abc" passes, while braces, inner spaces or missing hyphens
	 * fail.
	 */
	private static final CeppEventAttributeMetadata COLLECTION_LUID_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Collection Luid")
			.name("collectionLuid")
			.required(true)
			.schemaType("string")
			.comment("Unique identifier")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

	/**
	 * Refers to the owning user, separate from the actor and initiating user luids that this class
	 * only forwards to the base class.
	 */
	private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Owner Luid")
			.name("ownerLuid")
			.required(true)
			.schemaType("string")
			.comment("The user luid of the owner/uploader of the collection")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

	/**
	 * Carries no validationRegex, like the name, description and site name attributes, so only the
	 * luids have a format rule.
	 */
	private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Owner Name")
			.name("ownerName")
			.required(true)
			.schemaType("string")
			.comment("The user name of the owner/uploader of the collection")
		.build();

	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Name")
			.name("name")
			.required(true)
			.schemaType("string")
			.comment("The name of the published collection.")
		.build();

	/**
	 * The only one of this class's six attributes whose required flag is false; on the success
	 * path it still goes through validateAttribute like the rest.
	 */
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
			.displayName("Description")
			.name("description")
			.required(false)
			.schemaType("string")
			.comment("The description of the published collection")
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
	 * Must precede EVENT_METADATA, since static initializers run top to bottom and a later
	 * declaration would still be null when the metadata is built.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
	/**
	 * A single shared instance is returned by getEventMetadata for every object of this class. It
	 * is flagged for online but not server use, and for customer but not internal access.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
		.eventCategory("update_content")
		.eventType("hist_update_collection")
		.eventVersion("0.1")
		.applicableToOnline(true)
		.applicableToServer(false)
		.customerAccessible(true)
		.internalAccessible(false)
		.comment("The legacy update collection event from historical_events")
		.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
	.build();

	/**
	 * Returns an unmodifiable view over a set only this method can reach, holding just
	 * "serviceName". Changing which attributes are excluded means editing this method, not the
	 * metadata builder call.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
	{
		Set<String> noAccess = new HashSet<>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

	@Getter
	@JsonProperty("collectionLuid")
	private final String m_collectionLuid;

	@Getter
	@JsonProperty("ownerLuid")
	private final String m_ownerLuid;

	@Getter
	@JsonProperty("ownerName")
	private final String m_ownerName;

	@Getter
	@JsonProperty("name")
	private final String m_name;

	@Getter
	@JsonProperty("description")
	private final String m_description;

	@Getter
	@JsonProperty("siteName")
	private final String m_siteName;

	/**
	 * Package-private, so outside callers go through builder(). The parameter order here is the
	 * contract that build() must follow argument for argument.
	 */
	HistUpdateCollection(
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
		final String collectionLuid,
		final String ownerLuid,
		final String ownerName,
		final String name,
		final String description,
		final String siteName
	) throws InvalidCeppEventAttributeException
	{
		// The super call has to come first in Java, so the base class's checks on the twelve
		// shared attributes run before any collection attribute is assigned.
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

		// Only a null outcome or "success" compared ignoring case, e.g. "Success", triggers
		// validation. An outcome like "failed" assigns all six values as given. Every final field
		// is set on both paths, which Java's definite-assignment rule requires.
		if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
		{
			// Each call validates one value against its metadata and stores what it returns; a
			// rejected value aborts construction with InvalidCeppEventAttributeException before
			// later attributes are checked.
			m_collectionLuid = ICeppValidatedAttributes.validateAttribute(collectionLuid, getCollectionLuidAttributeMetadata());
			m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
			m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
			m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
			m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		}
		else
		{
			m_collectionLuid = collectionLuid;
			m_ownerLuid = ownerLuid;
			m_ownerName = ownerName;
			m_name = name;
			m_description = description;
			m_siteName = siteName;
		}
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getCollectionLuidAttributeMetadata()
	{
		return COLLECTION_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
	{
		return OWNER_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
	{
		return OWNER_NAME_ATTRIBUTE_METADATA;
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
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
	{
		return SITE_NAME_ATTRIBUTE_METADATA;
	}

	@Override
	public CeppEventMetadata getEventMetadata()
	{
		return EVENT_METADATA;
	}

	/**
	 * Returns a fresh, empty builder on each call, so separate builders never share state.
	 */
	public static HistUpdateCollectionBuilder builder()
	{
		return new HistUpdateCollectionBuilder();
	}

	/**
	 * With an empty prefix, Jackson treats a method such as ownerName(...) as the setter for the
	 * "ownerName" key. A "metadata" key in incoming JSON is ignored instead of being set.
	 */
	@JsonPOJOBuilder(withPrefix="")
	@JsonIgnoreProperties({
		"metadata"
	})	
	public static class HistUpdateCollectionBuilder
		extends AbstractCeppEventBuilder<HistUpdateCollection>
		implements ICollectionEventBuilder<HistUpdateCollection>
	{
		// Hold this event's own attributes until build(); shared attributes such as eventOutcome
		// live in AbstractCeppEventBuilder. Unset fields default to null.
		private String collectionLuid;
		private String ownerLuid;
		private String ownerName;
		private String name;
		private String description;
		private String siteName;

		HistUpdateCollectionBuilder()
		{
		}

		// Overrides narrow the return type to this builder, so chains can mix shared and
		// collection setters in any order. A repeated call overwrites the earlier value.
		@Override
		@JsonProperty("actorUserId")
		public HistUpdateCollectionBuilder actorUserId(Integer actorUserId)
		{
			this.actorUserId = actorUserId;
			return this;
		}

		@Override
		@JsonProperty("eventTime")
		public HistUpdateCollectionBuilder eventTime(String eventTime)
		{
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistUpdateCollectionBuilder initiatingUserId(Integer initiatingUserId)
		{
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistUpdateCollectionBuilder serviceName(String serviceName)
		{
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistUpdateCollectionBuilder siteLuid(String siteLuid)
		{
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistUpdateCollectionBuilder actorUserLuid(String actorUserLuid)
		{
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistUpdateCollectionBuilder initiatingUserLuid(String initiatingUserLuid)
		{
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistUpdateCollectionBuilder licensingRoleName(String licensingRoleName)
		{
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistUpdateCollectionBuilder siteRoleId(Integer siteRoleId)
		{
			this.siteRoleId = siteRoleId;
			return this;
		}

		@Override
		@JsonProperty("systemAdminLevel")
		public HistUpdateCollectionBuilder systemAdminLevel(Integer systemAdminLevel)
		{
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@Override
		@JsonProperty("eventOutcome")
		public HistUpdateCollectionBuilder eventOutcome(String eventOutcome)
		{
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistUpdateCollectionBuilder eventOutcomeReason(String eventOutcomeReason)
		{
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		@Override
		@JsonProperty("collectionLuid")
		public HistUpdateCollectionBuilder collectionLuid(String collectionLuid)
		{
			this.collectionLuid = collectionLuid;
			return this;
		}

		@Override
		@JsonProperty("ownerLuid")
		public HistUpdateCollectionBuilder ownerLuid(String ownerLuid)
		{
			this.ownerLuid = ownerLuid;
			return this;
		}

		@Override
		@JsonProperty("ownerName")
		public HistUpdateCollectionBuilder ownerName(String ownerName)
		{
			this.ownerName = ownerName;
			return this;
		}

		@Override
		@JsonProperty("name")
		public HistUpdateCollectionBuilder name(String name)
		{
			this.name = name;
			return this;
		}

		@Override
		@JsonProperty("description")
		public HistUpdateCollectionBuilder description(String description)
		{
			this.description = description;
			return this;
		}

		@Override
		@JsonProperty("siteName")
		public HistUpdateCollectionBuilder siteName(String siteName)
		{
			this.siteName = siteName;
			return this;
		}

		@Override
		public HistUpdateCollection build()
		{
			// Values are matched to constructor parameters by position only. Five adjacent Strings
			// (ownerLuid through siteName) can be swapped without a compile error, so keep this
			// list aligned with the constructor. Each call builds and validates a new event from
			// the builder's current values.
			return new HistUpdateCollection(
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
				collectionLuid,
				ownerLuid,
				ownerName,
				name,
				description,
				siteName
			);
		}
	}
}
