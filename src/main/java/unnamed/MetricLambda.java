/*
 * invoke takes a layout result, finds its line metrics and shrinks the stored font size when they
 * report overflow. Variant 0 checks height and steps by 1 sp; any other variant checks width and
 * steps by 2 sp. Nothing changes once the size is at or below minSize.
 */
package unnamed;

/**
 * The text-layout callback of the reader's auto-sizing caption (variant 0): when the laid-out
 * text overflows its height, the size held in fontSize (a TextSizeValue) steps down by 1 sp, but
 * never below minSize, and the text is laid out again until it fits (as TextSizeShrinkCallback
 * variant 0 does for its callers).
 */
public final class MetricLambda implements SingleArgFunction {
    public final long minSize;
    public final MutableState fontSize;
    public final int variant;

    public MetricLambda(long minSize, MutableState fontSize, int variant) {
        this.minSize = minSize;
        this.fontSize = fontSize;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object layout) {
        // The text panel reports its laid-out lines (TextLineMetrics); a Paragraph holds them too.
        TextLineMetrics paragraph = layout instanceof TextLineMetrics ? (TextLineMetrics) layout : ((Paragraph) layout).metrics;
        boolean overflow;
        float step;
        switch (variant) {
            case 0:
                // A Paragraph whose metrics are null counts as not overflowing.
                overflow = paragraph != null && paragraph.didOverflowHeight();
                step = 1.0F;
                break;
            default:
                overflow = paragraph != null && paragraph.didOverflowWidth();
                step = 2.0F;
                break;
        }
        if (overflow) {
            long current = ((TextSizeValue) fontSize.getValue()).value;
            float size = TextUnitValue.floatValue(current);
            float min = TextUnitValue.floatValue(minSize);
            // Example: 14 sp with a minimum of 12 and step 1 goes to 13, then 12, then stops; with
            // step 2, 13 becomes max(11, 12) = 12.
            if (size > min) {
                // 4294967296L is the sp type bits of a packed text unit.
                fontSize.setValue(new TextUnitState(Bits.pack(Math.max(size - step, min), Bits.UNIT_SP)));
            }
        }
        return Unit.INSTANCE;
    }
}
