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

@JsonDeserialize(builder = HistAccessMetric.HistAccessMetricBuilder.class)
public final class HistAccessMetric extends AbstractCeppSiteEvent implements IMetricEvent {
  private final static CeppEventAttributeMetadata METRIC_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Metric Luid")
      .name("metricLuid")
      .required(true)
      .schemaType("string")
      .comment("Unique identifier for the metric")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

  private final static CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Name")
      .name("name")
      .required(true)
      .schemaType("string")
      .comment("Name of the metric")
      .build();

  private final static CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Description")
      .name("description")
      .required(false)
      .schemaType("string")
          .comment("Description of the metric")
          .build();

  private final static CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Project Luid")
      .name("projectLuid")
      .required(false)
      .schemaType("string")
      .comment("Unique identifier for the associated project")
      .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
      .build();

    private final static CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
        .displayName("Project Name")
        .name("projectName")
        .required(false)
        .schemaType("string")
        .comment("Name of the associated project")
        .build();

    private final static CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
        .displayName("View Luid")
        .name("viewLuid")
        .required(false)
        .schemaType("string")
        .comment("The view from which the metric queries its data")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    private final static CeppEventAttributeMetadata CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
        .displayName("Customized View Luid")
        .name("customizedViewLuid")
        .required(false)
        .schemaType("string")
        .comment("The view from which the metric queries its data")
        .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        .build();

    private final static CeppEventAttributeMetadata SUSPEND_STATE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
        .displayName("Suspend State")
        .name("suspendState")
        .required(true)
        .schemaType("integer")
        .comment("0: metric is not suspended, 1: metric was auto-suspended, 2: metric was manually suspended")
        .build();

  private final static CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
      CeppEventAttributeMetadata.builder()
      .displayName("Site Name")
      .name("siteName")
      .required(true)
      .schemaType("string")
      .comment("The name of the site")
      .build();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    
    private final static CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
      .eventCategory("access_content")
      .eventType("hist_access_metric")
      .eventVersion("0.1")
      .applicableToOnline(true)
      .applicableToServer(false)
      .customerAccessible(true)
      .internalAccessible(false)
      .comment("The legacy access metric event from historical_events")
      .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();  

  //all the attributes we have
  @JsonProperty("metricLuid") private final String m_metricLuid;
  @JsonProperty("name") private final String m_name;
  @JsonProperty("description") private final String m_description;
  @JsonProperty("projectLuid") private final String m_projectLuid;
  @JsonProperty("projectName") private final String m_projectName;
  @JsonProperty("viewLuid") private final String m_viewLuid;
  @JsonProperty("customizedViewLuid") private final String m_customizedViewLuid;
  @JsonProperty("suspendState") private final Integer m_suspendState;
  @JsonProperty("siteName") private final String m_siteName;

  HistAccessMetric(final Integer actorUserId,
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
      final String metricLuid,
      final String name,
      final String description,
      final String projectLuid,
      final String projectName,
      final String viewLuid,
      final String customizedViewLuid,
      final Integer suspendState,
      final String siteName) throws InvalidCeppEventAttributeException {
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
    //only validate if there is no error to report otherwise it might be null
    if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
      //validate everything
      m_metricLuid = ICeppValidatedAttributes.validateAttribute(metricLuid, getMetricLuidAttributeMetadata());
      m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
      m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
      m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
      m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
      m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, getViewLuidAttributeMetadata());
      m_customizedViewLuid = ICeppValidatedAttributes.validateAttribute(customizedViewLuid, getCustomizedViewLuidAttributeMetadata());
      m_suspendState = ICeppValidatedAttributes.validateAttribute(suspendState, getSuspendStateAttributeMetadata());
      m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
    } else {
      m_metricLuid = metricLuid;
      m_name = name;
      m_description = description;
      m_projectLuid = projectLuid;
      m_projectName = projectName;
      m_viewLuid = viewLuid;
      m_customizedViewLuid = customizedViewLuid;
      m_suspendState = suspendState;
      m_siteName = siteName;
    }
  }
  
  @JsonIgnore
  public CeppEventAttributeMetadata getMetricLuidAttributeMetadata() {
      return METRIC_LUID_ATTRIBUTE_METADATA;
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
  public CeppEventAttributeMetadata getViewLuidAttributeMetadata() {
      return VIEW_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getCustomizedViewLuidAttributeMetadata() {
      return CUSTOMIZED_VIEW_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSuspendStateAttributeMetadata() {
      return SUSPEND_STATE_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
      return SITE_NAME_ATTRIBUTE_METADATA;
  }

  @Override
  public CeppEventMetadata getEventMetadata() {
      return EVENT_METADATA;
  }

  public static HistAccessMetricBuilder builder() {
    return new HistAccessMetricBuilder();
  }

  @Override
  @Generated
  public String getMetricLuid() {
      return m_metricLuid;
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
  public String getViewLuid() {
      return m_viewLuid;
  }

  @Override
  @Generated
  public String getCustomizedViewLuid() {
      return m_customizedViewLuid;
  }

  @Override
  @Generated
  public Integer getSuspendState() {
      return m_suspendState;
  }

  @Override
  @Generated
  public String getSiteName() {
      return m_siteName;
  }

  @Override
  @Generated
  public String toString() {
      return "HistAccessMetric(super=" + super.toString() + ", m_metricLuid=" + getMetricLuid() + ", m_name="
              + getName() + ", m_description=" + getDescription() + ", m_projectLuid=" + getProjectLuid()
              + ", m_projectName=" + getProjectName() + ", m_viewLuid=" + getViewLuid() + ", m_customizedViewLuid="
              + getCustomizedViewLuid() + ", m_suspendState=" + getSuspendState() + ", m_siteName=" + getSiteName()
              + ")";
  }

  @JsonPOJOBuilder(withPrefix="")
  @JsonIgnoreProperties({"metadata"})
  public static class HistAccessMetricBuilder extends AbstractCeppEventBuilder<HistAccessMetric> implements IMetricEventBuilder<HistAccessMetric> {
    
    private String metricLuid;
    private String name;
    private String description;
    private String projectLuid;
    private String projectName;
    private String viewLuid;
    private String customizedViewLuid;
    private Integer suspendState;
    private String siteName;

    HistAccessMetricBuilder() {
    }
    
    @Override
    @JsonProperty("actorUserId")
    public HistAccessMetricBuilder actorUserId(final Integer actorUserId) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty("eventTime")
    public HistAccessMetricBuilder eventTime(final String eventTime) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty("initiatingUserId")
    public HistAccessMetricBuilder initiatingUserId(final Integer initiatingUserId) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty("serviceName")
    public HistAccessMetricBuilder serviceName(final String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty("siteLuid")
    public HistAccessMetricBuilder siteLuid(final String siteLuid) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty("actorUserLuid")
    public HistAccessMetricBuilder actorUserLuid(final String actorUserLuid) {
        this.actorUserLuid = actorUserLuid;
        return this;
      }

    @Override
    @JsonProperty("initiatingUserLuid")
    public HistAccessMetricBuilder initiatingUserLuid(final String initiatingUserLuid) {
        this.initiatingUserLuid = initiatingUserLuid;
        return this;
      }

    @Override
    @JsonProperty("licensingRoleName")
    public HistAccessMetricBuilder licensingRoleName(final String licensingRoleName) {
        this.licensingRoleName = licensingRoleName;
        return this;
      }

    
    @Override
    @JsonProperty("siteRoleId")
    public HistAccessMetricBuilder siteRoleId(final Integer siteRoleId) {
        this.siteRoleId = siteRoleId;
        return this;
    }

  @Override
  @JsonProperty("systemAdminLevel")
  public HistAccessMetricBuilder systemAdminLevel(final Integer systemAdminLevel) {
        this.systemAdminLevel = systemAdminLevel;
        return this;
  }

  @Override
  @JsonProperty("eventOutcome")
  public HistAccessMetricBuilder eventOutcome(final String eventOutcome) {
      this.eventOutcome = eventOutcome;
      return this;
  }
    
  @Override
  @JsonProperty("eventOutcomeReason")
  public HistAccessMetricBuilder eventOutcomeReason(final String eventOutcomeReason) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
  }    

    
    @Override
    @JsonProperty("metricLuid")
    public HistAccessMetricBuilder metricLuid(final String metricLuid) {
        this.metricLuid = metricLuid;
        return this;
    }

    @Override
    @JsonProperty("name")
    public HistAccessMetricBuilder name(final String name) {
        this.name = name;
        return this;
    }

    @Override
    @JsonProperty("description")
    public HistAccessMetricBuilder description(final String description) {
        this.description = description;
        return this;
    }

    @Override
    @JsonProperty("projectLuid")
    public HistAccessMetricBuilder projectLuid(final String projectLuid) {
        this.projectLuid = projectLuid;
        return this;
    }

    @Override
    @JsonProperty("projectName")
    public HistAccessMetricBuilder projectName(final String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Override
    @JsonProperty("viewLuid")
    public HistAccessMetricBuilder viewLuid(final String viewLuid) {
        this.viewLuid = viewLuid;
        return this;
    }

    @Override
    @JsonProperty("customizedViewLuid")
    public HistAccessMetricBuilder customizedViewLuid(final String customizedViewLuid) {
        this.customizedViewLuid = customizedViewLuid;
        return this;
    }

    @Override
    @JsonProperty("suspendState")
    public HistAccessMetricBuilder suspendState(final Integer suspendState) {
        this.suspendState = suspendState;
        return this;
    }

    @Override
    @JsonProperty("siteName")
    public HistAccessMetricBuilder siteName(final String siteName) {
        this.siteName = siteName;
        return this;
    }

    @Override
    public HistAccessMetric build() {
      return new HistAccessMetric(actorUserId,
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
          metricLuid,
          name,
          description,
          projectLuid,
          projectName,
          viewLuid,
          customizedViewLuid,
          suspendState,
          siteName);
    }

  }
}
