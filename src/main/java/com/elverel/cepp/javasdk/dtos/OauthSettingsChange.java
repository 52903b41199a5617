/*
 * Holds one immutable security event that records an administrative change to OAuth client
 * settings, with nine string attributes on top of the site-event fields handled by the superclass.
 * Each attribute is paired with a static metadata record that gives its name, required flag,
 * schema type and, for the operation type, a regex. Callers and Jackson deserialization both fill
 * an OauthSettingsChangeBuilder, whose build() passes every value to the package-private
 * constructor. That constructor either checks each attribute against its metadata or stores it
 * unchecked, depending on the event outcome.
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
 * Instances can only be made through the builder, and Jackson deserializes through the same
 * builder, so deserialized events get the same outcome-dependent validation as events built in
 * code. The generated toString also includes the superclass fields.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = OauthSettingsChange.OauthSettingsChangeBuilder.class)
public final class OauthSettingsChange extends AbstractCeppSiteEvent {

  /**
   * Attribute metadata is static and shared by every instance, so it is built once per class load
   * and handed out unchanged by the matching get...AttributeMetadata methods. Four attributes here
   * are required: platform, platformVersion, connectionType and clientId; the other four have
   * required(false). The operation-type record below is also required.
   */
  private static final CeppEventAttributeMetadata PLATFORM_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Platform")
      .name("platform")
      .required(true)
      .schemaType("string")
      .comment("The platform where this will be seen (ex. Tableau Cloud)")
      .build();

  private static final CeppEventAttributeMetadata PLATFORM_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Platform Version")
      .name("platformVersion")
      .required(true)
      .schemaType("string")
      .comment("The version we are seeing this change (ex. 2024.2.0)")
      .build();

  private static final CeppEventAttributeMetadata ERROR_CODE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Error Code")
      .name("errorCode")
      .required(false)
      .schemaType("string")
      .comment("The error code when altering the platform settings")
      .build();

  private static final CeppEventAttributeMetadata CONNECTION_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Connection Type")
      .name("connectionType")
      .required(true)
      .schemaType("string")
      .comment("Connection Type")
      .build();

  private static final CeppEventAttributeMetadata OPEN_AUTH_PROVIDER_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Open Auth Provider")
      .name("openAuthProvider")
      .required(false)
      .schemaType("string")
      .comment("Open Authorization Provider")
      .build();

  private static final CeppEventAttributeMetadata OPEN_AUTH_INSTANCE_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Open Auth Instance Url")
      .name("openAuthInstanceUrl")
      .required(false)
      .schemaType("string")
      .comment("Open Authorization Instance Url")
      .build();

  private static final CeppEventAttributeMetadata CLIENT_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Client Id")
      .name("clientId")
      .required(true)
      .schemaType("string")
      .comment("Client Id")
      .build();

  private static final CeppEventAttributeMetadata UPLOADED_FILE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Uploaded File")
      .name("uploadedFile")
      .required(false)
      .schemaType("string")
      .comment("Uploaded File")
      .build();

  /**
   * The anchored regex accepts exactly "create" or "delete", so a value such as "Create" or
   * "create " would not match the pattern.
   */
  private static final CeppEventAttributeMetadata OPERATION_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
      .displayName("Operation Type")
      .name("operationType")
      .required(true)
      .schemaType("string")
      .comment("What type of operation is it - create, delete")
      .validationRegex("^(create|delete)$")
      .build();

  /**
   * This field must stay above EVENT_METADATA because static fields initialise in textual order;
   * if it were moved below, the event metadata builder would receive null here.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("security")
      .eventType("oauth_settings_change")
      .eventVersion("1.0")
      .applicableToOnline(true)
      .applicableToServer(true)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("An administrative change to oauth client registry setting")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * Lists attribute names to hide from one audience of the event. "serviceName" is one of the
   * superclass fields, not one of this class's nine attributes. The set is wrapped as unmodifiable
   * so the shared static cannot be changed after class load.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<String>();
    noAccess.add("serviceName");
    return Collections.unmodifiableSet(noAccess);
  }

  /**
  * The platform where this will be seen (ex. Tableau Cloud)
  */
  @Getter
  @JsonProperty("platform")
  private final String m_platform;

  /**
  * The version we are seeing this change (ex. 2024.2.0)
  */
  @Getter
  @JsonProperty("platformVersion")
  private final String m_platformVersion;

  /**
  * The error code when altering the platform settings
  */
  @Getter
  @JsonProperty("errorCode")
  private final String m_errorCode;

  /**
  * Connection Type
  */
  @Getter
  @JsonProperty("connectionType")
  private final String m_connectionType;

  /**
  * Open Authorization Provider
  */
  @Getter
  @JsonProperty("openAuthProvider")
  private final String m_openAuthProvider;

  /**
  * Open Authorization Instance Url
  */
  @Getter
  @JsonProperty("openAuthInstanceUrl")
  private final String m_openAuthInstanceUrl;

  /**
  * Client Id
  */
  @Getter
  @JsonProperty("clientId")
  private final String m_clientId;

  /**
  * Uploaded File
  */
  @Getter
  @JsonProperty("uploadedFile")
  private final String m_uploadedFile;

  /**
  * What type of operation is it - create, delete
  */
  @Getter
  @JsonProperty("operationType")
  private final String m_operationType;

  /**
   * Package-private, so code outside this package must go through builder(). The superclass
   * constructor runs first with the twelve common fields, and then all nine attributes are
   * assigned on either branch, as the final fields require.
   */
  OauthSettingsChange(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String platform, String platformVersion, String errorCode, String connectionType, String openAuthProvider, String openAuthInstanceUrl, String clientId, String uploadedFile, String operationType) throws InvalidCeppEventAttributeException {
    super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
    // Attributes are only validated for successful (or unspecified) outcomes
    if ( eventOutcome != null && !eventOutcome.equalsIgnoreCase("success") ) {
    	// Branch taken when the outcome is present and is not "success" in any letter case: for
    	// example "FAILURE" or "error" lands here. These values are stored exactly as given, so a
    	// failed event may lack required attributes or carry an operation type other than create
    	// or delete.
    	m_platform=platform;
        m_platformVersion=platformVersion;
        m_errorCode=errorCode;
        m_connectionType=connectionType;
        m_openAuthProvider=openAuthProvider;
        m_openAuthInstanceUrl=openAuthInstanceUrl;
        m_clientId=clientId;
        m_uploadedFile=uploadedFile;
        m_operationType=operationType;
    } else {
    	// Branch taken when the outcome is null or equals "success" ignoring case, so both
    	// "Success" and a missing outcome are validated. Each field gets whatever
    	// validateAttribute returns for its metadata, and the calls run in declaration order. If
    	// any call throws, construction stops there and the later attributes are not reached.
    	m_platform=ICeppValidatedAttributes.validateAttribute(platform, this.getPlatformAttributeMetadata());
        m_platformVersion=ICeppValidatedAttributes.validateAttribute(platformVersion, this.getPlatformVersionAttributeMetadata());
        m_errorCode=ICeppValidatedAttributes.validateAttribute(errorCode, this.getErrorCodeAttributeMetadata());
        m_connectionType=ICeppValidatedAttributes.validateAttribute(connectionType, this.getConnectionTypeAttributeMetadata());
        m_openAuthProvider=ICeppValidatedAttributes.validateAttribute(openAuthProvider, this.getOpenAuthProviderAttributeMetadata());
        m_openAuthInstanceUrl=ICeppValidatedAttributes.validateAttribute(openAuthInstanceUrl, this.getOpenAuthInstanceUrlAttributeMetadata());
        m_clientId=ICeppValidatedAttributes.validateAttribute(clientId, this.getClientIdAttributeMetadata());
        m_uploadedFile=ICeppValidatedAttributes.validateAttribute(uploadedFile, this.getUploadedFileAttributeMetadata());
        m_operationType=ICeppValidatedAttributes.validateAttribute(operationType, this.getOperationTypeAttributeMetadata());
    }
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
  public CeppEventAttributeMetadata getConnectionTypeAttributeMetadata() {
    return CONNECTION_TYPE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getOpenAuthProviderAttributeMetadata() {
    return OPEN_AUTH_PROVIDER_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getOpenAuthInstanceUrlAttributeMetadata() {
    return OPEN_AUTH_INSTANCE_URL_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getClientIdAttributeMetadata() {
    return CLIENT_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getUploadedFileAttributeMetadata() {
    return UPLOADED_FILE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getOperationTypeAttributeMetadata() {
    return OPERATION_TYPE_ATTRIBUTE_METADATA;
  }

  /**
   * Returns the single shared event metadata, so every instance reports the same category, type,
   * version and hidden-attribute set.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Returns a new, empty builder on every call. Builders hold mutable state, so a single builder
   * should not be shared between threads.
   */
  public static OauthSettingsChangeBuilder builder() {
    return new OauthSettingsChangeBuilder();
  }

  /**
   * withPrefix = "" lets Jackson match JSON keys directly to the bare setter names below, such as
   * "clientId" to clientId(...). A "metadata" key in the input is skipped rather than matched to a
   * setter.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class OauthSettingsChangeBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<OauthSettingsChange> {

    /**
     * These fields stay null until their setters are called. An attribute that is never set
     * reaches the constructor as null, and validation then decides whether that is allowed for the
     * attribute.
     */
    private String platform;
    private String platformVersion;
    private String errorCode;
    private String connectionType;
    private String openAuthProvider;
    private String openAuthInstanceUrl;
    private String clientId;
    private String uploadedFile;
    private String operationType;

    OauthSettingsChangeBuilder() {}

    /**
     * Overrides of the inherited setters assign the superclass builder fields but return this
     * concrete builder type, so chained calls can go on to the attribute setters below.
     */
    @Override
    @JsonProperty("actorUserId")
    public OauthSettingsChangeBuilder actorUserId(Integer actorUserId) {
      this.actorUserId=actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public OauthSettingsChangeBuilder eventTime(String eventTime) {
      this.eventTime=eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public OauthSettingsChangeBuilder initiatingUserId(Integer initiatingUserId) {
      this.initiatingUserId=initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public OauthSettingsChangeBuilder serviceName(String serviceName) {
      this.serviceName=serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public OauthSettingsChangeBuilder siteLuid(String siteLuid) {
      this.siteLuid=siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public OauthSettingsChangeBuilder actorUserLuid(String actorUserLuid) {
      this.actorUserLuid=actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public OauthSettingsChangeBuilder initiatingUserLuid(String initiatingUserLuid) {
      this.initiatingUserLuid=initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public OauthSettingsChangeBuilder licensingRoleName(String licensingRoleName) {
      this.licensingRoleName=licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public OauthSettingsChangeBuilder siteRoleId(Integer siteRoleId) {
      this.siteRoleId=siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public OauthSettingsChangeBuilder systemAdminLevel(Integer systemAdminLevel) {
      this.systemAdminLevel=systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public OauthSettingsChangeBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome=eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public OauthSettingsChangeBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason=eventOutcomeReason;
      return this;
    }

    /**
     * The attribute setters only store the value and perform no checks. All validation is deferred
     * to build(), so a bad value is reported only when the event is built.
     */
    @JsonProperty("platform")
    public OauthSettingsChangeBuilder platform(String platform) {
      this.platform=platform;
      return this;
    }

    @JsonProperty("platformVersion")
    public OauthSettingsChangeBuilder platformVersion(String platformVersion) {
      this.platformVersion=platformVersion;
      return this;
    }

    @JsonProperty("errorCode")
    public OauthSettingsChangeBuilder errorCode(String errorCode) {
      this.errorCode=errorCode;
      return this;
    }

    @JsonProperty("connectionType")
    public OauthSettingsChangeBuilder connectionType(String connectionType) {
      this.connectionType=connectionType;
      return this;
    }

    @JsonProperty("openAuthProvider")
    public OauthSettingsChangeBuilder openAuthProvider(String openAuthProvider) {
      this.openAuthProvider=openAuthProvider;
      return this;
    }

    @JsonProperty("openAuthInstanceUrl")
    public OauthSettingsChangeBuilder openAuthInstanceUrl(String openAuthInstanceUrl) {
      this.openAuthInstanceUrl=openAuthInstanceUrl;
      return this;
    }

    @JsonProperty("clientId")
    public OauthSettingsChangeBuilder clientId(String clientId) {
      this.clientId=clientId;
      return this;
    }

    @JsonProperty("uploadedFile")
    public OauthSettingsChangeBuilder uploadedFile(String uploadedFile) {
      this.uploadedFile=uploadedFile;
      return this;
    }

    @JsonProperty("operationType")
    public OauthSettingsChangeBuilder operationType(String operationType) {
      this.operationType=operationType;
      return this;
    }

    /**
     * The arguments must stay in the constructor's parameter order. Many are Strings, so swapping
     * two of them would still compile while silently putting values into the wrong fields. The
     * constructor's checks may throw InvalidCeppEventAttributeException from here.
     */
    @Override
    public OauthSettingsChange build() {
      return new OauthSettingsChange(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, platform, platformVersion, errorCode, connectionType, openAuthProvider, openAuthInstanceUrl, clientId, uploadedFile, operationType);
    }
  }
}
