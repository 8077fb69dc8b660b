/*
 * Shared channel constants: one int and a set of named Marker instances. Each marker is created
 * once, when the class loads, and the same object is shared by every user. Code that compares
 * against these fields therefore sees one fixed object per cell state.
 */
package unnamed;

/**
 * Constants of the buffered channel: SEGMENT_SIZE is the number of cells per segment; the markers are the
 * states a cell can be in (BUFFERED element, being resumed by a receiver RESUMING_BY_RCV or by buffer
 * expansion RESUMING_BY_EB, DONE_RCV by the receiver, INTERRUPTED_SEND sender or INTERRUPTED_RCV receiver, CHANNEL_CLOSED).
 */
public abstract class BufferedChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final Marker BUFFERED = new Marker("BUFFERED");
    public static final Marker RESUMING_BY_RCV = new Marker("RESUMING_BY_RCV");
    public static final Marker RESUMING_BY_EB = new Marker("RESUMING_BY_EB");
    public static final Marker DONE_RCV = new Marker("DONE_RCV");
    public static final Marker INTERRUPTED_SEND = new Marker("INTERRUPTED_SEND");
    public static final Marker INTERRUPTED_RCV = new Marker("INTERRUPTED_RCV");
    public static final Marker CHANNEL_CLOSED = new Marker("CHANNEL_CLOSED");
}
