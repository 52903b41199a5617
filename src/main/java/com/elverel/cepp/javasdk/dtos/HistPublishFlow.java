/*
 * Defines an immutable, Jackson-deserializable event record for a flow publish on a site, layered
 * on the shared site-event fields of AbstractCeppSiteEvent. Input arrives either through the
 * fluent builder or through Jackson, which calls the builder's setters by JSON key and then
 * build(), and build() hands every value positionally to the package-private constructor. The
 * constructor forwards the common fields to the superclass and, only when the outcome is absent or
 * "success", runs each flow-specific value through ICeppValidatedAttributes with its attribute
 * metadata. The event-level and per-attribute metadata are static constants shared by all
 * instances.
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/** The legacy publish flow event from historical_events */
@SuppressWarnings("PMD.SignatureDeclareThrowsException")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@ToString(callSuper = true)
@JsonDeserialize(
  builder = HistPublishFlow.HistPublishFlowBuilder.class
)
public final class HistPublishFlow
  extends AbstractCeppSiteEvent
  implements IFlowEvent {
    /**
     * Per-attribute metadata, built once and shared by every instance; the constructor passes it
     * to validateAttribute. This is the only attribute here with a validation regex, which anchors
     * the whole value to an 8-4-4-4-12 shape of hexadecimal digits in either letter case.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Flow Luid")
      .name("flowLuid")
      .required(true)
      .schemaType("string")
      .comment("A unique, immutable identifier for the flow.")
      .validationRegex(
        "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"
      )
      .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Name")
      .name("name")
      .required(true)
      .schemaType("string")
      .comment("The name of the flow.")
      .build();

    /**
     * The only attribute in this class marked not required; all the other attribute metadata here
     * set required(true).
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Description")
      .name("description")
      .required(false)
      .schemaType("string")
      .comment("The description of the flow.")
      .build();

    /**
     * The one integer-typed attribute, matching the Integer field and builder setter; the other
     * five attributes use schema type string.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Size")
      .name("size")
      .required(true)
      .schemaType("integer")
      .comment("The number of bytes used in storing the flow information.")
      .build();

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Content Version")
      .name("contentVersion")
      .required(true)
      .schemaType("string")
      .comment("Version of the flow file, increments by 1 on each publish.")
      .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
      .builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The name of the site")
      .build();
    
    /**
     * Must stay declared above EVENT_METADATA: static initializers run in textual order, and
     * moving it below would make the reference in EVENT_METADATA an illegal forward reference.
     */
    private final static Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
      tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds a one-element set naming serviceName and wraps it unmodifiable, so the static set
     * handed to EVENT_METADATA cannot be changed through the returned view.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Event-level descriptor returned by getEventMetadata for every instance; it marks the event
     * as applicable to online but not server, and takes its customer-inaccessible attribute set
     * from the helper above.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata // NOSONAR
      .builder()
      .eventCategory("publish_content")
      .eventType("hist_publish_flow")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy publish flow event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();
      
    @JsonProperty("flowLuid")
    private final String m_flowLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("size")
    private final Integer m_size;
    @JsonProperty("contentVersion")
    private final String m_contentVersion;
    @JsonProperty("siteName")
    private final String m_siteName;


    /**
     * Package-private, so outside this package instances come from builder() or Jackson. Parameter
     * order is the contract build() relies on: the twelve common fields first, in the order passed
     * to super, then the six flow fields.
     */
    HistPublishFlow(
      final Integer actorUserId,
      final String eventTime,
      final Integer initiatingUserId,
      final String serviceName,
      final String siteLuid,
      final String actorUserLuid,
      final String initiatingUserLuid,
      final String licensingRoleName,
      final Integer siteRoleId,
      final Integer systemAdminLevel,
      final String eventOutcome,
      final String eventOutcomeReason,
      final String flowLuid,
      final String name,
      final String description,
      final Integer size,
      final String contentVersion,
      final String siteName) throws InvalidCeppEventAttributeException {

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

        // Null counts as success and the comparison ignores case, so an eventOutcome of null,
        // "success" or "SUCCESS" takes the validating branch while, for example, "failure" skips
        // it. The null test must come first, or equalsIgnoreCase would be called on null.
        if(eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
          // Each value is passed with its metadata to validateAttribute and whatever it returns is
          // stored; a rejection surfaces as InvalidCeppEventAttributeException from the
          // constructor and so from build(). The metadata getters are instance calls on the object
          // under construction, which is harmless here because the class is final and the getters
          // only return static constants.
          this.m_flowLuid = ICeppValidatedAttributes.validateAttribute(
            flowLuid,
            getFlowLuidAttributeMetadata());
          this.m_name = ICeppValidatedAttributes.validateAttribute(
            name,
            getNameAttributeMetadata());
          this.m_description = ICeppValidatedAttributes.validateAttribute(
            description,
            getDescriptionAttributeMetadata());
          this.m_size = ICeppValidatedAttributes.validateAttribute(
            size, getSizeAttributeMetadata());
          this.m_contentVersion = ICeppValidatedAttributes.validateAttribute(
            contentVersion,
            getContentVersionAttributeMetadata());
          this.m_siteName = ICeppValidatedAttributes.validateAttribute(
            siteName,
            getSiteNameAttributeMetadata());
        } else {
          // Non-success outcomes store the flow values unchecked, so a failed event may carry a
          // null name or flowLuid, or a flowLuid that does not match the regex above.
          this.m_flowLuid = flowLuid;
          this.m_name = name;
          this.m_description = description;
          this.m_size = size;
          this.m_contentVersion = contentVersion;
          this.m_siteName = siteName;
        }
    }

    @JsonIgnore 
    public CeppEventAttributeMetadata getFlowLuidAttributeMetadata() {
        return FLOW_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore 
    public CeppEventAttributeMetadata getContentVersionAttributeMetadata() {
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore 
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /** @return constant class-level meta-data (all instances of the class will have the same meta-data) */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Entry point for manual construction; nothing is validated until build() is called.
     */
    public static HistPublishFlowBuilder builder() {
        return new HistPublishFlowBuilder();
    }

    /**
     * withPrefix set to empty lets Jackson map each JSON key straight to the same-named setter,
     * and a "metadata" key in the input is skipped rather than treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistPublishFlowBuilder
      extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistPublishFlow>
      implements IFlowEvent.IFlowEventBuilder<HistPublishFlow> {
        // Flow-specific values staged until build(); the common event fields are inherited from
        // AbstractCeppEventBuilder and assigned through this in the setters below.
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistPublishFlowBuilder() {
        }

        // Each override returns HistPublishFlowBuilder instead of the base type, so a chain such
        // as builder().eventTime(t).flowLuid(id) can still reach the flow setters after a common
        // one.
        @Override
        @JsonProperty("actorUserId")
        public HistPublishFlowBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }
        
        @Override
        @JsonProperty("eventTime")
        public HistPublishFlowBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }
        
        @Override
        @JsonProperty("initiatingUserId")
        public HistPublishFlowBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }
        
        @Override
        @JsonProperty("serviceName")
        public HistPublishFlowBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }
        
        @Override
        @JsonProperty("siteLuid")
        public HistPublishFlowBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }
        
        @Override
        @JsonProperty("actorUserLuid")
        public HistPublishFlowBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistPublishFlowBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("licensingRoleName")
        public HistPublishFlowBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }
        
        @Override
        @JsonProperty("siteRoleId")
        public HistPublishFlowBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }
        
        @Override
        @JsonProperty("systemAdminLevel")
        public HistPublishFlowBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value decides in the constructor whether the flow fields are validated; leaving it
        // unset, and so null, means they are.
        @Override
        @JsonProperty("eventOutcome")
        public HistPublishFlowBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }
        
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistPublishFlowBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
        
        @Override
        @JsonProperty("flowLuid")
        public HistPublishFlowBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistPublishFlowBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistPublishFlowBuilder description(final String description) {
            this.description = description;
            return this;
        }
        
        @Override
        @JsonProperty("size")
        public HistPublishFlowBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistPublishFlowBuilder contentVersion(final String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistPublishFlowBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistPublishFlow build() {
            // Arguments are positional and several neighbours share a type (flowLuid, name,
            // description, contentVersion and siteName are all String), so a swap here would
            // compile and silently misplace values. Each call makes a new instance from the
            // builder's current state, so one builder can produce several events.
            return new HistPublishFlow(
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
              flowLuid,
              name,
              description,
              size,
              contentVersion,
              siteName);
        }
    }
}
