/*
 * foldIn returns the initial value untouched and all answers true, because there is no element to
 * fold over or test.
 */
package unnamed;

/**
 * The empty modifier, the start of every chain: then() returns the other side, it holds no
 * elements. ModifierCompanion is the same object under its companion name.
 */
public class BaseModifier implements Modifier2 {
    /**
     * INSTANCE is a ModifierCompanion, and empty is the same object, so an identity check against
     * either one matches.
     */
    public static final BaseModifier INSTANCE = new ModifierCompanion();
    public static final BaseModifier empty = INSTANCE;

    /**
     * The constructor is package-private, so only this package can create instances.
     */
    BaseModifier() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean all(ValueCallback3 predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
