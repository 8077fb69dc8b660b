/*
 * Final and with only a context constructor, it is the platform EdgeEffect unchanged; its type
 * alone tells callers which behaviour they hold.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The edge effect used before API 31: the platform glow, which has no stretch and reports no pull
 * distance (OverscrollEffects reads 0 for it).
 */
public final class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
