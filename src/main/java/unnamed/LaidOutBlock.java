/*
 * An immutable record of one laid-out paragraph. It pairs the paragraph with its layout or bitmap
 * and its vertical position.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.StaticLayout;

/**
 * One paragraph of the text view as laid out: the paragraph, its text layout (null for an image
 * or a blank line), its bitmap (for an image), and its top and height in the content.
 */
public final class LaidOutBlock {
    public final Paragraph paragraph;
    public final StaticLayout layout;
    public final Bitmap bitmap;
    /**
     * top and height are in the same content coordinates, so the block's bottom edge is top +
     * height.
     */
    public final int top;
    public final int height;

    public LaidOutBlock(Paragraph paragraph, StaticLayout layout, Bitmap bitmap, int top, int height) {
        this.paragraph = paragraph;
        this.layout = layout;
        this.bitmap = bitmap;
        this.top = top;
        this.height = height;
    }
}
