/*
 * Declares accessors and a chained builder for a metric event, adding project, view and customized
 * view identifiers, an Integer suspendState and descriptive text to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IMetricEvent extends ICeppEvent {

	String getMetricLuid();

	String getName();

	String getDescription();

	String getProjectLuid();

	String getProjectName();

	String getViewLuid();

	String getCustomizedViewLuid();

	/**
	 * A boxed Integer code, so it can be null. This interface gives no meaning to its values.
	 */
	Integer getSuspendState();

	String getSiteName();

	/**
	 * All nine setters return this builder type, so they chain in any order before build() returns
	 * T.
	 */
	public interface IMetricEventBuilder<T extends IMetricEvent> extends ICeppEventBuilder<T> {

		IMetricEventBuilder<T> metricLuid(String metricLuid);
		IMetricEventBuilder<T> name(String name);
		IMetricEventBuilder<T> description(String description);
		IMetricEventBuilder<T> projectLuid(String projectLuid);
		IMetricEventBuilder<T> projectName(String projectName);
		IMetricEventBuilder<T> viewLuid(String viewLuid);
		IMetricEventBuilder<T> customizedViewLuid(String customizedViewLuid);
		IMetricEventBuilder<T> suspendState(Integer suspendState);
		IMetricEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
