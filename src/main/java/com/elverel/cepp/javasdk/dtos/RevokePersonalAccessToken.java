/*
 * Models an immutable audit event for revoking a personal access token, holding tenant-level
 * fields in AbstractCeppTenantEvent plus a token ID and name. Callers, and Jackson when reading
 * JSON, fill a RevokePersonalAccessTokenBuilder and call build(), which passes every value to the
 * package-private constructor. The constructor hands the shared fields to the base class, then
 * checks the token fields against static attribute metadata only when the outcome is null or
 * "success". All metadata objects are static, so every instance returns the same ones.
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

/**
 * Jackson creates instances by calling the builder method whose JSON name matches each property
 * and then build(), so deserialized events go through the same constructor checks as events built
 * in code.
 */
@JsonDeserialize(builder = RevokePersonalAccessToken.RevokePersonalAccessTokenBuilder.class)
public final class RevokePersonalAccessToken extends AbstractCeppTenantEvent {

  /**
   * ID of the personal access token (PAT).
   */
  private static final CeppEventAttributeMetadata TOKEN_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Token ID")
          .name("tokenId")
          .required(true)
          .schemaType("string")
          .comment("ID of the personal access token (PAT) revoked")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
              + "-[0-9a-fA-F]{12}$")
          .build();

  /**
   * When checked, the value must match the hex pattern 8-4-4-4-12 with either case allowed, for
   * example "0a1b2c3d-4e5f-6a7b-8c9d-0e1f2a3b4c5d"; a value with braces or missing dashes fails.
   */
  @JsonProperty("tokenId")
  private final String m_tokenId;

  /**
   * Name of the PAT.
   */
  private static final CeppEventAttributeMetadata TOKEN_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Token Name")
          .name("tokenName")
          .required(true)
          .schemaType("string")
          .comment("Name of the PAT")
          .build();

  /**
   * Marked required in its metadata but has no pattern, so any string the validator accepts as
   * present is kept.
   */
  @JsonProperty("tokenName")
  private final String m_tokenName;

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
          .eventCategory("tcm")
          .eventType("revoke_personal_access_token")
          .eventVersion("0.1")
          .applicableToOnline(true)
          .applicableToServer(false)
          .customerAccessible(true)
          .internalAccessible(false)
          .comment("Revoke personal access tokens (PATs) in Tableau Cloud Manager (TCM)")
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
    // The set is empty, so EVENT_METADATA hides no attribute from Tableau Online customers. It is
    // built before EVENT_METADATA because static fields initialize in textual order and the
    // metadata builder reads this field.
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * Package-private, so events come from the builder. All twenty parameters are Strings, so the
   * compiler cannot catch two arguments swapped; the order here must match the call in build()
   * exactly.
   */
  RevokePersonalAccessToken(
      final String eventTime,
      final String eventOutcome,
      final String eventOutcomeReason,
      final String initiatingUserId,
      final String initiatingUserDisplayName,
      final String initiatingUserEmail,
      final String initiatingSessionId,
      final String initiatingUserRole,
      final String initiatingUserAgent,
      final String initiatingUrl,
      final String initiatingUserIPAddress,
      final String tenantId,
      final String tenantName,
      final String tenantUri,
      final String podUri,
      final String siteId,
      final String siteName,
      final String siteUri,
      final String tokenId,
      final String tokenName
  ) throws InvalidCeppEventAttributeException {
    // The base class gets the common tenant, site and initiator fields first, since Java requires
    // the super call before any field of this class is set.
    super(
        eventTime,
        eventOutcome,
        eventOutcomeReason,
        initiatingUserId,
        initiatingUserDisplayName,
        initiatingUserEmail,
        initiatingSessionId,
        initiatingUserRole,
        initiatingUserAgent,
        initiatingUrl,
        initiatingUserIPAddress,
        tenantId,
        tenantName,
        tenantUri,
        podUri,
        siteId,
        siteName,
        siteUri
    );
    // The outcome check ignores case, so "SUCCESS" and "Success" are both checked, while "failure"
    // or any other non-null text skips the checks so a failed event can still be recorded with
    // incomplete token data. Each field stores the value validateAttribute returns.
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      // validate user provided data (when the event was successful or has no outcome)
      this.m_tokenId =
          ICeppValidatedAttributes.validateAttribute(tokenId, getTokenIdAttributeMetadata());
      this.m_tokenName =
          ICeppValidatedAttributes.validateAttribute(tokenName, getTokenNameAttributeMetadata());
    } else {
      // accept data as provided (when the event was a failure)
      this.m_tokenId = tokenId;
      // Values are stored as given, including null, with no pattern check.
      this.m_tokenName = tokenName;
    }
  }

  /**
   * Get metadata for the token id attribute.
   * @return the attribute metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getTokenIdAttributeMetadata() {
    // Returns the shared static instance; @JsonIgnore keeps the metadata out of serialized JSON.
    return TOKEN_ID_ATTRIBUTE_METADATA;
  }

  /**
   * Get metadata for the token name attribute.
   * @return the attribute metadata
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getTokenNameAttributeMetadata() {
    // Same shared-instance behavior as the token ID metadata getter.
    return TOKEN_NAME_ATTRIBUTE_METADATA;
  }

  /**
   * Get the event metadata.
   * @return the event metadata
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    // Identifies the event as category "tcm", type "revoke_personal_access_token", version "0.1",
    // marked for Online and not for Server.
    return EVENT_METADATA;
  }

  /**
   * The builder's constructor is package-private, so this is the public way to start building an
   * event.
   */
  public static RevokePersonalAccessTokenBuilder builder() {
    return new RevokePersonalAccessTokenBuilder();
  }

  public String getTokenId() {
    return m_tokenId;
  }

  public String getTokenName() {
    return m_tokenName;
  }

  @Override
  public String toString() {
    // Puts the base class text first, then the two token fields, so the output shows every stored
    // value.
    return "RevokePersonalAccessToken(super=" + super.toString()
        + ", m_tokenId=" + getTokenId()
        + ", m_tokenName=" + getTokenName() + ")";
  }

  /**
   * RevokePersonalAccessToken Builder.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties("metadata")
  public static class RevokePersonalAccessTokenBuilder
      extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<RevokePersonalAccessToken> {

    /**
     * Builder state is held here until build(); any field never set reaches the constructor as
     * null.
     */
    private String tokenId;
    private String tokenName;

    RevokePersonalAccessTokenBuilder() {
    }

    @Override
    @JsonProperty("eventTime")
    public RevokePersonalAccessTokenBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public RevokePersonalAccessTokenBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public RevokePersonalAccessTokenBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public RevokePersonalAccessTokenBuilder initiatingUserId(final String initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserDisplayName")
    public RevokePersonalAccessTokenBuilder initiatingUserDisplayName(
        final String initiatingUserDisplayName) {
      this.initiatingUserDisplayName = initiatingUserDisplayName;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserEmail")
    public RevokePersonalAccessTokenBuilder initiatingUserEmail(final String initiatingUserEmail) {
      this.initiatingUserEmail = initiatingUserEmail;
      return this;
    }

    @Override
    @JsonProperty("initiatingSessionId")
    public RevokePersonalAccessTokenBuilder initiatingSessionId(final String initiatingSessionId) {
      this.initiatingSessionId = initiatingSessionId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserRole")
    public RevokePersonalAccessTokenBuilder initiatingUserRole(final String initiatingUserRole) {
      this.initiatingUserRole = initiatingUserRole;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserAgent")
    public RevokePersonalAccessTokenBuilder initiatingUserAgent(final String initiatingUserAgent) {
      this.initiatingUserAgent = initiatingUserAgent;
      return this;
    }

    @Override
    @JsonProperty("initiatingUrl")
    public RevokePersonalAccessTokenBuilder initiatingUrl(final String initiatingUrl) {
      this.initiatingUrl = initiatingUrl;
      return this;
    }

    /**
     * The JSON key is "initiatingUserIPAddress" with capital "IP", while the method and field use
     * "Ipaddress"; Jackson matches on the annotation, so JSON input must use the capitalized key.
     */
    @Override
    @JsonProperty("initiatingUserIPAddress")
    public RevokePersonalAccessTokenBuilder initiatingUserIpaddress(
        final String initiatingUserIpaddress) {
      // Stored in the inherited field that build() passes as the initiatingUserIPAddress
      // constructor argument.
      this.initiatingUserIpaddress = initiatingUserIpaddress;
      return this;
    }

    @Override
    @JsonProperty("tenantId")
    public RevokePersonalAccessTokenBuilder tenantId(final String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    @Override
    @JsonProperty("tenantName")
    public RevokePersonalAccessTokenBuilder tenantName(final String tenantName) {
      this.tenantName = tenantName;
      return this;
    }

    @Override
    @JsonProperty("tenantUri")
    public RevokePersonalAccessTokenBuilder tenantUri(final String tenantUri) {
      this.tenantUri = tenantUri;
      return this;
    }

    @Override
    @JsonProperty("podUri")
    public RevokePersonalAccessTokenBuilder podUri(final String podUri) {
      this.podUri = podUri;
      return this;
    }

    @Override
    @JsonProperty("siteId")
    public RevokePersonalAccessTokenBuilder siteId(final String siteId) {
      this.siteId = siteId;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public RevokePersonalAccessTokenBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    @JsonProperty("siteUri")
    public RevokePersonalAccessTokenBuilder siteUri(final String siteUri) {
      this.siteUri = siteUri;
      return this;
    }

    /**
     * Used both by code and by Jackson for the "tokenId" key; the value is not checked until
     * build().
     */
    @JsonProperty("tokenId")
    public RevokePersonalAccessTokenBuilder tokenId(final String tokenId) {
      this.tokenId = tokenId;
      return this;
    }

    @JsonProperty("tokenName")
    public RevokePersonalAccessTokenBuilder tokenName(final String tokenName) {
      this.tokenName = tokenName;
      return this;
    }

    @Override
    public RevokePersonalAccessToken build() {
      // Each call makes a new event from the builder's current values, so the builder can be
      // reused or changed between calls. Any InvalidCeppEventAttributeException from the
      // constructor reaches the caller here, and no event is returned.
      return new RevokePersonalAccessToken(
          this.eventTime,
          this.eventOutcome,
          this.eventOutcomeReason,
          this.initiatingUserId,
          this.initiatingUserDisplayName,
          this.initiatingUserEmail,
          this.initiatingSessionId,
          this.initiatingUserRole,
          this.initiatingUserAgent,
          this.initiatingUrl,
          this.initiatingUserIpaddress,
          this.tenantId,
          this.tenantName,
          this.tenantUri,
          this.podUri,
          this.siteId,
          this.siteName,
          this.siteUri,
          this.tokenId,
          this.tokenName
      );
    }
  }
}
