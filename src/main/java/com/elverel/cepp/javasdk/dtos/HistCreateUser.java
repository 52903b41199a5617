/*
 * Models a historical "create site user" event: the common site-event fields handled by
 * AbstractCeppSiteEvent plus five user attributes held in final fields. Instances come from the
 * static builder() or from Jackson, which @JsonDeserialize routes through the nested builder. Both
 * paths end in build(), which calls the package-private constructor. The constructor hands the
 * common fields to the superclass, then either stores the user attributes as given or checks each
 * one with ICeppValidatedAttributes.validateAttribute against its static metadata, depending on
 * eventOutcome.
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

/**
 * Jackson never calls the constructor directly; it fills a HistCreateUserBuilder from JSON keys
 * and then calls build(), so deserialized events get the same outcome-dependent validation as
 * hand-built ones.
 */
@JsonDeserialize(builder = HistCreateUser.HistCreateUserBuilder.class)
public final class HistCreateUser extends AbstractCeppSiteEvent implements IUserEvent {
    /**
     * Required; the regex demands five hyphen-separated groups of 8, 4, 4, 4 and 12 hex digits in
     * either case, so "123e4567-e89b-12d3-a456-426614174000" matches and the same text without
     * hyphens does not.
     */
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

    /**
     * Optional; the regex needs exactly one '@' with non-empty text on each side that contains no
     * spaces or further '@', so "a@b" matches while "a@b@c" and "a b@c" do not.
     */
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Email")
                    .name("email")
                    .required(false)
                    .schemaType("string")
                    .comment("Email of the user")
                    .validationRegex("^[^@ ]+@[^@ ]+$")
                    .build();

    /**
     * No validation regex is attached, so the 5 and 0 values named in the comment are not
     * expressed as a pattern in this metadata.
     */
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

    /**
     * Declared before EVENT_METADATA because static initializers run in textual order; placed
     * after it, the builder below would receive null for the non-accessible set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event-level metadata shared by all instances; customer-accessible overall, yet serviceName
     * is listed as hidden from the customer view through the set above.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("create_content")
                    .eventType("hist_create_user")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy create (site) user event from historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    /**
     * The HashSet exists only in this method and is returned wrapped as unmodifiable, so nothing
     * holding the static set can add or remove names.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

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

    /**
     * Package-private, so outside code goes through the builder; parameters before userLuid belong
     * to the superclass and must stay in the order build() passes them.
     */
    HistCreateUser(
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

            final String userLuid,
            final String name,
            final String email,
            final Integer siteAdminLevel,
            final String siteName
            )
            throws InvalidCeppEventAttributeException {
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

        // Attributes of unsuccessful events are stored without validation
        if ((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success"))) {
            // Reached only when eventOutcome is non-null and not "success" in any letter case,
            // e.g. "failure"; a null outcome or "SUCCESS" takes the validating branch instead.
            m_userLuid = userLuid;
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;
        } else {
            // Attributes are checked one at a time in this order, so the first one that
            // validateAttribute rejects ends construction by throwing and the attributes after it
            // are not examined. The class is final, so these metadata getters cannot be overridden
            // and return the static constants even while the object is still being built.
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
            m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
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

    /**
     * Returns the same static instance for every event of this type.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a new builder whose fields all start as null.
     */
    public static HistCreateUserBuilder builder() {
        return new HistCreateUserBuilder();
    }

    /**
     * These accessors satisfy IUserEvent and return what the constructor stored, which for
     * non-success outcomes may be unvalidated or null.
     */
    @Override
    public String getUserLuid() {
        return m_userLuid;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getEmail() {
        return m_email;
    }

    @Override
    public Integer getSiteAdminLevel() {
        return m_siteAdminLevel;
    }

    @Override
    public String getSiteName() {
        return m_siteName;
    }

    /**
     * Combines the superclass text with all five user attributes, email included, each read
     * through its getter.
     */
    @Override
    public String toString() {
        return "HistCreateUser(super=" + super.toString() + ", m_userLuid=" + getUserLuid() + ", m_name=" + getName()
                + ", m_email=" + getEmail() + ", m_siteAdminLevel=" + getSiteAdminLevel() + ", m_siteName="
                + getSiteName() + ")";
    }

    /**
     * withPrefix "" lets Jackson map a JSON key such as "userLuid" straight to the method
     * userLuid(...); an incoming "metadata" key is skipped rather than treated as an unknown
     * property.
     */
    @JsonPOJOBuilder (withPrefix = "")
    @JsonIgnoreProperties({"metadata"})
    public static class HistCreateUserBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateUser>
        implements IUserEventBuilder<HistCreateUser>{
        // Builder-only fields for the user attributes; any left unset reach the constructor as
        // null.
        private String userLuid;
        private String name;
        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        HistCreateUserBuilder() {
        }

        // The common setters write fields inherited from AbstractCeppEventBuilder; they are
        // overridden only so the chain returns HistCreateUserBuilder and can continue with
        // userLuid(...) and the other user setters.
        @JsonProperty("actorUserId")
        @Override
        public HistCreateUserBuilder actorUserId(
                final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistCreateUserBuilder eventTime(
                final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistCreateUserBuilder initiatingUserId(
                final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistCreateUserBuilder serviceName(
                final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistCreateUserBuilder siteLuid(
                final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistCreateUserBuilder actorUserLuid(
                final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistCreateUserBuilder initiatingUserLuid(
                final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistCreateUserBuilder licensingRoleName(
                final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistCreateUserBuilder siteRoleId(
                final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistCreateUserBuilder systemAdminLevel(
                final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistCreateUserBuilder eventOutcome(
                final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistCreateUserBuilder eventOutcomeReason(
                final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Setters store values without checks; all validation happens in the constructor that
        // build() calls.
        @JsonProperty("userLuid")
        @Override
        public HistCreateUserBuilder userLuid(
                final String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistCreateUserBuilder name(
                final String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("email")
        @Override
        public HistCreateUserBuilder email(
                final String email) {
            this.email = email;
            return this;
        }

        @JsonProperty("siteAdminLevel")
        @Override
        public HistCreateUserBuilder siteAdminLevel(
                final Integer siteAdminLevel) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistCreateUserBuilder siteName(
                final String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Arguments are positional and many share the type String or Integer, so a swapped pair
        // here would still compile yet put a value into the wrong attribute and validate it
        // against the wrong metadata.
        @Override
        public HistCreateUser build() {
            return new HistCreateUser(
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
                    userLuid,
                    name,
                    email,
                    siteAdminLevel,
                    siteName);
        }
    }
}
