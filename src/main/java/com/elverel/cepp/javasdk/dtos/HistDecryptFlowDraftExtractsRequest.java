/*
 * Defines an immutable event that carries a flow draft's identifiers, names, size, owner,
 * timestamps and site name on top of the common site-event fields held by AbstractCeppSiteEvent.
 * Instances come from the nested builder, either through its fluent setters followed by build(),
 * or through Jackson, which the class-level JsonDeserialize annotation points at that builder.
 * build() hands every collected value to the package-private constructor. The constructor passes
 * the twelve common fields to the superclass, then either stores the flow-draft fields as given or
 * runs each one through ICeppValidatedAttributes.validateAttribute with its static metadata,
 * depending on eventOutcome. The per-attribute metadata and one event-level metadata object are
 * shared by all instances and exposed through getters that Jackson skips.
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
 * The legacy decrypt flow draft extracts request event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDecryptFlowDraftExtractsRequest.HistDecryptFlowDraftExtractsRequestBuilder.class)
public final class HistDecryptFlowDraftExtractsRequest extends AbstractCeppSiteEvent implements IFlowDraftEvent {
    /**
     * Attribute descriptors are built once at class load and shared by every instance; the
     * constructor passes each one, through its getter, to the validator along with the matching
     * value. The regex demands five hyphen-separated groups of 8, 4, 4, 4 and 12 hexadecimal
     * digits, in either case, anchored at both ends. So 123e4567-e89b-12d3-a456-426614174000
     * matches, while the same value wrapped in braces or written without hyphens does not.
     */
    private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Flow Draft Luid")
        .name("flowDraftLuid")
        .required(true)
        .schemaType("string")
        .comment("A unique, immutable identifier for the flow draft.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    /**
     * Marked not required, unlike the draft's own luid, but it carries the same hex-group pattern;
     * what a null does here is decided inside validateAttribute, not in this class.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Flow Luid")
        .name("flowLuid")
        .required(false)
        .schemaType("string")
        .comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Name")
        .name("name")
        .required(true)
        .schemaType("string")
        .comment("The name of the flow draft.")
        .build();
    /**
     * Declared with schema type "long", which lines up with the Long used for the field, the
     * builder slot and the setter; changing one without the others would break the typing of the
     * validateAttribute call or of the deserialized value.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Size")
        .name("size")
        .required(true)
        .schemaType("long")
        .comment("The number of bytes used in storing the flow draft information.")
        .build();
    /**
     * Same pattern as the other luid attributes but not required, so the project fields may be
     * absent from a record.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Project Luid")
        .name("projectLuid")
        .required(false)
        .schemaType("string")
        .comment("The luid of the project that this data role lives under.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Project Name")
        .name("projectName")
        .required(false)
        .schemaType("string")
        .comment("The name of the project that this data role lives under")
        .build();
    /**
     * Owner luid and owner name are both required, and the owner luid uses the same hex-group
     * pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Owner Luid")
        .name("ownerLuid")
        .required(true)
        .schemaType("string")
        .comment("The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Owner Name")
        .name("ownerName")
        .required(true)
        .schemaType("string")
        .comment("The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
        .build();
    /**
     * The three timestamps are plain strings with no pattern attached, so this metadata describes
     * the format named in its comment but does not check it.
     */
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Created At")
        .name("createdAt")
        .required(true)
        .schemaType("string")
        .comment("The time the record was created, in ISO 8601 at UTC.")
        .build();
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Updated At")
        .name("updatedAt")
        .required(true)
        .schemaType("string")
        .comment("The time the record was last updated, in ISO 8601 at UTC.")
        .build();
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Published At")
        .name("publishedAt")
        .required(false)
        .schemaType("string")
        .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.")
        .build();
    /**
     * siteName belongs to this event and is distinct from siteLuid, which goes to the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Site Name")
        .name("siteName")
        .required(true)
        .schemaType("string")
        .comment("The name of the site")
        .build();

    /**
     * Builds the set once for the static field below, holding the single name "serviceName", then
     * wraps it so code reading it through the event metadata cannot add or remove entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must stay above EVENT_METADATA, because static fields initialize in textual order; moving it
     * below would hand the builder call a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One event-level descriptor, shared by all instances and returned by getEventMetadata. It
     * names the event type and version, marks the event applicable online but not on server and
     * customer accessible but not internal, and lists the attributes from the set above.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("update_content")
        .eventType("hist_decrypt_flow_draft_extracts_request")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy decrypt flow draft extracts request event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * Each field is final and set exactly once in the constructor; the JsonProperty names match
     * the builder's setters, so a serialized event can be read back through the builder using the
     * same keys.
     */
    @JsonProperty("flowDraftLuid")
    private final String m_flowDraftLuid;

    @JsonProperty("flowLuid")
    private final String m_flowLuid;

    @JsonProperty("name")
    private final String m_name;

    /**
     * Boxed Long so it can hold null when no size was supplied, which the unvalidated branch below
     * stores as is.
     */
    @JsonProperty("size")
    private final Long m_size;

    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    @JsonProperty("projectName")
    private final String m_projectName;

    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    private final String m_ownerName;

    @JsonProperty("createdAt")
    private final String m_createdAt;

    @JsonProperty("updatedAt")
    private final String m_updatedAt;

    @JsonProperty("publishedAt")
    private final String m_publishedAt;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so outside code goes through builder(). Parameters are positional, and the
     * first twelve are forwarded unchanged, in this order, to the superclass.
     */
    HistDecryptFlowDraftExtractsRequest(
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
            final String flowDraftLuid,
            final String flowLuid,
            final String name,
            final Long size,
            final String projectLuid,
            final String projectName,
            final String ownerLuid,
            final String ownerName,
            final String createdAt,
            final String updatedAt,
            final String publishedAt,
            final String siteName
    ) throws InvalidCeppEventAttributeException {
        // Java requires the superclass to be constructed first, and the common fields are handled
        // there. The outcome check below reads the raw eventOutcome argument, not any stored
        // value.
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
                eventOutcomeReason
        );

        // Chooses between storing and validating. A non-null outcome other than "success" in any
        // letter case, such as "FAILURE", stores all twelve values untouched, so a failed event
        // can still be built with missing or malformed draft fields. A null outcome, or one such
        // as "Success", takes the else branch.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_flowDraftLuid = flowDraftLuid;
            m_flowLuid = flowLuid;
            m_name = name;
            m_size = size;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_createdAt = createdAt;
            m_updatedAt = updatedAt;
            m_publishedAt = publishedAt;
            m_siteName = siteName;
        } else {
            // Each value goes to validateAttribute together with its descriptor, and the returned
            // value is stored. Because the constructor declares
            // InvalidCeppEventAttributeException, a throw from any of these calls aborts
            // construction, and build() propagates it. The calls run top to bottom, so attributes
            // after the one that throws are never checked.
            m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_createdAt = ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
            m_updatedAt = ICeppValidatedAttributes.validateAttribute(updatedAt, getUpdatedAtAttributeMetadata());
            m_publishedAt = ICeppValidatedAttributes.validateAttribute(publishedAt, getPublishedAtAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * These getters return the shared static descriptors; JsonIgnore keeps them out of serialized
     * output, so the JSON holds only event values.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFlowDraftLuidAttributeMetadata() {
        return FLOW_DRAFT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowLuidAttributeMetadata() {
        return FLOW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getCreatedAtAttributeMetadata() {
        return CREATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUpdatedAtAttributeMetadata() {
        return UPDATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAtAttributeMetadata() {
        return PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static descriptor, the same object for every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The only entry point for code outside the package, since the builder's constructor and the
     * event's constructor are both package-private.
     */
    public static HistDecryptFlowDraftExtractsRequestBuilder builder() {
        return new HistDecryptFlowDraftExtractsRequestBuilder();
    }

    /**
     * withPrefix "" lets Jackson map each JSON key straight to the setter of the same name and
     * finish with build(). JsonIgnoreProperties drops an incoming "metadata" key instead of
     * looking for a setter with that name.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDecryptFlowDraftExtractsRequestBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptFlowDraftExtractsRequest>
            implements IFlowDraftEvent.IFlowDraftEventBuilder<HistDecryptFlowDraftExtractsRequest> {
        /**
         * Slots for the event-specific values; each starts null and stays null unless its setter
         * is called, and a null reaches the constructor unchanged.
         */
        private String flowDraftLuid;
        private String flowLuid;
        private String name;
        private Long size;
        private String projectLuid;
        private String projectName;
        private String ownerLuid;
        private String ownerName;
        private String createdAt;
        private String updatedAt;
        private String publishedAt;
        private String siteName;

        HistDecryptFlowDraftExtractsRequestBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistDecryptFlowDraftExtractsRequestBuilder actorUserId(Integer actorUserId) {
            // The common slots such as actorUserId are inherited from AbstractCeppEventBuilder.
            // Each override assigns the inherited slot and returns this typed as this builder, so
            // a chain of calls can still reach the flow-draft setters afterwards.
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDecryptFlowDraftExtractsRequestBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDecryptFlowDraftExtractsRequestBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDecryptFlowDraftExtractsRequestBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDecryptFlowDraftExtractsRequestBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDecryptFlowDraftExtractsRequestBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDecryptFlowDraftExtractsRequestBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDecryptFlowDraftExtractsRequestBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDecryptFlowDraftExtractsRequestBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDecryptFlowDraftExtractsRequestBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistDecryptFlowDraftExtractsRequestBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDecryptFlowDraftExtractsRequestBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * A repeated call to a setter overwrites the slot, so the last value given wins. No setter
         * checks its input; that is left to the constructor.
         */
        @Override
        @JsonProperty("flowDraftLuid")
        public HistDecryptFlowDraftExtractsRequestBuilder flowDraftLuid(String flowDraftLuid) {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistDecryptFlowDraftExtractsRequestBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDecryptFlowDraftExtractsRequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistDecryptFlowDraftExtractsRequestBuilder size(Long size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDecryptFlowDraftExtractsRequestBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDecryptFlowDraftExtractsRequestBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDecryptFlowDraftExtractsRequestBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDecryptFlowDraftExtractsRequestBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistDecryptFlowDraftExtractsRequestBuilder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistDecryptFlowDraftExtractsRequestBuilder updatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAt")
        public HistDecryptFlowDraftExtractsRequestBuilder publishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDecryptFlowDraftExtractsRequestBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDecryptFlowDraftExtractsRequest build() {
            // Arguments must stay in the constructor's exact order. Many are Strings, so swapping
            // two of them still compiles but stores values in the wrong fields. A builder may be
            // built more than once, and each call makes a new event from the current slots.
            return new HistDecryptFlowDraftExtractsRequest(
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
                    flowDraftLuid,
                    flowLuid,
                    name,
                    size,
                    projectLuid,
                    projectName,
                    ownerLuid,
                    ownerName,
                    createdAt,
                    updatedAt,
                    publishedAt,
                    siteName
            );
        }
    }
}
