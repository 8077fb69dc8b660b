/*
 * All fields are final. The pcm array is stored as passed, so its bytes are shared with the code
 * that passed it.
 */
package unnamed;

/**
 * PCM audio that a Codec decoded from one access unit: the samples as bytes, with their sample
 * rate, channel count and encoding (android.media.AudioFormat ENCODING_* values).
 */
public final class DecodedAudio {
    public final byte[] pcm;
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public DecodedAudio(byte[] pcm, int sampleRate, int channelCount, int encoding) {
        this.pcm = pcm;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
