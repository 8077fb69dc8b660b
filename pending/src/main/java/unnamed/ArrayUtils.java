package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers (fill a range with null, copyInto as the callers pass it, a list of ints as an
 * int[], an array as "[a, b]") and, as an instance, the base of PDF attribute objects: a
 * dictionary wrapper (PdfDictionaryWrapper, which it extends) that reports a changed value to
 * its owner's onChanged action when old and new differ.
 */
public abstract class ArrayUtils extends PdfDictionaryWrapper {
    /** Run after an attribute of this object changed value; null for none. */
    public Action onChanged;

    public ArrayUtils() {
    }

    public ArrayUtils(AttributeSource dictionary) {
        super(dictionary);
    }

    public AttributeSource getDictionary() {
        return dictionary;
    }

    /** Tells the owner that a value changed from old to value, unless both are equal. */
    public void notifyChanged(Object old, Object value) {
        if (onChanged != null && !EqualityUtils.areEqual(old, value)) {
            onChanged.invoke();
        }
    }

    public void notifyAttributeChanged(Object old, Object value) {
        notifyChanged(old, value);
    }

    public static void clear(Object[] items, int from, int to) {
        Arrays.fill(items, from, to, null);
    }

    public static int[] copyInto(int destOffset, int start, int end, int[] src, int[] dst) {
        return ArrayOps.copyInto(destOffset, start, end, src, dst);
    }

    public static int[] toIntArray(List items) {
        int[] out = new int[items.size()];
        for (int i = 0; i < out.length; i++) out[i] = ((Number) items.get(i)).intValue();
        return out;
    }

    /** The items as "[a, b]", or "null" for no array. */
    public static String formatArray(Object[] items) {
        return Arrays.toString(items);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
