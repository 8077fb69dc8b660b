/*
 * Turns each FontAxis item into one setting string: the tag in single quotes, then a space, then
 * the value.
 */
package unnamed;

/**
 * Formats one font variation axis as a CSS-style setting, "'wght' 400.0", for
 * Paint.setFontVariationSettings; the density is the one the settings are built under.
 */
public final class AxisSettingFormatter implements Function1 {
    public final ContextDensity density;

    public AxisSettingFormatter(ContextDensity density) {
        this.density = density;
    }

    @Override
    public Object invoke(Object item) {
        // Items that are not a FontAxis throw ClassCastException.
        FontAxis axis = (FontAxis) item;
        return "'" + axis.getTag() + "' " + axis.getValue();
    }
}
