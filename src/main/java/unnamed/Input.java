/*
 * Lines are worked out lazily: lineAt extends a cached list of line starts only as far as the
 * asked line, and every public call first rereads the item count from the host, so a changed count
 * or slotsPerLine drops the cache. Only the line starts are kept; spans are asked again whenever a
 * line's items are listed. A line always takes at least one item, so the walk over lines always
 * moves forward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The span layout of lazy-grid content (made by its SlotHost): it splits the items into lines of
 * slotsPerLine cells from their spans, and gives the items of a line with their spans (lineAt) and
 * the span of one item (spanOf). An item's span is asked from its SlotEntry's span function with
 * this object as the scope (maxLineSpan, maxCurrentLineSpan) and clamped to 1..slotsPerLine; an
 * item whose span is too wide for what is left of a line starts the next one. totalSize is the
 * item count as of the last question.
 */
public final class Input {
    public final SlotHost host;
    public int slotsPerLine = 1;
    public int totalSize;
    /** The cells a span may take: the whole line, and what is left of the current one. */
    public int maxLineSpan;
    public int maxCurrentLineSpan;

    // First item of each line, as far as computed, for the slotsPerLine and item count they were
    // computed with.
    private final ArrayList<Integer> lineStarts = new ArrayList<>();
    /**
     * Starts at -1 so the first refresh sees a mismatch (the slot count there is at least 1) and
     * seeds the cache.
     */
    private int computedSlots = -1;
    private int computedSize = -1;

    public Input(SlotHost host) {
        this.host = host;
    }

    private Asn1InputStream intervals() {
        return this.host.getSlots();
    }

    /**
     * A null slot list counts as no items, and a slotsPerLine below 1 is treated as 1. The cache
     * is keyed only on the slot count and the item count, so other changes to the items keep the
     * old line starts.
     */
    private void refresh() {
        Asn1InputStream intervals = intervals();
        this.totalSize = intervals == null ? 0 : intervals.itemCount;
        int slots = Math.max(this.slotsPerLine, 1);
        if (slots != this.computedSlots || this.totalSize != this.computedSize) {
            this.lineStarts.clear();
            this.lineStarts.add(0);
            this.computedSlots = slots;
            this.computedSize = this.totalSize;
        }
    }

    /** The span of item index (used for its constraints). */
    public int spanOf(int index) {
        refresh();
        // Asked with the whole line free, so the result is the item's own span clamped to
        // 1..slotsPerLine, whatever line it lands on.
        return spanOf(index, this.computedSlots, this.computedSlots);
    }

    private int spanOf(int index, int lineSpan, int currentLineSpan) {
        // Set before the span function runs, because the function reads them back from this object
        // as its scope.
        this.maxLineSpan = lineSpan;
        this.maxCurrentLineSpan = currentLineSpan;
        Asn1InputStream intervals = intervals();
        Asn1InputStream.Interval interval = intervals.get(index);
        // An item whose entry has no span function, or whose function returns another type, gets
        // span 1; the function is given the index within its interval, not the global index.
        Object spanFunction = interval.value instanceof SlotEntry ? ((SlotEntry) interval.value).span : null;
        int span = 1;
        if (spanFunction instanceof Function2) {
            Object result = ((Function2) spanFunction).invoke(this, index - interval.startIndex);
            if (result instanceof ItemSpan) {
                span = ((ItemSpan) result).getCurrentLineSpan();
            } else if (result instanceof Long) {
                span = (int) (long) (Long) result;
            } else if (result instanceof Integer) {
                span = (Integer) result;
            }
        }
        // The clamp is against the whole line, not what is left of it: with 3 slots and 1 left, a
        // span of 2 stays 2 and lineItems then moves the item to the next line.
        return Math.max(1, Math.min(span, lineSpan));
    }

    /**
     * Line lineIndex: its first item (the item count past the last line) and the spans of its
     * items.
     */
    public FontFetchResult lineAt(int lineIndex) {
        refresh();
        int slots = this.computedSlots;
        // Fill in the line starts up to the asked line (or the end of the items).
        while (this.lineStarts.size() <= lineIndex
                && this.lineStarts.get(this.lineStarts.size() - 1) < this.totalSize) {
            int start = this.lineStarts.get(this.lineStarts.size() - 1);
            // Each line starts where the previous one's items end; lineItems takes at least one
            // item from any start below the count, so this loop cannot stall.
            this.lineStarts.add(start + lineItems(start, slots).size());
        }
        // A negative index, or one past the last line, gives the item count as its first item and
        // an empty span list.
        if (lineIndex < 0 || lineIndex >= this.lineStarts.size()) {
            return new FontFetchResult(this.totalSize, Collections.emptyList());
        }
        int first = this.lineStarts.get(lineIndex);
        return new FontFetchResult(first, lineItems(first, slots));
    }

    /** The spans of the items of the line that starts at item first. */
    private List lineItems(int first, int slots) {
        ArrayList spans = new ArrayList();
        // Cells taken so far on this line; each item's span is asked with slots - used as the
        // cells left.
        int used = 0;
        for (int index = first; index < this.totalSize; index++) {
            int span = spanOf(index, slots, slots - used);
            if (used + span > slots && used > 0) {
                break;
            }
            spans.add(new ItemSpan(span));
            used += span;
            if (used >= slots) {
                break;
            }
        }
        return spans;
    }
}
