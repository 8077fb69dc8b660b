/*
 * Lazy holder that runs its initializer on the first getValue, caches the result and drops the
 * initializer. The check uses no locking.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazyImpl implements Lazy, Serializable {
    public Action initializer;

    public Object cachedValue;

    @Override
    public Object getValue() {
        // A sentinel rather than null marks the unset state, so a null result is cached as well.
        if (this.cachedValue == UninitializedValue.SENTINEL) {
            Action action = this.initializer;
            this.cachedValue = action.invoke();
            this.initializer = null;
        }
        return this.cachedValue;
    }

    @Override
    public boolean isInitialized() {
        return this.cachedValue != UninitializedValue.SENTINEL;
    }

    @Override
    public String toString() {
        Object cache = this.cachedValue;
        // Formats the value only once it is set; before that it never runs the initializer.
        return cache != UninitializedValue.SENTINEL ? (cache == null ? "null" : String.valueOf(getValue())) : "Lazy value not initialized yet.";
    }
}
