package unnamed;

/**
 * The emoji metadata list (FlatBuffers' MetadataList, the root table of the emoji font's metadata)
 * as the emoji holder keeps it: a FlatTable whose vector at field offset 6 holds the entries that
 * EmojiEntry reads by index.
 */
public class EmptyPlaceholder extends FlatTable {
}
