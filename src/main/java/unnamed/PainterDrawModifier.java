/*
 * A draw modifier that paints an image painter into the node's bounds, then lets the rest of the
 * chain draw. The painter's intrinsic size is scaled by the content scale and positioned by the
 * alignment. The drawing is clipped and drawn with alpha and the colour filter inside a single
 * save and restore. Painters that are not images, or nodes or images with no size, skip the
 * painter drawing but still run drawContent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Modifier.paint (what the Image composable, ComparisonUtil.renderLabeledTextField, draws its
 * painter with): the painter (an ImageSize bitmap painter) scaled into the node's bounds by the
 * content scale, placed there by the alignment, drawn with alpha and the colour filter, clipped to
 * the bounds, under whatever the chain draws after it. A painter of another kind draws nothing.
 * The last argument of paint is the defaults mask (sizeToIntrinsics keeps its default).
 */
public final class PainterDrawModifier implements Modifier.DrawElement {
    public final LabelScope painter;
    public final TextFieldOptions alignment;
    public final TextFieldHolder contentScale;
    public final float alpha;
    public final TextFieldStyle colorFilter;

    public PainterDrawModifier(LabelScope painter, TextFieldOptions alignment, TextFieldHolder contentScale, float alpha,
            TextFieldStyle colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    public static Modifier2 paint(Modifier modifier, LabelScope painter, TextFieldOptions alignment, TextFieldHolder contentScale,
            float alpha, TextFieldStyle colorFilter, int defaults) {
        // The defaults mask is accepted but never read; only the other arguments reach the
        // element.
        return modifier.then(new PainterDrawModifier(painter, alignment, contentScale, alpha, colorFilter));
    }

    private static long packFloats(float a, float b) {
        // Packs two floats by their raw bits, with a in the high half, the form that computeScale
        // takes.
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    private static long packInts(int a, int b) {
        // Masking b stops a negative int from sign-extending into a's high half.
        return ((long) a << 32) | (b & 0xFFFFFFFFL);
    }

    @Override
    public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        if (painter instanceof ImageSize && width > 0 && height > 0) {
            ImageSize image = (ImageSize) painter;
            long src = image.getIntrinsicSize();
            // Intrinsic width and height are packed ints, read from the high and low halves and
            // then widened to float.
            float srcWidth = (int) (src >> 32);
            float srcHeight = (int) src;
            // A zero or negative intrinsic size skips the painter entirely, so no division or
            // scaling by zero can happen.
            if (srcWidth > 0 && srcHeight > 0) {
                // With no content scale the image is drawn at its intrinsic size (scale 1, 1).
                long scale = contentScale != null ? contentScale.computeScale(packFloats(srcWidth, srcHeight), packFloats(width, height))
                        : packFloats(1.0f, 1.0f);
                // The scale is applied per axis and rounded: a 200x100 image with a scale of 2, 2
                // draws at 400x200.
                int drawWidth = Math.round(srcWidth * Float.intBitsToFloat((int) (scale >> 32)));
                int drawHeight = Math.round(srcHeight * Float.intBitsToFloat((int) scale));
                // With no alignment the offset is 0, so the image sits at the top left of the
                // node.
                long offset = alignment != null
                        ? alignment.align(packInts(drawWidth, drawHeight), packInts(width, height), LayoutDirection.Ltr) : 0L;
                // One saved count covers the clip, the translate and any layer, so restoreToCount
                // below undoes all three together.
                int save = canvas.save();
                canvas.clipRect(0, 0, width, height);
                canvas.translate((int) (offset >> 32), (int) offset);
                // The offscreen layer is only made when alpha is below 1 or a native filter
                // exists, so opaque unfiltered images skip it.
                if (alpha < 1.0f || (colorFilter != null && colorFilter.nativeFilter != null)) {
                    Paint layerPaint = new Paint();
                    // Alpha is clamped before it is scaled to 0..255, so values outside 0..1
                    // cannot wrap around.
                    layerPaint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255));
                    if (colorFilter != null) {
                        layerPaint.setColorFilter(colorFilter.nativeFilter);
                    }
                    // The layer covers just the drawn image, after the translate, so alpha and the
                    // filter apply to the image alone.
                    canvas.saveLayer(0, 0, drawWidth, drawHeight, layerPaint);
                }
                image.draw(canvas, drawWidth, drawHeight);
                canvas.restoreToCount(save);
            }
        }
        // Always runs after the painter, whatever branch was taken, so the chain's later content
        // draws on top.
        drawContent.run();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PainterDrawModifier)) {
            return false;
        }
        PainterDrawModifier o = (PainterDrawModifier) other;
        // All five parameters take part, with alpha compared exactly, so a changed alpha gives a
        // different element.
        return java.util.Objects.equals(painter, o.painter) && java.util.Objects.equals(alignment, o.alignment)
                && java.util.Objects.equals(contentScale, o.contentScale) && alpha == o.alpha
                && java.util.Objects.equals(colorFilter, o.colorFilter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(painter, alignment, contentScale, alpha, colorFilter);
    }
}
