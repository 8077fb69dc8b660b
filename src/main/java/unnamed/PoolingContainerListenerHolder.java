/*
 * Keeps an ordered list of callbacks. addListener appends, removeListener drops the first equal
 * one, and onRelease runs them from the last added back to the first.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The pooling-container listeners of one view, kept in its tag: they run, newest first, when the
 * view's pooling container is about to discard it.
 */
public final class PoolingContainerListenerHolder {
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public final void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).run();
        }
    }
}
