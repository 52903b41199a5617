/*
 * Tests the static validators in ICeppValidatedAttributes and ICeppValidatedMetadata. The metadata
 * helper builds attribute metadata named "code" with a chosen required flag, schema type and
 * regex, and rejection expects validateAttribute to throw, so each test can compare the exact
 * message. The tests cover the order in which a required string is checked, an optional value
 * passing unchecked, a bad regex kept as the cause, and which metadata field is reported first.
 */
package com.elverel.cepp.javasdk.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import org.junit.jupiter.api.Test;

import java.util.regex.PatternSyntaxException;

/**
 * The rules that every event's attributes and metadata are checked against.
 */
class ValidationRulesTest {

    private static CeppEventAttributeMetadata metadata(boolean required, String schemaType, String regex) {
        return CeppEventAttributeMetadata.builder()
                .displayName("Code")
                .name("code")
                .required(required)
                .schemaType(schemaType)
                .comment("A code")
                .validationRegex(regex)
                .build();
    }

    /**
     * Each rejection must name the attribute "code"; the message is returned so the caller can
     * compare its exact text.
     */
    private static String rejection(Object value, CeppEventAttributeMetadata metadata) {
        InvalidCeppEventAttributeException e = assertThrows(InvalidCeppEventAttributeException.class,
                () -> ICeppValidatedAttributes.validateAttribute(value, metadata));
        assertEquals("code", e.getAttributeName());
        return e.getMessage();
    }

    @Test
    void requiredAttributeRejectsEachKindOfBadValue() {
        // The regex accepts only lowercase letters, so "ABC" passes the type, empty and blank
        // checks and fails only at the regex step.
        CeppEventAttributeMetadata code = metadata(true, "string", "^[a-z]+$");
        assertEquals("code is required, so cannot be null", rejection(null, code));
        // An Integer given where the schema type is "string" is reported by its runtime class
        // name.
        assertEquals("code requires a String, value is of type java.lang.Integer", rejection(7, code));
        assertEquals("code is required, so cannot be empty", rejection("", code));
        assertEquals("code is required, so cannot be blank", rejection("  ", code));
        assertEquals("code is not valid according to the validation regex", rejection("ABC", code));
        assertEquals("abc", ICeppValidatedAttributes.validateAttribute("abc", code));
        // With schema type "integer" and no regex, the Integer 7 is accepted, so the type check
        // follows the schema type.
        assertEquals(7, ICeppValidatedAttributes.validateAttribute(7, metadata(true, "integer", null)));
    }

    @Test
    void optionalAttributeSkipsEveryCheck() {
        // Not required: "ABC" comes back unchanged even though it does not match the regex.
        assertEquals("ABC", ICeppValidatedAttributes.validateAttribute("ABC", metadata(false, "string", "^[a-z]+$")));
    }

    @Test
    void invalidRegexIsReportedWithItsCause() {
        InvalidCeppEventAttributeException e = assertThrows(InvalidCeppEventAttributeException.class,
                () -> ICeppValidatedAttributes.validateAttribute("abc", metadata(true, "string", "[a-")));
        assertInstanceOf(PatternSyntaxException.class, e.getCause());
    }

    @Test
    void metadataReportsANullFieldBeforeABlankOne() {
        // internalAccessible is never set and eventCategory is blank, so this metadata has two
        // faults at once.
        CeppEventMetadata.CeppEventMetadataBuilder builder = CeppEventMetadata.builder()
                .eventCategory(" ")
                .eventType("create_user")
                .eventVersion("0.1")
                .comment("Creates a user")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true);
        InvalidCeppEventAttributeException e = assertThrows(InvalidCeppEventAttributeException.class,
                () -> ICeppValidatedMetadata.validateMetadata(builder.build()));
        // Of the two faults, the null internalAccessible is reported, not the blank eventCategory.
        assertEquals("internalAccessible", e.getAttributeName());

        e = assertThrows(InvalidCeppEventAttributeException.class,
                () -> ICeppValidatedMetadata.validateMetadata(builder.internalAccessible(false).build()));
        assertEquals("eventCategory", e.getAttributeName());

        // With both faults fixed, validation passes and returns metadata carrying the values that
        // were built.
        CeppEventMetadata valid = ICeppValidatedMetadata.validateMetadata(builder.eventCategory("tcm").build());
        assertEquals("create_user", valid.getEventType());
        assertEquals("tcm", valid.getEventCategory());
    }
}
