/*
 * Immutable snapshot of eight position fields, covering chapter, page, ratio, locations and
 * remaining scroll, compared by value. equals, hashCode and toString each cover every field in
 * declaration order.
 */
package unnamed;

public final class LegadoNativeViewport {

    public final int chapterIndex;

    public final int contentEndChapterIndex;

    public final int pageIndex;

    public final int pageCount;

    public final float chapterRatio;

    public final int startLocation;

    public final int endLocation;

    public final float remainingScrollDistancePx;

    /**
     * Arguments map by position: i chapterIndex, i2 contentEndChapterIndex, i3 pageIndex, i4
     * pageCount, f chapterRatio, i5 startLocation, i6 endLocation, f2 remainingScrollDistancePx;
     * none of them is checked.
     */
    public LegadoNativeViewport(int i, int i2, int i3, int i4, float f, int i5, int i6, float f2) {
        this.chapterIndex = i;
        this.contentEndChapterIndex = i2;
        this.pageIndex = i3;
        this.pageCount = i4;
        this.chapterRatio = f;
        this.startLocation = i5;
        this.endLocation = i6;
        this.remainingScrollDistancePx = f2;
    }

    public final int hashCode() {
        // Folds the fields from chapterIndex outward, each step mixing the running hash with the
        // next field at multiplier 31; floats are hashed by their bits, in line with the
        // Float.compare checks in equals.
        return Float.hashCode(this.remainingScrollDistancePx) + FloatHashing.mixInt(this.endLocation, FloatHashing.mixInt(this.startLocation, FloatHashing.mixFloat(this.chapterRatio, FloatHashing.mixInt(this.pageCount, FloatHashing.mixInt(this.pageIndex, FloatHashing.mixInt(this.contentEndChapterIndex, Integer.hashCode(this.chapterIndex) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegadoNativeViewport)) {
            return false;
        }
        LegadoNativeViewport legadoNativeViewport = (LegadoNativeViewport) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        return this.chapterIndex == legadoNativeViewport.chapterIndex && this.contentEndChapterIndex == legadoNativeViewport.contentEndChapterIndex && this.pageIndex == legadoNativeViewport.pageIndex && this.pageCount == legadoNativeViewport.pageCount && Float.compare(this.chapterRatio, legadoNativeViewport.chapterRatio) == 0 && this.startLocation == legadoNativeViewport.startLocation && this.endLocation == legadoNativeViewport.endLocation && Float.compare(this.remainingScrollDistancePx, legadoNativeViewport.remainingScrollDistancePx) == 0;
    }

    public final String toString() {
        int i = this.chapterIndex;
        int i2 = this.contentEndChapterIndex;
        int i3 = this.pageIndex;
        int i4 = this.pageCount;
        float f = this.chapterRatio;
        int i5 = this.startLocation;
        int i6 = this.endLocation;
        float f2 = this.remainingScrollDistancePx;
        // The helpers append the first values with their labels, and the rest are appended one by
        // one after them.
        StringBuilder sb = FloatHashing.newBuilder(i, i2, "LegadoNativeViewport(chapterIndex=", ", contentEndChapterIndex=", ", pageIndex=");
        MiscHelpers.appendFourParts(sb, i3, ", pageCount=", i4, ", chapterRatio=");
        sb.append(f);
        sb.append(", startLocation=");
        sb.append(i5);
        sb.append(", endLocation=");
        sb.append(i6);
        sb.append(", remainingScrollDistancePx=");
        sb.append(f2);
        sb.append(")");
        return sb.toString();
    }
}
