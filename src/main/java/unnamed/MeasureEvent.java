package unnamed;

/** A selection event that changes text layout state (routed after the layout owner has handled it). */
public interface MeasureEvent {
}
