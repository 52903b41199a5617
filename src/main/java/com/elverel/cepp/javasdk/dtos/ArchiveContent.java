/*
 * Immutable event for content being archived. A nested builder collects the values and is also the
 * class Jackson uses to deserialize this event. build() passes twelve common site-event values and
 * five content-specific ones to the constructor. The constructor forwards the common values to the
 * superclass, then either runs each content value through
 * ICeppValidatedAttributes.validateAttribute with its static metadata or stores it unchanged,
 * based on eventOutcome. Shared static metadata describes each attribute and the event itself,
 * with category "delete_content" and type "archive_content".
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
 * Event for archiving content
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = ArchiveContent.ArchiveContentBuilder.class)
public final class ArchiveContent extends AbstractCeppSiteEvent {
    @JsonProperty("contentType") private final String m_contentType;
    @JsonProperty("contentName") private final String m_contentName;
    @JsonProperty("contentId") private final Integer m_contentId;
    @JsonProperty("contentLuid") private final String m_contentLuid;
    @JsonProperty("isError") private final Boolean m_isError;

    /**
     * Package-private, so code outside the package goes through builder(). The parameters are
     * positional and must line up with ArchiveContentBuilder.build(). Reordering the three String
     * content parameters would still compile but store the values in the wrong fields.
     */
    ArchiveContent(
            final Integer actorUserId,
            final String eventTime,
            final Integer initiatingUserId,
            final String serviceName,
            final String siteLuid,
            final String actorUserLuid,
            final String initiatingUserLuid,
            final String licensingRoleName,
            final Integer siteRoleId,
            final Integer systemAdminLevel,
            final String eventOutcome,
            final String eventOutcomeReason,
            final String contentType,
            final String contentName,
            final Integer contentId,
            final String contentLuid,
            final Boolean isError) throws InvalidCeppEventAttributeException {
        // The common attributes go to the superclass before any content field is set.
        super(
            actorUserId,
            eventTime,
            initiatingUserId,
            serviceName,
            siteLuid,
            actorUserLuid,
            initiatingUserLuid,
            licensingRoleName,
            siteRoleId,
            systemAdminLevel,
            eventOutcome,
            eventOutcomeReason);
        // Attributes are only validated when the outcome is missing or successful
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // As an example, an outcome of null or "Success" reaches these calls, while "error"
            // goes to the else branch. The checks run from contentType to isError. If one throws,
            // the remaining attributes are not checked and construction fails. The metadata
            // getters work here because the static metadata is already initialized when the class
            // loads.
            m_contentType = ICeppValidatedAttributes.validateAttribute(contentType, getContentTypeAttributeMetadata());
            m_contentName = ICeppValidatedAttributes.validateAttribute(contentName, getContentNameAttributeMetadata());
            m_contentId = ICeppValidatedAttributes.validateAttribute(contentId, getContentIdAttributeMetadata());
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        } else {
            // For any non-success outcome, no metadata is consulted, so the values are kept as
            // passed in, including nulls and content types outside the regex.
            m_contentType = contentType;
            m_contentName = contentName;
            m_contentId = contentId;
            m_contentLuid = contentLuid;
            m_isError = isError;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentTypeAttributeMetadata() {
        return CONTENT_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * The anchored pattern accepts only the exact upper-case words WORKBOOK, PROJECT or
     * DATASOURCE. By this pattern, "Workbook" or "WORKBOOK " would not match.
     */
    private final static CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Content Type")
        .name("contentType")
        .required(true)
        .schemaType("string")
        .comment("The type of the content that is being archived")
        .validationRegex("^(WORKBOOK|PROJECT|DATASOURCE)$")
        .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getContentNameAttributeMetadata() {
        return CONTENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * contentName has no validationRegex, so its metadata limits only presence and the string
     * type.
     */
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Content Name")
        .name("contentName")
        .required(true)
        .schemaType("string")
        .comment("The name of the content that is being archived")
        .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getContentIdAttributeMetadata() {
        return CONTENT_ID_ATTRIBUTE_METADATA;
    }

    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Content ID")
        .name("contentId")
        .required(true)
        .schemaType("integer")
        .comment("The integer ID of the content")
        .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Unlike the optional LUIDs elsewhere in this package, contentLuid is marked required. It uses
     * the same anchored 8-4-4-4-12 hex pattern, which accepts either letter case.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Content LUID")
        .name("contentLuid")
        .required(true)
        .schemaType("string")
        .comment("The string LUID of the content")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    /**
     * The schema type is "bool", and the attribute is required.
     */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Is Error")
        .name("isError")
        .required(true)
        .schemaType("bool")
        .comment("Indicates if the audit scenario completed successfully, or failed with an error")
        .build();

    /**
     * This must be declared before EVENT_METADATA. Static fields initialize in textual order, so
     * placing it after would pass null to the event metadata.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Returns a read-only view over a fresh set containing only "serviceName", so the shared
     * static set cannot be changed by callers.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }


    /**
     * Created once and shared by all instances. It is marked customer accessible, not internally
     * accessible, and applicable to both online and server.
     */
    private final static CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("delete_content")
        .eventType("archive_content")
        .eventVersion("1.0")
        .applicableToOnline(true)
        .applicableToServer(true)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("Archive content events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * Every call returns the same static instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a new builder whose fields all start as null.
     */
    public static ArchiveContentBuilder builder() {
        return new ArchiveContentBuilder();
    }

    /**
     * With withPrefix="", Jackson maps each JSON key to the setter of the same name. Any
     * "metadata" key in the input is ignored instead of being rejected as unknown.
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties("metadata")
    public static class ArchiveContentBuilder extends AbstractCeppEventBuilder<ArchiveContent> {
        /**
         * These hold the content-specific values. The common ones are stored in fields inherited
         * from AbstractCeppEventBuilder.
         */
        private String contentType;
        private String contentName;
        private Integer contentId;
        private String contentLuid;
        private Boolean isError;

        ArchiveContentBuilder() {}

        /**
         * The common setters override the base versions to return ArchiveContentBuilder. This
         * keeps fluent chains on the concrete type and gives Jackson an annotated method for each
         * key.
         */
        @JsonProperty("actorUserId")
        @Override
        public ArchiveContentBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public ArchiveContentBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public ArchiveContentBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public ArchiveContentBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public ArchiveContentBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public ArchiveContentBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public ArchiveContentBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public ArchiveContentBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public ArchiveContentBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public ArchiveContentBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public ArchiveContentBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public ArchiveContentBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Setters store values without checking them. Setting a value again replaces the earlier
         * one.
         */
        @JsonProperty("contentType")
        public ArchiveContentBuilder contentType(final String contentType) {
            this.contentType = contentType;
            return this;
        }

        @JsonProperty("contentName")
        public ArchiveContentBuilder contentName(final String contentName) {
            this.contentName = contentName;
            return this;
        }

        @JsonProperty("contentId")
        public ArchiveContentBuilder contentId(final Integer contentId) {
            this.contentId = contentId;
            return this;
        }

        @JsonProperty("contentLuid")
        public ArchiveContentBuilder contentLuid(final String contentLuid) {
            this.contentLuid = contentLuid;
            return this;
        }

        @JsonProperty("isError")
        public ArchiveContentBuilder isError(final Boolean isError) {
            this.isError = isError;
            return this;
        }

        /**
         * Validation happens only in the constructor called here, so bad values are reported when
         * build() is called, not when a setter is called. Each call creates a new event from the
         * builder's current values.
         */
        @Override
        public ArchiveContent build() {
            return new ArchiveContent(
                actorUserId,
                eventTime,
                initiatingUserId,
                serviceName,
                siteLuid,
                actorUserLuid,
                initiatingUserLuid,
                licensingRoleName,
                siteRoleId,
                systemAdminLevel,
                eventOutcome,
                eventOutcomeReason,
                contentType,
                contentName,
                contentId,
                contentLuid,
                isError);
        }
    }
}
