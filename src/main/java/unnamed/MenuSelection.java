package unnamed;

/**
 * A selected entry of a dropdown menu, passed to the entry's onSelect callback.
 */
public interface MenuSelection {
}
