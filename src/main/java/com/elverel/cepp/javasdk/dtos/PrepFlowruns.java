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
import lombok.experimental.Accessors;

/***
 * Class to encapsulate a prep flow runs record.
 */
@JsonDeserialize(builder = PrepFlowruns.PrepFlowrunsBuilder.class)
@Getter
@Accessors(prefix = "m_")
@ToString(callSuper = true)
public final class PrepFlowruns extends AbstractCeppSiteEvent {

    /***
     * The customer accessible platform attribute metadata.
     */
    private static final CeppEventAttributeMetadata PLATFORM_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Platform")
            .name("platform")
            .required(true)
            .schemaType("string")
            .comment("The platform where this will be seen (ex. Tableau Cloud)")
            .build();

    /***
     * The customer accessible platform version attribute metadata.
     */
    private static final CeppEventAttributeMetadata PLATFORM_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Platform Version")
            .name("platformVersion")
            .required(true)
            .schemaType("string")
            .comment("The version we are seeing this change (ex. 2024.2.0)")
            .build();

    /***
     * The customer accessible error code attribute metadata.
     */
    private static final CeppEventAttributeMetadata ERROR_CODE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Error Code")
            .name("errorCode")
            .required(false)
            .schemaType("string")
            .comment("The error code when altering the platform settings")
            .build();

    /***
     * The customer accessible flow name attribute metadata.
     */
    private static final CeppEventAttributeMetadata FLOW_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Flow Name")
            .name("flowName")
            .required(false)
            .schemaType("string")
            .comment("The flow's name")
            .build();

    /***
     * The customer accessible user name attribute metadata.
     */
    private static final CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Username")
            .name("userName")
            .required(false)
            .schemaType("string")
            .comment("The string of the user's username")
            .build();

    /***
     * The customer accessible connection endpoints attribute metadata.
     */
    private static final CeppEventAttributeMetadata CONNECTION_ENDPOINTS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Connection Endpoints")
            .name("connectionEndpoints")
            .required(false)
            .schemaType("string")
            .comment("The list of input / output endpoints in prep flow run")
            .build();

    /***
     * The customer accessible flow run luid attribute metadata.
     */
    private static final CeppEventAttributeMetadata FLOW_RUN_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Flow Run LUID")
            .name("flowRunLuid")
            .required(true)
            .schemaType("string")
            .comment("The string LUID of the flow run id")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /***
     * The customer accessible flow id attribute metadata.
     */
    private static final CeppEventAttributeMetadata FLOW_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Flow Id")
            .name("flowId")
            .required(false)
            .schemaType("string")
            .comment("The ID of the flow")
            .build();

    /***
     * The customer accessible flow owner id attribute metadata.
     */
    private static final CeppEventAttributeMetadata FLOW_OWNER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Flow Owner ID")
            .name("flowOwnerId")
            .required(false)
            .schemaType("integer")
            .comment("The integer ID of the user who authored the flow")
            .build();

    /***
     * The TOL customer non-accessible attributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /***
     * Returns the unmodifiable set of TOL customer non-accessible attributes.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // This set is read while EVENT_METADATA is built. Static fields initialise in textual
        // order, so the constant holding this set has to stay declared above EVENT_METADATA, or
        // null would be passed in. Wrapping it as unmodifiable keeps the shared static set from
        // being changed through the metadata.
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /***
     * The event metadata.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("prep_flowruns")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Record flow runs from flow processor")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /***
     * The m_platform.
     */
    @JsonProperty("platform")
    private final String m_platform;

    /***
     * The m_platformVersion.
     */
    @JsonProperty("platformVersion")
    private final String m_platformVersion;

    /***
     * The m_errorCode.
     */
    @JsonProperty("errorCode")
    private final String m_errorCode;

    /***
     * The m_flowName.
     */
    @JsonProperty("flowName")
    private final String m_flowName;

    /***
     * The m_userName.
     */
    @JsonProperty("userName")
    private final String m_userName;

    /***
     * The m_connectionEndpoints.
     */
    @JsonProperty("connectionEndpoints")
    private final String m_connectionEndpoints;

    /***
     * The m_flowRunLuid.
     */
    @JsonProperty("flowRunLuid")
    private final String m_flowRunLuid;

    /***
     * The m_flowId.
     */
    @JsonProperty("flowId")
    private final String m_flowId;

    /***
     * The m_flowOwnerId.
     */
    @JsonProperty("flowOwnerId")
    private final Integer m_flowOwnerId;

    /***
     * Constructor. Attributes are validated only when the event outcome is missing or "success".
     *
     * @param actorUserId        The actor user ID.
     * @param eventTime          The event time.
     * @param initiatingUserId   The initiating user ID.
     * @param serviceName        The service name.
     * @param siteLuid           The site LUID.
     * @param actorUserLuid      The actor user LUID.
     * @param initiatingUserLuid The initiating user LUID.
     * @param licensingRoleName  The licensing role name.
     * @param siteRoleId         The site role ID.
     * @param systemAdminLevel   The system admin level.
     * @param eventOutcome       The eventOutcome.
     * @param eventOutcomeReason The eventOutcome reason.
     * @param platform           The platform description
     * @param platformVersion    The version we're seeing this change on
     * @param errorCode          The error code associated
     * @param flowName           The flow name
     * @param userName           The username of the actor
     * @param connectionEndpoints The connection endpoints associated
     * @param flowRunLuid        The flow run luid
     * @param flowId             The flow id
     * @param flowOwnerId        The flow owner id
     * @throws InvalidCeppEventAttributeException When constructing this object and the given attributes are invalid.
     */
    PrepFlowruns(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
            final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid,
            final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel,
            final String eventOutcome, final String eventOutcomeReason, final String platform,
            final String platformVersion, final String errorCode, final String flowName, final String userName,
            final String connectionEndpoints,
            final String flowRunLuid, final String flowId, final Integer flowOwnerId)
            throws InvalidCeppEventAttributeException {
        // Java requires the base constructor call to come first. The shared site-event attributes
        // are therefore handled before any attribute of this event is looked at.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Validation is skipped only when an outcome is given and it is not "success", compared
        // ignoring case. A null outcome, "success" or "SUCCESS" all take the validating branch. On
        // a failure outcome, required attributes such as platform or flowRunLuid may be null or
        // malformed and are stored as given.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_platform = platform;
            m_platformVersion = platformVersion;
            m_errorCode = errorCode;
            m_flowName = flowName;
            m_userName = userName;
            m_connectionEndpoints = connectionEndpoints;
            m_flowRunLuid = flowRunLuid;
            m_flowId = flowId;
            m_flowOwnerId = flowOwnerId;
        } else {
            // These metadata getters only return static constants. That makes them usable here,
            // before this object's own fields are assigned. Overriding them in a subclass is not
            // possible because the class is final.
            m_platform = ICeppValidatedAttributes.validateAttribute(platform, getPlatformAttributeMetadata());
            m_platformVersion = ICeppValidatedAttributes.validateAttribute(platformVersion,
                    getPlatformVersionAttributeMetadata());
            m_errorCode = ICeppValidatedAttributes.validateAttribute(errorCode, getErrorCodeAttributeMetadata());
            m_flowName = ICeppValidatedAttributes.validateAttribute(flowName, getFlowNameAttributeMetadata());
            m_userName = ICeppValidatedAttributes.validateAttribute(userName, getUserNameAttributeMetadata());
            m_connectionEndpoints = ICeppValidatedAttributes.validateAttribute(connectionEndpoints,
                    getConnectionEndpointsAttributeMetadata());
            // The flow run LUID is required and must match the pattern of five hex groups of
            // 8-4-4-4-12 characters. For example, "123e4567-e89b-12d3-a456-426614174000" passes,
            // and the same value without dashes does not. Either upper or lower case hex digits
            // are accepted.
            m_flowRunLuid = ICeppValidatedAttributes.validateAttribute(flowRunLuid, getFlowRunLuidAttributeMetadata());
            m_flowId = ICeppValidatedAttributes.validateAttribute(flowId, getFlowIdAttributeMetadata());
            // The owner ID is the only event-specific attribute typed as an integer. Its metadata
            // declares the "integer" schema type, while every other attribute here is a string.
            m_flowOwnerId = ICeppValidatedAttributes.validateAttribute(flowOwnerId, getFlowOwnerIdAttributeMetadata());
        }
    }

    /***
     * Returns the platform attribute metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPlatformAttributeMetadata() {
        // @JsonIgnore keeps this metadata out of the serialised event. Without it, Lombok-style
        // getter discovery would emit it as an extra JSON property.
        return PLATFORM_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_platformVersion attribute metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPlatformVersionAttributeMetadata() {
        // Platform version is required, so a null value fails validation on success or missing
        // outcomes.
        return PLATFORM_VERSION_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_errorCode metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getErrorCodeAttributeMetadata() {
        // Error code is optional, so null passes validation.
        return ERROR_CODE_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_flowName attribute metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFlowNameAttributeMetadata() {
        // Flow name is optional, so null passes validation.
        return FLOW_NAME_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_userName attribute metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getUserNameAttributeMetadata() {
        // User name is optional, so null passes validation.
        return USER_NAME_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_connectionEndpoints metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getConnectionEndpointsAttributeMetadata() {
        // Connection endpoints are held as a single string rather than a list, matching the
        // "string" schema type.
        return CONNECTION_ENDPOINTS_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_flowRunLuid metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFlowRunLuidAttributeMetadata() {
        // This is the only attribute metadata in this class that carries a validation pattern.
        return FLOW_RUN_LUID_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_flowId metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFlowIdAttributeMetadata() {
        // Flow ID is optional and is a string, unlike the integer flow owner ID.
        return FLOW_ID_ATTRIBUTE_METADATA;
    }

    /***
     * Returns the m_flowOwnerId metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getFlowOwnerIdAttributeMetadata() {
        // Flow owner ID is optional, so null passes validation.
        return FLOW_OWNER_ID_ATTRIBUTE_METADATA;
    }

    /**
     * Every instance returns the same shared metadata. It marks this event as applicable to Online
     * only, customer accessible and not internal accessible. It also hides "serviceName" from TOL
     * customers.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /***
     * Returns a new builder for this class.
     *
     * @return PrepFlowrunsBuilder
     */
    public static PrepFlowrunsBuilder builder() {
        // The constructor is package-private, so code outside this package creates instances
        // through this builder.
        return new PrepFlowrunsBuilder();
    }

    /***
     * A static builder class for this class.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class PrepFlowrunsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<PrepFlowruns> {

        /***
         * The m_platform.
         */
        private String platform;

        /***
         * The m_platformVersion.
         */
        private String platformVersion;

        /***
         * The m_errorCode.
         */
        private String errorCode;

        /***
         * The m_flowName.
         */
        private String flowName;

        /***
         * The user name.
         */
        private String userName;

        /***
         * The m_connection endpoints associated
         */
        private String connectionEndpoints;

        /***
         * The m_flowRunLuid
         */
        private String flowRunLuid;

        /***
         * The m_flowId.
         */
        private String flowId;

        /***
         * The m_flowOwnerId
         */
        private Integer flowOwnerId;

        PrepFlowrunsBuilder() {}

        /***
         * {@inheritDoc}
         *
         * @return PrepFlowruns
         */
        @Override
        public PrepFlowruns build() {
            // The arguments are positional and mostly Strings. Swapping two neighbours, such as
            // flowName and userName, still compiles but stores each value under the wrong
            // attribute. The order must stay in step with the constructor signature.
            return new PrepFlowruns(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                    initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason,
                    platform, platformVersion,
                    errorCode, flowName, userName, connectionEndpoints, flowRunLuid, flowId, flowOwnerId);
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("actorUserId")
        public PrepFlowrunsBuilder actorUserId(final Integer actorUserId) {
            // The override narrows the return type to this builder. Chained calls can then reach
            // the event-specific setters without a cast.
            this.actorUserId = actorUserId;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("eventTime")
        public PrepFlowrunsBuilder eventTime(final String eventTime) {
            // The value is stored unchecked. Any checks happen only when build() runs the
            // constructor.
            this.eventTime = eventTime;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("initiatingUserId")
        public PrepFlowrunsBuilder initiatingUserId(final Integer initiatingUserId) {
            // The value is stored unchecked, and the last call wins if the setter is used twice.
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("serviceName")
        public PrepFlowrunsBuilder serviceName(final String serviceName) {
            // This value is still recorded, even though the event metadata lists "serviceName" as
            // not accessible to TOL customers.
            this.serviceName = serviceName;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("siteLuid")
        public PrepFlowrunsBuilder siteLuid(final String siteLuid) {
            // The value is stored unchecked until build().
            this.siteLuid = siteLuid;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("actorUserLuid")
        public PrepFlowrunsBuilder actorUserLuid(final String actorUserLuid) {
            // The value is stored unchecked until build().
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("initiatingUserLuid")
        public PrepFlowrunsBuilder initiatingUserLuid(final String initiatingUserLuid) {
            // The value is stored unchecked until build().
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("licensingRoleName")
        public PrepFlowrunsBuilder licensingRoleName(final String licensingRoleName) {
            // The value is stored unchecked until build().
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("siteRoleId")
        public PrepFlowrunsBuilder siteRoleId(final Integer siteRoleId) {
            // The value is stored unchecked until build().
            this.siteRoleId = siteRoleId;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("systemAdminLevel")
        public PrepFlowrunsBuilder systemAdminLevel(final Integer systemAdminLevel) {
            // The value is stored unchecked until build().
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("eventOutcome")
        public PrepFlowrunsBuilder eventOutcome(final String eventOutcome) {
            // This value decides in the constructor whether the event-specific attributes are
            // validated. Any non-null value other than "success", ignoring case, turns validation
            // off.
            this.eventOutcome = eventOutcome;
            return this;
        }

        /***
         * {@inheritdoc}
         *
         * @return PrepFlowrunsBuilder
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public PrepFlowrunsBuilder eventOutcomeReason(final String eventOutcomeReason) {
            // The value is stored unchecked until build().
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /***
         * Sets the m_platform.
         *
         * @param platform
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("platform")
        public PrepFlowrunsBuilder platform(final String platform) {
            // No checks run here. A bad platform value surfaces only from build(), and only when
            // the outcome is null or "success".
            this.platform = platform;
            return this;
        }

        /***
         * Sets the m_platformVersion.
         *
         * @param platformVersion
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("platformVersion")
        public PrepFlowrunsBuilder platformVersion(final String platformVersion) {
            // No checks run here. Validation is deferred to build().
            this.platformVersion = platformVersion;
            return this;
        }

        /***
         * Sets the m_errorCode.
         *
         * @param errorCode
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("errorCode")
        public PrepFlowrunsBuilder errorCode(final String errorCode) {
            // No checks run here. Validation is deferred to build().
            this.errorCode = errorCode;
            return this;
        }

        /***
         * Sets the m_flowName.
         *
         * @param flowName
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("flowName")
        public PrepFlowrunsBuilder flowName(final String flowName) {
            // No checks run here. Validation is deferred to build().
            this.flowName = flowName;
            return this;
        }

        /***
         * Sets the m_userName.
         *
         * @param userName
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("userName")
        public PrepFlowrunsBuilder userName(final String userName) {
            // No checks run here. Validation is deferred to build().
            this.userName = userName;
            return this;
        }

        /***
         * Sets the m_connectionEndpoints.
         *
         * @param connectionEndpoints
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("connectionEndpoints")
        public PrepFlowrunsBuilder connectionEndpoints(final String connectionEndpoints) {
            // No checks run here. Validation is deferred to build().
            this.connectionEndpoints = connectionEndpoints;
            return this;
        }

        /***
         * Sets the m_flowRunLuid.
         *
         * @param flowRunLuid
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("flowRunLuid")
        public PrepFlowrunsBuilder flowRunLuid(final String flowRunLuid) {
            // No checks run here. The LUID pattern is applied only in build() and only for null or
            // "success" outcomes.
            this.flowRunLuid = flowRunLuid;
            return this;
        }

        /***
         * Sets the m_flowId
         *
         * @param flowId
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("flowId")
        public PrepFlowrunsBuilder flowId(final String flowId) {
            // No checks run here. Validation is deferred to build().
            this.flowId = flowId;
            return this;
        }

        /***
         * Sets the m_flowOwnerId.
         *
         * @param flowOwnerId
         *
         * @return PrepFlowrunsBuilder
         */
        @JsonProperty("flowOwnerId")
        public PrepFlowrunsBuilder flowOwnerId(final Integer flowOwnerId) {
            // No checks run here. Validation is deferred to build().
            this.flowOwnerId = flowOwnerId;
            return this;
        }

    }

}
