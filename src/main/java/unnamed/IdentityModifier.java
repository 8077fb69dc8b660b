/*
 * The empty modifier: every all query passes, each fold returns its initial value untouched, and
 * then returns the other modifier, so chaining onto it adds nothing.
 */
package unnamed;

public final class IdentityModifier implements Modifier2 {
    public static final IdentityModifier Instance = new IdentityModifier();
    /**
     * A second name for the same single instance.
     */
    public static final IdentityModifier instance = Instance;

    @Override
    public final boolean all(ValueCallback3 predicate) {
        return true;
    }


    public final Object foldIn(AnyFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
