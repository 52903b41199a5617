/*
 * Holds one immutable event recording the deletion of a published table, created either by calling
 * builder() or by Jackson, which deserializes JSON through the nested builder. The builder gathers
 * the twelve common event fields, stored in fields it inherits, plus eight table strings, and
 * build() passes all twenty to the constructor. The constructor hands the common fields to
 * AbstractCeppSiteEvent and then either stores the table fields unchanged or passes each through
 * ICeppValidatedAttributes.validateAttribute, driven by the static per-attribute metadata. The
 * static event metadata gives the category, type, version and access flags, and every instance
 * returns that same object.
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
 * Event that is fired when a published table is deleted.
 */
@Getter
@ToString(callSuper = true, includeFieldNames = true)
@JsonDeserialize(builder = HistDeleteTable.HistDeleteTableBuilder.class)
public final class HistDeleteTable extends AbstractCeppSiteEvent implements ITableEvent {

    /**
     * Required attribute whose regex accepts 8-4-4-4-12 groups of hex digits in either case,
     * joined by hyphens. A matching value is therefore 36 characters long: 32 hex digits and 4
     * hyphens.
     */
    private static final CeppEventAttributeMetadata TABLE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                                .displayName("Table Luid")
                                                                                                                .name("tableLuid")
                                                                                                                .required(true)
                                                                                                                .schemaType("string")
                                                                                                                .comment("Unique identifier")
                                                                                                                .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                                                                                                .build();

    /**
     * Marked not required, yet it carries the same 36-character hex pattern as tableLuid, so a
     * supplied value is checked against it in the validated path.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                               .displayName("Owner Luid")
                                                                                                               .name("ownerLuid")
                                                                                                               .required(false)
                                                                                                               .schemaType("string")
                                                                                                               .comment("The user luid of the owner/uploader of the table")
                                                                                                               .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                                                                                               .build();

    /**
     * Sets no validationRegex, so only the required flag and schema type describe this value to
     * the validator.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                             .displayName("Owner Name")
                                                                                                             .name("ownerName")
                                                                                                             .required(false)
                                                                                                             .schemaType("string")
                                                                                                             .comment("The user name of the owner/uploader of the table")
                                                                                                             .build();

    /**
     * Same hex pattern as the other luid attributes, and also marked not required.
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                                  .displayName("Project Luid")
                                                                                                                  .name("projectLuid")
                                                                                                                  .required(false)
                                                                                                                  .schemaType("string")
                                                                                                                  .comment("The associated project where the table was published")
                                                                                                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                                                                                                  .build();

    /**
     * Optional free-text attribute with no pattern, like ownerName.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                                .displayName("Project Name")
                                                                                                                .name("projectName")
                                                                                                                .required(false)
                                                                                                                .schemaType("string")
                                                                                                                .comment("The name of the project where this table was published")
                                                                                                                .build();

    /**
     * Required with no pattern, so a successful event has its name checked only against the
     * required flag and schema type.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                        .displayName("Name")
                                                                                                        .name("name")
                                                                                                        .required(true)
                                                                                                        .schemaType("string")
                                                                                                        .comment("The name of the published table.")
                                                                                                        .build();

    /**
     * Optional free text with no pattern.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                                 .displayName("Description")
                                                                                                                 .name("description")
                                                                                                                 .required(false)
                                                                                                                 .schemaType("string")
                                                                                                                 .comment("The description of the published table")
                                                                                                                 .build();

    /**
     * Required, unlike the other name attributes here. It sits on this event even though the base
     * fields also include siteLuid.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
                                                                                                              .displayName("Site Name")
                                                                                                              .name("siteName")
                                                                                                              .required(true)
                                                                                                              .schemaType("string")
                                                                                                              .comment("The name of the site")
                                                                                                              .build();

    /**
     * Must stay above EVENT_METADATA, because static initializers run in textual order. If it were
     * moved below, the event metadata builder would receive null.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by every instance and returned by getEventMetadata. The flags mark the event as
     * applicable to online only and as customer accessible, with the set above listing the fields
     * excluded from that access.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                             .eventCategory("delete_content")
                             .eventType("hist_delete_table")
                             .eventVersion("0.1")
                             .applicableToOnline(true)
                             .applicableToServer(false)
                             .customerAccessible(true)
                             .internalAccessible(false)
                             .comment("The legacy delete table event from historical_events")
                             .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                             .build();

    /**
     * Fills a mutable HashSet, then returns an unmodifiable view of it. Callers that reach the set
     * through the metadata cannot add or remove names. Its only entry, serviceName, is one of the
     * base event fields.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Each m_-prefixed field is bound to a JSON key without the prefix, so serialized output uses
     * the same names as the builder methods Jackson calls when reading.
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
     * Package-private, so outside the package the builder is the only way in. It takes the twelve
     * common fields first and the eight table fields after, and it can throw
     * InvalidCeppEventAttributeException from either the super call or the validation branch.
     */
    HistDeleteTable(final Integer actorUserId,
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
        // Runs before any table field is assigned, so anything the superclass rejects stops
        // construction before the table values are looked at.
        super(actorUserId,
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

        // Failed events are recorded as-is; only successful ones are validated
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // A non-null outcome other than "success" in any case, such as "failure", stores every
            // table field as given, even a null required value. A null outcome falls through to
            // the validated branch, and so does "SUCCESS", because equalsIgnoreCase ignores case.
            m_tableLuid = tableLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            // Validates in field order, so the first attribute that fails throws and the ones
            // after it are never checked. It reads metadata through the public getters rather than
            // the constants, and each field holds whatever validateAttribute returns.
            m_tableLuid = ICeppValidatedAttributes.validateAttribute(tableLuid, getTableLuidAttributeMetadata());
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
     * Returns the one shared static instance, so all events of this type report identical
     * metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for building in code. Each call returns a new builder whose fields all
     * start as null.
     */
    public static HistDeleteTableBuilder builder() {
        return new HistDeleteTableBuilder();
    }

    /**
     * The empty prefix lets Jackson match a JSON key such as "tableLuid" directly to the builder
     * method of the same name instead of looking for withTableLuid. A "metadata" key in the input
     * is ignored rather than treated as an unknown property.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistDeleteTableBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteTable> implements ITableEvent.ITableEventBuilder<HistDeleteTable> {

        // Table fields held until build(). A setter called twice keeps its last value, and an
        // unset field reaches the constructor as null.
        private String tableLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        // Package-private, so code outside the package starts from builder(). Jackson creates
        // instances through the @JsonDeserialize binding on the outer class.
        HistDeleteTableBuilder() {
        }

        // Each common-field setter assigns the inherited field and returns this typed as
        // HistDeleteTableBuilder, so a chain can go on to the table setters without a cast.
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteTableBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteTableBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteTableBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteTableBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteTableBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteTableBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteTableBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteTableBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteTableBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteTableBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // This value decides, inside the constructor, whether the table fields are validated or
        // stored as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteTableBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteTableBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The table setters implement ITableEvent.ITableEventBuilder, so generic table-event code
        // can fill a builder without knowing it builds this class.
        @Override
        @JsonProperty("tableLuid")
        public HistDeleteTableBuilder tableLuid(final String tableLuid) {
            this.tableLuid = tableLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteTableBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteTableBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDeleteTableBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDeleteTableBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteTableBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDeleteTableBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteTableBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Validation happens at this call, not in the setters, so a bad value shows up only here
        // as InvalidCeppEventAttributeException. Each call creates a new instance from the
        // builder's current state.
        @Override
        public HistDeleteTable build() {
            // The arguments must follow the constructor's parameter order exactly. Most are
            // Strings, so swapping two of them, such as name and description, would still compile
            // and silently put values in the wrong fields.
            return new HistDeleteTable(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
                                       systemAdminLevel, eventOutcome, eventOutcomeReason,
                                       tableLuid, ownerLuid, ownerName, projectLuid, projectName, name, description, siteName);
        }
    }
}
