package unnamed;

/**
 * A one-argument callback (a touch handler, MotionEvent to Boolean) under its short name; a SingleArgFunction.
 */
public interface TouchEventHandler extends SingleArgFunction {
}
