/*
 * Immutable pair that SeekableSource.seek consumes; neither the part number nor the offset is
 * range-checked here.
 */
package unnamed;

/**
 * Where to read next in a split archive: the part (disk) number and the offset inside that part.
 */
public final class SeekRequest {
    public final int diskIndex;
    public final long offset;

    public SeekRequest(int diskIndex, long offset) {
        this.diskIndex = diskIndex;
        this.offset = offset;
    }
}
