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
 * Class will contain auto generated information for CEPP event
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = DeletePermissions.DeletePermissionsBuilder.class)
public final class DeletePermissions extends AbstractCeppSiteEvent {

    /**
     * {@link CeppEventAttributeMetadata} for each of the event-specific attributes that can be validated for this
     * event.
     * <p>
     * Note that these event-specific attributes are also automatically deserialized using
     * Jackson's object mapping functionality -- attributes are automatically populated via
     * the builder methods corresponding to each JSON parameter.
     */
    private static final CeppEventAttributeMetadata AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Authorizable Type")
                    .name("authorizableType")
                    .required(true)
                    .schemaType("string")
                    .comment("The type of content that had its permissions changed, such as project or workbook")
                    .build();
    /**
     * The schema type "integer" corresponds to the Integer field m_contentId. Changing one without
     * the other would let validation and deserialization disagree.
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
     * The regex accepts only the hyphenated 8-4-4-4-12 hex form, in either letter case. For
     * example, "01234567-89ab-CDEF-0123-456789abcdef" matches, while the same digits without
     * hyphens, or wrapped in braces, do not. The attribute is marked not required, and the regex
     * is applied through validateAttribute only on the success path.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content LUID")
                    .name("contentLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The string LUID of the content")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * contentName is optional, while contentId is required.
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
     * capabilityId is required, and it is checked alongside capabilityValue on the success path.
     */
    private static final CeppEventAttributeMetadata CAPABILITY_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Capability Id")
                    .name("capabilityId")
                    .required(true)
                    .schemaType("integer")
                    .comment("The integer ID of the capability. A capability is the ability to perform a certain action on a particular piece of content, such as view, filter, download or delete")
                    .build();
    /**
     * capabilityValue is required on the success path.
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
     * granteeId is required on the success path, while granteeLuid is optional.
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
     * This uses the same hyphenated hex pattern as contentLuid. Both must be edited together if
     * the accepted LUID form changes.
     */
    private static final CeppEventAttributeMetadata GRANTEE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Grantee LUID")
                    .name("granteeLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The string LUID of the grantee")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * granteeType is required on the success path.
     */
    private static final CeppEventAttributeMetadata GRANTEE_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Grantee Type")
                    .name("granteeType")
                    .required(true)
                    .schemaType("string")
                    .comment("The type of Grantee, either user or group")
                    .build();
    /**
     * granteeValue is required on the success path.
     */
    private static final CeppEventAttributeMetadata GRANTEE_VALUE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Grantee Value")
                    .name("granteeValue")
                    .required(true)
                    .schemaType("string")
                    .comment("The updated permissions value, such as 'user allow' or 'Group allow'")
                    .build();
    /**
     * The schema type here is "bool" and the Java field type is Boolean. The field can still be
     * null when the event outcome is not a success, because that path performs no required check.
     */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Error")
                    .name("isError")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates if the audit scenario completed successfully, or failed with an error")
                    .build();
    /**
     * Attributes of this event that are not accessible to Tableau Online customers.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * The set is wrapped unmodifiable because this one static instance is handed to EVENT_METADATA
     * and shared by every event of this type. Callers cannot add or remove hidden attribute names
     * through it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> tolCustomerNonAccessibleAttributes = new HashSet<>();
        // "serviceName" is a base-event attribute rather than one of the attributes defined in
        // this class. It is listed here so that it is hidden from Tableau Online customers for
        // this event.
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }

    /**
     * The {@link CeppEventMetadata} for this event.
     * <p>
     * This must be populated with appropriate metadata about this event audit.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security")
            .eventType("delete_permissions")
            .eventVersion("1.0")
            .applicableToOnline(true)
            .applicableToServer(true)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("Delete Permissions for content")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Private members with the automatically specified data members for the events with the JsonProperties to map into
     * the data members.
     */
    @JsonProperty("authorizableType")
    private final String m_authorizableType;

    /**
     * The JSON names on these fields match the names in the attribute metadata and on the builder
     * methods. A rename has to touch all three places, or serialized output and deserialized input
     * will disagree.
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

    @JsonProperty("granteeLuid")
    private final String m_granteeLuid;

    @JsonProperty("granteeType")
    private final String m_granteeType;

    @JsonProperty("granteeValue")
    private final String m_granteeValue;

    @JsonProperty("isError")
    private final Boolean m_isError;

    /**
     * Constructor for the class
     *
     * @param actorUserId               -- integer userid for the actor.
     * @param eventTime                 -- a string in the ISO 8601 format.
     * @param initiatingUserId          -- integer identifying the id of the user initiating the action.
     * @param serviceName               -- a string with service name which generated this audit.
     * @param siteLuid                  -- LUID of site.
     * @param actorUserLuid             -- LUID for the actor.
     * @param initiatingUserLuid        -- LUID for the user initiating the action.
     * @param siteRoleId                -- User role for the event occurrence.
     * @param licensingRoleName         -- String with a representation of the role of the user.
     * @param systemAdminLevel          -- An integer representing admin level for the user.
     * @param eventOutcome              -- string field. Indicates result for publishing an event.
     * @param eventOutcomeReason        -- Reason for the success or failure of the event
     * @param authorizableType          -- The type of content that had its permissions changed, such as project or workbook
     * @param contentId                 -- The integer ID of the content that had the permissions updated
     * @param contentLuid               -- The string LUID of the content
     * @param contentName               -- The name of the content that had the permissions updated
     * @param capabilityId              -- The integer ID of the capability. A capability is the ability to perform a
     *                                  certain action on a particular piece of content,
     *                                  such as view, filter, download or delete
     * @param capabilityValue            -- The string value for the capability
     * @param granteeId                 -- The integer identifier of the grantee
     * @param granteeLuid               -- The string LUID of the grantee
     * @param granteeType               -- The type of Grantee, either user or group
     * @param granteeValue              -- The updated permissions value, such as 'user allow' or 'Group allow'
     * @param isError                   -- Indicates if the audit scenario completed successfully, or failed with an error
     *
     * @throws InvalidCeppEventAttributeException -- If any of the attributes which have been specified fail validation as
     *     specified in {@link ICeppValidatedAttributes#validateAttribute(Object, CeppEventAttributeMetadata)}
     */
    DeletePermissions(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
                      String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
                      Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
                      String authorizableType, Integer contentId, String contentLuid, String contentName,
                      Integer capabilityId, String capabilityValue, Integer granteeId, String granteeLuid,
                      String granteeType, String granteeValue, Boolean isError
    ) throws InvalidCeppEventAttributeException {
        // The base event is built first, and then each event-specific attribute is assigned
        // exactly once in one of the two branches below. Each final field must be set in both
        // branches, or the class will not compile.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // For a non-successful audit the attributes are kept as given without validation,
        // since they may not be known
        if ((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success"))) {
            // On this path, values are stored exactly as given, including nulls for required
            // attributes and LUIDs that do not match the pattern.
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
            // Each value passes through validateAttribute with its own metadata, so a required
            // flag, schema type or regex set above applies here. Any attribute that fails
            // validation aborts construction with InvalidCeppEventAttributeException, and no
            // partial event is returned.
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
     * The metadata getters are excluded from JSON so that a serialized event carries only
     * attribute values, not the static schema descriptions. They are instance methods, but they
     * return shared static constants, so the constructor can call them safely.
     */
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
     * A single shared metadata instance is returned for every DeletePermissions event. It
     * identifies the event as category "security", type "delete_permissions", version "1.0".
     */
    @Override
    public CeppEventMetadata getEventMetadata() { return EVENT_METADATA; }

    /**
     * With an empty prefix, Jackson maps each JSON key directly to the builder method of the same
     * name, such as "contentId" to contentId(Integer), rather than looking for setContentId or
     * withContentId. A "metadata" key in the input is ignored, because the builder has no method
     * for it.
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties("metadata")
    public static class DeletePermissionsBuilder extends AbstractCeppEventBuilder<DeletePermissions> {

        /**
         * These builder fields start as null, and they are passed to the constructor unchanged
         * when build() runs.
         */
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

        DeletePermissionsBuilder() {
        }

        /**
         * The base attributes are stored in fields inherited from AbstractCeppEventBuilder. These
         * overrides return DeletePermissionsBuilder so that calls can chain into the
         * event-specific setters below without a cast, and they carry the JSON names used during
         * deserialization.
         */
        @JsonProperty("actorUserId")
        @Override
        public DeletePermissionsBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public DeletePermissionsBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public DeletePermissionsBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public DeletePermissionsBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public DeletePermissionsBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public DeletePermissionsBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public DeletePermissionsBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public DeletePermissionsBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public DeletePermissionsBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public DeletePermissionsBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public DeletePermissionsBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public DeletePermissionsBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("authorizableType")
        public DeletePermissionsBuilder authorizableType(String authorizableType) {
            this.authorizableType = authorizableType;
            return this;
        }

        @JsonProperty("contentId")
        public DeletePermissionsBuilder contentId(Integer contentId) {
            this.contentId = contentId;
            return this;
        }

        @JsonProperty("contentLuid")
        public DeletePermissionsBuilder contentLuid(String contentLuid) {
            this.contentLuid = contentLuid;
            return this;
        }

        @JsonProperty("contentName")
        public DeletePermissionsBuilder contentName(String contentName) {
            this.contentName = contentName;
            return this;
        }

        @JsonProperty("capabilityId")
        public DeletePermissionsBuilder capabilityId(Integer capabilityId) {
            this.capabilityId = capabilityId;
            return this;
        }

        @JsonProperty("capabilityValue")
        public DeletePermissionsBuilder capabilityValue(String capabilityValue) {
            this.capabilityValue = capabilityValue;
            return this;
        }

        @JsonProperty("granteeId")
        public DeletePermissionsBuilder granteeId(Integer granteeId) {
            this.granteeId = granteeId;
            return this;
        }

        @JsonProperty("granteeLuid")
        public DeletePermissionsBuilder granteeLuid(String granteeLuid) {
            this.granteeLuid = granteeLuid;
            return this;
        }

        @JsonProperty("granteeType")
        public DeletePermissionsBuilder granteeType(String granteeType) {
            this.granteeType = granteeType;
            return this;
        }

        @JsonProperty("granteeValue")
        public DeletePermissionsBuilder granteeValue(String granteeValue) {
            this.granteeValue = granteeValue;
            return this;
        }

        @JsonProperty("isError")
        public DeletePermissionsBuilder isError(Boolean isError) {
            this.isError = isError;
            return this;
        }

        /**
         * @return a new CEPP event populated with all attribute specified for this Builder
         *
         * @throws InvalidCeppEventAttributeException -- If any of the attributes which have been specified fail validation as
         *     specified in {@link ICeppValidatedAttributes#validateAttribute(Object, CeppEventAttributeMetadata)}
         */
        @Override
        public DeletePermissions build() {
            // The arguments are positional and must follow the constructor's parameter order,
            // which puts licensingRoleName before siteRoleId even though the constructor Javadoc
            // lists them the other way round. Neighbouring parameters of the same type, such as
            // contentLuid and contentName, or granteeLuid, granteeType and granteeValue, would
            // compile if swapped and silently land in the wrong fields.
            return new DeletePermissions(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                    systemAdminLevel, eventOutcome, eventOutcomeReason, authorizableType, contentId, contentLuid, contentName, capabilityId, capabilityValue, granteeId,
                    granteeLuid, granteeType, granteeValue, isError);
        }
    }

    /**
     * @return a builder for event {@link DeletePermissions}
     */
    public static DeletePermissionsBuilder builder() {
        // Each call returns a fresh builder with every attribute null until it is set. Calling
        // build() without setting the required attributes on the success path (or with a null
        // eventOutcome) fails validation.
        return new DeletePermissionsBuilder();
    }
}
