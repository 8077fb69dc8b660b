/*
 * A width and height in dp, which may be infinite where the constraints are unbounded.
 */
package unnamed;

/**
 * The size a constraints-aware box (BoxWithConstraints) gives its content, in dp: the largest
 * width and height its constraints allow. ConstraintsScope implements it.
 */
public interface ContainerSize {
    float width();

    float height();
}
