package unnamed;

/**
 * A vertical alignment (a row's cross-axis alignment). One thing with
 * CrossAlignment; it only extends it (VerticalAlignment and AlignmentBias are meant to implement it).
 */
public interface VerticalAlignmentSpec extends CrossAlignment {
}
