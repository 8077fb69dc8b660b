/*
 * A plain mutable record whose fields are all public and unchecked; readers assign the fields
 * directly and then pass the builder to new Format.
 */
package unnamed;

import java.util.List;

/**
 * The mutable fields a Format is built from (media3's Format.Builder): the readers set what they
 * know and new Format(builder) fixes them. A number left unset stays -1 (or -1f), unknown; the
 * initialization data starts empty.
 */
public final class FormatBuilder {
    public String sampleMimeType;
    public int sampleRate = -1;
    public int channelCount = -1;
    public float frameRate = -1f;
    public int bitrate = -1;
    public String title;
    public String language;
    public int accessibilityChannel = -1;
    /**
     * Starting with an empty list means a Format never receives null here unless a reader assigns
     * it, though adding to this shared empty list throws UnsupportedOperationException.
     */
    public List initializationData = java.util.Collections.emptyList();
    public Object metadata;
}
