/*
 * Carries, as final fields set once in the constructor, the type, track, format, selection and
 * time range of the media a load is for, so a load event can pass them on together. Nothing is
 * checked or converted, so times and unset markers arrive exactly as given.
 */
package unnamed;

/**
 * The media a load is for (ExoPlayer's MediaLoadData), passed on with a load event by
 * SessionCommandRunnable variant 1: dataType the data type, trackType the track type, trackFormat the track format (null
 * when unknown), trackSelectionReason the selection reason, trackSelectionData the selection data, mediaStartTimeMs and mediaEndTimeMs the media start and end
 * times in ms (C.TIME_UNSET when unknown).
 */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    public final SampleFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, SampleFormat trackFormat, int trackSelectionReason, Object trackSelectionData,
            long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
