/*
 * Finds event classes by listing the compiled class files beside ICeppEvent and runs one dynamic
 * test per class. Each test finds the builder's setters by reflection and fills them with
 * generated values that fit any validationRegex in the attribute metadata constants. It then
 * gathers every mismatch between builder input, getters, JSON keys and a re-read copy into a
 * single failure. The outcome is always client_error, which for site events takes the constructor
 * branch that stores values without validation.
 */
package com.elverel.cepp.javasdk.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

/**
 * For every concrete event class of this package: sets each builder setter to a distinct value,
 * then checks the getters, the JSON keys and a JSON round trip through the class's
 * {@code @JsonDeserialize} builder. Boolean attributes can only take two values, so the event is
 * built once per Boolean attribute, with only that one set to true.
 */
class AllEventsRoundTripTest {

    /**
     * Every event gets this outcome. It is a fixed value, not a generated one, so the distinctness
     * check leaves it out.
     */
    private static final String OUTCOME = "client_error";
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Matches a whole regex of the form ^(a|b|c)$ and captures the alternatives. For the outcome
     * pattern, group 1 is success|unauthorized|client_error|internal_error. Only word characters
     * and bars are allowed inside, so a pattern whose alternatives contain hyphens or spaces does
     * not match.
     */
    private static final Pattern ALTERNATIVES = Pattern.compile("\\^\\(([\\w|]+)\\)\\$");

    @TestFactory
    Stream<DynamicTest> everyEventKeepsEachValueUnderItsOwnName() throws Exception {
        List<Class<?>> events = eventClasses();
        assertFalse(events.isEmpty(), "no event class found beside ICeppEvent");
        // Each dynamic test is named after the class's simple name.
        return events.stream().map(c -> DynamicTest.dynamicTest(c.getSimpleName(), () -> check(c)));
    }

    /** The concrete top-level ICeppEvent classes in the main classes' folder of this package. */
    private static List<Class<?>> eventClasses() throws Exception {
        // Resolves the package folder from where ICeppEvent.class was loaded. This needs the
        // classes to sit in a directory, since a class inside a jar gives a jar: URI that
        // Paths.get cannot open here.
        Path dir = Paths.get(ICeppEvent.class.getResource("ICeppEvent.class").toURI()).getParent();
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.list(dir)) {
            for (String n : files.map(p -> p.getFileName().toString())
                    .filter(n -> n.endsWith(".class") && !n.contains("$")).sorted().collect(Collectors.toList())) {
                // Strips the six characters of .class to get the simple class name.
                Class<?> c = Class.forName(ICeppEvent.class.getPackageName() + "." + n.substring(0, n.length() - 6));
                if (ICeppEvent.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
                    found.add(c);
                }
            }
        }
        return found;
    }

    private static void check(Class<?> cls) throws Exception {
        Class<?> builderCls = cls.getMethod("builder").getReturnType();
        // Object.class is assignable from any builder, so methods returning Object are dropped.
        // Bridge methods are dropped so a covariant override counts once. Sorting by name makes
        // the value numbering repeatable.
        List<Method> setters = Stream.of(builderCls.getMethods())
                .filter(m -> m.getParameterCount() == 1 && !m.isBridge() && !Modifier.isStatic(m.getModifiers())
                        && m.getReturnType() != Object.class && m.getReturnType().isAssignableFrom(builderCls))
                .sorted(Comparator.comparing(Method::getName)).collect(Collectors.toList());
        Map<String, String> regexes = attributeRegexes(cls);
        List<Method> booleans = setters.stream().filter(m -> m.getParameterTypes()[0] == Boolean.class)
                .collect(Collectors.toList());
        Set<String> faults = new LinkedHashSet<>();

        // Runs once per Boolean setter, or once if there is none. In run r only the r-th Boolean
        // setter in name order gets true, so three Boolean setters give three runs.
        for (int run = 0; run < Math.max(1, booleans.size()); run++) {
            Object builder = cls.getMethod("builder").invoke(null);
            Map<Method, Object> values = new LinkedHashMap<>();
            for (Method s : setters) {
                // values.size() + 1 numbers the values 1, 2, 3 in setter order, so Integer
                // attributes get 1001, 1002 and so on. A Boolean still counts toward that size.
                Object v = s.getParameterTypes()[0] == Boolean.class ? Boolean.valueOf(booleans.indexOf(s) == run)
                        : value(s, regexes.get(key(s)), values.size() + 1, values.values());
                s.invoke(builder, v);
                values.put(s, v);
            }
            List<Object> others = values.values().stream().filter(v -> !(v instanceof Boolean) && !OUTCOME.equals(v))
                    .collect(Collectors.toList());
            // Guards the test itself: if two attributes shared a value, a getter or key swapped
            // with another attribute could pass unnoticed.
            assertEquals(others.size(), new HashSet<>(others).size(), "test generated the same value twice: " + others);

            Object event;
            try {
                // A failing build is recorded and only this run is skipped, so the other Boolean
                // runs still report.
                event = builderCls.getMethod("build").invoke(builder);
            } catch (InvocationTargetException e) {
                faults.add("build() threw " + e.getCause());
                continue;
            }
            String json = MAPPER.writeValueAsString(event);
            JsonNode tree = MAPPER.readTree(json);
            Set<String> extra = new HashSet<>();
            tree.fieldNames().forEachRemaining(extra::add);
            // metadata is the only key not expected from a setter. Whatever is still left after
            // the loop below has no setter and is reported.
            extra.remove("metadata");

            for (Map.Entry<Method, Object> e : values.entrySet()) {
                String attr = e.getKey().getName();
                String expected = json(e.getValue());
                Method getter = getter(cls, attr);
                if (getter == null) {
                    faults.add("no getter for attribute " + attr);
                } else if (!Objects.equals(getter.invoke(event), e.getValue())) {
                    faults.add(getter.getName() + "() returns " + json(getter.invoke(event)) + " instead of " + expected);
                }
                String key = key(e.getKey());
                extra.remove(key);
                if (!tree.has(key)) {
                    faults.add("JSON has no key \"" + key + "\" (the @JsonProperty of builder setter " + attr + "())");
                } else if (!json(tree.get(key)).equals(expected)) {
                    faults.add("JSON key \"" + key + "\" holds " + json(tree.get(key)) + " instead of " + expected);
                }
            }
            for (String k : extra) {
                faults.add("JSON has key \"" + k + "\" that no builder setter is named for, holding " + json(tree.get(k)));
            }

            try {
                // Reads the JSON into the class, writes it again and compares trees. Object nodes
                // compare as maps, so key order does not matter, but every value must survive.
                JsonNode again = MAPPER.readTree(MAPPER.writeValueAsString(MAPPER.readValue(json, cls)));
                if (!tree.equals(again)) {
                    faults.add("after a JSON round trip the event writes " + again + " instead of " + tree);
                }
            } catch (Exception e) {
                faults.add("reading the JSON back threw " + e);
            }
        }
        // Faults from all runs are reported together in one failure.
        if (!faults.isEmpty()) {
            fail(cls.getSimpleName() + ":\n  " + String.join("\n  ", faults));
        }
    }

    /** validationRegex of each attribute metadata constant of the class and its superclasses, by name. */
    private static Map<String, String> attributeRegexes(Class<?> cls) throws IllegalAccessException {
        Map<String, String> regexes = new HashMap<>();
        // Walks the superclasses so base-class constants count. putIfAbsent keeps the subclass's
        // regex when a superclass constant uses the same attribute name.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == CeppEventAttributeMetadata.class) {
                    // The constants are private, so access is opened before reading them.
                    f.setAccessible(true);
                    CeppEventAttributeMetadata md = (CeppEventAttributeMetadata) f.get(null);
                    if (md.getValidationRegex() != null) {
                        regexes.putIfAbsent(md.getName(), md.getValidationRegex());
                    }
                }
            }
        }
        return regexes;
    }

    /**
     * A value distinct through n and from those used; a string matches the attribute's
     * validationRegex where a UUID or an unused alternative of the regex does, as some events check
     * present values on any outcome.
     */
    private static Object value(Method setter, String regex, int n, Collection<Object> used) {
        String attr = setter.getName();
        Class<?> type = setter.getParameterTypes()[0];
        if (attr.equals("eventOutcome")) {
            return OUTCOME;
        } else if (type == Integer.class) {
            return 1000 + n;
        } else if (type == Long.class) {
            return 5_000_000_000L + n;
        } else if (type == Double.class) {
            return n + 0.25;
        } else if (type != String.class) {
            throw new IllegalArgumentException("test has no value for setter " + attr + "(" + type + ")");
        }
        // For siteLuid as the fifth value, the plain string is siteLuid_5. If the regex rejects
        // it, the UUID form 00000005-0000-4000-8000-000000000005 is tried next.
        String plain = attr + "_" + n;
        if (regex == null || plain.matches(regex)) {
            return plain;
        }
        String uuid = String.format("%08x-0000-4000-8000-%012x", n, n);
        if (uuid.matches(regex)) {
            return uuid;
        }
        Matcher alternatives = ALTERNATIVES.matcher(regex);
        if (!alternatives.matches()) {
            return plain;
        }
        // Takes the first alternative not already used, so two attributes with the same choice
        // list get different values. If all are used, it falls back to the plain string, which may
        // not match.
        return Stream.of(alternatives.group(1).split("\\|")).filter(a -> !used.contains(a)).findFirst().orElse(plain);
    }

    /** The JSON key of a builder setter: its @JsonProperty, else its name. */
    private static String key(Method setter) {
        JsonProperty jp = setter.getAnnotation(JsonProperty.class);
        // An empty @JsonProperty value falls back to the method name, as Jackson does.
        return jp == null || jp.value().isEmpty() ? setter.getName() : jp.value();
    }

    private static Method getter(Class<?> cls, String attr) {
        String cap = Character.toUpperCase(attr.charAt(0)) + attr.substring(1);
        // Tries getX first, then isX.
        for (String name : List.of("get" + cap, "is" + cap)) {
            try {
                return cls.getMethod(name);
            } catch (NoSuchMethodException e) {
                // try the next form
            }
        }
        return null;
    }

    private static String json(Object value) throws JsonProcessingException {
        return MAPPER.writeValueAsString(value);
    }
}
