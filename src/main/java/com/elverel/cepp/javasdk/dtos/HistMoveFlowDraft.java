/*
 * Defines an immutable event record for a flow draft moved between projects. It carries twelve
 * common attributes passed to AbstractCeppSiteEvent plus sixteen of its own. Instances come from
 * HistMoveFlowDraftBuilder, either called directly through builder() or driven by Jackson, which
 * the class-level annotation points at that builder. build() hands every collected value to the
 * package-private constructor. For successful or outcome-less events, the constructor runs each of
 * its own attributes through ICeppValidatedAttributes.validateAttribute together with that
 * attribute's static metadata.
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
 * The move flow draft event.
 */
@Getter
@ToString(callSuper = true, includeFieldNames = true)
@JsonDeserialize(builder = HistMoveFlowDraft.HistMoveFlowDraftBuilder.class)
public final class HistMoveFlowDraft extends AbstractCeppSiteEvent implements IFlowDraftEvent {

    /**
     * Metadata for the optional source project id. Its validation regex accepts one hyphenated
     * 8-4-4-4-12 group of hex digits in either case, anchored at both ends, so a value with
     * surrounding braces or trailing spaces does not match.
     */
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Source Project Luid")
            .name("sourceProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the source project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Name attributes such as this one set no validationRegex, only the required flag, schema type
     * and descriptive text; this one is marked not required.
     */
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Source Project Name")
            .name("sourceProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the source project.").build();
    /**
     * Destination-side counterpart of the source project id, with the same optional flag and the
     * same anchored hex-id regex.
     */
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Destination Project Luid")
            .name("destinationProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the destination project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Optional like the source project name, and likewise has no regex.
     */
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Destination Project Name")
            .name("destinationProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the destination project.").build();
    /**
     * One of the eight attributes flagged required in this class (flowDraftLuid, name, size,
     * ownerLuid, ownerName, createdAt, updatedAt, siteName); the other eight are marked optional.
     */
    private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Draft Luid")
            .name("flowDraftLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the flow draft.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Marked optional because, per its own text, a draft may have no associated flow; it still
     * carries the same hex-id regex as the other id attributes.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Luid")
            .name("flowLuid")
            .required(false)
            .schemaType("string")
            .comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the flow draft.").build();
    /**
     * The only attribute declared with schema type long, matching the Long field m_size and the
     * Long builder setter; every other attribute here is typed string.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("long")
            .comment("The number of bytes used in storing the flow draft information.").build();
    /**
     * A third project id attribute alongside source and destination, optional and with the same id
     * regex.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the project that this data role lives under.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project that this data role lives under").build();
    /**
     * Required and regex-checked, unlike ownerName below, which is required but has no pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.").build();
    /**
     * The timestamp attributes are plain strings with no validationRegex, so the ISO 8601 UTC form
     * named in their text is not expressed as a pattern in this metadata.
     */
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Created At")
            .name("createdAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was created, in ISO 8601 at UTC.").build();
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Updated At")
            .name("updatedAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was last updated, in ISO 8601 at UTC.").build();
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Published At")
            .name("publishedAt")
            .required(false)
            .schemaType("string")
            .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.").build();
    /**
     * Required site name; it sits among the event's own attributes, not among the twelve common
     * ones passed to the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site").build();


    /**
     * Attribute names handed to the event metadata as tolCustomerNonAccessibleAttributes. It holds
     * only serviceName, one of the common attributes passed to the superclass, and is read-only,
     * so the shared static set cannot change once it is in the metadata.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Fills a mutable HashSet and returns a read-only view of it; since no reference to the
     * HashSet escapes this method, the contents are fixed.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Assigned in the static block below. That block must stay after the
     * TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES declaration, because static initializers run in
     * textual order and moving it earlier would pass null to the metadata builder.
     */
    private static final CeppEventMetadata EVENT_METADATA;
    static {
        // A single shared object returned by getEventMetadata for every instance, so all events of
        // this class report the same type, version and accessibility flags.
        EVENT_METADATA = CeppEventMetadata.builder()
                .eventCategory("update_content")
                .eventType("hist_move_flow_draft")
                .eventVersion("0.1")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true)
                .internalAccessible(false)
                .comment("The legacy move flow draft event from historical_events")
                .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                .build();
    }

    @JsonProperty("sourceProjectLuid")
    private final String m_sourceProjectLuid;
    @JsonProperty("sourceProjectName")
    private final String m_sourceProjectName;
    @JsonProperty("destinationProjectLuid")
    private final String m_destinationProjectLuid;
    @JsonProperty("destinationProjectName")
    private final String m_destinationProjectName;
    @JsonProperty("flowDraftLuid")
    private final String m_flowDraftLuid;
    @JsonProperty("flowLuid")
    private final String m_flowLuid;
    @JsonProperty("name")
    private final String m_name;
    /**
     * Boxed Long so an absent size can be held as null, which the non-success branch of the
     * constructor stores without checks.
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
     * Package-private, so outside code must go through builder() or Jackson. The parameter order
     * must match the argument list in HistMoveFlowDraftBuilder.build(); many neighbouring
     * parameters are Strings, so a swap would still compile and silently misplace values.
     */
    HistMoveFlowDraft(
            Integer actorUserId,
            String eventTime,
            Integer initiatingUserId,
            String serviceName,
            String siteLuid,
            String actorUserLuid,
            String initiatingUserLuid,
            String licensingRoleName,
            Integer siteRoleId,
            Integer systemAdminLevel,
            String eventOutcome,
            String eventOutcomeReason,
            String sourceProjectLuid,
            String sourceProjectName,
            String destinationProjectLuid,
            String destinationProjectName,
            String flowDraftLuid,
            String flowLuid,
            String name,
            Long size,
            String projectLuid,
            String projectName,
            String ownerLuid,
            String ownerName,
            String createdAt,
            String updatedAt,
            String publishedAt,
            String siteName)
            throws InvalidCeppEventAttributeException {
        // The twelve common attributes go to AbstractCeppSiteEvent first, as Java requires before
        // any field assignment, so any checks done there run before the ones below.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                eventOutcome, eventOutcomeReason);
        // Validation applies when eventOutcome is null or equals success ignoring case, e.g. null,
        // success or SUCCESS. Any other outcome, e.g. failure, takes the else branch and stores
        // inputs unchecked, so a failed event with a missing flowDraftLuid still builds.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each attribute is passed with its own metadata getter, and the returned value, not
            // the raw argument, is stored. An InvalidCeppEventAttributeException from any call
            // aborts construction, so no partly validated event is produced.
            m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, getSourceProjectLuidAttributeMetadata());
            m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName, getSourceProjectNameAttributeMetadata());
            m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid, getDestinationProjectLuidAttributeMetadata());
            m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName, getDestinationProjectNameAttributeMetadata());
            m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // The same generic validateAttribute call handles the Long size, whose metadata
            // declares schema type long.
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
            // For outcomes other than success, every value is kept exactly as supplied, including
            // nulls for attributes the metadata marks required.
            m_sourceProjectLuid = sourceProjectLuid;
            m_sourceProjectName = sourceProjectName;
            m_destinationProjectLuid = destinationProjectLuid;
            m_destinationProjectName = destinationProjectName;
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
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() {
        return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() {
        return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() {
        return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() {
        return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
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

    /**
     * Overrides a supertype method, so callers holding a supertype reference receive this class's
     * shared event metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Create a builder object to instantiate this class.
     * @return a builder object for this class
     */
    public static HistMoveFlowDraftBuilder builder() {
        // Each call yields a fresh builder with every field null; nothing is validated until
        // build().
        return new HistMoveFlowDraftBuilder();
    }

    /**
     * withPrefix "" tells Jackson the setter methods are named exactly like the JSON keys, e.g.
     * the key flowDraftLuid calls flowDraftLuid(...). A metadata key in the input is ignored
     * rather than treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistMoveFlowDraftBuilder extends AbstractCeppEventBuilder<HistMoveFlowDraft> implements IFlowDraftEventBuilder<HistMoveFlowDraft> {
        // Move-specific and flow-draft values collected before build(). The twelve common values
        // such as actorUserId live in fields inherited from AbstractCeppEventBuilder, which the
        // overriding setters below assign.
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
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
         * Default constructor.
         */
        HistMoveFlowDraftBuilder() {
            // Package-accessible default constructor.
        }

        // Each common-attribute setter returns HistMoveFlowDraftBuilder, so chained calls keep
        // access to the move-specific setters declared further down.
        @Override
        @JsonProperty("actorUserId")
        public HistMoveFlowDraftBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistMoveFlowDraftBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistMoveFlowDraftBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistMoveFlowDraftBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistMoveFlowDraftBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistMoveFlowDraftBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistMoveFlowDraftBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistMoveFlowDraftBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistMoveFlowDraftBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistMoveFlowDraftBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The stored outcome decides in the constructor whether the other sixteen attributes are
        // validated; any value other than null or success, in any case, turns those checks off.
        @Override
        @JsonProperty("eventOutcome")
        public HistMoveFlowDraftBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistMoveFlowDraftBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Setters only store the value, so calling one twice keeps the last value, and bad input
        // is reported only when build() constructs the event.
        @JsonProperty("sourceProjectLuid")
        public HistMoveFlowDraftBuilder sourceProjectLuid(final String sourceProjectLuid) {
            this.sourceProjectLuid = sourceProjectLuid;
            return this;
        }

        @JsonProperty("sourceProjectName")
        public HistMoveFlowDraftBuilder sourceProjectName(final String sourceProjectName) {
            this.sourceProjectName = sourceProjectName;
            return this;
        }

        @JsonProperty("destinationProjectLuid")
        public HistMoveFlowDraftBuilder destinationProjectLuid(final String destinationProjectLuid) {
            this.destinationProjectLuid = destinationProjectLuid;
            return this;
        }

        @JsonProperty("destinationProjectName")
        public HistMoveFlowDraftBuilder destinationProjectName(final String destinationProjectName) {
            this.destinationProjectName = destinationProjectName;
            return this;
        }

        @Override
        @JsonProperty("flowDraftLuid")
        public HistMoveFlowDraftBuilder flowDraftLuid(final String flowDraftLuid) {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistMoveFlowDraftBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistMoveFlowDraftBuilder name(final String name) {
            this.name = name;
            return this;
        }

        // Takes a boxed Long; passing null, or never calling this, leaves size absent.
        @Override
        @JsonProperty("size")
        public HistMoveFlowDraftBuilder size(final Long size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistMoveFlowDraftBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistMoveFlowDraftBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistMoveFlowDraftBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistMoveFlowDraftBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistMoveFlowDraftBuilder createdAt(final String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistMoveFlowDraftBuilder updatedAt(final String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty("publishedAt")
        public HistMoveFlowDraftBuilder publishedAt(final String publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistMoveFlowDraftBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Forwards all twenty-eight collected values positionally to the constructor. Because
        // build() declares no checked exception, InvalidCeppEventAttributeException must be
        // unchecked and propagates straight out of this call when validation rejects a value.
        // Fields are not reset, so a second call builds another event from the same values.
        @Override
        public HistMoveFlowDraft build() {
            return new HistMoveFlowDraft(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                    systemAdminLevel, eventOutcome, eventOutcomeReason, sourceProjectLuid, sourceProjectName, destinationProjectLuid, destinationProjectName, flowDraftLuid,
                    flowLuid, name, size, projectLuid, projectName, ownerLuid, ownerName, createdAt, updatedAt, publishedAt, siteName);
        }
    }
}
