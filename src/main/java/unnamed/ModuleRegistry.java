/*
 * Keeps a process-wide record of registered module names: moduleInfo starts as "media3.common",
 * and each new name is appended once.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet<>();
    public static String moduleInfo = "media3.common";

    public static synchronized void register(String module) {
        // A repeated name fails the add, so calling register("x") twice appends ", x" only once.
        if (registeredModules.add(module)) {
            moduleInfo += (", " + module);
        }
    }
}
