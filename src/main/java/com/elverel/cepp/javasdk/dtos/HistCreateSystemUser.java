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
 * Legacy create system user from historical_events.
 */

@JsonDeserialize(builder = HistCreateSystemUser.HistCreateSystemUserBuilder.class)
public final class HistCreateSystemUser extends AbstractCeppSiteEvent implements IUserEvent {

    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("User Luid")
                    .name("userLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier for the user")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("Name of the user")
                    .build();

    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Email")
                    .name("email")
                    .required(false)
                    .schemaType("string")
                    .comment("Email of the user")
                    .validationRegex("^[^@ ]+@[^@ ]+$")
                    .build();

    private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Admin Level")
                    .name("siteAdminLevel")
                    .required(true)
                    .schemaType("integer")
                    .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
                    .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("create_content")
                    .eventType("hist_create_system_user")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy create system user event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty("userLuid")
    private final String userLuid;

    @JsonProperty("name")
    private final String name;

    @JsonProperty("email")
    private final String email;

    @JsonProperty("siteAdminLevel")
    private final Integer siteAdminLevel;

    @JsonProperty("siteName")
    private final String siteName;

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    HistCreateSystemUser(Integer actorUserId, String eventTime, Integer initiatingUserId,
                         String serviceName, String siteLuid, String actorUserLuid,
                         String initiatingUserLuid, String licensingRoleName,
                         Integer siteRoleId, Integer systemAdminLevel, String eventOutcome,
                         String eventOutcomeReason, String userLuid, String name,
                         String email, Integer siteAdminLevel, String siteName)
            throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId,
                serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            this.userLuid = ICeppValidatedAttributes.validateAttribute(userLuid,
                    getUserLuidAttributeMetadata());
            this.name = ICeppValidatedAttributes.validateAttribute(name,
                    getNameAttributeMetadata());
            this.email = ICeppValidatedAttributes.validateAttribute(email,
                    getEmailAttributeMetadata());
            this.siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
            this.siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                    getSiteNameAttributeMetadata());
        } else {
            this.userLuid = userLuid;
            this.name = name;
            this.email = email;
            this.siteAdminLevel = siteAdminLevel;
            this.siteName = siteName;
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

    public static HistCreateSystemUserBuilder builder() {
        return new HistCreateSystemUserBuilder();
    }

    @Override
    @Generated
    public String getUserLuid() {
        return userLuid;
    }

    @Override
    @Generated
    public String getName() {
        return name;
    }

    @Override
    @Generated
    public String getEmail() {
        return email;
    }

    @Override
    @Generated
    public Integer getSiteAdminLevel() {
        return siteAdminLevel;
    }

    @Override
    @Generated
    public String getSiteName() {
        return siteName;
    }

    @Override
    @Generated
    public String toString() {
        return "HistCreateSystemUser(super=" + super.toString() + ", m_userLuid=" + getUserLuid() + ", m_name="
                + getName() + ", m_email=" + getEmail() + ", m_siteAdminLevel=" + getSiteAdminLevel() + ", m_siteName="
                + getSiteName() + ")";
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistCreateSystemUserBuilder extends AbstractCeppEventBuilder<HistCreateSystemUser>
            implements IUserEvent.IUserEventBuilder<HistCreateSystemUser> {

        private String userLuid;

        private String name;

        private String email;

        private Integer siteAdminLevel;

        private String siteName;

        HistCreateSystemUserBuilder() {}

        @Override
        @JsonProperty("actorUserId")
        public HistCreateSystemUserBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistCreateSystemUserBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateSystemUserBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistCreateSystemUserBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistCreateSystemUserBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateSystemUserBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateSystemUserBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateSystemUserBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistCreateSystemUserBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateSystemUserBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistCreateSystemUserBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateSystemUserBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("userLuid")
        public HistCreateSystemUserBuilder userLuid(String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistCreateSystemUserBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("email")
        public HistCreateSystemUserBuilder email(String email) {
            this.email = email;
            return this;
        }

        @Override
        @JsonProperty("siteAdminLevel")
        public HistCreateSystemUserBuilder siteAdminLevel(Integer siteAdminLevel) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistCreateSystemUserBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        @Override
        public HistCreateSystemUser build() {
            return new HistCreateSystemUser(actorUserId,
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
                    userLuid,
                    name,
                    email,
                    siteAdminLevel,
                    siteName);
        }

    }
}
