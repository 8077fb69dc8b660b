/*
 * Adapts ReaderUiUtils.findExtremeValue to a two-argument function of a drawer and a float, with
 * kind fixing the boolean flag: kind 0 passes false, and every other kind passes true.
 */
package unnamed;

public final class FloatScaleFunction implements AnyFunction2 {
    public final int kind;
    public final RulerLine[] entries;

    public FloatScaleFunction(RulerLine[] valueEntries, int kind) {
        this.kind = kind;
        this.entries = valueEntries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        RulerLine[] valueEntries = this.entries;
        TextLayoutDrawer textLayoutDrawer = (TextLayoutDrawer) obj;
        // Throws ClassCastException if the second argument is not a Float.
        float floatValue = ((Float) obj2).floatValue();
        switch (kind) {
            case 0:
                return Float.valueOf(ReaderUiUtils.findExtremeValue(textLayoutDrawer, false, valueEntries, floatValue));
            default:
                return Float.valueOf(ReaderUiUtils.findExtremeValue(textLayoutDrawer, true, valueEntries, floatValue));
        }
    }
}
