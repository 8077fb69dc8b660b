package unnamed;

/**
 * What a layout modifier node is (IntrinsicMeasurePolicy extends it): a node of the modifier
 * chain that measures and places what it wraps.
 */
public interface LayoutModifierBase {
}
