/*
 * Wraps a SparseBooleanArray and compares instances by its keys and values. get reads the key at a
 * position, equals walks both arrays position by position, and hashCode mixes the size with each
 * key.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * A set of int flags: flags holds the flags set; get(index) is the flag at an
 * index in ascending order. Equal when the same flags are set.
 */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int get(int index) {
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagSet)) {
            return false;
        }
        SparseBooleanArray that = ((FlagSet) other).flags;
        if (flags.size() != that.size()) {
            return false;
        }
        for (int i = 0; i < flags.size(); i++) {
            // SparseBooleanArray keeps keys in ascending order, so a position-by-position walk
            // matches sets whatever their insertion order. A key stored with false still counts
            // and must match.
            if (flags.keyAt(i) != that.keyAt(i) || flags.valueAt(i) != that.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = flags.size();
        for (int i = 0; i < flags.size(); i++) {
            // Values are left out of the hash, so arrays that differ only in a value hash alike;
            // equals still tells them apart.
            h = h * 31 + flags.keyAt(i);
        }
        return h;
    }
}
