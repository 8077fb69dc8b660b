package unnamed;

/**
 * Something whose state is saved and restored with the host (an activity, LocalSavedStateRegistry
 * Owner): compositions under it save their saveable state through it. SavedStateRegistryOwner is
 * another name for it (it extends this interface).
 */
public interface SavedStateOwner {
}
