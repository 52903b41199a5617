package com.elverel.cepp.javasdk;

import lombok.Getter;

/**
 * Thrown when a CEPP event attribute, or a field of an event's metadata, is not valid. It is
 * unchecked, so builders can create events without declaring it.
 */
@Getter
public class InvalidCeppEventAttributeException extends RuntimeException {
    /**
     * Name of the attribute that failed validation.
     */
    private final String m_attributeName;

    /**
     * The attribute name is kept apart from the message, so callers and tests can tell which
     * attribute failed without parsing the text.
     */
    public InvalidCeppEventAttributeException(String attributeName, String message) {
        super(message);
        m_attributeName = attributeName;
    }

    public InvalidCeppEventAttributeException(String attributeName, String message, Throwable cause) {
        super(message, cause);
        m_attributeName = attributeName;
    }
}
