/*
 * Keeps handles in a LinkedHashMap, so iteration follows the order in which keys were first added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The view model that keeps a store owner's saved-state handles, one per key, across recreation. */
public final class SavedStateHandlesHolder extends CloseableHolder {
    public final Map handles = new LinkedHashMap();
}
