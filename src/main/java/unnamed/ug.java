package unnamed;

/**
 * A one-argument callback (a touch handler, MotionEvent to Boolean) under its short name; a kd1.
 */
public interface ug extends kd1 {
}
