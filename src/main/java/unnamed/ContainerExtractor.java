package unnamed;

/**
 * A media extractor: c sniffs whether the input is its format, f binds the output, b reads
 * (0 to continue, -1 at the end), d seeks to a byte position and time, a releases it.
 */
public interface ContainerExtractor {
    void a();

    int b(ExtractorInput input, ReadPositionHolder position);

    boolean c(ExtractorInput input);

    void d(long position, long timeUs);

    void f(ExtractorSampleOutput output);
}
