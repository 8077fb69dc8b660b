/*
 * Gathers unrelated static helpers used across the reader's screens. It holds the intent that
 * opens the stats screen, map equality, a byte-range bounds check, a node's bounds in root
 * coordinates, and the selected-books action-row item. It also carries shared arrangement
 * constants under several names. Nothing here holds mutable state, and the arrangement fields are
 * plain aliases that other screens read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.ui.home.BookStatsActivity;

import java.util.Map;

/**
 * A merged static class: the intent that opens a book's reading stats, map equality helpers,
 * the bounds check of byte ranges, and the DELETED marker of sparse arrays.
 */
public final class StatsIntents {
    /** A node's own rectangle (0, 0 to its size) mapped to root coordinates. */
    public static UpdateInfo boundsInRoot(FocusState node) {
        // The size packs the width into the high 32 bits and the height into the low 32 bits, each
        // as an int.
        long size = node.n();
        float width = (float) (int) (size >> 32);
        float height = (float) (int) size;
        long topLeft = node.getOffset(0L);
        // The bottom-right corner is packed the same way but as raw float bits. The mask stops a
        // negative height's sign from spilling into the width half. For example, a 100×40 node
        // maps the points (0,0) and (100,40).
        long bottomRight = node.getOffset(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
        float x1 = Float.intBitsToFloat((int) (topLeft >> 32));
        float y1 = Float.intBitsToFloat((int) topLeft);
        float x2 = Float.intBitsToFloat((int) (bottomRight >> 32));
        float y2 = Float.intBitsToFloat((int) bottomRight);
        // min and max keep left ≤ right and top ≤ bottom even if the mapping flips an axis.
        return new UpdateInfo(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2));
    }

    /**
     * An item of the selected books' action row (ActionMenuInvoker tag 0: 移动/分享/删除/更多): the icon above its
     * label in color, an equal share of the row's width; a tap runs onClick. The reader bar's button
     * (ActivityFinder.barButton) with a vector icon.
     */
    public static void menuItem(int changed, long color, Action onClick, Composer composer, ImageVector icon, String label) {
        // The replace group opened here must be closed at the end of the method. ScreenKit.end
        // closes the column opened on the next line, so the two calls must stay paired and in this
        // order.
        composer.startReplaceGroup(-1598630220);
        // A weight of 1 on every item gives each an equal share of the row. The clickable modifier
        // is enabled and runs onClick.
        ScreenKit.centeredColumn(composer, ScreenKit.clickable(SizeModifiers.withWeight(ScreenKit.BASE, 1.0f), onClick, true), 2.0f);
        // The icon and the label are drawn in the same color, so a disabled or highlighted look
        // needs only a different color passed in.
        IconViews.vectorIcon(icon, label, SizeModifiers.size(ScreenKit.BASE, 22.0f), color, composer, 0, 0);
        ScreenKit.text(composer, label, null, color, 12.0f, null, 1);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /** Marks a removed slot in a sparse array (the slot counts as empty). */
    public static final Object DELETED = new Object();

    /** A column's default vertical arrangement (top), under the name ReaderMenuContent uses. */
    public static final VerticalArrangement Vertical = Arrangements.VERTICAL;
    /** A column's top and a row's start arrangement, under the names the note and bookmark panels use. */
    public static final VerticalArrangement top = Arrangements.TOP;
    /**
     * This is the same arrangement as emptyKey below. The names exist so each screen can import
     * the one it uses.
     */
    public static final HorizontalArrangement start = Arrangements.START;
    /** The same defaults under the names the stats header column (defaultKey) and its label row (emptyKey) use. */
    public static final VerticalArrangement defaultKey = Arrangements.TOP;
    public static final HorizontalArrangement emptyKey = Arrangements.START;
    /**
     * The centred arrangement (Arrangement.Center: children packed in the middle of the main axis)
     * and the start one, under the names the import-progress screen and the lazy row defaults use;
     * CENTER_END is the centred arrangement as the flag-54 (explicitly given) column and row calls
     * pass it with a centred cross alignment.
     */
    public static final HorizontalArrangement CENTER = HorizontalArrangement.CENTER;
    /** Row and column arrangements under the names the stats and menu screens use (Arrangements' ones). */
    public static final HorizontalArrangement ROW_ARRANGEMENT = Arrangements.ROW_ARRANGEMENT, rowArrangement = Arrangements.rowArrangement;
    public static final VerticalArrangement columnArrangement = Arrangements.columnArrangement;
    /** A stats metric's column (label over value in a fixed height): centred in its height. */
    public static final HorizontalArrangement metricArrangement = HorizontalArrangement.CENTER;
    /** Children 6 dp apart. */
    public static final HorizontalArrangement gapSix = HorizontalArrangement.spacedBy(6.0f);
    public static final HorizontalArrangement START = HorizontalArrangement.START;
    public static final HorizontalArrangement CENTER_END = HorizontalArrangement.CENTER;

    private StatsIntents() {
    }

    /** Opens BookStatsActivity for the book; fromReader tells it where it was opened from. */
    public static Intent createBookStatsIntent(Context context, String bookId, boolean fromReader) {
        // The extras are stored under these exact key strings. Renaming either one changes what
        // the opened activity receives.
        return new Intent(context, BookStatsActivity.class)
                .putExtra("book_id", bookId)
                .putExtra("from_reader", fromReader);
    }

    /** Throws when [offset, offset + count) does not lie within [0, size). */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        // OR-ing the two values is negative if either is negative. Using size - offset < count
        // instead of offset + count > size avoids overflow. For example, size 10, offset 8, count
        // 3 gives 2 < 3 and throws, while offset 10 with count 0 passes.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /** Map equality: obj is a map with the same entries. */
    public static boolean mapEquals(Object obj, Map map) {
        // The same instance is equal without comparing any entries.
        if (obj == map) return true;
        if (!(obj instanceof Map)) return false;
        // Comparing entry sets makes equality depend only on the key-value pairs, never on
        // iteration order or the map's class.
        return map.entrySet().equals(((Map) obj).entrySet());
    }

    /**
     * This is a plain alias of mapEquals, so the two can never disagree.
     */
    public static boolean isEqual(Object obj, Map map) {
        return mapEquals(obj, map);
    }
}
