/*
 * The two public constructors fill different parts. The one-float form sets value with density and
 * fontScale of 1, and the two-float form sets value to 0. equals and hashCode use all three
 * floats, while compareTo orders by value alone, so two instances can compare as 0 yet be unequal.
 */
package unnamed;

/**
 * A dp value (value, boxed by box, compared by compare/equalsValue/areEqual, printed by
 * formatValue, Comparable so the max of several can be taken) and, under the same name, the
 * host's Density: made with a density and a font scale, it is what AndroidComposeView provides
 * as CompositionLocals.DENSITY.
 */
public final class DensityDefault implements Density, DensityConversions, DensityInfo, DensityScale, ScreenDensity, DataSource, Comparable<DensityDefault> {
    public final float value;
    private final float density;
    private final float fontScale;

    public DensityDefault(float value) {
        this(value, 1f, 1f);
    }

    public DensityDefault(float density, float fontScale) {
        this(0f, density, fontScale);
    }

    private DensityDefault(float value, float density, float fontScale) {
        this.value = value;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public static DensityDefault box(float dp) {
        return new DensityDefault(dp);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equalsValue(float a, float b) {
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(a, b) == 0;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String formatValue(float dp) {
        // Example: 4f formats as 4.0.dp, and NaN gives Dp.Unspecified.
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    @Override
    public int compareTo(DensityDefault other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityDefault && ((DensityDefault) other).value == value
                && ((DensityDefault) other).density == density && ((DensityDefault) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value) * 31 + Float.hashCode(density) * 7 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        // new DensityDefault(3f) prints 3.0.dp. new DensityDefault(2.75f, 1.2f) has value 0 and a
        // density other than 1, so it prints Density(2.75, 1.2).
        return value != 0f || density == 1f ? formatValue(value) : "Density(" + density + ", " + fontScale + ")";
    }

    @Override
    public float density() {
        return getDensity();
    }
}
