/*
 * Defines an immutable record of one legacy data-driven alert email send. It carries the twelve
 * shared event attributes handled by AbstractCeppSiteEvent plus seventeen view attributes of its
 * own. Callers, and Jackson during deserialization, fill a mutable nested builder through one
 * chainable setter per attribute and then call build(), which passes every value by position to
 * the package-private constructor. Depending on eventOutcome, the constructor either stores the
 * view attributes as given or runs each one through ICeppValidatedAttributes.validateAttribute
 * with its static metadata. All instances share the static metadata objects, which are exposed
 * through @JsonIgnore getters, and EVENT_METADATA describes the event type as a whole.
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
 * Holds supported legacy data driven alert email events
 *
 * Customer Accessible: TRUE
 * Internal Accessible: FALSE
 */
@JsonDeserialize(builder = HistSendDataDrivenAlertEmail.HistSendDataDrivenAlertEmailBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistSendDataDrivenAlertEmail extends AbstractCeppSiteEvent implements
        IViewEvent {
    /**
     * Metadata for the view identifier. Its regex accepts only the 36-character hyphenated form of
     * five hex groups of 8, 4, 4, 4 and 12 digits, in either letter case. Because the pattern is
     * anchored with ^ and $, no leading or trailing characters are allowed, so a value with a
     * dropped hyphen or a trailing space does not match.
     */
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("View Luid")
                    .name("viewLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("An immutable identifier for the record.")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    /**
     * name carries no validationRegex, so only its required flag and string schema type describe
     * it. The same holds for every metadata below that omits one.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Name")
                    .name("name")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the view.")
                    .build();

    /**
     * description is one of only five attributes marked not required, together with workbookLuid,
     * workbookName, fields and caption; the other twelve are marked required.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Description")
                    .name("description")
                    .required(false)
                    .schemaType("string")
                    .comment("Can hold a description of the view, but not normally populated.")
                    .build();

    /**
     * repositoryUrl is marked required but has no pattern, so this metadata places no limit on its
     * characters or format.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Repository URL")
                    .name("repositoryUrl")
                    .required(true)
                    .schemaType("string")
                    .comment(
                            "Uniquely identifies a view. More or less composed of workbook and "
                                    + "sheet names, but not totally obviously, especially in the presence of "
                                    + "non-ASCII characters. Used in URLs meant to access this view.")
                    .build();

    /**
     * revision is typed as a string in both the metadata and the field, not as a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Revision")
                    .name("revision")
                    .required(true)
                    .schemaType("string")
                    .comment("Starts with 1.0 and increments by 0.1 with each republication.")
                    .build();

    /**
     * Uses the same UUID-shaped regex as viewLuid and ownerLuid but is marked not required. The
     * pattern string is written out literally in all three, so a change to the accepted format has
     * to be made in each place.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Workbook Luid")
                    .name("workbookLuid")
                    .required(false)
                    .schemaType("string")
                    .comment("A foreign key reference to the workbook the view is part of.")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata WORKBOOK_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Workbook Name")
                    .name("workbookName")
                    .required(false)
                    .schemaType("string")
                    .comment("The name of the workbook the view is part of.")
                    .build();

    /**
     * index is the only attribute with schema type "integer", matching its Integer field and
     * builder setter; the other sixteen attributes are strings.
     */
    private static final CeppEventAttributeMetadata INDEX_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Index")
                    .name("index")
                    .required(true)
                    .schemaType("integer")
                    .comment("Each view has an index that is unique among views belonging to "
                            + "that workbook.")
                    .build();

    /**
     * Shares the UUID regex with viewLuid and workbookLuid and, like viewLuid, is marked required.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Luid")
                    .name("ownerLuid")
                    .required(true)
                    .schemaType("string")
                    .comment("A foreign key reference to the user who owns this view.")
                    .validationRegex(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                    .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Owner Name")
                    .name("ownerName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the user who owns this view.")
                    .build();

    private static final CeppEventAttributeMetadata FIELDS_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Fields")
                    .name("fields")
                    .required(false)
                    .schemaType("string")
                    .comment("A list of fields extracted from the workbook's twb file.")
                    .build();

    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Title")
                    .name("title")
                    .required(true)
                    .schemaType("string")
                    .comment("A title for the worksheet extracted from the workbook's twb file.")
                    .build();

    private static final CeppEventAttributeMetadata CAPTION_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Caption")
                    .name("caption")
                    .required(false)
                    .schemaType("string")
                    .comment("A descriptive phrase constructed for the worksheet, based on the "
                            + "workbook definition.")
                    .build();

    private static final CeppEventAttributeMetadata SHEET_ID_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Sheet ID")
                    .name("sheetId")
                    .required(true)
                    .schemaType("string")
                    .comment("An identifier for the sheet. Based on the name of the sheet.")
                    .build();

    private static final CeppEventAttributeMetadata SHEET_TYPE_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Sheet Type")
                    .name("sheetType")
                    .required(true)
                    .schemaType("string")
                    .comment("One of \"story\" \"dashboard\" and \"view\".")
                    .build();

    /**
     * firstPublishedAt is declared as a plain string; this metadata sets no regex or timestamp
     * format for it.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("First Published At")
                    .name("firstPublishedAt")
                    .required(true)
                    .schemaType("string")
                    .comment("Records the timestamp for the first time this view was published. "
                            + "This value will not change is the workbook containing this view is "
                            + "later republished.")
                    .build();

    /**
     * siteName belongs to this class's own attributes and is kept apart from siteLuid, which goes
     * to the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
            CeppEventAttributeMetadata.builder()
                    .displayName("Site Name")
                    .name("siteName")
                    .required(true)
                    .schemaType("string")
                    .comment("The name of the site")
                    .build();

    /* Attributes not accessible to TOL customers */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
            tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Builds the names of attributes not accessible to TOL customers. The set holds the single
     * name "serviceName", which is one of the superclass attributes rather than a view attribute.
     * Only the Collections.unmodifiableSet wrapper escapes this method, so any add or remove on
     * the shared set throws UnsupportedOperationException.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Describes the event type as a whole and is what getEventMetadata returns. It must stay
     * declared after TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, because static initializers run in
     * textual order. Moving it above would pass null into tolCustomerNonAccessibleAttributes.
     */
    private static final CeppEventMetadata EVENT_METADATA =
            CeppEventMetadata.builder()
                    .eventCategory("send_email")
                    .eventType("hist_send_data_driven_alert_email")
                    .eventVersion("0.1")
                    .applicableToOnline(true)
                    .applicableToServer(false)
                    .customerAccessible(true)
                    .internalAccessible(false)
                    .comment("The legacy send data driven alert email event from "
                            + "historical_events")
                    .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                    .build();

    @JsonProperty("viewLuid")
    private final String m_viewLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("repositoryUrl")
    private final String m_repositoryUrl;
    @JsonProperty("revision")
    private final String m_revision;
    @JsonProperty("workbookLuid")
    private final String m_workbookLuid;
    @JsonProperty("workbookName")
    private final String m_workbookName;
    /**
     * Boxed Integer so an absent index can be held as null, which an int could not hold.
     */
    @JsonProperty("index")
    private final Integer m_index;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    @JsonProperty("fields")
    private final String m_fields;
    @JsonProperty("title")
    private final String m_title;
    @JsonProperty("caption")
    private final String m_caption;
    @JsonProperty("sheetId")
    private final String m_sheetId;
    @JsonProperty("sheetType")
    private final String m_sheetType;
    @JsonProperty("firstPublishedAt")
    private final String m_firstPublishedAt;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package gets instances only through builder().
     * Arguments are positional: the first twelve go to the superclass and the rest are stored
     * here. Sixteen of the seventeen view parameters are Strings, so swapping two of them in a
     * caller still compiles; build() must list them in exactly this order.
     * InvalidCeppEventAttributeException must be unchecked, since build() calls this constructor
     * without declaring or catching it, so it propagates straight out of build().
     */
    HistSendDataDrivenAlertEmail(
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
        // The superclass receives the twelve shared attributes before any field of this class is
        // assigned, because Java requires the super call to come first.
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
        // Chooses between storing and validating. A non-null outcome other than "success", in any
        // letter case (for example "failure"), stores every view attribute as given. A null
        // outcome, "success" or "SUCCESS" takes the else branch and validates each one. So an
        // event with outcome "failure" can carry a malformed or missing viewLuid without reaching
        // validateAttribute.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {
            // No checks run in this branch; values, including nulls, are kept exactly as passed.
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
            // Each attribute is passed with its own metadata getter, and validateAttribute's
            // return value, not the raw argument, becomes the field. Calls run in the order
            // written, so if one throws, the attributes after it are never checked and no object
            // is created.
            m_viewLuid = ICeppValidatedAttributes.validateAttribute(
                viewLuid,
                getViewLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(
                description,
                getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(
                repositoryUrl,
                getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(
                revision,
                getRevisionAttributeMetadata());
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(
                workbookLuid,
                getWorkbookLuidAttributeMetadata());
            m_workbookName = ICeppValidatedAttributes.validateAttribute(
                workbookName,
                getWorkbookNameAttributeMetadata());
            // The same call with an Integer value; the result is assigned straight to the Integer
            // field, so validateAttribute is used for more than Strings.
            m_index = ICeppValidatedAttributes.validateAttribute(
                index,
                getIndexAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                ownerLuid,
                getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(
                ownerName,
                getOwnerNameAttributeMetadata());
            m_fields = ICeppValidatedAttributes.validateAttribute(
                fields,
                getFieldsAttributeMetadata());
            m_title = ICeppValidatedAttributes.validateAttribute(
                title,
                getTitleAttributeMetadata());
            m_caption = ICeppValidatedAttributes.validateAttribute(
                caption,
                getCaptionAttributeMetadata());
            m_sheetId = ICeppValidatedAttributes.validateAttribute(
                sheetId,
                getSheetIdAttributeMetadata());
            m_sheetType = ICeppValidatedAttributes.validateAttribute(
                sheetType,
                getSheetTypeAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(
                firstPublishedAt,
                getFirstPublishedAtAttributeMetadata());
            // siteName is handled last. A new attribute needs an assignment in both branches,
            // because every final field must be assigned on each path or the class does not
            // compile.
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                siteName,
                getSiteNameAttributeMetadata());
        }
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
     * Returns the same shared EVENT_METADATA for every instance, whatever its attribute values or
     * outcome.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Entry point for building by hand; each call returns a new builder whose values all start
     * null.
     */
    public static HistSendDataDrivenAlertEmailBuilder builder() {
        return new HistSendDataDrivenAlertEmailBuilder();
    }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistSendDataDrivenAlertEmailBuilder
            extends AbstractCeppEventBuilder<HistSendDataDrivenAlertEmail>
            implements IViewEventBuilder<HistSendDataDrivenAlertEmail> {
        /**
         * Pending values for the seventeen view attributes. Any left unset reach the constructor
         * as null. The twelve shared attributes are kept in fields inherited from
         * AbstractCeppEventBuilder, which the overriding setters below assign through this.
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
         * Package-private, so callers in other packages obtain a builder through
         * HistSendDataDrivenAlertEmail.builder().
         */
        HistSendDataDrivenAlertEmailBuilder() {
        }

        /**
         * Each setter overrides a supertype method and narrows the return type to this builder, so
         * a chain keeps access to the view setters. Each call overwrites any earlier value:
         * calling actorUserId(1) then actorUserId(2) leaves 2.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistSendDataDrivenAlertEmailBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistSendDataDrivenAlertEmailBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistSendDataDrivenAlertEmailBuilder initiatingUserId(
                final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistSendDataDrivenAlertEmailBuilder serviceName(
                final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistSendDataDrivenAlertEmailBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistSendDataDrivenAlertEmailBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistSendDataDrivenAlertEmailBuilder initiatingUserLuid(
                final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistSendDataDrivenAlertEmailBuilder licensingRoleName(
                final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistSendDataDrivenAlertEmailBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistSendDataDrivenAlertEmailBuilder systemAdminLevel(
                final Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public HistSendDataDrivenAlertEmailBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistSendDataDrivenAlertEmailBuilder eventOutcomeReason(
                final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("viewLuid")
        public HistSendDataDrivenAlertEmailBuilder viewLuid(final String viewLuid) {
            this.viewLuid = viewLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistSendDataDrivenAlertEmailBuilder name(final String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistSendDataDrivenAlertEmailBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistSendDataDrivenAlertEmailBuilder repositoryUrl(final String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistSendDataDrivenAlertEmailBuilder revision(final String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistSendDataDrivenAlertEmailBuilder workbookLuid(final String workbookLuid) {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("workbookName")
        public HistSendDataDrivenAlertEmailBuilder workbookName(final String workbookName) {
            this.workbookName = workbookName;
            return this;
        }

        /**
         * The only view setter that takes an Integer, matching the integer schema type in
         * INDEX_ATTRIBUTE_METADATA.
         */
        @Override
        @JsonProperty("index")
        public HistSendDataDrivenAlertEmailBuilder index(final Integer index) {
            this.index = index;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistSendDataDrivenAlertEmailBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistSendDataDrivenAlertEmailBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("fields")
        public HistSendDataDrivenAlertEmailBuilder fields(final String fields) {
            this.fields = fields;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistSendDataDrivenAlertEmailBuilder title(final String title) {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("caption")
        public HistSendDataDrivenAlertEmailBuilder caption(final String caption) {
            this.caption = caption;
            return this;
        }

        @Override
        @JsonProperty("sheetId")
        public HistSendDataDrivenAlertEmailBuilder sheetId(final String sheetId) {
            this.sheetId = sheetId;
            return this;
        }

        @Override
        @JsonProperty("sheetType")
        public HistSendDataDrivenAlertEmailBuilder sheetType(final String sheetType) {
            this.sheetType = sheetType;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistSendDataDrivenAlertEmailBuilder firstPublishedAt(
                final String firstPublishedAt) {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistSendDataDrivenAlertEmailBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Creates a new event from the current values without clearing them, so a reused builder
         * carries earlier settings into later builds. Any exception from the constructor,
         * including the validation exception, reaches the caller of build() or Jackson's
         * deserializer.
         */
        @Override
        public HistSendDataDrivenAlertEmail build() {
            // The argument list must mirror the constructor's parameter order one to one: the
            // twelve shared values first, then the seventeen view values in declaration order.
            return new HistSendDataDrivenAlertEmail(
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
                viewLuid,
                name,
                description,
                repositoryUrl,
                revision,
                workbookLuid,
                workbookName,
                index,
                ownerLuid,
                ownerName,
                fields,
                title,
                caption,
                sheetId,
                sheetType,
                firstPublishedAt,
                siteName);
        }
    }
}
