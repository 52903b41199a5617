package com.elverel.cepp.javasdk.dtos;

import java.util.Set;

import lombok.Builder;
import lombok.Getter;

/**
 * This class represents the metadata of a CEPP Event.
 */
@Builder
public final class CeppEventMetadata {

  /**
   * No field is checked when building; ICeppValidatedMetadata.validateMetadata rejects a null or
   * blank value when the event is recorded.
   */
  @Getter
  private final String m_eventCategory;

  @Getter
  private final String m_eventType;

  @Getter
  private final String m_eventVersion;

  @Getter
  private final String m_comment;

  /**
   * These flags are boxed Booleans, so a flag left unset on the builder stays null rather than
   * false.
   */
  @Getter
  private final Boolean m_applicableToOnline;

  @Getter
  private final Boolean m_applicableToServer;

  @Getter
  private final Boolean m_customerAccessible;

  @Getter
  private final Boolean m_internalAccessible;

  /**
   * This may be null, meaning no attribute is withheld from Online customers.
   */
  @Getter
  private final Set<String> m_tolCustomerNonAccessibleAttributes;
}
