/*
 * Exposes a Lombok builder that forwards three flags to the base config; any flag left unset on
 * the builder is false, so recording stays disabled unless turned on.
 */
package com.elverel.cepp.javasdk.recorders;

import lombok.Builder;

public final class CeppEventLoggingRecorderConfig extends AbstractCeppEventRecorderConfig {
    @Builder
    CeppEventLoggingRecorderConfig(
            boolean ioErrorSuppressionEnabled,
            boolean recordingEnabled,
            boolean tableauOnline
    ) {
        super(ioErrorSuppressionEnabled, recordingEnabled, tableauOnline);
    }
}
