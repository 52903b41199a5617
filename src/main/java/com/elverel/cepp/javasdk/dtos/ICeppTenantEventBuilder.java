/*
 * Tenant-event builder with one chaining setter per ICeppTenantEvent attribute, each taking a
 * String, ending in build().
 */
package com.elverel.cepp.javasdk.dtos;

/**
 * Builder of the {@link ICeppTenantEvent} events.
 */
public interface ICeppTenantEventBuilder<T extends ICeppTenantEvent> extends ICeppEventBuilder<T> {

    /**
     * Narrows ICeppEventBuilder's eventTime return type so the chain keeps the tenant setters in
     * view.
     */
    @Override
    ICeppTenantEventBuilder<T> eventTime(String eventTime);

    ICeppTenantEventBuilder<T> eventOutcome(String eventOutcome);

    ICeppTenantEventBuilder<T> eventOutcomeReason(String eventOutcomeReason);

    /**
     * Takes a String, matching ICeppTenantEvent; the site builder's setter of the same name takes
     * an Integer.
     */
    ICeppTenantEventBuilder<T> initiatingUserId(String initiatingUserId);

    ICeppTenantEventBuilder<T> initiatingUserDisplayName(String initiatingUserDisplayName);

    ICeppTenantEventBuilder<T> initiatingUserEmail(String initiatingUserEmail);

    ICeppTenantEventBuilder<T> initiatingSessionId(String initiatingSessionId);

    ICeppTenantEventBuilder<T> initiatingUserRole(String initiatingUserRole);

    ICeppTenantEventBuilder<T> initiatingUserAgent(String initiatingUserAgent);

    ICeppTenantEventBuilder<T> initiatingUrl(String initiatingUrl);

    /**
     * The setter name uses Ipaddress, though the serialized key is initiatingUserIPAddress.
     */
    ICeppTenantEventBuilder<T> initiatingUserIpaddress(String initiatingUserIpaddress);

    ICeppTenantEventBuilder<T> tenantId(String tenantId);

    ICeppTenantEventBuilder<T> tenantName(String tenantName);

    ICeppTenantEventBuilder<T> tenantUri(String tenantUri);

    ICeppTenantEventBuilder<T> podUri(String podUri);

    ICeppTenantEventBuilder<T> siteId(String siteId);

    ICeppTenantEventBuilder<T> siteName(String siteName);

    ICeppTenantEventBuilder<T> siteUri(String siteUri);

    /**
     * Covariant return: implementers return their concrete event type T.
     */
    @Override
    T build();
}
