package unnamed;

/**
 * The target a gesture host node hands its gestures to, under its short name.
 */
public interface GestureTarget {
}
