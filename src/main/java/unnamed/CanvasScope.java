/*
 * Wraps a draw state, a density and a layout direction. Size and center are read from the draw
 * state on every call, so they follow any size change. Density and font scale are passed through
 * to the wrapped density, and the layout direction field can be reassigned.
 */
package unnamed;

/**
 * The draw scope of one draw pass (Compose's CanvasDrawScope): drawState holds the canvas and the
 * packed size being drawn into, density converts dp and px, and layoutDirection is the node's.
 * Sizes and centers are two floats packed in a long (width or x high, height or y low).
 */
public class CanvasScope implements Density {
    public final DrawState drawState;
    public final Density density;
    public LayoutDirection layoutDirection;

    public CanvasScope(DrawState drawState, Density density, LayoutDirection layoutDirection) {
        this.drawState = drawState;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public long getSize() {
        // getSize and getPackedSize return the same packed value.
        return drawState.getSize();
    }

    public long getPackedSize() {
        return drawState.getSize();
    }

    /** Half the width and half the height, e.g. a 100 x 40 size has its center at (50, 20). */
    public long getPackedCenter() {
        long size = drawState.getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        // The int cast keeps the low 32 bits, which hold the height.
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float pixelsToDp(int px) {
        // Goes through intToDp, which this scope has because it is a Density.
        return intToDp(px);
    }
}
