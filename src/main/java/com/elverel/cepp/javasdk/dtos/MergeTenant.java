/*
 * Immutable model for a tenant-merge event, created either in code through builder() or by
 * Jackson, which @JsonDeserialize routes to MergeTenantBuilder. Because of
 * @JsonPOJOBuilder(withPrefix = ""), each JSON key maps to the builder method of the same name,
 * and a "metadata" key in the input is ignored. build() passes every collected value to the
 * package-private constructor. The constructor hands the eighteen shared tenant and initiator
 * values to AbstractCeppTenantEvent, then validates the three source-tenant values against their
 * static metadata only when the outcome is success. Lombok generates the field getters and a
 * toString that includes the superclass fields.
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
 * Model class for the tcm/merge_tenant 0.1 Tableau Common Event Payload schema.
 */
@JsonDeserialize(builder = MergeTenant.MergeTenantBuilder.class)
@Getter
@ToString(callSuper = true)
public final class MergeTenant extends AbstractCeppTenantEvent {
    /**
     * Metadata for the sourceTenantId event attribute.
     */
    private static final CeppEventAttributeMetadata SOURCE_TENANT_ID_ATTRIBUTE_METADATA =
                    CeppEventAttributeMetadata.builder()
                    .displayName("Source Tenant ID")
                    .name("sourceTenantId")
                    .required(true)
                    .schemaType("string")
                    .comment("ID of source tenant in the merge operation")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
                            + "[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Metadata for the sourceTenantName event attribute.
     */
    private static final CeppEventAttributeMetadata SOURCE_TENANT_NAME_ATTRIBUTE_METADATA =
                    CeppEventAttributeMetadata.builder()
                    .displayName("Source Tenant Name")
                    .name("sourceTenantName")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the source tenant in the merge operation")
                    .build();

    /**
     * Metadata for the sourceTenantUri event attribute.
     */
    private static final CeppEventAttributeMetadata SOURCE_TENANT_URI_ATTRIBUTE_METADATA =
                    CeppEventAttributeMetadata.builder()
                    .displayName("Source Tenant URI")
                    .name("sourceTenantUri")
                    .required(true)
                    .schemaType("string")
                    .comment("URI token of the source tenant in the merge operation")
                    .build();

    /**
     * Set of attributes that should not be returned to customers via TOL.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
                   tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Metadata for the tcm/merge_tenant 0.1 Tableau Common Event Payload schema.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                .eventCategory("tcm")
                .eventType("merge_tenant")
                .eventVersion("0.1")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true)
                .internalAccessible(false)
                .comment("Merge a tenant into another tenant")
                .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                .build();

    /**
     * ID of source tenant in the merge operation.
     */
    @JsonProperty("sourceTenantId")
    private final String m_sourceTenantId;

    /**
     * Name of the source tenant in the merge operation.
     */
    @JsonProperty("sourceTenantName")
    private final String m_sourceTenantName;

    /**
     * URI token of the source tenant in the merge operation.
     */
    @JsonProperty("sourceTenantUri")
    private final String m_sourceTenantUri;

    /**
     * Called from the initializer of TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES. That field is
     * declared above EVENT_METADATA, and Java runs static initializers in textual order, so the
     * event metadata receives a built set. If the two declarations were swapped, EVENT_METADATA
     * would be built with null.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Nothing is added, so for this event the set stays empty and no attribute name is listed
        // as withheld.
        final Set<String> noAccess = new HashSet<>();
        // The unmodifiable wrapper makes any later add or remove through the event metadata throw
        // UnsupportedOperationException, so every instance shares one fixed set.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Constructor for building a tcm/merge_tenant 0.1 Tableau Common Event Payload schema.
     */
    MergeTenant(String eventTime,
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
                    String sourceTenantId,
                    String sourceTenantName,
                    String sourceTenantUri)
            throws InvalidCeppEventAttributeException {

        // Java requires the superclass call first; only the three source-tenant values are handled
        // in this class.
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

        // Validation runs only for a success outcome, compared case-insensitively, so "SUCCESS"
        // and "Success" also validate while "failure" does not. eventOutcome is dereferenced here,
        // so this path requires a non-null outcome.
        if (eventOutcome.equalsIgnoreCase("success")) {
            // The value returned by validateAttribute is what gets stored, not the raw argument.
            // The metadata passed in marks the ID as required and carries an 8-4-4-4-12
            // hexadecimal pattern, e.g. "0f3a9b2c-1d4e-4f60-8a7b-9c0d1e2f3a4b". A rejected value
            // surfaces as InvalidCeppEventAttributeException from the constructor, and therefore
            // from build().
            m_sourceTenantId =
                 ICeppValidatedAttributes.validateAttribute(sourceTenantId, getSourceTenantIdAttributeMetadata());
            // The name metadata is required but has no validation pattern, unlike the ID.
            m_sourceTenantName =
                 ICeppValidatedAttributes.validateAttribute(sourceTenantName, getSourceTenantNameAttributeMetadata());
            // The URI metadata is likewise required with no pattern.
            m_sourceTenantUri =
                 ICeppValidatedAttributes.validateAttribute(sourceTenantUri, getSourceTenantUriAttributeMetadata());

        } else {
            // For any outcome other than success, the raw values are kept unchecked, including
            // null, so an unsuccessful merge can be recorded without source-tenant details.
            m_sourceTenantId = sourceTenantId;
            m_sourceTenantName = sourceTenantName;
            m_sourceTenantUri = sourceTenantUri;
        }

    }

    /**
     * Get the metadata associated with the sourceTenantId event attribute.
     *
     * @return The metadata associated with the ID of the tenant that was the source of a merge operation
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceTenantIdAttributeMetadata() {
        // Returns the one shared static instance; @JsonIgnore keeps these metadata getters out of
        // the serialized event.
        return SOURCE_TENANT_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Get the metadata associated with the sourceTenantName event attribute.
     *
     * @return The metadata associated with the name of the tenant that was the source of a merge operation
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceTenantNameAttributeMetadata() {
        // Returns the shared instance, which is also what the constructor validates the name
        // against.
        return SOURCE_TENANT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Get the metadata associated with the sourceTenantUri event attribute.
     *
     * @return The metadata associated with the URI token of the tenant that was the source of a merge operation
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceTenantUriAttributeMetadata() {
        // Returns the shared instance, which is also what the constructor validates the URI
        // against.
        return SOURCE_TENANT_URI_ATTRIBUTE_METADATA;
    }

    /**
     * Describes this event as category tcm, type merge_tenant, version 0.1. It is flagged for
     * online only, not server, and as customer-accessible but not internal-accessible.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return  EVENT_METADATA;
    }

    /**
     * Get a builder for the tcm/merge_tenant 0.1 Tableau Common Event Payload schema.
     *
     * @return A builder for the tcm/merge_tenant 0.1 Tableau Common Event Payload schema
     */
    public static MergeTenantBuilder builder() {
        // Each call returns a fresh builder whose fields all start null; nothing is validated
        // until build().
        return new MergeTenantBuilder();
    }

    /**
     * MergeTenantBuilder for constructing the MergeTenant object.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class MergeTenantBuilder
                extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<MergeTenant> {
        /**
         * These three source-tenant values exist only on this builder; the shared values are
         * fields inherited from AbstractCeppEventBuilder.
         */
        private String sourceTenantId;
        private String sourceTenantName;
        private String sourceTenantUri;

        /**
         * Package-private, so code outside the package obtains a builder through
         * MergeTenant.builder().
         */
        MergeTenantBuilder() {
        }

        @Override
        @JsonProperty("eventTime")
        public MergeTenantBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public MergeTenantBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public MergeTenantBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public MergeTenantBuilder initiatingUserId(String initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public MergeTenantBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public MergeTenantBuilder initiatingUserEmail(String initiatingUserEmail) {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public MergeTenantBuilder initiatingSessionId(String initiatingSessionId) {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public MergeTenantBuilder initiatingUserRole(String initiatingUserRole) {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public MergeTenantBuilder initiatingUserAgent(String initiatingUserAgent) {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public MergeTenantBuilder initiatingUrl(String initiatingUrl) {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        /**
         * The JSON key "initiatingUserIPAddress" differs in case from the method name
         * initiatingUserIpaddress; the annotation is what lets Jackson match that key.
         */
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public MergeTenantBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public MergeTenantBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public MergeTenantBuilder tenantName(String tenantName) {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public MergeTenantBuilder tenantUri(String tenantUri) {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public MergeTenantBuilder podUri(String podUri) {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public MergeTenantBuilder siteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public MergeTenantBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public MergeTenantBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        /**
         * Unlike the shared setters, these three are not overrides, because the base builder has
         * no source-tenant fields.
         */
        @JsonProperty("sourceTenantId")
        public MergeTenantBuilder sourceTenantId(String sourceTenantId) {
            this.sourceTenantId = sourceTenantId;
            return this;
        }

        @JsonProperty("sourceTenantName")
        public MergeTenantBuilder sourceTenantName(String sourceTenantName) {
            this.sourceTenantName = sourceTenantName;
            return this;
        }

        @JsonProperty("sourceTenantUri")
        public MergeTenantBuilder sourceTenantUri(String sourceTenantUri) {
            this.sourceTenantUri = sourceTenantUri;
            return this;
        }

        /**
         * All arguments are Strings, so their order must match the constructor's parameter order
         * exactly; a swap would compile and silently misassign values. Validation, and any
         * InvalidCeppEventAttributeException, happens here on each call.
         */
        @Override
        public MergeTenant build() {
            return new MergeTenant(eventTime,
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
                                   sourceTenantId,
                                   sourceTenantName,
                                   sourceTenantUri);
        }
    }
}
