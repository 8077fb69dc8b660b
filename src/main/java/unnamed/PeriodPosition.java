/*
 * Value key for a position in a period: a uid, window and period indices, a position and an
 * adIndex, where -1 marks an unset index. equals, hashCode and withPeriod use only these five
 * fields, and the shorter constructors fill in -1 for what they omit.
 */
package unnamed;

public final class PeriodPosition {
    public final Object periodUid;
    public final int windowIndex;
    public final int periodIndex;
    public final long positionUs;
    public final int adIndex;
    /** The same indices as a media period id names them: ad group, ad in the group, the next ad group. */
    public final int adGroupIndex, adIndexInAdGroup, nextAdGroupIndex;

    public PeriodPosition(Object periodUid, int windowIndex, int periodIndex, long positionUs, int adIndex) {
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
        this.adIndex = adIndex;
        // The three aliases copy windowIndex, periodIndex and adIndex, so they always match them.
        this.adGroupIndex = windowIndex;
        this.adIndexInAdGroup = periodIndex;
        this.nextAdGroupIndex = adIndex;
    }

    public PeriodPosition(Object object) {
        // Gives a position of -1 as well as -1 indices.
        this(-1L, object);
    }

    public PeriodPosition(long l, Object object2) {
        this(object2, -1, -1, l, -1);
    }

    public PeriodPosition(Object periodUid, long positionUs, int adIndex) {
        this(periodUid, -1, -1, positionUs, adIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodPosition)) {
            return false;
        }
        PeriodPosition other = (PeriodPosition) obj;
        return this.periodUid.equals(other.periodUid) && this.windowIndex == other.windowIndex
                && this.periodIndex == other.periodIndex && this.positionUs == other.positionUs
                && this.adIndex == other.adIndex;
    }

    @Override
    public final int hashCode() {
        // With uid hash 0, indices -1, position 0 and adIndex -1: 527*31-1 = 16336, then 506415,
        // 15698865 and finally 486664814; positionUs is cut to its low 32 bits.
        return ((((this.periodUid.hashCode() + 527) * 31 + this.windowIndex) * 31 + this.periodIndex) * 31
                + (int) this.positionUs) * 31 + this.adIndex;
    }

    public final PeriodPosition withPeriod(Object paramUid) {
        // An equal uid returns the same instance; otherwise a copy with the new uid.
        if (this.periodUid.equals(paramUid)) {
            return this;
        }
        return new PeriodPosition(paramUid, this.windowIndex, this.periodIndex, this.positionUs, this.adIndex);
    }

    public final boolean hasIndex() {
        return this.windowIndex != -1;
    }
}
