/*
 * Places its one child at offset (0, 0) through TextLayoutDrawer.place when the placement scope
 * invokes it.
 */
package unnamed;

/**
 * The placement block of a layout with one measured child (ClampedSpanLayout, variant 9): it
 * places the child at the origin, mirrored for right-to-left layouts as place does.
 */
public final class TaggedAction implements ValueCallback3 {
    public final BoxLayout placeable;
    public final int variant;

    public TaggedAction(BoxLayout placeable, int variant) {
        this.placeable = placeable;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        TextLayoutDrawer drawer = (TextLayoutDrawer) scope;
        // Variant 9 and every other value take the same branch, so the stored variant does not
        // change behaviour.
        switch (this.variant) {
            case 9:
            default:
                TextLayoutDrawer.place(drawer, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
