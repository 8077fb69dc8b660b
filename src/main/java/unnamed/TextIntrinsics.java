/*
 * Measures a text's intrinsics before layout. The constructor wraps the whole text as a single
 * paragraph entry covering offsets 0 to its length. The min and max widths are computed lazily by
 * MaxPageValueFinder on first request and cached in fields that start as NaN. resolveDefaults is a
 * separate static step that fills unset alignment and direction. isStale scans the paragraphs for
 * fonts that resolved differently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text's paragraphs before layout (Compose's MultiParagraphIntrinsics): the source text, the
 * paragraphs (also named entries) with their intrinsics, the placeholders, and the min and max
 * intrinsic widths of the whole (the largest among the paragraphs, found by MaxPageValueFinder,
 * worked out once). The text is one paragraph; its line breaks are laid out by the paragraph.
 * isStale() tells that a font resolved since then differs. MultiParagraphLayout,
 * MultiParagraphLayoutCache and MaxPageValueFinder named it ReaderPageState, the name the reader's
 * page state keeps.
 */
public final class TextIntrinsics {
    public final AnnotatedText source;
    public final ComposeState style;
    public final List placeholders;
    public final ArrayList paragraphs;
    public final ArrayList entries;
    /**
     * NaN means "not yet computed". If the finder ever returns NaN, the value is recomputed on the
     * next call.
     */
    private float minWidth = Float.NaN;
    private float maxWidth = Float.NaN;

    public TextIntrinsics(AnnotatedText text, ComposeState style, List placeholders, DataSource density,
            FontResolver fontResolver, boolean softWrap) {
        this.source = text;
        this.style = style;
        this.placeholders = placeholders;
        // Capacity 1 because exactly one paragraph is ever added.
        ArrayList list = new ArrayList(1);
        list.add(new ParagraphIntrinsicInfo(new ParagraphMetrics(text.text, style, placeholders, density,
                fontResolver, softWrap), 0, text.text.length()));
        this.paragraphs = list;
        // paragraphs and entries are the same list object, so a change through one shows in the
        // other.
        this.entries = list;
    }

    /**
     * The style with its unset paragraph values resolved for the layout direction (Compose's
     * resolveDefaults): alignment start (5), direction by content falling back to the layout
     * direction (4 left-to-right, 5 right-to-left).
     */
    public static ComposeState resolveDefaults(ComposeState style, Direction direction) {
        ParagraphSettings p = style.paragraphStyle;
        // Integer.MIN_VALUE marks an unset value when there is no paragraph style; it falls
        // outside both valid ranges below.
        int align = p != null ? p.textAlign : Integer.MIN_VALUE;
        int textDirection = p != null ? p.textDirection : Integer.MIN_VALUE;
        // Alignment counts as set only in 1..6, and direction only in 1..5. Any other value is
        // replaced.
        boolean alignSet = align >= 1 && align <= 6;
        boolean directionSet = textDirection >= 1 && textDirection <= 5;
        // When both are already set, the same style instance is returned without building a new
        // one.
        if (alignSet && directionSet) {
            return style;
        }
        // For example, an unset direction in a right-to-left layout resolves to 5, and in a
        // left-to-right one to 4.
        int resolvedDirection = directionSet ? textDirection : direction == LayoutDirection.Rtl ? 5 : 4;
        // Only alignment and direction change; line height and indent are copied, or default to
        // UNSPECIFIED and null without a paragraph style.
        return new ComposeState(style.spanStyle, new ParagraphSettings(alignSet ? align : 5, resolvedDirection,
                p != null ? p.lineHeight : TextUnit.UNSPECIFIED, p != null ? p.textIndent : null), style.platformStyle);
    }

    public final float getMinWidth() {
        if (Float.isNaN(minWidth)) {
            // Mode 0 of MaxPageValueFinder is used for the min width and mode 1 for the max; each
            // result is cached.
            minWidth = (Float) new MaxPageValueFinder(this, 0).invoke();
        }
        return minWidth;
    }

    public final float getMaxWidth() {
        if (Float.isNaN(maxWidth)) {
            maxWidth = (Float) new MaxPageValueFinder(this, 1).invoke();
        }
        return maxWidth;
    }

    public final boolean isStale() {
        for (Object entry : paragraphs) {
            // One paragraph with stale fonts makes the whole text stale.
            if (((ParagraphIntrinsicInfo) entry).intrinsics.hasStaleResolvedFonts()) {
                return true;
            }
        }
        return false;
    }
}
