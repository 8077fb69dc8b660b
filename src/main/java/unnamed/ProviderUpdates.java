package unnamed;

/**
 * The composition-local maps that changed during a recomposition, by the index of the provider
 * group that changed them (the composer's providerUpdates): an IntMap from group to locals.
 */
public final class ProviderUpdates extends IntMap {
}
