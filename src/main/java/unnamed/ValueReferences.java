/*
 * Holds a single shared placeholder ValueReference for cache entries that have no value yet.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

/** Shared value references of the cache. */
public final class ValueReferences {
    // The value of an entry that has none yet: not loading, not active, no weight, no value; a
    // copy of it is itself.
    public static final ValueReference EMPTY = new ValueReference() {
        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public int getWeight() {
            return 0;
        }

        @Override
        public void notifyNewValue(Object newValue) {
            // Nothing waits on an unset value, so there is no one to tell.
        }

        @Override
        public Object waitForValue() {
            // Returns null at once instead of blocking, because no load is under way for this
            // reference.
            return null;
        }

        @Override
        public ValueReference copyFor(ReferenceQueue queue, Object value, CacheEntry entry) {
            // Returning this instead of a copy keeps EMPTY one shared instance; the queue, value
            // and entry arguments are ignored.
            return this;
        }

        @Override
        public CacheEntry getEntry() {
            // Has no owning entry, so getEntry gives null for every entry that shares it.
            return null;
        }

        @Override
        public Object get() {
            return null;
        }
    };

    private ValueReferences() {
    }
}
