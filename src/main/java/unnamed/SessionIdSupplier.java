/*
 * Produces a fresh random session id on every get call.
 */
package unnamed;

import android.util.Base64;

/**
 * Supplier lambdas chosen by variant. Variant 2 makes a new playback session id: 12 random bytes
 * (from PlaybackSessionManager.RANDOM) in URL-safe Base64.
 */
public final class SessionIdSupplier implements Supplier {
    public final int variant;

    public SessionIdSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        switch (variant) {
            default:
                byte[] randomBytes = new byte[12];
                PlaybackSessionManager.RANDOM.nextBytes(randomBytes);
                // 12 bytes give exactly 16 Base64 characters with no padding; URL_SAFE uses - and
                // _ instead of + and /, and NO_WRAP leaves out line breaks.
                return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
        }
    }
}
