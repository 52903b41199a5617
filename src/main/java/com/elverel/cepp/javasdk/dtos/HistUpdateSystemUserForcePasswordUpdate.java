/*
 * Represents an immutable event recording a forced password update for a site user. It carries
 * five user attributes on top of the common site-event attributes kept by AbstractCeppSiteEvent.
 * Outside this package, instances come from the nested builder, either through builder() or
 * through Jackson, which the class annotation points at that builder. build() forwards every
 * collected value to the package-private constructor. The constructor hands the shared attributes
 * to the superclass, then either stores the user attributes as given or runs each through
 * ICeppValidatedAttributes.validateAttribute with its static metadata, depending on eventOutcome.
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
 * toString includes superclass fields through callSuper. JSON input is routed to the builder named
 * here, so deserialized events reach the same constructor, and the same validation, as events
 * built in code.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateSystemUserForcePasswordUpdate.HistUpdateSystemUserForcePasswordUpdateBuilder.class)
public final class HistUpdateSystemUserForcePasswordUpdate extends AbstractCeppSiteEvent implements IUserEvent {
    /**
     * userLuid is required, and its pattern accepts only hex digits grouped 8-4-4-4-12 and joined
     * by hyphens, in either letter case, 36 characters in all. A value without the hyphens, or
     * wrapped in braces, does not match.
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
    /**
     * Of the five attributes, email alone is not marked required. Its pattern asks for exactly one
     * '@' with at least one character that is neither a space nor '@' on each side. So "a@b"
     * matches, while "a@b@c" and "a b@c" do not.
     */
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Email")
            .name("email")
            .required(false)
            .schemaType("string")
            .comment("Email of the user")
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();
    /**
     * The metadata declares type integer to match the Integer field and setter, and attaches no
     * pattern, so this metadata puts no limit on the numeric range.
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
     * This must stay above EVENT_METADATA. Static fields initialize in source order, so moving it
     * below would pass null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * This event-level description is shared by every instance through getEventMetadata. It marks
     * the event for online use only and as customer accessible, while separately listing
     * serviceName as non-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_system_user_force_password_update")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy event from historical_events which records a successful invocation that forces a password update")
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
     * Runs once during class initialization. Wrapping the set as unmodifiable means the view
     * handed to the metadata rejects add and remove calls. Its one entry names an attribute that
     * is passed to the superclass, not one of this class's own fields.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet () {
        Set<String> nonAccessibleAttributeSet = new HashSet<>();
        nonAccessibleAttributeSet.add("serviceName");
        return Collections.unmodifiableSet(nonAccessibleAttributeSet);
    }

    /**
     * Package-private, so code elsewhere must use the builder. Parameters list the common
     * attributes first, in the superclass constructor's order, then the five user attributes.
     */
    HistUpdateSystemUserForcePasswordUpdate(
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
        // Java requires this call to run before any field here is assigned. An exception raised by
        // the superclass therefore ends construction before the user attributes are examined.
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
            // Only a non-null outcome other than "success", compared ignoring case, reaches here.
            // "failure" stores the raw values, while "SUCCESS" or a null outcome take the
            // validating branch.
            m_userLuid = userLuid;
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;
        } else {
            // Each value is passed with its own metadata, and the field stores what
            // validateAttribute returns rather than the raw argument. The metadata getters are
            // instance methods, but they return static constants that are already set before any
            // constructor runs.
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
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
     * Every instance returns the same shared EVENT_METADATA object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call creates a fresh builder whose fields all start null.
     */
    public static HistUpdateSystemUserForcePasswordUpdateBuilder builder() {
        return new HistUpdateSystemUserForcePasswordUpdateBuilder();
    }

    /**
     * Builder for this event, also used by Jackson for deserialization.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateSystemUserForcePasswordUpdateBuilder
            extends AbstractCeppEventBuilder<HistUpdateSystemUserForcePasswordUpdate>
            implements IUserEventBuilder<HistUpdateSystemUserForcePasswordUpdate> {

        /**
         * These fields hold the user values until build(). The common attributes live in fields
         * inherited from AbstractCeppEventBuilder, which the setters below assign directly.
         */
        private String userLuid;
        private String name;
        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        /**
         * Package-private, so callers outside the package start from builder().
         */
        HistUpdateSystemUserForcePasswordUpdateBuilder() {
        }

        @JsonProperty("actorUserId")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The user-attribute setters store values unchecked; validation happens only when build()
         * invokes the constructor.
         */
        @JsonProperty("userLuid")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder userLuid(String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("email")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder email(String email) {
            this.email = email;
            return this;
        }

        @JsonProperty("siteAdminLevel")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder siteAdminLevel(Integer siteAdminLevel) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistUpdateSystemUserForcePasswordUpdateBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * build() does not declare the constructor's InvalidCeppEventAttributeException, which
         * compiles only if that exception is unchecked, so it propagates straight to the caller.
         * Calling build() twice produces two separate events holding the same values.
         */
        @Override
        public HistUpdateSystemUserForcePasswordUpdate build() {
            // Arguments are positional, and many share the type String, so swapping two of them,
            // such as name and siteName, would still compile. Keep this order identical to the
            // constructor's.
            return new HistUpdateSystemUserForcePasswordUpdate(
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
