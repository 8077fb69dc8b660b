/*
 * Sink for decoded bytes: each write takes length bytes of the array, starting at offset.
 */
package unnamed;

/** Where an inflater's decoded bytes go (a DecodeStage's output). */
public interface OutputBuffer {
    void write(byte[] bytes, int offset, int length);
}
