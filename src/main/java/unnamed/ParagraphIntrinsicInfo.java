/*
 * Passes the span to PageEntry and stores one ParagraphMetrics under two names, so intrinsics and
 * node are always the same object.
 */
package unnamed;

/**
 * One paragraph of a {@link TextIntrinsics} (Compose's ParagraphIntrinsicInfo): its text span
 * [startIndex, endIndex) and its intrinsics (also named node). MultiParagraphLayout and
 * MaxPageValueFinder named it PageEntry, whose span it extends; the page sequences keep that name
 *.
 */
public final class ParagraphIntrinsicInfo extends PageEntry {
    public final ParagraphMetrics intrinsics;
    public final ParagraphMetrics node;

    public ParagraphIntrinsicInfo(ParagraphMetrics intrinsics, int startIndex, int endIndex) {
        super(startIndex, endIndex);
        this.intrinsics = intrinsics;
        this.node = intrinsics;
    }
}
