/*
 * Defines the event record for the hist_send_subscription_email_for_view type, whose own fields
 * are all final, together with one static metadata constant per attribute, one for the event
 * itself, and a nested builder. Values set on the builder reach build(), which passes them in
 * order to the package-private constructor. The first twelve go to AbstractCeppSiteEvent and the
 * other nineteen are stored here. The constructor checks each of these nineteen against its
 * metadata only when the outcome is null or equals "success" in any letter case, and otherwise
 * stores them as given. Getters marked @JsonIgnore expose the shared metadata without adding it to
 * serialized JSON.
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
 * The legacy send subscription for view event from historical_events
 */
// scheduleLuid The uuid for schedules used in the REST API
// scheduleName A schedule can be given a name, which is stored here.
// viewLuid An immutable identifier for the record.
// name The name of the view.
// description Can hold a description of the view, but not normally populated.
// repositoryUrl Uniquely identifies a view. More or less composed of workbook and
// sheet names, but not totally obviously, especially in the
// presence of non-ASCII characters. Used in URLs meant to access
// this view.
// revision Starts with 1.0 and increments by 0.1 with each republication.
// workbookLuid A foreign key reference to the workbook the view is part of.
// workbookName The name of the workbook the view is part of.
// index Each view has an index that is unique among views belonging to that
// workbook.
// ownerLuid A foreign key reference to the user who owns this view.
// ownerName The name of the user who owns this view.
// fields A list of fields extracted from the workbook's twb file.
// title A title for the worksheet extracted from the workbook's twb file.
// caption A descriptive phrase constructed for the worksheet, based on the
// workbook definition.
// sheetId An identifier for the sheet. Based on the name of the sheet.
// sheetType One of "story" "dashboard" and "view".
// firstPublishedAt Records the timestamp for the first time this view was published.
// This value will not change is the workbook containing this view is
// later republished.
// siteName The name of the site
@ToString(callSuper = true)
@JsonDeserialize(builder = HistSendSubscriptionEmailForView.HistSendSubscriptionEmailForViewBuilder.class)
public final class HistSendSubscriptionEmailForView extends AbstractCeppSiteEvent implements IViewEvent {
    /**
     * Each attribute constant pairs a JSON property name with a display name, a required flag, a
     * schema type and an optional pattern, and the constructor hands the matching constant to
     * ICeppValidatedAttributes.validateAttribute. This pattern is anchored at both ends and
     * demands five hyphen-separated hex groups of 8, 4, 4, 4 and 12 characters. So
     * "123e4567-e89b-12d3-a456-426614174000" matches, while the same text wrapped in braces or
     * followed by a space does not.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Luid")
            .name("scheduleLuid")
            .required(true)
            .schemaType("string")
            .comment("The uuid for schedules used in the REST API")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Unlike the luid attributes, no validationRegex is set here, so this metadata declares only
     * the required flag and the string type for the schedule name.
     */
    private static final CeppEventAttributeMetadata SCHEDULE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Schedule Name")
            .name("scheduleName")
            .required(true)
            .schemaType("string")
            .comment("A schedule can be given a name, which is stored here.")
            .build();
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Luid")
            .name("viewLuid")
            .required(true)
            .schemaType("string")
            .comment("An immutable identifier for the record.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the view.")
            .build();
    /**
     * One of five attributes declared not required, the others being workbookLuid, workbookName,
     * fields and caption.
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
            .comment("Uniquely identifies a view. More or less composed of workbook and "
                    + "sheet names, but not totally obviously, especially in the "
                    + "presence of non-ASCII characters. Used in URLs meant to access "
                    + "this view.")
            .build();
    /**
     * Typed as a string, so a value such as "1.1" is carried as text rather than as a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();
    /**
     * Declared optional yet still carries the hex-group pattern; how a null value is treated
     * against it is decided inside validateAttribute, not by this metadata.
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
     * The only attribute typed "integer", which matches the Integer field m_index and the Integer
     * builder setter that feed it.
     */
    private static final CeppEventAttributeMetadata INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Index")
            .name("index")
            .required(true)
            .schemaType("integer")
            .comment("Each view has an index that is unique among views belonging to that "
                    + "workbook.")
            .build();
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
            .comment("A descriptive phrase constructed for the worksheet, based on the "
                    + "workbook definition.")
            .build();
    private static final CeppEventAttributeMetadata SHEET_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Sheet ID")
            .name("sheetId")
            .required(true)
            .schemaType("string")
            .comment("An identifier for the sheet. Based on the name of the sheet.")
            .build();
    /**
     * The listed words are descriptive text only; this metadata declares no pattern that the value
     * must match.
     */
    private static final CeppEventAttributeMetadata SHEET_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Sheet Type")
            .name("sheetType")
            .required(true)
            .schemaType("string")
            .comment("One of \"story\" \"dashboard\" and \"view\".")
            .build();
    /**
     * Stored as a plain string with no pattern, so this metadata does not fix the timestamp
     * format.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this view was published. This value will not change is the workbook containing this view is later republished.")
            .build();
    /**
     * siteName is one of this event's own attributes, set through this builder, and is separate
     * from the siteLuid handled by the parent constructor.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Builds the set once for the static field below. Wrapping it in Collections.unmodifiableSet
     * means code reading it through the event metadata gets an UnsupportedOperationException on
     * add or remove. It holds the single name "serviceName", which is one of the parent's
     * attributes rather than one declared in this class.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must stay declared above EVENT_METADATA, because static fields initialize in textual order;
     * moving it below would hand null to the metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * One shared instance for every event of this type, returned by getEventMetadata(). It flags
     * the event as applicable to online but not to server, and as customer-accessible but not
     * internal. The set above is passed as its TOL customer non-accessible attributes.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("send_email")
            .eventType("hist_send_subscription_email_for_view")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy send subscription for view event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @Getter
    @JsonProperty("scheduleLuid")
    private final String m_scheduleLuid;
    @Getter
    @JsonProperty("scheduleName")
    private final String m_scheduleName;
    @Getter
    @JsonProperty("viewLuid")
    private final String m_viewLuid;
    @Getter
    @JsonProperty("name")
    private final String m_name;
    @Getter
    @JsonProperty("description")
    private final String m_description;
    @Getter
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    @Getter
    @JsonProperty("revision")
    private final String m_revision;
    @Getter
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @Getter
    @JsonProperty("workbookName")
    private final String m_workbookName;
    /**
     * A boxed Integer rather than an int, so a missing index arrives as null from the builder and
     * reaches validateAttribute unchanged instead of becoming 0.
     */
    @Getter
    @JsonProperty("index")
    private final Integer m_index;
    @Getter
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @Getter
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @Getter
    @JsonProperty("fields")
    private final String m_fields;
    @Getter
    @JsonProperty("title")
    private final String m_title;
    @Getter
    @JsonProperty("caption")
    private final String m_caption;
    @Getter
    @JsonProperty("sheetId")
    private final String m_sheetId;
    @Getter
    @JsonProperty("sheetType")
    private final String m_sheetType;
    @Getter
    @JsonProperty("firstPublishedAt")
    private final String m_firstPublishedAt;
    @Getter
    @JsonProperty("siteName")
    private final String m_siteName;

    /* package */
    HistSendSubscriptionEmailForView(final Integer actorUserId, final String eventTime, final Integer initiatingUserId, final String serviceName, final String siteLuid,
            final String actorUserLuid, final String initiatingUserLuid, final String licensingRoleName, final Integer siteRoleId,
            final Integer systemAdminLevel, final String eventOutcome, final String eventOutcomeReason, final String scheduleLuid,
            final String scheduleName, final String viewLuid, final String name, final String description, final String repositoryUrl, final String revision,
            final String workbookLuid, final String workbookName, final Integer index, final String ownerLuid, final String ownerName, final String fields,
            final String title, final String caption, final String sheetId, final String sheetType, final String firstPublishedAt, final String siteName) throws InvalidCeppEventAttributeException {
        // Java requires this call first, so the parent's twelve shared values are set before any
        // of this class's fields. The eventOutcome parameter is then tested directly rather than
        // read back from the parent.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel,
                eventOutcome, eventOutcomeReason);
        // Events with a non-success outcome keep their attributes without validation
        if ((eventOutcome != null) && (!eventOutcome.equalsIgnoreCase("success"))) {
            // Unvalidated branch, taken only when eventOutcome is non-null and is not "success" in
            // any letter case, for example "failure" or "Error". Values are stored untouched,
            // including nulls and luids that would not match their pattern, so no attribute check
            // can stop construction here.
            m_scheduleLuid = scheduleLuid;
            m_scheduleName = scheduleName;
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
            // Validating branch, taken when eventOutcome is null or equals "success" ignoring
            // case, so "SUCCESS" and "Success" both land here. Each call receives the raw value
            // and its metadata constant, and its result becomes the final field. The metadata
            // getters can be called during construction because they only return static constants
            // set when the class is initialized, and the final class keeps them from being
            // overridden.
            m_scheduleLuid = ICeppValidatedAttributes.validateAttribute(scheduleLuid, getScheduleLuidAttributeMetadata());
            // Calls run top to bottom and a throw from any one of them ends construction with no
            // event returned. If more than one value would fail, the earliest call's exception is
            // the one that escapes, so a bad scheduleLuid is reported ahead of a bad viewLuid.
            m_scheduleName = ICeppValidatedAttributes.validateAttribute(scheduleName, getScheduleNameAttributeMetadata());
            m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, getViewLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_workbookName = ICeppValidatedAttributes.validateAttribute(workbookName, getWorkbookNameAttributeMetadata());
            // The Integer index goes through the same helper with its integer-typed metadata, and
            // the result is assigned straight to m_index.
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

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleLuidAttributeMetadata() {
        return SCHEDULE_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getScheduleNameAttributeMetadata() {
        return SCHEDULE_NAME_ATTRIBUTE_METADATA;
    }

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
     * Overrides the parent's hook, so code holding only the base type can read this event's
     * category, type, version and access flags; it returns the same static instance for every
     * event.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Entry point for Java callers; the builder's constructor is package-private, so code outside
     * this package obtains a builder through this method.
     */
    public static HistSendSubscriptionEmailForViewBuilder builder() {
        return new HistSendSubscriptionEmailForViewBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties({ "metadata" })

    public static class HistSendSubscriptionEmailForViewBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistSendSubscriptionEmailForView> implements IViewEventBuilder<HistSendSubscriptionEmailForView> {
        // Holding fields for this event's own attributes; the parent's values, such as
        // actorUserId, live in fields inherited from AbstractCeppEventBuilder. All start as null,
        // and any setter that is never called leaves its value null when build() runs.
        private String scheduleLuid;
        private String scheduleName;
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

        HistSendSubscriptionEmailForViewBuilder() {
        }

        // These overrides narrow the parent builder's return type to this builder. A chain such as
        // builder().actorUserId(7).viewLuid(v) therefore keeps access to the subclass setters;
        // each one writes the inherited field and returns this.
        @JsonProperty("actorUserId")
        @Override
        public HistSendSubscriptionEmailForViewBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistSendSubscriptionEmailForViewBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistSendSubscriptionEmailForViewBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is accepted and passed to the parent like the other shared values, and it is
        // also the one name listed in the event metadata's TOL customer non-accessible set.
        @JsonProperty("serviceName")
        @Override
        public HistSendSubscriptionEmailForViewBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistSendSubscriptionEmailForViewBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistSendSubscriptionEmailForViewBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistSendSubscriptionEmailForViewBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistSendSubscriptionEmailForViewBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistSendSubscriptionEmailForViewBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistSendSubscriptionEmailForViewBuilder systemAdminLevel(final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        // The outcome set here decides in the constructor whether the attribute values are
        // checked. Leaving it unset, which means null, sends construction down the validating
        // branch.
        @JsonProperty("eventOutcome")
        @Override
        public HistSendSubscriptionEmailForViewBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistSendSubscriptionEmailForViewBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // Setters store the value without checks; a malformed luid is caught, if at all, only when
        // build() runs the constructor.
        @JsonProperty("scheduleLuid")
        public HistSendSubscriptionEmailForViewBuilder scheduleLuid(final String value) {
            this.scheduleLuid = value;
            return this;
        }

        @JsonProperty("scheduleName")
        public HistSendSubscriptionEmailForViewBuilder scheduleName(final String value) {
            this.scheduleName = value;
            return this;
        }

        // Setters marked @Override implement a method from IViewEventBuilder or the parent
        // builder, so their names and parameter types must stay aligned with that contract.
        @JsonProperty("viewLuid")
        @Override
        public HistSendSubscriptionEmailForViewBuilder viewLuid(final String value) {
            this.viewLuid = value;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistSendSubscriptionEmailForViewBuilder name(final String value) {
            this.name = value;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistSendSubscriptionEmailForViewBuilder description(final String value) {
            this.description = value;
            return this;
        }

        @JsonProperty("repositoryUrl")
        @Override
        public HistSendSubscriptionEmailForViewBuilder repositoryUrl(final String value) {
            this.repositoryUrl = value;
            return this;
        }

        @JsonProperty("revision")
        @Override
        public HistSendSubscriptionEmailForViewBuilder revision(final String value) {
            this.revision = value;
            return this;
        }

        @JsonProperty("workbookLuid")
        @Override
        public HistSendSubscriptionEmailForViewBuilder workbookLuid(final String value) {
            this.workbookLuid = value;
            return this;
        }

        @JsonProperty("workbookName")
        @Override
        public HistSendSubscriptionEmailForViewBuilder workbookName(final String value) {
            this.workbookName = value;
            return this;
        }

        // Takes an Integer, so a JSON null or an absent key leaves index null rather than 0.
        @JsonProperty("index")
        @Override
        public HistSendSubscriptionEmailForViewBuilder index(final Integer value) {
            this.index = value;
            return this;
        }

        @JsonProperty("ownerLuid")
        @Override
        public HistSendSubscriptionEmailForViewBuilder ownerLuid(final String value) {
            this.ownerLuid = value;
            return this;
        }

        @JsonProperty("ownerName")
        @Override
        public HistSendSubscriptionEmailForViewBuilder ownerName(final String value) {
            this.ownerName = value;
            return this;
        }

        @JsonProperty("fields")
        @Override
        public HistSendSubscriptionEmailForViewBuilder fields(final String value) {
            this.fields = value;
            return this;
        }

        @JsonProperty("title")
        @Override
        public HistSendSubscriptionEmailForViewBuilder title(final String value) {
            this.title = value;
            return this;
        }

        @JsonProperty("caption")
        @Override
        public HistSendSubscriptionEmailForViewBuilder caption(final String value) {
            this.caption = value;
            return this;
        }

        @JsonProperty("sheetId")
        @Override
        public HistSendSubscriptionEmailForViewBuilder sheetId(final String value) {
            this.sheetId = value;
            return this;
        }

        @JsonProperty("sheetType")
        @Override
        public HistSendSubscriptionEmailForViewBuilder sheetType(final String value) {
            this.sheetType = value;
            return this;
        }

        @JsonProperty("firstPublishedAt")
        @Override
        public HistSendSubscriptionEmailForViewBuilder firstPublishedAt(final String value) {
            this.firstPublishedAt = value;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistSendSubscriptionEmailForViewBuilder siteName(final String value) {
            this.siteName = value;
            return this;
        }

        // Passes all thirty-one values positionally, in exactly the constructor's parameter order.
        // Since most of them are Strings, swapping two would still compile but would put values
        // into the wrong attributes. Any exception from the constructor passes straight through
        // build(), which happens only when the outcome is null or "success" and a value fails its
        // check.
        @Override
        public HistSendSubscriptionEmailForView build() {
            return new HistSendSubscriptionEmailForView(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid,
                    licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason, scheduleLuid, scheduleName, viewLuid, name, description,
                    repositoryUrl, revision, workbookLuid, workbookName, index, ownerLuid, ownerName, fields, title, caption, sheetId, sheetType, firstPublishedAt,
                    siteName);
        }
    }

}
