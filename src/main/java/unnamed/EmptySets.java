/*
 * One constant: the JDK's immutable empty set, shared by every caller.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The shared empty set: EMPTY (Kotlin's EmptySet). */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
