/*
 * Adapts a SliderState to a one-argument callback whose behavior is fixed by the variant passed at
 * construction. Depending on that variant, it splits a packed size into width and height states,
 * applies a new slider value clamped to the range, or finishes a thumb drag. Every call reads or
 * writes the shared SliderState.
 */
package unnamed;

public final class SliderLambda implements Function1, ValueCallback3 {
    public final int variant;
    public final SliderState this$0;

    public SliderLambda(SliderState sliderState, int variant) {
        this.variant = variant;
        this.this$0 = sliderState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        float coerceIn;
        Unit unit2 = Unit.INSTANCE;
        // Variant 0 stores a packed size, 1 sets a clamped value, and any other variant resets the
        // thumb drag.
        switch (this.variant) {
            case 0:
                SizeValue it = (SizeValue) obj;
                // The high 32 bits hold the width and the low 32 bits hold the height, so
                // 0x0000006400000032 gives width 100 and height 50.
                int width = (int) (it.packedValue >> 32);
                this.this$0.widthState.setIntValue(width);
                int height = (int) (it.packedValue & 4294967295L);
                this.this$0.heightState.setIntValue(height);
                return unit2;
            case 1:
                float newFraction = (Float) obj;
                SliderState sliderState = this.this$0;
                FloatRange bounds = sliderState.range;
                FractionHolder fractionHolder = sliderState.fractionState;
                // The value is clamped into the inclusive range, so with bounds 0..1 an input of
                // 1.5 becomes 1.0.
                coerceIn = ColorUtilsKt.clamp(newFraction, bounds.start, bounds.endInclusive);
                boolean hasFraction;
                // Returns false when the clamped value is already current. Otherwise the change
                // goes to onValueChange if there is one, or is written directly.
                if (coerceIn == fractionHolder.current()) {
                    hasFraction = false;
                } else {
                    if (coerceIn != fractionHolder.current()) {
                        Function1 function1 = sliderState.onValueChange;
                        if (function1 != null) {
                            function1.invoke(Float.valueOf(coerceIn));
                        } else {
                            sliderState.setFraction(coerceIn);
                        }
                    }
                    hasFraction = true;
                }
                return Boolean.valueOf(hasFraction);
            default:
                LongValue it2 = (LongValue) obj;
                // moveThumb(0f) runs before onDragEnd, so drag-end listeners see the state after
                // that call.
                this.this$0.moveThumb(0.0f);
                this.this$0.onDragEnd.invoke();
                return unit2;
        }
    }
}
