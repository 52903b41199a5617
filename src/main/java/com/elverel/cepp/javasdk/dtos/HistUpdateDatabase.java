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

import lombok.Generated;
import lombok.Getter;

@JsonDeserialize(builder = HistUpdateDatabase.HistUpdateDatabaseBuilder.class)
public final class HistUpdateDatabase extends AbstractCeppSiteEvent implements IDatabaseEvent {
    private static final CeppEventAttributeMetadata DATABASE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Database Luid").name("databaseLuid").required(true).schemaType("string").comment("Unique identifier").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(false).schemaType("string").comment("The user luid of the owner/uploader of the database").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(false).schemaType("string").comment("The user name of the owner/uploader of the database").build();
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string").comment("The associated project where the database was published").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false).schemaType("string").comment("The name of the project where this database was published").build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the published database.").build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false).schemaType("string").comment("The description of the published database").build();
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("update_content").eventType("hist_update_database").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy update database event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("databaseLuid")
    @Getter
    private final String m_databaseLuid;

    @JsonProperty("ownerLuid")
    @Getter
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    @Getter
    private final String m_ownerName;

    @JsonProperty("projectLuid")
    @Getter
    private final String m_projectLuid;

    @JsonProperty("projectName")
    @Getter
    private final String m_projectName;

    @JsonProperty("name")
    @Getter
    private final String m_name;

    @JsonProperty("description")
    @Getter
    private final String m_description;

    @JsonProperty("siteName")
    @Getter
    private final String m_siteName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    HistUpdateDatabase(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String databaseLuid, String ownerLuid, String ownerName, String projectLuid, String projectName, String name, String description, String siteName) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes are only validated for successful events (or when no outcome is given)
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            m_databaseLuid = databaseLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            m_databaseLuid = ICeppValidatedAttributes.validateAttribute(databaseLuid, getDatabaseLuidAttributeMetadata());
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

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistUpdateDatabaseBuilder builder() {
        return new HistUpdateDatabaseBuilder();
    }

    @JsonIgnoreProperties({"metadata"})
    @JsonPOJOBuilder(withPrefix = "")
    public static class HistUpdateDatabaseBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateDatabase> implements IDatabaseEvent.IDatabaseEventBuilder<HistUpdateDatabase> {
        private String databaseLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        HistUpdateDatabaseBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistUpdateDatabaseBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateDatabaseBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateDatabaseBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateDatabaseBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateDatabaseBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateDatabaseBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateDatabaseBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateDatabaseBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateDatabaseBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateDatabaseBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateDatabaseBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateDatabaseBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("databaseLuid")
        public HistUpdateDatabaseBuilder databaseLuid(String databaseLuid) {
            this.databaseLuid = databaseLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistUpdateDatabaseBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistUpdateDatabaseBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistUpdateDatabaseBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistUpdateDatabaseBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistUpdateDatabaseBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistUpdateDatabaseBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpdateDatabaseBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistUpdateDatabase build() {
            return new HistUpdateDatabase(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId, this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.databaseLuid, this.ownerLuid, this.ownerName, this.projectLuid, this.projectName, this.name, this.description, this.siteName);
        }
    }

    @Override
    @Generated
    public String toString() {
        return "HistUpdateDatabase(super=" + super.toString() + ", m_databaseLuid=" + getDatabaseLuid() + ", m_ownerLuid=" + getOwnerLuid() + ", m_ownerName=" + getOwnerName() + ", m_projectLuid=" + getProjectLuid() + ", m_projectName=" + getProjectName() + ", m_name=" + getName() + ", m_description=" + getDescription() + ", m_siteName=" + getSiteName() + ")";
    }
}
