/*
 * Subclasses differ only in how applyTo configures the Paint; the style has to be applied before
 * drawing with that paint.
 */
package unnamed;

import android.graphics.Paint;

/**
 * How a shape or text is drawn (Compose's DrawStyle): filled or stroked; applyTo sets up an
 * android Paint for it. DrawStyle (and through it PaintStyle, with its fill and stroke kinds)
 * is another name for it and extends it.
 */
public abstract class DrawStyle2 {
    public abstract void applyTo(Paint paint);
}
