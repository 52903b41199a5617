/*
 * Defines an immutable event for deleting a collection on a site: the common site-event fields
 * plus collection luid, owner luid and name, collection name, description and site name, exposed
 * through ICollectionEvent. Objects come from builder() or from Jackson through the nested
 * builder, and both paths end in the package-private constructor. When the outcome is non-null and
 * not "success" in any letter case, the six attributes are stored as given; otherwise each passes
 * through ICeppValidatedAttributes.validateAttribute with its own static metadata, which sets a
 * required flag and, for the two luids, a hex pattern. The event metadata names serviceName as not
 * customer-accessible.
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
 * callSuper adds the superclass fields to toString, and JsonDeserialize routes Jackson input
 * through HistDeleteCollectionBuilder; ICollectionEvent lets callers treat this type as a generic
 * collection event.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteCollection.HistDeleteCollectionBuilder.class)
public final class HistDeleteCollection extends AbstractCeppSiteEvent implements ICollectionEvent {
    /**
     * The pattern accepts a hyphenated 8-4-4-4-12 hex string in either case:
     * 123e4567-e89b-12d3-a456-426614174000 matches, but the same value without hyphens or wrapped
     * in braces does not, and the ^ and $ anchors reject any extra characters.
     */
    private static final CeppEventAttributeMetadata COLLECTION_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Collection Luid").name("collectionLuid").required(true).schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Uses the same pattern as collectionLuid, applied to the owner's user luid.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string")
            .comment("The user luid of the owner/uploader of the collection")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Required but with no pattern, so only the required flag and the string schema describe what
     * is accepted.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name").name("ownerName").required(true).schemaType("string")
            .comment("The user name of the owner/uploader of the collection").build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name").name("name").required(true).schemaType("string")
            .comment("The name of the published collection.").build();

    /**
     * The only one of the six attributes marked not required.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Description").name("description").required(false).schemaType("string")
            .comment("The description of the published collection").build();

    /**
     * Required here, whereas HistDeleteAccessToken marks its siteName optional.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site")
            .build();

    /**
     * Declared above EVENT_METADATA because static initializers run in text order; placed below,
     * it would still be null when handed to the builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("delete_content")
            .eventType("hist_delete_collection").eventVersion("0.1").applicableToOnline(true)
            .applicableToServer(false).customerAccessible(true).internalAccessible(false)
            .comment("The legacy delete collection event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * Returns an unmodifiable one-element set naming serviceName, so the shared metadata cannot be
     * changed through it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Each JsonProperty gives a field a JSON key without the m_ prefix; the keys match the
     * builder's setter names, so serialized output can be read back through the builder.
     */
    @JsonProperty("collectionLuid")
    private final String m_collectionLuid;

    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    private final String m_ownerName;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("description")
    private final String m_description;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private; the parameters are the twelve base-event values followed by collectionLuid,
     * ownerLuid, ownerName, name, description and siteName, and build() must pass them in exactly
     * this order.
     */
    HistDeleteCollection(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
            String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
            Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String collectionLuid, String ownerLuid,
            String ownerName, String name, String description, String siteName) throws InvalidCeppEventAttributeException {

        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Outcome gate, traced: "failed" or "ERROR" store all six values with no check, while
        // null, "success" and "Success" send all six through validation, so an event without an
        // outcome is validated.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_collectionLuid = collectionLuid;
            m_ownerLuid= ownerLuid;
            m_ownerName= ownerName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            // Validation runs in field order with each attribute's own metadata, and each field
            // keeps the value validateAttribute returns.
            m_collectionLuid = ICeppValidatedAttributes.validateAttribute(collectionLuid, getCollectionLuidAttributeMetadata());
            m_ownerLuid= ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName= ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * JsonIgnore on these six accessors keeps the per-attribute metadata out of the serialized
     * event.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getCollectionLuidAttributeMetadata() {
        return COLLECTION_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;

    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the one static instance, so every event of this type shares the same metadata
     * object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new builder on every call; builders are not reused between events.
     */
    public static HistDeleteCollectionBuilder builder() {
        return new HistDeleteCollectionBuilder();
    }

    /**
     * The empty prefix maps JSON keys directly to same-named setters before build() runs, and a
     * "metadata" key in the input is skipped instead of being bound.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistDeleteCollectionBuilder
            extends AbstractCeppEventBuilder<HistDeleteCollection> implements ICollectionEventBuilder<HistDeleteCollection> {

        // These fields start as null, and any that is never set reaches the constructor as null;
        // the required flags come into play only in the validated branch.
        private String collectionLuid;
        private String ownerLuid;
        private String ownerName;
        private String name;
        private String description;
        private String siteName;

        // Package-private; outside the package a builder is obtained through
        // HistDeleteCollection.builder().
        HistDeleteCollectionBuilder() {}

        // Each base override writes the field inherited from AbstractCeppEventBuilder and returns
        // the concrete builder, so chaining can continue into the collection setters.
        @JsonProperty("actorUserId")
        @Override
        public HistDeleteCollectionBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistDeleteCollectionBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistDeleteCollectionBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistDeleteCollectionBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistDeleteCollectionBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistDeleteCollectionBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDeleteCollectionBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistDeleteCollectionBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistDeleteCollectionBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistDeleteCollectionBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistDeleteCollectionBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDeleteCollectionBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // These six setters override ICollectionEventBuilder, so code holding only that interface
        // can fill the collection fields without knowing the concrete builder.
        @Override
        @JsonProperty("collectionLuid")
        public HistDeleteCollectionBuilder collectionLuid(String collectionLuid) {
            this.collectionLuid = collectionLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteCollectionBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteCollectionBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteCollectionBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDeleteCollectionBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteCollectionBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // The arguments are positional and mostly Strings, so a swapped pair such as ownerLuid and
        // ownerName still compiles but stores wrong values. Because build() declares no throws,
        // InvalidCeppEventAttributeException must be unchecked and reaches the caller or Jackson
        // directly.
        @Override
        public HistDeleteCollection build() {
            return new HistDeleteCollection(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, collectionLuid, ownerLuid, ownerName, name, description, siteName);
        }
    }
}
