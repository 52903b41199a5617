/*
 * Declares accessors and a chained builder for a view event. It adds workbook and owner data, an
 * Integer index, sheet details, a fields string and a first publish time to ICeppEvent.
 */
package com.elverel.cepp.javasdk.dtos;

public interface IViewEvent extends ICeppEvent {

	String getViewLuid();

	String getName();

	String getDescription();

	String getRepositoryUrl();

	String getRevision();

	String getWorkbookLuid();

	String getWorkbookName();

	/**
	 * A boxed Integer, so the result can be null. Nothing here states whether it counts from zero
	 * or one.
	 */
	Integer getIndex();

	String getOwnerLuid();

	String getOwnerName();

	/**
	 * Fields is a single String, not a list, so any parsing into separate fields is left to the
	 * consumer.
	 */
	String getFields();

	String getTitle();

	String getCaption();

	/**
	 * sheetId and sheetType are both plain text, and no allowed set of values is declared.
	 */
	String getSheetId();

	String getSheetType();

	/**
	 * A plain String with no enforced date format.
	 */
	String getFirstPublishedAt();

	String getSiteName();

	/**
	 * All seventeen setters return this builder type for chaining, and build() returns T.
	 */
	public interface IViewEventBuilder<T extends IViewEvent> extends ICeppEventBuilder<T> {

		IViewEventBuilder<T> viewLuid(String viewLuid);
		IViewEventBuilder<T> name(String name);
		IViewEventBuilder<T> description(String description);
		IViewEventBuilder<T> repositoryUrl(String repositoryUrl);
		IViewEventBuilder<T> revision(String revision);
		IViewEventBuilder<T> workbookLuid(String workbookLuid);
		IViewEventBuilder<T> workbookName(String workbookName);
		IViewEventBuilder<T> index(Integer index);
		IViewEventBuilder<T> ownerLuid(String ownerLuid);
		IViewEventBuilder<T> ownerName(String ownerName);
		IViewEventBuilder<T> fields(String fields);
		IViewEventBuilder<T> title(String title);
		IViewEventBuilder<T> caption(String caption);
		IViewEventBuilder<T> sheetId(String sheetId);
		IViewEventBuilder<T> sheetType(String sheetType);
		IViewEventBuilder<T> firstPublishedAt(String firstPublishedAt);
		IViewEventBuilder<T> siteName(String siteName);

		@Override
		T build();
	}

}
