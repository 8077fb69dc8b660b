package unnamed;

import android.util.SparseBooleanArray;

/**
 * A set of int flags: a holds the flags set; get(index) is the flag at an
 * index in ascending order. Equal when the same flags are set.
 */
public final class FlagSet {
    public final SparseBooleanArray a;

    public FlagSet(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int get(int index) {
        return a.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagSet)) {
            return false;
        }
        SparseBooleanArray that = ((FlagSet) other).a;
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
