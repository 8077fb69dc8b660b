package unnamed;

/**
 * Another name for a box measure policy (BoxPolicy): children stacked and aligned in one box.
 * One thing with BoxPolicy; BoxMeasure, which holds the behaviour, is meant to implement it.
 */
public interface BoxMeasurePolicyType extends BoxPolicy {
}
