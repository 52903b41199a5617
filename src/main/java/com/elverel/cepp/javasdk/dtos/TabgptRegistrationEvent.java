/*
 * Defines an immutable audit event for a registration or de-registration operation, with ten
 * string attributes added to the common fields that the base class handles. Callers, or Jackson
 * during deserialization, fill a TabgptRegistrationEventBuilder and call build(), which passes
 * every value by position to the package-private constructor. The constructor first hands the
 * common fields to the superclass. It then either runs each new attribute through
 * ICeppValidatedAttributes.validateAttribute with that attribute's static metadata, or stores it
 * unchanged, depending on the event outcome. The static attribute and event metadata objects are
 * shared by all instances and exposed through getters.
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
 * Lombok generates getters for the instance fields and a toString that includes the superclass
 * output. Jackson is directed to build instances through the nested builder, since the fields are
 * final and the constructor carries no Jackson creator annotation.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = TabgptRegistrationEvent.TabgptRegistrationEventBuilder.class)
public final class TabgptRegistrationEvent extends AbstractCeppSiteEvent {

    /**
     * Each attribute's metadata pairs the JSON property name with a display name, a required flag
     * and a schema type. These objects are what validateAttribute receives in the constructor, so
     * editing a name or required flag here changes the rules a successful event is checked
     * against.
     */
    private static final CeppEventAttributeMetadata ORG_ID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Org Id")
            .name("orgId")
            .required(true)
            .schemaType("string")
            .comment("Salesforce organization Id for the registration")
            .build();

    private static final CeppEventAttributeMetadata DOMAIN_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Domain")
            .name("domain")
            .required(true)
            .schemaType("string")
            .comment("The Salesforce org domain")
            .build();

    private static final CeppEventAttributeMetadata INSTANCE_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Instance Name")
            .name("instanceName")
            .required(true)
            .schemaType("string")
            .comment("Instance Name of the Salesforce org")
            .build();

    private static final CeppEventAttributeMetadata POD_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Pod")
            .name("pod")
            .required(true)
            .schemaType("string")
            .comment("Name of the Tableau PoD in which the action is performed")
            .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    private static final CeppEventAttributeMetadata PLATFORM_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Platform")
            .name("platform")
            .required(true)
            .schemaType("string")
            .comment("The platform where this will be seen (ex. Tableau Cloud)")
            .build();

    private static final CeppEventAttributeMetadata PLATFORM_VERSION_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Platform Version")
            .name("platformVersion")
            .required(true)
            .schemaType("string")
            .comment("The version we are seeing this change (ex. 2024.2.0)")
            .build();

    /**
     * This is the only attribute with required set to false; the other nine are all marked
     * required.
     */
    private static final CeppEventAttributeMetadata ERROR_CODE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Error Code")
            .name("errorCode")
            .required(false)
            .schemaType("string")
            .comment("The error code when altering the platform settings")
            .build();

    private static final CeppEventAttributeMetadata USERNAME_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Username")
            .name("username")
            .required(true)
            .schemaType("string")
            .comment("Username of the User in Salesforce org")
            .build();

    /**
     * This is the only attribute with a validation pattern. As written, the anchored pattern
     * matches just the lowercase strings create and delete, so values such as Create or delete-all
     * would not match.
     */
    private static final CeppEventAttributeMetadata OPERATION_TYPE_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder()
            .displayName("Operation Type")
            .name("operationType")
            .required(true)
            .schemaType("string")
            .comment("What type of operation is it - create, delete")
            .validationRegex("^(create|delete)$")
            .build();

    /**
     * This line must stay above EVENT_METADATA, because static initializers run in textual order
     * and moving it below would pass null into the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Event-level metadata shared by every instance and returned by getEventMetadata. It marks the
     * event as applicable to online but not to server, and as customer-accessible but not
     * internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("tabgpt_registration_event")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Update TabGPT registration/de-registration")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each JsonProperty name matches both the name in the corresponding attribute metadata and the
     * builder's JsonProperty, so serialized and deserialized JSON use the same keys.
     */
    @JsonProperty("orgId")
    private final String m_orgId;
    @JsonProperty("domain")
    private final String m_domain;
    @JsonProperty("instanceName")
    private final String m_instanceName;
    @JsonProperty("pod")
    private final String m_pod;
    @JsonProperty("siteName")
    private final String m_siteName;
    @JsonProperty("platform")
    private final String m_platform;
    @JsonProperty("platformVersion")
    private final String m_platformVersion;
    @JsonProperty("errorCode")
    private final String m_errorCode;
    @JsonProperty("username")
    private final String m_username;
    @JsonProperty("operationType")
    private final String m_operationType;


    /**
     * Builds the attribute-name set passed to the event metadata as
     * tolCustomerNonAccessibleAttributes. It holds one entry, serviceName, and the unmodifiable
     * wrapper makes any add or remove on the returned set throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so instances come from the builder. The exception declared here is not
     * listed on build(), which compiles only because it is unchecked; it therefore passes straight
     * through build() to whoever called it, including Jackson.
     */
    TabgptRegistrationEvent(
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
            String orgId,
            String domain,
            String instanceName,
            String pod,
            String siteName,
            String platform,
            String platformVersion,
            String errorCode,
            String username,
            String operationType
    ) throws InvalidCeppEventAttributeException {
        // Java requires the superclass call to come first, so the common fields are set before any
        // of this class's attributes are examined.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
            licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Only a null outcome, or one equal to success ignoring case (such as SUCCESS or Success),
        // goes through validation. Any other outcome, for example failure, stores the ten values
        // exactly as given, so required attributes may then be null.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")){
            // Each call receives the raw value and its metadata, and the field stores whatever the
            // call returns. The metadata getters already return non-null objects here, because
            // static fields are initialized before any constructor runs.
            m_orgId = ICeppValidatedAttributes.validateAttribute(orgId, this.getOrgIdAttributeMetadata());
            m_domain = ICeppValidatedAttributes.validateAttribute(domain,this.getDomainAttributeMetadata());
            m_instanceName = ICeppValidatedAttributes.validateAttribute(instanceName,this.getInstanceNameAttributeMetadata());
            m_pod = ICeppValidatedAttributes.validateAttribute(pod,this.getPodAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,this.getSiteNameAttributeMetadata());
            m_platform = ICeppValidatedAttributes.validateAttribute(platform,this.getPlatformAttributeMetadata());
            m_platformVersion = ICeppValidatedAttributes.validateAttribute(platformVersion,this.getPlatformVersionAttributeMetadata());
            // The optional error code still passes through validation on the success path, with
            // metadata whose required flag is false.
            m_errorCode = ICeppValidatedAttributes.validateAttribute(errorCode,this.getErrorCodeAttributeMetadata());
            m_username = ICeppValidatedAttributes.validateAttribute(username,this.getUsernameAttributeMetadata());
            m_operationType = ICeppValidatedAttributes.validateAttribute(operationType,this.getOperationTypeAttributeMetadata());
        } else {
            // Every final field must be assigned on both branches, so adding an attribute needs a
            // line in each branch or the class will not compile.
            m_orgId = orgId;
            m_domain = domain;
            m_instanceName = instanceName;
            m_pod = pod;
            m_siteName = siteName;
            m_platform = platform;
            m_platformVersion = platformVersion;
            m_errorCode = errorCode;
            m_username = username;
            m_operationType = operationType;
        }

    }

    /**
     * The attribute metadata getters are marked JsonIgnore so the metadata objects are not written
     * out as properties of the event. Each getter returns the single shared static instance.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOrgIdAttributeMetadata() {
        return ORG_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDomainAttributeMetadata() {
        return DOMAIN_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getInstanceNameAttributeMetadata() {
        return INSTANCE_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPodAttributeMetadata() {
        return POD_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPlatformAttributeMetadata() {
        return PLATFORM_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPlatformVersionAttributeMetadata() {
        return PLATFORM_VERSION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getErrorCodeAttributeMetadata() {
        return ERROR_CODE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsernameAttributeMetadata() {
        return USERNAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOperationTypeAttributeMetadata() {
        return OPERATION_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the base class method to supply this event's category, type, version and
     * visibility flags.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point to the builder, whose own constructor is package-private.
     */
    public static TabgptRegistrationEventBuilder builder() {
        return new TabgptRegistrationEventBuilder();
    }

    /**
     * An empty withPrefix lets Jackson map each JSON key to the builder method of the same name.
     * JsonIgnoreProperties makes the builder skip an incoming metadata key instead of looking for
     * a builder method to receive it.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class TabgptRegistrationEventBuilder extends AbstractCeppEventBuilder<TabgptRegistrationEvent> {
        /**
         * The builder holds only the ten attributes specific to this event. The twelve common
         * values are assigned to fields inherited from AbstractCeppEventBuilder.
         */
        private String orgId;
        private String domain;
        private String instanceName;
        private String pod;
        private String siteName;
        private String platform;
        private String platformVersion;
        private String errorCode;
        private String username;
        private String operationType;

        TabgptRegistrationEventBuilder() {}

        /**
         * Each common-field setter returns this concrete builder, so one chain can mix common and
         * event-specific setters. Each setter just stores its argument, and null is accepted.
         */
        @JsonProperty(value = "actorUserId")
        public TabgptRegistrationEventBuilder actorUserId(Integer actorUserId){
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty(value = "eventTime")
        public TabgptRegistrationEventBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty(value = "initiatingUserId")
        public TabgptRegistrationEventBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty(value = "serviceName")
        public TabgptRegistrationEventBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty(value = "siteLuid")
        public TabgptRegistrationEventBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty(value = "actorUserLuid")
        public TabgptRegistrationEventBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty(value = "initiatingUserLuid")
        public TabgptRegistrationEventBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty(value = "licensingRoleName")
        public TabgptRegistrationEventBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }


        @JsonProperty(value = "siteRoleId")
        public TabgptRegistrationEventBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty(value = "systemAdminLevel")
        public TabgptRegistrationEventBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value stored here decides in the constructor whether the attributes are validated,
         * so it changes what build() accepts.
         */
        @JsonProperty(value = "eventOutcome")
        public TabgptRegistrationEventBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty(value = "eventOutcomeReason")
        public TabgptRegistrationEventBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Event-specific attributes left unset stay null. On the success path, that null reaches
         * validation together with metadata that marks the attribute as required.
         */
        @JsonProperty(value = "orgId")
        public TabgptRegistrationEventBuilder orgId(String orgId) {
            this.orgId = orgId;
            return this;
        }

        @JsonProperty(value = "domain")
        public TabgptRegistrationEventBuilder domain(String domain) {
            this.domain = domain;
            return this;
        }

        @JsonProperty(value = "instanceName")
        public TabgptRegistrationEventBuilder instanceName(String instanceName) {
            this.instanceName = instanceName;
            return this;
        }

        @JsonProperty(value = "pod")
        public TabgptRegistrationEventBuilder pod(String pod) {
            this.pod = pod;
            return this;
        }

        @JsonProperty(value = "siteName")
        public TabgptRegistrationEventBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty(value = "platform")
        public TabgptRegistrationEventBuilder platform(String platform) {
            this.platform = platform;
            return this;
        }

        @JsonProperty(value = "platformVersion")
        public TabgptRegistrationEventBuilder platformVersion(String platformVersion) {
            this.platformVersion = platformVersion;
            return this;
        }

        @JsonProperty(value = "errorCode")
        public TabgptRegistrationEventBuilder errorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @JsonProperty(value = "username")
        public TabgptRegistrationEventBuilder username(String username) {
            this.username = username;
            return this;
        }

        /**
         * The value is stored without any check. The create-or-delete pattern is applied only when
         * build() runs and the outcome is null or success.
         */
        @JsonProperty(value = "operationType")
        public TabgptRegistrationEventBuilder operationType(String operationType) {
            this.operationType = operationType;
            return this;
        }

        /**
         * Arguments are passed by position and most are Strings, so reordering them would still
         * compile but put values in the wrong fields; the order must match the constructor's
         * parameter list exactly. Calling build() twice creates two separate events from the same
         * builder state.
         */
        @Override
        public TabgptRegistrationEvent build() {
            return new TabgptRegistrationEvent(
                    this.actorUserId,
                    this.eventTime,
                    this.initiatingUserId,
                    this.serviceName,
                    this.siteLuid,
                    this.actorUserLuid,
                    this.initiatingUserLuid,
                    this.licensingRoleName,
                    this.siteRoleId,
                    this.systemAdminLevel,
                    this.eventOutcome,
                    this.eventOutcomeReason,
                    this.orgId,
                    this.domain,
                    this.instanceName,
                    this.pod,
                    this.siteName,
                    this.platform,
                    this.platformVersion,
                    this.errorCode,
                    this.username,
                    this.operationType
            );
        }
    }
}
