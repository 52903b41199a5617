package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.Generated;

/**
 * Legacy create site from historical_events.
 */

@JsonDeserialize(builder = HistCreateSite.HistCreateSiteBuilder.class)
public final class HistCreateSite extends AbstractCeppSiteEvent implements ISiteEvent {

    private static final CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Event Luid")
                    .name("siteEventLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Uniquely identifies the site affected by this event.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    private static final CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Url Namespace")
                    .name("urlNamespace")
                    .required(true)
                    .schemaType("string")
                    .comment("String used in the construction of URLs that target this site.")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("create_content")
                    .eventType("hist_create_site")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy create site from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty("siteEventLuid")
    private final String siteEventLuid;

    @JsonProperty("name")
    private final String name;

    @JsonProperty("urlNamespace")
    private final String urlNamespace;

    @JsonProperty("siteName")
    private final String siteName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    HistCreateSite(Integer actorUserId, String eventTime, Integer initiatingUserId,
                   String serviceName, String siteLuid, String actorUserLuid,
                   String initiatingUserLuid, String licensingRoleName,
                   Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,
                   String eventOutcomeReason, String siteEventLuid, String name,
                   String urlNamespace, String siteName) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId,
                serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            this.siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid,
                    getSiteEventLuidAttributeMetadata());
            this.name = ICeppValidatedAttributes.validateAttribute(name,
                    getNameAttributeMetadata());
            this.urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace,
                    getUrlNamespaceAttributeMetadata());
            this.siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                    getSiteNameAttributeMetadata());
        } else {
            this.siteEventLuid = siteEventLuid;
            this.name = name;
            this.urlNamespace = urlNamespace;
            this.siteName = siteName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteEventLuidAttributeMetadata() {
        return SITE_EVENT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUrlNamespaceAttributeMetadata() {
        return URL_NAMESPACE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistCreateSiteBuilder builder() {
        return new HistCreateSiteBuilder();
    }

    @Override
    @Generated
    public String getSiteEventLuid() {
        return siteEventLuid;
    }

    @Override
    @Generated
    public String getName() {
        return name;
    }

    @Override
    @Generated
    public String getUrlNamespace() {
        return urlNamespace;
    }

    @Override
    @Generated
    public String getSiteName() {
        return siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistCreateSite(super=" + super.toString() + ", m_siteEventLuid=" + getSiteEventLuid() + ", m_name="
                + getName() + ", m_urlNamespace=" + getUrlNamespace() + ", m_siteName=" + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistCreateSiteBuilder extends AbstractCeppEventBuilder<HistCreateSite>
            implements ISiteEvent.ISiteEventBuilder<HistCreateSite> {

        private String siteEventLuid;

        private String name;

        private String urlNamespace;

        private String siteName;

        HistCreateSiteBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistCreateSiteBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateSiteBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateSiteBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistCreateSiteBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateSiteBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateSiteBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateSiteBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateSiteBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateSiteBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateSiteBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistCreateSiteBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateSiteBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("siteEventLuid")
        public HistCreateSiteBuilder siteEventLuid(String siteEventLuid) {
            this.siteEventLuid = siteEventLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistCreateSiteBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("urlNamespace")
        public HistCreateSiteBuilder urlNamespace(String urlNamespace) {
            this.urlNamespace = urlNamespace;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateSiteBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistCreateSite build() {
            return new HistCreateSite(actorUserId,
                    eventTime,
                    initiatingUserId,
                    serviceName,
                    siteLuid,
                    actorUserLuid,
                    initiatingUserLuid,
                    licensingRoleName,
                    siteRoleId,
                    systemAdminLevel,
                    eventOutcome,
                    eventOutcomeReason,
                    siteEventLuid,
                    name,
                    urlNamespace,
                    siteName);
        }

    }
}
