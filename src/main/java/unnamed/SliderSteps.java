/*
 * Snaps a slider position to the closest tick, with ticks given as fractions scaled into min..max.
 */
package unnamed;

/**
 * Slider step snapping: snap moves a position to the nearest tick between min and max, the ticks
 * given as fractions (0..1) of that span; with no ticks the position stays as it is.
 */
public final class SliderSteps {
    private SliderSteps() {
    }

    public static float snap(float position, float[] tickFractions, float min, float max) {
        if (tickFractions.length == 0) {
            return position;
        }
        float best = 0.0f;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (float fraction : tickFractions) {
            // Example: min 0, max 10, ticks {0, 0.5, 1} make 0, 5 and 10; for position 3.4 the
            // distances are 3.4, 1.6 and 6.6, so 5 is returned.
            float tick = min + (max - min) * fraction;
            float distance = Math.abs(tick - position);
            // The comparison is strict, so when two ticks are equally close the one earlier in the
            // array wins.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = tick;
            }
        }
        return best;
    }
}
