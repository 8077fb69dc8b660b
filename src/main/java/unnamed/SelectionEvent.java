package unnamed;

/**
 * What a selection listener is told about a change of selection.
 */
public interface SelectionEvent {
}
