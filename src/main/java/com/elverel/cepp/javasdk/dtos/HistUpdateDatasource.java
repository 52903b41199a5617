/*
 * Defines an immutable record of a datasource update event from historical events, holding
 * thirteen datasource attributes on top of the site-event attributes handled by
 * AbstractCeppSiteEvent. Instances are normally made through the nested builder, either by chained
 * setter calls or by Jackson, which the class annotation points at the builder so that JSON keys
 * map onto its same-named methods. The builder's build() passes every collected value, null where
 * unset, to a single constructor. That constructor hands the shared attributes to the superclass
 * and then either stores the rest as given or checks each one against its static metadata
 * constant. The metadata objects are static, so all instances share them, and they are exposed
 * through getters hidden from JSON.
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

/**
 * This class describes the attributes and metadata of a legacy update-datasource event from 
 * historical_events. It is immutable; its constructor validates the attributes unless the
 * event outcome is given and is not "success".
 */
@JsonDeserialize(builder = HistUpdateDatasource.HistUpdateDatasourceBuilder.class)
public final class HistUpdateDatasource extends AbstractCeppSiteEvent implements IDatasourceEvent
{

    // Define the metadata for value validation
    private final static CeppEventAttributeMetadata DATASOURCE_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Datasource Luid")
            .name("datasourceLuid")
            .required(true)
            .schemaType("string")
            .comment("Unique identifier")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    
    /**
     * Uses the same anchored 8-4-4-4-12 hexadecimal pattern as the datasource luid; because ^ and
     * $ bind the whole string, upper- or lowercase hex digits are accepted but braces, surrounding
     * spaces or a missing group do not match.
     */
    private final static CeppEventAttributeMetadata OWNER_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Luid")
            .name("ownerLuid")
            .required(true)
            .schemaType("string")
            .comment("The user luid of the owner/uploader of the datasource")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    
    /**
     * No validationRegex is set, so this required string carries only the required flag and schema
     * type; how validateAttribute uses those decides what is accepted.
     */
    private final static CeppEventAttributeMetadata OWNER_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Owner Name")
            .name("ownerName")
            .required(true)
            .schemaType("string")
            .comment("The user name of the owner/uploader of the datasource")
            .build();
    
    /**
     * Marked not required yet still given the luid pattern; both the flag and the pattern travel
     * in the metadata, and validateAttribute decides how an absent project luid is treated.
     */
    private final static CeppEventAttributeMetadata PROJECT_LUID_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Luid")
            .name("projectLuid")
            .required(false)
            .schemaType("string")
            .comment("The associated project where the datasource was published")
            .validationRegex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
            .build();
    
    /**
     * Optional like the project luid but with no pattern, so the metadata puts no format rule on
     * project name text.
     */
    private final static CeppEventAttributeMetadata PROJECT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Project Name")
            .name("projectName")
            .required(false)
            .schemaType("string")
            .comment("The name of the project where this datasource was published")
            .build();
    
    /**
     * Required and without a pattern; this is the datasource's own name, separate from ownerName
     * and projectName, which are adjacent String parameters of the constructor and easy to swap.
     */
    private final static CeppEventAttributeMetadata NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Name")
            .name("name")
            .required(true)
            .schemaType("string")
            .comment("The name of the published datasource.")
            .build();
    
    /**
     * Optional free text with no pattern.
     */
    private final static CeppEventAttributeMetadata DESCRIPTION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Description")
            .name("description")
            .required(false)
            .schemaType("string")
            .comment("The description of the published datasource")
            .build();
            
    /**
     * Required but given no pattern, so although the comment describes a value derived from the
     * name, nothing here checks that repositoryUrl relates to name.
     */
    private final static CeppEventAttributeMetadata REPOSITORY_URL_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Repository URL")
            .name("repositoryUrl")
            .required(true)
            .schemaType("string")
            .comment("Uniquely identifies a datasource. More or less consists of a slightly modified name, "
                    + "but not totally obviously, especially in the presence of non-ASCII characters. Used in "
                    + "URLs meant to access this datasource.")
            .build();
    
    /**
     * The integer schema type pairs with the boxed Integer field m_size, so an unset size reaches
     * validation as null rather than 0.
     */
    private final static CeppEventAttributeMetadata SIZE_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Size")
            .name("size")
            .required(true)
            .schemaType("integer")
            .comment("The size in bytes of the datasource.")
            .build();

    /**
     * Declared as a string schema and stored in a String field even though it counts versions, so
     * a revision is kept as text, not as a number.
     */
    private final static CeppEventAttributeMetadata REVISION_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Revision")
            .name("revision")
            .required(true)
            .schemaType("string")
            .comment("Increments each time a new version of the datasource is published.")
            .build();

    /**
     * The bool schema type pairs with the boxed Boolean field; an unset builder value reaches
     * validation as null rather than false.
     */
    private final static CeppEventAttributeMetadata USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Using Remote Query Agent")
            .name("usingRemoteQueryAgent")
            .required(true)
            .schemaType("bool")
            .comment("Whether this datasource is using remote query agent.")
            .build();

    /**
     * Optional companion to usingRemoteQueryAgent; no rule in this metadata ties the two together,
     * so a name may be present when the flag is false or missing when it is true.
     */
    private final static CeppEventAttributeMetadata REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Remote Query Agent Name")
            .name("remoteQueryAgentName")
            .required(false)
            .schemaType("string")
            .comment("The remote query agent name used by the data source.").build();
    
    /**
     * Site name is held by this class while siteLuid goes to the superclass; the builder sets the
     * two independently.
     */
    private final static CeppEventAttributeMetadata SITE_NAME_ATTRIBUTE_METADATA = CeppEventAttributeMetadata.builder()
            .displayName("Site Name")
            .name("siteName")
            .required(true)
            .schemaType("string")
            .comment("The name of the site")
            .build();
    
    // Unmodifiable set of attribute names not accessible to customers,
    // built once by tolCustomerNonAccessibleAttributesUnmodifiableSet when the class is loaded.
    private final static Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES = tolCustomerNonAccessibleAttributesUnmodifiableSet();
    
    /**
     * Static initialisers run top to bottom, so this set must be declared above EVENT_METADATA,
     * which reads it by simple name; declaring it below would be rejected at compile time as an
     * illegal forward reference.
     */
    private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {
        // The local HashSet never escapes, and callers receive only the unmodifiable wrapper, so
        // its contents stay fixed and any add or remove on the returned set throws
        // UnsupportedOperationException.
        Set<String> tolCustomerNonAccessibleAttributes = new HashSet<String>();
        // serviceName is a superclass attribute passed to super(...); the event as a whole is
        // marked customer-accessible, and this single attribute is listed as the exception.
        tolCustomerNonAccessibleAttributes.add("serviceName");
        return Collections.unmodifiableSet(tolCustomerNonAccessibleAttributes);
    }
    
    // Singleton for event metadata
    private final static CeppEventMetadata EVENT_METADATA = CeppEventMetadata.builder()
            .eventCategory("update_content")
            .eventType("hist_update_datasource")
            .eventVersion("0.1")
            .applicableToOnline(true)
            .applicableToServer(false)
            .customerAccessible(true)
            .internalAccessible(false)
            .comment("The legacy update datasource event from historical_events")
            .tolCustomerNonAccessibleAttributes(TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
            .build();

    // Instance fields
    @JsonProperty("datasourceLuid")                         private final String m_datasourceLuid;
    @JsonProperty("ownerLuid")                              private final String m_ownerLuid;
    @JsonProperty("ownerName")                              private final String m_ownerName;
    @JsonProperty("projectLuid")                            private final String m_projectLuid;
    @JsonProperty("projectName")                            private final String m_projectName;
    @JsonProperty("name")                                   private final String m_name;
    @JsonProperty("description")                            private final String m_description;
    @JsonProperty("repositoryUrl")                          private final String m_repositoryUrl;
    /**
     * Size and the remote-agent flag are boxed so that null can be held when no value was
     * supplied.
     */
    @JsonProperty("size")                                   private final Integer m_size;
    @JsonProperty("revision")                               private final String m_revision;
    @JsonProperty("usingRemoteQueryAgent")                  private final Boolean m_usingRemoteQueryAgent;
    @JsonProperty("remoteQueryAgentName")                   private final String m_remoteQueryAgentName;
    @JsonProperty("siteName")                               private final String m_siteName;

    /**
     * Package-private, so code outside the package obtains events via builder(); the parameter
     * order must match the positional call in HistUpdateDatasourceBuilder.build(), and because
     * many neighbouring parameters are Strings, a swapped pair would still compile.
     */
    HistUpdateDatasource(Integer actorUserId,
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
            String datasourceLuid,
            String ownerLuid,
            String ownerName,
            String projectLuid,
            String projectName,
            String name,
            String description,
            String repositoryUrl,
            Integer size,
            String revision,
            Boolean usingRemoteQueryAgent,
            String remoteQueryAgentName,
            String siteName) throws InvalidCeppEventAttributeException {
        
        // Superclass attributes
        super(actorUserId,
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
       
        // If an event outcome is given and it is not "success", don't validate.
        if (eventOutcome != null && !eventOutcome.equalsIgnoreCase("success")) {

            // Reached for outcomes such as "failure": every value is kept exactly as passed,
            // including nulls and malformed luids, so getters on a failed event may return data
            // that the other branch would check. A null outcome or "SUCCESS" in any letter case
            // never reaches this branch.
            m_datasourceLuid = datasourceLuid;
            m_ownerLuid = ownerLuid;
            m_ownerName = ownerName;
            m_projectLuid = projectLuid;
            m_projectName = projectName;
            m_name = name;
            m_description = description;
            m_repositoryUrl = repositoryUrl;
            m_size = size;
            m_revision = revision;
            m_usingRemoteQueryAgent = usingRemoteQueryAgent;
            m_remoteQueryAgentName = remoteQueryAgentName;
            m_siteName = siteName;

        } else {
        
            // Now validate supplied class attributes against supplied metadata
            // and populate instance variables if they meet validation criteria.
            // Throws InvalidCeppEventAttributeException if an attribute does not 
            // meet the validation criteria.
            m_datasourceLuid = ICeppValidatedAttributes.validateAttribute(datasourceLuid, getDatasourceLuidAttributeMetadata());
            // Each validateAttribute call either returns the value to store or throws; if one
            // throws, the exception leaves the constructor, the attributes after it are never
            // examined and no object is produced, so the order of these lines sets which failure
            // is reported first.
            m_ownerLuid = ICeppValidatedAttributes.validateAttribute(ownerLuid, getOwnerLuidAttributeMetadata());
            m_ownerName = ICeppValidatedAttributes.validateAttribute(ownerName, getOwnerNameAttributeMetadata());
            // The optional project luid goes through the same call as the required luids; only its
            // metadata's required flag differs, so any difference in handling a missing value
            // comes from validateAttribute.
            m_projectLuid = ICeppValidatedAttributes.validateAttribute(projectLuid, getProjectLuidAttributeMetadata());
            m_projectName = ICeppValidatedAttributes.validateAttribute(projectName, getProjectNameAttributeMetadata());
            m_name = ICeppValidatedAttributes.validateAttribute(name, getNameAttributeMetadata());
            m_description = ICeppValidatedAttributes.validateAttribute(description, getDescriptionAttributeMetadata());
            m_repositoryUrl = ICeppValidatedAttributes.validateAttribute(repositoryUrl, getRepositoryUrlAttributeMetadata());
            // validateAttribute is used for String, Integer and Boolean alike, and its result is
            // assigned directly to the typed field, so it returns the same type it receives.
            m_size = ICeppValidatedAttributes.validateAttribute(size, getSizeAttributeMetadata());
            m_revision = ICeppValidatedAttributes.validateAttribute(revision, getRevisionAttributeMetadata());
            m_usingRemoteQueryAgent = ICeppValidatedAttributes.validateAttribute(usingRemoteQueryAgent, getUsingRemoteQueryAgentAttributeMetadata());
            // The agent name is checked against its own metadata only, without reference to the
            // m_usingRemoteQueryAgent value stored just above.
            m_remoteQueryAgentName = ICeppValidatedAttributes.validateAttribute(remoteQueryAgentName, getRemoteQueryAgentNameAttributeMetadata());        
            m_siteName = ICeppValidatedAttributes.validateAttribute(siteName, getSiteNameAttributeMetadata());        
        }
    }
    
    // Metadata getters

    @JsonIgnore
    public CeppEventAttributeMetadata getDatasourceLuidAttributeMetadata()  {
        // Returns the static constant, so every instance hands back the same metadata object; the
        // constructor reaches the constants through these getters.
        return DATASOURCE_LUID_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getProjectLuidAttributeMetadata() {
        return PROJECT_LUID_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getProjectNameAttributeMetadata() {
        return PROJECT_NAME_ATTRIBUTE_METADATA;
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
    public CeppEventAttributeMetadata getSizeAttributeMetadata() {
        return SIZE_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRevisionAttributeMetadata() {
        return REVISION_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getUsingRemoteQueryAgentAttributeMetadata() {
        return USING_REMOTE_QUERY_AGENT_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getRemoteQueryAgentNameAttributeMetadata() {
        return REMOTE_QUERY_AGENT_NAME_ATTRIBUTE_METADATA;
    }

    @JsonIgnore
    public CeppEventAttributeMetadata getSiteNameAttributeMetadata() {
        return SITE_NAME_ATTRIBUTE_METADATA;
    }

    /**
     * Returns the single shared EVENT_METADATA, which types this event as hist_update_datasource
     * version 0.1 in the update_content category, applicable to online and not to server.
     */
    @Override
    public CeppEventMetadata getEventMetadata() {
        return EVENT_METADATA;
    }
    
    // Static factory for builder
    public static HistUpdateDatasourceBuilder builder() {
        // Each call gives a fresh builder with all fields null, so any attribute not set stays
        // null in the built event.
        return new HistUpdateDatasourceBuilder();
    }

    // Attribute getters

    @Override
    public String getDatasourceLuid() {
        // Getters return the stored references directly; String, Integer and Boolean are immutable
        // types, so callers cannot change the event through them.
        return m_datasourceLuid;
    }

    @Override
    public String getOwnerLuid() {
        return m_ownerLuid;
    }

    @Override
    public String getOwnerName() {
        return m_ownerName;
    }

    @Override
    public String getProjectLuid() {
        return m_projectLuid;
    }

    @Override
    public String getProjectName() {
        return m_projectName;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getDescription() {
        return m_description;
    }

    @Override
    public String getRepositoryUrl() {
        return m_repositoryUrl;
    }

    @Override
    public Integer getSize() {
        return m_size;
    }

    @Override
    public String getRevision() {
        return m_revision;
    }

    @Override
    public Boolean getUsingRemoteQueryAgent() {
        return m_usingRemoteQueryAgent;
    }

    @Override
    public String getRemoteQueryAgentName() {
        return m_remoteQueryAgentName;
    }

    @Override
    public String getSiteName() {
        return m_siteName;
    }

    @Override
    public String toString() {
        // Built from the getters and super.toString(), so every attribute, including owner names
        // and null values, appears in the text; labels keep the m_ prefix, unlike the JSON
        // property names.
        return "HistUpdateDatasource(super=" + super.toString()
                + ", m_datasourceLuid=" + getDatasourceLuid()
                + ", m_ownerLuid=" + getOwnerLuid()
                + ", m_ownerName=" + getOwnerName()
                + ", m_projectLuid=" + getProjectLuid()
                + ", m_projectName=" + getProjectName()
                + ", m_name=" + getName()
                + ", m_description=" + getDescription()
                + ", m_repositoryUrl=" + getRepositoryUrl()
                + ", m_size=" + getSize()
                + ", m_revision=" + getRevision()
                + ", m_usingRemoteQueryAgent=" + getUsingRemoteQueryAgent()
                + ", m_remoteQueryAgentName=" + getRemoteQueryAgentName()
                + ", m_siteName=" + getSiteName()
                + ")";
    }

    /**
     * withPrefix "" lets Jackson treat methods such as ownerLuid(...) as setters for the JSON key
     * ownerLuid, and the ignored "metadata" key lets input carrying that key deserialise without a
     * matching builder method.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties("metadata")
    public static class HistUpdateDatasourceBuilder 
        extends AbstractCeppSiteEvent.AbstractCeppEventBuilder<HistUpdateDatasource>
        implements IDatasourceEvent.IDatasourceEventBuilder<HistUpdateDatasource>
    {
        
        /**
         * Mutable holders for this event's own attributes; the shared site-event values such as
         * actorUserId are inherited builder fields, assigned by the overrides below.
         */
        private String datasourceLuid;
        private String ownerLuid;
        private String ownerName;
        private String projectLuid;
        private String projectName;
        private String name;
        private String description;
        private String repositoryUrl;
        private Integer size;
        private String revision;
        private Boolean usingRemoteQueryAgent;
        private String remoteQueryAgentName;    
        private String siteName;
        
       
        // Package private; obtained through the static builder() factory.
        HistUpdateDatasourceBuilder() {
            
        }

        /**
         * Each setter returns this builder's own type rather than the parent's, so a chain like
         * builder().eventTime(t).datasourceLuid(d) can still reach the datasource setters after an
         * inherited one.
         */
        @Override
        @JsonProperty("actorUserId")
        public HistUpdateDatasourceBuilder actorUserId(Integer actorUserId) {
            this.actorUserId = actorUserId;
            return this;
        }
        
        @Override
        @JsonProperty("eventTime")
        public HistUpdateDatasourceBuilder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserId")
        public HistUpdateDatasourceBuilder initiatingUserId(Integer initiatingUserId) {
            this.initiatingUserId = initiatingUserId;
            return this;
        }

        @Override
        @JsonProperty("serviceName")
        public HistUpdateDatasourceBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        @JsonProperty("siteLuid")
        public HistUpdateDatasourceBuilder siteLuid(String siteLuid) {
            this.siteLuid = siteLuid;
            return this;
        }        
        
        @Override
        @JsonProperty("actorUserLuid")
        public HistUpdateDatasourceBuilder actorUserLuid(String actorUserLuid) {
            this.actorUserLuid = actorUserLuid;
            return this;
        }

        @Override
        @JsonProperty("initiatingUserLuid")
        public HistUpdateDatasourceBuilder initiatingUserLuid(String initiatingUserLuid) {
            this.initiatingUserLuid = initiatingUserLuid;
            return this;
        }

        @Override
        @JsonProperty("licensingRoleName")
        public HistUpdateDatasourceBuilder licensingRoleName(String licensingRoleName) {
            this.licensingRoleName = licensingRoleName;
            return this;
        }

        @Override
        @JsonProperty("siteRoleId")
        public HistUpdateDatasourceBuilder siteRoleId(Integer siteRoleId) {
            this.siteRoleId = siteRoleId;
            return this;
        }

        @Override
        @JsonProperty("systemAdminLevel")
        public HistUpdateDatasourceBuilder systemAdminLevel(Integer systemAdminLevel) {
            this.systemAdminLevel = systemAdminLevel;
            return this;
        }
        
        /**
         * Chooses the constructor's path at build() time: leaving it unset, or setting "success"
         * in any letter case, turns validation on, and any other value stores the attributes
         * unchecked. Setter order does not matter, since nothing is checked before build().
         */
        @Override
        @JsonProperty("eventOutcome")
        public HistUpdateDatasourceBuilder eventOutcome(String eventOutcome) {
            this.eventOutcome = eventOutcome;
            return this;
        }
        
        @Override
        @JsonProperty("eventOutcomeReason")
        public HistUpdateDatasourceBuilder eventOutcomeReason(String eventOutcomeReason) {
            this.eventOutcomeReason = eventOutcomeReason;
            return this;
        }

        /**
         * The setter accepts any value, including a malformed luid; checking happens only in
         * build(), and only when the outcome enables it.
         */
        @Override
        @JsonProperty("datasourceLuid")
        public HistUpdateDatasourceBuilder datasourceLuid (String datasourceLuid) {
            this.datasourceLuid = datasourceLuid;
            return this;
        }

        @Override
        @JsonProperty("ownerLuid")
        public HistUpdateDatasourceBuilder ownerLuid (String ownerLuid) {
            this.ownerLuid = ownerLuid;
            return this;
        }
        
        @Override
        @JsonProperty("ownerName")
        public HistUpdateDatasourceBuilder ownerName(String ownerName)  {
            this.ownerName = ownerName;
            return this;
        }
        
        @Override
        @JsonProperty("projectLuid")
        public HistUpdateDatasourceBuilder projectLuid(String projectLuid) {
            this.projectLuid = projectLuid;
            return this;
        }

        @Override
        @JsonProperty("projectName")
        public HistUpdateDatasourceBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }
        
        @Override
        @JsonProperty("name")
        public HistUpdateDatasourceBuilder name(String name) {
            this.name = name;
            return this;
        }
        
        @Override
        @JsonProperty("description")
        public HistUpdateDatasourceBuilder description(String description) {
            this.description = description;
            return this;
        }
        
        @Override
        @JsonProperty("repositoryUrl")
        public HistUpdateDatasourceBuilder repositoryUrl(String repositoryUrl) {
            this.repositoryUrl = repositoryUrl;
            return this;
        }
        
        @Override
        @JsonProperty("size")
        public HistUpdateDatasourceBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        @JsonProperty("revision")
        public HistUpdateDatasourceBuilder revision(String revision) {
            this.revision = revision;
            return this;
        }

        @Override
        @JsonProperty("usingRemoteQueryAgent")
        public HistUpdateDatasourceBuilder usingRemoteQueryAgent(Boolean usingRemoteQueryAgent) {
            this.usingRemoteQueryAgent = usingRemoteQueryAgent;
            return this;
        }

        @Override
        @JsonProperty("remoteQueryAgentName")
        public HistUpdateDatasourceBuilder remoteQueryAgentName(String remoteQueryAgentName) {
            this.remoteQueryAgentName = remoteQueryAgentName;
            return this;
        }
        
        @Override
        @JsonProperty("siteName")
        public HistUpdateDatasourceBuilder siteName(String siteName) {
            this.siteName = siteName;
            return this;
        }
        
        /**
         * Can be called more than once, and each call constructs a new event from the builder's
         * current values. Because build() declares no throws clause,
         * InvalidCeppEventAttributeException from the constructor is unchecked and propagates
         * straight to the caller, including Jackson during deserialisation.
         */
        @Override
        public HistUpdateDatasource build() {
            // Arguments are positional: the first twelve go to the superclass constructor and the
            // last thirteen are this class's attributes, in the order the constructor declares
            // them.
            return new HistUpdateDatasource(actorUserId,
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
                    datasourceLuid,
                    ownerLuid,
                    ownerName,
                    projectLuid,
                    projectName,
                    name,
                    description,
                    repositoryUrl,
                    size,
                    revision,
                    usingRemoteQueryAgent,
                    remoteQueryAgentName,
                    siteName);
        }
    }

}
