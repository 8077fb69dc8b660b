/*
 * Shared immutable empty map; any attempt to add to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Shared empty defaults: EMPTY is the empty read-only map (Guava's ImmutableMap.of()). */
public final class DefaultValues {
    public static final Map EMPTY = Collections.emptyMap();

    private DefaultValues() {
    }
}
