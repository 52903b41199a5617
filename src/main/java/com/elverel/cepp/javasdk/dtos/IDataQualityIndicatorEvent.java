/*
 * Declares accessors and a chained builder for a data quality indicator event, adding text
 * attributes and two flags, isActive and isSevere, to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IDataQualityIndicatorEvent extends ICeppEvent {

	String getDataQualityIndicatorLuid();

	String getDataQualityType();

	String getUserLuid();

	String getUserDisplayName();

	String getMessage();

	/**
	 * This is a boxed Boolean rather than boolean, so this getter and getIsSevere can return null
	 * as well as true or false.
	 */
	Boolean getIsActive();

	Boolean getIsSevere();

	String getSiteName();

	String getContentType();

	String getContentLuid();

	/**
	 * Setters pair one to one with the getters above and return this builder type for chaining.
	 * build() ends the chain and returns T.
	 */
	public interface IDataQualityIndicatorEventBuilder<T extends IDataQualityIndicatorEvent> extends ICeppEventBuilder<T> {

		IDataQualityIndicatorEventBuilder<T> dataQualityIndicatorLuid(String dataQualityIndicatorLuid);
		IDataQualityIndicatorEventBuilder<T> dataQualityType(String dataQualityType);
		IDataQualityIndicatorEventBuilder<T> userLuid(String userLuid);
		IDataQualityIndicatorEventBuilder<T> userDisplayName(String userDisplayName);
		IDataQualityIndicatorEventBuilder<T> message(String message);
		IDataQualityIndicatorEventBuilder<T> isActive(Boolean isActive);
		IDataQualityIndicatorEventBuilder<T> isSevere(Boolean isSevere);
		IDataQualityIndicatorEventBuilder<T> siteName(String siteName);
		IDataQualityIndicatorEventBuilder<T> contentType(String contentType);
		IDataQualityIndicatorEventBuilder<T> contentLuid(String contentLuid);

		@Override
		T build();
	}

}
