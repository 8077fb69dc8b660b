/*
 * Compares semantics nodes by the ordering that variant selects; only variant 16 is supported, and
 * any other variant throws on its first compare.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparators over semantics nodes, by variant. 16: by traversal index (SemanticsKeys.sortOrderKey,
 * 0 when unset), ascending; a stable sort keeps the geometric order among equal indexes.
 */
public final class NodeComparator implements Comparator {
    public final int variant;

    public NodeComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.variant) {
            case 16:
                // Float.compare puts -0.0 before 0.0 and NaN after every number, and an unset
                // index reads as 0; e.g. indexes 2, unset and -1 sort as -1, unset, 2.
                return Float.compare(traversalIndex((SemanticNode) a), traversalIndex((SemanticNode) b));
            default:
                throw new IllegalStateException("no ordering for variant " + this.variant);
        }
    }

    private static float traversalIndex(SemanticNode node) {
        Object value = node.config.props.get(SemanticsKeys.sortOrderKey);
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }
}
