package com.elverel.cepp.javasdk.dtos;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Getter;

/**
 * This class represents a CEPP Event ready to be emitted by a recorder. It serializes to the JSON
 * of its event.
 */
public final class CeppEventRecord {

  @Getter(onMethod_ = @JsonValue)
  private final ICeppEvent m_event;

  /**
   * The event's metadata is validated here, so an event with invalid metadata cannot be recorded.
   */
  @Builder
  private CeppEventRecord(final ICeppEvent event) throws InvalidCeppEventAttributeException {
    // This runs before the field is set. A null event fails here with a NullPointerException on
    // getEventMetadata.
    ICeppValidatedMetadata.validateMetadata(event.getEventMetadata());
    m_event = event;
  }

  /**
   * Builds one record per event, in the order of the list. Records are built before any is
   * returned, so one event with invalid metadata fails the whole batch.
   */
  @Builder(builderMethodName = "batchBuilder", builderClassName = "CeppEventRecordBatchBuilder")
  private static List<CeppEventRecord> batch(final List<ICeppEvent> events)
      throws InvalidCeppEventAttributeException {
    // A null list fails on stream(). An empty list gives an empty list of records.
    return events.stream()
        .map(event -> CeppEventRecord.builder().event(event).build())
        .collect(Collectors.toList());
  }
}
