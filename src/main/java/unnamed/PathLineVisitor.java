/*
 * Runs once per paragraph that a text range touches, and writes that paragraph's character boxes
 * into a shared float array. Each box is shifted down so it is placed relative to the whole
 * multi-paragraph layout. arrayIndex and heightSoFar are shared across calls and advance after
 * each paragraph, so the visits must come in top-to-bottom order.
 */
package unnamed;

/**
 * The step of MultiParagraphLayout.getPathForRange for each paragraph the range touches (Compose's
 * fillBoundingBoxes block): the paragraph writes the boxes of its part of the range into array
 * at the next free index (arrayIndex), each box moved down by the heights of the paragraphs
 * before it (heightSoFar); both then move on past this paragraph.
 */
public final class PathLineVisitor implements ValueCallback3 {
    public final long range;
    public final float[] array;
    public final SyncCounter arrayIndex;
    public final FloatHolder heightSoFar;

    public PathLineVisitor(long range, float[] array, SyncCounter arrayIndex, FloatHolder heightSoFar) {
        this.range = range;
        this.array = array;
        this.arrayIndex = arrayIndex;
        this.heightSoFar = heightSoFar;
    }

    @Override
    public Object invoke(Object value) {
        LaidOutParagraph info = (LaidOutParagraph) value;
        // Taking min and max accepts a range packed in either direction.
        int min = Math.min(PackedRange.start(range), PackedRange.end(range));
        int max = Math.max(PackedRange.start(range), PackedRange.end(range));
        // The range is first clamped to this paragraph's span, then turned into paragraph-local
        // indexes.
        int start = info.toLocalIndex(Math.max(info.startIndex, min));
        int end = info.toLocalIndex(Math.min(info.endIndex, max));
        int from = arrayIndex.value;
        info.paragraph.fillBoundingBoxes(start, end, array, from);
        // Each character takes four floats, so 3 characters written from index 8 fill 8 to 19, and
        // the next paragraph starts at 20.
        int to = from + (end - start) * 4;
        for (int i = from; i < to; i += 4) {
            // Only the top and bottom values (offsets 1 and 3) shift vertically; left and right
            // stay as the paragraph gave them.
            array[i + 1] += heightSoFar.value;
            array[i + 3] += heightSoFar.value;
        }
        // Both counters advance even when the clamped range is empty; in that case only the height
        // moves on.
        arrayIndex.value = to;
        heightSoFar.value += info.paragraph.height;
        return null;
    }
}
