/*
 * Holds one immutable create_content:hist_create_column event: the base site-event fields handled
 * by the superclass, plus eight string attributes about a column, its owner, its project and its
 * site. Instances come only from the nested builder, filled either by hand through builder() or by
 * Jackson, which maps JSON keys onto the builder methods and then calls build(). build() passes
 * every value to the constructor, and the constructor either stores the eight attributes as given
 * or runs each one through ICeppValidatedAttributes.validateAttribute with its metadata constant.
 * All metadata lives in static constants shared by every instance, so the static initialisation
 * order below matters.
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
 * Class for the create_content:hist_create_column event.
 */
@JsonDeserialize(builder = HistCreateColumn.HistCreateColumnBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistCreateColumn extends AbstractCeppSiteEvent
        implements IColumnEvent {
    /**
     * Marked required and given a pattern of five hexadecimal groups of 8, 4, 4, 4 and 12
     * characters joined by hyphens, so a well-formed value is 36 characters long; the anchors ^
     * and $ reject any extra leading or trailing text.
     */
    private static final CeppEventAttributeMetadata COLUMN_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Column Luid")
                    .name("columnLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]"
                            + "{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Optional, but it carries the same 8-4-4-4-12 hexadecimal pattern as columnLuid, so a value
     * that is present can still be checked against it.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(false)
                    .schemaType("string")
                    .comment(
                            "The user luid of the owner/uploader of the column")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]"
                            + "{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * Optional and has no validationRegex, so no pattern applies to the owner name.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(false)
                    .schemaType("string")
                    .comment(
                            "The user name of the owner/uploader of the column")
                    .build();

    /**
     * Uses the same hyphenated hexadecimal pattern as the other luid attributes; the literal is
     * only split at a different point.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Luid")
                    .name("projectLuid")
                    .required(false)
                    .schemaType("string")
                    .comment(
                            "The associated project where the column was published")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}"
                            + "-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Project Name")
                    .name("projectName")
                    .required(false)
                    .schemaType("string")
                    .comment(
                            "The name of the project where this column was published")
                    .build();

    /**
     * Together with columnLuid and siteName, one of the three attributes marked required in this
     * class; the other five are marked optional.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the published column")
                    .build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("The description of the published column")
                    .build();

    /**
     * Required and unpatterned; it is the last attribute validated in the constructor.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    // Must be initialized before EVENT_METADATA, which references it.
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level description shared by every instance and returned by getEventMetadata();
     * category, type and version name the event, and the accessibility set built above is attached
     * here.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("create_content")
                    .eventType("hist_create_column")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy create column event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * Each attribute field is serialised under the key in its annotation, and the builder methods
     * use the same keys, so JSON written from an instance can be read back through the builder; a
     * change to one key must be made in both places.
     */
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

    /**
     * Builds the set of attribute names used by EVENT_METADATA; it currently holds only
     * serviceName, which is a base event field, not one of this class's eight attributes.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        // The wrapper rejects changes, and the backing HashSet never leaves this method, so the
        // set cannot change after class initialisation.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside the package must go through builder(). Parameter order is
     * the twelve base fields followed by the eight column attributes; the builder relies on that
     * exact order.
     */
    HistCreateColumn(final Integer actorUserId, final String eventTime,
                     final Integer initiatingUserId, final String serviceName, final String siteLuid,
                     final String actorUserLuid, final String initiatingUserLuid,
                     final String licensingRoleName, final Integer siteRoleId, final Integer systemAdminLevel,
                     final String eventOutcome, final String eventOutcomeReason,
                     final String columnLuid, final String ownerLuid, final String ownerName,
                     final String projectLuid, final String projectName, final String name,
                     final String description, final String siteName) throws
            InvalidCeppEventAttributeException {
        // The base fields are handled by the superclass first; this class then only decides how to
        // store its own eight attributes.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                eventOutcomeReason);

        // Attribute validation is skipped for events whose outcome is not success.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // With a null eventOutcome this branch is not taken, so validation runs; "SUCCESS" in
            // any letter case also validates, while an outcome such as "failure" stores all eight
            // values as given, including nulls and malformed luids.
            m_columnLuid = columnLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            // Each field is assigned whatever validateAttribute returns for the value and its
            // metadata constant; an InvalidCeppEventAttributeException from any call aborts
            // construction, so no half-built instance escapes.
            m_columnLuid = ICeppValidatedAttributes.validateAttribute(
                    columnLuid,
                    getColumnLuidAttributeMetadata());
            // Fields are validated in declaration order, so when several values are bad, the first
            // failure reported is the earliest attribute in this sequence.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                    ownerLuid,
                    getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(
                    ownerName,
                    getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                    projectLuid,
                    getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(
                    projectName,
                    getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(
                    name,
                    getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(
                    description,
                    getDescriptionAttributeMetadata());
            // The getters are called here during construction; they read only static constants, so
            // they are usable before every field is set.
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName,
                    getSiteNameAttributeMetadata());
        }
    }

    /**
     * Get metadata description of the {@code columnLuid} attribute.
     *
     * @return the immutable metadata describing {@code columnLuid}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getColumnLuidAttributeMetadata() {
        // Each metadata getter returns the same shared static object for every instance, and
        // @JsonIgnore keeps these getters out of the serialised event.
        return COLUMN_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata description of the {@code ownerLuid} attribute.
     *
     * @return the immutable metadata describing {@code ownerLuid}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata description of the {@code ownerName} attribute.
     *
     * @return the immutable metadata describing {@code ownerName}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata description of the {@code projectLuid} attribute.
     *
     * @return the immutable metadata describing {@code projectLuid}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata description of the {@code projectName} attribute.
     *
     * @return the immutable metadata describing {@code projectName}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata description of the {@code name} attribute.
     *
     * @return the immutable metadata describing {@code name}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata description of the {@code description} attribute.
     *
     * @return the immutable metadata describing {@code description}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * Get metadata description of the {@code siteName} attribute.
     *
     * @return the immutable metadata describing {@code siteName}.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Supplies the event description the superclass contract asks for; every instance returns the
     * same EVENT_METADATA object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The only public way to construct an event, since both the event and builder constructors are
     * package-private.
     */
    public static HistCreateColumnBuilder builder() {
        return new HistCreateColumnBuilder();
    }

    /**
     * Builder class for creating an instance of the create_content:hist_create_column event.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistCreateColumnBuilder extends
            AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateColumn> implements
            IColumnEvent.IColumnEventBuilder<HistCreateColumn> {
        /**
         * Column attributes start as null and stay null unless set; a missing JSON key therefore
         * reaches the constructor as null.
         */
        private String columnLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        HistCreateColumnBuilder() {}

        /**
         * With withPrefix set to empty, Jackson matches each JSON key to a builder method with
         * exactly that name. The base-field setters write fields inherited from
         * AbstractCeppEventBuilder.
         */
        @JsonProperty("actorUserId")
        @Override
        public HistCreateColumnBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistCreateColumnBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistCreateColumnBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is set like any other base field here; its listing in the accessibility set
         * only affects the event metadata.
         */
        @JsonProperty("serviceName")
        @Override
        public HistCreateColumnBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistCreateColumnBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistCreateColumnBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistCreateColumnBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistCreateColumnBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistCreateColumnBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistCreateColumnBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * This value decides in the constructor whether the column attributes are validated, so it
         * must be set before build() to get validation skipped; leaving it unset means validation
         * runs.
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistCreateColumnBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistCreateColumnBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Each setter returns this, so calls chain, and a repeated call or repeated JSON key
         * simply overwrites the earlier value.
         */
        @JsonProperty("columnLuid")
        @Override
        public HistCreateColumnBuilder columnLuid(final String columnLuid) {
            this.columnLuid = columnLuid;
            return this;
        }

        @JsonProperty("ownerLuid")
        @Override
        public HistCreateColumnBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @JsonProperty("ownerName")
        @Override
        public HistCreateColumnBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty("projectLuid")
        @Override
        public HistCreateColumnBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @JsonProperty("projectName")
        @Override
        public HistCreateColumnBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistCreateColumnBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistCreateColumnBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistCreateColumnBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistCreateColumn build() {
            // Arguments must follow the constructor's order exactly: most are Strings, so swapping
            // two would still compile and silently store values in the wrong fields. The builder
            // is not reset, so later calls build new events from the same current values, and any
            // validation exception from the constructor propagates out of build().
            return new HistCreateColumn(actorUserId, eventTime, initiatingUserId,
                    serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                    licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, columnLuid, ownerLuid, ownerName, projectLuid,
                    projectName, name, description, siteName);
        }
    }
}
