/*
 * Models a data-role rename event as an immutable value that is built either in code through the
 * nested builder or by Jackson deserialization, which also goes through that builder. Each
 * event-specific attribute pairs a final field with a static metadata descriptor, exposed through
 * a @JsonIgnore getter. The constructor hands the common attributes to the superclass. For a
 * successful or unspecified outcome it then passes all nine event attributes through
 * ICeppValidatedAttributes.validateAttribute with their descriptors, and for any other outcome it
 * stores them unchanged. Event-level metadata is one static instance shared by every event and
 * returned by getEventMetadata.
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
 * Rename data role event representation.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistRenameDataRole.HistRenameDataRoleBuilder.class)
public final class HistRenameDataRole extends AbstractCeppSiteEvent implements IDataRoleEvent {

    @JsonIgnore
    public CeppEventAttributeMetadata getFormerNameAttributeMetadata() {
        return FORMER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * This descriptor is what the constructor hands to validateAttribute for formerName on the
     * success path; it marks the attribute as a required string with no pattern.
     */
    private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Former Name")
            .name("formerName")
            .required(true)
            .schemaType("string")
            .comment("The former name of the data role")
            .build();

    @JsonProperty("formerName")
    private final String m_formerName;

    @JsonIgnore
    public CeppEventAttributeMetadata getDataRoleLuidAttributeMetadata() {
        return DATA_ROLE_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * The pattern is anchored at both ends and wants hex groups of 8-4-4-4-12 characters in either
     * case, so "123e4567-e89b-12d3-a456-426614174000" matches while the same value wrapped in
     * braces or without hyphens does not.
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

    @JsonProperty("dataRoleLuid")
    private final String m_dataRoleLuid;

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Same identifier pattern as dataRoleLuid; ownerName below has no pattern at all.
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

    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the data role")
            .build();

    @JsonProperty("ownerName")
    private final String m_ownerName;

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the data role.")
            .build();

    @JsonProperty("name")
    private final String m_name;

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * description, projectLuid and projectName are the three event attributes declared with
     * required(false); the other six are required.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the data role")
            .build();

    @JsonProperty("description")
    private final String m_description;

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Optional yet still carries the identifier pattern; how an absent value is treated against it
     * is decided inside validateAttribute.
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

    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project that this data role lives under")
            .build();

    @JsonProperty("projectName")
    private final String m_projectName;

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the set of common attribute names listed as not customer-accessible, here only
     * serviceName, and wraps it unmodifiable so the shared static set cannot be changed through
     * the metadata that holds it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must stay above EVENT_METADATA: static initializers run in textual order, so moving this
     * line below would hand null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Marks the event as online-only (applicableToOnline true, applicableToServer false) and
     * customer-visible but not internal, with version "0.1" under the update_content category.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_rename_data_role")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy rename data role event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Returns the single static instance, so comparing two events' metadata by identity always
     * succeeds.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Package-private, so code outside the package obtains instances only through builder();
     * parameters are positional and must match the order used in build().
     */
    HistRenameDataRole(final Integer actorUserId,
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
                       final String formerName,
                       final String dataRoleLuid,
                       final String ownerLuid,
                       final String ownerName,
                       final String name,
                       final String description,
                       final String projectLuid,
                       final String projectName,
                       final String siteName) throws InvalidCeppEventAttributeException {
        // The superclass receives all common attributes, eventOutcome included, before any event
        // attribute is assigned, as Java requires super to come first.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // The null check comes first so the short-circuit avoids calling equalsIgnoreCase on null;
        // "SUCCESS" or "Success" take the validating branch, while "failure" or any other text
        // skips validation.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Attributes are validated only for successful (or unspecified) outcomes
            m_formerName = ICeppValidatedAttributes.validateAttribute(formerName, getFormerNameAttributeMetadata());
            // Attributes are validated one by one in declaration order; if any call throws,
            // construction stops there and no event is returned, so a bad dataRoleLuid is reported
            // even when later attributes are also bad.
            m_dataRoleLuid = ICeppValidatedAttributes.validateAttribute(dataRoleLuid, getDataRoleLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // description is optional in its descriptor, so this call receives required(false)
            // metadata.
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            // siteName is required and is checked last, after all project fields.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());

        } else {
            // Non-success outcomes keep whatever values arrived, including null for attributes the
            // descriptors mark as required, so failed events can still be built.
            m_formerName = formerName;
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

    /**
     * Each call returns a fresh builder, so builder state is never shared between callers.
     */
    public static HistRenameDataRoleBuilder builder() {
        return new HistRenameDataRoleBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "") // Explicitly set "" for prefix, this tells Jackson to deserialize the object ignoring the prefix used by the standard setter.
    @JsonIgnoreProperties(value = {"metadata"}) // Prevent exception thrown by Jackson when trying to assign metadata property in deserialization
    public static class HistRenameDataRoleBuilder extends AbstractCeppEventBuilder<HistRenameDataRole> implements IDataRoleEventBuilder<HistRenameDataRole> {
        // Only event-specific attributes live here; the common ones such as actorUserId are
        // inherited fields of AbstractCeppEventBuilder, and any setter never called leaves its
        // field null, which reaches the constructor as null.
        private String formerName;
        private String dataRoleLuid;
        private String ownerLuid;
        private String ownerName;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String siteName;

        // Package-private so outside code goes through builder().
        HistRenameDataRoleBuilder() {}

        // Common setters are overridden only to return this concrete builder type, so a chain
        // started with a common attribute can still reach event-specific setters such as
        // formerName.
        @Override
        @JsonProperty("actorUserId")
        public HistRenameDataRoleBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistRenameDataRoleBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistRenameDataRoleBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistRenameDataRoleBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistRenameDataRoleBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistRenameDataRoleBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistRenameDataRoleBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistRenameDataRoleBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistRenameDataRoleBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistRenameDataRoleBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The outcome set here decides in the constructor whether the event attributes are
        // validated or stored as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistRenameDataRoleBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistRenameDataRoleBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Declared without @Override, unlike the other event setters, so the compiler does not
        // check it against any supertype method.
        @JsonProperty("formerName")
        public HistRenameDataRoleBuilder formerName(final String formerName) {
            this.formerName = formerName;
            return this;
        }

        @Override
        @JsonProperty("dataRoleLuid")
        public HistRenameDataRoleBuilder dataRoleLuid(final String dataRoleLuid) {
            this.dataRoleLuid = dataRoleLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistRenameDataRoleBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistRenameDataRoleBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistRenameDataRoleBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistRenameDataRoleBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistRenameDataRoleBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistRenameDataRoleBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistRenameDataRoleBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Each call creates a new event from the current fields, so reusing the builder re-runs
        // validation; arguments are positional, and because many neighbours are Strings, swapping
        // two such as ownerLuid and ownerName would compile yet store values in the wrong fields.
        @Override
        public HistRenameDataRole build() {
            return new HistRenameDataRole(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, formerName, dataRoleLuid, ownerLuid, ownerName, name, description, projectLuid, projectName, siteName);
        }
    }
}
