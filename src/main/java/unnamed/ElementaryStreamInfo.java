/*
 * Holds three values set once at construction. descriptorBytes keeps the array passed in rather
 * than a copy, so later writes to that array show through.
 */
package unnamed;

/**
 * One elementary stream of a transport stream as its program map table describes it: the stream
 * type, its ISO 639 language and the raw bytes of its descriptor loop (CeaCaptionTrack walks them
 * for caption service descriptors). StreamInfo is the name the other files give the ICY stream
 * metadata, so this meaning stands under its own name.
 */
public final class ElementaryStreamInfo {
    public final int streamType;
    /**
     * No check is made here; a null language is stored as given.
     */
    public final String language;
    public final byte[] descriptorBytes;

    public ElementaryStreamInfo(int streamType, String language, byte[] descriptorBytes) {
        this.streamType = streamType;
        this.language = language;
        this.descriptorBytes = descriptorBytes;
    }
}
