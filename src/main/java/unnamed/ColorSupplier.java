/*
 * A zero-argument supplier whose result depends on kind. Kind 0 gives a Color3 built from a fixed
 * ARGB value, kind 1 gives Color3.defaultColor, and any other kind gives Unit.
 */
package unnamed;

public final class ColorSupplier implements Action {
    public static final ColorSupplier FIXED_COLOR = new ColorSupplier(0);
    public static final ColorSupplier DEFAULT_COLOR = new ColorSupplier(1);
    public static final ColorSupplier NO_OP = new ColorSupplier(2);
    /** The theme colour default (Filters.defaultFilter): the default colour supplier. */
    public static final ColorSupplier themeColor = DEFAULT_COLOR;
    public final int kind;

    public ColorSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final long a = ColorUtils.fromArgb(1308617531);
                // Each call creates a new Color3 rather than reusing one.
                return new Color3(a);
            }

            case 1: {
                final long b = Color3.defaultColor;
                return new Color3(b);
            }

            default: {
                return UnitType.UNIT;
            }
        }
    }
}
