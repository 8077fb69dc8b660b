package unnamed;

/**
 * Constants of the buffered channel: b is the number of cells per segment; the markers are the
 * states a cell can be in (buffered element d, being resumed by a receiver f or by buffer
 * expansion g, done by the receiver i, interrupted sender j or receiver k, channel closed l).
 */
public abstract class BufferedChannelConstants {
    public static final int b = 32;
    public static final Marker d = new Marker("BUFFERED");
    public static final Marker f = new Marker("RESUMING_BY_RCV");
    public static final Marker g = new Marker("RESUMING_BY_EB");
    public static final Marker i = new Marker("DONE_RCV");
    public static final Marker j = new Marker("INTERRUPTED_SEND");
    public static final Marker k = new Marker("INTERRUPTED_RCV");
    public static final Marker l = new Marker("CHANNEL_CLOSED");
}
