/*
 * Builds immutable records of a collection changing owner. Each record carries ten string
 * attributes on top of the shared site-event fields held by the superclass. Callers, and Jackson
 * during deserialization, fill the nested builder field by field and then call build(). build()
 * passes every value to the package-private constructor. The constructor hands the shared fields
 * to the superclass, then either stores the ten attributes as given or checks each one against its
 * static attribute metadata, depending on eventOutcome. Fixed per-class event metadata, reached
 * through getEventMetadata(), sets the category, type, version and audience flags.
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
 * The HistChangeCollectionOwnership event.
 *
 * Note: This is an immutable POJO.  All attributes must be marked as final and immutable objects
 *       must be created for attributes that are not primitives.
 */

@ToString(callSuper = true)
@Getter
@JsonDeserialize(builder = HistChangeCollectionOwnership.HistChangeCollectionOwnershipBuilder.class)
public final class HistChangeCollectionOwnership extends AbstractCeppSiteEvent
                                                 implements ICollectionEvent {

    /**
     * Attribute metadata is static and shared by every instance, and the constructor reads it when
     * validating. This regex anchors a string to five hex groups of 8, 4, 4, 4 and 12 digits, in
     * either case, joined by hyphens. "01234567-89ab-CDEF-0123-456789abcdef" matches. The same
     * value without hyphens, or with one group a digit short, does not. The same pattern is
     * repeated for the new owner, collection and owner LUIDs.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Old Owner Luid")
            .name("oldOwnerLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the old owner of the collection.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * This entry gives no validationRegex, so only the required flag and the string schema type
     * apply to the old owner name.
     */
    private static final CeppEventAttributeMetadata OLD_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Old Owner Name")
            .name("oldOwnerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the old owner of the collection.")
            .build();

    /**
     * The new-owner LUID uses the same required flag and hyphenated-hex pattern as the old-owner
     * LUID, so both ends of the transfer are checked the same way.
     */
    private static final CeppEventAttributeMetadata NEW_OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Owner Luid")
            .name("newOwnerLuid")
            .required(true)
            .schemaType("string")
            .comment("A unique, immutable identifier for the new owner of the collection.")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata NEW_OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("New Owner Name")
            .name("newOwnerName")
            .required(true)
            .schemaType("string")
            .comment("The name of the new owner of the collection.")
            .build();

    /**
     * The collection LUID is required and pattern-checked like the owner LUIDs. Its setter in the
     * builder overrides a supertype declaration, unlike the old/new owner setters.
     */
    private static final CeppEventAttributeMetadata COLLECTION_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Collection Luid")
            .name("collectionLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    /**
     * ownerLuid is separate from oldOwnerLuid and newOwnerLuid. The constructor validates all
     * three independently, and nothing here ties ownerLuid to either of the other two.
     */
    private static final CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner/uploader of the collection")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();

    private static final CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the collection")
            .build();

    /**
     * The collection name is required but has no regex, so any string passes the pattern side of
     * validation.
     */
    private static final CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published collection.")
            .build();

    /**
     * Of the ten attribute definitions, description is the only one with required(false). It is
     * still passed through validateAttribute like the others.
     */
    private static final CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published collection")
            .build();

    /**
     * The site name is required with no pattern. It sits alongside siteLuid, which the superclass
     * receives and which is not described by any metadata in this class.
     */
    private static final CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata
            .builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();

    /**
     * Names of attributes listed as not accessible to the customer audience. The set is handed to
     * EVENT_METADATA below. This field must stay declared before EVENT_METADATA, because static
     * initializers run in textual order and a later declaration would still be null when the
     * metadata is built.
     */
    private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();

    /**
     * Fills a plain HashSet and returns only an unmodifiable view of it. No reference to the
     * backing set escapes, so the contents cannot change after class initialization.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        Set<String> noAccess = new HashSet<String>();

        // serviceName is the only entry. It is one of the superclass fields passed in the
        // constructor's super call.
        noAccess.add("serviceName");

        return Collections.unmodifiableSet(noAccess);
    }

    /**
     * Fixed description of this event kind, returned unchanged by getEventMetadata() for every
     * instance. It marks the event as applicable to online but not server, and as
     * customer-accessible but not internally accessible. It also attaches the customer
     * non-accessible attribute set.
     */
    private static final CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
                                                                               .eventCategory("update_content")
                                                                               .eventType("hist_change_collection_ownership")
                                                                               .eventVersion("0.1")
                                                                               .applicableToOnline(true)
                                                                               .applicableToServer(false)
                                                                               .customerAccessible(true)
                                                                               .internalAccessible(false)
                                                                               .comment("The legacy change collection ownership event from historical_events")
                                                                               .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
                                                                               .build();

    
    @JsonProperty("oldOwnerLuid")
    private final String m_oldOwnerLuid;

    
    @JsonProperty("oldOwnerName")
    private final String m_oldOwnerName;

    
    @JsonProperty("newOwnerLuid")
    private final String m_newOwnerLuid;

    
    @JsonProperty("newOwnerName")
    private final String m_newOwnerName;

    
    @JsonProperty("collectionLuid")
    private final String m_collectionLuid;

    
    @JsonProperty("ownerLuid")
    private final String m_ownerLuid;

    
    @JsonProperty("ownerName")
    private final String m_ownerName;

    
    @JsonProperty("name")
    private final String m_name;

    
    @JsonProperty("description")
    private final String m_description;

    
    @JsonProperty("siteName")
    private final String m_siteName;

    /**
     * Package-private, so code outside this package obtains instances only through
     * builder().build(). Parameter order matters: the first twelve go to the superclass, and the
     * last ten are this class's attributes, in the same order as the fields. Because build()
     * declares no throws clause, InvalidCeppEventAttributeException must be unchecked, and it
     * propagates out of build() to the caller.
     */
    HistChangeCollectionOwnership(final Integer actorUserId,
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
                                 final String oldOwnerLuid,
                                 final String oldOwnerName,
                                 final String newOwnerLuid,
                                 final String newOwnerName,
                                 final String collectionLuid,
                                 final String ownerLuid,
                                 final String ownerName,
                                 final String name,
                                 final String description,
                                 final String siteName)
            throws InvalidCeppEventAttributeException {
        // Java requires the superclass constructor to run first. Any checks it applies to the
        // shared fields happen before the attributes below are considered.
        super(actorUserId, eventTime,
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

        // Attributes are only validated when the outcome is missing or a success
        if ((eventOutcome != null) && !eventOutcome.equalsIgnoreCase("success")) {
            // An outcome such as "failure" or "FAILURE" takes this branch, and the ten values are
            // stored without any check, nulls included. An outcome of null, "success" or "Success"
            // goes to the else branch instead.
            m_oldOwnerLuid = oldOwnerLuid;
            m_oldOwnerName = oldOwnerName;
            m_newOwnerLuid = newOwnerLuid;
            m_newOwnerName = newOwnerName;
            m_collectionLuid = collectionLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_name = name;
            m_description = description;
            m_siteName = siteName;
        } else {
            // Validation runs field by field in declaration order. If one value fails, the
            // exception ends construction, the object is never returned, and later attributes are
            // not checked. The metadata getters called on this return only static constants, so
            // calling them before every final field is assigned is fine.
            m_oldOwnerLuid = ICeppValidatedAttributes.validateAttribute(oldOwnerLuid,
                                                                        this.getOldOwnerLuidAttributeMetadata());
            m_oldOwnerName = ICeppValidatedAttributes.validateAttribute(oldOwnerName,
                                                                        this.getOldOwnerNameAttributeMetadata());
            m_newOwnerLuid = ICeppValidatedAttributes.validateAttribute(newOwnerLuid,
                                                                        this.getNewOwnerLuidAttributeMetadata());
            m_newOwnerName = ICeppValidatedAttributes.validateAttribute(newOwnerName,
                                                                        this.getNewOwnerNameAttributeMetadata());
            m_collectionLuid = ICeppValidatedAttributes.validateAttribute(collectionLuid,
                                                                          this.getCollectionLuidAttributeMetadata());
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid,
                                                                     this.getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName,
                                                                     this.getOwnerNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name,
                                                                this.getNameAttributeMetadata());
            // Description goes through the same call even though its metadata is not required, so
            // a null description here is judged against required(false).
            m_description = ICeppValidatedAttributes.validateAttribute(description,
                                                                       this.getDescriptionAttributeMetadata());
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName,
                                                                    this.getSiteNameAttributeMetadata());
        }
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerLuidAttributeMetadata() {
        return HistChangeCollectionOwnership.OLD_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOldOwnerNameAttributeMetadata() {
        return HistChangeCollectionOwnership.OLD_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerLuidAttributeMetadata() {
        return HistChangeCollectionOwnership.NEW_OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNewOwnerNameAttributeMetadata() {
        return HistChangeCollectionOwnership.NEW_OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getCollectionLuidAttributeMetadata() {
        return HistChangeCollectionOwnership.COLLECTION_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerLuidAttributeMetadata() {
        return HistChangeCollectionOwnership.OWNER_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getOwnerNameAttributeMetadata() {
        return HistChangeCollectionOwnership.OWNER_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getNameAttributeMetadata() {
        return HistChangeCollectionOwnership.NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getDescriptionAttributeMetadata() {
        return HistChangeCollectionOwnership.DESCRIPTION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return HistChangeCollectionOwnership.SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the shared static EVENT_METADATA. All instances report the same category, type and
     * version regardless of their attribute values.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }

    /**
     * Each call returns a fresh builder with every field null. The builder constructor is
     * package-private, so this factory is how outside code starts one.
     */
    public static HistChangeCollectionOwnershipBuilder builder() {
        return new HistChangeCollectionOwnershipBuilder();
    }

    /**
     * The builder to construct immutable HistChangeCollectionOwnership events.
     *
     * Usages that do not want a newly created object should not call builder.build() method.
     */
    @SuppressWarnings("unchecked")
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistChangeCollectionOwnershipBuilder
            extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistChangeCollectionOwnership>
            implements ICollectionEvent.ICollectionEventBuilder<HistChangeCollectionOwnership> {

        /**
         * Builder fields begin as null and stay null unless a setter is called. An unset field
         * therefore reaches the constructor as null, where it is either stored as-is or validated,
         * depending on eventOutcome.
         */
        private String oldOwnerLuid;
        private String oldOwnerName;
        private String newOwnerLuid;
        private String newOwnerName;
        private String collectionLuid;
        private String ownerLuid;
        private String ownerName;
        private String name;
        private String description;
        private String siteName;

        HistChangeCollectionOwnershipBuilder() {
            super();
        }

        @Override
        @JsonProperty("actorUserId")
        public HistChangeCollectionOwnershipBuilder actorUserId(final Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }

        @Override
        @JsonProperty("eventTime")
        public HistChangeCollectionOwnershipBuilder eventTime(final String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistChangeCollectionOwnershipBuilder initiatingUserId(final Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistChangeCollectionOwnershipBuilder serviceName(final String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistChangeCollectionOwnershipBuilder siteLuid(final String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }

        @Override
        @JsonProperty("actorUserLuid")
        public HistChangeCollectionOwnershipBuilder actorUserLuid(final String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }
        
        @Override
        @JsonProperty("initiatingUserLuid")
        public HistChangeCollectionOwnershipBuilder initiatingUserLuid(final String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistChangeCollectionOwnershipBuilder licensingRoleName(final String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }
        
        @Override
        @JsonProperty("siteRoleId")
        public HistChangeCollectionOwnershipBuilder siteRoleId(final Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }
        
        @Override
        @JsonProperty("systemAdminLevel")
        public HistChangeCollectionOwnershipBuilder systemAdminLevel(final Integer systemAdminLevel) {
			this.systemAdminLevel = systemAdminLevel;
			return this;
		}
        
        /**
         * eventOutcome decides the constructor branch. It can be set in any order relative to the
         * attribute setters, because nothing is checked until build().
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistChangeCollectionOwnershipBuilder eventOutcome(final String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }
        
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistChangeCollectionOwnershipBuilder eventOutcomeReason(final String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }
        

        @JsonProperty("oldOwnerLuid")
        public HistChangeCollectionOwnershipBuilder oldOwnerLuid(final String oldOwnerLuid) {
            this.oldOwnerLuid = oldOwnerLuid;
            return this;
        }

        @JsonProperty("oldOwnerName")
        public HistChangeCollectionOwnershipBuilder oldOwnerName(final String oldOwnerName) {
            this.oldOwnerName = oldOwnerName;
            return this;
        }

        @JsonProperty("newOwnerLuid")
        public HistChangeCollectionOwnershipBuilder newOwnerLuid(final String newOwnerLuid) {
            this.newOwnerLuid = newOwnerLuid;
            return this;
        }

        @JsonProperty("newOwnerName")
        public HistChangeCollectionOwnershipBuilder newOwnerName(final String newOwnerName) {
            this.newOwnerName = newOwnerName;
            return this;
        }

        /**
         * Overrides a supertype declaration, so code holding only the supertype builder can set
         * the collection LUID.
         */
        @Override
        @JsonProperty("collectionLuid")
        public HistChangeCollectionOwnershipBuilder collectionLuid(final String collectionLuid) {
            this.collectionLuid = collectionLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistChangeCollectionOwnershipBuilder ownerLuid(final String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerName")
        public HistChangeCollectionOwnershipBuilder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        @JsonProperty("name")
        public HistChangeCollectionOwnershipBuilder name(final String name) {
            this.name = name;
            return this;
        }

        /**
         * Stores whatever is passed, including null. Whether null is acceptable is decided in the
         * constructor by the outcome branch and the description's required(false) metadata.
         */
        @Override
        @JsonProperty("description")
        public HistChangeCollectionOwnershipBuilder description(final String description) {
            this.description = description;
            return this;
        }

        @Override
        @JsonProperty("siteName")
        public HistChangeCollectionOwnershipBuilder siteName(final String siteName) {
            this.siteName = siteName;
            return this;
        }

        /**
         * Passes the builder's current values to the constructor in its exact parameter order.
         * Many neighbouring arguments are Strings, so a swapped pair would still compile but would
         * store or validate the wrong attribute. Each call creates a new event, so the builder can
         * be reused, and later setter calls do not affect events already built.
         */
        @Override
        public HistChangeCollectionOwnership build() {
            return new HistChangeCollectionOwnership(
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
                    oldOwnerLuid,
                    oldOwnerName,
                    newOwnerLuid,
                    newOwnerName,
                    collectionLuid,
                    ownerLuid,
                    ownerName,
                    name,
                    description,
                    siteName);
        }
    }
}
