/*
 * Stretches the drawable over the whole scope and then draws the content, so the content appears
 * on top of it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The draw block of PdfRenderUtil.drawableCanvas (variant 0): the drawable stretched over the
 * draw scope's area, then the content drawn over it.
 */
public final class DrawableDraw extends DrawCallback {
    public final Drawable drawable;

    public DrawableDraw(int variant, Drawable drawable) {
        super(drawable, variant);
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object scope) {
        ComposeIcons.DrawScope s = (ComposeIcons.DrawScope) scope;
        // Bounds are reset on every draw so the drawable follows the scope's current width and
        // height.
        drawable.setBounds(0, 0, s.width, s.height);
        drawable.draw(s.canvas);
        // Must come after the drawable, or the drawable would cover the content.
        s.drawContent();
        return Unit.INSTANCE;
    }
}
