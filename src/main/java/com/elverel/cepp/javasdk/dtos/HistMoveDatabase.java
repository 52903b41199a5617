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

/**
 * The legacy move database event
 * from historical_events.
 */
@JsonDeserialize(
        builder = HistMoveDatabase.HistMoveDatabaseBuilder.class
)
public final class HistMoveDatabase extends AbstractCeppSiteEvent implements IDatabaseEvent {
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Source Project Luid")
            .name("sourceProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the source project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Source Project Name")
            .name("sourceProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the source project.")
            .build();
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Destination Project Luid")
            .name("destinationProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the destination project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Destination Project Name")
            .name("destinationProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the destination project.")
            .build();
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
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_move_database")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy move database event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("sourceProjectLuid")
    private final String m_sourceProjectLuid;
    @JsonProperty("sourceProjectName")
    private final String m_sourceProjectName;
    @JsonProperty("destinationProjectLuid")
    private final String m_destinationProjectLuid;
    @JsonProperty("destinationProjectName")
    private final String m_destinationProjectName;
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

    HistMoveDatabase(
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
            String sourceProjectLuid,
            String sourceProjectName,
            String destinationProjectLuid,
            String destinationProjectName,
            String databaseLuid,
            String ownerLuid,
            String ownerName,
            String projectLuid,
            String projectName,
            String name,
            String description,
            String siteName
    ) throws InvalidCeppEventAttributeException {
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
        // Attributes are only validated for successful (or unspecified) outcomes
        if (null == eventOutcome || eventOutcome.equalsIgnoreCase("success")) {
            m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, getSourceProjectLuidAttributeMetadata());
            m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName, getSourceProjectNameAttributeMetadata());
            m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid, getDestinationProjectLuidAttributeMetadata());
            m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName, getDestinationProjectNameAttributeMetadata());
            m_databaseLuid = ICeppValidatedAttributes.validateAttribute(databaseLuid, getDatabaseLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        } else {
            m_sourceProjectLuid = sourceProjectLuid;
            m_sourceProjectName = sourceProjectName;
            m_destinationProjectLuid = destinationProjectLuid;
            m_destinationProjectName = destinationProjectName;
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
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata() {
        return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata() {
        return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata() {
        return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata() {
        return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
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

    public static HistMoveDatabaseBuilder builder() {
        return new HistMoveDatabaseBuilder();
    }

    @Generated
    public String getSourceProjectLuid() {
        return m_sourceProjectLuid;
    }

    @Generated
    public String getSourceProjectName() {
        return m_sourceProjectName;
    }

    @Generated
    public String getDestinationProjectLuid() {
        return m_destinationProjectLuid;
    }

    @Generated
    public String getDestinationProjectName() {
        return m_destinationProjectName;
    }

    @Override
    @Generated
    public String getDatabaseLuid() {
        return m_databaseLuid;
    }

    @Override
    @Generated
    public String getOwnerLuid() {
        return m_ownerLuid;
    }

    @Override
    @Generated
    public String getOwnerName() {
        return m_ownerName;
    }

    @Override
    @Generated
    public String getProjectLuid() {
        return m_projectLuid;
    }

    @Override
    @Generated
    public String getProjectName() {
        return m_projectName;
    }

    @Override
    @Generated
    public String getName() {
        return m_name;
    }

    @Override
    @Generated
    public String getDescription() {
        return m_description;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistMoveDatabase(super=" + super.toString()
                + ", m_sourceProjectLuid=" + getSourceProjectLuid()
                + ", m_sourceProjectName=" + getSourceProjectName()
                + ", m_destinationProjectLuid=" + getDestinationProjectLuid()
                + ", m_destinationProjectName=" + getDestinationProjectName()
                + ", m_databaseLuid=" + getDatabaseLuid()
                + ", m_ownerLuid=" + getOwnerLuid()
                + ", m_ownerName=" + getOwnerName()
                + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName()
                + ", m_name=" + getName()
                + ", m_description=" + getDescription()
                + ", m_siteName=" + getSiteName()
                + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistMoveDatabaseBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistMoveDatabase> implements IDatabaseEvent.IDatabaseEventBuilder<HistMoveDatabase> {
        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
        private String databaseLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        HistMoveDatabaseBuilder() {
        }

        @Override
        @JsonProperty("actorUserId")
        public HistMoveDatabaseBuilder actorUserId(Integer pActorUserId) {
            this.actorUserId = pActorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistMoveDatabaseBuilder eventTime(String pEventTime) {
            this.eventTime = pEventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistMoveDatabaseBuilder initiatingUserId(Integer pInitiatingUserId) {
            this.initiatingUserId = pInitiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistMoveDatabaseBuilder serviceName(String pServiceName) {
            this.serviceName = pServiceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistMoveDatabaseBuilder siteLuid(String pSiteLuid) {
            this.siteLuid = pSiteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistMoveDatabaseBuilder actorUserLuid(String pActorUserLuid) {
            this.actorUserLuid = pActorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistMoveDatabaseBuilder initiatingUserLuid(String pInitiatingUserLuid) {
            this.initiatingUserLuid = pInitiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistMoveDatabaseBuilder licensingRoleName(String pLicensingRoleName) {
            this.licensingRoleName = pLicensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistMoveDatabaseBuilder siteRoleId(Integer pSiteRoleId) {
            this.siteRoleId = pSiteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistMoveDatabaseBuilder systemAdminLevel(Integer pSystemAdminLevel) {
            this.systemAdminLevel = pSystemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistMoveDatabaseBuilder eventOutcome(String pEventOutcome) {
            this.eventOutcome = pEventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistMoveDatabaseBuilder eventOutcomeReason(String pEventOutcomeReason) {
            this.eventOutcomeReason = pEventOutcomeReason;
            return this;
        }

        @JsonProperty("sourceProjectLuid")
        public HistMoveDatabaseBuilder sourceProjectLuid(String pSourceProjectLuid) {
            this.sourceProjectLuid = pSourceProjectLuid;
            return this;
        }

        @JsonProperty("sourceProjectName")
        public HistMoveDatabaseBuilder sourceProjectName(String pSourceProjectName) {
            this.sourceProjectName = pSourceProjectName;
            return this;
        }

        @JsonProperty("destinationProjectLuid")
        public HistMoveDatabaseBuilder destinationProjectLuid(String pDestinationProjectLuid) {
            this.destinationProjectLuid = pDestinationProjectLuid;
            return this;
        }

        @JsonProperty("destinationProjectName")
        public HistMoveDatabaseBuilder destinationProjectName(String pDestinationProjectName) {
            this.destinationProjectName = pDestinationProjectName;
            return this;
        }

        @Override
        @JsonProperty("databaseLuid")
        public HistMoveDatabaseBuilder databaseLuid(String pDatabaseLuid) {
            this.databaseLuid = pDatabaseLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistMoveDatabaseBuilder ownerLuid(String pOwnerLuid) {
            this.ownerLuid = pOwnerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistMoveDatabaseBuilder ownerName(String pOwnerName) {
            this.ownerName = pOwnerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistMoveDatabaseBuilder projectLuid(String pProjectLuid) {
            this.projectLuid = pProjectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistMoveDatabaseBuilder projectName(String pProjectName) {
            this.projectName = pProjectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistMoveDatabaseBuilder name(String pName) {
            this.name = pName;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistMoveDatabaseBuilder description(String pDescription) {
            this.description = pDescription;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistMoveDatabaseBuilder siteName(String pSiteName) {
            this.siteName = pSiteName;
            return this;
        }

        @Override
        public HistMoveDatabase build() {
            return new HistMoveDatabase(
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
                    this.sourceProjectLuid,
                    this.sourceProjectName,
                    this.destinationProjectLuid,
                    this.destinationProjectName,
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
