/*
 * Immutable description of one event attribute, built through the Lombok builder; every field
 * except the validation regex is @NonNull, so leaving one unset makes build() fail its null check.
 */
package com.elverel.cepp.javasdk.dtos;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

/**
 * This class represents a metadata of a CEPP Event attribute.
 */
@Builder
public final class CeppEventAttributeMetadata {

  @Getter
  @NonNull
  private final String m_displayName;

  @Getter
  @NonNull
  private final String m_name;

  @Getter
  @NonNull
  private final String m_schemaType;

  @Getter
  @NonNull
  private final Boolean m_required;

  @Getter
  @NonNull
  private final String m_comment;

  @Getter
  private final String m_validationRegex;
}
