/*
 * Draw-phase callback that moves content vertically by a progress-scaled offset, gives it a shadow
 * and clips it to the supplied shape. The translation is progress times offsetDp in pixels, minus
 * the packed low half of the size. For example, with progress 0 the content is shifted up by that
 * whole value, and with progress 1, offset 200 px and value 100 the translation is 100.
 */
package unnamed;

public final class DragOffsetLambda implements ValueCallback3 {
    public final OffsetState offsetState;
    public final boolean enabled;
    public final float offsetDp;
    public final float sizeDp;
    public final AlignmentProvider shape;

    public DragOffsetLambda(OffsetState offsetState, boolean enabled, float offsetDp, float sizeDp, AlignmentProvider shape) {
        this.offsetState = offsetState;
        this.enabled = enabled;
        this.offsetDp = offsetDp;
        this.sizeDp = sizeDp;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas4 $this$drawWithContent = (Canvas4) obj;
        // Shadow is shown when progress is positive or the flag is set, so a zero or negative
        // progress with the flag off hides it.
        boolean showSheet = ((Number) offsetState.progress.getValue()).floatValue() > 0.0f || enabled;
        // the height is packed in the low 32 bits of the size
        $this$drawWithContent.setTranslationY((((Number) offsetState.progress.getValue()).floatValue() * $this$drawWithContent.toPx(offsetDp)) - Float.intBitsToFloat((int) ($this$drawWithContent.size & 0xFFFFFFFFL)));
        // Elevation multiplies sizeDp by raw density instead of calling toPx, so density 2 and
        // sizeDp 8 give 16.
        $this$drawWithContent.setShadowElevation(showSheet ? $this$drawWithContent.density.getDensity() * sizeDp : 0.0f);
        $this$drawWithContent.setShape(shape);
        $this$drawWithContent.setClip(true);
        return UnitValue.INSTANCE;
    }
}
