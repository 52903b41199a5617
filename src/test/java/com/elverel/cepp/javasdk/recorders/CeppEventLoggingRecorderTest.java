/*
 * Tests CeppEventLoggingRecorder by capturing System.out, where slf4j-simple writes, and parsing
 * each line with the EMIT logger's prefix as JSON. Each test builds a recorder through
 * recorder(enabled, online, suppressIoErrors) and records events from the factory helpers or the
 * stub classes. It then checks which event types were emitted, and in what order, or which
 * exception was thrown. System.out is global, so captureStdout must run before each test and
 * restoreStdout after it. histCreateUser is Online-only and addDeleteUserToGroup applies to both
 * deployments, so switching tableauOnline changes which events appear.
 */
package com.elverel.cepp.javasdk.recorders;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;
import com.elverel.cepp.javasdk.dtos.AddDeleteUserToGroup;
import com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata;
import com.elverel.cepp.javasdk.dtos.CeppEventMetadata;
import com.elverel.cepp.javasdk.dtos.HistCreateUser;
import com.elverel.cepp.javasdk.dtos.ICeppEvent;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * src/test/resources/simplelogger.properties sends slf4j-simple output to System.out, looked up on
 * every write, as "LEVEL loggerName - message"; each test swaps System.out to capture it.
 */
class CeppEventLoggingRecorderTest {
    /**
     * Only lines starting with this exact prefix count as emitted events, so other output is
     * ignored. A change to the logger name or to the simplelogger format means no lines match.
     */
    private static final String EMIT_LINE_PREFIX =
            "INFO com.elverel.cepp.javasdk.recorders.CeppEventLoggingRecorder.EMIT - ";
    /**
     * Fixed values let the assertions compare fields exactly; the four LUIDs differ in their first
     * and last digits, so a swapped field shows up.
     */
    private static final String EVENT_TIME = "2024-06-16T18:03:47.203309Z";
    private static final String SITE_LUID = "123e4567-e89b-12d3-a456-426614174000";
    private static final String ACTOR_LUID = "223e4567-e89b-12d3-a456-426614174001";
    private static final String USER_LUID = "323e4567-e89b-12d3-a456-426614174002";
    private static final String GROUP_LUID = "423e4567-e89b-12d3-a456-426614174003";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * JUnit Jupiter creates a new test instance per method by default, so each test starts with an
     * empty buffer.
     */
    private final ByteArrayOutputStream m_captured = new ByteArrayOutputStream();
    private PrintStream m_originalOut;

    @BeforeEach
    void captureStdout() {
        m_originalOut = System.out;
        // Autoflush is on so each log line reaches the buffer at once; UTF-8 matches the decoding
        // in emittedLines.
        System.setOut(new PrintStream(m_captured, true, StandardCharsets.UTF_8));
    }

    @AfterEach
    void restoreStdout() {
        // Puts back the real stream so later tests and the test runner write to the console again.
        System.setOut(m_originalOut);
    }

    @Test
    void recordEmitsOneJsonLineWithAttributesAndEventType() throws IOException {
        recorder(true, true, false).record(histCreateUser());

        List<JsonNode> lines = emittedLines();
        assertEquals(1, lines.size());
        JsonNode json = lines.get(0);
        assertEquals(EVENT_TIME, json.path("eventTime").asText());
        assertEquals(SITE_LUID, json.path("siteLuid").asText());
        assertEquals(USER_LUID, json.path("userLuid").asText());
        assertEquals("Jane Doe", json.path("name").asText());
        assertEquals("Finance", json.path("siteName").asText());
        // eventType is nested under "metadata", while the event's attributes sit at the top level.
        assertEquals("hist_create_user", json.path("metadata").path("eventType").asText());
    }

    @Test
    void recordBatchSkipsNullsAndEventsNotApplicableToTheDeployment() throws IOException {
        // Arrays.asList accepts a null element, which List.of rejects, so the batch can contain
        // null.
        Collection<ICeppEvent> batch = Arrays.asList(null, histCreateUser(), addDeleteUserToGroup());

        recorder(true, true, false).recordBatch(batch);
        // The Online recorder skips the null and emits both events in batch order.
        assertEquals(List.of("hist_create_user", "add_delete_user_to_group"), emittedEventTypes());

        // Clears the buffer so the next assertion sees only the second recorder's output.
        m_captured.reset();
        // With tableauOnline false, the Online-only HistCreateUser is dropped and only the event
        // that applies to both deployments remains.
        recorder(true, false, false).recordBatch(batch);
        assertEquals(List.of("add_delete_user_to_group"), emittedEventTypes());
    }

    @Test
    void nothingIsEmittedWhenRecordingIsNotEnabled() throws IOException {
        CeppEventLoggingRecorder recorder = recorder(false, true, false);

        recorder.record(addDeleteUserToGroup());
        recorder.recordBatch(Arrays.asList(histCreateUser(), addDeleteUserToGroup()));

        // A disabled recorder writes nothing through either record or recordBatch, and throws
        // nothing.
        assertTrue(emittedLines().isEmpty());
    }

    @Test
    void blankEventTypeIsRejected() throws IOException {
        // A two-space eventType counts as blank; the exception is thrown before anything is
        // written.
        InvalidCeppEventAttributeException e = assertThrows(InvalidCeppEventAttributeException.class,
                () -> recorder(true, true, false).record(new StubEvent("  ")));

        assertEquals("eventType", e.getAttributeName());
        assertTrue(emittedLines().isEmpty());
    }

    @Test
    void serializationFailureThrowsWhenIoErrorSuppressionIsOff() throws IOException {
        // Jackson's JsonMappingException is an IOException; it must come back as the cause of a
        // RuntimeException.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> recorder(true, true, false).record(new UnserializableEvent()));

        assertInstanceOf(IOException.class, e.getCause());
        assertTrue(emittedLines().isEmpty());
    }

    @Test
    void serializationFailureIsSuppressedWhenIoErrorSuppressionIsOn() throws IOException {
        // With suppression on, the same failure is swallowed, and still nothing is emitted.
        assertDoesNotThrow(() -> recorder(true, true, true).record(new UnserializableEvent()));

        assertTrue(emittedLines().isEmpty());
    }

    private static CeppEventLoggingRecorder recorder(boolean enabled, boolean online, boolean suppressIoErrors) {
        // Builds a new recorder on each call, with only these three settings set on its config.
        return CeppEventLoggingRecorder.builder()
                .config(CeppEventLoggingRecorderConfig.builder()
                        .recordingEnabled(enabled)
                        .tableauOnline(online)
                        .ioErrorSuppressionEnabled(suppressIoErrors)
                        .build())
                .build();
    }

    private List<JsonNode> emittedLines() throws IOException {
        List<JsonNode> lines = new ArrayList<>();
        // "\\R" matches any line-break sequence, so both \n and \r\n line endings split correctly.
        for (String line : m_captured.toString(StandardCharsets.UTF_8).split("\\R")) {
            if (line.startsWith(EMIT_LINE_PREFIX)) {
                // readTree throws on malformed JSON, which fails the test rather than skipping the
                // line.
                lines.add(MAPPER.readTree(line.substring(EMIT_LINE_PREFIX.length())));
            }
        }
        return lines;
    }

    private List<String> emittedEventTypes() throws IOException {
        List<String> types = new ArrayList<>();
        for (JsonNode json : emittedLines()) {
            // path yields a missing node when the field is absent, and its asText is "", so a
            // missing eventType shows up as an empty string.
            types.add(json.path("metadata").path("eventType").asText());
        }
        return types;
    }

    /** Online-only site event. */
    private static HistCreateUser histCreateUser() {
        return HistCreateUser.builder()
                .actorUserId(7).eventTime(EVENT_TIME).initiatingUserId(7).serviceName("vizportal")
                .siteLuid(SITE_LUID).actorUserLuid(ACTOR_LUID).initiatingUserLuid(ACTOR_LUID)
                .licensingRoleName("Creator").siteRoleId(1).systemAdminLevel(0)
                .eventOutcome("success").eventOutcomeReason("Completed")
                .userLuid(USER_LUID).name("Jane Doe").email("jane@example.com").siteAdminLevel(0)
                .siteName("Finance")
                .build();
    }

    /** Site event applicable to both Online and Server. */
    private static AddDeleteUserToGroup addDeleteUserToGroup() {
        return AddDeleteUserToGroup.builder()
                .actorUserId(7).eventTime(EVENT_TIME).initiatingUserId(7).serviceName("vizportal")
                .siteLuid(SITE_LUID).actorUserLuid(ACTOR_LUID).initiatingUserLuid(ACTOR_LUID)
                .licensingRoleName("Creator").siteRoleId(1).systemAdminLevel(0)
                .eventOutcome("success").eventOutcomeReason("Completed")
                .groupOperation("add").userId(42).groupId(9).userLuid(USER_LUID).groupLuid(GROUP_LUID)
                .isError(false)
                .build();
    }

    /** Minimal event, applicable to Online and Server, with the given eventType. */
    static class StubEvent implements ICeppEvent {
        private final CeppEventMetadata m_metadata;

        StubEvent(String eventType) {
            m_metadata = CeppEventMetadata.builder()
                    .eventCategory("test").eventType(eventType).eventVersion("1.0").comment("test event")
                    .applicableToOnline(true).applicableToServer(true)
                    .customerAccessible(true).internalAccessible(false)
                    .build();
        }

        @Override
        public CeppEventMetadata getEventMetadata() {
            return m_metadata;
        }

        @Override
        public String getEventTime() {
            return EVENT_TIME;
        }

        @Override
        public CeppEventAttributeMetadata getEventTimeAttributeMetadata() {
            return null;
        }
    }

    /** Valid metadata, but Jackson's writeValueAsString fails with a JsonMappingException. */
    static class UnserializableEvent extends StubEvent {
        UnserializableEvent() {
            // A non-blank eventType lets metadata validation pass, so any failure comes only from
            // serialization.
            super("unserializable_test_event");
        }

        @JsonProperty("broken")
        public String getBroken() {
            // Throws on every call, so serializing any instance fails.
            throw new IllegalStateException("cannot serialize");
        }
    }
}
