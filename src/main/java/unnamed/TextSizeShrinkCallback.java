/*
 * Shrinks an auto-sizing text's font one step each time a layout pass reports overflow. invoke
 * checks the Paragraph it is given for height overflow (variant 0) or width overflow (any other
 * variant). If the text overflowed and the size held in fontSize is still above minSize, it writes
 * a smaller TextSizeValue back into fontSize.
 */
package unnamed;

/**
 * The text-layout callback of an auto-sizing text: when the laid-out paragraph overflows, the
 * size held in fontSize (a TextSizeValue) steps down, but never below minSize; the text is laid
 * out again at the new size until it fits. variant 0 watches the height and steps by 1 sp,
 * variant 1 the width and steps by 2 sp.
 */
public final class TextSizeShrinkCallback implements ValueCallback3 {
    public final long minSize;
    public final MutableValue fontSize;
    public final int variant;

    public TextSizeShrinkCallback(long minSize, MutableValue fontSize, int variant) {
        this.minSize = minSize;
        this.fontSize = fontSize;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object layout) {
        Paragraph paragraph = (Paragraph) layout;
        boolean overflow;
        float step;
        switch (variant) {
            case 0:
                overflow = paragraph.didOverflowHeight();
                step = 1.0F;
                break;
            default:
                overflow = paragraph.didOverflowWidth();
                step = 2.0F;
        }
        if (overflow) {
            // The state must hold a TextSizeValue or a subclass such as TextUnitState; any other
            // value fails this cast.
            long current = ((TextSizeValue) fontSize.getValue()).value;
            float size = TextUnitValue.floatValue(current);
            float min = TextUnitValue.floatValue(minSize);
            // Only the numbers are compared, so the unit of minSize is never checked, and the new
            // size is always packed as sp. Example: variant 1 at 15 with min 14 gives max(13, 14),
            // so 14 is written. The next overflow finds that 14 > 14 is false and writes nothing,
            // so shrinking stops at minSize.
            if (size > min) {
                // 4294967296L is the sp type bits of a packed text unit.
                fontSize.setValue(new TextSizeValue(Bits.pack(Math.max(size - step, min), 4294967296L)));
            }
        }
        return Unit.INSTANCE;
    }
}
