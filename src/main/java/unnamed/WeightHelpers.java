/*
 * Updates a node's modifier through the given setter, then builds the weight element for a child.
 */
package unnamed;

/**
 * Row and column weight helpers under the name ChapterRuleDefaults calls them by (the same step as
 * FloatHashing.createSurface): setModifierAndWeight sets the parent node's modifier through its
 * setter, then gives the weight element of the child (RowScope.weight(weight, fill)).
 */
public final class WeightHelpers {
    private WeightHelpers() {
    }

    public static WeightElement setModifierAndWeight(Composer composer, Modifier modifier, Object setter, float weight,
            boolean fill) {
        // The update runs before the element is built. A weight of zero or below therefore throws
        // from the WeightModifier constructor only after the update has happened.
        NodeUpdates.updateIfChanged(setter, composer, modifier);
        return new WeightElement(weight, fill);
    }
}
