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

/**
 * Jackson builds instances through RestoreContentBuilder, so deserialized events pass through the
 * same constructor validation as events built in code.
 */
@JsonDeserialize(builder = RestoreContent.RestoreContentBuilder.class)
public final class RestoreContent extends AbstractCeppSiteEvent {

  /**
   * The type of the content that is being restored.
   */
  private static final CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content Type")
          .name("contentType")
          .required(true)
          .schemaType("string")
          .comment("The type of the content that is being restored")
          .validationRegex("^(WORKBOOK|PROJECT|DATASOURCE)$")
          .build();

  /**
   * Holds contentType as given; on a success or null outcome it has matched
   * ^(WORKBOOK|PROJECT|DATASOURCE)$, so "WORKBOOK" passes and "workbook" does not.
   */
  @JsonProperty("contentType")
  private final String m_contentType;

  /**
   * The name of the content that is being restored.
   */
  private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content Name")
          .name("contentName")
          .required(true)
          .schemaType("string")
          .comment("The name of the content that is being restored")
          .build();

  @JsonProperty("contentName")
  private final String m_contentName;

  /**
   * The integer ID of the content.
   */
  private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content ID")
          .name("contentId")
          .required(true)
          .schemaType("integer")
          .comment("The integer ID of the content")
          .build();

  /**
   * Boxed Integer so an absent contentId stays null; validation marks it required but only runs
   * when the outcome is success or null.
   */
  @JsonProperty("contentId")
  private final Integer m_contentId;

  /**
   * The string LUID of the content.
   */
  private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Content LUID")
          .name("contentLuid")
          .required(true)
          .schemaType("string")
          .comment("The string LUID of the content")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
              + "-[0-9a-fA-F]{12}$")
          .build();

  /**
   * On the validated path this must be a hyphenated 8-4-4-4-12 hex string, 36 characters in all,
   * in either letter case.
   */
  @JsonProperty("contentLuid")
  private final String m_contentLuid;

  /**
   * Indicates if the audit scenario completed successfully, or failed with an error.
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
   * Boxed Boolean so a missing isError can be told apart from false; the metadata gives its schema
   * type as "bool".
   */
  @JsonProperty("isError")
  private final Boolean m_isError;

  /**
   * List of Tableau Online non-viewable attributes.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Event metadata.
   */
  private static final CeppEventMetadata EVENT_METADATA =
      CeppEventMetadata.builder()
          .eventCategory("delete_content")
          .eventType("restore_content")
          .eventVersion("1.0")
          .applicableToOnline(true)
          .applicableToServer(true)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("Restore content events")
          .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
          .build();

  /**
   * Returns an unmodifiable set containing the
   * ToL non-customer-visible attributes.
   * @return an unmodifiable set containing non-customer-visible attributes
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    // List of attributes that are not visible to customers in Tableau Online
    Set<String> noAccess = new HashSet<>();
    // Names an attribute from the base event, not from this class, so it must match the base
    // property name exactly to take effect.
    noAccess.add("serviceName");
    // Wrapped unmodifiable because the set is shared static state passed into EVENT_METADATA;
    // callers cannot change it through this reference.
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Constructor, used by the builder.
   * @param actorUserId actor user id
   * @param eventTime UTC time the event occurred
   * @param initiatingUserId user initiating the event
   * @param serviceName service name on which the event occurred
   * @param siteLuid site information
   * @param actorUserLuid actor user unique identifier
   * @param initiatingUserLuid unique identifier of user responsible for event request
   * @param licensingRoleName licensing role that corresponds with the siteRoleId
   * @param siteRoleId unique identifier for a user's site role
   * @param systemAdminLevel system admin level associated with user
   * @param eventOutcome success or fail
   * @param eventOutcomeReason failure reason if the call fails
   * @param contentType the type of the content that is being restored
   * @param contentName the name of the content that is being restored
   * @param contentId the integer ID of the content
   * @param contentLuid the string LUID of the content
   * @param isError indicates whether the auditing scenario completed successfully, or failed with
   *                an error
   * @throws InvalidCeppEventAttributeException if restore content data is invalid
   */
  RestoreContent(
      final Integer actorUserId,
      final String eventTime,
      final Integer initiatingUserId,
      final String serviceName,
      final String siteLuid,
      final  String actorUserLuid,
      final  String initiatingUserLuid,
      final  String licensingRoleName,
      final  Integer siteRoleId,
      final  Integer systemAdminLevel,
      final  String eventOutcome,
      final  String eventOutcomeReason,
      final  String contentType,
      final  String contentName,
      final  Integer contentId,
      final  String contentLuid,
      final Boolean isError
  ) throws InvalidCeppEventAttributeException {
    // The base fields are set first so that getter overrides and the base validation are in place
    // before the content fields are checked.
    super(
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
        eventOutcomeReason
    );
    // A null outcome counts as success, and "SUCCESS" or "Success" match too; any other value,
    // including an empty string, takes the unchecked branch.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // validate user provided data (when the event was successful or has no outcome)
      this.m_contentType =
          ICeppValidatedAttributes.validateAttribute(contentType, getContentTypeAttributeMetadata());
      // Validation runs field by field in this order, so the first invalid value throws and later
      // fields are not checked.
      this.m_contentName =
          ICeppValidatedAttributes.validateAttribute(contentName, getContentNameAttributeMetadata());
      this.m_contentId =
          ICeppValidatedAttributes.validateAttribute(contentId, getContentIdAttributeMetadata());
      this.m_contentLuid =
          ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
      // isError is checked on the same path as the other fields, so a success event with a null
      // isError fails if the validator enforces required.
      this.m_isError =
          ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
    } else {
      // accept data as provided (when the event was a failure)
      this.m_contentType = contentType;
      // On a failed outcome, values are kept as given, even null or out of pattern, so a failure
      // event is still recorded with partial data.
      this.m_contentName = contentName;
      this.m_contentId = contentId;
      this.m_contentLuid = contentLuid;
      this.m_isError = isError;
    }
  }

  /**
   * Get the content type attribute metadata.
   * @return the content type attribute metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getContentTypeAttributeMetadata() {
    return CONTENT_TYPE_ATTRIBUTE_METADATA;
  }

  /**
   * Get the content name attribute metadata.
   * @return the content name attribute metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getContentNameAttributeMetadata() {
    return CONTENT_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Get the content id attribute metadata.
   * @return the content id attribute metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getContentIdAttributeMetadata() {
    return CONTENT_ID_ATTRIBUTE_METADATA;
  }

  /**
   * Get the content luid attribute metadata.
   * @return the content luid attribute metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
    return CONTENT_LUID_ATTRIBUTE_METADATA;
  }

  /**
   * Get the is error attribute metadata.
   * @return the is error attribute metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
    return IS_ERROR_ATTRIBUTE_METADATA;
  }

  /**
   * Get the event metadata.
   * @return the event metadata
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * This is the only public way to build an instance, since the constructor and the builder
   * constructor are package-private.
   */
  public static RestoreContentBuilder builder() {
    return new RestoreContentBuilder();
  }

  public String getContentType() {
    return m_contentType;
  }

  public String getContentName() {
    return m_contentName;
  }

  public Integer getContentId() {
    return m_contentId;
  }

  public String getContentLuid() {
    return m_contentLuid;
  }

  public Boolean getIsError() {
    return m_isError;
  }

  @Override
  public String toString() {
    // Prints through the getters; the content name and LUID appear as given, so this text may
    // carry user-supplied values.
    return "RestoreContent(super=" + super.toString()
        + ", m_contentType=" + getContentType()
        + ", m_contentName=" + getContentName()
        + ", m_contentId=" + getContentId()
        + ", m_contentLuid=" + getContentLuid()
        + ", m_isError=" + getIsError() + ")";
  }

  /**
   * An empty prefix lets Jackson match JSON keys directly to builder methods such as
   * contentType(...), with no "with" prefix.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class RestoreContentBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<RestoreContent> {

    private String contentType;
    private String contentName;
    private Integer contentId;
    private String contentLuid;
    private Boolean isError;

    /**
     * Package-private, so code outside this package must start from RestoreContent.builder().
     */
    RestoreContentBuilder() {}

    /**
     * Each base-field setter is overridden to return RestoreContentBuilder, so chained calls keep
     * the concrete type.
     */
    @Override
    @JsonProperty("actorUserId")
    public RestoreContentBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public RestoreContentBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public RestoreContentBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public RestoreContentBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public RestoreContentBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public RestoreContentBuilder actorUserLuid(final String actorUserLuid) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserLuid")
    public RestoreContentBuilder initiatingUserLuid(final String initiatingUserLuid) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty("licensingRoleName")
    public RestoreContentBuilder licensingRoleName(final String licensingRoleName) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty("siteRoleId")
    public RestoreContentBuilder siteRoleId(final Integer siteRoleId) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty("systemAdminLevel")
    public RestoreContentBuilder systemAdminLevel(final Integer systemAdminLevel) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public RestoreContentBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public RestoreContentBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @JsonProperty("contentType")
    public RestoreContentBuilder contentType(final String contentType) {
      this.contentType = contentType;
      return this;
    }

    @JsonProperty("contentName")
    public RestoreContentBuilder contentName(final String contentName) {
      this.contentName = contentName;
      return this;
    }

    @JsonProperty("contentId")
    public RestoreContentBuilder contentId(final Integer contentId) {
      this.contentId = contentId;
      return this;
    }

    @JsonProperty("contentLuid")
    public RestoreContentBuilder contentLuid(final String contentLuid) {
      this.contentLuid = contentLuid;
      return this;
    }

    @JsonProperty("isError")
    public RestoreContentBuilder isError(final Boolean isError) {
      this.isError = isError;
      return this;
    }

    @Override
    public RestoreContent build() {
      // The argument order must match the constructor exactly; several neighbours share a type, so
      // a swap compiles and misplaces values without error.
      return new RestoreContent(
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
          this.contentType,
          this.contentName,
          this.contentId,
          this.contentLuid,
          this.isError
      );
    }
  }
}
