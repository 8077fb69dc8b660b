/*
 * One Function1 class with three behaviors chosen by caseIndex. Case 0 lowers a text-unit size
 * held in scaleState by 1 when a paragraph overflows its height, and case 1 lowers it by 2 when a
 * paragraph overflows its width. Any other index draws a rect, passing limit and an alpha read
 * from scaleState. In the two shrink cases the size never drops below limit, and nothing changes
 * once it is at or below limit.
 */
package unnamed;

public final class ZoomClampFunction implements Function1, ValueCallback3 {
    public final int caseIndex;
    public final MutableState scaleState;
    public final long limit;

    /**
     * The parameter order differs from the field order: maxZoom is stored in limit.
     */
    public ZoomClampFunction(long maxZoom, MutableState state, int index) {
        this.caseIndex = index;
        this.limit = maxZoom;
        this.scaleState = state;
    }

    @Override
    public final Object invoke(Object paragraph) {
        Unit unit;
        int caseIndex = this.caseIndex;
        long limit = this.limit;
        unit = Unit.INSTANCE;
        MutableState state = scaleState;
        switch (caseIndex) {
            case 0:
                MutableState2 state2 = (MutableState2) state;
                Paragraph paragraph2 = (Paragraph) paragraph;
                paragraph2.getClass();
                if (paragraph2.didOverflowHeight()) {
                    long value = ((TextUnitValue) state2.getValue()).packed;
                    // Both packed values must share a unit type before their float parts are
                    // compared.
                    Bits.requireSameType(value, limit);
                    float zoom = TextUnitValue.floatValue(value);
                    float limit_zoom = TextUnitValue.floatValue(limit);
                    // Example: at 14 with limit 10 the size becomes 13. At 10.5 the result 9.5 is
                    // raised to 10. At exactly 10 the comparison fails and the state is left
                    // alone.
                    if (Float.compare(zoom, limit_zoom) > 0) {
                        zoom = TextUnitValue.floatValue(((TextUnitValue) state2.getValue()).packed) - 1.0F;
                        limit_zoom = TextUnitValue.floatValue(limit);
                        if (zoom < limit_zoom) {
                            zoom = limit_zoom;
                        }
                        state2.setValue(new TextUnitValue(Bits.pack(zoom, 4294967296L)));
                    }
                }
                break;
            case 1:
                MutableState2 state3 = (MutableState2) state;
                Paragraph paragraph3 = (Paragraph) paragraph;
                paragraph3.getClass();
                if (paragraph3.didOverflowWidth()) {
                    long value = ((TextUnitValue) state3.getValue()).packed;
                    Bits.requireSameType(value, limit);
                    float zoom = TextUnitValue.floatValue(value);
                    float limit_zoom = TextUnitValue.floatValue(limit);
                    if (Float.compare(zoom, limit_zoom) > 0) {
                        // Width overflow steps by 2. For example, 14 becomes 12, and 11 would
                        // become 9, which is raised to the limit of 10.
                        zoom = TextUnitValue.floatValue(((TextUnitValue) state3.getValue()).packed) - 2.0F;
                        limit_zoom = TextUnitValue.floatValue(limit);
                        if (zoom < limit_zoom) {
                            zoom = limit_zoom;
                        }
                        state3.setValue(new TextUnitValue(Bits.pack(zoom, 4294967296L)));
                    }
                }
                break;
            default:
                LayoutMeasureScope scope = (LayoutMeasureScope) paragraph;
                MutableState alphaState = state;
                long alphaValue = limit;
                // Here limit is not a size bound but a value handed to drawRectDefault. The alpha
                // from state is clamped to 0..1, so 1.4 draws as 1.0 and -0.2 as 0.
                float alpha = ColorUtilsKt.coerceIn(((Number) alphaState.getValue()).floatValue(), 0.0F, 1.0F);
                LayoutMeasureScope.drawRectDefault(scope, alphaValue, 0L, 0L, alpha, null, 0, 118);
                break;
        }
        return unit;
    }
}
