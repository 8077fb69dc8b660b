/*
 * Holds the reader text view's complete layout style. It adds page geometry and paragraph
 * formatting to the paint settings it inherits. The first six constructor arguments go to
 * TextBlockStyle in order. The rest are stored as given with no range checks, so callers must pass
 * pixel values in the view's units, along with the justify and high-contrast switches.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The full layout style of the reader's scroll text view (SelectableTextView): the text block
 * style its paints take (it extends TextBlockStyle) plus the paddings and insets of the page
 * (px), the title text size, the first-line indent, the spacing after a paragraph and after a
 * chapter's last paragraph, whether lines are justified, and whether decorations are drawn in
 * high contrast (black).
 */
public class LayoutStyle extends TextBlockStyle {
    public final int paddingLeft;
    public final int paddingRight;
    public final int topInset;
    public final int contentTop;
    public final float titleTextSize;
    public final int firstLineIndent;
    public final int paragraphSpacing;
    public final int chapterEndSpacing;
    public final boolean justify;
    public final boolean highContrast;

    public LayoutStyle(boolean chunked, float charWidth, float lineHeight, float textSize, int textColor, Typeface typeface,
            int paddingLeft, int paddingRight, int topInset, int contentTop, float titleTextSize, int firstLineIndent,
            int paragraphSpacing, int chapterEndSpacing, boolean justify, boolean highContrast) {
        // The superclass must receive the paint values first. The page-level fields below do not
        // depend on them.
        super(chunked, charWidth, lineHeight, textSize, textColor, typeface);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.topInset = topInset;
        // topInset and contentTop are separate fields. Callers can place the content top apart
        // from the page's top inset.
        this.contentTop = contentTop;
        this.titleTextSize = titleTextSize;
        this.firstLineIndent = firstLineIndent;
        this.paragraphSpacing = paragraphSpacing;
        this.chapterEndSpacing = chapterEndSpacing;
        // Both flags are final, so switching justification or contrast means building a new style.
        this.justify = justify;
        this.highContrast = highContrast;
    }
}
