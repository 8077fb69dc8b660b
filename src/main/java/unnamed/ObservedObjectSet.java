/*
 * Items keep their insertion order, and adding an object already present leaves the set unchanged.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * A set of observed objects: add(value) adds one.
 */
public class ObservedObjectSet {
    public final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public final void add(Object value) {
        items.add(value);
    }
}
