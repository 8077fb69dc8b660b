package unnamed;

/**
 * Identifies a media period: a is the period uid, b the ad group index and c the ad index in the
 * group (both -1 outside ads), d the window sequence number and e the next ad group index.
 */
public final class MediaPeriodId {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.d = windowSequenceNumber;
        this.e = nextAdGroupIndex;
    }

    public MediaPeriodId(long windowSequenceNumber, Object periodUid) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    /** True when the period is an ad. */
    public final boolean isAd() {
        return this.b != -1;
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
        return this.a.equals(id.a) && this.b == id.b && this.c == id.c && this.d == id.d && this.e == id.e;
    }

    @Override
    public final int hashCode() {
        return ((((((this.a.hashCode() + 527) * 31 + this.b) * 31 + this.c) * 31) + (int) this.d) * 31) + this.e;
    }
}
