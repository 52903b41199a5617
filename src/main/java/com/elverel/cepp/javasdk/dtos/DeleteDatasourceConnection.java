/*
 * Defines an immutable record of a security event in which a datasource connection is deleted,
 * with three event-specific string attributes (userAgent, ipAddress, datasource) on top of the
 * site-event fields handled by the superclass. Instances are produced only through the nested
 * builder, either by chained calls or by Jackson, which uses the builder for deserialization.
 * build() hands every collected value to the constructor. The constructor runs the superclass
 * constructor first, then either validates the three attributes against their static metadata or
 * stores them unchanged, depending on the outcome. The metadata constants are shared by all
 * instances and reached through the getters.
 */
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

import lombok.Getter;
import lombok.ToString;

/**
 * The CEPP DeleteDatasourceConnection Event DTO.
 */
@ToString(callSuper = true)
@Getter
@JsonDeserialize(builder = DeleteDatasourceConnection.DeleteDatasourceConnectionBuilder.class)
public final class DeleteDatasourceConnection extends AbstractCeppSiteEvent {
    /**
     * Metadata for the optional userAgent attribute; it is handed to the validator only on the
     * validating branch of the constructor.
     */
    private static final CeppEventAttributeMetadata USER_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Agent")
            .name("userAgent")
            .required(false)
            .schemaType("string")
            .comment("The client software the actorUser is making the change with")
            .build();

    private static final CeppEventAttributeMetadata IP_ADDRESS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("IP Address")
            .name("ipAddress")
            .required(false)
            .schemaType("string")
            .comment("The IP address for the machine responsible for initiating the request")
            .build();

    /**
     * The only attribute here marked required; like the others it is checked only when the
     * constructor takes the validating branch.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Datasource")
            .name("datasource")
            .required(true)
            .schemaType("string")
            .comment("The datasource , or hostname, of the connection being deleted.")
            .build();

    /**
     * Must stay declared above EVENT_METADATA because static fields initialize in textual order;
     * moving it below would pass null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds a one-element set containing "serviceName" and returns it wrapped read-only; the
     * HashSet itself never escapes, so the wrapper is the only way to reach it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> tolCustomerNonAccessibleAttributes = new HashSet<>();
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }

    /**
     * Event-level descriptor returned by getEventMetadata(): category "security", type
     * "delete_datasource_connection", version "1.0", marked for online and not for server.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("delete_datasource_connection")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("An administrative change to delete an existing datasource connection")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * The JSON name matches the builder's userAgent setter, so serialized output can be read back
     * through the builder.
     */
    @JsonProperty("userAgent")
    private final String m_userAgent;

    @JsonProperty("ipAddress")
    private final String m_ipAddress;

    @JsonProperty("datasource")
    private final String m_datasource;

    /**
     * Package-private, so outside the package instances come only from builder() or from Jackson
     * via the builder; the superclass constructor's parameters come first, in the same order
     * build() passes them.
     */
    DeleteDatasourceConnection(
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
            final String userAgent,
            final String ipAddress,
            final String datasource) throws InvalidCeppEventAttributeException {
        // The superclass receives its twelve arguments before any attribute is set.
        super(actorUserId,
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

        // Attributes of non-successful events are taken as given, without validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Example: eventOutcome "failure" lands here and the three values are stored raw, even
            // a null datasource.
            m_userAgent = userAgent;
            m_ipAddress = ipAddress;
            m_datasource = datasource;
        } else {
            // Reached when eventOutcome is null or equals "success" in any letter case, e.g.
            // "SUCCESS"; each value goes to validateAttribute with its metadata and the returned
            // value is stored.
            m_userAgent = ICeppValidatedAttributes.validateAttribute(userAgent, getUserAgentAttributeMetadata());
            m_ipAddress = ICeppValidatedAttributes.validateAttribute(ipAddress, getIpAddressAttributeMetadata());
            m_datasource = ICeppValidatedAttributes.validateAttribute(datasource, getDatasourceAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserAgentAttributeMetadata() {
        return USER_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIpAddressAttributeMetadata() {
        return IP_ADDRESS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceAttributeMetadata() {
        return DATASOURCE_ATTRIBUTE_METADATA;
    }

    /**
     * Supplies the event-level descriptor to code that works against the abstract base type.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a fresh, empty builder on each call; builders are not shared.
     */
    public static DeleteDatasourceConnectionBuilder builder() {
        return new DeleteDatasourceConnectionBuilder();
    }

    /**
     * withPrefix "" lets Jackson match a JSON key such as "datasource" to the method
     * datasource(...), and a "metadata" key in the input is skipped rather than bound.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    @SuppressWarnings("WeakerAccess")
    public static class DeleteDatasourceConnectionBuilder extends AbstractCeppEventBuilder<DeleteDatasourceConnection> {
        /**
         * Only the three event-specific values live here; the base fields assigned by the
         * overrides below are inherited from AbstractCeppEventBuilder.
         */
        private String userAgent;
        private String ipAddress;
        private String datasource;

        DeleteDatasourceConnectionBuilder() {
            super();
        }

        /**
         * Each override narrows the return type to this builder, so a chain can still reach
         * userAgent(), ipAddress() and datasource() afterwards.
         */
        @JsonProperty("actorUserId")
        @Override
        public DeleteDatasourceConnectionBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public DeleteDatasourceConnectionBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public DeleteDatasourceConnectionBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public DeleteDatasourceConnectionBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public DeleteDatasourceConnectionBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public DeleteDatasourceConnectionBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public DeleteDatasourceConnectionBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public DeleteDatasourceConnectionBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public DeleteDatasourceConnectionBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public DeleteDatasourceConnectionBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public DeleteDatasourceConnectionBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public DeleteDatasourceConnectionBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Plain assignment; validation happens only when build() runs the constructor.
         */
        @JsonProperty("userAgent")
        public DeleteDatasourceConnectionBuilder userAgent(final String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @JsonProperty("ipAddress")
        public DeleteDatasourceConnectionBuilder ipAddress(final String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        @JsonProperty("datasource")
        public DeleteDatasourceConnectionBuilder datasource(final String datasource) {
            this.datasource = datasource;
            return this;
        }

        /**
         * Arguments are positional and many share a type, so reordering them compiles yet fills
         * the wrong fields. build() declares no checked exception, which under Java rules means
         * InvalidCeppEventAttributeException is unchecked and can propagate out of build() and out
         * of Jackson deserialization.
         */
        @Override
        public DeleteDatasourceConnection build() {
            return new DeleteDatasourceConnection(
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
                    eventOutcomeReason,
                    userAgent,
                    ipAddress,
                    datasource);
        }
    }
}
