/*
 * Represents an audit event recording that a group was created or deleted, carrying the shared
 * site-event fields from its base class plus group details. Callers, or Jackson reading JSON, fill
 * a CreateDeleteGroupBuilder whose build() hands every value positionally to the package-private
 * constructor. The constructor passes the common fields to the base class. It then either stores
 * the group fields as given or runs each through ICeppValidatedAttributes.validateAttribute with
 * its static metadata, depending on the event outcome. Static metadata constants describe each
 * attribute and the event as a whole, and getters that Jackson skips expose them.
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
 * Deserialization goes through the nested builder, so JSON input reaches the same constructor and
 * the same outcome-dependent validation as a direct build() call.
 */
@JsonDeserialize( builder = CreateDeleteGroup.CreateDeleteGroupBuilder.class )
@ToString( callSuper = true )
public final class CreateDeleteGroup extends AbstractCeppSiteEvent {

  /**
   * Marked required, as is isError. The description expects Create or Delete, but no regex
   * restricts the value.
   */
  private static final CeppEventAttributeMetadata GROUP_OPERATION_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group Operation" )
      .name( "groupOperation" )
      .required( true )
      .schemaType( "string" )
      .comment( "Group operation, Create or Delete" )
      .build();

  /**
   * Optional string attribute with no validation regex, so its metadata carries only the name,
   * display label, type and description.
   */
  private static final CeppEventAttributeMetadata GROUP_NAME_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group Name" )
      .name( "groupName" )
      .required( false )
      .schemaType( "string" )
      .comment( "The name of the group that had its permissions changed" )
      .build();

  private static final CeppEventAttributeMetadata GROUP_DOMAIN_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group Domain" )
      .name( "groupDomain" )
      .required( false )
      .schemaType( "string" )
      .comment( "The domain of the group, such as local" )
      .build();

  /**
   * The schema type here is integer, matching the Integer field and builder setter, unlike the
   * string types of the other group attributes.
   */
  private static final CeppEventAttributeMetadata GROUP_ID_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group ID" )
      .name( "groupId" )
      .required( false )
      .schemaType( "integer" )
      .comment( "The integer ID of the group" )
      .build();

  /**
   * The anchored regex demands the whole value be five hyphen-separated runs of 8, 4, 4, 4 and 12
   * hex digits in either case, e.g. "0a1b2c3d-4e5f-6789-abcd-ef0123456789". A value with a leading
   * space or a missing hyphen does not match.
   */
  private static final CeppEventAttributeMetadata GROUP_LUID_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group LUID" )
      .name( "groupLuid" )
      .required( false )
      .schemaType( "string" )
      .comment( "The string LUID of the group" )
      .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
      .build();

  /**
   * Required flag whose schema type is written as bool, not boolean.
   */
  private static final CeppEventAttributeMetadata IS_ERROR_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Is Error" )
      .name( "isError" )
      .required( true )
      .schemaType( "bool" )
      .comment( "Indicates if the audit scenario completed successfully, or failed with an error" )
      .build();

  /**
   * Static initializers run in textual order, so this set must stay declared above EVENT_METADATA;
   * moved below it, the builder call there would receive null.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
    tolCustomerNonAccessibleAttributesUnmodifiableSet();



  /**
   * Builds a one-entry set holding serviceName and wraps it so no holder of the event metadata can
   * add or remove entries.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {

    Set<String> noAccess = new HashSet<>();

    noAccess.add("serviceName");

    return Collections.unmodifiableSet(noAccess);
  }



  /**
   * Built once at class load and shared by every instance through getEventMetadata, so it cannot
   * depend on any per-event value.
   */
  private static final CeppEventMetadata EVENT_METADATA =
    CeppEventMetadata
      .builder()
      .eventCategory( "security" )
      .eventType( "create_delete_group" )
      .eventVersion( "1.0" )
      .applicableToOnline( true )
      .applicableToServer( true )
      .customerAccessible( true )
      .internalAccessible( false )
      .comment( "Add or delete group" )
      // serviceName is not customer accessible in Tol.
      .tolCustomerNonAccessibleAttributes (TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * Each field is final and serialized under the JSON name in its annotation; the constructor
   * assigns it exactly once in whichever branch runs.
   */
  @Getter
  @JsonProperty( "groupOperation" )
  private final String m_groupOperation;

  @Getter
  @JsonProperty( "groupName" )
  private final String m_groupName;

  @Getter
  @JsonProperty( "groupDomain" )
  private final String m_groupDomain;

  @Getter
  @JsonProperty( "groupId" )
  private final Integer m_groupId;

  @Getter
  @JsonProperty( "groupLuid" )
  private final String m_groupLuid;

  @Getter
  @JsonProperty( "isError" )
  private final Boolean m_isError;

  /**
   * Package-private, so code outside the package creates instances only through builder() and
   * build(). The declared checked exception propagates from the base constructor or the validation
   * calls.
   */
  CreateDeleteGroup( Integer actorUserId,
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
                String groupOperation,
                String groupName,
                String groupDomain,
                Integer groupId,
                String groupLuid,
                Boolean isError) throws InvalidCeppEventAttributeException
  {
    // Java requires the base constructor to run first; it receives the twelve shared values
    // positionally.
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


    // Validation is skipped only when an outcome is present and differs from success ignoring
    // case. "Failure" skips it, while "SUCCESS", "success" and a null outcome all take the
    // validating branch.
    if( eventOutcome != null && !eventOutcome.equalsIgnoreCase( "success" )) {

      // Do not validate attributes if this is not a success outcome.
      m_groupOperation = groupOperation;
      m_groupName = groupName;
      m_groupDomain = groupDomain;
      m_groupId = groupId;
      m_groupLuid = groupLuid;
      m_isError = isError;
    } else {
      // Each field gets the value validateAttribute returns for it against its metadata. Checks
      // run in this order, and if one throws, construction stops and no instance exists.
      m_groupOperation =
        ICeppValidatedAttributes.validateAttribute( groupOperation,
          getGroupOperationAttributeMetadata() );

      m_groupName =
        ICeppValidatedAttributes.validateAttribute( groupName,
          getGroupNameAttributeMetadata() );

      m_groupDomain =
        ICeppValidatedAttributes.validateAttribute( groupDomain,
          getGroupDomainAttributeMetadata() );

      m_groupId =
        ICeppValidatedAttributes.validateAttribute( groupId,
          getGroupIdAttributeMetadata() );

      m_groupLuid =
        ICeppValidatedAttributes.validateAttribute( groupLuid,
          getGroupLuidAttributeMetadata() );

      m_isError =
        ICeppValidatedAttributes.validateAttribute( isError,
          getIsErrorAttributeMetadata() );
    }
  }


  /**
   * JsonIgnore keeps these metadata getters out of the serialized event; each returns its shared
   * static constant.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getGroupOperationAttributeMetadata() {
    return GROUP_OPERATION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupNameAttributeMetadata() {
    return GROUP_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupDomainAttributeMetadata() {
    return GROUP_DOMAIN_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupIdAttributeMetadata() {
    return GROUP_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupLuidAttributeMetadata() {
    return GROUP_LUID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getIsErrorAttributeMetadata() {
    return IS_ERROR_ATTRIBUTE_METADATA;
  }

  @Override
  public CeppEventMetadata getEventMetadata() {
    return EVENT_METADATA;
  }

  /**
   * The only way outside the package to get a builder, since the builder's constructor is
   * package-private.
   */
  public static CreateDeleteGroup.CreateDeleteGroupBuilder builder() {
    return new CreateDeleteGroup.CreateDeleteGroupBuilder();
  }

  /**
   * With an empty prefix Jackson matches a JSON property such as groupName to the groupName(...)
   * method. A "metadata" key in the input is dropped rather than failing the read.
   */
  @JsonPOJOBuilder( withPrefix = "" )
  @JsonIgnoreProperties( { "metadata" } )
  public static class CreateDeleteGroupBuilder extends AbstractCeppEventBuilder<CreateDeleteGroup> {

    // Group values wait here until build(); the shared values such as actorUserId live in fields
    // inherited from AbstractCeppEventBuilder.
    private String groupOperation;

    private String groupName;

    private String groupDomain;

    private Integer groupId;

    private String groupLuid;

    private Boolean isError;

    CreateDeleteGroupBuilder() {}

    // The shared-attribute setters are overridden only to return this concrete builder type, so a
    // chain can go on to group setters such as groupName.
    @Override
    @JsonProperty( "actorUserId" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder actorUserId( Integer actorUserId ) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty( "eventTime" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder eventTime( String eventTime ) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty( "initiatingUserId" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder initiatingUserId( Integer initiatingUserId ) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty( "serviceName" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder serviceName( String serviceName ) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty( "siteLuid" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder siteLuid( String siteLuid ) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty( "actorUserLuid" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder actorUserLuid( String actorUserLuid ) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty( "initiatingUserLuid" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder initiatingUserLuid( String initiatingUserLuid ) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty( "licensingRoleName" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder licensingRoleName( String licensingRoleName ) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty( "siteRoleId" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder siteRoleId( Integer siteRoleId ) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty( "systemAdminLevel" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder systemAdminLevel( Integer systemAdminLevel ) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty( "eventOutcome" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder eventOutcome( String eventOutcome ) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty( "eventOutcomeReason" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder eventOutcomeReason( String eventOutcomeReason ) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Setters only record the value; nothing is checked until build() reaches the constructor.
    @JsonProperty( "groupOperation" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder groupOperation( String groupOperation ) {
      this.groupOperation = groupOperation;
      return this;
    }

    @JsonProperty( "groupName" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder groupName( String groupName ) {
      this.groupName = groupName;
      return this;
    }

    @JsonProperty( "groupDomain" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder groupDomain( String groupDomain ) {
      this.groupDomain = groupDomain;
      return this;
    }

    @JsonProperty( "groupId" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder groupId( Integer groupId ) {
      this.groupId = groupId;
      return this;
    }

    @JsonProperty( "groupLuid" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder groupLuid( String groupLuid ) {
      this.groupLuid = groupLuid;
      return this;
    }

    @JsonProperty( "isError" )
    public CreateDeleteGroup.CreateDeleteGroupBuilder isError( Boolean isError ) {
      this.isError = isError;
      return this;
    }

    // Arguments are positional and must follow the constructor's parameter order exactly. Swapping
    // two Strings such as groupName and groupDomain would still compile, yet store each in the
    // other's field.
    @Override
    public CreateDeleteGroup build() {
      return new CreateDeleteGroup(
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
        groupOperation,
        groupName,
        groupDomain,
        groupId,
        groupLuid,
        isError);
    }

  }

}
