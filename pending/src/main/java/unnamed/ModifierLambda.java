/*
 * Holds four captured values and, when invoked with a composer as the first argument, passes them
 * to one of two composable calls chosen by kind; every branch returns the unit value and the
 * second argument is never read.
 */
package unnamed;

/**
 * Merged composable lambdas; cases 0 and 1 make the same call, and the default calls es2.e
 * instead.
 */
public final class ModifierLambda implements AnyFunction2 {
    public final int kind;
    public final int index;
    public final long offset;
    public final int flags;

    /**
     * Parameters arrive as index, flags, kind, offset, which differs from field order, so callers
     * must pass kind third.
     */
    public ModifierLambda(int index, int flags, int kind, long offset) {
        super();
        this.kind = kind;
        this.index = index;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        UnitType unit = UnitType.UNIT;
        int flags = this.flags;
        long offset = this.offset;
        int index = this.index;
        // The first argument must be a ComposerBase, or the cast throws ClassCastException before
        // any branch runs.
        ComposerBase composer = (ComposerBase) object;
        switch (kind) {
            case 0:
                {
                    // OR-ing in 1 forces the changed bit so that the callee is recomposed.
                    pr0.b(index, offset, composer, BitsHelpers.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 1:
                {
                    pr0.b(index, offset, composer, BitsHelpers.updateChangedFlags(flags | 1));
                    return unit;
                }
            default:
                {
                    es2.e(index, offset, composer, BitsHelpers.updateChangedFlags(flags | 1));
                    return unit;
                }
        }
    }
}
