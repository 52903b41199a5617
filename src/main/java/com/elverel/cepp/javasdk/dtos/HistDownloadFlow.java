/*
 * Models a historical flow-download event as an immutable object, created through its nested
 * builder, which Jackson also uses when reading JSON. The builder gathers the common site-event
 * fields and six flow fields, then passes them all to the package-private constructor. The
 * constructor hands the common fields to the superclass. When the outcome is null or "success" in
 * any letter case, it runs each flow field through ICeppValidatedAttributes.validateAttribute
 * against its static metadata; otherwise it stores the values as given. Metadata getters are
 * marked @JsonIgnore so they stay out of serialized output.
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
@JsonDeserialize(builder = HistDownloadFlow.HistDownloadFlowBuilder.class)
public final class HistDownloadFlow extends AbstractCeppSiteEvent implements IFlowEvent {

    /**
     * This is the only attribute here with a validation pattern: a hyphenated 8-4-4-4-12 group of
     * hex digits in either case, such as "0a1b2c3d-4e5f-6789-ABCD-ef0123456789".
     */
    static private final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Flow Luid")
            .name("flowLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the flow.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    static private final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the flow.")
            .build();

    /**
     * Description is the only flow attribute declared with required(false); the other five are
     * required.
     */
    static private final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the flow.")
            .build();

    /**
     * The "integer" schema type matches the boxed Integer field, which lets size be null when the
     * input omits it.
     */
    static private final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The number of bytes used in storing the flow information.")
            .build();

    static private final CeppEventAttributeMetadata CONTENT_VERSION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Content Version")
            .name("contentVersion")
            .required(true)
            .schemaType("string")
            .comment("Version of the flow file, increments by 1 on each publish.")
            .build();

    static private final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * This must stay above EVENT_METADATA: static initializers run in textual order, so moving it
     * below would pass null into the event metadata builder.
     */
    static private final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * A single instance is shared by every HistDownloadFlow and returned by getEventMetadata. It
     * lists serviceName as an attribute the customer cannot access.
     */
    static private final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("access_content")
            .eventType("hist_download_flow")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy download flow event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * The annotation maps the JSON key "flowLuid" onto the m_-prefixed field; the other five flow
     * fields follow the same pattern.
     */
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
     * Returns a set whose only member is "serviceName", wrapped as unmodifiable. Code that reads
     * the set from the shared metadata then gets UnsupportedOperationException if it tries to
     * change it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so outside the package the object is built only through the builder. Its
     * parameter order must match the argument list in build(), because most parameters share types
     * and a swap would still compile.
     */
    HistDownloadFlow(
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
            // From IFlowEvent
            String flowLuid,
            String name,
            String description,
            Integer size,
            String contentVersion,
            String siteName)
            throws InvalidCeppEventAttributeException {
        // The superclass receives eventOutcome too, but the choice of flow-field handling below
        // depends only on the local eventOutcome argument.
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
                eventOutcomeReason);
        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Fields are checked in order from flowLuid to siteName, so the first invalid field
            // stops construction and later fields are never examined. For example, outcome
            // "SUCCESS" takes this branch.
            this.m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes
                    .validateAttribute(description, getDescriptionAttributeMetadata());
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            this.m_contentVersion = ICeppValidatedAttributes
                    .validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else {
            // Outcomes other than null or "success", such as "failure", store the raw inputs. A
            // failed event can therefore carry null required fields or a flowLuid that does not
            // match its pattern.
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

    /**
     * Returns the same shared event metadata for every instance of this class.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }


    /**
     * The builder's constructor is package-private, so code outside the package starts a builder
     * here.
     */
    public static HistDownloadFlow.HistDownloadFlowBuilder builder() {
        return new HistDownloadFlow.HistDownloadFlowBuilder();
    }

    /**
     * withPrefix = "" lets Jackson bind JSON keys to the plain-named setters such as
     * flowLuid(...). A "metadata" key in the input is skipped and never reaches the builder.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDownloadFlowBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDownloadFlow>
            implements IFlowEventBuilder<HistDownloadFlow> {
        /**
         * These hold the flow values until build(). The common event fields are inherited from
         * AbstractCeppEventBuilder and set directly by the setters below.
         */
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistDownloadFlowBuilder() {}

        /**
         * Each setter stores its value without checks and returns this builder typed as
         * HistDownloadFlowBuilder, so a chain can continue into the flow-specific setters.
         */
        @JsonProperty("actorUserId")
        public HistDownloadFlow.HistDownloadFlowBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        public HistDownloadFlow.HistDownloadFlowBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        public HistDownloadFlow.HistDownloadFlowBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        public HistDownloadFlow.HistDownloadFlowBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        public HistDownloadFlow.HistDownloadFlowBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        public HistDownloadFlow.HistDownloadFlowBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        public HistDownloadFlow.HistDownloadFlowBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        public HistDownloadFlow.HistDownloadFlowBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        public HistDownloadFlow.HistDownloadFlowBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        public HistDownloadFlow.HistDownloadFlowBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides in the constructor whether the six flow fields are validated or
         * stored as given.
         */
        @JsonProperty("eventOutcome")
        public HistDownloadFlow.HistDownloadFlowBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        public HistDownloadFlow.HistDownloadFlowBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * No format check happens here; the flowLuid pattern is applied only in the constructor,
         * and only for a success or null outcome.
         */
        @JsonProperty("flowLuid")
        public HistDownloadFlow.HistDownloadFlowBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @JsonProperty("name")
        public HistDownloadFlow.HistDownloadFlowBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        public HistDownloadFlow.HistDownloadFlowBuilder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("size")
        public HistDownloadFlow.HistDownloadFlowBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @JsonProperty("contentVersion")
        public HistDownloadFlow.HistDownloadFlowBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty("siteName")
        public HistDownloadFlow.HistDownloadFlowBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call builds a new event from the builder's current state, so the builder can be
         * reused after further setter calls. build() declares no throws clause, so
         * InvalidCeppEventAttributeException must be unchecked and passes straight out of this
         * method.
         */
        @Override
        public HistDownloadFlow build() {
            return new HistDownloadFlow(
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
