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
 * Composes an event for a legacy move published connection event from historical_events
 * Event category: update_content
 * Event type: hist_move_published_connection
 * Event version: 0.1
 */
@JsonDeserialize(builder = HistMovePublishedConnection.HistMovePublishedConnectionBuilder.class)
public final class HistMovePublishedConnection extends AbstractCeppSiteEvent implements IPublishedConnectionEvent
{

    private static final CeppEventAttributeMetadata SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Source Project Luid")
            .name("sourceProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the source project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Source Project Name")
            .name("sourceProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the source project.")
            .build();
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Destination Project Luid")
            .name("destinationProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("A unique, immutable identifier for the destination project.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Destination Project Name")
            .name("destinationProjectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the destination project.")
            .build();
    private static final CeppEventAttributeMetadata PUBLISHED_CONNECTION_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Published Connection Luid")
            .name("publishedConnectionLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the published connection.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published connection.")
            .build();
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published connection.")
            .build();
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the associated project")
            .build();
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The associated user that owns this")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns the published connection")
            .build();
    private static final CeppEventAttributeMetadata ACTIVATED_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Activated")
            .name("activated")
            .required(true)
            .schemaType("bool")
            .comment("Whether this published connection was ever made available for consumption")
            .build();
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("update_content")
            .eventType("hist_move_published_connection")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy move published connection event from historical_events")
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
    @JsonProperty("publishedConnectionLuid")
    private final String m_publishedConnectionLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("projectName")
    private final String m_projectName;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("activated")
    private final Boolean m_activated;
    @JsonProperty("siteName")
    private final String m_siteName;

    HistMovePublishedConnection(
            final Integer actorUserId,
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
            String sourceProjectLuid,
            String sourceProjectName,
            String destinationProjectLuid,
            String destinationProjectName,
            String publishedConnectionLuid,
            String name,
            String description,
            String projectLuid,
            String projectName,
            String ownerLuid,
            String ownerName,
            Boolean activated,
            String siteName
    ) throws InvalidCeppEventAttributeException
    {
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
                eventOutcomeReason
        );
        // Attributes are only validated for successful (or unspecified) outcomes
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success"))
        {
            m_sourceProjectLuid = ICeppValidatedAttributes.validateAttribute(sourceProjectLuid, getSourceProjectLuidAttributeMetadata());
            m_sourceProjectName = ICeppValidatedAttributes.validateAttribute(sourceProjectName, getSourceProjectNameAttributeMetadata());
            m_destinationProjectLuid = ICeppValidatedAttributes.validateAttribute(destinationProjectLuid, getDestinationProjectLuidAttributeMetadata());
            m_destinationProjectName = ICeppValidatedAttributes.validateAttribute(destinationProjectName, getDestinationProjectNameAttributeMetadata());
            m_publishedConnectionLuid = ICeppValidatedAttributes.validateAttribute(publishedConnectionLuid, getPublishedConnectionLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_activated = ICeppValidatedAttributes.validateAttribute(activated, getActivatedAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else
        {
            m_sourceProjectLuid = sourceProjectLuid;
            m_sourceProjectName = sourceProjectName;
            m_destinationProjectLuid = destinationProjectLuid;
            m_destinationProjectName = destinationProjectName;
            m_publishedConnectionLuid = publishedConnectionLuid;
            m_name = name;
            m_description = description;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_activated = activated;
            m_siteName = siteName;
        }
    }

    /**
     * Gets metadata about the sourceProjectLuid attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectLuidAttributeMetadata()
    {
        return SOURCE_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the sourceProjectName attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSourceProjectNameAttributeMetadata()
    {
        return SOURCE_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the destinationProjectLuid attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectLuidAttributeMetadata()
    {
        return DESTINATION_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the destinationProjectName attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDestinationProjectNameAttributeMetadata()
    {
        return DESTINATION_PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the publishedConnectionLuid attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedConnectionLuidAttributeMetadata()
    {
        return PUBLISHED_CONNECTION_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the name attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the description attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
    {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the projectLuid attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the projectName attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the ownerLuid attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the ownerName attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the activated attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getActivatedAttributeMetadata()
    {
        return ACTIVATED_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata about the siteName attribute.
     *
     * @return the metadata
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Gets metadata for the event.
     *
     * @return the metadata
     */
    @Override public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Creates a builder for a HistMovePublishedConnection.
     *
     * @return the builder
     */
    public static HistMovePublishedConnectionBuilder builder()
    {
        return new HistMovePublishedConnectionBuilder();
    }

    @Generated
    public String getSourceProjectLuid()
    {
        return m_sourceProjectLuid;
    }

    @Generated
    public String getSourceProjectName()
    {
        return m_sourceProjectName;
    }

    @Generated
    public String getDestinationProjectLuid()
    {
        return m_destinationProjectLuid;
    }

    @Generated
    public String getDestinationProjectName()
    {
        return m_destinationProjectName;
    }

    @Override
    @Generated
    public String getPublishedConnectionLuid()
    {
        return m_publishedConnectionLuid;
    }

    @Override
    @Generated
    public String getName()
    {
        return m_name;
    }

    @Override
    @Generated
    public String getDescription()
    {
        return m_description;
    }

    @Override
    @Generated
    public String getProjectLuid()
    {
        return m_projectLuid;
    }

    @Override
    @Generated
    public String getProjectName()
    {
        return m_projectName;
    }

    @Override
    @Generated
    public String getOwnerLuid()
    {
        return m_ownerLuid;
    }

    @Override
    @Generated
    public String getOwnerName()
    {
        return m_ownerName;
    }

    @Override
    @Generated
    public Boolean getActivated()
    {
        return m_activated;
    }

    @Override
    @Generated
    public String getSiteName()
    {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString()
    {
        return "HistMovePublishedConnection(super=" + super.toString() + ", m_sourceProjectLuid="
                + getSourceProjectLuid() + ", m_sourceProjectName=" + getSourceProjectName()
                + ", m_destinationProjectLuid=" + getDestinationProjectLuid() + ", m_destinationProjectName="
                + getDestinationProjectName() + ", m_publishedConnectionLuid=" + getPublishedConnectionLuid()
                + ", m_name=" + getName() + ", m_description=" + getDescription() + ", m_projectLuid="
                + getProjectLuid() + ", m_projectName=" + getProjectName() + ", m_ownerLuid=" + getOwnerLuid()
                + ", m_ownerName=" + getOwnerName() + ", m_activated=" + getActivated() + ", m_siteName="
                + getSiteName() + ")";
    }

    /**
     * Builds {@link HistMovePublishedConnection} instances.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistMovePublishedConnectionBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistMovePublishedConnection> implements
            IPublishedConnectionEvent.IPublishedConnectionEventBuilder<HistMovePublishedConnection>
    {

        private String sourceProjectLuid;
        private String sourceProjectName;
        private String destinationProjectLuid;
        private String destinationProjectName;
        private String publishedConnectionLuid;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String ownerLuid;
        private String ownerName;
        private Boolean activated;
        private String siteName;

        HistMovePublishedConnectionBuilder()
        {
        }

        /**
         * Specifies the ID of the user who performed this event.
         *
         * @param actorUserId the actorUserId
         * @return this builder
         */
        @JsonProperty("actorUserId")
        @Override
        public HistMovePublishedConnectionBuilder actorUserId(final Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * The time of the event.
         *
         * @param eventTime the eventTime
         * @return this builder
         */
        @JsonProperty("eventTime")
        @Override
        public HistMovePublishedConnectionBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * Specifies the ID of the user on whose behalf the request was made.
         *
         * @param initiatingUserId the initiatingUserId
         * @return this builder
         */
        @JsonProperty("initiatingUserId")
        @Override
        public HistMovePublishedConnectionBuilder initiatingUserId(final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * Specifies the service name for this event.
         *
         * @param serviceName the serviceName
         * @return this builder
         */
        @JsonProperty("serviceName")
        @Override
        public HistMovePublishedConnectionBuilder serviceName(final String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * The site LUID.
         *
         * @param siteLuid the siteLuid
         * @return this builder
         */
        @JsonProperty("siteLuid")
        @Override
        public HistMovePublishedConnectionBuilder siteLuid(final String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * Specifies the LUID of the user who performed this event.
         *
         * @param actorUserLuid the actorUserLuid
         * @return this builder
         */
        @JsonProperty("actorUserLuid")
        @Override
        public HistMovePublishedConnectionBuilder actorUserLuid(final String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * Specifies the LUID of the user on whose behalf the actor user performed the event.
         *
         * @param initiatingUserLuid the initiatingUserLuid
         * @return this builder
         */
        @JsonProperty("initiatingUserLuid")
        @Override
        public HistMovePublishedConnectionBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * Specifies the licensing role name of the user performing the event.
         *
         * @param licensingRoleName the licensingRoleName
         * @return this builder
         */
        @JsonProperty("licensingRoleName")
        @Override
        public HistMovePublishedConnectionBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * Specifies the user's site role ID.
         *
         * @param siteRoleId the siteRoleId
         * @return this builder
         */
        @JsonProperty("siteRoleId")
        @Override
        public HistMovePublishedConnectionBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * The level of permissions the actor has.
         *
         * @param systemAdminLevel the systemAdminLevel
         * @return this builder
         */
        @JsonProperty("systemAdminLevel")
        @Override
        public HistMovePublishedConnectionBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome of the event.
         *
         * @param eventOutcome the eventOutcome
         * @return this builder
         */
        @JsonProperty("eventOutcome")
        @Override
        public HistMovePublishedConnectionBuilder
        eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * Additional details about the event.
         *
         * @param eventOutcomeReason the eventOutcomeReason
         * @return this builder
         */
        @JsonProperty("eventOutcomeReason")
        @Override
        public HistMovePublishedConnectionBuilder
        eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Specify the sourceProjectLuid. This attribute is UUID string attribute with display name
         * "Source Project Luid" and internal name "sourceProjectLuid", its description is
         * "A unique, immutable identifier for the source project.".
         * It's attributes required value is false.
         *
         * @param sourceProjectLuid sourceProjectLuid
         * @return this builder
         */
        @JsonProperty("sourceProjectLuid")
        public HistMovePublishedConnectionBuilder sourceProjectLuid(final String sourceProjectLuid)
        {
            this.sourceProjectLuid = sourceProjectLuid;
            return this;
        }

        /**
         * Specify the sourceProjectName. This attribute is string attribute with display name
         * "Source Project Name" and internal name "sourceProjectName", its description is
         * "The name of the source project.".
         * It's attributes required value is false.
         *
         * @param sourceProjectName sourceProjectName
         * @return this builder
         */
        @JsonProperty("sourceProjectName")
        public HistMovePublishedConnectionBuilder sourceProjectName(final String sourceProjectName)
        {
            this.sourceProjectName = sourceProjectName;
            return this;
        }

        /**
         * Specify the destinationProjectLuid. This attribute is UUID string attribute with display
         * name "Destination Project Luid" and internal name "destinationProjectLuid", its description
         * is "A unique, immutable identifier for the destination project.".
         * It's attributes required value is false.
         *
         * @param destinationProjectLuid destinationProjectLuid
         * @return this builder
         */
        @JsonProperty("destinationProjectLuid")
        public HistMovePublishedConnectionBuilder destinationProjectLuid(final String destinationProjectLuid)
        {
            this.destinationProjectLuid = destinationProjectLuid;
            return this;
        }

        /**
         * Specify the destinationProjectName. This attribute is string attribute with display name
         * "Destination Project Name" and internal name "destinationProjectName", its description is
         * "The name of the destination project.".
         * It's attributes required value is false.
         *
         * @param destinationProjectName destinationProjectName
         * @return this builder
         */
        @JsonProperty("destinationProjectName")
        public HistMovePublishedConnectionBuilder destinationProjectName(final String destinationProjectName)
        {
            this.destinationProjectName = destinationProjectName;
            return this;
        }

        /**
         * Specify the publishedConnectionLuid. This attribute is UUID string attribute with display
         * name "Published Connection Luid" and internal name "publishedConnectionLuid", its description
         * is "A unique, immutable identifier for the published connection.".
         * It's attributes required value is true.
         *
         * @param publishedConnectionLuid publishedConnectionLuid
         * @return this builder
         */
        @JsonProperty("publishedConnectionLuid")
        @Override
        public HistMovePublishedConnectionBuilder publishedConnectionLuid(final String publishedConnectionLuid)
        {
            this.publishedConnectionLuid = publishedConnectionLuid;
            return this;
        }

        /**
         * Specify the name. This attribute is string attribute with display name
         * "Name" and internal name "name", its description is
         * "The name of the published connection.".
         * It's attributes required value is true.
         *
         * @param name name
         * @return this builder
         */
        @JsonProperty("name")
        @Override
        public HistMovePublishedConnectionBuilder name(final String name)
        {
            this.name = name;
            return this;
        }

        /**
         * Specify the description. This attribute is string attribute with display name
         * "Description" and internal name "description", its description is
         * "The description of the published connection.".
         * It's attributes required value is false.
         *
         * @param description description
         * @return this builder
         */
        @JsonProperty("description")
        @Override
        public HistMovePublishedConnectionBuilder description(final String description)
        {
            this.description = description;
            return this;
        }

        /**
         * Specify the projectLuid. This attribute is UUID string attribute with display name
         * "Project Luid" and internal name "projectLuid", its description is
         * "The associated project".
         * It's attributes required value is false.
         *
         * @param projectLuid projectLuid
         * @return this builder
         */
        @JsonProperty("projectLuid")
        @Override
        public HistMovePublishedConnectionBuilder projectLuid(final String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        /**
         * Specify the projectName. This attribute is string attribute with display name
         * "Project Name" and internal name "projectName", its description is
         * "The name of the associated project".
         * It's attributes required value is false.
         *
         * @param projectName projectName
         * @return this builder
         */
        @JsonProperty("projectName")
        @Override
        public HistMovePublishedConnectionBuilder projectName(final String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        /**
         * Specify the ownerLuid. This attribute is UUID string attribute with display name
         * "Owner Luid" and internal name "ownerLuid", its description is
         * "The associated user that owns this".
         * It's attributes required value is true.
         *
         * @param ownerLuid ownerLuid
         * @return this builder
         */
        @JsonProperty("ownerLuid")
        @Override
        public HistMovePublishedConnectionBuilder ownerLuid(final String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        /**
         * Specify the ownerName. This attribute is string attribute with display name
         * "Owner Name" and internal name "ownerName", its description is
         * "The name of the user who owns the published connection".
         * It's attributes required value is true.
         *
         * @param ownerName ownerName
         * @return this builder
         */
        @JsonProperty("ownerName")
        @Override
        public HistMovePublishedConnectionBuilder ownerName(final String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        /**
         * Specify the activated. This attribute is boolean attribute with display name
         * "Activated" and internal name "activated", its description is
         * "Whether this published connection was ever made available for consumption".
         * It's attributes required value is true.
         *
         * @param activated activated
         * @return this builder
         */
        @JsonProperty("activated")
        @Override
        public HistMovePublishedConnectionBuilder activated(final Boolean activated)
        {
            this.activated = activated;
            return this;
        }

        /**
         * Specify the siteName. This attribute is string attribute with display name
         * "Site Name" and internal name "siteName", its description is
         * "The name of the site".
         * It's attributes required value is true.
         *
         * @param siteName siteName
         * @return this builder
         */
        @JsonProperty("siteName")
        @Override
        public HistMovePublishedConnectionBuilder siteName(final String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Build the event.
         *
         * @return the event
         */
        @Override
        public HistMovePublishedConnection build()
        {
            return new HistMovePublishedConnection(
                    actorUserId,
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
                    eventOutcomeReason,
                    sourceProjectLuid,
                    sourceProjectName,
                    destinationProjectLuid,
                    destinationProjectName,
                    publishedConnectionLuid,
                    name,
                    description,
                    projectLuid,
                    projectName,
                    ownerLuid,
                    ownerName,
                    activated,
                    siteName
            );
        }
    }

}
