/*
 * Looks keyframes up by exact millisecond time; get casts what the IntMap holds, so entries must
 * store Keyframe objects.
 */
package unnamed;

/**
 * The keyframes of a keyframes animation keyed by their time in milliseconds.
 */
public final class KeyframeMap {
    public final IntMap entries;

    public KeyframeMap(IntMap entries) {
        this.entries = entries;
    }

    /** The keyframe at exactly this time, or null when none was given there. */
    public final Keyframe get(int timeMillis) {
        return (Keyframe) entries.get(timeMillis);
    }
}
