/*
 * Immutable value of four packed long colors with per-slot copy, equality and hashing. equals
 * compares slot by slot with Color3.equalsColor and returns false at the first mismatch. hashCode
 * folds the four longs in order with multiplier 31.
 */
package unnamed;

public final class FourColors {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;

    public FourColors(long j, long j2, long j3, long j4) {
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
    }

    // A value of 16 marks an unspecified color and keeps the current one.
    public final FourColors copy(long j, long j2, long j3, long j4) {
        // Example: copy(16, X, 16, 16) keeps colors 1, 3 and 4 and replaces color 2 with X.
        long resolved1 = j != 16L ? j : this.color1;
        long resolved2 = j2 != 16L ? j2 : this.color2;
        long resolved3 = j3 != 16L ? j3 : this.color3;
        long resolved4 = j4 != 16L ? j4 : this.color4;
        return new FourColors(resolved1, resolved2, resolved3, resolved4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FourColors)) {
            return false;
        }
        FourColors fourColors = (FourColors) obj;
        if (!Color3.equalsColor(this.color1, fourColors.color1)) {
            return false;
        }
        if (!Color3.equalsColor(this.color2, fourColors.color2)) {
            return false;
        }
        if (!Color3.equalsColor(this.color3, fourColors.color3)) {
            return false;
        }
        return Color3.equalsColor(this.color4, fourColors.color4);
    }

    @Override
    public final int hashCode() {
        int i = Color3.UNSPECIFIED_HASH;
        // The hash starts as hash(color1) * 31, combines in color2 and then color3, and finally
        // adds hash(color4). Because of this order, the same colors in different slots generally
        // hash differently.
        return Long.hashCode(this.color4) + MiscHelpers.combineHashLong(this.color3, MiscHelpers.combineHashLong(this.color2, Long.hashCode(this.color1) * 31, 31), 31);
    }
}
