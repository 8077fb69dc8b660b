/*
 * An immutable pair of display texts, built from a MetadataBuilder and turned back into one by
 * buildUpon for editing.
 */
package unnamed;

import java.util.Objects;

/** The metadata of a media item or playlist as it is shown: title and artist (either may be null). */
public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata(new MetadataBuilder());

    public final CharSequence title;
    public final CharSequence artist;

    public ItemMetadata(MetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
    }

    /**
     * Copies both fields into a fresh builder so a caller can change one and build a new object,
     * since the fields are final.
     */
    public MetadataBuilder buildUpon() {
        return new MetadataBuilder().setTitle(title).setArtist(artist);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemMetadata)) {
            return false;
        }
        ItemMetadata o = (ItemMetadata) other;
        // Objects.equals accepts null on either side, but CharSequence equality depends on the
        // class: a String and a StringBuilder with the same text are not equal here.
        return Objects.equals(title, o.title) && Objects.equals(artist, o.artist);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects always hash alike.
        return Objects.hash(title, artist);
    }
}
