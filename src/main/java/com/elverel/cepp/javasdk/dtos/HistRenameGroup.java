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
import lombok.experimental.Accessors;

/**
 * A group was renamed.
 */
@Getter
@Accessors(prefix = "m_")
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRenameGroup.HistRenameGroupBuilder.class)
public final class HistRenameGroup extends AbstractCeppSiteEvent implements IGroupEvent {

    /**
     * Meta data related to the formerName attribute.
     */
    private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Former Name").name("formerName").required(false).schemaType("string").comment("The former name of the group").build();
    /**
     * Meta data related to the groupLuid attribute.
     */
    private static final CeppEventAttributeMetadata GROUP_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Group Luid").name("groupLuid").required(false).schemaType("string").comment("Unique identifier for the group").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Meta data related to the name attribute.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("Name of the group").build();
    /**
     * Meta data related to the siteName attribute.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();
    /**
     * The attributes that we won't allow TOL customers access to.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * The meta data related to the event.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_rename_group").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy update group name event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();
    /**
     * The former name of the group.
     */
    @JsonProperty("formerName")
    private final String m_formerName;
    /**
     * The groupLuid.
     */
    @JsonProperty("groupLuid")
    private final String m_groupLuid;
    /**
     * The name.
     */
    @JsonProperty("name")
    private final String m_name;
    /**
     * The site_name.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the set that contains all the attributes that we won't allow TOL customers access to.
     * @return The set that contains all the attributes that we won't allow TOL customers access to.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // serviceName is held back from TOL customers even though the event is otherwise marked
        // customer accessible. The set is built once when the class loads and shared by every
        // instance.
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        // The set is wrapped as unmodifiable because it is handed to the shared event metadata, so
        // no caller can add or remove entries for every event of this type.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * All arg constructor for the class.
     */
    HistRenameGroup(Integer actorUserId, String eventTime,
            Integer initiatingUserId, String serviceName, String siteLuid,
            String actorUserLuid, String initiatingUserLuid,
            String licensingRoleName, Integer siteRoleId,
            Integer systemAdminLevel, String eventOutcome,
            String eventOutcomeReason, String formerName, String groupLuid,
            String name, String siteName) throws InvalidCeppEventAttributeException
    {
        // The shared attributes are passed to the parent class first, so any validation it does on
        // them runs before the group-specific fields are touched.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
            actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attribute checks run only when eventOutcome is null or equals "success" in any letter
        // case, so an event with no outcome counts as a success. Any other outcome, such as a
        // failure, takes the raw values as given. A failed rename may therefore have a missing
        // name or siteName, or a groupLuid that does not match the pattern, without the
        // constructor throwing.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
        {
            // Each validateAttribute call may throw InvalidCeppEventAttributeException. The fields
            // are checked in the order formerName, groupLuid, name, siteName, so when several are
            // bad the error names the first one in that order.
            m_formerName = ICeppValidatedAttributes.validateAttribute(formerName, getFormerNameAttributeMetadata());
            // The groupLuid metadata is not required but carries a pattern of five hex groups of
            // lengths 8-4-4-4-12 joined by hyphens, in either letter case, anchored at both ends.
            // For example, 36 characters such as 0123abcd-0123-4567-89ab-0123456789AB match, while
            // text with braces or padding around it does not.
            m_groupLuid = ICeppValidatedAttributes.validateAttribute(groupLuid, getGroupLuidAttributeMetadata());
            // name and siteName are the only required attributes of this event. formerName and
            // groupLuid may be absent on a successful event.
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else
        {
            m_formerName = formerName;
            m_groupLuid = groupLuid;
            m_name = name;
            m_siteName = siteName;
        }
}

    /**
     * Retrieves the meta data for the formerName attribute.
     * @return The meta data for the formerName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFormerNameAttributeMetadata()
    {
        // The metadata getters return shared static objects rather than per-instance data. They
        // are marked JsonIgnore so they are not written out as event fields when the event is
        // serialized.
        return FORMER_NAME_ATTRIBUTE_METADATA;
    }
    /**
     * Retrieves the meta data for the groupLuid attribute.
     * @return The meta data for the groupLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getGroupLuidAttributeMetadata()
    {
        return GROUP_LUID_ATTRIBUTE_METADATA;
    }
    /**
     * Retrieves the meta data for the name attribute.
     * @return The meta data for the name attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }
    /**
     * Retrieves the meta data for the siteName attribute.
     * @return The meta data for the siteName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }
    /**
     * Retrieves the meta data related to the event.
     * @return The meta data for the event.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        // The event is flagged as applicable to Online only, not to Server. It is also customer
        // accessible but not internal accessible, and its type is hist_rename_group at version
        // 0.1.
        return EVENT_METADATA;
    }

    /**
     * Retrieves a builder for the class.
     *
     * @return A builder for the class.
     */
    public static HistRenameGroupBuilder builder()
    {
        // Jackson uses this builder for deserialization, as set by the JsonDeserialize annotation
        // on the class. Because the builder methods have no prefix, JSON keys map straight onto
        // the methods of the same name.
        return new HistRenameGroupBuilder();
    }

    /**
     * Helper class to build this data transfer object.
     */
    @JsonIgnoreProperties("metadata")
    @JsonPOJOBuilder(withPrefix = "")
    public static class HistRenameGroupBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRenameGroup> implements IGroupEvent.IGroupEventBuilder<HistRenameGroup>
    {
        /**
         * The formerName.
         */
        private String formerName;
        /**
         * The groupLuid.
         */
        private String groupLuid;
        /**
         * The name.
         */
        private String name;
        /**
         * The siteName.
         */
        private String siteName;

        /**
         * Constructor for the builder class.
         */
        HistRenameGroupBuilder(){ }

        /**
         * Sets the actorUserId.
         *
         * @param actorUserId The Id of the user performing the action.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistRenameGroupBuilder actorUserId(Integer actorUserId)
        {
            // The builder only stores values and checks nothing. All validation is put off until
            // build() calls the constructor.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * Sets the eventTime.
         *
         * @param eventTime The time the event occurred in UTC.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("eventTime")
        public HistRenameGroupBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * Sets the initiatingUserId.
         *
         * @param initiatingUserId The Id of the user who initiated the action.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("initiatingUserId")
        public HistRenameGroupBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * Sets the serviceName.
         *
         * @param serviceName The service name of the server that produced the event.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("serviceName")
        public HistRenameGroupBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * Sets the siteLuid.
         *
         * @param siteLuid The site id (may or may not be same as the site LUID) associated with this event.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("siteLuid")
        public HistRenameGroupBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * Sets the actorUserLuid.
         *
         * @param actorUserLuid The LUID of the User performing the action.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("actorUserLuid")
        public HistRenameGroupBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * Sets the initiatingUserLuid.
         *
         * @param initiatingUserLuid The LUID of the User who initiated the action.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistRenameGroupBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * Sets the licensingRoleName.
         *
         * @param licensingRoleName The name of the Role under which the Actor performs the activity.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("licensingRoleName")
        public HistRenameGroupBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * Sets the siteRoleId.
         *
         * @param siteRoleId The Id of the site role.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("siteRoleId")
        public HistRenameGroupBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * Sets the systemAdminLevel.
         *
         * @param systemAdminLevel The system level admin.
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("systemAdminLevel")
        public HistRenameGroupBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * Sets the eventOutcome
         * @param eventOutcome The eventOutcome
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistRenameGroupBuilder eventOutcome(String eventOutcome)
        {
            // The value stored here decides at build time whether the group attributes are
            // validated. Leaving it unset has the same effect as "success".
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * Sets the eventOutcomeReason
         * @param eventOutcomeReason The eventOutcomeReason
         * @return An instance of the builder so calls can be chained.
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistRenameGroupBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Function to set formerName for the builder.
         * @param formerName The formerName.
         * @return The instance of the builder so we can chain calls.
         */
        @JsonProperty("formerName")
        public HistRenameGroupBuilder formerName(String formerName)
        {
            // formerName has no Override, unlike the other group setters, because it is specific
            // to this event and not part of the group builder contract.
            this.formerName = formerName;
            return this;
        }
        /**
         * Function to set groupLuid for the builder.
         * @param groupLuid The groupLuid.
         * @return The instance of the builder so we can chain calls.
         */
        @Override
        @JsonProperty("groupLuid")
        public HistRenameGroupBuilder groupLuid(String groupLuid)
        {
            this.groupLuid = groupLuid;
            return this;
        }
        /**
         * Function to set name for the builder.
         * @param name The name.
         * @return The instance of the builder so we can chain calls.
         */
        @Override
        @JsonProperty("name")
        public HistRenameGroupBuilder name(String name)
        {
            this.name = name;
            return this;
        }
        /**
         * Function to set siteName for the builder.
         * @param siteName The siteName.
         * @return The instance of the builder so we can chain calls.
         */
        @Override
        @JsonProperty("siteName")
        public HistRenameGroupBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }


        /**
         * Constructs the event.
         * @return The constructed event.
         */
        @Override
        public HistRenameGroup build()
        {
            // The arguments are passed by position, and several neighbours share a type, such as
            // the Integer and String runs. Swapping two of them still compiles, so the order must
            // match the constructor parameters exactly. This call can throw
            // InvalidCeppEventAttributeException for a successful event with bad attributes.
            return new HistRenameGroup(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, formerName, groupLuid, name, siteName);
        }
    }
}
