package com.elverel.cepp.javasdk.recorders;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;
import com.elverel.cepp.javasdk.dtos.ICeppEvent;

import java.util.Collection;

/**
 * Implementations ignore null input instead of failing.
 */
public interface ICeppEventRecorder {
    /**
     * Records a batch of CEPP events.
     *
     * @param events the events to be recorded.
     */
    void recordBatch(Collection<ICeppEvent> events) throws InvalidCeppEventAttributeException;

    /**
     * Records a single CEPP event.
     *
     * @param event the event to be recorded.
     */
    void record(ICeppEvent event) throws InvalidCeppEventAttributeException;
}
