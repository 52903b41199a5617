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
 * An event representing when a refresh token session is deleted.
 */
@JsonDeserialize(builder = HistDeleteRefreshTokenSession.HistDeleteRefreshTokenSessionBuilder.class)
public final class HistDeleteRefreshTokenSession extends AbstractCeppSiteEvent implements IRefreshTokenEvent {

    private static final CeppEventAttributeMetadata SESSION_ID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Session ID")
            .name("sessionId")
            .required(true)
            .schemaType("string")
            .comment("The ID of the session")
            .build();

    private static final CeppEventAttributeMetadata REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Refresh Token Guid")
            .name("refreshTokenGuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the refresh token")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    private static final CeppEventAttributeMetadata DEVICE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Device Name")
            .name("deviceName")
            .required(false)
            .schemaType("string")
            .comment("The name of the device for the refresh token")
            .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("security")
        .eventType("hist_delete_refresh_token_session")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("Delete a session created via refresh token.")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    @JsonProperty("sessionId")
    private final String m_sessionId;

    @JsonProperty("refreshTokenGuid")
    private final String m_refreshTokenGuid;

    @JsonProperty("siteName")
    private final String m_siteName;

    @JsonProperty("deviceName")
    private final String m_deviceName;

    HistDeleteRefreshTokenSession(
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
        final String sessionId,
        final String refreshTokenGuid,
        final String siteName,
        final String deviceName
    ) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
            licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_sessionId = ICeppValidatedAttributes.validateAttribute(sessionId, getSessionIdAttributeMetadata());
            m_refreshTokenGuid = ICeppValidatedAttributes.validateAttribute(refreshTokenGuid,
                getRefreshTokenGuidAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
            m_deviceName = ICeppValidatedAttributes.validateAttribute(deviceName, getDeviceNameAttributeMetadata());
        } else {
            m_sessionId = sessionId;
            m_refreshTokenGuid = refreshTokenGuid;
            m_siteName = siteName;
            m_deviceName = deviceName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSessionIdAttributeMetadata() {
        return SESSION_ID_ATTRIBUTE_METADATA;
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

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistDeleteRefreshTokenSessionBuilder builder() {
        return new HistDeleteRefreshTokenSessionBuilder();
    }

    @Generated
    public String getSessionId() {
        return m_sessionId;
    }

    @Override
    @Generated
    public String getRefreshTokenGuid() {
        return m_refreshTokenGuid;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String getDeviceName() {
        return m_deviceName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistDeleteRefreshTokenSession(super=" + super.toString() + ", m_sessionId=" + getSessionId()
            + ", m_refreshTokenGuid=" + getRefreshTokenGuid() + ", m_siteName=" + getSiteName() + ", m_deviceName="
            + getDeviceName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteRefreshTokenSessionBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteRefreshTokenSession>
        implements IRefreshTokenEvent.IRefreshTokenEventBuilder<HistDeleteRefreshTokenSession> {

        private String sessionId;
        private String refreshTokenGuid;
        private String siteName;
        private String deviceName;

        HistDeleteRefreshTokenSessionBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistDeleteRefreshTokenSessionBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteRefreshTokenSessionBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteRefreshTokenSessionBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteRefreshTokenSessionBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteRefreshTokenSessionBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteRefreshTokenSessionBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteRefreshTokenSessionBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteRefreshTokenSessionBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteRefreshTokenSessionBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteRefreshTokenSessionBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteRefreshTokenSessionBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteRefreshTokenSessionBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("sessionId")
        public HistDeleteRefreshTokenSessionBuilder sessionId(final String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @Override
        @JsonProperty("refreshTokenGuid")
        public HistDeleteRefreshTokenSessionBuilder refreshTokenGuid(final String refreshTokenGuid) {
            this.refreshTokenGuid = refreshTokenGuid;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteRefreshTokenSessionBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("deviceName")
        public HistDeleteRefreshTokenSessionBuilder deviceName(final String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        @Override
        public HistDeleteRefreshTokenSession build() {
            return new HistDeleteRefreshTokenSession(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                eventOutcomeReason, sessionId, refreshTokenGuid, siteName, deviceName);
        }
    }
}
