package com.elverel.cepp.javasdk.example;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;
import com.elverel.cepp.javasdk.dtos.CreateUser;
import com.elverel.cepp.javasdk.dtos.HistCreateUser;
import com.elverel.cepp.javasdk.recorders.CeppEventLoggingRecorder;
import com.elverel.cepp.javasdk.recorders.CeppEventLoggingRecorderConfig;
import com.elverel.cepp.javasdk.recorders.ICeppEventRecorder;

/**
 * Shows how a caller uses the library, through its public API only: it builds a logging recorder
 * with recording enabled for Online, builds a site event ({@link HistCreateUser}) and a tenant
 * event ({@link CreateUser}) from their builders and records them, which emits one JSON line per
 * event on the recorder's SLF4J logger. It then builds a {@link CreateUser} whose email has no "@"
 * and prints the message of the {@link InvalidCeppEventAttributeException} that the builder throws.
 *
 * <p>The library binds no logging backend; this example runs with the test-scope slf4j-simple, so
 * the JSON lines appear on the terminal.
 */
public final class RecordEventsExample {
    /**
     * Only main is used; the class is never instantiated.
     */
    private RecordEventsExample() {
    }

    public static void main(String[] args) {
        // Recording has to be enabled, or record() emits nothing. Online has to be set because
        // HistCreateUser applies to Online only and would otherwise be skipped. Suppression of I/O
        // errors keeps its default.
        ICeppEventRecorder recorder = CeppEventLoggingRecorder.builder()
                .config(CeppEventLoggingRecorderConfig.builder()
                        .recordingEnabled(true)
                        .tableauOnline(true)
                        .build())
                .build();

        // A site event: a user was added to a site.
        HistCreateUser siteEvent = HistCreateUser.builder()
                .eventTime("2024-06-16T18:03:47.203Z")
                .eventOutcome("success")
                .siteLuid("0c3b5f0e-6a2d-4e8b-9f1a-2d7c4b8e1f30")
                .serviceName("portal")
                .actorUserId(17)
                .actorUserLuid("5e2a9c41-7b3d-4f6e-8a10-c4d2e6f80b19")
                .initiatingUserId(17)
                .initiatingUserLuid("5e2a9c41-7b3d-4f6e-8a10-c4d2e6f80b19")
                .licensingRoleName("Creator")
                .siteRoleId(1)
                .systemAdminLevel(0)
                .userLuid("9d4e1a7c-2b5f-4c3e-b6a8-7f0e2d1c3b45")
                .name("jdoe")
                .email("jane.doe@example.com")
                .siteAdminLevel(0)
                .siteName("Finance")
                .build();

        // A tenant event: a user was created in the tenant.
        CreateUser tenantEvent = CreateUser.builder()
                .eventTime("2024-06-16T18:04:12.518Z")
                .eventOutcome("success")
                .initiatingUserId("3f6b8d20-1c4e-4a7b-9e5d-0a2c6e8f4b17")
                .initiatingUserEmail("admin@example.com")
                .initiatingSessionId("b71e4c2a-8d3f-4e6b-a05c-19f2d7e3c864")
                .initiatingUserRole("TCM_ADMIN")
                .tenantId("e2c8a4f1-6b9d-4f3a-8c17-5d0b3e9a2f64")
                .tenantName("Example Corp")
                .userId("9d4e1a7c-2b5f-4c3e-b6a8-7f0e2d1c3b45")
                .userName("jdoe")
                .email("jane.doe@example.com")
                .language("en")
                .locale("en_US")
                .build();

        // Each call emits one JSON line, in call order.
        recorder.record(siteEvent);
        recorder.record(tenantEvent);

        // The same tenant event with an email that lacks "@" is rejected when it is built.
        try {
            // Validation runs inside build(). The missing "@" makes it throw before an event
            // exists, so the success message below is reached only if the email check accepts the
            // value.
            CreateUser.builder()
                    .eventTime("2024-06-16T18:05:30.004Z")
                    .eventOutcome("success")
                    .initiatingUserId("3f6b8d20-1c4e-4a7b-9e5d-0a2c6e8f4b17")
                    .initiatingSessionId("b71e4c2a-8d3f-4e6b-a05c-19f2d7e3c864")
                    .tenantId("e2c8a4f1-6b9d-4f3a-8c17-5d0b3e9a2f64")
                    .userName("jdoe")
                    .email("jane.doe.example.com")
                    .build();
            System.out.println("Unexpected: the invalid event was accepted");
        } catch (InvalidCeppEventAttributeException e) {
            // The message names the attribute and the rule it broke.
            System.out.println("Rejected: " + e.getMessage());
        }
    }
}
