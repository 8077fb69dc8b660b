package unnamed;

/**
 * The target a gesture host node hands its gestures to.
 */
public interface GestureTarget {
}
