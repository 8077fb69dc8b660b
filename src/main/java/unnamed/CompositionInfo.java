/*
 * Immutable pair of references kept for error reports. The list is stored as given, and toString
 * prints both parts, as in "CompositionInfo(groups=[a, b], parent=null)".
 */
package unnamed;

import java.util.List;

/**
 * What the composition knows about where a value lives, for error reports: the group and source
 * information from the value's group outward, and the parent composition context.
 */
public final class CompositionInfo {
    public final List groups;
    public final Object parentContext;

    public CompositionInfo(List groups, Object parentContext) {
        this.groups = groups;
        this.parentContext = parentContext;
    }

    @Override
    public String toString() {
        return "CompositionInfo(groups=" + groups + ", parent=" + parentContext + ")";
    }
}
