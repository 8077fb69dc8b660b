package unnamed;

import java.util.LinkedHashSet;

public final class PlaybackQueue {
    public long generation;
    public int startIndex;
    public int size;
    public int position;
    public ChapterRef current;
    /** The segment being synthesized; the service starts at most one at a time. */
    public SegmentRef pending;
    /** The last segment index whose completion was reported, so each is reported once. */
    public Integer reportedIndex;
    public final LinkedHashSet visited = new LinkedHashSet<>();

    /**
     * A reference is valid only for the current generation and an index in [0, size).
     */
    public final boolean isValidFor(ChapterRef chapterRef) {
        if (chapterRef.generation == this.generation) {
            int size = this.size;
            int index = chapterRef.index;
            if (index >= 0 && index < size) {
                return true;
            }
        }
        return false;
    }

    /**
     * startIndex may equal size; each accepted reset bumps the generation so earlier references
     * stop being valid.
     */
    public final void reset(int size, int startIndex) {
        if (size >= 0 && startIndex >= 0 && startIndex <= size) {
            this.generation += 1L;
            this.size = size;
            this.startIndex = startIndex;
            this.position = startIndex;
            this.current = null;
            this.pending = null;
            this.reportedIndex = null;
            this.visited.clear();
            return;
        }
        // Invalid arguments fail without changing any state.
        Checks.fail("Failed requirement.");
    }

    /** isValidFor under the player listener's name. */
    public final boolean matches(ChapterRef chapterRef) {
        return isValidFor(chapterRef);
    }

    /** A segment ref made for this queue's current generation, with an index in [0, size). */
    public final boolean isCurrent(SegmentRef segmentRef) {
        return segmentRef.queueId == this.generation && segmentRef.index >= 0 && segmentRef.index < this.size;
    }
}
