package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.Hidden;

/**
 * Common interface of the CEPP Java SDK event DTOs
 * (eg. {@link ICeppSiteEvent}).
 */
public interface ICeppEvent {

    /**
     * Serialized as "metadata" but read-only, so incoming JSON cannot set it; builders also ignore
     * a "metadata" property.
     */
    @JsonProperty(value = "metadata", access = JsonProperty.Access.READ_ONLY)
    @Hidden
    CeppEventMetadata getEventMetadata();

    /**
     * Every event serializes its timestamp under the same "eventTime" key.
     */
    @JsonProperty("eventTime")
    String getEventTime();

    @JsonIgnore
    CeppEventAttributeMetadata getEventTimeAttributeMetadata();
}
