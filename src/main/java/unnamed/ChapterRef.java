/*
 * index and chapterIndex always hold the same number, and path and value always hold the same
 * string; all of them are fixed at construction, so a reference never moves to another segment or
 * file.
 */
package unnamed;

/**
 * Points the read-aloud queue at one speech segment: the queue generation it was made for, its
 * index in the queue (the chapter segment index) and the audio file it is synthesized into.
 * PlaybackQueue.isValidFor drops references of an older generation.
 */
public final class ChapterRef {
    public final long generation;
    public final int index;
    public final int chapterIndex;
    public final String path;
    /** The saved form of the reference is its audio path. */
    public final String value;

    public ChapterRef(long generation, int index, String path) {
        this.generation = generation;
        this.index = index;
        this.chapterIndex = index;
        this.path = path;
        this.value = path;
    }

    /** The media id of this segment's audio, the same form as SegmentRef.key(). */
    public final String key() {
        // key joins generation and index with a colon: generation 7 and index 3 give "7:3".
        return generation + ":" + index;
    }

    public final String getPath() {
        return this.path;
    }
}
