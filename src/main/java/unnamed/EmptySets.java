package unnamed;

import java.util.Collections;
import java.util.Set;

/** The shared empty set: g (Kotlin's EmptySet). */
public final class EmptySets {
    public static final Set g = Collections.emptySet();

    private EmptySets() {
    }
}
