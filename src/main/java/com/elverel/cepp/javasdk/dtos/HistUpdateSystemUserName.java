/*
 * Represents the historical event recording a change to a system user's name as an immutable
 * value, built only through the nested builder, which Jackson also uses for deserialization.
 * Static metadata constants describe each payload attribute (name, required flag, schema type,
 * optional regex) and the event as a whole. When the outcome is absent or "success", the
 * constructor sends each incoming value with its metadata through
 * ICeppValidatedAttributes.validateAttribute; otherwise it stores the raw values. The builder only
 * collects values, and build() hands them to the constructor by position, so the argument order in
 * build() must follow the constructor's parameter list exactly.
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
@JsonDeserialize(builder = HistUpdateSystemUserName.HistUpdateSystemUserNameBuilder.class)
public final class HistUpdateSystemUserName extends AbstractCeppSiteEvent implements IUserEvent {


    /**
     * Attribute metadata objects are static constants, so every instance and every accessor call
     * returns the same object. The former name is flagged not required and has no regex.
     */
    private static final CeppEventAttributeMetadata FORMER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Former Name")
            .name("formerName")
            .required(false)
            .schemaType("string")
            .comment("The former friendly name of the user." )
            .build();

    /**
     * The pattern accepts only five hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits in
     * either case, 36 characters in all. A value wrapped in braces or written without hyphens does
     * not match.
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
     * Required, but no pattern is given, so this metadata sets no format for the name.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the user" )
            .build();

    /**
     * The pattern needs exactly one @ with at least one character other than @ or a space on each
     * side. For example, a@b matches, while a@b@c and "a b@c" do not. The attribute itself is
     * flagged optional.
     */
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
     * The schema type is integer, which matches the Integer field and the builder setter.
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

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site" )
            .build();

    /**
     * Builds the set once for the static field below. Nothing else holds the backing HashSet, and
     * it is wrapped as unmodifiable, so the set handed to EVENT_METADATA cannot be altered
     * afterwards. It holds the single base attribute serviceName.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet( noAccess );
    }

    /**
     * Must stay declared above EVENT_METADATA, which reads it during static initialization; Java
     * rejects the forward reference otherwise.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Single event-level descriptor returned by getEventMetadata(). It files the event under
     * update_content, marks it for online only and as customer-accessible, and passes the set
     * above as its tolCustomerNonAccessibleAttributes.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata
            .builder()
            .eventCategory("update_content")
            .eventType("hist_update_system_user_name")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update system user name event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonProperty("formerName")
    private final String m_formerName;

    @JsonProperty("userLuid")
    private final String m_userLuid;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("email")
    private final String m_email;

    /**
     * Boxed Integer, so a missing level stays null instead of defaulting to 0.
     */
    @JsonProperty("siteAdminLevel")
    private final Integer m_siteAdminLevel;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so callers outside the package must use builder(). The first twelve
     * parameters belong to AbstractCeppSiteEvent and the last six to this event, in the same order
     * build() passes them.
     */
    HistUpdateSystemUserName(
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
            String formerName,
            String userLuid,
            String name,
            String email,
            Integer siteAdminLevel,
            String siteName

            ) throws InvalidCeppEventAttributeException {
        // Java requires the super call first, so base attributes are handled before any of this
        // class's final fields are set.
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

            // Each field takes the value returned by validateAttribute, not the raw argument. Any
            // exception from validateAttribute propagates out of the constructor, so no instance
            // is produced. For example, eventOutcome "Success" takes this branch, because the
            // comparison ignores case.
            m_formerName = ICeppValidatedAttributes.validateAttribute(
                   formerName, getFormerNameAttributeMetadata());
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
            m_formerName = formerName;
            // For example, eventOutcome "failure" lands here, so a userLuid without hyphens or a
            // null name is kept as given. Every final field still has to be assigned in this
            // branch, or the class will not compile.
            m_userLuid = userLuid;
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;

        }

    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFormerNameAttributeMetadata() {
        return FORMER_NAME_ATTRIBUTE_METADATA;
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
     * Implements the superclass hook with the shared static descriptor, so every instance reports
     * the same event type and version.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    @NoArgsConstructor( access = AccessLevel.PACKAGE )
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistUpdateSystemUserNameBuilder
        extends AbstractCeppEventBuilder< HistUpdateSystemUserName >
        implements IUserEvent.IUserEventBuilder< HistUpdateSystemUserName > {

        /* private fields match our constructor arguments */
        private String formerName;
        private String userLuid;
        private String name;
        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        // The base setters write fields inherited from AbstractCeppEventBuilder and return this so
        // calls can be chained. They store values without checking them; all validation happens in
        // the constructor.
        @JsonProperty("actorUserId")
        @Override
        public HistUpdateSystemUserNameBuilder actorUserId( Integer actorUserId ) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistUpdateSystemUserNameBuilder eventTime( String eventTime ) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistUpdateSystemUserNameBuilder initiatingUserId( Integer initiatingUserId ) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistUpdateSystemUserNameBuilder serviceName( String serviceName ) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistUpdateSystemUserNameBuilder siteLuid( String siteLuid ) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistUpdateSystemUserNameBuilder actorUserLuid( String actorUserLuid ) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistUpdateSystemUserNameBuilder initiatingUserLuid( String initiatingUserLuid ) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistUpdateSystemUserNameBuilder licensingRoleName( String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistUpdateSystemUserNameBuilder siteRoleId( Integer siteRoleId ) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistUpdateSystemUserNameBuilder systemAdminLevel( Integer systemAdminLevel ) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The outcome set here decides, in the constructor, whether this event's own attributes
        // are validated. Leaving it unset (null) means they are.
        @JsonProperty("eventOutcome")
        @Override
        public HistUpdateSystemUserNameBuilder eventOutcome( String eventOutcome ) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistUpdateSystemUserNameBuilder eventOutcomeReason( String eventOutcomeReason ) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /* customized builder methods */
        @JsonProperty("formerName")
        public HistUpdateSystemUserNameBuilder formerName( String formerName ) {
            // Setting a field twice keeps the last value. Fields never set reach the constructor
            // as null.
            this.formerName = formerName;
            return this;
        }

        @JsonProperty("userLuid")
        @Override
        public HistUpdateSystemUserNameBuilder userLuid( String userLuid ) {
            this.userLuid = userLuid;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistUpdateSystemUserNameBuilder name( String name ) {
            this.name = name;
            return this;
        }

        @JsonProperty("email")
        @Override
        public HistUpdateSystemUserNameBuilder email( String email ) {
            this.email = email;
            return this;
        }

        @JsonProperty("siteAdminLevel")
        @Override
        public HistUpdateSystemUserNameBuilder siteAdminLevel( Integer siteAdminLevel ) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistUpdateSystemUserNameBuilder siteName( String siteName ) {
            this.siteName = siteName;
            return this;
        }

        // Passes the fields by position, so swapping two arguments of the same type, such as name
        // and email, would still compile but store values in the wrong fields. The constructor's
        // InvalidCeppEventAttributeException leaves this method without a throws clause, which
        // Java allows only for an unchecked exception.
        @Override
        public HistUpdateSystemUserName build(){
            return new HistUpdateSystemUserName(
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
                formerName,
                userLuid,
                name,
                email,
                siteAdminLevel,
                siteName
                );
        }
    }

    /**
     * Public entry point for callers outside the package, because the builder's no-argument
     * constructor is package-private.
     */
    public static HistUpdateSystemUserNameBuilder builder() {
        return new HistUpdateSystemUserNameBuilder();
    }
} // HistUpdateSystemUserName
