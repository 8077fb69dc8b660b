/*
 * An immutable pair: a required feature index and an array of feature-list indices.
 */
package unnamed;

/**
 * A language system of a font's GSUB script: its required feature (65535 for none) and the
 * indices of its other features in the feature list.
 */
public final class LangSysEntry {
    public final int requiredFeatureIndex;
    public final int[] featureIndices;

    public LangSysEntry(int requiredFeatureIndex, int[] featureIndices) {
        this.requiredFeatureIndex = requiredFeatureIndex;
        this.featureIndices = featureIndices;
    }
}
