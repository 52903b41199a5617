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

@JsonDeserialize(builder = HistUpdateUserSiteRole.HistUpdateUserSiteRoleBuilder.class)
public final class HistUpdateUserSiteRole extends AbstractCeppSiteEvent implements IUserEvent {
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("User Luid")
                    .name("userLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier for the user")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the user")
                    .build();
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Email")
                    .name("email")
                    .required(false)
                    .schemaType("string")
                    .comment("Email of the user")
                    .validationRegex("^[^@ ]+@[^@ ]+$") // exactly one @, no spaces
                    .build();
    private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Site Admin Level")
                    .name("siteAdminLevel")
                    .required(true)
                    .schemaType("integer")
                    .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata
                    .builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata
                    .builder()
                    .eventCategory("update_content")
                    .eventType("hist_update_user_site_role")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy update user site role event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty("userLuid")
    private final String m_userLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("email")
    private final String m_email;
    @JsonProperty("siteAdminLevel")
    private final Integer m_siteAdminLevel;
    @JsonProperty("siteName")
    private final String m_siteName;

    HistUpdateUserSiteRole(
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
            String userLuid,
            String name,
            String email,
            Integer siteAdminLevel,
            String siteName) throws InvalidCeppEventAttributeException {
        super(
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
                eventOutcomeReason);

        if(eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Skip validation when the outcome is not a success.
            m_userLuid = userLuid;
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;
        } else {
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
            m_siteAdminLevel =
                    ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
        return USER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getEmailAttributeMetadata() {
        return EMAIL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteAdminLevelAttributeMetadata() {
        return SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static HistUpdateUserSiteRoleBuilder builder() {
        return new HistUpdateUserSiteRoleBuilder();
    }

    @Override
    @Generated
    public String getUserLuid() {
        return m_userLuid;
    }

    @Override
    @Generated
    public String getName() {
        return m_name;
    }

    @Override
    @Generated
    public String getEmail() {
        return m_email;
    }

    @Override
    @Generated
    public Integer getSiteAdminLevel() {
        return m_siteAdminLevel;
    }

    @Override
    @Generated
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistUpdateUserSiteRole(super=" + super.toString() + ", m_userLuid=" + getUserLuid() + ", m_name="
                + getName() + ", m_email=" + getEmail() + ", m_siteAdminLevel=" + getSiteAdminLevel() + ", m_siteName="
                + getSiteName() + ")";
    }

    // Each setter is overridden so that it returns this specific builder type.
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateUserSiteRoleBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateUserSiteRole>
            implements IUserEvent.IUserEventBuilder<HistUpdateUserSiteRole> {
        private String userLuid;
        private String name;
        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        HistUpdateUserSiteRoleBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistUpdateUserSiteRoleBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistUpdateUserSiteRoleBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateUserSiteRoleBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateUserSiteRoleBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateUserSiteRoleBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateUserSiteRoleBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateUserSiteRoleBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateUserSiteRoleBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateUserSiteRoleBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateUserSiteRoleBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateUserSiteRoleBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateUserSiteRoleBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("userLuid")
        public HistUpdateUserSiteRoleBuilder userLuid(String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistUpdateUserSiteRoleBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("email")
        public HistUpdateUserSiteRoleBuilder email(String email) {
            this.email = email;
            return this;
        }

        @Override
        @JsonProperty("siteAdminLevel")
        public HistUpdateUserSiteRoleBuilder siteAdminLevel(Integer siteAdminLevel) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistUpdateUserSiteRoleBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistUpdateUserSiteRole build() {
            return new HistUpdateUserSiteRole(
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
                    this.userLuid,
                    this.name,
                    this.email,
                    this.siteAdminLevel,
                    this.siteName
                );
        }
    }
}
