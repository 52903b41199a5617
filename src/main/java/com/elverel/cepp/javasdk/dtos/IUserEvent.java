/*
 * Declares accessors and a chained builder for a user event with name, email, an Integer
 * siteAdminLevel and siteName.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IUserEvent extends ICeppEvent {

	String getUserLuid();

	String getName();

	String getEmail();

	/**
	 * A boxed Integer, so it can be null. This interface gives no meaning to its levels.
	 */
	Integer getSiteAdminLevel();

	String getSiteName();

	public interface IUserEventBuilder<T extends IUserEvent> extends ICeppEventBuilder<T> {
		IUserEventBuilder<T> userLuid(String userLuid);
		IUserEventBuilder<T> name(String name);
		IUserEventBuilder<T> email(String email);
		IUserEventBuilder<T> siteAdminLevel(Integer siteAdminLevel);
		IUserEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
