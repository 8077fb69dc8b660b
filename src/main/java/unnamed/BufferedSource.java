package unnamed;

/** A Source that keeps its own buffer of bytes read ahead (what an HTTP/1 connection reads from). */
public interface BufferedSource extends Source {
}
