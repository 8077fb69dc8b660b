package unnamed;

/**
 * Where a reader session sends a selection range or position it applied.
 */
public interface SelectionSink {
}
