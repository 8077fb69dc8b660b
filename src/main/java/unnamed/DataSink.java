/*
 * write takes a slice of an array by offset and length; close ends the sink.
 */
package unnamed;

/** Where a session's bytes are written (a file, socket or player buffer). */
public interface DataSink {
    void write(byte[] data, int offset, int length);

    void close();
}
