package unnamed;

/**
 * Decoded media metadata under its short name (what a metadata decoder returns); EntryBundle,
 * the metadata entries with their time, is meant to implement it.
 */
public interface DecodedMetadata {
}
