package unnamed;

/**
 * The media a load is for (ExoPlayer's MediaLoadData), passed on with a load event by
 * SessionCommandRunnable variant 1: a the data type, b the track type, c the track format (null
 * when unknown), d the selection reason, e the selection data, f and g the media start and end
 * times in ms (C.TIME_UNSET when unknown).
 */
public final class MediaLoadData {
    public final int a;
    public final int b;
    public final SampleFormat c;
    public final int d;
    public final Object e;
    public final long f;
    public final long g;

    public MediaLoadData(int dataType, int trackType, SampleFormat trackFormat, int trackSelectionReason, Object trackSelectionData,
            long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = dataType;
        this.b = trackType;
        this.c = trackFormat;
        this.d = trackSelectionReason;
        this.e = trackSelectionData;
        this.f = mediaStartTimeMs;
        this.g = mediaEndTimeMs;
    }
}
