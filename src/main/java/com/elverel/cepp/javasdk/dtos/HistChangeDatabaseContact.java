/*
 * Defines an immutable event record for a database contact change. It carries the shared
 * site-event fields plus details of the old and new contact, the database, its owner, its project
 * and the site. Values flow from Jackson or caller code into HistChangeDatabaseContactBuilder,
 * whose build() hands every collected value to the package-private constructor. The constructor
 * passes the twelve shared fields to AbstractCeppSiteEvent, then stores the twelve event-specific
 * ones either as given or after validateAttribute checks each one against its static
 * CeppEventAttributeMetadata, depending on eventOutcome. The static metadata constants and
 * EVENT_METADATA are shared by all instances and describe the schema that validation and consumers
 * read.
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
 * CEPPEvent schema for event:
 * Name: hist_change_database_contact
 * Version: 0.1
 * Category: update_content
 */
@Getter
@JsonDeserialize(builder = HistChangeDatabaseContact.HistChangeDatabaseContactBuilder.class)
@ToString(callSuper = true)
public final class HistChangeDatabaseContact extends AbstractCeppSiteEvent implements IDatabaseEvent {
    /**
     * Optional attribute whose validationRegex accepts only anchored hex groups of 8, 4, 4, 4 and
     * 12 characters joined by hyphens, in either letter case. For example,
     * 123e4567-e89b-12d3-a456-426614174000 matches, while the same value without hyphens or
     * wrapped in braces does not. The same pattern appears on every other Luid attribute in this
     * class.
     */
    private static final CeppEventAttributeMetadata OLD_CONTACT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Old Contact Luid")
		.name("oldContactLuid")
		.required(false)
		.schemaType("string")
		.comment("A unique, immutable identifier for the old contact.")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

    /**
     * Name attributes carry no validationRegex, so their metadata gives the validator just the
     * required flag and schema type to work with.
     */
    private static final CeppEventAttributeMetadata OLD_CONTACT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Old Contact Name")
		.name("oldContactName")
		.required(false)
		.schemaType("string")
		.comment("The name of the old contact.")
		.build();

    private static final CeppEventAttributeMetadata NEW_CONTACT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("New Contact Luid")
		.name("newContactLuid")
		.required(false)
		.schemaType("string")
		.comment("A unique, immutable identifier for the new contact.")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

    private static final CeppEventAttributeMetadata NEW_CONTACT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("New Contact Name")
		.name("newContactName")
		.required(false)
		.schemaType("string")
		.comment("The name of the new contact.")
		.build();

    /**
     * One of three attributes marked required(true), together with name and siteName; the other
     * nine event-specific attributes are optional.
     */
    private static final CeppEventAttributeMetadata DATABASE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Database Luid")
		.name("databaseLuid")
		.required(true)
		.schemaType("string")
		.comment("Unique identifier")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Owner Luid")
		.name("ownerLuid")
		.required(false)
		.schemaType("string")
		.comment("The user luid of the owner/uploader of the database")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Owner Name")
		.name("ownerName")
		.required(false)
		.schemaType("string")
		.comment("The user name of the owner/uploader of the database")
		.build();

    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Project Luid")
		.name("projectLuid")
		.required(false)
		.schemaType("string")
		.comment("The associated project where the database was published")
		.validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
		.build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Project Name")
		.name("projectName")
		.required(false)
		.schemaType("string")
		.comment("The name of the project where this database was published")
		.build();

    /**
     * Required, like databaseLuid and siteName, but with no pattern, so any non-regex rules for it
     * come from the required flag and schema type alone.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Name")
		.name("name")
		.required(true)
		.schemaType("string")
		.comment("The name of the published database.")
		.build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Description")
		.name("description")
		.required(false)
		.schemaType("string")
		.comment("The description of the published database")
		.build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
		.displayName("Site Name")
		.name("siteName")
		.required(true)
		.schemaType("string")
		.comment("The name of the site")
		.build();

    /**
     * Built once at class load and must stay declared above EVENT_METADATA. Static initializers
     * run in text order, so moving it below would hand null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Returns an unmodifiable view holding the single attribute name serviceName, so code that
     * receives the set through the event metadata cannot add to it or remove from it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Schema-level description shared by every instance and returned by getEventMetadata. The
     * event is marked for online but not server, and as customer-accessible but not internally
     * accessible, with the set above passed as tolCustomerNonAccessibleAttributes.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
		.eventCategory("update_content")
		.eventType("hist_change_database_contact")
		.eventVersion("0.1")
		.applicableToOnline(true)
		.applicableToServer(false)
		.customerAccessible(true)
		.internalAccessible(false)
		.comment("The legacy change database contact event from historical_events")
		.tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
		.build();

    @JsonProperty("oldContactLuid")
    private final String m_oldContactLuid;
    
    @JsonProperty("oldContactName")
    private final String m_oldContactName;
    
    @JsonProperty("newContactLuid")
    private final String m_newContactLuid;
    
    @JsonProperty("newContactName")
    private final String m_newContactName;
    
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
    

    /**
     * Package-private, so outside the package events are created only through builder() or through
     * Jackson deserialization via the builder. Every final field is assigned exactly once in each
     * branch below, and any throw from validation aborts construction, so no partly validated
     * event is returned.
     */
    HistChangeDatabaseContact(final Integer actorUserId,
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
                          final String oldContactLuid,
                          final String oldContactName,
                          final String newContactLuid,
                          final String newContactName,
                          final String databaseLuid,
                          final String ownerLuid,
                          final String ownerName,
                          final String projectLuid,
                          final String projectName,
                          final String name,
                          final String description,
                          final String siteName)
            throws InvalidCeppEventAttributeException {
        
            
        // Must run first, as Java requires, and hands the twelve shared fields to the base class;
        // only the twelve event-specific fields are handled below.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, 
        initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, 
        eventOutcomeReason);

        // Validation is skipped only for a non-null outcome other than success, compared without
        // regard to case. With "failure", all twelve values are stored as given, so the event may
        // lack required fields such as databaseLuid. "SUCCESS", "Success" and a null outcome all
        // take the validating branch.
        if (eventOutcome != null  && !eventOutcome.equalsIgnoreCase("success")) {
            this.m_oldContactLuid = oldContactLuid;
            this.m_oldContactName = oldContactName;
            this.m_newContactLuid = newContactLuid;
            this.m_newContactName = newContactName;
            this.m_databaseLuid = databaseLuid;
            this.m_ownerLuid = ownerLuid;
            this.m_ownerName = ownerName;
            this.m_projectLuid = projectLuid;
            this.m_projectName = projectName;
            this.m_name = name;
            this.m_description = description;
            this.m_siteName = siteName;
        } else {
            // Each value is passed with its metadata to
            // ICeppValidatedAttributes.validateAttribute, and its return value, not the raw
            // argument, is stored. Calling the instance getters during construction works because
            // the class is final and they return static constants already set at class load.
            this.m_oldContactLuid = ICeppValidatedAttributes.validateAttribute(
                    oldContactLuid, getOldContactLuidAttributeMetadata());
            this.m_oldContactName = ICeppValidatedAttributes.validateAttribute(
                    oldContactName, getOldContactNameAttributeMetadata());
            this.m_newContactLuid = ICeppValidatedAttributes.validateAttribute(
                    newContactLuid, getNewContactLuidAttributeMetadata());
            this.m_newContactName = ICeppValidatedAttributes.validateAttribute(
                    newContactName, getNewContactNameAttributeMetadata());
            this.m_databaseLuid = ICeppValidatedAttributes.validateAttribute(
                    databaseLuid, getDatabaseLuidAttributeMetadata());
            this.m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                    ownerLuid, getOwnerLuidAttributeMetadata());
            this.m_ownerName = ICeppValidatedAttributes.validateAttribute(
                    ownerName, getOwnerNameAttributeMetadata());
            this.m_projectLuid = ICeppValidatedAttributes.validateAttribute(
                    projectLuid, getProjectLuidAttributeMetadata());
            this.m_projectName = ICeppValidatedAttributes.validateAttribute(
                    projectName, getProjectNameAttributeMetadata());
            this.m_name = ICeppValidatedAttributes.validateAttribute(
                    name, getNameAttributeMetadata());
            this.m_description = ICeppValidatedAttributes.validateAttribute(
                    description, getDescriptionAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldContactLuidAttributeMetadata() {
        return OLD_CONTACT_LUID_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getOldContactNameAttributeMetadata() {
        return OLD_CONTACT_NAME_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getNewContactLuidAttributeMetadata() {
        return NEW_CONTACT_LUID_ATTRIBUTE_METADATA;
    }
    @JsonIgnore
    public CeppEventAttributeMetadata getNewContactNameAttributeMetadata() {
        return NEW_CONTACT_NAME_ATTRIBUTE_METADATA;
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
     * Returns the one shared EVENT_METADATA, which carries no instance data, so two events with
     * different values report identical metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Public entry point for construction, since both the builder constructor and the event
     * constructor are package-private.
     */
    public static HistChangeDatabaseContactBuilder builder() {
        return new HistChangeDatabaseContactBuilder();
    }

    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistChangeDatabaseContactBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeDatabaseContact> implements IDatabaseEvent.IDatabaseEventBuilder<HistChangeDatabaseContact> {
        /** Constructor. */
        HistChangeDatabaseContactBuilder() {}

        // The shared-field setters override the base builder's versions to return this concrete
        // builder type, which keeps chained calls such as
        // builder().siteLuid(...).databaseLuid(...) compiling. They store inherited builder fields
        // without any check; checking is deferred to build().
        @Override
        @JsonProperty("actorUserId")
        public HistChangeDatabaseContactBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangeDatabaseContactBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangeDatabaseContactBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistChangeDatabaseContactBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangeDatabaseContactBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangeDatabaseContactBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangeDatabaseContactBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangeDatabaseContactBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistChangeDatabaseContactBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangeDatabaseContactBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistChangeDatabaseContactBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangeDatabaseContactBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
            
        // Event-specific setters likewise only store the value, so null, empty or malformed input
        // is accepted here and judged only when build() runs the constructor. Calling a setter
        // twice keeps the last value.
        @JsonProperty("oldContactLuid")
        public HistChangeDatabaseContactBuilder oldContactLuid(final String oldContactLuid) {
            this.oldContactLuid = oldContactLuid;
            return this;
        }
        // Builder fields start null, and the builder is mutable and reusable. Each build() reads
        // their current values, so two builds without changes in between yield two separate events
        // with equal contents.
        private String oldContactLuid;
        
        @JsonProperty("oldContactName")
        public HistChangeDatabaseContactBuilder oldContactName(final String oldContactName) {
            this.oldContactName = oldContactName;
            return this;
        }
        private String oldContactName;
        
        @JsonProperty("newContactLuid")
        public HistChangeDatabaseContactBuilder newContactLuid(final String newContactLuid) {
            this.newContactLuid = newContactLuid;
            return this;
        }
        private String newContactLuid;
        
        @JsonProperty("newContactName")
        public HistChangeDatabaseContactBuilder newContactName(final String newContactName) {
            this.newContactName = newContactName;
            return this;
        }
        private String newContactName;
        
        @JsonProperty("databaseLuid")
        public HistChangeDatabaseContactBuilder databaseLuid(final String databaseLuid) {
            this.databaseLuid = databaseLuid;
            return this;
        }
        private String databaseLuid;
        
        @JsonProperty("ownerLuid")
        public HistChangeDatabaseContactBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }
        private String ownerLuid;
        
        @JsonProperty("ownerName")
        public HistChangeDatabaseContactBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }
        private String ownerName;
        
        @JsonProperty("projectLuid")
        public HistChangeDatabaseContactBuilder projectLuid(final String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }
        private String projectLuid;
        
        @JsonProperty("projectName")
        public HistChangeDatabaseContactBuilder projectName(final String projectName) {
            this.projectName = projectName;
            return this;
        }
        private String projectName;
        
        @JsonProperty("name")
        public HistChangeDatabaseContactBuilder name(final String name) {
            this.name = name;
            return this;
        }
        private String name;
        
        @JsonProperty("description")
        public HistChangeDatabaseContactBuilder description(final String description) {
            this.description = description;
            return this;
        }
        private String description;
        
        @JsonProperty("siteName")
        public HistChangeDatabaseContactBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }
        private String siteName;
        

        // build() declares no throws clause although the constructor throws
        // InvalidCeppEventAttributeException, which compiles only because that exception is
        // unchecked. An invalid value therefore propagates out of build(), and Jackson
        // deserialization fails with it because it calls build(). Argument order must match the
        // constructor's parameter list exactly, since most neighbouring parameters are Strings and
        // a swap would still compile.
        @Override
        public HistChangeDatabaseContact build() {
            return new HistChangeDatabaseContact(
            this.actorUserId, 
            this.eventTime, 
            this.initiatingUserId, 
            this.serviceName, 
            this.siteLuid, 
            this.actorUserLuid, 
            this.initiatingUserLuid, 
            this.licensingRoleName, 
            this.siteRoleId, 
            this.systemAdminLevel, 
            this.eventOutcome, 
            this.eventOutcomeReason,
            this.oldContactLuid, 
            this.oldContactName, 
            this.newContactLuid, 
            this.newContactName, 
            this.databaseLuid, 
            this.ownerLuid, 
            this.ownerName, 
            this.projectLuid, 
            this.projectName, 
            this.name, 
            this.description, 
            this.siteName
            );
        }
    }
}
