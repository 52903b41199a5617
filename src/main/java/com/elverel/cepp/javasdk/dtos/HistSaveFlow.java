/*
 * Represents one saved-flow event as an immutable value, created either through the builder in
 * code or by Jackson reading JSON through that same builder. Each flow attribute has a static
 * metadata record, and the event as a whole has one more, built from the set of attributes hidden
 * from customers. The builder collects the shared event fields and the flow fields, then build()
 * hands all eighteen values to the constructor. The constructor passes the shared fields to the
 * superclass and stores the flow fields, checking them against their metadata only when the
 * outcome is null or "success".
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
import lombok.experimental.Accessors;

/**
 * Jackson builds instances through HistSaveFlowBuilder instead of the constructor. The m_ prefix
 * lets Lombok name the getters getFlowLuid(), getName() and so on, without the prefix.
 */
@JsonDeserialize(builder = HistSaveFlow.HistSaveFlowBuilder.class)
@Getter
@Accessors(prefix = "m_")
@ToString(callSuper = true)
public final class HistSaveFlow extends AbstractCeppSiteEvent implements IFlowEvent {
    /**
     * The regex requires the whole value to be five hyphen-separated hex groups of 8, 4, 4, 4 and
     * 12 digits, in either letter case. For example "123e4567-e89b-12d3-a456-426614174000"
     * matches, while the same text with a space at either end does not, because of the ^ and $
     * anchors.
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
     * Of the six attribute records, this is the only one marked not required.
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
     * The "integer" schema type matches the Integer type of the size field and builder setter.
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
     * This must be declared above EVENT_METADATA, because static fields start up in source order;
     * otherwise the event metadata would be built while this set is still null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_save_flow")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy save flow event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * Holds only "serviceName", and is wrapped unmodifiable because the one instance is shared
     * through EVENT_METADATA by every event.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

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
     * Package-private, so code outside this package must go through builder(). The argument order
     * here must match build() exactly, because many neighbouring parameters share a type.
     */
    HistSaveFlow(Integer actorUserId,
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
                 String flowLuid,
                 String name,
                 String description,
                 Integer size,
                 String contentVersion,
                 String siteName)
            throws InvalidCeppEventAttributeException {
        // Java requires the superclass call to come first. The common event fields, including
        // eventOutcome, are handled there before any flow field is set.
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

        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // For example, an outcome of null, "success" or "SUCCESS" takes this branch, while
            // "failure" takes the else branch. Each field stores what validateAttribute returns
            // for the raw value and its metadata. Every final field is assigned once on each
            // branch, which is why the else branch lists the same six fields.
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Here the values are stored exactly as given, without any metadata check. A required
            // field such as flowLuid or size may therefore hold null or a value that does not
            // match its pattern.
            m_flowLuid = flowLuid;
            m_name = name;
            m_description = description;
            m_size = size;
            m_contentVersion = contentVersion;
            m_siteName = siteName;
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
     * Returns the shared event-level metadata: category "update_content", type "hist_save_flow",
     * online only, customer accessible, and carrying the set of attributes hidden from customers.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so this is the public way to start one.
     */
    public static HistSaveFlowBuilder builder() {
        return new HistSaveFlowBuilder();
    }

    /**
     * withPrefix "" lets Jackson map a JSON key such as "flowLuid" to the method flowLuid(...). A
     * "metadata" key in the input is skipped rather than treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistSaveFlowBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistSaveFlow>
            implements IFlowEvent.IFlowEventBuilder<HistSaveFlow> {
        // Holds only the flow-specific values. The common fields assigned below through
        // this.actorUserId and similar live in AbstractCeppEventBuilder. Any field never set stays
        // null until build().
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistSaveFlowBuilder() {
        }

        // Each override returns HistSaveFlowBuilder, not the parent type, so a chain of setter
        // calls keeps its access to the flow-specific setters.
        @Override
        @JsonProperty("actorUserId")
        public HistSaveFlowBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistSaveFlowBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistSaveFlowBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistSaveFlowBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistSaveFlowBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistSaveFlowBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistSaveFlowBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistSaveFlowBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistSaveFlowBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistSaveFlowBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value later decides, in the constructor, whether the flow attributes are checked
        // against their metadata.
        @Override
        @JsonProperty("eventOutcome")
        public HistSaveFlowBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistSaveFlowBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The flow setters below implement IFlowEventBuilder, so code can fill in flow fields
        // without knowing the concrete builder type.
        @Override
        @JsonProperty("flowLuid")
        public HistSaveFlowBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistSaveFlowBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistSaveFlowBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("size")
        public HistSaveFlowBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistSaveFlowBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistSaveFlowBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Validation happens here, through the constructor, and not in the setters, so an invalid
        // value is only seen at build time. Each call creates a new event from the builder's
        // current fields. The arguments are positional: swapping name and description, both
        // Strings, would still compile but would store each value in the other's field.
        @Override
        public HistSaveFlow build() {
            return new HistSaveFlow(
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
