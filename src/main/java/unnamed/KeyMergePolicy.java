/*
 * Builds one PropertyMergeFunction for its kind at construction and forwards every parent-child
 * merge to it, so the kind is resolved only once.
 */
package unnamed;

/**
 * How a semantics property merges a parent value with a child value, chosen by kind: one thing
 * with PropertyMergeFunction, whose kinds it runs, as the Action2 that AccessibilityKey takes.
 */
public final class KeyMergePolicy implements Action2 {
    private final PropertyMergeFunction merge;

    public KeyMergePolicy(int kind) {
        this.merge = new PropertyMergeFunction(kind);
    }

    @Override
    public Object invoke(Object parent, Object child) {
        return merge.invoke(parent, child);
    }
}
