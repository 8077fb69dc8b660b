/*
 * An access-ordered map of file blocks keyed by block start offset. Its eviction hook hands each
 * dropped array back to the owning stream as the spare block. Reads through get reorder the
 * entries, and every put runs the size check after inserting.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The recently read blocks of a BlockCachedFileStream, by block start offset, least recently used
 * first. Past the stream's MAX_CACHED_BLOCKS the oldest block is dropped and becomes the
 * stream's spare block, reused for the next block read from the file.
 */
public final class BlockCache extends LinkedHashMap<Long, byte[]> {
    public final BlockCachedFileStream owner;

    public BlockCache(BlockCachedFileStream owner) {
        // The true access-order flag makes get move an entry to the end, so eviction drops the
        // least recently read block rather than the first one inserted.
        super(16, 0.75f, true);
        this.owner = owner;
    }

    public byte[] get(long blockStart) {
        return super.get(blockStart);
    }

    public byte[] put(long blockStart, byte[] block) {
        return super.put(blockStart, block);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Long, byte[]> eldest) {
        // Checked after each put. With a limit of 4, inserting a fifth block evicts one and the
        // size returns to 4.
        if (size() > owner.MAX_CACHED_BLOCKS) {
            // The evicted array is stored before returning true, so the stream can overwrite it
            // instead of allocating; only the latest eviction is kept.
            owner.spareBlock = eldest.getValue();
            return true;
        }
        return false;
    }
}
