/*
 * Immutable bundle of everything one playlist entry carries, set once in the constructor; source
 * is the only part documented as possibly null, so code that plays an item must check it before
 * reading local playback details.
 */
package unnamed;

/**
 * An item of the read-aloud player's playlist (a media item): its id, clipping, where it is
 * played from (source, null when not local), live settings, metadata and request info.
 */
public final class PlaylistItem {
    public final String id;
    public final ClippingConfig clipping;
    public final LocalConfiguration source;
    public final LiveConfig live;
    public final ItemMetadata metadata;
    public final RequestInfo requestInfo;

    public PlaylistItem(String id, ClippingConfig clipping, LocalConfiguration source, LiveConfig live, ItemMetadata metadata,
            RequestInfo requestInfo) {
        this.id = id;
        this.clipping = clipping;
        this.source = source;
        this.live = live;
        this.metadata = metadata;
        this.requestInfo = requestInfo;
    }
}
