/*
 * Declares accessors and a chained builder for a table event, adding owner, project, name,
 * description and site attributes to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface ITableEvent extends ICeppEvent {

	String getTableLuid();

	String getOwnerLuid();

	String getOwnerName();

	String getProjectLuid();

	String getProjectName();

	String getName();

	String getDescription();

	String getSiteName();

	/**
	 * Setters mirror the eight getters and return this builder type, so they chain in any order
	 * before build() returns T.
	 */
	public interface ITableEventBuilder<T extends ITableEvent> extends ICeppEventBuilder<T> {

		ITableEventBuilder<T> tableLuid(String tableLuid);
		ITableEventBuilder<T> ownerLuid(String ownerLuid);
		ITableEventBuilder<T> ownerName(String ownerName);
		ITableEventBuilder<T> projectLuid(String projectLuid);
		ITableEventBuilder<T> projectName(String projectName);
		ITableEventBuilder<T> name(String name);
		ITableEventBuilder<T> description(String description);
		ITableEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
