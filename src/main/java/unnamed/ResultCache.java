/*
 * An LruCache2 with extra shared state: two lock objects, snapshot, version, and the pending file
 * and id fields, all public and mutable. Nothing here takes either lock, so any guarding of these
 * fields is left to the callers. The no-argument constructor uses a maximum size of 16.
 */
package unnamed;

import java.util.Set;

/**
 * A cache guarded by lock. As the font cache it is an LRU of loaded fonts (get/put by key). As
 * the book-file cache (TaskQueue is another name for it) it holds the last loaded file list
 * (snapshot), a version bumped on every change, and the pending files and ids of a change not yet
 * applied; loadLock serialises rebuilds.
 */
public class ResultCache extends LruCache2 {
    public final Object lock = new Object();
    public final Object loadLock = new Object();
    public Object snapshot;
    public long version;
    public Object pendingFiles;
    public Set pendingIds;

    public ResultCache(int maxSize) {
        super(maxSize);
    }

    public ResultCache() {
        this(16);
    }
}
