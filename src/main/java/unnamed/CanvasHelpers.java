/*
 * Composition reads the palette and caches the result in the composer's remembered slot, so the
 * image is decoded only when the swatch changes; drawing code then passes that Canvas2 to paint on
 * every frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The page background of the current theme: rememberBackground reads the theme palette's global
 * page background (a colour, or an image file) and keeps it for that swatch (white without a
 * palette); paint fills a canvas area with it, an image scaled to cover the area, centred.
 */
public final class CanvasHelpers {
    private CanvasHelpers() {
    }

    public static Canvas2 rememberBackground(Composer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(ThemeHolder.COLOR_PALETTE);
        ColorSwatch swatch = palette == null ? null : palette.global.pageBackground;
        // changed must run before rememberedValue so the composer's slot reads stay in order; a
        // changed swatch forces a rebuild.
        boolean changed = composer.changed(swatch);
        Object value = composer.rememberedValue();
        // Also rebuilds on first composition, when the slot does not yet hold a Canvas2.
        if (changed || !(value instanceof Canvas2)) {
            long color = swatch == null ? Color3.UNSPECIFIED : ThemeHolder.parseColor(swatch.color);
            Bitmap image = swatch != null && "image".equals(swatch.type) && swatch.image != null
                    ? ImageLoader.decode(swatch.image) : null;
            value = new Canvas2(color == Color3.UNSPECIFIED ? ColorLong.WHITE : color, image);
            composer.updateRememberedValue(value);
        }
        return (Canvas2) value;
    }

    public static void paint(Canvas canvas, Canvas2 background, int width, int height) {
        canvas.drawColor(ColorLong.toArgb(background.color));
        Bitmap image = background.image;
        // Zero-sized images are skipped, so the ratios below never divide by zero.
        if (image != null && image.getWidth() > 0 && image.getHeight() > 0) {
            // The larger ratio makes the image cover the whole area; e.g. a 1000 by 500 area and a
            // 500 by 500 image give scale 2, drawn 1000 by 1000 at top -250.
            float scale = Math.max((float) width / image.getWidth(), (float) height / image.getHeight());
            float w = image.getWidth() * scale, h = image.getHeight() * scale;
            float left = (width - w) / 2f, top = (height - h) / 2f;
            canvas.drawBitmap(image, null, new RectF(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }
}
