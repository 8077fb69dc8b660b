package unnamed;

/**
 * A media extractor: c sniffs whether the input is its format, f binds the output, b reads
 * (0 to continue, -1 at the end), d seeks to a byte position and time, a releases it.
 */
public interface c61 {
    void a();

    int b(d61 input, n81 position);

    boolean c(d61 input);

    void d(long position, long timeUs);

    void f(e61 output);
}
