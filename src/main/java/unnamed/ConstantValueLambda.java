/*
 * A constant packed value usable two ways: invoke boxes it for a zero-argument function, and
 * applyTo paints it as a solid fill colour.
 */
package unnamed;

/**
 * A lambda that gives back the value it was made with (a packed colour or offset, boxed as a
 * LongValue); variant names the merged lambda it came from (5 in DrawWithOffsetLambda). The
 * swipe indicator's draw block (ActionLambda3 kind 0) receives it in its draw-style slot, so it
 * is a DrawStyle too: a fill in that value as a packed colour.
 */
public final class ConstantValueLambda extends DrawStyle implements Function0 {
    public final long value;
    public final int variant;

    public ConstantValueLambda(long value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public void applyTo(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // ColorLong.toArgb turns the packed long into the int colour that Paint takes.
        paint.setColor(ColorLong.toArgb(this.value));
    }

    @Override
    public Object invoke() {
        // Each call makes a new box; value itself never changes.
        return new LongValue(this.value);
    }
}
