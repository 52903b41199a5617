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
 Usage scenario: Display Sheets as Tabs
 */
@JsonDeserialize(builder = DisplaySheetTabs.DisplaySheetTabsBuilder.class)
public final class DisplaySheetTabs extends AbstractCeppSiteEvent {

    private static final CeppEventAttributeMetadata WORKBOOK_ID_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder().displayName("Workbook ID").name("workbookId").required(true)
            .schemaType("integer").comment("The integer identifier of the workbook").build();

    private static final CeppEventAttributeMetadata DISPLAY_TABS_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder().displayName("Display Tabs").name("displayTabs").required(true)
            .schemaType("bool").comment("Is Display tabs").build();

    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA
            = CeppEventAttributeMetadata.builder().displayName("Is Error").name("isError").required(true)
            .schemaType("bool").comment("Indicates if the audit scenario completed successfully, or failed with an error")
            .build();

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("security").eventType("display_sheet_tabs").eventVersion("1.0")
            .applicableToOnline(true).applicableToServer(true)
            .customerAccessible(true).internalAccessible(false)
            .comment("Display Sheets as Tabs")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES).build();

    @JsonProperty("workbookId")
    private final Integer m_workbookId;

    @JsonProperty("displayTabs")
    private final Boolean m_displayTabs;

    @JsonProperty("isError")
    private final Boolean m_isError;


    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    DisplaySheetTabs(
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
                     final Integer workbookId,
                     final Boolean displayTabs,
                     final Boolean isError            ) throws InvalidCeppEventAttributeException {
        super(actorUserId, eventTime, initiatingUserId, serviceName,
                siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName,
                siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            m_workbookId = ICeppValidatedAttributes.validateAttribute(workbookId, getWorkbookIdAttributeMetadata());
            m_displayTabs = ICeppValidatedAttributes.validateAttribute(displayTabs, getDisplayTabsAttributeMetadata());
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        } else {
            m_workbookId = workbookId;
            m_displayTabs = displayTabs;
            m_isError = isError;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookIdAttributeMetadata() {
        return WORKBOOK_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDisplayTabsAttributeMetadata() {
        return DISPLAY_TABS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    public static DisplaySheetTabsBuilder builder() {
        return new DisplaySheetTabsBuilder();
    }

    @Generated
    public Integer getWorkbookId() {
        return m_workbookId;
    }

    @Generated
    public Boolean getDisplayTabs() {
        return m_displayTabs;
    }

    @Generated
    public Boolean getIsError() {
        return m_isError;
    }

    @Override
    @Generated
    public String toString() {
        return "DisplaySheetTabs(super=" + super.toString() + ", m_workbookId=" + getWorkbookId() + ", m_displayTabs="
                + getDisplayTabs() + ", m_isError=" + getIsError() + ")";
    }

    /**
     * Builder for DisplaySheetTabs
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = "metadata")
    public static class DisplaySheetTabsBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<DisplaySheetTabs> {
        private Integer workbookId;
        private Boolean displayTabs;
        private Boolean isError;

        DisplaySheetTabsBuilder() {
            // default constructor for DisplaySheetTabsBuilder
        }

        @Override
        @JsonProperty("actorUserId")
        public DisplaySheetTabsBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public DisplaySheetTabsBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public DisplaySheetTabsBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }


        @Override
        @JsonProperty("serviceName")
        public DisplaySheetTabsBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public DisplaySheetTabsBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public DisplaySheetTabsBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public DisplaySheetTabsBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public DisplaySheetTabsBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public DisplaySheetTabsBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public DisplaySheetTabsBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public DisplaySheetTabsBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public DisplaySheetTabsBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("workbookId")
        public DisplaySheetTabsBuilder workbookId(final Integer workbookId) {
            this.workbookId = workbookId;
            return this;
        }

        @JsonProperty("displayTabs")
        public DisplaySheetTabsBuilder displayTabs(final Boolean displayTabs) {
            this.displayTabs = displayTabs;
            return this;
        }

        @JsonProperty("isError")
        public DisplaySheetTabsBuilder isError(final Boolean isError) {
            this.isError = isError;
            return this;
        }

         @Override
        public DisplaySheetTabs build() {
            return new DisplaySheetTabs(actorUserId, eventTime, initiatingUserId, serviceName,
                    siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                    eventOutcome, eventOutcomeReason,
                                    workbookId, displayTabs, isError);
            }
    }
}
