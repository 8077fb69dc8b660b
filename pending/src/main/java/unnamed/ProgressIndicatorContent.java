/*
 * Adapts stored progress settings to a two-argument function: each invoke takes a composer and an
 * Integer, then passes the progress, interval, callback, action, composer and adjusted flags to
 * ValueHelpers.g and returns UnitType.UNIT.
 */
package unnamed;

public final class ProgressIndicatorContent implements AnyFunction2 {
    public final float progress;
    public final long checkInterval;
    public final ValueCallback3 callback;
    public final Action modifier;
    public final int changed;

    public ProgressIndicatorContent(float progress, long checkInterval, ValueCallback3 callback, Action action, int changed) {
        this.progress = progress;
        this.checkInterval = checkInterval;
        this.callback = callback;
        this.modifier = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerBase and the second an Integer, otherwise the casts
        // throw ClassCastException; a null Integer throws NullPointerException at intValue.
        ComposerBase composer = (ComposerBase) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored changed flags so that the delegated call is forced to
        // recompose.
        int flags = Bits.updateFlags(this.changed | 1);
        ValueHelpers.g(this.progress, this.checkInterval, this.callback, this.modifier, composer, flags);
        return UnitType.UNIT;
    }
}
