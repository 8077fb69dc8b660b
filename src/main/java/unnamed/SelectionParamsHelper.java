/*
 * Builds a new SelectionParams, choosing each field by one mask bit between the old params and the
 * given value.
 */
package unnamed;

/**
 * copy of SelectionParams in the compiled default-argument form: bit 1 of mask keeps the
 * coordinates, bit 2 the anchor, bit 4 the bounds from params; a clear bit takes the argument.
 */
public final class SelectionParamsHelper {
    private SelectionParamsHelper() {
    }

    public static SelectionParams copy(SelectionParams params, NodeCoordinates coordinates, Object anchor, TextLayoutInfo bounds, int mask) {
        // Example: mask 5 keeps coordinates and bounds from params and takes anchor from the
        // argument; with mask 0, params is never read, so it may be null.
        return new SelectionParams((mask & 1) != 0 ? params.coordinates : coordinates,
                (mask & 2) != 0 ? params.anchor : anchor,
                (mask & 4) != 0 ? params.bounds : bounds);
    }
}
