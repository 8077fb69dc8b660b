/*
 * Reads the layer's width from the high 32 bits of the packed size, or its height from the low 32
 * bits, and shrinks it by a density-scaled distance in proportion to the progress.
 */
package unnamed;

/**
 * The predictive-back scale of a modal bottom sheet's layer: as the back
 * gesture progresses (0 to 1), the sheet shrinks by up to 48 dp across (d) and 24 dp in height
 * (e), by no more than its own size; a layer whose size is unknown (NaN) or zero keeps scale 1.
 */
public final class PredictiveBackScale {
    private PredictiveBackScale() {
    }

    public static float calculatePredictiveBackScaleX(GraphicsLayerScope scope, float progress) {
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        return scale(width, 48.0f * scope.getDensity(), progress);
    }

    public static float calculatePredictiveBackScaleY(GraphicsLayerScope scope, float progress) {
        float height = Float.intBitsToFloat((int) (scope.size & 4294967295L));
        return scale(height, 24.0f * scope.getDensity(), progress);
    }

    private static float scale(float size, float maxDistance, float progress) {
        if (Float.isNaN(size) || size == 0.0f) {
            return 1.0f;
        }
        // Example: width 200 px at density 2 gives a 96 px limit, and progress 0.5 gives 1 −
        // 48/200 = 0.76. A 40 px layer is capped at 40, so progress 1 brings it to scale 0.
        return 1.0f - Math.min(maxDistance, size) * progress / size;
    }
}
