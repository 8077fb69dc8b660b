/*
 * Growable list of primitive longs backed by an array whose first size slots are in use; equality,
 * hashing and text all look only at those slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size;

    public LongList() {
        this(16);
    }

    public LongList(int initialCapacity) {
        int cap = initialCapacity;
        // A capacity of 0 shares the EmptyArrays.LONGS array instead of allocating one, and the
        // first add grows it.
        this.elements = cap == 0 ? EmptyArrays.LONGS : new long[cap];
    }

    public final void add(long value) {
        int required = this.size + 1;
        long[] arr = this.elements;
        if (arr.length < required) {
            // Grows by half or to the required size, whichever is larger: 16 full slots become 24,
            // and an empty array becomes 1.
            int newCap = Math.max(required, (arr.length * 3) / 2);
            this.elements = Arrays.copyOf(arr, newCap);
        }
        this.elements[this.size] = value;
        this.size++;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof LongList)) {
            return false;
        } else {
            LongList other = (LongList) o;
            // Capacity is ignored, so lists with different array lengths but the same first size
            // elements are equal.
            if (other.size != this.size) {
                return false;
            } else {
                long[] a = this.elements;
                long[] b = other.elements;
                IntRange range = MathUtils.until(0, this.size);
                int start = range.first;
                int end = range.last;
                if (start <= end) {
                    while (true) {
                        long o1ElementI = a[start];
                        long o2ElementI = b[start];
                        if ((o1ElementI != o2ElementI ? 0 : 1) == 0) {
                            return false;
                        }

                        if (start == end) {
                            break;
                        }

                        start++;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        long[] arr = this.elements;
        long result = 0L;
        int i = 0;
        int size = this.size;
        while (i < size) {
            long element = arr[i];
            // Each element adds 31 times its hash to a long that is truncated to int at the end;
            // since only the used slots count, equal lists hash equally.
            result += 31 * Long.hashCode(element);
            i++;
        }

        return (int) result;
    }

    @Override
    public final String toString() {
        StringBuilder sB = new StringBuilder();
        sB.append((CharSequence) "[");

        long[] arr = this.elements;
        int size = this.size;
        int i = 0;

        // Prints as [1, 2, 3]; an empty list prints [].
        while (true) {
            if (i >= size) {
                sB.append((CharSequence) "]");
                break;
            }

            long element = arr[i];
            if (i == -1) {
                sB.append((CharSequence) "...");
                break;
            }

            if (i != 0) {
                sB.append((CharSequence) ", ");
            }

            sB.append(element);
            i++;
        }

        return sB.toString();
    }
}
