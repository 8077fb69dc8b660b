/*
 * Holds a set of run names to skip and an optional clock, with a static check for whether a named
 * run goes ahead.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The options ActionRunner.runAction takes (inferred from its one user, MultiActionTask opcode 0,
 * which hands over an action, these options, a name and a result callback): the names whose runs
 * are skipped, and the clock the result callback receives once a run is done (null: none).
 */
public final class ActionOptions {
    public final Set<String> skipped;
    public final BaseClock clock;

    public ActionOptions(Set<String> skipped, BaseClock clock) {
        // A null set becomes the shared empty set, so allows() can call contains without a null
        // check; a non-null set is held as passed in, not copied.
        this.skipped = skipped == null ? Collections.<String>emptySet() : skipped;
        this.clock = clock;
    }

    /** Whether a run under name goes ahead; null options allow every run. */
    public static boolean allows(ActionOptions options, String name) {
        // A null name also passes, so unnamed runs are never skipped; for example, with skipped
        // {"a"}, name "a" gives false and "b" gives true.
        return options == null || name == null || !options.skipped.contains(name);
    }
}
