/*
 * Emits a single layout node whose measure policy fixes its size and whose draw element paints the
 * track and the bar. The progress lambda is invoked only inside draw, never during composition.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Collections;
import java.util.List;

/**
 * The linear progress bar: divider(progress, modifier, color, trackColor, strokeCap, gapSize,
 * drawStopIndicator). progress is read (a no-argument lambda giving a Float, clamped to 0..1) each
 * time the bar draws, so progress changes only redraw. The bar is 240 x 4 dp unless the modifier
 * sizes it; bits 2 and 3 of defaults give the content color and that color at 24% for the track,
 * bit 5 a 4 dp gap between bar and track. The ends are rounded.
 */
public final class DividerComposables {
    private DividerComposables() {
    }

    public static void divider(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed, int defaults) {
        // Opened here and closed by endReplaceGroup at the end; the node calls in between must
        // stay inside this pair.
        composer.startReplaceGroup(-1209489003);
        // A set defaults bit replaces the passed argument. Bit 2 is handled before bit 3, so a
        // defaulted track is derived from the final color.
        if ((defaults & 4) != 0) {
            color = LocalContentColor.current(composer);
        }
        if ((defaults & 8) != 0) {
            trackColor = ColorLong.withAlpha(0.24f, color);
        }
        if ((defaults & 32) != 0) {
            gapSize = 4.0f;
        }
        // The Bar comes after the caller's modifier, so the caller's size and padding apply first
        // and the bar draws within them. A recomposition with the same lambda and values gives an
        // equal element.
        Modifier2 materialized = ModifierDraw.materialize(composer,
                (modifier == null ? Modifier3.INSTANCE : modifier).then(new Bar(progress, color, trackColor, gapSize)));
        composer.startReusableNode();
        // While inserting, the node does not exist yet and is created; otherwise the existing node
        // is reused and only the set calls below update it.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, BarPolicy.INSTANCE);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** 240 x 4 dp within the constraints. */
    static final class BarPolicy implements LayoutPolicy {
        static final BarPolicy INSTANCE = new BarPolicy();

        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            // The dp sizes are rounded to pixels and then clamped by the constraints, so a
            // modifier that fixes the size wins. Example at density 2: 480 x 8 px, or 300 px wide
            // under a max width of 300. The node places no children.
            return scope.layout(LayoutNodes.constrainWidth(constraints, Math.round(scope.dpToPx(240f))),
                    LayoutNodes.constrainHeight(constraints, Math.round(scope.dpToPx(4f))), Collections.emptyMap(), null);
        }
    }

    static final class Bar implements Modifier.DrawElement {
        final Object progress;
        final long color;
        final long trackColor;
        final float gapSize;

        Bar(Object progress, long color, long trackColor, float gapSize) {
            this.progress = progress;
            this.color = color;
            this.trackColor = trackColor;
            this.gapSize = gapSize;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // Values outside 0..1 are clamped, so 1.5 fills the whole bar and -0.2 draws only the
            // track.
            float fraction = Math.max(0f, Math.min(1f, ((Number) Composer.invokeLambda(progress)).floatValue()));
            // The stroke is the full height and the corner radius half of it, which rounds the
            // ends.
            float stroke = height;
            float radius = stroke / 2f;
            float end = width * fraction;
            // The gap exists only between a partial bar and its track; at 0 or 1 one of them fills
            // the width alone. Example: width 200, fraction 0.25, 4 dp at density 2 gives end 50
            // and a track from 58 to 200.
            float gap = fraction > 0f && fraction < 1f ? density.dpToPx(gapSize) : 0f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The track is skipped when bar plus gap already reach the width.
            if (end + gap < width) {
                paint.setColor(ColorLong.toArgb(trackColor));
                canvas.drawRoundRect(Math.min(width, end + gap), 0, width, stroke, radius, radius, paint);
            }
            // At fraction 0, end is 0, so no bar is drawn and only the track shows.
            if (end > 0f) {
                paint.setColor(ColorLong.toArgb(color));
                canvas.drawRoundRect(0, 0, end, stroke, radius, radius, paint);
            }
            // Any content draws last, over both rectangles.
            drawContent.run();
        }

        @Override
        public boolean equals(Object other) {
            // progress is compared by identity, so a new lambda instance makes the element differ
            // even when it returns the same value.
            return other instanceof Bar && ((Bar) other).progress == progress && ((Bar) other).color == color
                    && ((Bar) other).trackColor == trackColor && ((Bar) other).gapSize == gapSize;
        }

        @Override
        public int hashCode() {
            // Hashes only progress and color; elements that are equal share both, so the hash
            // stays consistent with equals.
            return System.identityHashCode(progress) * 31 + Long.hashCode(color);
        }
    }
}
