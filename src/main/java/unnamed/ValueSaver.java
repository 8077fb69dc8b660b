/*
 * Converts saveable state to a storable form by variant, and screens values before they go into a
 * Bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

/**
 * The save step of a Saver and the check of what a saved-state registry accepts, chosen by
 * variant: 25 saves a ProgressState as its current index. canBeSaved tells whether a value can
 * go into a Bundle (null, primitives, strings, parcelables, serializables, arrays and lists of
 * them).
 */
public final class ValueSaver implements Function2 {
    public final int variant;

    public ValueSaver(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (variant) {
            case 25:
                // Reads the state's current index, which must hold an Integer, and stores only
                // that int, so index 3 saves as 3.
                return Integer.valueOf(((Integer) ((ProgressState) value).currentIndex.getValue()).intValue());
            default:
                throw new IllegalArgumentException("ValueSaver variant " + variant + " has no body");
        }
    }

    public boolean canBeSaved(Object value) {
        // Checks the common Bundle-storable leaf types first; null counts as saveable.
        if (value == null || value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Bundle || value instanceof Binder
                || value instanceof Size || value instanceof SizeF) {
            return true;
        }
        // Every Java array is Serializable, so arrays of any element type pass here, a String[] as
        // well as an int[].
        if (value instanceof Parcelable || value instanceof Serializable || value instanceof SparseArray) {
            return true;
        }
        return value.getClass().isArray() && value.getClass().getComponentType().isPrimitive();
    }
}
