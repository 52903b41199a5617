/*
 * Represents one historical data-quality-indicator update event as an immutable value, built
 * either in code through the nested builder or by Jackson from JSON through that same builder.
 * Static metadata objects describe each event-specific attribute, and one more describes the event
 * as a whole. The constructor first hands the shared base fields to the parent class. For a
 * successful or unlabelled outcome it then runs every event-specific value through
 * ICeppValidatedAttributes.validateAttribute against that value's metadata. Builder setters may be
 * called in any order, because nothing is checked until build() passes all twenty-two values
 * positionally to the constructor.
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
 * The legacy update data quality indicator event from historical_events
 */
@Getter
@ToString(callSuper=true)
@JsonDeserialize(builder=HistUpdateDataQualityIndicator.HistUpdateDataQualityIndicatorBuilder.class)
public final class HistUpdateDataQualityIndicator extends AbstractCeppSiteEvent implements IDataQualityIndicatorEvent
{
    // attribute metadata for this (sub)class only
    private static final CeppEventAttributeMetadata DATA_QUALITY_INDICATOR_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Data Quality Indicator Luid" )
            .name( "dataQualityIndicatorLuid" )
            .required( true )
            .schemaType( "string" )
            .comment( "Unique identifier" )
            .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
            .build();
    /**
     * This metadata carries no validationRegex, unlike the indicator luid above; it declares only
     * that the attribute is required and of schema type string.
     */
    private static final CeppEventAttributeMetadata DATA_QUALITY_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Data Quality Type" )
            .name( "dataQualityType" )
            .required( true )
            .schemaType( "string" )
            .comment( "Type of data quality indicator." )
            .build();
    /**
     * Same pattern as the indicator luid: five hyphen-separated hex groups of 8, 4, 4, 4 and 12
     * digits in either case, anchored at both ends. For example,
     * 123e4567-e89b-12d3-a456-426614174000 matches, while the same text wrapped in braces or with
     * a trailing space does not. Unlike the indicator luid, this attribute is marked optional.
     */
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "User Luid" )
            .name( "userLuid" )
            .required( false )
            .schemaType( "string" )
            .comment( "luid of user who created/updated data quality indicator." )
            .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
            .build();
    private static final CeppEventAttributeMetadata USER_DISPLAY_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "User Display Name" )
            .name( "userDisplayName" )
            .required( false )
            .schemaType( "string" )
            .comment( "Display name of user who created/updated data quality indicator." )
            .build();
    private static final CeppEventAttributeMetadata MESSAGE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Message" )
            .name( "message" )
            .required( false )
            .schemaType( "string" )
            .comment( "Message of data quality indicator." )
            .build();
    /**
     * schemaType is "bool" here and for isSevere, matching their Boolean fields; every other
     * attribute of this class declares "string".
     */
    private static final CeppEventAttributeMetadata IS_ACTIVE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Is Active" )
            .name( "isActive" )
            .required( true )
            .schemaType( "bool" )
            .comment( "Represents state of data quality indicator as true or false." )
            .build();
    private static final CeppEventAttributeMetadata IS_SEVERE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Is Severe" )
            .name( "isSevere" )
            .required( true )
            .schemaType( "bool" )
            .comment( "Indicates whether a data quality indicator is severe or not. True means severe, otherwise false." )
            .build();
    /**
     * Of the ten event-specific attributes, five are marked required: the indicator luid, the
     * type, both flags and this site name.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Site Name" )
            .name( "siteName" )
            .required( true )
            .schemaType( "string" )
            .comment( "The name of the site" )
            .build();
    /**
     * Optional, like the content luid below, since the metadata does not tie every indicator to a
     * content item.
     */
    private static final CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Content Type" )
            .name( "contentType" )
            .required( false )
            .schemaType( "string" )
            .comment( "The type of the content item associated with the data quality indicator." )
            .build();
    /**
     * Carries no validationRegex, unlike the indicator luid and user luid, so its metadata places
     * no format on this value.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName( "Content Luid" )
            .name( "contentLuid" )
            .required( false )
            .schemaType( "string" )
            .comment( "The luid of the content item associated with the data quality indicator." )
            .build();
    
    // event attributes that TOL customers should not be able to access
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    // event metadata for this (sub)class only
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
            .eventCategory( "update_content" )
            .eventType( "hist_update_data_quality_indicator" )
            .eventVersion( "0.1" )
            .applicableToOnline( true )
            .applicableToServer( false )
            .customerAccessible( true )
            .internalAccessible( false )
            .comment( "The legacy update data quality indicator event from historical_events" )
            .tolCustomerNonAccessibleAttributes( TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES )
            .build();

    @JsonProperty( "dataQualityIndicatorLuid" )
    private final String                      m_dataQualityIndicatorLuid;

    @JsonProperty( "dataQualityType" )
    private final String                      m_dataQualityType;

    @JsonProperty( "userLuid" )
    private final String                      m_userLuid;

    @JsonProperty( "userDisplayName" )
    private final String                      m_userDisplayName;

    @JsonProperty( "message" )
    private final String                      m_message;

    /**
     * Boxed rather than primitive, so an absent value stays null instead of defaulting to false; a
     * missing required flag can then be told apart from an explicit false.
     */
    @JsonProperty( "isActive" )
    private final Boolean                     m_isActive;

    @JsonProperty( "isSevere" )
    private final Boolean                     m_isSevere;
    
    @JsonProperty( "siteName" )
    private final String                      m_siteName;
    
    @JsonProperty( "contentType" )
    private final String                      m_contentType;
    
    @JsonProperty( "contentLuid" )
    private final String                      m_contentLuid;

    /**
     * Generate the set of event attributes that TOL customers should not be able to access.
     * 
     * @see #TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
     * @return An unmodifiable set
     * 
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Called from the initializer of TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, which is declared
        // above EVENT_METADATA. Static fields initialize in textual order, so moving that
        // declaration below EVENT_METADATA would hand the metadata builder null.
        Set<String> noAccess = new HashSet<String>();
        // serviceName is the only entry, and it is a base-class attribute passed to the parent
        // constructor, not one of this class's own fields.
        noAccess.add( "serviceName" );
        // Only the unmodifiable wrapper leaves this method, so the shared static set cannot be
        // changed through it; any add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableSet( noAccess );
    }
    
    // standard constructor
    HistUpdateDataQualityIndicator( Integer actorUserId, String eventTime, Integer initiatingUserId,
                                String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid,
                                String licensingRoleName,
                                Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,
                                String eventOutcomeReason, 
                                String dataQualityIndicatorLuid, String dataQualityType, String userLuid,
                                String userDisplayName, String message, Boolean isActive, Boolean isSevere, 
                                String siteName, String contentType, String contentLuid )
                                throws InvalidCeppEventAttributeException 
    {
        // Java requires the parent constructor to run before any field here is assigned. The
        // outcome check below reads the eventOutcome parameter directly, not a stored field.
        super( actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason );

        // failure event - nothing is validated
        if ( eventOutcome != null && eventOutcome.equalsIgnoreCase( "success" ) == false ) {
            // Taken only when eventOutcome is non-null and is not "success" in any casing, for
            // example "failure" or "Failed". Values are then stored exactly as given, so such an
            // event may hold a malformed luid or a null required flag.
            m_dataQualityIndicatorLuid = dataQualityIndicatorLuid;
            m_dataQualityType = dataQualityType;
            m_userLuid = userLuid;
            m_userDisplayName = userDisplayName;
            m_message = message;
            m_isActive = isActive;
            m_isSevere = isSevere;
            m_siteName = siteName;
            m_contentType = contentType;
            m_contentLuid = contentLuid;
        }
        // success (or unspecified outcome) event - every attribute is validated against its metadata
        else {
            // Reached for "success", "SUCCESS" or a null outcome, and each field receives what
            // validateAttribute returns. Final fields must be assigned exactly once on every path,
            // so a new attribute needs an assignment in both branches. build() declares no throws
            // clause, so InvalidCeppEventAttributeException must be unchecked, and one raised here
            // escapes build() without creating an object.
            m_dataQualityIndicatorLuid = ICeppValidatedAttributes
                .validateAttribute( dataQualityIndicatorLuid, getDataQualityIndicatorLuidAttributeMetadata() );
            m_dataQualityType = ICeppValidatedAttributes
                .validateAttribute( dataQualityType, getDataQualityTypeAttributeMetadata() );
            m_userLuid = ICeppValidatedAttributes
                .validateAttribute( userLuid, getUserLuidAttributeMetadata() );
            m_userDisplayName = ICeppValidatedAttributes
                .validateAttribute( userDisplayName, getUserDisplayNameAttributeMetadata() );
            m_message = ICeppValidatedAttributes
                .validateAttribute( message, getMessageAttributeMetadata() );
            m_isActive = ICeppValidatedAttributes
                .validateAttribute( isActive, getIsActiveAttributeMetadata() );
            m_isSevere = ICeppValidatedAttributes
                .validateAttribute( isSevere, getIsSevereAttributeMetadata() );
            m_siteName = ICeppValidatedAttributes
                .validateAttribute( siteName, getSiteNameAttributeMetadata() );
            m_contentType = ICeppValidatedAttributes
                .validateAttribute( contentType, getContentTypeAttributeMetadata() );
            m_contentLuid = ICeppValidatedAttributes
                .validateAttribute( contentLuid, getContentLuidAttributeMetadata() );
        }
    }

    // retrieve the metadata for the data quality indicator luid attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getDataQualityIndicatorLuidAttributeMetadata() {
        // @JsonIgnore keeps these get-prefixed accessors from being serialized as event
        // properties. The constructor reads metadata through these accessors rather than the
        // constants, so each constant must stay paired with its accessor.
        return DATA_QUALITY_INDICATOR_LUID_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the data quality type attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getDataQualityTypeAttributeMetadata() {
        return DATA_QUALITY_TYPE_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the user luid attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
        return USER_LUID_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the user display name attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getUserDisplayNameAttributeMetadata() {
        return USER_DISPLAY_NAME_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the message attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getMessageAttributeMetadata() {
        return MESSAGE_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the isActive attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getIsActiveAttributeMetadata() {
        return IS_ACTIVE_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the isSevere attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getIsSevereAttributeMetadata() {
        return IS_SEVERE_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the site name attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the content type attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getContentTypeAttributeMetadata() {
        return CONTENT_TYPE_ATTRIBUTE_METADATA;
    }
    
    // retrieve the metadata for the content luid attribute
    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }
    
    // get the event metadata for this specific event (class)
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Returns the one static description of this event type, including its serviceName
        // exclusion set, so every instance of the class yields the same object.
        return EVENT_METADATA;
    }
    
    /**
     * Builder for the HistUpdateDataQualityIndicator class 
     */
    // builder methods have no prefix
    @JsonPOJOBuilder( withPrefix = "" )
    // ignore the unused "metadata" property
    @JsonIgnoreProperties( "metadata" )
    public static class HistUpdateDataQualityIndicatorBuilder
                    extends AbstractCeppEventBuilder<HistUpdateDataQualityIndicator>
                    implements
                    IDataQualityIndicatorEventBuilder<HistUpdateDataQualityIndicator>
    {
        /**
         * Holds the event-specific values collected before build(). The base fields the setters
         * below write, such as actorUserId, come from AbstractCeppEventBuilder. Any field never
         * set stays null and reaches the constructor as null.
         */
        private String dataQualityIndicatorLuid;
        private String dataQualityType;
        private String userLuid;
        private String userDisplayName;
        private String message;
        private Boolean isActive;
        private Boolean isSevere;
        private String siteName;
        private String contentType;
        private String contentLuid;

        /**
         * Package-private, so code outside this package obtains a builder through the static
         * builder() method.
         */
        HistUpdateDataQualityIndicatorBuilder() {
        }

        @Override
        @JsonProperty( "actorUserId" )
        public HistUpdateDataQualityIndicatorBuilder actorUserId( final Integer actorUserId ) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty( "eventTime" )
        public HistUpdateDataQualityIndicatorBuilder eventTime( final String eventTime ) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty( "initiatingUserId" )
        public HistUpdateDataQualityIndicatorBuilder initiatingUserId( final Integer initiatingUserId ) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty( "serviceName" )
        public HistUpdateDataQualityIndicatorBuilder serviceName( final String serviceName ) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty( "siteLuid" )
        public HistUpdateDataQualityIndicatorBuilder siteLuid( final String siteLuid ) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty( "actorUserLuid" )
        public HistUpdateDataQualityIndicatorBuilder actorUserLuid( final String actorUserLuid ) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty( "initiatingUserLuid" )
        public HistUpdateDataQualityIndicatorBuilder initiatingUserLuid( final String initiatingUserLuid ) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty( "licensingRoleName" )
        public HistUpdateDataQualityIndicatorBuilder licensingRoleName( final String licensingRoleName ) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty( "siteRoleId" )
        public HistUpdateDataQualityIndicatorBuilder siteRoleId( final Integer siteRoleId ) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty( "systemAdminLevel" )
        public HistUpdateDataQualityIndicatorBuilder systemAdminLevel( final Integer systemAdminLevel ) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * Only stored here. The constructor later uses it to decide whether the event-specific
         * values are validated, so it may be set before or after them.
         */
        @Override
        @JsonProperty( "eventOutcome" )
        public HistUpdateDataQualityIndicatorBuilder eventOutcome( final String eventOutcome ) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty( "eventOutcomeReason" )
        public HistUpdateDataQualityIndicatorBuilder eventOutcomeReason( final String eventOutcomeReason ) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty( "dataQualityIndicatorLuid" )
        public HistUpdateDataQualityIndicatorBuilder dataQualityIndicatorLuid( final String dataQualityIndicatorLuid ) {
            this.dataQualityIndicatorLuid = dataQualityIndicatorLuid;
            return this;
        }

        @Override
        @JsonProperty( "dataQualityType" )
        public HistUpdateDataQualityIndicatorBuilder dataQualityType( final String dataQualityType ) {
            this.dataQualityType = dataQualityType;
            return this;
        }
        
        @Override
        @JsonProperty( "userLuid" )
        public HistUpdateDataQualityIndicatorBuilder userLuid( final String userLuid ) {
            this.userLuid = userLuid;
            return this;
        }

        @Override
        @JsonProperty( "userDisplayName" )
        public HistUpdateDataQualityIndicatorBuilder userDisplayName( final String userDisplayName ) {
            this.userDisplayName = userDisplayName;
            return this;
        }

        @Override
        @JsonProperty( "message" )
        public HistUpdateDataQualityIndicatorBuilder message( final String message ) {
            this.message = message;
            return this;
        }
        
        /**
         * Takes a Boolean, so a JSON null or an omitted key leaves the flag null rather than
         * false.
         */
        @Override
        @JsonProperty( "isActive" )
        public HistUpdateDataQualityIndicatorBuilder isActive( final Boolean isActive ) {
            this.isActive = isActive;
            return this;
        }
        
        @Override
        @JsonProperty( "isSevere" )
        public HistUpdateDataQualityIndicatorBuilder isSevere( final Boolean isSevere ) {
            this.isSevere = isSevere;
            return this;
        }
        
        @Override
        @JsonProperty( "siteName" )
        public HistUpdateDataQualityIndicatorBuilder siteName( final String siteName ) {
            this.siteName = siteName;
            return this;
        }

        @Override
        @JsonProperty( "contentType" )
        public HistUpdateDataQualityIndicatorBuilder contentType( final String contentType ) {
            this.contentType = contentType;
            return this;
        }
        
        @Override
        @JsonProperty( "contentLuid" )
        public HistUpdateDataQualityIndicatorBuilder contentLuid( final String contentLuid ) {
            this.contentLuid = contentLuid;
            return this;
        }
        
        
        @Override
        public HistUpdateDataQualityIndicator build() {
            // Arguments are positional and many share type String, so a swapped pair would still
            // compile; keep this order identical to the constructor's parameter list.
            return new HistUpdateDataQualityIndicator( actorUserId,
                eventTime,
                initiatingUserId, serviceName, siteLuid,
                actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                systemAdminLevel, eventOutcome, eventOutcomeReason,
                dataQualityIndicatorLuid, dataQualityType, userLuid, userDisplayName,
                message, isActive, isSevere, siteName, contentType, contentLuid );
        }
    }

    public static HistUpdateDataQualityIndicatorBuilder builder() {
        return new HistUpdateDataQualityIndicatorBuilder();
    }
}
