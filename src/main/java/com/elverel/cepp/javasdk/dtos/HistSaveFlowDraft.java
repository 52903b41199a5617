/*
 * Defines an immutable event record for a saved flow draft. It can be built in code through the
 * nested builder, or by Jackson from JSON through that same builder. Setter calls collect values
 * in the builder, and build passes them in a fixed order to the package-private constructor. The
 * constructor hands the twelve common fields to AbstractCeppSiteEvent and stores the twelve
 * flow-draft fields. Those twelve go through ICeppValidatedAttributes.validateAttribute with their
 * static metadata only when the outcome is null or a success; any other outcome stores them as
 * given.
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

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistSaveFlowDraft.HistSaveFlowDraftBuilder.class)
public final class HistSaveFlowDraft
        extends AbstractCeppSiteEvent
        implements IFlowDraftEvent {

    /**
     * Metadata for the draft identifier: required, with a pattern anchored at both ends that
     * accepts hex digits of either case in hyphenated 8-4-4-4-12 groups. For example,
     * "0a1b2c3d-0000-4aaa-bbbb-0123456789ab" matches, while the same value wrapped in braces or
     * with a trailing space does not.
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
     * Same pattern as the draft identifier but marked required(false); the comment text gives null
     * as the expected value for a draft with no flow, and the required flag is what separates this
     * entry from the draft identifier's.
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
     * Required but has no validationRegex, so the name's content is not held to any pattern; only
     * the metadata flags travel with it to validateAttribute.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                        .displayName("Name")
                                                                                                        .name("name")
                                                                                                        .required(true)
                                                                                                        .schemaType("string")
                                                                                                        .comment("The name of the flow draft.")
                                                                                                        .build();

    /**
     * The only entry with schemaType "long"; every other entry here is "string". The matching
     * field and builder slot are a boxed Long, so a size may reach the constructor as null.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                        .displayName("Size")
                                                                                                        .name("size")
                                                                                                        .required(true)
                                                                                                        .schemaType("long")
                                                                                                        .comment("The number of bytes used in storing the flow draft information.")
                                                                                                        .build();

    /**
     * Optional and held to the same hex pattern as the identifiers above; each attribute is
     * validated on its own, so nothing here requires the project name to be present when this is
     * set.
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
     * Optional with no pattern; nothing in this class ties it to the project identifier being
     * present or absent.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                                 .displayName("Project Name")
                                                                                                                 .name("projectName")
                                                                                                                 .required(false)
                                                                                                                 .schemaType("string")
                                                                                                                 .comment("The name of the project that this data role lives under")
                                                                                                                 .build();

    /**
     * Required and held to the same hyphenated hex pattern as the draft identifier.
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
     * Required free-text name with no pattern; the comment text is two literals concatenated into
     * one constant string.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                              .displayName("Owner Name")
                                                                                                              .name("ownerName")
                                                                                                              .required(true)
                                                                                                              .schemaType("string")
                                                                                                              .comment("The user name of the owner of the flow draft. The owner of " +
                                                                                                                       "the draft may differ from the owner of the flow.")
                                                                                                              .build();

    /**
     * The timestamps are plain strings: the comment text states ISO 8601 at UTC, but no
     * validationRegex is set, so only the required flag goes along with the value.
     */
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                               .displayName("Created At")
                                                                                                               .name("createdAt")
                                                                                                               .required(true)
                                                                                                               .schemaType("string")
                                                                                                               .comment("The time the record was created, in ISO 8601 at UTC.")
                                                                                                               .build();

    /**
     * Required like createdAt, and likewise carries no pattern, so this class never checks that
     * the update time is at or after the creation time.
     */
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                               .displayName("Updated At")
                                                                                                               .name("updatedAt")
                                                                                                               .required(true)
                                                                                                               .schemaType("string")
                                                                                                               .comment("The time the record was last updated, in ISO 8601 at UTC.")
                                                                                                               .build();

    /**
     * The only optional timestamp, so an event for a draft that has never been published can hold
     * null here after validation.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                                 .displayName("Published At")
                                                                                                                 .name("publishedAt")
                                                                                                                 .required(false)
                                                                                                                 .schemaType("string")
                                                                                                                 .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.")
                                                                                                                 .build();

    /**
     * Required site name kept as a flow-draft attribute, while the site identifier goes to the
     * superclass; the two are checked in different places and never against each other here.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                             .displayName("Site Name")
                                                                                                             .name("siteName")
                                                                                                             .required(true)
                                                                                                             .schemaType("string")
                                                                                                             .comment("The name of the site")
                                                                                                             .build();

    /**
     * Must stay declared above EVENT_METADATA: static initializers run in source order, and
     * EVENT_METADATA reads this set, so moving it below would pass null to the event metadata
     * builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Runs once at class load. The unmodifiable wrapper means the set shared through
     * EVENT_METADATA throws UnsupportedOperationException on add or remove.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        // "serviceName" is one of the inherited common fields passed to the superclass
        // constructor, not one of this class's own attributes.
        noAccess.add("serviceName");
        // Once the method returns, the backing HashSet is reachable only through this view, so the
        // contents stay fixed from here on.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Event-level metadata shared by every instance through getEventMetadata. It marks the event
     * as applicable to online and not to server, and as customer-accessible but not
     * internal-accessible. It also lists serviceName under tolCustomerNonAccessibleAttributes.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                                                                             .eventCategory("update_content")
                                                                             .eventType("hist_save_flow_draft")
                                                                             .eventVersion("0.1")
                                                                             .applicableToOnline(true)
                                                                             .applicableToServer(false)
                                                                             .customerAccessible(true)
                                                                             .internalAccessible(false)
                                                                             .comment("The legacy save flow draft event from historical_events")
                                                                             .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                                                                             .build();

    /**
     * @see #getFlowDraftLuidAttributeMetadata
     */
    @JsonProperty("flowDraftLuid")
    private final String m_flowDraftLuid;
    /**
     * @see #getFlowLuidAttributeMetadata
     */
    @JsonProperty("flowLuid")
    private final String m_flowLuid;
    /**
     * @see #getNameAttributeMetadata
     */
    @JsonProperty("name")
    private final String m_name;
    /**
     * @see #getSizeAttributeMetadata
     */
    @JsonProperty("size")
    private final Long m_size;
    /**
     * @see #getProjectLuidAttributeMetadata
     */
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    /**
     * @see #getProjectNameAttributeMetadata
     */
    @JsonProperty("projectName")
    private final String m_projectName;
    /**
     * @see #getOwnerLuidAttributeMetadata
     */
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    /**
     * @see #getOwnerNameAttributeMetadata
     */
    @JsonProperty("ownerName")
    private final String m_ownerName;
    /**
     * @see #getCreatedAtAttributeMetadata
     */
    @JsonProperty("createdAt")
    private final String m_createdAt;
    /**
     * @see #getUpdatedAtAttributeMetadata
     */
    @JsonProperty("updatedAt")
    private final String m_updatedAt;
    /**
     * @see #getPublishedAtAttributeMetadata
     */
    @JsonProperty("publishedAt")
    private final String m_publishedAt;
    /**
     * @see #getSiteNameAttributeMetadata
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside the package goes through builder() or Jackson. Parameters
     * are the twelve common event fields followed by the twelve flow-draft fields, and build
     * passes them positionally in exactly this order.
     */
    HistSaveFlowDraft(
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
            final String siteName) throws InvalidCeppEventAttributeException {
        // The common fields go to AbstractCeppSiteEvent first, since Java requires the super call
        // before any other statement. eventOutcome is also read locally below to pick the branch.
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
        // Validation runs only for a missing or successful outcome. Null, "success", "SUCCESS" and
        // "Success" all take this branch, while "failure" or an empty string take the else branch.
        // Null is tested first, so equalsIgnoreCase is never called on a null reference.
        if ((eventOutcome == null) || eventOutcome.equalsIgnoreCase("success")) {

            // Each value is passed with its metadata to validateAttribute, and the returned value
            // is what gets stored, in declaration order. If a call throws
            // InvalidCeppEventAttributeException, construction stops there, the attributes after
            // it are not reached, and no event object is returned.
            m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // size is the one non-String value routed through validateAttribute, paired with the
            // long-typed metadata.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_createdAt = ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
            m_updatedAt = ICeppValidatedAttributes.validateAttribute(updatedAt, getUpdatedAtAttributeMetadata());
            m_publishedAt = ICeppValidatedAttributes.validateAttribute(publishedAt, getPublishedAtAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Any outcome other than null or success keeps every flow-draft value exactly as
            // given, with no validateAttribute call. A failed-save event may therefore hold nulls
            // in required attributes, or identifiers that do not match the pattern.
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
        }
    }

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

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for construction, since both the event constructor and the builder
     * constructor are package-private. Each call returns a fresh builder whose fields are all
     * null.
     */
    public static HistSaveFlowDraftBuilder builder() {
        return new HistSaveFlowDraftBuilder();
    }

    /**
     * An empty withPrefix lets Jackson map each JSON key to the setter of the same name, such as
     * flowDraftLuid(...), and Jackson then calls build to finish. A "metadata" key in the input is
     * skipped instead of being treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistSaveFlowDraftBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistSaveFlowDraft>
            implements IFlowDraftEvent.IFlowDraftEventBuilder<HistSaveFlowDraft> {

        /**
         * Flow-draft values are held here until build; the common fields are inherited from
         * AbstractCeppEventBuilder and written by the overridden setters. A setter that is never
         * called leaves null, which reaches the constructor unchanged.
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

        /**
         * Package-private; code outside the package gets a builder through
         * HistSaveFlowDraft.builder().
         */
        HistSaveFlowDraftBuilder() {
        }

        /**
         * Each common-field setter is overridden only to narrow the return type to
         * HistSaveFlowDraftBuilder. That keeps a chain such as
         * builder().actorUserId(1).flowDraftLuid(x) able to reach the flow-draft setters, while
         * the value itself goes into the inherited field.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistSaveFlowDraftBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistSaveFlowDraftBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistSaveFlowDraftBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistSaveFlowDraftBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistSaveFlowDraftBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistSaveFlowDraftBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistSaveFlowDraftBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistSaveFlowDraftBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistSaveFlowDraftBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistSaveFlowDraftBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * eventOutcome decides whether the constructor validates the flow-draft attributes.
         * Setting anything other than null or a case-insensitive "success" turns those checks off
         * for the event this builder produces.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistSaveFlowDraftBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistSaveFlowDraftBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Flow-draft setters only store the value, and nothing is checked until build. A later
         * call for the same key overwrites the earlier value.
         */
        @Override
        @JsonProperty("flowDraftLuid")
        public HistSaveFlowDraftBuilder flowDraftLuid(final String flowDraftLuid) {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistSaveFlowDraftBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistSaveFlowDraftBuilder name(final String name) {
            this.name = name;
            return this;
        }

        /**
         * Takes a boxed Long, so a size that is never set, or is absent from the JSON, stays null
         * rather than becoming 0.
         */
        @Override
        @JsonProperty("size")
        public HistSaveFlowDraftBuilder size(final Long size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistSaveFlowDraftBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistSaveFlowDraftBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistSaveFlowDraftBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistSaveFlowDraftBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistSaveFlowDraftBuilder createdAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistSaveFlowDraftBuilder updatedAt(final String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAt")
        public HistSaveFlowDraftBuilder publishedAt(final String publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistSaveFlowDraftBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * build declares no throws clause even though the constructor declares
         * InvalidCeppEventAttributeException, so that exception must be unchecked and passes
         * straight to the caller, or out of Jackson deserialization. The builder keeps its fields
         * after the call, so calling build again creates a separate event with the same values.
         */
        @Override
        public HistSaveFlowDraft build() {
            // Arguments must follow the constructor's parameter order exactly. Most are Strings,
            // so swapping two neighbours, say ownerLuid and ownerName, would still compile but
            // store each value in the other's field and validate it against the wrong metadata.
            return new HistSaveFlowDraft(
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
                    siteName);
        }
    }
}
