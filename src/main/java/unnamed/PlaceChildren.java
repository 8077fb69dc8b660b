/*
 * Placement callback that hands every child in placeables to TextLayoutDrawer.placeAt at offset
 * (0, 0), in list order, and returns Unit.
 */
package unnamed;

import java.util.List;

/**
 * The placement block of a measure policy that stacks its children: each measured child is placed
 * at the start-top corner (mirrored right to left), in order. variant names the policy that made
 * it (0 wrap content, 1 fixed size, 4 fixed size wrapping); all place the same way.
 */
public final class PlaceChildren implements ValueCallback3 {
    public final int variant;
    public final List placeables;

    public PlaceChildren(int variant, List placeables) {
        this.variant = variant;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        // A scope of any other type becomes null and is passed on unchanged; what happens then is
        // left to placeAt.
        TextLayoutDrawer placement = scope instanceof TextLayoutDrawer ? (TextLayoutDrawer) scope : null;
        switch (variant) {
            case 0:
            case 1:
            case 4:
            default:
                // An index loop over the list; an empty list places nothing and still returns
                // Unit.
                for (int i = 0; i < placeables.size(); i++) {
                    TextLayoutDrawer.placeAt(placement, (BoxLayout) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
