/*
 * Minimal builder contract: set the event time, then build.
 */
package com.elverel.cepp.javasdk.dtos;

public interface ICeppEventBuilder<T extends ICeppEvent> {
    public ICeppEventBuilder<T> eventTime(String eventTime);

    public T build();
}
