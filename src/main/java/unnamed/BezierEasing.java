/*
 * Maps a linear fraction to an eased one by inverting the curve's x and reading its y.
 */
package unnamed;

/**
 * Cubic bezier easing from (0, 0) to (1, 1) with control points (x1, y1) and (x2, y2).
 */
public final class BezierEasing {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public BezierEasing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float curve(float a, float b, float t) {
        float u = 1.0f - t;
        // A Bezier coordinate with fixed endpoints 0 and 1, used for x with (x1, x2) and for y
        // with (y1, y2).
        return 3.0f * a * u * u * t + 3.0f * b * u * t * t + t * t * t;
    }

    /**
     * Eases a fraction in 0..1: finds t where x(t) equals the fraction by bisection, returns y(t).
     */
    public final float transform(float fraction) {
        // Fractions outside 0..1 clamp to exactly 0 or 1 without searching.
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction <= 0.0f ? 0.0f : 1.0f;
        }
        float lo = 0.0f;
        float hi = 1.0f;
        float t = fraction;
        // Bisection needs x(t) to rise with t, as it does when x1 and x2 lie in 0..1; it ends
        // after 32 halvings or on a match within 1e-5. Example: with control points (0.42, 0,
        // 0.58, 1) and fraction 0.5, x(0.5) = 0.5 on the first step and y(0.5) = 0.5.
        for (int i = 0; i < 32; i++) {
            t = (lo + hi) / 2.0f;
            float x = curve(this.x1, this.x2, t);
            if (Math.abs(x - fraction) < 1.0e-5f) {
                break;
            }
            if (x < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return curve(this.y1, this.y2, t);
    }
}
