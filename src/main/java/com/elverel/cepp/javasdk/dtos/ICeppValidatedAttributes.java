/*
 * Validates one attribute value against its metadata and returns it unchanged, throwing
 * InvalidCeppEventAttributeException on the first failed check. HistUpdateUserSiteRole's
 * constructor calls it once per attribute when the outcome is null or success.
 */
package com.elverel.cepp.javasdk.dtos;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Shared validation of CEPP event attribute values against their metadata.
 */
interface ICeppValidatedAttributes {
    static <T> T validateAttribute(T value, CeppEventAttributeMetadata metadata)
            throws InvalidCeppEventAttributeException {
        String name = metadata.getName();
        // Optional attributes return at once, so their validationRegex is never applied.
        if (!metadata.getRequired()) {
            return value;
        }
        if (value == null) {
            throw new InvalidCeppEventAttributeException(name, String.format("%s is required, so cannot be null", name));
        }
        // Non-string required values, like an integer siteAdminLevel of 5, pass once non-null; no
        // type or range check follows.
        if (!metadata.getSchemaType().equals("string")) {
            return value;
        }
        if (!value.getClass().equals(String.class)) {
            throw new InvalidCeppEventAttributeException(name, String.format("%s requires a String, value is of type %s", name, value.getClass().getName()));
        }
        String s = value.toString();
        // Emptiness is tested before blankness, so "" reports empty and "  " reports blank.
        if (s.isEmpty()) {
            throw new InvalidCeppEventAttributeException(name, String.format("%s is required, so cannot be empty", name));
        }
        if (s.isBlank()) {
            throw new InvalidCeppEventAttributeException(name, String.format("%s is required, so cannot be blank", name));
        }
        String regex = metadata.getValidationRegex();
        if (regex == null || regex.isEmpty()) {
            return value;
        }
        try {
            // matches() needs the whole string to fit the pattern; the pattern is compiled anew on
            // each call.
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(s);
            if (!matcher.matches()) {
                throw new InvalidCeppEventAttributeException(name, String.format("%s is not valid according to the validation regex", name));
            }
        } catch (PatternSyntaxException e) {
            // A malformed regex becomes the same exception type, with the syntax error kept as its
            // cause.
            throw new InvalidCeppEventAttributeException(name, String.format("%s could not be validated because the validation regex is invalid: %s", name, regex), e);
        }
        return value;
    }
}
