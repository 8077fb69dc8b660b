/*
 * Pairs an alpha value with an animation spec and gives the pair value semantics. equals compares
 * alpha with Float.compare and compares the spec through LanguageChecks.areEqual; toString prints
 * both.
 */
package unnamed;

/**
 * Value type; equality and hash cover both alpha and the spec.
 */
public final class FadeSpec {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeSpec(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FadeSpec)) return false;

        FadeSpec fadeEffect = (FadeSpec) other;

        // Float.compare makes NaN equal to itself and tells 0.0 and -0.0 apart, unlike ==.
        if (Float.compare(this.alpha, fadeEffect.alpha) != 0) {
            return false;
        }

        return LanguageChecks.areEqual(this.animationSpec, fadeEffect.animationSpec);
    }

    @Override
    public final int hashCode() {
        // This matches equals: Float.hashCode, like Float.compare, works on the float's bits, so
        // 0.0 and -0.0 hash differently and every NaN hashes alike.
        return this.animationSpec.hashCode() + ((Float.hashCode(this.alpha) * 31));
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
