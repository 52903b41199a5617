/*
 * Models one audit event, recorded when a user's login rate-limiting values are reset, as an
 * immutable site event that adds five user attributes to the fields handled by
 * AbstractCeppSiteEvent. Values arrive through the nested builder, which Jackson also drives when
 * reading JSON, or through builder() followed by chained setters and build(). The builder passes
 * every collected value to the package-private constructor. When the outcome is missing or a
 * success, the constructor runs the five user attributes through
 * ICeppValidatedAttributes.validateAttribute with their static metadata. That metadata is shared
 * by all instances and exposed through getters that Jackson skips when writing JSON.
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
 * Jackson never calls the constructor directly but goes through the nested builder, so every JSON
 * field must map to a builder method of the same name.
 */
@JsonDeserialize(builder = HistUpdateSystemUserResetLoginRateLimiting.HistUpdateSystemUserResetLoginRateLimitingBuilder.class)
@ToString(callSuper = true)
@Getter(onMethod_ = @__(@Override))
public final class HistUpdateSystemUserResetLoginRateLimiting extends AbstractCeppSiteEvent
        implements IUserEvent {

    // Static attribute metadatas
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("User Luid")
                    .name("userLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier for the user")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Unlike the user LUID and email metadata, this one sets no validation regex.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the user")
                    .build();

    /**
     * The only optional attribute of the five. Its pattern needs exactly one @ with at least one
     * character on each side and no spaces, so "a@b" matches while "a b@c" and "a@b@c" do not.
     */
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Email")
                    .name("email")
                    .required(false)
                    .schemaType("string")
                    .comment("Email of the user")
                    .validationRegex("^[^@ ]+@[^@ ]+$")
                    .build();

    /**
     * Declared with schema type integer, which matches the Integer field and builder setter it
     * describes.
     */
    private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Admin Level")
                    .name("siteAdminLevel")
                    .required(true)
                    .schemaType("integer")
                    .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    /**
     * EVENT_METADATA's initialiser reads this field by name, so it must stay declared above it,
     * since static fields initialise in textual order.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = 
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds a mutable set, fills it, then wraps it, so any later attempt to add or remove names
     * through the returned set throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        // The single entry names a base-event field passed to the super constructor rather than
        // one of this class's own five attributes.
        noAccess.add("serviceName");
        
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Built once and shared by every instance through getEventMetadata, so changing a flag here
     * changes it for all events of this type.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_system_user_reset_login_rate_limiting")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment(
              "The legacy event from historical_events which records a successful invocation that resets the login rate limiting values")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // Attributes
    @JsonProperty("userLuid") @Getter(onMethod_ = @__(@Override)) private final String m_userLuid;

    @JsonProperty("name") @Getter(onMethod_ = @__(@Override)) private final String m_name;

    @JsonProperty("email") @Getter(onMethod_ = @__(@Override)) private final String m_email;

    /**
     * Integer rather than int, so a missing siteAdminLevel stays null and reaches
     * validateAttribute as null instead of defaulting to 0.
     */
    @JsonProperty("siteAdminLevel") @Getter(onMethod_ = @__(@Override)) private final Integer m_siteAdminLevel;

    @JsonProperty("siteName") @Getter(onMethod_ = @__(@Override)) private final String m_siteName;

    /**
     * Package-private, so outside code has to go through the builder. The base fields go to the
     * super constructor first, then each of the five final user fields is assigned exactly once in
     * whichever branch runs.
     */
    HistUpdateSystemUserResetLoginRateLimiting(Integer actorUserId, String eventTime, Integer initiatingUserId,
            String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,
            String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,
            String eventOutcomeReason, String userLuid, String name, String email, Integer siteAdminLevel,
            String siteName) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // A null outcome counts as success, and the comparison ignores case, so "SUCCESS" also
        // takes the validating branch while "failure" does not. Testing for null first keeps
        // equalsIgnoreCase from being called on a null reference.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each value is passed with its own metadata, and the returned value is what gets
            // stored. The user LUID pattern expects hex groups of 8, 4, 4, 4 and 12 characters
            // joined by hyphens, so "0123abcd-0000-0000-0000-00000000ffff" fits.
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
            m_siteAdminLevel =
                    ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Any other outcome skips validation entirely, so the five values, nulls included, are
            // stored exactly as passed.
            m_userLuid = userLuid;
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;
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
     * Returns the shared static instance itself, so all events of this type hand back the same
     * metadata object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * An empty prefix lets Jackson match JSON keys such as userLuid directly to setter names. A
     * "metadata" key in the input is skipped instead of being looked up as a builder property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateSystemUserResetLoginRateLimitingBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateSystemUserResetLoginRateLimiting>
            implements IUserEvent.IUserEventBuilder<HistUpdateSystemUserResetLoginRateLimiting> {
        /**
         * Only the five user attributes are declared here. Base fields such as actorUserId,
         * assigned by the other setters, are inherited from AbstractCeppEventBuilder.
         */
        private String userLuid;
        private String name;
        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        /**
         * Package-private, so code outside this package gets a builder through the static
         * builder() method.
         */
        HistUpdateSystemUserResetLoginRateLimitingBuilder() {}

        /**
         * Each setter stores its value and returns this so calls can be chained. None of them
         * checks its input, so invalid values are only caught when build() runs the constructor.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
        /**
         * These user-attribute setters override IUserEventBuilder methods, so code typed against
         * that interface can fill in user data.
         */
        @Override
        @JsonProperty("userLuid")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder userLuid(String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("email")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder email(String email) {
            this.email = email;
            return this;
        }

        @Override
        @JsonProperty("siteAdminLevel")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder siteAdminLevel(Integer siteAdminLevel) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpdateSystemUserResetLoginRateLimitingBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * produce several events. Because the setters never check input, any validation failure
         * surfaces here.
         */
        @Override
        public HistUpdateSystemUserResetLoginRateLimiting build() {
            // Arguments must follow the constructor's exact order. Several neighbours share a
            // type, such as the Strings siteLuid, actorUserLuid and initiatingUserLuid, so
            // swapping two would still compile but store wrong values.
            return new HistUpdateSystemUserResetLoginRateLimiting(actorUserId, eventTime, initiatingUserId, serviceName,
                    siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                    eventOutcome, eventOutcomeReason,
                    userLuid, name, email, siteAdminLevel, siteName);
        }
    }

    /**
     * Entry point for code outside the package. A fresh builder starts with its five user fields
     * set to null.
     */
    public static HistUpdateSystemUserResetLoginRateLimitingBuilder builder() {
        return new HistUpdateSystemUserResetLoginRateLimitingBuilder();
    }
}
