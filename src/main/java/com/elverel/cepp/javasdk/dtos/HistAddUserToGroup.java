/*
 * Represents a record of a user being added to a group. It carries the twelve common fields
 * handled by AbstractCeppSiteEvent plus a user LUID, a user name, a group LUID, a group name and a
 * site name. Static metadata describes each added attribute and the event as a whole;
 * getEventMetadata returns the event-level part, and per-attribute getters feed the constructor's
 * validation. HistAddUserToGroupBuilder collects values from Jackson or chained calls, and build()
 * hands them all to the package-private constructor. Only an absent or "success" outcome causes
 * the five added attributes to be validated; any other outcome keeps them as given.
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
 *  This is one of the group events.
 */
@JsonDeserialize(builder = HistAddUserToGroup.HistAddUserToGroupBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistAddUserToGroup extends AbstractCeppSiteEvent implements IGroupEvent {

    //------------------------------------------------------------------------------
    // Event metadata
    //------------------------------------------------------------------------------
    private final static CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("User LUID")
        .name("userLuid")
        .required(false)
        .schemaType("string")
        .comment("The string LUID of the user added to the group")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * userName has required(false) and no validationRegex, so its metadata puts no constraint on
     * the text itself.
     */
    private final static CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("User Name")
        .name("userName")
        .required(false)
        .schemaType("string")
        .comment("The name of the user added to the group")
        .build();

    /**
     * Like the user LUID entry, this is optional yet has a pattern: five groups of hex digits
     * sized 8-4-4-4-12, joined by hyphens. How an absent value meets that pattern is left to
     * validateAttribute.
     */
    private final static CeppEventAttributeMetadata GROUP_LUID_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("Group Luid")
        .name("groupLuid")
        .required(false)
        .schemaType("string")
        .comment("Unique identifier for the group")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * name and siteName are the only attributes of this event with required set to true. Here,
     * name holds the group's name rather than the user's.
     */
    private final static CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("Name")
        .name("name")
        .required(true)
        .schemaType("string")
        .comment("Name of the group")
        .build();

    private final static CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("Site Name")
        .name("siteName")
        .required(true)
        .schemaType("string")
        .comment("The name of the site")
        .build();

    /**
     * This must stay above EVENT_METADATA because static fields initialise in textual order;
     * declared later, it would be null when passed to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the attribute names that the event metadata marks as not accessible to customers. The
     * set has the one entry serviceName, a common field forwarded to the superclass.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
          
        // The unmodifiable wrapper prevents changes to the shared static set through the metadata
        // that keeps it.
        return Collections.unmodifiableSet(noAccess);    
    }

    /**
     * Shared by all instances, so every hist_add_user_to_group event reports the same category,
     * version and accessibility flags through getEventMetadata.
     */
    private final static CeppEventMetadata EVENT_METADATA
            = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_add_user_to_group")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy add user to group event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    //------------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------------
    @JsonProperty("userLuid")
    private final String m_userLuid;

    @JsonProperty("userName")
    private final String m_userName;

    @JsonProperty("groupLuid")
    private final String m_groupLuid;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("siteName")
    private final String m_siteName;

    //------------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------------
    HistAddUserToGroup(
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
        String userLuid, 
        String userName, 
        String groupLuid, 
        String name, 
        String siteName) throws InvalidCeppEventAttributeException
    {
        // The superclass constructor must run first and receives only the twelve common fields.
        // The five group fields are set afterwards in one of the two branches below.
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

        
        // A null outcome, or "success" in any casing such as "Success", leads to validation. An
        // outcome like "error" skips it, so such an event can be built without name or siteName
        // even though both are marked required.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
        {
            // Validation runs in this order: userLuid, userName, groupLuid, name, siteName. If one
            // call throws, the later ones never run and no object is created.
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_userName = ICeppValidatedAttributes.validateAttribute(userName, getUserNameAttributeMetadata());
            m_groupLuid = ICeppValidatedAttributes.validateAttribute(groupLuid, getGroupLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else
        {
            // Values are assigned unchanged, null included, with no metadata consulted.
            m_userLuid = userLuid;
            m_userName = userName;
            m_groupLuid = groupLuid;
            m_name = name;
            m_siteName = siteName;
        }
     

    }

    //------------------------------------------------------------------------------
    // Event Utilities
    //------------------------------------------------------------------------------
    @JsonIgnore
    public CeppEventAttributeMetadata getUserLuidAttributeMetadata() { return USER_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserNameAttributeMetadata() { return USER_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getGroupLuidAttributeMetadata() { return GROUP_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() { return NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() { return SITE_NAME_ATTRIBUTE_METADATA; }

    /**
     * Exposes the per-type metadata to callers that hold the event through a supertype.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Outside code must start here because the builder constructor is package-private.
     */
    public static HistAddUserToGroupBuilder builder()
    {
        return new HistAddUserToGroupBuilder();
    }

    //------------------------------------------------------------------------------
    // Event Builder
    //------------------------------------------------------------------------------
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistAddUserToGroupBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistAddUserToGroup>
            implements IGroupEvent.IGroupEventBuilder<HistAddUserToGroup> {

        /**
         * These keep the five group-specific values until build(). The common values are held in
         * fields inherited from AbstractCeppEventBuilder.
         */
        private String userLuid;
        private String userName;
        private String groupLuid;
        private String name;
        private String siteName;
        
        HistAddUserToGroupBuilder()
        {
        }

        /**
         * Each setter records one value and returns this. Because withPrefix is empty, Jackson
         * binds each JSON key to the method of the same name, and a "metadata" key in the input is
         * ignored.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistAddUserToGroupBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistAddUserToGroupBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistAddUserToGroupBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistAddUserToGroupBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistAddUserToGroupBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistAddUserToGroupBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistAddUserToGroupBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistAddUserToGroupBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistAddUserToGroupBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistAddUserToGroupBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistAddUserToGroupBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistAddUserToGroupBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("userLuid")
        public HistAddUserToGroupBuilder userLuid(String userLuid)
        {
            this.userLuid = userLuid;
            return this;
        }

        @JsonProperty("userName")
        public HistAddUserToGroupBuilder userName(String userName)
        {
            this.userName = userName;
            return this;
        }

        /**
         * Setting a value does no checking, and a second call overwrites the first; validation
         * happens only in the constructor that build() calls.
         */
        @Override
        @JsonProperty("groupLuid")
        public HistAddUserToGroupBuilder groupLuid(String groupLuid)
        {
            this.groupLuid = groupLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistAddUserToGroupBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistAddUserToGroupBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Jackson calls this once all setters are applied. Unset values arrive as null, and an
         * unset outcome means the five group values go through validation.
         */
        @Override
        public HistAddUserToGroup build()
        {
            // Arguments follow the constructor's parameter order exactly. Adjacent parameters such
            // as userLuid and userName share a type, so a swap would compile but misassign the
            // values.
            return new HistAddUserToGroup(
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
                userLuid, 
                userName, 
                groupLuid, 
                name, 
                siteName);
        }
    }
}
