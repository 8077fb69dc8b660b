/*
 * An immutable pair of an event kind and a packed long; the kind tells whether value is read as an
 * offset or as a velocity.
 */
package unnamed;

/**
 * A drag gesture's event as a gesture node sends it to its sink (DragEvent: start, delta, stop
 * or cancel): kind is 0 start, 1 delta, 2 stop, 3 cancel; value the packed offset or velocity.
 */
public final class GestureEvent {
    public final int kind;
    public final long value;

    public GestureEvent(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }
}
