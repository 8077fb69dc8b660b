/*
 * Passes a row child's weight and fill flag straight to WeightModifier and adds nothing.
 */
package unnamed;

/**
 * Another name for WeightModifier (part c09): the layout weight a row child takes (weight, and
 * whether it fills its share), as the search bar sizes its text field. Thin subclass.
 */
public final class SearchOptions extends WeightModifier {
    public SearchOptions(float weight, boolean fill) {
        super(weight, fill);
    }
}
