/*
 * Thin wrapper: the constructor builds a PlaceChildren from the same variant and list, and invoke
 * forwards the scope to it and returns its result.
 */
package unnamed;

import java.util.List;

/** Places several measured children, each at the start-top corner: one thing with PlaceChildren. */
public final class PlaceMultiple implements ValueCallback3 {
    private final PlaceChildren placement;

    public PlaceMultiple(int variant, List placeables) {
        this.placement = new PlaceChildren(variant, placeables);
    }

    @Override
    public Object invoke(Object scope) {
        return placement.invoke(scope);
    }
}
