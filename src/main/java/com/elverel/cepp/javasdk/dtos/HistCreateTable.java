/*
 * Models a historical "create table" event as an immutable object that is assembled through its
 * nested builder, either by hand or by Jackson deserialization. Jackson calls the builder's
 * setters whose names match the JSON keys, then build(), which passes every base and table value
 * to the package-private constructor. The constructor hands the common fields to
 * AbstractCeppSiteEvent and then decides from eventOutcome whether the eight table fields are
 * stored raw or first run through ICeppValidatedAttributes.validateAttribute with their static
 * metadata. Static metadata describes each attribute and the event as a whole, and getters that
 * Jackson is told to ignore expose it.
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
 * This model represent an old create table event
 */
@JsonDeserialize(builder = HistCreateTable.HistCreateTableBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistCreateTable extends AbstractCeppSiteEvent implements ITableEvent {

	/**
	 * Required attribute whose pattern accepts five hyphen-separated groups of 8, 4, 4, 4 and 12
	 * hexadecimal characters in either letter case.
	 */
	private static final CeppEventAttributeMetadata TABLE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Table Luid")
			.name("tableLuid").required(true).schemaType("string").comment("Unique identifier")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
	/**
	 * Optional attribute with the same hexadecimal group pattern as tableLuid.
	 */
	private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Luid")
			.name("ownerLuid").required(false).schemaType("string").comment("The user luid of the owner/uploader of the table")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
	/**
	 * Optional free-text attribute with no validation pattern.
	 */
	private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Name")
			.name("ownerName").required(false).schemaType("string").comment("The user name of the owner/uploader of the table").build();
	/**
	 * Optional attribute with the same hexadecimal group pattern as tableLuid.
	 */
	private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid")
			.name("projectLuid").required(false).schemaType("string").comment("The associated project where the table was published")
			.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
	private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name")
			.name("projectName").required(false).schemaType("string").comment("The name of the project where this table was published")
			.build();
	/**
	 * Marked required but given no pattern, so only its presence rules apply, unlike tableLuid.
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name")
			.name("name").required(true).schemaType("string").comment("The name of the published table.")
			.build();
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Description")
			.name("description").required(false).schemaType("string").comment("The description of the published table")
			.build();
	/**
	 * Required attribute with no pattern.
	 */
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name")
			.name("siteName").required(true).schemaType("string").comment("The name of the site")
			.build();

	/**
	 * Must stay above EVENT_METADATA, because static initializers run in textual order and
	 * EVENT_METADATA would otherwise receive null for this set.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

	/**
	 * One shared instance is returned by getEventMetadata for every event of this type.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("create_content")
			.eventType("hist_create_table").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
			.customerAccessible(true).internalAccessible(false).comment("The legacy create table event from historical_events")
			.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

	/**
	 * Builds a set whose only entry is "serviceName" and wraps it as unmodifiable, so code reading
	 * the shared metadata cannot add or remove entries.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		final Set<String> noAccess = new HashSet<>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

	/**
	 * Each JsonProperty maps an m_-prefixed field to the plain JSON key, for example m_tableLuid
	 * is written out as "tableLuid".
	 */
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
	 * Package-private, so code outside the package must go through builder().build(). The
	 * parameter order here must match the argument order in HistCreateTableBuilder.build exactly,
	 * since many neighbouring parameters share the String type.
	 */
	HistCreateTable(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
			final String serviceName, final String siteLuid, final String actorUserLuid,
			final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
			final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
			final String tableLuid, final String ownerLuid, final String ownerName, final String projectLuid,
			final String projectName, final String name, final String description, final String siteName) throws InvalidCeppEventAttributeException {
		// The common site and actor fields are handled by the superclass before any table field is
		// assigned.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

		// Only a non-null outcome that is not "success" in any letter case skips validation. For
		// example "failure" stores the values raw, while "SUCCESS" or a null outcome takes the
		// validating branch below.
		if(eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
			// A non-success event may carry incomplete data, so values are kept exactly as
			// received, including nulls.
			this.m_tableLuid = tableLuid;
			this.m_ownerLuid = ownerLuid;
			this.m_ownerName = ownerName;
			this.m_projectLuid = projectLuid;
			this.m_projectName = projectName;
			this.m_name = name;
			this.m_description = description;
			this.m_siteName = siteName;
		} else {
			// Each field receives whatever validateAttribute returns for the raw value checked
			// against that field's metadata. The fields are processed in declaration order,
			// tableLuid first.
			this.m_tableLuid = ICeppValidatedAttributes.validateAttribute(tableLuid, getTableLuidAttributeMetadata());
			this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
			this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
			this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
			this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
			this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			this.m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());

		}
	}

	/**
	 * JsonIgnore keeps each metadata getter out of serialized JSON, so only the data fields appear
	 * in output.
	 */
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
	 * Returns the shared static instance rather than building a new one on each call.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	/**
	 * The builder's constructor is package-private, so this factory is the way code in other
	 * packages obtains one.
	 */
	public static HistCreateTableBuilder builder() {
		return new HistCreateTableBuilder();
	}

	/**
	 * An empty prefix lets Jackson match setter methods named exactly like the JSON keys, such as
	 * tableLuid(...). JsonIgnoreProperties makes deserialization skip any "metadata" key found in
	 * the input.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties("metadata")
	public static class HistCreateTableBuilder extends AbstractCeppEventBuilder<HistCreateTable> implements
			ITableEventBuilder<HistCreateTable> {

		/**
		 * The builder holds table-specific values until build(). The base fields assigned in the
		 * overridden setters below are inherited from AbstractCeppEventBuilder.
		 */
		private String tableLuid;
		private String ownerLuid;
		private String ownerName;
		private String projectLuid;
		private String projectName;
		private String name;
		private String description;
		private String siteName;

		/**
		 * Package-private, so instances outside the package come from HistCreateTable.builder() or
		 * from Jackson.
		 */
		HistCreateTableBuilder() {
		}

		/**
		 * Each inherited setter is overridden to return HistCreateTableBuilder, so a chain such as
		 * builder().actorUserId(1).tableLuid(...) keeps the table-specific methods available.
		 */
		@JsonProperty("actorUserId")
		@Override
		public HistCreateTableBuilder actorUserId(Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}

		@JsonProperty("eventTime")
		@Override
		public HistCreateTableBuilder eventTime(String eventTime) {
			this.eventTime = eventTime;
			return this;
		}

		@JsonProperty("initiatingUserId")
		@Override
		public HistCreateTableBuilder initiatingUserId(Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@JsonProperty("serviceName")
		@Override
		public HistCreateTableBuilder serviceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		@JsonProperty("siteLuid")
		@Override
		public HistCreateTableBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}

		@JsonProperty("actorUserLuid")
		@Override
		public HistCreateTableBuilder actorUserLuid(String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@JsonProperty("initiatingUserLuid")
		@Override
		public HistCreateTableBuilder initiatingUserLuid(String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@JsonProperty("licensingRoleName")
		@Override
		public HistCreateTableBuilder licensingRoleName(String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@JsonProperty("siteRoleId")
		@Override
		public HistCreateTableBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}



		@JsonProperty("systemAdminLevel")
		@Override
		public HistCreateTableBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		/**
		 * Its value decides in the constructor whether the table fields are validated.
		 */
		@JsonProperty("eventOutcome")
		@Override
		public HistCreateTableBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		@JsonProperty("eventOutcomeReason")
		@Override
		public HistCreateTableBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		/**
		 * The table setters only store values. All checks are deferred to the constructor that
		 * build() calls.
		 */
		@JsonProperty("tableLuid")
		@Override
		public HistCreateTableBuilder tableLuid(String tableLuid) {
			this.tableLuid = tableLuid;
			return this;
		}

		@JsonProperty("ownerLuid")
		@Override
		public HistCreateTableBuilder ownerLuid(String ownerLuid) {
			this.ownerLuid = ownerLuid;
			return this;
		}

		@JsonProperty("ownerName")
		@Override
		public HistCreateTableBuilder ownerName(String ownerName) {
			this.ownerName = ownerName;
			return this;
		}

		@JsonProperty("projectLuid")
		@Override
		public HistCreateTableBuilder projectLuid(String projectLuid) {
			this.projectLuid = projectLuid;
			return this;
		}

		@JsonProperty("projectName")
		@Override
		public HistCreateTableBuilder projectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		@JsonProperty("name")
		@Override
		public HistCreateTableBuilder name(String name) {
			this.name = name;
			return this;
		}

		@JsonProperty("description")
		@Override
		public HistCreateTableBuilder description(String description) {
			this.description = description;
			return this;
		}

		@JsonProperty("siteName")
		@Override
		public HistCreateTableBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		/**
		 * Each call creates a new event from the builder's current state, so one builder can
		 * produce several events. Any validation done by the constructor happens here, not in the
		 * setters.
		 */
		@Override
		public HistCreateTable build() {
			return new HistCreateTable(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
					initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
					tableLuid, ownerLuid, ownerName, projectLuid, projectName, name, description, siteName);
		}
	}

}
