/*
 * Creates Android EdgeEffect objects for each edge on first use and caches them. All of them use
 * one color, and once maxSize is nonzero they are sized from a long that packs two dimensions. On
 * API 31 and above the effects come from EdgeEffectApi31, and below that from LegacyEdgeEffect.
 * The static helpers report whether an effect is still running or, on API 31 and above, has a
 * nonzero distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect topEdgeEffect;
    public EdgeEffect bottomEdgeEffect;
    public EdgeEffect startEdgeEffect;
    public EdgeEffect endEdgeEffect;
    public EdgeEffect leftEdgeEffect;
    public EdgeEffect rightEdgeEffect;
    public EdgeEffect topEdgeAbsorb;
    public EdgeEffect bottomEdgeAbsorb;
    public final Context context;
    public final int color;
    /**
     * The high and low 32 bits hold two dimensions. While the value is 0, createEdgeEffect skips
     * setSize.
     */
    public long maxSize;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.maxSize = 0L;
    }

    public static boolean isActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect effect) {
        if (effect == null) {
            return false;
        } else {
            float distance;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                distance = EdgeEffectApi31.getDistance(effect);
            } else {
                // Below API 31 no distance is read, so hasDistance returns false for any effect
                // that is not null.
                distance = 0.0F;
            }

            return distance != 0.0F;
        }
    }

    public final EdgeEffect createEdgeEffect(EdgeOrientation orientation) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            edgeEffect = EdgeEffectApi31.create(this.context);
        } else {
            edgeEffect = new LegacyEdgeEffect(this.context);
        }

        edgeEffect.setColor(this.color);
        // Vertical effects take the high half as width and the low half as height, and horizontal
        // effects swap them. For example, with high 100 and low 40 a vertical effect gets
        // setSize(100, 40) and a horizontal one gets setSize(40, 100).
        if (!SizeValue.isEqual(this.maxSize, 0L)) {
            long maxSize = this.maxSize;
            if (orientation == EdgeOrientation.Vertical) {
                edgeEffect.setSize((int)(maxSize >> 32), (int)(maxSize & 0xFFFFFFFFL));
            } else {
                edgeEffect.setSize((int)(maxSize & 0xFFFFFFFFL), (int)(maxSize >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * The effect is created on the first call and reused after that, so a later change to maxSize
     * does not resize an effect that is already cached.
     */
    public final EdgeEffect getTopEdgeEffect() {
        EdgeEffect topEdge = this.topEdgeEffect;
        if (topEdge == null) {
            topEdge = createEdgeEffect(EdgeOrientation.Vertical);
            this.topEdgeEffect = topEdge;
        }

        return topEdge;
    }

    /**
     * Start and end effects use Horizontal orientation, and top and bottom effects use Vertical.
     */
    public final EdgeEffect getStartEdgeEffect() {
        EdgeEffect startEdge = this.startEdgeEffect;
        if (startEdge == null) {
            startEdge = createEdgeEffect(EdgeOrientation.Horizontal);
            this.startEdgeEffect = startEdge;
        }

        return startEdge;
    }

    public final EdgeEffect getEndEdgeEffect() {
        EdgeEffect endEdge = this.endEdgeEffect;
        if (endEdge == null) {
            endEdge = createEdgeEffect(EdgeOrientation.Horizontal);
            this.endEdgeEffect = endEdge;
        }

        return endEdge;
    }

    public final EdgeEffect getBottomEdgeEffect() {
        EdgeEffect bottomEdge = this.bottomEdgeEffect;
        if (bottomEdge == null) {
            bottomEdge = createEdgeEffect(EdgeOrientation.Vertical);
            this.bottomEdgeEffect = bottomEdge;
        }
        return bottomEdge;
    }
}
