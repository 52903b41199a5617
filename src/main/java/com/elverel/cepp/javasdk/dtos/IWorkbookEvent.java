/*
 * Declares the read-only view of a workbook event and a generic fluent builder for producing one.
 * The builder has a setter for every getter declared here, and each setter returns the builder so
 * calls can be chained before a final build() yields the typed event.
 */
package com.elverel.cepp.javasdk.dtos;

/**
 * Adds workbook, owner, project and site attributes on top of the general event contract inherited
 * from ICeppEvent.
 */
public interface IWorkbookEvent extends ICeppEvent {
    public String getWorkbookLuid();

    public String getName();

    public String getRepositoryUrl();

    public String getRevision();

    /**
     * Numeric and flag attributes use boxed Integer and Boolean types, so an implementation can
     * report an absent value as null instead of 0 or false.
     */
    public Integer getSize();

    public String getOwnerLuid();

    public String getOwnerName();

    public String getProjectLuid();

    public String getProjectName();

    public Integer getViewCount();

    public String getThumbUserLuid();

    public Boolean getRefreshableExtracts();

    /**
     * Timestamps are exposed as plain strings, and this interface does no format checking or
     * parsing on them.
     */
    public String getExtractsRefreshedAt();

    public Boolean getDisplayTabs();

    public Boolean getDataEngineExtracts();

    public Boolean getIncrementableExtracts();

    public String getFirstPublishedAt();

    public String getExtractsIncrementedAt();

    public Integer getDefaultViewIndex();

    public String getDocumentVersion();

    public Integer getContentVersion();

    public String getLastPublishedAt();

    public Boolean getPublishedAllSheets();

    public Boolean getIsPrivate();

    public String getModifiedByUserLuid();

    public String getSiteName();

    /**
     * The type parameter ties the builder to one concrete event type, so build() returns that type
     * instead of the bare interface.
     */
    public static interface IWorkbookEventBuilder<T extends IWorkbookEvent> extends ICeppEventBuilder<T> {
        public IWorkbookEventBuilder<T> workbookLuid(String workbookLuid);

        public IWorkbookEventBuilder<T> name(String name);

        public IWorkbookEventBuilder<T> repositoryUrl(String repositoryUrl);

        public IWorkbookEventBuilder<T> revision(String revision);

        public IWorkbookEventBuilder<T> size(Integer size);

        public IWorkbookEventBuilder<T> ownerLuid(String ownerLuid);

        public IWorkbookEventBuilder<T> ownerName(String ownerName);

        public IWorkbookEventBuilder<T> projectLuid(String projectLuid);

        public IWorkbookEventBuilder<T> projectName(String projectName);

        public IWorkbookEventBuilder<T> viewCount(Integer viewCount);

        public IWorkbookEventBuilder<T> thumbUserLuid(String thumbUserLuid);

        public IWorkbookEventBuilder<T> refreshableExtracts(Boolean refreshableExtracts);

        public IWorkbookEventBuilder<T> extractsRefreshedAt(String extractsRefreshedAt);

        public IWorkbookEventBuilder<T> displayTabs(Boolean displayTabs);

        public IWorkbookEventBuilder<T> dataEngineExtracts(Boolean dataEngineExtracts);

        public IWorkbookEventBuilder<T> incrementableExtracts(Boolean incrementableExtracts);

        public IWorkbookEventBuilder<T> firstPublishedAt(String firstPublishedAt);

        public IWorkbookEventBuilder<T> extractsIncrementedAt(String extractsIncrementedAt);

        public IWorkbookEventBuilder<T> defaultViewIndex(Integer defaultViewIndex);

        public IWorkbookEventBuilder<T> documentVersion(String documentVersion);

        public IWorkbookEventBuilder<T> contentVersion(Integer contentVersion);

        public IWorkbookEventBuilder<T> lastPublishedAt(String lastPublishedAt);

        public IWorkbookEventBuilder<T> publishedAllSheets(Boolean publishedAllSheets);

        public IWorkbookEventBuilder<T> isPrivate(Boolean isPrivate);

        public IWorkbookEventBuilder<T> modifiedByUserLuid(String modifiedByUserLuid);

        public IWorkbookEventBuilder<T> siteName(String siteName);

        /**
         * Redeclared here so that build() returns T when it is called on an IWorkbookEventBuilder
         * reference.
         */
        @Override
        public T build();
    }
}
