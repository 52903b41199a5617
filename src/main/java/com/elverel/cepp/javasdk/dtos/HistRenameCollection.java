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
 * The legacy rename collection event from historical_events
 */
@JsonDeserialize(builder = HistRenameCollection.HistRenameCollectionBuilder.class)
public final class HistRenameCollection extends AbstractCeppSiteEvent
		implements ICollectionEvent {

	private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Former Name").name("formerName")
			.required(true).schemaType("string")
			.comment("The former name of the collection").build();
	private static final CeppEventAttributeMetadata COLLECTION_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Collection Luid")
			.name("collectionLuid").required(true).schemaType("string")
			.comment("Unique identifier")
			.validationRegex(
					"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Owner Luid").name("ownerLuid")
			.required(true).schemaType("string")
			.comment(
					"The user luid of the owner/uploader of the collection")
			.validationRegex(
					"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Owner Name").name("ownerName")
			.required(true).schemaType("string")
			.comment("The user name of the owner/uploader of the collection")
			.build();
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Name").name("name").required(true)
			.schemaType("string")
			.comment("The name of the published collection.").build();
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
			.builder().displayName("Description").name("description")
			.required(false).schemaType("string")
			.comment("The description of the published collection").build();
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
			.eventType("hist_rename_collection").eventVersion("0.1")
			.applicableToOnline(true).applicableToServer(false)
			.customerAccessible(true).internalAccessible(false)
			.comment("The legacy rename collection event from historical_events")
			.tolCustomerNonAccessibleAttributes(
					TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

	@JsonProperty("formerName")
	private final String m_formerName;
	@JsonProperty("collectionLuid")
	private final String m_collectionLuid;
	@JsonProperty("ownerLuid")
	private final String m_ownerLuid;
	@JsonProperty("ownerName")
	private final String m_ownerName;
	@JsonProperty("name")
	private final String m_name;
	@JsonProperty("description")
	private final String m_description;
	@JsonProperty("siteName")
	private final String m_siteName;

	HistRenameCollection(final Integer actorUserId, final String eventTime,
			final Integer initiatingUserId, final String serviceName,
			final String siteLuid, final String actorUserLuid,
			final String initiatingUserLuid, final String licensingRoleName,
			final Integer siteRoleId, final Integer systemAdminLevel,
			final String eventOutcome, final String eventOutcomeReason,
			final String formerName, final String collectionLuid,
			final String ownerLuid, final String ownerName,
			final String name, final String description,
			final String siteName)
			throws InvalidCeppEventAttributeException {
		super(actorUserId, eventTime, initiatingUserId, serviceName,
				siteLuid, actorUserLuid, initiatingUserLuid,
				licensingRoleName, siteRoleId, systemAdminLevel,
				eventOutcome, eventOutcomeReason);

		// Attributes are only validated for successful events
		if (eventOutcome != null
				&& !eventOutcome.equalsIgnoreCase("success")) {
			this.m_formerName = formerName;
			this.m_collectionLuid = collectionLuid;
			this.m_ownerLuid = ownerLuid;
			this.m_ownerName = ownerName;
			this.m_name = name;
			this.m_description = description;
			this.m_siteName = siteName;
		} else {
			this.m_formerName = ICeppValidatedAttributes.validateAttribute(formerName,
					this.getFormerNameAttributeMetadata());
			this.m_collectionLuid = ICeppValidatedAttributes.validateAttribute(collectionLuid,
					this.getCollectionLuidAttributeMetadata());
			this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
					this.getOwnerLuidAttributeMetadata());
			this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
					this.getOwnerNameAttributeMetadata());
			this.m_name = ICeppValidatedAttributes.validateAttribute(name,
					this.getNameAttributeMetadata());
			this.m_description = ICeppValidatedAttributes.validateAttribute(description,
					this.getDescriptionAttributeMetadata());
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
					this.getSiteNameAttributeMetadata());
		}

	}

	@JsonIgnore
	public CeppEventAttributeMetadata getFormerNameAttributeMetadata() {
		return FORMER_NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getCollectionLuidAttributeMetadata() {
		return COLLECTION_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
		return OWNER_LUID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
		return OWNER_NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNameAttributeMetadata() {
		return NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
		return DESCRIPTION_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
		return SITE_NAME_ATTRIBUTE_METADATA;
	}

	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	public static HistRenameCollectionBuilder builder() {
		return new HistRenameCollectionBuilder();
	}

	@Generated
	public String getFormerName() {
		return m_formerName;
	}

	@Override
	@Generated
	public String getCollectionLuid() {
		return m_collectionLuid;
	}

	@Override
	@Generated
	public String getOwnerLuid() {
		return m_ownerLuid;
	}

	@Override
	@Generated
	public String getOwnerName() {
		return m_ownerName;
	}

	@Override
	@Generated
	public String getName() {
		return m_name;
	}

	@Override
	@Generated
	public String getDescription() {
		return m_description;
	}

	@Override
	@Generated
	public String getSiteName() {
		return m_siteName;
	}

	@Override
	@Generated
	public String toString() {
		return "HistRenameCollection(super=" + super.toString()
				+ ", m_formerName=" + getFormerName() + ", m_collectionLuid="
				+ getCollectionLuid() + ", m_ownerLuid=" + getOwnerLuid()
				+ ", m_ownerName=" + getOwnerName() + ", m_name=" + getName()
				+ ", m_description=" + getDescription() + ", m_siteName="
				+ getSiteName() + ")";
	}

	/**
	 * Builder for {@link HistRenameCollection}, also used by Jackson for
	 * deserialization.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties("metadata")
	public static class HistRenameCollectionBuilder
			extends AbstractCeppEventBuilder<HistRenameCollection>
			implements ICollectionEventBuilder<HistRenameCollection> {
		private String formerName;
		private String collectionLuid;
		private String ownerLuid;
		private String ownerName;
		private String name;
		private String description;
		private String siteName;

		HistRenameCollectionBuilder() {
		}

		@Override
		@JsonProperty("actorUserId")
		public HistRenameCollectionBuilder actorUserId(Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}

		@Override
		@JsonProperty("eventTime")
		public HistRenameCollectionBuilder eventTime(
				String eventTime) {
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistRenameCollectionBuilder initiatingUserId(
				Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistRenameCollectionBuilder serviceName(
				String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistRenameCollectionBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistRenameCollectionBuilder actorUserLuid(
				String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistRenameCollectionBuilder initiatingUserLuid(
				String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistRenameCollectionBuilder licensingRoleName(
				String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistRenameCollectionBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}

		@Override
		@JsonProperty("systemAdminLevel")
		public HistRenameCollectionBuilder systemAdminLevel(
				Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@Override
		@JsonProperty("eventOutcome")
		public HistRenameCollectionBuilder eventOutcome(
				String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistRenameCollectionBuilder eventOutcomeReason(
				String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		@JsonProperty("formerName")
		public HistRenameCollectionBuilder formerName(String formerName) {
			this.formerName = formerName;
			return this;
		}

		@Override
		@JsonProperty("collectionLuid")
		public HistRenameCollectionBuilder collectionLuid(
				String collectionLuid) {
			this.collectionLuid = collectionLuid;
			return this;
		}

		@Override
		@JsonProperty("ownerLuid")
		public HistRenameCollectionBuilder ownerLuid(String ownerLuid) {
			this.ownerLuid = ownerLuid;
			return this;
		}

		@Override
		@JsonProperty("ownerName")
		public HistRenameCollectionBuilder ownerName(String ownerName) {
			this.ownerName = ownerName;
			return this;
		}

		@Override
		@JsonProperty("name")
		public HistRenameCollectionBuilder name(String name) {
			this.name = name;
			return this;
		}

		@Override
		@JsonProperty("description")
		public HistRenameCollectionBuilder description(String description) {
			this.description = description;
			return this;
		}

		@Override
		@JsonProperty("siteName")
		public HistRenameCollectionBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		@Override
		public HistRenameCollection build() {
			return new HistRenameCollection(actorUserId, eventTime,
					initiatingUserId, serviceName, siteLuid,
					actorUserLuid, initiatingUserLuid,
					licensingRoleName, siteRoleId, systemAdminLevel,
					eventOutcome, eventOutcomeReason, formerName,
					collectionLuid, ownerLuid, ownerName, name,
					description, siteName);
		}
	}

}
