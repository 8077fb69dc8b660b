/*
 * An immutable value that pairs an int with any tag object, usable as a hash-map key.
 */
package unnamed;

/** A key made of an index and a tag; equal when both are equal. */
public final class IndexKey {
    public final int index;
    public final Object tag;

    public IndexKey(int index, Object tag) {
        this.index = index;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        // Another object is equal only if it is also an IndexKey; the tag comparison goes through
        // EqualityUtils.areEqual.
        return other instanceof IndexKey && ((IndexKey) other).index == index
                && EqualityUtils.areEqual(((IndexKey) other).tag, tag);
    }

    @Override
    public int hashCode() {
        // Index times 31 plus the tag's hash, with 0 for a null tag; for example index 2 with a
        // null tag hashes to 62.
        return index * 31 + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public String toString() {
        return "IndexKey(index=" + index + ", tag=" + tag + ")";
    }
}
