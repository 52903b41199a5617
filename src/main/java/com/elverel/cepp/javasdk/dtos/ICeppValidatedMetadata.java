/*
 * Checks that a CeppEventMetadata has every required attribute and returns a fresh copy built from
 * its values. The one static method is called as ICeppValidatedMetadata.validateMetadata and,
 * because the interface has no access modifier, only from code in the same package. Checks run in
 * a fixed order and stop at the first failure, throwing InvalidCeppEventAttributeException with
 * the attribute's name and a message.
 */
package com.elverel.cepp.javasdk.dtos;

import com.elverel.cepp.javasdk.InvalidCeppEventAttributeException;

/** A simple interface to handle validation of the Metadata that then produces a new Metadata. */
interface ICeppValidatedMetadata {

	/**
	 * Validates the attached CeppEventMetadata.
	 * 
	 * @param metadata The CeppEventMetadata to validate.
	 * @return The validated CeppEventMetadata
	 */
	static CeppEventMetadata validateMetadata(final CeppEventMetadata metadata) throws InvalidCeppEventAttributeException {
		// All null checks run before any blank check, so metadata with a null comment and a blank
		// eventType is rejected for the null comment. A null argument fails right here with a
		// NullPointerException instead.
		if (metadata.getApplicableToOnline() == null) {
			throw new InvalidCeppEventAttributeException("applicableToOnline", "ApplicableToOnline is required, so cannot be null");
		}

		if (metadata.getApplicableToServer() == null) {
			throw new InvalidCeppEventAttributeException("applicableToServer", "ApplicableToServer is required, so cannot be null");
		}

		if (metadata.getCustomerAccessible() == null) {
			throw new InvalidCeppEventAttributeException("customerAccessible", "CustomerAccessible is required, so cannot be null");
		}

		if (metadata.getInternalAccessible() == null) {
			throw new InvalidCeppEventAttributeException("internalAccessible", "InternalAccessible is required, so cannot be null");
		}

		if (metadata.getEventCategory() == null) {
			throw new InvalidCeppEventAttributeException("eventCategory", "EventCategory is required, so cannot be null");
		}

		if (metadata.getEventType() == null) {
			throw new InvalidCeppEventAttributeException("eventType", "EventType is required, so cannot be null");
		}

		if (metadata.getEventVersion() == null) {
			throw new InvalidCeppEventAttributeException("eventVersion", "EventVersion is required, so cannot be null");
		}

		if (metadata.getComment() == null) {
			throw new InvalidCeppEventAttributeException("comment", "Comment is required, so cannot be null");
		}

		// Only the four text attributes get a blank check, and it is safe here because nulls were
		// already rejected above. isBlank rejects both an empty value and one of only spaces, such
		// as "   ". The other four attributes only need to be non-null.
		if (metadata.getEventCategory().isBlank()) {
			throw new InvalidCeppEventAttributeException("eventCategory", "EventCategory is required, so cannot be blank");
		}

		if (metadata.getEventType().isBlank()) {
			throw new InvalidCeppEventAttributeException("eventType", "EventType is required, so cannot be blank");
		}

		if (metadata.getEventVersion().isBlank()) {
			throw new InvalidCeppEventAttributeException("eventVersion", "EventVersion is required, so cannot be blank");
		}

		if (metadata.getComment().isBlank()) {
			throw new InvalidCeppEventAttributeException("comment", "Comment is required, so cannot be blank");
		}

		// The caller gets a new object, not the argument. tolCustomerNonAccessibleAttributes is
		// copied with no check, so it keeps whatever the input held, including null.
		return CeppEventMetadata.builder()
			.applicableToOnline(metadata.getApplicableToOnline())
			.applicableToServer(metadata.getApplicableToServer())
			.customerAccessible(metadata.getCustomerAccessible())
			.eventCategory(metadata.getEventCategory())
			.eventType(metadata.getEventType())
			.eventVersion(metadata.getEventVersion())
			.comment(metadata.getComment())
			.internalAccessible(metadata.getInternalAccessible())
			.tolCustomerNonAccessibleAttributes(metadata.getTolCustomerNonAccessibleAttributes())
			.build();
	}
}
