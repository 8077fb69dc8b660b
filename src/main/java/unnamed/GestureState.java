/*
 * An immutable snapshot of a press: the packed position and the down flag are both fixed at
 * construction.
 */
package unnamed;

/**
 * The state a press gesture is reported with: the pressed position (packed float x, y) and
 * whether the press is still down.
 */
public final class GestureState {
    public final long position;
    public final boolean pressed;

    public GestureState(long position, boolean pressed) {
        this.position = position;
        this.pressed = pressed;
    }
}
