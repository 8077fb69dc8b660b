package unnamed;

/**
 * What a window insets controller is built around: the insets handle of the window's decor view.
 * Another name for InsetsCompat, which is meant to implement it; it adds no members.
 */
public interface ControllerHost {
}
