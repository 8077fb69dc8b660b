package unnamed;

/**
 * A shape under its short name (Compose's Shape, as the text field, surface and tooltip lambdas
 * pass it): another name for Shape, which it extends.
 */
public interface yq4 extends Shape {
}
