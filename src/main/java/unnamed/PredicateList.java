/*
 * Keeps two lists. add and replaceLast write predicates, and refresh rebuilds items as a copy with
 * size cached. Every mutator calls refresh, so items and size match predicates after it returns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A combination of element predicates (jsoup's CombiningEvaluator): predicates holds them as
 * added; refresh copies them into items and size, which matches reads; AllMatchPredicate and the
 * other combinations extend it.
 */
public abstract class PredicateList implements TreeNodeContext {
    public final ArrayList predicates = new ArrayList();
    public final ArrayList items = new ArrayList();
    public int size;

    /** Makes items and size match predicates again (after predicates changed). */
    public final void refresh() {
        // Clearing and refilling rebuilds items from scratch, so a removal from predicates shows
        // up as well.
        items.clear();
        items.addAll(predicates);
        size = items.size();
    }

    /** Adds one more predicate and refreshes. */
    public final void add(TreeNodeContext predicate) {
        predicates.add(predicate);
        refresh();
    }

    /** Replaces the last predicate (used while a selector is being parsed) and refreshes. */
    public final void replaceLast(TreeNodeContext predicate) {
        // On an empty list, size() - 1 is -1 and set throws IndexOutOfBoundsException, so at least
        // one predicate must already have been added.
        predicates.set(predicates.size() - 1, predicate);
        refresh();
    }

    @Override
    public abstract boolean matches(NodeElement current, NodeElement root);
}
