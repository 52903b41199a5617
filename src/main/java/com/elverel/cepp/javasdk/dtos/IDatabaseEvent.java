/*
 * Declares accessors and a chained builder for a database event, adding owner, project, name,
 * description and site attributes to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IDatabaseEvent extends ICeppEvent {

	String getDatabaseLuid();

	String getOwnerLuid();

	String getOwnerName();

	String getProjectLuid();

	String getProjectName();

	String getName();

	String getDescription();

	String getSiteName();

	/**
	 * Setters mirror the eight getters and return this builder type, so a caller chains them and
	 * finishes with build() to obtain T.
	 */
	public interface IDatabaseEventBuilder<T extends IDatabaseEvent> extends ICeppEventBuilder<T> {

		IDatabaseEventBuilder<T> databaseLuid(String databaseLuid);
		IDatabaseEventBuilder<T> ownerLuid(String ownerLuid);
		IDatabaseEventBuilder<T> ownerName(String ownerName);
		IDatabaseEventBuilder<T> projectLuid(String projectLuid);
		IDatabaseEventBuilder<T> projectName(String projectName);
		IDatabaseEventBuilder<T> name(String name);
		IDatabaseEventBuilder<T> description(String description);
		IDatabaseEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
