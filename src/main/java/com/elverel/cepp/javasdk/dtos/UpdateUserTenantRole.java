/*
 * Defines a tenant audit event that records a change to a user's role and authentication method on
 * a tenant. Instances are created by the fluent builder, which Jackson also uses when reading
 * JSON. The builder keeps the shared event fields in inherited fields and seven event-specific
 * strings in its own fields, and build() passes all of them to the constructor. The constructor
 * hands the shared fields to the superclass and checks the event-specific ones against static
 * attribute metadata only when the outcome is success. Getters that JSON serialization ignores
 * expose the static metadata for each attribute and for the event as a whole.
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
 * Lombok generates a getter for each instance field and a toString that includes the superclass
 * output. Jackson builds instances only through UpdateUserTenantRoleBuilder, because every
 * instance field is final and there is no no-argument constructor.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = UpdateUserTenantRole.UpdateUserTenantRoleBuilder.class)
public final class UpdateUserTenantRole extends AbstractCeppTenantEvent {
    /**
     * The unique identifier of the user
     */
    private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User ID")
            .name("userId")
            .required(true)
            .schemaType("string")
            .comment("The unique identifier of the user")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * The pattern in its metadata admits only five hyphen-separated hex groups of 8, 4, 4, 4 and
     * 12 digits in either case. For example, 123e4567-e89b-12d3-a456-426614174000 (36 characters)
     * matches, but the same digits without hyphens do not.
     */
    @JsonProperty("userId")
    private final String m_userId;
    /**
     * User name of the tenant user to be added
     */
    private static final CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Name")
            .name("userName")
            .required(true)
            .schemaType("string")
            .comment("User name of the tenant user to be added")
            .build();
    /**
     * Its metadata marks it required but gives no validation pattern, unlike the user ID and
     * email.
     */
    @JsonProperty("userName")
    private final String m_userName;
    /**
     * Email of the tenant user to be added
     */
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Email")
            .name("email")
            .required(true)
            .schemaType("string")
            .comment("Email of the tenant user to be added")
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();
    /**
     * The pattern needs exactly one @ with non-empty text on both sides and no spaces anywhere. So
     * a@b matches, while a@b@c and a b@c do not.
     */
    @JsonProperty("email")
    private final String m_email;
    /**
     * Old role of the user on the tenant, or null if user did not previously have a role on the tenant
     */
    private static final CeppEventAttributeMetadata OLD_ROLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old Role")
            .name("oldRole")
            .required(false)
            .schemaType("string")
            .comment("Old role of the user on the tenant, or null if user did not previously have a role on the tenant")
            .validationRegex("^(LINK_ADMIN)$")
            .build();
    /**
     * The pattern is anchored and case-sensitive, so only the exact text LINK_ADMIN matches;
     * link_admin or LINK_ADMIN with a trailing space does not. Its metadata marks it not required.
     */
    @JsonProperty("oldRole")
    private final String m_oldRole;
    /**
     * New role of the user on the tenant, or null if user is being removed from the tenant
     */
    private static final CeppEventAttributeMetadata NEW_ROLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New Role")
            .name("newRole")
            .required(false)
            .schemaType("string")
            .comment("New role of the user on the tenant, or null if user is being removed from the tenant")
            .validationRegex("^(LINK_ADMIN)$")
            .build();
    /**
     * Uses the same single-value pattern as the old role. Per its metadata comment, null stands
     * for removal from the tenant.
     */
    @JsonProperty("newRole")
    private final String m_newRole;
    /**
     * Old authentication method assigned to the site user, or null if the user did not previously have a role on the site
     */
    private static final CeppEventAttributeMetadata OLD_IDP_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old IdP")
            .name("oldIdp")
            .required(false)
            .schemaType("string")
            .comment("Old authentication method assigned to the site user, or null if the user did not previously have a role on the site")
            .validationRegex("^(SAML|OpenID|TableauIDWithMFA)$")
            .build();
    /**
     * The anchored pattern admits only the three listed values, spelled exactly; a lowercase saml,
     * for example, does not match.
     */
    @JsonProperty("oldIdp")
    private final String m_oldIdp;
    /**
     * New authentication method assigned to the site user, or null if user is being removed from the site
     */
    private static final CeppEventAttributeMetadata NEW_IDP_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New IdP")
            .name("newIdp")
            .required(false)
            .schemaType("string")
            .comment("New authentication method assigned to the site user, or null if user is being removed from the site")
            .validationRegex("^(SAML|OpenID|TableauIDWithMFA)$")
            .build();
    @JsonProperty("newIdp")
    private final String m_newIdp;

    /**
     * All 25 parameters are Strings, so a caller that passes them out of order still compiles but
     * stores values under the wrong attributes. The constructor is package-private, so code
     * outside the package creates instances through builder() or Jackson.
     */
    UpdateUserTenantRole(String eventTime, String eventOutcome, String eventOutcomeReason, String initiatingUserId,
                         String initiatingUserDisplayName, String initiatingUserEmail, String initiatingSessionId,
                         String initiatingUserRole, String initiatingUserAgent, String initiatingUrl, String initiatingUserIPAddress,
                         String tenantId, String tenantName, String tenantUri, String podUri, String siteId, String siteName, String siteUri,
                         String userId, String userName, String email, String oldRole, String newRole, String oldIdp, String newIdp)
            throws InvalidCeppEventAttributeException {
        // Java requires the superclass call first. It receives the 18 shared values: outcome,
        // initiator, tenant and site fields.
        super(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId,
                initiatingUserRole, initiatingUserAgent, initiatingUrl, initiatingUserIPAddress,
                tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);
        // Because equalsIgnoreCase is used, SUCCESS and Success also take the checked branch. Any
        // other outcome keeps the values as given, so a failed event can carry values that would
        // not fit the patterns. If eventOutcome is null and the superclass accepts it, this call
        // throws NullPointerException.
        if(eventOutcome.equalsIgnoreCase("success")) {
            // Each value goes to validateAttribute together with its metadata, and the field keeps
            // whatever that call returns. The statements run in order, so a bad user ID surfaces
            // before a bad email, and so on down the list.
            m_userId = ICeppValidatedAttributes.validateAttribute(userId, getUserIdAttributeMetadata());
            m_userName = ICeppValidatedAttributes.validateAttribute(userName, getUserNameAttributeMetadata());
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
            m_oldRole = ICeppValidatedAttributes.validateAttribute(oldRole, getOldRoleAttributeMetadata());
            m_newRole = ICeppValidatedAttributes.validateAttribute(newRole, getNewRoleAttributeMetadata());
            m_oldIdp = ICeppValidatedAttributes.validateAttribute(oldIdp, getOldIdpAttributeMetadata());
            m_newIdp = ICeppValidatedAttributes.validateAttribute(newIdp, getNewIdpAttributeMetadata());
        }
        else {
            // Stored unchecked, including nulls, for events whose outcome is not success.
            m_userId = userId;
            m_userName = userName;
            m_email = email;
            m_oldRole = oldRole;
            m_newRole = newRole;
            m_oldIdp = oldIdp;
            m_newIdp = newIdp;
        }
    }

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
     * Set of Attributes annotated as TOL_CUSTOMER_NON_ACCESSIBLE
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Builds an empty set and wraps it as unmodifiable, so this event marks no attributes and no
     * caller can add any later.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * This metadata marks the event as Online-only (not Server), customer-accessible and not
     * internal-accessible. The field must be declared after
     * TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, because static initializers run in textual order and
     * an earlier declaration would pass null. The comment text contains the HTML entity &#39; as
     * written.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("update_user_tenant_role")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Updates a user&#39;s access to a tenant by either adding, changing, or removing a tenant role")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Returns the shared static event metadata, which carries category tcm, type
     * update_user_tenant_role and version 0.1.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The builder constructor is package-private, so this method is how outside code starts
     * building an event.
     */
    public static UpdateUserTenantRoleBuilder builder() {
        return new UpdateUserTenantRoleBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class UpdateUserTenantRoleBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<UpdateUserTenantRole> {
        /**
         * Holds the event-specific values until build(); the shared values sit in fields inherited
         * from the parent builder.
         */
        private String userId;
        private String userName;
        private String email;
        private String oldRole;
        private String newRole;
        private String oldIdp;
        private String newIdp;

        UpdateUserTenantRoleBuilder() {
        }

        /**
         * Each override narrows the return type to this builder, so a chain that starts with
         * shared fields can still call userId(), newRole() and the other specific setters.
         */
        @Override
        @JsonProperty("eventTime")
        public UpdateUserTenantRoleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public UpdateUserTenantRoleBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public UpdateUserTenantRoleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public UpdateUserTenantRoleBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public UpdateUserTenantRoleBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public UpdateUserTenantRoleBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public UpdateUserTenantRoleBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public UpdateUserTenantRoleBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public UpdateUserTenantRoleBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public UpdateUserTenantRoleBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        /**
         * The method is named Ipaddress, but the JSON key is initiatingUserIPAddress, which
         * matches the key the event uses for this value.
         */
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public UpdateUserTenantRoleBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public UpdateUserTenantRoleBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public UpdateUserTenantRoleBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public UpdateUserTenantRoleBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public UpdateUserTenantRoleBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public UpdateUserTenantRoleBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public UpdateUserTenantRoleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public UpdateUserTenantRoleBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        /**
         * Only stores the value; checking happens in the constructor when build() runs.
         */
        @JsonProperty("userId")
        public UpdateUserTenantRoleBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @JsonProperty("userName")
        public UpdateUserTenantRoleBuilder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @JsonProperty("email")
        public UpdateUserTenantRoleBuilder email(String email) {
            this.email = email;
            return this;
        }

        @JsonProperty("oldRole")
        public UpdateUserTenantRoleBuilder oldRole(String oldRole) {
            this.oldRole = oldRole;
            return this;
        }

        @JsonProperty("newRole")
        public UpdateUserTenantRoleBuilder newRole(String newRole) {
            this.newRole = newRole;
            return this;
        }

        @JsonProperty("oldIdp")
        public UpdateUserTenantRoleBuilder oldIdp(String oldIdp) {
            this.oldIdp = oldIdp;
            return this;
        }

        @JsonProperty("newIdp")
        public UpdateUserTenantRoleBuilder newIdp(String newIdp) {
            this.newIdp = newIdp;
            return this;
        }

        /**
         * Any exception thrown by the constructor's checks reaches the caller of build(), or
         * Jackson during deserialization, and no event is produced.
         */
        @Override
        public UpdateUserTenantRole build() {
            // The arguments must follow the constructor's positional order exactly, because every
            // one is a String and a swap would not be caught at compile time.
            return new UpdateUserTenantRole(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName,
                    initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl,
                    initiatingUserIpaddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri,
                    userId, userName, email, oldRole, newRole, oldIdp, newIdp);
        }
    }
}
