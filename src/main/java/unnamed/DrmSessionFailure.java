/*
 * Carries a cause and a numeric code; as with IOException(Throwable), the message is the cause's
 * toString when a cause is given.
 */
package unnamed;

import java.io.IOException;

/** A DRM session error (ExoPlayer's DrmSessionException) with the playback error code it maps to. */
public class DrmSessionFailure extends IOException {
    public final int errorCode;

    public DrmSessionFailure(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
