/*
 * Builds a StaticLayout once in the constructor, then answers line queries against it, shifting
 * positions by any padding the layout adds when includePadding is set. lineCount is capped at
 * maxLines, and the line getters rely on it, so lines past the cap are never treated as shown.
 * getLineEnd hides ellipsized text, and getLineForOffset keeps its results within the shown lines.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * One paragraph laid out by an android StaticLayout (Compose's TextLayout): the layout, its line
 * count within maxLines, whether the text did not fit in maxLines (didExceedMaxLines), the extra
 * top and bottom padding (px), and line metrics that include that padding.
 */
public final class ParagraphTextLayout {
    public final Layout layout;
    public final TextUtils.TruncateAt ellipsize;
    public final int lineCount;
    public final boolean didExceedMaxLines;
    public final int topPadding;
    public final int bottomPadding;
    private LineEndHelper layoutHelper;

    public ParagraphTextLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
            TextDirectionHeuristic direction, TextUtils.TruncateAt ellipsize, int maxLines, float lineSpacingExtra,
            int justificationMode, boolean includePadding) {
        this.ellipsize = ellipsize;
        // A maxLines below 1 is raised to 1, so at least one line is always kept.
        int lines = maxLines < 1 ? 1 : maxLines;
        // A negative width is clamped to 0, both for the layout and for the ellipsis width.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setAlignment(alignment)
                .setTextDirection(direction)
                .setIncludePad(includePadding)
                .setLineSpacing(lineSpacingExtra, 1.0f)
                .setMaxLines(lines)
                .setEllipsize(ellipsize)
                .setEllipsizedWidth(Math.max(width, 0));
        // setJustificationMode exists only from API 26; older devices lay the text out
        // unjustified.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setJustificationMode(justificationMode);
        }
        StaticLayout built = builder.build();
        this.layout = built;
        // Only the first lines up to the cap count as shown.
        int count = Math.min(built.getLineCount(), lines);
        this.lineCount = count;
        // The text did not fit when lines were cut off, or the last line shown ends before the
        // text does or was ellipsized.
        boolean exceeded = built.getLineCount() > lines;
        if (!exceeded && count > 0) {
            int last = count - 1;
            exceeded = built.getEllipsisCount(last) > 0 || built.getLineEnd(last) < text.length();
        }
        this.didExceedMaxLines = exceeded;
        // A top padding of -4 from the layout becomes 4 here; positive values become 0.
        this.topPadding = Math.max(0, -built.getTopPadding());
        this.bottomPadding = Math.max(0, built.getBottomPadding());
    }

    public final LineEndHelper getLayoutHelper() {
        if (layoutHelper == null) {
            // Created on first use, then reused.
            layoutHelper = new LineEndHelper(layout);
        }
        return layoutHelper;
    }

    /** The paragraph's height: down to the last line's bottom plus both paddings. */
    public final int getHeight() {
        // No shown line means zero height, and it avoids asking the layout for line -1.
        if (lineCount == 0) {
            return 0;
        }
        return layout.getLineBottom(lineCount - 1) + topPadding + bottomPadding;
    }

    public final float getLineTop(int line) {
        return line == 0 ? 0.0f : layout.getLineTop(line) + topPadding;
    }

    public final float getLineBottom(int line) {
        float bottom = layout.getLineBottom(line) + topPadding;
        // Only the last shown line takes the bottom padding, which matches getHeight.
        return line == lineCount - 1 ? bottom + bottomPadding : bottom;
    }

    /** A line's end; an end-ellipsized line ends where its ellipsis starts. */
    public final int getLineEnd(int line) {
        // Only END ellipsizing is handled here; the ellipsis start is counted from the line start,
        // hence the sum.
        if (ellipsize == TextUtils.TruncateAt.END && layout.getEllipsisCount(line) > 0) {
            return layout.getLineStart(line) + layout.getEllipsisStart(line);
        }
        return layout.getLineEnd(line);
    }

    public final int getLineForOffset(int offset) {
        // Offsets on lines past the cap map to the last shown line; with no lines the result is 0.
        return Math.min(layout.getLineForOffset(offset), Math.max(0, lineCount - 1));
    }

    /**
     * How far the last line reaches left of the layout's 0 (italic overhang, letter spacing); the
     * other lines have none. Positions given in layout space are moved right by it.
     */
    public final float getHorizontalPadding(int line) {
        if (line != lineCount - 1) {
            return 0.0f;
        }
        // A negative left edge becomes a positive padding; a line that starts at or right of 0
        // gives 0.
        return Math.max(0.0f, -layout.getLineLeft(line));
    }
}
