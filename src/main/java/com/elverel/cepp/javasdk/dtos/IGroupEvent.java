/*
 * Declares accessors and a chained builder for a group event with three text attributes.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IGroupEvent extends ICeppEvent {

	String getGroupLuid();

	String getName();

	String getSiteName();

	/**
	 * Setters chain by returning this builder type. build() returns T.
	 */
	public interface IGroupEventBuilder<T extends IGroupEvent> extends ICeppEventBuilder<T> {
		IGroupEventBuilder<T> groupLuid(String groupLuid);
		IGroupEventBuilder<T> name(String name);
		IGroupEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
