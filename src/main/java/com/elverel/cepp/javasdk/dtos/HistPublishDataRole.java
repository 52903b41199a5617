/*
 * Defines an immutable event for a historical data-role publish, created through a nested builder
 * that Jackson also uses to read JSON. Builder setters collect values, and build() passes them in
 * a fixed positional order to the package-private constructor. The constructor gives the twelve
 * common values to the superclass, then either validates the eight data-role values against static
 * attribute metadata or stores them as given, depending on eventOutcome. Static metadata constants
 * describe each attribute and the event as a whole, and JsonIgnore getters expose them without
 * serializing them. Lombok generates the field getters and a toString that includes superclass
 * state.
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
 * This class represents legacy, historical data role publish events.
 *
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistPublishDataRole.HistPublishDataRoleBuilder.class)
public final class HistPublishDataRole extends AbstractCeppSiteEvent
        implements IDataRoleEvent {

    /**
     * Metadata for the data role LUID attribute.
     */
    private static final CeppEventAttributeMetadata DATA_ROLE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Data Role Luid")
                    .name("dataRoleLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-"
                                    + "[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Metadata for the owner LUID attribute.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("The user luid of the owner/uploader of the data role")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Metadata for the owner name attribute.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The user name of the owner/uploader of the data role")
                    .build();

    /**
     * Metadata for the name attribute.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the data role.")
                    .build();

    /**
     * Metadata for the description attribute.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("The description of the data role")
                    .build();

    /**
     * Metadata for the project LUID attribute.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The luid of the project that this data role lives under.")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Metadata for the project name attribute.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the project that this data role lives under")
                    .build();

    /**
     * Metadata for the site name attribute.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    /**
     * Attributes that Tableau Online customers can't access.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Defines the set of attributes that Tableau Online (TOL) customers
     * can't access.
     * <p>JSON key <code>serviceName</code>
     *
     * @return an unmodifiable Set of attribute names that Tableau Online
     *         customers can't access
     * @see CeppEventMetadata#getTolCustomerNonAccessibleAttributes()
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // Runs during static initialization, from the field declared above this method. Because
        // that field comes before EVENT_METADATA in the text, the set already exists when the
        // EVENT_METADATA builder reads it. Moving EVENT_METADATA above it would pass null instead.
        final Set<String> noAccess = new HashSet<>();
        // The set's only entry is the common attribute key serviceName, which is passed to the
        // event metadata as not accessible.
        noAccess.add("serviceName");
        // The HashSet reference never leaves this method, so the returned view is the only handle
        // on it and the contents stay fixed.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * The metadata description of the this class's instances.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("publish_content")
                    .eventType("hist_publish_data_role")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy publish data role event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * The data role LUID for the data role being published.
     */
    @JsonProperty("dataRoleLuid")
    private final String m_dataRoleLuid;

    /**
     * The user LUID of the owner/uploader of the data role.
     */
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    /**
     * The user name of the owner/uploader of the data role.
     */
    @JsonProperty("ownerName")
    private final String m_ownerName;

    /**
     * The name of the data role.
     */
    @JsonProperty("name")
    private final String m_name;

    /**
     * The description of the data role.
     */
    @JsonProperty("description")
    private final String m_description;

    /**
     * The LUID of the project containing the data role.
     */
    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    /**
     * The name of the project containing the data role.
     */
    @JsonProperty("projectName")
    private final String m_projectName;

    /**
     * The name of the site containing the data role.
     */
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package creates instances through builder() or Jackson
     * rather than calling this directly. It takes the twelve common values first, then the eight
     * data-role values in the same order that build() supplies them.
     */
    HistPublishDataRole(final Integer actorUserId, final String eventTime,
                        final Integer initiatingUserId, final String serviceName,
                        final String siteLuid, final String actorUserLuid,
                        final String initiatingUserLuid, final String licensingRoleName,
                        final Integer siteRoleId, final Integer systemAdminLevel,
                        final String eventOutcome,
                        final String eventOutcomeReason,
                        final String dataRoleLuid,
                        final String ownerLuid,
                        final String ownerName,
                        final String name, final String description,
                        final String projectLuid, final String projectName,
                        final String siteName)
            throws InvalidCeppEventAttributeException {
        // The superclass receives eventOutcome too; the same argument then chooses below whether
        // the data-role values are validated.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                eventOutcomeReason);

        // Only validate the other attributes when the outcome is missing or a success
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // The test is case-insensitive, so "SUCCESS" or "Success" validates, just as null
            // does, while "failure" takes the raw branch. The class is final, so the metadata
            // getters called here cannot be overridden and always return the static constants,
            // even though the object is still being built. Each field gets the return value of
            // validateAttribute, and a failing value can end construction with
            // InvalidCeppEventAttributeException.
            m_dataRoleLuid = ICeppValidatedAttributes.validateAttribute(
                    dataRoleLuid, getDataRoleLuidAttributeMetadata());
            // Owner LUID metadata is required and carries a pattern of five hyphen-separated hex
            // groups, 8-4-4-4-12 characters long.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                    ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(
                    ownerName, getOwnerNameAttributeMetadata());
            // Name metadata is required but has no pattern, so only the metadata's other settings
            // apply.
            m_name = ICeppValidatedAttributes.validateAttribute(
                    name, getNameAttributeMetadata());
            // Description metadata is the first marked not required, so a missing description is
            // described differently from the required values above.
            m_description = ICeppValidatedAttributes.validateAttribute(
                    description, getDescriptionAttributeMetadata());
            // Project LUID has the same 8-4-4-4-12 hex pattern as the other LUIDs but is not
            // required.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                    projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(
                    projectName, getProjectNameAttributeMetadata());
            // Site name is required, unlike the project name validated just before it.
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName, getSiteNameAttributeMetadata());
        } else {
            // if the outcome was not a success, store the values without validation
            m_dataRoleLuid = dataRoleLuid;
            // Every final field must be assigned on each path, so this branch repeats all eight
            // assignments. Values, including null or malformed ones, are kept exactly as passed.
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_name = name;
            m_description = description;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_siteName = siteName;

        }
    }

    /**
     * @return the DATA_ROLE_LUID_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDataRoleLuidAttributeMetadata() {
        // JsonIgnore on this and the other metadata getters keeps the shared constants out of
        // serialized event JSON; Lombok's generated getters expose only the field values.
        return DATA_ROLE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the OWNER_LUID_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        // Returns the same static instance for every event, as every metadata getter here does.
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the OWNER_NAME_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the NAME_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the DESCRIPTION_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * @return the PROJECT_LUID_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        // Project LUID metadata differs from the owner and data-role LUID metadata only in being
        // optional.
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * @return the PROJECT_NAME_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the SITE_NAME_ATTRIBUTE_METADATA
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        // The last getter the constructor uses, for the eighth data-role value.
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        // Every instance shares this one descriptor: category publish_content, type
        // hist_publish_data_role, version 0.1, marked for online but not server, and customer- but
        // not internal-accessible.
        return EVENT_METADATA;
    }

    /**
     * @return a {@link HistPublishDataRole.HistPublishDataRoleBuilder}.
     */
    public static HistPublishDataRoleBuilder builder() {
        // Each call returns a fresh builder with all values null, so builders are not shared
        // between events.
        return new HistPublishDataRoleBuilder();
    }

    /**
     * Builds {@link HistPublishDataRole} instances.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistPublishDataRoleBuilder
            extends AbstractCeppEventBuilder<HistPublishDataRole>
            implements IDataRoleEvent.IDataRoleEventBuilder<HistPublishDataRole> {

        // Only the eight data-role values are declared here; the twelve common values assigned by
        // the setters below belong to AbstractCeppEventBuilder. Withprefix "" lets Jackson match
        // each JSON key to a setter of the same name, and a "metadata" key in input is skipped.
        private String dataRoleLuid;
        private String ownerLuid;
        private String ownerName;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String siteName;

        // Package-private, so callers outside this package obtain a builder through builder().
        HistPublishDataRoleBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistPublishDataRoleBuilder actorUserId(final Integer argValue) {
            // Each setter overwrites any earlier value, so calling it twice keeps the last one,
            // and a setter never called leaves null for the constructor.
            actorUserId = argValue;
            // Returning this with the subclass type keeps chained calls on this builder, so
            // data-role setters can follow common ones.
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistPublishDataRoleBuilder eventTime(final String argValue) {
            eventTime = argValue;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistPublishDataRoleBuilder initiatingUserId(final Integer argValue) {
            initiatingUserId = argValue;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistPublishDataRoleBuilder serviceName(final String argValue) {
            serviceName = argValue;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistPublishDataRoleBuilder siteLuid(final String argValue) {
            siteLuid = argValue;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistPublishDataRoleBuilder actorUserLuid(final String argValue) {
            actorUserLuid = argValue;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistPublishDataRoleBuilder initiatingUserLuid(final String argValue) {
            initiatingUserLuid = argValue;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistPublishDataRoleBuilder licensingRoleName(final String argValue) {
            licensingRoleName = argValue;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistPublishDataRoleBuilder siteRoleId(final Integer argValue) {
            siteRoleId = argValue;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistPublishDataRoleBuilder systemAdminLevel(final Integer argValue) {
            systemAdminLevel = argValue;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistPublishDataRoleBuilder eventOutcome(final String argValue) {
            // Stored unchecked here; this value later chooses between validating and storing the
            // data-role values raw.
            eventOutcome = argValue;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistPublishDataRoleBuilder eventOutcomeReason(final String argValue) {
            eventOutcomeReason = argValue;
            return this;
        }

        @Override
        @JsonProperty("dataRoleLuid")
        public HistPublishDataRoleBuilder dataRoleLuid(final String argValue) {
            // Data-role values are held raw in the builder; validation happens only when build()
            // runs the constructor.
            dataRoleLuid = argValue;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistPublishDataRoleBuilder ownerLuid(final String argValue) {
            // Holds the owner LUID until build(), when it is checked against the hex pattern if
            // the outcome is null or success.
            ownerLuid = argValue;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistPublishDataRoleBuilder ownerName(final String argValue) {
            ownerName = argValue;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistPublishDataRoleBuilder name(final String argValue) {
            // Holds the data-role name, bound to the JSON key name.
            name = argValue;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistPublishDataRoleBuilder description(final String argValue) {
            // Holds the optional description, which may stay null.
            description = argValue;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistPublishDataRoleBuilder projectLuid(final String argValue) {
            // Holds the optional project LUID for the same conditional check as the other LUIDs.
            projectLuid = argValue;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistPublishDataRoleBuilder projectName(final String argValue) {
            projectName = argValue;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistPublishDataRoleBuilder siteName(final String argValue) {
            // Holds the site name, the last positional argument that build() passes.
            siteName = argValue;
            return this;
        }

        @Override
        public HistPublishDataRole build() {
            // Arguments are positional and most are Strings, so swapping two adjacent ones, such
            // as ownerLuid and ownerName, would still compile but fill the wrong fields.
            // Validation runs inside this call. build() declares no throws clause, so an
            // InvalidCeppEventAttributeException from the constructor reaches the caller
            // unchecked.
            return new HistPublishDataRole(actorUserId, eventTime, initiatingUserId, serviceName,
                    siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                    systemAdminLevel, eventOutcome, eventOutcomeReason, dataRoleLuid, ownerLuid,
                    ownerName, name, description, projectLuid, projectName, siteName);
        }
    }
}
