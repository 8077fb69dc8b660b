/*
 * Places measured children at the parent's origin through a TextLayoutDrawer scope: invoke places
 * one BoxLayout, or each BoxLayout of a list in list order, at (0, 0) and returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

/**
 * Placement blocks that put children at the origin of their parent: variant 0 one measured child
 * (a modifier that adds no size of its own), variant 2 each child of a list, in order.
 */
public final class PlacementLambda implements ValueCallback3 {
    public final int variant;
    public final Object target;

    public PlacementLambda(BoxLayout placeable, int variant) {
        this.variant = variant;
        this.target = placeable;
    }

    public PlacementLambda(int variant, List placeables) {
        this.variant = variant;
        this.target = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        TextLayoutDrawer drawer = (TextLayoutDrawer) scope;
        // The variant decides how target is read, so it must match the constructor used: variant 2
        // goes with the list constructor and any other value with the single placeable. Otherwise
        // the casts below throw ClassCastException.
        switch (variant) {
            case 2: {
                List placeables = (List) target;
                for (int i = 0; i < placeables.size(); i++) {
                    TextLayoutDrawer.placeAt(drawer, (BoxLayout) placeables.get(i), 0, 0);
                }
                break;
            }
            default:
                TextLayoutDrawer.placeAt(drawer, (BoxLayout) target, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
