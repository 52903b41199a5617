/*
 * Defines an immutable event object for one historical "publish view" record, created in code or
 * by Jackson through the nested builder. Static attribute metadata constants describe each view
 * field: its JSON name, whether it is required, its schema type, and for three identifiers a
 * UUID-shaped regex. The builder collects the base event fields and the view fields, and build()
 * passes them all positionally to the package-private constructor. That constructor hands the base
 * fields to AbstractCeppSiteEvent, then stores the view fields. It stores them as given when the
 * outcome is explicitly not "success". Otherwise it stores what
 * ICeppValidatedAttributes.validateAttribute returns for each value checked against its metadata.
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

/**
 * The legacy publish view event taken from historical_events, one per published view.
 */

@ToString(callSuper=true)
@Getter
@JsonDeserialize(builder = HistPublishView.HistPublishViewBuilder.class)
public final class HistPublishView extends AbstractCeppSiteEvent implements IViewEvent
{
    /**
     * Required string; the regex accepts only five hex groups of 8, 4, 4, 4 and 12 characters
     * joined by hyphens, in either letter case, so a value with braces or without hyphens does not
     * match.
     */
    private final static CeppEventAttributeMetadata VIEW_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("View Luid")
            .name("viewLuid")
            .required(true)
            .schemaType("string")
            .comment("An immutable identifier for the record.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required string with no regex, so only presence is described here, not content.
     */
    private final static CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the view.")
            .build();

    /**
     * One of the optional attributes (required false), so a missing description is allowed by its
     * metadata.
     */
    private final static CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("Can hold a description of the view, but not normally populated.")
            .build();

    /**
     * Required string with no format pattern; the text in the comment describes its content but
     * nothing here checks it.
     */
    private final static CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a view. More or less composed of workbook and sheet names, " +
                    "but not totally obviously, especially in the presence of non-ASCII characters. " +
                    "Used in URLs meant to access this view.")
            .build();

    /**
     * Typed as a string rather than a number, so a revision such as "1.1" is carried as text and
     * no numeric rule about its increments is applied by this metadata.
     */
    private final static CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Starts with 1.0 and increments by 0.1 with each republication.")
            .build();

    /**
     * Optional, yet it carries the same UUID-shaped regex as viewLuid, so absence and format are
     * described separately.
     */
    private final static CeppEventAttributeMetadata WORKBOOK_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Workbook Luid")
            .name("workbookLuid")
            .required(false)
            .schemaType("string")
            .comment("A foreign key reference to the workbook the view is part of.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Optional string with no regex, paired with the optional workbookLuid.
     */
    private final static CeppEventAttributeMetadata WORKBOOK_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Workbook Name")
            .name("workbookName")
            .required(false)
            .schemaType("string")
            .comment("The name of the workbook the view is part of.")
            .build();

    /**
     * The only attribute with schema type "integer"; it matches the Integer field and builder
     * parameter, which also allow null.
     */
    private final static CeppEventAttributeMetadata INDEX_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Index")
            .name("index")
            .required(true)
            .schemaType("integer")
            .comment("Each view has an index that is unique among views belonging to that workbook.")
            .build();

    /**
     * Required and UUID-shaped, the same pattern as viewLuid and workbookLuid.
     */
    private final static CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("A foreign key reference to the user who owns this view.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * Required string with no format pattern.
     */
    private final static CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns this view.")
            .build();

    /**
     * Declared as a single string even though it holds a list; any list structure lives inside the
     * text.
     */
    private final static CeppEventAttributeMetadata FIELDS_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Fields")
            .name("fields")
            .required(false)
            .schemaType("string")
            .comment("A list of fields extracted from the workbook's twb file.")
            .build();

    /**
     * Required string with no format pattern.
     */
    private final static CeppEventAttributeMetadata TITLE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Title")
            .name("title")
            .required(true)
            .schemaType("string")
            .comment("A title for the worksheet extracted from the workbook's twb file.")
            .build();

    /**
     * Optional string with no regex.
     */
    private final static CeppEventAttributeMetadata CAPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Caption")
            .name("caption")
            .required(false)
            .schemaType("string")
            .comment("A descriptive phrase constructed for the worksheet, based on the workbook definition.")
            .build();

    /**
     * Required string; no pattern ties it to the sheet name.
     */
    private final static CeppEventAttributeMetadata SHEET_ID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Sheet ID")
            .name("sheetId")
            .required(true)
            .schemaType("string")
            .comment("An identifier for the sheet. Based on the name of the sheet.")
            .build();

    /**
     * No validation regex is set, so this metadata does not restrict the value to the three names
     * in its comment.
     */
    private final static CeppEventAttributeMetadata SHEET_TYPE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Sheet Type")
            .name("sheetType")
            .required(true)
            .schemaType("string")
            .comment("One of \"story\" \"dashboard\" and \"view\".")
            .build();

     /**
      * Schema type string with no regex, so the timestamp format is not constrained by this
      * metadata.
      */
     private final static CeppEventAttributeMetadata FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("First Published At")
            .name("firstPublishedAt")
            .required(true)
            .schemaType("string")
            .comment("Records the timestamp for the first time this view was published. This value will not " +
                    "change is the workbook containing this view is later republished.")
            .build();

    /**
     * Required string describing the site, in addition to the siteLuid handled by the base class.
     */
    private final static CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Builds the set of attribute names that online customers must not see; wrapping it
     * unmodifiable stops callers that get it through the event metadata from changing the shared
     * static set.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> noAccess = new HashSet<String>();
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Must stay above EVENT_METADATA: static fields are initialized in textual order, so moving
     * this line below would pass null into the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by every instance through getEventMetadata; it marks this event type as online-only,
     * visible to customers and not to internal consumers, minus the attributes in the set above.
     */
    private final static CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("publish_content")
            .eventType("hist_publish_view")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy publish view event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    @JsonIgnore
    public CeppEventAttributeMetadata getViewLuidAttributeMetadata()
    {
        return VIEW_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata()
    {
        return NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata()
    {
        return DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRepositoryUrlAttributeMetadata()
    {
        return REPOSITORY_URL_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata()
    {
        return REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookLuidAttributeMetadata()
    {
        return WORKBOOK_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getWorkbookNameAttributeMetadata()
    {
        return WORKBOOK_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIndexAttributeMetadata()
    {
        return INDEX_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata()
    {
        return OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata()
    {
        return OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFieldsAttributeMetadata()
    {
        return FIELDS_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getTitleAttributeMetadata()
    {
        return TITLE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCaptionAttributeMetadata()
    {
        return CAPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSheetIdAttributeMetadata()
    {
        return SHEET_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSheetTypeAttributeMetadata()
    {
        return SHEET_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getFirstPublishedAtAttributeMetadata()
    {
        return FIRST_PUBLISHED_AT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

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
     * Boxed Integer so that a missing index can be represented as null, matching the builder
     * field.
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
     * Package-private, so outside code reaches it through builder(); the long run of adjacent
     * String parameters means a reordering here or in build() still compiles but silently shifts
     * values into the wrong fields.
     */
    HistPublishView(Integer actorUserId,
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
                       String viewLuid, String name, String description, String repositoryUrl, String revision,
                       String workbookLuid, String workbookName, Integer index, String ownerLuid, String ownerName,
                       String fields, String title, String caption, String sheetId, String sheetType,
                       String firstPublishedAt, String siteName) throws InvalidCeppEventAttributeException
    {
        // Base event fields are handled first, as Java requires, before any view field is set.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid, initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason);

        // If processing an explicitly non-successful event then allow any field values to be acceptable (even null)
        if ((eventOutcome != null) && (eventOutcome.equalsIgnoreCase("success") == false))
        {
            // Reached when eventOutcome is non-null and not "success" ignoring case; for example
            // "failure" lands here and values are stored unchecked, even nulls, while "SUCCESS"
            // and null both go to the validated branch.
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
        }
        else // successful or unspecified outcome
        {
            // Each field takes the value returned by validateAttribute together with that field's
            // metadata; since the fields are final, both branches must assign every one of them
            // exactly once.
            m_viewLuid = ICeppValidatedAttributes.validateAttribute(viewLuid, getViewLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_workbookLuid = ICeppValidatedAttributes.validateAttribute(workbookLuid, getWorkbookLuidAttributeMetadata());
            m_workbookName = ICeppValidatedAttributes.validateAttribute(workbookName, getWorkbookNameAttributeMetadata());
            // The same validateAttribute call is used for the Integer index as for the String
            // values, with the index metadata declaring schema type integer.
            m_index = ICeppValidatedAttributes.validateAttribute(index, getIndexAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_fields = ICeppValidatedAttributes.validateAttribute(fields, getFieldsAttributeMetadata());
            m_title = ICeppValidatedAttributes.validateAttribute(title, getTitleAttributeMetadata());
            m_caption = ICeppValidatedAttributes.validateAttribute(caption, getCaptionAttributeMetadata());
            m_sheetId = ICeppValidatedAttributes.validateAttribute(sheetId, getSheetIdAttributeMetadata());
            m_sheetType = ICeppValidatedAttributes.validateAttribute(sheetType, getSheetTypeAttributeMetadata());
            m_firstPublishedAt = ICeppValidatedAttributes.validateAttribute(firstPublishedAt, getFirstPublishedAtAttributeMetadata());
            // Last assignment; a validation error on any earlier line ends construction before
            // this point, so no partly built event is returned.
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
    }

    /**
     * Get the event metadata that defines this type of event.  This is used to provide a text description
     * of the event fields.
     *
     * @return the metadata for this cepp event
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        // Returns the one shared instance rather than building metadata per event.
        return EVENT_METADATA;
    }

    /**
     * Static entry point for creating events; the builder's own constructor is package-level, so
     * code in other packages starts here.
     */
    public static HistPublishViewBuilder builder() {
        return new HistPublishViewBuilder();
    }

    /**
     * withPrefix "" lets Jackson match a JSON key such as "viewLuid" to the method viewLuid(...),
     * and a "metadata" key in the input is skipped instead of being looked up as a builder method.
     */
    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistPublishViewBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistPublishView> implements IViewEvent.IViewEventBuilder<HistPublishView>
    {
            /**
             * View values start as null; any that are never set reach the constructor as null and,
             * on the validated path, are passed to validateAttribute as null.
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
         * Base-event setters are overridden only to return this concrete builder type, so chained
         * calls keep access to the view-specific methods; they write fields inherited from
         * AbstractCeppEventBuilder.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistPublishViewBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistPublishViewBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistPublishViewBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistPublishViewBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistPublishViewBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistPublishViewBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistPublishViewBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistPublishViewBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistPublishViewBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistPublishViewBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The value set here decides which constructor branch runs: leaving it null or "success"
         * turns on validation of the view fields.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistPublishViewBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistPublishViewBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * View-specific setters follow the same pattern: store the value, return this, and carry
         * the JSON name Jackson uses when deserializing.
         */
        @Override
        @JsonProperty("viewLuid")
        public HistPublishViewBuilder viewLuid(String viewLuid)
        {
            this.viewLuid = viewLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistPublishViewBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistPublishViewBuilder description(String description)
        {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("repositoryUrl")
        public HistPublishViewBuilder repositoryUrl(String repositoryUrl)
        {
            this.repositoryUrl = repositoryUrl;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistPublishViewBuilder revision(String revision)
        {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("workbookLuid")
        public HistPublishViewBuilder workbookLuid(String workbookLuid)
        {
            this.workbookLuid = workbookLuid;
            return this;
        }

        @Override
        @JsonProperty("workbookName")
        public HistPublishViewBuilder workbookName(String workbookName)
        {
            this.workbookName = workbookName;
            return this;
        }

        /**
         * Takes a boxed Integer so that JSON null or an absent key leaves the index null.
         */
        @Override
        @JsonProperty("index")
        public HistPublishViewBuilder index(Integer index)
        {
            this.index = index;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistPublishViewBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistPublishViewBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("fields")
        public HistPublishViewBuilder fields(String fields)
        {
            this.fields = fields;
            return this;
        }

        @Override
        @JsonProperty("title")
        public HistPublishViewBuilder title(String title)
        {
            this.title = title;
            return this;
        }

        @Override
        @JsonProperty("caption")
        public HistPublishViewBuilder caption(String caption)
        {
            this.caption = caption;
            return this;
        }

        @Override
        @JsonProperty("sheetId")
        public HistPublishViewBuilder sheetId(String sheetId)
        {
            this.sheetId = sheetId;
            return this;
        }

        @Override
        @JsonProperty("sheetType")
        public HistPublishViewBuilder sheetType(String sheetType)
        {
            this.sheetType = sheetType;
            return this;
        }

        @Override
        @JsonProperty("firstPublishedAt")
        public HistPublishViewBuilder firstPublishedAt(String firstPublishedAt)
        {
            this.firstPublishedAt = firstPublishedAt;
            return this;
        }

        /**
         * Last view setter; like the others it does no checking, leaving all validation to the
         * constructor called from build().
         */
        @Override
        @JsonProperty("siteName")
        public HistPublishViewBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Builder state is not cleared, so calling build() twice yields two separate events with
         * the same values.
         */
        @Override
        public HistPublishView build()
        {
            // Arguments go in the constructor's exact order: the twelve base fields, then the
            // seventeen view fields from viewLuid through siteName.
            return new HistPublishView(
                    actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
                    initiatingUserLuid, licensingRoleName,
                    siteRoleId, systemAdminLevel, eventOutcome, eventOutcomeReason,
                    viewLuid, name, description, repositoryUrl, revision,
                    workbookLuid, workbookName, index, ownerLuid, ownerName, fields, title, caption,
                    sheetId, sheetType, firstPublishedAt, siteName
            );
        }
    }
}
