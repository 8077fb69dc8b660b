package unnamed;

import java.util.Set;

/**
 * Wraps the given set without copying it.
 */
public final class ObservedSet implements SetSource {
    public final Set items;

    public ObservedSet(Set set) {
        this.items = set;
    }
}
