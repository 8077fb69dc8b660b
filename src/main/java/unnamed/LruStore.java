/*
 * Adds nothing: construction passes maxSize straight to LruCache2.
 */
package unnamed;

/** Another name for LruCache2: the bounded store of cached entries that SwitchAction updates. */
public class LruStore extends LruCache2 {
    public LruStore(int maxSize) {
        super(maxSize);
    }
}
