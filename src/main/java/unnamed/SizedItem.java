/*
 * size calls cost, which by default calls getSize, so overriding either cost or getSize changes
 * what the final size reports.
 */
package unnamed;

/**
 * A selector evaluator: matches tests an element against a root. Its cost orders evaluators so
 * that cheap ones run first; getSize and size are other names for that cost (combined
 * evaluators override getSize with the sum of their parts). layoutChildren resets per-query
 * state and by default clears the evaluator's cache.
 */
public abstract class SizedItem {
    public abstract boolean matches(Element root, Element element);

    public int cost() {
        return getSize();
    }

    public int getSize() {
        return 5;
    }

    public final int size() {
        return cost();
    }

    /**
     * Subclasses with caches override clearCache, and layoutChildren reaches it through this
     * default.
     */
    public void layoutChildren() {
        clearCache();
    }

    public void clearCache() {
        // A plain evaluator keeps no per-query results, so there is nothing to clear.
    }
}
