/*
 * Paints one fixed packed colour. getColor reports it to text drawing, and draw fills the current
 * bounds with it through an anti-aliased Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A solid-colour text foreground (Compose's TextForegroundStyle of a colour) as a painter: getColor
 * gives the colour text is drawn in; drawn on its own it fills its bounds with that colour.
 * TextOffsetBox gives one for a span with a colour (FillType.INSTANCE when it has none).
 */
public final class ColorForeground extends Painter {
    public final long color;

    public ColorForeground(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return color;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorLong.toArgb(color));
        // Scales the colour's own alpha by the painter's alpha out of 255. An opaque colour at
        // painter alpha 128 becomes 255 * 128 / 255 = 128.
        paint.setAlpha(paint.getAlpha() * getAlpha() / 255);
        canvas.drawRect(getBounds(), paint);
    }
}
