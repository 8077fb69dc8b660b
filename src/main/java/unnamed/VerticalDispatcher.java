package unnamed;

/**
 * A vertical arrangement: how children are spaced along a column (ArrangementSpec implements it).
 */
public interface VerticalDispatcher {
}
