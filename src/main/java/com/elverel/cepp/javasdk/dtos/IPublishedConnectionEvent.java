/*
 * Declares accessors and a chained builder for a published connection event, adding name,
 * description, project and owner data, an activated flag and siteName to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IPublishedConnectionEvent extends ICeppEvent {

	String getPublishedConnectionLuid();

	String getName();

	String getDescription();

	String getProjectLuid();

	String getProjectName();

	String getOwnerLuid();

	String getOwnerName();

	/**
	 * A boxed Boolean, so the result can be null as well as true or false. Callers that unbox it
	 * must check for null first.
	 */
	Boolean getActivated();

	String getSiteName();

	/**
	 * Each setter matches one getter above and returns this builder type, so the nine values chain
	 * in any order before build() produces T.
	 */
	public interface IPublishedConnectionEventBuilder<T extends IPublishedConnectionEvent> extends ICeppEventBuilder<T> {

		IPublishedConnectionEventBuilder<T> publishedConnectionLuid(String publishedConnectionLuid);
		IPublishedConnectionEventBuilder<T> name(String name);
		IPublishedConnectionEventBuilder<T> description(String description);
		IPublishedConnectionEventBuilder<T> projectLuid(String projectLuid);
		IPublishedConnectionEventBuilder<T> projectName(String projectName);
		IPublishedConnectionEventBuilder<T> ownerLuid(String ownerLuid);
		IPublishedConnectionEventBuilder<T> ownerName(String ownerName);
		IPublishedConnectionEventBuilder<T> activated(Boolean activated);
		IPublishedConnectionEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
