/*
 * Defines an immutable event recording an update to a column, which is created only through its
 * nested builder, either from code or by Jackson when reading JSON. The builder collects the
 * common event fields it inherits and eight column fields, and build() passes them all to the
 * constructor. The constructor hands the common fields to the superclass. It then stores the
 * column fields, first checking each one against its shared static metadata unless the event
 * outcome is non-null and not "success". The metadata and event descriptor are class-level
 * constants shared by every instance, and each is exposed through an accessor that is kept out of
 * JSON.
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
 * Lombok generates getters for the instance fields and a toString that includes the superclass
 * output; Jackson deserializes this type through HistUpdateColumnBuilder rather than a
 * constructor.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateColumn.HistUpdateColumnBuilder.class)
public final class HistUpdateColumn extends AbstractCeppSiteEvent implements IColumnEvent {

    /**
     * Required attribute whose value must match five hyphen-separated hexadecimal groups of 8, 4,
     * 4, 4 and 12 characters; the pattern is anchored at both ends and accepts either letter case.
     */
    private static final CeppEventAttributeMetadata COLUMN_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Column Luid").name("columnLuid").required(true).schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Same pattern as the column luid, but marked not required.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid").name("ownerLuid").required(false).schemaType("string")
            .comment("The user luid of the owner/uploader of the column")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name").name("ownerName").required(false).schemaType("string")
            .comment("The user name of the owner/uploader of the column").build();

    /**
     * Optional, and checked against the same hexadecimal group pattern as the other luids.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid").name("projectLuid").required(false).schemaType("string")
            .comment("The associated project where the column was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name").name("projectName").required(false).schemaType("string")
            .comment("The name of the project where this column was published").build();

    /**
     * Required, with no validation pattern, so only the required flag applies to it.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name").name("name").required(true).schemaType("string")
            .comment("The name of the published column").build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description").name("description").required(false).schemaType("string")
            .comment("The description of the published column").build();

    /**
     * Required site name with no pattern.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name").name("siteName").required(true).schemaType("string")
            .comment("The name of the site").build();

    /**
     * Must stay above EVENT_METADATA, because that initializer reads this field by its simple name
     * and Java rejects such a forward reference in a static initializer.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One descriptor shared by all instances: it marks the event as applying to online and not to
     * server, and as customer-accessible but not internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content").eventType("hist_update_column")
            .eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true)
            .internalAccessible(false).comment("The legacy update column event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * Builds the single-entry set {"serviceName"} and wraps it as unmodifiable, so the set held in
     * the shared static descriptor cannot be changed through this reference.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("columnLuid")
    private final String m_columnLuid;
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

    // create instance through the static builder
    HistUpdateColumn(final Integer actorUserId, final String eventTime, final Integer initiatingUserId, final String serviceName,
                     final String siteLuid, final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName,
                     final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
                     final String columnLuid, final String ownerLuid, final String ownerName, final String projectLuid,
                     final String projectName, final String name, final String description, final String siteName)
                     throws InvalidCeppEventAttributeException {
        // Java requires the superclass constructor to run first, so the common fields are handled
        // before any column field is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Validation is skipped only for a non-null outcome other than "success" in any letter
        // case. For example, "SUCCESS" or null goes to the validating branch, while "failure" or
        // an empty string stores the raw values.
        if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
            // event outcome is failure, so don't validate non-nullable attributes now
            m_columnLuid = columnLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            // Each field takes the value that validateAttribute returns, not the raw argument. The
            // calls run in field order, and any exception thrown escapes the constructor, so no
            // instance is created. Because the class is final, these metadata getters cannot be
            // overridden during construction.
            m_columnLuid = ICeppValidatedAttributes.validateAttribute(columnLuid,
                    getColumnLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                    getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                    getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                    getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
                    getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name,
                    getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                    getDescriptionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                    getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getColumnLuidAttributeMetadata() {
        return COLUMN_LUID_ATTRIBUTE_METADATA;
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

    /**
     * @return the name attribute metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * @return the description attribute metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared descriptor, so every instance reports the same category, type, version
     * and access flags.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * @return the builder for this class
     */
    public static HistUpdateColumnBuilder builder() {
        // Returns a new builder with every field null; fields that are never set reach the
        // constructor as null.
        return new HistUpdateColumnBuilder();
    }

    /**
     * With an empty prefix, Jackson maps each JSON key to the builder method of the same name; an
     * input key named "metadata" is ignored rather than matched to a setter.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateColumnBuilder extends AbstractCeppEventBuilder<HistUpdateColumn>
            implements IColumnEventBuilder<HistUpdateColumn> {

        /**
         * Column fields held until build(); unset ones stay null, which fails validation only if
         * the validator rejects null for a required attribute.
         */
        private String columnLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        /**
         * Package-private, so code outside this package must obtain a builder through
         * HistUpdateColumn.builder().
         */
        HistUpdateColumnBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistUpdateColumnBuilder actorUserId(final Integer actorUserId) {
            // The common fields live in AbstractCeppEventBuilder. Each setter is overridden to
            // return this concrete builder type, so a chain can move from common setters to column
            // setters without casting.
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateColumnBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateColumnBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateColumnBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateColumnBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateColumnBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateColumnBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateColumnBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateColumnBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateColumnBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateColumnBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateColumnBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Column-specific setters store the raw value; no checking happens until build() invokes
         * the constructor.
         */
        @Override
        @JsonProperty("columnLuid")
        public HistUpdateColumnBuilder columnLuid(final String columnLuid) {
            this.columnLuid = columnLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistUpdateColumnBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistUpdateColumnBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistUpdateColumnBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistUpdateColumnBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * @param aName
         * @return this builder
         */
        @Override
        @JsonProperty("name")
        public HistUpdateColumnBuilder name(final String aName) {
            name = aName;
            return this;
        }

        /**
         * @param aDescription
         * @return this builder
         */
        @Override
        @JsonProperty("description")
        public HistUpdateColumnBuilder description(final String aDescription) {
            description = aDescription;
            return this;
        }

        /**
         * @param aSiteName
         * @return this builder
         */
        @Override
        @JsonProperty("siteName")
        public HistUpdateColumnBuilder siteName(final String aSiteName) {
            siteName = aSiteName;
            return this;
        }

        @Override
        public HistUpdateColumn build() {
            // Arguments are positional and most are Strings, so swapping two of them would still
            // compile; this order must match the constructor's parameter list exactly. The
            // builder's state is left unchanged, so calling build() again creates another event
            // with the same values.
            return new HistUpdateColumn(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                    initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                    eventOutcome, eventOutcomeReason, columnLuid, ownerLuid, ownerName,
                    projectLuid, projectName, name, description, siteName);
        }
    }
}
