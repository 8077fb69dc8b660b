package unnamed;

import android.util.SparseBooleanArray;

/**
 * A set of int flags under its short name: a holds the flags set; b(index) is the flag at an
 * index in ascending order. Equal when the same flags are set.
 */
public final class q81 {
    public final SparseBooleanArray a;

    public q81(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int b(int index) {
        return a.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof q81)) {
            return false;
        }
        SparseBooleanArray that = ((q81) other).a;
        if (a.size() != that.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.keyAt(i) != that.keyAt(i) || a.valueAt(i) != that.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = a.size();
        for (int i = 0; i < a.size(); i++) {
            h = h * 31 + a.keyAt(i);
        }
        return h;
    }
}
