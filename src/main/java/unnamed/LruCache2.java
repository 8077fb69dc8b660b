/*
 * Keeps the platform's default size of one per entry, so maxSize counts entries.
 */
package unnamed;

/** A least-recently-used cache holding at most maxSize entries (android.util.LruCache). */
public class LruCache2 extends android.util.LruCache<Object, Object> {
    public LruCache2(int maxSize) {
        super(maxSize);
    }
}
