/*
 * Combines static array helpers with an abstract base for PDF attribute dictionaries. Each setter
 * reads the old child under the key, writes the new value through provide(), reads the child
 * again, and passes both to notifyChanged. notifyChanged runs onChanged only when the two differ.
 * Getters read through provide() and never notify. Key strings become AttributeKey names on every
 * call, and setStructureType writes its entry without notifying.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers (fill a range with null, copyInto as the callers pass it, a list of ints as an
 * int[], an array as "[a, b]") and, as an instance, the base of PDF attribute objects: a
 * dictionary wrapper (PdfDictionaryWrapper, which it extends) that reports a changed value to
 * its owner's onChanged action when old and new differ. The attribute accessors that table
 * attributes use (hasAttribute, get/set Int, String (a name), Text (a text string) and
 * StringArray (names) Attribute, setStructureType: the owner entry O) work on the dictionary,
 * as StructureElement's hasKey, getInt, setInt, getString, setString, setStringValue and
 * getStringArray do under their names.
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
        // A null onChanged means no listener; equal old and new values skip the call, so rewriting
        // the same value does not fire it.
        if (onChanged != null && !EqualityUtils.areEqual(old, value)) {
            onChanged.invoke();
        }
    }

    public void notifyAttributeChanged(Object old, Object value) {
        notifyChanged(old, value);
    }

    public boolean hasAttribute(String key) {
        return provide().getChild(key) != null;
    }

    public int getIntAttribute(String key, int defaultValue) {
        return provide().readInt(AttributeKey.of(key), null, defaultValue);
    }

    public void setIntAttribute(String key, int value) {
        // The old child must be read before the write; afterwards the key already holds the new
        // value, and the comparison could never see a change.
        ChainableBase old = provide().getChild(key);
        provide().putInt(AttributeKey.of(key), value);
        // Compares dictionary children, not the raw ints, so the outcome depends on how those
        // children define equality.
        notifyChanged(old, provide().getChild(key));
    }

    public String getStringAttribute(String key) {
        return provide().readString(AttributeKey.of(key));
    }

    public void setStringAttribute(String key, String value) {
        ChainableBase old = provide().getChild(key);
        provide().putString(AttributeKey.of(key), value);
        notifyChanged(old, provide().getChild(key));
    }

    public String getTextAttribute(String key) {
        return provide().readStringOrNull(AttributeKey.of(key));
    }

    public void setTextAttribute(String key, String value) {
        ChainableBase old = provide().getChild(key);
        // Writes through putStringValue, the text-string writer, unlike setStringAttribute, whose
        // putString writes a name.
        provide().putStringValue(AttributeKey.of(key), value);
        notifyChanged(old, provide().getChild(key));
    }

    /** The names of an array entry, or null when the key holds no array. */
    public String[] getStringArrayAttribute(String key) {
        ChainableBase child = provide().getChild(key);
        // Any non-array value, a missing key included, yields null rather than an empty array.
        if (!(child instanceof PdfArray)) return null;
        PdfArray array = (PdfArray) child;
        String[] out = new String[array.items.size()];
        // Each element is cast to AttributeKey, so an array holding other object types throws
        // ClassCastException.
        for (int i = 0; i < out.length; i++) out[i] = ((AttributeKey) array.getChildAt(i)).value;
        return out;
    }

    public void setStringArrayAttribute(String key, String[] values) {
        ChainableBase old = provide().getChild(key);
        // A fresh array replaces any existing one; the previous entries are not merged.
        PdfArray array = new PdfArray();
        for (String value : values) array.add(AttributeKey.of(value));
        provide().putArray(AttributeKey.of(key), array);
        notifyChanged(old, provide().getChild(key));
    }

    /** Sets the owner (O) entry: the structure type whose attributes these are. */
    public void setStructureType(String owner) {
        provide().putString(AttributeKey.of("O"), owner);
    }

    public static void clear(Object[] items, int from, int to) {
        // Clears [from, to) to null; from > to throws IllegalArgumentException.
        Arrays.fill(items, from, to, null);
    }

    public static int[] copyInto(int destOffset, int start, int end, int[] src, int[] dst) {
        return ArrayOps.copyInto(destOffset, start, end, src, dst);
    }

    public static int[] toIntArray(List items) {
        int[] out = new int[items.size()];
        // Each item must be a Number and is truncated by intValue, so 2.9 becomes 2; a null item
        // throws NullPointerException.
        for (int i = 0; i < out.length; i++) out[i] = ((Number) items.get(i)).intValue();
        return out;
    }

    /** The items as "[a, b]", or "null" for no array. */
    public static String formatArray(Object[] items) {
        return Arrays.toString(items);
    }

    @Override
    public String toString() {
        // Prints only the runtime class name, not the dictionary contents.
        return getClass().getSimpleName();
    }
}
