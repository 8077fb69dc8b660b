/*
 * Immutable holder of the seven audio attribute values applied to a player; toCompat turns them
 * into an AudioAttributesCompat.
 */
package unnamed;

/**
 * Audio attributes as the listening service sets them on its player: content type, flags, usage,
 * capture policy, spatialization behaviour, whether the content is spatialized and whether haptic
 * channels are muted. Same fields as AudioAttributesCompat, which toCompat() gives.
 */
public final class PlaybackAttributes {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    /**
     * In both constructors the two booleans come after the five ints, so swapping two same-typed
     * arguments would compile without any warning.
     */
    public final boolean isContentSpatialized;
    public final boolean hapticChannelsMuted;

    public PlaybackAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
            boolean isContentSpatialized, boolean hapticChannelsMuted) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.isContentSpatialized = isContentSpatialized;
        this.hapticChannelsMuted = hapticChannelsMuted;
    }

    /**
     * A new AudioAttributesCompat is built on every call, with the fields passed in declaration
     * order, so callers that compare by identity get a different object each time.
     */
    public final AudioAttributesCompat toCompat() {
        return new AudioAttributesCompat(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior,
                isContentSpatialized, hapticChannelsMuted);
    }
}
