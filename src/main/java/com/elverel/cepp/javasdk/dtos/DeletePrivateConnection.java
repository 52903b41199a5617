/*
 * Represents a tenant-level event recording the deletion of a private connection, adding one
 * privateConnectionId to the common tenant attributes handled by AbstractCeppTenantEvent. The
 * nested builder collects values from chained calls or from Jackson, which @JsonDeserialize
 * directs to it. build() hands those values to the package-private constructor. That constructor
 * passes the shared attributes to the superclass, then validates the connection id against its
 * static metadata only for a success outcome. Attribute and event metadata are static and returned
 * identically for every instance.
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
@JsonDeserialize(builder = DeletePrivateConnection.DeletePrivateConnectionBuilder.class)
public final class DeletePrivateConnection extends AbstractCeppTenantEvent {
   /**
    * Required string whose regex matches only hyphen-separated hex groups of 8, 4, 4, 4 and 12
    * digits in either letter case, so ABCDEF01-2345-6789-abcd-ef0123456789 matches while the same
    * digits without hyphens do not.
    */
   private static final CeppEventAttributeMetadata PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA =
         CeppEventAttributeMetadata
               .builder()
               .displayName("Private Connection Id")
               .name("privateConnectionId")
               .required(true)
               .schemaType("string")
               .comment("ID of the deleted private connection")
               .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
               .build();

   /**
    * Must stay above EVENT_METADATA, because static fields initialize in textual order and the
    * metadata builder would otherwise receive null.
    */
   private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

   /**
    * Returns an empty unmodifiable set: no attribute names are withheld from customers for this
    * event, and the wrapper blocks later additions through the metadata.
    */
   private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
      Set<String> noAccess = new HashSet<>();
      return Collections.unmodifiableSet(noAccess);
   }

   /**
    * Marks the event as online only, since applicableToServer is false, at version 0.1;
    * getEventMetadata returns this one object for every instance.
    */
   private static final CeppEventMetadata EVENT_METADATA =
         CeppEventMetadata
               .builder()
               .eventCategory("tcm")
               .eventType("delete_private_connection")
               .eventVersion("0.1")
               .applicableToOnline(true)
               .applicableToServer(false)
               .customerAccessible(true)
               .internalAccessible(false)
               .comment("Deletion of a private connection in a tenant")
               .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
               .build();

   /**
    * Assigned once in the constructor and serialized under the key privateConnectionId.
    */
   @Getter
   @JsonProperty("privateConnectionId")
   private final String m_privateConnectionId;

   /**
    * Almost every parameter is a String and all are positional, so build() must list them in
    * exactly this sequence for each value to reach the right field.
    */
   DeletePrivateConnection(String eventTime, String eventOutcome, String eventOutcomeReason, String initiatingUserId,
         String initiatingUserDisplayName, String initiatingUserEmail, String initiatingSessionId,
         String initiatingUserRole, String initiatingUserAgent, String initiatingUrl, String initiatingUserIPAddress,
         String tenantId, String tenantName, String tenantUri, String podUri, String siteId, String siteName,
         String siteUri, String privateConnectionId) throws InvalidCeppEventAttributeException {
      super(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId, initiatingUserDisplayName,
            initiatingUserEmail, initiatingSessionId, initiatingUserRole, initiatingUserAgent, initiatingUrl,
            initiatingUserIPAddress, tenantId, tenantName, tenantUri, podUri, siteId, siteName, siteUri);
      // Only an outcome equal to success ignoring case triggers validation: "Success" validates
      // the id, while "failure" stores it unchecked, which lets a failed deletion be recorded
      // without a well-formed id.
      if (eventOutcome.equalsIgnoreCase("success")) {
         // The result of validateAttribute, not the raw argument, becomes the field; the
         // constructor declares InvalidCeppEventAttributeException for rejections raised here or
         // by the superclass constructor.
         m_privateConnectionId =
               ICeppValidatedAttributes.validateAttribute(privateConnectionId,
                     getPrivateConnectionIdAttributeMetadata());
      } else {
         m_privateConnectionId = privateConnectionId;
      }
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getPrivateConnectionIdAttributeMetadata() {
      return PRIVATE_CONNECTION_ID_ATTRIBUTE_METADATA;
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
    * Returns a new, empty builder; values set on it persist, so repeated build() calls reuse them.
    */
   public static DeletePrivateConnectionBuilder builder() {
      return new DeletePrivateConnectionBuilder();
   }

   /**
    * JSON keys map directly to the setters of the same name, and a metadata key in the input is
    * skipped instead of being treated as unknown.
    */
   @JsonPOJOBuilder(withPrefix = "")
   @JsonIgnoreProperties(value = { "metadata" })
   public static class DeletePrivateConnectionBuilder
         extends AbstractCeppTenantEvent.AbstractCeppEventBuilder<DeletePrivateConnection> {
      private String privateConnectionId;

      DeletePrivateConnectionBuilder() {
      }

      // Overrides narrow the return type to this builder so chaining still reaches
      // privateConnectionId; each one writes a field declared in the base builder.
      @Override
      @JsonProperty("eventTime")
      public DeletePrivateConnectionBuilder eventTime(String eventTime) {
         this.eventTime = eventTime;
         return this;
      }

      @Override
      @JsonProperty("eventOutcome")
      public DeletePrivateConnectionBuilder eventOutcome(String eventOutcome) {
         this.eventOutcome = eventOutcome;
         return this;
      }

      @Override
      @JsonProperty("eventOutcomeReason")
      public DeletePrivateConnectionBuilder eventOutcomeReason(String eventOutcomeReason) {
         this.eventOutcomeReason = eventOutcomeReason;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserId")
      public DeletePrivateConnectionBuilder initiatingUserId(String initiatingUserId) {
         this.initiatingUserId = initiatingUserId;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserDisplayName")
      public DeletePrivateConnectionBuilder initiatingUserDisplayName(String initiatingUserDisplayName) {
         this.initiatingUserDisplayName = initiatingUserDisplayName;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserEmail")
      public DeletePrivateConnectionBuilder initiatingUserEmail(String initiatingUserEmail) {
         this.initiatingUserEmail = initiatingUserEmail;
         return this;
      }

      @Override
      @JsonProperty("initiatingSessionId")
      public DeletePrivateConnectionBuilder initiatingSessionId(String initiatingSessionId) {
         this.initiatingSessionId = initiatingSessionId;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserRole")
      public DeletePrivateConnectionBuilder initiatingUserRole(String initiatingUserRole) {
         this.initiatingUserRole = initiatingUserRole;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserAgent")
      public DeletePrivateConnectionBuilder initiatingUserAgent(String initiatingUserAgent) {
         this.initiatingUserAgent = initiatingUserAgent;
         return this;
      }

      @Override
      @JsonProperty("initiatingUrl")
      public DeletePrivateConnectionBuilder initiatingUrl(String initiatingUrl) {
         this.initiatingUrl = initiatingUrl;
         return this;
      }

      // The JSON key spells IPAddress while the method and the inherited field spell Ipaddress;
      // this @JsonProperty is what ties the key to the setter, since Jackson matches names
      // case-sensitively by default.
      @Override
      @JsonProperty("initiatingUserIPAddress")
      public DeletePrivateConnectionBuilder initiatingUserIpaddress(String initiatingUserIpaddress) {
         this.initiatingUserIpaddress = initiatingUserIpaddress;
         return this;
      }

      @Override
      @JsonProperty("tenantId")
      public DeletePrivateConnectionBuilder tenantId(String tenantId) {
         this.tenantId = tenantId;
         return this;
      }

      @Override
      @JsonProperty("tenantName")
      public DeletePrivateConnectionBuilder tenantName(String tenantName) {
         this.tenantName = tenantName;
         return this;
      }

      @Override
      @JsonProperty("tenantUri")
      public DeletePrivateConnectionBuilder tenantUri(String tenantUri) {
         this.tenantUri = tenantUri;
         return this;
      }

      @Override
      @JsonProperty("podUri")
      public DeletePrivateConnectionBuilder podUri(String podUri) {
         this.podUri = podUri;
         return this;
      }

      @Override
      @JsonProperty("siteId")
      public DeletePrivateConnectionBuilder siteId(String siteId) {
         this.siteId = siteId;
         return this;
      }

      @Override
      @JsonProperty("siteName")
      public DeletePrivateConnectionBuilder siteName(String siteName) {
         this.siteName = siteName;
         return this;
      }

      @Override
      @JsonProperty("siteUri")
      public DeletePrivateConnectionBuilder siteUri(String siteUri) {
         this.siteUri = siteUri;
         return this;
      }

      // Only stores the value; its format is checked later in the constructor, and only for a
      // success outcome.
      @JsonProperty("privateConnectionId")
      public DeletePrivateConnectionBuilder privateConnectionId(String privateConnectionId) {
         this.privateConnectionId = privateConnectionId;
         return this;
      }

      // Feeds initiatingUserIpaddress into the constructor's initiatingUserIPAddress slot; all
      // nineteen arguments are Strings, so reordering them would compile and shift values into the
      // wrong fields.
      @Override
      public DeletePrivateConnection build() {
         return new DeletePrivateConnection(eventTime, eventOutcome, eventOutcomeReason, initiatingUserId,
               initiatingUserDisplayName, initiatingUserEmail, initiatingSessionId, initiatingUserRole,
               initiatingUserAgent, initiatingUrl, initiatingUserIpaddress, tenantId, tenantName,
               tenantUri, podUri, siteId, siteName, siteUri, privateConnectionId);
      }
   }
}
