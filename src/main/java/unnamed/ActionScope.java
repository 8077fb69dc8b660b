package unnamed;

/**
 * Marker type for modifier nodes that act as action scopes; it adds no members.
 */
public interface ActionScope {
}
