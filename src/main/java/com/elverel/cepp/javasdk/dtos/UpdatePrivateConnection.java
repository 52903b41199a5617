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

@JsonDeserialize(builder = UpdatePrivateConnection.UpdatePrivateConnectionBuilder.class)
public final class UpdatePrivateConnection extends AbstractCeppTenantEvent {

  private static final CeppEventAttributeMetadata PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Private Connection Id")
          .name("privateConnectionId").required(true).schemaType("string").comment("ID of the updated private connection")
          .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

  private static final CeppEventAttributeMetadata OLD_DESCRIPTION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Old Description")
          .name("oldDescription").required(false).schemaType("string").comment("Description of private connection before update")
          .validationRegex("^[a-zA-Z0-9\\!@$%*.?\\-_,'()&/:#\" ]{1,80}$").build();

  private static final CeppEventAttributeMetadata OLD_SITE_IDS_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("Old Site Ids")
          .name("oldSiteIds").required(false).schemaType("string").comment("List of siteIds, delimited by a `,`, of private connection before update")
          .validationRegex("^([0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12})(,[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12})*$").build();

  private static final CeppEventAttributeMetadata NEW_DESCRIPTION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("New Description")
          .name("newDescription").required(false).schemaType("string").comment("Description of private connection after update")
          .validationRegex("^[a-zA-Z0-9\\!@$%*.?\\-_,'()&/:#\" ]{1,80}$").build();

  private static final CeppEventAttributeMetadata NEW_SITE_IDS_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder().displayName("New Site Ids")
          .name("newSiteIds").required(false).schemaType("string").comment("List of siteIds, delimited by a `,`, of private connection after update")
          .validationRegex("^([0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12})(,[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12})*$").build();

  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("tcm")
      .eventType("update_private_connection").eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
      .customerAccessible(true).internalAccessible(false)
      .comment("Private Connection is updated").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();
    return Collections.unmodifiableSet(noAccess);
  }
  @JsonProperty("privateConnectionId")
  private final String m_privateConnectionId;

  @JsonProperty("oldDescription")
  private final String m_oldDescription;

  @JsonProperty("oldSiteIds")
  private final String m_oldSiteIds;

  @JsonProperty("newDescription")
  private final String m_newDescription;

  @JsonProperty("newSiteIds")
  private final String m_newSiteIds;

  UpdatePrivateConnection(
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
      final String privateConnectionId,
      final String oldDescription,
      final String oldSiteIds,
      final String newDescription,
      final String newSiteIds
      ) throws InvalidCeppEventAttributeException{
    super(eventTime,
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
        siteUri);
    if (eventOutcome.equalsIgnoreCase("success")) {
      m_privateConnectionId = ICeppValidatedAttributes.validateAttribute(privateConnectionId, getPrivateConnectionIdAttributeMetadata());
      m_oldDescription = ICeppValidatedAttributes.validateAttribute(oldDescription, getOldDescriptionAttributeMetadata());
      m_oldSiteIds = ICeppValidatedAttributes.validateAttribute(oldSiteIds, getOldSiteIdsAttributeMetadata());
      m_newDescription = ICeppValidatedAttributes.validateAttribute(newDescription, getNewDescriptionAttributeMetadata());
      m_newSiteIds = ICeppValidatedAttributes.validateAttribute(newSiteIds, getNewSiteIdsAttributeMetadata());
    } else {
      m_privateConnectionId = privateConnectionId;
      m_oldDescription = oldDescription;
      m_oldSiteIds = oldSiteIds;
      m_newDescription = newDescription;
      m_newSiteIds = newSiteIds;
    }
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getPrivateConnectionIdAttributeMetadata() {
    return PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getOldDescriptionAttributeMetadata() {
    return OLD_DESCRIPTION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getOldSiteIdsAttributeMetadata() {
    return OLD_SITE_IDS_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNewDescriptionAttributeMetadata() {
    return NEW_DESCRIPTION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNewSiteIdsAttributeMetadata() {
    return NEW_SITE_IDS_ATTRIBUTE_METADATA;
  }

  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Creates the Builder for this event.
   *
   * @return The Builder.
   */
  public static UpdatePrivateConnectionBuilder builder() {
    return new UpdatePrivateConnectionBuilder();
  }

  @Generated
  public String getPrivateConnectionId() {
    return m_privateConnectionId;
  }

  @Generated
  public String getOldDescription() {
    return m_oldDescription;
  }

  @Generated
  public String getOldSiteIds() {
    return m_oldSiteIds;
  }

  @Generated
  public String getNewDescription() {
    return m_newDescription;
  }

  @Generated
  public String getNewSiteIds() {
    return m_newSiteIds;
  }

  @Override
  @Generated
  public String toString() {
    return "UpdatePrivateConnection(super=" + super.toString() + ", m_privateConnectionId="
        + getPrivateConnectionId() + ", m_oldDescription=" + getOldDescription() + ", m_oldSiteIds="
        + getOldSiteIds() + ", m_newDescription=" + getNewDescription() + ", m_newSiteIds=" + getNewSiteIds()
        + ")";
  }


  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(value = {"metadata"})
  public static class UpdatePrivateConnectionBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<UpdatePrivateConnection> {
    private String privateConnectionId;
    private String oldDescription;
    private String oldSiteIds;
    private String newDescription;
    private String newSiteIds;

    UpdatePrivateConnectionBuilder() {
    }

    @Override
    @JsonProperty("eventTime")
    public UpdatePrivateConnectionBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public UpdatePrivateConnectionBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public UpdatePrivateConnectionBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public UpdatePrivateConnectionBuilder initiatingUserId(final String initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserDisplayName")
    public UpdatePrivateConnectionBuilder initiatingUserDisplayName(final String initiatingUserDisplayName) {
      this.initiatingUserDisplayName = initiatingUserDisplayName;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserEmail")
    public UpdatePrivateConnectionBuilder initiatingUserEmail(final String initiatingUserEmail) {
      this.initiatingUserEmail = initiatingUserEmail;
      return this;
    }

    @Override
    @JsonProperty("initiatingSessionId")
    public UpdatePrivateConnectionBuilder initiatingSessionId(final String initiatingSessionId) {
      this.initiatingSessionId = initiatingSessionId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserRole")
    public UpdatePrivateConnectionBuilder initiatingUserRole(final String initiatingUserRole) {
      this.initiatingUserRole = initiatingUserRole;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserAgent")
    public UpdatePrivateConnectionBuilder initiatingUserAgent(final String initiatingUserAgent) {
      this.initiatingUserAgent = initiatingUserAgent;
      return this;
    }

    @Override
    @JsonProperty("initiatingUrl")
    public UpdatePrivateConnectionBuilder initiatingUrl(final String initiatingUrl) {
      this.initiatingUrl = initiatingUrl;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserIPAddress")
    public UpdatePrivateConnectionBuilder initiatingUserIpaddress(final String initiatingUserIpaddress) {
      this.initiatingUserIpaddress = initiatingUserIpaddress;
      return this;
    }

    @Override
    @JsonProperty("tenantId")
    public UpdatePrivateConnectionBuilder tenantId(final String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    @Override
    @JsonProperty("tenantName")
    public UpdatePrivateConnectionBuilder tenantName(final String tenantName) {
      this.tenantName = tenantName;
      return this;
    }

    @Override
    @JsonProperty("tenantUri")
    public UpdatePrivateConnectionBuilder tenantUri(final String tenantUri) {
      this.tenantUri = tenantUri;
      return this;
    }

    @Override
    @JsonProperty("podUri")
    public UpdatePrivateConnectionBuilder podUri(final String podUri) {
      this.podUri = podUri;
      return this;
    }

    @Override
    @JsonProperty("siteId")
    public UpdatePrivateConnectionBuilder siteId(final String siteId) {
      this.siteId = siteId;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public UpdatePrivateConnectionBuilder siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    @JsonProperty("siteUri")
    public UpdatePrivateConnectionBuilder siteUri(final String siteUri) {
      this.siteUri = siteUri;
      return this;
    }

    @JsonProperty("privateConnectionId")
    public UpdatePrivateConnectionBuilder privateConnectionId(
        final String privateConnectionId) {
      this.privateConnectionId = privateConnectionId;
      return this;
    }

    @JsonProperty("oldDescription")
    public UpdatePrivateConnectionBuilder oldDescription(
        final String oldDescription) {
      this.oldDescription = oldDescription;
      return this;
    }

    @JsonProperty("oldSiteIds")
    public UpdatePrivateConnectionBuilder oldSiteIds(
        final String oldSiteIds) {
      this.oldSiteIds = oldSiteIds;
      return this;
    }

    @JsonProperty("newDescription")
    public UpdatePrivateConnectionBuilder newDescription(
        final String newDescription) {
      this.newDescription = newDescription;
      return this;
    }

    @JsonProperty("newSiteIds")
    public UpdatePrivateConnectionBuilder newSiteIds(
        final String newSiteIds) {
      this.newSiteIds = newSiteIds;
      return this;
    }

    @Override
    public UpdatePrivateConnection build() {
      return new UpdatePrivateConnection(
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
          initiatingUserIpaddress,
          tenantId,
          tenantName,
          tenantUri,
          podUri,
          siteId,
          siteName,
          siteUri,
          privateConnectionId,
          oldDescription,
          oldSiteIds,
          newDescription,
          newSiteIds
      );
    }
  }
}
