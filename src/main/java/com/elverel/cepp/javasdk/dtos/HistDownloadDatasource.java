/*
 * Defines an immutable event for a legacy datasource download, together with its builder and the
 * static metadata that describes each attribute and the event as a whole. Values flow from the
 * builder setters, which Jackson also calls when deserializing JSON through the class-level
 * @JsonDeserialize annotation, into build(). build() hands all twenty-five arguments to the
 * package-private constructor. The constructor passes the twelve common attributes to the base
 * class. It then either copies the thirteen datasource attributes as given or runs each through
 * ICeppValidatedAttributes.validateAttribute with its matching metadata, depending on the event
 * outcome. The metadata objects are static and shared by every instance; their getters only return
 * them.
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
 * Event definition for "legacy" event (from historical_events table).
 */
@Getter
@ToString( callSuper = true )
@JsonDeserialize( builder = HistDownloadDatasource.HistDownloadDatasourceBuilder.class )
public final class HistDownloadDatasource extends AbstractCeppSiteEvent implements IDatasourceEvent
{
    /**
     * Required, with a regex that accepts only five hyphen-separated hexadecimal groups of 8, 4,
     * 4, 4 and 12 characters in either case. The pattern is anchored at both ends, so no
     * surrounding text is allowed: "1a2b3c4d-0000-ABCD-ef01-0123456789ab" fits, but the same value
     * wrapped in braces or written without hyphens does not. The same literal is repeated for the
     * owner and project identifiers, so a change to the accepted format has to be made in all
     * three.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Datasource Luid" )
            .name( "datasourceLuid" )
            .required( true )
            .schemaType( "string" )
            .comment( "Unique identifier" )
            .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
            .build();

    /**
     * Required and given the same pattern as the datasource identifier, so both identifiers are
     * constrained the same way on success events.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Owner Luid" )
            .name( "ownerLuid" )
            .required( true )
            .schemaType( "string" )
            .comment( "The user luid of the owner/uploader of the datasource" )
            .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
            .build();

    /**
     * Unlike the identifiers, no validationRegex is set here, so this metadata puts no pattern on
     * the value's format.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Owner Name" )
            .name( "ownerName" )
            .required( true )
            .schemaType( "string" )
            .comment( "The user name of the owner/uploader of the datasource" )
            .build();

    /**
     * Optional, yet it still carries the identifier pattern. The required flag and the regex are
     * independent settings, so a caller may leave the project out, but a value that is given
     * reaches the validator together with this pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Project Luid" )
            .name( "projectLuid" )
            .required( false )
            .schemaType( "string" )
            .comment( "The associated project where the datasource was published" )
            .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
            .build();

    /**
     * Optional free text that is neither required nor bound to a pattern.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Project Name" )
            .name( "projectName" )
            .required( false )
            .schemaType( "string" )
            .comment( "The name of the project where this datasource was published" )
            .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Name" )
            .name( "name" )
            .required( true )
            .schemaType( "string" )
            .comment( "The name of the published datasource." )
            .build();

    /**
     * Optional and without a pattern, like the project name.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Description" )
            .name( "description" )
            .required( false )
            .schemaType( "string" )
            .comment( "The description of the published datasource" )
            .build();

    /**
     * Required string with no pattern. The comment text here is data stored in the metadata, not a
     * code comment, so editing it changes what the metadata reports.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Repository URL" )
            .name( "repositoryUrl" )
            .required( true )
            .schemaType( "string" )
            .comment( "Uniquely identifies a datasource. More or less consists of a "
                + "slightly modified name, but not totally obviously, especially "
                + "in the presence of non-ASCII characters. Used in URLs meant to "
                + "access this datasource." )
            .build();

    /**
     * The schemaType "integer" matches the Integer type of m_size and of the builder's size
     * setter, so these three must change together.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Size" )
            .name( "size" )
            .required( true )
            .schemaType( "integer" )
            .comment( "The size in bytes of the datasource." )
            .build();

    /**
     * Typed as "string", and the field is a String, even though the text describes a counter;
     * values are held as text and the type implies no numeric ordering.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Revision" )
            .name( "revision" )
            .required( true )
            .schemaType( "string" )
            .comment( "Increments each time a new version of the datasource is "
                + "published." )
            .build();

    /**
     * The schemaType "bool" pairs with the Boolean field. Because required is set, this value is
     * passed to the validator as mandatory on success events.
     */
    private static final CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Using Remote Query Agent" )
            .name( "usingRemoteQueryAgent" )
            .required( true )
            .schemaType( "bool" )
            .comment( "Whether this datasource is using remote query agent." )
            .build();

    /**
     * Optional, and nothing in this class ties it to the usingRemoteQueryAgent flag, so either
     * value may be present without the other.
     */
    private static final CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Remote Query Agent Name" )
            .name( "remoteQueryAgentName" )
            .required( false )
            .schemaType( "string" )
            .comment( "The remote query agent name used by the data source." )
            .build();

    /**
     * Required human-readable site name, held separately from the siteLuid attribute passed to the
     * base class.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA
        = CeppEventAttributeMetadata.builder()
            .displayName( "Site Name" )
            .name( "siteName" )
            .required( true )
            .schemaType( "string" )
            .comment( "The name of the site" )
            .build();

    /**
     * Must stay declared above EVENT_METADATA, whose initializer reads it. Static fields are
     * initialized in textual order, and a forward reference by simple name would not compile.
     */
    private static final Set< String > TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
        = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by every instance through getEventMetadata. The flags mark the event for online but
     * not server use, and for customer but not internal access. The one-entry set from
     * TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES is attached as well.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory( "access_content" )
        .eventType( "hist_download_datasource" )
        .eventVersion( "0.1" )
        .applicableToOnline( true )
        .applicableToServer( false )
        .customerAccessible( true )
        .internalAccessible( false )
        .comment( "The legacy download datasource event from historical_events" )
        .tolCustomerNonAccessibleAttributes( TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES )
        .build();

    @JsonProperty( "datasourceLuid" )
    private final String m_datasourceLuid;

    @JsonProperty( "ownerLuid" )
    private final String m_ownerLuid;

    @JsonProperty( "ownerName" )
    private final String m_ownerName;

    @JsonProperty( "projectLuid" )
    private final String m_projectLuid;

    @JsonProperty( "projectName" )
    private final String m_projectName;

    @JsonProperty( "name" )
    private final String m_name;

    @JsonProperty( "description" )
    private final String m_description;

    @JsonProperty( "repositoryUrl" )
    private final String m_repositoryUrl;

    /**
     * Boxed Integer rather than int, so an absent size stays null instead of becoming 0; this
     * matters on failure events, where the value is copied without any check.
     */
    @JsonProperty( "size" )
    private final Integer m_size;

    @JsonProperty( "revision" )
    private final String m_revision;

    /**
     * Boxed for the same reason: an unset flag stays null rather than turning into false.
     */
    @JsonProperty( "usingRemoteQueryAgent" )
    private final Boolean m_usingRemoteQueryAgent;

    @JsonProperty( "remoteQueryAgentName" )
    private final String m_remoteQueryAgentName;

    @JsonProperty( "siteName" )
    private final String m_siteName;

    // constructor called by builder
    HistDownloadDatasource( final Integer actorUserId, final String eventTime, 
        final Integer initiatingUserId, final String serviceName, final String siteLuid,
        final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName,
        final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome,
        final String eventOutcomeReason, final String datasourceLuid, final String ownerLuid,
        final String ownerName, final String projectLuid, final String projectName,
        final String name, final String description, final String repositoryUrl,
        final Integer size, final String revision, final Boolean usingRemoteQueryAgent,
        final String remoteQueryAgentName, final String siteName )
        throws InvalidCeppEventAttributeException
    {
        // The base constructor must run first, as Java requires, and it receives eventOutcome too.
        // The test below reads the parameter, not a base-class field.
        super( actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
            initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
            eventOutcome, eventOutcomeReason );

        // Examples: "failure" copies all values unchecked. "SUCCESS" and "Success" match through
        // equalsIgnoreCase and go to validation. A null outcome also goes to validation, because
        // the null test fails and the else branch is taken. Every final field is assigned exactly
        // once on each path, which the compiler enforces.
        if ( eventOutcome != null && !eventOutcome.equalsIgnoreCase( "success" ) )
        {
            // Don't apply attribute validation to a failure event.
            m_datasourceLuid = datasourceLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_repositoryUrl = repositoryUrl;
            m_size = size;
            m_revision = revision;
            m_usingRemoteQueryAgent = usingRemoteQueryAgent;
            m_remoteQueryAgentName = remoteQueryAgentName;
            m_siteName = siteName;
        }
        else
        {
            // Each field stores whatever validateAttribute returns for the value and its metadata,
            // not the raw argument. The lines run top to bottom, so if validation throws on one
            // attribute, later lines never run and the constructor yields no object. The metadata
            // is read through the public getters, which return the same static constants.
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute( datasourceLuid, getDatasourceLuidAttributeMetadata() );
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute( ownerLuid, getOwnerLuidAttributeMetadata() );
            m_ownerName = ICeppValidatedAttributes.validateAttribute( ownerName, getOwnerNameAttributeMetadata() );
            m_projectLuid = ICeppValidatedAttributes.validateAttribute( projectLuid, getProjectLuidAttributeMetadata() );
            m_projectName = ICeppValidatedAttributes.validateAttribute( projectName, getProjectNameAttributeMetadata() );
            m_name = ICeppValidatedAttributes.validateAttribute( name, getNameAttributeMetadata() );
            m_description = ICeppValidatedAttributes.validateAttribute( description, getDescriptionAttributeMetadata() );
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute( repositoryUrl, getRepositoryUrlAttributeMetadata() );
            // The call yields an Integer here and a Boolean for usingRemoteQueryAgent below, so it
            // hands back a value of the type it is given rather than only Strings.
            m_size = ICeppValidatedAttributes.validateAttribute( size, getSizeAttributeMetadata() );
            m_revision = ICeppValidatedAttributes.validateAttribute( revision, getRevisionAttributeMetadata() );
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute( usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata() );
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute( remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata() );
            m_siteName = ICeppValidatedAttributes.validateAttribute( siteName, getSiteNameAttributeMetadata() );
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata()
    {
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata()
    {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata()
    {
        return REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata()
    {
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata()
    {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static EVENT_METADATA, so every instance reports identical event
     * metadata, whatever its attribute values or outcome.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so code outside this package obtains a builder
     * only through this method.
     */
    public static HistDownloadDatasourceBuilder builder()
    {
        return new HistDownloadDatasourceBuilder();
    }

    /**
     * Builds the set once during class initialization. Wrapping it with
     * Collections.unmodifiableSet makes add or remove on the returned set throw
     * UnsupportedOperationException, and serviceName is its only entry.
     */
    private static Set< String > tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set< String > noAccess = new HashSet<>();

        noAccess.add( "serviceName" );
        return Collections.unmodifiableSet( noAccess );
    }

    /**
     * Builder for HistDownloadDatasource objects.
     */
    @JsonPOJOBuilder( withPrefix = "" )
    @JsonIgnoreProperties( "metadata" )
    public static class HistDownloadDatasourceBuilder
        extends AbstractCeppEventBuilder< HistDownloadDatasource >
        implements IDatasourceEventBuilder< HistDownloadDatasource >
    {
        // attribute values collected by the builder.
        private String datasourceLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String repositoryUrl;
        private Integer size;
        private String revision;
        private Boolean usingRemoteQueryAgent;
        private String remoteQueryAgentName;
        private String siteName;

        /**
         * Every field starts null, so an attribute whose setter is never called reaches the
         * constructor as null when build() runs.
         */
        HistDownloadDatasourceBuilder()
        {
            // empty body.
        }

        @Override
        @JsonProperty( "actorUserId" )
        public HistDownloadDatasourceBuilder actorUserId( final Integer actorUserId )
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty( "eventTime" )
        public HistDownloadDatasourceBuilder eventTime( final String eventTime )
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty( "initiatingUserId" )
        public HistDownloadDatasourceBuilder initiatingUserId( final Integer initiatingUserId )
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * This is the attribute listed in the event's customer-restricted set. The builder still
         * stores it like any other value.
         */
        @Override
        @JsonProperty( "serviceName" )
        public HistDownloadDatasourceBuilder serviceName( final String serviceName )
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty( "siteLuid" )
        public HistDownloadDatasourceBuilder siteLuid( final String siteLuid )
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty( "actorUserLuid" )
        public HistDownloadDatasourceBuilder actorUserLuid( final String actorUserLuid )
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty( "initiatingUserLuid" )
        public HistDownloadDatasourceBuilder initiatingUserLuid( final String initiatingUserLuid )
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty( "licensingRoleName" )
        public HistDownloadDatasourceBuilder licensingRoleName( final String licensingRoleName )
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty( "siteRoleId" )
        public HistDownloadDatasourceBuilder siteRoleId( final Integer siteRoleId )
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty( "systemAdminLevel" )
        public HistDownloadDatasourceBuilder systemAdminLevel( final Integer systemAdminLevel )
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value later decides in the constructor whether the datasource attributes are
         * validated. Leaving it unset, and so null, leads to validation.
         */
        @Override
        @JsonProperty( "eventOutcome" )
        public HistDownloadDatasourceBuilder eventOutcome( final String eventOutcome )
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty( "eventOutcomeReason" )
        public HistDownloadDatasourceBuilder eventOutcomeReason( final String eventOutcomeReason )
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * From here on, the setters fill this builder's own fields, and they implement
         * IDatasourceEventBuilder.
         */
        @Override
        @JsonProperty( "datasourceLuid" )
        public HistDownloadDatasourceBuilder datasourceLuid( final String datasourceLuid )
        {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty( "ownerLuid" )
        public HistDownloadDatasourceBuilder ownerLuid( final String luid )
        {
            this.ownerLuid = luid;
            return this;
        }

        @Override
        @JsonProperty( "ownerName" )
        public HistDownloadDatasourceBuilder ownerName( final String ownerName )
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty( "projectLuid" )
        public HistDownloadDatasourceBuilder projectLuid( final String projectLuid )
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty( "projectName" )
        public HistDownloadDatasourceBuilder projectName( final String projectName )
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty( "name" )
        public HistDownloadDatasourceBuilder name( final String name )
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty( "description" )
        public HistDownloadDatasourceBuilder description( final String description )
        {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty( "repositoryUrl" )
        public HistDownloadDatasourceBuilder repositoryUrl( final String repositoryUrl )
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        /**
         * Setters store values exactly as given; all checking happens in the constructor when
         * build() is called.
         */
        @Override
        @JsonProperty( "size" )
        public HistDownloadDatasourceBuilder size( final Integer size )
        {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty( "revision" )
        public HistDownloadDatasourceBuilder revision( final String revision )
        {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty( "usingRemoteQueryAgent" )
        public HistDownloadDatasourceBuilder usingRemoteQueryAgent( final Boolean usingRemoteQueryAgent )
        {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty( "remoteQueryAgentName" )
        public HistDownloadDatasourceBuilder remoteQueryAgentName( final String remoteQueryAgentName )
        {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }

        @Override
        @JsonProperty( "siteName" )
        public HistDownloadDatasourceBuilder siteName( final String siteName )
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can be
         * reused or changed between calls. Any exception from attribute validation surfaces here
         * rather than in the setters.
         */
        @Override
        public HistDownloadDatasource build()
        {
            // The arguments are positional, and many share the type String, so swapping two of
            // them, such as ownerLuid and ownerName, would still compile. The order must match the
            // constructor's parameter list exactly.
            return new HistDownloadDatasource( actorUserId, eventTime, initiatingUserId,
                serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
                datasourceLuid, ownerLuid, ownerName, projectLuid, projectName,
                name, description, repositoryUrl, size, revision, usingRemoteQueryAgent,
                remoteQueryAgentName, siteName );
        }
    }
}
