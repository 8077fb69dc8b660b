/*
 * Every instance has the same message and reason, because the only constructor takes no arguments.
 */
package unnamed;

/**
 * The device cannot play the content's DRM scheme (ExoPlayer's UnsupportedDrmException with
 * reason 1, unsupported scheme): this player has no DRM support at all.
 */
public class UnsupportedSchemeError extends Exception {
    /**
     * Public, so callers can compare a caught error's reason against it.
     */
    public static final int REASON_UNSUPPORTED_SCHEME = 1;

    public final int reason;

    public UnsupportedSchemeError() {
        super("Unsupported DRM scheme");
        this.reason = REASON_UNSUPPORTED_SCHEME;
    }
}
