package unnamed;

/**
 * Thrown while reading a video frame header (StorageMode) when the stream's sequence header turns
 * on a feature this reader does not parse.
 */
public final class g23 extends Exception {
    public g23() {
        super("unsupported sequence header feature");
    }
}
