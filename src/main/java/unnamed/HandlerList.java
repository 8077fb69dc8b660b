/*
 * As a CopyOnWriteArrayList, iteration walks a snapshot, so handlers can be added while the list
 * is traversed; it always reports active.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The completion handlers registered on an incomplete job; it is itself an active incomplete
 * state.
 */
public final class HandlerList extends CopyOnWriteArrayList<Object> implements IncompleteState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final HandlerList getList() {
        return this;
    }
}
