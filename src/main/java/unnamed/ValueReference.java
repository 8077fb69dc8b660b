/*
 * Contract for a cache value holder: loading and active flags, a weight, blocking retrieval, and
 * copying onto another queue and entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

public interface ValueReference<T> {
    boolean isLoading();

    boolean isActive();

    int getWeight();

    void notifyNewValue(T newValue);

    T waitForValue() throws ExecutionException;

    ValueReference copyFor(ReferenceQueue queue, T value, CacheEntry entry);

    CacheEntry getEntry();

    T get();
}
