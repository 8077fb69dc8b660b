/*
 * Describes a PCM stream by rate, channels and encoding, and derives bytesPerFrame once in the
 * constructor from a per-encoding sample size. Equality and hashing use only the three inputs;
 * bytesPerFrame follows from them. NOT_SET and NONE are one instance.
 */
package unnamed;

/**
 * The PCM format of audio passing through an audio processor (media3's AudioProcessor.AudioFormat):
 * sample rate, channel count and encoding (android.media.AudioFormat's ENCODING_* values: 2 is
 * 16-bit PCM, 4 float PCM). NOT_SET (also named NONE) is the format of a processor that is not
 * active: every field -1. StreamFormat is another name for it and should extend it.
 */
public class AudioFormat {
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);
    public static final AudioFormat NONE = NOT_SET;

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    /** Bytes per frame for a PCM encoding, else -1. */
    public final int bytesPerFrame;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        int bytesPerSample = bytesPerSample(encoding);
        // For 44100 Hz stereo 16-bit audio (encoding 2), 2 bytes times 2 channels gives 4.
        // NOT_SET's encoding of -1 gives -1, as does any channel count of 0 or less.
        this.bytesPerFrame = bytesPerSample > 0 && channelCount > 0 ? bytesPerSample * channelCount : -1;
    }

    // The size of one sample of a PCM encoding (android.media.AudioFormat values), or -1.
    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case 3: // 8-bit
                return 1;
            case 2: // 16-bit
            case 0x10000000: // 16-bit big endian
                return 2;
            case 21: // 24-bit packed
            case 0x50000000: // 24-bit big endian
                return 3;
            case 4: // float
            case 22: // 32-bit
            case 0x60000000: // 32-bit big endian
                return 4;
            default:
                return -1;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioFormat)) {
            return false;
        }
        AudioFormat that = (AudioFormat) o;
        return this.sampleRate == that.sampleRate && this.channelCount == that.channelCount
                && this.encoding == that.encoding;
    }

    @Override
    public int hashCode() {
        // For example, 44100 Hz, 2 channels and encoding 2 give (44100*31+2)*31+2 = 42380164.
        return (this.sampleRate * 31 + this.channelCount) * 31 + this.encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + this.sampleRate + ", channelCount=" + this.channelCount
                + ", encoding=" + this.encoding + ']';
    }
}
