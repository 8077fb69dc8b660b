/*
 * Bit-field operation whose apply only flushes the canvas and ignores its other arguments;
 * INSTANCE is built with mode 0, shift 0 and mask 3.
 */
package unnamed;

public final class NoOpDrawer extends BitFieldOp {
    public static final NoOpDrawer INSTANCE = new NoOpDrawer(0, 0, 3);

    @Override
    public final void apply(RenderContext renderContext, Brush brush, Canvas canvas, Bounds bounds, ItemSource source) {
        canvas.flush();
    }

    public NoOpDrawer(int mode, int shift, int mask) {
        super(mode, shift, mask);
    }
}
