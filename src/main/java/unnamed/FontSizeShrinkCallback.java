/*
 * Receives the result of a text layout and lowers a shared float state by ten percent whenever any
 * laid-out line overflows.
 */
package unnamed;

import android.text.Layout;

/**
 * The text-layout callback that fits a big number on one line (variant 20): when the laid-out
 * text overflows its width (a line wider than the layout, or cut short with an ellipsis), the
 * font size state shrinks by a tenth, down to 12 sp; the text then lays out again at that size.
 */
public final class FontSizeShrinkCallback implements Callback1 {
    public final MutableState fontSize;
    public final int variant;

    public FontSizeShrinkCallback(MutableState fontSize, int variant) {
        this.fontSize = fontSize;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object result) {
        // Only variant 20 is handled; any other variant throws IllegalStateException on every
        // call, before the result is looked at.
        if (variant != 20) {
            throw new IllegalStateException("FontSizeShrinkCallback has no variant " + variant);
        }
        // A result that is not a Layout, null included, changes nothing and still returns Unit.
        if (result instanceof Layout) {
            Layout layout = (Layout) result;
            boolean overflow = false;
            for (int line = 0; line < layout.getLineCount(); line++) {
                // A single overflowing line is enough, so the loop stops at the first one it
                // finds.
                if (layout.getLineWidth(line) > layout.getWidth() || layout.getEllipsisCount(line) > 0) {
                    overflow = true;
                    break;
                }
            }
            float size = ((Number) fontSize.getValue()).floatValue();
            // Starting from 34f, the steps are 30.6f, 27.54f and so on down; at 12.5f the product
            // is 11.25f, which max raises to 12f, and once the size is 12f this guard stops any
            // further change.
            if (overflow && size > 12f) {
                fontSize.setValue(Math.max(12f, size * 0.9f));
            }
        }
        return Unit.INSTANCE;
    }
}
