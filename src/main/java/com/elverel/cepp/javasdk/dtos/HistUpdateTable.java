/*
 * Defines an immutable table-update event that adds table, owner, project and site attributes to
 * the common site-event fields kept by AbstractCeppSiteEvent. Values are collected by
 * HistUpdateTableBuilder, either set in code or filled by Jackson from JSON, and build() hands
 * them all to the constructor. The constructor passes the common fields to the superclass and,
 * unless the outcome is a non-success value, runs each table attribute through
 * ICeppValidatedAttributes.validateAttribute with its static metadata. Static metadata constants
 * describe each attribute and the event as a whole and are exposed through getters hidden from
 * JSON, while the stored attribute values are serialized under the same names the builder accepts.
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

/**
 * Jackson reads JSON by creating a HistUpdateTableBuilder, calling the setter matching each
 * property, then build(), so parsed events pass through the same constructor checks as events
 * built in code.
 */
@JsonDeserialize(builder = HistUpdateTable.HistUpdateTableBuilder.class)
public final class HistUpdateTable extends AbstractCeppSiteEvent implements ITableEvent {
    // ITableEvent attr metadata
    private static final CeppEventAttributeMetadata TABLE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Table Luid").name("tableLuid").required(true)
            .schemaType("string").comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * The three luid attributes share one pattern of five hyphen-separated hexadecimal groups of
     * 8, 4, 4, 4 and 12 digits in either case, i.e. 36 characters in total. Of the eight
     * attributes only tableLuid, name and siteName are marked required.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Owner Luid").name("ownerLuid").required(false)
            .schemaType("string").comment("The user luid of the owner/uploader of the table")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Free-text attributes such as the owner name set no validationRegex, unlike the luid
     * attributes.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name").name("ownerName").required(false).schemaType("string")
            .comment("The user name of the owner/uploader of the table").build();

    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Project Luid").name("projectLuid").required(false)
            .schemaType("string").comment("The associated project where the table was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Project Name").name("projectName").required(false)
            .schemaType("string").comment("The name of the project where this table was published")
            .build();

    /**
     * Name is required, so it is one of the three attributes marked required(true) alongside
     * tableLuid and siteName.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name").name("name").required(true).schemaType("string")
            .comment("The name of the published table.").build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Description").name("description").required(false)
            .schemaType("string").comment("The description of the published table").build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(true).schemaType("string")
            .comment("The name of the site").build();

    // Set of attributes not accessible to customers.
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Static fields initialize in textual order, so this set exists before EVENT_METADATA reads it
     * below; moving the event metadata above the set's field would pass null. The HashSet is
     * referenced only here, and the unmodifiable view makes add or remove on the shared constant
     * throw UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        // serviceName is a common field passed to the superclass, not one of this class's table
        // attributes.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    // Event metadata
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_table").eventVersion("0.1")
            // Producer flags
            .applicableToOnline(true).applicableToServer(false)
            .customerAccessible(true).internalAccessible(false)
            .comment("The legacy update table event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each stored value is serialized under the same property name its builder setter accepts, so
     * an event written to JSON can be read back through the builder.
     */
    @JsonProperty("tableLuid")
    private final String m_tableLuid; 
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("projectName")
    private final String m_projectName;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package must go through builder(). Parameter order is
     * positional and most parameters are Strings, so build() must list its arguments in exactly
     * this order or values land in the wrong fields without a compile error.
     */
    HistUpdateTable(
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
            final String tableLuid,
            final String ownerLuid,
            final String ownerName,
            final String projectLuid,
            final String projectName,
            final String name,
            final String description,
            final String siteName) throws InvalidCeppEventAttributeException {
        // The common fields go to the superclass first. The branch below then treats a null
        // outcome or "success" in any letter case (e.g. "SUCCESS") as a success and validates,
        // while any other outcome such as "failure" skips validation.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                eventOutcomeReason);

        // Attributes are only validated for successful events (or when no outcome is given).
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Do not validate attributes
            m_tableLuid = tableLuid;
            // In this branch every value is kept exactly as supplied, including null for required
            // attributes such as tableLuid and name.
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            // Validate attributes
            m_tableLuid = ICeppValidatedAttributes.validateAttribute(tableLuid, getTableLuidAttributeMetadata());
            // Each call receives the raw value with its metadata, and its return value becomes the
            // field. The calls run top to bottom, so if one throws, the later attributes are not
            // processed and the constructor exits without producing an object.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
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

    /**
     * Returns the shared event-level metadata, whose list of non-accessible attributes contains
     * only serviceName.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The attribute getters return the stored values unchanged; for non-success outcomes these may
     * be unvalidated or null.
     */
    @Override
    public String getTableLuid() {
        return m_tableLuid;
    }

    @Override
    public String getOwnerLuid() {
        return m_ownerLuid;
    }

    @Override
    public String getOwnerName() {
        return m_ownerName;
    }

    @Override
    public String getProjectLuid() {
        return m_projectLuid;
    }

    @Override
    public String getProjectName() {
        return m_projectName;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getDescription() {
        return m_description;
    }

    @Override
    public String getSiteName() {
        return m_siteName;
    }

    /**
     * Labels use the field names with their m_ prefix while values come from the getters, and the
     * superclass's own text is nested under super=.
     */
    @Override
    public String toString() {
        return "HistUpdateTable(super=" + super.toString() + ", m_tableLuid=" + getTableLuid() + ", m_ownerLuid="
                + getOwnerLuid() + ", m_ownerName=" + getOwnerName() + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName() + ", m_name=" + getName() + ", m_description="
                + getDescription() + ", m_siteName=" + getSiteName() + ")";
    }

    /**
     * An empty prefix lets Jackson match setters named exactly like the JSON properties, such as
     * tableLuid(...). A "metadata" property in the input is skipped instead of causing an
     * unknown-property error.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistUpdateTableBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateTable>
            implements ITableEvent.ITableEventBuilder<HistUpdateTable> {
        // Unset attributes stay null and reach the constructor as null, which on a success outcome
        // is then passed to validateAttribute like any other value.
        private String tableLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        // Package-private, so code outside this package obtains builders only through
        // HistUpdateTable.builder().
        HistUpdateTableBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistUpdateTableBuilder actorUserId(Integer actorUserId) {
            // The common-field setters write into fields inherited from AbstractCeppEventBuilder
            // and return this so calls can be chained.
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateTableBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateTableBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateTableBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateTableBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateTableBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateTableBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateTableBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateTableBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateTableBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value alone decides whether build() validates the table attributes; setting it
        // after the attributes is fine, because nothing is checked until build().
        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateTableBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateTableBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Attribute setters only store values; a later call for the same property overwrites the
        // earlier one.
        @Override
        @JsonProperty("tableLuid")
        public HistUpdateTableBuilder tableLuid(String tableLuid) {
            this.tableLuid = tableLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistUpdateTableBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistUpdateTableBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistUpdateTableBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistUpdateTableBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistUpdateTableBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistUpdateTableBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpdateTableBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistUpdateTable build() {
            // A builder can call build() more than once; each call creates a new event from the
            // values held at that moment.
            return new HistUpdateTable(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                    initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, tableLuid, ownerLuid, ownerName, projectLuid, projectName, name, description,
                    siteName);
        }
    }

    /**
     * Generate a new event builder
     * @return a new builder instance
     */
    public static HistUpdateTableBuilder builder() {
        // Each call returns a new builder with every field null, so separate builders share no
        // state.
        return new HistUpdateTableBuilder();
    }
}
