/*
 * An immutable record: all three fields are final and set once, so a stale entry has to be
 * replaced, not updated.
 */
package unnamed;

/** A parsed book kept in ManifestCache, valid while its opf.xml keeps this length and time. */
public final class ManifestCacheEntry {
    public final long length;
    public final long lastModified;
    public final BookSource book;

    public ManifestCacheEntry(long length, long lastModified, BookSource book) {
        this.length = length;
        this.lastModified = lastModified;
        this.book = book;
    }
}
