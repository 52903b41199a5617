/*
 * Describes the removal of a user from a tenant: the shared tenant-event attributes go to
 * AbstractCeppTenantEvent, and this event adds the removed user's ID, user name and email.
 * DeleteUserBuilder gathers values from chained calls or, through the class's Jackson annotation,
 * from JSON keys, and build() feeds them to the constructor. When eventOutcome is "success" in any
 * letter case, the constructor checks each of the three user values against its static attribute
 * metadata before storing it. For any other outcome it stores them as given. Every instance
 * returns the same static EVENT_METADATA.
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
 * Deletes a user from a tenant.
 */
@JsonDeserialize(builder = DeleteUser.DeleteUserBuilder.class)
@Getter
@ToString(callSuper = true)
public final class DeleteUser extends AbstractCeppTenantEvent {
    /**
     * The regex accepts only hexadecimal digits in either case, grouped 8-4-4-4-12 with hyphens
     * between the groups and nothing before or after. For example,
     * "0123abcd-0000-4aaa-bBbB-0123456789ab" matches, while the same text without hyphens, or with
     * a trailing space, does not.
     */
    private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("User ID")
                    .name("userId")
                    .required(true)
                    .schemaType("string")
                    .comment("ID of the user removed")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Marked required like the other two entries, but it sets no validationRegex, so no pattern is
     * declared for the user name.
     */
    private static final CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("User Name")
                    .name("userName")
                    .required(true)
                    .schemaType("string")
                    .comment("User name of the user removed")
                    .build();
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Email")
                    .name("email")
                    .required(true)
                    .schemaType("string")
                    .comment("Email of the user removed")
                    .validationRegex("^[^@ ]+@[^@ ]+$")
                    .build();
    /**
     * Must stay declared above EVENT_METADATA; static initializers run in textual order, and a
     * swap would hand null to the metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Loaded once and shared by all instances. It describes the event as a whole, whereas the
     * three attribute metadata objects above each describe a single field.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("tcm")
            .eventType("delete_user")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Deletes a user from a tenant")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * These three fields are set once in the constructor and serialized under the keys userId,
     * userName and email. Those are the same keys the builder's setters accept, so serialized
     * output can be read back through the builder.
     */
    @JsonProperty("userId")
    private final String m_userId;

    @JsonProperty("userName")
    private final String m_userName;

    @JsonProperty("email")
    private final String m_email;

    /**
     * Returns an empty read-only set, so no attribute names are listed under this heading. Entries
     * must be added to noAccess before the wrap, because the returned set rejects changes.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so outside this package the builder is the way to create instances. The
     * super call must come first by language rule, so the shared attributes are handled before any
     * of the three user values is examined.
     */
    DeleteUser(final String eventTime,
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
                final String email) throws InvalidCeppEventAttributeException {
        super(eventTime,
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
            siteUri);

        // The comparison is called on eventOutcome, so that argument must not be null here. Only a
        // success outcome ("success", "SUCCESS", "Success" and so on) triggers validation; an
        // outcome such as "failure" takes the else branch.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Each value is passed with its own metadata to validateAttribute, and the returned
            // value is what gets stored. The checks run in the order ID, user name, email, so if
            // one throws, construction stops before the later ones run and no instance is
            // produced.
            m_userId = ICeppValidatedAttributes.validateAttribute(userId, getUserIdAttributeMetadata());
            m_userName = ICeppValidatedAttributes.validateAttribute(userName, getUserNameAttributeMetadata());
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
        } else {
            // Non-success events are still built when the user values are null or do not match the
            // metadata patterns, because the raw input is stored unchanged.
            m_userId = userId;
            m_userName = userName;
            m_email = email;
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

    /**
     * Returns the single static instance built at class load, the same object for every
     * DeleteUser.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a new builder whose fields all start null; validation happens only inside
     * build().
     */
    public static DeleteUserBuilder builder() {
        return new DeleteUserBuilder();
    }

    /**
     * Adds its own three fields for the user values and otherwise stores into fields inherited
     * from AbstractCeppEventBuilder. A "metadata" key in incoming JSON is skipped, and withPrefix
     * "" lets plain method names serve as JSON setters.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class DeleteUserBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<DeleteUser> {

        // The user values start null, so if a key is omitted, null reaches the constructor and,
        // for a success outcome, goes through validation as null.
        private String userId;
        private String userName;
        private String email;

        DeleteUserBuilder() {
        }

        @JsonProperty("eventTime")
        @Override
        public DeleteUserBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public DeleteUserBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public DeleteUserBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public DeleteUserBuilder initiatingUserId(final String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("initiatingUserDisplayName")
        @Override
        public DeleteUserBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @JsonProperty("initiatingUserEmail")
        @Override
        public DeleteUserBuilder initiatingUserEmail(final String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @JsonProperty("initiatingSessionId")
        @Override
        public DeleteUserBuilder initiatingSessionId(final String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @JsonProperty("initiatingUserRole")
        @Override
        public DeleteUserBuilder initiatingUserRole(final String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @JsonProperty("initiatingUserAgent")
        @Override
        public DeleteUserBuilder initiatingUserAgent(final String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @JsonProperty("initiatingUrl")
        @Override
        public DeleteUserBuilder initiatingUrl(final String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // The annotation maps the "IPAddress" spelling in JSON to the "Ipaddress" spelling of the
        // method and inherited field. Without it, Jackson would expect the key
        // "initiatingUserIpaddress".
        @JsonProperty("initiatingUserIPAddress")
        @Override
        public DeleteUserBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @JsonProperty("tenantId")
        @Override
        public DeleteUserBuilder tenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @JsonProperty("tenantName")
        @Override
        public DeleteUserBuilder tenantName(final String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @JsonProperty("tenantUri")
        @Override
        public DeleteUserBuilder tenantUri(final String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @JsonProperty("podUri")
        @Override
        public DeleteUserBuilder podUri(final String podUri) {
            this.podUri = podUri;
            return this;
        }

        @JsonProperty("siteId")
        @Override
        public DeleteUserBuilder siteId(final String siteId) {
            this.siteId = siteId;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public DeleteUserBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty("siteUri")
        @Override
        public DeleteUserBuilder siteUri(final String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Defined in this builder rather than inherited, since these values belong to DeleteUser
        // alone and are kept in this builder's own fields.
        @JsonProperty("userId")
        public DeleteUserBuilder userId(final String userId) {
            this.userId = userId;
            return this;
        }

        @JsonProperty("userName")
        public DeleteUserBuilder userName(final String userName) {
            this.userName = userName;
            return this;
        }

        @JsonProperty("email")
        public DeleteUserBuilder email(final String email) {
            this.email = email;
            return this;
        }

        // Arguments go by position: the eighteen shared values come first in the superclass order,
        // then userId, userName and email. Swapping any two would compile unnoticed because every
        // one is a String. A validation exception from the constructor escapes build() undeclared,
        // which the compiler permits only for an unchecked exception.
        @Override
        public DeleteUser build() {
            return new DeleteUser(eventTime,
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
                                    email);
        }
    }
}
