/*
 * Icons subtype over a public int array; getValueAt returns 0 for indexes at or past the end, but
 * a negative index still throws.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayWrapper2 extends Icons {
    public int[] values;

    @Override
    public final int getValueAt(int index) {
        int[] is = values;
        if (index < is.length) return is[index];
        return 0;
    }

    @Override
    public final String toString() {
        return IntArrayWrapper2.class.getName() + "[fds=" + Arrays.toString(values) + "]";
    }
}
