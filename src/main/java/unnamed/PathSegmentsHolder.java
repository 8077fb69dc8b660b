/*
 * Carries three values fixed at construction: a codecs string, a sampling rate in hertz and a
 * channel count.
 */
package unnamed;

/** An AAC audio-specific config as parsed: the codecs string, the sampling rate and the channel count. */
public final class PathSegmentsHolder {
    public final String codecs;
    public final int sampleRateHz;
    public final int channelCount;

    public PathSegmentsHolder(String codecs, int sampleRateHz, int channelCount) {
        this.codecs = codecs;
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
    }
}
