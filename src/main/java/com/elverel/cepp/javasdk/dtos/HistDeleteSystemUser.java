/*
 * Models the legacy system-user deletion event as an immutable value, built through
 * HistDeleteSystemUserBuilder either in code via builder() or by Jackson from JSON. The builder
 * holds the shared event fields in its parent and five user fields of its own, and build() passes
 * them all by position to the package-private constructor. After AbstractCeppSiteEvent takes the
 * shared fields, the constructor sends each user field with its static metadata to
 * ICeppValidatedAttributes.validateAttribute, but only for a null or success outcome. Metadata
 * getters are hidden from JSON, so serialized events carry only values.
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

@JsonDeserialize(builder = HistDeleteSystemUser.HistDeleteSystemUserBuilder.class)
public final class HistDeleteSystemUser extends AbstractCeppSiteEvent implements IUserEvent {

	/**
	 * The regex accepts five hex groups of 8, 4, 4, 4 and 12 characters joined by hyphens, in
	 * either letter case.
	 */
	private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
				.name("userLuid").displayName("User Luid").required(true).schemaType("string")
				.comment("Unique identifier for the user")
				.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
				.build();
	
	private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
				.name("name").displayName("Name").required(true).schemaType("string")
				.comment("Name of the user")
				.build();
	
	/**
	 * Marked not required, unlike every other attribute here. The regex asks for exactly one @
	 * with at least one non-space character on each side: "a@b" matches, while "a@b@c" and "a b@c"
	 * do not.
	 */
	private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
				.name("email").displayName("Email").required(false).schemaType("string")
				.comment("Email of the user")
				.validationRegex("^[^@ ]+@[^@ ]+$")
				.build();
	
	/**
	 * The only attribute with schema type integer, matching the Integer field it describes.
	 */
	private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
				.name("siteAdminLevel").displayName("Site Admin Level").required(true)
				.schemaType("integer")
				.comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
				.build();
		
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = 
		CeppEventAttributeMetadata.builder()
				.name("siteName").displayName("Site Name").required(true)
				.schemaType("string")
				.comment("The name of the site")
				.build();
	
	
	/**
	 * Holds only serviceName and is wrapped unmodifiable, so any add or remove on the returned set
	 * throws UnsupportedOperationException.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		Set<String> noAccess = new HashSet<String>();
		noAccess.add("serviceName");
		return Collections.unmodifiableSet(noAccess);
	}
		
	/**
	 * Must be declared before EVENT_METADATA, because static fields initialise in source order and
	 * a later position would pass null.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
	
	/**
	 * One shared instance for every HistDeleteSystemUser: online-only and customer-accessible but
	 * not internal.
	 */
	private static final  CeppEventMetadata EVENT_METADATA =
				CeppEventMetadata.builder()
					.eventCategory("delete_content")
					.eventType("hist_delete_system_user")
					.eventVersion("0.1")
					.applicableToOnline(true)
					.applicableToServer(false)
					.customerAccessible(true)
					.internalAccessible(false)
					.comment("The legacy delete system user event from historical_events")
					.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
					.build();
					
	@JsonProperty("userLuid")
	@Getter
	private final String m_userLuid;

	@JsonProperty("name")
	@Getter
	private final String m_name;

	@JsonProperty("email")
	@Getter
	private final String m_email;

	/**
	 * Boxed Integer, so it can be null when the value is never set; on the non-validated branch it
	 * stays null.
	 */
	@JsonProperty("siteAdminLevel")
	@Getter
	private final Integer m_siteAdminLevel;

	@JsonProperty("siteName")
	@Getter
	private final String m_siteName;
	
	/**
	 * Package-private, reached through the builder. Because the arguments are positional and
	 * several are adjacent Strings (name, email), a swap here or in build() compiles silently, so
	 * keep the orders aligned.
	 */
	HistDeleteSystemUser(Integer actorUserId, String eventTime, Integer initiatingUserId,
			String serviceName, String siteLuid,
			String actorUserLuid, String initiatingUserLuid,
			String licensingRoleName, Integer siteRoleId,  Integer systemAdminLevel,
			String eventOutcome, String eventOutcomeReason,
			String userLuid,
			String name,
			String email,
			Integer siteAdminLevel,
			String siteName) throws InvalidCeppEventAttributeException{
		
		// Shared fields go to the parent first, as Java requires, before any user field is set.
		super(actorUserId, eventTime, initiatingUserId, serviceName,  siteLuid,
				actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
		
		// A null outcome or any casing of success, such as "Success", validates all five values;
		// any other outcome, for example "failure", stores them unchecked, so email may then hold
		// text that fails its regex. Both branches assign every final field.
		if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
			//Do the validations if success
			this.m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
			this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
			// The value is passed with its metadata, which marks email not required; the stored
			// result is whatever validateAttribute returns.
			this.m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
			// The Integer goes to the same validateAttribute helper as the Strings, paired with
			// the integer-typed metadata.
			this.m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
			this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
		} else {
			// skip validations if event outcome is not success
			this.m_userLuid = userLuid;
			this.m_name = name;
			this.m_email = email;
			this.m_siteAdminLevel = siteAdminLevel;
			this.m_siteName = siteName;
		}
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
		return USER_LUID_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getNameAttributeMetadata() {
		return NAME_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getEmailAttributeMetadata() {
		return EMAIL_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getSiteAdminLevelAttributeMetadata() {
		return SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
	public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
		return SITE_NAME_ATTRIBUTE_METADATA;
	}

	/**
	 * Returns the single static metadata object shared by all instances.
	 */
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}
	
	/**
	 * The public starting point in code; the builder constructor itself is package-private.
	 */
	public static HistDeleteSystemUserBuilder builder() {
		return new HistDeleteSystemUserBuilder();
	}

	/**
	 * With an empty prefix, Jackson calls the builder method named after each JSON key and then
	 * build(), so deserialized events pass the same checks; an input "metadata" key is skipped.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties({"metadata"})
	public static class HistDeleteSystemUserBuilder extends AbstractCeppEventBuilder<HistDeleteSystemUser>
				implements IUserEventBuilder<HistDeleteSystemUser> {

		// User-specific values kept until build(); the shared event fields come from the parent
		// builder.
		private String userLuid;
		private String name;
		private String email;
		private Integer siteAdminLevel;
		private String siteName;
		
		HistDeleteSystemUserBuilder() {
		}

		// Stores the value and returns this, typed as this builder so a chain can continue with
		// the user setters.
		@JsonProperty("actorUserId")
		@Override
		public HistDeleteSystemUserBuilder actorUserId(Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}
		
		@JsonProperty("eventTime")
		@Override
		public HistDeleteSystemUserBuilder eventTime(String eventTime) {
			this.eventTime = eventTime;
			return this;
		}
		
		@JsonProperty("initiatingUserId")
		@Override
		public HistDeleteSystemUserBuilder initiatingUserId(Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}
		
		@JsonProperty("serviceName")
		@Override
		public HistDeleteSystemUserBuilder serviceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}
		
		@JsonProperty("siteLuid")
		@Override
		public HistDeleteSystemUserBuilder siteLuid(String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}
		
		@JsonProperty("actorUserLuid")
		@Override
		public HistDeleteSystemUserBuilder actorUserLuid(String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}
		
		@JsonProperty("initiatingUserLuid")
		@Override
		public HistDeleteSystemUserBuilder initiatingUserLuid(String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}
		
		@JsonProperty("licensingRoleName")
		@Override
		public HistDeleteSystemUserBuilder licensingRoleName(String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@JsonProperty("siteRoleId")
		@Override
		public HistDeleteSystemUserBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}

		@JsonProperty("systemAdminLevel")
		@Override
		public HistDeleteSystemUserBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@JsonProperty("eventOutcome")
		@Override
		public HistDeleteSystemUserBuilder eventOutcome(String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		@JsonProperty("eventOutcomeReason")
		@Override
		public HistDeleteSystemUserBuilder eventOutcomeReason(String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}
			
		// The user setters override IUserEventBuilder methods and follow the same store-and-return
		// pattern.
		@JsonProperty("userLuid")
		@Override
		public HistDeleteSystemUserBuilder userLuid(String userLuid) {
			this.userLuid = userLuid;
			return this;
		}

		@JsonProperty("name")
		@Override
	    public HistDeleteSystemUserBuilder name(String name) {
			this.name = name;
			return this;
		}

		@JsonProperty("email")
		@Override
		public HistDeleteSystemUserBuilder email(String email) {
			this.email = email;
			return this;
		}

		@JsonProperty("siteAdminLevel")
		@Override
		public HistDeleteSystemUserBuilder siteAdminLevel(Integer siteAdminLevel) {
			this.siteAdminLevel = siteAdminLevel;
			return this;
		}

		@JsonProperty("siteName")
		@Override
		public HistDeleteSystemUserBuilder siteName(String siteName) {
			this.siteName = siteName;
			return this;
		}

		// Builds a fresh event on every call from the current values; any value not set is passed
		// as null, which validation may reject for a success or null outcome.
		@Override public HistDeleteSystemUser build() {
			return new HistDeleteSystemUser(actorUserId, eventTime, initiatingUserId,
					serviceName, siteLuid,
					actorUserLuid, initiatingUserLuid,
					licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
					userLuid, name, 
					email, siteAdminLevel, siteName);
		}
	}
	
	/**
	 * Field labels keep the m_ prefix, values come from the getters, and the parent's string is
	 * nested under super=.
	 */
	@Override
	public String toString() {
		return "HistDeleteSystemUser(super=" + super.toString() +
				", m_userLuid=" + this.getUserLuid() +
				", m_name=" + this.getName() +
				", m_email=" + this.getEmail() +
				", m_siteAdminLevel=" + this.getSiteAdminLevel() +
				", m_siteName=" + this.getSiteName() + ")";
	}

}
