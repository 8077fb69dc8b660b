/*
 * A reusable output slot in the decoder's pool, holding one unit's decoded audio and its end time.
 */
package unnamed;

/**
 * An output buffer of AudioDecoder: the decoded audio of one unit, from timestamp to endTime (us).
 * isRunning marks an output to skip; start clears the buffer for reuse and stop hands it back to
 * the decoder's free pool (media3's DecoderOutputBuffer.release).
 */
public final class AudioOutputBuffer extends TimedOperation {
    public final SimpleDecoder owner;
    public DecodedAudio audio;
    public long endTime;

    public AudioOutputBuffer(SimpleDecoder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public void start() {
        // Clears every field, the decoded audio reference included, so a reused buffer carries
        // nothing over from its previous unit.
        flags = 0;
        timestamp = 0L;
        endTime = 0L;
        isRunning = false;
        audio = null;
    }

    @Override
    public void stop() {
        // Returns this buffer to its owner's pool; callers must not touch it afterwards.
        owner.releaseOutputBuffer(this);
    }
}
