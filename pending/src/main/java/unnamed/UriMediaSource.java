/*
 * Media source that plays a single URI as one fixed timeline with one period. The constructor
 * derives everything up front: a media item keyed by the URI string, a Format built from the
 * argument's MIME type, sample rate, channels, frame rate, bitrate and title, a DataSpec over the
 * URI, and a single-period timeline. prepareSourceInternal must run before createPeriod, because
 * it stores the listener that each period receives. releasePeriod stops the period's loader.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UriMediaSource extends BaseMediaSource {
    public final DataSpec dataSpec;
    public final DataSourceFactory dataSourceFactory;
    public MediaSourceListener sourceListener;
    public final SinglePeriodTimeline timeline;

    public final ItemBundle mediaItem;
    public final Format format;

    public final LoadErrorHandler loadErrorHandler;
    public final boolean preferPlaceholder;
    public final long timeUs;

    public UriMediaSource(MediaSourceArgs mediaSourceArgs, UriDataSourceFactory dataSourceFactory, LoadErrorHandler loadErrorHandler) {

        this.dataSourceFactory = dataSourceFactory;
        // The same sentinel value is used for the media item's configuration and the timeline
        // duration.
        this.timeUs = -9223372036854775807L;
        this.loadErrorHandler = loadErrorHandler;
        this.preferPlaceholder = true;

        TouchTrackingState clippingProperties = new TouchTrackingState();
        DrmConfigBuilder drmConfiguration = new DrmConfigBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        ImmutableItemList emptyItems = ImmutableItemList.EMPTY;
        LiveConfigBuilder liveConfiguration = new LiveConfigBuilder();
        AdsConfigDefaults adsConfiguration = AdsConfigDefaults.DEFAULT;
        Uri uri = Uri.EMPTY;
        String mediaId = mediaSourceArgs.uri.toString();
        // The subtitle configuration list holds only the source arguments themselves.
        ImmutableList subtitleConfigurations = ImmutableList.copyOf(ImmutableList.of(mediaSourceArgs));
        // A DRM license URI is accepted only when a scheme UUID is also set; otherwise checkState
        // fails.
        StringUtils.checkState((Uri) drmConfiguration.licenseUri == null || (UUID) drmConfiguration.uuid != null);
        MediaItemData localConfiguration;
        // uri holds Uri.EMPTY here rather than the argument's URI, which reaches only the media id
        // and the DataSpec.
        if (uri != null) {
            localConfiguration = new MediaItemData(uri, null, (UUID) drmConfiguration.uuid != null ? new DrmConfiguration(drmConfiguration) : null, null, streamKeys, null, subtitleConfigurations, -9223372036854775807L);
        } else {
            localConfiguration = null;
        }
        this.mediaItem = new ItemBundle(mediaId, new ClippingConfiguration(clippingProperties), localConfiguration, new LiveConfiguration(liveConfiguration), MediaMetadata.EMPTY, adsConfiguration);

        FormatBuilder formatBuilder = new FormatBuilder();
        // A missing MIME type falls back to text/x-unknown before normalization.
        formatBuilder.sampleMimeType = MimeTypes.normalize(mediaSourceArgs.mimeType != null ? mediaSourceArgs.mimeType : "text/x-unknown");
        formatBuilder.sampleRate = mediaSourceArgs.sampleRate;
        formatBuilder.channelCount = mediaSourceArgs.channelCount;
        formatBuilder.frameRate = mediaSourceArgs.frameRate;
        formatBuilder.bitrate = mediaSourceArgs.bitrate;
        formatBuilder.title = mediaSourceArgs.title;
        this.format = new Format(formatBuilder);

        Map<String, String> map = Collections.EMPTY_MAP;
        Uri uri2 = mediaSourceArgs.uri;
        // A null URI fails here with this message, before any DataSpec exists.
        StringUtils.checkNotNull(uri2, "The uri must be set.");
        // Starts at position 0 with an empty header map.
        this.dataSpec = new DataSpec(uri2, 1, (byte[]) null, map, 0L, -1L, (String) null, 1);
        this.timeline = new SinglePeriodTimeline(-9223372036854775807L, true, false, this.mediaItem);
    }

    @Override // unnamed.BaseMediaSource
    public final void prepareSourceInternal(MediaSourceListener listener) {
        // The timeline is fixed, so it is published at once; the stored listener is later handed
        // to every period.
        this.sourceListener = listener;
        refreshSourceInfo(this.timeline);
    }

    @Override // unnamed.BaseMediaSource
    public final void releaseSourceInternal() {
    }

    @Override // unnamed.BaseMediaSource
    public final ItemBundle getMediaItem() {
        return this.mediaItem;
    }

    @Override // unnamed.BaseMediaSource
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override // unnamed.BaseMediaSource
    public final MediaPeriod createPeriod(PeriodPosition mediaPeriodId, Allocator allocator, long startPositionUs) {
        MediaSourceListener listener = this.sourceListener;
        // Each period gets its own dispatcher over the shared listener list, built with index 0
        // and this period id.
        MediaSourceEvents eventDispatcher = new MediaSourceEvents((CopyOnWriteArrayList) this.sourceEvents.listeners, 0, mediaPeriodId);
        boolean preferPlaceholder = this.preferPlaceholder;
        DataSpec dataSpec = this.dataSpec;
        DataSourceFactory dataSource = this.dataSourceFactory;
        Format format = this.format;
        long timeUs = this.timeUs;
        LoadErrorHandler loadErrorHandler = this.loadErrorHandler;
        // All periods share the same DataSpec, Format and error handler, and placeholder
        // preference is always true.
        return new UriMediaPeriod(dataSpec, dataSource, listener, format, timeUs, loadErrorHandler, eventDispatcher, preferPlaceholder, null);
    }

    @Override // unnamed.BaseMediaSource
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        Allocator loader = ((UriMediaPeriod) mediaPeriod).loader;
        ReleasableExecutor executor = (ReleasableExecutor) loader.executor;
        LoadTask currentTask = (LoadTask) loader.currentTask;
        // An in-flight load is cancelled with interruption before the executor goes to its release
        // callback; with no current task, only the release happens.
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        executor.releaseCallback.accept(executor.executor);
    }
}
