/*
 * A composable function object that switches on a variant number. Only variant 5 is handled: it
 * treats the captured object as a state holding a composable lambda. Any other variant throws
 * IllegalStateException.
 */
package unnamed;

/**
 * R8-merged composable block (composer, changed flags), chosen by variant: 5 composes the
 * current content held in a state (the latest lambda a popup was given).
 */
public final class PopupContentBlock implements AnyFunction2 {
    private final int variant;
    private final Object captured;

    public PopupContentBlock(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 5:
                int flags = ((Number) changed).intValue();
                Composer c = (Composer) composer;
                // Bit 0 of the changed flags, and whether the low two bits differ from 2, let the
                // composer decide whether to run. When skipped, skipToGroupEnd keeps the
                // composition in step. The lambda is read from the state on every run, so its
                // latest value is what composes.
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((Function2) ((TypedMutableState) captured).getValue()).invoke(composer, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PopupContentBlock variant " + variant);
        }
    }
}
