/*
 * Models a tenant update event carrying the old and new status, new name, old and new Org62 ids
 * and new URI, on top of the common tenant-event fields. Instances come from UpdateTenantBuilder,
 * whether filled in code or by Jackson deserialization. The builder's build() hands every
 * collected value to the constructor. The constructor passes the common fields to the superclass
 * and, only for a success outcome, runs each update-specific value through validateAttribute with
 * its static metadata. Static metadata objects describe each attribute and the event itself, and
 * the event metadata lists the two Org62 id attributes in a separate non-accessible set.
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
 * Represents a tcm:update_tenant event.
 *
 */
@JsonDeserialize(builder = UpdateTenant.UpdateTenantBuilder.class)
public final class UpdateTenant extends AbstractCeppTenantEvent {
  
  /**
   * The anchored, case-sensitive pattern accepts exactly one of six words, so "Locked" passes
   * while "locked" or "Locked " fails. The constructor consults this metadata only for success
   * outcomes.
   */
  private static final CeppEventAttributeMetadata OLD_STATUS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Old Tenant Status")
      .name("oldStatus")
      .required(false)
      .schemaType("string")
      .comment("Status of tenant before update")
      .validationRegex("^(Unknown|Active|Locked|Merged|Suspended|Deleted)$")
      .build();

  /**
   * Uses the same six-word pattern as the old status, applied to the status after the update. Both
   * status attributes are marked not required.
   */
  private static final CeppEventAttributeMetadata NEW_STATUS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("New Tenant Status")
      .name("newStatus")
      .required(false)
      .schemaType("string")
      .comment("Status of tenant after update")
      .validationRegex("^(Unknown|Active|Locked|Merged|Suspended|Deleted)$")
      .build();

  /**
   * The pattern allows 1 to 80 characters drawn from letters, digits, space and the listed
   * punctuation. For example "Sales Team (EU)" passes, while an empty string, an 81-character name
   * or a name containing a semicolon fails.
   */
  private static final CeppEventAttributeMetadata NEW_TENANT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("New Tenant Name")
      .name("newTenantName")
      .required(false)
      .schemaType("string")
      .comment("Name of tenant after update")
      .validationRegex("^[a-zA-Z0-9\\!@$%*.?\\-_,\'()&/:#\" ]{1,80}$")
      .build();

  /**
   * No validation regex is set for either Org62 id attribute, so any check they get rests on
   * validateAttribute and the other fields given here.
   */
  private static final CeppEventAttributeMetadata OLD_TENANT_ORG62_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Old Tenant Org62 Id")
      .name("oldTenantOrg62Id")
      .required(false)
      .schemaType("string")
      .comment("Org62 id before update")
      .build();

  private static final CeppEventAttributeMetadata NEW_TENANT_ORG62_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("New Tenant Org62 Id")
      .name("newTenantOrg62Id")
      .required(false)
      .schemaType("string")
      .comment("Org62 id of tenant after update")
      .build();

  /**
   * The pattern accepts 1 to 63 characters. It needs a lowercase letter or digit, optionally
   * followed by up to 61 lowercase letters, digits or hyphens and a closing letter or digit. So
   * "a" and "team-7" pass, while "Team", "-team" and "team-" fail, and 64 characters exceed 1 + 61
   * + 1.
   */
  private static final CeppEventAttributeMetadata NEW_TENANT_URI_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("New Tenant URI")
      .name("newTenantUri")
      .required(false)
      .schemaType("string")
      .comment("New URI token after update")
      .validationRegex("^[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?$")
      .build();

  /**
   * Must stay above EVENT_METADATA, because static fields initialize in textual order. If
   * EVENT_METADATA were moved above this line, tolCustomerNonAccessibleAttributes would receive
   * null.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

  /**
   * Builds the set once at class load. Its strings must match the names of the two Org62 id
   * attributes, since these names are what the event metadata will list.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
    Set<String> noAccess = new HashSet<>();

    noAccess.add("oldTenantOrg62Id");
    noAccess.add("newTenantOrg62Id");

    // The local HashSet escapes only through this unmodifiable view, so add or remove calls on the
    // shared set throw UnsupportedOperationException.
    return Collections.unmodifiableSet(noAccess);
  }

  /**
   * One description is shared by every instance and returned by getEventMetadata. It marks the
   * event as applicable online but not on server, and as customer accessible but not internal
   * accessible.
   */
  private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("tcm")
      .eventType("update_tenant")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("Tenant is updated or tenant status is updated")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * Jackson reads and writes these private final fields directly under the given names. These are
   * the same names the builder methods accept, so serialized output can be fed back through
   * UpdateTenantBuilder.
   */
  @JsonProperty("oldStatus")
  private final String m_oldStatus;

  @JsonProperty("newStatus")
  private final String m_newStatus;

  @JsonProperty("newTenantName")
  private final String m_newTenantName;

  @JsonProperty("oldTenantOrg62Id")
  private final String m_oldTenantOrg62Id;

  @JsonProperty("newTenantOrg62Id")
  private final String m_newTenantOrg62Id;

  @JsonProperty("newTenantUri")
  private final String m_newTenantUri;

  /**
   * The constructor is package-private, so code outside this package creates instances through
   * builder(). Every parameter is a String, so the builder must pass arguments in exactly this
   * order; a swapped pair would compile and silently store values in the wrong attributes.
   */
  UpdateTenant(final String eventTime,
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
               final String oldStatus,
               final String newStatus,
               final String newTenantName,
               final String oldTenantOrg62Id,
               final String newTenantOrg62Id,
               final String newTenantUri) throws InvalidCeppEventAttributeException {
    // Common event and tenant fields go to the superclass first. Any exception it throws ends
    // construction before the update-specific fields are looked at.
    super(eventTime, eventOutcome, eventOutcomeReason,
        initiatingUserId, initiatingUserDisplayName, initiatingUserEmail,
        initiatingSessionId, initiatingUserRole,
        initiatingUserAgent, initiatingUrl, initiatingUserIPAddress,
        tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);
    
    // The comparison ignores case, so "success", "SUCCESS" and "Success" all select validation.
    // Any other outcome string, such as "failure", stores the six values as given.
    if (eventOutcome.equalsIgnoreCase("success")) {
      // Each value is passed with its metadata to validateAttribute, and the returned value, not
      // the raw argument, is stored. The metadata getters read static fields set at class load, so
      // they already hold their metadata when called here.
      m_oldStatus = ICeppValidatedAttributes.validateAttribute(oldStatus, getOldStatusAttributeMetadata());
      m_newStatus = ICeppValidatedAttributes.validateAttribute(newStatus, getNewStatusAttributeMetadata());
      
      m_newTenantName = ICeppValidatedAttributes.validateAttribute(newTenantName, getNewTenantNameAttributeMetadata());
      m_oldTenantOrg62Id = ICeppValidatedAttributes.validateAttribute(oldTenantOrg62Id, getOldTenantOrg62IdAttributeMetadata());
      m_newTenantOrg62Id = ICeppValidatedAttributes.validateAttribute(newTenantOrg62Id, getNewTenantOrg62IdAttributeMetadata());
      // Validation runs in field order, so if several values would be rejected, the first one
      // checked is the one reported. The constructor's throws clause lets
      // InvalidCeppEventAttributeException reach the caller of build().
      m_newTenantUri = ICeppValidatedAttributes.validateAttribute(newTenantUri, getNewTenantUriAttributeMetadata());      
    } else { // non-success outcome: values are kept unvalidated
      m_oldStatus = oldStatus;
      m_newStatus = newStatus;

      m_newTenantName = newTenantName;
      m_oldTenantOrg62Id = oldTenantOrg62Id;
      m_newTenantOrg62Id = newTenantOrg62Id;
      m_newTenantUri = newTenantUri;
    }
  }
   
  /**
   * The metadata getters are marked JsonIgnore so serialization does not emit them as extra
   * properties beside the event fields.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getOldStatusAttributeMetadata () {
    return OLD_STATUS_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNewStatusAttributeMetadata() {
    return NEW_STATUS_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getNewTenantNameAttributeMetadata() {
    return NEW_TENANT_NAME_ATTRIBUTE_METADATA;
  }
  
  @JsonIgnore
  public CeppEventAttributeMetadata getOldTenantOrg62IdAttributeMetadata() {
    return OLD_TENANT_ORG62_ID_ATTRIBUTE_METADATA;
  }
  
  @JsonIgnore
  public CeppEventAttributeMetadata getNewTenantOrg62IdAttributeMetadata() {
    return NEW_TENANT_ORG62_ID_ATTRIBUTE_METADATA;
  }
  
  @JsonIgnore
  public CeppEventAttributeMetadata getNewTenantUriAttributeMetadata() {
    return NEW_TENANT_URI_ATTRIBUTE_METADATA;
  }

  /**
   * Returns the shared static metadata, the same object for every UpdateTenant.
   */
  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * Each call returns a fresh, empty builder. Any field left unset reaches the constructor as
   * null.
   */
  public static UpdateTenantBuilder builder() {
    return new UpdateTenantBuilder();
  }

  /**
   * Getters return whatever the constructor stored: the validated value for a success outcome, or
   * the raw input otherwise.
   */
  public String getOldStatus() {
    return m_oldStatus;
  }

  public String getNewStatus() {
    return m_newStatus;
  }

  public String getNewTenantName() {
    return m_newTenantName;
  }

  public String getOldTenantOrg62Id() {
    return m_oldTenantOrg62Id;
  }

  public String getNewTenantOrg62Id() {
    return m_newTenantOrg62Id;
  }

  public String getNewTenantUri() {
    return m_newTenantUri;
  }

  /**
   * Prints values through the getters, prefixed with the superclass output and labelled with the
   * m_ field names.
   */
  @Override
  public String toString() {
    return "UpdateTenant(super=" + super.toString() + ", m_oldStatus=" + getOldStatus() + ", m_newStatus="
        + getNewStatus() + ", m_newTenantName=" + getNewTenantName() + ", m_oldTenantOrg62Id="
        + getOldTenantOrg62Id() + ", m_newTenantOrg62Id=" + getNewTenantOrg62Id() + ", m_newTenantUri="
        + getNewTenantUri() + ")";
  }

  /**
   * withPrefix "" lets Jackson map each JSON key to the builder method of the same name. A
   * "metadata" key in the input is skipped rather than treated as a builder property.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties({"metadata"})
  public static class UpdateTenantBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<UpdateTenant> {
    // Holds the update-specific values until build(). Common fields such as eventTime are
    // inherited from AbstractCeppEventBuilder and assigned through this.
    private String oldStatus;
    private String newStatus;
    private String newTenantName;
    private String oldTenantOrg62Id;
    private String newTenantOrg62Id;
    private String newTenantUri;

    // Package-private; callers outside the package use UpdateTenant.builder().
    UpdateTenantBuilder() {
    }

    // Each override narrows the return type to UpdateTenantBuilder. A chain such as
    // builder().eventTime(t).oldStatus(s) can therefore still reach the update-specific setters
    // after an inherited one.
    @Override
    @JsonProperty("eventTime")
    public UpdateTenantBuilder eventTime(String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("eventOutcome")
    public UpdateTenantBuilder eventOutcome(String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty("eventOutcomeReason")
    public UpdateTenantBuilder eventOutcomeReason(String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public UpdateTenantBuilder initiatingUserId(String initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserDisplayName")
    public UpdateTenantBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
      this.initiatingUserDisplayName = initiatingUserDisplayName;
      return this;
    }

   @Override
   @JsonProperty("initiatingUserEmail")
   public UpdateTenantBuilder initiatingUserEmail(String initiatingUserEmail) {
       this.initiatingUserEmail = initiatingUserEmail;
       return this;
    }

    @Override
    @JsonProperty("initiatingSessionId")
    public UpdateTenantBuilder initiatingSessionId(String initiatingSessionId) {
      this.initiatingSessionId = initiatingSessionId;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserRole")
    public UpdateTenantBuilder initiatingUserRole(String initiatingUserRole) {
      this.initiatingUserRole = initiatingUserRole;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserAgent")
    public UpdateTenantBuilder initiatingUserAgent(String initiatingUserAgent) {
      this.initiatingUserAgent = initiatingUserAgent;
      return this;
    }

    @Override
    @JsonProperty("initiatingUrl")
    public UpdateTenantBuilder initiatingUrl(String initiatingUrl) {
      this.initiatingUrl = initiatingUrl;
      return this;
    }

    // The JSON key spells IPAddress in capitals while the method and field use Ipaddress. The
    // annotation is what joins the two during deserialization.
    @Override
    @JsonProperty("initiatingUserIPAddress")
    public UpdateTenantBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
      this.initiatingUserIpaddress = initiatingUserIpaddress;
      return this;
    }

    @Override
    @JsonProperty("tenantId")
    public UpdateTenantBuilder tenantId(String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    @Override
    @JsonProperty("tenantName")
    public UpdateTenantBuilder tenantName(String tenantName) {
      this.tenantName = tenantName;
      return this;
    }

    @Override
    @JsonProperty("tenantUri")
    public UpdateTenantBuilder tenantUri(String tenantUri) {
      this.tenantUri = tenantUri;
      return this;
    }

    @Override
    @JsonProperty("podUri")
    public UpdateTenantBuilder podUri(String podUri) {
      this.podUri = podUri;
      return this;
    }

    @Override
    @JsonProperty("siteId")
    public UpdateTenantBuilder siteId(String siteId) {
      this.siteId = siteId;
      return this;
    }

    @Override
    @JsonProperty("siteName")
    public UpdateTenantBuilder siteName(String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    @JsonProperty("siteUri")
    public UpdateTenantBuilder siteUri(String siteUri) {
      this.siteUri = siteUri;
      return this;
    }

    // Setters only store the value; no checking happens until build() runs the constructor.
    @JsonProperty("oldStatus")
    public UpdateTenantBuilder oldStatus(String oldStatus) {
      this.oldStatus = oldStatus;
      return this;
    }

    @JsonProperty("newStatus")
    public UpdateTenantBuilder newStatus(String newStatus) {
      this.newStatus = newStatus;
      return this;
    }

    @JsonProperty("newTenantName")
    public UpdateTenantBuilder newTenantName(String newTenantName) {
      this.newTenantName = newTenantName;
      return this;
    }
    
    @JsonProperty("oldTenantOrg62Id")
    public UpdateTenantBuilder oldTenantOrg62Id(String oldTenantOrg62Id) {
      this.oldTenantOrg62Id = oldTenantOrg62Id;
      return this;
    }
    
    @JsonProperty("newTenantOrg62Id")
    public UpdateTenantBuilder newTenantOrg62Id(String newTenantOrg62Id) {
      this.newTenantOrg62Id = newTenantOrg62Id;
      return this;
    }
    
    @JsonProperty("newTenantUri")
    public UpdateTenantBuilder newTenantUri(String newTenantUri) {
      this.newTenantUri = newTenantUri;
      return this;
    }

    // The builder is not reset, so calling build() twice yields two separate events with the same
    // values, each validated again.
    @Override
    public UpdateTenant build() {
      return new UpdateTenant(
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
          this.oldStatus,
          this.newStatus,
          this.newTenantName,
          this.oldTenantOrg62Id,
          this.newTenantOrg62Id,
          this.newTenantUri);
    }
  }
}
