/*
 * Keeps one shared instance whose log method only takes the instance's lock and does nothing with
 * its argument.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LockRegistry {
    public static final LockRegistry INSTANCE;

    static {
        INSTANCE = new LockRegistry();
        new LinkedHashSet();
    }

    public final synchronized void log(String str) {
    }
}
