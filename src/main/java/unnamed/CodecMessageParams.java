/*
 * Carries one queued buffer's parameters in plain mutable fields. setQueueParams overwrites all
 * five scalar fields in one call. cryptoInfo is one final object per holder, so it can only be
 * filled in place and is never replaced.
 */
package unnamed;

import android.media.MediaCodec;

/**
 * The parameters of one queued input buffer, carried to the codec's handler thread in a message
 * (CodecBufferQueue): buffer index, offset, size, presentation time, flags and, for secure input,
 * the crypto info. Holders are pooled and reused.
 */
public final class CodecMessageParams {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    /**
     * setQueueParams never touches this object, so a reused holder keeps whatever crypto data its
     * previous user wrote until a secure-input caller overwrites it.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    public final void setQueueParams(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.index = index;
        this.offset = offset;
        this.size = size;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }
}
