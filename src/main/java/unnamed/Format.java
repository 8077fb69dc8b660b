/*
 * An immutable snapshot of a FormatBuilder, copied field by field in the constructor. The built
 * Format does not read the builder again, so later changes to the builder's numbers or strings
 * leave it unchanged. toString lists title, sample MIME type, bitrate, language, channel count,
 * sample rate and frame rate, in that order.
 */
package unnamed;

import java.util.List;

/**
 * The format of a media track, fixed once built from a FormatBuilder: the sample MIME type
 * (mimeType is the same value), audio sample rate and channel count, video frame rate, bitrate,
 * title and language, the caption channel, codec initialization data and attached metadata.
 * -1 (or -1f) marks an unknown number.
 */
public final class Format {
    public final String sampleMimeType;
    public final String mimeType;
    public final int sampleRate;
    public final int channelCount;
    public final float frameRate;
    public final int bitrate;
    public final String title;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;
    public final Object metadata;

    public Format(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        // mimeType is always assigned from the builder's sampleMimeType, so the two fields never
        // differ.
        this.mimeType = builder.sampleMimeType;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.frameRate = builder.frameRate;
        this.bitrate = builder.bitrate;
        this.title = builder.title;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        // The list reference itself is assigned, so this Format and the builder share one list
        // object.
        this.initializationData = builder.initializationData;
        this.metadata = builder.metadata;
    }

    @Override
    public String toString() {
        // A builder with only sampleMimeType set to audio/mpeg prints as Format(null, audio/mpeg,
        // -1, null, [-1, -1], -1.0).
        return "Format(" + title + ", " + sampleMimeType + ", " + bitrate + ", " + language + ", ["
                + channelCount + ", " + sampleRate + "], " + frameRate + ")";
    }
}
