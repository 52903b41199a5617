/*
 * Defines an immutable event object that records a change of content owner. It carries the old and
 * new owner, the content and an error flag on top of the site-level fields handled by
 * AbstractCeppSiteEvent. Values are gathered in the nested builder, either by chained setter calls
 * or by Jackson reading JSON through the builder, and build() passes them to the constructor in
 * one fixed order. The constructor validates each event-specific value against its static metadata
 * descriptor when the outcome is null or success, and stores the values unchecked otherwise. The
 * descriptors for each attribute and for the event as a whole are built once per class and
 * returned by getters that are kept out of the JSON form.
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
 * This class represents the content_owner_change CEPP event.
 *
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = ContentOwnerChange.ContentOwnerChangeBuilder.class)
public final class ContentOwnerChange extends AbstractCeppSiteEvent {
    /**
     * Each descriptor is built once when the class loads and is shared by every instance. The
     * required flag is true for the two owner IDs, the content ID, the content type and the error
     * flag, and false for the three LUIDs and the content name.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Old Owner Id")
            .name("oldOwnerId")
            .required(true)
            .schemaType("integer")
            .comment("The integer ID of the old content owner")
            .build();
    /**
     * The pattern is anchored at both ends and demands five hyphen-separated groups of 8, 4, 4, 4
     * and 12 hex digits in either case. A 36-character value with hyphens at positions 9, 14, 19
     * and 24 fits; a value wrapped in braces, padded with spaces or missing a group does not.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Old Owner LUID")
            .name("oldOwnerLuid")
            .required(false)
            .schemaType("string")
            .comment("The string LUID of the old content owner")
            .validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NEW_OWNER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Owner Id")
            .name("newOwnerId")
            .required(true)
            .schemaType("integer")
            .comment("The integer ID of the new content owner")
            .build();
    /**
     * This uses the same pattern as the old owner LUID, so change all three LUID descriptors
     * together to keep one accepted format.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Owner LUID")
            .name("newOwnerLuid")
            .required(false)
            .schemaType("string")
            .comment("The string LUID of the new content owner")
            .validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Content Id")
            .name("contentId")
            .required(true)
            .schemaType("integer")
            .comment("The integer ID of the content that had the owner changed")
            .build();
    /**
     * This uses the same LUID pattern as the two owner descriptors above.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Content LUID")
            .name("contentLuid")
            .required(false)
            .schemaType("string")
            .comment("The string LUID of the content")
            .validationRegex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Content Name")
            .name("contentName")
            .required(false)
            .schemaType("string")
            .comment("The name of the content that had the owner changed")
            .build();
    /**
     * No validationRegex is set here, so the sample values datasource, workbook and view appear
     * only in the comment text and are not enforced by this descriptor.
     */
    private static final CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Content Type")
            .name("contentType")
            .required(true)
            .schemaType("string")
            .comment("The type of content, such as datasource, workbook or view")
            .build();
    /**
     * The schema type is "bool" and it pairs with the Boolean field m_isError. This flag is
     * separate from eventOutcome, which by itself picks the constructor branch.
     */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Is Error")
            .name("isError")
            .required(true)
            .schemaType("bool")
            .comment("Indicates if the audit scenario completed successfully, or failed with an error")
            .build();

    /**
     * This must stay above EVENT_METADATA because static initializers run in textual order. If it
     * were moved below, the event metadata would be built while this field is still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * This single descriptor identifies the event as category security, type content_owner_change,
     * version 1.0. It marks the event as applicable to both online and server, and as customer
     * accessible but not internal accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("security")
            .eventType("content_owner_change")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(true)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Content owner change")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Builds the set passed as tolCustomerNonAccessibleAttributes, which lists only serviceName.
     * The unmodifiable wrapper stops holders of the event metadata from adding names, because the
     * backing HashSet is referenced nowhere else.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Each field is written under the JSON key named in its annotation rather than under its
     * m_-prefixed Java name. These keys match the ones the builder setters accept, so a serialized
     * event can be read back through the builder.
     */
    @JsonProperty("oldOwnerId")
    private final Integer m_oldOwnerId;
    @JsonProperty("oldOwnerLuid")
    private final String m_oldOwnerLuid;
    @JsonProperty("newOwnerId")
    private final Integer m_newOwnerId;
    @JsonProperty("newOwnerLuid")
    private final String m_newOwnerLuid;
    @JsonProperty("contentId")
    private final Integer m_contentId;
    @JsonProperty("contentLuid")
    private final String m_contentLuid;
    @JsonProperty("contentName")
    private final String m_contentName;
    @JsonProperty("contentType")
    private final String m_contentType;
    @JsonProperty("isError")
    private final Boolean m_isError;

    /**
     * Creates the event. Attributes are validated unless the outcome is other than success.
     */
    ContentOwnerChange(final Integer actorUserId, final String eventTime,
                              final Integer initiatingUserId, final String serviceName,
                              final String siteLuid, final String actorUserLuid,
                              final String initiatingUserLuid, final String licensingRoleName,
                              final Integer siteRoleId, final Integer systemAdminLevel,
                              final String eventOutcome, final String eventOutcomeReason,
                              final Integer oldOwnerId, final String oldOwnerLuid,
                              final Integer newOwnerId, final String newOwnerLuid,
                              final Integer contentId, final String contentLuid,
                              final String contentName, final String contentType,
                              final Boolean isError) throws InvalidCeppEventAttributeException {
        // The base constructor handles the twelve shared site fields, and it has to run before any
        // final field of this class is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                actorUserLuid, initiatingUserLuid, licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Null counts as success and the comparison ignores case. So null, "success" and "SUCCESS"
        // take the validating branch, while "failure" or an empty string skip it.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each value is passed to validateAttribute with its own descriptor, and whatever that
            // call returns is stored. If a check throws InvalidCeppEventAttributeException, no
            // instance is created. Since build() calls this constructor without a throws clause,
            // that exception must be unchecked.
            m_oldOwnerId = ICeppValidatedAttributes.validateAttribute(oldOwnerId,
                getOldOwnerIdAttributeMetadata());
            m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid,
                getOldOwnerLuidAttributeMetadata());
            m_newOwnerId = ICeppValidatedAttributes.validateAttribute(newOwnerId,
                getNewOwnerIdAttributeMetadata());
            m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid,
                getNewOwnerLuidAttributeMetadata());
            m_contentId = ICeppValidatedAttributes.validateAttribute(contentId,
                getContentIdAttributeMetadata());
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid,
                getContentLuidAttributeMetadata());
            m_contentName = ICeppValidatedAttributes.validateAttribute(contentName,
                getContentNameAttributeMetadata());
            m_contentType = ICeppValidatedAttributes.validateAttribute(contentType,
                getContentTypeAttributeMetadata());
            m_isError = ICeppValidatedAttributes.validateAttribute(isError,
                getIsErrorAttributeMetadata());
        } else {
            // if outcome is not success -> attribute values might not exist, keep them unvalidated
            m_oldOwnerId  = oldOwnerId;
            // Every field is still assigned in this branch, as Java requires for final fields.
            // Nulls and malformed LUIDs pass through as given.
            m_oldOwnerLuid = oldOwnerLuid;
            m_newOwnerId = newOwnerId;
            m_newOwnerLuid = newOwnerLuid;
            m_contentId = contentId;
            m_contentLuid = contentLuid;
            m_contentName = contentName;
            m_contentType = contentType;
            m_isError = isError;
        }
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code oldOwnerId} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerIdAttributeMetadata() {
        // @JsonIgnore keeps these descriptor getters out of the JSON form. Without it, Jackson
        // would write extra properties such as oldOwnerIdAttributeMetadata. Each getter returns
        // the shared static object, so callers must not expect a per-event copy.
        return OLD_OWNER_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code oldOwnerLuid} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerLuidAttributeMetadata() {
        return OLD_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code newOwnerId} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerIdAttributeMetadata() {
        return NEW_OWNER_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code newOwnerLuid} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata() {
        return NEW_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code contentId} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentIdAttributeMetadata() {
        return CONTENT_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code contentLuid} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code contentName} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentNameAttributeMetadata() {
        return CONTENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code contentType} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentTypeAttributeMetadata() {
        return CONTENT_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * Gets the {@link CeppEventAttributeMetadata} for the {@code isError} attribute.
     *
     * @return The metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the same class-wide descriptor for every event, whatever its attribute values or
     * outcome.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Gets a builder for this class.
     *
     * @return The builder.
     */
    public static ContentOwnerChangeBuilder builder() {
        // This is the entry point for code outside the package, because both the event constructor
        // and the builder constructor are package-private. Each call returns a fresh builder with
        // every field null.
        return new ContentOwnerChangeBuilder();
    }

    /**
     * Builder for content_owner_change CEPP event.
     *
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class ContentOwnerChangeBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<ContentOwnerChange> {
        // These builder copies of the event-specific values start as null and stay null unless a
        // setter is called; nothing is checked until build(). Because the prefix is empty, Jackson
        // matches JSON keys directly to the setter names, and a "metadata" key in the input is
        // ignored.
        private Integer oldOwnerId;
        private String oldOwnerLuid;
        private Integer newOwnerId;
        private String newOwnerLuid;
        private Integer contentId;
        private String contentLuid;
        private String contentName;
        private String contentType;
        private Boolean isError;

        // Being package-private, this constructor leaves builder() and Jackson as the only ways to
        // get an instance from outside the package.
        ContentOwnerChangeBuilder() {}

        // Each inherited setter is overridden only to narrow its return type to this builder. That
        // way a chain such as builder().eventTime(t).contentId(5) can still reach the
        // event-specific setters after calling a base setter. The values are stored in fields
        // declared by the base builder.
        @Override
        @JsonProperty("actorUserId")
        public ContentOwnerChangeBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public ContentOwnerChangeBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public ContentOwnerChangeBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public ContentOwnerChangeBuilder serviceName(final String serviceName) {
            // serviceName is the one attribute listed in the non-accessible set of the event
            // metadata. Setting it here stores it like any other base field.
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public ContentOwnerChangeBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public ContentOwnerChangeBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public ContentOwnerChangeBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public ContentOwnerChangeBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public ContentOwnerChangeBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public ContentOwnerChangeBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public ContentOwnerChangeBuilder eventOutcome(final String eventOutcome) {
            // The value stored here alone decides in the constructor whether the event-specific
            // attributes are validated. So setting "failure" lets build() accept missing required
            // values such as contentId.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public ContentOwnerChangeBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Sets oldOwnerId to use for the builder.
         *
         * @param oldOwnerId The old owner ID.
         * @return The builder.
         */
        @JsonProperty("oldOwnerId")
        public ContentOwnerChangeBuilder oldOwnerId(final Integer oldOwnerId) {
            // A null oldOwnerId is accepted here; a required value is only enforced later, inside
            // build(), when the outcome is null or success.
            this.oldOwnerId = oldOwnerId;
            return this;
        }

        /**
         * Sets oldOwnerLuid to use for the builder.
         *
         * @param oldOwnerLuid The old owner LUID.
         * @return The builder.
         */
        @JsonProperty("oldOwnerLuid")
        public ContentOwnerChangeBuilder oldOwnerLuid(final String oldOwnerLuid) {
            // The LUID pattern is not applied here, so a malformed string is only rejected, if at
            // all, during build().
            this.oldOwnerLuid = oldOwnerLuid;
            return this;
        }

        /**
         * Sets newOwnerId to use for the builder.
         *
         * @param newOwnerId The new owner ID.
         * @return The builder.
         */
        @JsonProperty("newOwnerId")
        public ContentOwnerChangeBuilder newOwnerId(final Integer newOwnerId) {
            this.newOwnerId = newOwnerId;
            return this;
        }

        /**
         * Sets newOwnerLuid to use for the builder.
         *
         * @param newOwnerLuid The new owner LUID.
         * @return The builder.
         */
        @JsonProperty("newOwnerLuid")
        public ContentOwnerChangeBuilder newOwnerLuid(final String newOwnerLuid) {
            this.newOwnerLuid = newOwnerLuid;
            return this;
        }

        /**
         * Sets contentId to use for the builder.
         *
         * @param contentId The content ID.
         * @return The builder.
         */
        @JsonProperty("contentId")
        public ContentOwnerChangeBuilder contentId(final Integer contentId) {
            // This value is stored as given and checked only in build(), against the required flag
            // of the content ID descriptor.
            this.contentId = contentId;
            return this;
        }

        /**
         * Sets contentLuid to use for the builder.
         *
         * @param contentLuid The content LUID.
         * @return The builder.
         */
        @JsonProperty("contentLuid")
        public ContentOwnerChangeBuilder contentLuid(final String contentLuid) {
            this.contentLuid = contentLuid;
            return this;
        }

        /**
         * Sets contentName to use for the builder.
         *
         * @param contentName The content name.
         * @return The builder.
         */
        @JsonProperty("contentName")
        public ContentOwnerChangeBuilder contentName(final String contentName) {
            this.contentName = contentName;
            return this;
        }

        /**
         * Sets contentType to use for the builder.
         *
         * @param contentType The type of content, such as datasource, workbook or view.
         * @return The builder.
         */
        @JsonProperty("contentType")
        public ContentOwnerChangeBuilder contentType(final String contentType) {
            // Because build() does no checks beyond the metadata, a content type outside the
            // sample values is kept as set.
            this.contentType = contentType;
            return this;
        }

        /**
        * Indicates if the audit scenario completed successfully
        *
        * @param isError indicates if the audit scenario completed successfully
        *               or failed with an error
        * @return The builder.
        */
        @JsonProperty("isError")
        public ContentOwnerChangeBuilder isError(final Boolean isError) {
            // The flag is stored unchanged. Setting it to true does not switch off validation;
            // only a non-success eventOutcome does that.
            this.isError = isError;
            return this;
        }

        @Override
        public ContentOwnerChange build() {
            // The arguments are positional, and many of them share the Integer or String type.
            // Reordering this list or the constructor parameters still compiles but silently swaps
            // values, so the two must stay aligned. Each call builds a new event from the
            // builder's current state, so one builder can produce several events.
            return new ContentOwnerChange(this.actorUserId, this.eventTime,
                this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid,
                this.initiatingUserLuid, this.licensingRoleName,
                this.siteRoleId, this.systemAdminLevel, this.eventOutcome,
                this.eventOutcomeReason, this.oldOwnerId, this.oldOwnerLuid,
                this.newOwnerId, this.newOwnerLuid, this.contentId, this.contentLuid,
                this.contentName, this.contentType, this.isError);
        }
    }
}
