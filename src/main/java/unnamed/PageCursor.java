/*
 * Paginates an android.text.Layout by line geometry: call layoutNext to set pageEnd for the page
 * at pageStart, read the page, then call advance before the next layoutNext.
 */
package unnamed;

import android.text.Layout;

/**
 * Walks a laid-out text page by page: pageStart..pageEnd is the current page (offsets);
 * layoutNext finds the end of the page that starts at pageStart (the last line that fits the
 * page height), advance moves to the next page, isBreakAt tells whether an offset starts a line.
 */
public final class PageCursor {
    public final Layout layout;
    public final int pageHeight;
    public int pageStart;
    public int pageEnd;

    public PageCursor(Layout layout, int pageHeight) {
        this.layout = layout;
        this.pageHeight = pageHeight;
    }

    public void layoutNext() {
        int length = layout.getText().length();
        if (pageStart >= length) {
            pageEnd = length;
            return;
        }
        int first = layout.getLineForOffset(pageStart);
        int top = layout.getLineTop(first);
        int last = first;
        while (last + 1 < layout.getLineCount() && layout.getLineBottom(last + 1) - top <= pageHeight) last++;
        pageEnd = layout.getLineEnd(last);
    }

    public boolean isBreakAt(int offset) {
        if (offset <= 0) return true;
        if (offset >= layout.getText().length()) return false;
        return layout.getLineStart(layout.getLineForOffset(offset)) == offset;
    }

    public void advance() {
        // The +1 keeps the cursor moving when pageEnd did not pass pageStart.
        pageStart = Math.max(pageEnd, pageStart + 1);
    }
}
