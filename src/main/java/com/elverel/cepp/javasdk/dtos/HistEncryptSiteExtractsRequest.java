/*
 * Defines an immutable event record for a site-level encrypt-extracts request, created through a
 * nested builder that Jackson also targets when reading JSON. Setter values wait in the builder
 * until build() passes them in order to the package-private constructor. The constructor sends
 * twelve common attributes to AbstractCeppSiteEvent and keeps four site attributes itself. Those
 * four are checked by ICeppValidatedAttributes.validateAttribute against static metadata only when
 * the outcome is null or a case-insensitive success, and are stored unchecked otherwise. The
 * static metadata is shared by every instance and exposed through getters hidden from JSON output.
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
import lombok.ToString;

/**
 * The legacy encrypt site extracts request event from historical_events.
 * hist_encrypt_site_extracts_request
 * Event version 0.1
 */
@JsonDeserialize( builder = HistEncryptSiteExtractsRequest.HistEncryptSiteExtractsRequestBuilder.class )
@Getter( AccessLevel.PUBLIC )
@ToString( callSuper = true )
public final class HistEncryptSiteExtractsRequest
    extends AbstractCeppSiteEvent
    implements ISiteEvent
    {
    /**
     * On the success path, siteEventLuid must match the anchored 8-4-4-4-12 hex pattern, with
     * upper- or lower-case digits. So 123E4567-E89B-12D3-A456-426614174000 passes, while a
     * 35-character value missing one digit does not.
     */
    private static final CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName( "Site Event Luid" )
            .name( "siteEventLuid" )
            .required( true )
            .schemaType( "string" )
            .comment( "Uniquely identifies the site affected by this event." )
            .validationRegex(
                "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName( "Name" )
        .name( "name" )
        .required( true )
        .schemaType( "string" )
        .comment( "The name of the site" )
        .build();
    /**
     * urlNamespace carries no validation regex, so its format is not pattern-checked through this
     * metadata.
     */
    private static final CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName( "Url Namespace" )
            .name( "urlNamespace" )
            .required( true )
            .schemaType( "string" )
            .comment( "String used in the construction of URLs that target this site." )
            .build();
    /**
     * siteName shares its comment text with the name metadata, but it is a separate attribute with
     * its own field, setter and validation call.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName( "Site Name" )
        .name( "siteName" )
        .required( true )
        .schemaType( "string" )
        .comment( "The name of the site" )
        .build();

    /**
     * Static initializers run in source order, so this set must stay above EVENT_METADATA, which
     * reads it.
     */
    private static final Set< String > TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Differs from the flow request's descriptor only in eventType and comment. The category,
     * flags and attribute set are the same.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
        .builder()
        .eventCategory( "update_content" )
        .eventType( "hist_encrypt_site_extracts_request" )
        .eventVersion( "0.1" )
        .applicableToOnline( true )
        .applicableToServer( false )
        .customerAccessible( true )
        .internalAccessible( false )
        .comment( "The legacy encrypt site extracts request event from historical_events" )
        .tolCustomerNonAccessibleAttributes( TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES )
        .build();

    /**
     * Produces a read-only set with the single entry serviceName. The backing HashSet is not kept
     * anywhere, so the contents cannot change after class loading.
     */
    private static Set< String > tolCustomerNonAccessibleAttributesUnmodifiableSet()
        {
        final Set< String > tolCustomerNonAccessibleAttributes = new HashSet<>();

        tolCustomerNonAccessibleAttributes.add( "serviceName" );

        return Collections.unmodifiableSet( tolCustomerNonAccessibleAttributes );
        }

    /**
     * Each final field is written under the JSON name in its annotation. The constructor assigns
     * each one exactly once, on one of its two branches.
     */
    @JsonProperty( "siteEventLuid" )
    private final String m_siteEventLuid;
    @JsonProperty( "name" )
    private final String m_name;
    @JsonProperty( "urlNamespace" )
    private final String m_urlNamespace;
    @JsonProperty( "siteName" )
    private final String m_siteName;

    /**
     * The sixteen parameters are positional, and the last four are all Strings. siteEventLuid,
     * name, urlNamespace and siteName can therefore be transposed in build() without a compile
     * error.
     */
    HistEncryptSiteExtractsRequest(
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
        final String siteEventLuid,
        final String name,
        final String urlNamespace,
        final String siteName
    )
        throws InvalidCeppEventAttributeException
        {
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
            eventOutcomeReason
        );

        // Example: outcome "Success" validates all four site attributes, while outcome "error"
        // skips all four. A null outcome counts as success, so a builder whose eventOutcome was
        // never set still validates.
        if ( ( eventOutcome == null )
            || ( eventOutcome.equalsIgnoreCase( "success" ) ) )
            {
            // Validation goes siteEventLuid, name, urlNamespace, siteName. If one check throws,
            // the rest are not examined, and the unchecked exception leaves through build().
            m_siteEventLuid =
                ICeppValidatedAttributes.validateAttribute(
                    siteEventLuid,
                    getSiteEventLuidAttributeMetadata()
                );

            m_name =
                ICeppValidatedAttributes.validateAttribute(
                    name,
                    getNameAttributeMetadata()
                );

            m_urlNamespace =
                ICeppValidatedAttributes.validateAttribute(
                    urlNamespace,
                    getUrlNamespaceAttributeMetadata()
                );

            m_siteName =
                ICeppValidatedAttributes.validateAttribute(
                    siteName,
                    getSiteNameAttributeMetadata()
                );
            }
        else
            {
            // Failure-path values are stored raw, so getters can return null or non-UUID
            // identifiers for such events.
            m_siteEventLuid = siteEventLuid;

            m_name = name;

            m_urlNamespace = urlNamespace;

            m_siteName = siteName;
            }
        }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteEventLuidAttributeMetadata()
        {
        return SITE_EVENT_LUID_ATTRIBUTE_METADATA;
        }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
        {
        return NAME_ATTRIBUTE_METADATA;
        }

    @JsonIgnore
    public CeppEventAttributeMetadata getUrlNamespaceAttributeMetadata()
        {
        return URL_NAMESPACE_ATTRIBUTE_METADATA;
        }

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
     * Returns a new, empty builder. This is how code in other packages reaches the package-private
     * constructor.
     */
    public static HistEncryptSiteExtractsRequestBuilder builder()
        {
        return new HistEncryptSiteExtractsRequestBuilder();
        }

    /**
     * Because of the empty prefix, Jackson reads each JSON key into the same-named setter and
     * calls build() at the end. Any "metadata" key is ignored.
     */
    @JsonPOJOBuilder( withPrefix = "" )
    @JsonIgnoreProperties( { "metadata" } )
    public static class HistEncryptSiteExtractsRequestBuilder
        extends
        AbstractCeppSiteEvent.AbstractCeppEventBuilder< HistEncryptSiteExtractsRequest >
        implements
        ISiteEvent.ISiteEventBuilder< HistEncryptSiteExtractsRequest >
        {
        // Site-specific values held until build(). The common values sit in inherited fields.
        private String siteEventLuid;
        private String name;
        private String urlNamespace;
        private String siteName;

        HistEncryptSiteExtractsRequestBuilder()
            {
            }

        // These overrides exist to return this concrete builder type, so chains like
        // builder().eventOutcome(...).siteEventLuid(...) stay typed without casts. No setter
        // checks its argument.
        @Override
        @JsonProperty( "actorUserId" )
        public HistEncryptSiteExtractsRequestBuilder actorUserId( final Integer actorUserId )
            {
            this.actorUserId = actorUserId;
            return this;
            }

        @Override
        @JsonProperty( "eventTime" )
        public HistEncryptSiteExtractsRequestBuilder eventTime( final String eventTime )
            {
            this.eventTime = eventTime;
            return this;
            }

        @Override
        @JsonProperty( "initiatingUserId" )
        public HistEncryptSiteExtractsRequestBuilder initiatingUserId(
            final Integer initiatingUserId )
            {
            this.initiatingUserId = initiatingUserId;
            return this;
            }

        @Override
        @JsonProperty( "serviceName" )
        public HistEncryptSiteExtractsRequestBuilder serviceName( final String serviceName )
            {
            this.serviceName = serviceName;
            return this;
            }

        @Override
        @JsonProperty( "siteLuid" )
        public HistEncryptSiteExtractsRequestBuilder siteLuid( final String siteLuid )
            {
            this.siteLuid = siteLuid;
            return this;
            }

        @Override
        @JsonProperty( "actorUserLuid" )
        public HistEncryptSiteExtractsRequestBuilder actorUserLuid( final String actorUserLuid )
            {
            this.actorUserLuid = actorUserLuid;
            return this;
            }

        @Override
        @JsonProperty( "initiatingUserLuid" )
        public HistEncryptSiteExtractsRequestBuilder initiatingUserLuid(
            final String initiatingUserLuid )
            {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
            }

        @Override
        @JsonProperty( "licensingRoleName" )
        public HistEncryptSiteExtractsRequestBuilder licensingRoleName(
            final String licensingRoleName )
            {
            this.licensingRoleName = licensingRoleName;
            return this;
            }

        @Override
        @JsonProperty( "siteRoleId" )
        public HistEncryptSiteExtractsRequestBuilder siteRoleId( final Integer siteRoleId )
            {
            this.siteRoleId = siteRoleId;
            return this;
            }

        @Override
        @JsonProperty( "systemAdminLevel" )
        public HistEncryptSiteExtractsRequestBuilder systemAdminLevel(
            final Integer systemAdminLevel )
            {
            this.systemAdminLevel = systemAdminLevel;
            return this;
            }

        // If this is never called, eventOutcome stays null, which the constructor treats the same
        // as success.
        @Override
        @JsonProperty( "eventOutcome" )
        public HistEncryptSiteExtractsRequestBuilder eventOutcome( final String eventOutcome )
            {
            this.eventOutcome = eventOutcome;
            return this;
            }

        @Override
        @JsonProperty( "eventOutcomeReason" )
        public HistEncryptSiteExtractsRequestBuilder eventOutcomeReason(
            final String eventOutcomeReason )
            {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
            }

        // Malformed values are accepted here and rejected only at build(), and only on the success
        // path.
        @Override
        @JsonProperty( "siteEventLuid" )
        public HistEncryptSiteExtractsRequestBuilder siteEventLuid( final String siteEventLuid )
            {
            this.siteEventLuid = siteEventLuid;
            return this;
            }

        @Override
        @JsonProperty( "name" )
        public HistEncryptSiteExtractsRequestBuilder name( final String name )
            {
            this.name = name;
            return this;
            }

        @Override
        @JsonProperty( "urlNamespace" )
        public HistEncryptSiteExtractsRequestBuilder urlNamespace( final String urlNamespace )
            {
            this.urlNamespace = urlNamespace;
            return this;
            }

        @Override
        @JsonProperty( "siteName" )
        public HistEncryptSiteExtractsRequestBuilder siteName( final String siteName )
            {
            this.siteName = siteName;
            return this;
            }

        // Each call creates a fresh event and reruns validation from the builder's current fields,
        // which build() does not reset.
        @Override
        public HistEncryptSiteExtractsRequest build()
            {
            return new HistEncryptSiteExtractsRequest(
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
                siteName
            );
            }
        }
    }
