/*
 * Defines an event recording that a user was created in a tenant: five user attributes on top of
 * the shared tenant event fields, all held in final fields. Instances come from CreateUserBuilder,
 * either through chained setter calls or through Jackson, since @JsonDeserialize routes
 * deserialization to that builder. build() passes every collected value, in position, to the
 * package-private constructor. The constructor hands the shared fields to the parent and then
 * either validates or stores the user attributes, depending on the outcome. Attribute and event
 * metadata are static, built once when the class loads and shared by every instance.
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
*   TCM event type for creating a user
*/

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = CreateUser.CreateUserBuilder.class)
public final class CreateUser extends AbstractCeppTenantEvent {
    /**
    * Metadata definition for the USER_ID event attribute
    */
    private static final CeppEventAttributeMetadata USER_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("User ID")
        .name("userId")
        .required(false)
        .schemaType("string")
        .comment("The unique identifier of the user added")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
    * Metadata definition for the USER_NAME event attribute
    */
    private static final CeppEventAttributeMetadata USER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("User Name")
        .name("userName")
        .required(true)
        .schemaType("string")
        .comment("User name of the tenant user to be added")
        .build();

    /**
    * Metadata definition for the EMAIL event attribute
    */
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Email")
        .name("email")
        .required(true)
        .schemaType("string")
        .comment("Email of the tenant user to be added")
        .validationRegex("^[^@ ]+@[^@ ]+$")
        .build();

    /**
    * Metadata definition for the LANGUAGE event attribute
    */
    private static final CeppEventAttributeMetadata LANGUAGE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Language")
        .name("language")
        .required(false)
        .schemaType("string")
        .comment("Language code of the tenant user to be added")
        .build();

    /**
    * Metadata definition for the LOCALE event attribute
    */
    private static final CeppEventAttributeMetadata LOCALE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Locale")
        .name("locale")
        .required(false)
        .schemaType("string")
        .comment("Locale code of the tenant user to be added")
        .build();

    /**
     * Must stay above EVENT_METADATA, because static initializers run in textual order; moved
     * below, it would still be null when EVENT_METADATA reads it. For this event the set is empty.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet(); 
    /**
     * Builds the names for tolCustomerNonAccessibleAttributes in a mutable HashSet, then wraps it
     * so later add or remove calls on the returned view throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet(){
        Set<String> noAccess = new HashSet<>();
        return Collections.unmodifiableSet(noAccess);
    }
    /**
    * Metadata definition for the Event
    */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
        .builder()
        .eventCategory("tcm")
        .eventType("create_user")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("Creates a new user in the tenant")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
    * The unique identifier of the user added
    */
    @JsonProperty("userId")
    @Getter 
    private final String m_userId;

    /**
    * User name of the tenant user to be added
    */
    @JsonProperty("userName")
    @Getter 
    private final String m_userName;

    /**
    * Email of the tenant user to be added
    */
    @JsonProperty("email")
    @Getter 
    private final String m_email;

    /**
    * Language code of the tenant user to be added
    */
    @JsonProperty("language")
    @Getter 
    private final String m_language;

    /**
    * Locale code of the tenant user to be added
    */
    @JsonProperty("locale")
    @Getter 
    private final String m_locale;


    /**
    * Constructor to create a new instance
    */
    CreateUser(
            // from AbstractCeppTenantEvent
            String eventTime,
            String eventOutcome,
            String eventOutcomeReason,
            String initiatingUserId,
            String initiatingUserDisplayName,
            String initiatingUserEmail,
            String initiatingSessionId,
            String initiatingUserRole,
            String initiatingUserAgent,
            String initiatingUrl,
            String initiatingUserIPAddress,

            // from AbstractCeppTenantEvent
            String tenantId,
            String tenantName,
            String tenantUri,
            String podUri,
            String siteId,
            String siteName,
            String siteUri,

            // from CreateUser
            String userId,
            String userName,
            String email,
            String language,
            String locale
    ) throws InvalidCeppEventAttributeException {
        // Java requires the parent constructor to run first, so the eighteen shared
        // initiating-user, tenant and site values reach the parent before any user attribute is
        // assigned.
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

        // Only validate attributes for a successful event
        if (eventOutcome.equalsIgnoreCase("success")) {
            // Reached only when eventOutcome equals "success" ignoring case, so "SUCCESS" or
            // "Success" also take this branch. equalsIgnoreCase is called on eventOutcome itself,
            // so a null outcome reaches neither branch without an exception. Each value goes to
            // the shared validator with its matching static metadata, and the returned value is
            // stored. The userId metadata is optional and carries a pattern of five hex groups of
            // 8-4-4-4-12 digits split by hyphens. Its checks run in field order and can raise
            // InvalidCeppEventAttributeException, which ends construction before later fields are
            // set.
            m_userId = ICeppValidatedAttributes.validateAttribute(userId, getUserIdAttributeMetadata());
            // userName metadata is marked required and carries no pattern.
            m_userName = ICeppValidatedAttributes.validateAttribute(userName, getUserNameAttributeMetadata());
            // The email metadata pattern needs one or more characters that are neither '@' nor
            // space, then '@', then the same again; "a@b" fits it, while "a@b@c" and "a b@c" do
            // not.
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
            m_language = ICeppValidatedAttributes.validateAttribute(language, getLanguageAttributeMetadata());
            m_locale = ICeppValidatedAttributes.validateAttribute(locale, getLocaleAttributeMetadata());
        }
        else {
            // For any other outcome, such as "failure", the five values are stored exactly as
            // given, including nulls, and no metadata check runs.
            m_userId = userId;
            m_userName = userName;
            m_email = email;
            m_language = language;
            m_locale = locale;
        }
    }

    // Attribute metadata accessors
    /**
    * Provides the metadata for the userId event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getUserIdAttributeMetadata() {
        // Each attribute accessor returns the same static object for every instance. @JsonIgnore
        // keeps these accessors out of serialized JSON.
        return USER_ID_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the userName event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getUserNameAttributeMetadata() {
        return USER_NAME_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the email event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getEmailAttributeMetadata() {
        return EMAIL_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the language event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getLanguageAttributeMetadata() {
        return LANGUAGE_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the locale event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getLocaleAttributeMetadata() {
        return LOCALE_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the event
    */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Overrides the parent hook so that code working through the parent type gets this event's
        // category "tcm", type "create_user" and version "0.1".
        return EVENT_METADATA;
    }

    /**
    * Provides a new builder for creating new instances of the event
    */
    public static CreateUserBuilder builder() {
        // Each call gives a separate builder whose fields all start null; nothing is shared
        // between builders.
        return new CreateUserBuilder();
    }

    /**
     * The builder to use for building a new instance
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties(value = "metadata")
    public static class CreateUserBuilder extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<CreateUser> {

        /**
         * Event-specific values wait here until build(); any that are never set reach the
         * constructor as null.
         */
        private String userId;
        private String userName;
        private String email;
        private String language;
        private String locale;

        /**
         * Package-private, so code outside this package gets a builder through builder() or
         * Jackson rather than new.
         */
        CreateUserBuilder() {
        }

        // From AbstractCeppTenantEvent.AbstractCeppEventBuilder 

        @Override
        @JsonProperty("eventTime")
        public CreateUserBuilder eventTime(String eventTime) { this.eventTime = eventTime; return this; }
        
        /**
         * Like every setter here, it stores the value and returns this. It narrows the parent's
         * return type to CreateUserBuilder, so a chain that starts with a shared field can still
         * call userId, email and the other event setters.
         */
        @Override
        @JsonProperty("eventOutcome")
        public CreateUserBuilder eventOutcome(String eventOutcome) { this.eventOutcome = eventOutcome; return this; }
        
        /**
         * Free text kept alongside the outcome; it plays no part in the validation choice.
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public CreateUserBuilder eventOutcomeReason(String eventOutcomeReason) { this.eventOutcomeReason = eventOutcomeReason; return this; }
        
        /**
         * Here the initiating user id is a String, passed straight through to the parent.
         */
        @Override
        @JsonProperty("initiatingUserId")
        public CreateUserBuilder initiatingUserId(String initiatingUserId) { this.initiatingUserId = initiatingUserId; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("initiatingUserDisplayName")
        public CreateUserBuilder initiatingUserDisplayName(String initiatingUserDisplayName) { this.initiatingUserDisplayName = initiatingUserDisplayName; return this; }
        
        /**
         * Unlike the email attribute, this value has no pattern in this class.
         */
        @Override
        @JsonProperty("initiatingUserEmail")
        public CreateUserBuilder initiatingUserEmail(String initiatingUserEmail) { this.initiatingUserEmail = initiatingUserEmail; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("initiatingSessionId")
        public CreateUserBuilder initiatingSessionId(String initiatingSessionId) { this.initiatingSessionId = initiatingSessionId; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("initiatingUserRole")
        public CreateUserBuilder initiatingUserRole(String initiatingUserRole) { this.initiatingUserRole = initiatingUserRole; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("initiatingUserAgent")
        public CreateUserBuilder initiatingUserAgent(String initiatingUserAgent) { this.initiatingUserAgent = initiatingUserAgent; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("initiatingUrl")
        public CreateUserBuilder initiatingUrl(String initiatingUrl) { this.initiatingUrl = initiatingUrl; return this; }
        
        /**
         * The method name uses "Ipaddress" while the annotation maps the JSON key
         * "initiatingUserIPAddress" onto it. With withPrefix="" Jackson would otherwise match by
         * method name, so this annotation is what links the two.
         */
        @Override
        @JsonProperty("initiatingUserIPAddress")
        public CreateUserBuilder initiatingUserIpaddress(String initiatingUserIpaddress) { this.initiatingUserIpaddress = initiatingUserIpaddress; return this; }

        // From ICeppTenantEvent 

        @Override
        @JsonProperty("tenantId")
        public CreateUserBuilder tenantId(String tenantId) { this.tenantId = tenantId; return this; }
        
        /**
         * Tenant setters fill fields declared in the parent builder, which is why they assign
         * without local declarations.
         */
        @Override
        @JsonProperty("tenantName")
        public CreateUserBuilder tenantName(String tenantName) { this.tenantName = tenantName; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("tenantUri")
        public CreateUserBuilder tenantUri(String tenantUri) { this.tenantUri = tenantUri; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("podUri")
        public CreateUserBuilder podUri(String podUri) { this.podUri = podUri; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("siteId")
        public CreateUserBuilder siteId(String siteId) { this.siteId = siteId; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("siteName")
        public CreateUserBuilder siteName(String siteName) { this.siteName = siteName; return this; }
        
        /**
         * Last of the shared fields; build() passes it as the eighteenth argument.
         */
        @Override
        @JsonProperty("siteUri")
        public CreateUserBuilder siteUri(String siteUri) { this.siteUri = siteUri; return this; }

        // Specific to the event 

        @JsonProperty("userId")
        public CreateUserBuilder userId(String userId) { this.userId = userId; return this; }
        
        /**
         * The requirement for userName is not checked here; it applies only inside the
         * constructor, and only for a success outcome.
         */
        @JsonProperty("userName")
        public CreateUserBuilder userName(String userName) { this.userName = userName; return this; }
        
        /**
         * Stored as given; the email pattern applies only in the constructor's success branch.
         */
        @JsonProperty("email")
        public CreateUserBuilder email(String email) { this.email = email; return this; }
        
        /**
         * Optional in its metadata and has no pattern.
         */
        @JsonProperty("language")
        public CreateUserBuilder language(String language) { this.language = language; return this; }
        
        /**
         * Optional in its metadata and has no pattern.
         */
        @JsonProperty("locale")
        public CreateUserBuilder locale(String locale) { this.locale = locale; return this; }

        /**
         * Every builder field is handed over in constructor order. Nearly all are Strings, so
         * swapping two arguments would still compile and would silently move values between
         * fields. Validation, and any InvalidCeppEventAttributeException, comes from the
         * constructor called here.
         */
        @Override
        public CreateUser build() {
            // The first eighteen arguments are the shared fields, followed by the five user
            // attributes.
            return new CreateUser(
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
                                        userId, 
                  userName, 
                  email, 
                  language, 
                  locale );
        };

    }
}
