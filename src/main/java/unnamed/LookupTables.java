/*
 * Fills the table once, at class load, with one bisection search per sample.
 */
package unnamed;

/**
 * The fling spline of the platform scroller, sampled at 100 points: values[i] is the distance
 * covered (0..1) at time i/100, from the spline with inflexion 0.35 and start/end tensions 0.5
 * and 1.0; values[100] is 1.
 */
public final class LookupTables {
    private static final int SAMPLES = 100;
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);

    public static final float[] values = build();

    private LookupTables() {
    }

    private static float[] build() {
        float[] table = new float[SAMPLES + 1];
        // xMin is not reset between samples. alpha only grows, so the previous root is a valid
        // lower bound and shortens each later search.
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                // Bisects x within [xMin, xMax] until the curve's time value is within 1e-5 of
                // alpha.
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            // Stores the curve's second coordinate at the found x, with the start tension and 1 as
            // its control points; at i = 0, x tends to 0 and the entry is near 0.
            table[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        // Set directly, because the loop stops before alpha reaches 1.
        table[SAMPLES] = 1.0f;
        return table;
    }
}
