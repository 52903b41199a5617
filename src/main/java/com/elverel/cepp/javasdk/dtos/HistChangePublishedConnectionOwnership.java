/*
 * Holds one legacy event in which a published connection changes owner. It carries the common
 * event fields through AbstractCeppSiteEvent plus thirteen event-specific values. Outside this
 * package, instances come from the nested builder: either code calls builder(), the setters and
 * build(), or Jackson uses the same builder, as the class-level JsonDeserialize annotation
 * directs. build() hands every collected value to the package-private constructor. That
 * constructor passes the common fields to the superclass and, for a null or "success" outcome,
 * runs each event-specific value through ICeppValidatedAttributes.validateAttribute against its
 * static attribute metadata. All metadata constants are built once per class and shared by every
 * instance.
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
 * The legacy change published connection ownership event from historical_events
 */
@JsonDeserialize(builder = HistChangePublishedConnectionOwnership.HistChangePublishedConnectionOwnershipBuilder.class)
@Getter
@ToString(callSuper = true)
public final class HistChangePublishedConnectionOwnership extends AbstractCeppSiteEvent implements IPublishedConnectionEvent {
    /**
     * Metadata for the old owner's identifier: required, string-typed, with a pattern of five
     * hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits in either letter case. So
     * "0a1b2c3d-4e5f-6a7b-8c9d-0e1f2a3b4c5d" and its uppercase form fit the pattern, while the
     * same value wrapped in braces or missing a hyphen does not. The other identifier metadata
     * below carry the identical pattern.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old Owner Luid")
            .name("oldOwnerLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the old owner of the published connection.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Name metadata has no validationRegex, so only the required flag and string type describe it,
     * unlike the identifier entries.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Old Owner Name")
            .name("oldOwnerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the old owner of the published connection.")
            .build();
    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New Owner Luid")
            .name("newOwnerLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the new owner of the published connection.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("New Owner Name")
            .name("newOwnerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the new owner of the published connection.")
            .build();
    private static final CeppEventAttributeMetadata PUBLISHED_CONNECTION_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Published Connection Luid")
            .name("publishedConnectionLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the published connection.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    /**
     * Required like the owner names, and likewise with no pattern.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published connection.")
            .build();
    /**
     * Optional (required false), as are the project identifier and project name below; these three
     * are the only optional attributes of the thirteen.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published connection.")
            .build();
    private static final CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the associated project")
            .build();
    /**
     * A third owner identifier, held alongside the old and new ones; it is required and has the
     * same identifier pattern.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The associated user that owns this")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the user who owns the published connection")
            .build();
    /**
     * The only non-string attribute. Its schemaType "bool" pairs with the Boolean field and
     * builder setter, so a JSON true or false binds to it. Being boxed, it can also be null, and
     * required true is set for it.
     */
    private static final CeppEventAttributeMetadata ACTIVATED_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Activated")
            .name("activated")
            .required(true)
            .schemaType("bool")
            .comment("Whether this published connection was ever made available for consumption")
            .build();
    /**
     * Site name is kept as an event-specific attribute, separate from the siteLuid that goes to
     * the superclass.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    /**
     * Must stay above EVENT_METADATA: static fields initialize in source order, so moving this
     * line below would hand the event metadata builder a null set.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Describes the event as a whole: category, type string and version identify it, and it is
     * flagged as applicable to online but not server, customer accessible but not internal
     * accessible. It is built once and returned by getEventMetadata for every instance.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
        .eventCategory("update_content")
        .eventType("hist_change_published_connection_ownership")
        .eventVersion("0.1")
        .applicableToOnline(true)
        .applicableToServer(false)
        .customerAccessible(true)
        .internalAccessible(false)
        .comment("The legacy change published connection ownership event from historical_events")
        .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
        .build();

    /**
     * Each field is final and assigned exactly once in the constructor, either validated or raw.
     * The JsonProperty name matches the key on the builder's setter, so a serialized event reads
     * back through the builder under the same names.
     */
    @JsonProperty("oldOwnerLuid")
    private final String m_oldOwnerLuid;
    @JsonProperty("oldOwnerName")
    private final String m_oldOwnerName;
    @JsonProperty("newOwnerLuid")
    private final String m_newOwnerLuid;
    @JsonProperty("newOwnerName")
    private final String m_newOwnerName;
    @JsonProperty("publishedConnectionLuid")
    private final String m_publishedConnectionLuid;
    @JsonProperty("name")
    private final String m_name;
    @JsonProperty("description")
    private final String m_description;
    @JsonProperty("projectLuid")
    private final String m_projectLuid;
    @JsonProperty("projectName")
    private final String m_projectName;
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;
    @JsonProperty("ownerName")
    private final String m_ownerName;
    /**
     * Boxed, so an absent value stays null rather than becoming false.
     */
    @JsonProperty("activated")
    private final Boolean m_activated;
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Builds the attribute-name set passed as tolCustomerNonAccessibleAttributes; it holds only
     * "serviceName", a field that goes to the superclass.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<>();
        noAccess.add("serviceName");
        // Wrapping the set as unmodifiable means code reading it from the event metadata cannot
        // add or remove names.
        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Package-private, so callers outside the package go through the builder. The twelve common
     * fields come first, then the thirteen event-specific ones. build() passes them positionally
     * and most are Strings, so reordering parameters here still compiles but silently swaps values
     * unless build() is changed to match.
     */
    HistChangePublishedConnectionOwnership(Integer actorUserId,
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
                                           String oldOwnerLuid,
                                           String oldOwnerName,
                                           String newOwnerLuid,
                                           String newOwnerName,
                                           String publishedConnectionLuid,
                                           String name,
                                           String description,
                                           String projectLuid,
                                           String projectName,
                                           String ownerLuid,
                                           String ownerName,
                                           Boolean activated,
                                           String siteName)
                                           throws InvalidCeppEventAttributeException {
        // The superclass receives the common fields first; Java requires this call before any
        // field of this class is assigned.
        super(actorUserId, eventTime, initiatingUserId, serviceName, siteLuid, actorUserLuid,
            initiatingUserLuid, licensingRoleName, siteRoleId, systemAdminLevel, eventOutcome,
            eventOutcomeReason);

        // Only a missing outcome, or one equal to "success" in any letter case, triggers
        // validation: null, "success" and "SUCCESS" take this branch, while "failure" or any other
        // text takes the else branch. Because the null check comes first, equalsIgnoreCase is
        // never called on null.
        if (eventOutcome == null || eventOutcome.equalsIgnoreCase("success")) {
            // Each value is passed with its own metadata to
            // ICeppValidatedAttributes.validateAttribute, and the returned value is stored. The
            // getter supplies the matching constant, so pairing a field with the wrong getter
            // would check it against another attribute's rules. If any call throws, the
            // constructor ends and no event is produced.
            m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid,
                getOldOwnerLuidAttributeMetadata());
            m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName,
                getOldOwnerNameAttributeMetadata());
            m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid,
                getNewOwnerLuidAttributeMetadata());
            m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName,
                getNewOwnerNameAttributeMetadata());
            m_publishedConnectionLuid = ICeppValidatedAttributes.validateAttribute(
                publishedConnectionLuid, getPublishedConnectionLuidAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            // Description is optional per its metadata; a null here still goes through the same
            // validation call as a set value.
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                getDescriptionAttributeMetadata());
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid,
                getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName,
                getProjectNameAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                getOwnerNameAttributeMetadata());
            // The same validateAttribute call is used here with a Boolean and assigned to a
            // Boolean field, so it compiles for both String and Boolean values.
            m_activated = ICeppValidatedAttributes.validateAttribute(activated,
                getActivatedAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                getSiteNameAttributeMetadata());
        } else {
            // For any other outcome, values are stored as given with no required or pattern check,
            // so such an event can hold nulls or identifiers that do not fit the pattern.
            m_oldOwnerLuid = oldOwnerLuid;
            m_oldOwnerName = oldOwnerName;
            m_newOwnerLuid = newOwnerLuid;
            m_newOwnerName = newOwnerName;
            m_publishedConnectionLuid = publishedConnectionLuid;
            m_name = name;
            m_description = description;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_activated = activated;
            m_siteName = siteName;
        }
    }

    /**
     * JsonIgnore keeps each metadata getter out of the serialized JSON, so only the field values
     * appear; each getter returns its shared static constant.
     */
    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerLuidAttributeMetadata() {
        return OLD_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerNameAttributeMetadata() {
        return OLD_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata() {
        return NEW_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerNameAttributeMetadata() {
        return NEW_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getPublishedConnectionLuidAttributeMetadata() {
        return PUBLISHED_CONNECTION_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getActivatedAttributeMetadata() {
        return ACTIVATED_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the same shared event metadata for every instance.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Entry point for code outside the package, since the builder's constructor is
     * package-private. A fresh builder starts with every field null.
     */
    public static HistChangePublishedConnectionOwnershipBuilder builder() {
        return new HistChangePublishedConnectionOwnershipBuilder();
    }

    /**
     * With an empty withPrefix, Jackson matches a JSON key such as "oldOwnerLuid" to the builder
     * method of the same name instead of looking for a with-prefixed method. A "metadata" key in
     * the input is skipped rather than matched to a setter.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistChangePublishedConnectionOwnershipBuilder
            extends AbstractCeppEventBuilder<HistChangePublishedConnectionOwnership>
            implements IPublishedConnectionEventBuilder<HistChangePublishedConnectionOwnership> {
        /**
         * Builder-side copies of the event-specific values; the common ones are inherited fields
         * of AbstractCeppEventBuilder. All start as null and stay so unless set.
         */
        private String oldOwnerLuid;
        private String oldOwnerName;
        private String newOwnerLuid;
        private String newOwnerName;
        private String publishedConnectionLuid;
        private String name;
        private String description;
        private String projectLuid;
        private String projectName;
        private String ownerLuid;
        private String ownerName;
        private Boolean activated;
        private String siteName;

        HistChangePublishedConnectionOwnershipBuilder() {

        }

        /**
         * Each setter stores its argument and returns this, so calls chain. Setting the same field
         * twice keeps the last value, and nothing is checked until build().
         */
        @Override
        @JsonProperty("actorUserId")
        public HistChangePublishedConnectionOwnershipBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangePublishedConnectionOwnershipBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangePublishedConnectionOwnershipBuilder initiatingUserId(
                Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistChangePublishedConnectionOwnershipBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangePublishedConnectionOwnershipBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangePublishedConnectionOwnershipBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangePublishedConnectionOwnershipBuilder initiatingUserLuid(
                String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangePublishedConnectionOwnershipBuilder licensingRoleName(
                String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistChangePublishedConnectionOwnershipBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangePublishedConnectionOwnershipBuilder systemAdminLevel(
                Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }

        /**
         * The outcome set here decides in the constructor whether the event-specific values are
         * validated; leaving it unset has the same effect as "success".
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistChangePublishedConnectionOwnershipBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }

        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangePublishedConnectionOwnershipBuilder eventOutcomeReason(
                String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        @JsonProperty("oldOwnerLuid")
        public HistChangePublishedConnectionOwnershipBuilder oldOwnerLuid(String oldOwnerLuid) {
            this.oldOwnerLuid = oldOwnerLuid;
            return this;
        }

        @JsonProperty("oldOwnerName")
        public HistChangePublishedConnectionOwnershipBuilder oldOwnerName(String oldOwnerName) {
            this.oldOwnerName = oldOwnerName;
            return this;
        }

        @JsonProperty("newOwnerLuid")
        public HistChangePublishedConnectionOwnershipBuilder newOwnerLuid(String newOwnerLuid) {
            this.newOwnerLuid = newOwnerLuid;
            return this;
        }

        @JsonProperty("newOwnerName")
        public HistChangePublishedConnectionOwnershipBuilder newOwnerName(String newOwnerName) {
            this.newOwnerName = newOwnerName;
            return this;
        }

        @Override
        @JsonProperty("publishedConnectionLuid")
        public HistChangePublishedConnectionOwnershipBuilder publishedConnectionLuid(String publishedConnectionLuid) {
            this.publishedConnectionLuid = publishedConnectionLuid;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistChangePublishedConnectionOwnershipBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        @JsonProperty("description")
        public HistChangePublishedConnectionOwnershipBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("projectLuid")
        public HistChangePublishedConnectionOwnershipBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistChangePublishedConnectionOwnershipBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistChangePublishedConnectionOwnershipBuilder ownerLuid(String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistChangePublishedConnectionOwnershipBuilder ownerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("activated")
        public HistChangePublishedConnectionOwnershipBuilder activated(Boolean activated) {
            this.activated = activated;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistChangePublishedConnectionOwnershipBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Can be called more than once; each call builds a new event from the builder's current
         * values. build() declares no exception yet calls a constructor that lists
         * InvalidCeppEventAttributeException, so that exception is unchecked and reaches the
         * caller directly.
         */
        @Override
        public HistChangePublishedConnectionOwnership build() {
            // Arguments follow the constructor's order exactly: the twelve inherited fields, then
            // the thirteen event-specific ones.
            return new HistChangePublishedConnectionOwnership(actorUserId,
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
                oldOwnerLuid,
                oldOwnerName,
                newOwnerLuid,
                newOwnerName,
                publishedConnectionLuid,
                name,
                description,
                projectLuid,
                projectName,
                ownerLuid,
                ownerName,
                activated,
                siteName);
        }
    }
}
