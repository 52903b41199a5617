/*
 * Defines an immutable event recording that a datasource connection was created through an
 * existing private connection, adding eight string attributes to the site-event fields handled by
 * AbstractCeppSiteEvent. Callers, or Jackson when reading JSON, fill a
 * CreateDatasourceConnectionBuilder and call build(), which passes every value to the constructor.
 * The constructor hands the shared fields to the superclass, then runs each new attribute through
 * ICeppValidatedAttributes.validateAttribute with its static metadata, but only when the outcome
 * is successful or unset. The static metadata describes each attribute and the event as a whole,
 * and is exposed through getters that Jackson skips.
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
 * CEPP Event class for creating a datasource connection using an existing private connection.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = CreateDatasourceConnection.CreateDatasourceConnectionBuilder.class)
public final class CreateDatasourceConnection extends AbstractCeppSiteEvent
{
    /**
     * Each attribute metadata constant is shared by every instance and passed to validateAttribute
     * in the constructor; userAgent and ipAddress are the only attributes here marked
     * required(false), and neither carries a validation regex.
     */
    private static final CeppEventAttributeMetadata USER_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("User Agent")
        .name("userAgent")
        .required(false)
        .schemaType("string")
        .comment("The client software the actorUser is making the change with")
        .build();
    private static final CeppEventAttributeMetadata IP_ADDRESS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("IP Address")
        .name("ipAddress")
        .required(false)
        .schemaType("string")
        .comment("The IP address for the machine responsible for initiating the request")
        .build();
    /**
     * Datasource and database are required but have no validationRegex, so their metadata sets no
     * format on the text.
     */
    private static final CeppEventAttributeMetadata DATASOURCE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Datasource")
        .name("datasource")
        .required(true)
        .schemaType("string")
        .comment("The datasource , or hostname, of the connection being made.")
        .build();
    private static final CeppEventAttributeMetadata DATABASE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Database")
        .name("database")
        .required(true)
        .schemaType("string")
        .comment("The database type that the connection is being made for (e.g. Amazon Athena, Snowflake, Redshift, etc)")
        .build();
    private static final CeppEventAttributeMetadata PRIVATE_CONNECTION_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Private Connection Name")
        .name("privateConnectionName")
        .required(true)
        .schemaType("string")
        .comment("The name of the Private Connection that the datasource connection is using")
        .build();
    /**
     * The pattern accepts only the hyphenated 8-4-4-4-12 hex layout in either letter case, so
     * "0123abcd-4567-89ab-cdef-0123456789AB" matches while the same value without hyphens or with
     * braces does not.
     */
    private static final CeppEventAttributeMetadata PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Private Connection Id")
        .name("privateConnectionId")
        .required(true)
        .schemaType("string")
        .comment("The Id of the Private Connection that the datasource connection is using")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    /**
     * The same pattern is repeated for siteId and tenantId, so a change to the accepted id format
     * has to be made in all three constants.
     */
    private static final CeppEventAttributeMetadata SITE_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Site Id")
        .name("siteId")
        .required(true)
        .schemaType("string")
        .comment("The Id of the Site that the datasource connection is created for")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();
    private static final CeppEventAttributeMetadata TENANT_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Tenant Id")
        .name("tenantId")
        .required(true)
        .schemaType("string")
        .comment("The Id of the Tenant that the underlying Private Connection was created for")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
     * Static fields initialise in textual order, so this set must stay above EVENT_METADATA; moved
     * below it, the builder call would receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * The event-level metadata is returned by getEventMetadata for every instance; it marks the
     * event as applicable online but not on server, customer accessible but not internal
     * accessible, and passes the set of attributes hidden from tol customers.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("security")
        .eventType("create_datasource_connection")
        .eventVersion("1.0")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("An administrative change to create a datasource connection using an existing private connection")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * Builds the hidden-attribute set, here holding only the inherited serviceName field, and
     * wraps it unmodifiable so the shared static set cannot be altered through the metadata; a
     * later add on the returned set throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The JSON names drop the m_ prefix, so serialized output uses the same keys the builder reads
     * back; the fields are final and set exactly once in the constructor.
     */
    @JsonProperty("userAgent")
    private final String m_userAgent;
    @JsonProperty("ipAddress")
    private final String m_ipAddress;
    @JsonProperty("datasource")
    private final String m_datasource;
    @JsonProperty("database")
    private final String m_database;
    @JsonProperty("privateConnectionName")
    private final String m_privateConnectionName;
    @JsonProperty("privateConnectionId")
    private final String m_privateConnectionId;
    @JsonProperty("siteId")
    private final String m_siteId;
    @JsonProperty("tenantId")
    private final String m_tenantId;

    /**
     * Package-private, so code outside this package creates events through builder(). All the
     * trailing parameters are Strings matched by position, so swapping two arguments here or in
     * build(), such as siteId and tenantId, still compiles but stores values under the wrong
     * names.
     */
    CreateDatasourceConnection(
        Integer actorUserId,
                               String eventTime,
                               Integer initiatingUserId,
                               String serviceName,
                               String siteLuid,
                               String actorUserLuid,
                               String initiatingUserLuid,
                               String licensingRoleName,
                               Integer siteRoleId,
                               Integer systemAdminLevel,
                               String eventOutcome,
                               String eventOutcomeReason,
                               String userAgent,
                               String ipAddress,
                               String  datasource,
                               String database,
                               String privateConnectionName,
                               String privateConnectionId,
                               String siteId,
                               String tenantId) throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass call first, so the shared event fields are handled before
        // any attribute of this class is looked at.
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

        // Validation runs for a null outcome or any case of "success": "SUCCESS" and null are
        // validated, while "failure" or "partial" take the else branch.
        if ((eventOutcome==null)||(eventOutcome.equalsIgnoreCase("success")))
        {
            // Attributes are validated in this order and the first rejection aborts construction,
            // so later attributes are not checked. Since build() declares no checked exception
            // while calling this constructor, InvalidCeppEventAttributeException must be unchecked
            // and propagates out of build().
            m_userAgent = ICeppValidatedAttributes.validateAttribute(userAgent, getUserAgentAttributeMetadata());
            m_ipAddress = ICeppValidatedAttributes.validateAttribute(ipAddress, getIpAddressAttributeMetadata());
            m_datasource = ICeppValidatedAttributes.validateAttribute(datasource, getDatasourceAttributeMetadata());
            m_database = ICeppValidatedAttributes.validateAttribute(database, getDatabaseAttributeMetadata());
            m_privateConnectionName = ICeppValidatedAttributes.validateAttribute(privateConnectionName, getPrivateConnectionNameAttributeMetadata());
            m_privateConnectionId = ICeppValidatedAttributes.validateAttribute(privateConnectionId, getPrivateConnectionIdAttributeMetadata());
            m_siteId = ICeppValidatedAttributes.validateAttribute(siteId, getSiteIdAttributeMetadata());
            m_tenantId = ICeppValidatedAttributes.validateAttribute(tenantId, getTenantIdAttributeMetadata());
        }
        else
        {
            // skip validation for a non-successful event
            m_userAgent = userAgent;
            // An unsuccessful event can therefore hold nulls or values outside the regexes, such
            // as an unhyphenated privateConnectionId, so readers of these fields cannot rely on
            // the metadata rules holding.
            m_ipAddress = ipAddress;
            m_datasource = datasource;
            m_database = database;
            m_privateConnectionName = privateConnectionName;
            m_privateConnectionId = privateConnectionId;
            m_siteId = siteId;
            m_tenantId = tenantId;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserAgentAttributeMetadata()
    {
        return USER_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIpAddressAttributeMetadata()
    {
        return IP_ADDRESS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceAttributeMetadata()
    {
        return DATASOURCE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDatabaseAttributeMetadata()
    {
        return DATABASE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPrivateConnectionNameAttributeMetadata()
    {
        return PRIVATE_CONNECTION_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPrivateConnectionIdAttributeMetadata()
    {
        return PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteIdAttributeMetadata()
    {
        return SITE_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTenantIdAttributeMetadata()
    {
        return TENANT_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the one shared constant, so any change to it affects every instance of this event.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder with every field unset.
     */
    public static CreateDatasourceConnectionBuilder builder()
    {
        return new CreateDatasourceConnectionBuilder();
    }

    /**
     * withPrefix = "" lets Jackson map a JSON key such as "datasource" straight to the same-named
     * builder method, and Jackson finishes by calling build(), so deserialized events go through
     * the same validation. A "metadata" key in the input is ignored instead of failing on an
     * unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class CreateDatasourceConnectionBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<CreateDatasourceConnection>
    {
        /**
         * Fields left unset stay null and are passed to the constructor as null; for a successful
         * or unset outcome, that null reaches validateAttribute along with its required flag.
         */
        private String userAgent;
        private String ipAddress;
        private String datasource;
        private String database;
        private String privateConnectionName;
        private String privateConnectionId;
        private String siteId;
        private String tenantId;

        /**
         * Package-private so instances come from builder() or Jackson rather than direct
         * construction elsewhere.
         */
        CreateDatasourceConnectionBuilder()
        {
        }

        @Override
        @JsonProperty("actorUserId")
        public CreateDatasourceConnectionBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public CreateDatasourceConnectionBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public CreateDatasourceConnectionBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is settable and stored like any other base field, even though it is the one
         * attribute listed as not accessible to tol customers.
         */
        @Override
        @JsonProperty("serviceName")
        public CreateDatasourceConnectionBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public CreateDatasourceConnectionBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public CreateDatasourceConnectionBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public CreateDatasourceConnectionBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public CreateDatasourceConnectionBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public CreateDatasourceConnectionBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public CreateDatasourceConnectionBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides in the constructor whether the eight attributes below are
         * validated, so setting a non-success outcome lets invalid attribute values through to the
         * built event.
         */
        @Override
        @JsonProperty("eventOutcome")
        public CreateDatasourceConnectionBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public CreateDatasourceConnectionBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * These setters exist only on this builder, which is why the inherited ones above must
         * return the subclass type for chaining to reach them.
         */
        @JsonProperty("userAgent")
        public CreateDatasourceConnectionBuilder userAgent(String userAgent)
        {
            this.userAgent = userAgent;
            return this;
        }

        @JsonProperty("ipAddress")
        public CreateDatasourceConnectionBuilder ipAddress(String ipAddress)
        {
            this.ipAddress = ipAddress;
            return this;
        }

        @JsonProperty("datasource")
        public CreateDatasourceConnectionBuilder datasource(String datasource)
        {
            this.datasource = datasource;
            return this;
        }

        @JsonProperty("database")
        public CreateDatasourceConnectionBuilder database(String database)
        {
            this.database = database;
            return this;
        }

        @JsonProperty("privateConnectionName")
        public CreateDatasourceConnectionBuilder privateConnectionName(String privateConnectionName)
        {
            this.privateConnectionName = privateConnectionName;
            return this;
        }

        @JsonProperty("privateConnectionId")
        public CreateDatasourceConnectionBuilder privateConnectionId(String privateConnectionId)
        {
            this.privateConnectionId = privateConnectionId;
            return this;
        }

        @JsonProperty("siteId")
        public CreateDatasourceConnectionBuilder siteId(String siteId)
        {
            this.siteId = siteId;
            return this;
        }

        @JsonProperty("tenantId")
        public CreateDatasourceConnectionBuilder tenantId(String tenantId)
        {
            this.tenantId = tenantId;
            return this;
        }

        /**
         * Builds a new event from the current builder state on every call without resetting it, so
         * one builder can produce several events; a rejected attribute surfaces here as the
         * exception thrown by the constructor.
         */
        @Override
        public CreateDatasourceConnection build()
        {
            return new CreateDatasourceConnection(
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
                datasource,
                database,
                privateConnectionName,
                privateConnectionId,
                siteId,
                tenantId
            );
        }
    }
}
