/*
 * Defines an immutable event recording the rename of a flow draft, with a nested builder that both
 * Java callers and Jackson deserialization use to create it. Static metadata constants describe
 * each attribute (JSON name, required flag, schema type and, for luid attributes, a pattern) and
 * the event as a whole. The builder collects values and hands them to the package-private
 * constructor. The constructor passes the common fields to the superclass, then either stores the
 * flow-draft attributes as given (unsuccessful outcome) or runs each one through
 * ICeppValidatedAttributes.validateAttribute with its metadata. Lombok supplies the field getters
 * and a toString that includes superclass fields.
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
 * The legacy rename flow draft event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRenameFlowDraft.HistRenameFlowDraftBuilder.class)
public final class HistRenameFlowDraft
    extends AbstractCeppSiteEvent
    implements IFlowDraftEvent
{

    private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Former Name")
            .name("formerName")
            .required(true)
            .schemaType("string")
            .comment("The former name of the flow draft")
            .build();

    /**
     * The pattern is anchored at both ends, so the whole value must be a hyphenated 8-4-4-4-12 run
     * of hex digits, 36 characters in total. Upper- and lower-case digits are both accepted. A
     * value without hyphens, or with surrounding spaces, does not match.
     */
    private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Flow Draft Luid")
            .name("flowDraftLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the flow draft.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Marked not required, unlike flowDraftLuid, yet it carries the same pattern. Whatever
     * validateAttribute does with a null optional value, any non-null flowLuid is described by
     * that pattern.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Flow Luid")
            .name("flowLuid")
            .required(false)
            .schemaType("string")
            .comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Holds the new name of the draft after the rename, while formerName holds the old one.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the flow draft.")
            .build();

    /**
     * The schema type "long" corresponds to the boxed Long field and builder setter, which also
     * lets a null size reach validation.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("long")
            .comment("The number of bytes used in storing the flow draft information.")
            .build();

    /**
     * Optional like flowLuid, and described by the same anchored 36-character pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the project that this data role lives under.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * No pattern is declared, so only the required flag and string type describe this value.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project that this data role lives under")
            .build();

    /**
     * Required, and carries the same pattern as the other luid attributes.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required, with no pattern declared.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .build();

    /**
     * The ISO 8601 format is stated only in the comment text. No validationRegex is set, so this
     * metadata places no constraint on the timestamp's shape.
     */
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Created At")
            .name("createdAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was created, in ISO 8601 at UTC.")
            .build();

    /**
     * Like createdAt, required and without a format pattern.
     */
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Updated At")
            .name("updatedAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was last updated, in ISO 8601 at UTC.")
            .build();

    /**
     * Optional: a draft that was never published may leave it null.
     */
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Published At")
            .name("publishedAt")
            .required(false)
            .schemaType("string")
            .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.")
            .build();

    /**
     * Required, with no pattern declared.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * This initializer must stay above EVENT_METADATA. Static fields initialize in textual order,
     * and EVENT_METADATA reads this set; moved below it, the set would still be null when the
     * event metadata is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the set of attribute names that the event metadata records as not accessible under
     * that customer setting.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set<String> noAccess = new HashSet<>();

        // "serviceName" is one of the common fields passed to the superclass, not a flow-draft
        // attribute declared in this class.
        noAccess.add("serviceName");

        // Wrapped as unmodifiable so that code reading the set through the shared event metadata
        // cannot change it for every other instance.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * One shared instance serves every event of this type through getEventMetadata. The flags mark
     * it as applying to online and not to server, and as customer- but not internally accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_rename_flow_draft")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy rename flow draft event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * The former name of the flow draft
     */
    @JsonProperty("formerName")
    private final String m_formerName;

    /**
     * A unique, immutable identifier for the flow draft.
     */
    @JsonProperty("flowDraftLuid")
    private final String m_flowDraftLuid;

    /**
     * The ID of the flow if the flow draft is associated with a flow, NULL otherwise.
     */
    @JsonProperty("flowLuid")
    private final String m_flowLuid;

    /**
     * The name of the flow draft.
     */
    @JsonProperty("name")
    private final String m_name;

    /**
     * The number of bytes used in storing the flow draft information.
     */
    @JsonProperty("size")
    private final Long m_size;

    /**
     * The luid of the project that this data role lives under.
     */
    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    /**
     * The name of the project that this data role lives under
     */
    @JsonProperty("projectName")
    private final String m_projectName;

    /**
     * The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.
     */
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    /**
     * The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.
     */
    @JsonProperty("ownerName")
    private final String m_ownerName;

    /**
     * The time the record was created, in ISO 8601 at UTC.
     */
    @JsonProperty("createdAt")
    private final String m_createdAt;

    /**
     * The time the record was last updated, in ISO 8601 at UTC.
     */
    @JsonProperty("updatedAt")
    private final String m_updatedAt;

    /**
     * The time the flow draft was last published into a flow, in ISO 8601 at UTC.
     */
    @JsonProperty("publishedAt")
    private final String m_publishedAt;

    /**
     * The name of the site
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package must go through builder(). Every parameter is
     * a boxed or reference type, so any of them may arrive as null when the builder setter was
     * never called.
     */
    HistRenameFlowDraft(final Integer actorUserId,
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
                        final String formerName,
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
                        final String siteName)
        throws InvalidCeppEventAttributeException
    {
        // The superclass constructor must run first. It receives the twelve common fields,
        // including eventOutcome, which then selects the branch below.
        super(actorUserId,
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

        // Attributes of unsuccessful events are stored without validation
        if(eventOutcome != null && !eventOutcome.equalsIgnoreCase("success"))
        {
            // This branch runs only when eventOutcome is non-null and not "success" in any letter
            // case. For example, "failure" or "error" lands here and stores values unchecked, even
            // a malformed luid. A null outcome falls through to the validating branch, as do
            // "Success" and "SUCCESS".
            m_formerName = formerName;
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
        else
        {
            // Attributes are validated in field declaration order. If validateAttribute throws,
            // construction stops at that attribute and no event object is returned. The getters
            // called here only return static constants, so using them before the instance is fully
            // built is harmless.
            m_formerName = ICeppValidatedAttributes.validateAttribute(formerName, getFormerNameAttributeMetadata());
            m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // Size goes through the same generic call as the strings, with the Long value and its
            // "long" metadata.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_createdAt = ICeppValidatedAttributes.validateAttribute(createdAt, getCreatedAtAttributeMetadata());
            m_updatedAt = ICeppValidatedAttributes.validateAttribute(updatedAt, getUpdatedAtAttributeMetadata());
            m_publishedAt = ICeppValidatedAttributes.validateAttribute(publishedAt, getPublishedAtAttributeMetadata());
            // Once this line completes, all thirteen final fields are assigned in either branch,
            // which the compiler requires for final fields.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * @return metadata of the formerName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFormerNameAttributeMetadata()
    {
        // @JsonIgnore keeps Jackson from treating this getter as a bean property, so serializing
        // an event does not emit a formerNameAttributeMetadata key. The same applies to each
        // metadata getter below.
        return(FORMER_NAME_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the flowDraftLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFlowDraftLuidAttributeMetadata()
    {
        // Used by the constructor's validating branch. Returning the static constant means every
        // instance shares one metadata object.
        return(FLOW_DRAFT_LUID_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the flowLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFlowLuidAttributeMetadata()
    {
        // Returns the optional flowLuid description, including its pattern.
        return(FLOW_LUID_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the name attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        // Returns the constant for the new name.
        return(NAME_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the size attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        // Returns the "long"-typed description used when validating size.
        return(SIZE_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the projectLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        // Returns the optional projectLuid description with its pattern.
        return(PROJECT_LUID_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the projectName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        // Returns the constant describing projectName.
        return(PROJECT_NAME_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the ownerLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        // Returns the required ownerLuid description with its pattern.
        return(OWNER_LUID_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the ownerName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        // Returns the constant describing ownerName.
        return(OWNER_NAME_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the createdAt attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getCreatedAtAttributeMetadata()
    {
        // Returns the constant describing createdAt.
        return(CREATED_AT_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the updatedAt attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getUpdatedAtAttributeMetadata()
    {
        // Returns the constant describing updatedAt.
        return(UPDATED_AT_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the publishedAt attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAtAttributeMetadata()
    {
        // Returns the constant describing publishedAt.
        return(PUBLISHED_AT_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of the siteName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        // Returns the constant describing siteName.
        return(SITE_NAME_ATTRIBUTE_METADATA);
    }

    /**
     * @return metadata of this event.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        // Implements the superclass contract. Unlike the attribute metadata getters, it carries no
        // @JsonIgnore in this class.
        return(EVENT_METADATA);
    }

    /**
     * Get a Builder to build the event.
     *
     * @return event builder.
     */
    public static HistRenameFlowDraftBuilder builder()
    {
        // Returns a new, empty builder on each call, so separate callers never share builder
        // state.
        return(new HistRenameFlowDraftBuilder());
    }

    /**
     * Used to build this event.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistRenameFlowDraftBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRenameFlowDraft>
        implements IFlowDraftEvent.IFlowDraftEventBuilder<HistRenameFlowDraft>
    {
        /**
         * All builder fields start as null. Any attribute never set is passed to the constructor
         * as null, and in the validating branch the required ones depend on how validateAttribute
         * treats null.
         */
        private String formerName;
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
         * Package-private. Outside this package, builder() is the way to get an instance in Java
         * code.
         */
        HistRenameFlowDraftBuilder()
        {
        }

        @JsonProperty("actorUserId")
        @Override
        public HistRenameFlowDraftBuilder actorUserId(final Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * Stored as the raw string received, and passed on to the superclass unchanged.
         */
        @JsonProperty("eventTime")
        @Override
        public HistRenameFlowDraftBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * Sets the inherited initiatingUserId field and returns this builder for chaining.
         */
        @JsonProperty("initiatingUserId")
        @Override
        public HistRenameFlowDraftBuilder initiatingUserId(final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * This value is named in the set of customer-non-accessible attributes defined above.
         */
        @JsonProperty("serviceName")
        @Override
        public HistRenameFlowDraftBuilder serviceName(final String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * Sets the inherited siteLuid field and returns this builder for chaining.
         */
        @JsonProperty("siteLuid")
        @Override
        public HistRenameFlowDraftBuilder siteLuid(final String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * Sets the inherited actorUserLuid field and returns this builder for chaining.
         */
        @JsonProperty("actorUserLuid")
        @Override
        public HistRenameFlowDraftBuilder actorUserLuid(final String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * Sets the inherited initiatingUserLuid field and returns this builder for chaining.
         */
        @JsonProperty("initiatingUserLuid")
        @Override
        public HistRenameFlowDraftBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * Sets the inherited licensingRoleName field and returns this builder for chaining.
         */
        @JsonProperty("licensingRoleName")
        @Override
        public HistRenameFlowDraftBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * Sets the inherited siteRoleId field and returns this builder for chaining.
         */
        @JsonProperty("siteRoleId")
        @Override
        public HistRenameFlowDraftBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * Sets the inherited systemAdminLevel field and returns this builder for chaining.
         */
        @JsonProperty("systemAdminLevel")
        @Override
        public HistRenameFlowDraftBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides whether build() validates the flow-draft attributes. Leave it unset
         * (null) or use "success" in any case to validate; use any other text to store the values
         * unchecked.
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistRenameFlowDraftBuilder eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * Passed to the superclass only; it does not affect which branch the constructor takes.
         */
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistRenameFlowDraftBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The previous name, paired with name(), which holds the name after the rename.
         */
        @JsonProperty("formerName")
        public HistRenameFlowDraftBuilder formerName(final String formerName)
        {
            this.formerName = formerName;
            return this;
        }

        /**
         * Setting a value here does not check it. The 36-character pattern is checked only when
         * build() runs for a successful event.
         */
        @JsonProperty("flowDraftLuid")
        @Override
        public HistRenameFlowDraftBuilder flowDraftLuid(final String flowDraftLuid)
        {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        /**
         * Sets the optional flowLuid and returns this builder for chaining.
         */
        @JsonProperty("flowLuid")
        @Override
        public HistRenameFlowDraftBuilder flowLuid(final String flowLuid)
        {
            this.flowLuid = flowLuid;
            return this;
        }

        /**
         * Sets the new name and returns this builder for chaining.
         */
        @JsonProperty("name")
        @Override
        public HistRenameFlowDraftBuilder name(final String name)
        {
            this.name = name;
            return this;
        }

        /**
         * Takes a boxed Long, so a JSON null or an absent key leaves size null rather than zero.
         */
        @JsonProperty("size")
        @Override
        public HistRenameFlowDraftBuilder size(final Long size)
        {
            this.size = size;
            return this;
        }

        /**
         * Sets the optional projectLuid and returns this builder for chaining.
         */
        @JsonProperty("projectLuid")
        @Override
        public HistRenameFlowDraftBuilder projectLuid(final String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        /**
         * Sets the optional projectName and returns this builder for chaining.
         */
        @JsonProperty("projectName")
        @Override
        public HistRenameFlowDraftBuilder projectName(final String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        /**
         * Sets ownerLuid and returns this builder for chaining.
         */
        @JsonProperty("ownerLuid")
        @Override
        public HistRenameFlowDraftBuilder ownerLuid(final String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        /**
         * Sets ownerName and returns this builder for chaining.
         */
        @JsonProperty("ownerName")
        @Override
        public HistRenameFlowDraftBuilder ownerName(final String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        /**
         * Stored as the raw string; no date parsing happens here or in the constructor.
         */
        @JsonProperty("createdAt")
        @Override
        public HistRenameFlowDraftBuilder createdAt(final String createdAt)
        {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Stored as the raw string, like createdAt.
         */
        @JsonProperty("updatedAt")
        @Override
        public HistRenameFlowDraftBuilder updatedAt(final String updatedAt)
        {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Stored as the raw string, like createdAt.
         */
        @JsonProperty("publishedAt")
        @Override
        public HistRenameFlowDraftBuilder publishedAt(final String publishedAt)
        {
            this.publishedAt = publishedAt;
            return this;
        }

        /**
         * Sets siteName and returns this builder for chaining.
         */
        @JsonProperty("siteName")
        @Override
        public HistRenameFlowDraftBuilder siteName(final String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Can be called repeatedly; each call constructs a new event from the builder's current
         * values. The constructor's InvalidCeppEventAttributeException reaches the caller without
         * a throws clause here, so it is an unchecked exception.
         */
        @Override
        public HistRenameFlowDraft build()
        {
            // Arguments are positional and many share the String type. Swapping two of them, for
            // example ownerLuid and ownerName, would still compile but would validate each against
            // the wrong metadata. The order must match the constructor's parameter list exactly.
            return(new HistRenameFlowDraft(this.actorUserId,
                                           this.eventTime,
                                           this.initiatingUserId,
                                           this.serviceName,
                                           this.siteLuid,
                                           this.actorUserLuid,
                                           this.initiatingUserLuid,
                                           this.licensingRoleName,
                                           this.siteRoleId,
                                           this.systemAdminLevel,
                                           this.eventOutcome,
                                           this.eventOutcomeReason,
                                           this.formerName,
                                           this.flowDraftLuid,
                                           this.flowLuid,
                                           this.name,
                                           this.size,
                                           this.projectLuid,
                                           this.projectName,
                                           this.ownerLuid,
                                           this.ownerName,
                                           this.createdAt,
                                           this.updatedAt,
                                           this.publishedAt,
                                           this.siteName));
        }
    }
}
