/*
 * Builds an immutable tenant-level event for an interactive sign-in that created a session. It
 * adds a new session ID, an identity-provider ID and name, and an expiry time to the tenant fields
 * that AbstractCeppTenantEvent handles. Values enter through UserLoginCreateSessionBuilder, filled
 * by code via builder() or by Jackson via @JsonDeserialize, and build() forwards them all to the
 * package-private constructor. That constructor passes the eighteen shared fields to the
 * superclass. It then validates the four local attributes against their static metadata only when
 * eventOutcome equals "success" ignoring case, and otherwise stores them unchecked.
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

/**
 * A TCM CEPP event corresponding to Authentication, User Operation - User Login and Create Session
 */
@JsonDeserialize(builder = UserLoginCreateSession.UserLoginCreateSessionBuilder.class)
public final class UserLoginCreateSession extends AbstractCeppTenantEvent {

    /**
     * Optional, as is expiresAt; its anchored regex accepts only five hexadecimal groups of 8, 4,
     * 4, 4 and 12 characters joined by hyphens, in either letter case.
     */
    private static final CeppEventAttributeMetadata NEW_SESSION_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("New Session ID")
                    .name("newSessionId")
                    .required(false)
                    .schemaType("string")
                    .comment("the new ID of the session key, Omitted if the creation attempt failed.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Marked required in its metadata, as is idpName, in contrast with newSessionId and expiresAt.
     */
    private static final CeppEventAttributeMetadata IDP_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("IdP ID")
                    .name("idpId")
                    .required(true)
                    .schemaType("string")
                    .comment("ID of the idp, it tells how this user is been authenticated")
                    .build();

    private static final CeppEventAttributeMetadata IDP_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("IdP Name")
                    .name("idpName")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the idp, it tells how this user is been authenticated")
                    .build();

    /**
     * The regex requires a four-digit year, then two-digit month, day, hour, minute and second
     * fields. An optional dot with one to nine fraction digits may follow, and the value must end
     * in a literal Z. A value ending in an offset such as +00:00, or lacking seconds, does not
     * match. Each \\d in the Java literal becomes \d in the pattern.
     */
    private static final CeppEventAttributeMetadata EXPIRES_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Expires At")
                    .name("expiresAt")
                    .required(false)
                    .schemaType("string")
                    .comment(
                            "Time when the session expires. UTC timestamp in ISO-8601 string "
                                    + "format. Example: 2024-06-16T18:03:47.203309Z, Omitted if the creation "
                                    + "attempt failed.")
                    .validationRegex("^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2}(?:\\.\\d{1,9})?)Z$")
                    .build();

    /**
     * Must stay above EVENT_METADATA, which reads it: static fields initialize in textual order,
     * and a simple-name forward reference in an initializer does not compile.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One object, read by getEventMetadata, serves every instance; it marks the event applicable
     * online but not on server.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("tcm")
                    .eventType("user_login_create_session")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("Sign in to Tableau Cloud Manager (TCM) using interactive user login")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * Nothing is added here, unlike the site event's set, so the event metadata receives an empty,
     * unmodifiable set, and any add through it throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Serialized under these keys rather than the m_ names; deserialization goes through the
     * builder's matching methods, not these fields.
     */
    @JsonProperty("newSessionId")
    private final String m_newSessionId;

    @JsonProperty("idpId")
    private final String m_idpId;

    @JsonProperty("idpName")
    private final String m_idpName;

    @JsonProperty("expiresAt")
    private final String m_expiresAt;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments swapped between this
     * list and the call in build(); the order must be kept identical in both places.
     */
    UserLoginCreateSession(String eventTime, String eventOutcome,
                                     String eventOutcomeReason, String initiatingUserId, String initiatingUserDisplayName,
                                     String initiatingUserEmail, String initiatingSessionId, String initiatingUserRole,
                                     String initiatingUserAgent, String initiatingUrl, String initiatingUserIPAddress,
                                     String tenantId, String tenantName, String tenantUri, String podUri, String siteId,
                                     String siteName, String siteUri, String newSessionId, String idpId, String idpName,
                                     String expiresAt)
            throws InvalidCeppEventAttributeException {
        // Shared fields go to the superclass first; if that throws, nothing below runs.
        super(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName,
                initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl,
                initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);

        // eventOutcome is dereferenced directly, so a null outcome reaching this line raises
        // NullPointerException instead of picking a branch. "Success" and "SUCCESS" both select
        // validation, while a value such as "failure" keeps the raw values.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Validated one at a time in this order, so the first value rejected by
            // validateAttribute stops construction. Since all four fields are final, each branch
            // must assign every one exactly once.
            m_newSessionId =
                    ICeppValidatedAttributes.validateAttribute(newSessionId, getNewSessionIdAttributeMetadata());
            m_idpId = ICeppValidatedAttributes.validateAttribute(idpId, getIdpIdAttributeMetadata());
            m_idpName = ICeppValidatedAttributes.validateAttribute(idpName, getIdpNameAttributeMetadata());
            m_expiresAt = ICeppValidatedAttributes.validateAttribute(expiresAt, getExpiresAtAttributeMetadata());
        } else {
            //Skip all validation for events that did not succeed
            m_newSessionId = newSessionId;
            m_idpId = idpId;
            m_idpName = idpName;
            m_expiresAt = expiresAt;
        }

    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewSessionIdAttributeMetadata() {
        return NEW_SESSION_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIdpIdAttributeMetadata() {
        return IDP_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIdpNameAttributeMetadata() {
        return IDP_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getExpiresAtAttributeMetadata() {
        return EXPIRES_AT_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static metadata object, so all instances report the same category, type
     * and version.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a new builder whose unset fields stay null and reach the constructor as
     * null.
     */
    public static UserLoginCreateSessionBuilder builder() {
        return new UserLoginCreateSessionBuilder();
    }

    public String getNewSessionId() {
        return m_newSessionId;
    }

    public String getIdpId() {
        return m_idpId;
    }

    public String getIdpName() {
        return m_idpName;
    }

    /**
     * Returned exactly as stored; it passes through validateAttribute with the timestamp metadata
     * only when the outcome was "success".
     */
    public String getExpiresAt() {
        return m_expiresAt;
    }

    @Override
    public String toString() {
        // Labels use the m_ field names while values come through the getters, after the
        // superclass's own toString.
        return "UserLoginCreateSession(super=" + super.toString() + ", m_newSessionId=" + getNewSessionId()
                + ", m_idpId=" + getIdpId() + ", m_idpName=" + getIdpName() + ", m_expiresAt=" + getExpiresAt() + ")";
    }

    /**
     * withPrefix = "" maps each JSON key straight to the method of the same name, and a "metadata"
     * key in the input is ignored rather than bound to a setter.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class UserLoginCreateSessionBuilder extends AbstractCeppEventBuilder<UserLoginCreateSession> {

        /**
         * Holds only the four per-event values; the eighteen shared fields are inherited from
         * AbstractCeppEventBuilder and set by the overrides below.
         */
        private String newSessionId, idpId, idpName, expiresAt;

        UserLoginCreateSessionBuilder() {

        }

        // The first group below repeat all the methods from abstract class so we can chain later methods
        // in the builder pattern.
        @Override
        @JsonProperty("eventTime")
        public UserLoginCreateSessionBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * Whatever is set here decides at construction whether the four attributes are validated;
         * leaving it unset hands null to the constructor's equalsIgnoreCase call.
         */
        @Override
        @JsonProperty("eventOutcome")
        public UserLoginCreateSessionBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public UserLoginCreateSessionBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public UserLoginCreateSessionBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public UserLoginCreateSessionBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public UserLoginCreateSessionBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public UserLoginCreateSessionBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public UserLoginCreateSessionBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public UserLoginCreateSessionBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public UserLoginCreateSessionBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        /**
         * The JSON key is "initiatingUserIPAddress", while the method and field spell it
         * "Ipaddress". Jackson binds by this annotation, so the annotation, not the method name,
         * must match incoming JSON.
         */
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public UserLoginCreateSessionBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public UserLoginCreateSessionBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public UserLoginCreateSessionBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public UserLoginCreateSessionBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public UserLoginCreateSessionBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public UserLoginCreateSessionBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public UserLoginCreateSessionBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public UserLoginCreateSessionBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        /**
         * Per-event setters store their argument as given; on a non-success outcome these values
         * are kept without validation, so they may be left unset.
         */
        @JsonProperty("newSessionId")
        public UserLoginCreateSessionBuilder newSessionId(String newSessionId) {
            this.newSessionId = newSessionId;
            return this;
        }

        @JsonProperty("idpId")
        public UserLoginCreateSessionBuilder idpId(String idpId) {
            this.idpId = idpId;
            return this;
        }

        @JsonProperty("idpName")
        public UserLoginCreateSessionBuilder idpName(String idpName) {
            this.idpName = idpName;
            return this;
        }

        @JsonProperty("expiresAt")
        public UserLoginCreateSessionBuilder expiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        // Creates the event from the values collected in the builder
        @Override
        public UserLoginCreateSession build() {
            // Arguments follow the constructor's parameter order exactly. Validation errors
            // surface from this call, and since the builder keeps its fields, a corrected value
            // can be set and build() called again.
            return new UserLoginCreateSession(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId,
                    initiatingUserDisplayName, initiatingUserEmail,
                    initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl,
                    initiatingUserIpaddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri,
                    newSessionId, idpId, idpName, expiresAt
            );
        }
    }
}
