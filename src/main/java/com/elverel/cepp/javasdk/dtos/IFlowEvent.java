/*
 * Declares accessors and a chained builder for a flow event, adding name, description, an Integer
 * size, contentVersion and siteName to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IFlowEvent extends ICeppEvent {

	String getFlowLuid();

	String getName();

	String getDescription();

	Integer getSize();

	String getContentVersion();

	String getSiteName();

	/**
	 * Setters return this builder type so they chain, and build() returns T.
	 */
	public interface IFlowEventBuilder<T extends IFlowEvent> extends ICeppEventBuilder<T> {

		IFlowEventBuilder<T> flowLuid(String flowLuid);
		IFlowEventBuilder<T> name(String name);
		IFlowEventBuilder<T> description(String description);
		IFlowEventBuilder<T> size(Integer size);
		IFlowEventBuilder<T> contentVersion(String contentVersion);
		IFlowEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
