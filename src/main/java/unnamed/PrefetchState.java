package unnamed;

/**
 * The prefetch state of a lazy layout (Compose's LazyLayoutPrefetchState), as the layout's
 * TraversablePrefetchStateNode carries it and the settings screen's list is handed it; which
 * items are composed ahead of time is decided by the layout that reads it.
 */
public final class PrefetchState {
}
