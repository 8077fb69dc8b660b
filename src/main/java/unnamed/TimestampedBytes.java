/*
 * Pairs a byte array with a timestamp so that instances sort by timestamp.
 */
package unnamed;

public final class TimestampedBytes implements Comparable {
    public final long timestamp;
    public final byte[] data;
    /** The same array as data. */
    public final byte[] bytes;

    public TimestampedBytes(long j, byte[] bArr) {
        this.timestamp = j;
        this.data = bArr;
        this.bytes = bArr;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by timestamp, ascending; comparing with any other type throws ClassCastException.
        return Long.compare(this.timestamp, ((TimestampedBytes) obj).timestamp);
    }
}
