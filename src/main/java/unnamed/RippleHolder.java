/*
 * Holds the mutable state a ripple node keeps between draws; position starts as a state holding
 * null.
 */
package unnamed;

/**
 * The state a ripple node draws from: the graphics layer it records into (null until the first
 * draw and after detach), its window position plus size (a state, so readers redraw when it
 * moves) and whether a draw is under way.
 */
public final class RippleHolder {
    public BitmapSource layer;
    public final ObservableState position = StateFactory.mutableStateOf(null);
    public boolean drawing;
}
