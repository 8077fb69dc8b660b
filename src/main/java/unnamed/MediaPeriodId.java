/*
 * Identifies a period by value. equals and hashCode cover all five fields, so ids can serve as map
 * keys, and the shorter constructors fill the ad indices with -1.
 */
package unnamed;

/**
 * Identifies a media period: periodUid is the period uid, adGroupIndex the ad group index and adIndexInAdGroup the ad index in the
 * group (both -1 outside ads), windowSequenceNumber the window sequence number and nextAdGroupIndex the next ad group index.
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * The sequence number comes first here, unlike in the other constructors; nextAdGroupIndex is
     * also set to -1.
     */
    public MediaPeriodId(long windowSequenceNumber, Object periodUid) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    /**
     * A content period that records the index of the next ad group.
     */
    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    /** True when the period is an ad. */
    public final boolean isAd() {
        // Only the group index is checked; adIndexInAdGroup is not consulted.
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId id = (MediaPeriodId) other;
        // periodUid is compared with its own equals, so a different object holding an equal uid
        // still matches.
        return this.periodUid.equals(id.periodUid) && this.adGroupIndex == id.adGroupIndex && this.adIndexInAdGroup == id.adIndexInAdGroup && this.windowSequenceNumber == id.windowSequenceNumber && this.nextAdGroupIndex == id.nextAdGroupIndex;
    }

    @Override
    public final int hashCode() {
        // The (int) cast keeps only the low 32 bits of windowSequenceNumber, so numbers 2^32 apart
        // hash alike while equals still tells them apart. Example: a uid hash of 0, ad indices -1,
        // sequence 5 and next -1 give 486664969.
        return ((((((this.periodUid.hashCode() + 527) * 31 + this.adGroupIndex) * 31 + this.adIndexInAdGroup) * 31) + (int) this.windowSequenceNumber) * 31) + this.nextAdGroupIndex;
    }
}
