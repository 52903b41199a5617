/*
 * Holds the attributes shared by every tenant-scoped event and checks them when an event is
 * constructed. Each attribute has a static metadata record (display name, wire name, required
 * flag, schema type, description and an optional regex), returned by a final getter. The
 * constructor passes each incoming value with its metadata to
 * ICeppValidatedAttributes.validateAttribute. The outcome is checked first and picks the path:
 * "success" validates and stores all eighteen values, while any other outcome that passes that
 * first check stores them unchecked. The nested builder only collects the same eighteen values as
 * plain strings for concrete subclasses, whose build() yields the event, so no check happens until
 * an event object is constructed.
 */
package com.elverel.cepp.javasdk.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public abstract class AbstractCeppTenantEvent implements ICeppTenantEvent, ICeppValidatedAttributes {

  /* ===============================
                                    Constants
     =============================== */

  private static final CeppEventAttributeMetadata EVENT_TIME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Event Time")
          .name("eventTime")
          .required(true)
          .schemaType("string")
          .comment(
              "Time when the event occurred. UTC timestamp in ISO-8601 string format. Example: 2024-06-16T18:03:47.203309Z")
          .validationRegex(
              "^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2}(?:\\.\\d{1,9})?)Z$")
          .build();

  /**
   * The pattern is anchored at both ends and lists exactly four lowercase tokens, so "success"
   * matches while "Success" or "success " with a trailing space does not; the same string later
   * picks the constructor's branch.
   */
  private static final CeppEventAttributeMetadata EVENT_OUTCOME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Event Outcome")
          .name("eventOutcome")
          .required(true)
          .schemaType("string")
          .comment(
              "Final outcome of the operation represented by the event. Possible values are:\n"
                  + "- success: The attempted operation completed successfully.\n"
                  + "- unauthorized: The initiating user was not authorized to perform the operation.\n"
                  + "- client_error: The operation failed due to a cause attributable to the client/caller. Example: invalid API request parameters, client connection timeout, or throttling \n"
                  + "- internal_error: The operation failed due to an unexpected internal error.")
          .validationRegex("^(success|unauthorized|client_error|internal_error)$")
          .build();

  /**
   * Optional and carries no pattern, so the only rule this record encodes is that the value may be
   * absent; any text is acceptable as far as the metadata is concerned.
   */
  private static final CeppEventAttributeMetadata EVENT_OUTCOME_REASON_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Event Outcome Reason")
          .name("eventOutcomeReason")
          .required(false)
          .schemaType("string")
          .comment("Customer-minded reason phrase that further explains the event outcome.")
          .build();

  /**
   * Required, in the 8-4-4-4-12 hex grouping of a UUID with digits of either case:
   * "123e4567-e89b-12d3-a456-426614174000" matches, but a braced or unhyphenated form does not.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating User ID")
          .name("initiatingUserId")
          .required(true)
          .schemaType("string")
          .comment("ID of user who initiated the operation")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional free text with no pattern.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_DISPLAY_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating User Display Name")
          .name("initiatingUserDisplayName")
          .required(false)
          .schemaType("string")
          .comment("Display name of the user who initiated the operation")
          .build();

  /**
   * The pattern asks for exactly one "@" with at least one character that is neither "@" nor a
   * space on each side: "a@b" matches, "a@b@c" and "a b@c" do not; dots and domain shape are not
   * checked.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_EMAIL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating User Email")
          .name("initiatingUserEmail")
          .required(false)
          .schemaType("string")
          .comment("Email address of the user who initiated the operation")
          .validationRegex("^[^@ ]+@[^@ ]+$")
          .build();

  /**
   * Same required UUID pattern as the user ID, so both identifiers must have the same shape.
   */
  private static final CeppEventAttributeMetadata INITIATING_SESSION_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating Session ID")
          .name("initiatingSessionId")
          .required(true)
          .schemaType("string")
          .comment("ID of user's session which initiated the operation")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional, but a supplied value must equal one of the two uppercase role names exactly;
   * "tcm_admin" in lowercase does not match.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_ROLE_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating User Role")
          .name("initiatingUserRole")
          .required(false)
          .schemaType("string")
          .comment(
              "Role or privilege level which authorized the initiating user permission to perform the operation")
          .validationRegex("^(TCM_ADMIN|CUSTOMER_SUPPORT)$")
          .build();

  /**
   * Optional and pattern-free; the header value is described, not constrained.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_AGENT_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating User Agent")
          .name("initiatingUserAgent")
          .required(false)
          .schemaType("string")
          .comment(
              "User-Agent HTTP header associated with the request that initiated the operation")
          .build();

  /**
   * Optional and pattern-free, so any URL text fits the metadata.
   */
  private static final CeppEventAttributeMetadata INITIATING_URL_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating URL")
          .name("initiatingUrl")
          .required(false)
          .schemaType("string")
          .comment(
              "URL associated with the request that initiated the operation. Example: the URL of the REST API endpoint that was invoked")
          .build();

  /**
   * The wire name is spelled "initiatingUserIPAddress", unlike the field and builder names; no
   * pattern is attached, so the address format named in the description is not expressed in this
   * record.
   */
  private static final CeppEventAttributeMetadata INITIATING_USER_IPADDRESS_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Initiating IP Address")
          .name("initiatingUserIPAddress")
          .required(false)
          .schemaType("string")
          .comment(
              "Remote client IP address of the request that initiated the operation. May be any valid IPV4 or IPV6 address.")
          .build();

  /**
   * Required with the UUID pattern; the only tenant attribute marked required.
   */
  private static final CeppEventAttributeMetadata TENANT_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Tenant ID")
          .name("tenantId")
          .required(true)
          .schemaType("string")
          .comment("ID of tenant where the operation took place")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional name with no pattern, like the URI and pod records that follow.
   */
  private static final CeppEventAttributeMetadata TENANT_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Tenant Name")
          .name("tenantName")
          .required(false)
          .schemaType("string")
          .comment("Name of tenant where the operation took place")
          .build();

  /**
   * Optional token with no pattern.
   */
  private static final CeppEventAttributeMetadata TENANT_URI_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Tenant URI")
          .name("tenantUri")
          .required(false)
          .schemaType("string")
          .comment("URI token of tenant where the operation took place")
          .build();

  /**
   * Optional and pattern-free.
   */
  private static final CeppEventAttributeMetadata POD_URI_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Pod URI")
          .name("podUri")
          .required(false)
          .schemaType("string")
          .comment("URI of pod where the operation took place")
          .build();

  /**
   * Optional, yet it carries the UUID pattern, so a supplied site ID is given the same 8-4-4-4-12
   * check as the tenant ID.
   */
  private static final CeppEventAttributeMetadata SITE_ID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site ID")
          .name("siteId")
          .required(false)
          .schemaType("string")
          .comment("ID of site where the operation took place")
          .validationRegex(
              "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
          .build();

  /**
   * Optional and pattern-free.
   */
  private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site Name")
          .name("siteName")
          .required(false)
          .schemaType("string")
          .comment("Name of site where the operation took place")
          .build();

  /**
   * Optional and pattern-free; the last of the eighteen records, each of which needs a matching
   * field, constructor parameter, getter and builder setter.
   */
  private static final CeppEventAttributeMetadata SITE_URI_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
          .displayName("Site URI")
          .name("siteUri")
          .required(false)
          .schemaType("string")
          .comment("URI token of site where the operation took place")
          .build();


  /* ===============================
                                    Fields
     =============================== */

  @JsonProperty("eventTime") private final String m_eventTime;
  @JsonProperty("eventOutcome") private final String m_eventOutcome;
  @JsonProperty("eventOutcomeReason") private final String m_eventOutcomeReason;
  @JsonProperty("initiatingUserId") private final String m_initiatingUserId;
  @JsonProperty("initiatingUserDisplayName") private final String m_initiatingUserDisplayName;
  @JsonProperty("initiatingUserEmail") private final String m_initiatingUserEmail;
  @JsonProperty("initiatingSessionId") private final String m_initiatingSessionId;
  @JsonProperty("initiatingUserRole") private final String m_initiatingUserRole;
  @JsonProperty("initiatingUserAgent") private final String m_initiatingUserAgent;
  @JsonProperty("initiatingUrl") private final String m_initiatingUrl;
  /**
   * The JSON key keeps the "IPAddress" spelling of the metadata name, while the field, its getter
   * and the builder use "Ipaddress".
   */
  @JsonProperty("initiatingUserIPAddress") private final String m_initiatingUserIpaddress;
  @JsonProperty("tenantId") private final String m_tenantId;
  @JsonProperty("tenantName") private final String m_tenantName;
  @JsonProperty("tenantUri") private final String m_tenantUri;
  @JsonProperty("podUri") private final String m_podUri;
  @JsonProperty("siteId") private final String m_siteId;
  @JsonProperty("siteName") private final String m_siteName;
  @JsonProperty("siteUri") private final String m_siteUri;

  /* ===============================
                              Constructor
     =============================== */

  AbstractCeppTenantEvent(final String eventTime, final String eventOutcome,
                          final String eventOutcomeReason, final String initiatingUserId, final String initiatingUserDisplayName,
                          final String initiatingUserEmail, final String initiatingSessionId,
                          final String initiatingUserRole, final String initiatingUserAgent, final String initiatingUrl,
                          final String initiatingUserIPAddress, final String tenantId, final String tenantName,
                          final String tenantUri, final String podUri, final String siteId, final String siteName,
                          final String siteUri) throws InvalidCeppEventAttributeException {

    // validate the eventOutcome since it determines if we validate for other fields
    ICeppValidatedAttributes.validateAttribute(eventOutcome, getEventOutcomeAttributeMetadata());

    // The outcome has already passed its own metadata check just above, and it is dereferenced
    // here, so a null outcome that reached this line would throw NullPointerException. The
    // comparison ignores case, whereas the outcome pattern lists only lowercase tokens.
    if (eventOutcome.equalsIgnoreCase("success")) {
      // validate all attributes listed in this base class
      m_eventTime =
          ICeppValidatedAttributes.validateAttribute(eventTime, getEventTimeAttributeMetadata());
      // The outcome is checked a second time because the first call's return value was discarded;
      // this call supplies the stored value.
      m_eventOutcome =
          ICeppValidatedAttributes.validateAttribute(eventOutcome,
              getEventOutcomeAttributeMetadata());
      // Every assignment in this branch stores the return value of validateAttribute rather than
      // the raw argument. The order of calls sets which bad attribute is reported: if a call
      // throws, the constructor stops and later attributes are never checked, so with a bad event
      // time and a bad tenant ID only the time is reported.
      m_eventOutcomeReason =
          ICeppValidatedAttributes.validateAttribute(eventOutcomeReason,
              getEventOutcomeReasonAttributeMetadata());
      // Required UUID; with a "success" outcome this value must satisfy the user-ID record.
      m_initiatingUserId =
          ICeppValidatedAttributes.validateAttribute(initiatingUserId,
              getInitiatingUserIdAttributeMetadata());
      m_initiatingUserDisplayName =
          ICeppValidatedAttributes.validateAttribute(initiatingUserDisplayName,
              getInitiatingUserDisplayNameAttributeMetadata());
      m_initiatingUserEmail =
          ICeppValidatedAttributes.validateAttribute(initiatingUserEmail,
              getInitiatingUserEmailAttributeMetadata());
      // Session ID gets the same required UUID record type as the user ID.
      m_initiatingSessionId =
          ICeppValidatedAttributes.validateAttribute(initiatingSessionId,
              getInitiatingSessionIdAttributeMetadata());
      m_initiatingUserRole =
          ICeppValidatedAttributes.validateAttribute(initiatingUserRole,
              getInitiatingUserRoleAttributeMetadata());
      m_initiatingUserAgent =
          ICeppValidatedAttributes.validateAttribute(initiatingUserAgent,
              getInitiatingUserAgentAttributeMetadata());
      m_initiatingUrl =
          ICeppValidatedAttributes.validateAttribute(initiatingUrl,
              getInitiatingUrlAttributeMetadata());
      m_initiatingUserIpaddress =
          ICeppValidatedAttributes.validateAttribute(initiatingUserIPAddress,
              getInitiatingUserIpaddressAttributeMetadata());
      // The tenant ID is required even though the name and URIs beside it are optional.
      m_tenantId =
          ICeppValidatedAttributes.validateAttribute(tenantId, getTenantIdAttributeMetadata());
      m_tenantName =
          ICeppValidatedAttributes.validateAttribute(tenantName, getTenantNameAttributeMetadata());
      m_tenantUri =
          ICeppValidatedAttributes.validateAttribute(tenantUri, getTenantUriAttributeMetadata());
      m_podUri =
          ICeppValidatedAttributes.validateAttribute(podUri, getPodUriAttributeMetadata());
      // An optional attribute that still carries a pattern, so its record differs from the plain
      // optional ones around it.
      m_siteId =
          ICeppValidatedAttributes.validateAttribute(siteId, getSiteIdAttributeMetadata());
      m_siteName =
          ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
      m_siteUri =
          ICeppValidatedAttributes.validateAttribute(siteUri, getSiteUriAttributeMetadata());
    } else {
      // if the operation did not successfully complete,
      // we will not attempt to validate the common attributes.
      m_eventTime = eventTime;
      // Any outcome other than "success" stores the raw arguments. For example, "client_error"
      // with tenantId "not-a-uuid" and no event time yields an event holding "not-a-uuid" and a
      // null time, with no exception. Both branches must assign all eighteen final fields, so a
      // new attribute has to be added to each branch.
      m_eventOutcome = eventOutcome;
      m_eventOutcomeReason = eventOutcomeReason;
      m_initiatingUserId = initiatingUserId;
      m_initiatingUserDisplayName = initiatingUserDisplayName;
      m_initiatingUserEmail = initiatingUserEmail;
      m_initiatingSessionId = initiatingSessionId;
      m_initiatingUserRole = initiatingUserRole;
      m_initiatingUserAgent = initiatingUserAgent;
      m_initiatingUrl = initiatingUrl;
      m_initiatingUserIpaddress = initiatingUserIPAddress;
      m_tenantId = tenantId;
      m_tenantName = tenantName;
      m_tenantUri = tenantUri;
      m_podUri = podUri;
      m_siteId = siteId;
      m_siteName = siteName;
      m_siteUri = siteUri;
    }
  }

  /* ===============================
                    Getter for Attribute Metadata
     =============================== */

  @Override
  public final CeppEventAttributeMetadata getEventTimeAttributeMetadata() {
    // All getters are final and return static constants, so every instance and subclass shares the
    // same records. Because they read only static state, calling them from the constructor cannot
    // reach subclass fields that are not yet initialised.
    return AbstractCeppTenantEvent.EVENT_TIME_ATTRIBUTE_METADATA;
  }

  /**
   * The constructor reads this record twice, before the branch and again inside the success
   * branch.
   */
  @Override
  public final CeppEventAttributeMetadata getEventOutcomeAttributeMetadata() {
    return AbstractCeppTenantEvent.EVENT_OUTCOME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getEventOutcomeReasonAttributeMetadata() {
    return AbstractCeppTenantEvent.EVENT_OUTCOME_REASON_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserIdAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_USER_ID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserDisplayNameAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_USER_DISPLAY_NAME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserEmailAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_USER_EMAIL_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingSessionIdAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_SESSION_ID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserRoleAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_USER_ROLE_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserAgentAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_USER_AGENT_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUrlAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_URL_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getInitiatingUserIpaddressAttributeMetadata() {
    return AbstractCeppTenantEvent.INITIATING_USER_IPADDRESS_ATTRIBUTE_METADATA;
  }

  /**
   * Tenant and site records are read only on the success path; other outcomes never consult them.
   */
  @Override
  public final CeppEventAttributeMetadata getTenantIdAttributeMetadata() {
    return AbstractCeppTenantEvent.TENANT_ID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getTenantNameAttributeMetadata() {
    return AbstractCeppTenantEvent.TENANT_NAME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getTenantUriAttributeMetadata() {
    return AbstractCeppTenantEvent.TENANT_URI_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getPodUriAttributeMetadata() {
    return AbstractCeppTenantEvent.POD_URI_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getSiteIdAttributeMetadata() {
    return AbstractCeppTenantEvent.SITE_ID_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
    return AbstractCeppTenantEvent.SITE_NAME_ATTRIBUTE_METADATA;
  }

  @Override
  public final CeppEventAttributeMetadata getSiteUriAttributeMetadata() {
    return AbstractCeppTenantEvent.SITE_URI_ATTRIBUTE_METADATA;
  }

  /* ===============================
                                Builder
     =============================== */

  public abstract static class AbstractCeppEventBuilder
      <T extends ICeppTenantEvent> implements ICeppTenantEventBuilder<T> {

    // Fields for Common Attributes
    protected String eventTime;
    /**
     * Protected so a subclass's build() can read these values and pass them to the event
     * constructor; each stays null until its setter is called.
     */
    protected String eventOutcome;
    protected String eventOutcomeReason;
    protected String initiatingUserId;
    protected String initiatingUserDisplayName;
    protected String initiatingUserEmail;
    protected String initiatingSessionId;
    protected String initiatingUserRole;
    protected String initiatingUserAgent;
    protected String initiatingUrl;
    /**
     * Spelled "Ipaddress" here while the event constructor parameter is "initiatingUserIPAddress";
     * the two are linked only by argument position.
     */
    protected String initiatingUserIpaddress;
    protected String tenantId;
    protected String tenantName;
    protected String tenantUri;
    protected String podUri;
    protected String siteId;
    protected String siteName;
    protected String siteUri;

    /**
     * Package-private, so only builders declared in this package can extend it.
     */
    AbstractCeppEventBuilder() {}

    /**
     * Setters only store the argument: no null or format check, and a second call overwrites the
     * first. Each returns the base builder type, so after a common setter a chain can no longer
     * reach subclass-only setters without a cast; call those first.
     */
    @Override
    public AbstractCeppEventBuilder<T> eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserId(final String initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserDisplayName(final String initiatingUserDisplayName) {
      this.initiatingUserDisplayName = initiatingUserDisplayName;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserEmail(final String initiatingUserEmail) {
      this.initiatingUserEmail = initiatingUserEmail;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingSessionId(final String initiatingSessionId) {
      this.initiatingSessionId = initiatingSessionId;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserRole(final String initiatingUserRole) {
      this.initiatingUserRole = initiatingUserRole;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserAgent(final String initiatingUserAgent) {
      this.initiatingUserAgent = initiatingUserAgent;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUrl(final String initiatingUrl) {
      this.initiatingUrl = initiatingUrl;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> initiatingUserIpaddress(final String initiatingUserIpaddress) {
      // Stores the address under the builder's "Ipaddress" spelling; see the field note above.
      this.initiatingUserIpaddress = initiatingUserIpaddress;
      return this;
    }

    /**
     * A required attribute, but nothing here enforces that; a missing tenant ID shows up only when
     * an event is built with a "success" outcome.
     */
    @Override
    public AbstractCeppEventBuilder<T> tenantId(final String tenantId) {
      this.tenantId = tenantId;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> tenantName(final String tenantName) {
      this.tenantName = tenantName;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> tenantUri(final String tenantUri) {
      this.tenantUri = tenantUri;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> podUri(final String podUri) {
      this.podUri = podUri;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> siteId(final String siteId) {
      this.siteId = siteId;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> siteName(final String siteName) {
      this.siteName = siteName;
      return this;
    }

    @Override
    public AbstractCeppEventBuilder<T> siteUri(final String siteUri) {
      this.siteUri = siteUri;
      return this;
    }

    /**
     * Concrete builders create the T here. It is the first point at which the collected strings
     * can be checked, since none of the setters look at them.
     */
    @Override
    public abstract T build();
  }
}
