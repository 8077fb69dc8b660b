/*
 * Builds text paints for reader blocks and forwards spacer calls to LayoutBuilder.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * createPaint: the anti-aliased TextPaint of a reader text block (its size, colour and typeface);
 * alt gives the bold variant that titles are laid out with. spacer and create are the Spacer
 * composable under this caller's names (LayoutBuilder.spacer).
 */
public final class TextPaintFactory {
    private TextPaintFactory() {
    }

    public static TextPaint createPaint(TextBlockStyle block, boolean alt) {
        // Turns on subpixel positioning along with anti-aliasing. Size and color are taken from
        // the block as they are, and the typeface only when one is set, so a null typeface keeps
        // the paint's default.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        paint.setTextSize(block.textSize);
        paint.setColor(block.textColor);
        if (block.typeface != null) {
            paint.setTypeface(block.typeface);
        }
        if (alt) {
            // Fake bold is turned on only when the typeface is missing or not already bold, so a
            // bold face is not emboldened twice; without alt nothing changes.
            paint.setFakeBoldText(block.typeface == null || !block.typeface.isBold());
        }
        return paint;
    }

    public static void spacer(ComposerBase composer, Modifier modifier) {
        LayoutBuilder.spacer(composer, modifier);
    }

    public static void create(ComposerBase composer, Modifier modifier) {
        LayoutBuilder.spacer(composer, modifier);
    }
}
