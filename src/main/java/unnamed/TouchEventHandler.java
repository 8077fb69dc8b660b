package unnamed;

/**
 * A one-argument callback (a touch handler, MotionEvent to Boolean); a SingleArgFunction.
 */
public interface TouchEventHandler extends SingleArgFunction {
}
