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

@JsonDeserialize(builder = HistCreateProject.HistCreateProjectBuilder.class)
public final class HistCreateProject extends AbstractCeppSiteEvent implements IProjectEvent {
    
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the project")
            .build();
    
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Description of the project")
            .build();
    
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier of the user who owns the project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("Name of the user who owns the project")
            .build();
    
    private static final CeppEventAttributeMetadata PARENT_PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Parent Project Luid")
            .name("parentProjectLuid")
            .required(false)
            .schemaType("string")
            .comment("The luid of the parent project, or null for top-level projects")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    
    private static final CeppEventAttributeMetadata STATE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("State")
            .name("state")
            .required(false)
            .schemaType("string")
            .comment("If this is anything other than 'active', then the project is inactive.")
            .build();
    
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("create_content")
            .eventType("hist_create_project")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy create project event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();
    
    
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }
    
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("parentProjectLuid")
    private final String m_parentProjectLuid;
    @JsonProperty("state")
    private final String m_state;
    @JsonProperty("siteName")
    private final String m_siteName;
    
    HistCreateProject(final Integer actorUserId, final String eventTime,
            final Integer initiatingUserId, final String serviceName, final String siteLuid, final String actorUserLuid,
            final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
            final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason,
            final String projectLuid, final String name, final String description, final String ownerLuid,
            final String ownerName, final String parentProjectLuid, final String state, final String siteName) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
        		initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
        		eventOutcomeReason);
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            /* Invalid attributes are allowed in the case of failure. */
            m_projectLuid = projectLuid;
            m_name = name;
            m_description = description;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_parentProjectLuid = parentProjectLuid;
            m_state = state;
            m_siteName = siteName;
        } else {
            /* All attributes must be valid on success. */
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_parentProjectLuid = ICeppValidatedAttributes.validateAttribute(parentProjectLuid, getParentProjectLuidAttributeMetadata());
            m_state = ICeppValidatedAttributes.validateAttribute(state, getStateAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getParentProjectLuidAttributeMetadata() {
        return PARENT_PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getStateAttributeMetadata() {
        return STATE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }
    
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistCreateProjectBuilder builder() {
        return new HistCreateProjectBuilder();
    }

    @Override
    @Generated
    public String getProjectLuid() {
        return m_projectLuid;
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
    public String getParentProjectLuid() {
        return m_parentProjectLuid;
    }

    @Override
    @Generated
    public String getState() {
        return m_state;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistCreateProject(super=" + super.toString() + ", m_projectLuid=" + getProjectLuid() + ", m_name="
                + getName() + ", m_description=" + getDescription() + ", m_ownerLuid=" + getOwnerLuid()
                + ", m_ownerName=" + getOwnerName() + ", m_parentProjectLuid=" + getParentProjectLuid() + ", m_state="
                + getState() + ", m_siteName=" + getSiteName() + ")";
    }
    
    @JsonPOJOBuilder(withPrefix="")
    @JsonIgnoreProperties({ "metadata" })
    public static class HistCreateProjectBuilder
    	extends AbstractCeppEventBuilder<HistCreateProject>
    	implements IProjectEvent.IProjectEventBuilder<HistCreateProject> {
        
        private String projectLuid;
        private String name;
        private String description;
        private String ownerLuid;
        private String ownerName;
        private String parentProjectLuid;
        private String state;
        private String siteName;
        
        HistCreateProjectBuilder() {
            // Nothing
        }
        
        @Override
        @JsonProperty("actorUserId")
        public HistCreateProjectBuilder actorUserId(final Integer actorUserId) {
        	this.actorUserId = actorUserId;
        	return this;
        }
        
        @Override
        @JsonProperty("eventTime")
        public HistCreateProjectBuilder eventTime(final String eventTime) {
        	this.eventTime = eventTime;
        	return this;
        }
        
        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateProjectBuilder initiatingUserId(final Integer initiatingUserId) {
        	this.initiatingUserId = initiatingUserId;
        	return this;
        }
        
        @Override
        @JsonProperty("serviceName")
        public HistCreateProjectBuilder serviceName(final String serviceName) {
        	this.serviceName = serviceName;
        	return this;
        }
        
        @Override
        @JsonProperty("siteLuid")
        public HistCreateProjectBuilder siteLuid(final String siteLuid) {
        	this.siteLuid = siteLuid;
        	return this;
        }
        
        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateProjectBuilder actorUserLuid(final String actorUserLuid) {
        	this.actorUserLuid = actorUserLuid;
        	return this;
        }
        
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateProjectBuilder initiatingUserLuid(final String initiatingUserLuid) {
        	this.initiatingUserLuid = initiatingUserLuid;
        	return this;
        }
        
        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateProjectBuilder licensingRoleName(final String licensingRoleName) {
        	this.licensingRoleName = licensingRoleName;
        	return this;
        }
        
        @Override
        @JsonProperty("siteRoleId")
        public HistCreateProjectBuilder siteRoleId(final Integer siteRoleId) {
        	this.siteRoleId = siteRoleId;
        	return this;
        }
        
        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateProjectBuilder systemAdminLevel(final Integer systemAdminLevel) {
        	this.systemAdminLevel = systemAdminLevel;
        	return this;
        }
        
        @Override
        @JsonProperty("eventOutcome")
        public HistCreateProjectBuilder eventOutcome(final String eventOutcome) {
        	this.eventOutcome = eventOutcome;
        	return this;
        }
        
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateProjectBuilder eventOutcomeReason(final String eventOutcomeReason) {
        	this.eventOutcomeReason = eventOutcomeReason;
        	return this;
        }
        
        @Override
        @JsonProperty("projectLuid")
        public HistCreateProjectBuilder projectLuid(final String projectLuid) {
        	this.projectLuid = projectLuid;
        	return this;
        }
        
        @Override
        @JsonProperty("name")
        public HistCreateProjectBuilder name(final String name) {
        	this.name = name;
        	return this;
        }
        
        @Override
        @JsonProperty("description")
        public HistCreateProjectBuilder description(final String description) {
        	this.description = description;
        	return this;
        }
        
        @Override
        @JsonProperty("ownerLuid")
        public HistCreateProjectBuilder ownerLuid(final String ownerLuid) {
        	this.ownerLuid = ownerLuid;
        	return this;
        }
        
        @Override
        @JsonProperty("ownerName")
        public HistCreateProjectBuilder ownerName(final String ownerName) {
        	this.ownerName = ownerName;
        	return this;
        }
        
        @Override
        @JsonProperty("parentProjectLuid")
        public HistCreateProjectBuilder parentProjectLuid(final String parentProjectLuid) {
        	this.parentProjectLuid = parentProjectLuid;
        	return this;
        }
        
        @Override
        @JsonProperty("state")
        public HistCreateProjectBuilder state(final String state) {
        	this.state = state;
        	return this;
        }
        
        @Override
        @JsonProperty("siteName")
        public HistCreateProjectBuilder siteName(final String siteName) {
        	this.siteName = siteName;
        	return this;
        }
        
        @Override
        public HistCreateProject build() {
            return new HistCreateProject(actorUserId, eventTime, initiatingUserId, serviceName,
            		siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId,
            		systemAdminLevel, eventOutcome, eventOutcomeReason, projectLuid, name, description,
            		ownerLuid, ownerName, parentProjectLuid, state, siteName);
        }
    }
}
