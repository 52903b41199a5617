/*
 * Defines the event record for a historical rekey of flow extracts, with base site-event
 * attributes plus eight flow attributes, each described by static metadata built once in the
 * static block. Callers, or Jackson through the annotated builder, set values on
 * HistRekeyFlowExtractsBuilder, and build() hands them to the package-private constructor. The
 * constructor passes the twelve base attributes to AbstractCeppSiteEvent. It then either stores
 * the flow attributes unchanged when the outcome is a non-success value, or runs each one through
 * ICeppValidatedAttributes.validateAttribute against its metadata. The metadata getters and
 * getEventMetadata expose the same shared static instances to every event.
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
 * callSuper makes toString include the base event's fields as well as this class's own, and the
 * JsonDeserialize annotation sends all JSON input through the nested builder instead of a
 * constructor or setters.
 */
@ToString(callSuper = true)
@Getter
@JsonDeserialize(builder = HistRekeyFlowExtracts.HistRekeyFlowExtractsBuilder.class)
public final class HistRekeyFlowExtracts extends AbstractCeppSiteEvent implements IFlowEvent {

    /**
     * Each constant is created once during class initialization and returned by the instance
     * getters below, so every event shares one immutable description per attribute; class
     * initialization finishes before any constructor runs, so validation never sees a null
     * metadata object.
     */
    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA;
    /**
     * Holds only "serviceName", an attribute of the base event rather than one of this class's own
     * fields; it is handed to the event metadata below.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES;
    private static final CeppEventMetadata EVENT_METADATA;

    static {

        // These five locals are reused for every attribute block, so each block reassigns all of
        // them before building; a new attribute that skipped one would silently inherit the
        // previous attribute's value.
        String displayName = "Is Failure";
        String attributeName = "isFailure";
        boolean required = false;
        String schemaType = "bool";
        String comment = "Did the action fail";
        IS_FAILURE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .build();
        displayName = "Details";
        attributeName = "details";
        required = false;
        schemaType = "string";
        comment = "A message string";
        DETAILS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .build();
        // Unlike the blocks before and after it, this one also sets a validation regex, which is
        // held in a separate local that only this builder reads.
        displayName = "Flow Luid";
        attributeName = "flowLuid";
        required = true;
        schemaType = "string";
        comment = "A unique, immutable identifier for the flow.";
        // Anchored pattern of five hex groups sized 8-4-4-4-12 joined by dashes, letters in either
        // case; for example "123e4567-e89b-12d3-a456-426614174000" matches, while the same text in
        // braces or without dashes does not.
        String validationRegex = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$";
        FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .validationRegex(validationRegex)
                .build();
        displayName = "Name";
        attributeName = "name";
        required = true;
        schemaType = "string";
        comment = "The name of the flow.";
        NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .build();
        displayName = "Description";
        attributeName = "description";
        required = false;
        schemaType = "string";
        comment = "The description of the flow.";
        DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .build();
        // The schema type here is "integer", matching the boxed Integer field, so a builder can
        // still leave it null; whether null is accepted is up to validateAttribute and the
        // required flag.
        displayName = "Size";
        attributeName = "size";
        required = true;
        schemaType = "integer";
        comment = "The number of bytes used in storing the flow information.";
        SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .build();
        displayName = "Content Version";
        attributeName = "contentVersion";
        required = true;
        schemaType = "string";
        comment = "Version of the flow file, increments by 1 on each publish.";
        CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .build();
        displayName = "Site Name";
        attributeName = "siteName";
        required = true;
        schemaType = "string";
        comment = "The name of the site";
        SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
                .builder()
                .displayName(displayName)
                .name(attributeName)
                .required(required)
                .schemaType(schemaType)
                .comment(comment)
                .build();
        // Must run before EVENT_METADATA is built, because that builder reads this field; in
        // reverse order it would receive null.
        TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
        // Category, type and version identify this event; the flags mark it as applying to online
        // but not server, and as customer-accessible but not internal.
        EVENT_METADATA = CeppEventMetadata
                .builder()
                .eventCategory("update_content")
                .eventType("hist_rekey_flow_extracts")
                .eventVersion("0.1")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true)
                .internalAccessible(false)
                .comment("The legacy rekey flow extracts event from historical_events")
                .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                .build();
    }

    /**
     * Only the unmodifiable view escapes, and the backing HashSet is never stored elsewhere, so
     * the set cannot change after class initialization.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> customerNonAccessibleAttributes = new HashSet<String>();
        customerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(customerNonAccessibleAttributes);
    }
    /**
     * The JSON names on the fields match the builder's property names and the metadata attribute
     * names, so serialized output uses the same keys that deserialization accepts.
     */
    @JsonProperty("isFailure")
    private final Boolean m_isFailure;
    @JsonProperty("details")
    private final String m_details;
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
    *
    * @param isFailure   Did the action fail
    * @param details   A message string
    * @param flowLuid  required A unique, immutable identifier for the flow.
    * @param name   required The name of the flow.
    * @param description   The description of the flow.
    * @param size  required The number of bytes used in storing the flow information.
    * @param contentVersion   required Version of the flow file, increments by 1 on each publish.
    * @param siteName   required The name of the site
    *
    * @throws InvalidCeppEventAttributeException when validation of attribute fails
    */
    HistRekeyFlowExtracts(final Integer actorUserId, final String eventTime, final Integer initiatingUserId, final String serviceName, final String siteLuid, final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason, final Boolean isFailure, final String details, final String flowLuid, final String name, final String description, final Integer size, final String contentVersion, final String siteName)
            throws InvalidCeppEventAttributeException
    {
        // Base attributes are handled entirely by the superclass; the branch below reads the
        // eventOutcome parameter directly rather than any stored field.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // A null outcome counts as success and takes the validating branch, and so do "SUCCESS" or
        // "Success" because of equalsIgnoreCase; "failure", "" or any other text skips validation.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            //if this event is a failure event, then do not apply strict validation.
            this.m_isFailure = isFailure;
            // In this branch even required attributes may be null or malformed; a flowLuid of
            // "abc" or a missing name is stored as given.
            this.m_details = details;
            this.m_flowLuid = flowLuid;
            this.m_name = name;
            this.m_description = description;
            this.m_size = size;
            this.m_contentVersion = contentVersion;
            this.m_siteName = siteName;
        }
        else
        {
            //Validate attribute as per metadata.
            this.m_isFailure = ICeppValidatedAttributes.validateAttribute(isFailure, getIsFailureAttributeMetadata());
            this.m_details = ICeppValidatedAttributes.validateAttribute(details, getDetailsAttributeMetadata());
            this.m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * JsonIgnore keeps all these metadata accessors out of serialized output. They are instance
     * methods that return static constants, so the constructor can call them safely before the
     * object is fully set up.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata()
    {
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata()
    {
        return DETAILS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFlowLuidAttributeMetadata()
    {
        return FLOW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
    {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSizeAttributeMetadata()
    {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentVersionAttributeMetadata()
    {
        return CONTENT_VERSION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the base event's accessor and returns the one shared instance built in the static
     * block, so every event of this type reports identical metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so code outside this package obtains builders
     * only through this factory; Jackson uses the builder through the class-level JsonDeserialize
     * annotation.
     */
    public static HistRekeyFlowExtractsBuilder builder()
    {
        return new HistRekeyFlowExtractsBuilder();
    }

    /**
     * An empty prefix lets Jackson match a JSON key such as "flowLuid" to the method of the same
     * name; a "metadata" key in the input is skipped instead of being mapped to a builder method.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistRekeyFlowExtractsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistRekeyFlowExtracts> implements IFlowEvent.IFlowEventBuilder<HistRekeyFlowExtracts>
    {
        // Flow-specific values held until build(); the base-event values are stored in fields
        // inherited from AbstractCeppEventBuilder, which the overrides below assign directly.
        private Boolean isFailure;
        private String details;
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistRekeyFlowExtractsBuilder()
        {

        }

        // The base setters are overridden only to return this concrete builder type, so a chain
        // can continue into the flow-specific setters without a cast.
        @Override
        @JsonProperty("actorUserId")
        public HistRekeyFlowExtractsBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }
        @Override
        @JsonProperty("eventTime")
        public HistRekeyFlowExtractsBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }
        @Override
        @JsonProperty("initiatingUserId")
        public HistRekeyFlowExtractsBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }
        @Override
        @JsonProperty("serviceName")
        public HistRekeyFlowExtractsBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }
        @Override
        @JsonProperty("siteLuid")
        public HistRekeyFlowExtractsBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }
        @Override
        @JsonProperty("actorUserLuid")
        public HistRekeyFlowExtractsBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistRekeyFlowExtractsBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }
        @Override
        @JsonProperty("licensingRoleName")
        public HistRekeyFlowExtractsBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }
        @Override
        @JsonProperty("siteRoleId")
        public HistRekeyFlowExtractsBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }
        @Override
        @JsonProperty("systemAdminLevel")
        public HistRekeyFlowExtractsBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }
        // This value decides at build time whether the flow attributes are validated; set it to
        // anything other than a success value and the constructor stores them unchecked.
        @Override
        @JsonProperty("eventOutcome")
        public HistRekeyFlowExtractsBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistRekeyFlowExtractsBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Optional attribute with no regex; the setter only records the value, and any check
        // happens in the constructor.
        @JsonProperty("isFailure")
        public HistRekeyFlowExtractsBuilder isFailure(Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistRekeyFlowExtractsBuilder details(String details) {
            this.details = details;
            return this;
        }


        // This and the following setters implement IFlowEventBuilder, so the same chain works when
        // the builder is typed only as that interface.
        @Override
        @JsonProperty("flowLuid")
        public HistRekeyFlowExtractsBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }


        @Override
        @JsonProperty("name")
        public HistRekeyFlowExtractsBuilder name(String name) {
            this.name = name;
            return this;
        }


        @Override
        @JsonProperty("description")
        public HistRekeyFlowExtractsBuilder description(String description) {
            this.description = description;
            return this;
        }


        @Override
        @JsonProperty("size")
        public HistRekeyFlowExtractsBuilder size(Integer size) {
            this.size = size;
            return this;
        }


        @Override
        @JsonProperty("contentVersion")
        public HistRekeyFlowExtractsBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }


        @Override
        @JsonProperty("siteName")
        public HistRekeyFlowExtractsBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Arguments are passed by position and must follow the constructor's parameter order;
        // swapping two of the same type, such as name and description, would still compile but
        // would store the values in the wrong fields. Each call creates a new event, and the
        // builder keeps its values, so calling it again repeats the same validation.
        @Override
        public HistRekeyFlowExtracts build()
        {
            return new HistRekeyFlowExtracts(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, isFailure, details, flowLuid, name, description, size, contentVersion, siteName);
        }
    }
}
