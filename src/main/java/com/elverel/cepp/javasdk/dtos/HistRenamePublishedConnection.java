/*
 * Defines an immutable event recording a published connection's rename, with its former and
 * current name, identifiers, owner, project, activation flag and site name, alongside the common
 * site-event fields held by the superclass. Jackson reads JSON through the nested builder, and
 * code can use builder() with chained setters; both paths end in build(), which passes every
 * collected value to the one constructor. That constructor checks each event-specific value
 * against its static attribute metadata only when the outcome is null or "success", in any letter
 * case. Other outcomes keep the values exactly as given. The static metadata objects are shared by
 * every instance and exposed through getters that are left out of serialized JSON.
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
 * Legacy historical event recording the rename of a published connection, with its former and current name, luid,
 * owner, project and site name.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRenamePublishedConnection.HistRenamePublishedConnectionBuilder.class)
public final class HistRenamePublishedConnection extends AbstractCeppSiteEvent
      implements IPublishedConnectionEvent {

   //////////////
   // Normal attributes
   //////////////
   private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Former Name")
         .name("formerName")
         .required(true)
         .schemaType("string")
         .comment("The former name of the published connection")
         .build();

   /**
    * Serialized under the JSON key "formerName". The field is final and set once in the
    * constructor, so it is checked only when the event is built.
    */
   @JsonProperty("formerName")
   private final String m_formerName;

   /**
    * The regex accepts only five hyphen-separated groups of 8, 4, 4, 4 and 12 hexadecimal digits,
    * in either letter case. For example, a 36-character value shaped like
    * "0123abcd-0123-abcd-0123-0123456789ab" fits the pattern.
    */
   private static final CeppEventAttributeMetadata PUBLISHED_CONNECTION_LUID_ATTRIBUTE_METADATA =
         CeppEventAttributeMetadata
               .builder()
               .displayName("Published Connection Luid")
               .name("publishedConnectionLuid")
               .required(true)
               .schemaType("string")
               .comment("A unique, immutable identifier for the published connection.")
               .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
               .build();

   @JsonProperty("publishedConnectionLuid")
   private final String m_publishedConnectionLuid;

   private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Name")
         .name("name")
         .required(true)
         .schemaType("string")
         .comment("The name of the published connection.")
         .build();

   @JsonProperty("name")
   private final String m_name;

   /**
    * This attribute and the two project attributes below are marked not required. The other seven
    * event-specific attributes are marked required.
    */
   private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Description")
         .name("description")
         .required(false)
         .schemaType("string")
         .comment("The description of the published connection.")
         .build();

   @JsonProperty("description")
   private final String m_description;

   /**
    * Marked not required but still given the same identifier regex as the other luids, so a
    * project luid that is supplied must have the 8-4-4-4-12 hex shape.
    */
   private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Project Luid")
         .name("projectLuid")
         .required(false)
         .schemaType("string")
         .comment("The associated project")
         .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
         .build();

   @JsonProperty("projectLuid")
   private final String m_projectLuid;

   private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Project Name")
         .name("projectName")
         .required(false)
         .schemaType("string")
         .comment("The name of the associated project")
         .build();

   @JsonProperty("projectName")
   private final String m_projectName;

   private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Owner Luid")
         .name("ownerLuid")
         .required(true)
         .schemaType("string")
         .comment("The associated user that owns this")
         .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
         .build();

   @JsonProperty("ownerLuid")
   private final String m_ownerLuid;

   private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Owner Name")
         .name("ownerName")
         .required(true)
         .schemaType("string")
         .comment("The name of the user who owns the published connection")
         .build();

   @JsonProperty("ownerName")
   private final String m_ownerName;

   /**
    * Uses schema type "bool", while every other attribute here uses "string". The matching field
    * is a boxed Boolean, so it can be null until validation checks the required flag.
    */
   private static final CeppEventAttributeMetadata ACTIVATED_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Activated")
         .name("activated")
         .required(true)
         .schemaType("bool")
         .comment("Whether this published connection was ever made available for consumption")
         .build();

   @JsonProperty("activated")
   private final Boolean m_activated;

   private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
         .builder()
         .displayName("Site Name")
         .name("siteName")
         .required(true)
         .schemaType("string")
         .comment("The name of the site")
         .build();

   @JsonProperty("siteName")
   private final String m_siteName;

   //////////////
   // Metadata attributes
   //////////////
   private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
         tolCustomerNonAccessibleAttributesUnmodifiableSet();

   /**
    * Builds the set of attribute names hidden from one group of customers; here the set holds only
    * "serviceName". It is wrapped as unmodifiable so the shared static set cannot be changed
    * through the event metadata that holds it.
    */
   private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
      Set<String> noAccess = new HashSet<>();
      noAccess.add("serviceName");
      return Collections.unmodifiableSet(noAccess);
   }

   /**
    * Static fields are initialised in the order they appear. The hidden-attribute set is declared
    * above this field, so it already holds its value when it is passed in here. If the two
    * declarations were swapped, this would pass null.
    */
   private static final CeppEventMetadata EVENT_METADATA =
         CeppEventMetadata
               .builder()
               .eventCategory("update_content")
               .eventType("hist_rename_published_connection")
               .eventVersion("0.1")
               .applicableToOnline(true)
               .applicableToServer(false)
               .customerAccessible(true)
               .internalAccessible(false)
               .comment("The legacy rename published connection event from historical_events")
               .tolCustomerNonAccessibleAttributes(HistRenamePublishedConnection.TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
               .build();

   /**
    * Package-private, so callers outside the package get instances only through the builder or
    * Jackson. The parameter order must match the argument order in build(). Most parameters are
    * Strings, so swapping two of them would still compile and would silently mix up values.
    */
   HistRenamePublishedConnection(Integer actorUserId,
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
                                 String formerName,
                                 String publishedConnectionLuid,
                                 String name,
                                 String description,
                                 String projectLuid,
                                 String projectName,
                                 String ownerLuid,
                                 String ownerName,
                                 Boolean activated,
                                 String siteName) throws InvalidCeppEventAttributeException {
      // Java requires the superclass constructor to run first; it receives the twelve common event
      // fields before this class sets its own.
      super(actorUserId,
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
            eventOutcomeReason);

      // Validation is skipped only for a non-null outcome other than "success". For example,
      // "Failure" stores the raw values, while null, "success" and "SUCCESS" all take the
      // validating branch. Each final field is assigned exactly once in either branch, which the
      // compiler needs.
      if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
         m_formerName = formerName;
         m_publishedConnectionLuid = publishedConnectionLuid;
         m_name = name;
         m_description = description;
         m_projectLuid = projectLuid;
         m_projectName = projectName;
         m_ownerLuid = ownerLuid;
         m_ownerName = ownerName;
         m_activated = activated;
         m_siteName = siteName;
      } else {
         // Each value is passed with its own attribute metadata, which carries the required flag,
         // the schema type and, for luids, the regex. The validated result is what gets stored. If
         // a check fails, the exception leaves the constructor and no event is built.
         m_formerName = ICeppValidatedAttributes.validateAttribute(formerName, getFormerNameAttributeMetadata());
         m_publishedConnectionLuid = ICeppValidatedAttributes.validateAttribute(
               publishedConnectionLuid,
               getPublishedConnectionLuidAttributeMetadata());
         m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
         m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
         m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
         m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
         m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
         m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
         // The same helper handles the Boolean attribute as well as the Strings, and returns the
         // value typed to match the field.
         m_activated = ICeppValidatedAttributes.validateAttribute(activated, getActivatedAttributeMetadata());
         m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
      }
   }

   /**
    * Kept out of Jackson serialization so that static metadata is not written as a property of
    * each event; the other metadata getters do the same.
    */
   @JsonIgnore
   public CeppEventAttributeMetadata getFormerNameAttributeMetadata() {
      return FORMER_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getPublishedConnectionLuidAttributeMetadata() {
      return PUBLISHED_CONNECTION_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getNameAttributeMetadata() {
      return NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
      return DESCRIPTION_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
      return PROJECT_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
      return PROJECT_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
      return OWNER_LUID_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
      return OWNER_NAME_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getActivatedAttributeMetadata() {
      return ACTIVATED_ATTRIBUTE_METADATA;
   }

   @JsonIgnore
   public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
      return SITE_NAME_ATTRIBUTE_METADATA;
   }

   /**
    * Returns shared metadata for every instance: category "update_content", type
    * "hist_rename_published_connection", version "0.1", applicable to online but not server,
    * customer-accessible but not internal-accessible.
    */
   @Override
   public CeppEventMetadata getEventMetadata() {
      return EVENT_METADATA;
   }

   /**
    * Entry point for building by hand; each call returns a new, empty builder.
    */
   public static HistRenamePublishedConnectionBuilder builder() {
      return new HistRenamePublishedConnectionBuilder();
   }

   ///////////////
   // Builder
   ///////////////

   /**
    * Builder for HistRenamePublishedConnection
    */
   @JsonPOJOBuilder(withPrefix = "")
   @JsonIgnoreProperties(value = "metadata")
   public static class HistRenamePublishedConnectionBuilder
         extends AbstractCeppEventBuilder<HistRenamePublishedConnection>
         implements IPublishedConnectionEventBuilder<HistRenamePublishedConnection> {
      /**
       * Holds the event-specific values until build(). The common fields are set through inherited
       * fields of AbstractCeppEventBuilder. No setter checks anything; all checking waits until
       * construction.
       */
      private String formerName;
      private String publishedConnectionLuid;
      private String name;
      private String description;
      private String projectLuid;
      private String projectName;
      private String ownerLuid;
      private String ownerName;
      private Boolean activated;
      private String siteName;

      /**
       * Package-private, so code outside the package gets a builder from builder(), and Jackson
       * creates its own instance during deserialization.
       */
      HistRenamePublishedConnectionBuilder() {
      }

      /**
       * Each common-field setter overrides the inherited one so that chained calls return this
       * concrete builder type. With the empty prefix set on the builder, Jackson matches JSON keys
       * to these methods by their plain names.
       */
      @Override
      @JsonProperty("actorUserId")
      public HistRenamePublishedConnectionBuilder actorUserId(Integer actorUserId) {
         this.actorUserId = actorUserId;
         return this;
      }

      @Override
      @JsonProperty("eventTime")
      public HistRenamePublishedConnectionBuilder eventTime(String eventTime) {
         this.eventTime = eventTime;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserId")
      public HistRenamePublishedConnectionBuilder initiatingUserId(Integer initiatingUserId) {
         this.initiatingUserId = initiatingUserId;
         return this;
      }

      @Override
      @JsonProperty("serviceName")
      public HistRenamePublishedConnectionBuilder serviceName(String serviceName) {
         this.serviceName = serviceName;
         return this;
      }

      @Override
      @JsonProperty("siteLuid")
      public HistRenamePublishedConnectionBuilder siteLuid(String siteLuid) {
         this.siteLuid = siteLuid;
         return this;
      }

      @Override
      @JsonProperty("actorUserLuid")
      public HistRenamePublishedConnectionBuilder actorUserLuid(String actorUserLuid) {
         this.actorUserLuid = actorUserLuid;
         return this;
      }

      @Override
      @JsonProperty("initiatingUserLuid")
      public HistRenamePublishedConnectionBuilder initiatingUserLuid(String initiatingUserLuid) {
         this.initiatingUserLuid = initiatingUserLuid;
         return this;
      }

      @Override
      @JsonProperty("licensingRoleName")
      public HistRenamePublishedConnectionBuilder licensingRoleName(String licensingRoleName) {
         this.licensingRoleName = licensingRoleName;
         return this;
      }

      @Override
      @JsonProperty("siteRoleId")
      public HistRenamePublishedConnectionBuilder siteRoleId(Integer siteRoleId) {
         this.siteRoleId = siteRoleId;
         return this;
      }

      @Override
      @JsonProperty("systemAdminLevel")
      public HistRenamePublishedConnectionBuilder systemAdminLevel(Integer systemAdminLevel) {
         this.systemAdminLevel = systemAdminLevel;
         return this;
      }

      @Override
      @JsonProperty("eventOutcome")
      public HistRenamePublishedConnectionBuilder eventOutcome(String eventOutcome) {
         this.eventOutcome = eventOutcome;
         return this;
      }

      @Override
      @JsonProperty("eventOutcomeReason")
      public HistRenamePublishedConnectionBuilder eventOutcomeReason(String eventOutcomeReason) {
         this.eventOutcomeReason = eventOutcomeReason;
         return this;
      }

      @JsonProperty("formerName")
      public HistRenamePublishedConnectionBuilder formerName(String formerName) {
         this.formerName = formerName;
         return this;
      }

      @Override
      @JsonProperty("publishedConnectionLuid")
      public HistRenamePublishedConnectionBuilder publishedConnectionLuid(String publishedConnectionLuid) {
         this.publishedConnectionLuid = publishedConnectionLuid;
         return this;
      }

      @Override
      @JsonProperty("name")
      public HistRenamePublishedConnectionBuilder name(String name) {
         this.name = name;
         return this;
      }

      @Override
      @JsonProperty("description")
      public HistRenamePublishedConnectionBuilder description(String description) {
         this.description = description;
         return this;
      }

      @Override
      @JsonProperty("projectLuid")
      public HistRenamePublishedConnectionBuilder projectLuid(String projectLuid) {
         this.projectLuid = projectLuid;
         return this;
      }

      @Override
      @JsonProperty("projectName")
      public HistRenamePublishedConnectionBuilder projectName(String projectName) {
         this.projectName = projectName;
         return this;
      }

      @Override
      @JsonProperty("ownerLuid")
      public HistRenamePublishedConnectionBuilder ownerLuid(String ownerLuid) {
         this.ownerLuid = ownerLuid;
         return this;
      }

      @Override
      @JsonProperty("ownerName")
      public HistRenamePublishedConnectionBuilder ownerName(String ownerName) {
         this.ownerName = ownerName;
         return this;
      }

      /**
       * Takes a boxed Boolean, so JSON null or an absent key leaves the value null for the
       * constructor to check.
       */
      @Override
      @JsonProperty("activated")
      public HistRenamePublishedConnectionBuilder activated(Boolean activated) {
         this.activated = activated;
         return this;
      }

      @Override
      @JsonProperty("siteName")
      public HistRenamePublishedConnectionBuilder siteName(String siteName) {
         this.siteName = siteName;
         return this;
      }

      /**
       * Jackson calls this after setting the properties it found; keys it never saw stay null. A
       * JSON property named "metadata" is ignored on input rather than matched to a setter.
       */
      @Override
      public HistRenamePublishedConnection build() {
         // Arguments follow the constructor's parameter order: the twelve common fields first,
         // then the ten event-specific ones. Any validation exception from the constructor
         // propagates out of this call unchanged.
         return new HistRenamePublishedConnection(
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
               formerName,
               publishedConnectionLuid,
               name,
               description,
               projectLuid,
               projectName,
               ownerLuid,
               ownerName,
               activated,
               siteName);
      }
   }
}
