/*
 * A two-argument callback that re-invokes one of two composables with the stored position and
 * flags. Variant 0 selects StatusIcon and any other value selects StatusDot.
 */
package unnamed;

public final class DelayedSaveAction implements TwoArgFunction {
    public final int variant;

    public final long position;

    public final int flags;

    public DelayedSaveAction(long position, int flags, int variant) {
        this.variant = variant;
        this.position = position;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // flags | 1 sets the lowest bit before the value goes through
                // RecomposeFlags.update, so flags 6 becomes 7.
                PagedReaderKt.StatusIcon(position, composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            default:
                ReaderHelpers.StatusDot(position, composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
