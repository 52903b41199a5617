/*
 * Defines an immutable audit event for permission updates on site content. It carries the common
 * site-event fields of its base class plus twelve attributes about the content, the capability and
 * the grantee. Instances come from the nested builder, either through chained calls ending in
 * build() or through Jackson, which the class annotation points at that builder and which maps
 * each JSON property to the builder method of the same name. build() passes every collected value
 * to the package-private constructor; for a null or "success" outcome, the constructor sends each
 * attribute through ICeppValidatedAttributes.validateAttribute with its static metadata. The same
 * metadata objects are exposed through getters that Jackson skips, so they describe the schema
 * without appearing in the serialized event.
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
 * Event data transfer object for 'update_permissions' events.
 * Use {@link UpdatePermissions#builder()} to create new instances.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = UpdatePermissions.UpdatePermissionsBuilder.class)
public final class UpdatePermissions
        extends AbstractCeppSiteEvent {

    private static final CeppEventAttributeMetadata PERMISSION_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Permission Type")
                    .name("permissionType")
                    .required(true)
                    .schemaType("string")
                    .comment("The permission type, either explicit or unspecified")
                    .build();

    /**
     * Required string describing the kind of content whose permissions changed, stored in
     * m_authorizableType.
     */
    private static final CeppEventAttributeMetadata AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Authorizable Type")
                    .name("authorizableType")
                    .required(true)
                    .schemaType("string")
                    .comment("The type of content that had its permissions changed, such as project " +
                            "or workbook")
                    .build();

    /**
     * Declared with schema type integer, which matches the boxed Integer held in m_contentId.
     */
    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content Id")
                    .name("contentId")
                    .required(true)
                    .schemaType("integer")
                    .comment("The integer ID of the content that had the permissions updated")
                    .build();

    /**
     * Optional, but carries a regex anchored at both ends that accepts only five groups of 8, 4,
     * 4, 4 and 12 hexadecimal digits separated by hyphens, in either letter case; for example
     * 123e4567-e89b-12d3-a456-426614174000 fits, while the same digits without hyphens do not.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content LUID")
                    .name("contentLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The string LUID of the content")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}" +
                            "-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Optional free-text name of the content; it has no regex, unlike the LUID attributes.
     */
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content Name")
                    .name("contentName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the content that had the permissions updated")
                    .build();

    /**
     * Required integer identifier of the capability; capabilityValue below carries its textual
     * form.
     */
    private static final CeppEventAttributeMetadata CAPABILITY_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Capability Id")
                    .name("capabilityId")
                    .required(true)
                    .schemaType("integer")
                    .comment("The integer ID of the capability. A capability is the ability to " +
                            "perform a certain action on a particular piece of content, such as " +
                            "view, filter, download or delete")
                    .build();

    /**
     * Required string paired with capabilityId.
     */
    private static final CeppEventAttributeMetadata CAPABILITY_VALUE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Capability Value")
                    .name("capabilityValue")
                    .required(true)
                    .schemaType("string")
                    .comment("The string describing the capability")
                    .build();

    /**
     * Required integer grantee identifier; granteeLuid is its optional string counterpart.
     */
    private static final CeppEventAttributeMetadata GRANTEE_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Grantee Id")
                    .name("granteeId")
                    .required(true)
                    .schemaType("integer")
                    .comment("The integer identifier of the grantee")
                    .build();

    /**
     * Uses its own copy of the same LUID regex as CONTENT_LUID_ATTRIBUTE_METADATA, so editing one
     * pattern leaves the other unchanged.
     */
    private static final CeppEventAttributeMetadata GRANTEE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Grantee LUID")
                    .name("granteeLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The string LUID of the grantee")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}" +
                            "-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Required string naming the kind of grantee.
     */
    private static final CeppEventAttributeMetadata GRANTEE_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Grantee Type")
                    .name("granteeType")
                    .required(true)
                    .schemaType("string")
                    .comment("The type of Grantee. Can be user, group, or groupAND")
                    .build();

    /**
     * Required string holding the resulting permission value for the grantee.
     */
    private static final CeppEventAttributeMetadata GRANTEE_VALUE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Grantee Value")
                    .name("granteeValue")
                    .required(true)
                    .schemaType("string")
                    .comment("The updated permissions value, such as 'user allow' or " +
                            "'Group allow' or 'Group AND allow'")
                    .build();

    /**
     * Required flag held as a boxed Boolean. It is separate from eventOutcome: the constructor
     * decides whether to validate from eventOutcome and never from this value.
     */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Error")
                    .name("isError")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if the audit scenario completed successfully, " +
                            "or failed with an error")
                    .build();

    /**
     * Attribute names the event metadata lists as not accessible to tol customers, here only the
     * base-class field serviceName. It must stay declared above EVENT_METADATA, because static
     * fields initialize in text order and moving it below would hand null to the event metadata
     * builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
            = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Single metadata object for the whole event type: category security, type update_permissions,
     * version 1.0, applicable to both online and server, customer accessible and not internal
     * accessible. getEventMetadata returns this same object for every instance.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("update_permissions")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(true)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Update Permissions")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Builds the restricted-attribute set once, during class initialization.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        // Only the read-only view escapes and the backing HashSet is referenced nowhere else, so
        // the set cannot change after initialization, and adding to it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("permissionType")
    private final String m_permissionType;

    @JsonProperty("authorizableType")
    private final String m_authorizableType;

    /**
     * Boxed Integer, so an absent value stays null instead of becoming 0.
     */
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

    /**
     * Regex-checked only on the validating branch of the constructor; otherwise any string or null
     * is kept.
     */
    @JsonProperty("granteeLuid")
    private final String m_granteeLuid;

    @JsonProperty("granteeType")
    private final String m_granteeType;

    @JsonProperty("granteeValue")
    private final String m_granteeValue;

    /**
     * Boxed Boolean, so an unset flag is null rather than false.
     */
    @JsonProperty("isError")
    private final Boolean m_isError;

    /**
     * Package-private, so outside the package the only ways in are builder().build() and Jackson
     * deserialization through the builder. The first twelve parameters belong to the base class
     * and the last twelve to this event.
     */
    UpdatePermissions(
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

            String permissionType,
            String authorizableType,
            Integer contentId,
            String contentLuid,
            String contentName,
            Integer capabilityId,
            String capabilityValue,
            Integer granteeId,
            String granteeLuid,
            String granteeType,
            String granteeValue,
            Boolean isError)
            throws InvalidCeppEventAttributeException {
        // The base-class fields are handed over first and in the base constructor's parameter
        // order, as Java requires before any final field here can be assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                eventOutcomeReason);

        // Attributes are only validated for successful (or unspecified) outcomes
        if ((eventOutcome == null) || eventOutcome.equalsIgnoreCase("success")) {
            // Each call returns the value that gets stored. The calls run top to bottom, so if one
            // throws InvalidCeppEventAttributeException the later attributes are never checked and
            // the exception leaves both the constructor and build(). For example, eventOutcome
            // "Success" or null takes this branch, because the comparison ignores case.
            m_permissionType = ICeppValidatedAttributes.validateAttribute(permissionType, PERMISSION_TYPE_ATTRIBUTE_METADATA);
            m_authorizableType = ICeppValidatedAttributes.validateAttribute(authorizableType, AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA);
            m_contentId = ICeppValidatedAttributes.validateAttribute(contentId, CONTENT_ID_ATTRIBUTE_METADATA);
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, CONTENT_LUID_ATTRIBUTE_METADATA);
            m_contentName = ICeppValidatedAttributes.validateAttribute(contentName, CONTENT_NAME_ATTRIBUTE_METADATA);
            m_capabilityId = ICeppValidatedAttributes.validateAttribute(capabilityId, CAPABILITY_ID_ATTRIBUTE_METADATA);
            m_capabilityValue = ICeppValidatedAttributes.validateAttribute(capabilityValue, CAPABILITY_VALUE_ATTRIBUTE_METADATA);
            m_granteeId = ICeppValidatedAttributes.validateAttribute(granteeId, GRANTEE_ID_ATTRIBUTE_METADATA);
            m_granteeLuid = ICeppValidatedAttributes.validateAttribute(granteeLuid, GRANTEE_LUID_ATTRIBUTE_METADATA);
            m_granteeType = ICeppValidatedAttributes.validateAttribute(granteeType, GRANTEE_TYPE_ATTRIBUTE_METADATA);
            m_granteeValue = ICeppValidatedAttributes.validateAttribute(granteeValue, GRANTEE_VALUE_ATTRIBUTE_METADATA);
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, IS_ERROR_ATTRIBUTE_METADATA);
        } else {
            // Any outcome other than success, such as "failure", stores the values exactly as
            // given, so a failed event can be built with null required attributes or a LUID the
            // regex would reject.
            m_permissionType = permissionType;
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
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPermissionTypeAttributeMetadata() {
        return PERMISSION_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getAuthorizableTypeAttributeMetadata() {
        return AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentIdAttributeMetadata() {
        return CONTENT_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentNameAttributeMetadata() {
        return CONTENT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCapabilityIdAttributeMetadata() {
        return CAPABILITY_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCapabilityValueAttributeMetadata() {
        return CAPABILITY_VALUE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeIdAttributeMetadata() {
        return GRANTEE_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeLuidAttributeMetadata() {
        return GRANTEE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeTypeAttributeMetadata() {
        return GRANTEE_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getGranteeValueAttributeMetadata() {
        return GRANTEE_VALUE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the base accessor and returns the shared static EVENT_METADATA, not a per-instance
     * copy.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Returns a builder for this class.
     * @return builder
     */
    public static UpdatePermissionsBuilder builder() {
        // Each call creates a fresh builder whose fields all start null; the no-argument
        // constructor is package-private, so this method is the public way to get one.
        return new UpdatePermissionsBuilder();
    }

    /**
     * Builder for {@link com.elverel.cepp.javasdk.dtos.UpdatePermissions}.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class UpdatePermissionsBuilder
             extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<UpdatePermissions> {

        /**
         * Values stay in the builder until build(); any left unset reach the constructor as null,
         * and only there are they checked, on the success branch.
         */
        private String permissionType;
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

        /* package private */ UpdatePermissionsBuilder() {
        }

        /**
         * Each base-field setter is overridden only to narrow the return type to
         * UpdatePermissionsBuilder, so a chain that sets a base field can still call this event's
         * attribute setters. It writes the inherited field of AbstractCeppEventBuilder directly.
         */
        @Override
        @JsonProperty("actorUserId")
        public UpdatePermissionsBuilder actorUserId(final Integer actorUserId) {
            super.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public UpdatePermissionsBuilder eventTime(final String eventTime) {
            super.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public UpdatePermissionsBuilder initiatingUserId(final Integer initiatingUserId) {
            super.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the one name placed in the tol-customer restricted set, although the
         * builder accepts and stores it like any other base field.
         */
        @Override
        @JsonProperty("serviceName")
        public UpdatePermissionsBuilder serviceName(final String serviceName) {
            super.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public UpdatePermissionsBuilder siteLuid(final String siteLuid) {
            super.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public UpdatePermissionsBuilder actorUserLuid(final String actorUserLuid) {
            super.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public UpdatePermissionsBuilder initiatingUserLuid(final String initiatingUserLuid) {
            super.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public UpdatePermissionsBuilder licensingRoleName(final String licensingRoleName) {
            super.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public UpdatePermissionsBuilder siteRoleId(final Integer siteRoleId) {
            super.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public UpdatePermissionsBuilder systemAdminLevel(final Integer systemAdminLevel) {
            super.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides, inside the constructor, whether the twelve event attributes
         * are validated or stored unchecked.
         */
        @Override
        @JsonProperty("eventOutcome")
        public UpdatePermissionsBuilder eventOutcome(final String eventOutcome) {
            super.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public UpdatePermissionsBuilder eventOutcomeReason(final String eventOutcomeReason) {
            super.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The attribute setters only record their argument; they reject nothing, and any
         * validation happens in the constructor during build().
         */
        @JsonProperty("permissionType")
        public UpdatePermissionsBuilder permissionType(final String permissionType) {
            this.permissionType = permissionType;
            return this;
        }

        @JsonProperty("authorizableType")
        public UpdatePermissionsBuilder authorizableType(final String authorizableType) {
            this.authorizableType = authorizableType;
            return this;
        }

        @JsonProperty("contentId")
        public UpdatePermissionsBuilder contentId(final Integer contentId) {
            this.contentId = contentId;
            return this;
        }

        /**
         * Not checked against the LUID regex here; a malformed value is reported only by build(),
         * and only when the outcome is null or success.
         */
        @JsonProperty("contentLuid")
        public UpdatePermissionsBuilder contentLuid(final String contentLuid) {
            this.contentLuid = contentLuid;
            return this;
        }

        @JsonProperty("contentName")
        public UpdatePermissionsBuilder contentName(final String contentName) {
            this.contentName = contentName;
            return this;
        }

        @JsonProperty("capabilityId")
        public UpdatePermissionsBuilder capabilityId(final Integer capabilityId) {
            this.capabilityId = capabilityId;
            return this;
        }

        @JsonProperty("capabilityValue")
        public UpdatePermissionsBuilder capabilityValue(final String capabilityValue) {
            this.capabilityValue = capabilityValue;
            return this;
        }

        @JsonProperty("granteeId")
        public UpdatePermissionsBuilder granteeId(final Integer granteeId) {
            this.granteeId = granteeId;
            return this;
        }

        @JsonProperty("granteeLuid")
        public UpdatePermissionsBuilder granteeLuid(final String granteeLuid) {
            this.granteeLuid = granteeLuid;
            return this;
        }

        @JsonProperty("granteeType")
        public UpdatePermissionsBuilder granteeType(final String granteeType) {
            this.granteeType = granteeType;
            return this;
        }

        @JsonProperty("granteeValue")
        public UpdatePermissionsBuilder granteeValue(final String granteeValue) {
            this.granteeValue = granteeValue;
            return this;
        }

        /**
         * Because the builder is annotated with an empty prefix, Jackson routes the JSON property
         * isError straight to this method.
         */
        @JsonProperty("isError")
        public UpdatePermissionsBuilder isError(final Boolean isError) {
            this.isError = isError;
            return this;
        }

        /**
         * Each call constructs a new instance from the builder's current fields, so one builder
         * can produce several events. Any InvalidCeppEventAttributeException raised by validation
         * comes out of this call.
         */
        @Override
        public UpdatePermissions build () {
            // Arguments are positional and must mirror the constructor's parameter order exactly.
            // Many neighbouring parameters share a type, such as the String LUIDs and names or the
            // Integer ids, so swapping two of them would still compile and silently store values
            // in the wrong fields.
            return  new UpdatePermissions(actorUserId, eventTime, initiatingUserId, serviceName,
                    siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                    systemAdminLevel, eventOutcome, eventOutcomeReason,
                    permissionType, authorizableType, contentId, contentLuid, contentName,
                    capabilityId, capabilityValue, granteeId, granteeLuid, granteeType,
                    granteeValue, isError);
        }
    }
}
