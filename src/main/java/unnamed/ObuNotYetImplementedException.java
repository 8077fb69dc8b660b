/*
 * A checked exception with a fixed message and no cause, so callers must catch it or declare it.
 */
package unnamed;

/**
 * Thrown while reading a video frame header (StorageMode) when the stream's sequence header turns
 * on a feature this reader does not parse.
 */
public final class ObuNotYetImplementedException extends Exception {
    public ObuNotYetImplementedException() {
        super("unsupported sequence header feature");
    }
}
