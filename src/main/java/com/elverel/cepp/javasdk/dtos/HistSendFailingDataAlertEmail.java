/*
 * Represents one historical failing-data-alert email event as an immutable value. It is built
 * either in code through the nested builder or by Jackson, which the class annotation routes
 * through that same builder. The builder gathers the twelve common event attributes inherited from
 * its abstract parent plus seventeen event-specific attributes, and build() hands all of them to
 * the package-private constructor. The constructor passes the common ones to the parent. Depending
 * on the event outcome, it then either stores the event-specific values as given or runs each
 * through ICeppValidatedAttributes.validateAttribute with its static metadata. Per-attribute and
 * per-event metadata are class-wide constants exposed through getters.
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
 * The legacy send failing data alert email event from historical_events.
 * <br><br>
 * This is a site event.
 */
@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistSendFailingDataAlertEmail.HistSendFailingDataAlertEmailBuilder.class)
public final class HistSendFailingDataAlertEmail extends AbstractCeppSiteEvent implements IViewEvent {

    @JsonProperty(value = "viewLuid")
    private final String m_viewLuid;
    @JsonProperty(value = "name")
    private final String m_name;
    @JsonProperty(value = "description")
    private final String m_description;
    @JsonProperty(value = "repositoryUrl")
    private final String m_repositoryUrl;
    @JsonProperty(value = "revision")
    private final String m_revision;
    @JsonProperty(value = "workbookLuid")
    private final String m_workbookLuid;
    @JsonProperty(value = "workbookName")
    private final String m_workbookName;
    /**
     * Boxed Integer rather than int, so an absent index can be held as null; on the validated path
     * it is checked against metadata whose schema type is "integer".
     */
    @JsonProperty(value = "index")
    private final Integer m_index;
    @JsonProperty(value = "ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty(value = "ownerName")
    private final String m_ownerName;
    /**
     * Holds the field list as one string, not a collection; nothing in this class splits or parses
     * it.
     */
    @JsonProperty(value = "fields")
    private final String m_fields;
    @JsonProperty(value = "title")
    private final String m_title;
    @JsonProperty(value = "caption")
    private final String m_caption;
    @JsonProperty(value = "sheetId")
    private final String m_sheetId;
    @JsonProperty(value = "sheetType")
    private final String m_sheetType;
    /**
     * Kept as a string; no date parsing happens here, so the stored text is whatever the producer
     * supplied.
     */
    @JsonProperty(value = "firstPublishedAt")
    private final String m_firstPublishedAt;
    @JsonProperty(value = "siteName")
    private final String m_siteName;

    /**
     * Attribute metadata constants are static and shared by every instance, and the constructor
     * reads them through the instance getters below. This one is required and carries an anchored
     * pattern of five hyphen-separated hex groups of 8, 4, 4, 4 and 12 characters, accepting upper
     * or lower case a-f. For example "0f3c9a12-4b5d-4e6f-8a9b-0c1d2e3f4a5b" matches, while the
     * same text wrapped in braces does not, because the anchors forbid extra characters.
     */
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Luid")
            .name("viewLuid")
            .required(true)
            .schemaType("string")
            .comment("An immutable identifier for the record.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required, with no validation pattern, so the required flag is the only constraint this
     * metadata adds.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the view.")
            .build();

    /**
     * Optional and unpatterned, unlike the required name above.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Can hold a description of the view, but not normally populated.")
            .build();

    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a view. More or less composed of workbook and sheet names, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this view.")
            .build();

    /**
     * Declared with a string schema, so a value such as "1.1" is carried verbatim rather than
     * converted to a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();

    /**
     * Optional, yet it carries the same 8-4-4-4-12 hex pattern as the view and owner identifiers.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Workbook Luid")
            .name("workbookLuid")
            .required(false)
            .schemaType("string")
            .comment("A foreign key reference to the workbook the view is part of.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata WORKBOOK_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Workbook Name")
            .name("workbookName")
            .required(false)
            .schemaType("string")
            .comment("The name of the workbook the view is part of.")
            .build();

    /**
     * The only attribute with schema type "integer", matching the boxed Integer field and builder
     * setter.
     */
    private static final CeppEventAttributeMetadata INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Index")
            .name("index")
            .required(true)
            .schemaType("integer")
            .comment("Each view has an index that is unique among views belonging to that workbook.")
            .build();

    /**
     * Required and patterned like the view identifier; ownerName below is required too, so both
     * owner attributes are constrained on the validated path.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("A foreign key reference to the user who owns this view.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this view.")
            .build();

    private static final CeppEventAttributeMetadata FIELDS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Fields")
            .name("fields")
            .required(false)
            .schemaType("string")
            .comment("A list of fields extracted from the workbook's twb file.")
            .build();

    /**
     * Required, while caption below is optional.
     */
    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Title")
            .name("title")
            .required(true)
            .schemaType("string")
            .comment("A title for the worksheet extracted from the workbook's twb file.")
            .build();

    private static final CeppEventAttributeMetadata CAPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Caption")
            .name("caption")
            .required(false)
            .schemaType("string")
            .comment("A descriptive phrase constructed for the worksheet, based on the workbook definition.")
            .build();

    private static final CeppEventAttributeMetadata SHEET_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Sheet ID")
            .name("sheetId")
            .required(true)
            .schemaType("string")
            .comment("An identifier for the sheet. Based on the name of the sheet.")
            .build();

    private static final CeppEventAttributeMetadata SHEET_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Sheet Type")
            .name("sheetType")
            .required(true)
            .schemaType("string")
            .comment("One of \"story\" \"dashboard\" and \"view\".")
            .build();

    /**
     * Required; stored as text, so nothing in this class enforces a timestamp format.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this view was published. This value will not change is the workbook containing this view is later republished.")
            .build();

    /**
     * Required; this is a name and is separate from the inherited siteLuid, which goes to the
     * parent constructor.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Must stay above EVENT_METADATA, because static fields initialize in textual order and
     * placing it below would hand null to the event metadata builder. It holds only "serviceName",
     * an inherited attribute rather than one declared in this class.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Fills a fresh HashSet and returns an unmodifiable view of it. No other reference to the
     * HashSet escapes this method, so the set's contents stay fixed after class loading. Another
     * attribute to mark as not accessible would be added here.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Class-wide event description returned by getEventMetadata. It uses category "send_email",
     * type "hist_send_failing_data_alert_email" and version "0.1". It is marked applicable to
     * online but not server, and customer-accessible but not internal-accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("send_email")
            .eventType("hist_send_failing_data_alert_email")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy send failing data alert email event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata() {
        return VIEW_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata() {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata() {
        return WORKBOOK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookNameAttributeMetadata() {
        return WORKBOOK_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIndexAttributeMetadata() {
        return INDEX_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFieldsAttributeMetadata() {
        return FIELDS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTitleAttributeMetadata() {
        return TITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCaptionAttributeMetadata() {
        return CAPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSheetIdAttributeMetadata() {
        return SHEET_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSheetTypeAttributeMetadata() {
        return SHEET_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata() {
        return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the same static instance for every event of this type, so all events share one
     * metadata object.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /* package */ HistSendFailingDataAlertEmail(final Integer actorUserId,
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
                            final String viewLuid,
                            final String name,
                            final String description,
                            final String repositoryUrl,
                            final String revision,
                            final String workbookLuid,
                            final String workbookName,
                            final Integer index,
                            final String ownerLuid,
                            final String ownerName,
                            final String fields,
                            final String title,
                            final String caption,
                            final String sheetId,
                            final String sheetType,
                            final String firstPublishedAt,
                            final String siteName) throws InvalidCeppEventAttributeException {
        // The parent receives the twelve common attributes first, as Java requires of a super
        // call; only after it returns are the event-specific fields assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // Chooses between storing and validating. An eventOutcome of "failure" or "TIMEOUT" takes
        // the first branch and keeps every value unchecked. "success" or "SUCCESS"
        // (equalsIgnoreCase) and also null fall to the validating branch, so an event with no
        // outcome is checked as strictly as a successful one. The null test comes first so
        // equalsIgnoreCase is never called on null.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // Unchecked branch: values, including nulls and identifiers that would not match their
            // patterns, are stored exactly as supplied.
            m_viewLuid = viewLuid;
            m_name = name;
            m_description = description;
            m_repositoryUrl = repositoryUrl;
            m_revision = revision;
            m_workbookLuid = workbookLuid;
            m_workbookName = workbookName;
            m_index = index;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_fields = fields;
            m_title = title;
            m_caption = caption;
            m_sheetId = sheetId;
            m_sheetType = sheetType;
            m_firstPublishedAt = firstPublishedAt;
            m_siteName = siteName;
        } else {
            // Each attribute goes through validateAttribute with its own metadata, and the
            // returned value is what gets stored. The calls run in declaration order. If one
            // throws, construction stops there, later attributes are not examined, and no event
            // object is produced.
            m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, getViewLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_workbookName = ICeppValidatedAttributes.validateAttribute(workbookName, getWorkbookNameAttributeMetadata());
            // index is the one non-string value passed through validation, checked against the
            // "integer" schema metadata.
            m_index = ICeppValidatedAttributes.validateAttribute(index, getIndexAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_fields = ICeppValidatedAttributes.validateAttribute(fields, getFieldsAttributeMetadata());
            m_title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
            m_caption = ICeppValidatedAttributes.validateAttribute(caption, getCaptionAttributeMetadata());
            m_sheetId = ICeppValidatedAttributes.validateAttribute(sheetId, getSheetIdAttributeMetadata());
            m_sheetType = ICeppValidatedAttributes.validateAttribute(sheetType, getSheetTypeAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }
    
    /**
     * Entry point for code; each call makes a fresh, empty builder, so any attribute left unset
     * reaches the constructor as null.
     */
    public static HistSendFailingDataAlertEmailBuilder builder() {
        return new HistSendFailingDataAlertEmailBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistSendFailingDataAlertEmailBuilder  extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistSendFailingDataAlertEmail> implements IViewEvent.IViewEventBuilder<HistSendFailingDataAlertEmail> {
        /**
         * Builder state for the event-specific attributes, all starting as null. The common
         * attributes live in inherited builder fields, which the overrides below assign.
         */
        private String viewLuid;
        private String name;
        private String description;
        private String repositoryUrl;
        private String revision;
        private String workbookLuid;
        private String workbookName;
        private Integer index;
        private String ownerLuid;
        private String ownerName;
        private String fields;
        private String title;
        private String caption;
        private String sheetId;
        private String sheetType;
        private String firstPublishedAt;
        private String siteName;

        /**
         * Package-private, so code outside the package obtains builders through builder().
         */
        HistSendFailingDataAlertEmailBuilder() {
        }

        /**
         * The overrides for inherited attributes return this concrete builder type, keeping
         * chained calls typed to it, and bind each setter to its JSON key.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistSendFailingDataAlertEmailBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistSendFailingDataAlertEmailBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistSendFailingDataAlertEmailBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        /**
         * serviceName is the entry in the non-accessible set above; this builder still accepts it
         * and passes it to the parent unchanged, and nothing in this class filters it.
         */
        @Override
        @JsonProperty("serviceName")
        public HistSendFailingDataAlertEmailBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistSendFailingDataAlertEmailBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistSendFailingDataAlertEmailBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistSendFailingDataAlertEmailBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistSendFailingDataAlertEmailBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistSendFailingDataAlertEmailBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistSendFailingDataAlertEmailBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * eventOutcome decides in the constructor whether the event-specific attributes are
         * validated. Any value other than a case-insensitive "success" or null leads to the
         * unchecked branch. The order of setter calls does not matter, because the decision is
         * made only when build() runs.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistSendFailingDataAlertEmailBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistSendFailingDataAlertEmailBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * Setters store without checking; validation, when it happens, runs only inside build().
         */
        @Override
        @JsonProperty("viewLuid")
        public HistSendFailingDataAlertEmailBuilder viewLuid(final String viewLuid) {
            this.viewLuid = viewLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistSendFailingDataAlertEmailBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistSendFailingDataAlertEmailBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistSendFailingDataAlertEmailBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistSendFailingDataAlertEmailBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistSendFailingDataAlertEmailBuilder workbookLuid(final String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("workbookName")
        public HistSendFailingDataAlertEmailBuilder workbookName(final String workbookName) {
            this.workbookName = workbookName;
            return this;
        }

        /**
         * Accepts null, which reaches the constructor unchanged and is then either stored or
         * handed to validation with the required index metadata.
         */
        @Override
        @JsonProperty("index")
        public HistSendFailingDataAlertEmailBuilder index(final Integer index) {
            this.index = index;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistSendFailingDataAlertEmailBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistSendFailingDataAlertEmailBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("fields")
        public HistSendFailingDataAlertEmailBuilder fields(final String fields) {
            this.fields = fields;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistSendFailingDataAlertEmailBuilder title(final String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("caption")
        public HistSendFailingDataAlertEmailBuilder caption(final String caption) {
            this.caption = caption;
            return this;
        }

        @Override
        @JsonProperty("sheetId")
        public HistSendFailingDataAlertEmailBuilder sheetId(final String sheetId) {
            this.sheetId = sheetId;
            return this;
        }

        @Override
        @JsonProperty("sheetType")
        public HistSendFailingDataAlertEmailBuilder sheetType(final String sheetType) {
            this.sheetType = sheetType;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistSendFailingDataAlertEmailBuilder firstPublishedAt(final String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistSendFailingDataAlertEmailBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Every call creates a new event from the builder's current values; the builder is not
         * reset, so it can be adjusted and built again. build() declares no checked exception
         * although the constructor names InvalidCeppEventAttributeException in its throws clause.
         * That compiles only because the exception is unchecked, so callers are not forced to
         * catch it.
         */
        @Override
        public HistSendFailingDataAlertEmail build() {
            // Arguments are positional and many share the String type, so this order must match
            // the constructor's parameter list exactly. A swap would still compile and would store
            // values in the wrong fields.
            return new HistSendFailingDataAlertEmail(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, viewLuid, name, description, repositoryUrl, revision, workbookLuid, workbookName, index, ownerLuid, ownerName, fields, title, caption, sheetId, sheetType, firstPublishedAt, siteName);
        }
    }
}
