/*
 * Defines the immutable set_permissions audit event in the security category, recording which
 * content, capability and grantee a permission change touched, plus an error flag. Callers or
 * Jackson fill a SetPermissionsBuilder, and its build() passes the twelve shared site-event values
 * and the twelve event-specific values, in a fixed order, to the package-private constructor. The
 * constructor hands the shared values to AbstractCeppSiteEvent. It runs each specific value
 * through ICeppValidatedAttributes.validateAttribute against its static metadata only when the
 * outcome is null or "success"; any other outcome stores the values untouched. The metadata
 * constants are shared by every instance and are reached through getters kept out of JSON.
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Set Permissions (a.k.a Upsert) - update permissions or create if does not exist
 */
@JsonDeserialize(builder = SetPermissions.SetPermissionsBuilder.class)
@Getter
@ToString(callSuper = true)
public final class SetPermissions extends AbstractCeppSiteEvent {

  private static final CeppEventAttributeMetadata PERMISSION_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Permission Type")
          .name("permissionType")
          .required(true)
          .schemaType("string")
          .comment("The permission type, either explicit or unspecified")
          .build();

  private static final CeppEventAttributeMetadata AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Authorizable Type")
          .name("authorizableType")
          .required(true)
          .schemaType("string")
          .comment(
              "The type of content that had its permissions changed, such as project or workbook")
          .build();

  private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content Id")
          .name("contentId")
          .required(true)
          .schemaType("integer")
          .comment("The integer ID of the content that had the permissions set")
          .build();

  /**
   * The anchored pattern accepts only five hex groups of 8, 4, 4, 4 and 12 characters joined by
   * hyphens, in either case, such as "0123abcd-0000-4a4a-8b8b-0123456789AB". The LUID is optional
   * (required false), so the pattern describes the value's form only when one is supplied.
   */
  private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content LUID")
          .name("contentLuid")
          .required(false)
          .schemaType("string")
          .comment("The string LUID of the content")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content Name")
          .name("contentName")
          .required(false)
          .schemaType("string")
          .comment("The name of the content that had the permissions set")
          .build();

  private static final CeppEventAttributeMetadata CAPABILITY_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Capability Id")
          .name("capabilityId")
          .required(true)
          .schemaType("integer")
          .comment(
              "The integer ID of the capability. A capability is the ability to perform a "
                  + "certain action on a particular piece of content, such as view, filter, "
                  + "download or delete")
          .build();

  private static final CeppEventAttributeMetadata CAPABILITY_VALUE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Capability Value")
          .name("capabilityValue")
          .required(true)
          .schemaType("string")
          .comment("The string describing the capability")
          .build();

  /**
   * Grantee id, type and value are required, while the grantee LUID is optional and carries a
   * format pattern, matching the split used for content.
   */
  private static final CeppEventAttributeMetadata GRANTEE_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Grantee Id")
          .name("granteeId")
          .required(true)
          .schemaType("integer")
          .comment("The integer identifier of the grantee")
          .build();

  private static final CeppEventAttributeMetadata GRANTEE_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Grantee LUID")
          .name("granteeLuid")
          .required(false)
          .schemaType("string")
          .comment("The string LUID of the grantee")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  private static final CeppEventAttributeMetadata GRANTEE_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Grantee Type")
          .name("granteeType")
          .required(true)
          .schemaType("string")
          .comment("The type of Grantee. Can be user, group, or groupAND")
          .build();

  private static final CeppEventAttributeMetadata GRANTEE_VALUE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Grantee Value")
          .name("granteeValue")
          .required(true)
          .schemaType("string")
          .comment(
              "The set permissions value, such as 'user allow' or 'Group allow' or 'Group AND"
                  + " allow'")
          .build();

  /**
   * This is the only attribute declared with schemaType "bool". It is stored as a boxed Boolean,
   * so an unset flag reaches the constructor as null rather than false.
   */
  private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Is Error")
          .name("isError")
          .required(true)
          .schemaType("bool")
          .comment(
              "Indicates if the audit scenario completed successfully, or failed with an error")
          .build();

  /**
   * This set must be declared above EVENT_METADATA, because static initializers run in text order;
   * moved below, the event metadata would be built with a null set.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Builds the set of attribute names passed to the event metadata as not customer-accessible; at
   * present it holds only "serviceName". Wrapping it as unmodifiable means later add calls on the
   * shared static set throw UnsupportedOperationException instead of changing every event's
   * metadata.
   */
  @SuppressWarnings("PMD.CyclomaticComplexity")
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    final Set<String> noAccess = new HashSet<>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * One metadata object describes every SetPermissions instance and is returned by
   * getEventMetadata. It marks the event as applicable to both online and server and accessible to
   * customers but not internally, with serviceName excluded from the customer-accessible
   * attributes.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("security")
      .eventType("set_permissions")
      .eventVersion("1.0")
      .applicableToOnline(true)
      .applicableToServer(true)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("Set Permissions (a.k.a Upsert) - update permissions or create if does not exist")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  @JsonProperty("permissionType")
  private final String m_permissionType;
  @JsonProperty("authorizableType")
  private final String m_authorizableType;
  /**
   * The numeric ids are boxed Integers so that a missing value stays null instead of defaulting to
   * 0.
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
   * The constructor is package-private and is reached through SetPermissionsBuilder.build(). It
   * declares InvalidCeppEventAttributeException, but build() declares nothing and still compiles,
   * so that exception is unchecked and reaches callers of build() directly.
   */
  @SuppressWarnings("PMD.CyclomaticComplexity")
  SetPermissions(final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
      final String serviceName, final String siteLuid, final String actorUserLuid,
      final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
      final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
      final String permissionType, final String authorizableType, final Integer contentId,
      final String contentLuid, final String contentName, final Integer capabilityId,
      final String capabilityValue, final Integer granteeId, final String granteeLuid,
      final String granteeType, final String granteeValue, final Boolean isError)
      throws InvalidCeppEventAttributeException {

    // The shared site-event values go to the superclass first, as Java requires; any checks there
    // run before this class looks at eventOutcome.
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
        eventOutcomeReason);

    // Validation happens only for a missing or successful outcome, and the comparison ignores
    // case. For example, null, "success" and "SUCCESS" all take the validated path, while
    // "failure" or "" takes the else branch and stores every value unchecked.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
    {
        // Each value is stored as whatever validateAttribute returns for it with its metadata, not
        // as the raw argument. Because all twelve fields are final, each branch must assign every
        // one of them exactly once, or the class will not compile.
        m_permissionType = ICeppValidatedAttributes.validateAttribute(
            permissionType, getPermissionTypeAttributeMetadata());

        m_authorizableType = ICeppValidatedAttributes.validateAttribute(
            authorizableType, getAuthorizableTypeAttributeMetadata());

        m_contentId = ICeppValidatedAttributes.validateAttribute(
            contentId, getContentIdAttributeMetadata());

        // The optional LUIDs are also passed through validation, together with metadata that
        // carries their required flag and format pattern.
        m_contentLuid = ICeppValidatedAttributes.validateAttribute(
            contentLuid, getContentLuidAttributeMetadata());

        m_contentName = ICeppValidatedAttributes.validateAttribute(
            contentName, getContentNameAttributeMetadata());

        m_capabilityId = ICeppValidatedAttributes.validateAttribute(
            capabilityId, getCapabilityIdAttributeMetadata());

        m_capabilityValue = ICeppValidatedAttributes.validateAttribute(
            capabilityValue, getCapabilityValueAttributeMetadata());

        m_granteeId = ICeppValidatedAttributes.validateAttribute(
            granteeId, getGranteeIdAttributeMetadata());

        m_granteeLuid = ICeppValidatedAttributes.validateAttribute(
            granteeLuid, getGranteeLuidAttributeMetadata());

        m_granteeType = ICeppValidatedAttributes.validateAttribute(
            granteeType, getGranteeTypeAttributeMetadata());

        m_granteeValue = ICeppValidatedAttributes.validateAttribute(
            granteeValue, getGranteeValueAttributeMetadata());

        m_isError = ICeppValidatedAttributes.validateAttribute(
            isError, getIsErrorAttributeMetadata());
    }
    else // failed
    {
        // On a failed outcome, a partial event is still built: nulls in required attributes and
        // LUIDs in any format are stored exactly as passed, with no metadata check in this class.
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
   * This override returns the same shared EVENT_METADATA for every instance, so metadata is fixed
   * per event type rather than per event.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * This is the public way to create an event, since the builder's no-arg constructor is
   * package-private.
   */
  public static SetPermissionsBuilder builder() {
    return new SetPermissionsBuilder();
  }

  @NoArgsConstructor(access = AccessLevel.PACKAGE)
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  @SuppressWarnings({"PMD.TooManyMethods"})
  public static class SetPermissionsBuilder extends
      AbstractCeppSiteEvent.AbstractCeppEventBuilder<SetPermissions> {

    // The event-specific builder fields start as null, and any left unset reach the constructor as
    // null. On the success path they are then validated against metadata that marks most of them
    // required.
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

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("actorUserId")
    @Override
    public SetPermissionsBuilder actorUserId(Integer actorUserId) {
      // The shared-attribute setters assign fields inherited from AbstractCeppEventBuilder. They
      // are overridden here only to narrow the return type to SetPermissionsBuilder, so chained
      // calls can continue into the event-specific setters, and to attach the property names
      // Jackson needs.
      this.actorUserId = actorUserId;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("eventTime")
    @Override
    public SetPermissionsBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("initiatingUserId")
    @Override
    public SetPermissionsBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("serviceName")
    @Override
    public SetPermissionsBuilder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("siteLuid")
    @Override
    public SetPermissionsBuilder siteLuid(String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("actorUserLuid")
    @Override
    public SetPermissionsBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("initiatingUserLuid")
    @Override
    public SetPermissionsBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("licensingRoleName")
    @Override
    public SetPermissionsBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("siteRoleId")
    @Override
    public SetPermissionsBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("systemAdminLevel")
    @Override
    public SetPermissionsBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("eventOutcome")
    @Override
    public SetPermissionsBuilder eventOutcome(String eventOutcome) {
      // The value set here decides in the constructor whether the event-specific attributes are
      // validated or stored as given.
      this.eventOutcome = eventOutcome;
      return this;
    }

    //suppresses warning that @JsonProperty not needed. do not remove
    @SuppressWarnings("squid:S3577")
    //jackson requires base class property annotation
    @JsonProperty("eventOutcomeReason")
    @Override
    public SetPermissionsBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Every setter stores its argument without checks and returns this for chaining; all
    // validation is deferred to the constructor that build() calls.
    @JsonProperty("permissionType")
    public SetPermissionsBuilder permissionType(final String permissionType) {
      this.permissionType = permissionType;
      return this;
    }

    @JsonProperty("authorizableType")
    public SetPermissionsBuilder authorizableType(final String authorizableType) {
      this.authorizableType = authorizableType;
      return this;
    }

    @JsonProperty("contentId")
    public SetPermissionsBuilder contentId(final Integer contentId) {
      this.contentId = contentId;
      return this;
    }

    @JsonProperty("contentLuid")
    public SetPermissionsBuilder contentLuid(final String contentLuid) {
      this.contentLuid = contentLuid;
      return this;
    }

    @JsonProperty("contentName")
    public SetPermissionsBuilder contentName(final String contentName) {
      this.contentName = contentName;
      return this;
    }

    @JsonProperty("capabilityId")
    public SetPermissionsBuilder capabilityId(final Integer capabilityId) {
      this.capabilityId = capabilityId;
      return this;
    }

    @JsonProperty("capabilityValue")
    public SetPermissionsBuilder capabilityValue(final String capabilityValue) {
      this.capabilityValue = capabilityValue;
      return this;
    }

    @JsonProperty("granteeId")
    public SetPermissionsBuilder granteeId(final Integer granteeId) {
      this.granteeId = granteeId;
      return this;
    }

    @JsonProperty("granteeLuid")
    public SetPermissionsBuilder granteeLuid(final String granteeLuid) {
      this.granteeLuid = granteeLuid;
      return this;
    }

    @JsonProperty("granteeType")
    public SetPermissionsBuilder granteeType(final String granteeType) {
      this.granteeType = granteeType;
      return this;
    }

    @JsonProperty("granteeValue")
    public SetPermissionsBuilder granteeValue(final String granteeValue) {
      this.granteeValue = granteeValue;
      return this;
    }


    // The JSON property is "isError", and the setter keeps that same name, so the builder and the
    // serialized field line up.
    @JsonProperty("isError")
    public SetPermissionsBuilder isError(final Boolean isError) {
      this.isError = isError;
      return this;
    }

    // Each build() call creates a new event from the builder's current values, so one builder can
    // produce several events, and later setter calls do not affect events already built.
    @SuppressWarnings("PMD.CyclomaticComplexity")
    @Override
    public SetPermissions build() {
      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, such as contentLuid and contentName or granteeType and granteeValue, so swapping
      // two of them would still compile and would silently store values in the wrong fields.
      return new SetPermissions(actorUserId, eventTime, initiatingUserId, serviceName,
                                siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
                                permissionType, authorizableType, contentId, contentLuid,
                                contentName, capabilityId, capabilityValue, granteeId,
                                granteeLuid, granteeType, granteeValue, isError);
    }

  }

}
