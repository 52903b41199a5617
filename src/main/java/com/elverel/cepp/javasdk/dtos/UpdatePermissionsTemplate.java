/*
 * Describes an immutable security-category event raised when permissions are updated through a
 * permission template, with a Jackson-aware builder that fills it. Values arrive either from code
 * calling the builder's fluent setters or from JSON that Jackson maps onto those setters; build()
 * then hands every collected value to the constructor. The constructor passes the twelve common
 * site fields to AbstractCeppSiteEvent and then sets the thirteen template fields. It checks each
 * one against its static attribute metadata, unless the event outcome marks a non-success. All
 * static metadata objects are shared by every instance and are exposed through getters that JSON
 * serialization skips.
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
 * This event occurs when permissions are updated using a permission template.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = UpdatePermissionsTemplate.UpdatePermissionsTemplateBuilder.class)
public final class UpdatePermissionsTemplate extends AbstractCeppSiteEvent {
    /* *******************************
     * String.
     * The permission type, either explicit or unspecified
     */
    private static final CeppEventAttributeMetadata PERMISSION_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Permission Type")
                    .name("permissionType")
                    .required(true)
                    .schemaType("string")
                    .comment("The permission type, either explicit or unspecified")
                    .build();
    /* *******************************
     * String.
     * The type of content that had its permissions changed,
     * such as project or workbook
     */
    private static final CeppEventAttributeMetadata AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Authorizable Type")
                    .name("authorizableType")
                    .required(true)
                    .schemaType("string")
                    .comment("The type of content that had its permissions changed, "
                            + "such as project or workbook")
                    .build();
    /* *******************************
     * String.
     * The type of Permission Template used to change permissions,
     * such as workbook or datasource
     */
    private static final CeppEventAttributeMetadata TEMPLATE_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Template Type")
                    .name("templateType")
                    .required(true)
                    .schemaType("string")
                    .comment("The type of Permission Template used to change permissions, such as "
                            + "workbook or datasource")
                    .build();
    /* *******************************
     * Integer
     * The integer ID of the content that had the permissions updated
     */
    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Content Id")
                    .name("contentId")
                    .required(true)
                    .schemaType("integer")
                    .comment("The integer ID of the content that had the permissions updated")
                    .build();
    /* *******************************
     * String.
     * The string LUID of the content
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Content LUID")
                    .name("contentLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The string LUID of the content")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /* *******************************
     * String.
     * The name of the content that had the permissions updated
     */
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Content Name")
                    .name("contentName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the content that had the permissions updated")
                    .build();
    /* *******************************
     * Integer.
     * The integer ID of the capability. A capability is the ability to perform a certain action on
     * a particular piece of content, such as view, filter, download or delete
     */
    private static final CeppEventAttributeMetadata CAPABILITY_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Capability Id")
                    .name("capabilityId")
                    .required(true)
                    .schemaType("integer")
                    .comment("The integer ID of the capability. A capability is the ability to "
                            + "perform a certain action on a particular piece of content, such as "
                            + "view, filter, download or delete")
                    .build();
    /* *******************************
     * String.
     * The string describing the capability
     */
    private static final CeppEventAttributeMetadata CAPABILITY_VALUE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Capability Value")
                    .name("capabilityValue")
                    .required(true)
                    .schemaType("string")
                    .comment("The string describing the capability")
                    .build();
    /* *******************************
     * Integer.
     * The integer identifier of the grantee
     */
    private static final CeppEventAttributeMetadata GRANTEE_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Grantee Id")
                    .name("granteeId")
                    .required(true)
                    .schemaType("integer")
                    .comment("The integer identifier of the grantee")
                    .build();
    /* *******************************
     * String.
     * The string LUID of the grantee
     */
    private static final CeppEventAttributeMetadata GRANTEE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Grantee LUID")
                    .name("granteeLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The string LUID of the grantee")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /* *******************************
     * String.
     * The type of Grantee. Can be user, group, or groupAND
     */
    private static final CeppEventAttributeMetadata GRANTEE_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Grantee Type")
                    .name("granteeType")
                    .required(true)
                    .schemaType("string")
                    .comment("The type of Grantee. Can be user, group, or groupAND")
                    .build();
    /* *******************************
     * String.
     * The updated permissions value, such as 'user allow' or 'Group allow' or 'Group AND allow'
     */
    private static final CeppEventAttributeMetadata GRANTEE_VALUE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Grantee Value")
                    .name("granteeValue")
                    .required(true)
                    .schemaType("string")
                    .comment("The updated permissions value, such as 'user allow' or 'Group allow' "
                            + "or 'Group AND allow'")
                    .build();
    /* *******************************
     * Boolean.
     * Indicates if the audit scenario completed successfully, or failed with an error
     */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Is Error")
                    .name("isError")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if the audit scenario completed successfully, or failed "
                            + "with an error")
                    .build();
    /**
     * The static initializers run in the order they appear in the source. This set must therefore
     * be declared before EVENT_METADATA, which reads it. If the two were swapped, EVENT_METADATA
     * would be built while this field is still null, because a method-call initializer is not a
     * compile-time constant.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One metadata object is shared by every instance and returned by getEventMetadata. It flags
     * the event as usable in both online and server deployments and as accessible to customers but
     * not internally. It also carries the attribute-exclusion set built above, which holds
     * serviceName.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                             .eventCategory("security")
                             .eventType("update_permissions_template")
                             .eventVersion("1.0")
                             .applicableToOnline(true)
                             .applicableToServer(true)
                             .customerAccessible(true)
                             .internalAccessible(false)
                             .comment("Update Permissions Template")
                             .tolCustomerNonAccessibleAttributes(UpdatePermissionsTemplate.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                             .build();
    /**
     * The thirteen event-specific values are held in boxed types so that null can be kept, which
     * the non-success branch of the constructor allows for any of them. Each JsonProperty name
     * matches both the builder setter and the name in the attribute metadata. That keeps
     * serialized output, builder input and validation keyed the same way.
     */
    @JsonProperty("permissionType") @Getter
    private final String m_permissionType;
    @JsonProperty("authorizableType") @Getter
    private final String m_authorizableType;
    @JsonProperty("templateType") @Getter
    private final String m_templateType;
    @JsonProperty("contentId") @Getter
    private final Integer m_contentId;
    @JsonProperty("contentLuid") @Getter
    private final String m_contentLuid;
    @JsonProperty("contentName") @Getter
    private final String m_contentName;
    @JsonProperty("capabilityId") @Getter
    private final Integer m_capabilityId;
    @JsonProperty("capabilityValue") @Getter
    private final String m_capabilityValue;
    @JsonProperty("granteeId") @Getter
    private final Integer m_granteeId;
    @JsonProperty("granteeLuid") @Getter
    private final String m_granteeLuid;
    @JsonProperty("granteeType") @Getter
    private final String m_granteeType;
    @JsonProperty("granteeValue") @Getter
    private final String m_granteeValue;
    @JsonProperty("isError") @Getter
    private final Boolean m_isError;

    /**
     * Collects the excluded attribute names in a HashSet and wraps it read-only. Anyone holding
     * the set through the event metadata cannot add or remove names. Today the set holds the
     * single entry serviceName.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The constructor is package-private, so outside code creates events through builder() and
     * build(). It takes twelve common parameters followed by thirteen event-specific ones. Many
     * neighbouring parameters share a type, so swapping two arguments in build() would still
     * compile and silently store values in the wrong fields. The parameter order and the argument
     * order in build() must be kept in step.
     */
    UpdatePermissionsTemplate(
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
            String templateType,
            Integer contentId,
            String contentLuid,
            String contentName,
            Integer capabilityId,
            String capabilityValue,
            Integer granteeId,
            String granteeLuid,
            String granteeType,
            String granteeValue,
            Boolean isError) throws InvalidCeppEventAttributeException {
        // The base constructor runs first, as Java requires. The common fields are therefore
        // handled before any event-specific value is examined. eventOutcome is also passed to the
        // base, but this constructor reads the raw parameter to choose its branch.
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

        // Attributes of unsuccessful events are stored without validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // This branch is taken only for a non-null outcome other than "success" in any letter
            // case. For example, "failure" or "error" lands here, so a null templateType or a
            // malformed granteeLuid is kept as given. An outcome of null, "success" or "SUCCESS"
            // goes to the validating branch instead.
            this.m_permissionType = permissionType;
            this.m_authorizableType = authorizableType;
            this.m_templateType = templateType;
            this.m_contentId = contentId;
            this.m_contentLuid = contentLuid;
            this.m_contentName = contentName;
            this.m_capabilityId = capabilityId;
            this.m_capabilityValue = capabilityValue;
            this.m_granteeId = granteeId;
            this.m_granteeLuid = granteeLuid;
            this.m_granteeType = granteeType;
            this.m_granteeValue = granteeValue;
            this.m_isError = isError;
        } else {
            // Each value is passed with its own metadata to
            // ICeppValidatedAttributes.validateAttribute, and the returned value is what gets
            // stored. The metadata carries a required flag: true for permissionType,
            // authorizableType, templateType, contentId, capabilityId, capabilityValue, granteeId,
            // granteeType, granteeValue and isError, and false for the rest. The first call that
            // throws InvalidCeppEventAttributeException ends construction, so no half-built event
            // is handed back.
            this.m_permissionType = ICeppValidatedAttributes.validateAttribute(permissionType, getPermissionTypeAttributeMetadata());
            this.m_authorizableType = ICeppValidatedAttributes.validateAttribute(authorizableType, getAuthorizableTypeAttributeMetadata());
            this.m_templateType = ICeppValidatedAttributes.validateAttribute(templateType, getTemplateTypeAttributeMetadata());
            this.m_contentId = ICeppValidatedAttributes.validateAttribute(contentId, getContentIdAttributeMetadata());
            // contentLuid is marked not required, and its metadata adds a pattern of five
            // hyphen-separated hex groups of 8, 4, 4, 4 and 12 characters in either case.
            // granteeLuid below uses the same pattern and the same optional flag.
            this.m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
            this.m_contentName = ICeppValidatedAttributes.validateAttribute(contentName, getContentNameAttributeMetadata());
            // capabilityId and granteeId use the same integer schema type and are both required.
            // They are checked independently, so one failing does not depend on the other.
            this.m_capabilityId = ICeppValidatedAttributes.validateAttribute(capabilityId, getCapabilityIdAttributeMetadata());
            this.m_capabilityValue = ICeppValidatedAttributes.validateAttribute(capabilityValue, getCapabilityValueAttributeMetadata());
            this.m_granteeId = ICeppValidatedAttributes.validateAttribute(granteeId, getGranteeIdAttributeMetadata());
            this.m_granteeLuid = ICeppValidatedAttributes.validateAttribute(granteeLuid, getGranteeLuidAttributeMetadata());
            this.m_granteeType = ICeppValidatedAttributes.validateAttribute(granteeType, getGranteeTypeAttributeMetadata());
            this.m_granteeValue = ICeppValidatedAttributes.validateAttribute(granteeValue, getGranteeValueAttributeMetadata());
            // isError is validated against a metadata entry whose schema type is "bool". It is
            // checked last, so an earlier failing attribute is reported before it.
            this.m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        }
    }

    /**
     * Every attribute-metadata getter is marked JsonIgnore, so serializing an event writes only
     * the values and not the static descriptors. These getters are called from the constructor.
     * That is sound only because the class is final, so no subclass can override them and run
     * before this class's fields are set.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPermissionTypeAttributeMetadata() {
        return PERMISSION_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getAuthorizableTypeAttributeMetadata() {
        return AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTemplateTypeAttributeMetadata() {
        return TEMPLATE_TYPE_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the descriptor for contentId. It is one of the four integer attributes, the others
     * being capabilityId, granteeId and, through the base class, the user and role ids.
     */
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
     * The base class declares this accessor and this class overrides it. It returns the shared
     * event descriptor, whose event type is update_permissions_template and whose version is 1.0.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a new, empty builder. Every field starts null until its setter is called.
     */
    public static UpdatePermissionsTemplateBuilder builder() {
        return new UpdatePermissionsTemplateBuilder();
    }

    /**
     * withPrefix set to empty lets Jackson treat each setter named exactly like its JSON key as a
     * property setter, then call build() to get the event. An incoming "metadata" key is ignored
     * rather than mapped, since the builder has no setter for it.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })
    public static class UpdatePermissionsTemplateBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<UpdatePermissionsTemplate>{
        // These fields mirror the event's thirteen specific attributes. The common fields such as
        // actorUserId and eventOutcome live in the inherited AbstractCeppEventBuilder.
        private String permissionType;
        private String authorizableType;
        private String templateType;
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

        // The constructor is package-private, so code outside the package goes through
        // UpdatePermissionsTemplate.builder().
        UpdatePermissionsTemplateBuilder() {
        }

        // Each base setter is overridden only to narrow its return type to this builder. A chain
        // such as builder().actorUserId(1).permissionType("explicit") then still compiles, because
        // permissionType exists only on this subclass.
        @JsonProperty("actorUserId") @Override
        public UpdatePermissionsTemplateBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime") @Override
        public UpdatePermissionsTemplateBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId") @Override
        public UpdatePermissionsTemplateBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is stored like any other common field. It is also the one name listed in the
        // event's attribute-exclusion set.
        @JsonProperty("serviceName") @Override
        public UpdatePermissionsTemplateBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid") @Override
        public UpdatePermissionsTemplateBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid") @Override
        public UpdatePermissionsTemplateBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid") @Override
        public UpdatePermissionsTemplateBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName") @Override
        public UpdatePermissionsTemplateBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId") @Override
        public UpdatePermissionsTemplateBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel") @Override
        public UpdatePermissionsTemplateBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here chooses the constructor branch. Anything other than null or a
        // case-insensitive "success" skips validation of every event-specific attribute.
        @JsonProperty("eventOutcome") @Override
        public UpdatePermissionsTemplateBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason") @Override
        public UpdatePermissionsTemplateBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The setters from here on hold the event-specific values. They have no override because
        // the base builder does not declare them.
        @JsonProperty("permissionType")
        public UpdatePermissionsTemplateBuilder permissionType(String permissionType) {
            this.permissionType = permissionType;
            return this;
        }

        @JsonProperty("authorizableType")
        public UpdatePermissionsTemplateBuilder authorizableType(String authorizableType) {
            this.authorizableType = authorizableType;
            return this;
        }

        @JsonProperty("templateType")
        public UpdatePermissionsTemplateBuilder templateType(String templateType) {
            this.templateType = templateType;
            return this;
        }

        // An Integer is accepted, so null stays possible. Whether null is rejected is decided only
        // at build time, by validation, and only on the success path.
        @JsonProperty("contentId")
        public UpdatePermissionsTemplateBuilder contentId(Integer contentId) {
            this.contentId = contentId;
            return this;
        }

        @JsonProperty("contentLuid")
        public UpdatePermissionsTemplateBuilder contentLuid(String contentLuid) {
            this.contentLuid = contentLuid;
            return this;
        }

        @JsonProperty("contentName")
        public UpdatePermissionsTemplateBuilder contentName(String contentName) {
            this.contentName = contentName;
            return this;
        }

        @JsonProperty("capabilityId")
        public UpdatePermissionsTemplateBuilder capabilityId(Integer capabilityId) {
            this.capabilityId = capabilityId;
            return this;
        }

        @JsonProperty("capabilityValue")
        public UpdatePermissionsTemplateBuilder capabilityValue(String capabilityValue) {
            this.capabilityValue = capabilityValue;
            return this;
        }

        @JsonProperty("granteeId")
        public UpdatePermissionsTemplateBuilder granteeId(Integer granteeId) {
            this.granteeId = granteeId;
            return this;
        }

        // Any string is stored here. The LUID pattern is checked only when build() runs the
        // validating branch, not when this setter is called.
        @JsonProperty("granteeLuid")
        public UpdatePermissionsTemplateBuilder granteeLuid(String granteeLuid) {
            this.granteeLuid = granteeLuid;
            return this;
        }

        @JsonProperty("granteeType")
        public UpdatePermissionsTemplateBuilder granteeType(String granteeType) {
            this.granteeType = granteeType;
            return this;
        }

        @JsonProperty("granteeValue")
        public UpdatePermissionsTemplateBuilder granteeValue(String granteeValue) {
            this.granteeValue = granteeValue;
            return this;
        }

        // Stored as a Boolean and sent under the JSON key isError. It is validated last on the
        // success path.
        @JsonProperty("isError")
        public UpdatePermissionsTemplateBuilder isError(Boolean isError) {
            this.isError = isError;
            return this;
        }

        // The constructor declares InvalidCeppEventAttributeException, but build() declares
        // nothing. This compiles only if that exception is unchecked, so it reaches the caller
        // without a throws clause. The builder's fields are not reset afterwards, so calling
        // build() again produces another event with the same values.
        @Override
        public UpdatePermissionsTemplate build() {
            return new UpdatePermissionsTemplate(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, permissionType, authorizableType, templateType, contentId, contentLuid, contentName, capabilityId, capabilityValue, granteeId, granteeLuid, granteeType, granteeValue, isError);
        }

    }
}
