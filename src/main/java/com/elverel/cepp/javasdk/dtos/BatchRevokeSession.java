/*
 * Audit event recording that every session of a tenant, or of one user, was revoked at once;
 * callers assemble it via builder(), or Jackson does so from JSON via the nested builder. Chained
 * setters collect values, and build() forwards all of them to the package-private constructor. The
 * constructor passes the shared values to the superclass, then keeps sessionUserId, validating it
 * against its attribute metadata only for a success outcome. Event and attribute descriptors are
 * static, and each instance returns the same ones.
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

/** TCM audit event for when all sessions of a tenant or user are revoked in a batch.
 *
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = BatchRevokeSession.BatchRevokeSessionBuilder.class)
public final class BatchRevokeSession extends AbstractCeppTenantEvent {

    /**
     * Jackson picks this builder through the class-level JsonDeserialize annotation. The empty
     * withPrefix lets setters be matched by their plain names, and an input "metadata" key is
     * skipped instead of being mapped. Every field except sessionUserId comes from the inherited
     * builder.
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class BatchRevokeSessionBuilder extends AbstractCeppEventBuilder<BatchRevokeSession> {

        // The single value this builder adds. It is left null unless set, and it is forwarded to
        // the constructor without change.
        private String sessionUserId;

        // Package-private; outside this package, a builder comes from the static builder() method.
        BatchRevokeSessionBuilder() {
        }

        // Every setter replaces the previous value, so the last call or JSON key wins. It returns
        // the builder as this subclass, so a chain can still reach sessionUserId.
        @JsonProperty("eventTime")
        @Override
        public BatchRevokeSessionBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public BatchRevokeSessionBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public BatchRevokeSessionBuilder eventOutcomeReason(String eventOutcomeReason ) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public BatchRevokeSessionBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("initiatingUserDisplayName")
        @Override
        public BatchRevokeSessionBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @JsonProperty("initiatingUserEmail")
        @Override
        public BatchRevokeSessionBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @JsonProperty("initiatingSessionId")
        @Override
        public BatchRevokeSessionBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @JsonProperty("initiatingUserRole")
        @Override
        public BatchRevokeSessionBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @JsonProperty("initiatingUserAgent")
        @Override
        public BatchRevokeSessionBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @JsonProperty("initiatingUrl")
        @Override
        public BatchRevokeSessionBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // JSON uses initiatingUserIPAddress while the method and inherited field say Ipaddress;
        // the annotation value ties that key to this setter.
        @JsonProperty("initiatingUserIPAddress")
        @Override
        @SuppressWarnings({"UnnecessaryBoxing", "CheckStyle"})
        public BatchRevokeSessionBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @JsonProperty("tenantId")
        @Override
        public BatchRevokeSessionBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @JsonProperty("tenantName")
        @Override
        public BatchRevokeSessionBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @JsonProperty("tenantUri")
        @Override
        public BatchRevokeSessionBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @JsonProperty("podUri")
        @Override
        public BatchRevokeSessionBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @JsonProperty("siteId")
        @Override
        public BatchRevokeSessionBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public BatchRevokeSessionBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty("siteUri")
        @Override
        public BatchRevokeSessionBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Not declared in the parent builder. Its key equals the one the event field is serialized
        // under, so written events can be read back.
        @JsonProperty("sessionUserId")
        public BatchRevokeSessionBuilder sessionUserId(String sessionUserId) {
            this.sessionUserId = sessionUserId;
            return this;
        }

        @Override
        public BatchRevokeSession build() {
            // The nineteen String arguments must follow the constructor's parameter order, since a
            // swap still compiles. Any InvalidCeppEventAttributeException from validation
            // propagates to whoever called build().
            return new BatchRevokeSession(eventTime,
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
                                          sessionUserId);
        }
    }

    /**
     * Returns an empty unmodifiable set, so no attribute of this event is hidden from customers.
     * Any later attempt to add to it throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> nonAccessibleAttributes = new HashSet<>();
        return Collections.unmodifiableSet(nonAccessibleAttributes);
    }

    /**
     * Marks sessionUserId as optional. The regex requires hex groups of 8, 4, 4, 4 and 12
     * characters joined by dashes, upper or lower case, so "12345678-9abc-def0-1234-56789ABCDEF0"
     * matches, while a bare first group or a braced form fails.
     */
    private static final CeppEventAttributeMetadata SESSION_USER_ID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("Session User ID")
        .name("sessionUserId")
        .required(false)
        .schemaType("string")
        .comment("ID of the user whose sessions were revoked, or omitted if sessions were revoked for the entire tenant.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Needs to stay above EVENT_METADATA, because static initialisers run top to bottom and a
     * later position would give the metadata builder null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One descriptor for all instances: category tcm, type batch_revoke_session, version 0.1,
     * online but not server, customer but not internal access.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                                                                      .eventCategory("tcm")
                                                                      .eventType("batch_revoke_session")
                                                                      .eventVersion("0.1")
                                                                      .applicableToOnline(true)
                                                                      .applicableToServer(false)
                                                                      .customerAccessible(true)
                                                                      .internalAccessible(false)
                                                                      .comment("Revoke all sessions associated with a tenant or user")
                                                                      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                                                                      .build();

    /**
     * Written under the key the builder reads. According to its metadata, it is left unset when
     * sessions were revoked for the whole tenant.
     */
    @JsonProperty("sessionUserId")
    private final String m_sessionUserId;

    /**
     * Called only from build() or same-package code. The superclass constructor receives the
     * eighteen shared values before sessionUserId is set.
     */
    BatchRevokeSession(final String    eventTime,
                                   final String    eventOutcome,
                                   final String    eventOutcomeReason,
                                   final String    initiatingUserId,
                                   final String    initiatingUserDisplayName,
                                   final String    initiatingUserEmail,
                                   final String    initiatingSessionId,
                                   final String    initiatingUserRole,
                                   final String    initiatingUserAgent,
                                   final String    initiatingUrl,
                                   final String    initiatingUserIPAddress,
                                   final String    tenantId,
                                   final String    tenantName,
                                   final String    tenantUri,
                                   final String    podUri,
                                   final String    siteId,
                                   final String    siteName,
                                   final String    siteUri,
                                   final String    sessionUserId) throws InvalidCeppEventAttributeException {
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
        // The comparison ignores case, so "SUCCESS" also validates, and a null eventOutcome
        // reaching here throws NullPointerException. For a success, the value returned by
        // validateAttribute with the attribute metadata is what gets stored.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Validate the attributes that have a validation regex
            m_sessionUserId = ICeppValidatedAttributes.validateAttribute(sessionUserId,
                getSessionUserIdAttributeMetadata());
        } else {
            // Outcomes other than success store the ID as given, so it need not match the pattern.
            m_sessionUserId = sessionUserId;
        }
    }

   /**
    * @return Metadata about ID of the user whose sessions were revoked, or omitted if sessions were revoked for the entire tenant.
    */
   @JsonIgnore
   public CeppEventAttributeMetadata getSessionUserIdAttributeMetadata() {
        // Hands back the shared static descriptor; JsonIgnore keeps it out of serialized JSON.
        return SESSION_USER_ID_ATTRIBUTE_METADATA;
    }

    /** {@inheritDoc} */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Returns the same static object for every instance.
        return EVENT_METADATA;
    }

    /** Creates a new builder for a tcm:batch_revoke_session event.
    *
    *    @return new BatchRevokeSessionBuilder
    */
    public static BatchRevokeSessionBuilder builder() {
        // Returns a fresh builder per call, with every value unset.
        return new BatchRevokeSessionBuilder();
    }
}
