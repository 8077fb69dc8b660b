/*
 * Builds a draw modifier element that paints two blurred copies of a shape outline before the
 * content, and can clip the content to that outline. shadow appends a ShadowElement to the
 * modifier chain. draw resolves the outline path, converts the elevation to pixels, draws an
 * ambient pass in place and a spot pass shifted down, then runs the content. equals and hashCode
 * cover all five parameters, so an element built again with the same values compares equal.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The shadow modifier (Modifier.shadow(elevation, shape, clip, ambientColor, spotColor)): before
 * the content it draws the shape blurred by the elevation (dp) in the spot colour, offset down by
 * half the elevation, with a tighter ambient shade around it; with clip the content is clipped to
 * the shape. Elevation 0 draws no shadow.
 */
public final class Shadows {
    private Shadows() {
    }

    public static Modifier2 shadow(Modifier modifier, float elevation, Object shape, boolean clip, long ambientColor,
                                   long spotColor) {
        return modifier.then(new ShadowElement(elevation, shape, clip, ambientColor, spotColor));
    }

    static final class ShadowElement implements Modifier.DrawElement {
        final float elevation;
        final Object shape;
        final boolean clip;
        final long ambientColor;
        final long spotColor;

        ShadowElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
            this.elevation = elevation;
            this.shape = shape;
            this.clip = clip;
            this.ambientColor = ambientColor;
            this.spotColor = spotColor;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            Path path;
            // Any shape that is not an Outline, null included, falls back to the full
            // width-by-height rectangle.
            if (shape instanceof DrawModifierElement.Outline) {
                path = ((DrawModifierElement.Outline) shape).outline(width, height, density);
            } else {
                path = new Path();
                path.addRect(0, 0, width, height, Path.Direction.CW);
            }
            float px = density.dpToPx(elevation);
            // A zero, negative or NaN elevation skips both shadow passes; the clipping below still
            // applies.
            if (px > 0f) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Ambient pass: the blur radius is half the elevation and the colour's alpha is
                // scaled to 30%. For example, 8 px gives a 4 px blur, and an opaque ambient colour
                // is drawn at alpha 0.3.
                paint.setMaskFilter(new BlurMaskFilter(px / 2f, BlurMaskFilter.Blur.NORMAL));
                paint.setColor(ColorLong.toArgb(ColorLong.withAlpha(ColorLong.alpha(ambientColor) * 0.3f, ambientColor)));
                canvas.drawPath(path, paint);
                // Saving the canvas confines the downward shift to the spot pass, so it does not
                // reach the content.
                int saved = canvas.save();
                // Spot pass: shifted down by half the elevation, blurred by the full elevation,
                // drawn at 25% of the spot colour's alpha. For example, 8 px gives a 4 px shift
                // and an 8 px blur.
                canvas.translate(0f, px / 2f);
                paint.setMaskFilter(new BlurMaskFilter(px, BlurMaskFilter.Blur.NORMAL));
                paint.setColor(ColorLong.toArgb(ColorLong.withAlpha(ColorLong.alpha(spotColor) * 0.25f, spotColor)));
                canvas.drawPath(path, paint);
                canvas.restoreToCount(saved);
            }
            // The clip sits in its own save level, so it does not affect anything drawn after this
            // element.
            if (clip) {
                int saved = canvas.save();
                canvas.clipPath(path);
                drawContent.run();
                canvas.restoreToCount(saved);
            } else {
                drawContent.run();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ShadowElement)) {
                return false;
            }
            ShadowElement e = (ShadowElement) o;
            // The shape is compared with Objects.equals, so two null shapes match.
            return e.elevation == elevation && java.util.Objects.equals(e.shape, shape) && e.clip == clip
                    && e.ambientColor == ambientColor && e.spotColor == spotColor;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(elevation, shape, clip, ambientColor, spotColor);
        }
    }
}
