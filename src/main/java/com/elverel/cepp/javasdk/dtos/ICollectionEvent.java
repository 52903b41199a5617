/*
 * Declares read accessors and a matching chained builder for a collection event, adding six text
 * attributes to what ICeppEvent carries.
 */
package com.elverel.cepp.javasdk.dtos;

public interface ICollectionEvent extends ICeppEvent {

	String getCollectionLuid();

	String getOwnerLuid();

	String getOwnerName();

	String getName();

	String getDescription();

	String getSiteName();

	/**
	 * Each setter returns this builder type, so calls chain in any order before build() yields T.
	 */
	public interface ICollectionEventBuilder<T extends ICollectionEvent> extends ICeppEventBuilder<T> {

		ICollectionEventBuilder<T> collectionLuid(String collectionLuid);
		ICollectionEventBuilder<T> ownerLuid(String ownerLuid);
		ICollectionEventBuilder<T> ownerName(String ownerName);
		ICollectionEventBuilder<T> name(String name);
		ICollectionEventBuilder<T> description(String description);
		ICollectionEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
