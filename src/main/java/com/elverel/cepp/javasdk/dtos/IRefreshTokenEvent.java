/*
 * Declares accessors and a chained builder for a refresh token event with three text attributes.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IRefreshTokenEvent extends ICeppEvent {

	/**
	 * Among these event types, only this one names its identifier Guid rather than Luid.
	 */
	String getRefreshTokenGuid();

	String getSiteName();

	String getDeviceName();

	public interface IRefreshTokenEventBuilder<T extends IRefreshTokenEvent> extends ICeppEventBuilder<T> {

		IRefreshTokenEventBuilder<T> refreshTokenGuid(String refreshTokenGuid);
		IRefreshTokenEventBuilder<T> siteName(String siteName);
		IRefreshTokenEventBuilder<T> deviceName(String deviceName);

		@Override
		T build();
	}

}
