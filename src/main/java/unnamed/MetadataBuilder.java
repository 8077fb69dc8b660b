/*
 * Each setter stores its value and returns the same builder, so calls chain; any field left unset
 * stays null.
 */
package unnamed;

/** The fields of a media item's metadata, set one by one before ItemMetadata is built from them. */
public final class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;

    public MetadataBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MetadataBuilder setArtist(CharSequence artist) {
        this.artist = artist;
        return this;
    }
}
