/*
 * Tests a node against a list of predicates and matches only when every one matches, stopping at
 * the first that fails. Both constructors fill the inherited predicate list and then call refresh.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Объединение условий, которые тестируются, если все условия должны быть выполнены.
 */
public final class AllMatchPredicate extends PredicateList {

    public AllMatchPredicate(TreeNodeContext... predicates) {
        this(Arrays.asList(predicates));
    }

    public AllMatchPredicate(List predicates) {
        this.predicates.addAll(predicates);
        refresh();
    }

    @Override
    public final boolean matches(NodeElement currentObj, NodeElement rootObj) {
        // With size zero the loop never runs and the result is true, so an empty list matches any
        // node.
        for(int i=0; i < size; i++) {
            if(!((TreeNodeContext) items.get(i)).matches(currentObj, rootObj))
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringUtil.join("", predicates);
    }
}
