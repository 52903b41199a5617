/*
 * Defines an immutable event for a flow update that carries six flow attributes on top of the
 * site-event attributes handled by AbstractCeppSiteEvent. Instances come from the nested builder,
 * either through chained calls or through Jackson. Jackson feeds each JSON property into the
 * builder method of the same name and then calls build(). build() hands every collected value to
 * the constructor. The constructor forwards the shared attributes to the superclass, then either
 * stores the flow attributes as given or passes each one with its static metadata to
 * ICeppValidatedAttributes.validateAttribute, depending on the event outcome.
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
 * HistUpdateFlow data transfer object, see {@link AbstractCeppSiteEvent for superclass attributes}
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateFlow.HistUpdateFlowBuilder.class)
public final class HistUpdateFlow extends AbstractCeppSiteEvent implements IFlowEvent {

    /**
     * Metadata for flowLuid. The anchored regex matches only five hyphen-separated groups of 8, 4,
     * 4, 4 and 12 hexadecimal digits in either case, so a value with surrounding spaces or braces
     * does not match.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Flow Luid")
                                  .name("flowLuid")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("A unique, immutable identifier for the flow.")
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                  .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Name")
                                  .name("name")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("The name of the flow.")
                                  .build();

    /**
     * Of the six flow attributes, description is the only one whose metadata sets required(false).
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Description")
                                  .name("description")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("The description of the flow.")
                                  .build();

    /**
     * Size is the only numeric flow attribute: its schema type is "integer" and the field holds an
     * Integer.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Size")
                                  .name("size")
                                  .required(true)
                                  .schemaType("integer")
                                  .comment("The number of bytes used in storing the flow information.")
                                  .build();

    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Content Version")
                                  .name("contentVersion")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("Version of the flow file, increments by 1 on each publish.")
                                  .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Site Name")
                                  .name("siteName")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("The name of the site")
                                  .build();

    /**
     * This set must be declared above EVENT_METADATA. Static fields initialize in source order, so
     * moving it below would hand a null set to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
        tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Runs once during class initialization; the wrapper makes later add or remove calls on the
     * returned set throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);

    }

    /**
     * Returned by getEventMetadata, so every instance shares this one object and reports the same
     * category, type and version.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata.builder()
                         .eventCategory("update_content")
                         .eventType("hist_update_flow")
                         .eventVersion("0.1")
                         .applicableToOnline(true)
                         .applicableToServer(false)
                         .customerAccessible(true)
                         .internalAccessible(false)
                         .comment("The legacy update flow event from historical_events")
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
     * Package-private, so code outside the package gets instances only from builder() or Jackson
     * deserialization.
     */
    HistUpdateFlow(final Integer actorUserId,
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
        // The twelve shared attributes go to the superclass in the same order as this
        // constructor's parameters.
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
        // Validation is skipped only for a non-null outcome other than "success" in any letter
        // case. For example, "failure" stores the six flow values exactly as supplied. Both
        // "SUCCESS" and a null outcome take the validating branch below.
        if ((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success"))) {
            m_flowLuid = flowLuid;
            m_name = name;
            m_description = description;
            m_size = size;
            m_contentVersion = contentVersion;
            m_siteName = siteName;
        } else {
            // Each call receives the raw value with its attribute metadata, and the returned value
            // is what gets stored. description goes through the same call, with metadata that
            // marks it not required.
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_contentVersion =
                ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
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

    /**
     * Overrides the superclass hook by returning the shared static EVENT_METADATA rather than
     * building a new object per call.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder whose fields all start as null.
     */
    public static HistUpdateFlowBuilder builder() {
        return new HistUpdateFlowBuilder();
    }

    /**
     * withPrefix = "" lets Jackson match a JSON property such as "flowLuid" to the method
     * flowLuid(...). A "metadata" property in the input is skipped instead of being looked up on
     * the builder.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateFlowBuilder extends AbstractCeppEventBuilder<HistUpdateFlow>
        implements IFlowEventBuilder<HistUpdateFlow> {

        /**
         * Flow attributes are held here until build(); the shared attributes are assigned to
         * fields inherited from AbstractCeppEventBuilder.
         */
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        /**
         * Package-private; code outside the package obtains a builder through
         * HistUpdateFlow.builder().
         */
        HistUpdateFlowBuilder() {
        }

        /**
         * Each setter assigns one field and returns this so calls can be chained. Calling a setter
         * twice keeps the last value.
         */
        @JsonProperty("actorUserId")
        @Override
        public HistUpdateFlowBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * eventTime is kept as a String; nothing in the builder parses or checks its format.
         */
        @JsonProperty("eventTime")
        @Override
        public HistUpdateFlowBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistUpdateFlowBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistUpdateFlowBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistUpdateFlowBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistUpdateFlowBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpdateFlowBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistUpdateFlowBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistUpdateFlowBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpdateFlowBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides in the constructor whether the flow attributes are validated.
         * A builder never given an outcome leaves it null, which takes the validating path.
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistUpdateFlowBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpdateFlowBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The flow setters perform no checks, so a malformed flowLuid is only examined when
         * build() reaches the constructor.
         */
        @JsonProperty("flowLuid")
        @Override
        public HistUpdateFlowBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistUpdateFlowBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistUpdateFlowBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("size")
        @Override
        public HistUpdateFlowBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @JsonProperty("contentVersion")
        @Override
        public HistUpdateFlowBuilder contentVersion(final String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistUpdateFlowBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Arguments must stay in the constructor's parameter order. Five of the six flow values
         * are Strings, so swapping two of them would still compile but store each in the wrong
         * field. The builder is not reset, so calling build() again yields another event with the
         * same values.
         */
        @Override
        public HistUpdateFlow build() {
            return new HistUpdateFlow(actorUserId,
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
