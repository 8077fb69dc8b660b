/*
 * Holds the current item's title and artist exactly as given, unchecked.
 */
package unnamed;

/** Media metadata of the current item, as reported to player listeners. */
public final class MediaItemInfo {
    public final String title;
    public final String artist;

    public MediaItemInfo(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }
}
