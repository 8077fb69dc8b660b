/*
 * DRM provider that supports no scheme. A track without drmData gets no session and crypto type 0.
 * A track with drmData gets an already failed session and crypto type 1.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionProvider implements ReaderPlugin {

    @Override
    public final DrmSessionHandle acquireSession(SessionEventDispatcher dispatcher, TrackFormat trackFormat) {
        if (trackFormat.drmData == null) {
            return null;
        }
        // The failure pairs an UnsupportedSchemeError with the error code 6001.
        return new FailedDrmSession(new DrmSessionFailure(new UnsupportedSchemeError(), 6001));
    }

    @Override
    public final void prepare(Looper looper, PlayerIdentity playerIdentity) {
    }

    @Override
    public final int getCryptoType(TrackFormat trackFormat) {
        return trackFormat.drmData != null ? 1 : 0;
    }
}
