/*
 * Keeps a style's attributes in a HashMap of its own, filled with a base style's entries at
 * construction.
 */
package unnamed;

import java.util.HashMap;

/**
 * A style as a set of attribute values by key. The copy constructor takes the attributes of the
 * given style (none for null), so the copy can change without touching the original.
 */
public class StyleBase {
    public final HashMap attributes;

    public StyleBase(StyleBase base) {
        // The copy is shallow: later puts on either map don't show in the other, but the value
        // objects are shared.
        this.attributes = base == null ? new HashMap() : new HashMap(base.attributes);
    }
}
