/*
 * One function object whose variant field picks the body that the one- and two-argument invoke
 * run, with captured holding a value a body needs. The two-argument form handles variants 20, 21,
 * 22 and 25, and the one-argument form handles only 26. Any other variant, including the -1 the
 * protected constructor sets, throws IllegalStateException from whichever invoke it reaches,
 * unless a subclass overrides invoke.
 */
package unnamed;

/**
 * A merged lambda class whose variant picks the body, and the type the compiled code gives the
 * layout-node setters (CompositionKeys.setModifier, ComposeKeys.setLocalMap...): NodeSetter, the
 * class of those setters, extends it, so the setter constants pass as a ComposeKey and a
 * NodeUpdater both. Its own variants:
 * 20: coroutine-context fold "does the context hold a copyable thread-context element" (no
 * element of this runtime is one, so the accumulated flag comes back as it went in);
 * 21, 22: the fold that copies a context element by element (each element is added to the
 * accumulated context);
 * 25: the restart block of ControlComposables.menuDivider with the captured change flags;
 * 26: the default content type of a lazy-list slot (none: null).
 */
public class ComposeKey extends NodeUpdater implements Function2, TwoArgFunction, ValueCallback3, AnyFunction2 {
    public final int variant;
    /**
     * Only variant 25 reads this, as the change flags it passes on; it is 0 when no value is
     * given.
     */
    public final int captured;

    /** For subclasses that hold their own body (NodeSetter). */
    protected ComposeKey() {
        this.variant = -1;
        this.captured = 0;
    }

    public ComposeKey(int variant) {
        this.variant = variant;
        this.captured = 0;
    }

    /**
     * The argument order is captured first, then variant, which is the reverse of the field order.
     */
    public ComposeKey(int captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (variant) {
            case 20:
                return first;
            case 21:
            case 22:
                return ((CoroutineCtx) first).plus((CoroutineCtx) second);
            case 25:
                // Bit 0 is always set on the captured flags before updateChangedFlags. first must
                // be a UiComposer, or the cast throws ClassCastException.
                ControlComposables.menuDivider(Composer.updateChangedFlags(captured | 1), (UiComposer) first);
                return Unit.INSTANCE;
            default:
                // Variant 26 and any unknown variant land here, because they have no two-argument
                // body.
                throw new IllegalStateException("ComposeKey variant " + variant + " takes one argument");
        }
    }

    @Override
    public Object invoke(Object value) {
        // Variant 26 ignores value and always returns null.
        if (variant == 26) {
            return null;
        }
        throw new IllegalStateException("ComposeKey variant " + variant + " takes two arguments");
    }
}
