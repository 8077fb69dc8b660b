/*
 * The contract for a media container parser. sniff tests whether the input is in this format, init
 * gives the output that samples are written to, read is called repeatedly until it reports the
 * end, seek repositions, and release ends its use.
 */
package unnamed;

/**
 * A media extractor (media3's Extractor): sniff checks whether the input is its format, init binds
 * the output, read reads (0 to continue, -1 at the end), seek seeks to a byte position and time,
 * release releases it.
 */
public interface ContainerExtractor {
    void release();

    int read(ExtractorInput input, ReadPositionHolder position);

    boolean sniff(ExtractorInput input);

    void seek(long position, long timeUs);

    void init(ExtractorSampleOutput output);
}
