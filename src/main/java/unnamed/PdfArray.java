/*
 * Keeps a PDF array's entries in one ArrayList and hands them out in two ways: resolved from a
 * CosObject wrapper to the object it wraps, or raw as stored. get and getItem fail on a bad index
 * just as the list does, while getObject and getChildAt return null there, and getName and
 * toFloatArray build on getObject.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A PDF array. items holds the entries as stored (indirect objects stay wrapped); elements
 * is the same list under the name other callers use. get / getItem / getObject / getChildAt
 * resolve an indirect entry to the object it points at; getRaw returns the stored entry.
 */
public final class PdfArray extends ChainableBase {
    public final ArrayList items = new ArrayList();
    /**
     * This is the same list object as items, not a copy, so a change made through either name
     * shows through the other.
     */
    public final ArrayList elements = this.items;

    public final void add(ChainableBase value) {
        this.items.add(value);
    }

    public final void add(PdfObjectProvider value) {
        // Stores what the provider gives, so a wrapper such as a field or an annotation enters the
        // array as its PDF object.
        this.items.add(value.provide());
    }

    /** The entry at index with an indirect reference resolved (the callers cast it to what they expect). */
    public final ChainableBase get(int index) {
        ChainableBase value = (ChainableBase) this.items.get(index);
        // Unwraps one level only: the CosObject's base is returned as it is.
        return value instanceof CosObject ? ((CosObject) value).base : value;
    }

    /** The entry at index as stored: an indirect reference stays a CosObject. */
    public final ChainableBase getRaw(int index) {
        return (ChainableBase) this.items.get(index);
    }

    public final int size() {
        return this.items.size();
    }

    public final ChainableBase getItem(int index) {
        return get(index);
    }

    /** The entry at index with an indirect reference resolved; null for an index outside the array. */
    public final ChainableBase getObject(int index) {
        // Unlike get, which lets the list throw IndexOutOfBoundsException, this returns null for
        // -1 or for size.
        if (index < 0 || index >= this.items.size()) {
            return null;
        }
        ChainableBase value = (ChainableBase) this.items.get(index);
        return value instanceof CosObject ? ((CosObject) value).base : value;
    }

    public final ChainableBase getChildAt(int index) {
        return getObject(index);
    }

    /** Replaces the entry at index. */
    public final void set(int index, ChainableBase value) {
        // Stores the value as given, without wrapping or unwrapping; an index outside 0..size-1
        // throws as ArrayList.set does.
        this.items.set(index, value);
    }

    /** The name at index, or fallback when the entry is no name. */
    public final String getName(int index, String fallback) {
        ChainableBase value = getObject(index);
        // Reads the resolved entry, so an indirect name still counts.
        return value instanceof PdfName ? ((PdfName) value).name : fallback;
    }

    /** The entries as floats; entries that are no numbers give 0. */
    public final float[] toFloatArray() {
        float[] values = new float[this.items.size()];
        for (int i = 0; i < values.length; i++) {
            ChainableBase value = getObject(i);
            // For example, [1 /X 2.5] gives {1.0, 0.0, 2.5}, with one slot for every entry.
            values[i] = value instanceof PdfNumber ? ((PdfNumber) value).floatValue() : 0f;
        }
        return values;
    }

    @Override
    public String toString() {
        return "COSArray{" + this.items + "}";
    }
}
