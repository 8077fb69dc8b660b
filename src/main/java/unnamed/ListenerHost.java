/*
 * Stores a variant number and an owner, and also passes the owner to the PositionTrackerListener
 * superclass, so both refer to the same object.
 */
package unnamed;

/**
 * R8's merged listener class of the audio output; variant says which listener it is and owner is
 * the object it reports to:
 * - 7: the position listener an AudioTrackOutput gives its AudioPositionTracker (owner is the
 *   output, so owner and output are the same object).
 * - any other variant: the callback host of an audio output; its owner is the NodeProviderCompat
 *   whose data (PlaybackData) keeps the audio output tracker that routing changes go to (see the
 *   ROUTING role of ByteBufferHolder).
 */
public final class ListenerHost extends PositionTrackerListener {
    /**
     * The variant value that marks the position-listener role.
     */
    public static final int POSITION = 7;

    public final int variant;
    public final Object owner;

    public ListenerHost(int variant, Object owner) {
        super(owner);
        this.variant = variant;
        this.owner = owner;
    }
}
