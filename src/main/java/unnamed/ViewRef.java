package unnamed;

/**
 * A callback handed to a ChangeListener (ColorSelectionState keeps it for enabled-state changes
 * and selection): the one-argument lambda shape, so it is stored as a ValueCallback3.
 */
public interface ViewRef extends ValueCallback3 {
}
