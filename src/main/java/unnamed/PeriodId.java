/*
 * Value key for one media period, built from a period uid, an ad group index and an ad index (both
 * -1 for content) and a window sequence number; equals and hashCode cover all four fields, so the
 * key works in hash maps.
 */
package unnamed;

import java.util.Objects;

/**
 * Identifies a media period: the uid of its period in the timeline, the ad group and ad in it
 * (-1 for content), and the window sequence number.
 */
public final class PeriodId {
    public final Object uid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;

    public PeriodId(Object uid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** A content period (no ad) of the given uid. */
    public PeriodId(Object uid, long windowSequenceNumber) {
        this(uid, -1, -1, windowSequenceNumber);
    }

    public boolean isAdPeriod() {
        // Only the group index is tested. The content constructor sets both indexes to -1, so a
        // content period reads false.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId o = (PeriodId) other;
        return Objects.equals(uid, o.uid) && adGroupIndex == o.adGroupIndex && adIndexInAdGroup == o.adIndexInAdGroup
                && windowSequenceNumber == o.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        // Example: a null uid, content indexes and window 0 give ((527*31 - 1)*31 - 1)*31 =
        // 15698865. The cast keeps only the low 32 bits of the window number.
        return (((527 + Objects.hashCode(uid)) * 31 + adGroupIndex) * 31 + adIndexInAdGroup) * 31
                + (int) windowSequenceNumber;
    }
}
