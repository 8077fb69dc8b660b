/*
 * Draws the text cursor as a filled bar. It reads the current alpha, layout and selection on every
 * call, so each frame reflects the latest state.
 */
package unnamed;

/**
 * The text cursor's draw block (Compose's Modifier.cursor drawing), made by
 * SwitchableComposeLambda kind 3 and drawn through LazyColumnHelpers.drawBehind: at the cursor animation's alpha (CursorAnimationState;
 * nothing at 0) it fills a 2 dp wide bar over the height of the cursor rectangle at the
 * selection's start (the collapsed selection of value, mapped to the shown text by the offset
 * mapping), from the field's text layout (LegacyTextFieldState), with the cursor brush (FillBrush). The bar is kept
 * inside the field's width. No layout yet, or a brush that cannot paint, draws nothing.
 */
public final class CursorDrawBlock implements ValueCallback3 {
    public final CursorAnimationState cursorAnimation;
    public final IndexMapper offsetMapping;
    public final TextStyle3 value;
    public final LegacyTextFieldState state;
    public final FillBrush cursorBrush;

    public CursorDrawBlock(CursorAnimationState cursorAnimation, IndexMapper offsetMapping, TextStyle3 value, LegacyTextFieldState state, FillBrush cursorBrush) {
        this.cursorAnimation = cursorAnimation;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.cursorBrush = cursorBrush;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasLayoutDrawScope scope = (CanvasLayoutDrawScope) obj;
        float alpha = Math.max(0.0F, Math.min(1.0F, cursorAnimation.getCursorAlpha()));
        TextLayoutSnapshot layout = state.layoutResult;
        if (alpha == 0.0F || layout == null || !(cursorBrush instanceof PaintBrush)) {
            return Unit.INSTANCE;
        }
        // The selection start is an offset in the field's value, while the layout is of the shown
        // text, so the offset is mapped first.
        int offset = offsetMapping.toTarget(PackedTextRange.start(value.selection));
        BoundsRect rect = layout.getCursorRect(offset);
        // The width is 2 dp rounded down to whole pixels: density 2.75 gives floor(5.5) = 5 px and
        // a half-width of 2.5.
        float thickness = (float) Math.floor(2.0F * scope.getDensity());
        float half = thickness / 2.0F;
        // The bar's centre stays at least half its width inside both edges of the field.
        float centre = Math.max(half, Math.min(rect.left + half, scope.width - half));
        float height = rect.bottom - rect.top;
        PaintTarget paint = new PaintTarget();
        // Packs the width into the high 32 bits and the height into the low 32 bits as raw float
        // bits, the same layout Compose's Size uses.
        long size = ((long) Float.floatToRawIntBits(thickness) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        ((PaintBrush) cursorBrush).applyTo(alpha, size, paint);
        scope.canvas.drawRect(centre - half, rect.top, centre + half, rect.bottom, paint.paint);
        return Unit.INSTANCE;
    }
}
