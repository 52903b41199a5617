/*
 * Defines an immutable event that records a user's role on a tenant site being added, changed or
 * removed, plus the identity provider that applies before and after. Static attribute metadata
 * give each of the seven event-specific fields a name, required flag, schema type and, for most,
 * an anchored regex; a static event metadata object describes the event type as a whole. Objects
 * are created only through the nested builder, which Jackson also uses when reading JSON. The
 * builder's build passes every collected value to the constructor. The constructor hands the
 * shared tenant, site and initiator fields to the superclass and then validates its own fields
 * only when the outcome is success.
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
 * ToString with callSuper includes the inherited fields in the output. JsonDeserialize sends
 * Jackson through the builder because every field is final and the constructor is package-private.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = UpdateUserSiteRole.UpdateUserSiteRoleBuilder.class)
public final class UpdateUserSiteRole extends AbstractCeppTenantEvent {

    /* User ID */
    private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("User ID")
            .name("userId")
            .required(true)
            .schemaType("string")
            .comment("The unique identifier of the user")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /* User Name */
    private static final CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("User Name")
            .name("userName")
            .required(true)
            .schemaType("string")
            .comment("User name of the tenant user to be added")
            .build();

    /* User Email */
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Email")
            .name("email")
            .required(true)
            .schemaType("string")
            .comment("Email of the tenant user to be added")
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();

    /* Old Role */
    private static final CeppEventAttributeMetadata OLD_ROLE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Old Role")
            .name("oldRole")
            .required(false)
            .schemaType("string")
            .comment("Old role of the user on the site, or null if user did not previously have a role on the site")
            .validationRegex("^(SiteAdministratorExplorer|SupportUser|ExplorerCanPublish|Explorer|Unlicensed|Viewer|Creator|SiteAdministratorCreator)$")
            .build();

    /* New Role */
    private static final CeppEventAttributeMetadata NEW_ROLE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("New Role")
            .name("newRole")
            .required(false)
            .schemaType("string")
            .comment("New role of the user on the site, or null if user is being removed from the site")
            .validationRegex("^(SiteAdministratorExplorer|SupportUser|ExplorerCanPublish|Explorer|Unlicensed|Viewer|Creator|SiteAdministratorCreator)$")
            .build();

    /* Old IdP */
    private static final CeppEventAttributeMetadata OLD_IDP_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Old IdP")
            .name("oldIdp")
            .required(false)
            .schemaType("string")
            .comment("Old authentication method assigned to the site user, or null if the user did not previously have a role on the site")
            .validationRegex("^(SAML|OpenID|TableauIDWithMFA|DEFAULT)$")
            .build();

    /* New IdP */
    private static final CeppEventAttributeMetadata NEW_IDP_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("New IdP")
            .name("newIdp")
            .required(false)
            .schemaType("string")
            .comment("New authentication method assigned to the site user, or null if user is being removed from the site")
            .validationRegex("^(SAML|OpenID|TableauIDWithMFA|DEFAULT)$")
            .build();

    /**
     * Builds the set of attribute names hidden from customers; it is currently created empty, so
     * no attribute of this event is listed.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<String>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Declared before EVENT_METADATA because static fields initialize in textual order and that
     * builder reads this set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /* Define this event type's metadata */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("update_user_site_role")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Updates a user&#39;s access to a site by either adding, changing, or removing a site role")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /* User ID */
    @Getter
    @JsonProperty("userId")
    private final String m_userId;

    /* User Name */
    @Getter
    @JsonProperty("userName")
    private final String m_userName;

    /* Email */
    @Getter
    @JsonProperty("email")
    private final String m_email;

    /* Old Role */
    @Getter
    @JsonProperty("oldRole")
    private final String m_oldRole;

    /* New Role */
    @Getter
    @JsonProperty("newRole")
    private final String m_newRole;

    /* Old IdP */
    @Getter
    @JsonProperty("oldIdp")
    private final String m_oldIdp;

    /* New IdP */
    @Getter
    @JsonProperty("newIdp")
    private final String m_newIdp;

    /**
     * Package-private, so outside code reaches it only through the builder. All twenty-five
     * parameters are Strings, so a swapped argument in build would still compile; keep this order
     * and the order in build identical.
     */
    UpdateUserSiteRole(
            String eventTime,
            String eventOutcome,
            String eventOutcomeReason,
            String initiatingUserId,
            String initiatingUserDisplayName,
            String initiatingUserEmail,
            String initiatingSessionId,
            String initiatingUserRole,
            String initiatingUserAgent,
            String initiatingUrl,
            String initiatingUserIPAddress,
            String tenantId,
            String tenantName,
            String tenantUri,
            String podUri,
            String siteId,
            String siteName,
            String siteUri,
            String userId,
            String userName,
            String email,
            String oldRole,
            String newRole,
            String oldIdp,
            String newIdp
    ) throws InvalidCeppEventAttributeException {
        // Passes the eighteen shared fields in the order the superclass constructor declares them.
        super(
                eventTime,
                eventOutcome,
                eventOutcomeReason,
                initiatingUserId,
                initiatingUserDisplayName,
                initiatingUserEmail,
                initiatingSessionId,
                initiatingUserRole,
                initiatingUserAgent,
                initiatingUrl,
                initiatingUserIPAddress,
                tenantId,
                tenantName,
                tenantUri,
                podUri,
                siteId,
                siteName,
                siteUri
        );
        // The comparison ignores case, so "SUCCESS" and "Success" both take the validated branch,
        // while "failure" stores values unchecked. If eventOutcome reaches this line as null,
        // calling equalsIgnoreCase on it throws NullPointerException.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Each value is checked against its metadata and the returned value is stored. The
            // userId pattern needs 8-4-4-4-12 hex digits, so
            // "123e4567-e89b-12d3-a456-426614174000" matches and "123" does not; the constructor
            // declares InvalidCeppEventAttributeException.
            this.m_userId = ICeppValidatedAttributes.validateAttribute(userId, this.getUserIdAttributeMetadata());
            this.m_userName = ICeppValidatedAttributes.validateAttribute(userName, this.getUserNameAttributeMetadata());
            // The email pattern only asks for one "@" with non-empty text on both sides and no
            // spaces, so "a@b" matches and "a@@b" does not.
            this.m_email = ICeppValidatedAttributes.validateAttribute(email, this.getEmailAttributeMetadata());
            // Both role patterns are anchored and case-sensitive, so "Viewer" matches exactly but
            // "viewer" or "Viewer " does not.
            this.m_oldRole = ICeppValidatedAttributes.validateAttribute(oldRole, this.getOldRoleAttributeMetadata());
            this.m_newRole = ICeppValidatedAttributes.validateAttribute(newRole, this.getNewRoleAttributeMetadata());
            // The identity provider patterns accept exactly one of four tokens with the same
            // anchored, case-sensitive matching as the role fields.
            this.m_oldIdp = ICeppValidatedAttributes.validateAttribute(oldIdp, this.getOldIdpAttributeMetadata());
            this.m_newIdp = ICeppValidatedAttributes.validateAttribute(newIdp, this.getNewIdpAttributeMetadata());
        } else {
            // For any outcome other than success, values are stored as given, so such an event can
            // be built with missing or malformed fields.
            this.m_userId = userId;
            this.m_userName = userName;
            this.m_email = email;
            this.m_oldRole = oldRole;
            this.m_newRole = newRole;
            this.m_oldIdp = oldIdp;
            this.m_newIdp = newIdp;
        }
    }

    /**
     * Each metadata getter returns a shared static instance, and JsonIgnore keeps it out of
     * serialized JSON. The constructor calls these getters during validation; that works before
     * construction ends because they read only static state.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getUserIdAttributeMetadata() {
        return USER_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserNameAttributeMetadata() {
        return USER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEmailAttributeMetadata() {
        return EMAIL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldRoleAttributeMetadata() {
        return OLD_ROLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewRoleAttributeMetadata() {
        return NEW_ROLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldIdpAttributeMetadata() {
        return OLD_IDP_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewIdpAttributeMetadata() {
        return NEW_IDP_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the metadata for event category "tcm", type "update_user_site_role", version "0.1",
     * marked for online use, customer-accessible and not internal.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Only creation entry point for callers outside the package, since the builder's constructor
     * is package-private too.
     */
    public static UpdateUserSiteRoleBuilder builder() {
        return new UpdateUserSiteRoleBuilder();
    }

    /**
     * withPrefix "" lets Jackson match JSON keys to the plain setter names instead of looking for
     * "with" methods. An incoming "metadata" key is ignored rather than failing deserialization.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class UpdateUserSiteRoleBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<UpdateUserSiteRole>{
        /**
         * Event-specific values; the shared fields are inherited from AbstractCeppEventBuilder and
         * assigned through this in the overrides below.
         */
        private String userId;
        private String userName;
        private String email;
        private String oldRole;
        private String newRole;
        private String oldIdp;
        private String newIdp;

        UpdateUserSiteRoleBuilder() {}

        /**
         * Each override narrows the return type to this builder so chained calls can go on to the
         * event-specific setters without a cast.
         */
        @Override
        @JsonProperty("eventTime")
        public UpdateUserSiteRoleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public UpdateUserSiteRoleBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public UpdateUserSiteRoleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public UpdateUserSiteRoleBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public UpdateUserSiteRoleBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public UpdateUserSiteRoleBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public UpdateUserSiteRoleBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public UpdateUserSiteRoleBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public UpdateUserSiteRoleBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public UpdateUserSiteRoleBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        /**
         * The JSON key keeps the capitalized "IPAddress" spelling, while the method and builder
         * field use "Ipaddress"; the JsonProperty annotation is what connects the two.
         */
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public UpdateUserSiteRoleBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public UpdateUserSiteRoleBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public UpdateUserSiteRoleBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public UpdateUserSiteRoleBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public UpdateUserSiteRoleBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public UpdateUserSiteRoleBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public UpdateUserSiteRoleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public UpdateUserSiteRoleBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        /**
         * Setters only store the value; no check runs until build, so a bad userId is reported
         * there and not here.
         */
        @JsonProperty("userId")
        public UpdateUserSiteRoleBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @JsonProperty("userName")
        public UpdateUserSiteRoleBuilder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @JsonProperty("email")
        public UpdateUserSiteRoleBuilder email(String email) {
            this.email = email;
            return this;
        }

        @JsonProperty("oldRole")
        public UpdateUserSiteRoleBuilder oldRole(String oldRole) {
            this.oldRole = oldRole;
            return this;
        }

        @JsonProperty("newRole")
        public UpdateUserSiteRoleBuilder newRole(String newRole) {
            this.newRole = newRole;
            return this;
        }

        @JsonProperty("oldIdp")
        public UpdateUserSiteRoleBuilder oldIdp(String oldIdp) {
            this.oldIdp = oldIdp;
            return this;
        }

        @JsonProperty("newIdp")
        public UpdateUserSiteRoleBuilder newIdp(String newIdp) {
            this.newIdp = newIdp;
            return this;
        }

        /**
         * Each call constructs a new event from the builder's current values; the builder is not
         * reset, so it can be changed and built again. Any validation exception from the
         * constructor surfaces from this call, including during Jackson deserialization.
         */
        @Override
        public UpdateUserSiteRole build() {
            return new UpdateUserSiteRole(
                    eventTime,
                    eventOutcome,
                    eventOutcomeReason,
                    initiatingUserId,
                    initiatingUserDisplayName,
                    initiatingUserEmail,
                    initiatingSessionId,
                    initiatingUserRole,
                    initiatingUserAgent,
                    initiatingUrl,
                    initiatingUserIpaddress,
                    tenantId,
                    tenantName,
                    tenantUri,
                    podUri,
                    siteId,
                    siteName,
                    siteUri,
                    userId,
                    userName,
                    email,
                    oldRole,
                    newRole,
                    oldIdp,
                    newIdp
            );
        }
    }
}
