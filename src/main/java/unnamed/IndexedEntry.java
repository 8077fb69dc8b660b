/*
 * An immutable record with two ways to build it: as a keyed-list item with separate key, value and
 * tag, or as a feature record. In a feature record the key and the tag are both the feature tag,
 * and the value is the feature.
 */
package unnamed;

/**
 * An entry that stands at an index: an item of a keyed list (index, key, value and an optional
 * tag) or a feature record of a font's substitution table (its four-letter tag and the feature
 * with the indices of its lookups).
 */
public final class IndexedEntry {
    /** A font feature: the lookups it applies, by index into the lookup list. */
    public static final class Feature {
        public final int[] lookupIndices;

        public Feature(int[] lookupIndices) {
            this.lookupIndices = lookupIndices;
        }
    }

    public final int index;
    public final Object key;
    public final Object value;
    public final String tag;
    /**
     * Null for keyed-list items; only the feature-record constructor sets it.
     */
    public final Feature feature;

    public IndexedEntry(int index, Object key, Object value, String tag) {
        this.index = index;
        this.key = key;
        this.value = value;
        this.tag = tag;
        this.feature = null;
    }

    /** A feature record: its tag and feature, at its place in the feature list. */
    public IndexedEntry(int index, String tag, Feature feature) {
        this.index = index;
        // The generic key, value and tag fields are filled as well, so code that reads only those
        // still sees the tag and the feature.
        this.key = tag;
        this.value = feature;
        this.tag = tag;
        this.feature = feature;
    }
}
