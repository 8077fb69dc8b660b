/*
 * Bundles everything needed to load and start one media item locally. The constructor stores each
 * value as received, with no checks, so null or unset values pass through unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * The local configuration of a media item (ItemBundle.localConfig, null for an item that is not
 * played here): the uri to load, its mime type, DRM and ads settings, stream keys, the key the
 * cache stores it under (null: the uri), its subtitle configurations and the position to start
 * playing at in ms (-9223372036854775807, the unset time, starts at the default position).
 */
public final class MediaItemData {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final Object adsConfiguration;
    /**
     * Raw list stored by reference: its element types are unchecked, and later changes to the
     * caller's list show through here.
     */
    public final List streamKeys;
    public final String customCacheKey;
    /**
     * Also a raw list held by reference, like streamKeys.
     */
    public final List subtitleConfigurations;
    public final long startPositionMs;

    public MediaItemData(Uri uri, String mimeType, Object drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, List subtitleConfigurations, long startPositionMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.startPositionMs = startPositionMs;
    }
}
