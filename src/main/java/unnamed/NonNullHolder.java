package unnamed;

/**
 * A composition local whose value is never null (a static, non-null local such as the density).
 * It has no members of its own: the composer's consume reads it. CompositionLocal is meant to
 * implement it.
 */
public interface NonNullHolder {
}
