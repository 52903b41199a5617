/*
 * Models an immutable historical "create data quality indicator" event and the builder that both
 * Java callers and Jackson use to make it. Static metadata objects describe each of the ten
 * event-specific attributes and the event as a whole. Builder setters only record values, and
 * build() hands them in a fixed order to the package-private constructor. The constructor passes
 * the shared site-event fields to AbstractCeppSiteEvent, then either stores the ten specific
 * values as given or runs each one through ICeppValidatedAttributes.validateAttribute, depending
 * on eventOutcome. The metadata getters are marked JsonIgnore, so only the attribute values carry
 * JSON names.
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

/**
 * The legacy create data quality indicator event
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistCreateDataQualityIndicator.HistCreateDataQualityIndicatorBuilder.class)
public final class HistCreateDataQualityIndicator extends AbstractCeppSiteEvent implements IDataQualityIndicatorEvent {
    /**
     * Required and regex-checked. The pattern accepts the 8-4-4-4-12 hexadecimal layout in either
     * letter case, so "123E4567-e89b-12d3-a456-426614174000" matches, while a value without
     * hyphens or with 31 hex digits in the last group does not.
     */
    private static final CeppEventAttributeMetadata DATA_QUALITY_INDICATOR_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Data Quality Indicator Luid")
                    .name("dataQualityIndicatorLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("Unique identifier")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Required, but it has no validationRegex, so any string shape is left to whatever the
     * validator does with the required flag alone.
     */
    private static final CeppEventAttributeMetadata DATA_QUALITY_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Data Quality Type")
                    .name("dataQualityType")
                    .required(true)
                    .schemaType("string")
                    .comment("Type of data quality indicator.")
                    .build();
    /**
     * Optional, but it carries the same hexadecimal layout pattern as the indicator luid. A
     * supplied value is checked against that pattern, and only the required flag is relaxed.
     */
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("User Luid")
                    .name("userLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("luid of user who created/updated data quality indicator.")
                    .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();
    /**
     * Optional free-text attribute with no pattern. It is kept apart from userLuid, which has its
     * own shape rule.
     */
    private static final CeppEventAttributeMetadata USER_DISPLAY_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("User Display Name")
                    .name("userDisplayName")
                    .required(false)
                    .schemaType("string")
                    .comment("Display name of user who created/updated data quality indicator.")
                    .build();
    /**
     * Optional free-text attribute with no pattern.
     */
    private static final CeppEventAttributeMetadata MESSAGE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Message")
                    .name("message")
                    .required(false)
                    .schemaType("string")
                    .comment("Message of data quality indicator.")
                    .build();
    /**
     * Declared with schemaType "bool" and paired with a Boolean field, not a primitive. As a
     * result, a missing value reaches the validator as null and can be checked against
     * required=true instead of silently becoming false.
     */
    private static final CeppEventAttributeMetadata IS_ACTIVE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Active")
                    .name("isActive")
                    .required(true)
                    .schemaType("bool")
                    .comment("Represents state of data quality indicator as true or false.")
                    .build();
    /**
     * Same required "bool" shape as isActive; the field is a Boolean wrapper so that absence stays
     * distinguishable from false.
     */
    private static final CeppEventAttributeMetadata IS_SEVERE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Is Severe")
                    .name("isSevere")
                    .required(true)
                    .schemaType("bool")
                    .comment("Indicates whether a data quality indicator is severe or not. True means severe, otherwise false.")
                    .build();
    /**
     * Required string naming the site. It is separate from siteLuid, which the base class
     * receives.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();
    /**
     * Optional with no pattern; it is only present when the indicator is tied to a content item.
     */
    private static final CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content Type")
                    .name("contentType")
                    .required(false)
                    .schemaType("string")
                    .comment("The type of the content item associated with the data quality indicator.")
                    .build();
    /**
     * Optional, and unlike the other luid attributes it has no validationRegex, so its format is
     * not pattern-checked here.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Content Luid")
                    .name("contentLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("The luid of the content item associated with the data quality indicator.")
                    .build();
    /**
     * Must stay declared above EVENT_METADATA. Static fields initialise in textual order, so
     * moving this line below would hand null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Builds the set once, during class initialisation, and wraps it so that callers receiving it
     * through the event metadata cannot add or remove names.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        // The only name listed is serviceName, a base-class field, so none of this event's own ten
        // attributes is marked non-accessible here.
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Shared by every instance; getEventMetadata returns this same object rather than building one
     * per event.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("create_content")
        .eventType("hist_create_data_quality_indicator")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy create data quality indicator event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * Each JsonProperty sets the serialised key to the builder's property name, so JSON written
     * from an event uses the same keys the builder reads back.
     */
    @JsonProperty("dataQualityIndicatorLuid")
    private final String m_dataQualityIndicatorLuid;
    @JsonProperty("dataQualityType")
    private final String m_dataQualityType;
    @JsonProperty("userLuid")
    private final String m_userLuid;
    @JsonProperty("userDisplayName")
    private final String m_userDisplayName;
    @JsonProperty("message")
    private final String m_message;
    /**
     * Boolean wrapper: holds null when the outcome is a non-success one and no value was given.
     */
    @JsonProperty("isActive")
    private final Boolean m_isActive;
    @JsonProperty("isSevere")
    private final Boolean m_isSevere;
    @JsonProperty("siteName")
    private final String m_siteName;
    @JsonProperty("contentType")
    private final String m_contentType;
    @JsonProperty("contentLuid")
    private final String m_contentLuid;

    /**
     * Package-private constructor; attributes are validated unless the event outcome is a non-success one.
     */
    /* default */ HistCreateDataQualityIndicator(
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
            final String dataQualityIndicatorLuid,
            final String dataQualityType,
            final String userLuid,
            final String userDisplayName,
            final String message,
            final Boolean isActive,
            final Boolean isSevere,
            final String siteName,
            final String contentType,
            final String contentLuid) throws InvalidCeppEventAttributeException {
        // The shared fields go to the superclass first, because Java requires the super call
        // before any field of this class is assigned.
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
        // Chooses the branch by outcome. A null outcome or "success" in any letter case (for
        // example "SUCCESS") takes the validated else-branch. Any other text, such as "failure",
        // skips validation, so required attributes may be null and patterned ones need not match.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Raw assignment; no required or pattern rule is applied on this path.
            m_dataQualityIndicatorLuid = dataQualityIndicatorLuid;
            m_dataQualityType = dataQualityType;
            m_userLuid = userLuid;
            m_userDisplayName = userDisplayName;
            m_message = message;
            m_isActive = isActive;
            m_isSevere = isSevere;
            m_siteName = siteName;
            m_contentType = contentType;
            m_contentLuid = contentLuid;
        } else {
            // The value returned by validateAttribute is what gets stored, not the raw argument,
            // and any rejection surfaces as the InvalidCeppEventAttributeException declared by the
            // constructor. Because the checks run in this order, an earlier attribute fails before
            // later ones are looked at.
            m_dataQualityIndicatorLuid = ICeppValidatedAttributes.validateAttribute(dataQualityIndicatorLuid, getDataQualityIndicatorLuidAttributeMetadata());
            m_dataQualityType = ICeppValidatedAttributes.validateAttribute(dataQualityType, getDataQualityTypeAttributeMetadata());
            m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            m_userDisplayName = ICeppValidatedAttributes.validateAttribute(userDisplayName, getUserDisplayNameAttributeMetadata());
            m_message = ICeppValidatedAttributes.validateAttribute(message, getMessageAttributeMetadata());
            // Boolean values use the same generic validateAttribute as strings, paired with the
            // "bool" metadata.
            m_isActive = ICeppValidatedAttributes.validateAttribute(isActive, getIsActiveAttributeMetadata());
            m_isSevere = ICeppValidatedAttributes.validateAttribute(isSevere, getIsSevereAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
            m_contentType = ICeppValidatedAttributes.validateAttribute(contentType, getContentTypeAttributeMetadata());
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
        }
    }

    /**
     * JsonIgnore keeps these metadata accessors out of the serialised event. Without it, Jackson
     * could emit them as extra properties beside the attribute values.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getDataQualityIndicatorLuidAttributeMetadata() {
        return DATA_QUALITY_INDICATOR_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDataQualityTypeAttributeMetadata() {
        return DATA_QUALITY_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
        return USER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserDisplayNameAttributeMetadata() {
        return USER_DISPLAY_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getMessageAttributeMetadata() {
        return MESSAGE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsActiveAttributeMetadata() {
        return IS_ACTIVE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsSevereAttributeMetadata() {
        return IS_SEVERE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentTypeAttributeMetadata() {
        return CONTENT_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single static EVENT_METADATA, so category, type and version are identical for
     * every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Return a builder
     *
     * @return builder
     */
    public static HistCreateDataQualityIndicatorBuilder builder() {
        // Each call gives a fresh builder with all fields null, so nothing carries over between
        // events built from separate builders.
        return new HistCreateDataQualityIndicatorBuilder();
    }

    /**
     * The class is used to build an instance of HistCreateDataQualityIndicator Cepp Event.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" })
    public static class HistCreateDataQualityIndicatorBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistCreateDataQualityIndicator>
            implements IDataQualityIndicatorEvent.IDataQualityIndicatorEventBuilder<HistCreateDataQualityIndicator> {
        // Holds values until build(). The base-class fields such as actorUserId are inherited from
        // AbstractCeppEventBuilder and are set through the overrides below.
        private String dataQualityIndicatorLuid;
        private String dataQualityType;
        private String userLuid;
        private String userDisplayName;
        private String message;
        private Boolean isActive;
        private Boolean isSevere;
        private String siteName;
        private String contentType;
        private String contentLuid;

        /* default */ HistCreateDataQualityIndicatorBuilder() { }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("actorUserId")
        public HistCreateDataQualityIndicatorBuilder actorUserId(final Integer actorUserId) {
            // Each setter overrides the base builder's version only to return this concrete
            // builder type, so chained calls keep access to the data-quality setters. No setter
            // checks its input; checking happens in the constructor.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventTime")
        public HistCreateDataQualityIndicatorBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserId")
        public HistCreateDataQualityIndicatorBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("serviceName")
        public HistCreateDataQualityIndicatorBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteLuid")
        public HistCreateDataQualityIndicatorBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("actorUserLuid")
        public HistCreateDataQualityIndicatorBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistCreateDataQualityIndicatorBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("licensingRoleName")
        public HistCreateDataQualityIndicatorBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteRoleId")
        public HistCreateDataQualityIndicatorBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("systemAdminLevel")
        public HistCreateDataQualityIndicatorBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistCreateDataQualityIndicatorBuilder eventOutcome(final String eventOutcome) {
            // The value set here decides in the constructor whether the ten specific attributes
            // are validated, so it matters even though the setter only stores it.
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistCreateDataQualityIndicatorBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("dataQualityIndicatorLuid")
        public HistCreateDataQualityIndicatorBuilder dataQualityIndicatorLuid(final String dataQualityIndicatorLuid) {
            // With withPrefix = "" on the class, Jackson matches a JSON key like
            // "dataQualityIndicatorLuid" straight to this method name. The JsonProperty makes that
            // mapping explicit. A "metadata" key in the input is skipped because of the
            // JsonIgnoreProperties on the class.
            this.dataQualityIndicatorLuid = dataQualityIndicatorLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("dataQualityType")
        public HistCreateDataQualityIndicatorBuilder dataQualityType(final String dataQualityType) {
            this.dataQualityType = dataQualityType;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("userLuid")
        public HistCreateDataQualityIndicatorBuilder userLuid(final String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("userDisplayName")
        public HistCreateDataQualityIndicatorBuilder userDisplayName(final String userDisplayName) {
            this.userDisplayName = userDisplayName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("message")
        public HistCreateDataQualityIndicatorBuilder message(final String message) {
            this.message = message;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("isActive")
        public HistCreateDataQualityIndicatorBuilder isActive(final Boolean isActive) {
            // Accepts a Boolean, so a JSON null or an absent key leaves the field null rather than
            // false.
            this.isActive = isActive;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("isSevere")
        public HistCreateDataQualityIndicatorBuilder isSevere(final Boolean isSevere) {
            this.isSevere = isSevere;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteName")
        public HistCreateDataQualityIndicatorBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("contentType")
        public HistCreateDataQualityIndicatorBuilder contentType(final String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("contentLuid")
        public HistCreateDataQualityIndicatorBuilder contentLuid(final String contentLuid) {
            // Last setter; like the others it may be called repeatedly, and the final value wins.
            this.contentLuid = contentLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public HistCreateDataQualityIndicator build() {
            // Arguments are positional and many share the type String, so swapping two here would
            // still compile but store values under the wrong attribute. The order must mirror the
            // constructor's parameter list exactly. The builder keeps its values, so a second
            // build() returns a new, separate event with the same contents.
            return new HistCreateDataQualityIndicator(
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
                    dataQualityIndicatorLuid,
                    dataQualityType,
                    userLuid,
                    userDisplayName,
                    message,
                    isActive,
                    isSevere,
                    siteName,
                    contentType,
                    contentLuid);
        }
    }

}
