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
 * A CEPP compliant event for creating permissions.
 */
@JsonDeserialize(builder = CreatePermissions.CreatePermissionsBuilder.class)
public final class CreatePermissions extends AbstractCeppSiteEvent {

    private static final CeppEventAttributeMetadata AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Authorizable Type").name("authorizableType").required(true).schemaType("string").comment("The type of content that had its permissions changed, such as project or workbook").build();
    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Content Id").name("contentId").required(true).schemaType("integer").comment("The integer ID of the content that had the permissions updated").build();
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Content LUID").name("contentLuid").required(false).schemaType("string").comment("The string LUID of the content").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Content Name").name("contentName").required(false).schemaType("string").comment("The name of the content that had the permissions updated").build();
    private static final CeppEventAttributeMetadata CAPABILITY_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Capability Id").name("capabilityId").required(true).schemaType("integer").comment("The integer ID of the capability. A capability is the ability to perform a certain action on a particular piece of content, such as view, filter, download or delete").build();
    private static final CeppEventAttributeMetadata CAPABILITY_VALUE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Capability Value").name("capabilityValue").required(true).schemaType("string").comment("The string describing the capability").build();
    private static final CeppEventAttributeMetadata GRANTEE_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Grantee Id").name("granteeId").required(true).schemaType("integer").comment("The integer identifier of the grantee").build();
    private static final CeppEventAttributeMetadata GRANTEE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Grantee LUID").name("granteeLuid").required(false).schemaType("string").comment("The string LUID of the grantee").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata GRANTEE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Grantee Type").name("granteeType").required(true).schemaType("string").comment("The type of Grantee. Can be user, group, or groupAND").build();
    private static final CeppEventAttributeMetadata GRANTEE_VALUE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Grantee Value").name("granteeValue").required(true).schemaType("string").comment("The updated permissions value, such as 'user allow' or 'Group allow' or 'Group AND allow'").build();
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Is Error").name("isError").required(true).schemaType("bool").comment("Indicates if the audit scenario completed successfully, or failed with an error").build();
	
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet(){
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("security").eventType("create_permissions").eventVersion("1.0").applicableToOnline(true).applicableToServer(true).customerAccessible(true).internalAccessible(false).comment("Create Permissions").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("authorizableType")
    private final String m_authorizableType;

    @JsonProperty("contentId")
    private final Integer m_contentId;

    @JsonProperty("contentLuid")
    private final String m_contentLuid;

    @JsonProperty("contentName")
    private final String m_contentName;

    @JsonProperty("capabilityId")
    private final Integer m_capabilityId;

    @JsonProperty("capabilityValue")
    private final String m_capabilityValue;

    @JsonProperty("granteeId")
    private final Integer m_granteeId;

    @JsonProperty("granteeLuid")
    private final String m_granteeLuid;

    @JsonProperty("granteeType")
    private final String m_granteeType;

    @JsonProperty("granteeValue")
    private final String m_granteeValue;

    @JsonProperty("isError")
    private final Boolean m_isError;

    /**
     * Creates a new instance of this class.
     *
     * @param actorUserId
     *            The integer identifier of the actor who generated the event.
     * @param eventTime
     *            The wall-clock time when the event occurred as an ISO8601 string.
     * @param initiatingUserId
     *            The integer identifier of the user who thought they were the actor (screen user).
     * @param serviceName
     *            The name of the service that generated the audit event.
     * @param siteLuid
     *            The LUID of the site that generated the event.
     * @param actorUserLuid
     *            The LUID of the actor who generated the event.
     * @param initiatingUserLuid
     *            The LUID of the user who thought they were the actor (screen user).
     * @param licensingRoleName
     *            The user's licensing role name.
     * @param siteRoleId
     *            The integer identifier of the site role.
     * @param systemAdminLevel
     *            If this user is an admin, this identifies what admin privileges this user has.
     * @param eventOutcome
     *            The outcome of the event; attributes are only validated when it is null or "success".
     * @param eventOutcomeReason
     *            If the event failed, a reason is provided.
     * @param authorizableType
     *            The type of content that had its permissions changed, such as project or workbook
     * @param contentId
     *            The integer ID of the content that had the permissions updated
     * @param contentLuid
     *            The string LUID of the content
     * @param contentName
     *            The name of the content that had the permissions updated
     * @param capabilityId
     *            The integer ID of the capability. A capability is the ability to perform a certain action on a particular piece of content, such as view, filter, download or delete
     * @param capabilityValue
     *            The string describing the capability
     * @param granteeId
     *            The integer identifier of the grantee
     * @param granteeLuid
     *            The string LUID of the grantee
     * @param granteeType
     *            The type of Grantee. Can be user, group, or groupAND
     * @param granteeValue
     *            The updated permissions value, such as 'user allow' or 'Group allow' or 'Group AND allow'
     * @param isError
     *            Indicates if the audit scenario completed successfully, or failed with an error
     *
     * @throws InvalidCeppEventAttributeException
     *             If an attribute fails validation.
     */
    CreatePermissions(final Integer actorUserId,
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
        final String authorizableType,
        final Integer contentId,
        final String contentLuid,
        final String contentName,
        final Integer capabilityId,
        final String capabilityValue,
        final Integer granteeId,
        final String granteeLuid,
        final String granteeType,
        final String granteeValue,
        final Boolean isError) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_authorizableType = authorizableType;
            m_contentId = contentId;
            m_contentLuid = contentLuid;
            m_contentName = contentName;
            m_capabilityId = capabilityId;
            m_capabilityValue = capabilityValue;
            m_granteeId = granteeId;
            m_granteeLuid = granteeLuid;
            m_granteeType = granteeType;
            m_granteeValue = granteeValue;
            m_isError = isError;
        } else {
            m_authorizableType = ICeppValidatedAttributes.validateAttribute(authorizableType, getAuthorizableTypeAttributeMetadata());
            m_contentId = ICeppValidatedAttributes.validateAttribute(contentId, getContentIdAttributeMetadata());
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
            m_contentName = ICeppValidatedAttributes.validateAttribute(contentName, getContentNameAttributeMetadata());
            m_capabilityId = ICeppValidatedAttributes.validateAttribute(capabilityId, getCapabilityIdAttributeMetadata());
            m_capabilityValue = ICeppValidatedAttributes.validateAttribute(capabilityValue, getCapabilityValueAttributeMetadata());
            m_granteeId = ICeppValidatedAttributes.validateAttribute(granteeId, getGranteeIdAttributeMetadata());
            m_granteeLuid = ICeppValidatedAttributes.validateAttribute(granteeLuid, getGranteeLuidAttributeMetadata());
            m_granteeType = ICeppValidatedAttributes.validateAttribute(granteeType, getGranteeTypeAttributeMetadata());
            m_granteeValue = ICeppValidatedAttributes.validateAttribute(granteeValue, getGranteeValueAttributeMetadata());
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        }
    }

    /**
     * @return The authorizable type metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getAuthorizableTypeAttributeMetadata() {
        return AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * @return The content ID metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentIdAttributeMetadata() {
        return CONTENT_ID_ATTRIBUTE_METADATA;
    }

    /**
     * @return The content LUID metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return The content name metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentNameAttributeMetadata() {
        return CONTENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return The capability ID metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getCapabilityIdAttributeMetadata() {
        return CAPABILITY_ID_ATTRIBUTE_METADATA;
    }

    /**
     * @return The capability value metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getCapabilityValueAttributeMetadata() {
        return CAPABILITY_VALUE_ATTRIBUTE_METADATA;
    }

    /**
     * @return The grantee ID metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeIdAttributeMetadata() {
        return GRANTEE_ID_ATTRIBUTE_METADATA;
    }

    /**
     * @return The grantee LUID metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeLuidAttributeMetadata() {
        return GRANTEE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return The grantee type metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeTypeAttributeMetadata() {
        return GRANTEE_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * @return The grantee value metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeValueAttributeMetadata() {
        return GRANTEE_VALUE_ATTRIBUTE_METADATA;
    }

    /**
     * @return The is error metadata.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Creates a default builder for this class.
     *
     * @return A default builder.
     */
    public static CreatePermissionsBuilder builder() {
        return new CreatePermissionsBuilder();
    }

    @Generated
    public String getAuthorizableType() {
        return m_authorizableType;
    }

    @Generated
    public Integer getContentId() {
        return m_contentId;
    }

    @Generated
    public String getContentLuid() {
        return m_contentLuid;
    }

    @Generated
    public String getContentName() {
        return m_contentName;
    }

    @Generated
    public Integer getCapabilityId() {
        return m_capabilityId;
    }

    @Generated
    public String getCapabilityValue() {
        return m_capabilityValue;
    }

    @Generated
    public Integer getGranteeId() {
        return m_granteeId;
    }

    @Generated
    public String getGranteeLuid() {
        return m_granteeLuid;
    }

    @Generated
    public String getGranteeType() {
        return m_granteeType;
    }

    @Generated
    public String getGranteeValue() {
        return m_granteeValue;
    }

    @Generated
    public Boolean getIsError() {
        return m_isError;
    }

    @Override
    @Generated
    public String toString() {
        return "CreatePermissions(super=" + super.toString() + ", m_authorizableType=" + getAuthorizableType()
                + ", m_contentId=" + getContentId() + ", m_contentLuid=" + getContentLuid() + ", m_contentName="
                + getContentName() + ", m_capabilityId=" + getCapabilityId() + ", m_capabilityValue="
                + getCapabilityValue() + ", m_granteeId=" + getGranteeId() + ", m_granteeLuid=" + getGranteeLuid()
                + ", m_granteeType=" + getGranteeType() + ", m_granteeValue=" + getGranteeValue() + ", m_isError="
                + getIsError() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class CreatePermissionsBuilder extends AbstractCeppEventBuilder<CreatePermissions> {
        private String authorizableType;
        private Integer contentId;
        private String contentLuid;
        private String contentName;
        private Integer capabilityId;
        private String capabilityValue;
        private Integer granteeId;
        private String granteeLuid;
        private String granteeType;
        private String granteeValue;
        private Boolean isError;

        CreatePermissionsBuilder() {}

        @JsonProperty("actorUserId")
        @Override
        public CreatePermissionsBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public CreatePermissionsBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public CreatePermissionsBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public CreatePermissionsBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public CreatePermissionsBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public CreatePermissionsBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public CreatePermissionsBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public CreatePermissionsBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public CreatePermissionsBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public CreatePermissionsBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public CreatePermissionsBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public CreatePermissionsBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("authorizableType")
        public CreatePermissionsBuilder authorizableType(final String authorizableType){
            this.authorizableType = authorizableType;
            return  this;
        }

        @JsonProperty("contentId")
        public CreatePermissionsBuilder contentId(final Integer contentId){
            this.contentId = contentId;
            return  this;
        }

        @JsonProperty("contentLuid")
        public CreatePermissionsBuilder contentLuid(final String contentLuid){
            this.contentLuid = contentLuid;
            return  this;
        }

        @JsonProperty("contentName")
        public CreatePermissionsBuilder contentName(final String contentName){
            this.contentName = contentName;
            return  this;
        }

        @JsonProperty("capabilityId")
        public CreatePermissionsBuilder capabilityId(final Integer capabilityId){
            this.capabilityId = capabilityId;
            return  this;
        }

        @JsonProperty("capabilityValue")
        public CreatePermissionsBuilder capabilityValue(final String capabilityValue){
            this.capabilityValue = capabilityValue;
            return  this;
        }

        @JsonProperty("granteeId")
        public CreatePermissionsBuilder granteeId(final Integer granteeId){
            this.granteeId = granteeId;
            return  this;
        }

        @JsonProperty("granteeLuid")
        public CreatePermissionsBuilder granteeLuid(final String granteeLuid){
            this.granteeLuid = granteeLuid;
            return  this;
        }

        @JsonProperty("granteeType")
        public CreatePermissionsBuilder granteeType(final String granteeType){
            this.granteeType = granteeType;
            return  this;
        }

        @JsonProperty("granteeValue")
        public CreatePermissionsBuilder granteeValue(final String granteeValue){
            this.granteeValue = granteeValue;
            return  this;
        }

        @JsonProperty("isError")
        public CreatePermissionsBuilder isError(final Boolean isError){
            this.isError = isError;
            return  this;
        }

        @Override
        public CreatePermissions build() {
            return new CreatePermissions(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, authorizableType, contentId, contentLuid, contentName, capabilityId, capabilityValue, granteeId, granteeLuid, granteeType, granteeValue, isError);
        }
    }
}
