/*
 * Represents a site-activation record. It carries the twelve common fields handled by
 * AbstractCeppSiteEvent plus four of its own: a site event LUID, a name, a URL namespace and a
 * site name. Static metadata describes each added attribute and the event as a whole, and
 * getEventMetadata returns the event-level part. Instances come only from HistActivateSiteBuilder:
 * Jackson fills it through its property-named setters, or code chains them after builder(), and
 * build() passes every collected value to the package-private constructor. The constructor
 * validates the four added attributes only when the outcome is absent or "success".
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
 *  This is one of the site events.
 */
@JsonDeserialize(builder = HistActivateSite.HistActivateSiteBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistActivateSite extends AbstractCeppSiteEvent implements ISiteEvent {

    //------------------------------------------------------------------------------
    // Event metadata
    //------------------------------------------------------------------------------
    private final static CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("Site Event Luid")
        .name("siteEventLuid")
        .required(true)
        .schemaType("string")
        .comment("Uniquely identifies the site affected by this event.")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Unlike the site event LUID entry above, the name, URL namespace and site name entries set no
     * validationRegex, though all four are marked required and typed as string.
     */
    private final static CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("Name")
        .name("name")
        .required(true)
        .schemaType("string")
        .comment("The name of the site")
        .build();

    private final static CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
        .displayName("Url Namespace")
        .name("urlNamespace")
        .required(true)
        .schemaType("string")
        .comment("String used in the construction of URLs that target this site.")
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
     * This must stay above EVENT_METADATA because static fields initialise in textual order; moved
     * below, it would still be null when handed to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the attribute names that the event metadata marks as not accessible to customers.
     * Here the set has the single entry serviceName, which the constructor receives and forwards
     * to the superclass.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
          
        // The unmodifiable view stops the shared static set from being changed through the
        // metadata that holds it, since the backing HashSet is referenced nowhere else.
        return Collections.unmodifiableSet(noAccess);    
    }

    /**
     * Shared by every instance of this type, so any change here alters what getEventMetadata
     * reports for all hist_activate_site events at version 0.1.
     */
    private final static CeppEventMetadata EVENT_METADATA
            = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_activate_site")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy activate site from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    //------------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------------
    @JsonProperty("siteEventLuid")
    private final String m_siteEventLuid;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("urlNamespace")
    private final String m_urlNamespace;

    @JsonProperty("siteName")
    private final String m_siteName;

    //------------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------------
    HistActivateSite(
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
        String siteEventLuid, 
        String name, 
        String urlNamespace, 
        String siteName) throws InvalidCeppEventAttributeException
    {
        // The twelve common fields go to AbstractCeppSiteEvent first, as Java requires, and the
        // four site fields are assigned only after that call returns.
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

        
        // Validation depends on the outcome. A null outcome, or "success" in any casing such as
        // "SUCCESS", takes the validating branch. Any other value, such as "failure", stores the
        // four values unchecked, so a failed activation can be built even with required attributes
        // missing.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
        {

            // Each value is passed with its metadata to validateAttribute, and the returned value
            // is what gets stored. The throws clause lets InvalidCeppEventAttributeException
            // escape from these calls, in which case build() returns no object.
            m_siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid, getSiteEventLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace, getUrlNamespaceAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else
        {
            // Values are stored exactly as given, null included, without calling
            // validateAttribute.
            m_siteEventLuid = siteEventLuid;
            m_name = name;
            m_urlNamespace = urlNamespace;
            m_siteName = siteName;
        }
     

    }

    //------------------------------------------------------------------------------
    // Event Utilities
    //------------------------------------------------------------------------------
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteEventLuidAttributeMetadata() { return SITE_EVENT_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() { return NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getUrlNamespaceAttributeMetadata() { return URL_NAMESPACE_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() { return SITE_NAME_ATTRIBUTE_METADATA; }

    /**
     * Lets code that holds the event through a supertype reach this type's metadata without
     * knowing the concrete class.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for building, needed because the builder's own constructor is
     * package-private.
     */
    public static HistActivateSiteBuilder builder()
    {
        return new HistActivateSiteBuilder();
    }

    //------------------------------------------------------------------------------
    // Event Builder
    //------------------------------------------------------------------------------
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistActivateSiteBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistActivateSite>
            implements ISiteEvent.ISiteEventBuilder<HistActivateSite> {

        /**
         * These hold the four site-specific values until build(). The twelve common values live in
         * fields inherited from AbstractCeppEventBuilder, which the setters below assign through
         * this.
         */
        private String siteEventLuid;
        private String name;
        private String urlNamespace;
        private String siteName;
        
        HistActivateSiteBuilder()
        {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistActivateSiteBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistActivateSiteBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistActivateSiteBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistActivateSiteBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistActivateSiteBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistActivateSiteBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistActivateSiteBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistActivateSiteBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistActivateSiteBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistActivateSiteBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistActivateSiteBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistActivateSiteBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * No check is made on set; validation of the site values waits for build(). Setting the
         * same value twice keeps the last one.
         */
        @Override
        @JsonProperty("siteEventLuid")
        public HistActivateSiteBuilder siteEventLuid(String siteEventLuid)
        {
            this.siteEventLuid = siteEventLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistActivateSiteBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("urlNamespace")
        public HistActivateSiteBuilder urlNamespace(String urlNamespace)
        {
            this.urlNamespace = urlNamespace;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistActivateSiteBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Jackson calls this after applying all setters. Any value never set reaches the
         * constructor as null, and a null outcome takes the validating branch, so each missing
         * site value is then validated.
         */
        @Override
        public HistActivateSite build()
        {
            // Argument order must match the constructor's parameter list exactly. Many
            // neighbouring parameters are both String or both Integer, so a swap would compile and
            // silently put values in the wrong fields.
            return new HistActivateSite(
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
                siteEventLuid, 
                name, 
                urlNamespace, 
                siteName);
        }
    }
}
