package unnamed;

/**
 * A font weight under the name the typeface requests use; FontWeight is meant to implement it
 * (one line to add when this moves to src/).
 */
public interface WeightValue {
}
