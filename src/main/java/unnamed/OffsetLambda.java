/*
 * Draws target through TextLayoutDrawer with the offset negated in one of two coordinate
 * arguments: mode 0 passes 0 then -offset, any other mode -offset then 0. The constructor takes
 * offset, mode, target.
 */
package unnamed;

public final class OffsetLambda implements ValueCallback3 {
    public final LayoutNodeRef target;
    public final int offset;
    public OffsetLambda(int offset, int mode, LayoutNodeRef target) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }
    @Override
    public final Object invoke(Object arg1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        TextLayoutDrawer drawer = (TextLayoutDrawer) arg1;
        switch (mode) {
            case 0:
                    TextLayoutDrawer.draw(drawer, this.target, 0, -this.offset);
                return unit;
            default:
                    TextLayoutDrawer.draw(drawer, this.target, -this.offset, 0);
                return unit;
        }
    }

    public final int mode;

}
