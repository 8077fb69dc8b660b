/*
 * Singleton Brush whose colour is Color3.UNSPECIFIED, brush style is null and alpha is NaN, the
 * values that mark a foreground as unset.
 */
package unnamed;

/**
 * The unspecified foreground of a text style (Compose's TextForegroundStyle.Unspecified): no
 * colour, no brush, no alpha. A style merged over it keeps the other style's foreground.
 */
public final class EmptyBrush extends Brush {
    public static final EmptyBrush INSTANCE = new EmptyBrush();

    private EmptyBrush() {
    }

    @Override
    public long getColorValue() {
        return Color3.UNSPECIFIED;
    }

    @Override
    public Object getBrushStyle() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }
}
