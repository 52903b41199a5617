/*
 * Models one immutable site event that records a change of data role ownership, with old and new
 * owner, role, project and site attributes on top of the common fields held by
 * AbstractCeppSiteEvent. Callers, or Jackson through @JsonDeserialize, fill the nested builder
 * with fluent setters keyed by JSON property names, and build() hands all twenty-four values to
 * the package-private constructor. The constructor passes the twelve common values to the
 * superclass, then either stores the twelve role values as given (for a non-success outcome) or
 * runs each through ICeppValidatedAttributes.validateAttribute with its static attribute metadata.
 * Static metadata constants describe every attribute, and EVENT_METADATA describes the event type
 * as a whole.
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
 * The legacy change data role ownership event from historical_events.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistChangeDataRoleOwnership.HistChangeDataRoleOwnershipBuilder.class)
public final class HistChangeDataRoleOwnership extends AbstractCeppSiteEvent implements IDataRoleEvent {
    /**
     * Metadata for the required old owner id; its validation regex demands five hyphen-separated
     * hex groups of 8, 4, 4, 4 and 12 characters in either case, so
     * "0a1b2c3d-0000-4fff-8AAA-123456789abc" matches while the same text without hyphens or with a
     * trailing space does not.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Old Owner Luid").name("oldOwnerLuid").required(true).schemaType("string")
            .comment("A unique, immutable identifier for the old owner of the data role.").validationRegex(
                    "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required name of the previous owner, with no pattern, so only the rules validateAttribute
     * applies for a required string govern it.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Old Owner Name").name("oldOwnerName").required(true).schemaType("string")
            .comment("The name of the old owner of the data role.").build();
    /**
     * Same 8-4-4-4-12 hex pattern as the old owner id, applied to the id of the owner after the
     * change.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("New Owner Luid").name("newOwnerLuid").required(true).schemaType("string")
            .comment("A unique, immutable identifier for the new owner of the data role.").validationRegex(
                    "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required name of the new owner, unconstrained in format like the old owner name.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("New Owner Name").name("newOwnerName").required(true).schemaType("string")
            .comment("The name of the new owner of the data role.").build();
    /**
     * Identifier of the data role itself, checked against the same hex-group pattern as the owner
     * ids.
     */
    private static final CeppEventAttributeMetadata DATA_ROLE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Data Role Luid").name("dataRoleLuid").required(true)
                    .schemaType("string").comment("Unique identifier").validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Current owner id, required and pattern-checked; it is stored separately from the old and new
     * owner ids and is not derived from either of them.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(true).schemaType(
                    "string").comment("The user luid of the owner/uploader of the data role").validationRegex(
                    "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Current owner name, required with no format rule.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(true).schemaType(
                    "string").comment("The user name of the owner/uploader of the data role").build();
    /**
     * Required role name, with no format rule.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string")
                    .comment("The name of the data role.").build();
    /**
     * Marked not required, so unlike the attributes above a missing description is meant to be
     * acceptable when the value is validated.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Description").name("description").required(false).schemaType("string")
            .comment("The description of the data role").build();
    /**
     * Optional project id; it still carries the hex-group regex, so how an absent value is treated
     * depends on validateAttribute honouring required(false).
     */
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string").comment(
                    "The luid of the project that this data role lives under.").validationRegex(
                    "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Optional project name with no format rule.
     */
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Project Name").name("projectName").required(false).schemaType("string")
            .comment("The name of the project that this data role lives under").build();
    /**
     * Required site name, with no format rule.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder().displayName("Site Name").name("siteName").required(true).schemaType("string")
            .comment("The name of the site").build();
    /**
     * Must be initialised before EVENT_METADATA: static initialisers run in textual order, so
     * placing it after the event metadata would pass null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Event-level description: category update_content, type hist_change_data_role_ownership,
     * version 0.1, flagged for online but not server, customer accessible but not internal, and
     * listing the attributes withheld from tol customers.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_change_data_role_ownership")
                    .eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true)
                    .internalAccessible(false).comment(
                    "The legacy change data role ownership event from historical_events").tolCustomerNonAccessibleAttributes(
                    TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    /**
     * Each field is serialised under the JSON name in its annotation, which drops the m_ prefix so
     * the output keys match the builder setter names used when reading the event back.
     */
    @JsonProperty("oldOwnerLuid")
    private final String m_oldOwnerLuid;
    @JsonProperty("oldOwnerName")
    private final String m_oldOwnerName;
    @JsonProperty("newOwnerLuid")
    private final String m_newOwnerLuid;
    @JsonProperty("newOwnerName")
    private final String m_newOwnerName;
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
     * Collects the attribute names hidden from tol customers, currently only serviceName, and
     * wraps them unmodifiable so the single shared set in EVENT_METADATA cannot be changed by any
     * holder of the metadata.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so code outside this package gets instances only through builder(); the
     * parameter order here is the exact order build() relies on.
     */
    HistChangeDataRoleOwnership(
            final Integer actorUserId, final String eventTime, final Integer initiatingUserId,
            final String serviceName, final String siteLuid, final String actorUserLuid,
            final String initiatingUserLuid, final String licensingRoleName,
            final Integer siteRoleId, final Integer systemAdminLevel, final String eventOutcome,
            final String eventOutcomeReason, final String oldOwnerLuid, final String oldOwnerName,
            final String newOwnerLuid, final String newOwnerName, final String dataRoleLuid,
            final String ownerLuid, final String ownerName, final String name,
            final String description, final String projectLuid, final String projectName,
            final String siteName) throws InvalidCeppEventAttributeException {
        // The common event fields are handed to the superclass first, as Java requires, so its
        // handling of them runs before any role attribute is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                eventOutcomeReason);
        // Chooses unvalidated storage only when an outcome is present and differs from "success"
        // ignoring case: "failure" stores values as given, while "SUCCESS", "Success" or a null
        // outcome all fall through to validation, so a missing outcome is held to the strictest
        // rules.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // A failed operation may lack role details, so required-ness and the id pattern are
            // not enforced here and nulls or malformed ids are kept as is.
            m_oldOwnerLuid = oldOwnerLuid;
            m_oldOwnerName = oldOwnerName;
            m_newOwnerLuid = newOwnerLuid;
            m_newOwnerName = newOwnerName;
            m_dataRoleLuid = dataRoleLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_name = name;
            m_description = description;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_siteName = siteName;
        } else {
            // Each value is passed with its own metadata and the returned value is what gets
            // stored; because build() declares no checked exception,
            // InvalidCeppEventAttributeException must be unchecked and a rejected value escapes
            // build() without a throws clause.
            m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid,
                    getOldOwnerLuidAttributeMetadata());
            m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName,
                    getOldOwnerNameAttributeMetadata());
            m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid,
                    getNewOwnerLuidAttributeMetadata());
            m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName,
                    getNewOwnerNameAttributeMetadata());
            m_dataRoleLuid = ICeppValidatedAttributes.validateAttribute(dataRoleLuid,
                    getDataRoleLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                    getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                    getOwnerNameAttributeMetadata());
            // Every attribute in this branch is checked in declaration order, so when several
            // values are bad the first failing one, starting with the old owner id, decides the
            // exception raised.
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // Description and the two project attributes go through the same call but carry
            // required(false) metadata, which is what lets an absent value through.
            m_description = ICeppValidatedAttributes
                    .validateAttribute(description, getDescriptionAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                    getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
                    getProjectNameAttributeMetadata());
            m_siteName = ICeppValidatedAttributes
                    .validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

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
     * Returns the shared static description; all instances report the same object, so callers must
     * not treat it as per-event state.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * The only public entry point for construction, since both the event and builder constructors
     * are package-private.
     */
    public static HistChangeDataRoleOwnershipBuilder builder() {
        return new HistChangeDataRoleOwnershipBuilder();
    }

    /**
     * withPrefix "" makes Jackson call setters named exactly like the JSON keys, for example
     * oldOwnerLuid(...), and the ignored "metadata" key lets such a property in the input be
     * skipped rather than rejected.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistChangeDataRoleOwnershipBuilder extends
            AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeDataRoleOwnership> implements
            IDataRoleEvent.IDataRoleEventBuilder<HistChangeDataRoleOwnership> {
        /**
         * Builder state for the role attributes starts as null, so any setter never called yields
         * a null argument to the constructor, which a success outcome then validates against the
         * required flags.
         */
        private String oldOwnerLuid;
        private String oldOwnerName;
        private String newOwnerLuid;
        private String newOwnerName;
        private String dataRoleLuid;
        private String ownerLuid;
        private String ownerName;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String siteName;

        /**
         * Package-private so outside callers obtain a builder through the static builder() method.
         */
        HistChangeDataRoleOwnershipBuilder() {
        }

        /**
         * Overrides a base builder setter only to return this concrete builder type, keeping
         * chained calls typed so role setters can follow common ones; the value lands in the field
         * inherited from the base builder.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistChangeDataRoleOwnershipBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangeDataRoleOwnershipBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangeDataRoleOwnershipBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is stored like any other common field; hiding it from tol customers happens
         * through EVENT_METADATA, not here.
         */
        @Override
        @JsonProperty("serviceName")
        public HistChangeDataRoleOwnershipBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangeDataRoleOwnershipBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangeDataRoleOwnershipBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangeDataRoleOwnershipBuilder initiatingUserLuid(
                final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangeDataRoleOwnershipBuilder licensingRoleName(
                final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistChangeDataRoleOwnershipBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangeDataRoleOwnershipBuilder systemAdminLevel(
                final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome set here decides in the constructor whether role attributes are validated,
         * so a success or null outcome turns missing required values into build() failures.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistChangeDataRoleOwnershipBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangeDataRoleOwnershipBuilder eventOutcomeReason(
                final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Plain setters with no validation; like the other role setters they only record the
         * value, and checks happen once in the constructor at build() time.
         */
        @JsonProperty("oldOwnerLuid")
        public HistChangeDataRoleOwnershipBuilder oldOwnerLuid(final String oldOwnerLuid) {
            this.oldOwnerLuid = oldOwnerLuid;
            return this;
        }

        @JsonProperty("oldOwnerName")
        public HistChangeDataRoleOwnershipBuilder oldOwnerName(final String oldOwnerName) {
            this.oldOwnerName = oldOwnerName;
            return this;
        }

        @JsonProperty("newOwnerLuid")
        public HistChangeDataRoleOwnershipBuilder newOwnerLuid(final String newOwnerLuid) {
            this.newOwnerLuid = newOwnerLuid;
            return this;
        }

        @JsonProperty("newOwnerName")
        public HistChangeDataRoleOwnershipBuilder newOwnerName(final String newOwnerName) {
            this.newOwnerName = newOwnerName;
            return this;
        }

        /**
         * Role setters named after IDataRoleEvent builder members let code written against that
         * interface fill this builder.
         */
        @Override
        @JsonProperty("dataRoleLuid")
        public HistChangeDataRoleOwnershipBuilder dataRoleLuid(final String dataRoleLuid) {
            this.dataRoleLuid = dataRoleLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistChangeDataRoleOwnershipBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistChangeDataRoleOwnershipBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistChangeDataRoleOwnershipBuilder name(final String name) {
            this.name = name;
            return this;
        }

        /**
         * Storing null for the optional description is expected; it stays null on the built event.
         */
        @Override
        @JsonProperty("description")
        public HistChangeDataRoleOwnershipBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistChangeDataRoleOwnershipBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistChangeDataRoleOwnershipBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * Site name is required in its metadata, so leaving it unset fails a successful event at
         * build().
         */
        @Override
        @JsonProperty("siteName")
        public HistChangeDataRoleOwnershipBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Passes the fields positionally to the constructor; most of the arguments are Strings, so
         * swapping two of them still compiles and would silently store or validate a value under
         * the wrong attribute.
         */
        @Override
        public HistChangeDataRoleOwnership build() {
            return new HistChangeDataRoleOwnership(actorUserId, eventTime, initiatingUserId,
                    serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                    siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, oldOwnerLuid,
                    oldOwnerName, newOwnerLuid, newOwnerName, dataRoleLuid, ownerLuid, ownerName,
                    name, description, projectLuid, projectName, siteName);
        }
    }
}
