/*
 * Five final colours. trackColor and tickColor return the active or the inactive one by their
 * flag, so callers can pick a colour by state with one call.
 */
package unnamed;

/** The colours of a slider (packed colour longs): thumb, active and inactive track and ticks. */
public final class SliderColors {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    public final long activeTickColor;
    public final long inactiveTickColor;

    public SliderColors(long thumbColor, long activeTrackColor, long inactiveTrackColor, long activeTickColor,
                        long inactiveTickColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
    }

    public long trackColor(boolean active) {
        return active ? activeTrackColor : inactiveTrackColor;
    }

    /**
     * The same choice for tick marks: true gives activeTickColor.
     */
    public long tickColor(boolean active) {
        return active ? activeTickColor : inactiveTickColor;
    }
}
