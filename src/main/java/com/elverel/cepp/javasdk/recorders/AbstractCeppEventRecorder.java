/*
 * Filters CEPP events and passes each remaining one, wrapped in a CeppEventRecord, to a subclass's
 * emitRecord. Both public entry points ignore null input. They then check the shared immutable
 * config: recording must be enabled, and the event's metadata must match the Online or Server
 * deployment flag. I/O failures from emitRecord are logged, then either rethrown unchecked or
 * swallowed, depending on the suppression flag.
 */
package com.elverel.cepp.javasdk.recorders;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;
import com.elverel.cepp.javasdk.dtos.CeppEventRecord;
import com.elverel.cepp.javasdk.dtos.ICeppEvent;

import java.io.IOError;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
public abstract class AbstractCeppEventRecorder<T extends AbstractCeppEventRecorderConfig> implements ICeppEventRecorder {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCeppEventRecorder.class);

    private final T m_config;

    AbstractCeppEventRecorder(T config) {
        m_config = config;
    }

    /**
     * The enabled check runs once for the whole batch. Null elements and events not applicable to
     * this deployment are dropped before the batch builder turns the rest into records. Each
     * record then goes to the private record overload below.
     */
    public final void recordBatch(Collection<ICeppEvent> events)
            throws InvalidCeppEventAttributeException {
        if (Objects.isNull(events)) {
            return;
        }
        if (isRecordingEnabled()) {
            List<ICeppEvent> applicableEvents = events.stream()
                    .filter(Objects::nonNull)
                    .filter(this::isRecordingApplicable)
                    .collect(Collectors.toList());
            CeppEventRecord.batchBuilder()
                    .events(applicableEvents)
                    .build()
                    .forEach(this::record);
        }
    }

    public final void record(ICeppEvent event)
            throws InvalidCeppEventAttributeException {
        if (Objects.isNull(event)) {
            return;
        }
        if (isRecordingEnabled() && isRecordingApplicable(event)) {
            record(CeppEventRecord.builder()
                    .event(event)
                    .build());
        }
    }

    private boolean isRecordingEnabled() {
        boolean enabled = m_config.isRecordingEnabled();
        if (!enabled) {
            LOGGER.debug("CEPP recording not enabled for recorder {}", this.getClass()
                    .getSimpleName());
        }
        return enabled;
    }

    /**
     * && binds tighter than ||, so this reads as (applicable to Online and running Online) or
     * (applicable to Server and not Online). For example, an event applicable only to Server is
     * recorded when isTableauOnline is false and dropped when it is true.
     */
    private boolean isRecordingApplicable(ICeppEvent event) {
        boolean applicable = event.getEventMetadata()
                .getApplicableToOnline() && m_config.isTableauOnline() || event.getEventMetadata()
                .getApplicableToServer() && !m_config.isTableauOnline();
        if (!applicable) {
            LOGGER.debug("CEPP recording not applicable for {} when running on {}", event.getEventMetadata()
                    .getEventType(), m_config.isTableauOnline() ? "Online" : "Server");
        }
        return applicable;
    }

    /**
     * Reached from both public methods; this::record in recordBatch resolves to this overload
     * because the stream holds CeppEventRecord values.
     */
    private void record(CeppEventRecord eventRecord) {
        try {
            emitRecord(eventRecord);
        } catch (IOError | IOException e) {
            String msg = "CEPP recording failed due to I/O error";
            LOGGER.error(msg, e);
            if (!m_config.isIoErrorSuppressionEnabled()) {
                throw new RuntimeException(msg, e);
            } else {
                LOGGER.debug("CEPP recording I/O errors suppressed for recorder {}", this.getClass().getSimpleName());
            }
        }
    }

    /**
     * Package-private, so only recorders in this package can supply the emission step.
     */
    abstract void emitRecord(CeppEventRecord eventRecord) throws IOException;
}
