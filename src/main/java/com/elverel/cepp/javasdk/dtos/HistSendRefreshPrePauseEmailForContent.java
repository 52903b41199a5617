/*
 * Defines one immutable event type for a historical record that a refresh pre-pause email was sent
 * for a piece of content. Instances are created only through the nested builder, either by chained
 * setter calls or by Jackson deserialization routed to that builder. build() passes every
 * collected value to a single constructor. The constructor hands the twelve common attributes to
 * the superclass and then stores the nine event-specific ones, checking each against its static
 * attribute metadata unless the outcome marks the event as not successful. Static metadata objects
 * are shared by every instance and are exposed through @JsonIgnore getters so they never appear in
 * serialized output.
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

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper=true)
@JsonDeserialize(builder = HistSendRefreshPrePauseEmailForContent.HistSendRefreshPrePauseEmailForContentBuilder.class)
public final class HistSendRefreshPrePauseEmailForContent extends AbstractCeppSiteEvent implements IUserEvent
{
    //-----------------------------------------
    // Attribute Metadata
    //-----------------------------------------
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Content Name")
            .name("contentName")
            .required(false)
            .schemaType("string")
            .comment("The name of the content that records that a refresh pre-pause email was sent.")
            .build();

    /**
     * Like the content name, the content and owner attributes are marked not required, so a null
     * value for them is expected to pass validation in the success branch.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Content Luid")
            .name("contentLuid")
            .required(false)
            .schemaType("string")
            .comment("The LUID of the content that records that a refresh pre-pause email was sent.")
            .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(false)
            .schemaType("string")
            .comment("The name of the content owner.")
            .build();

    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(false)
            .schemaType("string")
            .comment("The LUID of the content owner.")
            .build();

    /**
     * Required, and a value must match the pattern: five hyphen-separated hex groups of 8, 4, 4, 4
     * and 12 characters in either case, for example 0a1B2c3d-0000-4fff-8aaa-0123456789ab; a value
     * without hyphens or with a missing group does not match.
     */
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("User Luid")
            .name("userLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier for the user")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required with no pattern, so only the presence rules applied by the shared validator govern
     * the user name.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("Name of the user")
            .build();

    /**
     * Optional, but when given it must contain exactly one '@' with at least one non-space,
     * non-'@' character on each side: "a@b" matches, while "a b@c" and "a@b@c" do not.
     */
    private static final CeppEventAttributeMetadata EMAIL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Email")
            .name("email")
            .required(false)
            .schemaType("string")
            .comment("Email of the user")
            .validationRegex("^[^@ ]+@[^@ ]+$")
            .build();

    /**
     * The only integer-typed attribute here, which is why the matching field and builder setter
     * use a boxed Integer rather than a String.
     */
    private static final CeppEventAttributeMetadata SITE_ADMIN_LEVEL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Admin Level")
            .name("siteAdminLevel")
            .required(true)
            .schemaType("integer")
            .comment("Indicates if this user is a site admin. 5 : site admin, 0 : not site admin.")
            .build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay above EVENT_METADATA, because static initializers run in textual order and the
     * event metadata builder below would otherwise receive null for this set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One shared event-level descriptor: this event applies to online only, is customer accessible
     * but not internal, and withholds the attributes in the set above from customers.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("send_email")
            .eventType("hist_send_refresh_pre_pause_email_for_content")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy event from historical_events which records that a refresh pre-pause email has been sent")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    //-----------------------------------------
    // Event-specific fields
    //-----------------------------------------
    @JsonProperty("contentName")
    private final String m_contentName;
    /**
     * Each event-specific field is final and assigned exactly once in the constructor, so an event
     * cannot change after build().
     */
    @JsonProperty("contentLuid")
    private final String m_contentLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    /**
     * Holds the user identifier checked against the hex-group pattern when the outcome is treated
     * as a success.
     */
    @JsonProperty("userLuid")
    private final String m_userLuid;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("email")
    private final String m_email;

    /**
     * Boxed so an absent value can travel from the builder as null instead of defaulting to 0.
     */
    @JsonProperty("siteAdminLevel")
    private final Integer m_siteAdminLevel;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the set of attribute names withheld from customers, currently only "serviceName", and
     * wraps it so that callers reading it through the event metadata get an
     * UnsupportedOperationException if they try to modify it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> tolCustomerNonAccessibleAttributes = new HashSet<String>();
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }

    // Invoked from the builder's build().
    HistSendRefreshPrePauseEmailForContent(Integer actor_user_id,
                                           String event_time,
                                           Integer initiating_user_id,
                                           String service_name,
                                           String site_luid,
                                           String actor_user_luid,
                                           String initiating_user_luid,
                                           String licensing_role_name,
                                           Integer site_role_id,
                                           Integer system_admin_level,
                                           String event_outcome,
                                           String event_outcome_reason,
                                           String contentName,
                                           String contentLuid,
                                           String ownerName,
                                           String ownerLuid,
                                           String userLuid,
                                           String name,
                                           String email,
                                           Integer siteAdminLevel,
                                           String siteName) throws InvalidCeppEventAttributeException
    {
        // The superclass receives the common attributes first, as Java requires, in the same order
        // as this constructor's leading parameters.
        super(actor_user_id,
                event_time,
                initiating_user_id,
                service_name,
                site_luid,
                actor_user_luid,
                initiating_user_luid,
                licensing_role_name,
                site_role_id,
                system_admin_level,
                event_outcome,
                event_outcome_reason);

        // If event_outcome is set to a non null value and not equal to the string "success", the event-specific
        // attributes are stored without validation.
        if (event_outcome != null && !event_outcome.equalsIgnoreCase("success")) {
            // Example: eventOutcome "failure" lands here and keeps, say, a userLuid without
            // hyphens exactly as given, while "SUCCESS" (compared ignoring case) or a null outcome
            // goes to the validating branch.
            m_contentName = contentName;
            m_contentLuid = contentLuid;
            m_ownerName = ownerName;
            m_ownerLuid = ownerLuid;
            m_userLuid = userLuid;
            m_name = name;
            m_email = email;
            m_siteAdminLevel = siteAdminLevel;
            m_siteName = siteName;
        }
        else {
            // validate all event-specific parameters
            m_contentName = ICeppValidatedAttributes.validateAttribute(contentName, getContentNameAttributeMetadata());
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            // userLuid is the first required attribute checked, so for an event with both a bad
            // userLuid and a missing name the error reported concerns userLuid.
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_email = ICeppValidatedAttributes.validateAttribute(email, getEmailAttributeMetadata());
            // The same generic validator handles the Integer value, with the "integer" schema type
            // in its metadata distinguishing it from the string attributes.
            m_siteAdminLevel = ICeppValidatedAttributes.validateAttribute(siteAdminLevel, getSiteAdminLevelAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    public @JsonIgnore CeppEventAttributeMetadata getContentNameAttributeMetadata() {
        return CONTENT_NAME_ATTRIBUTE_METADATA;
    }

    public @JsonIgnore CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    public @JsonIgnore CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    public @JsonIgnore CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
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
     * Every instance returns the same static descriptor, so per-event changes to it are not
     * possible through this method.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    public static HistSendRefreshPrePauseEmailForContentBuilder builder()
    {
        return new HistSendRefreshPrePauseEmailForContentBuilder();
    }

    /**
     * Builder for this event.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = {"metadata"})
    public static class HistSendRefreshPrePauseEmailForContentBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistSendRefreshPrePauseEmailForContent>
            implements IUserEvent.IUserEventBuilder<HistSendRefreshPrePauseEmailForContent>
    {
        // Every field starts as null, and any attribute never set reaches the constructor as null,
        // which the required checks then judge in the success branch.
        private String contentName;
        private String contentLuid;
        private String ownerName;
        private String ownerLuid;
        private String userLuid;
        private String name;


        private String email;
        private Integer siteAdminLevel;
        private String siteName;

        // Package-private so that construction goes through builder() or Jackson rather than
        // direct instantiation from outside the package.
        HistSendRefreshPrePauseEmailForContentBuilder() {}

        // The common-attribute setters assign fields inherited from the abstract builder and are
        // overridden only to return this concrete builder type, so a chain can continue into the
        // event-specific setters.
        @Override
        @JsonProperty("actorUserId")
        public HistSendRefreshPrePauseEmailForContentBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistSendRefreshPrePauseEmailForContentBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistSendRefreshPrePauseEmailForContentBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistSendRefreshPrePauseEmailForContentBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistSendRefreshPrePauseEmailForContentBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistSendRefreshPrePauseEmailForContentBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistSendRefreshPrePauseEmailForContentBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistSendRefreshPrePauseEmailForContentBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistSendRefreshPrePauseEmailForContentBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistSendRefreshPrePauseEmailForContentBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The value stored here decides, at build(), whether the event-specific attributes are
        // validated or kept as given.
        @Override
        @JsonProperty("eventOutcome")
        public HistSendRefreshPrePauseEmailForContentBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistSendRefreshPrePauseEmailForContentBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // The four content and owner setters carry no @Override because they belong to this event
        // alone, while the user-related setters below implement methods from a supertype.
        @JsonProperty("contentName")
        public HistSendRefreshPrePauseEmailForContentBuilder contentName(String contentName) {
            this.contentName = contentName;
            return this;
        }

        @JsonProperty("contentLuid")
        public HistSendRefreshPrePauseEmailForContentBuilder contentLuid(String contentLuid) {
            this.contentLuid = contentLuid;
            return this;
        }

        @JsonProperty("ownerName")
        public HistSendRefreshPrePauseEmailForContentBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @JsonProperty("ownerLuid")
        public HistSendRefreshPrePauseEmailForContentBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        // Sets the value later checked against the required hex-group pattern in a success-outcome
        // build.
        @Override
        @JsonProperty("userLuid")
        public HistSendRefreshPrePauseEmailForContentBuilder userLuid(String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistSendRefreshPrePauseEmailForContentBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("email")
        public HistSendRefreshPrePauseEmailForContentBuilder email(String email) {
            this.email = email;
            return this;
        }

        // Takes a boxed Integer, so passing null clears a previously set level before build().
        @Override
        @JsonProperty("siteAdminLevel")
        public HistSendRefreshPrePauseEmailForContentBuilder siteAdminLevel(Integer siteAdminLevel) {
            this.siteAdminLevel = siteAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistSendRefreshPrePauseEmailForContentBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        // Arguments must follow the constructor's parameter order exactly; most are Strings, so
        // swapping two of them, such as contentName and contentLuid, would compile and silently
        // misplace values. Each call creates a new event from the builder's current state, so one
        // builder can produce several events.
        @Override
        public HistSendRefreshPrePauseEmailForContent build() {
            return new HistSendRefreshPrePauseEmailForContent(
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
                    contentName,
                    contentLuid,
                    ownerName,
                    ownerLuid,
                    userLuid,
                    name,
                    email,
                    siteAdminLevel,
                    siteName
            );
        }
    }
}
