/*
 * An immutable record in which ref and item always hold the same object, so either name may be
 * used.
 */
package unnamed;

import java.io.File;

/**
 * One segment queued for reading aloud: the segment (ref; item is the same reference, whose id is
 * the utterance id), the audio file it is synthesised to, and the chapter it belongs to (null
 * when it was queued without one).
 */
public final class QueueEntry {
    public final SegmentRef ref;
    public final SegmentRef item;
    public final File file;
    public final ChapterRef chapter;

    public QueueEntry(ChapterRef chapter, SegmentRef ref, File file) {
        this.chapter = chapter;
        this.ref = ref;
        this.item = ref;
        this.file = file;
    }

    /** The chapter view of the segment (ChapterRef: same queue generation and index, with its file). */
    public QueueEntry(SegmentRef ref, File file) {
        // This form builds the chapter from the segment's queueId and index plus the file's path,
        // so chapter is never null here and file must be non-null.
        this(new ChapterRef(ref.queueId, ref.index, file.getPath()), ref, file);
    }
}
