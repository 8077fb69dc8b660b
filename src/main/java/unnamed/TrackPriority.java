/*
 * Comparable key for a track, built from its lowest selection-flag bit and a support check.
 * Support is compared first and the default flag only breaks ties, both through compareFalseFirst.
 */
package unnamed;

public final class TrackPriority implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackPriority(TrackFormat format, int support) {
        this.isDefault = (format.selectionFlags & 1) != 0;
        this.isSupported = BaseRenderer.isFormatSupported(support, false);
    }

    @Override
    public final int compareTo(Object obj) {
        TrackPriority other = (TrackPriority) obj;
        return CompareChain.START.compareFalseFirst(this.isSupported, other.isSupported).compareFalseFirst(this.isDefault, other.isDefault).result();
    }
}
