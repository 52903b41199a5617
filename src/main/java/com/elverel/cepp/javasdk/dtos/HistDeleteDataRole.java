/*
 * Defines an immutable event for a deleted data role. It carries the common site-event fields
 * handled by AbstractCeppSiteEvent plus eight data-role attributes. Instances are made only
 * through the nested builder, either by chained setter calls or by Jackson, which maps JSON
 * property names onto the builder methods and then calls build(). The constructor passes the
 * common fields to the superclass and then, when the outcome is null or "success", runs each
 * data-role value through ICeppValidatedAttributes.validateAttribute with its static metadata.
 * Otherwise it stores the values unchanged. Static metadata constants describe each attribute and
 * the event as a whole.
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
@JsonDeserialize(builder = HistDeleteDataRole.HistDeleteDataRoleBuilder.class)
public final class HistDeleteDataRole extends AbstractCeppSiteEvent implements IDataRoleEvent {
    /**
     * Required attribute whose regex accepts only the 8-4-4-4-12 hexadecimal grouping in either
     * letter case. For example, "123e4567-E89B-12d3-a456-426614174000" matches, while the same
     * value without hyphens or wrapped in braces does not.
     */
    private static final CeppEventAttributeMetadata DATA_ROLE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Data Role Luid")
            .name("dataRoleLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Same pattern and required flag as the data role luid; validateAttribute reads these settings
     * when the constructor checks ownerLuid.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner/uploader of the data role")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required but has no validationRegex, so no format is imposed on the owner name beyond what
     * validateAttribute does with the required flag.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the data role")
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the data role.")
            .build();
    /**
     * The only optional attribute here with neither a regex nor any other constraint besides its
     * schema type.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the data role")
            .build();
    /**
     * Optional yet carries the luid regex; how an absent value is treated against that regex is
     * decided inside validateAttribute.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the project that this data role lives under.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project that this data role lives under")
            .build();
    /**
     * Required even though the other site fields are handled by the superclass; it is validated
     * here alongside the data-role attributes.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay above EVENT_METADATA, because static initializers run in textual order and moving
     * it below would hand a null set to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Marks the event as applicable to online only, visible to customers but not internally, and
     * attaches the set of attribute names customers of that kind may not access.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content")
            .eventType("hist_delete_data_role")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy delete data role event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();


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
     * Builds a one-element set containing "serviceName" and wraps it unmodifiable, so code reading
     * it through the event metadata cannot add or remove names.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so outside the package the public builder is the way in. An
     * InvalidCeppEventAttributeException raised by validation means no instance is produced.
     */
    HistDeleteDataRole(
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
            String dataRoleLuid,
            String ownerLuid,
            String ownerName,
            String name,
            String description,
            String projectLuid,
            String projectName,
            String siteName)
                throws InvalidCeppEventAttributeException {

        // Java requires the superclass call first. The common fields, including eventOutcome, are
        // handed over before any data-role attribute is examined.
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

        // Validation runs for a null outcome or "success" in any letter case, such as "SUCCESS".
        // Any other outcome, for instance "failure", skips every check, so a failed event may hold
        // null or malformed luids.
        if ( eventOutcome == null || eventOutcome.equalsIgnoreCase("success") ) {
            // Each field takes whatever validateAttribute returns. The checks run in field order,
            // so the first rejected attribute stops construction before later ones are looked at.
            m_dataRoleLuid = ICeppValidatedAttributes.validateAttribute(dataRoleLuid, getDataRoleLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Values are stored exactly as given, nulls included, with no required or regex check.
            m_dataRoleLuid = dataRoleLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_name = name;
            m_description = description;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_siteName = siteName;
        }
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
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() { return OWNER_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() { return DESCRIPTION_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() { return PROJECT_LUID_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() { return PROJECT_NAME_ATTRIBUTE_METADATA; }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() { return SITE_NAME_ATTRIBUTE_METADATA; }

    /**
     * Every instance returns the same constant, so the event-level metadata never varies per
     * event.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for building, since the builder's own constructor is package-private.
     */
    public static HistDeleteDataRoleBuilder builder() {
        return new HistDeleteDataRoleBuilder();
    }

    /**
     * An empty prefix lets Jackson match a JSON key like "dataRoleLuid" to the method of the same
     * name. A "metadata" key in the input is skipped rather than treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteDataRoleBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteDataRole>
            implements IDataRoleEvent.IDataRoleEventBuilder<HistDeleteDataRole> {

        /**
         * These start as null, and any setter never called passes null into the constructor.
         */
        private String dataRoleLuid;
        private String ownerLuid;
        private String ownerName;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String siteName;

        HistDeleteDataRoleBuilder() {
        }

        /**
         * Overrides the inherited setter only to return the concrete builder type, so a chain can
         * continue into the data-role setters; the field written is declared in the base builder.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value later decides in the constructor whether the data-role attributes are
         * validated or stored raw.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteDataRole.HistDeleteDataRoleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Implements the data-role builder contract; the value is only stored here and checked
         * when build() runs.
         */
        @Override
        @JsonProperty("dataRoleLuid")
        public HistDeleteDataRoleBuilder dataRoleLuid(String dataRoleLuid) {
            this.dataRoleLuid = dataRoleLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteDataRoleBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteDataRoleBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteDataRoleBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDeleteDataRoleBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDeleteDataRoleBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDeleteDataRoleBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteDataRoleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Arguments must follow the constructor's parameter order exactly; most are Strings, so
         * swapping two would still compile but mislabel fields. Any exception thrown by validation
         * in the constructor passes out of this call.
         */
        @Override
        public HistDeleteDataRole build() {
            return new HistDeleteDataRole(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, dataRoleLuid, ownerLuid, ownerName, name, description, projectLuid, projectName, siteName);
        }

    }
}
