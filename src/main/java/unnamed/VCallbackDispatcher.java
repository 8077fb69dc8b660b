/*
 * Keeps listeners in a list in the order they registered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A callback dispatcher that modifier nodes register with; a node that lets go of it
 * (ResourceNode.releaseResource) is taken off its list.
 */
public final class VCallbackDispatcher {
    public final List<Object> listeners = new ArrayList<>();

    /**
     * Duplicates are kept; unregister removes only the first equal entry and ignores a listener
     * that isn't there.
     */
    public void register(Object listener) {
        listeners.add(listener);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }
}
