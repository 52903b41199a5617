/*
 * Declares accessors and a chained builder for a project event, adding its own and a parent
 * project identifier, owner data, a state and siteName to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IProjectEvent extends ICeppEvent {

	String getProjectLuid();

	String getName();

	String getDescription();

	String getOwnerLuid();

	String getOwnerName();

	String getParentProjectLuid();

	/**
	 * State is text here, while ITaskEvent keeps its state as an Integer, so the two cannot be
	 * compared directly.
	 */
	String getState();

	String getSiteName();

	/**
	 * Setters return this builder type for chaining, and build() returns T.
	 */
	public interface IProjectEventBuilder<T extends IProjectEvent> extends ICeppEventBuilder<T> {

		IProjectEventBuilder<T> projectLuid(String projectLuid);
		IProjectEventBuilder<T> name(String name);
		IProjectEventBuilder<T> description(String description);
		IProjectEventBuilder<T> ownerLuid(String ownerLuid);
		IProjectEventBuilder<T> ownerName(String ownerName);
		IProjectEventBuilder<T> parentProjectLuid(String parentProjectLuid);
		IProjectEventBuilder<T> state(String state);
		IProjectEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
