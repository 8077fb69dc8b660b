/*
 * Draws range icons for a fixed start and end time whenever it is invoked with a composer.
 */
package unnamed;

public final class RangeAction implements BinaryFunction {
    public final long startMillis;
    public final long endMillis;

    /**
     * The first constructor argument is discarded; only the two times are kept.
     */
    public RangeAction(int ignored, long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer)composerArg;
        // The incoming flags argument is not used; the flags passed on are always
        // ChangedFlags.update(1).
        int flags = ChangedFlags.update(1);
        RangeIcons.render(startMillis, endMillis, composer, flags);
        return UnitResult.INSTANCE;
    }
}
