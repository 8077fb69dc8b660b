package unnamed;

/**
 * Marker implemented by ArrangementSpec, the merged strategy object, to be usable where a kind tag is expected. No members are called through it.
 */
public interface KindTag {
}
