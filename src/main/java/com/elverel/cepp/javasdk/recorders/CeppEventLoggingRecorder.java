/*
 * Emits each record by serializing it to JSON with a Jackson ObjectMapper and logging the string
 * at info level on a dedicated logger name, so logging configuration can route emitted events
 * apart from diagnostic output.
 */
package com.elverel.cepp.javasdk.recorders;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elverel.cepp.javasdk.dtos.CeppEventRecord;

import java.io.IOException;

import lombok.Builder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CeppEventLoggingRecorder extends AbstractCeppEventRecorder<CeppEventLoggingRecorderConfig> {
    private static final String CEPP_EVENT_EMISSION_LOGGER_NAME = "com.elverel.cepp.javasdk.recorders.CeppEventLoggingRecorder.EMIT";

    private static final Logger CEPP_EVENT_EMISSION_LOGGER = LoggerFactory.getLogger(CEPP_EVENT_EMISSION_LOGGER_NAME);

    private final ObjectMapper m_mapper = new ObjectMapper();

    @Builder
    CeppEventLoggingRecorder(CeppEventLoggingRecorderConfig config) {
        super(config);
    }

    @Override
    void emitRecord(CeppEventRecord eventRecord)
            throws IOException {
        // A Jackson serialization failure is an IOException, which the base class logs and then
        // rethrows or suppresses.
        String json = m_mapper.writeValueAsString(eventRecord);
        CEPP_EVENT_EMISSION_LOGGER.info(json);
    }
}
