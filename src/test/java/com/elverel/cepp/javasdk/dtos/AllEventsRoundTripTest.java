package com.elverel.cepp.javasdk.dtos;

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
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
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

    private static final String PACKAGE_DIR = "com/elverel/cepp/javasdk/dtos";
    private static final String OUTCOME = "client_error";
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern ALTERNATIVES = Pattern.compile("\\^\\(([\\w|]+)\\)\\$");

    @TestFactory
    Stream<DynamicTest> everyEventKeepsEachValueUnderItsOwnName() throws Exception {
        List<Class<?>> events = eventClasses();
        assertFalse(events.isEmpty(), "no event class found under " + PACKAGE_DIR);
        return events.stream().map(c -> DynamicTest.dynamicTest(c.getSimpleName(), () -> check(c)));
    }

    private static List<Class<?>> eventClasses() throws Exception {
        Map<String, Class<?>> found = new TreeMap<>();
        for (URL url : Collections.list(AllEventsRoundTripTest.class.getClassLoader().getResources(PACKAGE_DIR))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            List<String> names;
            try (Stream<Path> files = Files.list(Paths.get(url.toURI()))) {
                names = files.map(p -> p.getFileName().toString())
                        .filter(n -> n.endsWith(".class") && !n.contains("$")).collect(Collectors.toList());
            }
            for (String n : names) {
                Class<?> c = Class.forName(PACKAGE_DIR.replace('/', '.') + "." + n.substring(0, n.length() - 6));
                if (ICeppEvent.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
                    found.put(c.getName(), c);
                }
            }
        }
        return new ArrayList<>(found.values());
    }

    private static void check(Class<?> cls) throws Exception {
        Class<?> builderCls = cls.getMethod("builder").invoke(null).getClass();
        List<Method> setters = Stream.of(builderCls.getMethods())
                .filter(m -> m.getParameterCount() == 1 && !m.isBridge() && !Modifier.isStatic(m.getModifiers())
                        && m.getReturnType() != Object.class && m.getReturnType().isAssignableFrom(builderCls))
                .sorted(Comparator.comparing(Method::getName)).collect(Collectors.toList());
        Map<String, String> regexes = attributeRegexes(cls);
        List<Method> booleans = setters.stream().filter(m -> isBoolean(m.getParameterTypes()[0])).collect(Collectors.toList());
        Set<String> faults = new LinkedHashSet<>();

        for (int run = 0; run < Math.max(1, booleans.size()); run++) {
            int[] counter = {1};   // same non-Boolean values in every run, so repeated faults collapse
            Object builder = cls.getMethod("builder").invoke(null);
            Map<String, Object> values = new LinkedHashMap<>();   // attribute -> value set
            Map<String, String> keys = new LinkedHashMap<>();     // attribute -> JSON key
            for (Method s : setters) {
                String attr = s.getName();
                JsonProperty jp = s.getAnnotation(JsonProperty.class);
                keys.put(attr, jp == null || jp.value().isEmpty() ? attr : jp.value());
                Object v = attr.equals("eventOutcome") ? OUTCOME
                        : isBoolean(s.getParameterTypes()[0]) ? Boolean.valueOf(booleans.indexOf(s) == run)
                        : value(s.getGenericParameterTypes()[0], attr,
                                regexes.getOrDefault(attr, regexes.get(keys.get(attr))), counter[0]++, values.values());
                s.invoke(builder, v);
                values.put(attr, v);
            }
            Map<String, List<String>> byJson = new HashMap<>();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                byJson.computeIfAbsent(json(e.getValue()), k -> new ArrayList<>()).add(e.getKey());
            }
            byJson.forEach((v, attrs) -> {
                if (attrs.size() > 1 && !v.equals("false")) {
                    fail("test generated the same value " + v + " for " + attrs);
                }
            });

            Object event;
            try {
                event = builderCls.getMethod("build").invoke(builder);
            } catch (InvocationTargetException e) {
                faults.add("build() threw " + e.getCause());
                continue;
            }

            // getters
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String attr = e.getKey();
                Method getter = getter(cls, attr);
                if (getter == null) {
                    faults.add("no getter for attribute " + attr);
                    continue;
                }
                Object got = getter.invoke(event);
                if (!Objects.equals(got, e.getValue())) {
                    faults.add(getter.getName() + "() returns " + describe(json(got), byJson) + " instead of "
                            + json(e.getValue()) + " (the value set through " + attr + "())");
                }
            }

            // JSON keys
            String json = MAPPER.writeValueAsString(event);
            JsonNode tree = MAPPER.readTree(json);
            for (Map.Entry<String, String> e : keys.entrySet()) {
                JsonNode node = tree.get(e.getValue());
                if (node == null) {
                    faults.add("JSON has no key \"" + e.getValue() + "\" (the @JsonProperty of builder setter " + e.getKey()
                            + "()); keys: " + fieldNames(tree));
                } else if (!json(node).equals(json(values.get(e.getKey())))) {
                    faults.add("JSON key \"" + e.getValue() + "\" holds " + describe(json(node), byJson) + " instead of "
                            + json(values.get(e.getKey())) + " (the value set through " + e.getKey() + "())");
                }
            }
            Set<String> extra = fieldNames(tree);
            extra.removeAll(keys.values());
            extra.remove("metadata");
            for (String k : extra) {
                faults.add("JSON has key \"" + k + "\" that no builder setter is named for, holding "
                        + describe(json(tree.get(k)), byJson));
            }

            // round trip through the @JsonDeserialize builder
            JsonNode again;
            try {
                again = MAPPER.readTree(MAPPER.writeValueAsString(MAPPER.readValue(json, cls)));
            } catch (Exception e) {
                faults.add("reading the JSON back threw " + e);
                continue;
            }
            Set<String> all = fieldNames(tree);
            all.addAll(fieldNames(again));
            for (String k : all) {
                if (!Objects.equals(tree.get(k), again.get(k))) {
                    faults.add("after a JSON round trip key \"" + k + "\" holds "
                            + (again.get(k) == null ? "nothing" : describe(json(again.get(k)), byJson)) + " instead of "
                            + (tree.get(k) == null ? "nothing" : describe(json(tree.get(k)), byJson)));
                }
            }
        }
        if (!faults.isEmpty()) {
            fail(cls.getSimpleName() + ":\n  " + String.join("\n  ", faults));
        }
    }

    /** validationRegex of each attribute metadata constant of the class and its superclasses, by name. */
    private static Map<String, String> attributeRegexes(Class<?> cls) throws IllegalAccessException {
        Map<String, String> regexes = new HashMap<>();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == CeppEventAttributeMetadata.class) {
                    f.setAccessible(true);
                    CeppEventAttributeMetadata md = (CeppEventAttributeMetadata) f.get(null);
                    if (md != null && md.getValidationRegex() != null) {
                        regexes.putIfAbsent(md.getName(), md.getValidationRegex());
                    }
                }
            }
        }
        return regexes;
    }

    private static Object value(Type type, String attr, String regex, int n, Collection<Object> used) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == String.class) {
            return string(attr, regex, n, used);
        } else if (raw == Integer.class || raw == int.class) {
            return 1000 + n;
        } else if (raw == Long.class || raw == long.class) {
            return 5_000_000_000L + n;
        } else if (raw == Double.class || raw == double.class) {
            return n + 0.25;
        } else if (raw.isEnum()) {
            Object[] constants = raw.getEnumConstants();
            return constants[n % constants.length];
        } else if (raw == List.class || raw == Set.class || raw == Collection.class) {
            Object element = value(((ParameterizedType) type).getActualTypeArguments()[0], attr, regex, n, used);
            return raw == Set.class ? Set.of(element) : List.of(element);
        }
        throw new IllegalArgumentException("test has no value for setter " + attr + "(" + type + ")");
    }

    /** A value distinct through n (and from those used) that, where possible, matches the validationRegex. */
    private static String string(String attr, String regex, int n, Collection<Object> used) {
        List<String> candidates = new ArrayList<>(List.of(
                attr + "_" + n,
                String.format("%08x-0000-4000-8000-%012x", n, n),
                attr + "_" + n + "@example.com",
                String.format("2024-01-01T00:00:00.%dZ", n),
                attr.toLowerCase() + n,
                String.format("%032x-%d:%d", n, n, n)));
        if (regex == null) {
            return candidates.get(0);
        }
        Matcher alternatives = ALTERNATIVES.matcher(regex);
        if (alternatives.matches()) {
            String[] a = alternatives.group(1).split("\\|");
            candidates.add(a[n % a.length]);
        }
        try {
            Pattern p = Pattern.compile(regex);
            return candidates.stream().filter(c -> !used.contains(c) && p.matcher(c).matches()).findFirst()
                    .orElse(candidates.get(0));
        } catch (PatternSyntaxException e) {
            return candidates.get(0);
        }
    }

    private static boolean isBoolean(Class<?> c) {
        return c == Boolean.class || c == boolean.class;
    }

    private static Method getter(Class<?> cls, String attr) {
        String cap = Character.toUpperCase(attr.charAt(0)) + attr.substring(1);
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

    private static String describe(String json, Map<String, List<String>> byJson) {
        List<String> attrs = byJson.get(json);
        return json + (attrs != null && attrs.size() == 1 ? " (the value set through " + attrs.get(0) + "())" : "");
    }

    private static Set<String> fieldNames(JsonNode node) {
        Set<String> names = new TreeSet<>();
        node.fieldNames().forEachRemaining(names::add);
        return names;
    }
}
