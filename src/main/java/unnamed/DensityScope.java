package unnamed;

/**
 * A density (one thing with Density, which it extends for the dp/sp/px conversions) as
 * the measure scopes and corner sizes take it.
 */
public interface DensityScope extends ExecutingFuture, Density {
}
