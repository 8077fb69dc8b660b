/*
 * Static utilities for the reader's text. createStaticLayout builds one paragraph's layout from a
 * copy of the paint. chapterKey turns a chapter's paragraphs, style and width into a string, so
 * equal inputs map to the same stored height.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

/**
 * Helpers of the reader's text layout: the StaticLayout of one paragraph, the key a chapter's
 * laid-out height is stored under, and the column measure policy under a screen's name.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** A paragraph's layout at the given width and text size; justified lines on API 26+. */
    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, float textSize,
            boolean justify, boolean includePad) {
        // The paint is copied, so setting the text size leaves the caller's paint unchanged.
        TextPaint sized = new TextPaint(paint);
        sized.setTextSize(textSize);
        // The width is clamped to at least 1, so a zero or negative width still yields a layout.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), sized, Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(includePad)
                .setLineSpacing(0.0f, 1.0f);
        if (justify && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        return builder.build();
    }

    /**
     * The key of a chapter's height: the chapter's paragraphs (ids and texts), every style value
     * that changes the height, and the width.
     */
    public static String chapterKey(List paragraphs, LayoutStyle style, int width) {
        int hash = 1;
        // chapter stays -1 for an empty list; otherwise it ends as the last paragraph's
        // chapterIndex.
        int chapter = -1;
        for (Object item : paragraphs) {
            Paragraph paragraph = (Paragraph) item;
            chapter = paragraph.chapterIndex;
            // The combined hash depends on paragraph order, and a null text adds 0.
            hash = hash * 31 + paragraph.id.hashCode();
            hash = hash * 31 + (paragraph.text != null ? paragraph.text.hashCode() : 0);
        }
        // Example: chapter 3 with 12 paragraphs at width 1080 starts as c3-n12-h followed by the
        // hex hash and -w1080, so a change in width or any listed style field gives a new key.
        return "c" + chapter + "-n" + paragraphs.size() + "-h" + Integer.toHexString(hash)
                + "-w" + width + "-ts" + style.textSize + "-tt" + style.titleTextSize
                + "-fi" + style.firstLineIndent + "-ps" + style.paragraphSpacing + "-cs" + style.chapterEndSpacing
                + "-j" + (style.justify ? 1 : 0) + "-tf" + (style.typeface != null ? style.typeface.hashCode() : 0);
    }

    /** The column measure policy for the arrangement and alignment, remembered in composition. */
    public static ColumnLayoutPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
