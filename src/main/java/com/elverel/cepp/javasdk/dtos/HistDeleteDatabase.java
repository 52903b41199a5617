/*
 * Defines an immutable record of a historical database-deletion event that Jackson can read from
 * and write to JSON. Values arrive through the nested builder, either from code chaining its
 * setters or from Jackson calling them by property name. build() passes every value, the twelve
 * base site-event values first, to the package-private constructor. The constructor hands the base
 * values to the superclass, then checks the eight database attributes against static metadata, but
 * only when the outcome is null or "success". Each attribute's static metadata object is returned
 * by its own getter, and the event-level metadata names the category, type and audiences.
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
 * This class is used to make the hist_delete_database CEPP event type.
 * This event type is defined from the historical events.
 */
@JsonDeserialize(builder = HistDeleteDatabase.HistDeleteDatabaseBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistDeleteDatabase extends AbstractCeppSiteEvent implements IDatabaseEvent {

    /**
     * Required attribute whose regex accepts only a hyphenated 8-4-4-4-12 hex form in either case,
     * e.g. 01234567-89ab-CDEF-0123-456789abcdef. Braces or a missing hyphen fail the match.
     */
    private static final CeppEventAttributeMetadata DATABASE_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Database Luid").name("databaseLuid")
                    .required(true).schemaType("string").comment("Unique identifier")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Optional attribute, but it carries the same 8-4-4-4-12 hex regex as databaseLuid. The regex
     * is attached here and passed to validateAttribute together with the required(false) flag.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").
                    required(false).schemaType("string")
                    .comment("The user luid of the owner/uploader of the database")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    /**
     * Optional free-text attribute with no validation regex; the same holds for projectName and
     * description.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").
                    required(false).schemaType("string")
                    .comment("The user name of the owner/uploader of the database").build();
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").
                    required(false).schemaType("string")
                    .comment("The associated project where the database was published")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").
                    required(false).schemaType("string")
                    .comment("The name of the project where this database was published").build();
    /**
     * Required attribute with no regex, so only the required flag in this metadata is passed to
     * validateAttribute for it.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).
                    schemaType("string").comment("The name of the published database.").build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Description").name("description").
                    required(false).schemaType("string")
                    .comment("The description of the published database").build();
    /**
     * Required attribute; together with databaseLuid and name it is one of the three attributes
     * marked required(true) in this class.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").
                    required(true).schemaType("string").comment("The name of the site").build();

    /**
     * Declared before EVENT_METADATA because static initializers run in textual order; if this
     * field came later, the builder below would receive null instead of the set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by every instance through getEventMetadata(). The flags mark the event for the online
     * side only and for customers but not internal use. The set built above lists attributes held
     * back from customers in that context.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder().eventCategory("delete_content")
                    .eventType("hist_delete_database")
                    .eventVersion("0.1").applicableToOnline(true).applicableToServer(false)
                    .customerAccessible(true).internalAccessible(false)
                    .comment("The legacy delete database event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).
                            build();

    /**
     * Builds a one-element set holding "serviceName" and wraps it as unmodifiable, so code that
     * reads it back from the event metadata cannot add or remove entries.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    @JsonProperty("databaseLuid")
    private final String m_databaseLuid;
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


    /* package private */ HistDeleteDatabase(Integer actorUserId, String eventTime,
                                             Integer initiatingUserId, String serviceName,
                                             String siteLuid,
                                             String actorUserLuid, String initiatingUserLuid,
                                             String licensingRoleName, Integer siteRoleId,
                                             Integer systemAdminLevel,
                                             String eventOutcome, String eventOutcomeReason,
                                             String databaseLuid,
                                             String ownerLuid, String ownerName, String projectLuid,
                                             String projectName, String name, String description,
                                             String siteName)
        throws InvalidCeppEventAttributeException {
        // The superclass receives the twelve base values first; only afterwards are this class's
        // fields assigned, so the base state exists before any attribute check runs.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
              initiatingUserLuid, licensingRoleName,
              siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Validate attributes if success, there are no constraints for failures
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each field stores the value returned by validateAttribute, not the raw argument, and
            // the checks run in declaration order. An exception from any call ends construction,
            // so no partly validated event is returned. The null test above comes first, so
            // equalsIgnoreCase is never called on null. For example, "SUCCESS" takes this branch
            // and "failure" takes the else branch.
            m_databaseLuid = ICeppValidatedAttributes
                    .validateAttribute(databaseLuid, getDatabaseLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes
                    .validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes
                    .validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes
                    .validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes
                    .validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes
                    .validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes
                    .validateAttribute(description, getDescriptionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes
                    .validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            // Any outcome other than null or a case-insensitive "success" stores the arguments as
            // given, so null, empty or malformed values can be present on such events.
            m_databaseLuid = databaseLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDatabaseLuidAttributeMetadata() {
        return DATABASE_LUID_ATTRIBUTE_METADATA;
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
     * Returns the single static instance, so all events of this class report identical metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Gives callers outside the package a way in, because the builder's constructor is
     * package-private. Each call returns a new, empty builder.
     */
    public static HistDeleteDatabaseBuilder builder() {
        return new HistDeleteDatabaseBuilder();
    }

    /**
     * Historical Delete Database builder. Useable by Jackson. Validation of the
     * parameters is done by the constructor when building.
     *
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" }) // Ignoring metadata pojo from json
    public static class HistDeleteDatabaseBuilder
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteDatabase>
        implements IDatabaseEvent.IDatabaseEventBuilder<HistDeleteDatabase> {

        // Builder state for the database attributes; the twelve base fields assigned in the
        // setters below come from the superclass builder. Nothing is checked when these are set.
        private String databaseLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        // Package-private, so outside code gets a builder through HistDeleteDatabase.builder() or
        // through Jackson's deserialization.
        HistDeleteDatabaseBuilder() { }

        // Each override narrows the return type to this builder, so a chain such as
        // builder().actorUserId(1).databaseLuid(x) keeps access to the database setters. With
        // withPrefix "" Jackson maps the JSON key named in @JsonProperty to the method of the same
        // name.
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteDatabaseBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteDatabaseBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteDatabaseBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteDatabaseBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteDatabaseBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteDatabaseBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteDatabaseBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteDatabaseBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteDatabaseBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteDatabaseBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // Setting this to anything other than null or a case-insensitive "success" turns off
        // attribute validation in the constructor for the eight database fields.
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteDatabaseBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteDatabaseBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Plain assignment with no format check; a malformed identifier is detected only when
        // build() runs the constructor on a success or null outcome.
        @Override
        @JsonProperty("databaseLuid")
        public HistDeleteDatabaseBuilder databaseLuid(String databaseLuid) {
            this.databaseLuid = databaseLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteDatabaseBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteDatabaseBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDeleteDatabaseBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDeleteDatabaseBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteDatabaseBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDeleteDatabaseBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteDatabaseBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Jackson calls this after applying every setter, since the builder annotation uses the
        // default "build" method name. The builder is not reset, so calling build() again yields
        // another event with the same values. It declares no throws clause while the constructor
        // declares InvalidCeppEventAttributeException, which the language allows only if that
        // exception is unchecked, so it propagates straight to the caller.
        @Override
        public HistDeleteDatabase build() {
            // Arguments must stay in exactly the constructor's parameter order. Most are Strings,
            // so swapping two of them, such as ownerName and projectLuid, still compiles but
            // stores and validates the wrong values.
            return new HistDeleteDatabase(actorUserId, eventTime, initiatingUserId, serviceName,
                    siteLuid, actorUserLuid, initiatingUserLuid,
                    licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
                    eventOutcomeReason, databaseLuid, ownerLuid, ownerName,
                    projectLuid, projectName, name, description, siteName);
        }
    }
}
