/*
 * Copies both values once, so later changes to the builder do not reach a config already made.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

/** A media item's DRM settings, taken from its builder: the scheme and the license server URI. */
public final class DrmConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfig(DrmBuilder builder) {
        // A null stays null here, but a value that is not a UUID throws ClassCastException.
        this.scheme = (UUID) builder.scheme;
        this.licenseUri = (Uri) builder.licenseUri;
    }
}
