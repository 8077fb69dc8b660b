/*
 * Value key made of a set of slot ids and an optional Icons key, with equals and hashCode based on
 * both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class LayoutKey {
    /**
     * EMPTY has an empty set and a null key.
     */
    public static final LayoutKey EMPTY = new LayoutKey(CollectionUtils.toSet(new ArrayList()), null);
    public final Set slotIds;
    public final Icons key;

    public LayoutKey(Set slotIds, Icons key) {
        this.slotIds = slotIds;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LayoutKey)) {
            return false;
        }
        // The set comparison runs first; ObjectUtils.areEqual then compares the keys, allowing
        // null.
        return ((LayoutKey) obj).slotIds.equals(this.slotIds) &&
                ObjectUtils.areEqual(((LayoutKey) obj).key, this.key);
    }

    @Override
    public final int hashCode() {
        // For an empty set (hash 0) with a null key this gives (0 + 1517) * 41 = 62197.
        int hash = (this.slotIds.hashCode() + 1517) * 41;
        Icons key = this.key;
        return hash + (key != null ? key.hashCode() : 0);
    }
}
