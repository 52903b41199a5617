/*
 * Defines an event recording that all permissions were removed from one piece of content: five
 * content attributes on top of the shared site event fields. Instances are built through
 * DeleteAllPermissionsBuilder, by chained setters or by Jackson deserialization. build() feeds
 * every value into the package-private constructor, which passes the twelve shared fields to the
 * parent. It then validates the content attributes against static metadata unless the outcome is
 * an explicit non-success value. Metadata objects are static and shared by every instance.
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
*   Security event type for deleting all permissions on content
*/

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = DeleteAllPermissions.DeleteAllPermissionsBuilder.class)
public final class DeleteAllPermissions extends AbstractCeppSiteEvent {
    /**
    * Metadata definition for the AUTHORIZABLE_TYPE event attribute
    */
    private static final CeppEventAttributeMetadata AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Authorizable Type")
        .name("authorizableType")
        .required(true)
        .schemaType("string")
        .comment("The type of content that had its permissions changed, such as project or workbook")
        .build();

    /**
    * Metadata definition for the CONTENT_ID event attribute
    */
    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Content Id")
        .name("contentId")
        .required(true)
        .schemaType("integer")
        .comment("The integer ID of the content that had the permissions updated")
        .build();

    /**
    * Metadata definition for the CONTENT_LUID event attribute
    */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Content LUID")
        .name("contentLuid")
        .required(false)
        .schemaType("string")
        .comment("The string LUID of the content")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    /**
    * Metadata definition for the CONTENT_NAME event attribute
    */
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Content Name")
        .name("contentName")
        .required(false)
        .schemaType("string")
        .comment("The name of the content that had the permissions updated")
        .build();

    /**
    * Metadata definition for the IS_ERROR event attribute
    */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
        .builder()
        .displayName("Is Error")
        .name("isError")
        .required(true)
        .schemaType("bool")
        .comment("Indicates if the audit scenario completed successfully, or failed with an error")
        .build();

    /**
     * Must be declared before EVENT_METADATA, which reads it during the same static
     * initialization. Here the set holds one name, "serviceName", which is a shared site field
     * rather than one of this event's own attributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet(); 
    /**
     * The mutable HashSet is filled and then wrapped, so the set held in the event metadata cannot
     * be changed through the returned view.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet(){
        Set<String> noAccess = new HashSet<>();
        // The only name in the set; an empty set, as in the user creation event, would mark no
        // attribute.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }
    /**
    * Metadata definition for the Event
    */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
        .builder()
        .eventCategory("security")
        .eventType("delete_all_permissions")
        .eventVersion("1.0")
        .applicableToOnline(true)
        .applicableToServer(true)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("Delete all Permissions for content")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
    * The type of content that had its permissions changed, such as project or workbook
    */
    @JsonProperty("authorizableType")
    @Getter 
    private final String m_authorizableType;

    /**
    * The integer ID of the content that had the permissions updated
    */
    @JsonProperty("contentId")
    @Getter 
    private final Integer m_contentId;

    /**
    * The string LUID of the content
    */
    @JsonProperty("contentLuid")
    @Getter 
    private final String m_contentLuid;

    /**
    * The name of the content that had the permissions updated
    */
    @JsonProperty("contentName")
    @Getter 
    private final String m_contentName;

    /**
    * Indicates if the audit scenario completed successfully, or failed with an error
    */
    @JsonProperty("isError")
    @Getter 
    private final Boolean m_isError;


    /**
    * Constructor to create a new instance
    */
    DeleteAllPermissions(
            // from AbstractCeppSiteEvent
            Integer actorUserId,
            String eventTime,
            Integer initiatingUserId,
            String serviceName,
            String siteLuid,
            String actorUserLuid,
            String initiatingUserLuid,
            String licensingRoleName,
            Integer siteRoleId,
            Integer systemAdminLevel,
            String eventOutcome,
            String eventOutcomeReason,

            // from DeleteAllPermissions
            String authorizableType,
            Integer contentId,
            String contentLuid,
            String contentName,
            Boolean isError
    ) throws InvalidCeppEventAttributeException {
        // The twelve shared site values go to the parent first. Several of them, such as
        // actorUserId, initiatingUserId, siteRoleId and systemAdminLevel, are Integers here.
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

        // Only skip validation for an event with an explicit non-success outcome
        if ((eventOutcome == null) || (eventOutcome.equalsIgnoreCase("success"))) {
            // Validation runs when eventOutcome is null or equals "success" ignoring case. So an
            // event built without any outcome is still checked, and only an outcome like "failure"
            // skips the checks. The checks go in field order, and the first
            // InvalidCeppEventAttributeException stops construction. authorizableType is marked
            // required.
            m_authorizableType = ICeppValidatedAttributes.validateAttribute(authorizableType, getAuthorizableTypeAttributeMetadata());
            // contentId is an Integer whose metadata declares schemaType "integer" and marks it
            // required.
            m_contentId = ICeppValidatedAttributes.validateAttribute(contentId, getContentIdAttributeMetadata());
            // Optional; its metadata carries the 8-4-4-4-12 hyphenated hex pattern.
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
            m_contentName = ICeppValidatedAttributes.validateAttribute(contentName, getContentNameAttributeMetadata());
            // A Boolean whose metadata declares schemaType "bool" and marks it required.
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        }
        else {
            // Stores raw values, nulls included, when a non-null outcome other than success is
            // given.
            m_authorizableType = authorizableType;
            m_contentId = contentId;
            m_contentLuid = contentLuid;
            m_contentName = contentName;
            m_isError = isError;
        }
    }

    //Attribute metadata accessors
    /**
    * Provides the metadata for the authorizableType event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getAuthorizableTypeAttributeMetadata() {
        // Returns the same static object on every call; @JsonIgnore keeps it out of serialized
        // output.
        return AUTHORIZABLE_TYPE_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the contentId event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentIdAttributeMetadata() {
        // Returns the same static object on every call; @JsonIgnore keeps it out of serialized
        // output.
        return CONTENT_ID_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the contentLuid event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        // Returns the same static object on every call; @JsonIgnore keeps it out of serialized
        // output.
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the contentName event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getContentNameAttributeMetadata() {
        // Returns the same static object on every call; @JsonIgnore keeps it out of serialized
        // output.
        return CONTENT_NAME_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the isError event attribute
    */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
        // Returns the same static object on every call; @JsonIgnore keeps it out of serialized
        // output.
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    /**
    * Provides the metadata for the event
    */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Exposes category "security", type "delete_all_permissions" and version "1.0" to code
        // that holds the parent type.
        return EVENT_METADATA;
    }

    /**
    * Provides a new builder for creating new instances of the event
    */
    public static DeleteAllPermissionsBuilder builder() {
        // Returns a fresh builder with every field null.
        return new DeleteAllPermissionsBuilder();
    }

    /**
     * The builder to use for building a new instance
     */
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties(value = "metadata")
    public static class DeleteAllPermissionsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<DeleteAllPermissions> {

        /**
         * Each field stays null unless its setter is called, and build() passes that null on to
         * the constructor.
         */
        private String authorizableType;
        private Integer contentId;
        private String contentLuid;
        private String contentName;
        private Boolean isError;

        /**
         * Package-private; outside callers reach it through builder() or Jackson.
         */
        DeleteAllPermissionsBuilder() {
        }

        // From ICeppSiteEvent 

        @Override
        @JsonProperty("actorUserId")
        public DeleteAllPermissionsBuilder actorUserId(Integer actorUserId) { this.actorUserId = actorUserId; return this; }
        
        /**
         * Like the other setters, it returns this typed as DeleteAllPermissionsBuilder, so chained
         * calls keep the event-specific setters.
         */
        @Override
        @JsonProperty("eventTime")
        public DeleteAllPermissionsBuilder eventTime(String eventTime) { this.eventTime = eventTime; return this; }
        
        /**
         * An Integer here, unlike the String initiating user id in tenant events.
         */
        @Override
        @JsonProperty("initiatingUserId")
        public DeleteAllPermissionsBuilder initiatingUserId(Integer initiatingUserId) { this.initiatingUserId = initiatingUserId; return this; }
        
        /**
         * Its name is the one entry in TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES.
         */
        @Override
        @JsonProperty("serviceName")
        public DeleteAllPermissionsBuilder serviceName(String serviceName) { this.serviceName = serviceName; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("siteLuid")
        public DeleteAllPermissionsBuilder siteLuid(String siteLuid) { this.siteLuid = siteLuid; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("actorUserLuid")
        public DeleteAllPermissionsBuilder actorUserLuid(String actorUserLuid) { this.actorUserLuid = actorUserLuid; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("initiatingUserLuid")
        public DeleteAllPermissionsBuilder initiatingUserLuid(String initiatingUserLuid) { this.initiatingUserLuid = initiatingUserLuid; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("licensingRoleName")
        public DeleteAllPermissionsBuilder licensingRoleName(String licensingRoleName) { this.licensingRoleName = licensingRoleName; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("siteRoleId")
        public DeleteAllPermissionsBuilder siteRoleId(Integer siteRoleId) { this.siteRoleId = siteRoleId; return this; }
        
        /**
         * Stored unchanged for the parent constructor.
         */
        @Override
        @JsonProperty("systemAdminLevel")
        public DeleteAllPermissionsBuilder systemAdminLevel(Integer systemAdminLevel) { this.systemAdminLevel = systemAdminLevel; return this; }
        
        /**
         * Leaving this unset yields a null outcome, which sends construction down the validating
         * branch.
         */
        @Override
        @JsonProperty("eventOutcome")
        public DeleteAllPermissionsBuilder eventOutcome(String eventOutcome) { this.eventOutcome = eventOutcome; return this; }
        
        /**
         * Stored unchanged; it does not affect which branch the constructor takes.
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public DeleteAllPermissionsBuilder eventOutcomeReason(String eventOutcomeReason) { this.eventOutcomeReason = eventOutcomeReason; return this; }

        // Specific to the event 

        @JsonProperty("authorizableType")
        public DeleteAllPermissionsBuilder authorizableType(String authorizableType) { this.authorizableType = authorizableType; return this; }
        
        /**
         * Boxed Integer, so an absent contentId stays null instead of becoming 0.
         */
        @JsonProperty("contentId")
        public DeleteAllPermissionsBuilder contentId(Integer contentId) { this.contentId = contentId; return this; }
        
        /**
         * Stored as given; the pattern in its metadata is applied only in the validating branch.
         */
        @JsonProperty("contentLuid")
        public DeleteAllPermissionsBuilder contentLuid(String contentLuid) { this.contentLuid = contentLuid; return this; }
        
        /**
         * Optional in its metadata and has no pattern.
         */
        @JsonProperty("contentName")
        public DeleteAllPermissionsBuilder contentName(String contentName) { this.contentName = contentName; return this; }
        
        /**
         * Boxed Boolean, so an unset value stays null rather than false.
         */
        @JsonProperty("isError")
        public DeleteAllPermissionsBuilder isError(Boolean isError) { this.isError = isError; return this; }

        /**
         * Any InvalidCeppEventAttributeException comes from the constructor called here.
         */
        @Override
        public DeleteAllPermissions build() {
            // The twelve shared fields come first, in parent order, then the five content
            // attributes. Mismatched types such as Integer and String would fail to compile, but
            // two Strings swapped would not.
            return new DeleteAllPermissions(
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
                  eventOutcomeReason, 
                                        authorizableType, 
                  contentId, 
                  contentLuid, 
                  contentName, 
                  isError );
        };

    }
}
