/*
 * Callers must check the SDK level before calling any of these methods, because the class does no
 * check itself; the two-argument constructor, getDistance and onPullDistance all arrived in API
 * 31.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The stretch edge effect calls that exist from API 31 on, kept in one class so older devices
 * never load them.
 */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    /** Pulls the effect by deltaDistance at displacement; returns the distance it consumed. */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        // The caller should apply only the returned distance, which can be smaller than
        // deltaDistance.
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
