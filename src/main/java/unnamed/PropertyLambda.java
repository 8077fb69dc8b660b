/*
 * invoke ignores its argument and returns Unit.INSTANCE for every variant; the stored variant is
 * not read by invoke.
 */
package unnamed;

/**
 * The properties block of a semantics modifier that only merges its children (variant 1, as in
 * semantics(mergeDescendants = true) {}): it sets no property of its own.
 */
public final class PropertyLambda implements ValueCallback3 {
    public final int variant;

    public PropertyLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
