/*
 * Holds a validated weight, stored in both weight and value, and gives weights their ordering,
 * equality, hash, text form and interpolation. Subclasses add only constants. Because equals,
 * hashCode, compareTo and toString are final, every level of the chain compares by the number
 * alone.
 */
package unnamed;

/**
 * The weight of a font, 1..1000 (Compose's FontWeight): 400 is normal, 700 bold. The compiled
 * code names this one type FontWeightValue, FontWeightSpec, FontWeights, TextWeights, TextWeight
 * and FontWeight; they form one chain (each extends the one before, FontWeight last) so that every
 * instance, made as a FontWeight, passes under each name. This root holds the behaviour.
 */
public class FontWeightValue implements Comparable<FontWeightValue> {
    public final int weight;
    public final int value;

    public static final FontWeightValue BOLD = new FontWeight(700);

    public FontWeightValue(int weight) {
        // An out-of-range weight throws before either field is set, so no instance ever holds a
        // weight outside 1..1000.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
        this.value = weight;
    }

    public final int getWeight() {
        return weight;
    }

    @Override
    public final int compareTo(FontWeightValue other) {
        return Integer.compare(weight, other.weight);
    }

    /** Interpolates between two weights (null as normal), clamped to 1..1000. */
    public static FontWeight lerp(FontWeightValue start, FontWeightValue stop, float fraction) {
        int a = start == null ? 400 : start.weight;
        int b = stop == null ? 400 : stop.weight;
        // For example, lerp(400, 700, 0.5f) rounds 550.0 to 550. A fraction outside 0..1
        // extrapolates: lerp(400, 700, 3f) gives 1300, which the clamp turns into 1000 instead of
        // letting the constructor throw.
        return new FontWeight(Math.max(1, Math.min(1000, Math.round(a + (b - a) * fraction))));
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof check is against the root type, so instances from different levels of the
        // chain that carry the same number are equal.
        return o instanceof FontWeightValue && ((FontWeightValue) o).weight == weight;
    }

    @Override
    public final int hashCode() {
        return weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
