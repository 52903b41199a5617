/*
 * Represents an audit event for deleting a grantee's permissions within a site. It adds the
 * grantee's id, LUID, type and error flag to the common site attributes handled by
 * AbstractCeppSiteEvent. Instances come from the nested builder, either through builder() and
 * chained setters or through Jackson, which @JsonDeserialize points at that builder. build()
 * passes every collected value to the package-private constructor, which hands the shared
 * attributes to the superclass and then checks the four grantee attributes against their static
 * metadata unless the outcome is something other than success. Attribute and event metadata are
 * static, so every instance shares them.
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

@ToString(callSuper = true)
@JsonDeserialize(builder = DeletePermissionsGrantee.DeletePermissionsGranteeBuilder.class)
public final class DeletePermissionsGrantee extends AbstractCeppSiteEvent {
   /**
    * Required integer attribute; this metadata is what the constructor hands to validateAttribute
    * when it checks granteeId.
    */
   private static final CeppEventAttributeMetadata GRANTEE_ID_ATTRIBUTE_METADATA =
         CeppEventAttributeMetadata
               .builder()
               .displayName("Grantee Id")
               .name("granteeId")
               .required(true)
               .schemaType("integer")
               .comment("The integer identifier of the grantee")
               .build();

   /**
    * Optional string whose regex matches only hyphen-separated hex groups of 8, 4, 4, 4 and 12
    * digits, in either letter case because both letter ranges are listed, for example
    * 0a1b2c3d-0000-4e5f-aBcD-0123456789ab.
    */
   private static final CeppEventAttributeMetadata GRANTEE_LUID_ATTRIBUTE_METADATA =
         CeppEventAttributeMetadata
               .builder()
               .displayName("Grantee LUID")
               .name("granteeLuid")
               .required(false)
               .schemaType("string")
               .comment("The string LUID of the grantee")
               .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
               .build();

   /**
    * Required string; the comment names user or group, but this metadata carries no regex
    * restricting the value to those two words.
    */
   private static final CeppEventAttributeMetadata GRANTEE_TYPE_ATTRIBUTE_METADATA =
         CeppEventAttributeMetadata
               .builder()
               .displayName("Grantee Type")
               .name("granteeType")
               .required(true)
               .schemaType("string")
               .comment("The type of Grantee, either user or group")
               .build();

   /**
    * Required flag, checked together with the other grantee attributes on the constructor's
    * validating path.
    */
   private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
         CeppEventAttributeMetadata
               .builder()
               .displayName("Is Error")
               .name("isError")
               .required(true)
               .schemaType("bool")
               .comment("Indicates if the audit scenario completed successfully, or failed with an error")
               .build();

   /**
    * Must stay above EVENT_METADATA: static fields initialize in textual order, so moving it below
    * would hand null to the metadata builder.
    */
   private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

   /**
    * Builds the set of base attribute names withheld from customers, here only serviceName, and
    * wraps it so holders of the event metadata cannot add or remove entries.
    */
   private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
      Set<String> noAccess = new HashSet<>();
      noAccess.add("serviceName");
      return Collections.unmodifiableSet(noAccess);
   }

   /**
    * getEventMetadata returns this same object for every instance, so nothing specific to one
    * event belongs here.
    */
   private static final CeppEventMetadata EVENT_METADATA =
         CeppEventMetadata
               .builder()
               .eventCategory("security")
               .eventType("delete_permissions_grantee")
               .eventVersion("1.0")
               .applicableToOnline(true)
               .applicableToServer(true)
               .customerAccessible(true)
               .internalAccessible(false)
               .comment("Delete Permissions for Grantee")
               .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
               .build();

   @Getter
   @JsonProperty("granteeId")
   private final Integer m_granteeId;

   @Getter
   @JsonProperty("granteeLuid")
   private final String m_granteeLuid;

   @Getter
   @JsonProperty("granteeType")
   private final String m_granteeType;

   @Getter
   @JsonProperty("isError")
   private final Boolean m_isError;

   DeletePermissionsGrantee(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName,
         String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId,
         Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, Integer granteeId, String granteeLuid,
         String granteeType, Boolean isError) throws InvalidCeppEventAttributeException {
      super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
            licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
      // Validation runs when the outcome is null or equals success ignoring case, e.g. "SUCCESS"
      // or null; any other outcome such as "failure" stores all four values as given, so a failed
      // event may lack required grantee data.
      if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
         m_granteeId = granteeId;
         m_granteeLuid = granteeLuid;
         m_granteeType = granteeType;
         m_isError = isError;
      } else {
         // Each validated result, not the raw argument, becomes the field; the constructor
         // declares InvalidCeppEventAttributeException for rejections raised here or by the
         // superclass constructor.
         m_granteeId = ICeppValidatedAttributes.validateAttribute(granteeId, getGranteeIdAttributeMetadata());
         m_granteeLuid =
               ICeppValidatedAttributes.validateAttribute(granteeLuid, getGranteeLuidAttributeMetadata());
         m_granteeType =
               ICeppValidatedAttributes.validateAttribute(granteeType, getGranteeTypeAttributeMetadata());
         m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
      }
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
   public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
      return IS_ERROR_ATTRIBUTE_METADATA;
   }

   /**
    * Gets the CEPP metadata for an event instance.
    *
    * @return CEPP event metadata
    */
   @Override
   public CeppEventMetadata getEventMetadata() {
      return EVENT_METADATA;
   }

   /**
    * Each call returns a new builder; one builder accumulates values across setter calls, and
    * build() reads whatever it holds at that moment.
    */
   public static DeletePermissionsGranteeBuilder builder() {
      return new DeletePermissionsGranteeBuilder();
   }

   /**
    * An empty prefix lets Jackson match each JSON key to the setter of the same name, and a
    * metadata key in the input is skipped instead of being treated as unknown.
    */
   @JsonPOJOBuilder(withPrefix = "")
   @JsonIgnoreProperties(value = { "metadata" })
   public static class DeletePermissionsGranteeBuilder
         extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<DeletePermissionsGrantee> {
      private Integer granteeId;
      private String granteeLuid;
      private String granteeType;
      private Boolean isError;

      DeletePermissionsGranteeBuilder() {
      }

      // Overrides narrow the return type to this builder so chaining still reaches the grantee
      // setters; each one writes a field declared in the base builder.
      @Override
      @JsonProperty("actorUserId")
      public DeletePermissionsGranteeBuilder actorUserId(Integer actorUserId) {
         this.actorUserId = actorUserId;
         return this;
      }

      @Override
      @JsonProperty("eventTime")
      public DeletePermissionsGranteeBuilder eventTime(String eventTime) {
         this.eventTime = eventTime;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserId")
      public DeletePermissionsGranteeBuilder initiatingUserId(Integer initiatingUserId) {
         this.initiatingUserId = initiatingUserId;
         return this;
      }

      @Override
      @JsonProperty("serviceName")
      public DeletePermissionsGranteeBuilder serviceName(String serviceName) {
         this.serviceName = serviceName;
         return this;
      }

      @Override
      @JsonProperty("siteLuid")
      public DeletePermissionsGranteeBuilder siteLuid(String siteLuid) {
         this.siteLuid = siteLuid;
         return this;
      }

      @Override
      @JsonProperty("actorUserLuid")
      public DeletePermissionsGranteeBuilder actorUserLuid(String actorUserLuid) {
         this.actorUserLuid = actorUserLuid;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserLuid")
      public DeletePermissionsGranteeBuilder initiatingUserLuid(String initiatingUserLuid) {
         this.initiatingUserLuid = initiatingUserLuid;
         return this;
      }

      @Override
      @JsonProperty("licensingRoleName")
      public DeletePermissionsGranteeBuilder licensingRoleName(String licensingRoleName) {
         this.licensingRoleName = licensingRoleName;
         return this;
      }

      @Override
      @JsonProperty("siteRoleId")
      public DeletePermissionsGranteeBuilder siteRoleId(Integer siteRoleId) {
         this.siteRoleId = siteRoleId;
         return this;
      }

      @Override
      @JsonProperty("systemAdminLevel")
      public DeletePermissionsGranteeBuilder systemAdminLevel(Integer systemAdminLevel) {
         this.systemAdminLevel = systemAdminLevel;
         return this;
      }

      @Override
      @JsonProperty("eventOutcome")
      public DeletePermissionsGranteeBuilder eventOutcome(String eventOutcome) {
         this.eventOutcome = eventOutcome;
         return this;
      }

      @Override
      @JsonProperty("eventOutcomeReason")
      public DeletePermissionsGranteeBuilder eventOutcomeReason(String eventOutcomeReason) {
         this.eventOutcomeReason = eventOutcomeReason;
         return this;
      }

      // Grantee setters only store the value; nothing is checked until build() reaches the
      // constructor.
      @JsonProperty("granteeId")
      public DeletePermissionsGranteeBuilder granteeId(Integer granteeId) {
         this.granteeId = granteeId;
         return this;
      }

      @JsonProperty("granteeLuid")
      public DeletePermissionsGranteeBuilder granteeLuid(String granteeLuid) {
         this.granteeLuid = granteeLuid;
         return this;
      }

      @JsonProperty("granteeType")
      public DeletePermissionsGranteeBuilder granteeType(String granteeType) {
         this.granteeType = granteeType;
         return this;
      }

      @JsonProperty("isError")
      public DeletePermissionsGranteeBuilder isError(Boolean isError) {
         this.isError = isError;
         return this;
      }

      // Arguments are positional and several neighbours share a type, such as the Integers
      // siteRoleId and systemAdminLevel or the Strings granteeLuid and granteeType, so a swap here
      // would compile and silently misplace values.
      @Override
      public DeletePermissionsGrantee build() {
         return new DeletePermissionsGrantee(actorUserId, eventTime, initiatingUserId, serviceName,
               siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
               eventOutcome, eventOutcomeReason, granteeId, granteeLuid, granteeType, isError);
      }
   }
}
