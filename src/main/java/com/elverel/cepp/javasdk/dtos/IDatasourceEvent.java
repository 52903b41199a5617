/*
 * Declares accessors and a chained builder for a datasource event, adding text attributes plus a
 * numeric size and a remote query agent flag to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IDatasourceEvent extends ICeppEvent {

	String getDatasourceLuid();

	String getOwnerLuid();

	String getOwnerName();

	String getProjectLuid();

	String getProjectName();

	String getName();

	String getDescription();

	String getRepositoryUrl();

	/**
	 * Size is a boxed Integer, so it may be null and cannot exceed Integer.MAX_VALUE, unlike the
	 * Long size used by IFlowDraftEvent.
	 */
	Integer getSize();

	String getRevision();

	/**
	 * A boxed Boolean, so it can be null. getRemoteQueryAgentName is a separate text value, and
	 * nothing here ties it to this flag.
	 */
	Boolean getUsingRemoteQueryAgent();

	String getRemoteQueryAgentName();

	String getSiteName();

	/**
	 * All thirteen setters return this builder type for chaining. size takes an Integer to match
	 * getSize, and build() returns T.
	 */
	public interface IDatasourceEventBuilder<T extends IDatasourceEvent> extends ICeppEventBuilder<T> {

		IDatasourceEventBuilder<T> datasourceLuid(String datasourceLuid);
		IDatasourceEventBuilder<T> ownerLuid(String ownerLuid);
		IDatasourceEventBuilder<T> ownerName(String ownerName);
		IDatasourceEventBuilder<T> projectLuid(String projectLuid);
		IDatasourceEventBuilder<T> projectName(String projectName);
		IDatasourceEventBuilder<T> name(String name);
		IDatasourceEventBuilder<T> description(String description);
		IDatasourceEventBuilder<T> repositoryUrl(String repositoryUrl);
		IDatasourceEventBuilder<T> size(Integer size);
		IDatasourceEventBuilder<T> revision(String revision);
		IDatasourceEventBuilder<T> usingRemoteQueryAgent(Boolean usingRemoteQueryAgent);
		IDatasourceEventBuilder<T> remoteQueryAgentName(String remoteQueryAgentName);
		IDatasourceEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
