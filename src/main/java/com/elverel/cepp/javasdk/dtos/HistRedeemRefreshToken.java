/*
 * Defines a refresh-token redemption event whose three own fields are final and set once, in a
 * package-private constructor. The nested builder collects the shared base-event values and the
 * token values, and Jackson also uses it to deserialize JSON (the builder methods have no "with"
 * prefix). build() passes every value by position to the constructor. The constructor hands the
 * base values to the superclass and then checks the token values against static attribute
 * metadata, but only when the outcome is null or "success". All instances share the same metadata
 * objects, and their getters are excluded from JSON.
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

/** Defines a hist_redeem_refresh_token CEPP event. */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRedeemRefreshToken.HistRedeemRefreshTokenBuilder.class)
public final class HistRedeemRefreshToken extends AbstractCeppSiteEvent implements IRefreshTokenEvent {

    /**
     * The GUID is required and must match 8-4-4-4-12 hex digits separated by hyphens, in either
     * case: "0f1e2d3c-4b5a-6978-8a9b-acbdcedf0011" matches, while the same digits without hyphens
     * or inside braces do not.
     */
    private static final CeppEventAttributeMetadata REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Refresh Token Guid")
            .name("refreshTokenGuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the refresh token")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required, but it has no regex, so the constructor checks only its presence rules and not its
     * format.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Of the three token attributes, this is the only one marked not required, so a missing device
     * name is allowed.
     */
    private static final CeppEventAttributeMetadata DEVICE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Device Name")
            .name("deviceName")
            .required(false)
            .schemaType("string")
            .comment("The name of the device for the refresh token")
            .build();

    /**
     * This must be declared before EVENT_METADATA. Static initializers run in textual order, so if
     * it came later, EVENT_METADATA would capture null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Lists the base-class attribute "serviceName" as hidden from the customer view. The set is
     * wrapped as unmodifiable because the shared event metadata holds this same instance.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Marks the event as online-only and customer-visible but not internal. The set of
     * non-accessible attributes travels with it.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("hist_redeem_refresh_token")
            .eventVersion("0.2")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy redeem refresh token event from historical_events")
            .tolCustomerNonAccessibleAttributes(HistRedeemRefreshToken.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * The JSON names drop the field prefix, so output keys read "refreshTokenGuid", "siteName" and
     * "deviceName".
     */
    @Getter
    @JsonProperty("refreshTokenGuid")
    private final String m_refreshTokenGuid;

    @Getter
    @JsonProperty("siteName")
    private final String m_siteName;

    @Getter
    @JsonProperty("deviceName")
    private final String m_deviceName;

    /**
     * Package-private, so outside code must go through builder(). The parameters are matched by
     * position in build(), and several are adjacent Strings, so swapping two of them would still
     * compile.
     */
    @SuppressWarnings("checkstyle:parametername")
    HistRedeemRefreshToken(Integer actorUserId,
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
                           String deviceName) throws InvalidCeppEventAttributeException {
        // The base values go first, as Java requires, before any of this class's fields are
        // assigned.
        super(
                actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason
        );

        // A null outcome counts as success, and the test ignores case: "SUCCESS" is validated,
        // while "failure" skips the checks and the raw values are stored. Whatever
        // validateAttribute returns is what gets stored.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_refreshTokenGuid = ICeppValidatedAttributes.validateAttribute(
                    refreshTokenGuid, getRefreshTokenGuidAttributeMetadata()
            );
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName, getSiteNameAttributeMetadata()
            );
            m_deviceName = ICeppValidatedAttributes.validateAttribute(
                    deviceName, getDeviceNameAttributeMetadata()
            );
        } else {
            // Non-successful outcomes are stored without validation.
            m_refreshTokenGuid = refreshTokenGuid;
            m_siteName = siteName;
            m_deviceName = deviceName;
        }
    }

    /**
     * Attribute metadata for the refresh token guid attribute.
     *
     * @return attribute metadata for the refresh token guid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRefreshTokenGuidAttributeMetadata() {
        // Returns the shared static instance. @JsonIgnore keeps it from being serialized as a
        // property of the event.
        return REFRESH_TOKEN_GUID_ATTRIBUTE_METADATA;
    }

    /**
     * Attribute metadata for the site name attribute.
     *
     * @return attribute metadata for the site name attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        // The same shared, ignored-for-JSON pattern as the GUID metadata.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Attribute metadata for the device name attribute.
     *
     * @return attribute metadata for the device name attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDeviceNameAttributeMetadata() {
        // Describes the one optional attribute, so validation may be given null here.
        return DEVICE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata about the history event.
     *
     * @return metadata about the history event.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Every instance returns the same object, including the set of attributes hidden from
        // customers.
        return EVENT_METADATA;
    }

    /**
     * builder.
     *
     * @return HistRedeemRefreshTokenBuilder
     */
    public static HistRedeemRefreshTokenBuilder builder() {
        // Custom builder implementation
        return new HistRedeemRefreshTokenBuilder();
    }

    /**
     * Events Builder.
     *
     */
    @SuppressWarnings("signaturecheck")
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistRedeemRefreshTokenBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRedeemRefreshToken>
            implements IRefreshTokenEvent.IRefreshTokenEventBuilder<HistRedeemRefreshToken> {
        // These hold only the token values; the base values live in fields inherited from the
        // parent builder. Any value never set stays null and reaches the constructor as null.
        // Because of @JsonIgnoreProperties, a JSON key "metadata" is skipped on input instead of
        // being mapped.
        private String refreshTokenGuid;
        private String siteName;
        private String deviceName;

        // Package-private, so callers get builders only through HistRedeemRefreshToken.builder().
        @SuppressWarnings("checkstyle:HiddenField")
        HistRedeemRefreshTokenBuilder() { }

        // Each setter stores into an inherited base field and returns this for chaining. The
        // @JsonProperty name is the JSON key Jackson maps to that setter.
        @Override
        @JsonProperty(value = "actorUserId")
        public HistRedeemRefreshTokenBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty(value = "eventTime")
        public HistRedeemRefreshTokenBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserId")
        public HistRedeemRefreshTokenBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty(value = "serviceName")
        public HistRedeemRefreshTokenBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteLuid")
        public HistRedeemRefreshTokenBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "actorUserLuid")
        public HistRedeemRefreshTokenBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserLuid")
        public HistRedeemRefreshTokenBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "licensingRoleName")
        public HistRedeemRefreshTokenBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteRoleId")
        public HistRedeemRefreshTokenBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty(value = "systemAdminLevel")
        public HistRedeemRefreshTokenBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty(value = "eventOutcome")
        public HistRedeemRefreshTokenBuilder eventOutcome(String eventOutcome) {
            // Besides being stored, this value decides whether the constructor validates the token
            // attributes.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty(value = "eventOutcomeReason")
        public HistRedeemRefreshTokenBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Setters store values unchecked; validation happens only when build() runs the
        // constructor.
        @Override
        @JsonProperty(value = "refreshTokenGuid")
        public HistRedeemRefreshTokenBuilder refreshTokenGuid(String refreshTokenGuid) {
            this.refreshTokenGuid = refreshTokenGuid;
            return this;
        }

        @Override
        @JsonProperty(value = "siteName")
        public HistRedeemRefreshTokenBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty(value = "deviceName")
        public HistRedeemRefreshTokenBuilder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Create a new instance of the type managed by this builder
         *
         * @return A new HistRedeemRefreshToken with the properties set on this builder.
         *
         * @throws InvalidCeppEventAttributeException A required field was missing or the validation check failed for
         *                                            one or more of the properties on this builder.
         */
        @Override
        @SuppressWarnings("signaturecheck")
        public HistRedeemRefreshToken build() {
            // Each call creates a new event from the builder's current values, so one builder can
            // be reused. The constructor declares InvalidCeppEventAttributeException but build()
            // does not, which under Java's checked-exception rules means that exception is
            // unchecked and reaches the caller of build() directly.
            return new HistRedeemRefreshToken(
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
                    deviceName
            );
        }
    }
}
