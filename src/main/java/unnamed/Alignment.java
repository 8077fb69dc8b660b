package unnamed;

/**
 * A two-axis alignment (another name for AlignmentSpec, which declares align).
 * Alignment2D (BiasAlignment) and BiasAbsoluteAlignment are the given ones.
 */
public interface Alignment extends AlignmentSpec {
}
