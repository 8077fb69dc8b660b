/*
 * Keeps parsed books in one shared map of at most eight entries. The map is access-ordered, so
 * even a get reorders it, which is why reads need the lock as well.
 */
package unnamed;

import java.io.File;

/**
 * Parsed TXT book manifests kept in memory by opf.xml path, so reopening a book skips reading
 * opf.bin/opf.xml. Callers lock INSTANCE around reads and removals; put locks itself.
 */
public final class ManifestCache {
    public static final ManifestCache INSTANCE = new ManifestCache();
    public static final ManifestCacheMap entries = new ManifestCacheMap(8);

    private ManifestCache() {
    }

    /** Caches book for the file's current length and modification time. */
    public synchronized void put(File opfFile, BookSource book) {
        entries.put(opfFile.getAbsolutePath(), new ManifestCacheEntry(opfFile.length(), opfFile.lastModified(), book));
    }
}
