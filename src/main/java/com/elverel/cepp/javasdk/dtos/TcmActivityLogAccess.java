/*
 * Defines the event recorded when data in the TCM Activity Log is accessed. It adds three optional
 * string attributes to the common tenant event fields held by AbstractCeppTenantEvent. Instances
 * come from the nested builder, which code fills through chained setters and Jackson fills by
 * matching JSON keys to setter names before calling build(). The constructor passes the common
 * fields to the superclass and runs the three new values through ICeppValidatedAttributes only
 * when the outcome is "success". Static metadata constants describe the event and each attribute
 * and are shared by every instance.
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

@SuppressWarnings("ALL")
@Getter
@ToString( callSuper = true )
@JsonDeserialize(builder = TcmActivityLogAccess.TcmActivityLogAccessBuilder.class)
public final class TcmActivityLogAccess extends AbstractCeppTenantEvent
{

    /**
     * Unlike the two time attributes, this metadata sets no validation regex, so any string that
     * passes validateAttribute's other checks is kept.
     */
    private static final CeppEventAttributeMetadata EVENT_TYPE_ACCESSED_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Event Type Accessed")
                    .name("eventTypeAccessed")
                    .required(false)
                    .schemaType("string")
                    .comment("Type of events accessed. If omitted, assume all available data was accessed.")
                    .build();
    /**
     * The pattern needs a literal trailing Z and 0 to 9 fractional digits. For example,
     * 2024-06-16T18:03:47.203309Z matches with six digits, but 2024-06-16T18:03:47+00:00 does not.
     * It checks digit counts, not value ranges.
     */
    private static final CeppEventAttributeMetadata EVENT_PROCESSED_TIME_START_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Event Processed Time Start")
                    .name("eventProcessedTimeStart")
                    .required(false)
                    .schemaType("string")
                    .comment("Start time (based on the events' processed timestamp) of the data accessed. If omitted, assume all available data was accessed. UTC timestamp in ISO-8601 string format. Example: 2024-06-16T18:03:47.203309Z")
                    .validationRegex( "^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2}(?:\\.\\d{1,9})?)Z$" )
                    .build();
    /**
     * Uses the same pattern as the start attribute, and each of the two is validated on its own.
     */
    private static final CeppEventAttributeMetadata EVENT_PROCESSED_TIME_END_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Event Processed Time End")
                    .name("eventProcessedTimeEnd")
                    .required(false)
                    .schemaType("string")
                    .comment("End time (based on the events' processed timestamp) of the data accessed. If omitted, assume all available data was accessed. UTC timestamp in ISO-8601 string format. Example: 2024-06-16T18:03:47.203309Z")
                    .validationRegex( "^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2}(?:\\.\\d{1,9})?)Z$" )
                    .build();

    //
    // Configure any customer not accessible attributes for this event type
    //
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Wraps the set as unmodifiable, so holders of EVENT_METADATA cannot add names to it.
     * Attribute names to hide from customers go into noAccess before the wrap. The set is empty
     * for this event.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        // A fresh HashSet is built on each call, although the method runs only once, from the
        // static initializer above.
        Set<String> noAccess = new HashSet<String>();
        // None
        return Collections.unmodifiableSet(noAccess);
    }

/**
 * Static fields are initialized in textual order, so this must stay below
 * TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES; if it were moved above, it would receive null. The flags
 * mark the event as online-only and customer-accessible but not internally accessible.
 */
private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("tcm")
                    .eventType("tcm_activity_log_access")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("Access data in the TCM Activity Log")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty("eventTypeAccessed")
    private final String m_eventTypeAccessed;

    @JsonProperty("eventProcessedTimeStart")
    private final String m_eventProcessedTimeStart;

    @JsonProperty("eventProcessedTimeEnd")
    private final String m_eventProcessedTimeEnd;

    /**
     * The builder is the only caller shown. Arguments are positional Strings, so two swapped
     * values still compile. eventOutcome is dereferenced below, so a null outcome that gets past
     * the superclass raises NullPointerException.
     */
    TcmActivityLogAccess(String eventTime, String eventOutcome, String eventOutcomeReason, String initiatingUserId, String initiatingUserDisplayName, String initiatingUserEmail, String initiatingSessionId, String initiatingUserRole, String initiatingUserAgent, String initiatingUrl, String initiatingUserIPAddress, String tenantId, String tenantName, String tenantUri, String podUri, String siteId, String siteName, String siteUri, String eventTypeAccessed, String eventProcessedTimeStart, String eventProcessedTimeEnd)
            throws InvalidCeppEventAttributeException
{
        super( eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl, initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri
        );

        // The match ignores case, so "SUCCESS" and "Success" are validated too. Any other outcome,
        // such as "failure", skips validation entirely.
        if( eventOutcome.equalsIgnoreCase("success"))
        {
            // Each validateAttribute call returns the value to store, and a failure throws
            // InvalidCeppEventAttributeException out of the constructor and so out of build(). The
            // checks run in the order type, start, end, and the first failure stops the rest.
            m_eventTypeAccessed = ICeppValidatedAttributes.validateAttribute(
                    eventTypeAccessed,
                    getEventTypeAccessedAttributeMetadata()
            );

            m_eventProcessedTimeStart = ICeppValidatedAttributes.validateAttribute(
                    eventProcessedTimeStart,
                    getEventProcessedTimeStartAttributeMetadata()
            );

            m_eventProcessedTimeEnd = ICeppValidatedAttributes.validateAttribute(
                    eventProcessedTimeEnd,
                    getEventProcessedTimeEndAttributeMetadata()
            );
        }
        else
        {
            // Values on a non-success outcome are stored exactly as given, including null or
            // malformed timestamps.
            m_eventTypeAccessed = eventTypeAccessed;
            m_eventProcessedTimeStart = eventProcessedTimeStart;
            m_eventProcessedTimeEnd = eventProcessedTimeEnd;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEventTypeAccessedAttributeMetadata()
    {
        return EVENT_TYPE_ACCESSED_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEventProcessedTimeStartAttributeMetadata()
    {
        return EVENT_PROCESSED_TIME_START_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEventProcessedTimeEndAttributeMetadata()
    {
        return EVENT_PROCESSED_TIME_END_ATTRIBUTE_METADATA;
    }

    /**
     * Supplies this event type's shared metadata to code that works through the superclass.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }


    /**
     * Each call returns a new empty builder, and every field stays null until its setter is
     * called.
     */
    public static TcmActivityLogAccessBuilder builder()
    {
        return new TcmActivityLogAccessBuilder();
    }

    /**
     * withPrefix "" makes Jackson map each JSON key to the builder method of the same name. A
     * "metadata" key in the input is ignored rather than mapped.
     */
    @JsonPOJOBuilder( withPrefix = "" )
    @JsonIgnoreProperties(value = "metadata")
    public static class TcmActivityLogAccessBuilder extends AbstractCeppEventBuilder<TcmActivityLogAccess> 
	{

        /**
         * These hold the three event-specific values until build(). The common fields are
         * inherited from AbstractCeppEventBuilder.
         */
        private String eventTypeAccessed;
        private String eventProcessedTimeStart;
        private String eventProcessedTimeEnd;

        /**
         * Package-private, so code outside this package gets a builder through
         * TcmActivityLogAccess.builder().
         */
        TcmActivityLogAccessBuilder(){}

            
        @JsonProperty("eventTime")            
        @Override
        public TcmActivityLogAccessBuilder eventTime( String eventTime )
        {
            this.eventTime = eventTime;
            return this;
        }
    
        @JsonProperty("eventOutcome")            
        @Override
        public TcmActivityLogAccessBuilder eventOutcome( String eventOutcome )
        {
            this.eventOutcome = eventOutcome;
            return this;
        }
    
        @JsonProperty("eventOutcomeReason")            
        @Override
        public TcmActivityLogAccessBuilder eventOutcomeReason( String eventOutcomeReason )
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
    
        @JsonProperty("initiatingUserId")            
        @Override
        public TcmActivityLogAccessBuilder initiatingUserId( String initiatingUserId )
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }
    
        @JsonProperty("initiatingUserDisplayName")            
        @Override
        public TcmActivityLogAccessBuilder initiatingUserDisplayName( String initiatingUserDisplayName )
        {
            this.initiatingUserDisplayName = initiatingUserDisplayName;
            return this;
        }
    
        @JsonProperty("initiatingUserEmail")            
        @Override
        public TcmActivityLogAccessBuilder initiatingUserEmail( String initiatingUserEmail )
        {
            this.initiatingUserEmail = initiatingUserEmail;
            return this;
        }
    
        @JsonProperty("initiatingSessionId")            
        @Override
        public TcmActivityLogAccessBuilder initiatingSessionId( String initiatingSessionId )
        {
            this.initiatingSessionId = initiatingSessionId;
            return this;
        }
    
        @JsonProperty("initiatingUserRole")            
        @Override
        public TcmActivityLogAccessBuilder initiatingUserRole( String initiatingUserRole )
        {
            this.initiatingUserRole = initiatingUserRole;
            return this;
        }
    
        @JsonProperty("initiatingUserAgent")            
        @Override
        public TcmActivityLogAccessBuilder initiatingUserAgent( String initiatingUserAgent )
        {
            this.initiatingUserAgent = initiatingUserAgent;
            return this;
        }
    
        @JsonProperty("initiatingUrl")            
        @Override
        public TcmActivityLogAccessBuilder initiatingUrl( String initiatingUrl )
        {
            this.initiatingUrl = initiatingUrl;
            return this;
        }
    
        //
        // - The JSON property name uses `IP` while the field name uses `Ip`
        //
        @JsonProperty("initiatingUserIPAddress")            
        @Override
        public TcmActivityLogAccessBuilder initiatingUserIpaddress( String initiatingUserIpaddress )
        {
            // The value lands in the inherited initiatingUserIpaddress field. build() passes it in
            // the constructor's initiatingUserIPAddress position.
            this.initiatingUserIpaddress =initiatingUserIpaddress;
            return this;
        }
    
        @JsonProperty("tenantId")            
        @Override
        public TcmActivityLogAccessBuilder tenantId( String tenantId )
        {
            this.tenantId = tenantId;
            return this;
        }
    
        @JsonProperty("tenantName")            
        @Override
        public TcmActivityLogAccessBuilder tenantName( String tenantName )
        {
            this.tenantName = tenantName;
            return this;
        }
    
        @JsonProperty("tenantUri")            
        @Override
        public TcmActivityLogAccessBuilder tenantUri( String tenantUri )
        {
            this.tenantUri = tenantUri;
            return this;
        }
    
        @JsonProperty("podUri")            
        @Override
        public TcmActivityLogAccessBuilder podUri( String podUri )
        {
            this.podUri = podUri;
            return this;
        }
    
        @JsonProperty("siteId")            
        @Override
        public TcmActivityLogAccessBuilder siteId( String siteId )
        {
            this.siteId = siteId;
            return this;
        }
    
        @JsonProperty("siteName")            
        @Override
        public TcmActivityLogAccessBuilder siteName( String siteName )
        {
            this.siteName = siteName;
            return this;
        }
    
        @JsonProperty("siteUri")            
        @Override
        public TcmActivityLogAccessBuilder siteUri( String siteUri )
        {
            this.siteUri = siteUri;
            return this;
        }
    
        @JsonProperty("eventTypeAccessed")
        public TcmActivityLogAccessBuilder eventTypeAccessed( String eventTypeAccessed )
        {
            this.eventTypeAccessed = eventTypeAccessed;
            return this;
        }

        /**
         * The value is not checked here. A malformed timestamp is caught only in build(), and only
         * when the outcome is "success".
         */
        @JsonProperty("eventProcessedTimeStart")
        public TcmActivityLogAccessBuilder eventProcessedTimeStart( String eventProcessedTimeStart )
        {
            this.eventProcessedTimeStart = eventProcessedTimeStart;
            return this;
        }

        /**
         * The value is stored unchecked, like the start time, and is not compared with it anywhere
         * in this class.
         */
        @JsonProperty("eventProcessedTimeEnd")
        public TcmActivityLogAccessBuilder eventProcessedTimeEnd( String eventProcessedTimeEnd )
        {
            this.eventProcessedTimeEnd = eventProcessedTimeEnd;
            return this;
        }

    
        @Override
        public TcmActivityLogAccess build() 
        {
            // The argument order must match the constructor's parameter list exactly, since every
            // value is a String. Any exception from the constructor's validation reaches the
            // caller from here.
            return new TcmActivityLogAccess( 
				eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl, initiatingUserIpaddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri, eventTypeAccessed, eventProcessedTimeStart, eventProcessedTimeEnd
            );
        }
	}
}
