/*
 * A singleton layout modifier that raises zero minimum constraints to 48 dp, measures the wrapped
 * content under the adjusted constraints and places it at the origin.
 */
package unnamed;

/**
 * The size modifier of a text field's leading and trailing icons (defaultMinSize 48 by 48 dp):
 * where the incoming constraints set no minimum, the icon slot is at least 48 dp each way (within
 * the maximum).
 */
public final class IconSizeModifier implements Modifier.LayoutElement, SizeSpec {
    public static final IconSizeModifier INSTANCE = new IconSizeModifier();
    private static final float MIN_SIZE = 48f;

    private IconSizeModifier() {
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        int min = density.roundToPx(MIN_SIZE);
        int maxWidth = LayoutNodes.maxWidth(constraints);
        int maxHeight = LayoutNodes.maxHeight(constraints);
        // Only a zero minimum is raised. For example, at density 2.5 the minimum is 120 px: a max
        // width of 100 gives a min of 100, a max of 400 gives 120, and an incoming min of 30 is
        // kept as it is.
        int minWidth = LayoutNodes.minWidth(constraints) == 0 ? Math.min(min, maxWidth) : LayoutNodes.minWidth(constraints);
        int minHeight = LayoutNodes.minHeight(constraints) == 0 ? Math.min(min, maxHeight) : LayoutNodes.minHeight(constraints);
        long size = inner.measure(LayoutNodes.constraints(minWidth, maxWidth, minHeight, maxHeight));
        inner.place(0, 0);
        return size;
    }
}
