/*
 * Defines an immutable security event that records one login authentication. Code builds it
 * through LoginAuthenticationBuilder, and Jackson builds it from JSON through the same builder.
 * Each of its sixteen string attributes has a static CeppEventAttributeMetadata entry. The
 * constructor passes each value with its entry to ICeppValidatedAttributes.validateAttribute only
 * when the event outcome is null or "success" in any letter case, and stores values as given for
 * other outcomes. The common event fields go to AbstractCeppSiteEvent, and getEventMetadata
 * returns one shared record whose customer-hidden attribute set holds serviceName.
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
 * LoginAuthentication - Authentication.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = LoginAuthentication.LoginAuthenticationBuilder.class)
public final class LoginAuthentication extends AbstractCeppSiteEvent {

    private static final CeppEventAttributeMetadata LOG_RECORD_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Log Record Type")
            .name("logRecordType")
            .required(true)
            .schemaType("string")
            .comment("Log Record Type: Verification/Authentication")
            .build();

    /**
     * Flagged required like logRecordType. The timestamp is kept as a plain string, and nothing in
     * this class parses it as a date.
     */
    private static final CeppEventAttributeMetadata TIMESTAMP_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Time Stamp")
            .name("timestamp")
            .required(true)
            .schemaType("string")
            .comment("ZonedDateTime timestamp")
            .build();

    /**
     * The pattern is anchored at both ends and needs five hyphen-separated hex groups of 8, 4, 4,
     * 4 and 12 digits, upper or lower case. So 123e4567-e89b-12d3-a456-426614174000 matches, while
     * the same value wrapped in braces or written without hyphens does not. The entry is not
     * flagged required, so how a null uuid is treated is left to validateAttribute.
     */
    private static final CeppEventAttributeMetadata UUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("UUID")
            .name("uuid")
            .required(false)
            .schemaType("string")
            .comment("Request ID")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata LOGIN_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Login URL")
            .name("loginUrl")
            .required(true)
            .schemaType("string")
            .comment("Login URL")
            .build();

    /**
     * The comment names the login types expected, but no validationRegex is set, so the value is
     * not checked against that list by a pattern.
     */
    private static final CeppEventAttributeMetadata LOGIN_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Login Type")
            .name("loginType")
            .required(false)
            .schemaType("string")
            .comment("Authentication Type includes DEFAULT, SAML, OIDC, TABID_WITH_MFA")
            .build();

    private static final CeppEventAttributeMetadata STATUS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Status")
            .name("status")
            .required(true)
            .schemaType("string")
            .comment("Status")
            .build();

    /**
     * Optional, so a success event may omit it. This reason is separate from the inherited
     * eventOutcomeReason that goes to the base class.
     */
    private static final CeppEventAttributeMetadata REASON_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Reason")
            .name("reason")
            .required(false)
            .schemaType("string")
            .comment("Failure reason")
            .build();

    /**
     * sourceIp is flagged required but carries no regex, so the metadata enforces no IP address
     * format.
     */
    private static final CeppEventAttributeMetadata SOURCE_IP_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Source IP")
            .name("sourceIp")
            .required(true)
            .schemaType("string")
            .comment("Source IP")
            .build();

    private static final CeppEventAttributeMetadata USERNAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Name")
            .name("username")
            .required(false)
            .schemaType("string")
            .comment("User Name")
            .build();

    private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Id")
            .name("userId")
            .required(false)
            .schemaType("string")
            .comment("User Id")
            .build();

    private static final CeppEventAttributeMetadata USER_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Type")
            .name("userType")
            .required(false)
            .schemaType("string")
            .comment("User Type")
            .build();

    private static final CeppEventAttributeMetadata LOGIN_KEY_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Login Key")
            .name("loginKey")
            .required(false)
            .schemaType("string")
            .comment("Login Key")
            .build();

    private static final CeppEventAttributeMetadata USER_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Agent")
            .name("userAgent")
            .required(false)
            .schemaType("string")
            .comment("User Agent")
            .build();

    /**
     * acceptLanguage is one of six entries flagged required, alongside logRecordType, timestamp,
     * loginUrl, status and sourceIp; the other ten are optional.
     */
    private static final CeppEventAttributeMetadata ACCEPT_LANGUAGE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Accept Language")
            .name("acceptLanguage")
            .required(true)
            .schemaType("string")
            .comment("Accept Language")
            .build();

    private static final CeppEventAttributeMetadata TENANT_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Tenant Id")
            .name("tenantId")
            .required(false)
            .schemaType("string")
            .comment("Tenant Id")
            .build();

    private static final CeppEventAttributeMetadata POD_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Pod")
            .name("pod")
            .required(false)
            .schemaType("string")
            .comment("Pod name")
            .build();

    /**
     * Static fields initialise top to bottom. If EVENT_METADATA were moved above this line, it
     * would receive null for tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // The HashSet is local, so it can be reached only through the unmodifiable view returned
        // below. A caller that calls add or remove on that view gets
        // UnsupportedOperationException.
        final Set<String> noAccess = new HashSet<>();

        // serviceName is not one of this class's fields; it is a base attribute passed to
        // AbstractCeppSiteEvent. So the hidden set can name attributes that the superclass holds.
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * One static record is shared by every instance. It marks the event as applicable to online
     * but not to server, and as accessible to customers but not internally.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("login_authentication")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Authentication event (includes default, SAML, OIDC, Tab ID + MFA)")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @Getter
    @JsonProperty("logRecordType")
    private final String m_logRecordType;
    @Getter
    @JsonProperty("timestamp")
    private final String m_timestamp;
    @Getter
    @JsonProperty("uuid")
    private final String m_uuid;
    @Getter
    @JsonProperty("loginUrl")
    private final String m_loginUrl;
    @Getter
    @JsonProperty("loginType")
    private final String m_loginType;
    @Getter
    @JsonProperty("status")
    private final String m_status;
    @Getter
    @JsonProperty("reason")
    private final String m_reason;
    @Getter
    @JsonProperty("sourceIp")
    private final String m_sourceIp;
    @Getter
    @JsonProperty("username")
    private final String m_username;
    @Getter
    @JsonProperty("userId")
    private final String m_userId;
    @Getter
    @JsonProperty("userType")
    private final String m_userType;
    @Getter
    @JsonProperty("loginKey")
    private final String m_loginKey;
    @Getter
    @JsonProperty("userAgent")
    private final String m_userAgent;
    @Getter
    @JsonProperty("acceptLanguage")
    private final String m_acceptLanguage;
    @Getter
    @JsonProperty("tenantId")
    private final String m_tenantId;
    @Getter
    @JsonProperty("pod")
    private final String m_pod;

    /**
     * Package-private, so code outside the package gets an instance from
     * LoginAuthenticationBuilder.build. That method passes the twelve base fields first and the
     * sixteen attributes after, in this exact positional order. All attribute parameters are
     * String, so swapping two of them still compiles and stores values in the wrong fields.
     */
    LoginAuthentication(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
                        final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
                        final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel,
                        final String eventOutcome, final String eventOutcomeReason,
                        final String logRecordType, final String timestamp, final String uuid,
                        final String loginUrl, final String loginType, final String status, final String reason,
                        final String sourceIp, final String username, final String userId, final String userType,
                        final String loginKey, final String userAgent, final String acceptLanguage,
                        final String tenantId, final String pod)
            throws InvalidCeppEventAttributeException {
        // Java requires the base constructor to run first, so the base fields are set before any
        // attribute is validated.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // attributes are validated for "success" events and events without an outcome
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // The branch depends on the raw eventOutcome argument. With null, "success", "SUCCESS"
            // or "Success" every attribute is validated; "failure" or any other text skips
            // validation. The null test comes first, so equalsIgnoreCase is never called on null.
            // Each field stores the result of validateAttribute, not the raw argument.
            m_logRecordType = ICeppValidatedAttributes.validateAttribute(logRecordType, getLogRecordTypeAttributeMetadata());
            m_timestamp = ICeppValidatedAttributes.validateAttribute(timestamp, getTimestampAttributeMetadata());
            // uuid is the only attribute whose metadata has a validationRegex, so it is the only
            // value on this path that is checked against a pattern.
            m_uuid = ICeppValidatedAttributes.validateAttribute(uuid, getUuidAttributeMetadata());
            m_loginUrl = ICeppValidatedAttributes.validateAttribute(loginUrl, getLoginUrlAttributeMetadata());
            m_loginType = ICeppValidatedAttributes.validateAttribute(loginType, getLoginTypeAttributeMetadata());
            m_status = ICeppValidatedAttributes.validateAttribute(status, getStatusAttributeMetadata());
            m_reason = ICeppValidatedAttributes.validateAttribute(reason, getReasonAttributeMetadata());
            m_sourceIp = ICeppValidatedAttributes.validateAttribute(sourceIp, getSourceIpAttributeMetadata());
            m_username = ICeppValidatedAttributes.validateAttribute(username, getUsernameAttributeMetadata());
            m_userId = ICeppValidatedAttributes.validateAttribute(userId, getUserIdAttributeMetadata());
            m_userType = ICeppValidatedAttributes.validateAttribute(userType, getUserTypeAttributeMetadata());
            m_loginKey = ICeppValidatedAttributes.validateAttribute(loginKey, getLoginKeyAttributeMetadata());
            m_userAgent = ICeppValidatedAttributes.validateAttribute(userAgent, getUserAgentAttributeMetadata());
            m_acceptLanguage = ICeppValidatedAttributes.validateAttribute(acceptLanguage, getAcceptLanguageAttributeMetadata());
            m_tenantId = ICeppValidatedAttributes.validateAttribute(tenantId, getTenantIdAttributeMetadata());
            m_pod = ICeppValidatedAttributes.validateAttribute(pod, getPodAttributeMetadata());
        } else {
            // other outcomes keep the attributes unvalidated
            m_logRecordType = logRecordType;
            // A non-success event may therefore hold null values for required attributes or a
            // malformed uuid. Code that reads the getters should rely on the metadata rules only
            // when the outcome was null or success.
            m_timestamp = timestamp;
            m_uuid = uuid;
            m_loginUrl = loginUrl;
            m_loginType = loginType;
            m_status = status;
            m_reason = reason;
            m_sourceIp = sourceIp;
            m_username = username;
            m_userId = userId;
            m_userType = userType;
            m_loginKey = loginKey;
            m_userAgent = userAgent;
            m_acceptLanguage = acceptLanguage;
            m_tenantId = tenantId;
            m_pod = pod;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getLogRecordTypeAttributeMetadata() {
        return LOG_RECORD_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTimestampAttributeMetadata() {
        return TIMESTAMP_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUuidAttributeMetadata() {
        return UUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getLoginUrlAttributeMetadata() {
        return LOGIN_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getLoginTypeAttributeMetadata() {
        return LOGIN_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getStatusAttributeMetadata() {
        return STATUS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getReasonAttributeMetadata() {
        return REASON_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceIpAttributeMetadata() {
        return SOURCE_IP_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsernameAttributeMetadata() {
        return USERNAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserIdAttributeMetadata() {
        return USER_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserTypeAttributeMetadata() {
        return USER_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getLoginKeyAttributeMetadata() {
        return LOGIN_KEY_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserAgentAttributeMetadata() {
        return USER_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getAcceptLanguageAttributeMetadata() {
        return ACCEPT_LANGUAGE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTenantIdAttributeMetadata() {
        return TENANT_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPodAttributeMetadata() {
        return POD_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared static record, so every LoginAuthentication instance returns the same
     * CeppEventMetadata object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Create new builder.
     *
     * @return instance of LoginAuthenticationBuilder.
     */
    public static LoginAuthenticationBuilder builder() {
        // Each call returns a new builder in which every field is null until it is set.
        return new LoginAuthenticationBuilder();
    }

    /**
     * Builder class for LoginAuthentication.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class LoginAuthenticationBuilder extends AbstractCeppEventBuilder<LoginAuthentication> {

        /**
         * These fields hold the sixteen attribute values until build is called. Any attribute
         * never set reaches the constructor as null, and then validation or plain storage handles
         * it as the outcome decides.
         */
        private String logRecordType;
        private String timestamp;
        private String uuid;
        private String loginUrl;
        private String loginType;
        private String status;
        private String reason;
        private String sourceIp;
        private String username;
        private String userId;
        private String userType;
        private String loginKey;
        private String userAgent;
        private String acceptLanguage;
        private String tenantId;
        private String pod;

        LoginAuthenticationBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public LoginAuthenticationBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public LoginAuthenticationBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public LoginAuthenticationBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public LoginAuthenticationBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public LoginAuthenticationBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public LoginAuthenticationBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public LoginAuthenticationBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public LoginAuthenticationBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public LoginAuthenticationBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public LoginAuthenticationBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome set here decides in the constructor whether the sixteen attributes are
         * validated. Any value other than null or a case-insensitive "success" turns those checks
         * off.
         */
        @Override
        @JsonProperty("eventOutcome")
        public LoginAuthenticationBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public LoginAuthenticationBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Attribute setters only record the value, and nothing is checked until build runs the
         * constructor. Calling a setter twice keeps the last value.
         */
        @JsonProperty("logRecordType")
        public LoginAuthenticationBuilder logRecordType(final String logRecordType) { this.logRecordType = logRecordType; return this; }

        @JsonProperty("timestamp")
        public LoginAuthenticationBuilder timestamp(final String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @JsonProperty("uuid")
        public LoginAuthenticationBuilder uuid(final String uuid) {
            this.uuid = uuid;
            return this;
        }

        @JsonProperty("loginUrl")
        public LoginAuthenticationBuilder loginUrl(final String loginUrl) {
            this.loginUrl = loginUrl;
            return this;
        }

        @JsonProperty("loginType")
        public LoginAuthenticationBuilder loginType(final String loginType) {
            this.loginType = loginType;
            return this;
        }

        @JsonProperty("status")
        public LoginAuthenticationBuilder status(final String status) {
            this.status = status;
            return this;
        }

        @JsonProperty("reason")
        public LoginAuthenticationBuilder reason(final String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Stored as given, with no trimming or format check, until build.
         */
        @JsonProperty("sourceIp")
        public LoginAuthenticationBuilder sourceIp(final String sourceIp) { this.sourceIp = sourceIp; return this; }

        @JsonProperty("username")
        public LoginAuthenticationBuilder username(final String username) { this.username = username; return this; }

        @JsonProperty("userId")
        public LoginAuthenticationBuilder userId(final String userId) { this.userId = userId; return this; }

        @JsonProperty("userType")
        public LoginAuthenticationBuilder userType(final String userType) { this.userType = userType; return this; }

        @JsonProperty("loginKey")
        public LoginAuthenticationBuilder loginKey(final String loginKey) { this.loginKey = loginKey; return this; }

        @JsonProperty("userAgent")
        public LoginAuthenticationBuilder userAgent(final String userAgent) { this.userAgent = userAgent; return this; }

        @JsonProperty("acceptLanguage")
        public LoginAuthenticationBuilder acceptLanguage(final String acceptLanguage) { this.acceptLanguage = acceptLanguage; return this; }

        /**
         * tenantId and pod are optional and have no pattern, so null or any string passes through
         * to the constructor unchanged.
         */
        @JsonProperty("tenantId")
        public LoginAuthenticationBuilder tenantId(final String tenantId) { this.tenantId = tenantId; return this; }

        @JsonProperty("pod")
        public LoginAuthenticationBuilder pod(final String pod) { this.pod = pod; return this; }

        /**
         * Build the object.
         *
         * @return instance of LoginAuthentication object.
         */
        @Override
        public LoginAuthentication build() {
            // The constructor declares InvalidCeppEventAttributeException but build does not,
            // which the compiler allows only for an unchecked exception. So anything it raises
            // propagates straight out of build. The builder keeps its values afterward, so calling
            // build again creates another event from the same input.
            return new LoginAuthentication(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                    eventOutcome, eventOutcomeReason,
                    logRecordType, timestamp, uuid, loginUrl, loginType, status, reason, sourceIp, username, userId,
                    userType, loginKey, userAgent, acceptLanguage, tenantId, pod
            );
        }
    }
}
