package unnamed;

/**
 * The cursor over one emoji's metadata table (FlatBuffers' MetadataItem) that EmojiEntry keeps one
 * of per thread and points at the entry it reads: a FlatTable, whose fields p, g, n and o it sets.
 */
public class TableCache extends FlatTable {
}
