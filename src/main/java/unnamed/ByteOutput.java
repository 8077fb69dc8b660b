package unnamed;

/**
 * Another name for ByteSink, used where a buffer is handed out as a stream's destination.
 */
public class ByteOutput extends ByteSink {
}
