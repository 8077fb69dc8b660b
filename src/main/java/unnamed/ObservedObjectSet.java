package unnamed;

import java.util.LinkedHashSet;

/**
 * A set of observed objects: a(value) adds one.
 */
public class ObservedObjectSet {
    public final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public final void a(Object value) {
        items.add(value);
    }
}
