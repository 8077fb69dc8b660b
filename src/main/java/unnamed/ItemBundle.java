/*
 * Keys are the base-36 digits 0 to 3. A round trip through resolve and fromBundle keeps the id,
 * title and artist. It returns null for clipping, local, live and ads configuration, so a receiver
 * cannot rely on them.
 */
package unnamed;

import android.os.Bundle;

/**
 * A media item of the session (media3's MediaItem): its id (bookId: the read-aloud queue keys
 * items by it), clipping, local configuration (uri and start, null for a remote item), live
 * settings, metadata and ads configuration. resolve writes it into a Bundle to send to a
 * controller and fromBundle reads one back; only the id and the metadata's title and artist
 * cross the process boundary (local configuration never does).
 */
public final class ItemBundle {
    private static final String FIELD_MEDIA_ID = Integer.toString(0, 36);
    private static final String FIELD_TITLE = Integer.toString(1, 36);
    private static final String FIELD_ARTIST = Integer.toString(2, 36);
    private static final String FIELD_INDEX = Integer.toString(3, 36);

    public final String mediaId;
    public final String bookId;
    public final Object clippingConfiguration;
    public final MediaItemData localConfig;
    public final Object liveConfiguration;
    public final Object mediaMetadata;
    public final Object adsConfiguration;

    public ItemBundle(String mediaId, Object clippingConfiguration, MediaItemData localConfig, Object liveConfiguration,
            Object mediaMetadata, Object adsConfiguration) {
        this.mediaId = mediaId;
        // bookId is always the media id, so code keyed by book and code keyed by media item see
        // the same string.
        this.bookId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfig = localConfig;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.adsConfiguration = adsConfiguration;
    }

    /** The item as a Bundle for a controller (the state and local flag do not add fields). */
    public Bundle resolve(Object state, boolean includeLocalConfiguration) {
        Bundle bundle = new Bundle();
        // The id is written only when it differs from the default that fromBundle falls back to,
        // so leaving it out still reads back the same id.
        if (!"".equals(mediaId)) {
            bundle.putString(FIELD_MEDIA_ID, mediaId);
        }
        // Metadata of any other type adds nothing, and a null title or artist leaves its key out.
        if (mediaMetadata instanceof ItemMetadata) {
            ItemMetadata metadata = (ItemMetadata) mediaMetadata;
            if (metadata.title != null) {
                bundle.putCharSequence(FIELD_TITLE, metadata.title);
            }
            if (metadata.artist != null) {
                bundle.putCharSequence(FIELD_ARTIST, metadata.artist);
            }
        }
        return bundle;
    }

    /** The item as a Bundle (see resolve) that also carries the index it is sent for. */
    public Bundle encode(int index, boolean includeLocalConfiguration) {
        Bundle bundle = resolve(null, includeLocalConfiguration);
        // The index key is extra to resolve's keys; fromBundle does not read it back.
        bundle.putInt(FIELD_INDEX, index);
        return bundle;
    }

    public static ItemBundle fromBundle(int version, Bundle bundle) {
        String mediaId = bundle.getString(FIELD_MEDIA_ID, "");
        ItemMetadata metadata = ItemMetadata.EMPTY;
        // Without either metadata key, the shared EMPTY metadata is reused. With only one key
        // present, the absent one reads back as null.
        if (bundle.containsKey(FIELD_TITLE) || bundle.containsKey(FIELD_ARTIST)) {
            metadata = new ItemMetadata(new MetadataBuilder().setTitle(bundle.getCharSequence(FIELD_TITLE))
                    .setArtist(bundle.getCharSequence(FIELD_ARTIST)));
        }
        return new ItemBundle(mediaId, null, null, null, metadata, null);
    }
}
