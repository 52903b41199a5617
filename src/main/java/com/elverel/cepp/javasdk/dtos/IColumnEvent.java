/*
 * Declares accessors and a chained builder for a column event, adding eight text attributes, with
 * owner and project identifiers and names, to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IColumnEvent extends ICeppEvent {

	String getColumnLuid();

	String getOwnerLuid();

	String getOwnerName();

	String getProjectLuid();

	String getProjectName();

	String getName();

	String getDescription();

	String getSiteName();

	/**
	 * Each setter matches one getter above and returns this builder type, so calls chain freely
	 * and end with build().
	 */
	public interface IColumnEventBuilder<T extends IColumnEvent> extends ICeppEventBuilder<T> {

		IColumnEventBuilder<T> columnLuid(String columnLuid);
		IColumnEventBuilder<T> ownerLuid(String ownerLuid);
		IColumnEventBuilder<T> ownerName(String ownerName);
		IColumnEventBuilder<T> projectLuid(String projectLuid);
		IColumnEventBuilder<T> projectName(String projectName);
		IColumnEventBuilder<T> name(String name);
		IColumnEventBuilder<T> description(String description);
		IColumnEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
