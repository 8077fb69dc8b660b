/*
 * Static adapter that casts the untyped arrangement and alignment to RowLayout's types; any other
 * type fails at the cast.
 */
package unnamed;

/** Makes a row's measure policy for an arrangement and a vertical alignment (RowLayout's, remembered). */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static RowMeasurePolicy createLayout(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy((ItemArrangement) arrangement, (CrossAlignment) alignment, composer, changed);
    }
}
