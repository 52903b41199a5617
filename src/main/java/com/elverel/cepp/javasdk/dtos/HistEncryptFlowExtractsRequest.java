/*
 * Defines an immutable event record for a flow-level encrypt-extracts request, built through a
 * nested builder that Jackson also uses when reading JSON. Setter values wait in the builder until
 * build() passes them positionally to the package-private constructor. The constructor hands
 * twelve common attributes to AbstractCeppSiteEvent and keeps six flow attributes itself. When the
 * outcome is null or "success" in any case, each flow attribute goes through
 * ICeppValidatedAttributes.validateAttribute with its static metadata; otherwise it is stored as
 * given. The attribute and event metadata are static and shared by every instance.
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
 * The legacy encrypt flow extracts request event from historical_events.
 * hist_encrypt_flow_extracts_request
 * Event version 0.1
 */
@JsonDeserialize( builder = HistEncryptFlowExtractsRequest.HistEncryptFlowExtractsRequestBuilder.class )
@Getter( AccessLevel.PUBLIC )
@ToString( callSuper = true )
public final class HistEncryptFlowExtractsRequest
    extends AbstractCeppSiteEvent
    implements IFlowEvent
    {
    /**
     * Required flow identifier whose anchored regex accepts only the 8-4-4-4-12 hexadecimal UUID
     * layout, in either letter case. For example, 123e4567-e89b-12d3-a456-426614174000 matches,
     * but the same text without hyphens or with a trailing space does not.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName( "Flow Luid" )
            .name( "flowLuid" )
            .required( true )
            .schemaType( "string" )
            .comment( "A unique, immutable identifier for the flow." )
            .validationRegex(
                "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName( "Name" )
        .name( "name" )
        .required( true )
        .schemaType( "string" )
        .comment( "The name of the flow." )
        .build();
    /**
     * This is the only flow attribute marked required(false). It is still passed through
     * validateAttribute with this metadata on the success path.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName( "Description" )
            .name( "description" )
            .required( false )
            .schemaType( "string" )
            .comment( "The description of the flow." )
            .build();
    /**
     * Size is the only integer-typed attribute here, matching the Integer field and setter. A null
     * size stays null rather than becoming 0.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName( "Size" )
        .name( "size" )
        .required( true )
        .schemaType( "integer" )
        .comment( "The number of bytes used in storing the flow information." )
        .build();
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName( "Content Version" )
            .name( "contentVersion" )
            .required( true )
            .schemaType( "string" )
            .comment( "Version of the flow file, increments by 1 on each publish." )
            .build();
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName( "Site Name" )
        .name( "siteName" )
        .required( true )
        .schemaType( "string" )
        .comment( "The name of the site" )
        .build();

    /**
     * Static fields initialize in source order, so this set must stay above EVENT_METADATA. If it
     * moved below, EVENT_METADATA would receive null.
     */
    private static final Set< String > TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Event-level descriptor returned by getEventMetadata(). Its flags mark the event as
     * applicable to online but not server, and as customer but not internal accessible. The
     * attached set carries serviceName as its only entry.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
        .builder()
        .eventCategory( "update_content" )
        .eventType( "hist_encrypt_flow_extracts_request" )
        .eventVersion( "0.1" )
        .applicableToOnline( true )
        .applicableToServer( false )
        .customerAccessible( true )
        .internalAccessible( false )
        .comment( "The legacy encrypt flow extracts request event from historical_events" )
        .tolCustomerNonAccessibleAttributes( TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES )
        .build();

    /**
     * Runs once during static initialization. The local HashSet is never stored elsewhere, and the
     * unmodifiable wrapper makes add or remove on the shared set throw
     * UnsupportedOperationException. The contents therefore stay fixed at the single entry
     * serviceName.
     */
    private static Set< String > tolCustomerNonAccessibleAttributesUnmodifiableSet()
        {
        final Set< String > tolCustomerNonAccessibleAttributes = new HashSet<>();

        tolCustomerNonAccessibleAttributes.add( "serviceName" );

        return Collections.unmodifiableSet( tolCustomerNonAccessibleAttributes );
        }

    /**
     * Serialized JSON uses the names in these annotations, such as flowLuid, rather than the
     * m_-prefixed field names. Each final field is assigned exactly once, in the constructor.
     */
    @JsonProperty( "flowLuid" )
    private final String m_flowLuid;
    @JsonProperty( "name" )
    private final String m_name;
    @JsonProperty( "description" )
    private final String m_description;
    @JsonProperty( "size" )
    private final Integer m_size;
    @JsonProperty( "contentVersion" )
    private final String m_contentVersion;
    @JsonProperty( "siteName" )
    private final String m_siteName;

    /**
     * Package-private, so code in other packages goes through builder(). The parameter order must
     * match the positional call in build(). Many adjacent parameters are Strings, so swapping two
     * of them still compiles.
     */
    HistEncryptFlowExtractsRequest(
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
        final String flowLuid,
        final String name,
        final String description,
        final Integer size,
        final String contentVersion,
        final String siteName
    )
        throws InvalidCeppEventAttributeException
        {
        // Java requires this call first. All twelve shared attributes go to AbstractCeppSiteEvent
        // before any flow field here is set.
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

        // Validation runs only for a null outcome or one equal to success ignoring case. With
        // "SUCCESS" or null, a flowLuid of "abc" is checked against the UUID regex. With
        // "failure", the same "abc" is stored unchecked.
        if ( ( eventOutcome == null )
            || ( eventOutcome.equalsIgnoreCase( "success" ) ) )
            {
            // Each field stores whatever validateAttribute returns. build() declares no throws
            // clause, so InvalidCeppEventAttributeException is an unchecked type and passes
            // straight out of build().
            m_flowLuid =
                ICeppValidatedAttributes.validateAttribute(
                    flowLuid,
                    getFlowLuidAttributeMetadata()
                );

            // Fields are validated in declaration order. If an earlier attribute such as flowLuid
            // is rejected by an exception, the later ones are never examined.
            m_name =
                ICeppValidatedAttributes.validateAttribute(
                    name,
                    getNameAttributeMetadata()
                );

            m_description =
                ICeppValidatedAttributes.validateAttribute(
                    description,
                    getDescriptionAttributeMetadata()
                );

            m_size =
                ICeppValidatedAttributes.validateAttribute(
                    size,
                    getSizeAttributeMetadata()
                );

            m_contentVersion =
                ICeppValidatedAttributes.validateAttribute(
                    contentVersion,
                    getContentVersionAttributeMetadata()
                );

            m_siteName =
                ICeppValidatedAttributes.validateAttribute(
                    siteName,
                    getSiteNameAttributeMetadata()
                );
            }
        else
            {
            // On a non-success outcome, every flow value is kept exactly as supplied, including
            // null or a flowLuid that fails the regex. Java requires each final field to be
            // assigned in both branches, so any new field needs an assignment here too.
            m_flowLuid = flowLuid;

            m_name = name;

            m_description = description;

            m_size = size;

            m_contentVersion = contentVersion;

            m_siteName = siteName;
            }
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
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
        {
        return DESCRIPTION_ATTRIBUTE_METADATA;
        }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
        {
        return SIZE_ATTRIBUTE_METADATA;
        }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentVersionAttributeMetadata()
        {
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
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
     * Public entry point for construction. Each call returns a fresh builder whose values all
     * start null.
     */
    public static HistEncryptFlowExtractsRequestBuilder builder()
        {
        return new HistEncryptFlowExtractsRequestBuilder();
        }

    /**
     * The empty prefix lets Jackson map each JSON key straight to a same-named setter such as
     * flowLuid(...), and Jackson finishes by calling build(). An incoming "metadata" key is
     * ignored rather than treated as a property.
     */
    @JsonPOJOBuilder( withPrefix = "" )
    @JsonIgnoreProperties( { "metadata" } )
    public static class HistEncryptFlowExtractsRequestBuilder
        extends
        AbstractCeppSiteEvent.AbstractCeppEventBuilder< HistEncryptFlowExtractsRequest >
        implements
        IFlowEvent.IFlowEventBuilder< HistEncryptFlowExtractsRequest >
        {
        // Flow-specific values held until build(). The twelve common values live in fields
        // inherited from AbstractCeppEventBuilder, which the overrides below assign through this.
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistEncryptFlowExtractsRequestBuilder()
            {
            }

        // Each common setter overrides the inherited one only to return this builder type, so a
        // chain can go on to flow setters like flowLuid(...). No setter checks its argument, and a
        // later call replaces an earlier value.
        @Override
        @JsonProperty( "actorUserId" )
        public HistEncryptFlowExtractsRequestBuilder actorUserId( final Integer actorUserId )
            {
            this.actorUserId = actorUserId;
            return this;
            }

        @Override
        @JsonProperty( "eventTime" )
        public HistEncryptFlowExtractsRequestBuilder eventTime( final String eventTime )
            {
            this.eventTime = eventTime;
            return this;
            }

        @Override
        @JsonProperty( "initiatingUserId" )
        public HistEncryptFlowExtractsRequestBuilder initiatingUserId(
            final Integer initiatingUserId )
            {
            this.initiatingUserId = initiatingUserId;
            return this;
            }

        @Override
        @JsonProperty( "serviceName" )
        public HistEncryptFlowExtractsRequestBuilder serviceName( final String serviceName )
            {
            this.serviceName = serviceName;
            return this;
            }

        @Override
        @JsonProperty( "siteLuid" )
        public HistEncryptFlowExtractsRequestBuilder siteLuid( final String siteLuid )
            {
            this.siteLuid = siteLuid;
            return this;
            }

        @Override
        @JsonProperty( "actorUserLuid" )
        public HistEncryptFlowExtractsRequestBuilder actorUserLuid( final String actorUserLuid )
            {
            this.actorUserLuid = actorUserLuid;
            return this;
            }

        @Override
        @JsonProperty( "initiatingUserLuid" )
        public HistEncryptFlowExtractsRequestBuilder initiatingUserLuid(
            final String initiatingUserLuid )
            {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
            }

        @Override
        @JsonProperty( "licensingRoleName" )
        public HistEncryptFlowExtractsRequestBuilder licensingRoleName(
            final String licensingRoleName )
            {
            this.licensingRoleName = licensingRoleName;
            return this;
            }

        @Override
        @JsonProperty( "siteRoleId" )
        public HistEncryptFlowExtractsRequestBuilder siteRoleId( final Integer siteRoleId )
            {
            this.siteRoleId = siteRoleId;
            return this;
            }

        @Override
        @JsonProperty( "systemAdminLevel" )
        public HistEncryptFlowExtractsRequestBuilder systemAdminLevel(
            final Integer systemAdminLevel )
            {
            this.systemAdminLevel = systemAdminLevel;
            return this;
            }

        // This value decides in the constructor whether the flow fields are validated. Setter
        // order does not matter, because nothing is checked until build().
        @Override
        @JsonProperty( "eventOutcome" )
        public HistEncryptFlowExtractsRequestBuilder eventOutcome( final String eventOutcome )
            {
            this.eventOutcome = eventOutcome;
            return this;
            }

        @Override
        @JsonProperty( "eventOutcomeReason" )
        public HistEncryptFlowExtractsRequestBuilder eventOutcomeReason(
            final String eventOutcomeReason )
            {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
            }

        // Stored as given. A malformed identifier is caught only at build(), and only when the
        // outcome is null or success.
        @Override
        @JsonProperty( "flowLuid" )
        public HistEncryptFlowExtractsRequestBuilder flowLuid( final String flowLuid )
            {
            this.flowLuid = flowLuid;
            return this;
            }

        @Override
        @JsonProperty( "name" )
        public HistEncryptFlowExtractsRequestBuilder name( final String name )
            {
            this.name = name;
            return this;
            }

        @Override
        @JsonProperty( "description" )
        public HistEncryptFlowExtractsRequestBuilder description( final String description )
            {
            this.description = description;
            return this;
            }

        @Override
        @JsonProperty( "size" )
        public HistEncryptFlowExtractsRequestBuilder size( final Integer size )
            {
            this.size = size;
            return this;
            }

        @Override
        @JsonProperty( "contentVersion" )
        public HistEncryptFlowExtractsRequestBuilder contentVersion(
            final String contentVersion )
            {
            this.contentVersion = contentVersion;
            return this;
            }

        @Override
        @JsonProperty( "siteName" )
        public HistEncryptFlowExtractsRequestBuilder siteName( final String siteName )
            {
            this.siteName = siteName;
            return this;
            }

        // Builds a new event from the builder's current values and reruns validation. The
        // builder's fields are not cleared, so calling build() again yields another event with the
        // same values.
        @Override
        public HistEncryptFlowExtractsRequest build()
            {
            return new HistEncryptFlowExtractsRequest(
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
                flowLuid,
                name,
                description,
                size,
                contentVersion,
                siteName
            );
            }
        }
    }
