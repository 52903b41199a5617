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
 * Sign in to Tableau Cloud Manager (TCM) using personal access tokens (PATs).
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = PersonalAccessTokenLogin.PersonalAccessTokenLoginBuilder.class)
public final class PersonalAccessTokenLogin extends AbstractCeppTenantEvent
{
	/**
	 * The systemwide metadata for the tokenId attribute.
	 */
	private static final CeppEventAttributeMetadata TOKEN_ID_ATTRIBUTE_METADATA
		= CeppEventAttributeMetadata.builder().displayName("Token ID").name("tokenId")
		.required(true).schemaType("string")
		.comment("ID of the personal access token (PAT) used to login")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

	/**
	 * The systemwide metadata for the tokenName attribute.
	 */
	private static final CeppEventAttributeMetadata TOKEN_NAME_ATTRIBUTE_METADATA
		= CeppEventAttributeMetadata.builder().displayName("Token Name").name("tokenName")
		.required(true).schemaType("string")
		.comment("Name of the PAT")
		.build();

	/**
	 * The systemwide metadata for the newSessionId attribute.
	 */
	private static final CeppEventAttributeMetadata NEW_SESSION_ID_ATTRIBUTE_METADATA
		= CeppEventAttributeMetadata.builder().displayName("New Session ID").name("newSessionId")
		.required(false).schemaType("string")
		.comment("ID of the session created by this login request, or omitted if the login failed.")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

	/**
	 * The attributes of this event that are protected from TOL customer access.
	 */
	private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
		= tolCustomerNonAccessibleAttributesUnmodifiableSet();

	/**
	 * The systemwide metadata for this event type.
	 */
	private static final CeppEventMetadata EVENT_METADATA
		= CeppEventMetadata.builder().eventCategory("tcm")
		.eventType("personal_access_token_login").eventVersion("0.1")
		.applicableToOnline(true).applicableToServer(false).customerAccessible(true)
		.internalAccessible(false)
		.comment("Sign in to Tableau Cloud Manager (TCM) using personal access tokens (PATs)")
		.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
		.build();

	@JsonProperty("tokenId")
	private final String m_tokenId;

	@JsonProperty("tokenName")
	private final String m_tokenName;

	@JsonProperty("newSessionId")
	private final String m_newSessionId;

	/**
	 * Create a TCM PersonalAccessTokenLogin event.
	 * 
	 * @param eventTime the time when the event occurred.
	 * @param eventOutcome whether the action was a success or failure; valid options are
	 *        success or failure.
	 * @param eventOutcomeReason (optional) the reason for an action failure.
	 * @param initiatingUserId the id of the user taking the action, can be an empty string
	 *        when user id is not available.
	 * @param initiatingUserDisplayName (optional) the display name of the user taking the
	 *        action, can be an empty string.
	 * @param initiatingUserEmail (optional) the email of the user taking the action, can
	 *        be an empty string.
	 * @param initiatingSessionId the id of the Tableau session associated with the action.
	 *        Specify an empty string if the action was not performed under a session.
	 * @param initiatingUserRole (optional) the role of the user taking the action.
	 *        Specify an empty string if the role is unknown.
	 * @param initiatingUserAgent (optional) a string containing a user-agent identifier.
	 *        Specify an empty string if the information is unknown.
	 * @param initiatingUrl the URL of the page on which the user interacted (e.g., clicked a
	 *        button), if applicable; otherwise it will be an empty string (e.g., for a
	 *        scheduled site migration).
	 * @param initiatingUserIPAddress (optional) the IP address of the user taking the
	 *        action; can be an empty string.
	 * @param tenantId the ID of the tenant.
	 * @param tenantName the display name of the tenant.
	 * @param tenantUri the URI of the tenant.
	 * @param podUri the URI of the pod.
	 * @param siteId the ID of the site.
	 * @param siteName the name of the site.
	 * @param siteUri the URI of the site.
	 * @param tokenId the ID of the PAT used in the login.
	 * @param tokenName the name of the PAT used in the login.
	 * @param newSessionId if eventOutcome=success, the ID of the session which was created
	 *        by the login request.
	 *        Unused (specify an empty string) if eventOutcome indicates failure.
	 * @throws InvalidCeppEventAttributeException if any of the attribute values are invalid.
	 */
	PersonalAccessTokenLogin(final String eventTime, final String eventOutcome,
		final String eventOutcomeReason, final String initiatingUserId,
		final String initiatingUserDisplayName, final String initiatingUserEmail,
		final String initiatingSessionId, final String initiatingUserRole,
		final String initiatingUserAgent, final String initiatingUrl,
		final String initiatingUserIPAddress, final String tenantId,
		final String tenantName, final String tenantUri, final String podUri,
		final String siteId, final String siteName, final String siteUri,
		final String tokenId, final String tokenName, final String newSessionId)
		throws InvalidCeppEventAttributeException
	{
		// Java requires the base constructor to run before anything else here. The outcome check
		// below reads the raw eventOutcome parameter, not any value the base class may have
		// stored.
		super(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId,
			initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId,
			initiatingUserRole, initiatingUserAgent, initiatingUrl,
			initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId,
			siteName, siteUri);

		// tokenId, tokenName, newSessionId are validated only if the action succeeded.
		if (eventOutcome.equalsIgnoreCase("success"))
		{
			// On success, tokenId must match the 8-4-4-4-12 hex pattern in
			// TOKEN_ID_ATTRIBUTE_METADATA (e.g. "0a1b2c3d-4e5f-6071-8293-a4b5c6d7e8f9"). The
			// exception from validateAttribute propagates, and no event is built.
			m_tokenId = ICeppValidatedAttributes.validateAttribute(tokenId,
				getTokenIdAttributeMetadata());
			m_tokenName = ICeppValidatedAttributes.validateAttribute(tokenName,
				getTokenNameAttributeMetadata());
			// newSessionId is marked not required but still carries the same hex pattern. How an
			// empty or absent value is treated on success rests on validateAttribute.
			m_newSessionId = ICeppValidatedAttributes.validateAttribute(newSessionId,
				getNewSessionIdAttributeMetadata());
		}
		else
		{
			// The three fields are final, so each branch must assign every one of them exactly
			// once. Adding a field means assigning it in both branches.
			m_tokenId = tokenId;
			m_tokenName = tokenName;
			m_newSessionId = newSessionId;
		}
	}

	/**
	 * These metadata getters are excluded from JSON so that only the event's attribute values are
	 * serialized. The builder also ignores a "metadata" property on input.
	 */
	@JsonIgnore
	public CeppEventAttributeMetadata getTokenIdAttributeMetadata()
	{
		return TOKEN_ID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getTokenNameAttributeMetadata()
	{
		return TOKEN_NAME_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getNewSessionIdAttributeMetadata()
	{
		return NEW_SESSION_ID_ATTRIBUTE_METADATA;
	}

	/**
	 * Every instance shares the single static EVENT_METADATA. The event is declared for Online
	 * only and is customer accessible.
	 */
	@Override
	public CeppEventMetadata getEventMetadata()
	{
		return EVENT_METADATA;
	}

	/**
	 * Get the event builder.
	 * 
	 * @return an event builder
	 */
	public static PersonalAccessTokenLoginBuilder builder()
	{
		// The builder's constructor has package visibility, so this method is the public way to
		// obtain one.
		return new PersonalAccessTokenLoginBuilder();
	}

	/**
	 * @return an unmodifiable set containing strings which are zero or more of the CEPP event
	 *         attributes that are protected from TOL customer access.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
	{
		// This runs during static initialization and must come before EVENT_METADATA in the file,
		// because static fields initialize in textual order. Moving it later would hand a null set
		// to the event metadata. The set is empty, so no attribute of this event is withheld from
		// TOL customers.
		final Set<String> noAccess = new HashSet<String>();
		return Collections.unmodifiableSet(noAccess);
	}

	/**
	 * This class builds a {@link PersonalAccessTokenLogin} object. It should be used in place
	 * of the all-argument constructor since it allows code to be written in a more readable
	 * and convenient way.
	 * <p>
	 * This supports the fluent API style of programming.
	 * <p>
	 * This class is static in order to allow this class to be usable outside of the
	 * {@link PersonalAccessTokenLogin} class.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties("metadata")
	public static class PersonalAccessTokenLoginBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<PersonalAccessTokenLogin>
	{
		/**
		 * These start as null. Any value not set before build() is passed to the constructor as
		 * null.
		 */
		private String tokenId;
		private String tokenName;
		private String newSessionId;

		/**
		 * Create a builder for {@link PersonalAccessTokenLogin}.
		 */
		PersonalAccessTokenLoginBuilder()
		{
			// default visibility
		}

		/**
		 * Set the eventTime. 
		 *
		 * @param eventTime the time at which the event occurred.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("eventTime")
		public PersonalAccessTokenLoginBuilder eventTime(final String eventTime)
		{
			this.eventTime = eventTime;
			return this;
		}

		/**
		 * Set whether the action succeeded or failed.
		 *
		 * @param eventOutcome "success" or "failure".
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("eventOutcome")
		public PersonalAccessTokenLoginBuilder eventOutcome(final String eventOutcome)
		{
			this.eventOutcome = eventOutcome;
			return this;
		}

		/**
		 * Set the reason for the action failing.
		 *
		 * @param eventOutcomeReason a detailed failure description.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("eventOutcomeReason")
		public PersonalAccessTokenLoginBuilder eventOutcomeReason(final String eventOutcomeReason)
		{
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}
		
		/**
		 * Set the user ID of the user who performed the action.
		 *
		 * @param initiatingUserId the user's ID.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingUserId")
		public PersonalAccessTokenLoginBuilder initiatingUserId(final String initiatingUserId)
		{
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		/**
		 * Set the user display name of the user who performed the action.
		 *
		 * @param initiatingUserDisplayName the user's display name.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingUserDisplayName")
		public PersonalAccessTokenLoginBuilder initiatingUserDisplayName(
			final String initiatingUserDisplayName)
		{
			this.initiatingUserDisplayName = initiatingUserDisplayName;
			return this;
		}

		/**
		 * Set the email of the user who performed the action.
		 *
		 * @param initiatingUserEmail the user's email.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingUserEmail")
		public PersonalAccessTokenLoginBuilder initiatingUserEmail(
			final String initiatingUserEmail)
		{
			this.initiatingUserEmail = initiatingUserEmail;
			return this;
		}

		/**
		 * Set the ID of the session in which the action was performed.
		 *
		 * @param initiatingSessionId the session ID.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingSessionId")
		public PersonalAccessTokenLoginBuilder initiatingSessionId(
			final String initiatingSessionId)
		{
			this.initiatingSessionId = initiatingSessionId;
			return this;
		}

		/**
		 * Set the role of the user who performed the action.  If the role is unknown, specify an
		 * empty string.
		 *
		 * @param initiatingUserRole the user's role at the time of the action, or an empty string.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingUserRole")
		public PersonalAccessTokenLoginBuilder initiatingUserRole(final String initiatingUserRole)
		{
			this.initiatingUserRole = initiatingUserRole;
			return this;
		}

		/**
		 * Set the browser name/manufacturer/version (or other user agent string) that the user
		 * who performed the action was using.  If unknown, specify an empty string.
		 *
		 * @param initiatingUserAgent a user agent string, or an empty string.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingUserAgent")
		public PersonalAccessTokenLoginBuilder initiatingUserAgent(final String initiatingUserAgent)
		{
			this.initiatingUserAgent = initiatingUserAgent;
			return this;
		}

		/**
		 * Set the URL of the page on which the user interacted (e.g., clicked a button),
		 * if applicable; otherwise specify an empty string (e.g., scheduled site migration).
		 *
		 * @param initiatingUrl an initiating URL, or an empty string.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingUrl")
		public PersonalAccessTokenLoginBuilder initiatingUrl(final String initiatingUrl)
		{
			this.initiatingUrl = initiatingUrl;
			return this;
		}

		/**
		 * Set the IP address of the user who performed the action from which they were
		 * physically connected.  If unknown, specify an empty string.
		 *
		 * @param initiatingUserIpaddress a user's IP address, or an empty string.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("initiatingUserIPAddress")
		public PersonalAccessTokenLoginBuilder initiatingUserIpaddress(
			final String initiatingUserIpaddress)
		{
			// The method and field are spelled "Ipaddress", while the JSON key is
			// "initiatingUserIPAddress". The annotation is what lets the builder accept that key
			// during deserialization.
			this.initiatingUserIpaddress = initiatingUserIpaddress;
			return this;
		}

		/**
		 * Set the ID of the tenant related to the action.
		 *
		 * @param tenantId the tenant ID.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("tenantId")
		public PersonalAccessTokenLoginBuilder tenantId(final String tenantId)
		{
			this.tenantId = tenantId;
			return this;
		}

		/**
		 * Set the name of the tenant related to the action.
		 *
		 * @param tenantName the tenant name.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("tenantName")
		public PersonalAccessTokenLoginBuilder tenantName(final String tenantName)
		{
			this.tenantName = tenantName;
			return this;
		}

		/**
		 * Set the URI of the tenant related to the action.
		 *
		 * @param tenantUri the tenant URI.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("tenantUri")
		public PersonalAccessTokenLoginBuilder tenantUri(final String tenantUri)
		{
			this.tenantUri = tenantUri;
			return this;
		}

		/**
		 * Set the URI of the pod for this tenant.
		 *
		 * @param podUri the pod URI.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("podUri")
		public PersonalAccessTokenLoginBuilder podUri(final String podUri)
		{
			this.podUri = podUri;
			return this;
		}

		/**
		 * Set the ID of the site.
		 *
		 * @param siteId the site ID.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("siteId")
		public PersonalAccessTokenLoginBuilder siteId(final String siteId)
		{
			this.siteId = siteId;
			return this;
		}

		/**
		 * Set the name of the site.
		 *
		 * @param siteName the site name.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("siteName")
		public PersonalAccessTokenLoginBuilder siteName(final String siteName)
		{
			this.siteName = siteName;
			return this;
		}

		/**
		 * Set the URI of the site.
		 *
		 * @param siteUri the site URI.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@Override
		@JsonProperty("siteUri")
		public PersonalAccessTokenLoginBuilder siteUri(final String siteUri)
		{
			this.siteUri = siteUri;
			return this;
		}

		/**
		 * Set the personal access token ID.
		 *
		 * @param tokenId the PAT ID.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@JsonProperty("tokenId")
		public PersonalAccessTokenLoginBuilder tokenId(final String tokenId)
		{
			// This setter and the two that follow exist only on this builder, not on the base
			// builder. They are annotated so JSON input fills them by key.
			this.tokenId = tokenId;
			return this;
		}

		/**
		 * Set the personal access token name.
		 *
		 * @param tokenName the PAT name.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@JsonProperty("tokenName")
		public PersonalAccessTokenLoginBuilder tokenName(final String tokenName)
		{
			this.tokenName = tokenName;
			return this;
		}

		/**
		 * Set the ID of a new Tableau session created by successfully logging in with this PAT.
		 *
		 * @param newSessionId the new session ID.
		 * @return a {@link PersonalAccessTokenLoginBuilder}.
		 */
		@JsonProperty("newSessionId")
		public PersonalAccessTokenLoginBuilder newSessionId(final String newSessionId)
		{
			// On a failed outcome this value is stored without validation. Callers are expected to
			// pass an empty string in that case.
			this.newSessionId = newSessionId;
			return this;
		}

		/**
		 * {@inheritDoc}
		 * <p>
		 * This also throws an {@link InvalidCeppEventAttributeException} if the fields
		 * contain invalid information.
		 */
		@Override
		public PersonalAccessTokenLogin build()
		{
			// All parameters are Strings and are matched by position. Swapping two arguments still
			// compiles but puts values in the wrong fields, so this order must follow the
			// constructor's parameter list exactly.
			return new PersonalAccessTokenLogin(eventTime,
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
				tokenId,
				tokenName,
				newSessionId);
		}
	}
}
