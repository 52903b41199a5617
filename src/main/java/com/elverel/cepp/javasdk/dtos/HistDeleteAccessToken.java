/*
 * Defines an immutable event record for deleting an access token on a site: the common site-event
 * fields from AbstractCeppSiteEvent plus a site name. Instances come either from builder() or from
 * Jackson, which deserializes JSON through the nested builder, and both paths end in the
 * package-private constructor. When eventOutcome is non-null and not "success" in any letter case,
 * that constructor stores siteName as given; otherwise it stores the result of
 * ICeppValidatedAttributes.validateAttribute called with the static siteName metadata. The static
 * event metadata gives the category, type and version and names serviceName as not
 * customer-accessible.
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
 * callSuper makes toString print the superclass fields as well as siteName, and the
 * JsonDeserialize builder setting makes Jackson create instances through
 * HistDeleteAccessTokenBuilder rather than a constructor.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteAccessToken.HistDeleteAccessTokenBuilder.class)
public final class HistDeleteAccessToken extends AbstractCeppSiteEvent {

    /**
     * Metadata handed to validateAttribute for siteName; it marks the attribute optional with a
     * string schema and sets no validation regex.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(false)
            .schemaType("string")
            .comment("The name of the site where the access token is deleted.")
            .build();

    /**
     * Must stay above EVENT_METADATA: static fields initialize in text order, so moving it below
     * would pass null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_access_token")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy event from historical_events which records a user the deletion of an access token")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Builds a one-element set holding serviceName and wraps it unmodifiable, so the shared static
     * metadata cannot be changed through this set.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Binds the field to the JSON key siteName so the m_ prefix never appears in JSON.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside the package reaches it only through the builder; the base
     * class gets eventOutcome too, and it is read again below.
     */
    HistDeleteAccessToken(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
                          String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
                          Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
                          String siteName) throws InvalidCeppEventAttributeException {

        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Outcome gate, traced: "Failure" or "error" skip validation and keep siteName as passed;
        // null, "success" and "SUCCESS" all take the validated branch, so an event with no outcome
        // is checked as if it succeeded.
        if (eventOutcome != null && ! eventOutcome.equalsIgnoreCase("success")) {
            m_siteName = siteName;
        } else {
            // The field holds whatever validateAttribute returns, which is not necessarily the
            // argument object itself.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * JsonIgnore keeps this accessor out of serialized JSON even though it is named like a
     * property getter.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new builder on every call, so builder state is never shared between events.
     */
    public static HistDeleteAccessTokenBuilder builder() {
        return new HistDeleteAccessTokenBuilder();
    }

    /**
     * The empty prefix lets Jackson map each JSON key straight to a setter of the same name, such
     * as siteName(...), and then call build(); a "metadata" key in the input is ignored instead of
     * being mapped.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistDeleteAccessTokenBuilder extends AbstractCeppEventBuilder<HistDeleteAccessToken> {

        private String siteName;

        // Package-private; callers outside the package go through HistDeleteAccessToken.builder().
        HistDeleteAccessTokenBuilder() {}

        // Each override writes the field inherited from AbstractCeppEventBuilder and returns this
        // concrete builder type, so a chain can still reach siteName(...) afterwards.
        @JsonProperty("actorUserId")
        @Override
        public HistDeleteAccessTokenBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistDeleteAccessTokenBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistDeleteAccessTokenBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistDeleteAccessTokenBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistDeleteAccessTokenBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistDeleteAccessTokenBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDeleteAccessTokenBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistDeleteAccessTokenBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistDeleteAccessTokenBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistDeleteAccessTokenBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistDeleteAccessTokenBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDeleteAccessTokenBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Not an override, because siteName exists only on this event's builder.
        @JsonProperty("siteName")
        public HistDeleteAccessTokenBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // The arguments are positional and many are Strings, so their order must match the
        // constructor exactly, since a swap still compiles. build() declares no throws clause, so
        // InvalidCeppEventAttributeException must be unchecked and passes straight to the caller
        // or to Jackson.
        @Override
        public HistDeleteAccessToken build() {
            return new HistDeleteAccessToken(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, siteName);
        }
    }
}
