package unnamed;

/**
 * Decoded media metadata (what a metadata decoder returns); EntryBundle,
 * the metadata entries with their time, is meant to implement it.
 */
public interface DecodedMetadata {
}
