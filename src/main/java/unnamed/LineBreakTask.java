/*
 * Runs text layout for a list of LineInfo entries and posts the resulting blocks back to the
 * LayoutEngine as LayoutCallback objects. With autoFit set and a chunked block style, it first
 * lays out a window of lines around the entry whose key matches and posts that with mode 0, then
 * lays out every line and posts with mode 1. Both passes share one copy of spanMap and the same
 * two paints.
 */
package unnamed;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LineBreakTask implements Runnable {
    public final boolean autoFit;

    public final String key;

    public final boolean hyphenate;

    public final List lines;

    public final LayoutEngine view;

    public final int width;

    public final TextBlockStyle block;

    public final int maxLines;

    public final Map spanMap;

    public LineBreakTask(TextBlockStyle block, Map spanMap, boolean autoFit, LayoutEngine view, List lines, String key, int width, int maxLines, boolean hyphenate) {
        this.block = block;
        this.spanMap = spanMap;
        this.autoFit = autoFit;
        this.view = view;
        this.lines = lines;
        this.key = key;
        this.width = width;
        this.maxLines = maxLines;
        this.hyphenate = hyphenate;
    }

    @Override
    public final void run() {
        TextBlockStyle block = this.block;
        TextPaint paint = TextPaintFactory.createPaint(block, false);
        TextPaint paintAlt = TextPaintFactory.createPaint(block, true);
        HashMap hashMap = new HashMap(spanMap);
        boolean autoFit = this.autoFit;
        LayoutEngine layoutEngine = this.view;
        List lines = this.lines;
        int width = this.width;
        List visible;
        if (autoFit && block.chunked) {
            int visibleHeight = layoutEngine.getVisibleHeight();
            float charWidth = block.charWidth;
            float lineHeight = block.lineHeight;
            if (lines.size() > 1) {
                Iterator iterator = lines.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((LineInfo) iterator.next()).key.equals(key)) {
                        break;
                    }
                    index++;
                }
                // An unmatched key leaves index at -1 and found null, so the window is anchored at
                // the first line.
                Integer found = index;
                if (index < 0) {
                    found = null;
                }
                int end;
                if (found != null) {
                    end = found;
                } else {
                    end = 0;
                }
                // Character width and line height are floored at 1 before dividing, and the
                // resulting columns and rows are each at least 1.
                float columns = width / (charWidth < 1.0F ? 1.0F : charWidth);
                if (columns < 1.0F) {
                    columns = 1.0F;
                }
                float rows = visibleHeight / (lineHeight < 1.0F ? 1.0F : lineHeight);
                // The budget is 90% of the characters that fit on screen, at least 120. Example:
                // width 1000, charWidth 10, visibleHeight 800 and lineHeight 20 give 100 columns,
                // 40 rows and a budget of round(40 * 100 * 0.9) = 3600.
                int budget = MathUtil.roundToInt((rows < 1.0F ? 1.0F : rows) * columns * 0.9F);
                if (budget < 120) {
                    budget = 120;
                }
                // Widen the slice around the current line: backwards up to one budget, forwards up to three.
                int start = end;
                int before = 0;
                // Each step lowers start and adds the height of the newly included line, stopping
                // at index 0 or once the total reaches the budget.
                for (; start > 0 && before < budget; start--, before += LayoutEngine.blockHeight((LineInfo) lines.get(start), budget, columns)) {}
                // The anchor line's own height starts the forward total, which may reach three
                // budgets before end stops, and end never passes the last index.
                int after = LayoutEngine.blockHeight((LineInfo) lines.get(end), budget, columns);
                int limit = budget * 3;
                for (; end < lines.size() - 1 && after < limit; end++, after += LayoutEngine.blockHeight((LineInfo) lines.get(end), budget, columns)) {}
                visible = lines.subList(start, end + 1);
            } else {
                visible = lines;
            }
        } else {
            visible = lines;
        }
        int maxLines = this.maxLines;
        boolean hyphenate = this.hyphenate;
        // The partial pass runs only when the window dropped lines; a null from buildBlocks
        // returns at once, so the full pass is skipped as well.
        if (visible.size() < lines.size()) {
            Pair2 ce = LayoutEngine.buildBlocks(block, maxLines, layoutEngine, hashMap, width, paintAlt, paint, visible);
            if (ce == null) {
                return;
            }
            layoutEngine.post(new LayoutCallback(maxLines, layoutEngine, ce, hyphenate, 0));
        }
        Pair2 buildBlocks = LayoutEngine.buildBlocks(block, maxLines, layoutEngine, hashMap, width, paintAlt, paint, lines);
        if (buildBlocks == null) {
            return;
        }
        layoutEngine.post(new LayoutCallback(maxLines, layoutEngine, buildBlocks, hyphenate, 1));
    }
}
