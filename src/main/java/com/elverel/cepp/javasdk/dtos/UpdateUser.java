/*
 * Defines an immutable user-update event that extends the shared tenant event with a user id, a
 * user name, and old and new values for email, language and locale. Each of these eight attributes
 * has a static metadata constant giving its name, whether it is required, its schema type and
 * sometimes a validation pattern. The event is created through UpdateUserBuilder, either by
 * chained calls or by Jackson, which uses the builder because of @JsonDeserialize; build() passes
 * every field to the constructor. The constructor validates the eight attributes against their
 * metadata only when the outcome is success. Otherwise it stores them as given.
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
 * Update user event.
 *
 */
@JsonDeserialize(builder = UpdateUser.UpdateUserBuilder.class)
@ToString(callSuper = true)
@Getter
public final class UpdateUser extends AbstractCeppTenantEvent {

    /**
     * Required attribute whose pattern accepts only five hyphen-separated hex groups of 8, 4, 4, 4
     * and 12 characters, in either letter case.
     */
    private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("User ID")
            .name("userId")
            .required(true)
            .schemaType("string")
            .comment("The unique identifier of the user added")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required like userId but with no validation pattern, so this metadata sets no format rule on
     * the name.
     */
    private static final CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("User Name")
            .name("userName")
            .required(true)
            .schemaType("string")
            .comment("User name of the tenant user to be added")
            .build();

    /**
     * Optional attribute; its pattern needs exactly one '@' with at least one character on each
     * side and no spaces anywhere, so "a@b" passes and "a b@c" or "a@b@c" does not.
     */
    private static final CeppEventAttributeMetadata OLD_EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Old Email")
            .name("oldEmail")
            .required(false)
            .schemaType("string")
            .comment("Old email of the user")
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();

    /**
     * Uses the same optional status and pattern as oldEmail, so the two values are checked the
     * same way.
     */
    private static final CeppEventAttributeMetadata NEW_EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Email")
            .name("newEmail")
            .required(false)
            .schemaType("string")
            .comment("New email of the user")
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();

    /**
     * The four language and locale attributes are optional and have no pattern, so their metadata
     * sets no format rule.
     */
    private static final CeppEventAttributeMetadata OLD_LANGUAGE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Old Language")
            .name("oldLanguage")
            .required(false)
            .schemaType("string")
            .comment("Old language code of the user")
            .build();

    private static final CeppEventAttributeMetadata NEW_LANGUAGE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Language")
            .name("newLanguage")
            .required(false)
            .schemaType("string")
            .comment("New language code of the user")
            .build();

    private static final CeppEventAttributeMetadata OLD_LOCALE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Old Locale")
            .name("oldLocale")
            .required(false)
            .schemaType("string")
            .comment("Old locale code of the user")
            .build();

    private static final CeppEventAttributeMetadata NEW_LOCALE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Locale")
            .name("newLocale")
            .required(false)
            .schemaType("string")
            .comment("New locale code of the user")
            .build();

    /**
     * Must be declared above EVENT_METADATA, because static fields initialize in source order and
     * EVENT_METADATA reads this field; reversing the order would hand the builder null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = UpdateUser.tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the set of attribute names given to the event metadata as not accessible to
     * customers; the set is currently empty, so no attribute is listed.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Names to exclude go into this set before it is wrapped, since the returned view rejects
        // any later change.
        final Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Describes the event type as a whole; one instance is shared by every UpdateUser and is
     * returned by getEventMetadata.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("tcm")
            .eventType("update_user")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Updates an existing user in the tenant")
            .tolCustomerNonAccessibleAttributes(UpdateUser.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getUserIdAttributeMetadata() {
        return USER_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserNameAttributeMetadata() {
        return USER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldEmailAttributeMetadata() {
        return OLD_EMAIL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewEmailAttributeMetadata() {
        return NEW_EMAIL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldLanguageAttributeMetadata() {
        return OLD_LANGUAGE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewLanguageAttributeMetadata() {
        return NEW_LANGUAGE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldLocaleAttributeMetadata() {
        return OLD_LOCALE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewLocaleAttributeMetadata() {
        return NEW_LOCALE_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared static metadata rather than building a new object, so every event of this
     * class reports the same category, type and version.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    @JsonProperty("userId")
    private final String m_userId;

    @JsonProperty("userName")
    private final String m_userName;

    @JsonProperty("oldEmail")
    private final String m_oldEmail;

    @JsonProperty("newEmail")
    private final String m_newEmail;

    @JsonProperty("oldLanguage")
    private final String m_oldLanguage;

    @JsonProperty("newLanguage")
    private final String m_newLanguage;

    @JsonProperty("oldLocale")
    private final String m_oldLocale;

    @JsonProperty("newLocale")
    private final String m_newLocale;

    /**
     * Package-private, so code outside the package must go through builder(). The base-class
     * fields are handed to super first; the eight update attributes are then either validated or
     * copied, depending on the outcome. Any InvalidCeppEventAttributeException from the super call
     * or from validation reaches the caller of build().
     */
    UpdateUser(final String eventTime,
               final String eventOutcome,
               final String eventOutcomeReason,
               final String initiatingUserId,
               final String initiatingUserDisplayName,
               final String initiatingUserEmail,
               final String initiatingSessionId,
               final String initiatingUserRole,
               final String initiatingUserAgent,
               final String initiatingUrl,
               final String initiatingUserIPAddress,
               final String tenantId,
               final String tenantName,
               final String tenantUri,
               final String podUri,
               final String siteId,
               final String siteName,
               final String siteUri,
               final String userId,
               final String userName,
               final String oldEmail,
               final String newEmail,
               final String oldLanguage,
               final String newLanguage,
               final String oldLocale,
               final String newLocale) throws InvalidCeppEventAttributeException {
        // The super call must come first in a Java constructor, so base fields are set before the
        // outcome check below.
        super(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName,
                initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl,
                initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);

        // eventOutcome must be non-null at this point, because equalsIgnoreCase is called on it.
        // The match ignores case, so "success" and "SUCCESS" both take the validated branch, while
        // "failure" or any other text takes the raw branch.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Each value is passed to validateAttribute with its metadata, and whatever it returns
            // is what gets stored; a value that fails the check ends construction with the
            // declared exception.
            m_userId = ICeppValidatedAttributes.validateAttribute(userId, this.getUserIdAttributeMetadata());
            m_userName = ICeppValidatedAttributes.validateAttribute(userName, this.getUserNameAttributeMetadata());
            m_oldEmail = ICeppValidatedAttributes.validateAttribute(oldEmail, this.getOldEmailAttributeMetadata());
            m_newEmail = ICeppValidatedAttributes.validateAttribute(newEmail, this.getNewEmailAttributeMetadata());
            m_oldLanguage = ICeppValidatedAttributes.validateAttribute(oldLanguage, this.getOldLanguageAttributeMetadata());
            m_newLanguage = ICeppValidatedAttributes.validateAttribute(newLanguage, this.getNewLanguageAttributeMetadata());
            m_oldLocale = ICeppValidatedAttributes.validateAttribute(oldLocale, this.getOldLocaleAttributeMetadata());
            m_newLocale = ICeppValidatedAttributes.validateAttribute(newLocale, this.getNewLocaleAttributeMetadata());
        } else {
            // When the outcome is not success, values are stored without any check, so such an
            // event may hold a missing user id or an email that does not match its pattern.
            m_userId = userId;
            m_userName = userName;
            m_oldEmail = oldEmail;
            m_newEmail = newEmail;
            m_oldLanguage = oldLanguage;
            m_newLanguage = newLanguage;
            m_oldLocale = oldLocale;
            m_newLocale = newLocale;
        }
    }

    /**
     * Entry point for building the event; the builder's constructor is package-private, so this is
     * how callers outside the package obtain one.
     */
    public static UpdateUserBuilder builder() {
        return new UpdateUserBuilder();
    }

    /**
     * withPrefix = "" lets Jackson match JSON keys to builder methods named exactly after the
     * property instead of "withX" methods. A "metadata" key in the input is ignored instead of
     * being treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class UpdateUserBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<UpdateUser> {

        /**
         * Holds the eight update attributes until build(); the base event fields used by the
         * setters below come from the superclass builder.
         */
        private String userId;
        private String userName;
        private String oldEmail;
        private String newEmail;
        private String oldLanguage;
        private String newLanguage;
        private String oldLocale;
        private String newLocale;

        /**
         * Package-private; Jackson can still call it during deserialization through reflection.
         */
        UpdateUserBuilder() {
        }

        /**
         * Each overridden setter narrows the return type to UpdateUserBuilder, so chained calls
         * can go on to the update-specific setters such as userId without a cast.
         */
        @JsonProperty("eventTime")
        @Override
        public UpdateUserBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public UpdateUserBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public UpdateUserBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public UpdateUserBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("initiatingUserDisplayName")
        @Override
        public UpdateUserBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @JsonProperty("initiatingUserEmail")
        @Override
        public UpdateUserBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @JsonProperty("initiatingSessionId")
        @Override
        public UpdateUserBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @JsonProperty("initiatingUserRole")
        @Override
        public UpdateUserBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @JsonProperty("initiatingUserAgent")
        @Override
        public UpdateUserBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @JsonProperty("initiatingUrl")
        @Override
        public UpdateUserBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        @JsonProperty("initiatingUserIPAddress")
        @Override
        public UpdateUserBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @JsonProperty("tenantId")
        @Override
        public UpdateUserBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @JsonProperty("tenantName")
        @Override
        public UpdateUserBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @JsonProperty("tenantUri")
        @Override
        public UpdateUserBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @JsonProperty("podUri")
        @Override
        public UpdateUserBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @JsonProperty("siteId")
        @Override
        public UpdateUserBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public UpdateUserBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty("siteUri")
        @Override
        public UpdateUserBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        /**
         * The setters for the update attributes only store the value; no validation happens until
         * build() reaches the constructor.
         */
        @JsonProperty("userId")
        public UpdateUserBuilder userId(final String userId) {
            this.userId = userId;
            return this;
        }

        @JsonProperty("userName")
        public UpdateUserBuilder userName(final String userName) {
            this.userName = userName;
            return this;
        }

        @JsonProperty("oldEmail")
        public UpdateUserBuilder oldEmail(final String oldEmail) {
            this.oldEmail = oldEmail;
            return this;
        }

        @JsonProperty("newEmail")
        public UpdateUserBuilder newEmail(final String newEmail) {
            this.newEmail = newEmail;
            return this;
        }

        @JsonProperty("oldLanguage")
        public UpdateUserBuilder oldLanguage(final String oldLanguage) {
            this.oldLanguage = oldLanguage;
            return this;
        }

        @JsonProperty("newLanguage")
        public UpdateUserBuilder newLanguage(final String newLanguage) {
            this.newLanguage = newLanguage;
            return this;
        }

        @JsonProperty("oldLocale")
        public UpdateUserBuilder oldLocale(final String oldLocale) {
            this.oldLocale = oldLocale;
            return this;
        }

        @JsonProperty("newLocale")
        public UpdateUserBuilder newLocale(final String newLocale) {
            this.newLocale = newLocale;
            return this;
        }

        /**
         * Builds the event from the current builder state; calling it on an unchanged builder
         * builds another event from the same values, and any invalid value shows up here as
         * InvalidCeppEventAttributeException.
         */
        @Override
        public UpdateUser build() {
            // All 26 arguments are Strings matched by position, so this order must follow the
            // constructor's parameter list exactly; swapping two would still compile but would
            // store values in the wrong fields.
            return new UpdateUser(
                    this.eventTime,
                    this.eventOutcome,
                    this.eventOutcomeReason,
                    this.initiatingUserId,
                    this.initiatingUserDisplayName,
                    this.initiatingUserEmail,
                    this.initiatingSessionId,
                    this.initiatingUserRole,
                    this.initiatingUserAgent,
                    this.initiatingUrl,
                    this.initiatingUserIpaddress,
                    this.tenantId,
                    this.tenantName,
                    this.tenantUri,
                    this.podUri,
                    this.siteId,
                    this.siteName,
                    this.siteUri,
                    this.userId,
                    this.userName,
                    this.oldEmail,
                    this.newEmail,
                    this.oldLanguage,
                    this.newLanguage,
                    this.oldLocale,
                    this.newLocale);
        }
    }

}
