package unnamed;

/**
 * Marker for a list that its owner may change (the mutable-list marker; MutableListMarker in
 * SubListView marks the same thing). It has no members.
 */
public interface CollectionMarker {
}
