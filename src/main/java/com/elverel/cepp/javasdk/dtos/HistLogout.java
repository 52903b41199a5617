/*
 * Models a legacy logout event as an immutable value that is built either in code or by Jackson
 * deserialization, both going through HistLogoutBuilder. The builder gathers the common site-event
 * fields it inherits plus a site name, and build() passes them all to the package-private
 * constructor. The constructor hands the shared fields to the base class and then validates the
 * site name against its static attribute metadata, but only when the outcome is missing or
 * "success". Static event metadata describing category, type, version and audience is shared by
 * every instance and returned by getEventMetadata.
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
 * The legacy logout event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistLogout.HistLogoutBuilder.class)
public final class HistLogout extends AbstractCeppSiteEvent
{

    /**
     * Marks siteName as a required string; the constructor checks against this metadata only for
     * successful or outcome-less events.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay declared above EVENT_METADATA, which reads this set while the class is being
     * initialized.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Wraps the set as unmodifiable so holders of the event metadata cannot add or remove names;
     * it currently holds only serviceName.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set<String> noAccess = new HashSet<>();

        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * One metadata object shared by all instances: version 0.1, online but not server, customer
     * but not internal, minus the names in the set above.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("hist_logout")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy logout event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * The annotation keeps the serialized key as siteName rather than the field's prefixed name.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so outside callers must go through builder(). Because build() declares no
     * throws clause, the exception thrown here must be unchecked and reaches the caller of
     * build().
     */
    HistLogout(final Integer actorUserId,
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
               final String siteName)
            throws InvalidCeppEventAttributeException
    {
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
        // The match ignores case, so "SUCCESS" and "success" are both validated, as is a null
        // outcome; an outcome such as "failure" stores the site name as given, null included.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_siteName = ICeppValidatedAttributes
        .validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // the site name is not validated in non-successful events
            m_siteName = siteName;
        }
    }

    /**
     * Keeps this getter out of the JSON output even though its name looks like a property
     * accessor.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Only public way to get a builder, since the builder constructor is package-private.
     */
    public static HistLogoutBuilder builder()
    {
        return new HistLogoutBuilder();
    }


    /**
     * Mutable builder of HistLogout instances.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class HistLogoutBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistLogout>
    {
        /**
         * The only field declared here; every other value lives in fields inherited from the base
         * builder.
         */
        private String siteName;

        HistLogoutBuilder()
        {
        }

        /**
         * Each override narrows the return type to HistLogoutBuilder so a chain can still reach
         * siteName(); with withPrefix set to empty, Jackson maps each JSON key to the method of
         * the same name.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistLogoutBuilder actorUserId(final Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistLogoutBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistLogoutBuilder initiatingUserId(final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistLogoutBuilder serviceName(final String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistLogoutBuilder siteLuid(final String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistLogoutBuilder actorUserLuid(final String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistLogoutBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistLogoutBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistLogoutBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistLogoutBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistLogoutBuilder eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistLogoutBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Not an override, because siteName belongs to this event alone; a chain must reach it
         * through a HistLogoutBuilder reference.
         */
        @JsonProperty("siteName")
        public HistLogoutBuilder siteName(final String siteName)
        {
            this.siteName = siteName;

            return this;
        }

        @Override
        public HistLogout build()
        {
            // Arguments are positional and several neighbours share the type String or Integer, so
            // a swapped pair would compile silently; keep this order identical to the
            // constructor's parameter list.
            return new HistLogout(actorUserId,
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
                    siteName);
        }
    }
}
