/*
 * Declares accessors and a chained builder for a site event with four text attributes, including a
 * urlNamespace.
 */
package com.elverel.cepp.javasdk.dtos;

public interface ISiteEvent extends ICeppEvent {

	/**
	 * The identifier getter is named siteEventLuid, not siteLuid, and its setter below uses the
	 * same name.
	 */
	String getSiteEventLuid();

	String getName();

	String getUrlNamespace();

	String getSiteName();

	public interface ISiteEventBuilder<T extends ISiteEvent> extends ICeppEventBuilder<T> {
		ISiteEventBuilder<T> siteEventLuid(String siteEventLuid);
		ISiteEventBuilder<T> name(String name);
		ISiteEventBuilder<T> urlNamespace(String urlNamespace);
		ISiteEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
