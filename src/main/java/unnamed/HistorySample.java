/*
 * Immutable pair of an uptime timestamp and a packed position, recorded for one past pointer
 * point.
 */
package unnamed;

/** One historical point of a pointer change: when (uptime, ms) and where (packed floats). */
public final class HistorySample {
    public final long uptime;
    public final long position;

    public HistorySample(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }
}
