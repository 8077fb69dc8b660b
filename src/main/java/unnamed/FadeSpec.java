package unnamed;

/**
 * Value type; equality and hash cover both alpha and the spec.
 */
public final class FadeSpec {
    public final float a;
    public final FiniteAnimationSpec b;

    public FadeSpec(float alpha, FiniteAnimationSpec animationSpec) {
        this.a = alpha;
        this.b = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FadeSpec)) return false;

        FadeSpec fadeEffect = (FadeSpec) other;

        // Float.compare makes NaN equal to itself and tells 0.0 and -0.0 apart, unlike ==.
        if (Float.compare(this.a, fadeEffect.a) != 0) {
            return false;
        }

        return LanguageChecks.areEqual(this.b, fadeEffect.b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode() + ((Float.hashCode(this.a) * 31));
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.a + ", animationSpec=" + this.b + ")";
    }
}
