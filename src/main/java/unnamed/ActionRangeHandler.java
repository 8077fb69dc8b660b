/*
 * Composable content lambda that renders range icons for a fixed start and end, or skips its group
 * when the composer reports nothing to redraw.
 */
package unnamed;

public final class ActionRangeHandler implements ContentFunction2 {

    public final long rangeStart;
    public final long rangeEnd;

    public ActionRangeHandler(long rangeStart, long rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        // The changed flags arrive boxed. For changed = 16, shouldCompose receives (0, false); for
        // changed = 17 it receives (1, true).
        int changed = (Integer) obj3;
        scope.getClass();
        // Compose only when the changed flags require it
        if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            RangeIcons.render(this.rangeStart, this.rangeEnd, composer, 0);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
