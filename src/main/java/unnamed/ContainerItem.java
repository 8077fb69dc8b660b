package unnamed;

/**
 * An element held by a ReadOnlyContainer.
 */
public interface ContainerItem {
}
