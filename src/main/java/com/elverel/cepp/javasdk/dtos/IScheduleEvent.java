/*
 * Declares accessors and a chained builder for a schedule event, adding a name, an active flag,
 * several Integer settings, two masks, minute values and an end time to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IScheduleEvent extends ICeppEvent {

	String getScheduleLuid();

	String getName();

	Boolean getActive();

	/**
	 * scheduleType, priority and scheduledAction are boxed Integer codes that may be null. This
	 * interface gives no meaning to their values.
	 */
	Integer getScheduleType();

	Integer getPriority();

	Integer getScheduledAction();

	Boolean getIsSerial();

	/**
	 * Both masks are single Integers, so any bits they pack must be read by the consumer. Nothing
	 * here decodes them.
	 */
	Integer getDayOfWeekMask();

	Integer getDayOfMonthMask();

	/**
	 * startAtMinute, minuteInterval and endAtMinute are Integers, while endScheduleAt below is a
	 * String, so the two forms of time need separate handling.
	 */
	Integer getStartAtMinute();

	Integer getMinuteInterval();

	Integer getEndAtMinute();

	String getEndScheduleAt();

	String getSiteName();

	/**
	 * All fourteen setters return this builder type so they chain, and build() returns T.
	 */
	public interface IScheduleEventBuilder<T extends IScheduleEvent> extends ICeppEventBuilder<T> {

		IScheduleEventBuilder<T> scheduleLuid(String scheduleLuid);
		IScheduleEventBuilder<T> name(String name);
		IScheduleEventBuilder<T> active(Boolean active);
		IScheduleEventBuilder<T> scheduleType(Integer scheduleType);
		IScheduleEventBuilder<T> priority(Integer priority);
		IScheduleEventBuilder<T> scheduledAction(Integer scheduledAction);
		IScheduleEventBuilder<T> isSerial(Boolean isSerial);
		IScheduleEventBuilder<T> dayOfWeekMask(Integer dayOfWeekMask);
		IScheduleEventBuilder<T> dayOfMonthMask(Integer dayOfMonthMask);
		IScheduleEventBuilder<T> startAtMinute(Integer startAtMinute);
		IScheduleEventBuilder<T> minuteInterval(Integer minuteInterval);
		IScheduleEventBuilder<T> endAtMinute(Integer endAtMinute);
		IScheduleEventBuilder<T> endScheduleAt(String endScheduleAt);
		IScheduleEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
