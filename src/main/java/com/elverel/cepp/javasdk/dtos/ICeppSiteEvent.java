/*
 * Declares the attribute getters a site event serializes, each bound by @JsonProperty to its JSON
 * key, plus one metadata getter per attribute that Jackson skips. The twelve attributes and twelve
 * metadata getters pair up by name, so adding an attribute means adding both.
 */
package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Attributes and attribute metadata shared by the site events.
 */
public interface ICeppSiteEvent extends ICeppEvent {

    @JsonProperty("actorUserId")
    Integer getActorUserId();

    /**
     * Repeats ICeppEvent's eventTime mapping; both declarations use the same key and must change
     * together.
     */
    @JsonProperty("eventTime")
    @Override
    String getEventTime();

    /**
     * Integer here, while ICeppTenantEvent types the same key as String, so the two event families
     * cannot share one setter signature.
     */
    @JsonProperty("initiatingUserId")
    Integer getInitiatingUserId();

    @JsonProperty("serviceName")
    String getServiceName();

    @JsonProperty("siteLuid")
    String getSiteLuid();

    @JsonProperty("actorUserLuid")
    String getActorUserLuid();

    @JsonProperty("initiatingUserLuid")
    String getInitiatingUserLuid();

    @JsonProperty("licensingRoleName")
    String getLicensingRoleName();

    @JsonProperty("siteRoleId")
    Integer getSiteRoleId();

    @JsonProperty("systemAdminLevel")
    Integer getSystemAdminLevel();

    /**
     * HistUpdateUserSiteRole validates its own attributes only when this is null or "success" in
     * any case; other values store them unchecked.
     */
    @JsonProperty("eventOutcome")
    String getEventOutcome();

    @JsonProperty("eventOutcomeReason")
    String getEventOutcomeReason();

    // The metadata getters are not attributes, so Jackson ignores them.
    @JsonIgnore
    CeppEventAttributeMetadata getActorUserIdAttributeMetadata();

    @JsonIgnore
    @Override
    CeppEventAttributeMetadata getEventTimeAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserIdAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getServiceNameAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getSiteLuidAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getActorUserLuidAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getInitiatingUserLuidAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getLicensingRoleNameAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getSiteRoleIdAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getSystemAdminLevelAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getEventOutcomeAttributeMetadata();

    @JsonIgnore
    CeppEventAttributeMetadata getEventOutcomeReasonAttributeMetadata();

}
