/*
 * Represents a content move event. The site-level values go to AbstractCeppSiteEvent, while nine
 * move-specific attributes (new and old container, content id, LUID, name, type and an error flag)
 * are held here as final fields. Each attribute has a static CeppEventAttributeMetadata giving its
 * name, whether it is required, its schema type and, for the three LUID attributes, a regex. When
 * the outcome is null or "success", the constructor passes each value and its metadata to
 * ICeppValidatedAttributes.validateAttribute; for any other outcome it stores the raw values.
 * MoveContentBuilder collects values from code or from Jackson, which calls one builder method per
 * JSON key and then build().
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
@JsonDeserialize(builder = MoveContent.MoveContentBuilder.class)
public final class MoveContent extends AbstractCeppSiteEvent
{
    // ****************** Start of Class Constants ******************
    // Using @Getter and @ToString to generate the methods.

    private static final CeppEventAttributeMetadata NEW_CONTAINER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("New Container Luid")
                                  .name("newContainerLuid")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("The string Luid of the new container")
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                  .build();
    private static final CeppEventAttributeMetadata NEW_CONTAINER_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("New Container Type")
                                  .name("newContainerType")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("The type of new container, such as Project")
                                  .build();
    /**
     * schemaType "integer" matches the Integer field m_contentId. No regex is set, unlike the
     * three LUID entries.
     */
    private static final CeppEventAttributeMetadata CONTENT_ID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Content Id")
                                  .name("contentId")
                                  .required(true)
                                  .schemaType("integer")
                                  .comment("The integer ID of the content that had the container changed")
                                  .build();
    /**
     * The regex is anchored at both ends and accepts only hyphenated groups of 8, 4, 4, 4 and 12
     * hex digits in either letter case. For example, "0a1B2c3d-0000-1111-2222-333344445555"
     * matches, while the same digits without hyphens or wrapped in braces do not.
     */
    private static final CeppEventAttributeMetadata CONTENT_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Content LUID")
                                  .name("contentLuid")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("The string LUID of the content")
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                  .build();
    private static final CeppEventAttributeMetadata CONTENT_NAME_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Content Name")
                                  .name("contentName")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("The name of the content that had the container changed")
                                  .build();
    /**
     * Required, like newContainerType, contentId and isError. The other five attributes are
     * optional.
     */
    private static final CeppEventAttributeMetadata CONTENT_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Content Type")
                                  .name("contentType")
                                  .required(true)
                                  .schemaType("string")
                                  .comment("The type of content, such as datasource, workbook or project")
                                  .build();
    private static final CeppEventAttributeMetadata OLD_CONTAINER_LUID_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Old Container Luid")
                                  .name("oldContainerLuid")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("The string Luid of the old container")
                                  .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                  .build();
    /**
     * Optional, unlike the required newContainerType. The old container's LUID and type may both
     * be absent even when the new container's type must be given.
     */
    private static final CeppEventAttributeMetadata OLD_CONTAINER_TYPE_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Old Container Type")
                                  .name("oldContainerType")
                                  .required(false)
                                  .schemaType("string")
                                  .comment("The type of old container, such as Project")
                                  .build();
    /**
     * schemaType "bool" matches the Boolean field m_isError. This attribute is separate from
     * eventOutcome, which decides whether validation runs at all.
     */
    private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
        CeppEventAttributeMetadata.builder()
                                  .displayName("Is Error")
                                  .name("isError")
                                  .required(true)
                                  .schemaType("bool")
                                  .comment("Indicates if the audit scenario completed successfully, or failed with an error")
                                  .build();

    /**
     * Must stay above EVENT_METADATA because static fields initialize in textual order. Moving it
     * below would hand null to tolCustomerNonAccessibleAttributes.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    /**
     * Built once and shared by all instances. It places the event in the "security" category at
     * version "1.0" and marks it as applying to both online and server.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                                                                             .eventCategory("security")
                                                                             .eventType("move_content")
                                                                             .eventVersion("1.0")
                                                                             .applicableToOnline(true)
                                                                             .applicableToServer(true)
                                                                             .customerAccessible(true)
                                                                             .internalAccessible(false)
                                                                             .comment("Move Content")
                                                                             .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                                                                             .build();

    /**
     * Holds only "serviceName", a value passed to AbstractCeppSiteEvent rather than one of this
     * class's attributes. The unmodifiable wrapper keeps the shared metadata's set from being
     * changed by code that reads it.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet()
    {
        final Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        return Collections.unmodifiableSet(noAccess);
    }

    // ****************** End of Class Constants ******************

    // ****************** Start of Event Attributes ******************
    // @JsonProperty("harmonizedName") sets the serialized name of each attribute.
    @Getter
    @JsonProperty("newContainerLuid")
    private final String m_newContainerLuid;
    @Getter
    @JsonProperty("newContainerType")
    private final String m_newContainerType;
    /**
     * Integer rather than int, so an absent contentId stays null instead of becoming 0. m_isError
     * uses Boolean for the same reason.
     */
    @Getter
    @JsonProperty("contentId")
    private final Integer m_contentId;
    @Getter
    @JsonProperty("contentLuid")
    private final String m_contentLuid;
    @Getter
    @JsonProperty("contentName")
    private final String m_contentName;
    @Getter
    @JsonProperty("contentType")
    private final String m_contentType;
    @Getter
    @JsonProperty("oldContainerLuid")
    private final String m_oldContainerLuid;
    @Getter
    @JsonProperty("oldContainerType")
    private final String m_oldContainerType;
    @Getter
    @JsonProperty("isError")
    private final Boolean m_isError;
    // ****************** End of Event Attributes ******************

    // Instantiated by MoveContentBuilder.build().
    MoveContent(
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
        final String newContainerLuid,
        final String newContainerType,
        final Integer contentId,
        final String contentLuid,
        final String contentName,
        final String contentType,
        final String oldContainerLuid,
        final String oldContainerType,
        final Boolean isError) throws InvalidCeppEventAttributeException
    {
        // Java requires the superclass constructor to run before any of this class's final fields
        // are assigned. The twelve base values are handed over exactly as received.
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
        // The null check comes first so that a missing outcome does not throw a
        // NullPointerException; a missing outcome takes the validating branch. Because
        // equalsIgnoreCase is used, "SUCCESS" or "Success" also validate, while "failure" stores
        // the values unchanged. Every final field must be assigned on both branches, so a new
        // attribute needs an assignment in each.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Validate each attribute against its attribute metadata.
            m_newContainerLuid = ICeppValidatedAttributes.validateAttribute(newContainerLuid, getNewContainerLuidAttributeMetadata());
            // The field receives whatever validateAttribute returns, not the raw argument. The
            // calls run in declaration order, so if one throws, construction stops there and the
            // attributes after it are never reached.
            m_newContainerType = ICeppValidatedAttributes.validateAttribute(newContainerType, getNewContainerTypeAttributeMetadata());
            m_contentId = ICeppValidatedAttributes.validateAttribute(contentId, getContentIdAttributeMetadata());
            m_contentLuid = ICeppValidatedAttributes.validateAttribute(contentLuid, getContentLuidAttributeMetadata());
            m_contentName = ICeppValidatedAttributes.validateAttribute(contentName, getContentNameAttributeMetadata());
            m_contentType = ICeppValidatedAttributes.validateAttribute(contentType, getContentTypeAttributeMetadata());
            m_oldContainerLuid = ICeppValidatedAttributes.validateAttribute(oldContainerLuid, getOldContainerLuidAttributeMetadata());
            m_oldContainerType = ICeppValidatedAttributes.validateAttribute(oldContainerType, getOldContainerTypeAttributeMetadata());
            m_isError = ICeppValidatedAttributes.validateAttribute(isError, getIsErrorAttributeMetadata());
        } else {
            // If the eventOutcome is not success then don't apply validations to this event's attributes.
            m_newContainerLuid = newContainerLuid;
            // These assignments skip the metadata entirely. An event with an outcome other than
            // success can therefore carry a null required attribute or a LUID that does not match
            // its regex.
            m_newContainerType = newContainerType;
            m_contentId = contentId;
            m_contentLuid = contentLuid;
            m_contentName = contentName;
            m_contentType = contentType;
            m_oldContainerLuid = oldContainerLuid;
            m_oldContainerType = oldContainerType;
            m_isError = isError;
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewContainerLuidAttributeMetadata()
    {
        return NEW_CONTAINER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewContainerTypeAttributeMetadata()
    {
        return NEW_CONTAINER_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentIdAttributeMetadata()
    {
        return CONTENT_ID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentLuidAttributeMetadata()
    {
        return CONTENT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentNameAttributeMetadata()
    {
        return CONTENT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getContentTypeAttributeMetadata()
    {
        return CONTENT_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldContainerLuidAttributeMetadata()
    {
        return OLD_CONTAINER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldContainerTypeAttributeMetadata()
    {
        return OLD_CONTAINER_TYPE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getIsErrorAttributeMetadata()
    {
        return IS_ERROR_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared static event metadata, so every instance reports the same category, type
     * and version.
     */
    @Override
    public CeppEventMetadata getEventMetadata()
    {
        return EVENT_METADATA;
    }

    public static MoveContentBuilder builder()
    {
        return new MoveContentBuilder();
    }

    // Builder used to create the event and to deserialize it from JSON.
    // @JsonProperty on each builder method names the property it is deserialized from.
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(value = { "metadata" }) // The "metadata" property is ignored when deserializing
    public static class MoveContentBuilder extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<MoveContent>
    {
        // ****************** Start of Class Attributes Captured In Builder To Build With ******************

        private String newContainerLuid;
        // Like newContainerLuid above, each builder field has no initializer and stays null until
        // its setter runs. build() therefore passes null for any attribute never set in code or
        // absent from the JSON.
        private String newContainerType;
        private Integer contentId;
        private String contentLuid;
        private String contentName;
        private String contentType;
        private String oldContainerLuid;
        private String oldContainerType;
        private Boolean isError;
        // ****************** End of Class Attributes Captured In Builder To Build With ******************

        /* package-private */ MoveContentBuilder()
        {
        }

        // The overrides of the base-builder setters return MoveContentBuilder rather than the base
        // type. This lets a chain of calls go on to the attribute setters declared only in this
        // builder.
        @Override
        @JsonProperty("actorUserId")
        public MoveContentBuilder actorUserId(final Integer aUserId)
        {
            this.actorUserId = aUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public MoveContentBuilder eventTime(final String eventTime)
        {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public MoveContentBuilder initiatingUserId(final Integer initiatingUserId)
        {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        // serviceName is stored like any other base value. It is also the name listed in this
        // event's non-accessible attribute set.
        @Override
        @JsonProperty("serviceName")
        public MoveContentBuilder serviceName(final String serviceName)
        {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public MoveContentBuilder siteLuid(final String aSiteLuid)
        {
            this.siteLuid = aSiteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public MoveContentBuilder actorUserLuid(final String aUserLuid)
        {
            this.actorUserLuid = aUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public MoveContentBuilder initiatingUserLuid(final String initiatingUserLuid)
        {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public MoveContentBuilder licensingRoleName(final String licensingRoleName)
        {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public MoveContentBuilder siteRoleId(final Integer siteRoleId)
        {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public MoveContentBuilder systemAdminLevel(final Integer systemAdminLevel)
        {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        @Override
        @JsonProperty("eventOutcome")
        public MoveContentBuilder eventOutcome(final String eventOutcome)
        {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public MoveContentBuilder eventOutcomeReason(final String eventOutcomeReason)
        {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        // This and the setters after it are not overrides; they exist only in this builder. Their
        // @JsonProperty names alone tell Jackson which JSON keys feed the nine attributes.
        @JsonProperty("newContainerLuid")
        public MoveContentBuilder newContainerLuid(final String newContainerLuid)
        {
            this.newContainerLuid = newContainerLuid;
            return this;
        }

        @JsonProperty("newContainerType")
        public MoveContentBuilder newContainerType(final String newContainerType)
        {
            this.newContainerType = newContainerType;
            return this;
        }

        @JsonProperty("contentId")
        public MoveContentBuilder contentId(final Integer contentId)
        {
            this.contentId = contentId;
            return this;
        }

        @JsonProperty("contentLuid")
        public MoveContentBuilder contentLuid(final String contentLuid)
        {
            this.contentLuid = contentLuid;
            return this;
        }

        @JsonProperty("contentName")
        public MoveContentBuilder contentName(final String contentName)
        {
            this.contentName = contentName;
            return this;
        }

        @JsonProperty("contentType")
        public MoveContentBuilder contentType(final String contentType)
        {
            this.contentType = contentType;
            return this;
        }

        @JsonProperty("oldContainerLuid")
        public MoveContentBuilder oldContainerLuid(final String oldContainerLuid)
        {
            this.oldContainerLuid = oldContainerLuid;
            return this;
        }

        @JsonProperty("oldContainerType")
        public MoveContentBuilder oldContainerType(final String oldContainerType)
        {
            this.oldContainerType = oldContainerType;
            return this;
        }

        // The parameter is a Boolean, so a JSON null leaves the field null rather than false.
        // Whether null is accepted is decided later, in the constructor's validation.
        @JsonProperty("isError")
        public MoveContentBuilder isError(final Boolean isError)
        {
            this.isError = isError;
            return this;
        }

        // The arguments must follow the constructor's parameter order exactly. Several neighbours
        // share a type, such as contentLuid, contentName and contentType (all Strings) or
        // actorUserId and initiatingUserId (both Integers), so swapping them compiles but stores
        // values in the wrong fields. An InvalidCeppEventAttributeException from validation
        // reaches the caller of build(), or Jackson when it is deserializing.
        @Override
        public MoveContent build()
        {
            return new MoveContent(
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
                newContainerLuid,
                newContainerType,
                contentId,
                contentLuid,
                contentName,
                contentType,
                oldContainerLuid,
                oldContainerType,
                isError);
        }
    }

}
