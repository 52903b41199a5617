/*
 * Represents a legacy flow-draft deletion event as an immutable object. Jackson reads it from JSON
 * through the nested builder and writes it back through the annotated fields. Each flow-draft
 * attribute has a static metadata record with its wire name, whether it is required, its schema
 * type and, for identifiers, a regular expression. The constructor first passes the common
 * site-event values to AbstractCeppSiteEvent. It then stores each flow-draft value, either as
 * given or as returned by ICeppValidatedAttributes.validateAttribute with that attribute's
 * metadata record, depending on the event outcome.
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
 * FlowDraft delete event. This is the legacy delete flow draft event from historical_events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteFlowDraft.HistDeleteFlowDraftBuilder.class)
public final class HistDeleteFlowDraft extends AbstractCeppSiteEvent implements IFlowDraftEvent {
    /**
     * Required identifier whose pattern is anchored at both ends, so the whole value must be five
     * groups of 8, 4, 4, 4 and 12 hex digits in either case joined by hyphens; a value with
     * surrounding braces or spaces does not match.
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
     * Uses the same pattern as flowDraftLuid but is marked not required, which is the main
     * difference between the two identifier records.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Luid")
            .name("flowLuid")
            .required(false)
            .schemaType("string")
            .comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required free-text attribute with no validation regex, so only the required flag and schema
     * type describe it.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the flow draft.")
            .build();

    /**
     * The only record here with schema type "long", matching the boxed Long field and builder
     * setter rather than a String.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("long")
            .comment("The number of bytes used in storing the flow draft information.")
            .build();

    /**
     * Optional identifier that reuses the same hyphenated hex pattern as the other luid
     * attributes.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the project that this data role lives under.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Optional text attribute with no pattern, the display counterpart of projectLuid.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project that this data role lives under")
            .build();

    /**
     * Required identifier with the shared hex pattern; unlike projectLuid and flowLuid it is not
     * optional.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required text companion to ownerLuid, with no pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .build();

    /**
     * Timestamps are kept as plain strings; this record has no validation regex, so the ISO 8601
     * wording in its comment is descriptive and is not checked by this metadata.
     */
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Created At")
            .name("createdAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was created, in ISO 8601 at UTC.")
            .build();

    /**
     * Same shape as createdAt: required string with no pattern.
     */
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Updated At")
            .name("updatedAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was last updated, in ISO 8601 at UTC.")
            .build();

    /**
     * Unlike createdAt and updatedAt this timestamp is optional.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Published At")
            .name("publishedAt")
            .required(false)
            .schemaType("string")
            .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.")
            .build();

    /**
     * Required site-level text attribute, held alongside the siteLuid that the superclass
     * receives.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must be declared before EVENT_METADATA, because static initializers run in textual order;
     * moving it below would hand a null set to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Fixes the category, type and version strings for this event, marks it as applying to online
     * but not to server, and marks it customer accessible but not internal accessible. These
     * values are shared by every instance through getEventMetadata.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_flow_draft")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete flow draft event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Builds a set whose single entry is "serviceName", wrapped with Collections.unmodifiableSet
     * so that callers of the metadata cannot add or remove entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Each JSON property name here matches the name in its metadata record and the builder
     * setter's JsonProperty, so the same key is used for reading, writing and validation; renaming
     * one without the others splits them.
     */
    @JsonProperty("flowDraftLuid")
    private final String m_flowDraftLuid;

    @JsonProperty("flowLuid")
    private final String m_flowLuid;

    @JsonProperty("name")
    private final String m_name;

    /**
     * Boxed Long, so an absent size can be held as null rather than defaulting to zero.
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
     * Package-private; callers and Jackson go through builder(), whose build method passes every
     * value positionally into this parameter list.
     */
    HistDeleteFlowDraft(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
            final String serviceName, final String siteLuid, final String actorUserLuid,
            final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
            final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
            final String flowDraftLuid, final String flowLuid, final String name, final Long size,
            final String projectLuid, final String projectName, final String ownerLuid, final String ownerName,
            final String createdAt, final String updatedAt, final String publishedAt, final String siteName)
            throws InvalidCeppEventAttributeException {
        // Java requires the superclass constructor first, so the twelve common site-event values
        // are stored before any flow-draft attribute is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // For failure events keep the raw inputs and skip validation of the event attributes.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Only a non-null outcome that differs from "success" ignoring case reaches this
            // branch. For example, "Failure" stores all twelve values untouched, while "SUCCESS"
            // or a null outcome go to the validating branch.
            this.m_flowDraftLuid = flowDraftLuid;
            this.m_flowLuid = flowLuid;
            this.m_name = name;
            this.m_size = size;
            this.m_projectLuid = projectLuid;
            this.m_projectName = projectName;
            this.m_ownerLuid = ownerLuid;
            this.m_ownerName = ownerName;
            this.m_createdAt = createdAt;
            this.m_updatedAt = updatedAt;
            this.m_publishedAt = publishedAt;
            this.m_siteName = siteName;
        } else {
            // Each value is paired with its own metadata record and the returned value is what
            // gets stored. Because the constructor declares InvalidCeppEventAttributeException, an
            // exception from any call stops construction before later attributes are reached, and
            // no event object is produced.
            this.m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            this.m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_createdAt = ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
            this.m_updatedAt = ICeppValidatedAttributes.validateAttribute(updatedAt, getUpdatedAtAttributeMetadata());
            this.m_publishedAt = ICeppValidatedAttributes.validateAttribute(publishedAt, getPublishedAtAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * JsonIgnore keeps these public metadata getters from being serialized by Jackson as extra
     * properties such as flowDraftLuidAttributeMetadata; the same applies to each accessor below.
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
     * Returns the shared static record rather than building one per event, so every instance
     * reports identical event-level metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The usual entry point for creating events in code, since both the event constructor and the
     * builder constructor are package-private.
     */
    public static HistDeleteFlowDraftBuilder builder() {
        return new HistDeleteFlowDraftBuilder();
    }

    /**
     * withPrefix "" lets Jackson match JSON keys directly to setter names like flowDraftLuid
     * instead of withFlowDraftLuid. The JsonIgnoreProperties entry makes Jackson skip a "metadata"
     * key in input instead of looking for a setter for it.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistDeleteFlowDraftBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteFlowDraft>
            implements IFlowDraftEvent.IFlowDraftEventBuilder<HistDeleteFlowDraft> {
        // Every builder field starts as null and stays null unless its setter is called, so
        // omitted JSON keys arrive at the constructor as null.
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

        // Package-private so that Jackson and builder() can create instances while outside code
        // cannot call it directly.
        HistDeleteFlowDraftBuilder() {}
        
        // The common site-event setters are overridden only to return this concrete builder type
        // for chaining and to carry JsonProperty names for Jackson; the values go into fields
        // inherited from AbstractCeppEventBuilder.
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteFlowDraftBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteFlowDraftBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }
        
        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteFlowDraftBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteFlowDraftBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteFlowDraftBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }
        
        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteFlowDraftBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteFlowDraftBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteFlowDraftBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteFlowDraftBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteFlowDraftBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides, in the event constructor, whether the flow-draft attributes
        // are stored raw or passed through validateAttribute.
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteFlowDraftBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteFlowDraftBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The flow-draft setters below implement IFlowDraftEventBuilder and only record the value;
        // no checking happens until build constructs the event.
        @Override
        @JsonProperty("flowDraftLuid")
        public HistDeleteFlowDraftBuilder flowDraftLuid(String flowDraftLuid) {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistDeleteFlowDraftBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteFlowDraftBuilder name(String name) {
            this.name = name;
            return this;
        }

        // Takes a boxed Long to match the event field, so passing null is accepted and forwarded
        // unchanged.
        @Override
        @JsonProperty("size")
        public HistDeleteFlowDraftBuilder size(Long size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDeleteFlowDraftBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDeleteFlowDraftBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteFlowDraftBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteFlowDraftBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistDeleteFlowDraftBuilder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistDeleteFlowDraftBuilder updatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAt")
        public HistDeleteFlowDraftBuilder publishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteFlowDraftBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Arguments are positional and many share type String or Integer, so the order must match
        // the constructor exactly. Swapping two neighbours such as ownerLuid and ownerName would
        // still compile but store each value in the wrong field.
        @Override
        public HistDeleteFlowDraft build() {
            return new HistDeleteFlowDraft(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, 
                    initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, 
                    flowDraftLuid, flowLuid, name, size, projectLuid, projectName,  ownerLuid, ownerName, createdAt, updatedAt, 
                    publishedAt, siteName);
        }
    }
}
