/*
 * Thin AudioFormat subclass that adds a shared unset constant and a converter; the constructor
 * passes its three values to AudioFormat unchanged.
 */
package unnamed;

/**
 * AudioFormat under the name BaseSink's subclasses use (it extends AudioFormat, as AudioFormat's
 * comment asks); NOT_SET is the format of a processor that is not active (every field -1).
 */
public class StreamFormat extends AudioFormat {
    public static final StreamFormat NOT_SET = new StreamFormat(-1, -1, -1);

    public StreamFormat(int sampleRate, int channelCount, int encoding) {
        super(sampleRate, channelCount, encoding);
    }

    public static StreamFormat of(AudioFormat format) {
        // An instance that is already a StreamFormat comes back as it is; any other format is
        // copied field by field into a new one.
        if (format instanceof StreamFormat) {
            return (StreamFormat) format;
        }
        return new StreamFormat(format.sampleRate, format.channelCount, format.encoding);
    }
}
