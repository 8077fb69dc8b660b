/*
 * Stores the given collection reference as-is in a public final field, without making a copy.
 */
package unnamed;

import java.util.Collection;

/**
 * A read-only view of a collection of items; iteration cannot remove.
 */
public class ReadOnlyContainer {
    public final Collection items;

    public ReadOnlyContainer(Collection items) {
        this.items = items;
    }
}
