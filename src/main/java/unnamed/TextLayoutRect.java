package unnamed;

/**
 * A path as the draw scopes draw it (Compose's Path): another name for OutlinePath, the android
 * Path that shapes and text ranges build (OutlinePath is meant to implement this
 * interface).
 */
public interface TextLayoutRect {
}
