/*
 * Holds the reusable nodes in a plain hash set, so membership tests go by the nodes' equals and
 * hashCode.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the nodes of a change list that are kept for reuse (deactivated, not released) while
 * the changes are applied; ChangeRecorder asks it whether a removed node is one of them.
 */
public class ReuseTracker {
    public final Set reusableNodes = new HashSet();
}
