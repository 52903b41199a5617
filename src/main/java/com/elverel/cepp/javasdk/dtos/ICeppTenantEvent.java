/*
 * Declares the attributes a tenant event serializes, each getter bound by @JsonProperty to its
 * JSON key, plus one metadata getter per attribute that Jackson skips. Unlike ICeppSiteEvent,
 * every attribute getter here returns a String, including initiatingUserId.
 */
package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Attributes and attribute metadata shared by the tenant events.
 */
public interface ICeppTenantEvent extends ICeppEvent {

    /**
     * Repeats ICeppEvent's eventTime mapping; the key must stay identical in both declarations.
     */
    @JsonProperty("eventTime")
    @Override
    String getEventTime();

    @JsonProperty("eventOutcome")
    String getEventOutcome();

    @JsonProperty("eventOutcomeReason")
    String getEventOutcomeReason();

    /**
     * A String here, while ICeppSiteEvent types the same key as Integer; code handling both event
     * families cannot treat the value as one type.
     */
    @JsonProperty("initiatingUserId")
    String getInitiatingUserId();

    @JsonProperty("initiatingUserDisplayName")
    String getInitiatingUserDisplayName();

    @JsonProperty("initiatingUserEmail")
    String getInitiatingUserEmail();

    @JsonProperty("initiatingSessionId")
    String getInitiatingSessionId();

    @JsonProperty("initiatingUserRole")
    String getInitiatingUserRole();

    @JsonProperty("initiatingUserAgent")
    String getInitiatingUserAgent();

    @JsonProperty("initiatingUrl")
    String getInitiatingUrl();

    /**
     * The JSON key is initiatingUserIPAddress rather than the getter's derived name, so dropping
     * this annotation would change the serialized key.
     */
    @JsonProperty("initiatingUserIPAddress")
    String getInitiatingUserIpaddress();

    @JsonProperty("tenantId")
    String getTenantId();

    @JsonProperty("tenantName")
    String getTenantName();

    @JsonProperty("tenantUri")
    String getTenantUri();

    @JsonProperty("podUri")
    String getPodUri();

    /**
     * Tenant events carry siteId, siteName and siteUri, while ICeppSiteEvent carries siteLuid; the
     * two site identifiers use different keys.
     */
    @JsonProperty("siteId")
    String getSiteId();

    @JsonProperty("siteName")
    String getSiteName();

    @JsonProperty("siteUri")
    String getSiteUri();

    // The metadata getters are not attributes, so Jackson ignores them.
    @JsonIgnore
    @Override
    CeppEventAttributeMetadata getEventTimeAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getEventOutcomeAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getEventOutcomeReasonAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserIdAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserDisplayNameAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserEmailAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingSessionIdAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserRoleAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserAgentAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUrlAttributeMetadata();

    /**
     * The method name follows the getter's spelling Ipaddress, not the JSON key's IPAddress.
     */
    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserIpaddressAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getTenantIdAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getTenantNameAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getTenantUriAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getPodUriAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getSiteIdAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getSiteNameAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getSiteUriAttributeMetadata();

}
