/*
 * Starts from one fully valid site builder and one valid tenant builder, then changes a single
 * value per case to show which outcome triggers validation. Site events validate when the outcome
 * is success or missing, and store bad values as given under client_error. assertRejects checks
 * both the exception type and the attribute name it carries, so each case pins the exact attribute
 * that failed.
 */
package com.elverel.cepp.javasdk.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Validation of the base and own attributes of a site event (HistCreateUser) and a tenant event
 * (CreateUser), depending on eventOutcome.
 */
class SiteAndTenantEventTest {
    private static final String EVENT_TIME = "2024-06-16T18:03:47.203309Z";
    /**
     * Fails the eventTime pattern on the space and the missing Z.
     */
    private static final String BAD_EVENT_TIME = "2024-06-16 18:03:47";
    private static final String SITE_LUID = "3f2b8c1e-9a4d-4e6f-b1c2-7d8e9f0a1b2c";
    private static final String ACTOR_USER_LUID = "a1b2c3d4-e5f6-4789-abcd-ef0123456789";
    private static final String USER_LUID = "123e4567-e89b-12d3-a456-426614174000";
    /**
     * Not in UUID form, which HistCreateUser's userLuid check rejects on success.
     */
    private static final String BAD_USER_LUID = "user-123";
    private static final String TENANT_ID = "5c9d2e7f-1a3b-4c5d-8e9f-0a1b2c3d4e5f";
    private static final String SESSION_ID = "9e8d7c6b-5a49-4382-9170-6f5e4d3c2b1a";

    /** A site event with valid values for every attribute and no eventOutcome. */
    private static HistCreateUser.HistCreateUserBuilder validSiteEvent() {
        return HistCreateUser.builder()
                .actorUserId(42)
                .eventTime(EVENT_TIME)
                .initiatingUserId(42)
                .serviceName("vizportal")
                .siteLuid(SITE_LUID)
                .actorUserLuid(ACTOR_USER_LUID)
                .initiatingUserLuid(ACTOR_USER_LUID)
                .licensingRoleName("Creator")
                .siteRoleId(3)
                .systemAdminLevel(0)
                .userLuid(USER_LUID)
                .name("jdoe")
                .email("jdoe@example.com")
                .siteAdminLevel(5)
                .siteName("Marketing");
    }

    /**
     * Compares the reported attribute name, so a build that fails on a different attribute than
     * expected still fails the test.
     */
    private static void assertRejects(String attributeName, Executable build) {
        InvalidCeppEventAttributeException e = assertThrows(InvalidCeppEventAttributeException.class, build);
        assertEquals(attributeName, e.getAttributeName());
    }

    @Test
    void siteEventReturnsBaseAndOwnValues() {
        HistCreateUser event = validSiteEvent().eventOutcome("success").build();

        assertEquals(EVENT_TIME, event.getEventTime());
        assertEquals("vizportal", event.getServiceName());
        assertEquals(SITE_LUID, event.getSiteLuid());
        assertEquals(42, event.getActorUserId());
        assertEquals(ACTOR_USER_LUID, event.getActorUserLuid());
        assertEquals("success", event.getEventOutcome());
        assertEquals(USER_LUID, event.getUserLuid());
        assertEquals("jdoe", event.getName());
        assertEquals("jdoe@example.com", event.getEmail());
        assertEquals(5, event.getSiteAdminLevel());
        assertEquals("Marketing", event.getSiteName());
    }

    @Test
    void successfulSiteEventRejectsBadBaseAndOwnAttribute() {
        // Each call changes one value of the valid builder, so only that attribute can cause the
        // rejection.
        assertRejects("eventTime", () -> validSiteEvent().eventOutcome("success").eventTime(BAD_EVENT_TIME).build());
        assertRejects("userLuid", () -> validSiteEvent().eventOutcome("success").userLuid(BAD_USER_LUID).build());
    }

    @Test
    void unsuccessfulSiteEventStoresValuesAsGiven() {
        // client_error takes the branch that stores values as given, both for the base eventTime
        // and for the subclass's own userLuid.
        HistCreateUser event = validSiteEvent()
                .eventOutcome("client_error")
                .eventTime(BAD_EVENT_TIME)
                .userLuid(BAD_USER_LUID)
                .build();

        assertEquals(BAD_EVENT_TIME, event.getEventTime());
        assertEquals(BAD_USER_LUID, event.getUserLuid());
    }

    @Test
    void siteEventWithoutOutcomeIsValidated() {
        // An unset outcome reaches the constructor as null, which counts as success, so the bad
        // time is rejected.
        assertRejects("eventTime", () -> validSiteEvent().eventTime(BAD_EVENT_TIME).build());

        HistCreateUser event = validSiteEvent().build();
        // The null outcome is stored, not replaced by success.
        assertNull(event.getEventOutcome());
        assertEquals(EVENT_TIME, event.getEventTime());
        assertEquals(USER_LUID, event.getUserLuid());
    }

    /** A tenant event with valid values and no eventOutcome. */
    private static CreateUser.CreateUserBuilder validTenantEvent() {
        // The tenant builder takes string IDs, unlike the Integer initiatingUserId of the site
        // builder.
        return CreateUser.builder()
                .eventTime(EVENT_TIME)
                .initiatingUserId(USER_LUID)
                .initiatingSessionId(SESSION_ID)
                .tenantId(TENANT_ID)
                .siteId(SITE_LUID)
                .userId(ACTOR_USER_LUID)
                .userName("jdoe")
                .email("jdoe@example.com");
    }

    @Test
    void tenantEventReturnsBaseAndOwnValues() {
        CreateUser event = validTenantEvent().eventOutcome("success").build();

        assertEquals(EVENT_TIME, event.getEventTime());
        assertEquals("success", event.getEventOutcome());
        assertEquals(USER_LUID, event.getInitiatingUserId());
        assertEquals(SESSION_ID, event.getInitiatingSessionId());
        assertEquals(TENANT_ID, event.getTenantId());
        assertEquals(SITE_LUID, event.getSiteId());
        assertEquals(ACTOR_USER_LUID, event.getUserId());
        assertEquals("jdoe", event.getUserName());
        assertEquals("jdoe@example.com", event.getEmail());
    }

    @Test
    void tenantEventWithoutOutcomeIsRejected() {
        // Unlike the site event, the tenant event needs an explicit outcome, so the otherwise
        // valid builder fails and names eventOutcome.
        assertRejects("eventOutcome", () -> validTenantEvent().build());
    }
}
