/*
 * Declares accessors and a chained builder for a task event. It adds a link to a schedule, a
 * generic target object given by luid, type and name, counters, run history, creator data and
 * display text to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface ITaskEvent extends ICeppEvent {

	String getTaskLuid();

	String getScheduleLuid();

	String getTaskType();

	Integer getPriority();

	/**
	 * State is an Integer here, while IProjectEvent keeps its state as text.
	 */
	Integer getState();

	/**
	 * The target object is described by three separate text values, objLuid, objType and objName.
	 * Nothing here checks that they agree.
	 */
	String getObjLuid();

	String getObjType();

	String getObjName();

	/**
	 * A boxed Integer, so it can be null. Treat null apart from zero rather than unboxing it
	 * directly.
	 */
	Integer getConsecutiveFailureCount();

	Boolean getActive();

	String getTitle();

	String getSubtitle();

	/**
	 * historicalRunTime and historicalQueueTime are Integers with no unit stated in this
	 * interface.
	 */
	Integer getHistoricalRunTime();

	Integer getHistoricalQueueTime();

	/**
	 * A String time value. Like the other times in these events, it has no enforced format.
	 */
	String getLastSuccessCompletedAt();

	String getCreatorLuid();

	String getCreatorName();

	String getSiteName();

	/**
	 * All eighteen setters return this builder type so they chain in any order. build() returns T.
	 */
	public interface ITaskEventBuilder<T extends ITaskEvent> extends ICeppEventBuilder<T> {

		ITaskEventBuilder<T> taskLuid(String taskLuid);
		ITaskEventBuilder<T> scheduleLuid(String scheduleLuid);
		ITaskEventBuilder<T> taskType(String taskType);
		ITaskEventBuilder<T> priority(Integer priority);
		ITaskEventBuilder<T> state(Integer state);
		ITaskEventBuilder<T> objLuid(String objLuid);
		ITaskEventBuilder<T> objType(String objType);
		ITaskEventBuilder<T> objName(String objName);
		ITaskEventBuilder<T> consecutiveFailureCount(Integer consecutiveFailureCount);
		ITaskEventBuilder<T> active(Boolean active);
		ITaskEventBuilder<T> title(String title);
		ITaskEventBuilder<T> subtitle(String subtitle);
		ITaskEventBuilder<T> historicalRunTime(Integer historicalRunTime);
		ITaskEventBuilder<T> historicalQueueTime(Integer historicalQueueTime);
		ITaskEventBuilder<T> lastSuccessCompletedAt(String lastSuccessCompletedAt);
		ITaskEventBuilder<T> creatorLuid(String creatorLuid);
		ITaskEventBuilder<T> creatorName(String creatorName);
		ITaskEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
