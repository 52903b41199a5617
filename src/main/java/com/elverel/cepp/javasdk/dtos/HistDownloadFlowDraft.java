/*
 * Represents one historical flow-draft download event as an immutable object that is only built
 * through its nested builder, either by code calling builder() and the setters or by Jackson,
 * which the class annotation routes through the same builder. build() passes every collected value
 * to the package-private constructor. The constructor gives the twelve shared event fields to the
 * superclass, then fills the twelve flow-draft fields either as given or after checking each
 * against its static attribute metadata, depending on the event outcome. The metadata constants
 * are shared by all instances and are exposed through getters kept out of JSON output.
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonDeserialize(builder = HistDownloadFlowDraft.HistDownloadFlowDraftBuilder.class)
@Getter
@ToString(callSuper = true)

public final class HistDownloadFlowDraft extends AbstractCeppSiteEvent implements IFlowDraftEvent {
    /**
     * Metadata for the flow draft identifier: it is required and has a pattern of five
     * hyphen-separated hex groups of lengths 8, 4, 4, 4 and 12. For example,
     * 123e4567-e89b-12d3-a456-426614174000 matches, but the same text with one hyphen removed does
     * not. The constructor reaches it through its getter.
     */
    private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Flow Draft Luid").name("flowDraftLuid").required(true).schemaType("string").comment("A unique, immutable identifier for the flow draft.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Same identifier pattern as the flow draft luid but marked not required, because a draft may
     * have no associated flow.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Flow Luid").name("flowLuid").required(false).schemaType("string").comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Required, with no pattern, so any name text is accepted as far as this metadata states.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the flow draft.").build();
    /**
     * Declared with schema type long to match the boxed Long field and builder setter.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Size").name("size").required(true).schemaType("long").comment("The number of bytes used in storing the flow draft information.").build();
    /**
     * Optional, and uses the same hex-group identifier pattern as the other luid attributes.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string").comment("The luid of the project that this data role lives under.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Optional and free text, with no pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false).schemaType("string").comment("The name of the project that this data role lives under").build();
    /**
     * Required and pattern-checked like the other luids; it identifies the draft's owner, which is
     * kept separately from any flow owner.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(true).schemaType("string").comment("The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Required, with no pattern, so only the required flag constrains it.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(true).schemaType("string").comment("The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.").build();
    /**
     * Timestamps are held as strings with no validation pattern, so the ISO 8601 form is described
     * in the comment text but not enforced by a regex here.
     */
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Created At").name("createdAt").required(true).schemaType("string").comment("The time the record was created, in ISO 8601 at UTC.").build();
    /**
     * Required like createdAt and likewise has no pattern.
     */
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Updated At").name("updatedAt").required(true).schemaType("string").comment("The time the record was last updated, in ISO 8601 at UTC.").build();
    /**
     * Optional, because a draft that was never published has no publish time.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Published At").name("publishedAt").required(false).schemaType("string").comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.").build();
    /**
     * Required name of the site; it sits alongside the siteLuid that the superclass holds.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

    /**
     * Static fields initialize in textual order, so this must stay above EVENT_METADATA. If it
     * were moved below, the event metadata builder would receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Holds exactly one name, serviceName, which is one of the shared event fields. Wrapping it in
     * an unmodifiable view stops any holder of the shared event metadata from changing the set.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Event-level metadata shared by every instance: category access_content, type
     * hist_download_flow_draft, version 0.1. It is flagged as applicable to online and not to
     * server, and as customer accessible and not internal. getEventMetadata returns it.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder().eventCategory("access_content").eventType("hist_download_flow_draft").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy download flow draft event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("flowDraftLuid") private final String m_flowDraftLuid;
    @JsonProperty("flowLuid") private final String m_flowLuid;
    @JsonProperty("name") private final String m_name;
    /**
     * Boxed Long so that a missing size can be carried as null, which matters on the unvalidated
     * failure path.
     */
    @JsonProperty("size") private final Long m_size;
    @JsonProperty("projectLuid") private final String m_projectLuid;
    @JsonProperty("projectName") private final String m_projectName;
    @JsonProperty("ownerLuid") private final String m_ownerLuid;
    @JsonProperty("ownerName") private final String m_ownerName;
    @JsonProperty("createdAt") private final String m_createdAt;
    @JsonProperty("updatedAt") private final String m_updatedAt;
    @JsonProperty("publishedAt") private final String m_publishedAt;
    @JsonProperty("siteName") private final String m_siteName;

    /**
     * Constructor for HistDownloadFlowDraft.
     * Attributes are validated against their metadata only when the event outcome is missing or "success".
     * @param actorUserId The user id of the user who performed the action associated with the event.
     * @param eventTime The time of the event.
     * @param initiatingUserId The user id of the user who initiated the action associated with the event.
     * @param serviceName The name of the service which generated the event.
     * @param siteLuid The luid of the site associated with the event.
     * @param actorUserLuid The luid of the user who performed the action associated with the event.
     * @param initiatingUserLuid The luid of the user who initiated the action associated with the event.
     * @param licensingRoleName The licensing role of the user who performed the action.
     * @param siteRoleId The site role id of the actor associated with the event.
     * @param systemAdminLevel The system admin level of the actor associated with the event.
     * @param eventOutcome The outcome of the event.
     * @param eventOutcomeReason The reason for the event outcome.
     * @param flowDraftLuid A unique, immutable identifier for the flow draft.
     * @param flowLuid The ID of the flow if the flow draft is associated with a flow, NULL otherwise.
     * @param name The name of the flow draft.
     * @param size The number of bytes used in storing the flow draft information.
     * @param projectLuid The luid of the project that this data role lives under.
     * @param projectName The name of the project that this data role lives under
     * @param ownerLuid The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the
     *         flow.
     * @param ownerName The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the
     *         flow.
     * @param createdAt The time the record was created, in ISO 8601 at UTC.
     * @param updatedAt The time the record was last updated, in ISO 8601 at UTC.
     * @param publishedAt The time the flow draft was last published into a flow, in ISO 8601 at UTC.
     * @param siteName The name of the site
     */
    HistDownloadFlowDraft(Integer actorUserId, String eventTime, Integer initiatingUserId,//
                          String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,//
                          String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,//
                          String eventOutcomeReason, String flowDraftLuid, String flowLuid, String name, Long size,//
                          String projectLuid, String projectName, String ownerLuid, String ownerName, String createdAt,//
                          String updatedAt, String publishedAt, String siteName) throws InvalidCeppEventAttributeException {
        // The superclass receives all twelve shared event fields, including eventOutcome, before
        // the outcome check below chooses how to fill this class's fields.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // The fields are stored raw only when an outcome is present and is not success in any
        // letter case. For example, "failure" takes this branch, while "SUCCESS" or null falls to
        // the validating else branch.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            //sdk should not validate errors. Only validate success.
            m_flowDraftLuid = flowDraftLuid;
            // Assigned unchanged like the rest of this branch; every final field must still be set
            // exactly once on each path.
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
            // Each call checks the value against its metadata and returns the value to store. The
            // checks run in field order, so the first one that throws ends construction before
            // later attributes are looked at, and no instance is produced.
            m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // Size uses the same validator with a Long argument, so the validator accepts values
            // other than strings.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_createdAt = ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
            m_updatedAt = ICeppValidatedAttributes.validateAttribute(updatedAt, getUpdatedAtAttributeMetadata());
            // publishedAt and other optional attributes still go through validation, with their
            // metadata marking them not required.
            m_publishedAt = ICeppValidatedAttributes.validateAttribute(publishedAt, getPublishedAtAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore public CeppEventAttributeMetadata getFlowDraftLuidAttributeMetadata() {
        return FLOW_DRAFT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the optional flow luid metadata used by the validating constructor path.
     */
    @JsonIgnore public CeppEventAttributeMetadata getFlowLuidAttributeMetadata() {
        return FLOW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the size metadata whose schema type is long.
     */
    @JsonIgnore public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the required owner luid metadata with the identifier pattern.
     */
    @JsonIgnore public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the createdAt metadata, which has no pattern.
     */
    @JsonIgnore public CeppEventAttributeMetadata getCreatedAtAttributeMetadata() {
        return CREATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getUpdatedAtAttributeMetadata() {
        return UPDATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore public CeppEventAttributeMetadata getPublishedAtAttributeMetadata() {
        return PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the required siteName metadata.
     */
    @JsonIgnore public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Satisfies the event contract by returning the single shared event metadata, including its
     * set of attributes that customers cannot access.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * This is the public way to get a builder, because the builder's no-argument constructor is
     * package-private.
     */
    public static HistDownloadFlowDraftBuilder builder() {
        return new HistDownloadFlowDraftBuilder();
    }

    /**
     * HistDownloadFlowDraft Builder.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    public static class HistDownloadFlowDraftBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDownloadFlowDraft>//
            implements IFlowDraftEvent.IFlowDraftEventBuilder<HistDownloadFlowDraft> {

        /**
         * Holds the flow-draft values until build(). Nothing is checked here, so any field left
         * unset reaches the constructor as null.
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
         * The shared event fields are inherited from the base builder. Each setter is overridden
         * to return this concrete builder type, so a chain of calls keeps access to the flow-draft
         * setters.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDownloadFlowDraftBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * Stores the event time string unchanged; this builder does no parsing or checking.
         */
        @Override
        @JsonProperty("eventTime")
        public HistDownloadFlowDraftBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDownloadFlowDraftBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the attribute listed as not accessible to customers in the event
         * metadata. This setter still stores it like any other field.
         */
        @Override
        @JsonProperty("serviceName")
        public HistDownloadFlowDraftBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDownloadFlowDraftBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDownloadFlowDraftBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDownloadFlowDraftBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDownloadFlowDraftBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDownloadFlowDraftBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDownloadFlowDraftBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides at build() whether the flow-draft fields are validated: null or
         * success validates, and any other outcome skips validation.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistDownloadFlowDraftBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDownloadFlowDraftBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The flow-draft setters implement the flow draft builder interface. Each one stores its
         * value and returns this builder so calls can be chained.
         */
        @Override
        @JsonProperty("flowDraftLuid")
        public HistDownloadFlowDraftBuilder flowDraftLuid(String flowDraftLuid) {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty("flowLuid")
        public HistDownloadFlowDraftBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDownloadFlowDraftBuilder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Accepts a boxed Long, so null can be passed to leave size absent.
         */
        @Override
        @JsonProperty("size")
        public HistDownloadFlowDraftBuilder size(Long size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDownloadFlowDraftBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDownloadFlowDraftBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * Stores the owner luid; its pattern is checked only at build() and only on the validating
         * path.
         */
        @Override
        @JsonProperty("ownerLuid")
        public HistDownloadFlowDraftBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDownloadFlowDraftBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("createdAt")
        public HistDownloadFlowDraftBuilder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty("updatedAt")
        public HistDownloadFlowDraftBuilder updatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Optional in the metadata, so leaving it unset is meant for drafts that were never
         * published.
         */
        @Override
        @JsonProperty("publishedAt")
        public HistDownloadFlowDraftBuilder publishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDownloadFlowDraftBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call makes a new event from the builder's current values and leaves those values in
         * place, so the builder can be changed and reused. build() declares no checked exception,
         * so InvalidCeppEventAttributeException from the constructor must be unchecked for this to
         * compile.
         */
        @Override
        public HistDownloadFlowDraft build() {
            // The arguments must follow the constructor's parameter order exactly. Many
            // neighbouring parameters are Strings, so swapping two of them, such as ownerLuid and
            // ownerName, would still compile but put values in the wrong fields.
            return new HistDownloadFlowDraft(actorUserId, eventTime, initiatingUserId,//
                                             serviceName, siteLuid, actorUserLuid, initiatingUserLuid,//
                                             licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,//
                                             eventOutcomeReason, flowDraftLuid, flowLuid, name, size,//
                                             projectLuid, projectName, ownerLuid, ownerName, createdAt,//
                                             updatedAt, publishedAt, siteName);
        }
    }
}
