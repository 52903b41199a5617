/*
 * Models one HTTP request event handled by the VizQL server as an immutable object whose
 * attributes are each paired with a static metadata descriptor giving the display name, JSON name,
 * whether it is required, schema type and, for some, a validation regex. Values are gathered by
 * the nested builder, either through chained calls or by Jackson deserialization routed through
 * it, and build() passes them all to the package-private constructor. The constructor hands the
 * shared base attributes to the superclass, then either validates each attribute of its own
 * against its descriptor or stores it unchanged, depending on the event outcome. The descriptor
 * getters and the event-level metadata all return shared static instances, so every event of this
 * type sees the same definitions.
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
 * A representation of an User Experience: HTTP Request VizQL event.
 */
@JsonDeserialize(builder = VizqlHttpRequest.VizqlHttpRequestBuilder.class)
@ToString(callSuper = true)
public final class VizqlHttpRequest extends AbstractCeppSiteEvent {

    /**
     * The CeppEventAttributeMetadata for the requestId attribute.
     */
    private static final CeppEventAttributeMetadata REQUEST_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Request ID").name("requestId").required(true).schemaType("string").comment("Request ID")
            .build();

    /**
     * The CeppEventAttributeMetadata for the sessionId attribute.
     * 
     * 8-4-4-4-12={hexDigits}-{hexDigits}-{hexDigits}-{hexDigits}-{hexDigits}
     */
    private static final CeppEventAttributeMetadata SESSION_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Login Session ID").name("sessionId").required(false).schemaType("string")
            .comment("the new ID of the session key, Omitted if the creation attempt failed.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * The CeppEventAttributeMetadata for the vizqlSessionId attribute.
     * 
     * {hexDigits (uuid=32 hex characters)}-{longInt}:{longInt}
     */
    private static final CeppEventAttributeMetadata VIZQL_SESSION_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Vizql Session ID").name("vizqlSessionId").required(false).schemaType("string")
            .comment("The ID of the vizql session")
            .validationRegex("^([0-9a-fA-F]{32})-([0-9]+):([0-9]+)$").build();

    /**
     * The CeppEventAttributeMetadata for the endpointName attribute.
     */
    private static final CeppEventAttributeMetadata ENDPOINT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Endpoint Name").name("endpointName").required(true).schemaType("string")
            .comment("The name of called endpoint.").build();

    /**
     * The CeppEventAttributeMetadata for the duration attribute.
     */
    private static final CeppEventAttributeMetadata DURATION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Duration").name("duration").required(true).schemaType("long")
            .comment("Duration of the request handling in milliseconds.").build();

    /**
     * The CeppEventAttributeMetadata for the requestUri attribute.
     */
    private static final CeppEventAttributeMetadata REQUEST_URI_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Request URI").name("requestUri").required(true).schemaType("string")
            .comment("The requested URI string for this http request.").build();

    /**
     * The CeppEventAttributeMetadata for the method attribute.
     */
    private static final CeppEventAttributeMetadata METHOD_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Request Method").name("method").required(true).schemaType("string")
            .comment("Used request method (i.e. GET, POST, PUT, DELETE..").build();

    /**
     * The CeppEventAttributeMetadata for the ipAddress attribute.
     */
    private static final CeppEventAttributeMetadata IP_ADDRESS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Source IP").name("ipAddress").required(true).schemaType("string")
            .comment("Remote IP this request came from.").build();

    /**
     * The CeppEventAttributeMetadata for the userAgent attribute.
     */
    private static final CeppEventAttributeMetadata USER_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("User Agent").name("userAgent").required(true).schemaType("string")
            .comment("User Agent").build();

    /**
     * The CeppEventAttributeMetadata for the referrer attribute.
     */
    private static final CeppEventAttributeMetadata REFERRER_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Referrer").name("referrer").required(false).schemaType("string").comment("Referrer.").build();

    /**
     * The CeppEventAttributeMetadata for the viewLuid attribute.
     * 
     * 8-4-4-4-12={hexDigits}-{hexDigits}-{hexDigits}-{hexDigits}-{hexDigits}
     */
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View LUID").name("viewLuid").required(false).schemaType("string").comment("View LUID.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * The CeppEventAttributeMetadata for the viewRepoUrl attribute.
     */
    private static final CeppEventAttributeMetadata VIEW_REPO_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("View Repository URL").name("viewRepoUrl").required(false).schemaType("string")
            .comment("View Repository URL.").build();

    /**
     * The CeppEventAttributeMetadata for the viewName attribute.
     */
    private static final CeppEventAttributeMetadata VIEW_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Name").name("viewName").required(false).schemaType("string").comment("View name.")
            .build();

    /**
     * The CeppEventAttributeMetadata for the workbookLuid attribute.
     * 
     * 8-4-4-4-12={hexDigits}-{hexDigits}-{hexDigits}-{hexDigits}-{hexDigits}
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Workbook LUID").name("workbookLuid").required(false).schemaType("string")
            .comment("Workbook LUID.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * The CeppEventAttributeMetadata for the workbookName attribute.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Workbook Name").name("workbookName").required(false).schemaType("string")
            .comment("Workbook name.").build();

    /**
     * The CeppEventAttributeMetadata for the workbookRevision attribute.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Workbook Revision").name("workbookRevision").required(false).schemaType("integer")
            .comment("Workbook revision.").build();

    /**
     * The CeppEventAttributeMetadata for the siteName attribute.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(false).schemaType("string")
            .comment("Name of site where the operation took place").build();

    /**
     * The CeppEventAttributeMetadata for the siteUri attribute.
     */
    private static final CeppEventAttributeMetadata SITE_URI_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site URI").name("siteUri").required(false).schemaType("string")
            .comment("URI token of site where the operation took place").build();

    /**
     * Non accessible tol customer attributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * @return an unmodifiable set of the attribute names not accessible to tol customers.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // The HashSet is local to this method and only the unmodifiable wrapper escapes, so no
        // code can change the set after class initialisation. Its static field is declared above
        // EVENT_METADATA on purpose: static fields initialise in source order, so moving it below
        // would hand a null set to the event metadata builder.
        Set<String> noAccess = new HashSet<>();
        // The only name listed is serviceName, a base attribute set through the builder's
        // inherited serviceName setter, not one of the attributes this class declares itself.
        noAccess.add("serviceName");
        // The wrapper rejects add or remove calls with UnsupportedOperationException, so any code
        // receiving the set through the event metadata can read it but not alter it.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The CeppEventMetadata for this domain class.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("user_experience").eventType("vizql_http_request").eventVersion("1.0")
            .applicableToOnline(true).applicableToServer(true).customerAccessible(true).internalAccessible(false)
            .comment("Well-formed HTTP Request received by vizqlserver")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @Getter
    @JsonProperty(value = "requestId")
    private final String m_requestId;

    @Getter
    @JsonProperty(value = "sessionId")
    private final String m_sessionId;

    @Getter
    @JsonProperty(value = "vizqlSessionId")
    private final String m_vizqlSessionId;

    @Getter
    @JsonProperty(value = "endpointName")
    private final String m_endpointName;

    /**
     * Boxed Long rather than long so an absent duration can be held as null. Its descriptor marks
     * it required, with schema type long and milliseconds as the unit.
     */
    @Getter
    @JsonProperty(value = "duration")
    private final Long m_duration;

    @Getter
    @JsonProperty(value = "requestUri")
    private final String m_requestUri;

    @Getter
    @JsonProperty(value = "method")
    private final String m_method;

    @Getter
    @JsonProperty(value = "ipAddress")
    private final String m_ipAddress;

    @Getter
    @JsonProperty(value = "userAgent")
    private final String m_userAgent;

    @Getter
    @JsonProperty(value = "referrer")
    private final String m_referrer;

    @Getter
    @JsonProperty(value = "viewLuid")
    private final String m_viewLuid;

    @Getter
    @JsonProperty(value = "viewRepoUrl")
    private final String m_viewRepoUrl;

    @Getter
    @JsonProperty(value = "viewName")
    private final String m_viewName;

    @Getter
    @JsonProperty(value = "workbookLuid")
    private final String m_workbookLuid;

    @Getter
    @JsonProperty(value = "workbookName")
    private final String m_workbookName;

    /**
     * Boxed Integer matching the descriptor's integer schema type, so an optional revision that
     * was never set stays null rather than becoming 0.
     */
    @Getter
    @JsonProperty(value = "workbookRevision")
    private final Integer m_workbookRevision;

    @Getter
    @JsonProperty(value = "siteName")
    private final String m_siteName;

    @Getter
    @JsonProperty(value = "siteUri")
    private final String m_siteUri;

    /**
     * The packaged constructor used by the builder.
     * 
     * The event attributes are validated against their metadata unless the
     * event outcome is given and is not a success.
     * 
     * @throws InvalidCeppEventAttributeException
     *             if an attribute fails validation
     */
    VizqlHttpRequest(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
            String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName,
            Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason,
            String requestId, String sessionId, String vizqlSessionId, String endpointName, Long duration,
            String requestUri, String method, String ipAddress, String userAgent, String referrer, String viewLuid,
            String viewRepoUrl, String viewName, String workbookLuid, String workbookName, Integer workbookRevision,
            String siteName, String siteUri) throws InvalidCeppEventAttributeException {
        // Java requires the superclass call first, so the twelve shared base attributes are in
        // place before this class's own fields are set. Their order here must match the superclass
        // constructor's parameters, and several share the String type, so a swap would still
        // compile.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Only successful (or unspecified) outcomes are validated; failed
        // events keep their attributes as given.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each call receives the raw value and its descriptor, and the returned value is what
            // gets stored. Calls run in field order, so if one throws, the constructor stops there
            // and the attributes after it are never checked. Example: outcome "SUCCESS" or
            // "Success" also takes this branch because equalsIgnoreCase ignores case, whereas
            // "failure" goes to the else branch.
            this.m_requestId = ICeppValidatedAttributes.validateAttribute(requestId, getRequestIdAttributeMetadata());
            // The sessionId descriptor is optional but carries an 8-4-4-4-12 hex regex. A value
            // such as 0a1b2c3d-0000-1111-2222-333344445555 fits it, while the same value wrapped
            // in braces or missing one group does not.
            this.m_sessionId = ICeppValidatedAttributes.validateAttribute(sessionId, getSessionIdAttributeMetadata());
            // The regex demands exactly 32 hex characters, a dash, digits, a colon, then more
            // digits. A 32-hex string followed by -12:34 fits it, but one with 31 hex characters,
            // or with a letter after the dash, does not.
            this.m_vizqlSessionId = ICeppValidatedAttributes.validateAttribute(vizqlSessionId,
                    getVizqlSessionIdAttributeMetadata());
            this.m_endpointName = ICeppValidatedAttributes.validateAttribute(endpointName,
                    getEndpointNameAttributeMetadata());
            // The same helper accepts a Long here and an Integer at workbookRevision, and its
            // result is assigned straight back to the typed field, so it returns the type it is
            // given.
            this.m_duration = ICeppValidatedAttributes.validateAttribute(duration, getDurationAttributeMetadata());
            this.m_requestUri = ICeppValidatedAttributes.validateAttribute(requestUri,
                    getRequestUriAttributeMetadata());
            this.m_method = ICeppValidatedAttributes.validateAttribute(method, getMethodAttributeMetadata());
            this.m_ipAddress = ICeppValidatedAttributes.validateAttribute(ipAddress,
                    getIpAddressAttributeMetadata());
            this.m_userAgent = ICeppValidatedAttributes.validateAttribute(userAgent,
                    getUserAgentAttributeMetadata());
            this.m_referrer = ICeppValidatedAttributes.validateAttribute(referrer,
                    getReferrerAttributeMetadata());
            // viewLuid and workbookLuid use the same 8-4-4-4-12 pattern as sessionId. If that
            // format changes, all three descriptors must be edited separately, because each holds
            // its own copy of the string.
            this.m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, getViewLuidAttributeMetadata());
            this.m_viewRepoUrl = ICeppValidatedAttributes.validateAttribute(viewRepoUrl,
                    getViewRepoUrlAttributeMetadata());
            this.m_viewName = ICeppValidatedAttributes.validateAttribute(viewName, getViewNameAttributeMetadata());
            this.m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid,
                    getWorkbookLuidAttributeMetadata());
            this.m_workbookName = ICeppValidatedAttributes.validateAttribute(workbookName,
                    getWorkbookNameAttributeMetadata());
            this.m_workbookRevision = ICeppValidatedAttributes.validateAttribute(workbookRevision,
                    getWorkbookRevisionAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
            this.m_siteUri = ICeppValidatedAttributes.validateAttribute(siteUri, getSiteUriAttributeMetadata());

        } else {

            // Non-success outcomes skip every descriptor check, so on such events required
            // attributes may be null and patterned ones may not match. Code that reads these
            // fields cannot assume the metadata rules hold unless the outcome is null or
            // "success".
            this.m_requestId = requestId;
            this.m_sessionId = sessionId;
            this.m_vizqlSessionId = vizqlSessionId;
            this.m_endpointName = endpointName;
            this.m_duration = duration;
            this.m_requestUri = requestUri;
            this.m_method = method;
            this.m_ipAddress = ipAddress;
            this.m_userAgent = userAgent;
            this.m_referrer = referrer;
            this.m_viewLuid = viewLuid;
            this.m_viewRepoUrl = viewRepoUrl;
            this.m_viewName = viewName;
            this.m_workbookLuid = workbookLuid;
            this.m_workbookName = workbookName;
            this.m_workbookRevision = workbookRevision;
            this.m_siteName = siteName;
            this.m_siteUri = siteUri;
        }
    }

    /**
     * @return the CeppEventAttributeMetadata for requestId attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRequestIdAttributeMetadata() {
        // Returns the shared static descriptor, the same object for every instance. The class is
        // final and these getters read only static constants, so calling them from the constructor
        // before any instance field is set still yields the complete descriptor. @JsonIgnore keeps
        // them out of the serialized event, where they would otherwise appear as extra properties.
        return REQUEST_ID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for sessionId attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSessionIdAttributeMetadata() {
        return SESSION_ID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for vizqlSessionId attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getVizqlSessionIdAttributeMetadata() {
        return VIZQL_SESSION_ID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for endpointName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getEndpointNameAttributeMetadata() {
        return ENDPOINT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for duration attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDurationAttributeMetadata() {
        // The constructor passes this descriptor, with schema type long and required set, to
        // validate duration when the outcome is null or success.
        return DURATION_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for requestUri attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getRequestUriAttributeMetadata() {
        return REQUEST_URI_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for method attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getMethodAttributeMetadata() {
        return METHOD_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for ipAddress attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIpAddressAttributeMetadata() {
        return IP_ADDRESS_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for userAgent attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getUserAgentAttributeMetadata() {
        return USER_AGENT_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for referrer attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getReferrerAttributeMetadata() {
        return REFERRER_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for viewLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata() {
        return VIEW_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for viewRepoUrl attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getViewRepoUrlAttributeMetadata() {
        return VIEW_REPO_URL_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for viewName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getViewNameAttributeMetadata() {
        return VIEW_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for workbookLuid attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
        return WORKBOOK_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for workbookName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookNameAttributeMetadata() {
        return WORKBOOK_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for workbookRevision attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookRevisionAttributeMetadata() {
        // This descriptor's schema type is integer, matching the Integer field and builder setter,
        // unlike duration, which uses long.
        return WORKBOOK_REVISION_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for siteName attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the CeppEventAttributeMetadata for siteUri attribute.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteUriAttributeMetadata() {
        return SITE_URI_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the base-class hook with a single shared instance, so every event of this type
     * reports the same category, type, version, accessibility flags and set of attributes hidden
     * from tol customers.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so code outside this package obtains a builder
     * through this method. Each call returns a fresh builder with every field null.
     */
    public static VizqlHttpRequestBuilder builder() {
        return new VizqlHttpRequestBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class VizqlHttpRequestBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<VizqlHttpRequest> {

        // Builder fields start as null, and any attribute never set reaches the constructor as
        // null. Whether that is accepted for a required attribute depends on the validation branch
        // chosen by the outcome.
        private String requestId;

        private String sessionId;

        private String vizqlSessionId;

        private String endpointName;

        // Boxed Long, so the builder can pass a missing duration as null instead of defaulting it
        // to 0.
        private Long duration;

        private String requestUri;

        private String method;

        private String ipAddress;

        private String userAgent;

        private String referrer;

        private String viewLuid;

        private String viewRepoUrl;

        private String viewName;

        private String workbookLuid;

        private String workbookName;

        private Integer workbookRevision;

        private String siteName;

        private String siteUri;

        // Package-private so construction goes through builder() or through Jackson, which the
        // class-level @JsonDeserialize points at this builder.
        VizqlHttpRequestBuilder() {
        }

        // The base setters are overridden only to narrow the return type to this builder, so a
        // chain that starts with a base attribute can still reach the VizQL-specific setters. Each
        // writes a field inherited from the base builder, not one declared here.
        @Override
        @JsonProperty(value = "actorUserId")
        public VizqlHttpRequestBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty(value = "eventTime")
        public VizqlHttpRequestBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserId")
        public VizqlHttpRequestBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is stored like any other base attribute; the event metadata separately lists
        // it as hidden from tol customers.
        @Override
        @JsonProperty(value = "serviceName")
        public VizqlHttpRequestBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteLuid")
        public VizqlHttpRequestBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "actorUserLuid")
        public VizqlHttpRequestBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserLuid")
        public VizqlHttpRequestBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "licensingRoleName")
        public VizqlHttpRequestBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteRoleId")
        public VizqlHttpRequestBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty(value = "systemAdminLevel")
        public VizqlHttpRequestBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty(value = "eventOutcome")
        public VizqlHttpRequestBuilder eventOutcome(String eventOutcome) {
            // The value set here decides, inside the constructor, whether the VizQL attributes are
            // validated. Leaving it unset (null) or setting "success" in any letter case turns
            // validation on, while any other string turns it off.
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty(value = "eventOutcomeReason")
        public VizqlHttpRequestBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Setters only store the value and never validate. Calling one twice keeps the last value,
        // and problems surface only when build() runs the constructor.
        @JsonProperty(value = "requestId")
        public VizqlHttpRequestBuilder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        @JsonProperty(value = "sessionId")
        public VizqlHttpRequestBuilder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @JsonProperty(value = "vizqlSessionId")
        public VizqlHttpRequestBuilder vizqlSessionId(String vizqlSessionId) {
            this.vizqlSessionId = vizqlSessionId;
            return this;
        }

        @JsonProperty(value = "endpointName")
        public VizqlHttpRequestBuilder endpointName(String endpointName) {
            this.endpointName = endpointName;
            return this;
        }

        // Jackson maps the JSON "duration" key here; the value must fit a Long for the builder to
        // accept it.
        @JsonProperty(value = "duration")
        public VizqlHttpRequestBuilder duration(Long duration) {
            this.duration = duration;
            return this;
        }

        @JsonProperty(value = "requestUri")
        public VizqlHttpRequestBuilder requestUri(String requestUri) {
            this.requestUri = requestUri;
            return this;
        }

        @JsonProperty(value = "method")
        public VizqlHttpRequestBuilder method(String method) {
            this.method = method;
            return this;
        }

        @JsonProperty(value = "ipAddress")
        public VizqlHttpRequestBuilder ipAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        @JsonProperty(value = "userAgent")
        public VizqlHttpRequestBuilder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @JsonProperty(value = "referrer")
        public VizqlHttpRequestBuilder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        @JsonProperty(value = "viewLuid")
        public VizqlHttpRequestBuilder viewLuid(String viewLuid) {
            this.viewLuid = viewLuid;
            return this;
        }

        @JsonProperty(value = "viewRepoUrl")
        public VizqlHttpRequestBuilder viewRepoUrl(String viewRepoUrl) {
            this.viewRepoUrl = viewRepoUrl;
            return this;
        }

        @JsonProperty(value = "viewName")
        public VizqlHttpRequestBuilder viewName(String viewName) {
            this.viewName = viewName;
            return this;
        }

        @JsonProperty(value = "workbookLuid")
        public VizqlHttpRequestBuilder workbookLuid(String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @JsonProperty(value = "workbookName")
        public VizqlHttpRequestBuilder workbookName(String workbookName) {
            this.workbookName = workbookName;
            return this;
        }

        // Takes an Integer to match the constructor's workbookRevision parameter, which is
        // validated against the integer-typed descriptor.
        @JsonProperty(value = "workbookRevision")
        public VizqlHttpRequestBuilder workbookRevision(Integer workbookRevision) {
            this.workbookRevision = workbookRevision;
            return this;
        }

        @JsonProperty(value = "siteName")
        public VizqlHttpRequestBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @JsonProperty(value = "siteUri")
        public VizqlHttpRequestBuilder siteUri(String siteUri) {
            this.siteUri = siteUri;
            return this;
        }

        // Each call creates a new event from the builder's current values, and the builder is not
        // reset afterwards, so a reused builder carries earlier values into later builds. May
        // throw InvalidCeppEventAttributeException from the constructor's validation.
        @Override
        public VizqlHttpRequest build() {
            // Arguments follow the constructor's parameter order exactly, twelve base attributes
            // then eighteen VizQL ones. Most are Strings, so swapping two of them compiles but
            // stores values under the wrong attribute and may send them through the wrong
            // descriptor.
            return new VizqlHttpRequest(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName,
                    this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId,
                    this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.requestId, this.sessionId,
                    this.vizqlSessionId, this.endpointName, this.duration, this.requestUri, this.method, this.ipAddress,
                    this.userAgent, this.referrer, this.viewLuid, this.viewRepoUrl, this.viewName, this.workbookLuid,
                    this.workbookName, this.workbookRevision, this.siteName, this.siteUri);
        }

    }
}
