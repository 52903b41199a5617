/*
 * Models a login made with a personal access token as an immutable event. Jackson, or a caller
 * through builder(), sets values on HistLoginWithPatBuilder, and build() passes all nineteen
 * values in fixed order to the package-private constructor. That constructor forwards the twelve
 * base fields to AbstractCeppSiteEvent. When eventOutcome is null or "success", it then runs the
 * seven token and site values through ICeppValidatedAttributes.validateAttribute with their static
 * metadata; for any other outcome it stores them unchecked. Through IRefreshTokenEvent and its
 * builder interface, the refresh-token GUID, site name and device name are shared with other
 * refresh-token event types.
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
 * The login event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistLoginWithPat.HistLoginWithPatBuilder.class)
public final class HistLoginWithPat extends AbstractCeppSiteEvent implements IRefreshTokenEvent {
	/**
	 * Describes clientId as optional; for a personal access token it holds the token name, and no
	 * validation pattern is attached.
	 */
	private static final CeppEventAttributeMetadata CLIENT_ID_ATTRIBUTE_METADATA =

			CeppEventAttributeMetadata.builder().displayName("Client ID").name("clientId").required(false)
					.schemaType("string")
					.comment("For personal access tokens, the client ID is typically the token name displayed in the UI.").build();

	/**
	 * createdAt is required and documented as an ISO 8601 UTC timestamp, but its metadata gives
	 * only a string schema type and no regex, so the format is described rather than
	 * pattern-checked here.
	 */
	private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata.builder().displayName("Created At").name("createdAt").required(true)
					.schemaType("string")
					.comment("The timestamp in ISO 8601 UTC when this token was first created").build();

	/**
	 * Required like createdAt, with the same ISO 8601 UTC convention and no attached regex.
	 */
	private static final CeppEventAttributeMetadata LAST_USED_AT_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata.builder().displayName("Last Used At").name("lastUsedAt").required(true)
					.schemaType("string")
					.comment("The timestamp in ISO 8601 UTC when this token was most recently used").build();

	/**
	 * Optional, so a token without an expiry can be recorded with a null expiresAt.
	 */
	private static final CeppEventAttributeMetadata EXPIRES_AT_ATTRIBUTE_METADATA =
			CeppEventAttributeMetadata.builder().displayName("Expires At").name("expiresAt").required(false)
					.schemaType("string").comment("The timestamp in ISO 8601 UTC when this token expires")
					.build();
	
	/**
	 * The only attribute here with a validationRegex: 8, 4, 4, 4 and 12 hex digits joined by
	 * hyphens, anchored at both ends and case-insensitive in the hex letters, so
	 * "123e4567-e89b-12d3-a456-426614174000" fits while the same value wrapped in braces does not.
	 */
	private static final CeppEventAttributeMetadata REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Refresh Token Guid").name("refreshTokenGuid").required(true)
            .schemaType("string").comment("Unique identifier for the refresh token").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
	
	/**
	 * Required site name; as with the other required attributes, the flag is consulted only when
	 * the constructor takes the success branch.
	 */
	private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true)
            .schemaType("string").comment("The name of the site").build();
	
   /**
    * Optional device name tied to the refresh token.
    */
   private static final CeppEventAttributeMetadata DEVICE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Device Name").name("deviceName").required(false)
            .schemaType("string").comment("The name of the device for the refresh token").build();

   /**
    * Declared before EVENT_METADATA because static initializers run top to bottom; placed after
    * it, the metadata builder would receive null.
    */
   private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
   
	/**
	 * Shared event-level metadata, version "0.2", marked online-only and customer-accessible, with
	 * serviceName hidden from TOL customers via the set above.
	 */
	private static final CeppEventMetadata EVENT_METADATA =
			CeppEventMetadata.builder().eventCategory("security").eventType("hist_login_with_pat").eventVersion("0.2")
					.applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false)
					.comment("A user logged on with a personal access token (PAT)")
					.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

	@JsonIgnore
	public CeppEventAttributeMetadata getClientIdAttributeMetadata() {
		return CLIENT_ID_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getCreatedAtAttributeMetadata() {
		return CREATED_AT_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getLastUsedAtAttributeMetadata() {
		return LAST_USED_AT_ATTRIBUTE_METADATA;
	}

	@JsonIgnore
	public CeppEventAttributeMetadata getExpiresAtAttributeMetadata() {
		return EXPIRES_AT_ATTRIBUTE_METADATA;
	}
	
	@JsonIgnore
    public CeppEventAttributeMetadata getRefreshTokenGuidAttributeMetadata() {
        return REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA;
    }
	
	@JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }
	
	@JsonIgnore
    public CeppEventAttributeMetadata getDeviceNameAttributeMetadata() {
        return DEVICE_NAME_ATTRIBUTE_METADATA;
    }

	/**
	 * Builds the one-element exclusion set once, at class load; the unmodifiable wrapper means the
	 * shared set cannot be changed through the metadata.
	 */
	private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
		  Set<String> noAccess = new HashSet<>();
		  noAccess.add("serviceName");
		  return Collections.unmodifiableSet(noAccess);
	  }
	
	@Override
	public CeppEventMetadata getEventMetadata() {
		return EVENT_METADATA;
	}

	@JsonProperty("clientId")
	private final String m_clientId;

	@JsonProperty("createdAt")
	private final String m_createdAt;

	@JsonProperty("lastUsedAt")
	private final String m_lastUsedAt;

	@JsonProperty("expiresAt")
	private final String m_expiresAt;
	
	@JsonProperty("refreshTokenGuid")
    private final String m_refreshTokenGuid;
	
	@JsonProperty("siteName")
	private final String m_siteName;
	
	@JsonProperty("deviceName")
	private final String m_deviceName;

	/**
	 * Package-private constructor, invoked only by the builder.
	 */
	HistLoginWithPat(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
			final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
			final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome,
			final String eventOutcomeReason, final String clientId, final String createdAt, final String lastUsedAt,
			final String expiresAt, final String refreshTokenGuid, final String siteName, final String deviceName) throws InvalidCeppEventAttributeException {
		// The superclass validates or stores the base fields first; an exception there stops
		// construction before any token attribute is examined.
		super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
		// The comparison ignores case, so "Success" and "SUCCESS" also trigger validation, while a
		// null outcome is treated like success.
		if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
			// Each result of validateAttribute, not the raw argument, is what gets stored, and the
			// seven calls run in field order, so the first invalid value ends construction with
			// InvalidCeppEventAttributeException.
			m_clientId = ICeppValidatedAttributes.validateAttribute(clientId, getClientIdAttributeMetadata());
			m_createdAt = ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
			m_lastUsedAt = ICeppValidatedAttributes.validateAttribute(lastUsedAt, getLastUsedAtAttributeMetadata());
			m_expiresAt = ICeppValidatedAttributes.validateAttribute(expiresAt, getExpiresAtAttributeMetadata());
			m_refreshTokenGuid = ICeppValidatedAttributes.validateAttribute(refreshTokenGuid, getRefreshTokenGuidAttributeMetadata());
			m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
			m_deviceName = ICeppValidatedAttributes.validateAttribute(deviceName, getDeviceNameAttributeMetadata());
		} else {
			// For an outcome such as "failure", required values like createdAt, refreshTokenGuid
			// or siteName may be null or malformed and are still stored as given.
			m_clientId = clientId;
			m_createdAt = createdAt;
			m_lastUsedAt = lastUsedAt;
			m_expiresAt = expiresAt;
			m_refreshTokenGuid = refreshTokenGuid;
			m_siteName = siteName;
			m_deviceName = deviceName;
		}

	}

	public static HistLoginWithPatBuilder builder() {
		return new HistLoginWithPatBuilder();
	}

	/**
	 * An empty withPrefix lets Jackson match JSON keys to builder methods of the same name, and an
	 * incoming "metadata" key is ignored rather than rejected.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties({ "metadata" })
	public static class HistLoginWithPatBuilder extends AbstractCeppEventBuilder<HistLoginWithPat> implements IRefreshTokenEvent.IRefreshTokenEventBuilder<HistLoginWithPat> {

		private String clientId;

		private String createdAt;

		private String lastUsedAt;

		private String expiresAt;
		
		private String refreshTokenGuid;

		private String siteName;

		private String deviceName;

		// Package-private, so outside code reaches a builder only via HistLoginWithPat.builder()
		// or Jackson.
		HistLoginWithPatBuilder() {}

		// Base setters are overridden to return the concrete builder, so a chain such as
		// actorUserId(...).refreshTokenGuid(...) compiles without a cast.
		@Override
		@JsonProperty("actorUserId")
		public HistLoginWithPatBuilder actorUserId(final Integer actorUserId) {
			this.actorUserId = actorUserId;
			return this;
		}
		
		@Override
		@JsonProperty("eventTime")
		public HistLoginWithPatBuilder eventTime(final String eventTime) {
			this.eventTime = eventTime;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserId")
		public HistLoginWithPatBuilder initiatingUserId(final Integer initiatingUserId) {
			this.initiatingUserId = initiatingUserId;
			return this;
		}

		@Override
		@JsonProperty("serviceName")
		public HistLoginWithPatBuilder serviceName(final String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		@Override
		@JsonProperty("siteLuid")
		public HistLoginWithPatBuilder siteLuid(final String siteLuid) {
			this.siteLuid = siteLuid;
			return this;
		}

		@Override
		@JsonProperty("actorUserLuid")
		public HistLoginWithPatBuilder actorUserLuid(final String actorUserLuid) {
			this.actorUserLuid = actorUserLuid;
			return this;
		}

		@Override
		@JsonProperty("initiatingUserLuid")
		public HistLoginWithPatBuilder initiatingUserLuid(final String initiatingUserLuid) {
			this.initiatingUserLuid = initiatingUserLuid;
			return this;
		}

		@Override
		@JsonProperty("licensingRoleName")
		public HistLoginWithPatBuilder licensingRoleName(final String licensingRoleName) {
			this.licensingRoleName = licensingRoleName;
			return this;
		}

		@Override
		@JsonProperty("siteRoleId")
		public HistLoginWithPatBuilder siteRoleId(Integer siteRoleId) {
			this.siteRoleId = siteRoleId;
			return this;
		}
		
		@Override
    @JsonProperty("systemAdminLevel")
		public HistLoginWithPatBuilder systemAdminLevel(Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}

		@Override
		@JsonProperty("eventOutcome")
		public HistLoginWithPatBuilder eventOutcome(final String eventOutcome) {
			this.eventOutcome = eventOutcome;
			return this;
		}

		@Override
		@JsonProperty("eventOutcomeReason")
		public HistLoginWithPatBuilder eventOutcomeReason(final String eventOutcomeReason) {
			this.eventOutcomeReason = eventOutcomeReason;
			return this;
		}

		// clientId, createdAt, lastUsedAt and expiresAt are specific to this builder and carry no
		// @Override, unlike the refresh-token setters further down.
		@JsonProperty("clientId")
		public HistLoginWithPatBuilder clientId(final String clientId) {
			this.clientId = clientId;
			return this;
		}

		@JsonProperty("createdAt")
		public HistLoginWithPatBuilder createdAt(final String createdAt) {
			this.createdAt = createdAt;
			return this;
		}

		@JsonProperty("lastUsedAt")
		public HistLoginWithPatBuilder lastUsedAt(final String lastUsedAt) {
			this.lastUsedAt = lastUsedAt;
			return this;
		}

		@JsonProperty("expiresAt")
		public HistLoginWithPatBuilder expiresAt(final String expiresAt) {
			this.expiresAt = expiresAt;
			return this;
		}
		
		// Marked @Override because refreshTokenGuid, siteName and deviceName are declared by
		// IRefreshTokenEventBuilder, so code written against that interface can set them without
		// knowing this concrete type.
		@Override
		@JsonProperty("refreshTokenGuid")
		public HistLoginWithPatBuilder refreshTokenGuid(final String refreshTokenGuid) {
			this.refreshTokenGuid = refreshTokenGuid;
			return this;
		}
		
		@Override
		@JsonProperty("siteName")
		public HistLoginWithPatBuilder siteName(final String siteName) {
			this.siteName = siteName;
			return this;
		}
		
		@Override
		@JsonProperty("deviceName")
		public HistLoginWithPatBuilder deviceName(final String deviceName) {
			this.deviceName = deviceName;
			return this;
		}

		// Positional arguments must follow the constructor's parameter order exactly; seven
		// adjacent Strings means a swap compiles but misroutes values. Validation runs inside the
		// constructor, so any InvalidCeppEventAttributeException is raised from this call.
		@Override
		public HistLoginWithPat build() {
			return new HistLoginWithPat(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
					licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, clientId, createdAt, lastUsedAt, expiresAt, refreshTokenGuid, siteName, deviceName);
		}
	}
}
