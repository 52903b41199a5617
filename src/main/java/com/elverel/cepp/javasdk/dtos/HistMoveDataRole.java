/*
 * Defines an immutable event for a data role moved between projects: the base site-event fields
 * plus twelve string attributes, each paired with a static metadata descriptor (key, required
 * flag, schema type, and for identifiers a hex pattern) built once when the class loads. Instances
 * are made only through the nested builder, either by fluent calls or by Jackson deserialization,
 * which matches JSON keys to the builder's unprefixed setter methods. build() forwards every
 * collected value to the package-private constructor. The constructor runs the superclass
 * constructor, then either passes each attribute through
 * ICeppValidatedAttributes.validateAttribute with its descriptor or stores it unchanged, depending
 * on eventOutcome.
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
 * The legacy move data role event from historical_events
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistMoveDataRole.HistMoveDataRoleBuilder.class)
public final class HistMoveDataRole extends AbstractCeppSiteEvent implements IDataRoleEvent
{

    /**
     * These descriptors are each assigned once in the static block below and handed out by the
     * matching getters. The constructor reads them through those getters, so every instance of the
     * class checks its attributes against the same shared objects.
     */
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata DATA_ROLE_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA;
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA;

    static {
        // Every identifier attribute carries the same anchored pattern: five hyphen-separated
        // groups of 8, 4, 4, 4 and 12 hex digits, in either case. For example,
        // "0a1b2c3d-4e5f-6789-abcd-ef0123456789" fits it. The same digits with the hyphens
        // removed, or the string with a space added, do not.
        SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Source Project Luid")
                .name("sourceProjectLuid")
                .required(false)
                .schemaType("string")
                .comment("A unique, immutable identifier for the source project.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();

        // Name-style attributes carry no validationRegex, so only their required flag and schema
        // type are recorded for them.
        SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Source Project Name")
                .name("sourceProjectName")
                .required(false)
                .schemaType("string")
                .comment("The name of the source project.")
                .build();

        DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Destination Project Luid")
                .name("destinationProjectLuid")
                .required(false)
                .schemaType("string")
                .comment("A unique, immutable identifier for the destination project.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();
        
        DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Destination Project Name")
                .name("destinationProjectName")
                .required(false)
                .schemaType("string")
                .comment("The name of the destination project.")
                .build();
        
        // Five attributes are flagged required: dataRoleLuid, ownerLuid, ownerName, name and
        // siteName. The project, move-endpoint and description attributes are optional.
        DATA_ROLE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Data Role Luid")
                .name("dataRoleLuid")
                .required(true)
                .schemaType("string")
                .comment("Unique identifier")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();
        
        OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Luid")
                .name("ownerLuid")
                .required(true)
                .schemaType("string")
                .comment("The user luid of the owner/uploader of the data role")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();
        
        OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Name")
                .name("ownerName")
                .required(true)
                .schemaType("string")
                .comment("The user name of the owner/uploader of the data role")
                .build();
        
        NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name")
                .name("name")
                .required(true)
                .schemaType("string")
                .comment("The name of the data role.")
                .build();
        
        DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Description")
                .name("description")
                .required(false)
                .schemaType("string")
                .comment("The description of the data role")
                .build();
        
        PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid")
                .name("projectLuid")
                .required(false)
                .schemaType("string")
                .comment("The luid of the project that this data role lives under.")
                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .build();

        PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name")
                .name("projectName")
                .required(false)
                .schemaType("string")
                .comment("The name of the project that this data role lives under")
                .build();
        
        SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name")
                .name("siteName")
                .required(true)
                .schemaType("string")
                .comment("The name of the site")
                .build();
    }

    /**
     * Java runs static initializers in source order, so this field must stay above the static
     * block that reads it. Moved below that block, it would still be null when
     * tolCustomerNonAccessibleAttributes is set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static final CeppEventMetadata EVENT_METADATA;

    static {
        // Marks the event as applicable online but not on server, and accessible to customers but
        // not internally. It also attaches the set built above, so the event-level metadata is
        // fixed for the life of the class.
        EVENT_METADATA = CeppEventMetadata.builder().eventCategory("update_content")
                .eventType("hist_move_data_role")
                .eventVersion("0.1")
                .applicableToOnline(true)
                .applicableToServer(false)
                .customerAccessible(true)
                .internalAccessible(false)
                .comment("The legacy move data role event from historical_events")
                .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                .build();
    }

    /**
     * Each JsonProperty gives the JSON key used for the field when it is serialized, so the m_
     * prefix never appears in output. Each key matches the name in the field's descriptor.
     */
    @JsonProperty("sourceProjectLuid")
    private final String m_sourceProjectLuid;

    @JsonProperty("sourceProjectName")
    private final String m_sourceProjectName;

    @JsonProperty("destinationProjectLuid")
    private final String m_destinationProjectLuid;

    @JsonProperty("destinationProjectName")
    private final String m_destinationProjectName;

    @JsonProperty("dataRoleLuid")
    private final String m_dataRoleLuid;

    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    private final String m_ownerName;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("description")
    private final String m_description;

    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    @JsonProperty("projectName")
    private final String m_projectName;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds a one-element set containing serviceName. The set is wrapped as unmodifiable, so code
     * that reads it back through the event metadata cannot add or remove entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();

        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The constructor is package-private, so code outside the package has to go through builder().
     * Many adjacent parameters are Strings, so swapping two arguments here or in build() still
     * compiles but silently stores values under the wrong attribute.
     */
    HistMoveDataRole(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel,
            String eventOutcome, String eventOutcomeReason, String sourceProjectLuid, String sourceProjectName, String destinationProjectLuid, String destinationProjectName, String dataRoleLuid, String ownerLuid, String ownerName,
            String name, String description, String projectLuid, String projectName, String siteName) throws InvalidCeppEventAttributeException {
        // Java requires the superclass call first, so the twelve base fields are set, and handled
        // by the superclass, before any attribute of this class is looked at.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Attributes are validated only for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {

            // The value returned by validateAttribute is what gets stored, not the raw argument,
            // so whatever that call returns for a given input is what the getter later exposes.
            this.m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, getSourceProjectLuidAttributeMetadata());
            this.m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName, getSourceProjectNameAttributeMetadata());
            this.m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid, getDestinationProjectLuidAttributeMetadata());
            this.m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName, getDestinationProjectNameAttributeMetadata());
            
            // Fields are all final, so each one is assigned exactly once on each branch. Adding a
            // field means adding an assignment in both branches, or the class will not compile.
            this.m_dataRoleLuid = ICeppValidatedAttributes.validateAttribute(dataRoleLuid, getDataRoleLuidAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
            
        } else {

            // Any other outcome stores values exactly as given. For example, with eventOutcome
            // "failure", a dataRoleLuid of "abc" is kept even though it does not fit the pattern.
            // With "SUCCESS", the case-insensitive comparison sends it down the validated branch
            // instead.
            this.m_sourceProjectLuid = sourceProjectLuid;
            this.m_sourceProjectName = sourceProjectName;
            this.m_destinationProjectLuid = destinationProjectLuid;
            this.m_destinationProjectName = destinationProjectName;

            this.m_dataRoleLuid = dataRoleLuid;
            this.m_ownerLuid = ownerLuid;
            this.m_ownerName = ownerName;
            this.m_name = name;
            this.m_description = description;
            this.m_projectLuid = projectLuid;
            this.m_projectName = projectName;
            this.m_siteName = siteName;
        }
    }

    /**
     * Each metadata getter is marked JsonIgnore so that serializing an event emits only its data
     * attributes and not these descriptor objects. The getters are instance methods, but they all
     * return the shared static constants.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() {
        return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() {
        return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() {
        return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() {
        return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
    }
    
    @JsonIgnore
    public CeppEventAttributeMetadata getDataRoleLuidAttributeMetadata() {
        return DATA_ROLE_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single class-wide metadata object, so every instance reports the same category,
     * type and version.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The builder's constructor is package-private, so this factory is how code outside the
     * package starts building an event.
     */
    public static HistMoveDataRoleBuilder builder() {
        return new HistMoveDataRoleBuilder();
    }

    /**
     * withPrefix "" lets Jackson map a JSON key such as "ownerName" directly onto the
     * ownerName(...) method. JsonIgnoreProperties makes deserialization skip a "metadata" key in
     * the input rather than looking for a setter for it.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistMoveDataRoleBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistMoveDataRole>
            implements IDataRoleEvent.IDataRoleEventBuilder<HistMoveDataRole>
    {

        /**
         * Builder fields start as null, and any setter left uncalled passes null to the
         * constructor for that attribute.
         */
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
        private String dataRoleLuid;
        private String ownerLuid;
        private String ownerName;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String siteName;

        HistMoveDataRoleBuilder() {
        }

        /**
         * The base-event fields are declared in the inherited builder and assigned directly here.
         * The setters are overridden so that they return this concrete builder type, which lets a
         * chain continue into the data-role and move-specific setters.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistMoveDataRoleBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistMoveDataRoleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistMoveDataRoleBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistMoveDataRoleBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistMoveDataRoleBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistMoveDataRoleBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistMoveDataRoleBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistMoveDataRoleBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistMoveDataRoleBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistMoveDataRoleBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome set here decides, at build time, whether the attribute values are validated
         * or stored unchanged.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistMoveDataRoleBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistMoveDataRoleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("sourceProjectLuid")
        public HistMoveDataRoleBuilder sourceProjectLuid(String sourceProjectLuid) {
            this.sourceProjectLuid = sourceProjectLuid;
            return this;
        }

        @JsonProperty("sourceProjectName")
        public HistMoveDataRoleBuilder sourceProjectName(String sourceProjectName) {
            this.sourceProjectName = sourceProjectName;
            return this;
        }

        @JsonProperty("destinationProjectLuid")
        public HistMoveDataRoleBuilder destinationProjectLuid(String destinationProjectLuid) {
            this.destinationProjectLuid = destinationProjectLuid;
            return this;
        }

        @JsonProperty("destinationProjectName")
        public HistMoveDataRoleBuilder destinationProjectName(String destinationProjectName) {
            this.destinationProjectName = destinationProjectName;
            return this;
        }

        @Override
        @JsonProperty("dataRoleLuid")
        public HistMoveDataRoleBuilder dataRoleLuid(String dataRoleLuid) {
            this.dataRoleLuid = dataRoleLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistMoveDataRoleBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistMoveDataRoleBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistMoveDataRoleBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistMoveDataRoleBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistMoveDataRoleBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistMoveDataRoleBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistMoveDataRoleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Each call constructs a new event from the builder's current fields, so the same builder
         * can be changed and built again. build() declares no throws clause, so any
         * InvalidCeppEventAttributeException from the constructor reaches the caller unchecked.
         */
        @Override
        public HistMoveDataRole build() {
            return new HistMoveDataRole(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                    eventOutcome, eventOutcomeReason, sourceProjectLuid, sourceProjectName, destinationProjectLuid, destinationProjectName, dataRoleLuid, ownerLuid, ownerName,
                    name, description, projectLuid, projectName, siteName);
        }
    }
}
