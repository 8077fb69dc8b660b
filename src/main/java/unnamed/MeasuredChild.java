package unnamed;

/**
 * A child of a box layout as its measure policy measured it (another name for the measurable,
 * MeasurableItem, which it extends): its parent data tells the box how to align it.
 */
public interface MeasuredChild extends MeasurableItem {
}
