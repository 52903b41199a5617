/*
 * Defines an immutable event record for the legacy flow-extract decrypt event and the builder that
 * both code and Jackson use to create it. Each event-specific attribute has a static
 * CeppEventAttributeMetadata constant that gives its name, schema type and whether it is required.
 * A class-level CeppEventMetadata holds the event's category, type, version and access flags.
 * Values collect in HistDecryptFlowExtractsBuilder, set either through chained calls or by Jackson
 * from JSON, and build() passes them to the package-private constructor. That constructor hands
 * the shared attributes to AbstractCeppSiteEvent, then runs each flow value through
 * ICeppValidatedAttributes.validateAttribute against its metadata unless the outcome is a
 * non-success value.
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
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDecryptFlowExtracts.HistDecryptFlowExtractsBuilder.class)
public final class HistDecryptFlowExtracts extends AbstractCeppSiteEvent implements IFlowEvent {
    //@formatter:off

    private static final CeppEventAttributeMetadata IS_FAILURE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Failure")
                    .name("isFailure")
                    .required(false)
                    .schemaType("bool")
                    .comment("Did the action fail")
                    .build();

    private static final CeppEventAttributeMetadata DETAILS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Details")
                    .name("details")
                    .required(false)
                    .schemaType("string")
                    .comment("A message string")
                    .build();

    /**
     * The only attribute here with a validationRegex: five hyphen-separated hex groups of 8, 4, 4,
     * 4 and 12 characters in either letter case, anchored at both ends, so leading or trailing
     * whitespace would not match.
     */
    private static final CeppEventAttributeMetadata FLOW_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Flow Luid")
                    .name("flowLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the flow.")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Of the eight attributes, flowLuid, name, size, contentVersion and siteName are marked
     * required, while isFailure, details and description are not.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the flow.")
                    .build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("The description of the flow.")
                    .build();

    /**
     * The only integer-typed attribute; the builder field and event field are Integer, so an unset
     * size reaches validation as null rather than 0.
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
     * Must stay declared above EVENT_METADATA: static initialisers run in textual order, so moving
     * it below would pass null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by every instance through getEventMetadata(); marks the event as applicable online
     * but not to server, and customer-accessible but not internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("update_content")
                    .eventType("hist_decrypt_flow_extracts")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy decrypt flow extracts event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    //@formatter:on

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // The set lists attributes excluded under the tol customer-access flag, here only
        // serviceName, which is one of the base event attributes rather than a flow attribute.
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        // The HashSet never escapes except through this read-only view, so no holder of the event
        // metadata can add or remove entries.
        return Collections.unmodifiableSet(noAccess);
    }

    // --------------------//
    // VALIDATED ATTRIBUTES//
    // --------------------//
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

    /**
     * Boxed types keep null distinct from false or 0, which matters because some attributes are
     * optional and the non-success branch stores inputs unchecked.
     */
    @JsonProperty("size")
    private final Integer m_size;

    @JsonProperty("contentVersion")
    private final String m_contentVersion;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package must go through builder(). Arguments are
     * positional and must line up with the list in build(); swapping two adjacent String or
     * Integer arguments there would still compile and silently mislabel values.
     */
    HistDecryptFlowExtracts(
            final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
            final String serviceName, final String siteLuid, final String actorUserLuid,
            final String initiatingUserLuid, final String licensingRoleName,
            final Integer siteRoleId, final Integer systemAdminLevel,
            final String eventOutcome, final String eventOutcomeReason,
            final Boolean isFailure, final String details,
            final String flowLuid, final String name, final String description, final Integer size,
            final String contentVersion, final String siteName)
            throws InvalidCeppEventAttributeException {
        // Base attributes go to AbstractCeppSiteEvent first, since Java requires the super call
        // before any field of this class is assigned.
        super(
                actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Validation is skipped only when an outcome is given and differs from "success" in any
        // letter case. Example: eventOutcome "FAILURE" stores a flowLuid of "abc" as is, while
        // eventOutcome null, "success" or "SUCCESS" sends it through validateAttribute with the
        // regex metadata.
        if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
            // In this branch a non-success event keeps whatever values it was given, including
            // nulls for attributes the metadata marks as required.
            this.m_isFailure = isFailure;
            this.m_details = details;
            this.m_flowLuid = flowLuid;
            this.m_name = name;
            this.m_description = description;
            this.m_size = size;
            this.m_contentVersion = contentVersion;
            this.m_siteName = siteName;
        } else {
            // Each field gets whatever validateAttribute returns for the input and its metadata;
            // because the fields are final and assigned here, a throw from any call aborts
            // construction and no partial instance is returned.
            this.m_isFailure = ICeppValidatedAttributes
                    .validateAttribute(isFailure, this.getIsFailureAttributeMetadata());
            this.m_details = ICeppValidatedAttributes
                    .validateAttribute(details, this.getDetailsAttributeMetadata());
            this.m_flowLuid = ICeppValidatedAttributes
                    .validateAttribute(flowLuid, this.getFlowLuidAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, this.getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(description, this.getDescriptionAttributeMetadata());
            this.m_size = ICeppValidatedAttributes.validateAttribute(size, this.getSizeAttributeMetadata());
            this.m_contentVersion = ICeppValidatedAttributes
                    .validateAttribute(contentVersion, this.getContentVersionAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, this.getSiteNameAttributeMetadata());
        }
    }

    // ------------------------------------------------//
    // GETTERS FOR ATTRIBUTE METADATA CLASSES //
    // ------------------------------------------------//
    @JsonIgnore
    public CeppEventAttributeMetadata getIsFailureAttributeMetadata() {
        // The metadata getters return the static constants, so all instances share them;
        // @JsonIgnore keeps them out of serialised JSON, where Jackson would otherwise emit them
        // as bean properties such as isFailureAttributeMetadata.
        return IS_FAILURE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDetailsAttributeMetadata() {
        return DETAILS_ATTRIBUTE_METADATA;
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
        // Returns the same EVENT_METADATA for every instance, including its tol customer exclusion
        // set.
        return EVENT_METADATA;
    }

    // ------------------------------------------------//
    // BUILDER AND AUGMENTED BUILDER HELPER CLASSES    //
    // ------------------------------------------------//
    public static HistDecryptFlowExtractsBuilder builder() {
        // Public entry point to the builder, whose own no-arg constructor is package-private.
        return new HistDecryptFlowExtractsBuilder();
    }

    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @JsonIgnoreProperties("metadata")
    @JsonPOJOBuilder(withPrefix = "")
    public static class HistDecryptFlowExtractsBuilder
            extends AbstractCeppEventBuilder<HistDecryptFlowExtracts>
            implements IFlowEvent.IFlowEventBuilder<HistDecryptFlowExtracts> {

        /**
         * Builder state starts as null and nothing is checked until build() runs the constructor.
         */
        private Boolean isFailure;

        private String details;

        private String flowLuid;

        private String name;

        private String description;

        private Integer size;

        private String contentVersion;

        private String siteName;

        @JsonProperty("isFailure")
        public HistDecryptFlowExtractsBuilder isFailure(Boolean isFailure) {
            this.isFailure = isFailure;
            return this;
        }

        @JsonProperty("details")
        public HistDecryptFlowExtractsBuilder details(String details) {
            this.details = details;
            return this;
        }

        /**
         * flowLuid, name, description, size, contentVersion and siteName override
         * IFlowEventBuilder methods, while isFailure and details belong to this builder alone.
         */
        @JsonProperty("flowLuid")
        @Override
        public HistDecryptFlowExtractsBuilder flowLuid(String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistDecryptFlowExtractsBuilder name(String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistDecryptFlowExtractsBuilder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("size")
        @Override
        public HistDecryptFlowExtractsBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @JsonProperty("contentVersion")
        @Override
        public HistDecryptFlowExtractsBuilder contentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistDecryptFlowExtractsBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistDecryptFlowExtracts build() {
            // Validation and the success/failure branch happen in this constructor call, and each
            // call yields a new instance from the current builder state. build() declares no
            // checked exception, so InvalidCeppEventAttributeException must be unchecked and
            // reaches the caller without being caught here.
            return new HistDecryptFlowExtracts(
                    this.actorUserId, this.eventTime,
                    this.initiatingUserId, this.serviceName, this.siteLuid,
                    this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName,
                    this.siteRoleId, this.systemAdminLevel, this.eventOutcome,
                    this.eventOutcomeReason, this.isFailure, this.details,
                    this.flowLuid, this.name, this.description, this.size,
                    this.contentVersion, this.siteName
            );
        }

        /**
         * The base-attribute setters write fields inherited from AbstractCeppEventBuilder and are
         * overridden here so they return HistDecryptFlowExtractsBuilder, letting chains mix base
         * and flow setters without losing the concrete type.
         */
        @JsonProperty("actorUserId")
        @Override
        public HistDecryptFlowExtractsBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistDecryptFlowExtractsBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistDecryptFlowExtractsBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is stored and passed to the superclass like the other base values; its
         * listing in the tol customer exclusion set does not affect this builder.
         */
        @JsonProperty("serviceName")
        @Override
        public HistDecryptFlowExtractsBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistDecryptFlowExtractsBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistDecryptFlowExtractsBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistDecryptFlowExtractsBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistDecryptFlowExtractsBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistDecryptFlowExtractsBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistDecryptFlowExtractsBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * eventOutcome also selects the constructor's branch: any non-null value other than
         * "success" in any case turns off validation of all eight flow attributes.
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistDecryptFlowExtractsBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistDecryptFlowExtractsBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
    }

}
