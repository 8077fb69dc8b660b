/*
 * A Comparator whose ordering is picked by variant; only variant 7 is defined, and any other
 * variant throws on its first comparison.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Comparator;

/**
 * Comparators that order by a key taken from each item (Kotlin's compareBy), one class for all;
 * variant picks the key. 7: an ApplicationExitInfo by its timestamp, oldest first (ExceptionLogStore
 * records unseen exits in the order they happened).
 */
public final class KeySelectorLambda implements Comparator<Object> {
    public final int variant;

    public KeySelectorLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.variant) {
            case 7:
                // Long.compare avoids the overflow that subtracting two timestamps could cause; an
                // argument that is not an ApplicationExitInfo fails the cast.
                return Long.compare(((ApplicationExitInfo) a).getTimestamp(), ((ApplicationExitInfo) b).getTimestamp());
            default:
                throw new IllegalStateException("no key for variant " + this.variant);
        }
    }
}
