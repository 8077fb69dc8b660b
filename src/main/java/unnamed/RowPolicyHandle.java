package unnamed;

/**
 * Another name for a row measure policy (RowPolicy): children placed start to end. One thing
 * with RowPolicy; RowMeasurePolicy, which holds the behaviour, is meant to implement it.
 */
public interface RowPolicyHandle extends RowPolicy {
}
