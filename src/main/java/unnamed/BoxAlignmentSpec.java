package unnamed;

/**
 * A two-dimensional alignment (Compose's Alignment): where a box places a
 * child. BoxAlign and Alignment2D, the box alignments LayoutPresets hands out, implement it.
 */
public interface BoxAlignmentSpec extends Alignment {
}
