/*
 * Declares accessors and a chained builder for a flow draft event, with its own and its parent
 * flow's identifiers, a Long size, owner and project data, and three time values.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IFlowDraftEvent extends ICeppEvent {

	String getFlowDraftLuid();

	String getFlowLuid();

	String getName();

	/**
	 * Size is a Long here, so it can exceed Integer.MAX_VALUE, whereas IFlowEvent and
	 * IDatasourceEvent keep size as an Integer.
	 */
	Long getSize();

	String getProjectLuid();

	String getProjectName();

	String getOwnerLuid();

	String getOwnerName();

	/**
	 * createdAt, updatedAt and publishedAt are plain Strings, and this interface enforces no date
	 * format on them.
	 */
	String getCreatedAt();

	String getUpdatedAt();

	String getPublishedAt();

	String getSiteName();

	/**
	 * Each setter returns this builder type. size needs a Long, so an int literal must be written
	 * as, for example, 42L.
	 */
	public interface IFlowDraftEventBuilder<T extends IFlowDraftEvent> extends ICeppEventBuilder<T> {

		IFlowDraftEventBuilder<T> flowDraftLuid(String flowDraftLuid);
		IFlowDraftEventBuilder<T> flowLuid(String flowLuid);
		IFlowDraftEventBuilder<T> name(String name);
		IFlowDraftEventBuilder<T> size(Long size);
		IFlowDraftEventBuilder<T> projectLuid(String projectLuid);
		IFlowDraftEventBuilder<T> projectName(String projectName);
		IFlowDraftEventBuilder<T> ownerLuid(String ownerLuid);
		IFlowDraftEventBuilder<T> ownerName(String ownerName);
		IFlowDraftEventBuilder<T> createdAt(String createdAt);
		IFlowDraftEventBuilder<T> updatedAt(String updatedAt);
		IFlowDraftEventBuilder<T> publishedAt(String publishedAt);
		IFlowDraftEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
