/*
 * Represents a site-to-tenant migration event as an immutable object. Every event,
 * initiating-user, tenant, pod and site value is passed up to AbstractCeppTenantEvent, and this
 * class declares no instance fields of its own. Instances come from MigrateSiteBuilder, either
 * through chained setter calls or through Jackson. Because of @JsonDeserialize, Jackson creates
 * the builder, calls the setter named by each JSON key and then calls build(). build() hands the
 * collected values to the package-private constructor in one fixed order. getEventMetadata returns
 * a single static description, so every instance reports the same category, type and version.
 */
package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.ToString;

@ToString(callSuper = true)
@JsonDeserialize(builder = MigrateSite.MigrateSiteBuilder.class)
public final class MigrateSite extends AbstractCeppTenantEvent
{
    /**
     * This field must stay above EVENT_METADATA. Static fields initialize in textual order, so if
     * it were moved below, null would be passed to tolCustomerNonAccessibleAttributes when the
     * metadata is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Built once when the class loads and shared by all instances. It marks the event as online
     * only (applicableToServer false) and as accessible to customers but not internally.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                                                                             .eventCategory("tcm")
                                                                             .eventType("migrate_site")
                                                                             .eventVersion("0.1")
                                                                             .applicableToOnline(true)
                                                                             .applicableToServer(false)
                                                                             .customerAccessible(true)
                                                                             .internalAccessible(false)
                                                                             .comment("Migration of a site to a tenant")
                                                                             .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                                                                             .build();

    /**
     * Wraps the set with Collections.unmodifiableSet, so code that reads it through the shared
     * event metadata cannot add entries. For this event the set is built with no entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so outside code gets instances through MigrateSiteBuilder.build(). All
     * eighteen parameters are Strings, so swapping two of them here, in the super call or in
     * build() still compiles but puts values into the wrong fields.
     */
    MigrateSite(
        final String eventTime,
        final String eventOutcome,
        final String eventOutcomeReason,
        final String initiatingUserId,
        final String initiatingUserDisplayName,
        final String initiatingUserEmail,
        final String initiatingSessionId,
        final String initiatingUserRole,
        final String initiatingUserAgent,
        final String initiatingUrl,
        final String initiatingUserIPAddress,
        final String tenantId,
        final String tenantName,
        final String tenantUri,
        final String podUri,
        final String siteId,
        final String siteName,
        final String siteUri) throws InvalidCeppEventAttributeException
    {
        // Java requires this call to come first. All values, including the tenant and site ones,
        // go to the superclass, since this class keeps no state of its own.
        super(
            eventTime,
            eventOutcome,
            eventOutcomeReason,
            initiatingUserId,
            initiatingUserDisplayName,
            initiatingUserEmail,
            initiatingSessionId,
            initiatingUserRole,
            initiatingUserAgent,
            initiatingUrl,
            initiatingUserIPAddress,
            tenantId,
            tenantName,
            tenantUri,
            podUri,
            siteId,
            siteName,
            siteUri);
        if (eventOutcome.equalsIgnoreCase("success")) {
        }
    }

    /**
     * Returns the shared static object rather than building a new one, so repeated calls on any
     * instance return the same metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    public static MigrateSiteBuilder builder()
    {
        return new MigrateSiteBuilder();
    }

    // Builder used to create the event and to deserialize it from JSON.
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" }) // The "metadata" property is ignored when deserializing
    public static class MigrateSiteBuilder extends AbstractCeppEventBuilder<MigrateSite>
    {
        // Package-private so that outside code goes through MigrateSite.builder(). Jackson can
        // still create the builder reflectively during deserialization.
        MigrateSiteBuilder()
        {
        }

        // Like each setter below, this stores into a field inherited from AbstractCeppEventBuilder
        // and returns this for chaining. The @JsonProperty value is the JSON key Jackson fills it
        // from.
        @Override
        @JsonProperty("eventTime")
        public MigrateSiteBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public MigrateSiteBuilder eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public MigrateSiteBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public MigrateSiteBuilder initiatingUserId(final String initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserDisplayName")
        public MigrateSiteBuilder initiatingUserDisplayName(final String initiatingUserDisplayName)
        {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserEmail")
        public MigrateSiteBuilder initiatingUserEmail(final String initiatingUserEmail)
        {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }

        @Override
        @JsonProperty("initiatingSessionId")
        public MigrateSiteBuilder initiatingSessionId(final String initiatingSessionId)
        {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserRole")
        public MigrateSiteBuilder initiatingUserRole(final String initiatingUserRole)
        {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserAgent")
        public MigrateSiteBuilder initiatingUserAgent(final String initiatingUserAgent)
        {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }

        @Override
        @JsonProperty("initiatingUrl")
        public MigrateSiteBuilder initiatingUrl(final String initiatingUrl)
        {
            this.initiatingUrl = initiatingUrl;
            return this;
        }

        // The JSON key is spelled "initiatingUserIPAddress" while the method and field use
        // "Ipaddress". Only this annotation links the two; without it Jackson would expect the key
        // "initiatingUserIpaddress".
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public MigrateSiteBuilder initiatingUserIpaddress(final String initiatingUserIpaddress)
        {
            this.initiatingUserIpaddress = initiatingUserIpaddress;
            return this;
        }

        @Override
        @JsonProperty("tenantId")
        public MigrateSiteBuilder tenantId(final String tenantId)
        {
            this.tenantId = tenantId;
            return this;
        }

        @Override
        @JsonProperty("tenantName")
        public MigrateSiteBuilder tenantName(final String tenantName)
        {
            this.tenantName = tenantName;
            return this;
        }

        @Override
        @JsonProperty("tenantUri")
        public MigrateSiteBuilder tenantUri(final String tenantUri)
        {
            this.tenantUri = tenantUri;
            return this;
        }

        @Override
        @JsonProperty("podUri")
        public MigrateSiteBuilder podUri(final String podUri)
        {
            this.podUri = podUri;
            return this;
        }

        @Override
        @JsonProperty("siteId")
        public MigrateSiteBuilder siteId(final String siteId)
        {
            this.siteId = siteId;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public MigrateSiteBuilder siteName(final String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty("siteUri")
        public MigrateSiteBuilder siteUri(final String siteUri)
        {
            this.siteUri = siteUri;
            return this;
        }

        // Performs no checks of its own and does not reset the builder, so calling it again
        // creates another MigrateSite from the current field values. build() declares no throws
        // clause, so an InvalidCeppEventAttributeException from the constructor reaches the caller
        // of build(), or Jackson when it is deserializing.
        @Override
        public MigrateSite build()
        {
            return new MigrateSite(
                eventTime,
                eventOutcome,
                eventOutcomeReason,
                initiatingUserId,
                initiatingUserDisplayName,
                initiatingUserEmail,
                initiatingSessionId,
                initiatingUserRole,
                initiatingUserAgent,
                initiatingUrl,
                initiatingUserIpaddress,
                tenantId,
                tenantName,
                tenantUri,
                podUri,
                siteId,
                siteName,
                siteUri);
        }
    }

}
