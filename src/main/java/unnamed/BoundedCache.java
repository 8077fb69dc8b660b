/*
 * A Function0 that builds a new LruCache2 of maxSize each time invoke is called, so nothing is
 * shared between calls.
 */
package unnamed;

/**
 * The default value factory of a composition local: a fresh LRU cache of maxSize entries, made
 * the first time the local is read without a provider.
 */
public final class BoundedCache implements Function0 {
    public final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public Object invoke() {
        return new LruCache2(maxSize);
    }
}
