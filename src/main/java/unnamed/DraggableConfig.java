/*
 * A weight modifier, with weight and fill passed straight to WeightModifier, that can also be
 * chained as a Modifier2.
 */
package unnamed;

/**
 * The weight modifier (weight and fill) that the heatmap's horizontally scrolled box is given
 * before its scroll modifier: one thing with WeightModifier, as a Modifier2.
 */
public final class DraggableConfig extends WeightModifier implements Modifier2 {
    public DraggableConfig(float weight, boolean fill) {
        super(weight, fill);
    }
}
