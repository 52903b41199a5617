/*
 * Represents an immutable event recording an update to a system user's image, with five user
 * attributes alongside the common site-event attributes held by AbstractCeppSiteEvent. Values flow
 * from the nested builder's setters, or from Jackson using that builder, into build(). build()
 * calls the package-private constructor, which passes the shared values to the superclass. The
 * constructor then stores the user values either directly or after validateAttribute checks each
 * against its static metadata. The choice depends on whether eventOutcome names a non-success
 * result.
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
 * Lombok's toString also prints the superclass fields. Deserialization goes through the builder,
 * so every instance, however created, passes through the same constructor.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateSystemUserImage.HistUpdateSystemUserImageBuilder.class)
public final class HistUpdateSystemUserImage extends AbstractCeppSiteEvent implements IUserEvent {
    /**
     * The pattern requires hyphen-joined hex groups of 8, 4, 4, 4 and 12 digits, upper or lower
     * case. Any other shape fails to match, and the attribute is marked required.
     */
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Luid")
            .name("userLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the user")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the user")
            .build();
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Email")
            .name("email")
            .required(false)
            .schemaType("string")
            .comment("Email of the user")
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();
    /**
     * Typed integer to agree with the Integer field. No pattern is attached, so nothing here
     * limits which numbers are accepted.
     */
    private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Admin Level")
                    .name("siteAdminLevel")
                    .required(true)
                    .schemaType("integer")
                    .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
                    .build();
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    /**
     * Static initializers run top to bottom, so this set has to be built before EVENT_METADATA
     * reads it, or the metadata would receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * One shared description of the event type: online only, customer accessible, not internal.
     * serviceName is listed in the non-accessible set.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_system_user_image")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update system user image event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    @JsonProperty("userLuid")
    @Getter(onMethod = @__(@Override))
    private final String m_userLuid;
    @JsonProperty("name")
    @Getter(onMethod = @__(@Override))
    private final String m_name;
    @JsonProperty("email")
    @Getter(onMethod = @__(@Override))
    private final String m_email;
    @JsonProperty("siteAdminLevel")
    @Getter(onMethod = @__(@Override))
    private final Integer m_siteAdminLevel;
    @JsonProperty("siteName")
    @Getter(onMethod = @__(@Override))
    private final String m_siteName;

    /**
     * Builds the one-entry set during class loading and returns an unmodifiable view, so the
     * metadata cannot be altered through it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet () {
        Set<String> nonAccessibleAttributeSet = new HashSet<>();
        nonAccessibleAttributeSet.add("serviceName");
        return Collections.unmodifiableSet(nonAccessibleAttributeSet);
    }

    /**
     * Not public, so outside the package the builder is the only way in. The first twelve
     * parameters mirror the superclass constructor's order; the last five are this event's own.
     */
    HistUpdateSystemUserImage(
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
            String userLuid,
            String name,
            String email,
            Integer siteAdminLevel,
            String siteName)
            throws InvalidCeppEventAttributeException {
        // Must come first under Java's rules. Any failure from the superclass aborts construction
        // before the user fields are touched.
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
        // Attributes of events that did not succeed are kept without validation
        if(eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Taken for a non-null outcome that is not "success" in any letter case. For example,
            // "error" keeps the raw values, while "Success" and null go to validation.
            m_userLuid = userLuid;
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;
        } else {
            // The validated result is what gets stored. Calling the instance getters here is
            // allowed because they return static constants initialized at class load, before any
            // constructor can run.
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // Email's metadata is the only one marked optional, so this call is the one where the
            // metadata does not mark a missing value as required.
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
            m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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
     * Returns the single static EVENT_METADATA, identical across all instances.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new builder whose values start null until the setters fill them.
     */
    public static HistUpdateSystemUserImageBuilder builder() {
        return new HistUpdateSystemUserImageBuilder();
    }

    /**
     * Builder for this event, also used by Jackson for deserialization.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateSystemUserImageBuilder
            extends AbstractCeppEventBuilder<HistUpdateSystemUserImage>
            implements IUserEventBuilder<HistUpdateSystemUserImage> {
        /**
         * Pending user values, read only by build(). The common values sit in inherited
         * AbstractCeppEventBuilder fields, set directly by the setters below.
         */
        private String userLuid;
        private String name;
        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        /**
         * Package-private, which steers outside callers to builder().
         */
        HistUpdateSystemUserImageBuilder() {
        }

        @JsonProperty("actorUserId")
        @Override
        public HistUpdateSystemUserImageBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistUpdateSystemUserImageBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistUpdateSystemUserImageBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistUpdateSystemUserImageBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistUpdateSystemUserImageBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistUpdateSystemUserImageBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpdateSystemUserImageBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistUpdateSystemUserImageBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistUpdateSystemUserImageBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpdateSystemUserImageBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistUpdateSystemUserImageBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpdateSystemUserImageBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Setters for this event's own attributes just record the value; nothing is checked until
         * build().
         */
        @JsonProperty("userLuid")
        @Override
        public HistUpdateSystemUserImageBuilder userLuid(String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistUpdateSystemUserImageBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("email")
        @Override
        public HistUpdateSystemUserImageBuilder email(String email) {
            this.email = email;
            return this;
        }

        @JsonProperty("siteAdminLevel")
        @Override
        public HistUpdateSystemUserImageBuilder siteAdminLevel(Integer siteAdminLevel) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistUpdateSystemUserImageBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * The constructor's InvalidCeppEventAttributeException is not declared here, which
         * compiles only because that exception is unchecked, so a validation failure surfaces
         * directly from build(). The builder is not reset, so repeated calls build equal events.
         */
        @Override
        public HistUpdateSystemUserImage build() {
            // The argument order must match the constructor exactly. Several adjacent parameters
            // are Strings, so a swap such as email and siteName would compile without warning.
            return new HistUpdateSystemUserImage(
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
                    userLuid,
                    name,
                    email,
                    siteAdminLevel,
                    siteName);
        }
    }
}
