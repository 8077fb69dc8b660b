/*
 * Linear interpolation from initialValue to targetValue through an optional easing curve; spec and
 * initialVelocity are stored, but valueAt reads neither.
 */
package unnamed;

/**
 * One pass of a repeating float animation between two values (a target-based animation): spec
 * is the repeatable spec it runs under, easing shapes each pass, initialVelocity is unused by the
 * tween form. valueAt gives the value at a fraction (0..1) of the pass.
 */
public final class RangeAnimation {
    public final Object spec;
    public final Easing easing;
    public final Float initialValue;
    public final Float targetValue;
    public final Object initialVelocity;

    public RangeAnimation(Object spec, Easing easing, Float initialValue, Float targetValue, Object initialVelocity) {
        this.spec = spec;
        this.easing = easing;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    public final float valueAt(float fraction) {
        // Out-of-range fractions are clamped, so -0.2 acts as 0 and 1.5 as 1.
        float t = Math.max(0.0f, Math.min(1.0f, fraction));
        float eased = this.easing == null ? t : this.easing.apply(t);
        // Both values are unboxed, so a null one throws NullPointerException. Going from 10 to 20
        // with an eased value of 0.5 gives 15.
        return this.initialValue + (this.targetValue - this.initialValue) * eased;
    }
}
