/*
 * Wraps a SparseBooleanArray as a flag set that can be tested for one flag or for any of several,
 * and compared with another set by content.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * A set of int flags (the player's event flags): value holds the flags set. Two sets are equal
 * when they hold the same flags.
 */
public final class KeyMaterial {
    public final SparseBooleanArray value;

    public KeyMaterial(SparseBooleanArray value) {
        this.value = value;
    }

    public boolean contains(int flag) {
        // A flag absent from the array reads as false, so contains never fails for an unknown
        // flag.
        return value.get(flag);
    }

    /** True when any of the given flags is set. */
    public boolean matches(int... flags) {
        for (int flag : flags) {
            if (contains(flag)) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return value.size();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyMaterial) || ((KeyMaterial) other).size() != size()) {
            return false;
        }
        // With the sizes equal, finding every key of this array set in the other decides equality;
        // the values of this array are not read.
        for (int i = 0; i < value.size(); i++) {
            if (!((KeyMaterial) other).contains(value.keyAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
