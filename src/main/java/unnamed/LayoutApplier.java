/*
 * Places two layout nodes through a TextLayoutDrawer: target at the fixed (x, y), then source at
 * sourceX and a y read from an IntHolder.
 */
package unnamed;

public final class LayoutApplier implements Function1, ValueCallback3 {
    public final LayoutNodeRef target;
    public final int x;
    public final int y;
    public final LayoutNodeRef source;
    public final int sourceX;
    public final IntHolder sourceState;

    public LayoutApplier(LayoutNodeRef target, int x, int y, LayoutNodeRef source, int sourceX, IntHolder sourceState) {
        this.target = target;
        this.x = x;
        this.y = y;
        this.source = source;
        this.sourceX = sourceX;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(Object o) {
        TextLayoutDrawer drawer = (TextLayoutDrawer) o;
        TextLayoutDrawer.place(drawer, this.target, this.x, this.y);
        // Read on each invoke rather than stored, so changes to the holder after construction
        // affect where source lands.
        int sourceY = this.sourceState.value;
        TextLayoutDrawer.place(drawer, this.source, this.sourceX, sourceY);
        return Unit.INSTANCE;
    }
}
