/*
 * Stores rects as flat triples of longs. add appends one and returns its offset (0, 3, 6, and so
 * on). set rewrites the two edge words and leaves the flag word alone. bounds unpacks the edges
 * into an IntBounds.
 */
package unnamed;

import java.util.Arrays;

/**
 * The rects of tracked layout nodes, three longs each in values (a long[]): top-left and
 * bottom-right as packed ints (x high, y low), then a flag word whose top bits mark a pending
 * update to report.
 */
public final class RectBuffer {
    public Object values = new long[48];
    public int size;

    /** Appends a rect and gives its start index. */
    public int add(int left, int top, int right, int bottom, long flags) {
        long[] array = (long[]) values;
        // The buffer starts with room for 16 rects (48 longs) and doubles when the next three
        // slots don't fit, so the 17th add grows it to 96.
        if (size + 3 > array.length) {
            array = Arrays.copyOf(array, array.length * 2);
            values = array;
        }
        int index = size;
        set(index, left, top, right, bottom);
        array[index + 2] = flags;
        size += 3;
        return index;
    }

    public void set(int index, int left, int top, int right, int bottom) {
        long[] array = (long[]) values;
        // Masking top stops a negative value from sign-extending over left. For example, left 3
        // and top -1 pack to 0x00000003FFFFFFFF, and bounds reads back 3 from the high half and -1
        // from the low half.
        array[index] = (long) left << 32 | top & 0xffffffffL;
        array[index + 1] = (long) right << 32 | bottom & 0xffffffffL;
    }

    public IntBounds bounds(int index) {
        long[] array = (long[]) values;
        return new IntBounds((int) (array[index] >> 32), (int) array[index], (int) (array[index + 1] >> 32),
                (int) array[index + 1]);
    }
}
