/*
 * Models a table moved between projects as an immutable event object, with a builder that Jackson
 * also uses to read the event from JSON. The builder collects twelve base event values and twelve
 * table-specific values, and build() passes all of them to the package-private constructor. The
 * constructor hands the base values to AbstractCeppSiteEvent. It then either copies the table
 * values unchanged when the outcome is a non-success value, or passes each one through
 * ICeppValidatedAttributes.validateAttribute with its matching static metadata. The per-attribute
 * and event-level metadata are static constants shared by every instance, and their getters are
 * kept out of JSON.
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
 * Jackson reads this class through HistMoveTableBuilder rather than a constructor or setters, so
 * any new JSON attribute needs a builder method as well as a field.
 */
@Getter
@ToString (callSuper = true)
@JsonDeserialize(builder = HistMoveTable.HistMoveTableBuilder.class)
public final class HistMoveTable extends AbstractCeppSiteEvent implements ITableEvent {

    // Each attribute constant pairs the JSON name with a required flag and, for the identifier
    // attributes, a pattern of hex groups sized 8-4-4-4-12 separated by hyphens. The constructor
    // uses these constants on the validating path.
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Source Project Luid")
                    .name("sourceProjectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the source project.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Source Project Name")
                    .name("sourceProjectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the source project.")
                    .build();

    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Destination Project Luid")
                    .name("destinationProjectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("A unique, immutable identifier for the destination project.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Destination Project Name")
                    .name("destinationProjectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the destination project.")
                    .build();

    // Only tableLuid, name and siteName are marked required. Every other attribute of this event
    // is optional.
    private static final CeppEventAttributeMetadata TABLE_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Table Luid")
            .name("tableLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The user luid of the owner/uploader of the table")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(false)
                    .schemaType("string")
                    .comment("The user name of the owner/uploader of the table")
                    .build();

    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project where the table was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project where this table was published")
            .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published table.")
            .build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published table")
            .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    // Lists attributes of this event that the event metadata marks as not customer-accessible in
    // one context; here that is only serviceName.
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    // Builds the set in a mutable HashSet and returns a read-only view, so callers that receive it
    // through the metadata cannot add or remove entries.
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    // Static fields are initialised in textual order, so TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES
    // must stay declared above this constant; moving it below would hand null to the builder.
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("update_content")
            .eventType("hist_move_table")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy move table event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // The JsonProperty names drop the m_ prefix, so the serialized keys match the builder's
    // JsonProperty names and the metadata names, and a round trip through JSON lands in the same
    // builder methods.
    @JsonProperty ("sourceProjectLuid")
    private final String m_sourceProjectLuid;

    @JsonProperty ("sourceProjectName")
    private final String m_sourceProjectName;

    @JsonProperty ("destinationProjectLuid")
    private final String m_destinationProjectLuid;

    @JsonProperty ("destinationProjectName")
    private final String m_destinationProjectName;

    @JsonProperty ("tableLuid")
    private final String m_tableLuid;

    @JsonProperty ("ownerLuid")
    private final String m_ownerLuid;

    @JsonProperty ("ownerName")
    private final String m_ownerName;
    
    @JsonProperty ("projectLuid")
    private final String m_projectLuid;

    @JsonProperty ("projectName")
    private final String m_projectName;

    @JsonProperty ("name")
    private final String m_name;
    
    @JsonProperty ("description")
    private final String m_description;

    @JsonProperty ("siteName")
    private final String m_siteName;

    // Package-private, so outside the package instances come from builder() or Jackson. The
    // constructor declares InvalidCeppEventAttributeException, which the validating branch below
    // may raise.
    HistMoveTable(final Integer actorUserId,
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
                       final String sourceProjectLuid,
                       final String sourceProjectName,
                       final String destinationProjectLuid,
                       final String destinationProjectName,
                       final String tableLuid,
                       final String ownerLuid,
                       final String ownerName,
                       final String projectLuid,
                       final String projectName,
                       final String name,
                       final String description,
                       final String siteName) throws InvalidCeppEventAttributeException {
        // The base event values go to AbstractCeppSiteEvent first. Java requires this call before
        // any field assignment, so the outcome check below runs after the parent has received the
        // same eventOutcome.
        super(
                actorUserId, eventTime,initiatingUserId, serviceName,
                siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                systemAdminLevel, eventOutcome, eventOutcomeReason);
        // A non-null outcome other than success (compared ignoring case) skips validation. For
        // example, "FAILURE" copies all twelve values unchanged, while "Success" or a null outcome
        // takes the validating branch.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // On the unvalidated path, nulls and malformed identifiers are stored as given,
            // including the required tableLuid, name and siteName.
            m_sourceProjectLuid = sourceProjectLuid;
            m_sourceProjectName = sourceProjectName;
            m_destinationProjectLuid = destinationProjectLuid;
            m_destinationProjectName = destinationProjectName;
            m_tableLuid = tableLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            // Each value is passed with its own metadata, which carries the required flag and any
            // pattern. The metadata getters return only static constants, so calling them here,
            // before the fields are set, gives the same result as after construction.
            m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, this.getSourceProjectLuidAttributeMetadata());
            m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName, this.getSourceProjectNameAttributeMetadata());
            m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid, this.getDestinationProjectLuidAttributeMetadata());
            m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName, this.getDestinationProjectNameAttributeMetadata());
            m_tableLuid = ICeppValidatedAttributes.validateAttribute(tableLuid, this.getTableLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, this.getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, this.getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, this.getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, this.getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, this.getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, this.getDescriptionAttributeMetadata());
            // All twelve final fields are assigned on both branches, and Java requires this. A new
            // field must be added to both branches.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, this.getSiteNameAttributeMetadata());
        }
    }

    // JsonIgnore keeps these metadata getters out of the serialized event, so output holds only
    // the attribute values and the base fields.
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
    public CeppEventAttributeMetadata getTableLuidAttributeMetadata() {
        return TABLE_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    // Returns the shared event-level metadata: category, type, version, where the event applies,
    // who may see it, and the attributes hidden from customers in one context.
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    // Starting point for building an event in code; the builder's constructor is package-private,
    // so this factory is the public way in.
    public static HistMoveTableBuilder builder() {
        return new HistMoveTableBuilder();
    }

    // An empty prefix lets Jackson match JSON keys to the bare builder method names. A metadata
    // key in the input is ignored rather than treated as an attribute.
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties ("metadata")
    public static class HistMoveTableBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistMoveTable> implements ITableEvent.ITableEventBuilder<HistMoveTable> {
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
        private String tableLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        // Package-private and empty. Jackson can still create the builder, because the
        // JsonDeserialize annotation on the event class names it.
        HistMoveTableBuilder() {
        }

        // The base setters are overridden only to return HistMoveTableBuilder instead of the
        // parent builder type, so a chain can continue into the table-specific setters below.
        @Override
        @JsonProperty ("actorUserId")
        public HistMoveTableBuilder actorUserId (final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty ("eventTime")
        public HistMoveTableBuilder eventTime (final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty ("initiatingUserId")
        public HistMoveTableBuilder initiatingUserId (final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty ("serviceName")
        public HistMoveTableBuilder serviceName (final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty ("siteLuid")
        public HistMoveTableBuilder siteLuid (final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty ("actorUserLuid")
        public HistMoveTableBuilder actorUserLuid (final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty ("initiatingUserLuid")
        public HistMoveTableBuilder initiatingUserLuid (final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty ("licensingRoleName")
        public HistMoveTableBuilder licensingRoleName (final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty ("siteRoleId")
        public HistMoveTableBuilder siteRoleId (final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty ("systemAdminLevel")
        public HistMoveTableBuilder systemAdminLevel (final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value set here decides in the constructor whether the table attributes are
        // validated, so it matters even though it is stored like any other field.
        @Override
        @JsonProperty ("eventOutcome")
        public HistMoveTableBuilder eventOutcome (final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty ("eventOutcomeReason")
        public HistMoveTableBuilder eventOutcomeReason (final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The four source and destination setters carry no Override, unlike the table setters
        // further down, because no supertype shown here declares them; they belong only to this
        // event.
        @JsonProperty ("sourceProjectLuid")
        public HistMoveTableBuilder sourceProjectLuid(final String sourceProjectLuid) {
            this.sourceProjectLuid = sourceProjectLuid;
            return this;
        }

        @JsonProperty ("sourceProjectName")
        public HistMoveTableBuilder sourceProjectName(final String sourceProjectName) {
            this.sourceProjectName = sourceProjectName;
            return this;
        }

        @JsonProperty ("destinationProjectLuid")
        public HistMoveTableBuilder destinationProjectLuid(final String destinationProjectLuid) {
            this.destinationProjectLuid = destinationProjectLuid;
            return this;
        }

        @JsonProperty ("destinationProjectName")
        public HistMoveTableBuilder destinationProjectName(final String destinationProjectName) {
            this.destinationProjectName = destinationProjectName;
            return this;
        }

        // These setters override ITableEventBuilder methods, so code that handles table events
        // generically can fill in these fields without knowing the concrete builder.
        @Override
        @JsonProperty ("tableLuid")
        public HistMoveTableBuilder tableLuid(final String tableLuid) {
            this.tableLuid = tableLuid;
            return this;
        }

        @Override
        @JsonProperty ("ownerLuid")
        public HistMoveTableBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty ("ownerName")
        public HistMoveTableBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty ("projectLuid")
        public HistMoveTableBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty ("projectName")
        public HistMoveTableBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty ("name")
        public HistMoveTableBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty ("description")
        public HistMoveTableBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty ("siteName")
        public HistMoveTableBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Builds a new event on each call from the builder's current values. Fields never set are
        // passed as null, and validation errors surface here as the constructor's exception.
        @Override
        public HistMoveTable build() {
            // The arguments are positional and must follow the constructor's order of twelve base
            // values then twelve table values. Most of them are Strings, so swapping two of those
            // would still compile while storing values in the wrong fields.
            return new HistMoveTable(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid,
                    actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                    eventOutcome, eventOutcomeReason, sourceProjectLuid, sourceProjectName, destinationProjectLuid,
                    destinationProjectName, tableLuid, ownerLuid, ownerName, projectLuid, projectName, name,
                    description, siteName);
        }
    }
}
