/*
 * Mutable holder pairing an optional AttributeSource with a raw HashMap of entries.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
    public AttributeSource asAttributeSource = null;
    public final HashMap entries = new HashMap();
}
