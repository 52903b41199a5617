/*
 * Holds the three immutable flags every recorder reads; the package-private constructor lets only
 * classes in this package create one.
 */
package com.elverel.cepp.javasdk.recorders;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
public class AbstractCeppEventRecorderConfig {
    private final boolean m_ioErrorSuppressionEnabled;
    private final boolean m_recordingEnabled;
    private final boolean m_tableauOnline;
}
