/*
 * Defines an immutable event record for the "hist_access_authoring_view" type: twelve attributes
 * shared by all events go to the abstract superclass, and seventeen view-specific attributes are
 * held here. Each view attribute has a static metadata entry giving its JSON name, whether it is
 * required, its schema type and sometimes a validation pattern. The constructor checks attribute
 * values against that metadata only when the outcome is a success or is absent. The nested builder
 * is the only way in, both for Java callers and for Jackson, which the class-level
 * @JsonDeserialize annotation points at the builder.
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

/*
 *  The legacy access authoring view event from historical_events.
 */

@Getter
@ToString(callSuper = true)
@JsonDeserialize(builder = HistAccessAuthoringView.HistAccessAuthoringViewBuilder.class)
public final class HistAccessAuthoringView extends AbstractCeppSiteEvent implements IViewEvent {

    // ------------------------------------------------------
    //   DEFINE EVENT ATTRIBUTE METADATA
    // ------------------------------------------------------

    // @formatter:off
    private static final CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("View Luid")
            .name("viewLuid")
            .required(true)
            .schemaType("string")
            .comment("An immutable identifier for the record.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required but given no validationRegex; only the three Luid entries in this class carry a
     * pattern.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the view.")
            .build();
    /**
     * Marked not required, so a null description is expected to pass whatever checks
     * validateAttribute applies from this metadata.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Can hold a description of the view, but not normally populated.")
            .build();
    /**
     * Required string with no pattern; its value is stored exactly as supplied.
     */
    private static final CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a view. More or less composed of workbook and sheet names, but not totally obviously, especially in the presence of non-ASCII characters. Used in URLs meant to access this view.")
            .build();
    /**
     * The schema type is "string" and the field is a String, so a revision such as "1.1" is
     * carried as text and never parsed as a number.
     */
    private static final CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();
    /**
     * Optional but still has the 8-4-4-4-12 hex-group pattern, so the pattern is given alongside
     * required(false) rather than implying it.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Workbook Luid")
            .name("workbookLuid")
            .required(false)
            .schemaType("string")
            .comment("A foreign key reference to the workbook the view is part of.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Optional; nothing here ties it to the value given for workbookLuid.
     */
    private static final CeppEventAttributeMetadata WORKBOOK_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Workbook Name")
            .name("workbookName")
            .required(false)
            .schemaType("string")
            .comment("The name of the workbook the view is part of.")
            .build();
    /**
     * The only "integer" schema type here, matching the Integer field, builder slot and
     * constructor parameter; every other attribute in this class is a String.
     */
    private static final CeppEventAttributeMetadata INDEX_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Index")
            .name("index")
            .required(true)
            .schemaType("integer")
            .comment("Each view has an index that is unique among views belonging to that workbook.")
            .build();
    /**
     * Required and carries the same hyphenated hex pattern as viewLuid and workbookLuid.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("A foreign key reference to the user who owns this view.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required, while the matching ownerLuid is the one given a pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this view.")
            .build();
    /**
     * Although the comment speaks of a list, the schema type is "string" and the value is held as
     * one String, so any list structure lives inside that text.
     */
    private static final CeppEventAttributeMetadata FIELDS_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Fields")
            .name("fields")
            .required(false)
            .schemaType("string")
            .comment("A list of fields extracted from the workbook's twb file.")
            .build();
    /**
     * Required, unlike caption, which is optional.
     */
    private static final CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Title")
            .name("title")
            .required(true)
            .schemaType("string")
            .comment("A title for the worksheet extracted from the workbook's twb file.")
            .build();
    /**
     * Optional; a null caption is allowed by this metadata.
     */
    private static final CeppEventAttributeMetadata CAPTION_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Caption")
            .name("caption")
            .required(false)
            .schemaType("string")
            .comment("A descriptive phrase constructed for the worksheet, based on the workbook definition.")
            .build();
    /**
     * Required string with no pattern.
     */
    private static final CeppEventAttributeMetadata SHEET_ID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Sheet ID")
            .name("sheetId")
            .required(true)
            .schemaType("string")
            .comment("An identifier for the sheet. Based on the name of the sheet.")
            .build();
    /**
     * The three allowed values appear only in the comment text; no validationRegex is set for this
     * attribute.
     */
    private static final CeppEventAttributeMetadata SHEET_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Sheet Type")
            .name("sheetType")
            .required(true)
            .schemaType("string")
            .comment("One of \"story\" \"dashboard\" and \"view\".")
            .build();
    /**
     * Schema type is "string" with no pattern, so no timestamp format is imposed by this metadata.
     */
    private static final CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this view was published. This value will not change is the workbook containing this view is later republished.")
            .build();
    /**
     * Required; it sits next to the superclass's siteLuid but is a separate value held in this
     * class.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    // @formatter:on

    /**
     *
     * @return an immutable Set of attributes not accessible to TOL customers.
     *
     */

    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {

        // Built as a mutable local set first so entries can be added before the set is wrapped.
        final Set<String> tolCustomerNonAccessibleAttributes = new HashSet<>();

        // "serviceName" is one of the common attributes passed to the superclass, not a field of
        // this class; listing it here marks it in EVENT_METADATA as hidden from TOL customers.
        tolCustomerNonAccessibleAttributes.add("serviceName");

        // The mutable set is never stored anywhere else, so once wrapped no code can add to or
        // remove from the returned set.
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);

    }

    /**
     * immutable set of TOL-customer-non-accessible attributes.
     *
     */

    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Must stay below TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES, because static fields initialise in
     * textual order; moved above it, this builder would receive null. The flags make the event
     * apply to Online only and be customer-accessible but not internally accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA =
        CeppEventMetadata
            .builder()
            .eventCategory("access_content")
            .eventType("hist_access_authoring_view")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy access authoring view event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // ------------------------------------------------------
    //   DEFINE INSTANCE VARIABLES (PROPERTIES)
    // ------------------------------------------------------

    @JsonProperty("viewLuid")
    private final String m_viewLuid;

    @JsonProperty("name")
    private final String m_name;

    /**
     * May be null, since its metadata marks it optional.
     */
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
     * A boxed Integer, so an absent index stays null rather than becoming 0.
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

    // ------------------------------------------------------
    //   DEFINE CONSTRUCTORS
    // ------------------------------------------------------

    HistAccessAuthoringView(
            final Integer     actorUserId,
            final String      eventTime,
            final Integer     initiatingUserId,
            final String      serviceName,
            final String      siteLuid,
            final String      actorUserLuid,
            final String      initiatingUserLuid,
            final String      licensingRoleName,
            final Integer     siteRoleId,
            final Integer     systemAdminLevel,
            final String      eventOutcome,
            final String      eventOutcomeReason,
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
            final String siteName
            )
                throws InvalidCeppEventAttributeException {

        // The twelve common attributes are handed on first, as Java requires before any field here
        // is set; their checks live in the superclass.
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
                eventOutcomeReason
                );

        // A null outcome takes the validating branch, as does any case of "success": "Success" is
        // validated, while "failure", or even "SUCCESSFUL", skips validation because
        // equalsIgnoreCase needs an exact match apart from case.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {

            // FAILURE CASE

            m_viewLuid = viewLuid;
            // In this branch every value is stored as given without calling validateAttribute, so
            // a failed event can hold null required attributes or Luids that do not match the
            // pattern.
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

            // SUCCESS CASE

            m_viewLuid = ICeppValidatedAttributes.validateAttribute(
                    viewLuid,
                    getViewLuidAttributeMetadata());
            // Each metadata getter called here only returns a static constant, so calling instance
            // methods before every final field is set is harmless. The attributes are checked in
            // declaration order; if validateAttribute throws the declared
            // InvalidCeppEventAttributeException, construction stops at the first rejected
            // attribute and build() returns nothing.
            m_name = ICeppValidatedAttributes.validateAttribute(
                    name,
                    getNameAttributeMetadata());
            // Passing an optional attribute still goes through validateAttribute, with
            // required(false) in the metadata telling it that null is acceptable.
            m_description = ICeppValidatedAttributes.validateAttribute(
                    description,
                    getDescriptionAttributeMetadata());
            // The value stored is whatever validateAttribute returns for the input, not the raw
            // argument itself.
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(
                    repositoryUrl,
                    getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(
                    revision,
                    getRevisionAttributeMetadata());
            // An optional attribute that also has a pattern, so both the optional flag and the hex
            // pattern from the metadata reach validateAttribute.
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(
                    workbookLuid,
                    getWorkbookLuidAttributeMetadata());
            m_workbookName = ICeppValidatedAttributes.validateAttribute(
                    workbookName,
                    getWorkbookNameAttributeMetadata());
            // The Integer index goes into the same validateAttribute used for strings, and its
            // result is assigned straight back to the Integer field.
            m_index = ICeppValidatedAttributes.validateAttribute(
                    index,
                    getIndexAttributeMetadata());
            // The owner Luid and owner name are checked independently; nothing here cross-checks
            // that they refer to the same user.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(
                    ownerLuid,
                    getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(
                    ownerName,
                    getOwnerNameAttributeMetadata());
            // Validated as a single string against metadata that has no pattern.
            m_fields = ICeppValidatedAttributes.validateAttribute(
                    fields,
                    getFieldsAttributeMetadata());
            m_title = ICeppValidatedAttributes.validateAttribute(
                    title,
                    getTitleAttributeMetadata());
            m_caption = ICeppValidatedAttributes.validateAttribute(
                    caption,
                    getCaptionAttributeMetadata());
            // Required string with no pattern; only its presence is governed by the metadata.
            m_sheetId = ICeppValidatedAttributes.validateAttribute(
                    sheetId,
                    getSheetIdAttributeMetadata());
            // Checked against metadata that sets no pattern, so a value outside the three listed
            // types is not rejected by a pattern here.
            m_sheetType = ICeppValidatedAttributes.validateAttribute(
                    sheetType,
                    getSheetTypeAttributeMetadata());
            // Validated last but one; its metadata imposes no timestamp format.
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(
                    firstPublishedAt,
                    getFirstPublishedAtAttributeMetadata());
            // Last attribute checked, so it is reached only if every earlier attribute was
            // accepted.
            m_siteName = ICeppValidatedAttributes.validateAttribute(
                    siteName,
                    getSiteNameAttributeMetadata());
        }
    }

    // ------------------------------------------------------
    //   DEFINE ACCESSORS (SPECIALIZED FOR THIS EVENT)
    // ------------------------------------------------------

    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata() {
        // Returns the shared static instance, so every event of this type hands out the same
        // metadata object.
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
        // Returns the only metadata in this class whose schema type is "integer".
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
     * Supplies the event-level metadata, including the TOL customer exclusion set, built once for
     * the whole class.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        // Same shared static instance for every event of this type.
        return EVENT_METADATA;
    }

    // ------------------------------------------------------
    //   DEFINE BUILDER
    // ------------------------------------------------------

    public static HistAccessAuthoringViewBuilder builder() { return new HistAccessAuthoringViewBuilder(); }

    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistAccessAuthoringViewBuilder
            extends AbstractCeppEventBuilder<HistAccessAuthoringView>
            implements IViewEventBuilder<HistAccessAuthoringView>
    {

        /**
         * Builder slots start as null, so any attribute never set reaches the constructor as null,
         * and on the validating branch that includes required ones.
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
         * Package-private; outside the package a builder is obtained only through the static
         * builder() method.
         */
        HistAccessAuthoringViewBuilder() { }

        @JsonProperty("actorUserId")
        @Override
        public HistAccessAuthoringViewBuilder actorUserId(final Integer value) {
            // actorUserId and the other common slots are inherited from AbstractCeppEventBuilder;
            // each override returns this concrete builder type so chained calls can go on to the
            // view-specific setters.
            this.actorUserId = value;
            return this;
        }

        @JsonProperty("eventTime")
        @Override
        public HistAccessAuthoringViewBuilder eventTime(final String value) {
            this.eventTime = value;
            return this;
        }

        @JsonProperty("initiatingUserId")
        @Override
        public HistAccessAuthoringViewBuilder initiatingUserId(final Integer value) {
            this.initiatingUserId = value;
            return this;
        }

        @JsonProperty("serviceName")
        @Override
        public HistAccessAuthoringViewBuilder serviceName(final String value) {
            // serviceName is collected here like any other common attribute; hiding it from TOL
            // customers is decided by the event metadata, not by this builder.
            this.serviceName = value;
            return this;
        }

        @JsonProperty("siteLuid")
        @Override
        public HistAccessAuthoringViewBuilder siteLuid(final String value) {
            this.siteLuid = value;
            return this;
        }

        @JsonProperty("actorUserLuid")
        @Override
        public HistAccessAuthoringViewBuilder actorUserLuid(final String value) {
            this.actorUserLuid = value;
            return this;
        }

        @JsonProperty("initiatingUserLuid")
        @Override
        public HistAccessAuthoringViewBuilder initiatingUserLuid(final String value) {
            this.initiatingUserLuid = value;
            return this;
        }

        @JsonProperty("licensingRoleName")
        @Override
        public HistAccessAuthoringViewBuilder licensingRoleName(final String value) {
            this.licensingRoleName = value;
            return this;
        }

        @JsonProperty("siteRoleId")
        @Override
        public HistAccessAuthoringViewBuilder siteRoleId(final Integer value) {
            this.siteRoleId = value;
            return this;
        }

        @JsonProperty("systemAdminLevel")
        @Override
        public HistAccessAuthoringViewBuilder systemAdminLevel(final Integer value) {
            this.systemAdminLevel = value;
            return this;
        }

        @JsonProperty("eventOutcome")
        @Override
        public HistAccessAuthoringViewBuilder eventOutcome(final String value) {
            // This value alone decides whether the constructor validates the view attributes or
            // stores them as they are.
            this.eventOutcome = value;
            return this;
        }

        @JsonProperty("eventOutcomeReason")
        @Override
        public HistAccessAuthoringViewBuilder eventOutcomeReason(final String value) {
            this.eventOutcomeReason = value;
            return this;
        }

        @JsonProperty("viewLuid")
        @Override
        public HistAccessAuthoringViewBuilder viewLuid(final String value) {
            // The @Override shows this setter is declared in a supertype, so its name and
            // parameter type must stay in step with that declaration.
            this.viewLuid = value;
            return this;
        }

        @JsonProperty("name")
        @Override
        public HistAccessAuthoringViewBuilder name(final String value) {
            this.name = value;
            return this;
        }

        @JsonProperty("description")
        @Override
        public HistAccessAuthoringViewBuilder description(final String value) {
            this.description = value;
            return this;
        }

        @JsonProperty("repositoryUrl")
        @Override
        public HistAccessAuthoringViewBuilder repositoryUrl(final String value) {
            this.repositoryUrl = value;
            return this;
        }

        @JsonProperty("revision")
        @Override
        public HistAccessAuthoringViewBuilder revision(final String value) {
            this.revision = value;
            return this;
        }

        @JsonProperty("workbookLuid")
        @Override
        public HistAccessAuthoringViewBuilder workbookLuid(final String value) {
            this.workbookLuid = value;
            return this;
        }

        @JsonProperty("workbookName")
        @Override
        public HistAccessAuthoringViewBuilder workbookName(final String value) {
            this.workbookName = value;
            return this;
        }

        @JsonProperty("index")
        @Override
        public HistAccessAuthoringViewBuilder index(final Integer value) {
            // Takes a boxed Integer, so JSON null or an omitted index leaves the slot null.
            this.index = value;
            return this;
        }

        @JsonProperty("ownerLuid")
        @Override
        public HistAccessAuthoringViewBuilder ownerLuid(final String value) {
            this.ownerLuid = value;
            return this;
        }

        @JsonProperty("ownerName")
        @Override
        public HistAccessAuthoringViewBuilder ownerName(final String value) {
            this.ownerName = value;
            return this;
        }

        @JsonProperty("fields")
        @Override
        public HistAccessAuthoringViewBuilder fields(final String value) {
            // Accepts the whole fields value as one String, matching the "string" schema type.
            this.fields = value;
            return this;
        }

        @JsonProperty("title")
        @Override
        public HistAccessAuthoringViewBuilder title(final String value) {
            this.title = value;
            return this;
        }

        @JsonProperty("caption")
        @Override
        public HistAccessAuthoringViewBuilder caption(final String value) {
            this.caption = value;
            return this;
        }

        @JsonProperty("sheetId")
        @Override
        public HistAccessAuthoringViewBuilder sheetId(final String value) {
            this.sheetId = value;
            return this;
        }

        @JsonProperty("sheetType")
        @Override
        public HistAccessAuthoringViewBuilder sheetType(final String value) {
            // Stores the value unchecked; any checking happens only when build() runs the
            // constructor.
            this.sheetType = value;
            return this;
        }

        @JsonProperty("firstPublishedAt")
        @Override
        public HistAccessAuthoringViewBuilder firstPublishedAt(final String value) {
            this.firstPublishedAt = value;
            return this;
        }

        @JsonProperty("siteName")
        @Override
        public HistAccessAuthoringViewBuilder siteName(final String value) {
            this.siteName = value;
            // Returns this like every setter, so set calls may appear in any order before build().
            return this;
        }

        @Override
        public HistAccessAuthoringView build() {
            // Arguments are positional and many adjacent ones are Strings, so two swapped lines
            // would still compile while putting values in the wrong fields; the order must match
            // the constructor's parameter list exactly. The builder keeps its values afterwards,
            // so a second build() call creates another event from the same values.
            return new HistAccessAuthoringView(
                    this.actorUserId,
                    this.eventTime,
                    this.initiatingUserId,
                    this.serviceName,
                    this.siteLuid,
                    this.actorUserLuid,
                    this.initiatingUserLuid,
                    this.licensingRoleName,
                    this.siteRoleId,
                    this.systemAdminLevel,
                    this.eventOutcome,
                    this.eventOutcomeReason,
                    this.viewLuid,
                    this.name,
                    this.description,
                    this.repositoryUrl,
                    this.revision,
                    this.workbookLuid,
                    this.workbookName,
                    this.index,
                    this.ownerLuid,
                    this.ownerName,
                    this.fields,
                    this.title,
                    this.caption,
                    this.sheetId,
                    this.sheetType,
                    this.firstPublishedAt,
                    this.siteName
                    );
        }

    }


}

// end of class HistAccessAuthoringView
