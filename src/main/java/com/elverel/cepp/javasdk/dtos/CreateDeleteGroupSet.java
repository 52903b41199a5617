/*
 * Models the audit event for creating or deleting a group set, built like the group event but with
 * set-level attributes and no domain. Values arrive through CreateDeleteGroupSetBuilder, set by
 * callers or by Jackson, and build() forwards them positionally to the package-private
 * constructor. There the shared site fields go to AbstractCeppSiteEvent. The set fields are stored
 * raw or passed through ICeppValidatedAttributes.validateAttribute, depending on eventOutcome.
 * Per-attribute and per-event metadata are static constants, exposed by getters that serialization
 * ignores.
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
 * Jackson builds instances through the nested builder, so deserialized events follow the same
 * construction and validation path as programmatic ones.
 */
@JsonDeserialize( builder = CreateDeleteGroupSet.CreateDeleteGroupSetBuilder.class )
@ToString( callSuper = true )
public final class CreateDeleteGroupSet extends AbstractCeppSiteEvent {

  /**
   * One of two attributes flagged required here, the other being isError. The description names
   * Create or Delete, but no regex limits the string.
   */
  private static final CeppEventAttributeMetadata GROUP_SET_OPERATION_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group Set Operation" )
      .name( "groupSetOperation" )
      .required( true )
      .schemaType( "string" )
      .comment( "Group Set operation, Create or Delete" )
      .build();

  /**
   * Optional name with no regex; its metadata holds only naming, type and description.
   */
  private static final CeppEventAttributeMetadata GROUP_SET_NAME_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group Set Name" )
      .name( "groupSetName" )
      .required( false )
      .schemaType( "string" )
      .comment( "The name of the group set that is being created or deleted" )
      .build();

  /**
   * Declared with schema type integer to match the Integer field, while the other set attributes
   * are strings.
   */
  private static final CeppEventAttributeMetadata GROUP_SET_ID_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group Set ID" )
      .name( "groupSetId" )
      .required( false )
      .schemaType( "integer" )
      .comment( "The integer ID of the group set" )
      .build();

  /**
   * Anchored pattern of hex-digit groups sized 8-4-4-4-12 separated by hyphens, upper or lower
   * case. For example "ABCDEF01-2345-6789-abcd-ef0123456789" matches, but the same text without
   * hyphens does not.
   */
  private static final CeppEventAttributeMetadata GROUP_SET_LUID_ATTRIBUTE_METADATA =
    CeppEventAttributeMetadata.builder()
      .displayName( "Group Set LUID" )
      .name( "groupSetLuid" )
      .required( false )
      .schemaType( "string" )
      .comment( "The string LUID of the group set" )
      .validationRegex( "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$" )
      .build();

  /**
   * Required flag typed bool in the schema, backing the Boolean m_isError field.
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
   * Must stay above EVENT_METADATA: static fields initialize top to bottom, and reordering would
   * pass null into the event metadata builder.
   */
  private static final Set<String> TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES =
    tolCustomerNonAccessibleAttributesUnmodifiableSet();



  /**
   * Returns a read-only set whose only entry is serviceName, so later code cannot alter the shared
   * event metadata through it.
   */
  private static Set<String> tolCustomerNonAccessibleAttributesUnmodifiableSet() {

    Set<String> noAccess = new HashSet<>();

    noAccess.add("serviceName");

    return Collections.unmodifiableSet(noAccess);
  }



  /**
   * Created once when the class loads and returned for every instance, so it describes the event
   * type and holds no per-event data.
   */
  private static final CeppEventMetadata EVENT_METADATA =
    CeppEventMetadata
      .builder()
      .eventCategory( "security" )
      .eventType( "create_delete_group_set" )
      .eventVersion( "1.0" )
      .applicableToOnline( true )
      .applicableToServer( true )
      .customerAccessible( true )
      .internalAccessible( false )
      .comment( "Create or delete a group set" )
      // serviceName is not customer accessible in Tol.
      .tolCustomerNonAccessibleAttributes (TOL_CUSTOMER_NON_ACCESSIBLE_ATTRIBUTES)
      .build();

  /**
   * Final and written once by the constructor on either branch; the annotation fixes the JSON key
   * used when the event is serialized.
   */
  @Getter
  @JsonProperty( "groupSetOperation" )
  private final String m_groupSetOperation;

  @Getter
  @JsonProperty( "groupSetName" )
  private final String m_groupSetName;

  @Getter
  @JsonProperty( "groupSetId" )
  private final Integer m_groupSetId;

  @Getter
  @JsonProperty( "groupSetLuid" )
  private final String m_groupSetLuid;

  @Getter
  @JsonProperty( "isError" )
  private final Boolean m_isError;

  /**
   * Not public, so builder() and build() are the way in from other packages. The checked exception
   * can come from the base constructor or from any validateAttribute call.
   */
  CreateDeleteGroupSet( Integer actorUserId,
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
                String groupSetOperation,
                String groupSetName,
                Integer groupSetId,
                String groupSetLuid,
                Boolean isError) throws InvalidCeppEventAttributeException
  {
    // Shared site fields go to the base class first, as Java requires, in the twelve-argument
    // positional order.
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


    // A non-null outcome other than success, compared ignoring case, stores the raw values. For
    // example "error" skips the checks, while "Success" or a null outcome goes to the validating
    // branch.
    if( eventOutcome != null && !eventOutcome.equalsIgnoreCase( "success" )) {

      // Do not validate attributes if this is not a success outcome.
      m_groupSetOperation = groupSetOperation;
      m_groupSetName = groupSetName;
      m_groupSetId = groupSetId;
      m_groupSetLuid = groupSetLuid;
      m_isError = isError;
    } else {
      // Each field takes validateAttribute's return value for its input and metadata, checked in
      // this order. If any call throws, the object is never produced.
      m_groupSetOperation =
        ICeppValidatedAttributes.validateAttribute( groupSetOperation,
          getGroupSetOperationAttributeMetadata() );

      m_groupSetName =
        ICeppValidatedAttributes.validateAttribute( groupSetName,
          getGroupSetNameAttributeMetadata() );

      m_groupSetId =
        ICeppValidatedAttributes.validateAttribute( groupSetId,
          getGroupSetIdAttributeMetadata() );

      m_groupSetLuid =
        ICeppValidatedAttributes.validateAttribute( groupSetLuid,
          getGroupSetLuidAttributeMetadata() );

      m_isError =
        ICeppValidatedAttributes.validateAttribute( isError,
          getIsErrorAttributeMetadata() );
    }
  }


  /**
   * Marked JsonIgnore so these metadata accessors do not appear as properties in serialized
   * output.
   */
  @JsonIgnore
  public CeppEventAttributeMetadata getGroupSetOperationAttributeMetadata() {
    return GROUP_SET_OPERATION_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupSetNameAttributeMetadata() {
    return GROUP_SET_NAME_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupSetIdAttributeMetadata() {
    return GROUP_SET_ID_ATTRIBUTE_METADATA;
  }

  @JsonIgnore
  public CeppEventAttributeMetadata getGroupSetLuidAttributeMetadata() {
    return GROUP_SET_LUID_ATTRIBUTE_METADATA;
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
   * Needed by outside callers because the builder's own constructor is package-private.
   */
  public static CreateDeleteGroupSet.CreateDeleteGroupSetBuilder builder() {
    return new CreateDeleteGroupSet.CreateDeleteGroupSetBuilder();
  }

  /**
   * An empty prefix lets Jackson call methods named exactly after JSON keys such as groupSetName,
   * and an input "metadata" key is ignored.
   */
  @JsonPOJOBuilder( withPrefix = "" )
  @JsonIgnoreProperties( { "metadata" } )
  public static class CreateDeleteGroupSetBuilder extends AbstractCeppEventBuilder<CreateDeleteGroupSet> {

    // Set-specific values held until build(); the common ones are inherited fields of
    // AbstractCeppEventBuilder.
    private String groupSetOperation;

    private String groupSetName;

    private Integer groupSetId;

    private String groupSetLuid;

    private Boolean isError;

    CreateDeleteGroupSetBuilder() {}

    // The common setters are overridden only so they return CreateDeleteGroupSetBuilder, letting a
    // chain continue to groupSetOperation and the other set setters.
    @Override
    @JsonProperty( "actorUserId" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder actorUserId( Integer actorUserId ) {
      this.actorUserId = actorUserId;
      return this;
    }

    @Override
    @JsonProperty( "eventTime" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder eventTime( String eventTime ) {
      this.eventTime = eventTime;
      return this;
    }

    @Override
    @JsonProperty( "initiatingUserId" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder initiatingUserId( Integer initiatingUserId ) {
      this.initiatingUserId = initiatingUserId;
      return this;
    }

    @Override
    @JsonProperty( "serviceName" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder serviceName( String serviceName ) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    @JsonProperty( "siteLuid" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder siteLuid( String siteLuid ) {
      this.siteLuid = siteLuid;
      return this;
    }

    @Override
    @JsonProperty( "actorUserLuid" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder actorUserLuid( String actorUserLuid ) {
      this.actorUserLuid = actorUserLuid;
      return this;
    }

    @Override
    @JsonProperty( "initiatingUserLuid" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder initiatingUserLuid( String initiatingUserLuid ) {
      this.initiatingUserLuid = initiatingUserLuid;
      return this;
    }

    @Override
    @JsonProperty( "licensingRoleName" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder licensingRoleName( String licensingRoleName ) {
      this.licensingRoleName = licensingRoleName;
      return this;
    }

    @Override
    @JsonProperty( "siteRoleId" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder siteRoleId( Integer siteRoleId ) {
      this.siteRoleId = siteRoleId;
      return this;
    }

    @Override
    @JsonProperty( "systemAdminLevel" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder systemAdminLevel( Integer systemAdminLevel ) {
      this.systemAdminLevel = systemAdminLevel;
      return this;
    }

    @Override
    @JsonProperty( "eventOutcome" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder eventOutcome( String eventOutcome ) {
      this.eventOutcome = eventOutcome;
      return this;
    }

    @Override
    @JsonProperty( "eventOutcomeReason" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder eventOutcomeReason( String eventOutcomeReason ) {
      this.eventOutcomeReason = eventOutcomeReason;
      return this;
    }

    // Records the value only; checking waits until build() calls the constructor.
    @JsonProperty( "groupSetOperation" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder groupSetOperation( String groupSetOperation ) {
      this.groupSetOperation = groupSetOperation;
      return this;
    }

    @JsonProperty( "groupSetName" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder groupSetName( String groupSetName ) {
      this.groupSetName = groupSetName;
      return this;
    }

    @JsonProperty( "groupSetId" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder groupSetId( Integer groupSetId ) {
      this.groupSetId = groupSetId;
      return this;
    }

    @JsonProperty( "groupSetLuid" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder groupSetLuid( String groupSetLuid ) {
      this.groupSetLuid = groupSetLuid;
      return this;
    }

    @JsonProperty( "isError" )
    public CreateDeleteGroupSet.CreateDeleteGroupSetBuilder isError( Boolean isError ) {
      this.isError = isError;
      return this;
    }

    // Passes all seventeen values positionally. The order must mirror the constructor's
    // parameters, since two adjacent Strings such as groupSetName and groupSetLuid would compile
    // even if swapped.
    @Override
    public CreateDeleteGroupSet build() {
      return new CreateDeleteGroupSet(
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
        groupSetOperation,
        groupSetName,
        groupSetId,
        groupSetLuid,
        isError);
    }

  }

}
