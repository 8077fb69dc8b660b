/*
 * Media source for a single item that builds loader periods and publishes a one-period timeline.
 * prepareSourceInternal keeps the transfer listener, prepares the load controller on the calling
 * thread's looper with the player id, and publishes the first timeline. createPeriod gives each
 * period a new reader and passes this source in as well. updateSourceInfo republishes the timeline
 * when duration, readiness or seekability change. The media item is read and replaced only through
 * the synchronized getMediaItem and updateMediaItem.
 */
package unnamed;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaPeriodSource extends BaseMediaSource {
    public final SourceFactory dataSourceFactory;
    public final ActionDispatcher drmProvider;
    public final LoadPolicy extractorFactory;
    public final TrackFormat allocator;
    public MediaSourceListener transferListener;
    public final int continueLoadingCount;
    public final ReaderPlugin loadController;
    public ItemBundle mediaItemConfig;
    public boolean isTimelineDynamic;
    public long liveOffsetUs;
    public boolean hasPendingUpdate;
    public boolean isSeekable;
    public boolean isStarted;

    /**
     * The source starts dynamic, so the first timeline is wrapped. Its duration starts as
     * -9223372036854775807L, the same value that updateSourceInfo treats as no duration given.
     */
    public MediaPeriodSource(ItemBundle itemBundle, SourceFactory dataSourceFactory, ActionDispatcher drmProvider, ReaderPlugin loadController, LoadPolicy extractorFactory, int continueLoadingCount, TrackFormat allocator) {
        this.mediaItemConfig = itemBundle;
        this.dataSourceFactory = dataSourceFactory;
        this.drmProvider = drmProvider;
        this.loadController = loadController;
        this.extractorFactory = extractorFactory;
        this.continueLoadingCount = continueLoadingCount;
        this.allocator = allocator;
        this.isTimelineDynamic = true;
        this.liveOffsetUs = -9223372036854775807L;
    }

    @Override
    public final boolean canUpdateMediaItem(ItemBundle itemBundle) {
        MediaItemData mediaItem = getMediaItem().localConfig;
        // getClass() serves as a null check, so a current item without local config throws here.
        mediaItem.getClass();
        MediaItemData mediaItem2 = itemBundle.localConfig;
        // Only the uri, start position and custom cache key are compared; two null cache keys
        // count as equal through Objects.equals.
        return mediaItem2 != null && mediaItem2.uri.equals(mediaItem.uri) && mediaItem2.startPositionMs == mediaItem.startPositionMs && Objects.equals(mediaItem2.customCacheKey, mediaItem.customCacheKey);
    }

    @Override
    public final PeriodHandle createPeriod(PeriodPosition periodPosition, Holder periodAllocator, long startPositionUs) {
        DataReader dataReader = this.dataSourceFactory.create();
        MediaSourceListener mediaSourceListener = this.transferListener;
        // transferListener is assigned only in prepareSourceInternal; until then the new reader
        // gets no listener.
        if (mediaSourceListener != null) {
            dataReader.addTransferListener(mediaSourceListener);
        }
        MediaItemData mediaItemData = getMediaItem().localConfig;
        mediaItemData.getClass();
        this.playerId.getClass();
        // playerId must already be set. The start position is converted from milliseconds to
        // microseconds before the period receives it.
        LoaderPeriod loaderPeriod = new LoaderPeriod(mediaItemData.uri, dataReader, new Holder(7, (ExtractorSource) this.drmProvider.factory), this.loadController, new DrmEventDispatcher(this.drmEvents.listeners, 0, periodPosition), this.extractorFactory, new SourceEventDispatcher((CopyOnWriteArrayList) this.sourceEvents.listeners, 0, periodPosition), this, periodAllocator, mediaItemData.customCacheKey, this.continueLoadingCount, this.allocator, Checks.msToUs(mediaItemData.startPositionMs), null);
        return loaderPeriod;
    }

    @Override
    public final synchronized ItemBundle getMediaItem() {
        return this.mediaItemConfig;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(MediaSourceListener mediaSourceListener) {
        this.transferListener = mediaSourceListener;
        Looper looper = Looper.myLooper();
        // Looper.myLooper() returns null on a thread without a looper, so this method must run on
        // a looper thread.
        looper.getClass();
        PlayerIdentity playerIdentity = this.playerId;
        playerIdentity.getClass();
        // The controller is prepared, then initialized, and only then is the first timeline
        // published.
        this.loadController.prepare(looper, playerIdentity);
        this.loadController.initialize();
        refreshTimeline();
    }

    @Override
    public final void releasePeriod(PeriodHandle period) {
        LoaderPeriod loaderPeriod = (LoaderPeriod) period;
        // Sample queues are reset only if the period was prepared. Each DRM session is released
        // with the buffer's own dispatcher, then both the session and the format are cleared.
        if (loaderPeriod.prepared) {
            for (SampleBuffer sampleBuffer : loaderPeriod.sampleQueues) {
                sampleBuffer.reset();
                TaskHandle drmSession = sampleBuffer.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleBuffer.eventDispatcher);
                    sampleBuffer.drmSession = null;
                    sampleBuffer.format = null;
                }
            }
        }
        Holder loader = loaderPeriod.loader;
        ExecutorWrapper executorWrapper = (ExecutorWrapper) loader.first;
        LoadTask loadTask = (LoadTask) loader.second;
        // Any pending load task is cancelled before the release task is queued on the same
        // executor.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        executorWrapper.execute(new TaskRunner(2, loaderPeriod));
        executorWrapper.callback.accept(executorWrapper.delegate);
        // The period's handler messages are removed and its callback cleared before it is flagged
        // released.
        loaderPeriod.handler.removeCallbacksAndMessages(null);
        loaderPeriod.callback = null;
        loaderPeriod.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.loadController.release();
    }

    @Override
    public final synchronized void updateMediaItem(ItemBundle itemBundle) {
        this.mediaItemConfig = itemBundle;
    }

    public final void refreshTimeline() {
        // The timeline is built from the cached duration, readiness and seekability, and is
        // wrapped while the source is still dynamic.
        TimelineInfo timeline = new SingleTimeline(this.liveOffsetUs, this.hasPendingUpdate, this.isSeekable, getMediaItem());
        refreshSourceInfo(this.isTimelineDynamic ? new WrappedTimeline(timeline) : timeline);
    }

    public final void updateSourceInfo(long durationUs, PlaybackSource playbackSource, boolean isSeekable) {
        // Once a non-placeholder source has been seen, placeholder updates are dropped: with
        // isStarted true and a placeholder, both sides are false.
        if (!this.isStarted || !playbackSource.isPlaceholder()) {
            this.isStarted = !playbackSource.isPlaceholder();
            // An unset duration keeps the previously known one.
            if (durationUs == -9223372036854775807L) {
                durationUs = this.liveOffsetUs;
            }
            boolean ready = playbackSource.isReady();
            // The first accepted update always republishes because isTimelineDynamic starts true;
            // later ones republish only when a value differs.
            if (this.isTimelineDynamic || this.liveOffsetUs != durationUs || this.hasPendingUpdate != ready || this.isSeekable != isSeekable) {
                this.liveOffsetUs = durationUs;
                this.hasPendingUpdate = ready;
                this.isSeekable = isSeekable;
                this.isTimelineDynamic = false;
                refreshTimeline();
            }
        }
    }
}
