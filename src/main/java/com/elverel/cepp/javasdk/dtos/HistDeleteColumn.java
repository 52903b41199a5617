/*
 * Builds an immutable column-deletion event: eight column-specific string attributes on top of the
 * common site-event fields. Outside the package, instances come from the nested builder, either
 * through chained setter calls or through Jackson, which the class-level deserialization
 * annotation sends through the builder. The builder's build() hands every collected value to the
 * package-private constructor. That constructor passes the common fields to the superclass, then
 * either runs each column attribute through its static attribute metadata or stores it as given,
 * depending on the outcome value.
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
@ToString(callSuper = true)
@JsonDeserialize(builder = HistDeleteColumn.HistDeleteColumnBuilder.class)
public final class HistDeleteColumn extends AbstractCeppSiteEvent implements IColumnEvent
{
    /**
     * Marked required. Its pattern accepts only five hyphen-separated hex groups of 8, 4, 4, 4 and
     * 12 characters in either case, anchored at both ends. For example,
     * 123e4567-e89b-12d3-a456-426614174000 fits, while the same text without hyphens or wrapped in
     * braces does not.
     */
    private static final CeppEventAttributeMetadata COLUMN_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Column Luid").name("columnLuid").required(true).schemaType("string").comment("Unique identifier").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Optional, unlike the column identifier, but carries the same identifier pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Luid").name("ownerLuid").required(false).schemaType("string").comment("The user luid of the owner/uploader of the column").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    /**
     * Name-style attributes such as this one carry no validation pattern, unlike the identifier
     * attributes.
     */
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Owner Name").name("ownerName").required(false).schemaType("string").comment("The user name of the owner/uploader of the column").build();

    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Luid").name("projectLuid").required(false).schemaType("string").comment("The associated project where the column was published").validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$").build();

    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Project Name").name("projectName").required(false).schemaType("string").comment("The name of the project where this column was published").build();

    /**
     * Of the eight column attributes, only columnLuid, name and siteName are flagged required; the
     * other five are optional.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Name").name("name").required(true).schemaType("string").comment("The name of the published column").build();

    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Description").name("description").required(false).schemaType("string").comment("The description of the published column").build();

    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder().displayName("Site Name").name("siteName").required(true).schemaType("string").comment("The name of the site").build();

    /**
     * Must stay declared above EVENT_METADATA, because static initializers run in source order;
     * moving it below would pass null to the event metadata builder.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Shared by every instance and returned by getEventMetadata. It marks the event as applicable
     * to online but not server, and as customer accessible but not internal accessible.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("delete_content").eventType("hist_delete_column").eventVersion("0.1")
            .applicableToOnline(true).applicableToServer(false)
            .customerAccessible(true).internalAccessible(false)
            .comment("The legacy delete column event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    /**
     * Each field is final and is assigned exactly once, in one of the constructor's two branches.
     * The JSON names drop the m_ prefix, so serialized output uses the same property names the
     * builder accepts.
     */
    @JsonProperty("columnLuid")
    private final String m_columnLuid;

    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    @JsonProperty("ownerName")
    private final String m_ownerName;

    @JsonProperty("projectLuid")
    private final String m_projectLuid;

    @JsonProperty("projectName")
    private final String m_projectName;

    @JsonProperty("name")
    private final String m_name;

    @JsonProperty("description")
    private final String m_description;

    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the set once during class initialization and wraps it as unmodifiable, so the shared
     * constant cannot be altered through the metadata it is handed to. Its single entry,
     * serviceName, is one of the common superclass fields rather than a column attribute.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        Set<String> tolCustomerNonAccessibleAttributes = new HashSet<String>();
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }

    /**
     * Package-private, so code outside the package goes through builder(). build() declares no
     * checked exceptions yet calls this constructor, so InvalidCeppEventAttributeException must be
     * unchecked and reaches callers of build() directly.
     */
    HistDeleteColumn(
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
            String columnLuid,
            String ownerLuid,
            String ownerName,
            String projectLuid,
            String projectName,
            String name,
            String description,
            String siteName)
        throws InvalidCeppEventAttributeException
    {
        // The twelve common fields go to the superclass first. Java requires this call before any
        // field assignment, so column attributes are handled only after the base event exists.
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

        // Only successful (or unspecified) outcomes have their attributes validated
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // The comparison ignores case, so "SUCCESS" or "Success" takes this branch, while
            // "failure" or any other text takes the else branch. Each attribute is paired with its
            // own metadata getter, and the value returned is what gets stored.
            m_columnLuid = ICeppValidatedAttributes.validateAttribute(columnLuid, getColumnLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());
        }
        else {
            // Non-successful outcomes keep every column attribute exactly as supplied, including
            // nulls and values that would not match the identifier pattern.
            m_columnLuid = columnLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getColumnLuidAttributeMetadata()
    {
        return COLUMN_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata()
    {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata()
    {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata()
    {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Overrides the superclass hook by returning the single static constant, so all instances
     * report identical event metadata.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder whose fields all start as null.
     */
    public static HistDeleteColumnBuilder builder()
    {
        return new HistDeleteColumnBuilder();
    }

    /**
     * The empty prefix lets Jackson match JSON keys such as columnLuid directly to the same-named
     * builder methods. An incoming metadata key is ignored rather than bound to a builder method.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistDeleteColumnBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistDeleteColumn>
        implements IColumnEvent.IColumnEventBuilder<HistDeleteColumn>
    {
        /**
         * Column-specific values are held here until build(). The common fields are inherited from
         * the abstract builder and are assigned by the overrides below.
         */
        private String columnLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String siteName;

        HistDeleteColumnBuilder()
        {
        }

        /**
         * Each setter stores its argument and returns this builder typed as
         * HistDeleteColumnBuilder, so chained calls keep access to the column-specific setters. A
         * setter called twice keeps the last value.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistDeleteColumnBuilder actorUserId(Integer actorUserId)
        {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistDeleteColumnBuilder eventTime(String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistDeleteColumnBuilder initiatingUserId(Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistDeleteColumnBuilder serviceName(String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistDeleteColumnBuilder siteLuid(String siteLuid)
        {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistDeleteColumnBuilder actorUserLuid(String actorUserLuid)
        {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistDeleteColumnBuilder initiatingUserLuid(String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistDeleteColumnBuilder licensingRoleName(String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistDeleteColumnBuilder siteRoleId(Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistDeleteColumnBuilder systemAdminLevel(Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome set here decides, in the constructor, whether column attributes are
         * validated; leaving it null counts the same as success.
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistDeleteColumnBuilder eventOutcome(String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistDeleteColumnBuilder eventOutcomeReason(String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @Override
        @JsonProperty("columnLuid")
        public HistDeleteColumnBuilder columnLuid(String columnLuid)
        {
            this.columnLuid = columnLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistDeleteColumnBuilder ownerLuid(String ownerLuid)
        {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistDeleteColumnBuilder ownerName(String ownerName)
        {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistDeleteColumnBuilder projectLuid(String projectLuid)
        {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistDeleteColumnBuilder projectName(String projectName)
        {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistDeleteColumnBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistDeleteColumnBuilder description(String description)
        {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistDeleteColumnBuilder siteName(String siteName)
        {
            this.siteName = siteName;
            return this;
        }

        /**
         * Arguments are passed by position and most are Strings, so reordering them here or in the
         * constructor would compile but put values into the wrong attributes. Nothing is checked
         * until the constructor runs. build() leaves the builder's fields unchanged, so one
         * builder can produce several events.
         */
        @Override
        public HistDeleteColumn build()
        {
            return new HistDeleteColumn(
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
                    columnLuid,
                    ownerLuid,
                    ownerName,
                    projectLuid,
                    projectName,
                    name,
                    description,
                    siteName);
        }
    }
}
