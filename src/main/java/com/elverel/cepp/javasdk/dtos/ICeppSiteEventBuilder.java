/*
 * Site-event builder whose setters mirror the ICeppSiteEvent attributes; each returns the builder
 * so calls chain before build().
 */
package com.elverel.cepp.javasdk.dtos;

/**
 * Builder of the {@link ICeppSiteEvent} events.
 */
public interface ICeppSiteEventBuilder<T extends ICeppSiteEvent> extends ICeppEventBuilder<T> {
    /**
     * HistUpdateUserSiteRoleBuilder overrides these to return its own type, so subclass setters
     * like userLuid stay reachable in a chain.
     */
    ICeppSiteEventBuilder<T> actorUserId(Integer actorUserId);
    /**
     * Narrows the return type of ICeppEventBuilder's eventTime.
     */
    @Override
    ICeppSiteEventBuilder<T> eventTime(String eventTime);
    ICeppSiteEventBuilder<T> initiatingUserId(Integer initiatingUserId);
    ICeppSiteEventBuilder<T> serviceName(String serviceName);
    ICeppSiteEventBuilder<T> siteLuid(String siteLuid);
    ICeppSiteEventBuilder<T> actorUserLuid(String actorUserLuid);
    ICeppSiteEventBuilder<T> initiatingUserLuid(String initiatingUserLuid);
    ICeppSiteEventBuilder<T> licensingRoleName(String licensingRoleName);
    ICeppSiteEventBuilder<T> siteRoleId(Integer siteRoleId);
    ICeppSiteEventBuilder<T> systemAdminLevel(Integer systemAdminLevel);
    ICeppSiteEventBuilder<T> eventOutcome(String eventOutcome);
    ICeppSiteEventBuilder<T> eventOutcomeReason(String eventOutcomeReason);

    @Override
    T build();
}
