package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import lombok.Generated;

/**
 * The legacy decrypt site extracts request event from historical_events
 */
@JsonDeserialize(builder = HistDecryptSiteExtractsRequest.HistDecryptSiteExtractsRequestBuilder.class)
public final class HistDecryptSiteExtractsRequest extends AbstractCeppSiteEvent implements ISiteEvent {

    /**
     * Uniquely identifies the site affected by this event.
     */
    @JsonProperty("siteEventLuid")
    private final String m_siteEventLuid;

    /**
     * The name of the site
     */
    @JsonProperty("name")
    private final String m_name;

    /**
     * String used in the construction of URLs that target this site.
     */
    @JsonProperty("urlNamespace")
    private final String m_urlNamespace;

    /**
     * The name of the site
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    private static final CeppEventAttributeMetadata SITE_EVENT_LUID_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Site Event Luid").name("siteEventLuid").required(true).schemaType("string").comment("Uniquely identifies the site affected by this event.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the site").build();

    private static final CeppEventAttributeMetadata URL_NAMESPACE_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Url Namespace").name("urlNamespace").required(true).schemaType("string").comment("String used in the construction of URLs that target this site.").build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

    private static final java.util.Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static java.util.Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        java.util.Set<String> tolCustomerNonAccessibleAttributes = new java.util.HashSet<String>();
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return java.util.Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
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

    private static final CeppEventMetadata EVENT_METADATA = com.elverel.cepp.javasdk.dtos.CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_decrypt_site_extracts_request").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy decrypt site extracts request event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    HistDecryptSiteExtractsRequest(
            final Integer actorUserId,
            final String eventTime,
            final Integer initiatingUserId,
            final String serviceName,
            final String siteLuid,
            final String actorUserLuid,
            final String initiatingUserLuid,
            final String licensingRoleName,
            final Integer siteRoleId,
            final Integer systemAdminLevel,
            final String eventOutcome,
            final String eventOutcomeReason,
            final String siteEventLuid,
            final String name,
            final String urlNamespace,
            final String siteName) throws InvalidCeppEventAttributeException {

        super(
                actorUserId,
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
                eventOutcomeReason);

        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_siteEventLuid = ICeppValidatedAttributes.validateAttribute(siteEventLuid, getSiteEventLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_urlNamespace = ICeppValidatedAttributes.validateAttribute(urlNamespace, getUrlNamespaceAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else {
            m_siteEventLuid = siteEventLuid;
            m_name = name;
            m_urlNamespace = urlNamespace;
            m_siteName = siteName;
        }

    }

    public static HistDecryptSiteExtractsRequestBuilder builder() {
        return new HistDecryptSiteExtractsRequestBuilder();
    }

    @Override
    @Generated
    public String getSiteEventLuid() {
        return m_siteEventLuid;
    }

    @Override
    @Generated
    public String getName() {
        return m_name;
    }

    @Override
    @Generated
    public String getUrlNamespace() {
        return m_urlNamespace;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistDecryptSiteExtractsRequest(super=" + super.toString() + ", m_siteEventLuid=" + getSiteEventLuid()
                + ", m_name=" + getName() + ", m_urlNamespace=" + getUrlNamespace() + ", m_siteName=" + getSiteName()
                + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDecryptSiteExtractsRequestBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDecryptSiteExtractsRequest>
            implements ISiteEvent.ISiteEventBuilder<HistDecryptSiteExtractsRequest> {
        private String siteEventLuid;
        private String name;
        private String urlNamespace;
        private String siteName;

        HistDecryptSiteExtractsRequestBuilder() { }

        @Override
        @JsonProperty("actorUserId")
        public HistDecryptSiteExtractsRequestBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDecryptSiteExtractsRequestBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDecryptSiteExtractsRequestBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDecryptSiteExtractsRequestBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDecryptSiteExtractsRequestBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDecryptSiteExtractsRequestBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDecryptSiteExtractsRequestBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDecryptSiteExtractsRequestBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDecryptSiteExtractsRequestBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDecryptSiteExtractsRequestBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistDecryptSiteExtractsRequestBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDecryptSiteExtractsRequestBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("siteEventLuid")
        public HistDecryptSiteExtractsRequestBuilder siteEventLuid(String siteEventLuid) {
            this.siteEventLuid = siteEventLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDecryptSiteExtractsRequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("urlNamespace")
        public HistDecryptSiteExtractsRequestBuilder urlNamespace(String urlNamespace) {
            this.urlNamespace = urlNamespace;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDecryptSiteExtractsRequestBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDecryptSiteExtractsRequest build() {
            return new HistDecryptSiteExtractsRequest(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, siteEventLuid, name, urlNamespace, siteName);
        }
    }
}
