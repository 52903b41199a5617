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

@JsonDeserialize(builder = HistDeleteExpiredRefreshToken.HistDeleteExpiredRefreshTokenBuilder.class)
public final class HistDeleteExpiredRefreshToken extends AbstractCeppSiteEvent implements IRefreshTokenEvent {

    private static final CeppEventAttributeMetadata REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Refresh Token Guid")
                    .name("refreshTokenGuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier for the refresh token")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    private static final CeppEventAttributeMetadata DEVICE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Device Name")
            .name("deviceName")
            .required(false)
            .schemaType("string")
            .comment("The name of the device for the refresh token")
            .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("hist_delete_expired_refresh_token")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Event of expired refresh token being deleted by Backgrounder.")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    @JsonProperty("refreshTokenGuid")
    private final String m_refreshTokenGuid;

    @JsonProperty("siteName")
    private final String m_siteName;

    @JsonProperty("deviceName")
    private final String m_deviceName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    HistDeleteExpiredRefreshToken(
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
            String refreshTokenGuid,
            String siteName,
            String deviceName)
            throws InvalidCeppEventAttributeException {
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
                eventOutcomeReason);
        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_refreshTokenGuid = ICeppValidatedAttributes.validateAttribute(refreshTokenGuid,
                    getRefreshTokenGuidAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
            m_deviceName = ICeppValidatedAttributes.validateAttribute(deviceName, getDeviceNameAttributeMetadata());
        } else {
            m_refreshTokenGuid = refreshTokenGuid;
            m_siteName = siteName;
            m_deviceName = deviceName;
        }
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

    public static HistDeleteExpiredRefreshTokenBuilder builder() {
        return new HistDeleteExpiredRefreshTokenBuilder();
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
        return "HistDeleteExpiredRefreshToken(super=" + super.toString() + ", m_refreshTokenGuid="
                + getRefreshTokenGuid() + ", m_siteName=" + getSiteName() + ", m_deviceName=" + getDeviceName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistDeleteExpiredRefreshTokenBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteExpiredRefreshToken>
            implements IRefreshTokenEvent.IRefreshTokenEventBuilder<HistDeleteExpiredRefreshToken> {
        private String refreshTokenGuid;
        private String siteName;
        private String deviceName;

        HistDeleteExpiredRefreshTokenBuilder() {}

        @JsonProperty("actorUserId")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("refreshTokenGuid")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder refreshTokenGuid(String refreshTokenGuid) {
            this.refreshTokenGuid = refreshTokenGuid;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty("deviceName")
        @Override
        public HistDeleteExpiredRefreshTokenBuilder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        @Override
        public HistDeleteExpiredRefreshToken build() {
            return new HistDeleteExpiredRefreshToken(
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
                    refreshTokenGuid,
                    siteName,
                    deviceName);
        }
    }
}
