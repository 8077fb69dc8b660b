package unnamed;

/** Another name for CollectionMarker (a list its owner may change), as SubListView uses it. */
public interface MutableListMarker extends CollectionMarker {
}
