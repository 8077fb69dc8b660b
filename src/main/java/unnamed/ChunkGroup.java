package unnamed;

/**
 * The group of a chunk table that a ChunkIterator is made for (its source information); the
 * iterator holds no member of it.
 */
public final class ChunkGroup {
}
