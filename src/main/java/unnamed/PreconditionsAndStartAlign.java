/*
 * Two static throw helpers plus an alignment function object. throwIllegalArgument and
 * throwIllegalState always throw. invoke returns a result only for variant 13; any other variant
 * throws IllegalStateException.
 */
package unnamed;

/**
 * R8-merged class: the statics are the precondition helpers (n fails an
 * argument check, r a state check); an instance is an alignment function (size, layout
 * direction) giving the offset of content of that free size, chosen by variant: 13 aligns to
 * the start (offset 0).
 */
public final class PreconditionsAndStartAlign implements AnyFunction2 {
    private final int variant;

    public PreconditionsAndStartAlign(int variant) {
        this.variant = variant;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        switch (variant) {
            case 13:
                // Start alignment returns a boxed zero regardless of the size and direction, so
                // content of any free size sits at offset 0.
                return Integer.valueOf(0);
            default:
                throw new IllegalStateException("PreconditionsAndStartAlign variant " + variant);
        }
    }
}
