package unnamed;

/**
 * Marker type for resumable action scopes; it adds no members.
 */
public interface ActionScope extends Resumable {
}
