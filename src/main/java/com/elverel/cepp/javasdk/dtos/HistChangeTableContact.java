/*
 * Models one historical change-table-contact event as an immutable value that Jackson reads
 * through a builder. Static metadata constants give each event attribute its name, whether it is
 * required, its schema type and, for identifier fields, a UUID-shaped regex. Values reach the
 * builder from JSON or from caller code, and build() forwards them to the package-private
 * constructor. The constructor first passes the common fields to AbstractCeppSiteEvent, then
 * stores the event fields, running each through ICeppValidatedAttributes.validateAttribute unless
 * the event reports a non-success outcome. Every metadata object is static and shared by all
 * instances.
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
 * Immutable once built: every event-specific field is final and set once in the constructor, and
 * Jackson is pointed at the builder rather than at a constructor or setters.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistChangeTableContact.HistChangeTableContactBuilder.class)
public final class HistChangeTableContact extends AbstractCeppSiteEvent implements ITableEvent {

	/**
	 * Optional, but when validation runs the value must match the hyphenated 8-4-4-4-12
	 * hexadecimal pattern in either letter case. The same pattern is repeated for every luid
	 * attribute in this class, so a change to the accepted format has to be made in each copy.
	 */
	private static final CeppEventAttributeMetadata OLD_CONTACT_LUID_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Old Contact Luid")
			.name("oldContactLuid")
			.required(false)
			.schemaType("string")
			.comment("A unique, immutable identifier for the old contact.")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	/**
	 * The name and description attributes set no validation regex, unlike the luid attributes.
	 */
	private static final CeppEventAttributeMetadata OLD_CONTACT_NAME_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Old Contact Name")
			.name("oldContactName")
			.required(false)
			.schemaType("string")
			.comment("The name of the old contact.")
			.build();
	private static final CeppEventAttributeMetadata NEW_CONTACT_LUID_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("New Contact Luid")
			.name("newContactLuid")
			.required(false)
			.schemaType("string")
			.comment("A unique, immutable identifier for the new contact.")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata NEW_CONTACT_NAME_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("New Contact Name")
			.name("newContactName")
			.required(false)
			.schemaType("string")
			.comment("The name of the new contact.")
			.build();
	/**
	 * One of three attributes marked required, along with name and siteName; all the others are
	 * optional.
	 */
	private static final CeppEventAttributeMetadata TABLE_LUID_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Table Luid")
			.name("tableLuid")
			.required(true)
			.schemaType("string")
			.comment("Unique identifier")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Owner Luid")
			.name("ownerLuid")
			.required(false)
			.schemaType("string")
			.comment("The user luid of the owner/uploader of the table")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Owner Name")
			.name("ownerName")
			.required(false)
			.schemaType("string")
			.comment("The user name of the owner/uploader of the table")
			.build();
	private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Project Luid")
			.name("projectLuid")
			.required(false)
			.schemaType("string")
			.comment("The associated project where the table was published")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
			.build();
	private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Project Name")
			.name("projectName")
			.required(false)
			.schemaType("string")
			.comment("The name of the project where this table was published")
			.build();
	/**
	 * Required like tableLuid and siteName, yet it is only checked when validation runs; under a
	 * non-success outcome a null name is stored as given.
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Name")
			.name("name")
			.required(true)
			.schemaType("string")
			.comment("The name of the published table.")
			.build();
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Description")
			.name("description")
			.required(false)
			.schemaType("string")
			.comment("The description of the published table")
			.build();
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
		CeppEventAttributeMetadata.builder()
			.displayName("Site Name")
			.name("siteName")
			.required(true)
			.schemaType("string")
			.comment("The name of the site")
			.build();

	// Must be initialized before EVENT_METADATA, which references it
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

	/**
	 * Built once when the class loads and returned by getEventMetadata for every instance. It
	 * marks the event as applicable to online but not server, and as accessible to customers but
	 * not internally. It also passes in the set of common attributes that are withheld from
	 * customers.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
		.eventCategory("update_content")
		.eventType("hist_change_table_contact")
		.eventVersion("0.1")
		.applicableToOnline(true)
		.applicableToServer(false)
		.customerAccessible(true)
		.internalAccessible(false)
		.comment("The legacy change table contact event from historical_events")
		.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
		.build();

	/**
	 * These JsonProperty names match the builder's JsonProperty names, so a serialized event can
	 * be read back through the builder under the same keys.
	 */
	@JsonProperty("oldContactLuid")
	private final String m_oldContactLuid;
	@JsonProperty("oldContactName")
	private final String m_oldContactName;
	@JsonProperty("newContactLuid")
	private final String m_newContactLuid;
	@JsonProperty("newContactName")
	private final String m_newContactName;
	@JsonProperty("tableLuid")
	private final String m_tableLuid;
	@JsonProperty("ownerLuid")
	private final String m_ownerLuid;
	@JsonProperty("ownerName")
	private final String m_ownerName;
	@JsonProperty("projectLuid")
	private final String m_projectLuid;
	@JsonProperty("projectName")
	private final String m_projectName;
	@JsonProperty("name")
	private final String m_name;
	@JsonProperty("description")
	private final String m_description;
	@JsonProperty("siteName")
	private final String m_siteName;

	/**
	 * Builds the withheld-attribute set, which holds only serviceName, and wraps it so that no
	 * holder of the metadata can add or remove entries.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

	/**
	 * Package-private, so code outside this package creates instances only through builder() or
	 * Jackson. The parameter order here is the order in which build() must pass its arguments.
	 */
	HistChangeTableContact(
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
		String oldContactLuid,
		String oldContactName,
		String newContactLuid,
		String newContactName,
		String tableLuid,
		String ownerLuid,
		String ownerName,
		String projectLuid,
		String projectName,
		String name,
		String description,
		String siteName
	) throws InvalidCeppEventAttributeException {
		// Hands the twelve common fields to the base class before any field of this class is
		// assigned, as Java requires.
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
		// Chooses between storing values as given and validating them. An outcome such as
		// "failure" takes this branch and keeps every field unchecked. A null outcome, or
		// "success" in any letter case such as "SUCCESS", falls to the validating branch. As a
		// result, a failed event may lack required attributes or carry malformed luids.
		if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
			m_oldContactLuid = oldContactLuid;
			m_oldContactName = oldContactName;
			m_newContactLuid = newContactLuid;
			m_newContactName = newContactName;
			m_tableLuid = tableLuid;
			m_ownerLuid = ownerLuid;
			m_ownerName = ownerName;
			m_projectLuid = projectLuid;
			m_projectName = projectName;
			m_name = name;
			m_description = description;
			m_siteName = siteName;
		} else {
			// Each value goes through validateAttribute with its own metadata, and the returned
			// value is what gets stored. The calls run top to bottom, so if one throws,
			// construction stops there and no instance is produced. Because build() calls this
			// constructor without declaring the exception, InvalidCeppEventAttributeException must
			// be unchecked.
			m_oldContactLuid = ICeppValidatedAttributes.validateAttribute(oldContactLuid, getOldContactLuidAttributeMetadata());
			m_oldContactName = ICeppValidatedAttributes.validateAttribute(oldContactName, getOldContactNameAttributeMetadata());
			m_newContactLuid = ICeppValidatedAttributes.validateAttribute(newContactLuid, getNewContactLuidAttributeMetadata());
			m_newContactName = ICeppValidatedAttributes.validateAttribute(newContactName, getNewContactNameAttributeMetadata());
			m_tableLuid = ICeppValidatedAttributes.validateAttribute(tableLuid, getTableLuidAttributeMetadata());
			m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
			m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
			m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
			m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
			m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
			m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		}
	}

	/**
	 * These accessors return the shared static metadata, the same object for every instance, and
	 * JsonIgnore keeps them out of serialized output. They read only static constants, so the
	 * constructor can call them before all fields are assigned without depending on instance
	 * state.
	 */
	@JsonIgnore
	public CeppEventAttributeMetadata getOldContactLuidAttributeMetadata() {
		return OLD_CONTACT_LUID_ATTRIBUTE_METADATA;
	}
	@JsonIgnore
	public CeppEventAttributeMetadata getOldContactNameAttributeMetadata() {
		return OLD_CONTACT_NAME_ATTRIBUTE_METADATA;
	}
	@JsonIgnore
	public CeppEventAttributeMetadata getNewContactLuidAttributeMetadata() {
		return NEW_CONTACT_LUID_ATTRIBUTE_METADATA;
	}
	@JsonIgnore
	public CeppEventAttributeMetadata getNewContactNameAttributeMetadata() {
		return NEW_CONTACT_NAME_ATTRIBUTE_METADATA;
	}
	@JsonIgnore
	public CeppEventAttributeMetadata getTableLuidAttributeMetadata() {
		return TABLE_LUID_ATTRIBUTE_METADATA;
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
	public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
		return PROJECT_LUID_ATTRIBUTE_METADATA;
	}
	@JsonIgnore
	public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
		return PROJECT_NAME_ATTRIBUTE_METADATA;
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

	/**
	 * Returns the same EVENT_METADATA for every instance, including its withheld-attribute set.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	/**
	 * Starts a fresh builder with every field null; any field left unset reaches the constructor
	 * as null.
	 */
	public static HistChangeTableContactBuilder builder() {
		return new HistChangeTableContactBuilder();
	}

	/**
	 * An empty prefix lets Jackson match JSON keys to methods named exactly after the property,
	 * such as tableLuid(...). A "metadata" key in the input is ignored instead of failing the
	 * read.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties("metadata")
	public static class HistChangeTableContactBuilder
		extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeTableContact>
		implements ITableEvent.ITableEventBuilder<HistChangeTableContact> {

		/**
		 * Event-specific values collected before build(); common fields such as actorUserId are
		 * inherited from the base builder.
		 */
		private String oldContactLuid;
		private String oldContactName;
		private String newContactLuid;
		private String newContactName;
		private String tableLuid;
		private String ownerLuid;
		private String ownerName;
		private String projectLuid;
		private String projectName;
		private String name;
		private String description;
		private String siteName;

		/**
		 * Package-private, so instances come from builder() or from Jackson's deserialization.
		 */
		HistChangeTableContactBuilder() {}

		/**
		 * Each common-field setter overrides the base builder's version to return this concrete
		 * builder type. That way a chain started with builder() can continue into event-specific
		 * setters like oldContactLuid without a cast.
		 */
		@Override
		@JsonProperty("actorUserId")
		public HistChangeTableContactBuilder actorUserId(Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}
		@Override
		@JsonProperty("eventTime")
		public HistChangeTableContactBuilder eventTime(String eventTime) {
			this.eventTime = eventTime;
			return this;
		}
		@Override
		@JsonProperty("initiatingUserId")
		public HistChangeTableContactBuilder initiatingUserId(Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}
		@Override
		@JsonProperty("serviceName")
		public HistChangeTableContactBuilder serviceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}
		@Override
		@JsonProperty("siteLuid")
		public HistChangeTableContactBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}
		@Override
		@JsonProperty("actorUserLuid")
		public HistChangeTableContactBuilder actorUserLuid(String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}
		@Override
		@JsonProperty("initiatingUserLuid")
		public HistChangeTableContactBuilder initiatingUserLuid(String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}
		@Override
		@JsonProperty("licensingRoleName")
		public HistChangeTableContactBuilder licensingRoleName(String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}
		@Override
		@JsonProperty("siteRoleId")
		public HistChangeTableContactBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}
		@Override
		@JsonProperty("systemAdminLevel")
		public HistChangeTableContactBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}
		@Override
		@JsonProperty("eventOutcome")
		public HistChangeTableContactBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}
		@Override
		@JsonProperty("eventOutcomeReason")
		public HistChangeTableContactBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		/**
		 * The four contact setters carry no Override because only this event defines them; the
		 * table setters below override declarations from a supertype.
		 */
		@JsonProperty("oldContactLuid")
		public HistChangeTableContactBuilder oldContactLuid(String oldContactLuid) {
			this.oldContactLuid = oldContactLuid;
			return this;
		}
		@JsonProperty("oldContactName")
		public HistChangeTableContactBuilder oldContactName(String oldContactName) {
			this.oldContactName = oldContactName;
			return this;
		}
		@JsonProperty("newContactLuid")
		public HistChangeTableContactBuilder newContactLuid(String newContactLuid) {
			this.newContactLuid = newContactLuid;
			return this;
		}
		@JsonProperty("newContactName")
		public HistChangeTableContactBuilder newContactName(String newContactName) {
			this.newContactName = newContactName;
			return this;
		}
		@Override
		@JsonProperty("tableLuid")
		public HistChangeTableContactBuilder tableLuid(String tableLuid) {
			this.tableLuid = tableLuid;
			return this;
		}
		@Override
		@JsonProperty("ownerLuid")
		public HistChangeTableContactBuilder ownerLuid(String ownerLuid) {
			this.ownerLuid = ownerLuid;
			return this;
		}
		@Override
		@JsonProperty("ownerName")
		public HistChangeTableContactBuilder ownerName(String ownerName) {
			this.ownerName = ownerName;
			return this;
		}
		@Override
		@JsonProperty("projectLuid")
		public HistChangeTableContactBuilder projectLuid(String projectLuid) {
			this.projectLuid = projectLuid;
			return this;
		}
		@Override
		@JsonProperty("projectName")
		public HistChangeTableContactBuilder projectName(String projectName) {
			this.projectName = projectName;
			return this;
		}
		@Override
		@JsonProperty("name")
		public HistChangeTableContactBuilder name(String name) {
			this.name = name;
			return this;
		}
		@Override
		@JsonProperty("description")
		public HistChangeTableContactBuilder description(String description) {
			this.description = description;
			return this;
		}
		@Override
		@JsonProperty("siteName")
		public HistChangeTableContactBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		/**
		 * Passes all twenty-four values positionally. Most of them are Strings, so swapping two
		 * arguments here would still compile and silently store values under the wrong attribute.
		 * Each call creates a new event from the builder's current state, so one builder can
		 * produce several events.
		 */
		@Override
		public HistChangeTableContact build() {
			return new HistChangeTableContact(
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
				oldContactLuid,
				oldContactName,
				newContactLuid,
				newContactName,
				tableLuid,
				ownerLuid,
				ownerName,
				projectLuid,
				projectName,
				name,
				description,
				siteName
			);
		}
	}
}
