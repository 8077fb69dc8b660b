/*
 * Wraps one ArrayList, items, that serves in several roles depending on the constructor and
 * methods used. As a TimestampIndex it holds CueEntry objects in ascending start order, kept so by
 * insert, and answers next and previous timestamp, active cue and trimming queries. As a path
 * builder it appends move, line, curve and close commands, exposed through nodes. The String
 * constructor fills it with TextLine rows, removeEntry and buildStrings treat it as alternating
 * name and value strings, and spreadAll and eachCount add and count arbitrary objects. Methods
 * cast elements to their role's type, so mixing roles in one instance throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class PathBuilder implements TimestampIndex {
    public final int type;
    public ArrayList items;

    public PathBuilder(byte b, int capacity) {
        this.type = capacity;
        // The int argument is stored as type and sizes the list: capacity 20 for type 1, 32 for
        // type 2, and the default capacity otherwise.
        switch (capacity) {
            case 1:
                this.items = new ArrayList(20);
                break;
            case 2:
                this.items = new ArrayList(32);
                break;
            case 5:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    @Override
    public long nextTimestamp(long timeUs) {
        // Example with entries [0,5) and [10, no end): time 3 returns 5, time 7 returns 10, and
        // time 12 returns Long.MIN_VALUE because the last entry's end is the sentinel
        // -9223372036854775807.
        if (this.items.isEmpty()) {
            return Long.MIN_VALUE;
        }
        long j = ((CueEntry) this.items.get(0)).startTimeUs;
        if (timeUs < j) {
            return ((CueEntry) this.items.get(0)).startTimeUs;
        }
        int i = 1;
        while (i < this.items.size()) {
            long j2 = ((CueEntry) this.items.get(i)).startTimeUs;
            if (timeUs < j2) {
                CueEntry previous = (CueEntry) this.items.get(i - 1);
                long j3 = previous.endTimeUs;
                // The previous entry's end counts only when it is set, lies after timeUs and comes
                // before the next start; otherwise the next start is returned.
                return (j3 == -9223372036854775807L || j3 <= timeUs || j3 >= j2) ? j2 : j3;
            }
            i++;
        }
        CueEntry last = (CueEntry) StateFlows.last(this.items);
        long j4 = last.endTimeUs;
        if (j4 == -9223372036854775807L || timeUs >= j4) {
            return Long.MIN_VALUE;
        }
        return j4;
    }

    @Override
    public boolean insert(TimestampEntry timestampEntry, long j) {
        CueEntry entry = (CueEntry) timestampEntry;
        long j2 = entry.startTimeUs;
        // A start equal to the sentinel -9223372036854775807 is rejected through
        // ContentComponents.checkArgument, but the end may be the sentinel.
        ContentComponents.checkArgument(j2 != -9223372036854775807L);
        long j3 = entry.endTimeUs;
        boolean z = false;
        // The result starts true when the new entry is active at j, meaning it starts at or before
        // j and its end is unset or after j.
        if (j2 <= j && (j3 == -9223372036854775807L || j < j3)) {
            z = true;
        }
        // Insert after the last entry that starts no later than the new one.
        for (int size = this.items.size() - 1; size >= 0; size--) {
            if (j2 >= ((CueEntry) this.items.get(size)).startTimeUs) {
                this.items.add(size + 1, entry);
                return z;
            }
            if (((CueEntry) this.items.get(size)).startTimeUs <= j) {
                z = false;
            }
        }
        this.items.add(0, entry);
        return z;
    }

    @Override
    public ImmutableList entryAt(long timeUs) {
        // The indexAfter call counts the entries that started at or before timeUs, so the entry
        // just before that index is the latest one to have started.
        int indexAfter = indexAfter(timeUs);
        if (indexAfter == 0) {
            IndexedListView emptyIterator = ImmutableList.EMPTY_ITERATOR;
            return ArrayBackedList.EMPTY;
        }
        CueEntry entry = (CueEntry) this.items.get(indexAfter - 1);
        long j = entry.endTimeUs;
        // An entry whose set end is at or before timeUs has finished, so the empty list is
        // returned; an entry with the sentinel end stays active indefinitely.
        if (j != -9223372036854775807L && timeUs >= j) {
            IndexedListView emptyIterator2 = ImmutableList.EMPTY_ITERATOR;
            return ArrayBackedList.EMPTY;
        }
        return entry.cues;
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public long previousTimestamp(long timeUs) {
        // With [0,5) and [10, no end), time 3 returns 0, time 7 returns 5, and times 10 and 12
        // both return 10.
        if (this.items.isEmpty() || timeUs < ((CueEntry) this.items.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        int i2 = 1;
        while (i2 < this.items.size()) {
            long j2 = ((CueEntry) this.items.get(i2)).startTimeUs;
            if (timeUs == j2) {
                return j2;
            }
            if (timeUs < j2) {
                CueEntry previous = (CueEntry) this.items.get(i2 - 1);
                long j3 = previous.endTimeUs;
                return (j3 == -9223372036854775807L || j3 > timeUs) ? previous.startTimeUs : j3;
            }
            i2++;
        }
        CueEntry last = (CueEntry) StateFlows.last(this.items);
        long j4 = last.endTimeUs;
        if (j4 == -9223372036854775807L || timeUs < j4) {
            return last.startTimeUs;
        }
        return j4;
    }

    @Override
    public void removeBefore(long timeUs) {
        // Example: starts 0, 4, 8 with ends 3, 6, 9 at time 5 gives indexAfter 2; the entry at 4
        // ends at 6, so it is kept and only the first entry is removed.
        int indexAfter = indexAfter(timeUs);
        if (indexAfter == 0) {
            return;
        }
        long j = ((CueEntry) this.items.get(indexAfter - 1)).endTimeUs;
        // Keep the last started entry while it has no end or is still active.
        if (j == -9223372036854775807L || j >= timeUs) {
            indexAfter--;
        }
        this.items.subList(0, indexAfter).clear();
    }

    public void spreadAll(Object obj) {
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    this.items.ensureCapacity(this.items.size() + objArr.length);
                    Collections.addAll(this.items, objArr);
                    return;
                }
                return;
            }
            // Collection is checked before Iterable so that it goes through a single addAll call;
            // a bare Iterator is drained and left exhausted.
            if (obj instanceof Collection) {
                this.items.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                for (Object obj2 : (Iterable) obj) {
                    this.items.add(obj2);
                }
                return;
            }
            if (obj instanceof Iterator) {
                Iterator it = (Iterator) obj;
                while (it.hasNext()) {
                    this.items.add(it.next());
                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    public void addCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.items.add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void addClose() {
        this.items.add(ClosePath.INSTANCE);
    }

    public void addRelativeCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.items.add(new RelativeCurveTo(x1, y1, x2, y2, x3, y3));
    }

    public int indexAfter(long timeUs) {
        // The linear scan relies on ascending start order and returns the first index whose start
        // is after timeUs, or the list size when there is none.
        for (int i = 0; i < this.items.size(); i++) {
            if (timeUs < ((CueEntry) this.items.get(i)).startTimeUs) {
                return i;
            }
        }
        return this.items.size();
    }

    public void addRelativeVerticalTo(float dy) {
        this.items.add(new RelativeVerticalTo(dy));
    }

    public void addRelativeHorizontalTo(float dx) {
        this.items.add(new RelativeHorizontalTo(dx));
    }

    public void addHorizontalTo(float x) {
        this.items.add(new HorizontalTo(x));
    }

    public void addRelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        this.items.add(new RelativeQuadTo(dx1, dy1, dx2, dy2));
    }

    public void addLineTo(float x, float y) {
        this.items.add(new LineTo(x, y));
    }

    public HeaderBlock buildStrings() {
        // Every element must be a String, or toArray into a String array throws
        // ArrayStoreException.
        return new HeaderBlock((String[]) this.items.toArray(new String[0]));
    }

    public void addVerticalTo(float y) {
        this.items.add(new VerticalTo(y));
    }

    public void addMoveTo(float x, float y) {
        this.items.add(new MoveTo(x, y));
    }

    public void removeEntry(String str) {
        // Names sit at even indices and are compared ignoring case. Both removes use i because the
        // value shifts into the name's place, and i -= 2 cancels the loop step so the pair that
        // now sits at i is checked too.
        for (int i = 0; i < this.items.size(); i += 2) {
            if (str.equalsIgnoreCase((String) this.items.get(i))) {
                this.items.remove(i);
                this.items.remove(i);
                i -= 2;
            }
        }
    }

    public void addRelativeLineTo(float dx, float dy) {
        this.items.add(new RelativeLineTo(dx, dy));
    }

    public void addQuadTo(float x1, float y1, float x2, float y2) {
        this.items.add(new QuadTo(x1, y1, x2, y2));
    }

    public PathBuilder(int initialCapacity) {
        this.type = 7;
        this.items = new ArrayList(initialCapacity);
    }

    public PathBuilder(int capacity, ArrayList items) {
        this.type = capacity;
        // The given list is used directly rather than copied, so later changes made through either
        // reference are shared.
        this.items = items;
    }

    /**
     * Types 4 and 6 (ReadingStatsLoader's tag lists) group items by themselves: how many times each
     * item occurs, in first-seen order.
     */
    public java.util.Map eachCount() {
        java.util.LinkedHashMap counts = new java.util.LinkedHashMap();
        for (Object item : this.items) {
            Integer seen = (Integer) counts.get(item);
            counts.put(item, seen == null ? 1 : seen + 1);
        }
        return counts;
    }

    public PathBuilder(String str) {
        this.type = 3;
        // Tabs become spaces before the split, and empty lines become a single space. String.split
        // drops trailing empty strings, so trailing line breaks add no rows, while an empty input
        // still yields one row.
        String replaced = str.replace('\t', ' ');
        String[] lines = replaced.split("\\r\\n|\\n|\\r|\\u2028|\\u2029");
        this.items = new ArrayList(lines.length);
        for (String str2 : lines) {
            if (str2.length() == 0) {
                str2 = " ";
            }
            this.items.add(new TextLine(str2));
        }
    }

    /**
     * The path commands as the vector icon builders read them: a live view of items (the icon
     * builders construct this class with type 2 and only append path commands).
     */
    public final java.util.List nodes = new java.util.AbstractList() {
        @Override
        public Object get(int index) {
            // Each call reads items at that moment, so commands appended later appear;
            // AbstractList makes add and set throw UnsupportedOperationException.
            return PathBuilder.this.items.get(index);
        }

        @Override
        public int size() {
            return PathBuilder.this.items.size();
        }
    };

    public void moveTo(float x, float y) {
        // These camel-case methods are aliases for the add methods; horizontalLineRelative and
        // horizontalLineToRelative append the same command, and so do the two vertical relative
        // forms.
        addMoveTo(x, y);
    }

    public void lineTo(float x, float y) {
        addLineTo(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        addRelativeLineTo(dx, dy);
    }

    public void horizontalLineTo(float x) {
        addHorizontalTo(x);
    }

    public void horizontalLineToRelative(float dx) {
        addRelativeHorizontalTo(dx);
    }

    public void horizontalLineRelative(float dx) {
        addRelativeHorizontalTo(dx);
    }

    public void verticalLineTo(float y) {
        addVerticalTo(y);
    }

    public void verticalLineToRelative(float dy) {
        addRelativeVerticalTo(dy);
    }

    public void verticalLineRelative(float dy) {
        addRelativeVerticalTo(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        addCubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        addRelativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** A cubic whose first control point mirrors the previous cubic's second one. */
    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        this.items.add(new PathCommand.Op(PathCommand.Op.REFLECTIVE_CUBIC, false, x2, y2, x3, y3));
    }

    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        // Same command kind as reflectiveCurveTo, differing only in passing true as the second
        // argument.
        this.items.add(new PathCommand.Op(PathCommand.Op.REFLECTIVE_CUBIC, true, dx2, dy2, dx3, dy3));
    }

    public void close() {
        addClose();
    }
}
