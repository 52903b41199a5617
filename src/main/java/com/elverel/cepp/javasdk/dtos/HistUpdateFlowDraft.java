/*
 * Models a site event recording an update to a flow draft, carrying twelve draft-specific
 * attributes on top of the common site-event fields that AbstractCeppSiteEvent handles. Instances
 * are made only through the nested builder, either by hand or by Jackson, which the class
 * annotation points at that builder and which maps each JSON key to the builder method of the same
 * name. build() passes every collected value to the package-private constructor, and that
 * constructor checks the draft attributes against static per-attribute metadata only when the
 * outcome is null or "success". Static metadata objects, built once when the class loads, describe
 * each attribute and the event as a whole.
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
 * Lombok generates a getter for each field and a toString that includes the superclass's output.
 * Every field is final and there are no setters, so all values are fixed once the constructor
 * returns.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateFlowDraft.HistUpdateFlowDraftBuilder.class)
public final class HistUpdateFlowDraft extends AbstractCeppSiteEvent implements IFlowDraftEvent
{
    // region: Attributes

    private static final CeppEventAttributeMetadata FLOW_DRAFT_LUID_ATTRIBUTE_METADATA;
    /**
     * Each of these final constants is assigned exactly once, in the static block below, rather
     * than at its declaration. The constructor reads them through the public metadata getters,
     * which run only after class initialization has finished.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata CREATED_AT_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata UPDATED_AT_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata PUBLISHED_AT_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA;

    /**
     * This is initialized at its declaration, which sits above EVENT_METADATA in the source.
     * Static initializers run in textual order, so moving this line below EVENT_METADATA would
     * hand the event metadata a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * The JSON name drops the m_ prefix and is the same key the builder's flowDraftLuid method is
     * bound to, so the serialized field and the builder input share one name.
     */
    @JsonProperty(value = "flowDraftLuid")
    private final String m_flowDraftLuid;

    @JsonProperty(value = "flowLuid")
    private final String m_flowLuid;

    @JsonProperty(value = "name")
    private final String m_name;

    /**
     * Boxed, so an absent size is held as null rather than defaulting to 0.
     */
    @JsonProperty(value = "size")
    private final Long m_size;

    @JsonProperty(value = "projectLuid")
    private final String m_projectLuid;

    @JsonProperty(value = "projectName")
    private final String m_projectName;

    @JsonProperty(value = "ownerLuid")
    private final String m_ownerLuid;

    @JsonProperty(value = "ownerName")
    private final String m_ownerName;

    @JsonProperty(value = "createdAt")
    private final String m_createdAt;

    @JsonProperty(value = "updatedAt")
    private final String m_updatedAt;

    @JsonProperty(value = "publishedAt")
    private final String m_publishedAt;

    @JsonProperty(value = "siteName")
    private final String m_siteName;

    // endregion: Attributes

    // region: CEPP Event Metadata
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_flow_draft")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update flow draft event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    // endregion: CEPP Event Metadata

    // region: Static Initialization

    static
    {
        // Ids are matched against a UUID-shaped pattern: groups of 8, 4, 4, 4 and 12 hex digits in
        // either case, joined by hyphens and anchored at both ends. So
        // "1b4e28ba-2fa1-11d2-883f-0016d3cca427" fits, while the same value wrapped in braces or
        // with a trailing space does not.
        FLOW_DRAFT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Draft Luid")
            .name("flowDraftLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the flow draft.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

        // Uses the same pattern as the draft id but is marked not required, because a draft may
        // have no associated flow.
        FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Luid")
            .name("flowLuid")
            .required(false)
            .schemaType("string")
            .comment("The ID of the flow if the flow draft is associated with a flow, NULL otherwise.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

        // No validationRegex is set, so this metadata carries only a required flag and a schema
        // type for the name.
        NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the flow draft.")
            .build();

        // The schema type "long" lines up with the Long field and with the builder's size(Long)
        // method; this is the only non-string attribute.
        SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("long")
            .comment("The number of bytes used in storing the flow draft information.")
            .build();

        // Optional and UUID-patterned like flowLuid. The project name below is optional too, so a
        // draft can carry neither project value.
        PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the project that this data role lives under.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

        PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project that this data role lives under")
            .build();

        // Required and UUID-patterned. The owner name below is also required but has no pattern.
        OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

        OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner of the flow draft. The owner of the draft may differ from the owner of the flow.")
            .build();

        // The three timestamps are plain strings with no regex, so ISO 8601 is described in the
        // comment but not enforced by this metadata. Only publishedAt is optional, because a draft
        // may never have been published.
        CREATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Created At")
            .name("createdAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was created, in ISO 8601 at UTC.")
            .build();

        UPDATED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Updated At")
            .name("updatedAt")
            .required(true)
            .schemaType("string")
            .comment("The time the record was last updated, in ISO 8601 at UTC.")
            .build();

        PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Published At")
            .name("publishedAt")
            .required(false)
            .schemaType("string")
            .comment("The time the flow draft was last published into a flow, in ISO 8601 at UTC.")
            .build();

        // The site name is declared here as a draft attribute, in addition to the siteLuid that
        // the base event already carries.
        SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    }

    /**
     * Builds the set handed to EVENT_METADATA as its TOL customer non-accessible attributes. It
     * wraps the set so the shared reference cannot be used to change it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set<String> nonAccess = new HashSet<>();
        // Only the base-event serviceName is listed; none of this class's own attributes is
        // excluded.
        nonAccess.add("serviceName");
        // The wrapper rejects add and remove with UnsupportedOperationException, and the backing
        // HashSet is reachable only inside this method, so the contents cannot change afterwards.
        return Collections.unmodifiableSet(nonAccess);
    }
    // endregion: Static Initialization

    // region: Constructors

    HistUpdateFlowDraft(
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
            final String siteName)
                    throws InvalidCeppEventAttributeException
    {
        // Common fields go to the base class first, because Java requires the super call before
        // any field here is assigned.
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

        // Validation runs only for a null outcome or one equal to "success" ignoring case, such as
        // "SUCCESS" or "Success". Any other outcome, for example "failure", takes the else branch,
        // so a failed event can still be built with missing or malformed draft attributes.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
        {
            // Validate attribute(s)
            m_flowDraftLuid = ICeppValidatedAttributes.validateAttribute(flowDraftLuid, getFlowDraftLuidAttributeMetadata());
            // Each attribute is passed with its own metadata, and the returned value is what gets
            // stored. If any of these calls throws, construction stops at that attribute, and the
            // exception passes out through build(). Since build() declares no checked exception,
            // InvalidCeppEventAttributeException must be unchecked.
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // Here the generic validateAttribute call receives a Long rather than a String, paired
            // with the "long" schema type.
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
        else
        {
            // Raw values are stored without any check, including nulls for attributes whose
            // metadata marks them required.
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

    // endregion: Constructors

    // region: Attributes Metadata

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowDraftLuidAttributeMetadata()
    {
        // Returns a shared static instance, so every event of this class reports the same metadata
        // object.
        return FLOW_DRAFT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowLuidAttributeMetadata()
    {
        return FLOW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCreatedAtAttributeMetadata()
    {
        return CREATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUpdatedAtAttributeMetadata()
    {
        return UPDATED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedAtAttributeMetadata()
    {
        return PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    // endregion: Attributes Metadata

    // region: CEPP Event Metadata

    @Override
    public CeppEventMetadata getEventMetadata()
    {
        // Returns the class-wide descriptor built when the class loads. It marks the event as
        // online-only and customer-accessible, and it carries the serviceName exclusion set.
        return EVENT_METADATA;
    }

    // endregion: CEPP Event Metadata

    // region: Builders

    public static HistUpdateFlowDraftBuilder builder()
    {
        // Each call yields a fresh builder with every field null. The builder's constructor is
        // package-private, so code outside the package has to start here.
        return new HistUpdateFlowDraftBuilder();
    }

    /**
     * withPrefix "" makes Jackson bind each JSON key to the builder method named exactly after it,
     * for example "flowDraftLuid" to flowDraftLuid(String). A "metadata" key in the input is
     * skipped instead of being treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateFlowDraftBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateFlowDraft>
            implements IFlowDraftEvent.IFlowDraftEventBuilder<HistUpdateFlowDraft>
    {
        // region: Attributes
        private String flowDraftLuid;
        /**
         * These fields mirror the event's draft attributes and start null; any that are never set
         * reach the constructor as null.
         */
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
        // endregion: Attributes

        HistUpdateFlowDraftBuilder() {}

        /**
         * The common setters assign fields inherited from AbstractCeppEventBuilder. They are
         * overridden here so they return this concrete builder type, which keeps chained calls
         * typed through to the draft-specific setters and build().
         */
        @Override
        @JsonProperty(value = "actorUserId")
        public HistUpdateFlowDraftBuilder actorUserId(final Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty(value = "eventTime")
        public HistUpdateFlowDraftBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserId")
        public HistUpdateFlowDraftBuilder initiatingUserId(final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty(value = "serviceName")
        public HistUpdateFlowDraftBuilder serviceName(final String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteLuid")
        public HistUpdateFlowDraftBuilder siteLuid(final String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "actorUserLuid")
        public HistUpdateFlowDraftBuilder actorUserLuid(final String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserLuid")
        public HistUpdateFlowDraftBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "licensingRoleName")
        public HistUpdateFlowDraftBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteRoleId")
        public HistUpdateFlowDraftBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty(value = "systemAdminLevel")
        public HistUpdateFlowDraftBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides, inside the constructor, whether the draft attributes are validated.
         * Only the value held when build() runs counts, whatever order the setters are called in.
         */
        @Override
        @JsonProperty(value = "eventOutcome")
        public HistUpdateFlowDraftBuilder eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty(value = "eventOutcomeReason")
        public HistUpdateFlowDraftBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The draft-specific setters implement IFlowDraftEventBuilder. Each one overwrites any
         * earlier value, so a repeated call or a repeated JSON key keeps the last value.
         */
        @Override
        @JsonProperty(value = "flowDraftLuid")
        public HistUpdateFlowDraftBuilder flowDraftLuid(final String flowDraftLuid)
        {
            this.flowDraftLuid = flowDraftLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "flowLuid")
        public HistUpdateFlowDraftBuilder flowLuid(final String flowLuid)
        {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "name")
        public HistUpdateFlowDraftBuilder name(final String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty(value = "size")
        public HistUpdateFlowDraftBuilder size(final Long size)
        {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty(value = "projectLuid")
        public HistUpdateFlowDraftBuilder projectLuid(final String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "projectName")
        public HistUpdateFlowDraftBuilder projectName(final String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty(value = "ownerLuid")
        public HistUpdateFlowDraftBuilder ownerLuid(final String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "ownerName")
        public HistUpdateFlowDraftBuilder ownerName(final String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty(value = "createdAt")
        public HistUpdateFlowDraftBuilder createdAt(final String createdAt)
        {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        @JsonProperty(value = "updatedAt")
        public HistUpdateFlowDraftBuilder updatedAt(final String updatedAt)
        {
            this.updatedAt = updatedAt;
            return this;
        }

        @Override
        @JsonProperty(value = "publishedAt")
        public HistUpdateFlowDraftBuilder publishedAt(final String publishedAt)
        {
            this.publishedAt = publishedAt;
            return this;
        }

        @Override
        @JsonProperty(value = "siteName")
        public HistUpdateFlowDraftBuilder siteName(final String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistUpdateFlowDraft build()
        {
            // Arguments are positional and many are Strings, so this order must match the
            // constructor's parameter list exactly. Swapping two of them, for example projectLuid
            // and projectName, would still compile, but each value would land in the other's field
            // and be checked against the wrong metadata.
            return new HistUpdateFlowDraft(
                    actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                    siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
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

    // endregion: Builders
}
