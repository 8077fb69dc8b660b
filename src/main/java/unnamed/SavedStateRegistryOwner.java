package unnamed;

/** Another name for SavedStateOwner (it extends it), as a layout node's view holder takes it. */
public interface SavedStateRegistryOwner extends SavedStateOwner {
}
