/*
 * Immutable record of how one playlist item is loaded and played, built with all eight values at
 * once and only read afterwards.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Where a playlist item is played from (a media item's local configuration): its uri, MIME type,
 * DRM settings, ads settings, stream keys, custom cache key, subtitle tracks and, for images, the
 * display duration in ms (C.TIME_UNSET when none). The read-aloud service builds one per
 * synthesized audio file; AudioPlayer opens the uri.
 */
public final class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfig;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitleConfigurations;
    public final long imageDurationMs;

    /**
     * References are stored as passed. The two lists are not copied, so a caller that changes them
     * later changes this configuration too. The remaining object fields hold whatever the caller
     * passes, null included.
     */
    public LocalConfiguration(Uri uri, String mimeType, DrmConfig drmConfig, Object adsConfiguration, List streamKeys,
            String customCacheKey, List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfig = drmConfig;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
