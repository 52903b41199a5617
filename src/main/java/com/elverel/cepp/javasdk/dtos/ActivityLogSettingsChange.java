/*
 * Represents one change to activity log settings as an immutable event that carries the common
 * site-event fields of AbstractCeppSiteEvent plus ten strings of its own. Each of those ten
 * strings has a static CeppEventAttributeMetadata constant, and the constructor passes every raw
 * value through ICeppValidatedAttributes.validateAttribute with that constant before storing it.
 * Outside the package, instances come only from the nested builder, which Jackson also uses for
 * deserialization. The setters only collect raw values, and build() hands them all to the
 * constructor, so validation happens once, at build time. Event-level metadata is one static
 * CeppEventMetadata instance shared by every event of this type.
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

import lombok.ToString;

/**
 * Lombok builds toString from this class's instance fields and prepends the superclass output, so
 * the static metadata constants are left out. Jackson is pointed at the builder instead of a
 * constructor, so incoming JSON goes through the same validation path as code that builds events
 * by hand.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder.class)
public final class ActivityLogSettingsChange extends AbstractCeppSiteEvent {
    private static final CeppEventAttributeMetadata PLATFORM_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Platform")
                    .name("platform")
                    .required(true)
                    .schemaType("string")
                    .comment("The platform where this will be seen (ex. Tableau Cloud)")
                    .build();
    
    private static final CeppEventAttributeMetadata PLATFORM_VERSION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Platform Version")
                    .name("platformVersion")
                    .required(true)
                    .schemaType("string")
                    .comment("The version we are seeing this change (ex. 2024.2.0)")
                    .build();

    private static final CeppEventAttributeMetadata ERROR_CODE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                   .displayName("Error Code")
                   .name("errorCode")
                   .required(false)
                   .schemaType("string")
                   .comment("The error code when altering the platform settings")
                   .build();

    /**
     * The old/new pairs for account number, bucket name and key ARN record a setting before and
     * after the change, and all six are marked optional.
     */
    private static final CeppEventAttributeMetadata OLD_AWS_ACCOUNT_NUMBER_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Old AWS Account Number")
                    .name("oldAwsAccountNumber")
                    .required(false)
                    .schemaType("string")
                    .comment("Customer's Old AWS Account Number where Activity Log events will be received")
                    .build();

    private static final CeppEventAttributeMetadata NEW_AWS_ACCOUNT_NUMBER_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("New AWS Account Number")
                    .name("newAwsAccountNumber")
                    .required(false)
                    .schemaType("string")
                    .comment("Customer's New AWS Account Number where Activity Log events will be received")
                    .build();

    private static final CeppEventAttributeMetadata OLD_S3_BUCKET_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Old S3 Bucket Name")
            .name("oldS3BucketName")
            .required(false)
            .schemaType("string")
            .comment("Customer's Old AWS S3 Bucket where Activity Log events will be received")
            .build();

    private static final CeppEventAttributeMetadata NEW_S3_BUCKET_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                .displayName("New S3 Bucket Name")
                .name("newS3BucketName")
                .required(false)
                .schemaType("string")
                .comment("Customer's New AWS S3 Bucket where Activity Log events will be received")
                .build();
    
    private static final CeppEventAttributeMetadata OLD_KMS_KEY_ARN_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                .displayName("Old KMS Key ARN")
                .name("oldKmsKeyArn")
                .required(false)
                .schemaType("string")
                .comment("Customer's Old AWS Key Management Service (KMS) single-region key for the Amazon S3 bucket")
                .build();
    
    private static final CeppEventAttributeMetadata NEW_KMS_KEY_ARN_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                .displayName("New KMS Key ARN")
                .name("newKmsKeyArn")
                .required(false)
                .schemaType("string")
                .comment("Customer's New AWS Key Management Service (KMS) single-region key for the Amazon S3 bucket")
                .build();
    
    /**
     * Only this attribute sets a validationRegex. The pattern is anchored at both ends and is
     * case-sensitive, so it matches exactly one of four lowercase words. For example, "update"
     * matches, but "Update" or "update " with a trailing space does not. The accepted set includes
     * verify in addition to the three words named in the description.
     */
    private static final CeppEventAttributeMetadata OPERATION_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                .displayName("Operation Type")
                .name("operationType")
                .required(true)
                .schemaType("string")
                .comment("What type of operation is it - create, update, delete")
                .validationRegex("^(create|update|delete|verify)$")
                .build();

    /**
     * Must stay above EVENT_METADATA: static initializers run in textual order, so if this line
     * moved below, the metadata builder would receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Built once when the class loads and returned by getEventMetadata() for every instance, so it
     * describes the kind of event rather than any single event. It flags the event as applicable
     * to both online and server and as customer-accessible but not internal-accessible, and it
     * lists serviceName through the set above.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("security")
                    .eventType("activity_log_settings_change")
                    .eventVersion("1.0")
                    .applicableToOnline(true)
                    .applicableToServer(true)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("An administrative change to Activity Log setting")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * Each field stores whatever validateAttribute returns, not the raw builder input, and that is
     * the value the getters and serialization expose. The JSON key is given explicitly because the
     * field name carries the m_ prefix.
     */
    @JsonProperty("platform")
    private final String m_platform;
    
    @JsonProperty("platformVersion")
    private final String m_platformVersion;

    @JsonProperty("errorCode")
    private final String m_errorCode;

    @JsonProperty("oldAwsAccountNumber")
    private final String m_oldAwsAccountNumber;

    @JsonProperty("newAwsAccountNumber")
    private final String m_newAwsAccountNumber;

    @JsonProperty("oldS3BucketName")
    private final String m_oldS3BucketName;

    @JsonProperty("newS3BucketName")
    private final String m_newS3BucketName;

    @JsonProperty("oldKmsKeyArn")
    private final String m_oldKmsKeyArn;
    
    @JsonProperty("newKmsKeyArn")
    private final String m_newKmsKeyArn;

    @JsonProperty("operationType")
    private final String m_operationType;

    /**
     * Builds the one-element set holding serviceName and wraps it as unmodifiable, so code reading
     * it through EVENT_METADATA cannot add or remove entries through this reference. serviceName
     * itself is a base-event attribute, supplied through the builder like the others.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so outside code reaches it only via the builder. The first twelve
     * parameters belong to the base event and go to super unchanged, and the last ten belong to
     * this event and are validated here. Because most parameters are Strings, the positional list
     * is easy to misorder. Adding an attribute means updating this signature, the field, the
     * metadata constant, the builder field and setter, and the call in build() together.
     */
    ActivityLogSettingsChange(Integer actorUserId, String eventTime,
                              Integer initiatingUserId, String serviceName,
                              String siteLuid, String actorUserLuid, String initiatingUserLuid,
                              String licensingRoleName, Integer siteRoleId,
                              Integer systemAdminLevel, String eventOutcome,
                              String eventOutcomeReason, String platform, String platformVersion,
                              String errorCode, String oldAwsAccountNumber, String newAwsAccountNumber,
                              String oldS3BucketName, String newS3BucketName, String oldKmsKeyArn,
                              String newKmsKeyArn, String operationType)
            throws InvalidCeppEventAttributeException {
        // Java requires the super call first, so the base-event values are handled before any
        // attribute of this class is validated.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, 
                systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Each attribute is validated against its own metadata, in the order written. If a call
        // throws, the exception leaves the constructor and later attributes are never examined;
        // for example, a rejected platform means operationType is not looked at. The metadata is
        // fetched through the public getters, which return the static constants.
        m_platform = ICeppValidatedAttributes.validateAttribute(platform, getPlatformAttributeMetadata());
        m_platformVersion = ICeppValidatedAttributes.validateAttribute(platformVersion, getPlatformVersionAttributeMetadata());
        m_errorCode = ICeppValidatedAttributes.validateAttribute(errorCode, getErrorCodeAttributeMetadata());
        m_oldAwsAccountNumber = ICeppValidatedAttributes.validateAttribute(oldAwsAccountNumber, getOldAwsAccountNumberAttributeMetadata());
        m_newAwsAccountNumber = ICeppValidatedAttributes.validateAttribute(newAwsAccountNumber, getNewAwsAccountNumberAttributeMetadata());
        m_oldS3BucketName = ICeppValidatedAttributes.validateAttribute(oldS3BucketName, getOldS3BucketNameAttributeMetadata());
        m_newS3BucketName = ICeppValidatedAttributes.validateAttribute(newS3BucketName, getNewS3BucketNameAttributeMetadata());
        m_oldKmsKeyArn = ICeppValidatedAttributes.validateAttribute(oldKmsKeyArn, getOldKmsKeyArnAttributeMetadata());
        m_newKmsKeyArn = ICeppValidatedAttributes.validateAttribute(newKmsKeyArn, getNewKmsKeyArnAttributeMetadata());
        m_operationType = ICeppValidatedAttributes.validateAttribute(operationType, getOperationTypeAttributeMetadata());
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPlatformAttributeMetadata() { return PLATFORM_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getPlatformVersionAttributeMetadata() { return PLATFORM_VERSION_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getErrorCodeAttributeMetadata() { return ERROR_CODE_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldAwsAccountNumberAttributeMetadata() { return OLD_AWS_ACCOUNT_NUMBER_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewAwsAccountNumberAttributeMetadata() { return NEW_AWS_ACCOUNT_NUMBER_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldS3BucketNameAttributeMetadata() { return OLD_S3_BUCKET_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewS3BucketNameAttributeMetadata() { return NEW_S3_BUCKET_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldKmsKeyArnAttributeMetadata() { return OLD_KMS_KEY_ARN_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewKmsKeyArnAttributeMetadata() { return NEW_KMS_KEY_ARN_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getOperationTypeAttributeMetadata() { return OPERATION_TYPE_ATTRIBUTE_METADATA; }

    /**
     * Returns the shared static constant, so every instance reports the same category, type and
     * version whatever its field values.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for building. Each call returns a fresh, empty builder, so no state
     * carries over between separately started events.
     */
    public static ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder builder() {
        return new ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder();
    }

    public String getPlatform() { return m_platform; }

    public String getPlatformVersion() { return m_platformVersion; }

    public String getErrorCode() { return m_errorCode; }

    public String getOldAwsAccountNumber() { return m_oldAwsAccountNumber; }

    public String getNewAwsAccountNumber() { return m_newAwsAccountNumber; }

    public String getOldS3BucketName() { return m_oldS3BucketName; }

    public String getNewS3BucketName() { return m_newS3BucketName; }

    public String getOldKmsKeyArn() { return m_oldKmsKeyArn; }

    public String getNewKmsKeyArn() { return m_newKmsKeyArn; }

    public String getOperationType() { return m_operationType; }

    /**
     * withPrefix "" lets Jackson match JSON keys to setters named exactly after the attribute,
     * such as platform(...), instead of expecting names like withPlatform(...). A "metadata" key
     * in incoming JSON is ignored rather than treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class ActivityLogSettingsChangeBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<ActivityLogSettingsChange> {
        /**
         * Holds raw, unvalidated values until build(). Any value never set stays null and is
         * passed to the constructor as null. Base-event values live in fields inherited from
         * AbstractCeppEventBuilder.
         */
        private String platform;
        private String platformVersion;
        private String errorCode;
        private String oldAwsAccountNumber;
        private String newAwsAccountNumber;
        private String oldS3BucketName;
        private String newS3BucketName;
        private String oldKmsKeyArn;
        private String newKmsKeyArn;
        private String operationType;

        /**
         * Package-private, so code outside the package gets a builder through
         * ActivityLogSettingsChange.builder().
         */
        ActivityLogSettingsChangeBuilder() {
        }

        @JsonProperty("actorUserId")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public ActivityLogSettingsChangeBuilder initiatingUserId(Integer initiatingUserId) {
             this.initiatingUserId = initiatingUserId;
             return this;
        }

        /**
         * serviceName is supplied and stored like any other base value. Its listing in the
         * tolCustomerNonAccessibleAttributes set belongs to the event metadata and does not stop
         * it being set here.
         */
        @JsonProperty("serviceName")
        @Override
        public ActivityLogSettingsChangeBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public ActivityLogSettingsChangeBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public ActivityLogSettingsChangeBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Setters for this event's own attributes store the value as given and return this for
         * chaining. Calling one twice keeps the last value. Any check from the attribute metadata,
         * such as required or the operationType pattern, runs only when build() calls the
         * constructor.
         */
        @JsonProperty("platform")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder platform(String platform) {
            this.platform = platform;
            return this;
        }

        @JsonProperty("platformVersion")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder platformVersion(String platformVersion) {
            this.platformVersion = platformVersion;
            return this;
        }

        @JsonProperty("errorCode")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder errorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        @JsonProperty("oldAwsAccountNumber")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder oldAwsAccountNumber(String oldAwsAccountNumber) {
            this.oldAwsAccountNumber = oldAwsAccountNumber;
            return this;
        }

        @JsonProperty("newAwsAccountNumber")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder newAwsAccountNumber(String newAwsAccountNumber) {
            this.newAwsAccountNumber = newAwsAccountNumber;
            return this;
        }

        @JsonProperty("oldS3BucketName")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder oldS3BucketName(String oldS3BucketName) {
            this.oldS3BucketName = oldS3BucketName;
            return this;
        }

        @JsonProperty("newS3BucketName")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder newS3BucketName(String newS3BucketName) {
            this.newS3BucketName = newS3BucketName;
            return this;
        }

        @JsonProperty("oldKmsKeyArn")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder oldKmsKeyArn(String oldKmsKeyArn) {
            this.oldKmsKeyArn = oldKmsKeyArn;
            return this;
        }

        @JsonProperty("newKmsKeyArn")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder newKmsKeyArn(String newKmsKeyArn) {
            this.newKmsKeyArn = newKmsKeyArn;
            return this;
        }

        @JsonProperty("operationType")
        public ActivityLogSettingsChange.ActivityLogSettingsChangeBuilder operationType(String operationType) {
            this.operationType = operationType;
            return this;
        }

        /**
         * Passes all twenty-two collected values positionally to the constructor, so the argument
         * order must match its parameter list exactly. Since most values are Strings, swapping
         * oldS3BucketName with newS3BucketName would still compile and would silently exchange
         * them. Anything the constructor throws propagates out of build(), so no event is returned
         * unless all ten of its own attributes passed validateAttribute. The builder keeps its
         * state, so a later call after further setter calls builds another, separate event.
         */
        @Override
        public ActivityLogSettingsChange build() {
            return new ActivityLogSettingsChange(actorUserId, eventTime, initiatingUserId, 
                                                serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                                                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                                                eventOutcomeReason, platform, platformVersion, errorCode,
                                                oldAwsAccountNumber, newAwsAccountNumber, oldS3BucketName,
                                                newS3BucketName, oldKmsKeyArn, newKmsKeyArn, operationType);
        }
    }
}
