/*
 * Immutable pair of storage keys for a restored book's two image files, set once in the
 * constructor.
 */
package unnamed;

/** The two cover files of a restored book: its cover image key and its downloaded picture key. */
public final class CoverPaths {
    public final String coverKey;
    public final String pictureKey;

    public CoverPaths(String coverKey, String pictureKey) {
        this.coverKey = coverKey;
        this.pictureKey = pictureKey;
    }
}
