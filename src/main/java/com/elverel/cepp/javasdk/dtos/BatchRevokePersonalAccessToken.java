/*
 * Audit event recording a batch revocation of personal access tokens, built either by callers
 * through builder() or by Jackson from JSON through the nested builder. Each builder setter stores
 * one value and returns the builder so calls chain, and build() passes every collected value to
 * the package-private constructor. The constructor hands the shared tenant and initiator values to
 * the superclass, then keeps patUserId, checking it against its attribute metadata only when the
 * outcome is success. Static metadata objects describe the event type and the patUserId attribute,
 * and every instance returns the same ones.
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

/** TCM audit event for when PAT(s) are revoked in a batch.
 *
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = BatchRevokePersonalAccessToken.BatchRevokePersonalAccessTokenBuilder.class)
public final class BatchRevokePersonalAccessToken extends AbstractCeppTenantEvent {

    /**
     * Jackson uses this builder because of the class-level JsonDeserialize annotation. The empty
     * prefix makes it match setters by bare names such as tenantId, and a "metadata" key in the
     * input is skipped rather than mapped to a setter. Every field except patUserId lives in the
     * inherited builder state.
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class BatchRevokePersonalAccessTokenBuilder extends AbstractCeppEventBuilder<BatchRevokePersonalAccessToken> {

        // The only value this builder adds to the inherited ones; it stays null when no setter
        // call or JSON key supplies it, and it is passed to the constructor as is.
        private String patUserId;

        // Package-private, so code outside this package gets a builder through the static
        // builder() method.
        BatchRevokePersonalAccessTokenBuilder() {
        }

        // Each setter overwrites any earlier value, so the last call or JSON key wins. It returns
        // this builder typed as the subclass, so a chain can still reach patUserId after any
        // inherited setter.
        @JsonProperty("eventTime")
        @Override
        public BatchRevokePersonalAccessTokenBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public BatchRevokePersonalAccessTokenBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public BatchRevokePersonalAccessTokenBuilder eventOutcomeReason(String eventOutcomeReason ) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public BatchRevokePersonalAccessTokenBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("initiatingUserDisplayName")
        @Override
        public BatchRevokePersonalAccessTokenBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @JsonProperty("initiatingUserEmail")
        @Override
        public BatchRevokePersonalAccessTokenBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @JsonProperty("initiatingSessionId")
        @Override
        public BatchRevokePersonalAccessTokenBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @JsonProperty("initiatingUserRole")
        @Override
        public BatchRevokePersonalAccessTokenBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @JsonProperty("initiatingUserAgent")
        @Override
        public BatchRevokePersonalAccessTokenBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @JsonProperty("initiatingUrl")
        @Override
        public BatchRevokePersonalAccessTokenBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // The JSON key is spelled initiatingUserIPAddress while the method and inherited field use
        // Ipaddress; the JsonProperty value is what links the two during deserialization.
        @JsonProperty("initiatingUserIPAddress")
        @Override
        @SuppressWarnings({"UnnecessaryBoxing", "CheckStyle"})
        public BatchRevokePersonalAccessTokenBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @JsonProperty("tenantId")
        @Override
        public BatchRevokePersonalAccessTokenBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @JsonProperty("tenantName")
        @Override
        public BatchRevokePersonalAccessTokenBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @JsonProperty("tenantUri")
        @Override
        public BatchRevokePersonalAccessTokenBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @JsonProperty("podUri")
        @Override
        public BatchRevokePersonalAccessTokenBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @JsonProperty("siteId")
        @Override
        public BatchRevokePersonalAccessTokenBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public BatchRevokePersonalAccessTokenBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty("siteUri")
        @Override
        public BatchRevokePersonalAccessTokenBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Declared only on this builder, not overridden. Its key matches the one the event field
        // is written under, so a serialized event can be read back.
        @JsonProperty("patUserId")
        public BatchRevokePersonalAccessTokenBuilder patUserId(String patUserId) {
            this.patUserId = patUserId;
            return this;
        }

        @Override
        public BatchRevokePersonalAccessToken build() {
            // The arguments must follow the constructor's parameter order exactly, because all
            // nineteen are Strings and a swap would still compile. Any
            // InvalidCeppEventAttributeException raised by validation in the constructor
            // propagates to the caller of build().
            return new BatchRevokePersonalAccessToken(eventTime,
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
                                                      patUserId);
        }
    }

    /**
     * Builds the set of attribute names withheld from customers. It starts empty and nothing is
     * added, so no attribute of this event is withheld, and the unmodifiable wrapper makes any
     * later add throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> nonAccessibleAttributes = new HashSet<>();
        return Collections.unmodifiableSet(nonAccessibleAttributes);
    }

    /**
     * Marks patUserId as optional. The validation regex accepts only five dash-separated hex
     * groups of 8, 4, 4, 4 and 12 characters, in either case, so
     * "12345678-9abc-DEF0-1234-56789abcdef0" passes, while "12345678" or a value wrapped in braces
     * does not.
     */
    private static final CeppEventAttributeMetadata PAT_USER_ID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
        .builder()
        .displayName("PAT User ID")
        .name("patUserId")
        .required(false)
        .schemaType("string")
        .comment("ID of the user whose PATs were revoked, or omitted if PATs were revoked for the entire tenant.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Must stay declared above EVENT_METADATA: static fields initialise in textual order, so
     * moving it below would hand null to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared descriptor for every instance. It identifies the event as category tcm, type
     * batch_revoke_personal_access_token, version 0.1, flagged for online but not server, and for
     * customer but not internal access.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                                                              .eventCategory("tcm")
                                                              .eventType("batch_revoke_personal_access_token")
                                                              .eventVersion("0.1")
                                                              .applicableToOnline(true)
                                                              .applicableToServer(false)
                                                              .customerAccessible(true)
                                                              .internalAccessible(false)
                                                              .comment("Batch revoke PAT, it happens when a tenant was suspended/deleted or a user been removed")
                                                              .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                                                              .build();

    /**
     * Serialized under the same key the builder reads. According to its metadata, it is left unset
     * when the revocation covered the whole tenant.
     */
    @JsonProperty("patUserId")
    private final String m_patUserId;

    /**
     * Reached only through build() or same-package code. The superclass constructor runs first
     * with the eighteen shared values, and only then is patUserId settled.
     */
    BatchRevokePersonalAccessToken(final String    eventTime,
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
                                   final String    patUserId) throws InvalidCeppEventAttributeException {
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
        // The match ignores case, so "SUCCESS" and "Success" also trigger validation, and a null
        // eventOutcome reaching this line throws NullPointerException. For a success, the value
        // returned by validateAttribute with the attribute metadata becomes the stored ID.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Validate the attributes that have a validation regex
            m_patUserId = ICeppValidatedAttributes.validateAttribute(patUserId,
                getPatUserIdAttributeMetadata());
        } else {
            // Any other outcome, such as "failure", stores patUserId unchecked, so a failed event
            // can record an ID that does not fit the pattern.
            m_patUserId = patUserId;
        }
    }

   /**
    * @return Metadata about ID of the user whose PATs were revoked, or omitted if PATs were revoked for the entire tenant.
    */
   @JsonIgnore
   public CeppEventAttributeMetadata getPatUserIdAttributeMetadata() {
        // Returns the shared static descriptor; JsonIgnore on the method keeps it out of
        // serialized output.
        return PAT_USER_ID_ATTRIBUTE_METADATA;
    }

    /** {@inheritDoc} */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Returns the static descriptor, so every instance reports identical event metadata.
        return EVENT_METADATA;
    }

    /** Creates a new builder for a tcm:batch_revoke_personal_access_token event.
    *
    *    @return new BatchRevokePersonalAccessTokenBuilder
    */
    public static BatchRevokePersonalAccessTokenBuilder builder() {
        // Each call yields a fresh builder with all values unset, so separate events never share
        // builder state.
        return new BatchRevokePersonalAccessTokenBuilder();
    }
}
