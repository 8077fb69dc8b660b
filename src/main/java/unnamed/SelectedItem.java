package unnamed;

/**
 * An item chosen in a list, handed to ItemListener.onSelect.
 */
public interface SelectedItem {
}
