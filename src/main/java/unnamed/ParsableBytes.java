/*
 * Lets a reader move past count bytes without reading them.
 */
package unnamed;

/**
 * Sample bytes handed to a TrackOutput (ParsableByteArray implements it); a sink that keeps no
 * data just skips them.
 */
public interface ParsableBytes {
    void skipBytes(int count);
}
