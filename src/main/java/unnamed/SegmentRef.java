/*
 * Value type naming a segment by queue and index; equality, hash and string form are all built
 * from those two fields.
 */
package unnamed;

/**
 * One text segment of a read-aloud queue: the queue it belongs to and its index there. key() is
 * the utterance and media id of its synthesized audio, unique per queue and segment.
 */
public final class SegmentRef {
    public final long queueId;
    public final int index;

    public SegmentRef(long queueId, int index) {
        this.queueId = queueId;
        this.index = index;
    }

    public String key() {
        // Joins the numbers with a colon, so queue 42 and index 3 give "42:3". The colon keeps
        // different pairs from producing the same key.
        return queueId + ":" + index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SegmentRef)) return false;
        SegmentRef that = (SegmentRef) other;
        return index == that.index && queueId == that.queueId;
    }

    @Override
    public int hashCode() {
        // Mixes the long queue id through Long.hashCode, which agrees with equals on both fields.
        return Long.hashCode(queueId) * 31 + index;
    }

    @Override
    public String toString() {
        return key();
    }
}
