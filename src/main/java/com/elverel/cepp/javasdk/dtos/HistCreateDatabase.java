/*
 * Holds one immutable record of a database-creation event together with the fixed metadata that
 * describes it. Callers fill a HistCreateDatabaseBuilder through chained setters, and Jackson does
 * the same when reading JSON, then call build(). build() hands every value to the constructor,
 * which passes the common attributes to AbstractCeppSiteEvent. When the outcome is null or
 * "success", each database attribute goes through ICeppValidatedAttributes.validateAttribute with
 * its static metadata; otherwise the raw values are stored. The metadata constants are shared by
 * all instances and exposed through @JsonIgnore getters, so they never appear in serialized
 * output.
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

@JsonDeserialize(builder = HistCreateDatabase.HistCreateDatabaseBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistCreateDatabase extends AbstractCeppSiteEvent implements IDatabaseEvent
{
	/**
	 * Required, and carries an anchored 8-4-4-4-12 hexadecimal pattern in either letter case. For
	 * example, "123e4567-e89b-12d3-A456-426614174000" matches. The same value wrapped in braces or
	 * missing its hyphens does not match.
	 */
	private static final CeppEventAttributeMetadata DATABASE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Database Luid").
			name("databaseLuid").
			required(true).
			schemaType("string").
			comment("Unique identifier").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();
	
	/**
	 * Optional (required false), but it carries the same hexadecimal pattern as the database luid.
	 * What validateAttribute does with a null value for an optional attribute is decided there,
	 * not here.
	 */
	private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Owner Luid").
			name("ownerLuid").
			required(false).
			schemaType("string").
			comment("The user luid of the owner/uploader of the database").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();
	
	/**
	 * Optional and has no validationRegex, so only the flags set here reach validateAttribute.
	 */
	private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Owner Name").
			name("ownerName").
			required(false).
			schemaType("string").
			comment("The user name of the owner/uploader of the database").
			build();
	
	/**
	 * Optional, with the same 8-4-4-4-12 hexadecimal pattern as the other luid attributes.
	 */
	private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Project Luid").
			name("projectLuid").
			required(false).
			schemaType("string").
			comment("The associated project where the database was published").
			validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").
			build();
	
	/**
	 * Optional free-text attribute with no validationRegex.
	 */
	private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Project Name").
			name("projectName").
			required(false).
			schemaType("string").
			comment("The name of the project where this database was published").
			build();
	
	/**
	 * One of three attributes marked required(true), along with databaseLuid and siteName.
	 */
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Name").
			name("name").
			required(true).
			schemaType("string").
			comment("The name of the published database.").
			build();
	
	/**
	 * Optional free-text attribute with no validationRegex.
	 */
	private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Description").
			name("description").
			required(false).
			schemaType("string").
			comment("The description of the published database").
			build();
	
	/**
	 * Required, though it has no pattern, so any value that meets the required rule is accepted.
	 */
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().
			displayName("Site Name").
			name("siteName").
			required(true).
			schemaType("string").
			comment("The name of the site").
			build();
	
	/**
	 * Must stay above EVENT_METADATA. Static initializers run in textual order, so if this line
	 * moved below it, EVENT_METADATA would read null here.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
	
	/**
	 * Shared by every instance and returned from getEventMetadata(). It marks the event as
	 * online-only (applicableToServer false) and customer-accessible but not internal-accessible.
	 * It also passes the set of attributes customers cannot see.
	 */
	private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().
		eventCategory("create_content").
		eventType("hist_create_database").
		eventVersion("0.1").
		applicableToOnline(true).
		applicableToServer(false).
		customerAccessible(true).
		internalAccessible(false).
		comment("The legacy create database event from historical_events").
		tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).
		build();
	
	/**
	 * Builds a one-element set holding "serviceName" and returns it as an unmodifiable view. The
	 * backing HashSet never leaves this method, so the set held in EVENT_METADATA cannot be
	 * changed through the returned reference.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
	{
		Set<String> noAccess = new HashSet<String>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}

	@JsonProperty("databaseLuid")
	private final String m_databaseLuid;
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
	 * Instantiates a new CEPP event.
	 *
	 * @param actorUserId
	 *            the actor user id.
	 * @param eventTime
	 *            the event time.
	 * @param initiatingUserId
	 *            the initiating user id.
	 * @param serviceName
	 *            the service name.
	 * @param siteLuid
	 *            the site luid.
	 * @param actorUserLuid
	 *            the actor user luid.
	 * @param initiatingUserLuid
	 *            the initiating user luid.
	 * @param licensingRoleName
	 *            the licensing role name.
	 * @param siteRoleId
	 *            the site role id.
	 * @param systemAdminLevel
	 *            the system admin level.
	 * @param eventOutcome
	 *            the event outcome.
	 * @param eventOutcomeReason
	 *            the event outcome reason.
	 * @param databaseLuid
	 *            the database luid. {@link HistCreateDatabase#DATABASE_LUID_ATTRIBUTE_METADATA}
	 * @param ownerLuid
	 *            the owner luid. {@link HistCreateDatabase#OWNER_LUID_ATTRIBUTE_METADATA}
	 * @param ownerName
	 *            the owner name. {@link HistCreateDatabase#OWNER_NAME_ATTRIBUTE_METADATA}
	 * @param projectLuid
	 *            the project luid. {@link HistCreateDatabase#PROJECT_LUID_ATTRIBUTE_METADATA}
	 * @param projectName
	 *            the project name. {@link HistCreateDatabase#PROJECT_NAME_ATTRIBUTE_METADATA}
	 * @param name
	 *            the name. {@link HistCreateDatabase#NAME_ATTRIBUTE_METADATA}
	 * @param description
	 *            the description. {@link HistCreateDatabase#DESCRIPTION_ATTRIBUTE_METADATA}
	 * @param siteName
	 *            the site name. {@link HistCreateDatabase#SITE_NAME_ATTRIBUTE_METADATA}
	 * @throws InvalidCeppEventAttributeException
	 *             if any of the attributes are invalid
	 */
	HistCreateDatabase (Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
									String siteLuid, String actorUserLuid, String initiatingUserLuid,
									String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel,
									String eventOutcome, String eventOutcomeReason,
									String databaseLuid, String ownerLuid, String ownerName, String projectLuid,
									String projectName, String name, String description,
									String siteName)
								throws InvalidCeppEventAttributeException
	{
		// The common attributes go to the superclass first. Java requires super() to come first,
		// so the superclass's work on those values happens before any database attribute is
		// checked.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
			licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
		
		// if the event outcome is set and is not success, the attributes are set without validation
		if ((null == eventOutcome) || eventOutcome.equalsIgnoreCase("success"))
		{
			// This branch is taken for a null outcome and for any casing of "success". For
			// example, "SUCCESS" is validated, while "failure" goes to the else branch. Validation
			// runs in the listed order, so the first attribute to throw
			// InvalidCeppEventAttributeException decides which error the caller sees. Because the
			// class is final, the metadata getters called here cannot be overridden.
			m_databaseLuid = ICeppValidatedAttributes.validateAttribute(databaseLuid, getDatabaseLuidAttributeMetadata());
			m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
			m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
			m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
			m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
			m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
			m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		}
		else
		{
			// Non-success events skip all checks. A failed event can therefore hold a missing name
			// or a luid that does not match its pattern, and code reading these fields must not
			// assume the metadata rules hold.
			m_databaseLuid = databaseLuid;
			m_ownerLuid = ownerLuid;
			m_ownerName = ownerName;
			m_projectLuid = projectLuid;
			m_projectName = projectName;
			m_name = name;
			m_description = description;
			m_siteName = siteName;
		}
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getDatabaseLuidAttributeMetadata()
	{
		return DATABASE_LUID_ATTRIBUTE_METADATA;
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
	public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
	{
		return PROJECT_LUID_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
	{
		return PROJECT_NAME_ATTRIBUTE_METADATA;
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

	/*
	 * (non-Javadoc)
	 *
	 * @see com.elverel.cepp.javasdk.dtos.ICeppEvent#getEventMetadata()
	 */
	@Override
	public CeppEventMetadata getEventMetadata()
	{
		// Returns the same static instance for every event.
		return EVENT_METADATA;
	}

	/**
	 * Creates builder to build {@link HistCreateDatabase}.
	 * 
	 * @return created builder
	 */
	public static HistCreateDatabaseBuilder builder()
	{
		// The new builder starts with every field null. Calling build() straight away runs the
		// constructor with all nulls, so the null outcome leads to validation of the required
		// attributes.
		return new HistCreateDatabaseBuilder();
	}

	/**
	 * Builder to build {@link HistCreateDatabase}.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties(value = "metadata")
	public static class HistCreateDatabaseBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateDatabase>
			implements IDatabaseEvent.IDatabaseEventBuilder<HistCreateDatabase>
	{
		/**
		 * These fields hold the database-specific values until build(). The common attributes such
		 * as actorUserId are fields of the inherited AbstractCeppEventBuilder and are set through
		 * the overrides below.
		 */
		private String databaseLuid;
		private String ownerLuid;
		private String ownerName;
		private String projectLuid;
		private String projectName;
		private String name;
		private String description;
		private String siteName;

		/**
		 * Package-private, so code outside this package gets a builder through
		 * HistCreateDatabase.builder().
		 */
		HistCreateDatabaseBuilder()
		{
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#actorUserId(java.lang.Integer)
		 */
		@Override
		@JsonProperty("actorUserId")
		public HistCreateDatabaseBuilder actorUserId(Integer actorUserId)
		{
			// Each inherited setter is overridden to return HistCreateDatabaseBuilder instead of
			// the base type. That way a chain can go on to the database-specific setters, and
			// @JsonProperty binds the matching JSON key. Setting a value again overwrites the
			// earlier one.
			this.actorUserId = actorUserId;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#eventTime(java.lang.String)
		 */
		@Override
		@JsonProperty("eventTime")
		public HistCreateDatabaseBuilder eventTime(String eventTime)
		{
			// Stored as given. Any check on the time value is left to the superclass constructor
			// at build time.
			this.eventTime = eventTime;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#initiatingUserId(java.lang.Integer)
		 */
		@Override
		@JsonProperty("initiatingUserId")
		public HistCreateDatabaseBuilder initiatingUserId(Integer initiatingUserId)
		{
			this.initiatingUserId = initiatingUserId;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#serviceName(java.lang.String)
		 */
		@Override
		@JsonProperty("serviceName")
		public HistCreateDatabaseBuilder serviceName(String serviceName)
		{
			// "serviceName" is the only attribute listed in EVENT_METADATA as not accessible to
			// customers. The builder still takes and passes it on like the others.
			this.serviceName = serviceName;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#siteLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("siteLuid")
		public HistCreateDatabaseBuilder siteLuid(String siteLuid)
		{
			this.siteLuid = siteLuid;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#actorUserLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("actorUserLuid")
		public HistCreateDatabaseBuilder actorUserLuid(String actorUserLuid)
		{
			this.actorUserLuid = actorUserLuid;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#initiatingUserLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("initiatingUserLuid")
		public HistCreateDatabaseBuilder initiatingUserLuid(String initiatingUserLuid)
		{
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#licensingRoleName(java.lang.String)
		 */
		@Override
		@JsonProperty("licensingRoleName")
		public HistCreateDatabaseBuilder licensingRoleName(String licensingRoleName)
		{
			this.licensingRoleName = licensingRoleName;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#siteRoleId(java.lang.Integer)
		 */
		@Override
		@JsonProperty("siteRoleId")
		public HistCreateDatabaseBuilder siteRoleId(Integer siteRoleId)
		{
			this.siteRoleId = siteRoleId;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#systemAdminLevel(java.lang.Integer)
		 */
		@Override
		@JsonProperty("systemAdminLevel")
		public HistCreateDatabaseBuilder systemAdminLevel(Integer systemAdminLevel)
		{
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#eventOutcome(java.lang.String)
		 */
		@Override
		@JsonProperty("eventOutcome")
		public HistCreateDatabaseBuilder eventOutcome(String eventOutcome)
		{
			// This value decides at build time whether the database attributes are validated. Null
			// or "success" in any casing means validate; anything else means the values are stored
			// raw.
			this.eventOutcome = eventOutcome;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.AbstractCeppSiteEvent.AbstractCeppEventBuilder#eventOutcomeReason(java.lang.String)
		 */
		@Override
		@JsonProperty("eventOutcomeReason")
		public HistCreateDatabaseBuilder eventOutcomeReason(String eventOutcomeReason)
		{
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#databaseLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("databaseLuid")
		public HistCreateDatabaseBuilder databaseLuid(String databaseLuid)
		{
			// Like every setter here, this only records the value. The pattern check happens later
			// in the constructor, so a malformed luid is rejected at build(), not here.
			this.databaseLuid = databaseLuid;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#ownerLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("ownerLuid")
		public HistCreateDatabaseBuilder ownerLuid(String ownerLuid)
		{
			this.ownerLuid = ownerLuid;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#ownerName(java.lang.String)
		 */
		@Override
		@JsonProperty("ownerName")
		public HistCreateDatabaseBuilder ownerName(String ownerName)
		{
			this.ownerName = ownerName;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#projectLuid(java.lang.String)
		 */
		@Override
		@JsonProperty("projectLuid")
		public HistCreateDatabaseBuilder projectLuid(String projectLuid)
		{
			this.projectLuid = projectLuid;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#projectName(java.lang.String)
		 */
		@Override
		@JsonProperty("projectName")
		public HistCreateDatabaseBuilder projectName(String projectName)
		{
			this.projectName = projectName;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#name(java.lang.String)
		 */
		@Override
		@JsonProperty("name")
		public HistCreateDatabaseBuilder name(String name)
		{
			// Required when validated; leaving it unset makes a success or null-outcome build go
			// to validateAttribute with a null name.
			this.name = name;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#description(java.lang.String)
		 */
		@Override
		@JsonProperty("description")
		public HistCreateDatabaseBuilder description(String description)
		{
			this.description = description;
			return this;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.IDatabaseEvent.IDatabaseEventBuilder#siteName(java.lang.String)
		 */
		@Override
		@JsonProperty("siteName")
		public HistCreateDatabaseBuilder siteName(String siteName)
		{
			// Required under validation, along with databaseLuid and name.
			this.siteName = siteName;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 *
		 * @see com.elverel.cepp.javasdk.dtos.ICeppEventBuilder#build()
		 */
		@Override
		public HistCreateDatabase build()
		{
			// Each call creates a new event from the builder's current values, so one builder can
			// produce several events. The arguments are positional and mostly Strings, so swapping
			// two of them still compiles but stores values in the wrong fields and checks them
			// against the wrong metadata. InvalidCeppEventAttributeException from the constructor
			// passes straight out to the caller.
			return new HistCreateDatabase(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
										  actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
										  systemAdminLevel, eventOutcome, eventOutcomeReason,
										  databaseLuid, ownerLuid, ownerName, projectLuid, projectName,
										  name, description, siteName);
		}
	}
}
