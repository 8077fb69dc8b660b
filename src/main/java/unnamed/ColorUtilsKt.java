/*
 * Static helpers with no shared state. painter forwards to ImagePainter.remember, and the clamp
 * overloads pin a value into [min, max], rejecting an inverted range; coerceIn only delegates to
 * clamp. rangeUntil turns an exclusive end into an inclusive IndexRange end, and isValidHex checks
 * a '#'-prefixed hex string. withExtraComparator builds a lazily filtered view over another set,
 * and hashCodeOfSet sums element hashes the way Set.hashCode is defined.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Small helpers filed under one name: painter (the painter of an R.drawable resource,
 * painterResource), clamp/coerceIn (a value within bounds), rangeUntil (start until end as an
 * IndexRange), isValidHex (a "#RRGGBB" or "#AARRGGBB" colour), withExtraComparator (a live view of
 * the elements of a set that the predicate accepts) and hashCodeOfSet (a set's hash, the sum of
 * its elements' hashes).
 */
public final class ColorUtilsKt {
    /**
     * Only statics live here, so the constructor stays private and is never called.
     */
    private ColorUtilsKt() {
    }

    public static Painter painter(int id, int changed, Composer composer) {
        // id, changed and composer pass straight through, and whatever ImagePainter.remember
        // returns is the result.
        return ImagePainter.remember(id, changed, composer);
    }

    public static float clamp(float value, float min, float max) {
        // Equal bounds are allowed: min == max returns that bound. Only min > max throws, and it
        // does so before value is looked at.
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        // clamp(5f, 0f, 3f) gives Math.min(5, 3) = 3 and clamp(-1f, 0f, 3f) gives 0. A NaN value
        // fails the < test, and Math.min then returns NaN, so NaN comes back unchanged.
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(Float value, float min, float max) {
        // A null Float throws NullPointerException on unboxing, before any range check.
        return clamp(value.floatValue(), min, max);
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        // Same rule as the float form: clamp(7, 0, 5) gives 5 and clamp(-2, 0, 5) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceIn(int value, int min, int max) {
        // Only another name for clamp, with the same exception on an inverted range.
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static IndexRange rangeUntil(int start, int end) {
        // end is exclusive, so rangeUntil(2, 5) gives IndexRange(2, 4), and rangeUntil(3, 3) gives
        // IndexRange(3, 2), whose end lies below its start.
        return new IndexRange(start, end - 1);
    }

    public static boolean isValidHex(String text) {
        // Only lengths 7 (#RRGGBB) and 9 (#AARRGGBB) pass this gate; null, a missing '#' or any
        // other length fails at once.
        if (text == null || !text.startsWith("#") || (text.length() != 7 && text.length() != 9)) return false;
        for (int i = 1; i < text.length(); i++) {
            // Character.digit with radix 16 returns -1 for a non-hex character in either case, so
            // "#ff00AA" passes and "#GG0000" fails.
            if (Character.digit(text.charAt(i), 16) < 0) return false;
        }
        return true;
    }

    public static Set withExtraComparator(Set set, ElementPredicate predicate) {
        // The result is a view with nothing copied: every call re-reads set and predicate, so
        // later changes to set show through.
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Each iterator gets its own source iterator and its own look-ahead state, so two
                // iterations never disturb each other.
                Iterator source = set.iterator();
                return new Iterator() {
                    // next buffers the accepted element found ahead; ready says it has not yet
                    // been handed out.
                    Object next;
                    boolean ready;

                    @Override
                    public boolean hasNext() {
                        // The source advances only until one accepted item is buffered. Because
                        // ready stops the loop, repeated hasNext calls skip nothing.
                        while (!ready && source.hasNext()) {
                            Object item = source.next();
                            if (predicate.apply(item)) {
                                next = item;
                                ready = true;
                            }
                        }
                        return ready;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) throw new NoSuchElementException();
                        // Clearing ready lets the next hasNext search past the element just
                        // returned.
                        ready = false;
                        return next;
                    }
                };
            }

            @Override
            public int size() {
                // Each call walks the whole backing set and counts matches, so size costs a full
                // pass every time.
                int n = 0;
                for (Object item : set) {
                    if (predicate.apply(item)) n++;
                }
                return n;
            }
        };
    }

    public static int hashCodeOfSet(Object set) {
        int hash = 0;
        // The cast throws ClassCastException for a non-Iterable. Null elements add 0, and int
        // addition wraps on overflow.
        for (Object item : (Iterable) set) {
            hash += item == null ? 0 : item.hashCode();
        }
        return hash;
    }
}
