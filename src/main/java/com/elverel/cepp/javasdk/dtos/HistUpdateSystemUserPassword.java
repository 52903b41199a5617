/*
 * Represents the historical event recording a change to a system user's password as an immutable
 * value. It carries the user's identifier, name, email, site admin level and site name, but never
 * the password itself. Static constants hold the metadata for each attribute and for the event.
 * The constructor validates each attribute against its metadata through
 * ICeppValidatedAttributes.validateAttribute only when the outcome is null or "success". The
 * nested builder, which Jackson uses via @JsonDeserialize, gathers the values unchecked and passes
 * them to that constructor by position in build().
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistUpdateSystemUserPassword.HistUpdateSystemUserPasswordBuilder.class)
public final class HistUpdateSystemUserPassword extends AbstractCeppSiteEvent implements IUserEvent {


    /**
     * The regex accepts only 8-4-4-4-12 hex digit groups separated by hyphens, in upper or lower
     * case. Extra characters before or after are rejected, because the pattern is anchored with ^
     * and $.
     */
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("User Luid")
            .name("userLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the user" )
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Marked required, with no regex attached.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the user" )
            .build();

    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Email")
            .name("email")
            .required(false)
            .schemaType("string")
            .comment("Email of the user" )
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();

    /**
     * The schema type is integer, matching the boxed Integer used for the field and setter.
     */
    private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Admin Level")
            .name("siteAdminLevel")
            .required(true)
            .schemaType("integer")
            .comment(
                    "Indicates if this user is a site admin. 5 : site admin, 0 : not site admin." )
            .build();

    /**
     * Required string with no pattern.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site" )
            .build();

    /**
     * Creates the one-element set (serviceName) used as the event's
     * tolCustomerNonAccessibleAttributes. It returns an unmodifiable view whose backing HashSet is
     * referenced nowhere else.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet( noAccess );
    }

    /**
     * Declared before EVENT_METADATA because that initializer reads it; static fields initialize
     * in textual order.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Event descriptor shared by all instances through getEventMetadata(). Unlike the name-change
     * event it uses the security category, with its own event type and the same online-only,
     * customer-accessible flags.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("security")
            .eventType("hist_update_system_user_password")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update system user password event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("userLuid")
    private final String m_userLuid;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("email")
    private final String m_email;

    /**
     * Integer rather than int, so an absent value is null, not 0.
     */
    @JsonProperty("siteAdminLevel")
    private final Integer m_siteAdminLevel;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Twelve base-event parameters followed by five event attributes. Any change here must be
     * mirrored in build(), which calls this constructor by position.
     */
    HistUpdateSystemUserPassword(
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
            String siteName

            ) throws InvalidCeppEventAttributeException {
        // The superclass is built first, as Java requires, before any branch below assigns this
        // class's final fields.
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

        // If the event outcome is not specified or if it is a success,
        // validate payload attributes.  Otherwise, preserve the input values
        // for the attributes.
        //
        if ( (eventOutcome == null) ||
             ( eventOutcome.equalsIgnoreCase("success")) ) {

            // Fields are set from validateAttribute's return value. If it throws, the constructor
            // aborts and no event exists. An outcome of "SUCCESS" or "success" both reach this
            // branch.
            m_userLuid = ICeppValidatedAttributes.validateAttribute(
                   userLuid, getUserLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(
                   name, getNameAttributeMetadata());
            m_email = ICeppValidatedAttributes.validateAttribute(
                   email, getEmailAttributeMetadata());
            m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(
                   siteAdminLevel, getSiteAdminLevelAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                   siteName, getSiteNameAttributeMetadata());

        } else {

            // Preserve the original values.
            m_userLuid = userLuid;
            // Reached for any other outcome text, such as "failure". Values are stored exactly as
            // passed, including nulls and strings that would not match the email or identifier
            // patterns.
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;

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
     * Supplies the superclass with the event-level descriptor, which is identical across
     * instances.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    @NoArgsConstructor( access = AccessLevel.PACKAGE )
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistUpdateSystemUserPasswordBuilder
        extends AbstractCeppEventBuilder< HistUpdateSystemUserPassword >
        implements IUserEvent.IUserEventBuilder< HistUpdateSystemUserPassword > {

        /* private fields match our constructor arguments */
        private String userLuid;
        private String name;
        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        // Base setters assign the inherited builder fields and return this for chaining. No checks
        // happen until build() calls the constructor.
        @JsonProperty("actorUserId")
        @Override
        public HistUpdateSystemUserPasswordBuilder actorUserId( Integer actorUserId ) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistUpdateSystemUserPasswordBuilder eventTime( String eventTime ) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistUpdateSystemUserPasswordBuilder initiatingUserId( Integer initiatingUserId ) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistUpdateSystemUserPasswordBuilder serviceName( String serviceName ) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistUpdateSystemUserPasswordBuilder siteLuid( String siteLuid ) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistUpdateSystemUserPasswordBuilder actorUserLuid( String actorUserLuid ) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpdateSystemUserPasswordBuilder initiatingUserLuid( String initiatingUserLuid ) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistUpdateSystemUserPasswordBuilder licensingRoleName( String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistUpdateSystemUserPasswordBuilder siteRoleId( Integer siteRoleId ) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpdateSystemUserPasswordBuilder systemAdminLevel( Integer systemAdminLevel ) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // Holds the value that decides, in the constructor, whether the five event attributes are
        // validated. Null counts as success.
        @JsonProperty("eventOutcome")
        @Override
        public HistUpdateSystemUserPasswordBuilder eventOutcome( String eventOutcome ) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpdateSystemUserPasswordBuilder eventOutcomeReason( String eventOutcomeReason ) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /* customized builder methods */
        @JsonProperty("userLuid")
        @Override
        public HistUpdateSystemUserPasswordBuilder userLuid( String userLuid ) {
            // Last write wins, and any attribute never set is passed on as null.
            this.userLuid = userLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistUpdateSystemUserPasswordBuilder name( String name ) {
            this.name = name;
            return this;
        }

        @JsonProperty("email")
        @Override
        public HistUpdateSystemUserPasswordBuilder email( String email ) {
            this.email = email;
            return this;
        }

        @JsonProperty("siteAdminLevel")
        @Override
        public HistUpdateSystemUserPasswordBuilder siteAdminLevel( Integer siteAdminLevel ) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistUpdateSystemUserPasswordBuilder siteName( String siteName ) {
            this.siteName = siteName;
            return this;
        }

        // Argument order must match the constructor exactly, because several neighbouring
        // parameters share a type (String or Integer) and a swap would compile unnoticed. With no
        // throws clause here, the constructor's exception can only be unchecked.
        @Override
        public HistUpdateSystemUserPassword build(){
            return new HistUpdateSystemUserPassword(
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
                /* AbstractCeppSiteEvent builder field ^^ */
                /* Specific Event fields vv */
                userLuid,
                name,
                email,
                siteAdminLevel,
                siteName
                );
        }
    }

    /**
     * Creates an empty builder. This is needed outside the package, where the builder's
     * constructor is not visible.
     */
    public static HistUpdateSystemUserPasswordBuilder builder() {
        return new HistUpdateSystemUserPasswordBuilder();
    }
} // HistUpdateSystemUserPassword
