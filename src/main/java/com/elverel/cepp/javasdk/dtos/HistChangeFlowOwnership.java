/*
 * Models an immutable event recording that a flow on a site changed owner. It carries the old and
 * new owner identifiers and names plus flow details, on top of the common site-event fields held
 * by the superclass. Instances come from the nested builder, which Jackson also drives to
 * deserialize JSON, and build() hands every collected value to the constructor. The constructor
 * checks each flow-specific value against its static attribute metadata, unless an outcome is
 * given that is not "success". A shared static event descriptor records the category, type,
 * version, audience flags and the attribute hidden from customers.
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
 * callSuper makes the string form include the common event fields from AbstractCeppSiteEvent
 * before the ten fields declared here.
 */
@ToString(callSuper = true)
@JsonDeserialize(builder = HistChangeFlowOwnership.HistChangeFlowOwnershipBuilder.class)
public final class HistChangeFlowOwnership extends AbstractCeppSiteEvent implements IFlowEvent {
    /**
     * Used when validating oldOwnerLuid on the success path. The regex accepts five
     * hyphen-separated groups of 8, 4, 4, 4 and 12 hex digits in either case, the usual textual
     * UUID layout, so a value such as "0a1b2c3d-0000-4a4a-8b8b-00000000abcd" matches.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Old Owner Luid")
                    .name("oldOwnerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the old owner of the flow.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Has no validation regex, so only its required flag and schema type describe what counts as a
     * valid old owner name.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Old Owner Name")
                    .name("oldOwnerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the old owner of the flow.")
                    .build();

    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("New Owner Luid")
                    .name("newOwnerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the new owner of the flow.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("New Owner Name")
                    .name("newOwnerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the new owner of the flow.")
                    .build();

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
     * Description is the only attribute in this class marked not required.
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
     * Size is the only attribute with an "integer" schema type, which matches the Integer field
     * and builder setter below.
     */
    private static final CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Size")
                    .name("size")
                    .required(true)
                    .schemaType("integer")
                    .comment("The number of bytes used in storing the flow information.")
                    .build();

    /**
     * Stored and validated as a string, even though the comment describes a counter.
     */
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
     * Must stay declared above EVENT_METADATA, because static fields are initialized in textual
     * order and EVENT_METADATA reads this set while it is being built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One descriptor instance is shared by every event of this type. It marks the event for the
     * online product only, visible to customers but not flagged for internal use, at event version
     * "0.1".
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_change_flow_ownership")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy change flow ownership event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Holds the single attribute name "serviceName". The local set never escapes except through
     * the unmodifiable wrapper, so the shared static set cannot be altered through the metadata
     * object.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Each JsonProperty gives the serialized key without the m_ prefix, so the output keys match
     * the builder's JsonProperty names and a serialized event can be read back through the
     * builder.
     */
    @JsonProperty("oldOwnerLuid")
    @Getter private final String m_oldOwnerLuid;

    @JsonProperty("oldOwnerName")
    @Getter private final String m_oldOwnerName;

    @JsonProperty("newOwnerLuid")
    @Getter private final String m_newOwnerLuid;

    @JsonProperty("newOwnerName")
    @Getter private final String m_newOwnerName;

    @JsonProperty("flowLuid")
    @Getter private final String m_flowLuid;

    @JsonProperty("name")
    @Getter private final String m_name;

    @JsonProperty("description")
    @Getter private final String m_description;

    @JsonProperty("size")
    @Getter private final Integer m_size;

    @JsonProperty("contentVersion")
    @Getter private final String m_contentVersion;

    @JsonProperty("siteName")
    @Getter private final String m_siteName;

    /**
     * Package-private, so outside code creates instances only through builder() or Jackson. The
     * first twelve parameters go unchanged to the superclass; the last ten belong to this event.
     */
    HistChangeFlowOwnership(final Integer actorUserId,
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
                            final String oldOwnerLuid,
                            final String oldOwnerName,
                            final String newOwnerLuid,
                            final String newOwnerName,
                            final String flowLuid,
                            final String name,
                            final String description,
                            final Integer size,
                            final String contentVersion,
                            final String siteName) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId,
                serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                systemAdminLevel, eventOutcome, eventOutcomeReason);
        // if the event outcome is present and it's not "success", we skip attribute validation
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Non-success branch, for example eventOutcome "failure". Values are stored exactly as
            // passed, so null or malformed identifiers are kept and the getters may return null
            // even for attributes marked required. An outcome of "SUCCESS" in any case, or a null
            // outcome, takes the validating branch instead.
            m_oldOwnerLuid = oldOwnerLuid;
            m_oldOwnerName = oldOwnerName;
            m_newOwnerLuid = newOwnerLuid;
            m_newOwnerName = newOwnerName;
            m_flowLuid = flowLuid;
            m_name = name;
            m_description = description;
            m_size = size;
            m_contentVersion = contentVersion;
            m_siteName = siteName;

        } else {
            // Each value is stored only after passing through validateAttribute with its metadata,
            // in this fixed order. Because the constructor declares
            // InvalidCeppEventAttributeException, an exception from any step leaves no instance
            // behind. The metadata getters only return static constants, so calling them before
            // the fields are assigned still yields complete metadata.
            m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid, getOldOwnerLuidAttributeMetadata());
            m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName, getOldOwnerNameAttributeMetadata());
            m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid, getNewOwnerLuidAttributeMetadata());
            m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName, getNewOwnerNameAttributeMetadata());
            m_flowLuid = ICeppValidatedAttributes.validateAttribute(flowLuid, getFlowLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // The description metadata is not required, so this check works from a different
            // required flag than its neighbours.
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            // The same generic validateAttribute handles the Integer size, with its result
            // assigned straight back to the Integer field.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_contentVersion = ICeppValidatedAttributes.validateAttribute(contentVersion, getContentVersionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * JsonIgnore on this and the other metadata accessors keeps them out of the serialized JSON,
     * so only the event's data fields and the superclass output are written.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerLuidAttributeMetadata() {
        return OLD_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerNameAttributeMetadata() {
        return OLD_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata() {
        return NEW_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerNameAttributeMetadata() {
        return NEW_OWNER_NAME_ATTRIBUTE_METADATA;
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
     * Returns the shared static descriptor, so every instance reports the same object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * A fresh builder starts with every field null, so any setter left uncalled passes null to the
     * constructor.
     */
    public static HistChangeFlowOwnershipBuilder builder() {
        return new HistChangeFlowOwnershipBuilder();
    }

    /**
     * An empty prefix lets Jackson map a JSON key such as "flowLuid" directly to the builder
     * method of that name. A "metadata" key in the input is skipped rather than treated as an
     * unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistChangeFlowOwnershipBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeFlowOwnership> implements IFlowEvent.IFlowEventBuilder<HistChangeFlowOwnership> {
        /**
         * Holds the flow-specific values until build(). The common fields such as actorUserId live
         * in the inherited AbstractCeppEventBuilder and are written by the overriding setters
         * below.
         */
        private String oldOwnerLuid;
        private String oldOwnerName;
        private String newOwnerLuid;
        private String newOwnerName;
        private String flowLuid;
        private String name;
        private String description;
        private Integer size;
        private String contentVersion;
        private String siteName;

        HistChangeFlowOwnershipBuilder() {
        }

        /**
         * The common setters are overridden only to return this concrete builder type, so a chain
         * can continue into the flow-specific setters without a cast.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistChangeFlowOwnershipBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangeFlowOwnershipBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangeFlowOwnershipBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the attribute that the event descriptor lists as not accessible to
         * customers; the builder still accepts and forwards it unchanged.
         */
        @Override
        @JsonProperty("serviceName")
        public HistChangeFlowOwnershipBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangeFlowOwnershipBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangeFlowOwnershipBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangeFlowOwnershipBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangeFlowOwnershipBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistChangeFlowOwnershipBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangeFlowOwnershipBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides in the constructor whether the flow attributes are validated.
         * Leaving it unset (null) or setting "success" in any case triggers validation.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistChangeFlowOwnershipBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangeFlowOwnershipBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The four owner setters have no Override, unlike flowLuid through siteName, which
         * implement methods from the inherited builder types.
         */
        @JsonProperty("oldOwnerLuid")
        public HistChangeFlowOwnershipBuilder oldOwnerLuid(final String oldOwnerLuid) {
            this.oldOwnerLuid = oldOwnerLuid;
            return this;
        }

        @JsonProperty("oldOwnerName")
        public HistChangeFlowOwnershipBuilder oldOwnerName(final String oldOwnerName) {
            this.oldOwnerName = oldOwnerName;
            return this;
        }

        @JsonProperty("newOwnerLuid")
        public HistChangeFlowOwnershipBuilder newOwnerLuid(final String newOwnerLuid) {
            this.newOwnerLuid = newOwnerLuid;
            return this;
        }

        @JsonProperty("newOwnerName")
        public HistChangeFlowOwnershipBuilder newOwnerName(final String newOwnerName) {
            this.newOwnerName = newOwnerName;
            return this;
        }

        /**
         * From here on each setter overrides a method from the flow-event builder contract or the
         * base builder, which lets code written against IFlowEventBuilder fill these fields.
         */
        @Override
        @JsonProperty("flowLuid")
        public HistChangeFlowOwnershipBuilder flowLuid(final String flowLuid) {
            this.flowLuid = flowLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistChangeFlowOwnershipBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistChangeFlowOwnershipBuilder description(final String description) {
            this.description = description;
            return this;
        }

        /**
         * Takes a boxed Integer, so size can be left null; the constructor then passes null to
         * validateAttribute on the success path.
         */
        @Override
        @JsonProperty("size")
        public HistChangeFlowOwnershipBuilder size(final Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("contentVersion")
        public HistChangeFlowOwnershipBuilder contentVersion(final String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistChangeFlowOwnershipBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Arguments must stay in the constructor's parameter order. Most of them are Strings, so
         * swapping two neighbours would still compile but would store and validate values under
         * the wrong attribute. Each call constructs a new instance from the builder's current
         * values.
         */
        @Override
        public HistChangeFlowOwnership build() {
            return new HistChangeFlowOwnership(actorUserId, eventTime, initiatingUserId, serviceName,
                    siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                    siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, oldOwnerLuid,
                    oldOwnerName, newOwnerLuid, newOwnerName, flowLuid, name, description, size,
                    contentVersion, siteName);
        }
    }
}
