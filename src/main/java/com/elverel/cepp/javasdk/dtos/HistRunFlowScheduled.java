/*
 * Defines an immutable event record for a scheduled flow run, built through a nested builder that
 * Jackson also uses when reading JSON. Callers set base event fields and flow fields on the
 * builder, then build() passes them all to the package-private constructor. The constructor hands
 * the base fields to AbstractCeppSiteEvent and then either stores the flow fields as given or
 * checks each one against its static attribute metadata. It checks only when eventOutcome is null
 * or equals "success" in any letter case. Static metadata constants describe each attribute and
 * the event as a whole, and every instance shares them.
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

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRunFlowScheduled.HistRunFlowScheduledBuilder.class)
public final class HistRunFlowScheduled extends AbstractCeppSiteEvent implements IFlowEvent {

    /**
     * When adding a new attribute, add the name to the non-customer
     * list if the event is not customer accessible...
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Only serviceName is placed in this set, so it is the one attribute the event metadata
        // marks as hidden from customers; wrapping it with Collections.unmodifiableSet makes any
        // add or remove through the shared metadata throw UnsupportedOperationException.
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Optional, but the pattern is anchored with ^ and $, so a supplied value must be exactly five
     * groups of 8, 4, 4, 4 and 12 hex digits joined by hyphens, in either letter case; for example
     * "0a1b2c3d-0000-1111-2222-333344445555" has the required 8-4-4-4-12 shape.
     */
    private static final CeppEventAttributeMetadata
      TASK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
        .displayName("Task Luid")
        .name("taskLuid")
        .required(false)
        .schemaType("string")
        .comment("The luid of the associated task")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

     /**
      * Same anchored 8-4-4-4-12 hex pattern as taskLuid, but marked required.
      */
     private static final CeppEventAttributeMetadata
           FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
              .displayName("Flow Luid")
              .name("flowLuid")
              .required(true)
              .schemaType("string")
              .comment("A unique, immutable identifier for the flow.")
              .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
              .build();

    /**
     * Required, with no validation pattern, so the metadata places no limit on the shape of the
     * text.
     */
    private static final CeppEventAttributeMetadata
            NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                  .displayName("Name")
                  .name("name")
                  .required(true)
                  .schemaType("string")
                  .comment("The name of the flow.")
                  .build();

    private static final CeppEventAttributeMetadata
            DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                  .displayName("Description")
                  .name("description")
                  .required(false)
                  .schemaType("string")
                  .comment("The description of the flow.")
                  .build();

    /**
     * Declared with schema type "integer" to match the Integer field and builder setter, unlike
     * the string-typed attributes around it.
     */
    private static final CeppEventAttributeMetadata
            SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                  .displayName("Size")
                  .name("size")
                  .required(true)
                  .schemaType("integer")
                  .comment("The number of bytes used in storing the flow information.")
                  .build();

    private static final CeppEventAttributeMetadata
            CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                  .displayName("Content Version")
                  .name("contentVersion")
                  .required(true)
                  .schemaType("string")
                  .comment("Version of the flow file, increments by 1 on each publish.")
                  .build();

    private static final CeppEventAttributeMetadata
           SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
             .displayName("Site Name")
             .name("siteName")
             .required(true)
             .schemaType("string")
             .comment("The name of the site")
             .build();


    /**
     * Must stay above EVENT_METADATA: static initializers run in textual order, so moving this
     * below would hand a null set to tolCustomerNonAccessibleAttributes.
     */
    private final static Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
          tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Describes the event as a whole (type, category, version, which deployments it applies to,
     * who may see it) and is returned unchanged for every instance by getEventMetadata().
     */
    private static final CeppEventMetadata
            EVENT_METADATA = CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_run_flow_scheduled")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy run flow scheduled event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();
    @JsonProperty(value = "taskLuid")
    private final String m_taskLuid;
    @JsonProperty(value = "flowLuid")
    private final String m_flowLuid;
    @JsonProperty(value = "name")
    private final String m_name;
    @JsonProperty(value = "description")
    private final String m_description;
    @JsonProperty(value = "size")
    private final Integer m_size;
    @JsonProperty(value = "contentVersion")
    private final String m_contentVersion;
    @JsonProperty(value = "siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package must go through builder() or Jackson's
     * builder; arguments are positional, with the twelve base fields first in the order super
     * expects.
     */
    HistRunFlowScheduled(Integer actorUserId,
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
                         String taskLuid,
                         String flowLuid,
                         String name,
                         String description,
                         Integer size,
                         String contentVersion,
                         String siteName) throws InvalidCeppEventAttributeException {
        // The base fields are handled first by the superclass; the flow fields below are assigned
        // only after it returns.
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

        // Note if the eventOutcome is an error, we might not want to do validation on all the attributes
        // because there might be attributes that we could not get the correct data...
        if ((eventOutcome != null) && eventOutcome.equalsIgnoreCase("success") == false)
        {
           // Reached only when eventOutcome is non-null and is not "success" in any letter case,
           // e.g. "failure"; values are stored as given, so a malformed flowLuid or a null name is
           // accepted here.
           m_taskLuid = taskLuid;
           m_flowLuid = flowLuid;
           m_name = name;
           m_description = description;
           m_size = size;
           m_contentVersion = contentVersion;
           m_siteName = siteName;
        }
        else
        {
          // Reached when eventOutcome is null or "success" (e.g. "SUCCESS"). Fields are checked in
          // the order written here, and any InvalidCeppEventAttributeException from
          // validateAttribute escapes the constructor and therefore build(). Calling the metadata
          // getters from the constructor works because they read only static constants, which are
          // initialized before any instance exists.
          m_taskLuid = ICeppValidatedAttributes.validateAttribute(taskLuid,
              getTaskLuidAttributeMetadata());
          m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid,
              getFlowLuidAttributeMetadata());
          m_name = ICeppValidatedAttributes.validateAttribute(name,
              getNameAttributeMetadata());
          m_description = ICeppValidatedAttributes.validateAttribute(description,
              getDescriptionAttributeMetadata());
          m_size = ICeppValidatedAttributes.validateAttribute(size,
              getSizeAttributeMetadata());
          m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion,
              getContentVersionAttributeMetadata());
          m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
              getSiteNameAttributeMetadata());
        }
    }
    /**
     * The attribute metadata for 'taskLuid'
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getTaskLuidAttributeMetadata() {
        // The metadata getters are @JsonIgnore so they are not written out as JSON properties;
        // each returns a shared static constant.
        return TASK_LUID_ATTRIBUTE_METADATA;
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

    @Override
    public CeppEventMetadata getEventMetadata() {
        // Every instance returns the same EVENT_METADATA object.
        return EVENT_METADATA;
    }

    /**
     * A method to build a HistRunFlowScheduled.HistRunFlowScheduledBuilder.
     *
     * @return the HistRunFlowScheduled.HistRunFlowScheduledBuilder.
     */
    public static HistRunFlowScheduled.HistRunFlowScheduledBuilder builder() {
        // Each call returns a fresh, empty builder.
        return new HistRunFlowScheduled.HistRunFlowScheduledBuilder();
    }

    /**
     * The builder for a HistRunFlowScheduled.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistRunFlowScheduledBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRunFlowScheduled>
            implements IFlowEvent.IFlowEventBuilder<HistRunFlowScheduled> {
        // Holds flow values until build(); the base fields assigned by the overridden setters
        // (actorUserId and the rest) are inherited from AbstractCeppEventBuilder. With withPrefix
        // "" Jackson maps each JSON key to the same-named setter, and a "metadata" key in the
        // input is ignored rather than matched to a setter.
        private String taskLuid;
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        // Package-private, so outside this package a builder comes from builder() or from Jackson.
        HistRunFlowScheduledBuilder() {
        }

        // The base setters are overridden only to return this concrete builder type, so chained
        // calls can reach the flow setters, and to bind each JSON key explicitly.
        @Override
        @JsonProperty(value = "actorUserId")
        public HistRunFlowScheduledBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty(value = "eventTime")
        public HistRunFlowScheduledBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserId")
        public HistRunFlowScheduledBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is the one attribute listed as not customer accessible in the event
        // metadata.
        @Override
        @JsonProperty(value = "serviceName")
        public HistRunFlowScheduledBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteLuid")
        public HistRunFlowScheduledBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "actorUserLuid")
        public HistRunFlowScheduledBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "initiatingUserLuid")
        public HistRunFlowScheduledBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "licensingRoleName")
        public HistRunFlowScheduledBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty(value = "siteRoleId")
        public HistRunFlowScheduledBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty(value = "systemAdminLevel")
        public HistRunFlowScheduledBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides at build() time whether the flow fields are validated;
        // leaving it unset (null) means they are validated.
        @Override
        @JsonProperty(value = "eventOutcome")
        public HistRunFlowScheduledBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty(value = "eventOutcomeReason")
        public HistRunFlowScheduledBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Feeds the optional taskLuid; a value that is set must still match the anchored hex
        // pattern when validation runs.
        @JsonProperty(value = "taskLuid")
        public HistRunFlowScheduledBuilder taskLuid(String taskLuid) {
            this.taskLuid = taskLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "flowLuid")
        public HistRunFlowScheduledBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty(value = "name")
        public HistRunFlowScheduledBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty(value = "description")
        public HistRunFlowScheduledBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty(value = "size")
        public HistRunFlowScheduledBuilder size(Integer size) {
            // No range or sign check happens in the setter; any check on size comes only from
            // validateAttribute during build().
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty(value = "contentVersion")
        public HistRunFlowScheduledBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty(value = "siteName")
        public HistRunFlowScheduledBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistRunFlowScheduled build() {
            // Arguments are passed by position in the constructor's order, so swapping two of the
            // same type (e.g. name and description) would compile and silently misassign. Each
            // call builds a new event from the builder's current fields, so the builder can be
            // changed and built again.
            return new HistRunFlowScheduled(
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
                  taskLuid,
                  flowLuid,
                  name,
                  description,
                  size,
                  contentVersion,
                  siteName);
        }
    }
}
