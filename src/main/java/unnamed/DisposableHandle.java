/*
 * Undoes one registration in a ScatterState when disposed; owner is cast to ScatterState for every
 * variant.
 */
package unnamed;

/**
 * Handles that undo a registration when disposed, one per variant. Variant 1 undoes the
 * registration of a saved-state value under key: if key still holds that value it is removed,
 * and key is recorded as removed.
 */
public final class DisposableHandle implements Disposable {
    public final Object owner;
    public final Object key;
    public final Object value;
    public final int variant;

    public DisposableHandle(Object owner, Object key, Object value, int variant) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            default: {
                ScatterState state = (ScatterState) this.owner;
                // Values are compared by identity. If the key has since been registered with
                // another value, that newer entry is kept and nothing is recorded, so an old
                // handle cannot remove a newer registration.
                if (state.values.get(this.key) == this.value) {
                    state.values.remove(this.key);
                    // The key is recorded only when a removal actually happened.
                    state.removedKeys.add(this.key);
                }
            }
        }
    }
}
