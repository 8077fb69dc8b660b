/*
 * Holds the set of backup category names, file, note and statistics, built through
 * SetOps.orderedSetOf.
 */
package unnamed;

import java.util.Set;

public abstract class BackupCategories {
    public static final Set<String> TYPES = SetOps.orderedSetOf(new String[]{"file", "note", "statistics"});
}
