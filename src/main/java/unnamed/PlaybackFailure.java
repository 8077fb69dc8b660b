/*
 * Exception for a failed playback; its constructor stores every argument except the cause in the
 * fields a through h, in parameter order.
 */
package unnamed;

/**
 * A playback failure; type 1 is a renderer error, with the renderer and format involved.
 */
public final class PlaybackFailure extends Exception {
    public final int a;
    public final int b;
    public final String c;
    public final int d;
    public final SampleFormat e;
    public final int f;
    public final MediaPeriodId g;
    public final boolean h;

    public PlaybackFailure(int type, Exception cause, int errorCode, String rendererName, int rendererIndex, SampleFormat format, int formatSupport, MediaPeriodId mediaPeriodId, boolean isRecoverable) {
        // Type 1 gets a detailed message, e.g. "audio error, index=1, format=...,
        // format_supported=4", and any other type gets "Playback error " followed by the number.
        super(type == 1 ? rendererName + " error, index=" + rendererIndex + ", format=" + format + ", format_supported=" + formatSupport : "Playback error " + type, cause);
        this.a = type;
        this.b = errorCode;
        this.c = rendererName;
        this.d = rendererIndex;
        this.e = format;
        this.f = formatSupport;
        this.g = mediaPeriodId;
        this.h = isRecoverable;
    }
}
