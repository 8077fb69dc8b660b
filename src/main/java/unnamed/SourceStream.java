package unnamed;

/**
 * The stream source of a compressed entry, read by InflatingStream.
 */
public final class SourceStream extends StreamSource {
}
