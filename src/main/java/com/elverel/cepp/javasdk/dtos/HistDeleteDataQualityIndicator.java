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
 * The legacy delete data quality indicator event from historical_events.
 * @see IDataQualityIndicatorEvent
 * @see HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder
 */
@JsonDeserialize(builder = HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder.class)
@Getter
@ToString(callSuper = true)
@SuppressWarnings("DataFlowIssue")
public final class HistDeleteDataQualityIndicator extends AbstractCeppSiteEvent implements IDataQualityIndicatorEvent {
    /**
     * A well-formed value is a hyphenated 36-character hex identifier in groups of 8-4-4-4-12, for
     * example "0f1e2d3c-4b5a-6978-8a9b-acbdcedfe0f1". Either case of hex digit is accepted. The
     * anchors reject surrounding whitespace or braces.
     */
    private static final CeppEventAttributeMetadata DATA_QUALITY_INDICATOR_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Data Quality Indicator Luid").name("dataQualityIndicatorLuid").required(true).schemaType("string").comment("Unique identifier").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata DATA_QUALITY_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Data Quality Type").name("dataQualityType").required(true).schemaType("string").comment("Type of data quality indicator.").build();
    /**
     * userLuid carries the same identifier pattern as dataQualityIndicatorLuid, but
     * required(false) lets it be absent. A value that is present must still match the pattern on
     * the validating path.
     */
    private static final CeppEventAttributeMetadata USER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("User Luid").name("userLuid").required(false).schemaType("string").comment("luid of user who created/updated data quality indicator.").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();
    private static final CeppEventAttributeMetadata USER_DISPLAY_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("User Display Name").name("userDisplayName").required(false).schemaType("string").comment("Display name of user who created/updated data quality indicator.").build();
    private static final CeppEventAttributeMetadata MESSAGE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Message").name("message").required(false).schemaType("string").comment("Message of data quality indicator.").build();
    /**
     * isActive and isSevere are declared with schemaType "bool" and are held as Boolean rather
     * than boolean. A missing value stays null until validation, which rejects it because both are
     * required.
     */
    private static final CeppEventAttributeMetadata IS_ACTIVE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Is Active").name("isActive").required(true).schemaType("bool").comment("Represents state of data quality indicator as true or false.").build();
    private static final CeppEventAttributeMetadata IS_SEVERE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Is Severe").name("isSevere").required(true).schemaType("bool").comment("Indicates whether a data quality indicator is severe or not. True means severe, otherwise false.").build();
    /**
     * siteName is required here, so a successful event without it fails construction.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();
    private static final CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Content Type").name("contentType").required(false).schemaType("string").comment("The type of the content item associated with the data quality indicator.").build();
    /**
     * contentLuid has no validationRegex, unlike the other two luid attributes. Any string is
     * accepted for it.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Content Luid").name("contentLuid").required(false).schemaType("string").comment("The luid of the content item associated with the data quality indicator.").build();

    /**
     * The set is wrapped unmodifiable so the shared static instance handed to EVENT_METADATA
     * cannot be changed by a caller. Adding an attribute name means adding it here, before the
     * wrap.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> tolCustomerNonAccessibleAttributes = new HashSet<>();
        // Only serviceName is listed, so it is the one attribute that
        // tolCustomerNonAccessibleAttributes marks as non-accessible to customers for this event.
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }
    /**
     * This field must be initialised before EVENT_METADATA, because static initialisers run in
     * textual order. Moving it below would pass null to the metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * The event is flagged for Online only, not Server, and as customer-accessible but not
     * internal. Consumers reading the metadata make their own decisions from these flags.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder().eventCategory("delete_content").eventType("hist_delete_data_quality_indicator").eventVersion("0.1").applicableToOnline(true).applicableToServer(false).customerAccessible(true).internalAccessible(false).comment("The legacy delete data quality indicator event from historical_events").tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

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

    @JsonIgnore
    public CeppEventAttributeMetadata getDataQualityIndicatorLuidAttributeMetadata() {
        return HistDeleteDataQualityIndicator.DATA_QUALITY_INDICATOR_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDataQualityTypeAttributeMetadata() {
        return HistDeleteDataQualityIndicator.DATA_QUALITY_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserLuidAttributeMetadata() {
        return HistDeleteDataQualityIndicator.USER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUserDisplayNameAttributeMetadata() {
        return HistDeleteDataQualityIndicator.USER_DISPLAY_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getMessageAttributeMetadata() {
        return HistDeleteDataQualityIndicator.MESSAGE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsActiveAttributeMetadata() {
        return HistDeleteDataQualityIndicator.IS_ACTIVE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsSevereAttributeMetadata() {
        return HistDeleteDataQualityIndicator.IS_SEVERE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return HistDeleteDataQualityIndicator.SITE_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentTypeAttributeMetadata() {
        return HistDeleteDataQualityIndicator.CONTENT_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata() {
        return HistDeleteDataQualityIndicator.CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    /**
     * Every instance returns the same static metadata object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return HistDeleteDataQualityIndicator.EVENT_METADATA;
    }

    /**
     * Initializes a new instance of {@link HistDeleteDataQualityIndicator} with the specified values.
     * @param actorUserId Server ID of actor user.
     * @param eventTime Timestamp captured when an event was generated.
     * @param initiatingUserId Server ID of initiating user.
     * @param serviceName The name of the service that generates an event.
     * @param siteLuid Unique identifier for site.
     * @param actorUserLuid Unique identifier for actor user.
     * @param initiatingUserLuid Unique identifier for initiating user.
     * @param licensingRoleName License role name of initiating user.
     * @param siteRoleId Site role ID of initiating user.
     * @param systemAdminLevel System admin level of initiating user.
     * @param eventOutcome Outcome for an event.
     * @param eventOutcomeReason Additional information regarding outcome for a failure.
     * @param dataQualityIndicatorLuid Unique identifier for the data quality indicator.
     * @param dataQualityType Type of data quality indicator.
     * @param userLuid luid of user who created/updated data quality indicator.
     * @param userDisplayName Display name of user who created/updated data quality indicator.
     * @param message Message of data quality indicator.
     * @param isActive Represents state of data quality indicator as true or false.
     * @param isSevere Indicates whether a data quality indicator is severe or not. True means severe, otherwise false.
     * @param siteName The name of the site.
     * @param contentType The type of the content item associated with the data quality indicator.
     * @param contentLuid The luid of the content item associated with the data quality indicator.
     * @exception InvalidCeppEventAttributeException Thrown if an invalid event attribute is passed in.
     */
    HistDeleteDataQualityIndicator(Integer actorUserId, String eventTime, Integer initiatingUserId, String serviceName, String siteLuid, String actorUserLuid, String initiatingUserLuid, String licensingRoleName, Integer siteRoleId, Integer systemAdminLevel, String eventOutcome, String eventOutcomeReason, String dataQualityIndicatorLuid, String dataQualityType, String userLuid, String userDisplayName, String message, Boolean isActive, Boolean isSevere, String siteName, String contentType, String contentLuid)
            throws InvalidCeppEventAttributeException {
        // The base event fields go to the superclass before either branch runs. Any checks the
        // superclass makes on them apply whether or not this class validates its own attributes.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        // Attributes are validated only for successful (or unspecified) outcomes.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            this.m_dataQualityIndicatorLuid = dataQualityIndicatorLuid;
            this.m_dataQualityType = dataQualityType;
            this.m_userLuid = userLuid;
            this.m_userDisplayName = userDisplayName;
            this.m_message = message;
            this.m_isActive = isActive;
            this.m_isSevere = isSevere;
            this.m_siteName = siteName;
            this.m_contentType = contentType;
            this.m_contentLuid = contentLuid;
        } else {
            // Each attribute is checked against its own metadata: the required flag, and the
            // validation regex where one is set. The first failing attribute throws
            // InvalidCeppEventAttributeException out of the constructor, so build() returns no
            // partially checked event. The value is assigned from the validator's return, not from
            // the raw argument.
            this.m_dataQualityIndicatorLuid = ICeppValidatedAttributes.validateAttribute(dataQualityIndicatorLuid, getDataQualityIndicatorLuidAttributeMetadata());
            this.m_dataQualityType = ICeppValidatedAttributes.validateAttribute(dataQualityType, getDataQualityTypeAttributeMetadata());
            this.m_userLuid = ICeppValidatedAttributes.validateAttribute(userLuid, getUserLuidAttributeMetadata());
            this.m_userDisplayName = ICeppValidatedAttributes.validateAttribute(userDisplayName, getUserDisplayNameAttributeMetadata());
            this.m_message = ICeppValidatedAttributes.validateAttribute(message, getMessageAttributeMetadata());
            this.m_isActive = ICeppValidatedAttributes.validateAttribute(isActive, getIsActiveAttributeMetadata());
            this.m_isSevere = ICeppValidatedAttributes.validateAttribute(isSevere, getIsSevereAttributeMetadata());
            this.m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
            this.m_contentType = ICeppValidatedAttributes.validateAttribute(contentType, getContentTypeAttributeMetadata());
            this.m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
        }
    }

    /**
     * Creates a {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}.
     * @return A {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}.
     */
    public static HistDeleteDataQualityIndicatorBuilder builder() {
        return new HistDeleteDataQualityIndicatorBuilder();
    }

    /**
     * Defines a builder used to create an instance of {@link HistDeleteDataQualityIndicator}.
     */
    @JsonPOJOBuilder(withPrefix = "")
    // The serialized "metadata" property is ignored when deserializing.
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteDataQualityIndicatorBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteDataQualityIndicator> implements IDataQualityIndicatorEvent.IDataQualityIndicatorEventBuilder<HistDeleteDataQualityIndicator> {
        /**
         * Builder fields start as null. Any field the caller never sets reaches the constructor as
         * null and is checked only by the required flag on the validating path.
         */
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

        /**
         * Initializes a new instance of a {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}.
         */
        HistDeleteDataQualityIndicatorBuilder() {
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteDataQualityIndicatorBuilder actorUserId(Integer actorUserId) {
            // The inherited base fields are set directly on the parent builder's fields. The
            // override exists to return this concrete builder type, which keeps the fluent chain
            // typed, and to bind the JSON name.
            this.actorUserId = actorUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventTime")
        public HistDeleteDataQualityIndicatorBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteDataQualityIndicatorBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("serviceName")
        public HistDeleteDataQualityIndicatorBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteLuid")
        public HistDeleteDataQualityIndicatorBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteDataQualityIndicatorBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteDataQualityIndicatorBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteDataQualityIndicatorBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteDataQualityIndicatorBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteDataQualityIndicatorBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteDataQualityIndicatorBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteDataQualityIndicatorBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_dataQualityIndicatorLuid} value.
         * @param dataQualityIndicatorLuid Unique identifier for the data quality indicator.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("dataQualityIndicatorLuid")
        public HistDeleteDataQualityIndicatorBuilder dataQualityIndicatorLuid(String dataQualityIndicatorLuid) {
            // The setter does no checking. A malformed value is caught only when build() runs the
            // constructor.
            this.dataQualityIndicatorLuid = dataQualityIndicatorLuid;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_dataQualityType} value.
         * @param dataQualityType Type of data quality indicator.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("dataQualityType")
        public HistDeleteDataQualityIndicatorBuilder dataQualityType(String dataQualityType) {
            this.dataQualityType = dataQualityType;
            return this;
        }

        /**
         * Sets {@link HistDeleteDataQualityIndicator#m_userLuid} value.
         * @param userLuid luid of user who created/updated data quality indicator.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("userLuid")
        public HistDeleteDataQualityIndicatorBuilder userLuid(String userLuid) {
            this.userLuid = userLuid;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_userDisplayName} value.
         * @param userDisplayName Display name of user who created/updated data quality indicator.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("userDisplayName")
        public HistDeleteDataQualityIndicatorBuilder userDisplayName(String userDisplayName) {
            this.userDisplayName = userDisplayName;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_message} value.
         * @param message Message of data quality indicator.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("message")
        public HistDeleteDataQualityIndicatorBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_isActive} value.
         * @param isActive Represents state of data quality indicator as true or false.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("isActive")
        public HistDeleteDataQualityIndicatorBuilder isActive(Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_isSevere} value.
         * @param isSevere Indicates whether a data quality indicator is severe or not. True means severe, otherwise
         * false.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("isSevere")
        public HistDeleteDataQualityIndicatorBuilder isSevere(Boolean isSevere) {
            this.isSevere = isSevere;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_siteName} value.
         * @param siteName The name of the site.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("siteName")
        public HistDeleteDataQualityIndicatorBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_contentType} value.
         * @param contentType The type of the content item associated with the data quality indicator.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("contentType")
        public HistDeleteDataQualityIndicatorBuilder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * Sets the {@link HistDeleteDataQualityIndicator#m_contentLuid} value.
         * @param contentLuid The luid of the content item associated with the data quality indicator.
         * @return {@link HistDeleteDataQualityIndicator.HistDeleteDataQualityIndicatorBuilder}
         */
        @Override
        @JsonProperty("contentLuid")
        public HistDeleteDataQualityIndicatorBuilder contentLuid(String contentLuid) {
            this.contentLuid = contentLuid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public HistDeleteDataQualityIndicator build() {
            // The argument order must match the constructor's parameter list exactly. Many
            // neighbouring parameters share a type, for example the consecutive String luids and
            // the two Booleans, so a swap would still compile but would store values in the wrong
            // fields.
            return new HistDeleteDataQualityIndicator(this.actorUserId, this.eventTime, this.initiatingUserId, this.serviceName, this.siteLuid, this.actorUserLuid, this.initiatingUserLuid, this.licensingRoleName, this.siteRoleId, this.systemAdminLevel, this.eventOutcome, this.eventOutcomeReason, this.dataQualityIndicatorLuid, this.dataQualityType, this.userLuid, this.userDisplayName, this.message, this.isActive, this.isSevere, this.siteName, this.contentType, this.contentLuid);
        }
    }
}
