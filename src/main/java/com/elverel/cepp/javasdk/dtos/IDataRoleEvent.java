/*
 * Declares accessors and a chained builder for a data role event, adding owner, project and site
 * text attributes to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IDataRoleEvent extends ICeppEvent {

	String getDataRoleLuid();

	String getOwnerLuid();

	String getOwnerName();

	String getName();

	String getDescription();

	String getProjectLuid();

	String getProjectName();

	String getSiteName();

	/**
	 * Each setter returns this builder type, so the eight values can be set in any order. build()
	 * then produces T, and a value never set is left to the implementation.
	 */
	public interface IDataRoleEventBuilder<T extends IDataRoleEvent> extends ICeppEventBuilder<T> {

		IDataRoleEventBuilder<T> dataRoleLuid(String dataRoleLuid);
		IDataRoleEventBuilder<T> ownerLuid(String ownerLuid);
		IDataRoleEventBuilder<T> ownerName(String ownerName);
		IDataRoleEventBuilder<T> name(String name);
		IDataRoleEventBuilder<T> description(String description);
		IDataRoleEventBuilder<T> projectLuid(String projectLuid);
		IDataRoleEventBuilder<T> projectName(String projectName);
		IDataRoleEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
